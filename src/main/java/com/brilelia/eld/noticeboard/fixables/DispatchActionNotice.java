/*
 * Selects its behaviour by the type given to the constructor. Type 0 lists upcoming dispatch
 * pickup and dropoff actions from shared helper lists and opens the dispatch item list when
 * clicked. Any other type shows fixed dashcam connection strings, reports a show level of 0 and
 * ignores clicks.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.dispatch.DispatchHelpers;
import com.brilelia.eld.dispatch.DispatchItemListActivity;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.DashcamManager;
import com.brilelia.eld.singleton.ParsePersistor;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;

public final class DispatchActionNotice implements Notice {
  /**
   * Holds a DateFormat for every type except 1, where it holds the dashcam manager singleton. Only
   * type 0 casts it, so that cast always finds a DateFormat.
   */
  public final Serializable dateFormat;
  public final int type;

  @Override
  public int doShow() {

    switch (type) {
      case 0: {
        // Type 0 returns 2 only when the dispatch module is enabled and at least one pickup or
        // dropoff exists. Otherwise it returns 0.
        if (ParsePersistor.INSTANCE.hasDispatchModule()) {
          final ArrayList pickups = DispatchHelpers.pickupActions;
          final ArrayList dropoffs = DispatchHelpers.dropoffActions;

          if (!pickups.isEmpty() || !dropoffs.isEmpty()) {
            return 2;
          }
        }
        return 0;
      }

      default: {
        return 0;
      }
    }

  }

  @Override
  public String getTitle(Context ctx) {

    switch (type) {
      case 0: {
        return ctx.getString(R.string.title_dispatch_action_notice);
      }

      // Every type other than 0 reuses the dashcam strings here and in setMessage.
      default: {
        return ctx.getString(R.string.dashcam_not_connected);
      }
    }
  }

  @Override
  public void setMessage(Context ctx, TextView text) {

    switch (type) {
      case 0: {
        final DateFormat dateFormat = (DateFormat)this.dateFormat;

        StringBuilder builder = new StringBuilder();

        final Iterator pickupsIterator = DispatchHelpers.pickupActions.iterator();
        while (pickupsIterator.hasNext()) {
          final LocalDispatchAction action = (LocalDispatchAction) pickupsIterator.next();
          // Actions without a local address are skipped entirely and add neither text nor a
          // separator.
          if (action.realmGet$localAddress() != null) {
            // The length check spans both loops, so a blank line goes between any two entries,
            // including the last pickup and the first dropoff, but never before the first entry.
            if (builder.length() > 0) {
              builder.append("\n\n");
            }
            builder.append(ctx.getString(R.string.pickup_on));
            builder.append(dateFormat.format(action.realmGet$dateTimeUTC()));
            builder.append("\n");
            builder.append("@ ");
            builder.append(action.realmGet$localAddress().realmGet$address());
          }
        }

        // With one pickup and one dropoff the text is: pickup label and date, then the address
        // line, a blank line, then the dropoff label and date and its address line.
        final Iterator dropoffsIter = DispatchHelpers.dropoffActions.iterator();
        while (dropoffsIter.hasNext()) {
          final LocalDispatchAction action = (LocalDispatchAction) dropoffsIter.next();
          if (action.realmGet$localAddress() != null) {
            if (builder.length() > 0) {
              builder.append("\n\n");
            }
            builder.append(ctx.getString(R.string.dropoff_on));
            builder.append(dateFormat.format(action.realmGet$dateTimeUTC()));
            builder.append("\n");
            builder.append("@ ");
            builder.append(action.realmGet$localAddress().realmGet$address());
          }
        }

        text.setText(builder.toString());
        return;
      }

      default: {
        text.setText(ctx.getString(R.string.dashcam_connection_bad));
        return;
      }
    }
  }

  @Override
  public void onClick(BaseSwitchboardActivity ctx) {

    switch (type) {
      case 0: {
        // Exceptions from launching the activity are logged and swallowed, so the click handler
        // returns normally.
        try {
          ctx.startActivity(new Intent(ctx, DispatchItemListActivity.class));
        } catch (Exception e) {
          Timber.e(e);
        }
        return;
      }

      default: {
        return;
      }
    }
  }

  private final void onClickDashcamConnectionNotice(BaseSwitchboardActivity ctx) {}

  public DispatchActionNotice(int type) {
    this.type = type;

    switch (type) {
      case 1: {
        this.dateFormat = DashcamManager.INSTANCE;
        break;
      }
      default: {
        // Style 3 is DateFormat.SHORT, a locale-dependent short date with no time part.
        this.dateFormat = DateFormat.getDateInstance(3);
      }
    }
  }
}

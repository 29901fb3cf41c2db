/*
 * Fills the Details tab with the time, address and pickup or drop-off heading of the dispatch
 * action whose UUID arrives under "transfer_uuid", as the detail fragment's tab click supplies it.
 * The lookup and every field read happen inside one Realm instance that closes before the view is
 * returned, so a missing argument or action leaves the layout's default text.
 */
package com.brilelia.eld.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brilelia.eld.R;
import com.brilelia.eld.fragment.BaseSwitchboardFragment;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchAction;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.text.DateFormat;

import timber.log.Timber;

public class DispatchDetailInfoFragment extends BaseSwitchboardFragment {
    /**
     * Short date and short time styles in the default locale; DateFormat is not thread-safe, so
     * this instance is only used on this fragment's thread.
     */
    public final DateFormat mDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    public DispatchDetailInfoFragment() {
        // empty constructor required
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_dispatch_details_info, container, false);

        TextView header = rootView.findViewById(R.id.tv_header);
        TextView timeText = rootView.findViewById(R.id.tv_time);
        TextView addressText = rootView.findViewById(R.id.tv_address);

        if (getArguments() != null && getArguments().containsKey("transfer_uuid")) {
            String mAction = getArguments().getString("transfer_uuid");
            LocalDispatchAction action;
            try(Realm realm = RealmUtil.getDefaultInstance()) {
                action =
                        realm.where(LocalDispatchAction.class)
                                .equalTo("uuid", mAction)
                                .findFirst();

                if (action != null) {
                    // Formats with the formatter's default time zone, so the stored UTC value is
                    // shown as device-local time.
                    timeText.setText(mDateFormat.format(action.realmGet$dateTimeUTC()));

                    LocalAddress lad = action.realmGet$localAddress();
                    if (lad != null) {
                        addressText.setText(lad.toString());
                    }

                    // Type 1 is a pickup and 2 a drop-off; any other type leaves the heading
                    // unchanged.
                    switch (action.getType()) {
                        case 1:
                            header.setText(R.string.pickup);
                            break;
                        case 2:
                            header.setText(R.string.dropoff);
                            break;
                    }
                }
            }
        } else {
            // Only logs; the blank layout is still returned.
            Timber.e("No DispatchTransfer provided");
        }

        return rootView;
    }
}

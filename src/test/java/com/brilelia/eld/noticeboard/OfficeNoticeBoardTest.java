/*
 * Signs in, sets the current country to CA, builds the logs screen directly and opens the notice
 * board from its menu. After a forced layout makes the list create its rows, it reads each row's
 * title. It expects the malfunction/diagnostic notice, no connection notice, and the empty-board
 * message hidden.
 */
package com.brilelia.eld.noticeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.LogsActivity;
import com.brilelia.eld.OfficeApp;
import com.brilelia.eld.R;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The notice board, from a signed-in screen's menu, lists the notices whose condition holds. */
@RunWith(RobolectricTestRunner.class)
public class OfficeNoticeBoardTest {

    @Test
    public void outsideTheUsTheBoardShowsTheMalfunctionNotice() throws Exception {
        OfficeApp.signIn();
        // Set before the board is opened, so the board's conditions see Canada as the current
        // country.
        CurrentLocationTracker.INSTANCE.currentCountry = "CA";
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogsActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_noticeboard);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NoticeBoard board = (NoticeBoard) activity.getSupportFragmentManager().findFragmentByTag("noticeBoard");

        RecyclerView list = board.mRecyclerView;
        // Rows exist only after measure and layout; the AT_MOST height of 2000 pixels leaves room
        // for several rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        boolean found = false;
        boolean internetNotice = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.fixable_title);
            // The null checks skip rows without a fixable_title view, and |= keeps a flag set once
            // any row matches.
            found |= title != null && "Check Malfunction/Diagnostic".contentEquals(title.getText());
            internetNotice |= title != null && "Device Connection".contentEquals(title.getText());
        }
        assertTrue(found);
        // the tablet is online (the server answered the sign-in): no internet notice
        assertFalse(internetNotice);
        assertEquals(View.GONE, board.getView().findViewById(R.id.tvNoNotices).getVisibility());
    }
}

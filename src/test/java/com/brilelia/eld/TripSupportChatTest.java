/*
 * Shows the notice board over the duty screen, taps every notice whose title begins "Chat with",
 * and expects the toast saying support chat is unavailable.
 */
package com.brilelia.eld;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.noticeboard.NoticeBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Support chat, opened from its notice on the notice board. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripSupportChatTest {

    @Test
    public void supportChatOpensAndSaysItIsNotAvailable() throws Exception {
        TripSession.signIn();
        DriverViewActivity activity = Robolectric.buildActivity(DriverViewActivity.class).setup().get();
        NoticeBoard board = new NoticeBoard();
        board.show(activity.getSupportFragmentManager(), "noticeBoard");
        TripSession.settle(300);
        RecyclerView notices = board.requireView().findViewById(R.id.rvNotices);
        // A RecyclerView creates its rows only during layout; measuring and laying it out at 1000
        // by 5000 makes the notices' rows exist so they can be found and clicked.
        notices.measure(0, 0);
        notices.layout(0, 0, 1000, 5000);
        for (int i = 0; i < notices.getChildCount(); i++) {
            TextView title = notices.getChildAt(i).findViewById(R.id.fixable_title);
            // Rows without a title view are skipped; each row whose title matches is clicked.
            if (title != null && title.getText().toString().startsWith("Chat with")) {
                notices.getChildAt(i).performClick();
            }
        }
        TripSession.settle(300);

        assertEquals("Support chat is not available in this version. Please contact support by phone or e-mail.",
                ShadowToast.getTextOfLatestToast());
    }
}

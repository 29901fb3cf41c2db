package com.brilelia.eld.noticeboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelia.eld.R;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The notice board lists the notices whose condition holds, with their titles. */
@RunWith(RobolectricTestRunner.class)
public class OfficeNoticeBoardTest {

    @After
    public void backInUs() {
        CurrentLocationTracker.INSTANCE.currentCountry = "US";
    }

    @Test
    public void outsideTheUsTheBoardShowsTheMalfunctionNotice() {
        com.brilelia.eld.OfficeApp.bindServices();
        CurrentLocationTracker.INSTANCE.currentCountry = "CA";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        NoticeBoard board = new NoticeBoard();
        board.show(activity.getSupportFragmentManager(), "noticeBoard");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = board.mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        boolean found = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.fixable_title);
            found |= title != null && "Check Malfunction/Diagnostic".contentEquals(title.getText());
        }
        assertTrue(found);
        assertEquals(View.GONE, board.getView().findViewById(R.id.tvNoNotices).getVisibility());
    }
}

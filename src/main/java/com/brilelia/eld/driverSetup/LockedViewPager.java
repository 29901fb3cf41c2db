/*
 * Both touch paths check one flag. With paging off, the pager neither intercepts a drag from its
 * children nor consumes a touch itself, while setCurrentItem still changes pages.
 */
package com.brilelia.eld.driverSetup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, so the setup pages change only from code.
 */
public class LockedViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public LockedViewPager(Context context) {
        super(context);
    }

    public LockedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the flag is false, the call short-circuits, so ViewPager never sees the gesture and
        // the touch is reported as not consumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}

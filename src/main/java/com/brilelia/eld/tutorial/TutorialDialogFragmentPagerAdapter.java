/*
 * Supplies the tutorial ViewPager with one TextView per page. Each page's text comes from the
 * ARG_TEXT entry of the matching Bundle in the list given to the constructor. Views are created in
 * instantiateItem and removed in destroyItem. The view itself is the key object, so
 * isViewFromObject is an identity test.
 */
package com.brilelia.eld.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brilelia.eld.R;

import java.util.List;

/**
 * The tutorial's pages: each bundle holds one page's text.
 */
public class TutorialDialogFragmentPagerAdapter extends PagerAdapter {
    public static final String ARG_TEXT = "text";

    /**
     * The list is held as given, not copied, so changing it later changes the pages without
     * notifying the pager.
     */
    public final List<Bundle> pageBundles;

    public TutorialDialogFragmentPagerAdapter(List<Bundle> pageBundles) {
        this.pageBundles = pageBundles;
    }

    @Override
    public int getCount() {
        return pageBundles.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, so the layout root must be a TextView. It is then added to
        // the container by hand, as a PagerAdapter must do.
        TextView page = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_tutorial_page, container, false);
        page.setText(pageBundles.get(position).getCharSequence(ARG_TEXT));
        container.addView(page);
        // Returning the view makes it the key that destroyItem removes and isViewFromObject
        // compares.
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

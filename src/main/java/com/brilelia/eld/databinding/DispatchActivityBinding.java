/*
 * Abstract binding for a screen with a tab strip, a ViewPager2 of pages and a FrameLayout overlay,
 * each kept as a public final field that a subclass sets once.
 */
package com.brilelia.eld.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class DispatchActivityBinding extends ViewDataBinding {

  public final FrameLayout progressOverlay;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;


  public DispatchActivityBinding(DataBindingComponent bindingComponent, View root,
    FrameLayout progressOverlay,
    TabLayout tabLayout,
    ViewPager2 viewPager

  ) {
    // The 0 means no observable fields are watched, so only a subclass's own dirty state drives
    // rebinds.
    super(bindingComponent, root, 0);

    this.progressOverlay = progressOverlay;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

package com.brilelia.eld;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brilelia.eld.databinding.DispatchActivityBinding;
import com.brilelia.eld.dispatch.SyncDispatchAsyncTask;
import com.brilelia.eld.dispatch.SyncDispatchAsyncTask$Callback;
import com.brilelia.eld.fragment.DispatchTabOneFragment;
import com.brilelia.eld.fragment.DispatchTabThreeFragment;
import com.brilelia.eld.fragment.DispatchTabTwoFragment;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.viewModel.DispatchSharedViewModel;

import io.realm.Realm;

/**
 * Dispatch screen of the main menu: three tabs over one shared view model (the current job, the
 * upcoming jobs and the past jobs). The driver's dispatch data is synced first, with a progress
 * overlay over the tabs meanwhile.
 */
public class DispatchActivity extends BaseSwitchboardActivity implements SyncDispatchAsyncTask$Callback {
    public DispatchActivityBinding binding;
    public DispatchSharedViewModel model;
    /** Held open while the screen lives: the view model's current job and lists are live Realm objects. */
    public Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before the view model is filled in onDispatchSynced, and closed in onDestroy only
        // after super.onDestroy() has torn down the tab fragments.
        realm = RealmUtil.getDefaultInstance();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch);
        // Activity scope: the tab fragments get this same instance.
        model = new ViewModelProvider(this).get(DispatchSharedViewModel.class);

        // Positions 0, 1 and 2 follow the order the tabs are added below. Any other position falls
        // through to the past jobs tab.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new DispatchTabOneFragment();
                    case 1:
                        return new DispatchTabTwoFragment();
                    default:
                        return new DispatchTabThreeFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must equal the number of tabs added below, or a tab would point at a page that
                // does not exist.
                return 3;
            }
        });

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.dispatch_tab_current));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.dispatch_tab_upcoming));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.dispatch_tab_past));
        // The tabs turn the pages, and a swipe selects the tab of the page shown.
        binding.tabLayout.addOnTabSelectedListener(new DispatchActivity$1(this, 0));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The tab is selected only when it differs, so a page turned by its own tab does
                // not select that tab a second time.
                if (binding.tabLayout.getSelectedTabPosition() != position) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
                }
            }
        });

        // Only onDispatchSynced hides the overlay, so the tabs stay covered until the sync calls
        // back.
        binding.progressOverlay.setVisibility(View.VISIBLE);
        // The thread pool executor runs this sync beside other AsyncTasks instead of queuing it
        // behind them on the serial default.
        new SyncDispatchAsyncTask(0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new SyncDispatchAsyncTask$Callback[]{this});
    }

    /** Fills the tabs from the synced data and lifts the progress overlay. */
    @Override
    public void onDispatchSynced() {
        // The callback can arrive after the screen has started finishing. The model and views are
        // then left alone.
        if (isFinishing()) {
            return;
        }
        model.init();
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}

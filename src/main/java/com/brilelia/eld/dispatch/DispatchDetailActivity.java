/*
 * Screen that hosts DispatchDetailFragment in its detail container. It passes the launching
 * intent's transfer_uuid and item_type extras on as the fragment's arguments.
 */
package com.brilelia.eld.dispatch;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;

public class DispatchDetailActivity extends BaseSwitchboardActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_detail);

        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("transfer_uuid", getIntent().getStringExtra("transfer_uuid"));
            // A missing item_type extra becomes -1 in the arguments.
            bundle.putInt("item_type", getIntent().getIntExtra("item_type", -1));
            DispatchDetailFragment dispatchDetailFragment = new DispatchDetailFragment();
            dispatchDetailFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            // Added without a tag and without a back stack entry, so Back leaves the activity
            // rather than removing the fragment.
            backStackRecord.add(R.id.item_detail_container, dispatchDetailFragment, null);
            backStackRecord.commit();
        }
    }
}

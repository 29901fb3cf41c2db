/*
 * Setup dialog whose pager shows the summary page first and then the scan page. Swiping is turned
 * off, so the page changes only in code. Between onStart and onStop, two SetupReceivers listen for
 * local broadcasts: the equipment-chosen action moves to the scan page, and the Bluetooth-chosen
 * action dismisses the dialog. Pressing Back does not close the dialog; it calls kickUserOut
 * instead.
 */
package com.brilelia.eld.driverSetup;

import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment;

import timber.log.Timber;

public class DriverSetupContainer extends BaseSwitchboardDialogFragment {

    /**
     * Set in onCreateView and read directly by SetupReceiver, which is registered only after the
     * view exists.
     */
    public LockedViewPager vpPager;

    /**
     * Both receivers are created once per fragment and reused across every start and stop cycle.
     */
    public final SetupReceiver equipmentChosenReceiver = new SetupReceiver(this, 0);
    public final SetupReceiver btChosenReceiver = new SetupReceiver(this, 1);

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // onBackPressed does not call super, so Back never dismisses the dialog this way.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                SwitchboardApplication.instance.kickedOut = false;
                SwitchboardApplication.instance.kickUserOut("setup",false);

            }
        };
    }

    @Override
    public final boolean doWrapWindowWidth(boolean wrapWindowWidth) {
        return wrapWindowWidth;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout of the dialog
        View view = inflater.inflate(R.layout.dialog_fragment_setup_pager, container, false);
        vpPager = view.findViewById(R.id.vpPager);
        // classId 0 puts the summary at position 0 and the scan page at position 1, which
        // SetupReceiver moves to.
        DriverSetupContainer$MyPagerAdapter adapterViewPager = new DriverSetupContainer$MyPagerAdapter(getChildFragmentManager(), 0);
        vpPager.setAdapter(adapterViewPager);
        vpPager.setPagingEnabled(false); // disable swiping
        // set title bar invisible
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// for transparent background
        }
        return view;
    }


    // register broadcast receivers
    @Override
    public final void onStart() {
        super.onStart();
        // The application context gives the same manager instance that the senders of these
        // actions use.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(SwitchboardApplication.instance);

        IntentFilter filter = new IntentFilter();
        // Action strings must match the senders' strings exactly, or nothing is received.
        filter.addAction("DRIVER SETUP DONE BROADCAST");
        localBroadcastManager.registerReceiver(equipmentChosenReceiver, filter);

        IntentFilter btFilter = new IntentFilter();
        btFilter.addAction("DRIVER SETUP BT DONE BROADCAST");
        localBroadcastManager.registerReceiver(btChosenReceiver, btFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(SwitchboardApplication.instance);
        // Each unregister call is caught on its own, so a failure on the first still lets the
        // second run.
        try {
            localBroadcastManager.unregisterReceiver(equipmentChosenReceiver);
        } catch (Exception e) { Timber.i("Driver Setup Container %s", e.toString()); }
        try {
            localBroadcastManager.unregisterReceiver(btChosenReceiver);
        } catch (Exception e) { Timber.i("Driver Setup Container %s", e.toString()); }
    }
}

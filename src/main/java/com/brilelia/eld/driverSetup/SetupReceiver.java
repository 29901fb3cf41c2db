/*
 * One receiver class handles both of DriverSetupContainer's broadcasts, with the behavior chosen
 * by classId. Case 0 calls HTLService.getAccess, moves the container's pager to the scan page with
 * animation, and shows the diagnose fragment when a stored counter is above 2. Any other classId
 * dismisses the container if it is visible. The container's vpPager must already exist, which
 * holds because the container registers these receivers only between onStart and onStop.
 */
package com.brilelia.eld.driverSetup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;

public final class SetupReceiver extends BroadcastReceiver {

    // 0: equipment chosen, 1: bluetooth device chosen
    public final int classId;
    public final DriverSetupContainer container;

    public SetupReceiver(DriverSetupContainer driverSetupContainer, int i) {
        classId = i;
        container = driverSetupContainer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (classId) {
            case 0:
                HTLService.getAccess(container.getContext());
                // Position 1 is the ScanFragment in the classId 0 pager.
                container.vpPager.setCurrentItem(1, true);

                // The counter defaults to 0 when unset, so the diagnose fragment appears only from
                // a stored value of 3 upward.
                if(LocalGeneral.INSTANCE.getInt("BT_DIAGNOSE_NOTIFICATION_FLAG", 0) > 2) {
                    container.showScanPageDiagnoseFragment();
                }
                break;
            // Any classId other than 0 takes this branch.
            default:
                if (container.isVisible()) {
                    container.dismissAllowingStateLoss();
                }
                break;


        }
    }
}

package com.brilelia.eld.driverSetup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.htl.HTLServiceAlarmReceiver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.LambdaRunnable14;
import com.brilelia.eld.util.SwitchboardUtilKt;

import timber.log.Timber;

/**
 * Receiver form of the periodic ELD scan job: each broadcast records when the scan receiver last
 * ran and runs the BT scan alarm job, as HTLService's btScanRunnable does on its timer.
 */
public final class ScanBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stamped before the job starts, so it records that the receiver ran even if the job then
        // fails.
        ParsePersistor.INSTANCE.btScanReceiverLastRan = SwitchboardUtilKt.getValidSystemTime();
        Timber.d("BTSCAN: ScanBroadcastReceiver received %s", intent.getAction());
        HTLService service = HTLService.getAccess(context);
        // The job runs on a new thread because onReceive runs on the main thread.
        new Thread(new LambdaRunnable14(new HTLServiceAlarmReceiver(service, 5), 5)).start();
    }
}

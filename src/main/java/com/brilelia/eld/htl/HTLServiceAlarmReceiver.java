package com.brilelia.eld.htl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.util.LambdaRunnable14;

/**
 * Receiver for HTLService's own alarms. classId picks the job, which runs on its own thread in
 * LambdaRunnable14: 5 checks the ELD sync and reconnects (BT scan alarm), 6 uploads pending
 * vehicle locations (check vehicle locations to upload), 7 records the logged-out vehicle
 * tracking location. Each job re-arms its alarm where it needs to.
 */
public final class HTLServiceAlarmReceiver extends BroadcastReceiver {
    public final HTLService service;
    public final int classId;

    public HTLServiceAlarmReceiver(HTLService service, int classId) {
        this.service = service;
        this.classId = classId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive runs on the main thread, so each broadcast starts a new thread for its job,
        // keeping slow sync and upload work off it.
        new Thread(new LambdaRunnable14(this, classId)).start();
    }
}

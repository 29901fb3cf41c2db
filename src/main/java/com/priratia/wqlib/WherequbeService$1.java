package com.priratia.wqlib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * The connection of WherequbeService to WQSmartService (class id 0). The shrunk build also gave
 * this name to service connections of app classes, which construct it with their own class id;
 * their code is not in this class (see the app classes that create it).
 */
public final class WherequbeService$1 implements ServiceConnection {
    public final int $r8$classId;
    public final Object this$0;

    public WherequbeService$1(Object outer, int classId) {
        this.$r8$classId = classId;
        this.this$0 = outer;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        switch ($r8$classId) {
            case 0: {
                WherequbeService ws = (WherequbeService) this$0;
                // This cast holds only for the local binder of WQSmartService; a binder of any
                // other type throws ClassCastException.
                ws.mService = ((WQSmartService$LocalBinder) binder).getService();
                // Gives the service a reference back to this client.
                ws.mService.mWherequbeService = ws;
                Log.d("Priratia", "WherequbeService: service connected");
                break;
            }
            default:
                // Other class ids have no code here, so the event is only logged.
                Log.w("Priratia", "No service connection code for class id " + $r8$classId + " in " + this$0);
                break;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        switch ($r8$classId) {
            // After an unexpected disconnect mService is null, so isConnected returns false and
            // connect throws until the service is bound again.
            case 0:
                ((WherequbeService) this$0).mService = null;
                break;
            default:
                break;
        }
    }
}

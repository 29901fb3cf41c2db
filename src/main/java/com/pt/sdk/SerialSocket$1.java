package com.pt.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pt.TLog;

import java.io.IOException;

/**
 * The broadcast receiver of SerialSocket (class id 0): a disconnect broadcast closes the socket and
 * reports the loss to its listener. The shrunk build also gave this name to broadcast receivers of
 * app classes, which construct it with their own class id; their receiving code is not in this
 * class (see the app classes that create it), except class id 8's (UnidentifiedLogsGraphActivity's refresh).
 */
public final class SerialSocket$1 extends BroadcastReceiver {
    public final int $r8$classId;
    public final Object this$0;

    public SerialSocket$1(Object outer, int classId) {
        this.$r8$classId = classId;
        this.this$0 = outer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch ($r8$classId) {
            case 0: {
                SerialSocket socket = (SerialSocket) this$0;
                SerialIOCallbacks listener = socket.listener;
                if (listener != null)
                    listener.onSerialIoError(new IOException("background disconnect"));
                socket.disconnect();
                break;
            }
            case 8:
                // UnidentifiedLogsGraphActivity: the logs changed (com.brilelia.eld.UPDATE_HOS_GRAPH_UI, sent when a claim is saved); reload its periods
                ((com.brilelia.eld.UnidentifiedLogsGraphActivity) this$0).refreshData();
                break;
            default:
                TLog.w("PT", "No receiver code for class id " + $r8$classId + " in " + this$0);
                break;
        }
    }
}

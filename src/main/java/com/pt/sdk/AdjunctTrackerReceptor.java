/*
 * Bound service that gives each binding client a Messenger backed by a local Handler. A
 * PT_EV_READY message overwrites that field with the sender's replyTo messenger, and every message
 * is reported as handled.
 */
package com.pt.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;

public class AdjunctTrackerReceptor extends Service {
  public AdjunctTrackerReceptor() {
  }

  public static final String TAG="PT";
  Messenger mMessenger;

  @Override
  public IBinder onBind(Intent intent) {

    Handler msgHandler = new Handler(msg -> {

      switch (msg.what) {
        case Sdk.PT_EV_READY:

          mMessenger = msg.replyTo; //save handle
          break;

        default:
      }
      return true;
    });

    // Built after the handler, so the binder returned below dispatches into msgHandler even after
    // PT_EV_READY replaces this field.
    mMessenger = new Messenger(msgHandler);

    return mMessenger.getBinder();
  }
}

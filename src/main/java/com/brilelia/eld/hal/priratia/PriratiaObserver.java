/*
 * Turns the tracker library's broadcasts into app-local broadcasts, log lines and error reports.
 * On connect it relays a connected broadcast and registers its PriratiaEventHandler under key 2 in
 * the service's inbound request table. That handler then writes lastMessageTime and receivedVin
 * back into this observer on each device event. On disconnect it relays a disconnected broadcast.
 * The unsupported-data and sync-failure actions are sent to Sentry at error level with a "20000: "
 * prefix, and the remaining actions are only logged.
 */
package com.brilelia.eld.hal.priratia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priratia.wqlib.WherequbeService;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.util.LruCache;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import timber.log.Timber;

public final class PriratiaObserver extends BroadcastReceiver {
   /**
    * Set by the event handler to the validated system time on each received event; stays 0 until
    * the first event arrives.
    */
   public long lastMessageTime = 0L;
   public String deviceSerial = "";
   /**
    * Empty until an event carrying a non-empty VIN arrives; each later VIN overwrites it.
    */
   public String receivedVin = "";
   public final PriratiaEventHandler myEventHandler = new PriratiaEventHandler(this);
   public LruCache downstream = null;
   @Override
   public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action.equals("com.priratia.WQ.ACTION_GATT_CONNECTED")) {
         Timber.d("priratia onConnected");
         /**
          * Announce the tracker connection locally
          */
         Intent broadcastTrackerType = new Intent();
         broadcastTrackerType.setAction("BT_CONNECTED_BROADCAST");
         // Sent through the app-wide LocalBroadcastManager, so only receivers registered in this
         // process get it.
         LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(broadcastTrackerType);

         /**
          * Add our event handler
          */
         WherequbeService.instance.mMHT.mInboundRequests.put(2, myEventHandler);
      }
      else if (action.equals("com.priratia.WQ.ACTION_GATT_DISCONNECTED")) {
         Timber.d("priratia onDisconnected");

         /**
          * Announce the tracker disconnection locally
          */
         Intent broadcastTrackerType = new Intent();
         broadcastTrackerType.setAction("BT_DISCONNECTED_BROADCAST");
         LocalBroadcastManager.getInstance(SwitchboardApplication.instance).sendBroadcast(broadcastTrackerType);
      }
      else if (action.equals("com.priratia.WQ.ACTION_GATT_SERVICES_DISCOVERED")) {
         Timber.d("priratia onDiscovered");
      }
      else if (action.equals("com.priratia.WQ.DEVICE_DOES_NOT_SUPPORT_DATA")) {
         // -8 is used when the intent has no "errorCode" extra.
         int bleGuardianErrorCauseCode = intent.getIntExtra("errorCode", -8);
         // Cause text and code are joined with no separator, and a missing "errorCause" extra
         // becomes the text "null", so the result is "null-8" when both extras are absent.
         String bleGuardianErrorCause = intent.getStringExtra("errorCause") + bleGuardianErrorCauseCode;
         String theMessage = "20000: " + bleGuardianErrorCause;
         Sentry.captureException(new Exception(theMessage), scope -> scope.setLevel(SentryLevel.ERROR));
         bleGuardianErrorCause = "priratia onError" + bleGuardianErrorCause;
         Timber.d(bleGuardianErrorCause);
      }
      else if (action.equals("com.priratia.WQ.DEVICE_SYNC_OK")) {
         Timber.d("priratia onSynced");
      }
      else if (action.equals("com.priratia.WQ.DEVICE_SYNC_FAIL")) {
         // A failed sync reports no cause string, only error code 1
         String bleGuardianErrorCause = (String) null + 1;
         // Same message shape as the unsupported-data case, so both failures share the "20000: "
         // prefix; here the message is "20000: null1".
         String theMessage = "20000: " + bleGuardianErrorCause;
         Sentry.captureException(new Exception(theMessage), scope -> scope.setLevel(SentryLevel.ERROR));
         String err = "priratia onError" + bleGuardianErrorCause;
         Timber.d(err);
      }
   }

}

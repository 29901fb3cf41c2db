/*
 * Runs one of several jobs when a broadcast arrives, chosen by the actionId given to the
 * constructor rather than by the intent. Each registration therefore serves one purpose: a
 * finished update download, screen on/off time, connectivity, the end of a sign-in, sync, logout,
 * trouble-code gathering or the excessive-upload alarm. The sign-in, sync, logout, connectivity
 * and trouble-code jobs start their own threads so onReceive returns quickly. The download (0) and
 * excessive-upload (8) jobs unregister the receiver from the application context, so each of those
 * registrations handles one broadcast.
 */
package com.brilelia.eld.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.pridatra.PridatraManager;
import com.brilelia.eld.event.ConstantInfoChangeEvent;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.obd.DTCHandler;
import com.brilelia.eld.obd.OBDEngineManager;
import com.brilelia.eld.receiver.PushyPushReceiver;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DeviceManagement;
import com.brilelia.eld.util.LogOut;


import com.brilelia.eld.util.LogUtils;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;
import io.sentry.SentryLevel;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class UpdateActionReceiver extends BroadcastReceiver {
    /**
     * The main menu is shown after a sign-in (action 4, registered by the application): the pushes
     * kept during the sign-in are worked.
     */
    public static final String LOGIN_FINISHED = "com.brilelia.eld.LOGIN_FINISHED";

    /**
     * Selects the switch branch in onReceive and is fixed for the receiver's life; an id with no
     * case falls to the engine stop.
     */
    public final int actionId;

    public UpdateActionReceiver(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Ignores the activity and sets action 1, whose branch does nothing, so this receiver only
     * consumes broadcasts.
     */
    public UpdateActionReceiver(BaseSwitchboardActivity activity) {
        this.actionId = 1;
    }


    @Override

    public final void onReceive(Context context, Intent intent) {
        switch (this.actionId) {
            case 0:
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("AN UPDATE IS DOWNLOADED"));
                // The download code registered this receiver on the application context, so
                // unregistering there ends it after the first completion; unregistering a receiver
                // that is not registered throws.
                context.getApplicationContext().unregisterReceiver(this);

                // Turns the APK name picked by getMostRecentLocalVersion into an int by keeping
                // only its digits, e.g. "2.14.3" becomes 2143. An empty name, or one with more
                // digits than an int holds, makes parseInt throw, and that is only logged.
                String mostRecentLocalVersion = UpdateReceiver.getMostRecentLocalVersion();
                if (mostRecentLocalVersion != null) {
                    try {
                        // Stores the digits of the downloaded version as the target app version
                        LocalGeneral.putInt(Integer.parseInt(mostRecentLocalVersion.replaceAll("[^0-9]", "")),
                                "targetAppVersion");
                    } catch (NumberFormatException e) {
                        Timber.e(e);
                    }
                }
                return;
            case 1:
                return;
            case 2:

                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    // The off time comes from getValidSystemTime, and turning the screen on resets
                    // it to 0, so a non-zero value means the screen has been off since that time.
                    LocalGeneral.putLong(SwitchboardUtilKt.getValidSystemTime(), "lastScreenOffTime");
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    LocalGeneral.putLong(0L, "lastScreenOffTime");
                }
                return;
            case 3:
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

                    // A broadcast without this extra counts as connected, so the uploads start.
                    boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                            false);
                    if (!noConnectivity) {
                        // Upload pending reports
                        new Thread(() -> {
                            MainMenuActivity.uploadPendingReports(context);
                        }).start();

                        ParsePersistor.newReasonForUpload("SwitchboardAPplication -> NetworkBroadcastReceiver()");
                        new Thread(PridatraManager.INSTANCE::updateSavedLocations).start();
                    }
                }
                return;
            case 4:
                new Thread(() -> {
                    // For a sign-in not opened from a notification, the realtime push kept during
                    // the sign-in is worked and removed, the cycle state is refreshed, and
                    // app-resume listeners are told. A sticky info-change event is also posted so
                    // subscribers that register later still get it. The in-login flag is cleared
                    // only after all of that.
                    if (!Boolean.TRUE.equals(intent.getExtras().getBoolean("from_notification"))) {
                        if (PushyPushReceiver.hasInMessages("realtime", context)) {
                            PushyPushReceiver.workRealtime(context);
                            PushyPushReceiver.removeRealTimeMessage(context);
                        }

                        ParsePersistor.INSTANCE.getCycleState(null, context, true);
                        Intent resumeIntent = new Intent(SwitchboardApplication.APP_RESUMED);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(resumeIntent);


                        EventBus.getDefault().postSticky(new ConstantInfoChangeEvent());
                        PushyPushReceiver.setInLogin(false);

                    } else {
                        Log.i("PushyPushReceiver123", "From notification");
                        // For a sign-in opened from a notification, a kept single-login message is
                        // worked and removed after a wait of DURATION_WAIT_SINGLE_LOGIN on another
                        // thread; an interrupt during the wait skips it.
                        new Thread(() -> {
                            try {
                                Thread.sleep(PushyPushReceiver.DURATION_WAIT_SINGLE_LOGIN);

                                if (PushyPushReceiver.hasInMessages("singlelogin", context)) {
                                    PushyPushReceiver.workSingleLogin(context);
                                    PushyPushReceiver.removeSingleLoginMessage(context);
                                    Log.i("PushyPushReceiver123", "WORKED");
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }

                }).start();
                return;
            case 5:
                new Thread(() -> {
                    DeviceManagement deviceManagement = new DeviceManagement(context);
                    deviceManagement.deviceCycleState(DeviceManagement.originSync);
                }).start();
                return;
            case 6:
                new Thread(() -> {
                    new LogOut(context, true);
                    ParsePersistor.INSTANCE.getCycleState(() -> {
                    }, context, true);
                }).start();
                return;
            case 7:
                new Thread(DTCHandler::gatherStateInfo).start();
                return;
            case 8: {
                // The excessive-upload alarm, five minutes after the first upload request: more
                // requests in that time than the company allows are reported, and the count and
                // the alarm start again with the next upload.
                context.getApplicationContext().unregisterReceiver(this);
                // getAndSet reads and zeroes each counter in one step, so uploads counted while
                // this runs go to the next window instead of being lost; e.g. 40 worker and 25
                // service requests give 65.
                int count = UploadParseWorker.excessiveUploadCount.getAndSet(0)
                        + UploadParseEventsIntentService.excessiveUploadCount.getAndSet(0);
                UploadParseWorker.excessiveUploadAlarmRegistered.set(false);
                UploadParseEventsIntentService.excessiveUploadAlarmRegistered.set(false);
                // Stays 0 when no company is stored, and a threshold of 0 or less turns the report
                // off.
                int threshold = 0;
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalCompany company = ParsePersistor.INSTANCE.getCompany(realm);
                    if (company != null) {
                        threshold = company.realmGet$uploadAlarmThreshold();
                    }
                }
                // The count must be strictly above the threshold: with a threshold of 50, 65
                // requests are reported and 50 are not.
                if (threshold > 0 && count > threshold) {
                    Timber.w("Excessive uploads: %d requests in five minutes, threshold %d", count, threshold);
                    LogUtils.captureExceptionOnlyMsg("Excessive uploads: " + count + " requests in five minutes",
                            SentryLevel.WARNING, "excessive_upload");
                }
                return;
            }
            default:
                // The catch only covers starting the thread; an exception thrown inside
                // stopELMEngine happens on the new thread and is not caught here.
                try {
                    new Thread(OBDEngineManager::stopELMEngine).start();

                } catch (Exception e) {
                    return;
                }
        }
    }
}

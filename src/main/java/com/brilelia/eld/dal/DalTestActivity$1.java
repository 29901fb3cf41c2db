/*
 * Click handler shared by several test buttons, with the action code fixed at construction
 * deciding what a click does. The codes flag the vehicle field with an error, log a chat message's
 * details, start a driver query that leads to a dated duty event, and broadcast a packet request
 * after HTLService.getAccess. They also open the HOS graph test screen and show the pre-trip
 * inspection dialog. Any other code logs SIM or carrier names and starts an async Realm
 * transaction. Every branch reads the fields that the activity's onCreate assigns.
 */
package com.brilelia.eld.dal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelia.eld.chat.MessagesView$$ExternalSyntheticLambda0;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.test.HosGraphTestActivity;
import com.brilelia.eld.tripInspector.TripInspectionDialogFragment;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseQuery;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class DalTestActivity$1 implements View.OnClickListener {
    /**
     * Fixed per instance; onCreate passes 0 through 7, and 7 has no case of its own, so it reaches
     * the default branch.
     */
    public final int action;
    public final DalTestActivity activity;

    public DalTestActivity$1(DalTestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Timber.Forest.d("Pizza OnClick EquipmentText");
                activity.etVehicleId.setError("pizza2");
                return;
            }
            case 1: {
                String message = activity.etChatMessage.getText().toString();
                // Runs only when both the message and the room ID are non-empty, and even then the
                // values are only written to the debug log, not sent.
                if (message.length() > 0 && activity.etRoomId.getText().toString().length() > 0) {
                    String sender = ParsePersistor.INSTANCE.getCurrentUserId();
                    long time = SwitchboardUtilKt.getValidSystemTime();
                    String roomID = activity.etRoomId.getText().toString();
                    Timber.Forest.d("message %s, sender %s, time %s, roomId %s", message, sender, time, roomID);
                }
                return;
            }
            case 2: {
                // Both fields must hold integers, or the click is ignored before any query
                // starts.
                int typeOriginal;
                int code;
                try {
                    typeOriginal = Integer.parseInt(activity.etType.getText().toString());
                    code = Integer.parseInt(activity.etCode.getText().toString());
                } catch (NumberFormatException e) {
                    Timber.Forest.d("Type and code must be integers");
                    return;
                }
                // The picker values are read in the Canada/Pacific zone with seconds set to zero,
                // so the same picks give the same instant on any device; milliseconds are kept
                // from getInstance.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("Canada/Pacific"));
                calendar.set(activity.datePicker.getYear(), activity.datePicker.getMonth(),
                        activity.datePicker.getDayOfMonth(), activity.timePicker.getCurrentHour(),
                        activity.timePicker.getCurrentMinute(), 0);
                // eventTime is epoch milliseconds; together with the parsed code and type it goes
                // into DalTestActivity$12$1, which builds the event after the query returns.
                Long eventTime = calendar.getTime().getTime();
                ParseQuery<Driver> query = new ParseQuery<>(Driver.class);
                // Looks up one fixed driver record; the callback runs when getFirstInBackground
                // completes, after onClick has already returned.
                query.whereEqualTo("objectId", "1CARc1D1J1");
                query.getFirstInBackground(new DalTestActivity$12$1(this, code, eventTime, typeOriginal));
                return;
            }
            case 3:
            // Codes 3 and 4 behave the same: each requests access from HTLService and broadcasts
            // the same local intent with extra value 3.
            case 4: {
                HTLService.getAccess(activity);
                Intent intent = new Intent();
                intent.setAction("indicate packet");
                intent.putExtra("hal_service_extra", 3);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                return;
            }
            case 5:
                activity.startActivity(new Intent(activity, HosGraphTestActivity.class));
                return;
            case 6: {
                // Avoids committing a fragment transaction to an activity that is going away.
                if (activity.isFinishing()) return;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Removing any fragment tagged dialog in the same transaction leaves at most one
                // inspection dialog under that tag.
                Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }

                ft.add(TripInspectionDialogFragment.newInstance(TripInspectionTypeEnum.PRE_TRIP,
                        "", true, false, false, false), "dialog");
                // commitNow applies the removal and the addition at once instead of queuing them.
                ft.commitNow();
                return;
            }
            default: {
                Timber.Forest.d("I THROW MY UNWANTED SIMS IN SWIMMING POOLS");
                // The SubscriptionManager path runs only when SDK_INT is above LOLLIPOP_MR1, that
                // is API 23 and up; on older versions the operator name is read and discarded.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // Log both SIM names when two subscriptions are active
                    SubscriptionManager sm = SubscriptionManager.from(activity.getBaseContext());
                    if (sm.getActiveSubscriptionInfoCount() > 1) {
                        List<SubscriptionInfo> subInfoList = sm.getActiveSubscriptionInfoList();
                        SubscriptionInfo sInfo1 = subInfoList.get(0);
                        SubscriptionInfo sInfo2 = subInfoList.get(1);
                        String sim1Name = sInfo1.getDisplayName().toString();
                        String sim2Name = sInfo2.getDisplayName().toString();
                        Timber.Forest.d("Sim 1: " + sim1Name);
                        Timber.Forest.d("Sim 2: " + sim2Name);
                    } else {
                        // With one active subscription or none, the network operator name from
                        // TelephonyManager is logged as Sim 1.
                        Timber.Forest.d("Sim 1: " + ((TelephonyManager) activity.getBaseContext()
                                .getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName());
                    }
                } else {
                    ((TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE))
                            .getNetworkOperatorName();
                }
                // try-with-resources closes this Realm instance after the async transaction is
                // scheduled; Realm runs that transaction on its own background thread.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    realm.executeTransactionAsync(new MessagesView$$ExternalSyntheticLambda0(6), null, null);
                }
                return;
            }
        }
    }
}

/*
 * Provides a button handler shared by many dialogs, choosing by classId between closing the
 * dialog, setting a stored flag or changing duty state through HTLService. LogsActivity uses 0 for
 * the officer card OK button and 18 for cancelling the ECM data transfer. Several cases fall
 * through into an empty case, so their only effect is the statement just before it.
 */
package com.brilelia.eld;

import android.content.Context;
import android.content.DialogInterface;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.singleton.ParsePersistor;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class LogsActivity$1 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;

    public LogsActivity$1(int value) {
        this.$r8$classId = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values 12, 23, 25 and 27 do nothing; 13 cancels and then breaks out.
        switch (this.$r8$classId) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                try {
                    // The application context can be null, and then neither the timer nor the
                    // prompt time changes.
                    Context ctx = SwitchboardApplication.getContext();
                    if (ctx != null) {
                        // Clears the to-on-duty timer first, then records the answer time; any
                        // exception is logged and the click still completes.
                        HTLService.getAccess(ctx).clearToOnDutyTimer();
                        ParsePersistor.INSTANCE.lastSwitchToOnDutyPromptClicked = SwitchboardUtilKt.getValidSystemTime();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
                return;
            case 2:
                // Switches the driver to OFF_DUTY through the application's HTLService, with the
                // given reason text.
                HTLService.getAccess(SwitchboardApplication.instance).changeDutyStatus("Midnight ODND Changed to Off", DutyStatusTypeEnum.OFF_DUTY, true, "5");
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                // The flag is stored in LocalGeneral, so it outlives this dialog.
                LocalGeneral.putBoolean("KEY_BT_DISCONNECT_PROMPT_SHOW", true);
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.cancel();
                return;
            case 9:
                dialog.cancel();
                return;
            case 10:
                LocalGeneral.putBoolean("KEY_BT_DISCONNECT_CHANGE_DUTY_PROMPT_SHOW", true);
                return;
            case 11:
                dialog.cancel();
                return;
            case 12:
                break;
            case 13:
                dialog.cancel();
                break;
            case 14:
                dialog.cancel();
                return;
            case 15:
                // Clears the flag that cases 26 and 28 set.
                ParsePersistor.INSTANCE.delayedShipmentNotification = false;
                return;
            case 16:
                dialog.cancel();
                return;
            case 17:
                dialog.cancel();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.cancel();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            case 22:
                dialog.dismiss();
                return;
            // Dismisses, then falls into case 23's return.
            case 24:
                dialog.dismiss();
            case 23:
                return;
            // Sets the flag and falls into case 25's return; case 28 does the same through case
            // 27.
            case 26:
                ParsePersistor.INSTANCE.delayedShipmentNotification = true;
            case 25:
                return;
            case 28:
                ParsePersistor.INSTANCE.delayedShipmentNotification = true;
            case 27:
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}

/*
 * Handles a dialog button click in one of two ways, chosen by $r8$classId, which the constructor
 * stores along with a listener and two values whose types depend on that id. With id 0 the
 * listener is the DriverViewActivity and the values are duty statuses. A status change is gated on
 * a Bluetooth connection when isCanada is set, and a change to DRIVING is also gated on pre-trip
 * and CTPAT checks before showDutyChangeDialog runs. Any other id treats the values as strings and
 * posts a CoDriverLoginRunnable to the main thread.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.rtl.RTLRuleService;
import com.brilelia.eld.singleton.ParsePersistor;

import com.brilelia.eld.util.ToastUtil;

public final class DriverViewActivity$13 implements DialogInterface.OnClickListener {
    public final /* synthetic */ Object val$finalChangeTo;
    public final /* synthetic */ Object val$changeTo;
    /**
     * Selects the branch in onClick: 0 is the duty-change path, and every other value is the
     * co-driver login path.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ View.OnClickListener this$0;

    public /* synthetic */ DriverViewActivity$13(View.OnClickListener listener, Object finalChangeTo, Object changeTo, int classId) {
        this.$r8$classId = classId;
        this.this$0 = listener;
        this.val$finalChangeTo = finalChangeTo;
        this.val$changeTo = changeTo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.$r8$classId) {
            case 0:
                DriverViewActivity driverViewActivity = (DriverViewActivity) this.this$0;
                // Outside Canada the change always proceeds; in Canada it proceeds only while
                // ParsePersistor reports a Bluetooth connection, and otherwise a toast is shown
                // instead.
                if (!driverViewActivity.isCanada || ParsePersistor.INSTANCE.btConnectionStatus) {
                    DutyStatusTypeEnum dutyStatusType = (DutyStatusTypeEnum) this.val$finalChangeTo;
                    if (dutyStatusType != DutyStatusTypeEnum.DRIVING) {
                        driverViewActivity.showDutyChangeDialog(dutyStatusType);
                    } else {
                        boolean hasPretripThisShift = RTLRuleService.INSTANCE.hasPretripThisShift;
                        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                        LocalDriverModule driverModule = parsePersistor.getDriverModule();
                        LocalCompanyModule companyModule = parsePersistor.getCompanyModule();
                        // The driver's own setting wins; otherwise fall back to the company's
                        boolean hasOwnPretripInspection = driverModule != null && driverModule.realmGet$hasOwnPretripInspection();
                        // A false or missing driver flag does not block the company flag: with
                        // driver false and company true, the result is true and the pre-trip
                        // warning is skipped.
                        if (!hasOwnPretripInspection && companyModule != null) {
                            hasOwnPretripInspection = companyModule.realmGet$hasOwnPretripInspection();
                        }
                        // Either a pre-trip done this shift or a true own-inspection flag is
                        // enough to pass this check.
                        if (!hasPretripThisShift && !hasOwnPretripInspection) {
                            driverViewActivity.showInspectionWarningDialog(TripInspectionTypeEnum.PRE_TRIP);
                        } else if (parsePersistor.isCtpatRequiredAndMissing()) {
                            driverViewActivity.showInspectionWarningDialog(TripInspectionTypeEnum.CTPAT_TRIP);
                        } else {
                            driverViewActivity.showDutyChangeDialog((DutyStatusTypeEnum) this.val$changeTo);
                        }
                    }
                } else {
                    ToastUtil.makeToast(driverViewActivity, driverViewActivity.getResources().getString(R.string.no_BT_connection_PC_and_YM), false);
                }
                break;
            default:
                // Casts this$0 to Toolbar$4 and its owner to MainMenuActivity$5, so a listener of
                // another type throws ClassCastException here; the login is posted to the main
                // Looper and runs after this click returns.
                new Handler(Looper.getMainLooper()).post(new CoDriverLoginRunnable((MainMenuActivity$5) ((com.brilelia.eld.util.Toolbar$4) this.this$0).getOwner(), (String) this.val$finalChangeTo, (String) this.val$changeTo));
                break;
        }
    }
}

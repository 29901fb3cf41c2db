/*
 * Handles the buttons of the cancel confirmation built in TripInspectionDialogFragment$2, where
 * classId 0 to 3 match the yes, cancel, make-violation and cancel buttons set there. Confirming (0
 * or 2) unregisters the presenter from HTLService odometer changes, dismisses the stored
 * confirmCancelDialog, resets the last ODND time and dismisses the inspection fragment. Branch 2
 * then also runs a Realm transaction when the company module enables CTPAT violations. Cancelling
 * (1, or any other value) only dismisses the confirmation.
 */
package com.brilelia.eld.tripInspector;

import android.app.Dialog;
import android.content.DialogInterface;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import com.brilelia.eld.util.BackoffPolicy$EnumUnboxingLocalUtility;

public final class TripInspectionDialogFragment$22$1 implements DialogInterface.OnClickListener {
    public final int classId;
    public final TripInspectionDialogFragment$2 outer;

    public TripInspectionDialogFragment$22$1(TripInspectionDialogFragment$2 outer, int classId) {
        this.classId = classId;
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.classId;
        Realm defaultInstance;
        if (i == 0) {
            TripInspectionDialogFragment fragment = this.outer.fragment;
            TripInspectionPresenter tripInspectionPresenter = fragment.mTripPresenter;
            // Unregistering before the dismiss stops the presenter from receiving odometer changes
            // once the inspection is abandoned.
            HTLService.getAccess(tripInspectionPresenter.context).removeOnOdometerChangedListener(tripInspectionPresenter);

            Dialog confirmCancelDialog = fragment.confirmCancelDialog;
            // confirmCancelDialog may be null, so it is only dismissed when it is present.
            if (confirmCancelDialog != null) {
                confirmCancelDialog.dismiss();
            }

            fragment.resetLastODNDTime();
            fragment.dismiss();
        } else if (i == 1) {
            Dialog dialog2 = this.outer.fragment.confirmCancelDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        } else if (i == 2) {
            TripInspectionDialogFragment fragment = this.outer.fragment;
            TripInspectionPresenter tripInspectionPresenter2 = fragment.mTripPresenter;
            HTLService.getAccess(tripInspectionPresenter2.context).removeOnOdometerChangedListener(tripInspectionPresenter2);

            Dialog confirmCancelDialog2 = fragment.confirmCancelDialog;
            if (confirmCancelDialog2 != null) {
                confirmCancelDialog2.dismiss();
            }

            fragment.resetLastODNDTime();
            fragment.dismiss();

            LocalCompanyModule companyModule = ParsePersistor.INSTANCE.getCompanyModule();
            // With no company module, or with the flag off, the violation branch ends after the
            // dismissal and does no Realm work.
            if ((companyModule != null) && companyModule.realmGet$enabledCTPATViolation()) {
                defaultInstance = RealmUtil.getDefaultInstance();
                // The Realm is closed on both paths; if closing fails while an error is in flight,
                // that failure is attached as suppressed and the original error is rethrown.
                try {
                    defaultInstance.executeTransaction(new BackoffPolicy$EnumUnboxingLocalUtility());
                } catch (Throwable th) {
                    if (defaultInstance != null) {
                        try {
                            defaultInstance.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                defaultInstance.close();
            }
        } else {
            Dialog confirmCancelDialog3 = this.outer.fragment.confirmCancelDialog;
            if (confirmCancelDialog3 != null) {
                confirmCancelDialog3.dismiss();
            }
        }
    }
}

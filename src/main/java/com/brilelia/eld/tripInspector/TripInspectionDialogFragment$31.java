/*
 * Saves a new trip inspection when the dialog's positive button is clicked. It uses values
 * captured when the listener was built plus values read from the fragment at click time. Nothing
 * happens unless selectedDefectFix is something other than -1. It opens a Realm, saves through the
 * presenter, calls disablePreTripViolation and closes the Realm, then dismisses the dialog and the
 * fragment. If openCtpatDialog was set, it clears the flag and asks the host activity for a
 * CTPAT_TRIP inspection.
 */
package com.brilelia.eld.tripInspector;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.brilelia.eld.model.referenceModels.TripInspectionTypeEnum;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Form values are copied into final fields at construction, so later edits to the form do not
 * reach this save. The odometer, CTPAT loading, selected fix, seals, shipment id and note are read
 * from the fragment on click instead.
 */
public final class TripInspectionDialogFragment$31 implements DialogInterface.OnClickListener {
    public final TripInspectionDialogFragment fragment;
    public final String vehicleUnitId;
    public final String plate;
    public final int signatureVisible;
    public final String driverTypedSignature;
    public final boolean codriverSigned;
    public final int coDriverSignatureVisible;
    public final String coDriverTypedSignature;
    public final String trailer1UnitId;
    public final String trailerPlate;
    public final String trailer2UnitId;
    public final String trailerPlate2;
    public final String locationDescription;
    public final boolean ctpatHasBill;
    public final String ctpatInspectionPlace;
    public final boolean ctpatReplaceSeal;
    public final boolean ctpatNoVisible;
    public final boolean ctpatNoAbnormal;
    public final boolean ctpatMatchBill;
    public final boolean ctpatHasCountPiece;
    public final String textBillLading;
    public final String textNoVisible;
    public final String textMatchBill;

    public TripInspectionDialogFragment$31(
            TripInspectionDialogFragment fragment,
            String vehicleUnitId,
            String plate,
            int signatureVisible,
            String driverTypedSignature,
            boolean codriverSigned,
            int coDriverSignatureVisible,
            String coDriverTypedSignature,
            String trailer1UnitId,
            String trailerPlate,
            String trailer2UnitId,
            String trailerPlate2,
            String locationDescription,
            boolean ctpatHasBill,
            String ctpatInspectionPlace,
            boolean ctpatReplaceSeal,
            boolean ctpatNoVisible,
            boolean ctpatNoAbnormal,
            boolean ctpatMatchBill,
            boolean ctpatHasCountPiece,
            String textBillLading,
            String textNoVisible,
            String textMatchBill) {
        this.fragment = fragment;
        this.vehicleUnitId = vehicleUnitId;
        this.plate = plate;
        this.signatureVisible = signatureVisible;
        this.driverTypedSignature = driverTypedSignature;
        this.codriverSigned = codriverSigned;
        this.coDriverSignatureVisible = coDriverSignatureVisible;
        this.coDriverTypedSignature = coDriverTypedSignature;
        this.trailer1UnitId = trailer1UnitId;
        this.trailerPlate = trailerPlate;
        this.trailer2UnitId = trailer2UnitId;
        this.trailerPlate2 = trailerPlate2;
        this.locationDescription = locationDescription;
        this.ctpatHasBill = ctpatHasBill;
        this.ctpatInspectionPlace = ctpatInspectionPlace;
        this.ctpatReplaceSeal = ctpatReplaceSeal;
        this.ctpatNoVisible = ctpatNoVisible;
        this.ctpatNoAbnormal = ctpatNoAbnormal;
        this.ctpatMatchBill = ctpatMatchBill;
        this.ctpatHasCountPiece = ctpatHasCountPiece;
        this.textBillLading = textBillLading;
        this.textNoVisible = textNoVisible;
        this.textMatchBill = textMatchBill;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // TripInspectionDialogFragment$32 case 0 sets selectedDefectFix to the chosen list index;
        // with -1, nothing is saved or dismissed.
        if (this.fragment.selectedDefectFix.intValue() != -1) {
            Realm realm = RealmUtil.getDefaultInstance();
            try {
                // One open Realm is passed in, so the save and disablePreTripViolation work on the
                // same instance.
                this.fragment.mTripPresenter.saveNewInspection(
                        realm,
                        this.fragment.getContext(),
                        this.vehicleUnitId,
                        this.plate,
                        this.fragment.odometerValueKm,
                        this.signatureVisible,
                        this.driverTypedSignature,
                        this.codriverSigned,
                        this.coDriverSignatureVisible,
                        this.coDriverTypedSignature,
                        this.trailer1UnitId,
                        this.trailerPlate,
                        this.trailer2UnitId,
                        this.trailerPlate2,
                        this.locationDescription,
                        this.fragment.ctpatLoading,
                        this.fragment.selectedDefectFix,
                        this.fragment.originalSeal,
                        this.fragment.replacementSeal,
                        this.ctpatHasBill,
                        this.ctpatInspectionPlace,
                        this.fragment.shipmentId,
                        this.ctpatReplaceSeal,
                        this.ctpatNoVisible,
                        this.ctpatNoAbnormal,
                        this.ctpatMatchBill,
                        this.fragment.note,
                        this.ctpatHasCountPiece,
                        this.textBillLading,
                        this.textNoVisible,
                        this.textMatchBill
                );

                // Runs only after saveNewInspection has returned without throwing.
                this.fragment.disablePreTripViolation(realm);
            } catch (Throwable t) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                }
                throw t;
            }

            // The success path closes the Realm here because the try has no finally block.
            realm.close();

            dialog.dismiss();
            // resetLastODNDTime runs before dismiss, the same order used in the confirm branches
            // of TripInspectionDialogFragment$22$1.
            this.fragment.resetLastODNDTime();
            this.fragment.dismiss();

            // TripInspectionDialogFragment$32 case 4 sets openCtpatDialog; clearing it first stops
            // a later save from opening another CTPAT dialog.
            if (this.fragment.openCtpatDialog) {
                this.fragment.openCtpatDialog = false;
                // getActivity is read after the dismiss; if the result is null or not a
                // TripInspectionDialogFragment$TripInspectionDialog, no follow-up dialog opens.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity instanceof TripInspectionDialogFragment$TripInspectionDialog) {
                    ((TripInspectionDialogFragment$TripInspectionDialog) activity)
                            .showTripInspectionDialog(TripInspectionTypeEnum.CTPAT_TRIP, false);
                }
            }
        }
    }
}

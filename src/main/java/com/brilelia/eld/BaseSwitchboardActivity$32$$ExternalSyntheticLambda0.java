/*
 * Runs one of two Realm write transactions, chosen by classId, which each constructor fixes. Mode
 * 0 is built with a click listener, its Realm, a cycle choice and the dialog. It stores the
 * driver's Canadian hour cycle, and for choices other than 3, 6 and 7 it also writes the cycle to
 * shared preferences and logs a cycle change event. Mode 1 is built with a fragment, two UUIDs and
 * a type number, and it creates a new dispatch document linked to an item and a job. The instance
 * must be run through executeTransaction, which supplies the Realm argument of execute.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brilelia.eld.dispatch.DispatchDocumentsInfoFragment;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.UUID;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

public final class BaseSwitchboardActivity$32$$ExternalSyntheticLambda0 implements Realm.Transaction {
    /**
     * The first constructor sets this to 0 and the second to 1; execute treats every value other
     * than 0 the same way as 1.
     */
    public final int classId;
    /**
     * The types of first, second and third depend on the mode: listener, Realm and dialog in mode
     * 0; fragment, item UUID and job UUID in mode 1. number holds the cycle choice in mode 0 and
     * the document type number in mode 1.
     */
    public final Object first;
    public final Object second;
    public final int number;
    public final Object third;

    public BaseSwitchboardActivity$32$$ExternalSyntheticLambda0(BaseSwitchboardActivity$32 listener, Realm realm, int cycleChoice, DialogInterface dialogInterface) {
        this.classId = 0;
        this.first = listener;
        this.second = realm;
        this.number = cycleChoice;
        this.third = dialogInterface;
    }

    @Override
    public final void execute(Realm realm) {
        int classId = this.classId;
        int cd = this.number;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int cycle = 0;
        switch (classId) {
            case 0:
                BaseSwitchboardActivity$32 listener = (BaseSwitchboardActivity$32) first;
                // The Realm captured at construction; the caller runs the transaction on this same
                // instance.
                Realm realm1 = (Realm) second;
                DialogInterface dialogInterface = (DialogInterface) third;
                AppCompatActivity appCompatActivity = listener.activity;
                RealmUtil.setCurrentRealmTransaction();
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                LocalDriver localDriver = persistor.getDriver(realm1);
                // Choices 3, 6 and 7 are stored exactly as given and close the dialog, skipping
                // the preference and the event; only this branch dismisses the dialog here.
                if (cd == 3 || cd == 6 || cd == 7) {
                    if (localDriver != null) {
                        localDriver.realmSet$hourCycleCanadaInt(cd);
                        localDriver.setParseSaved(4);
                    }
                    dialogInterface.dismiss();
                    return;
                }
                // This is read before the driver is updated below, so the mapping uses the value
                // held before this change.
                int driverHourCycleCanadaInt = persistor.getDriverHourCycleCanadaInt();
                // Cycles 4 and 5 keep the driver on the matching variant of the chosen cycle
                if (cd == 1) {
                    // Example: choice 1 with a current value of 5 gives cycle 4, and with a
                    // current value of 2 gives 1. Any choice other than 1 or 2 leaves cycle at 0,
                    // and that 0 is then stored on the driver and in the preference.
                    cycle = (driverHourCycleCanadaInt == 4 || driverHourCycleCanadaInt == 5) ? 4 : 1;
                } else if (cd == 2) {
                    cycle = (driverHourCycleCanadaInt == 4 || driverHourCycleCanadaInt == 5) ? 5 : 2;
                }
                // A missing driver skips the driver update; the preference and event still apply.
                if (localDriver != null) {
                    localDriver.realmSet$hourCycleCanadaInt(cycle);
                    localDriver.setParseSaved(4);
                }
                String cycleKey = appCompatActivity.getResources().getString(R.string.pref_can_cycle);
                // The preference stores the mapped cycle as a string, while the event below gets
                // the raw choice cd, so the two differ whenever the 4 or 5 mapping applies.
                PreferenceManager.getDefaultSharedPreferences(appCompatActivity).edit().putString(cycleKey, String.valueOf(cycle)).apply();
                HTLService.getAccess(appCompatActivity).newCACycleChangeEvent(cd);
                return;
            default:
                DispatchDocumentsInfoFragment fragment = (DispatchDocumentsInfoFragment) first;
                String itemUuid = (String) second;
                String jobUuid = (String) third;
                LocalDispatchItem item = RealmObjectManager.findByUUID(realm, LocalDispatchItem.class, itemUuid);
                LocalDispatchJob job = RealmObjectManager.findByUUID(realm, LocalDispatchJob.class, jobUuid);
                LocalDispatchDocument localDispatchDocument = new LocalDispatchDocument();
                // The new random UUID is also written to the fragment's mDocumentUUID, so the
                // fragment holds the key of the document this transaction creates.
                fragment.mDocumentUUID = UUID.randomUUID().toString();
                localDispatchDocument.uuid = fragment.mDocumentUUID;
                localDispatchDocument.visibleToDriver = true;
                localDispatchDocument.parseSaved = -1;
                localDispatchDocument.localDispatchJob = job;
                localDispatchDocument.localDispatchItem = item;

                // Searches the enum in order for the Type whose referenceInt equals number; with
                // no match the type falls back to OTHER, so the stored int is always one that some
                // Type defines.
                LocalDispatchDocument.Type type = LocalDispatchDocument.Type.OTHER;
                LocalDispatchDocument.Type[] typeValues = LocalDispatchDocument.Type.values();
                int length = typeValues.length;
                int i = 0;
                while (i < length) {
                    LocalDispatchDocument.Type it = typeValues[i];
                    if (it.referenceInt == cd) {
                        type = it;
                        break;
                    }
                    i++;
                }
                localDispatchDocument.type = type.referenceInt;
                // Inserts the unmanaged document into the Realm passed to execute, or updates the
                // row that has the same primary key.
                realm.copyToRealmOrUpdate(localDispatchDocument);
                Object[] objArr1 = {fragment.mDocumentUUID};
                Timber.Forest.d("Document UUID: %s", objArr1);
        }
    }

    public BaseSwitchboardActivity$32$$ExternalSyntheticLambda0(DispatchDocumentsInfoFragment fragment, String itemUuid, String jobUuid, int type) {
        this.classId = 1;
        this.first = fragment;
        this.second = itemUuid;
        this.number = type;
        this.third = jobUuid;
    }
}

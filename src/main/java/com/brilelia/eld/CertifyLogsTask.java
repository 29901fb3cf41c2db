/*
 * Certifies one daily log in two passes of this Runnable, chosen by classId. Pass 0 runs on a
 * worker thread started by UncertifiedLogsGraphActivity. It marks the activity's cert as
 * certified, builds a matching event, saves both, refreshes the uncertified flag and queues an
 * upload. It then posts a new instance with classId 1 to the UI thread, and any non-zero classId
 * dismisses the dialog, returns RESULT_OK and finishes the activity. The cert and certNum come
 * straight from the activity's public fields, so they must be set before the task starts.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.app.ProgressDialog;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import com.brilelia.eld.util.SwitchboardUtilKt;

public final class CertifyLogsTask implements Runnable {
    private final ProgressDialog dialog;
    private final int classId;
    private final UncertifiedLogsGraphActivity activity;

    public CertifyLogsTask(final UncertifiedLogsGraphActivity activity, final ProgressDialog dialog, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (classId) {
            case 0:
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // activity.cert is an unmanaged copy made by copyFromRealm in onCreate, so its
                    // fields can be changed here outside a transaction; insertOrUpdate below
                    // writes them.
                    activity.cert.setCertified(true);
                    activity.cert.realmSet$parseSaved(4);
                    activity.cert.setDateOfCertifiedRecord(SwitchboardUtilKt.getValidSystemTime());

                    final LocalELDEvent accept = LocalELDEvent.generateRequestedEldEventWithoutCert(
                            activity.cert.realmGet$driver(),
                            SwitchboardUtilKt.getValidSystemTime(),
                            false,
                            activity.certNum,
                            false,
                            false,
                            false,
                            0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                            false,
                            false);

                    accept.setEldDailyCertification(activity.cert.realmGet$objectId());

                    // True when the new event has no sync values or an empty list. Only then are
                    // the values taken from ParsePersistor, and the sync time is copied even when
                    // ParsePersistor holds no values.
                    if (accept.eldLastSyncValues == null || (!(accept.eldLastSyncValues == null) && accept.eldLastSyncValues.isEmpty())) {
                        if (ParsePersistor.INSTANCE.eldLastSyncValues != null)
                            accept.eldLastSyncValues = ParsePersistor.INSTANCE.eldLastSyncValues;

                        accept.eldLastSyncDateTime = ParsePersistor.INSTANCE.eldLastSyncDateTime;
                    }

                    accept.localEldDailyCertification = activity.cert;
                    realm.executeTransaction(realmx -> {
                        // The event (tied to the cert by objectId and localEldDailyCertification) and
                        // the cert are saved in one transaction, so both are written or neither is.
                        realmx.insertOrUpdate(accept);
                        realmx.insertOrUpdate(activity.cert);
                    });

                    // The cached flag is cleared first, then recomputed only while a Realm is
                    // open.
                    ParsePersistor.INSTANCE.hasUncertified = null;

                    if (RealmUtil.isOpen())
                        ParsePersistor.INSTANCE.updateHasUncertified();
                }

                // Runs after the try block has closed the Realm, so the upload is queued only once
                // the transaction has committed without throwing.
                ParsePersistor.newReasonForUpload("UncertifiedLogsActivity -> confirm()");
                UploadParseWorker.enqueueUpload(false, false);

                // Dismissing the dialog and calling finish() touch views, so they must run on the
                // UI thread; they are skipped when the activity is already finishing.
                if (!activity.isFinishing())
                    activity.runOnUiThread(new CertifyLogsTask(activity, dialog, 1));

                break;
            default:
                dialog.dismiss();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

                break;
        }
    }
}

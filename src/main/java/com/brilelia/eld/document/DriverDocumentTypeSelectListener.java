package com.brilelia.eld.document;

import android.content.Intent;

import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.scanlibrary.ScanActivity;

import io.realm.Realm;

import java.util.UUID;

/**
 * The driver document screen's answer to a picked document type: a new document of that type is
 * stored (not yet ready for upload, parseSaved 0) and the scanner is started to fill its file
 * "<uuid>.pdf"; the scan comes back to DriverDocumentActivity with request code 7771.
 */
public final class DriverDocumentTypeSelectListener implements DriverDocumentActivity.DocumentTypeSelectListener {
    public final DriverDocumentActivity activity;

    public DriverDocumentTypeSelectListener(DriverDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDocumentTypeSelected(int documentType, String typeName) {
        // A finishing screen gets neither a stored document nor a scanner.
        if (activity.isFinishing()) {
            return;
        }
        // A fresh UUID names both the record and its file, so every pick makes a new document and
        // copyToRealmOrUpdate only inserts.
        final String uuid = UUID.randomUUID().toString();
        final String fileName = uuid + ".pdf";
        final ParsePersistor persistor = ParsePersistor.INSTANCE;
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                RealmUtil.setCurrentRealmTransaction();
                LocalDriverDocument document = new LocalDriverDocument();
                document.realmSet$uuid(uuid);
                document.realmSet$fileName(fileName);
                document.realmSet$documentType(documentType);
                document.realmSet$uploadedAtMillis(System.currentTimeMillis());
                document.realmSet$visibleToDriver(true);
                document.realmSet$belongsToCompany(persistor.companyId);
                document.realmSet$uploadedByObjectId(persistor.getCurrentUserId());
                // Stays 0 until the scan result arrives; SpanIdDispatcher then sets it to 1.
                document.realmSet$parseSaved(0);
                r.copyToRealmOrUpdate(document);
            });
        }
        // The record is committed and the Realm closed before the scanner starts, so the document
        // can be found by the UUID passed below.
        Intent scanIntent = new Intent(activity, ScanActivity.class);
        scanIntent.putExtra("LOCAL_DRIVER_DOCUMENT_UUID", uuid);
        scanIntent.putExtra("LOCAL_DRIVER_DOCUMENT_FILENAME", fileName);
        scanIntent.putExtra("ORIGIN", "DriverDocumentActivity");
        activity.startActivityForResult(scanIntent, 7771);
    }
}

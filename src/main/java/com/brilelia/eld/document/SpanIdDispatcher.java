package com.brilelia.eld.document;

import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;

/**
 * App Realm transaction that R8 had filed under a library package. classId 4 (DriverDocumentActivity,
 * scan result): the driver document with the given UUID, stored with parseSaved 0 while its scan
 * was pending, is marked ready for its first upload (parseSaved 1).
 */
public final class SpanIdDispatcher implements Realm.Transaction {
    public final Object target;
    public final int classId;

    public SpanIdDispatcher(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    @Override
    public void execute(Realm realm) {
        // target holds the document UUID as a String.
        String documentUUID = (String) target;
        RealmUtil.setCurrentRealmTransaction();
        // This runs inside the caller's transaction, so the flag change commits with it.
        LocalDriverDocument document = realm.where(LocalDriverDocument.class).equalTo("uuid", documentUUID).findFirst();
        // A document removed meanwhile is left alone.
        if (document != null) {
            document.realmSet$parseSaved(1);
        }
    }
}

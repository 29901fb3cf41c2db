/*
 * Realm write transaction with two modes, chosen by $r8$classId as set by whichever constructor
 * ran. Mode 0 records a harsh driving event at a GPS fix and links it to a daily certification and
 * the company. Mode 1 builds a driver document and inserts or replaces it. The fields f$0 to f$3
 * mean different things in each mode, so execute must read them only as the chosen constructor
 * stored them.
 */
package com.brilelia.eld.htl;

import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.model.realm.LocalELDDailyCertification;
import com.brilelia.eld.model.realm.LocalHarshDrivingEvent;
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.DatabaseUtil;

import io.realm.Realm;

import java.util.Date;


import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

public final class HTLService$$ExternalSyntheticLambda41 implements Realm.Transaction {
    public final int $r8$classId;
    public final String f$0;
    public final long f$1;
    /**
     * Holds a HalGps in mode 0 and a file name String in mode 1, and execute casts it to match.
     */
    public final Object f$3;
    public final int f$2;

    public HTLService$$ExternalSyntheticLambda41(int documentType, long uploadedAtMillis, String uuid, String fileName) {
        this.$r8$classId = 1;
        this.f$0 = uuid;
        this.f$1 = uploadedAtMillis;
        this.f$3 = fileName;
        this.f$2 = documentType;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.$r8$classId) {
            case 0: {
                HalGps gps = (HalGps) this.f$3;
                LocalHarshDrivingEvent drivingEvent = new LocalHarshDrivingEvent();
                LocalELDDailyCertification cert = DatabaseUtil.getNonDuplicateCert(realm, this.f$0, this.f$1, false);
                int i = this.f$2;
                // Only event types 1 to 3 are valid codes
                int code;
                if (i == 1) {
                    code = 1;
                } else if (i == 2) {
                    code = 2;
                } else if (i == 3) {
                    code = 3;
                } else {
                    // Any other value, such as 0 or 4, throws a NullPointerException out of
                    // execute before anything is written.
                    throw null;
                }
                drivingEvent.code = code;
                drivingEvent.localBelongsToCompany = ParsePersistor.INSTANCE.getCompany(realm);
                drivingEvent.localELDDailyCertification = cert;
                drivingEvent.dateTime = new Date(this.f$1);
                drivingEvent.latitude = gps.getLatitude();
                drivingEvent.longitude = gps.getLongitude();
                drivingEvent.parseSaved = 1;
                RealmObjectManager.manage(realm, drivingEvent);
                return;
            }
            default: {
                int documentType = this.f$2;
                String uuid = this.f$0;
                long uploadedAtMillis = this.f$1;
                String fileName = (String) this.f$3;
                LocalDriverDocument document = new LocalDriverDocument();
                document.uuid = uuid;
                document.uploadedAtMillis = uploadedAtMillis;
                document.fileName = fileName;
                document.documentType = documentType;
                Timber.Forest.d("HolyGrail has been hidden", new Object[0]);
                Timber.Forest.d("%s", document.filePath);
                // copyToRealmOrUpdate replaces a stored document with the same primary key instead
                // of failing on a duplicate, so saving it again overwrites its fields.
                realm.copyToRealmOrUpdate(document);
                return;
            }
        }
    }

    /**
     * Harsh-event mode stores the event type in f$2, which execute maps to a code, and the GPS fix
     * in f$3.
     */
    public HTLService$$ExternalSyntheticLambda41(String uuid, long dateTime, int eventType, HalGps gps) {
        this.$r8$classId = 0;
        this.f$0 = uuid;
        this.f$1 = dateTime;
        this.f$2 = eventType;
        this.f$3 = gps;
    }
}

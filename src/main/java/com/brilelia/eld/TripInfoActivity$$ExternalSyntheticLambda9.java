package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

/**
 * Realm transaction that stores a trailer plate. Every classId branch does the same write; the
 * value only records which activity created it.
 */
public final /* synthetic */ class TripInfoActivity$$ExternalSyntheticLambda9 implements Realm.Transaction {
    public final /* synthetic */ int classId;
    public final /* synthetic */ LocalTrailer f$0;
    public final /* synthetic */ String f$1;

    @Override
    public final void execute(Realm realm) {
        switch (this.classId) {
            case 0:
                // Runs inside the Realm write transaction, so the setters below are allowed to
                // modify the managed object.
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer = this.f$0;
                String str = this.f$1;
                localTrailer.realmSet$plate(str);
                // Plate and parseSaved are written in one transaction, so readers never see the
                // new plate without the saved-state flag 4.
                localTrailer.realmSet$parseSaved(4);
                return;
            case 1:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer2 = this.f$0;
                String str2 = this.f$1;
                localTrailer2.realmSet$plate(str2);
                localTrailer2.realmSet$parseSaved(4);
                return;
            case 2:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer3 = this.f$0;
                String str3 = this.f$1;
                localTrailer3.realmSet$plate(str3);
                localTrailer3.realmSet$parseSaved(4);
                return;
            case 3:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer4 = this.f$0;
                String str4 = this.f$1;
                localTrailer4.realmSet$plate(str4);
                localTrailer4.realmSet$parseSaved(4);
                return;
            case 4:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer5 = this.f$0;
                String str5 = this.f$1;
                localTrailer5.realmSet$plate(str5);
                localTrailer5.realmSet$parseSaved(4);
                return;
            default:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer6 = this.f$0;
                String str6 = this.f$1;
                localTrailer6.realmSet$plate(str6);
                localTrailer6.realmSet$parseSaved(4);
                return;
        }
    }

    public /* synthetic */ TripInfoActivity$$ExternalSyntheticLambda9(LocalTrailer localTrailer, String plate, int classId) {
        this.classId = classId;
        this.f$0 = localTrailer;
        this.f$1 = plate;
    }
}

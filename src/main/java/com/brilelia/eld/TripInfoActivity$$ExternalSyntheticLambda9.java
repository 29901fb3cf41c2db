/*
 * Runs inside a Realm write transaction to store a plate number on a trailer record and set its
 * parseSaved value to 4. The integer given at construction picks one of six branches. Each branch
 * performs the same steps, so every id gives the same result.
 */
package com.brilelia.eld;

import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

public final /* synthetic */ class TripInfoActivity$$ExternalSyntheticLambda9 implements Realm.Transaction {
    public final /* synthetic */ int classId;
    public final /* synthetic */ LocalTrailer trailer;
    public final /* synthetic */ String plate;

    @Override
    public final void execute(Realm realm) {
        // Ids 0 to 4 have explicit cases and any other value reaches the default. Because all six
        // branches do the same work, editing one branch alone would make ids behave differently.
        switch (this.classId) {
            case 0:
                // In every branch setCurrentRealmTransaction is called before the trailer is
                // touched, and that order is kept throughout.
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer = this.trailer;
                String str = this.plate;
                // These writes happen while the Realm passed to execute holds the write
                // transaction, so they are committed with it only if the trailer is an object
                // managed by that Realm.
                localTrailer.realmSet$plate(str);
                localTrailer.realmSet$parseSaved(4);
                return;
            case 1:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer2 = this.trailer;
                String str2 = this.plate;
                localTrailer2.realmSet$plate(str2);
                localTrailer2.realmSet$parseSaved(4);
                return;
            case 2:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer3 = this.trailer;
                String str3 = this.plate;
                localTrailer3.realmSet$plate(str3);
                localTrailer3.realmSet$parseSaved(4);
                return;
            case 3:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer4 = this.trailer;
                String str4 = this.plate;
                localTrailer4.realmSet$plate(str4);
                localTrailer4.realmSet$parseSaved(4);
                return;
            case 4:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer5 = this.trailer;
                String str5 = this.plate;
                localTrailer5.realmSet$plate(str5);
                localTrailer5.realmSet$parseSaved(4);
                return;
            default:
                RealmUtil.setCurrentRealmTransaction();
                LocalTrailer localTrailer6 = this.trailer;
                String str6 = this.plate;
                localTrailer6.realmSet$plate(str6);
                localTrailer6.realmSet$parseSaved(4);
                return;
        }
    }

    /**
     * Stores the trailer and plate to write plus the branch id. A null trailer is not checked here
     * and would throw a NullPointerException when execute runs.
     */
    public /* synthetic */ TripInfoActivity$$ExternalSyntheticLambda9(LocalTrailer localTrailer, String plate, int classId) {
        this.classId = classId;
        this.trailer = localTrailer;
        this.plate = plate;
    }
}

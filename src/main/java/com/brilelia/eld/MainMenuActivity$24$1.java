/*
 * Confirms a day-2 deferral of off-duty time. It records a deferred off-duty event through the
 * activity's HTL service when one exists, then zeroes the user's stored day-2 deferred time and
 * the last 8-hour break time. Finally it queues an asynchronous Realm transaction that carries the
 * deferred time.
 */
package com.brilelia.eld;

import android.content.DialogInterface;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.util.DatabaseUtilDeferTransaction;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseUser;

import io.realm.Realm;

public final class MainMenuActivity$24$1 implements DialogInterface.OnClickListener {
    public final long val$deferredTime;
    public final MainMenuActivity this$1;

    public MainMenuActivity$24$1(MainMenuActivity outer, long l) {
        this.this$1 = outer;
        this.val$deferredTime = l;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        MainMenuActivity activity = this.this$1;
        HTLService hTLService = activity.htl;
        if (hTLService != null) {
            // When htl is null the event is skipped, but the local resets and the database
            // transaction below still run.
            hTLService.newDeferredOffDutyEvent(activity, 2, this.val$deferredTime);
        }
        LocalGeneral.INSTANCE.getClass();
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser != null) {
            // The key starts with the username, so each user keeps a separate value; with no
            // logged-in user this reset is skipped.
            LocalGeneral.putLong(0L, currentUser.getUsername() + "CADMAN_CA_OFF_DUTY_TIME_DEFERRED_DAY_2");
        }
        LocalGeneral.setCALast8hrsBreakTime(0L);
        Realm realm = RealmUtil.getDefaultInstance();
        try {
            // The transaction runs asynchronously with no success or error callbacks, and this
            // Realm instance is closed right after queueing. If queueing throws, the instance is
            // closed before the rethrow, and any close failure is attached as suppressed.
            realm.executeTransactionAsync(new DatabaseUtilDeferTransaction(this, this.val$deferredTime, 2), null, null);
        }
        catch (Throwable throwable) {
            if (realm != null) {
                try {
                    realm.close();
                }
                catch (Throwable throwable2) {
                    throwable.addSuppressed(throwable2);
                }
            }
            throw throwable;
        }
        realm.close();
    }
}

/*
 * Opens a named Realm and stores one event through RealmObjectManager.manage inside an already
 * open transaction, and sees it counted. It then cancels the transaction and checks that the count
 * falls back to zero, which shows that manage did not commit on its own.
 */
package com.brilelia.eld.util;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.RealmObjectManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An event managed inside a transaction that is then cancelled is not stored. */
@RunWith(RobolectricTestRunner.class)
public class CancelledTransactionTest {

    @Test
    public void aCancelledTransactionLeavesNothing() {
        // Realm.init must run before getInstance; the named file keeps this test's data apart from
        // the default Realm.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("cancel.realm").build());
        try {
            realm.beginTransaction();
            LocalELDEvent event = new LocalELDEvent();
            event.realmSet$driver("driver1");
            // manage joins the open transaction instead of committing its own
            RealmObjectManager.manage(realm, event);
            assertEquals(1, realm.where(LocalELDEvent.class).count());
            realm.cancelTransaction();
            assertEquals(0, realm.where(LocalELDEvent.class).count());
        } finally {
            realm.close();
        }
    }
}

package com.brilelia.eld.dal;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A model method that writes its fields (LocalDispatchJob.setObjectId/setParseSaved, as the upload
 * marks a record) reaches the managed row: the build's Realm transformer step routes it through
 * realmSet$.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmManagedSetterTest {

    @Test
    public void aModelSetterOnAManagedObjectIsStored() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("setter.realm").build());
        try {
            realm.beginTransaction();
            // The second argument is the primary key value. createObject only works inside the
            // open transaction.
            LocalDispatchJob job = realm.createObject(LocalDispatchJob.class, "uuid1");
            job.setObjectId("job1");
            job.setParseSaved(2);
            realm.commitTransaction();

            // The row is found by the objectId the setter wrote, so a setter that missed the
            // managed row finds nothing.
            LocalDispatchJob stored = realm.where(LocalDispatchJob.class).equalTo("objectId", "job1").findFirst();
            assertEquals("uuid1", stored.getUUID());
            // realmGet$ reads the managed column directly, without going through the model's own
            // getter.
            assertEquals(2, stored.realmGet$parseSaved());
        } finally {
            realm.close();
        }
    }
}

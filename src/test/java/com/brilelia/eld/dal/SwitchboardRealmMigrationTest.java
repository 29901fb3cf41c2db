/*
 * Checks that SwitchboardRealmMigration.migrate upgrades a Realm file written under schema version
 * 1 when that file is reopened as version 2. Each test first creates the file, then reopens it
 * with a migration lambda. The lambda rolls the dynamic schema back to an earlier layout before
 * calling migrate, so the code under test sees the shape it would meet in the field. A one-element
 * boolean array records from inside the lambda that the migration really ran.
 */
package com.brilelia.eld.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.brilelia.eld.model.realm.LocalParseUser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A file of schema version 1 that lacks later fields and still has the old BorderGeofence class is
 * brought to the current layout when opened as version 2; its rows stay.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchboardRealmMigrationTest {

    @Test
    public void anOlderSchemaIsMigratedAndKeepsItsRows() {
        // Realm.init has to run before any getInstance, and Robolectric's application supplies the
        // context.
        Realm.init(RuntimeEnvironment.getApplication());
        // The file is created from the current model classes, so its schema already has chatName;
        // the lambda removes it again later.
        Realm old = Realm.getInstance(new RealmConfiguration.Builder().name("migrate.realm").schemaVersion(1).build());
        old.beginTransaction();
        // The row is created with primary key "user1", and the query below finds it through uuid.
        old.createObject(LocalParseUser.class, "user1").realmSet$username("driver");
        old.commitTransaction();
        // The version-1 instance is closed so the next getInstance reads the file from disk under
        // the version-2 configuration.
        old.close();

        // An array is used because the lambda can capture only effectively final locals, yet it
        // must report back.
        final boolean[] migrated = {false};
        RealmConfiguration current = new RealmConfiguration.Builder().name("migrate.realm").schemaVersion(2)
                .migration((dynamicRealm, oldVersion, newVersion) -> {
                    RealmSchema schema = dynamicRealm.getSchema();
                    // the layout of an older release: no chatName yet, countries still in BorderGeofence
                    schema.get("LocalParseUser").removeField("chatName");
                    // BorderGeofence gets long bounds and a country code; after migrate the test
                    // expects CountryGeofence with leftLongitudeInt instead.
                    schema.create("BorderGeofence").addField("leftLongitude", long.class).addField("rightLongitude", long.class)
                            .addField("bottomLatitude", long.class).addField("topLatitude", long.class).addField("countryCode", String.class);
                    // migrate runs on the rolled-back schema, in the same migration pass that
                    // Realm opened.
                    SwitchboardRealmMigration.migrate(dynamicRealm);
                    assertTrue(schema.get("LocalParseUser").hasField("chatName"));
                    assertTrue(schema.contains("CountryGeofence"));
                    assertTrue(schema.get("CountryGeofence").hasField("leftLongitudeInt"));
                    migrated[0] = true;
                })
                .build();
        // Opening at version 2 over a version-1 file calls the lambda, so a failed assertion
        // inside it surfaces from this call.
        Realm realm = Realm.getInstance(current);
        try {
            assertTrue(migrated[0]);
            LocalParseUser user = realm.where(LocalParseUser.class).equalTo("uuid", "user1").findFirst();
            // The username written before the migration must still be readable afterwards.
            assertEquals("driver", user.realmGet$username());
        } finally {
            realm.close();
        }
    }

    @Test
    public void aFileWithoutGeofenceEventsIsMigrated() {
        Realm.init(RuntimeEnvironment.getApplication());
        // The file is created and closed at once, so it holds no rows.
        Realm.getInstance(new RealmConfiguration.Builder().name("nogeofence.realm").schemaVersion(1).build()).close();

        final boolean[] migrated = {false};
        RealmConfiguration current = new RealmConfiguration.Builder().name("nogeofence.realm").schemaVersion(2)
                .migration((dynamicRealm, oldVersion, newVersion) -> {
                    // the layout of a release before geofence events
                    dynamicRealm.getSchema().remove("LocalGeofenceEvent");
                    // migrate must get through with LocalGeofenceEvent missing from the schema.
                    SwitchboardRealmMigration.migrate(dynamicRealm);
                    migrated[0] = true;
                })
                .build();
        // Passing means getInstance returned without an exception and the flag was set.
        Realm.getInstance(current).close();
        assertTrue(migrated[0]);
    }
}

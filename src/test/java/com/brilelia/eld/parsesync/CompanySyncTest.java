/*
 * Two tests run against the Parse server set up by ParseServerTest. The first signs a driver in
 * and checks Realm for the company's vehicles, trailers and modules and for the driver's
 * server-saved duty events. The second creates a VisionSetting with a config file, blocks the
 * local config path with a folder so the first load cannot write the file, then removes the
 * folder. It then expects a second load of the same object to write the file and record version 2.
 */
package com.brilelia.eld.parsesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.parse.VisionSetting;
import com.brilelia.eld.model.realm.LocalCompanyModule;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalVisionSetting;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.testing.ParseRest;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.JsonObjectWriter;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After sign-in (LoginActivity, the loading screen) the company's vehicles, trailers and modules and the driver's recent logs are in Realm; the company's dashcam settings load with their config file. */
@RunWith(RobolectricTestRunner.class)
public class CompanySyncTest extends ParseServerTest {

    @Test
    public void signInBringsTheCompanyIntoRealm() throws Exception {
        SignedInDriver.signIn();

        try (Realm realm = RealmUtil.getDefaultInstance()) {
            // Each unit id must appear exactly once, so a sync that stored a unit twice fails as
            // well as one that stored none.
            assertEquals(1, realm.where(LocalVehicle.class).equalTo("unitId", "101").count());
            assertEquals(1, realm.where(LocalVehicle.class).equalTo("unitId", "102").count());
            assertEquals(1, realm.where(LocalTrailer.class).equalTo("unitId", "T201").count());
            assertEquals(1, realm.where(LocalTrailer.class).equalTo("unitId", "T202").count());
            assertTrue(realm.where(LocalCompanyModule.class).count() > 0);
            assertTrue(realm.where(LocalDriverModule.class).count() > 0);
            // and the driver's logs of the last days (DriverSync)
            assertTrue(realm.where(LocalELDEvent.class).equalTo("driver", ParsePersistor.INSTANCE.driverId)
                    .isNotNull("objectId").count() > 0);
        }
    }

    @Test
    public void aDashcamConfigNotWrittenIsFetchedAgain() throws Exception {
        SignedInDriver.signIn();
        // the office's dashcam settings, with their config file
        JSONObject file = ParseRest.call("POST", "files/config.ini", "resolution=720p\n".getBytes(StandardCharsets.UTF_8), "text/plain");
        String id = ParseRest.call("POST", "classes/VisionSetting", new JSONObject().put("configFileVersion", 2)
                .put("belongsToCompany", ParseRest.pointer("Company", ParsePersistor.INSTANCE.companyId))
                .put("configFile", new JSONObject().put("__type", "File").put("name", file.getString("name")))).getString("objectId");
        JsonObjectWriter settings = new JsonObjectWriter(11, LocalVisionSetting.class, VisionSetting.class);
        // the config cannot be written: its name is taken by a folder
        File config = new File(SwitchboardApplication.instance.getFilesDir(), "config_dash/config.ini");
        // Creating a child inside makes config.ini a non-empty directory, so writing a file at
        // that path fails during the first load.
        assertTrue(new File(config, "x").mkdirs());
        // This load must return normally even though the config file cannot be written.
        settings.updateFromParseByObjectId(id);

        // once the folder is gone, the next load writes it
        assertTrue(new File(config, "x").delete() && config.delete());
        // The stored version is still 2 from the first load; the file appears here only if the
        // earlier failed write did not count as done.
        settings.updateFromParseByObjectId(id);
        assertEquals("resolution=720p\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            assertEquals(2, realm.where(LocalVisionSetting.class).equalTo("objectId", id).findFirst().realmGet$configFileVersion());
        }
        // The test's row is removed so that later syncs of this company do not see it.
        ParseRest.call("DELETE", "classes/VisionSetting/" + id, (JSONObject) null);
    }
}

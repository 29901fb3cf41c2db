package com.brilelia.eld;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;

/**
 * The state the sign-in leaves for the duty screen: the seeded driver logs in on the shared Parse
 * server, and the driver, company and driver module rows the loader copies into Realm are made
 * from the server's Driver through the model classes' accessors (the loader's own copy needs the
 * Realm field transformer, not yet on main), then set on the persistor as the loader does.
 */
public final class HosSignedIn {
    private HosSignedIn() {
    }

    /** Returns the driver's object id. */
    public static String driver() throws Exception {
        ParseUser user = ParseUser.logIn("demodriver", "demodriver1");
        Driver parseDriver = ParseQuery.getQuery(Driver.class)
                .whereEqualTo("user", ParseObject.createWithoutData(ParseUser.class, user.getObjectId())).getFirst();
        String companyId = parseDriver.getParseObject("belongsToCompany").getObjectId();
        try (Realm realm = RealmUtil.getDefaultInstance()) {
            realm.beginTransaction();
            LocalCompany company = new LocalCompany();
            company.realmSet$objectId(companyId);
            RealmObjectManager.manage(realm, company);
            LocalDriver driver = new LocalDriver();
            driver.realmSet$objectId(parseDriver.getObjectId());
            driver.realmSet$user(user.getObjectId());
            driver.realmSet$username(user.getUsername());
            driver.realmSet$belongsToCompany(companyId);
            driver.realmSet$hourCycleUSAInt(1);
            driver.realmSet$hourCycleCanadaInt(1);
            RealmObjectManager.manage(realm, driver);
            LocalDriverModule module = new LocalDriverModule();
            module.realmSet$driver(parseDriver.getObjectId());
            RealmObjectManager.manage(realm, module);
            realm.commitTransaction();
            LocalDriver stored = RealmObjectManager.findByObjectId(realm, LocalDriver.class, parseDriver.getObjectId());
            ParsePersistor.INSTANCE.setDriver(stored);
            ParsePersistor.INSTANCE.setCompany(RealmObjectManager.findByObjectId(realm, LocalCompany.class, companyId));
            return stored.realmGet$objectId();
        }
    }
}

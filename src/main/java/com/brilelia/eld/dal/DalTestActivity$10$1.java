/*
 * Callback for the fixed driver query started by the init-global button. On error it logs the
 * message. Otherwise it converts the returned Parse driver into a LocalDriver through
 * JsonObjectWriter, using the captured Realm, and stores it as the current driver in
 * ParsePersistor.
 */
package com.brilelia.eld.dal;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.GetCallback;
import com.parse.ParseException;

import io.realm.Realm;
import com.brilelia.eld.util.JsonObjectWriter;

import timber.log.Timber;

public final class DalTestActivity$10$1 implements GetCallback<Driver> {
    public final Realm realm;

    public DalTestActivity$10$1(Realm realm) {
        this.realm = realm;
    }

    @Override
    public final void done(Driver existingDriver, ParseException e) {
        if (e != null) {
            Timber.Forest.d("Parse Error: %s", e.getMessage());
            return;
        }
        LocalDriver localDriver = (LocalDriver) new JsonObjectWriter(11, LocalDriver.class, Driver.class)
                .loadFromParse(this.realm, existingDriver);
        ParsePersistor.INSTANCE.setDriver(localDriver);
    }
}

/*
 * Declares a Realm module whose only model class is LocalELDLocation, so the locations.realm
 * configuration holds just that table.
 */
package com.brilelia.eld.model.realm.eld_location;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {LocalELDLocation.class})
public class ELDLocationModule {
}

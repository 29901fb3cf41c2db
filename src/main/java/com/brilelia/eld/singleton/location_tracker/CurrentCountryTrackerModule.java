/*
 * An empty class whose only role is to carry Realm's @RealmModule annotation.
 */
package com.brilelia.eld.singleton.location_tracker;

import io.realm.annotations.RealmModule;

@RealmModule
class CurrentCountryTrackerModule {
}

/*
 * Holds one column key per stored StateGeofence property, so a proxy can reach table cells by key
 * rather than by name. createColumnInfo in the proxy fills in the keys, and copy can transfer them
 * all from another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo extends ColumnInfo {
    public long bottomLatitudeColKey;
    public long countryCodeColKey;
    public long leftLongitudeColKey;
    public long rightLongitudeColKey;
    public long stateCodeColKey;
    public long topLatitudeColKey;

    public com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo from, ColumnInfo to) {
        // Both arguments must be instances of this class, or the casts throw ClassCastException.
        // Every key is overwritten, so afterwards the target matches the source exactly.
        com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo source = (com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo) from;
        com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo target = (com_brilelia_eld_singleton_location_tracker_StateGeofenceRealmProxy$StateGeofenceColumnInfo) to;
        target.leftLongitudeColKey = source.leftLongitudeColKey;
        target.rightLongitudeColKey = source.rightLongitudeColKey;
        target.bottomLatitudeColKey = source.bottomLatitudeColKey;
        target.topLatitudeColKey = source.topLatitudeColKey;
        target.countryCodeColKey = source.countryCodeColKey;
        target.stateCodeColKey = source.stateCodeColKey;
    }
}

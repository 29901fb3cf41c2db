/*
 * Reads hardware and speed settings from Realm through static methods, keeping per-company results
 * in caches and in ParsePersistor. Hardware records are looked up by serial and cached as detached
 * copies. The speed threshold is fixed for non-AOBRD mode and comes from an AOBRD setting
 * otherwise, clamped to a minimum and saved as a fallback for later calls.
 */
package com.brilelia.eld.singleton;

import com.brilelia.eld.model.realm.LocalAOBRDSetting;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import java.util.HashMap;

import com.brilelia.eld.model.realm.RealmObjectManager;

public enum HardwareSettings {
    INSTANCE();

    public static final ParsePersistor parsePersistor = ParsePersistor.INSTANCE;

    /**
     * Returns null when no serial is stored or no record matches it. A miss is not cached, so each
     * later call queries Realm again.
     */
    public static LocalELDHardware getLocalELDHardware() {
        String s = LocalGeneral.getEldHardwareSerial();
        if (s != null) {
            String companyId = ParsePersistor.INSTANCE.companyId;
            // cache key: company id (or blank padding) followed by the hardware serial
            String cacheKey = (companyId == null ? "          " : companyId).concat(s);
            HashMap<String, LocalELDHardware> hardwareCacheMap = LocalELDHardware.hardwareCacheMap;
            LocalELDHardware cached = hardwareCacheMap.get(cacheKey);
            if (cached != null) {
                return cached;
            }
            // Try-with-resources closes the Realm instance on every exit path, including the
            // return from inside the block.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalELDHardware eldHardware = LocalELDHardware.findHardwareBySerial(realm, s);
                if (eldHardware != null) {
                    // copyFromRealm makes an unmanaged copy, which stays usable after the Realm
                    // closes and can be kept in the shared cache.
                    LocalELDHardware copy = realm.copyFromRealm(eldHardware);
                    hardwareCacheMap.put(cacheKey, copy);
                    return copy;
                }
            }
        }
        return null;
    }

    /**
     * Returns km/h. Example: non-AOBRD gives 8.04672. AOBRD with a minSpeedKm of 24 gives max(24,
     * 32.18688) = 32.18688, and with 40 gives 40. Every result is also stored under
     * "lastSpeedThreshold".
     */
    public static double getSpeedThreshold() {
        double aobrdSpeedKM;

        if (!parsePersistor.isAobrd) {
            // 5 mph in km/h
            aobrdSpeedKM = 8.04672;
        } else {
            // Loads the setting once, and only when a company is known. setAobrdSetting is
            // expected to fill cachedAOBRDSetting, so later calls skip this query.
            if (parsePersistor.cachedAOBRDSetting == null && (parsePersistor.cachedCompany != null || parsePersistor.companyId != null)) {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    LocalAOBRDSetting scan = RealmObjectManager.findByObjectId(realm, LocalAOBRDSetting.class, parsePersistor.aobrdSettingId);
                    parsePersistor.setAobrdSetting(scan);
                }
            }

            LocalAOBRDSetting aobrdSetting = parsePersistor.cachedAOBRDSetting;
            if (aobrdSetting != null) {
                aobrdSpeedKM = aobrdSetting.realmGet$minSpeedKm();
            } else {
                // Falls back to the last saved threshold. That value may be the non-AOBRD 8.04672,
                // which the clamp below raises to 32.18688.
                aobrdSpeedKM = LocalGeneral.getDouble("lastSpeedThreshold", 32.18688);
            }
            // never below 20 mph in km/h
            aobrdSpeedKM = Math.max(aobrdSpeedKM, 32.18688);
        }

        LocalGeneral.putDouble("lastSpeedThreshold", aobrdSpeedKM);

        return aobrdSpeedKM;
    }
}

package com.brilelia.eld.util;

/**
 * Immutable snapshot of a certification's time range, uuid and driver.
 */
public final class DatabaseUtil$CertCacheItem {

    public DatabaseUtil$CertCacheItem(long startTimeUTC, long endTimeUTC, String uuid,
                         String driverObjectId) {
        this.uuid = uuid;
        this.driverObjectId = driverObjectId;
        this.startTimeUTC = startTimeUTC;
        this.endTimeUTC = endTimeUTC;
    }

    public final String uuid;
    public final String driverObjectId;
    public final long startTimeUTC;
    public final long endTimeUTC;
}

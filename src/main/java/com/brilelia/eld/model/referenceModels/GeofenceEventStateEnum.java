package com.brilelia.eld.model.referenceModels;

/**
 * Int constants rather than a Java enum; values() hands back a copy so callers cannot alter the
 * shared array.
 */
public final class GeofenceEventStateEnum {
    /**
     * Initial state before anything has happened.
     */
    public static final int ERR = 1;
    /**
     * Inside all geofences state.
     */
    public static final int IN = 2;
    /**
     * Outside all geofences state.
     */
    public static final int OUT = 3;

    private static final int[] VALUES = new int[]{ERR, IN, OUT};

    public static int[] values() {
        return VALUES.clone();
    }

    protected GeofenceEventStateEnum() {
    }
}

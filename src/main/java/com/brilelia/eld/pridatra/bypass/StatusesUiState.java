/*
 * Carries one snapshot of truck and driver ids, enrollment flags and three service status codes.
 * BypassViewBinder draws it, and the refresh click builds a new one.
 */
package com.brilelia.eld.pridatra.bypass;

/**
 * Immutable UI state snapshot for the Bypass dialog.
 * Status values: 1 = ready, 2 = loading, 3 = loading started, 4 = error.
 */
public final class StatusesUiState {
    public final String truckId;
    public final String userId;
    public final boolean driverHasPermission;
    public final boolean vehicleHasPermission;
    public final int manager;
    public final int bypass;
    public final int identity;

    public StatusesUiState(String truckId, String userId,
                    boolean driverHasPermission, boolean vehicleHasPermission,
                    int manager, int bypass, int identity) {
        this.truckId = truckId;
        this.userId = userId;
        this.driverHasPermission = driverHasPermission;
        this.vehicleHasPermission = vehicleHasPermission;
        this.manager = manager;
        this.bypass = bypass;
        this.identity = identity;
    }

    /**
     * Counts manager codes 2 and 3 as loading, but only code 2 for bypass and identity. For
     * example, manager 1, bypass 3, identity 1 returns false.
     */
    public boolean anyLoading() {
        return manager == 2 || manager == 3
                || bypass == 2
                || identity == 2;
    }
}

/*
 * Holds two constant lists of permission name strings for other code to consult. Both location
 * permissions in the second list also appear in the first.
 */
package com.brilelia.eld.util;

import java.util.Arrays;
import java.util.List;

public abstract class PermissionsUtil {
    /**
     * Arrays.asList makes fixed-size lists, so add or remove throws, and the raw List type hands
     * out elements as Object.
     */
    public static final List ignoredPermissions = Arrays.asList("android.permission.CAMERA", "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.POST_NOTIFICATIONS", "android.permission.FOREGROUND_SERVICE", "android.permission.FOREGROUND_SERVICE_DATA_SYNC", "android.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE", "com.android.vending.BILLING");
    public static final List prominentDisclosurePermissions = Arrays.asList("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
}

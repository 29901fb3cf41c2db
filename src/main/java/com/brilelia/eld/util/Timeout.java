/*
 * Six shared Provider instances each supply one value for injection, chosen by the id fixed at
 * construction. Ids 1 and 2 build a new single-thread executor on every get call, and id 3 builds
 * a new cached thread pool. Id 4 returns the platform's Bluetooth GATT descriptor value for
 * disabling notifications, and id 5 returns the one for enabling indications. Id 6, like any other
 * id, returns the one for enabling notifications.
 */
package com.brilelia.eld.util;

import android.bluetooth.BluetoothGattDescriptor;

import bleshadow.javax.inject.Provider;

import com.brilelia.eld.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Timeout implements Provider {
    public static final Timeout INSTANCE = new Timeout(1);
    public static final Timeout INSTANCE$1 = new Timeout(2);
    public static final Timeout INSTANCE$2 = new Timeout(3);
    public static final Timeout INSTANCE$3 = new Timeout(4);
    public static final Timeout INSTANCE$4 = new Timeout(5);
    /**
     * INSTANCE$5 has id 6, which the switch handles only through its default branch.
     */
    public static final Timeout INSTANCE$5 = new Timeout(6);
    public final int $r8$classId;

    public Timeout(int i) {
        this.$r8$classId = i;
    }

    @Override
    public Object get() {
        int i = this.$r8$classId;
        // Every branch passes its value through Objects.checkNotNull with this message before
        // returning it.
        String message = "Cannot return null from a non-@Nullable @Provides method";
        switch (i) {
            case 1:
                // The caller owns each executor returned here, since every call creates a fresh
                // one rather than reusing an earlier one.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Objects.checkNotNull(newSingleThreadExecutor, message);
                return newSingleThreadExecutor;
            case 2:
                ExecutorService newSingleThreadExecutor2 = Executors.newSingleThreadExecutor();
                Objects.checkNotNull(newSingleThreadExecutor2, message);
                return newSingleThreadExecutor2;
            case 3:
                ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
                Objects.checkNotNull(newCachedThreadPool, message);
                return newCachedThreadPool;
            case 4:
                // The platform's static array is returned as is, so writing into it would change
                // the shared constant for every holder.
                byte[] disableNotificationValue = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                Objects.checkNotNull(disableNotificationValue, message);
                return disableNotificationValue;
            case 5:
                byte[] enableIndicationValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
                Objects.checkNotNull(enableIndicationValue, message);
                return enableIndicationValue;
            default:
                byte[] enableNotificationValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                Objects.checkNotNull(enableNotificationValue, message);
                return enableNotificationValue;
        }
    }
}

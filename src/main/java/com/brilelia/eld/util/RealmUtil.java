/*
 * Opens the default Realm and keeps a tally, keyed by thread id, of first opens on background
 * threads. It reports the size of that tally and the calling site to Crashlytics as custom keys.
 * Callers open through getDefaultInstance. They drop the current thread's tally with
 * resetCountForThread or getDefaultInstance(true), and call isOpen to ask whether this thread
 * holds an instance.
 */
package com.brilelia.eld.util;

import android.os.Looper;
import android.util.LongSparseArray;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.SwitchboardApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;


public abstract class RealmUtil {
    /**
     * LongSparseArray is not thread-safe, so every read and write here locks on it.
     */
    public static final LongSparseArray realmOpenCount = new LongSparseArray();

    public static Realm getDefaultInstance() {
        if (CrashlyticsUtil.isInitialized()) {
            synchronized (realmOpenCount) {
                // Reports how many threads have entries, not the total of opens: threads with 3
                // and 1 opens give "2".
                FirebaseCrashlytics.getInstance().setCustomKey("realmOpenCount", Integer.toString(realmOpenCount.size()));
            }
        }
        return getDefaultInstance(false);
    }

    public static boolean isOpen() {
        RealmConfiguration defaultConfiguration = Realm.getDefaultConfiguration();
        return defaultConfiguration != null && Realm.getLocalInstanceCount(defaultConfiguration) > 0;
    }

    public static void resetCountForThread() {
        long id = Thread.currentThread().getId();
        synchronized (realmOpenCount) {
            realmOpenCount.remove(id);
        }
    }

    public static void setCurrentRealmTransaction() {
        if (CrashlyticsUtil.isInitialized()) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
            String fileName = stackTraceElement.getFileName();
            int lineNumber = stackTraceElement.getLineNumber() - 1;
            FirebaseCrashlytics.getInstance().setCustomKey("currentRealmTransaction", fileName + lineNumber);
        }
    }

    public static Realm getDefaultInstance(boolean z) {
        Integer num;
        if (z) {
            resetCountForThread();
        }
        boolean equals = Looper.getMainLooper().equals(Looper.myLooper());
        // Counts only when no instance is open yet on this non-main thread, so nested opens add
        // nothing.
        if (!SwitchboardApplication.inTest() && !equals && Realm.getDefaultConfiguration() != null && Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()) == 0) {
            long id = Thread.currentThread().getId();
            synchronized (realmOpenCount) {
                num = (Integer) realmOpenCount.get(id);
                realmOpenCount.put(id, num != null ? num.intValue() + 1 : 1);
            }
        }
        return Realm.getDefaultInstance();
    }
}

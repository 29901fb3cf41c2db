// Library internals that R8 merged into IMainThreadChecker$_CC, moved out of the build (pom.xml
// exclusion list): sentry's IMainThreadChecker default method and datatransport's SQLiteEventStore
// open-db timeout function (a library-only class not on the class path). Nothing in the app calls
// them.
package com.brilelia.eld.util;

import android.os.Looper;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.brilelia.eld.model.realm.LocalELDDiagnosticData;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.util.RealmUtil;
import io.realm.Realm;
import rx.functions.Action1;
import timber.log.Timber;

/**
 * apply never returns normally, so any chain that uses this function ends in the exception.
 */
public final class IMainThreadChecker$_CC implements SQLiteEventStore.Function {
    /**
     * True only when called on the thread that owns the Android main looper, compared by thread
     * id.
     */
    public static boolean $default$isMainThread() {
        long currentThreadId = Thread.currentThread().getId();
        // Thread ids are unique among live threads, so equal ids mean the same thread.
        long mainThreadId = Looper.getMainLooper().getThread().getId();
        return mainThreadId == currentThreadId;
    }

    @Override
    public Object apply(Object input) {
        // A null input passes the cast and becomes a null cause on the thrown exception.
        Throwable e = (Throwable) input;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        // Always throws rather than returning; the input must be a Throwable, or the cast above
        // fails first with ClassCastException.
        throw new SynchronizationException("Timed out while trying to open db.", e);
    }

}

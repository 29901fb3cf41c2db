// Stand-in for Realm's io.realm.RealmObject: base class of model objects, with the checks and
// operations on managed objects (validity, deletion, change listeners).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Proxy state drives the checks and deletion of model objects. Change listeners are emulated here:
 * each registration keeps a snapshot of the row's values, and the callback given to the shared
 * Realm fires the listener only when a later snapshot differs. A deleted row gives an empty
 * snapshot, so deletion fires the listener once. Unlike Realm, isFrozen is fixed at false,
 * isLoaded and load are fixed at true, and no Looper thread is required to add a listener.
 */
public abstract class RealmObject implements RealmModel {

    /** Listener registrations per managed object (object identity -> listener -> commit callback). */
    private static final Map<RealmModel, Map<Object, Runnable>> objectListeners = Collections.synchronizedMap(new IdentityHashMap<RealmModel, Map<Object, Runnable>>());

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        if (proxyState.row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (proxyState.realm == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.realm.checkIfValid();
        proxyState.realm.checkIfInTransaction();
        Row row = proxyState.row;
        row.checkIfAttached();
        proxyState.realm.sharedRealm.deleteRows(row.getTable(), Collections.singletonList(row.getObjectKey()));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            return proxyState != null && proxyState.row != null && proxyState.realm != null
                    && !proxyState.realm.isClosed() && proxyState.row.isValid();
        }
        return object != null;
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    /** This Realm has no frozen (read-only snapshot) objects. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        // Always true in this stub, whereas Realm gives false for a managed object from an async
        // query that has not finished loading.
        return true;
    }

    public final boolean load() {
        return load(this);
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("'model' cannot be null.");
        }
        if (!(model instanceof RealmObjectProxy)) {
            return null;
        }
        BaseRealm realm = ((RealmObjectProxy) model).realmGet$proxyState().realm;
        realm.checkIfValid();
        if (!isValid(model)) {
            throw new IllegalStateException("the object is already deleted.");
        }
        return realm instanceof Realm ? (Realm) realm : null;
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        addChangeListener(self, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        removeChangeListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    /** Calls the listener after each commit that changed the object (or deleted it). */
    public static <E extends RealmModel> void addChangeListener(final E object, final RealmChangeListener<E> listener) {
        if (object == null) {
            throw new IllegalArgumentException("Object should not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        final BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        Runnable call = new Runnable() {
            private List<Object> last = snapshot(proxyState.row);

            @Override
            public void run() {
                if (realm.isClosed()) {
                    return;
                }
                List<Object> now = snapshot(proxyState.row);
                if (!now.equals(last)) {
                    last = now;
                    listener.onChange(object);
                }
            }
        };
        Map<Object, Runnable> calls;
        synchronized (objectListeners) {
            calls = objectListeners.get(object);
            if (calls == null) {
                calls = new IdentityHashMap<>();
                objectListeners.put(object, calls);
            }
            calls.put(listener, call);
        }
        realm.sharedRealm.addChangeListener(object, call);
    }

    static List<Object> snapshot(Row row) {
        if (!row.isValid()) {
            return Collections.emptyList();
        }
        return row.getTable().getRowValues(row.getObjectKey());
    }

    /**
     * A null listener simply matches no registration in this stub, whereas Realm throws
     * IllegalArgumentException for it.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener listener) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
        }
        Runnable call = null;
        synchronized (objectListeners) {
            Map<Object, Runnable> calls = objectListeners.get(object);
            if (calls != null) {
                call = calls.remove(listener);
            }
        }
        if (call != null) {
            ((RealmObjectProxy) object).realmGet$proxyState().realm.sharedRealm.removeChangeListener(object, call);
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot remove listeners from this unmanaged RealmObject (created outside of Realm)");
        }
        objectListeners.remove(object);
        ((RealmObjectProxy) object).realmGet$proxyState().realm.sharedRealm.removeChangeListeners(object);
    }
}

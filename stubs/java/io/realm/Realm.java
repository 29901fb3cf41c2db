// Stand-in for Realm's native-backed io.realm.Realm: a typed Realm instance over the pure-Java
// in-memory storage (io.realm.internal.OsSharedRealm). Instances are cached per thread and path
// and reference counted, as in Realm.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Object lock = new Object();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Open instances: canonical path -> thread -> instance. */
    private static final Map<String, Map<Thread, Realm>> instances = new HashMap<>();
    private static final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    final MutableRealmSchema schema;
    private int referenceCount;
    private final Map<RealmChangeListener<Realm>, Runnable> listenerCalls = new HashMap<>();

    private Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new MutableRealmSchema(this);
    }

    // Setup

    public static void init(Context context) {
        synchronized (lock) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            // Once per application; a new application (Robolectric starts one per test in the same
            // class loader) brings its own files directory, so its data does not leak between tests.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (applicationContext != appContext) {
                applicationContext = appContext;
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    static File filesDir() {
        synchronized (lock) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            return applicationContext.getFilesDir();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (lock) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (lock) {
            return defaultConfiguration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Thread thread = Thread.currentThread();
        synchronized (lock) {
            Map<Thread, Realm> byThread = instances.get(configuration.getPath());
            Realm realm = byThread == null ? null : byThread.get(thread);
            if (realm != null) {
                if (!realm.configuration.equals(configuration)) {
                    throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. " + configuration.getPath());
                }
                realm.referenceCount++;
                return realm;
            }
            OsSharedRealm store = OsSharedRealm.getInstance(configuration.getPath());
            realm = new Realm(configuration, store);
            realm.initializeSchema();
            realm.referenceCount = 1;
            if (byThread == null) {
                byThread = new HashMap<>();
                instances.put(configuration.getPath(), byThread);
            }
            byThread.put(thread, realm);
            return realm;
        }
    }

    /**
     * Creates the tables of the configured model classes in new storage. Older storage is brought to
     * the configured schema version by the migration; storage that still does not match is deleted
     * and rebuilt when the configuration allows it, else refused.
     */
    private void initializeSchema() {
        synchronized (sharedRealm) {
            long storedVersion = sharedRealm.getSchemaVersion();
            long wantedVersion = configuration.getSchemaVersion();
            if (storedVersion > wantedVersion) {
                throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.", wantedVersion, storedVersion));
            }
            if (storedVersion == wantedVersion && findSchemaMismatch() == null) {
                return;
            }
            sharedRealm.beginTransaction();
            try {
                if (storedVersion >= 0 && storedVersion < wantedVersion && configuration.getMigration() != null) {
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration, sharedRealm);
                    configuration.getMigration().migrate(dynamicRealm, storedVersion, wantedVersion);
                }
                String mismatch = storedVersion < 0 ? null : findSchemaMismatch();
                if (mismatch != null && (storedVersion < wantedVersion ? configuration.getMigration() == null : true)
                        && configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    for (String className : sharedRealm.getTableNames()) {
                        sharedRealm.removeTable(className);
                    }
                    mismatch = null;
                }
                if (mismatch != null) {
                    throw new RealmMigrationNeededException(configuration.getPath(), "Migration is required due to the following errors:\n- " + mismatch);
                }
                createMissingTables();
                sharedRealm.setSchemaVersion(wantedVersion);
                sharedRealm.commitTransaction();
            } catch (RuntimeException | Error e) {
                if (sharedRealm.isInTransaction()) {
                    sharedRealm.cancelTransaction();
                }
                throw e;
            }
        }
    }

    private Collection<OsObjectSchemaInfo> expectedSchema() {
        return configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values();
    }

    /**
     * Only a missing class or a missing field counts as a mismatch here, so extra or retyped
     * columns pass; Realm also requires a migration when a field is removed or its type changes.
     */
    private String findSchemaMismatch() {
        for (OsObjectSchemaInfo info : expectedSchema()) {
            if (!sharedRealm.hasTable(info.getClassName())) {
                return "Class '" + info.getClassName() + "' has been added.";
            }
            Table table = sharedRealm.getTable(info.getClassName());
            for (String field : MutableRealmSchema.persistedFieldNames(info)) {
                if (table.getColumnKey(field) == Table.NO_MATCH) {
                    return "Property '" + info.getClassName() + "." + field + "' has been added.";
                }
            }
        }
        return null;
    }

    private void createMissingTables() {
        List<OsObjectSchemaInfo> infos = new ArrayList<>(expectedSchema());
        for (OsObjectSchemaInfo info : infos) {
            if (!sharedRealm.hasTable(info.getClassName())) {
                sharedRealm.createTable(info.getClassName());
            }
        }
        for (OsObjectSchemaInfo info : infos) {
            MutableRealmSchema.addMissingColumns(sharedRealm, info);
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (isClosed()) {
                return;
            }
            if (threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
            }
            referenceCount--;
            if (referenceCount > 0) {
                return;
            }
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            sharedRealm.removeChangeListeners(this);
            Map<String, Map<Thread, Realm>> all = instances;
            Map<Thread, Realm> byThread = all.get(configuration.getPath());
            if (byThread != null) {
                byThread.remove(Thread.currentThread());
                if (byThread.isEmpty()) {
                    all.remove(configuration.getPath());
                }
            }
            setClosed();
        }
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        synchronized (lock) {
            Map<Thread, Realm> byThread = instances.get(configuration.getPath());
            Realm realm = byThread == null ? null : byThread.get(Thread.currentThread());
            return realm == null ? 0 : realm.referenceCount;
        }
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        synchronized (lock) {
            Map<Thread, Realm> byThread = instances.get(configuration.getPath());
            int count = 0;
            if (byThread != null) {
                for (Realm realm : byThread.values()) {
                    count += realm.referenceCount;
                }
            }
            return count;
        }
    }

    /** In-memory storage holds no free space, so compacting only checks that no instance is open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        synchronized (lock) {
            return getGlobalInstanceCount(configuration) == 0;
        }
    }

    // Schema

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    // Transactions

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Exception in transaction", e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on a background thread with its own Realm instance; the callbacks run on
     * the calling thread's looper (or on the background thread when the caller has none).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration realmConfiguration = configuration;
        Looper looper = Looper.myLooper();
        // When the calling thread has no Looper, the callbacks run on the executor thread. Realm
        // instead throws IllegalStateException at this call when onSuccess or onError is given on
        // a thread that cannot deliver notifications.
        final Handler handler = looper == null ? null : new Handler(looper);
        final Future<?> future = asyncExecutor.submit(new Runnable() {
            @Override
            public void run() {
                Throwable failure = null;
                Realm bgRealm = Realm.getInstance(realmConfiguration);
                try {
                    bgRealm.beginTransaction();
                    transaction.execute(bgRealm);
                    if (Thread.currentThread().isInterrupted()) {
                        bgRealm.cancelTransaction();
                        return;
                    }
                    bgRealm.commitTransaction();
                } catch (Throwable e) {
                    failure = e;
                    if (bgRealm.isInTransaction()) {
                        bgRealm.cancelTransaction();
                    }
                } finally {
                    bgRealm.close();
                }
                final Throwable error = failure;
                Runnable callback = new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            if (onSuccess != null) {
                                onSuccess.onSuccess();
                            }
                        } else if (onError != null) {
                            onError.onError(error);
                        } else {
                            throw new RealmException("Async transaction failed", error);
                        }
                    }
                };
                if (handler != null) {
                    handler.post(callback);
                } else {
                    callback.run();
                }
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(true);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    // Change listeners

    public void addChangeListener(final RealmChangeListener<Realm> listener) {
        // This method itself makes no Looper check, while Realm refuses to add a change listener
        // on a thread that cannot deliver notifications.
        checkIfValid();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (!isClosed()) {
                    listener.onChange(Realm.this);
                }
            }
        };
        listenerCalls.put(listener, call);
        sharedRealm.addChangeListener(this, call);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        // A null listener is quietly ignored here, since the map lookup simply finds nothing;
        // Realm throws IllegalArgumentException for a null listener.
        Runnable call = listenerCalls.remove(listener);
        if (call != null) {
            sharedRealm.removeChangeListener(this, call);
        }
    }

    public void removeAllChangeListeners() {
        listenerCalls.clear();
        sharedRealm.removeChangeListeners(this);
    }

    // Objects

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        if (mediator.hasPrimaryKey(clazz)) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", mediator.getSimpleClassName(clazz)));
        }
        Table table = schema.getTable(clazz);
        long key = table.createRow();
        return get(clazz, key, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        Table table = schema.getTable(clazz);
        if (table.getPrimaryKeyColumn() == Table.NO_MATCH) {
            throw new IllegalStateException(configuration.getSchemaMediator().getSimpleClassName(clazz) + " has no primary key defined");
        }
        long key = table.createRowWithPrimaryKey(primaryKeyValue);
        return get(clazz, key, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        if (objects == null) {
            return new ArrayList<>();
        }
        HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            copied.add(copyOrUpdate(object, false, cache, flagSet(flags)));
        }
        return copied;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return copyOrUpdate(object, true, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        if (objects == null) {
            return new ArrayList<>();
        }
        HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(object.getClass());
            copied.add(copyOrUpdate(object, true, cache, flagSet(flags)));
        }
        return copied;
    }

    public void insert(RealmModel object) {
        checkNotNullObject(object);
        copyOrUpdate(object, false, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (RealmModel object : objects) {
            checkNotNullObject(object);
            copyOrUpdate(object, false, cache, Collections.<ImportFlag>emptySet());
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkNotNullObject(object);
        copyOrUpdate(object, configuration.getSchemaMediator().hasPrimaryKey(object.getClass()),
                new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        for (RealmModel object : objects) {
            checkNotNullObject(object);
            copyOrUpdate(object, configuration.getSchemaMediator().hasPrimaryKey(object.getClass()), cache, Collections.<ImportFlag>emptySet());
        }
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        checkIfValid();
        checkIfInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, cache, flags);
    }

    private static Set<ImportFlag> flagSet(ImportFlag... flags) {
        Set<ImportFlag> set = new HashSet<>();
        if (flags != null) {
            set.addAll(Arrays.asList(flags));
        }
        return set;
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (!configuration.getSchemaMediator().hasPrimaryKey(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    /** Unmanaged copy of a managed object and of the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        // The maxDepth argument is ignored and never checked, so the whole linked graph is copied.
        // Realm throws IllegalArgumentException for a negative maxDepth and leaves links deeper
        // than maxDepth as null in the copy.
        checkValidObjectForDetach(realmObject);
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        // The maxDepth argument is ignored here as well. Each object's whole graph is copied,
        // while Realm stops at that depth and rejects negative values.
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        checkIfValid();
        ArrayList<E> unmanaged = new ArrayList<>();
        HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanaged.add(configuration.getSchemaMediator().createDetachedCopy(object, cache));
        }
        return unmanaged;
    }

    private void checkValidObjectForDetach(RealmModel realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(clazz).clear();
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }
}

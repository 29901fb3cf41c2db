// Stand-in for Realm's native-backed io.realm.internal.OsSharedRealm: the storage behind every
// Realm instance opened on one path. Here it is an in-memory set of tables with one writer at a
// time, an undo log for the open write transaction, a version counter and commit listeners.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * All threads read and write the same Table objects, so a change is seen everywhere as soon as it
 * is made, even before commit and even if it is later cancelled, whereas Realm gives each reader a
 * fixed snapshot until it moves to a newer version. Cancelling replays the undo log newest first.
 * Committing only drops the log, raises the version and calls the listeners once the lock is
 * released.
 */
public final class OsSharedRealm {

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        /**
         * A null argument throws NullPointerException here, while Realm's VersionID rejects null
         * with an IllegalArgumentException.
         */
        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32)) * 31 + (int) index;
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + "}";
        }
    }

    /** A commit listener and the thread (looper) it is called on. */
    private static final class Listener {
        final Object owner;
        final Runnable callback;
        final Thread thread;
        final Handler handler;

        Listener(Object owner, Runnable callback) {
            this.owner = owner;
            this.callback = callback;
            this.thread = Thread.currentThread();
            Looper looper = Looper.myLooper();
            this.handler = looper == null ? null : new Handler(looper);
        }
    }

    private static final Map<String, OsSharedRealm> stores = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> undoLog = new ArrayList<>();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile long version;
    private volatile long changeCount;
    private long schemaVersion = -1;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The storage for a path; it lives as long as the process, like a file would. */
    public static synchronized OsSharedRealm getInstance(String canonicalPath) {
        // In Realm each call opens a new OsSharedRealm for the caller. Here every caller on a
        // path, on any thread, gets this one object, so its tables, version and listeners are
        // shared.
        OsSharedRealm store = stores.get(canonicalPath);
        if (store == null) {
            store = new OsSharedRealm(canonicalPath);
            stores.put(canonicalPath, store);
        }
        return store;
    }

    /** Drops the storage of a path (deleting the "file"). */
    public static synchronized boolean delete(String canonicalPath) {
        return stores.remove(canonicalPath) != null;
    }

    public static synchronized boolean exists(String canonicalPath) {
        return stores.containsKey(canonicalPath);
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(final long schemaVersion) {
        final long old = this.schemaVersion;
        this.schemaVersion = schemaVersion;
        recordUndo(new Runnable() {
            @Override
            public void run() {
                OsSharedRealm.this.schemaVersion = old;
            }
        });
    }

    public boolean isEmpty() {
        synchronized (tables) {
            for (Table table : tables.values()) {
                if (!table.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    // Transactions

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        undoLog.clear();
        version++;
        writeLock.unlock();
        notifyListeners();
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (int i = undoLog.size() - 1; i >= 0; i--) {
            undoLog.get(i).run();
        }
        undoLog.clear();
        changeCount++;
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    void recordUndo(Runnable undo) {
        changeCount++;
        if (writeLock.isHeldByCurrentThread()) {
            undoLog.add(undo);
        }
    }

    /**
     * The index is always 0 here, while Realm reports the snapshot index from its core, so
     * equality of these IDs rests on the version alone.
     */
    public VersionID getVersionID() {
        return new VersionID(version, 0);
    }

    public long getVersion() {
        return version;
    }

    /** Counts every change (also uncommitted ones), so readers can tell when to look again. */
    public long getChangeCount() {
        return changeCount;
    }

    // Tables

    public boolean hasTable(String className) {
        synchronized (tables) {
            return tables.containsKey(className);
        }
    }

    public Table getTable(String className) {
        synchronized (tables) {
            Table table = tables.get(className);
            if (table == null) {
                throw new IllegalArgumentException("The class '" + className + "' doesn't exist in this Realm.");
            }
            return table;
        }
    }

    public Table createTable(final String className) {
        final Table table = new Table(this, className);
        table.checkWritable();
        synchronized (tables) {
            if (tables.containsKey(className)) {
                throw new IllegalArgumentException("The class '" + className + "' already exists.");
            }
            tables.put(className, table);
        }
        recordUndo(new Runnable() {
            @Override
            public void run() {
                synchronized (tables) {
                    tables.remove(className);
                }
            }
        });
        return table;
    }

    public void removeTable(final String className) {
        final Table table = getTable(className);
        table.checkWritable();
        synchronized (tables) {
            tables.remove(className);
        }
        table.removed = true;
        recordUndo(new Runnable() {
            @Override
            public void run() {
                synchronized (tables) {
                    tables.put(className, table);
                }
                table.removed = false;
            }
        });
    }

    public void renameTable(final String oldName, final String newName) {
        final Table table = getTable(oldName);
        table.checkWritable();
        synchronized (tables) {
            if (tables.containsKey(newName)) {
                throw new IllegalArgumentException("The class '" + newName + "' already exists.");
            }
            tables.remove(oldName);
            table.className = newName;
            tables.put(newName, table);
            for (Table other : tables.values()) {
                renameLinks(other, oldName, newName);
            }
        }
        recordUndo(new Runnable() {
            @Override
            public void run() {
                synchronized (tables) {
                    tables.remove(newName);
                    table.className = oldName;
                    tables.put(oldName, table);
                    for (Table other : tables.values()) {
                        renameLinks(other, newName, oldName);
                    }
                }
            }
        });
    }

    private static void renameLinks(Table table, String from, String to) {
        for (int i = 0; i < table.columns.size(); i++) {
            Table.Column column = table.columns.get(i);
            if (from.equals(column.linkedClassName)) {
                Table.Column renamed = new Table.Column(column.name, column.type, to, column.nullable);
                renamed.indexed = column.indexed;
                renamed.removed = column.removed;
                table.columns.set(i, renamed);
            }
        }
    }

    /** Adds to the table of an expected class schema the columns it does not have yet. */
    public void addMissingColumns(OsObjectSchemaInfo info) {
        Table table = getTable(info.getClassName());
        for (Property property : info.getProperties()) {
            if (property.type == io.realm.RealmFieldType.LINKING_OBJECTS || table.getColumnKey(property.name) != Table.NO_MATCH) {
                continue;
            }
            long key;
            if (property.type == io.realm.RealmFieldType.OBJECT || property.type == io.realm.RealmFieldType.LIST) {
                key = table.addColumnLink(property.type, property.name, getTable(property.linkedClassName));
            } else {
                key = table.addColumn(property.type, property.name, !property.isRequired);
            }
            if (property.isIndexed) {
                table.addSearchIndex(key);
            }
            if (property.isPrimaryKey) {
                table.addSearchIndex(key);
                table.setPrimaryKeyColumn(key);
            }
        }
    }

    public List<String> getTableNames() {
        synchronized (tables) {
            return new ArrayList<>(tables.keySet());
        }
    }

    /**
     * Deletes objects of a table. As in Realm, links to them from other objects are set to null and
     * they are taken out of every list that holds them.
     */
    public void deleteRows(Table table, Collection<Long> objectKeys) {
        table.checkWritable();
        Set<Long> keys = new HashSet<>(objectKeys);
        if (keys.isEmpty()) {
            return;
        }
        List<Table> all;
        synchronized (tables) {
            all = new ArrayList<>(tables.values());
        }
        for (Table other : all) {
            for (int c = 0; c < other.columns.size(); c++) {
                Table.Column column = other.columns.get(c);
                if (column.removed || !table.className.equals(column.linkedClassName)) {
                    continue;
                }
                for (Long rowKey : other.objectKeys()) {
                    Object cell = other.getValue(rowKey, c);
                    if (cell instanceof Long && keys.contains(cell)) {
                        other.setCell(rowKey, c, null);
                    } else if (cell instanceof List) {
                        List<?> list = (List<?>) cell;
                        List<Object> kept = new ArrayList<>(list.size());
                        for (Object item : list) {
                            if (!keys.contains(item)) {
                                kept.add(item);
                            }
                        }
                        if (kept.size() != list.size()) {
                            other.setCell(rowKey, c, kept);
                        }
                    }
                }
            }
        }
        for (Long key : keys) {
            table.removeRowInternal(key);
        }
    }

    // Listeners

    /** Calls callback after each commit, on the looper of the calling thread (or on the committing thread). */
    public void addChangeListener(Object owner, Runnable callback) {
        listeners.add(new Listener(owner, callback));
    }

    public void removeChangeListener(Object owner, Runnable callback) {
        for (Listener listener : listeners) {
            if (listener.owner == owner && listener.callback == callback) {
                listeners.remove(listener);
            }
        }
    }

    public void removeChangeListeners(Object owner) {
        for (Listener listener : listeners) {
            if (listener.owner == owner) {
                listeners.remove(listener);
            }
        }
    }

    private void notifyListeners() {
        for (final Listener listener : listeners) {
            final Runnable guarded = new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.callback.run();
                    }
                }
            };
            // A listener added on a thread without a Looper runs only when that same thread
            // commits, synchronously inside commitTransaction, and commits on other threads skip
            // it. Realm does not accept change listeners on a thread without a looper.
            if (listener.handler != null) {
                listener.handler.post(guarded);
            } else if (listener.thread == Thread.currentThread()) {
                guarded.run();
            }
        }
    }
}

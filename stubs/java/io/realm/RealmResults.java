// Stand-in for Realm's native-backed io.realm.RealmResults: the live result of a query. It is
// computed again when the Realm changed since it was last read; iterators walk a snapshot, so
// deleting while iterating is safe, as in Realm.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Serves a Realm query, a backlink set or a fixed key list as a read-only Java list of model
 * objects. keys() picks the source: a query or backlink source is computed again only when the
 * shared Realm's change count has moved since the cached list was built, while a fixed list is
 * returned as is. validKeys() then drops fixed keys whose rows are gone, and element reads,
 * deletions, aggregates, snapshots and iterators all go through it. Each change listener is kept
 * as a Runnable that compares key-and-row-value snapshots and calls the listener only when they
 * differ.
 */
public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    final Class<E> classSpec;
    final Table table;
    private final RealmQuery<E> query;
    private final BacklinkSource backlinkSource;
    private List<Long> cachedKeys;
    private long cachedChangeCount = -1;
    boolean deliverInitialChange;
    private final Map<Object, Runnable> listenerCalls = new HashMap<>();

    /** The rows of a table whose link field points at one object. */
    private static final class BacklinkSource {
        final Table sourceTable;
        final String fieldName;
        final Row target;

        BacklinkSource(Table sourceTable, String fieldName, Row target) {
            this.sourceTable = sourceTable;
            this.fieldName = fieldName;
            this.target = target;
        }
    }

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, RealmQuery<E> query) {
        this.realm = realm;
        this.classSpec = clazz;
        this.table = table;
        this.query = query;
        this.backlinkSource = null;
    }

    private RealmResults(BaseRealm realm, Class<E> clazz, Table table, BacklinkSource backlinkSource) {
        this.realm = realm;
        this.classSpec = clazz;
        this.table = table;
        this.query = null;
        this.backlinkSource = backlinkSource;
    }

    private RealmResults(BaseRealm realm, Class<E> clazz, Table table, List<Long> fixedKeys) {
        this.realm = realm;
        this.classSpec = clazz;
        this.table = table;
        this.query = null;
        this.backlinkSource = null;
        this.cachedKeys = fixedKeys;
    }

    /** The objects whose field srcFieldName (in srcTableType) links to the object of row. */
    public static <E extends RealmModel> RealmResults<E> createBacklinkResults(BaseRealm realm, Row row, Class<E> srcTableType, String srcFieldName) {
        Table sourceTable = realm.getSchema().getTable(srcTableType);
        return new RealmResults<>(realm, srcTableType, sourceTable, new BacklinkSource(sourceTable, srcFieldName, row));
    }

    @SuppressWarnings("unchecked")
    static <E> E objectFor(BaseRealm realm, Class<E> clazz, Table table, long key) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, key);
    }

    List<Long> keys() {
        realm.checkIfValid();
        if (query == null && backlinkSource == null) {
            return cachedKeys;
        }
        long changes = realm.sharedRealm.getChangeCount();
        if (cachedKeys == null || changes != cachedChangeCount) {
            cachedKeys = compute();
            cachedChangeCount = changes;
        }
        return cachedKeys;
    }

    private List<Long> compute() {
        if (query != null) {
            return query.findKeys();
        }
        if (backlinkSource != null) {
            if (!backlinkSource.target.isValid()) {
                return Collections.emptyList();
            }
            return TableQuery.backlinks(backlinkSource.sourceTable, backlinkSource.fieldName, backlinkSource.target.getObjectKey());
        }
        return Collections.emptyList();
    }

    private List<Long> validKeys() {
        List<Long> keys = keys();
        if (query != null || backlinkSource != null) {
            return keys;
        }
        // Deleted rows are dropped here, so a list made by createSnapshot gets shorter as its
        // objects are deleted; in Realm a snapshot keeps its size and deleted entries become
        // invalid objects.
        List<Long> valid = new ArrayList<>();
        for (Long key : keys) {
            if (table.hasRow(key)) {
                valid.add(key);
            }
        }
        return valid;
    }

    @Override
    public E get(int location) {
        return objectFor(realm, classSpec, table, validKeys().get(location));
    }

    @Override
    public int size() {
        return validKeys().size();
    }

    @Override
    public Iterator<E> iterator() {
        final List<Long> snapshot = validKeys();
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                if (next >= snapshot.size()) {
                    throw new NoSuchElementException();
                }
                return objectFor(realm, classSpec, table, snapshot.get(next++));
            }
        };
    }

    public Realm getRealm() {
        realm.checkIfValid();
        return realm instanceof Realm ? (Realm) realm : null;
    }

    public boolean isValid() {
        return !realm.isClosed() && table.isValid();
    }

    public boolean isManaged() {
        return true;
    }

    /**
     * Fixed to true in this stub; in Realm an asynchronous query that has not finished gives
     * false.
     */
    public boolean isLoaded() {
        realm.checkIfValid();
        return true;
    }

    public boolean load() {
        realm.checkIfValid();
        return true;
    }

    public E first() {
        List<Long> keys = validKeys();
        if (keys.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objectFor(realm, classSpec, table, keys.get(0));
    }

    public E first(E defaultValue) {
        List<Long> keys = validKeys();
        return keys.isEmpty() ? defaultValue : objectFor(realm, classSpec, table, keys.get(0));
    }

    public E last() {
        List<Long> keys = validKeys();
        if (keys.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objectFor(realm, classSpec, table, keys.get(keys.size() - 1));
    }

    public E last(E defaultValue) {
        List<Long> keys = validKeys();
        return keys.isEmpty() ? defaultValue : objectFor(realm, classSpec, table, keys.get(keys.size() - 1));
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return RealmQuery.createQueryFromResult(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public RealmResults<E> distinct(String fieldName, String... remainingFieldNames) {
        return where().distinct(fieldName, remainingFieldNames).findAll();
    }

    /** A results list that keeps the objects it holds now. */
    public RealmResults<E> createSnapshot() {
        return new RealmResults<>(realm, classSpec, table, new ArrayList<>(validKeys()));
    }

    // Deleting

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<Long> keys = validKeys();
        if (keys.isEmpty()) {
            return false;
        }
        realm.sharedRealm.deleteRows(table, keys);
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        realm.sharedRealm.deleteRows(table, Collections.singletonList(validKeys().get(location)));
    }

    public boolean deleteFirstFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<Long> keys = validKeys();
        if (keys.isEmpty()) {
            return false;
        }
        realm.sharedRealm.deleteRows(table, Collections.singletonList(keys.get(0)));
        return true;
    }

    public boolean deleteLastFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<Long> keys = validKeys();
        if (keys.isEmpty()) {
            return false;
        }
        realm.sharedRealm.deleteRows(table, Collections.singletonList(keys.get(keys.size() - 1)));
        return true;
    }

    // Aggregates

    public Number sum(String fieldName) {
        return sum(table, validKeys(), fieldName);
    }

    public double average(String fieldName) {
        return average(table, validKeys(), fieldName);
    }

    public Number min(String fieldName) {
        return (Number) extreme(table, validKeys(), fieldName, false);
    }

    public Number max(String fieldName) {
        return (Number) extreme(table, validKeys(), fieldName, true);
    }

    public Date minDate(String fieldName) {
        Object value = extreme(table, validKeys(), fieldName, false);
        return value == null ? null : new Date(((Number) value).longValue());
    }

    public Date maxDate(String fieldName) {
        Object value = extreme(table, validKeys(), fieldName, true);
        return value == null ? null : new Date(((Number) value).longValue());
    }

    static Number sum(Table table, List<Long> keys, String fieldName) {
        RealmFieldType type = table.getColumnType(checkedColumn(table, fieldName));
        if (type == RealmFieldType.INTEGER) {
            long total = 0;
            for (Object value : TableQuery.columnValues(table, keys, fieldName)) {
                total += ((Number) value).longValue();
            }
            return total;
        }
        double total = 0;
        for (Object value : TableQuery.columnValues(table, keys, fieldName)) {
            total += ((Number) value).doubleValue();
        }
        return total;
    }

    static double average(Table table, List<Long> keys, String fieldName) {
        checkedColumn(table, fieldName);
        List<Object> values = TableQuery.columnValues(table, keys, fieldName);
        if (values.isEmpty()) {
            return 0;
        }
        double total = 0;
        for (Object value : values) {
            total += ((Number) value).doubleValue();
        }
        return total / values.size();
    }

    static Object extreme(Table table, List<Long> keys, String fieldName, boolean max) {
        RealmFieldType type = table.getColumnType(checkedColumn(table, fieldName));
        Number best = null;
        for (Object value : TableQuery.columnValues(table, keys, fieldName)) {
            Number number = (Number) value;
            if (best == null || (max ? compareNumbers(number, best) > 0 : compareNumbers(number, best) < 0)) {
                best = number;
            }
        }
        if (best == null) {
            return null;
        }
        if (type == RealmFieldType.FLOAT) {
            return best.floatValue();
        }
        return best;
    }

    private static int compareNumbers(Number a, Number b) {
        if (a instanceof Long && b instanceof Long) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static long checkedColumn(Table table, String fieldName) {
        long column = table.getColumnKey(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return column;
    }

    // Listeners

    /** Calls the listener after each commit that changed which objects match or any of them. */
    public void addChangeListener(final RealmChangeListener<RealmResults<E>> listener) {
        // This stub registers the listener on any thread, unlike Realm, which throws
        // IllegalStateException when the thread has no Looper.
        realm.checkIfValid();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Runnable call = new Runnable() {
            private List<Object> last = contentSnapshot();

            @Override
            public void run() {
                if (realm.isClosed()) {
                    return;
                }
                List<Object> now = contentSnapshot();
                if (!now.equals(last)) {
                    last = now;
                    listener.onChange(RealmResults.this);
                }
            }
        };
        listenerCalls.put(listener, call);
        realm.sharedRealm.addChangeListener(this, call);
        if (deliverInitialChange) {
            deliverInitialChange = false;
            android.os.Looper looper = android.os.Looper.myLooper();
            if (looper != null) {
                new android.os.Handler(looper).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!realm.isClosed() && listenerCalls.containsKey(listener)) {
                            listener.onChange(RealmResults.this);
                        }
                    }
                });
            }
        }
    }

    private List<Object> contentSnapshot() {
        List<Object> content = new ArrayList<>();
        for (Long key : validKeys()) {
            content.add(key);
            content.add(table.getRowValues(key));
        }
        return content;
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is ignored here, whereas Realm throws IllegalArgumentException.
        Runnable call = listenerCalls.remove(listener);
        if (call != null) {
            realm.sharedRealm.removeChangeListener(this, call);
        }
    }

    public void removeAllChangeListeners() {
        listenerCalls.clear();
        realm.sharedRealm.removeChangeListeners(this);
    }
}

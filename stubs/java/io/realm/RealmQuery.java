// Stand-in for Realm's native-backed io.realm.RealmQuery: builds a query on the model class's
// table (io.realm.internal.TableQuery) and returns live results or single objects.
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.TableQuery.Op;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Conditions go to a TableQuery over the class's table, limited to the keys of a source list or
 * results when the query was made from one. A readable description is built alongside the
 * conditions. Results, counts and aggregates run the query synchronously and read the matching
 * keys.
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final TableQuery query;
    private final RealmList<E> sourceList;
    private final RealmResults<E> sourceResults;
    // Text of the conditions as they are added, for getDescription().
    private final StringBuilder description = new StringBuilder();
    private boolean joinNext;

    private RealmQuery(BaseRealm realm, Class<E> clazz, Table table, List<Long> sourceKeys, RealmList<E> sourceList, RealmResults<E> sourceResults) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.query = new TableQuery(table, sourceKeys);
        this.sourceList = sourceList;
        this.sourceResults = sourceResults;
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz, realm.getSchema().getTable(clazz), null, null, null);
    }

    static <E> RealmQuery<E> createQueryFromResult(RealmResults<E> results) {
        return new RealmQuery<>(results.realm, results.classSpec, results.table, results.keys(), null, results);
    }

    static <E> RealmQuery<E> createQueryFromList(RealmList<E> list) {
        return new RealmQuery<>(list.baseRealm, list.clazz, list.osList.getTargetTable(), list.objectKeys(), list, null);
    }

    public boolean isValid() {
        if (realm == null || realm.isClosed()) {
            return false;
        }
        if (sourceList != null) {
            return sourceList.isValid();
        }
        return sourceResults == null || sourceResults.isValid();
    }

    public Realm getRealm() {
        return realm instanceof Realm ? (Realm) realm : null;
    }

    private RealmQuery<E> condition(String fieldName, Op op, Case casing, Object... values) {
        realm.checkIfValid();
        query.condition(fieldName, op, casing == null || casing == Case.SENSITIVE, values);
        describe(fieldName + " " + op + (values == null || values.length == 0 ? "" : " " + java.util.Arrays.deepToString(values)));
        return this;
    }

    private void describe(String term) {
        description.append(joinNext ? " and " : "").append(term);
        joinNext = true;
    }

    /**
     * Realm takes this text from its native query, but this stub builds it from the Java calls:
     * each field, operator and value list, joined by and, or, NOT and brackets. Its wording
     * therefore need not match Realm's.
     */
    public String getDescription() {
        return description.length() == 0 ? "TRUEPREDICATE" : description.toString();
    }

    public RealmQuery<E> alwaysFalse() {
        realm.checkIfValid();
        query.constant(false);
        describe("FALSEPREDICATE");
        return this;
    }

    // Grouping

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        query.beginGroup();
        description.append(joinNext ? " and (" : "(");
        joinNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        query.endGroup();
        description.append(")");
        joinNext = true;
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        query.or();
        description.append(" or ");
        joinNext = false;
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        query.not();
        description.append(joinNext ? " and NOT " : "NOT ");
        joinNext = false;
        return this;
    }

    // Null and empty

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, Op.IS_NULL, null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return condition(fieldName, Op.IS_NOT_NULL, null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return condition(fieldName, Op.IS_EMPTY, null);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return condition(fieldName, Op.IS_NOT_EMPTY, null);
    }

    // Equality

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, Op.EQUAL, casing, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return condition(fieldName, Op.EQUAL, null, (Object) value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, Op.EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return condition(fieldName, Op.NOT_EQUAL, casing, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return condition(fieldName, Op.NOT_EQUAL, null, value);
    }

    // In

    private RealmQuery<E> inValues(String fieldName, Case casing, Object[] values) {
        realm.checkIfValid();
        if (values == null || values.length == 0) {
            query.checkFieldPath(fieldName);
            // Realm turns an empty list into alwaysFalse(), which also adds FALSEPREDICATE to the
            // description. This stub matches nothing but leaves the description unchanged.
            query.constant(false);
            return this;
        }
        return condition(fieldName, Op.IN, casing, values);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return inValues(fieldName, Case.SENSITIVE, values);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return inValues(fieldName, casing, values);
    }

    public RealmQuery<E> in(String fieldName, Byte[] values) {
        return inValues(fieldName, null, values);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return inValues(fieldName, null, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, null, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, null, values);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return inValues(fieldName, null, values);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return inValues(fieldName, null, values);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, null, values);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return inValues(fieldName, null, values);
    }

    // Ranges

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return condition(fieldName, Op.GREATER, null, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return condition(fieldName, Op.GREATER, null, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return condition(fieldName, Op.GREATER, null, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return condition(fieldName, Op.GREATER, null, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return condition(fieldName, Op.GREATER, null, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return condition(fieldName, Op.GREATER_EQUAL, null, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, Op.GREATER_EQUAL, null, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return condition(fieldName, Op.GREATER_EQUAL, null, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return condition(fieldName, Op.GREATER_EQUAL, null, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return condition(fieldName, Op.GREATER_EQUAL, null, value);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return condition(fieldName, Op.LESS, null, value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return condition(fieldName, Op.LESS, null, value);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return condition(fieldName, Op.LESS, null, value);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return condition(fieldName, Op.LESS, null, value);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return condition(fieldName, Op.LESS, null, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return condition(fieldName, Op.LESS_EQUAL, null, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, Op.LESS_EQUAL, null, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return condition(fieldName, Op.LESS_EQUAL, null, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return condition(fieldName, Op.LESS_EQUAL, null, value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return condition(fieldName, Op.LESS_EQUAL, null, value);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return condition(fieldName, Op.BETWEEN, null, from, to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return condition(fieldName, Op.BETWEEN, null, from, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return condition(fieldName, Op.BETWEEN, null, from, to);
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return condition(fieldName, Op.BETWEEN, null, from, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return condition(fieldName, Op.BETWEEN, null, from, to);
    }

    // Strings

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, Op.CONTAINS, casing, value);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return condition(fieldName, Op.BEGINS_WITH, casing, value);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return condition(fieldName, Op.ENDS_WITH, casing, value);
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return condition(fieldName, Op.LIKE, casing, value);
    }

    // Descriptors

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (sortOrders == null || fieldNames == null || sortOrders.length != fieldNames.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        boolean[] ascending = new boolean[sortOrders.length];
        for (int i = 0; i < sortOrders.length; i++) {
            ascending[i] = sortOrders[i] == Sort.ASCENDING;
        }
        query.sort(fieldNames, ascending);
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        String[] fieldNames = new String[1 + (remainingFieldNames == null ? 0 : remainingFieldNames.length)];
        fieldNames[0] = fieldName;
        for (int i = 1; i < fieldNames.length; i++) {
            fieldNames[i] = remainingFieldNames[i - 1];
        }
        query.distinct(fieldNames);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        query.limit(limit);
        return this;
    }

    // Results

    List<Long> findKeys() {
        realm.checkIfValid();
        return query.find();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, table, this);
    }

    /** Results are computed at once here, so they are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        results.deliverInitialChange = true;
        return results;
    }

    public E findFirst() {
        List<Long> keys = findKeys();
        if (keys.isEmpty()) {
            return null;
        }
        return RealmResults.objectFor(realm, clazz, table, keys.get(0));
    }

    public long count() {
        return findKeys().size();
    }

    public Number sum(String fieldName) {
        return RealmResults.sum(table, findKeys(), fieldName);
    }

    public double average(String fieldName) {
        return RealmResults.average(table, findKeys(), fieldName);
    }

    public Number min(String fieldName) {
        return (Number) RealmResults.extreme(table, findKeys(), fieldName, false);
    }

    public Number max(String fieldName) {
        return (Number) RealmResults.extreme(table, findKeys(), fieldName, true);
    }

    public Date minimumDate(String fieldName) {
        Object value = RealmResults.extreme(table, findKeys(), fieldName, false);
        return value == null ? null : new Date(((Number) value).longValue());
    }

    public Date maximumDate(String fieldName) {
        Object value = RealmResults.extreme(table, findKeys(), fieldName, true);
        return value == null ? null : new Date(((Number) value).longValue());
    }

    String getTypeQueried() {
        return table.getClassName();
    }

    static List<Long> copyOf(List<Long> keys) {
        return new ArrayList<>(keys);
    }
}

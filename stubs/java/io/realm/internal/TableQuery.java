// Stand-in for Realm's native-backed io.realm.internal.TableQuery: the condition tree of a query
// over an in-memory table (AND binds tighter than OR, groups, NOT, link paths "a.b"), evaluated
// row by row, plus sort / distinct / limit descriptors applied in the order given.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class TableQuery {

    public enum Op {
        EQUAL, NOT_EQUAL, GREATER, GREATER_EQUAL, LESS, LESS_EQUAL, BETWEEN, CONTAINS, BEGINS_WITH, ENDS_WITH, LIKE, IN,
        IS_NULL, IS_NOT_NULL, IS_EMPTY, IS_NOT_EMPTY
    }

    private interface Condition {
        boolean matches(long objectKey);
    }

    /** OR of AND-ed conditions. */
    private static final class Group {
        final List<List<Condition>> branches = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            branches.add(new ArrayList<Condition>());
        }

        boolean matches(long objectKey) {
            boolean any = false;
            for (List<Condition> branch : branches) {
                boolean all = true;
                for (Condition condition : branch) {
                    if (!condition.matches(objectKey)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    any = true;
                    break;
                }
            }
            return negated != any;
        }
    }

    private final Table table;
    private final List<Long> sourceKeys;
    private final Group root = new Group(false);
    private final List<Group> openGroups = new ArrayList<>();
    private boolean negateNext;
    private final List<Object[]> descriptors = new ArrayList<>();

    /** A query over all rows of the table, or over the given rows (in their order). */
    public TableQuery(Table table, List<Long> sourceKeys) {
        this.table = table;
        this.sourceKeys = sourceKeys;
        openGroups.add(root);
    }

    public Table getTable() {
        return table;
    }

    private Group current() {
        return openGroups.get(openGroups.size() - 1);
    }

    private void add(final Condition condition) {
        final boolean negate = negateNext;
        negateNext = false;
        List<List<Condition>> branches = current().branches;
        branches.get(branches.size() - 1).add(negate ? new Condition() {
            @Override
            public boolean matches(long objectKey) {
                return !condition.matches(objectKey);
            }
        } : condition);
    }

    public void beginGroup() {
        Group group = new Group(negateNext);
        negateNext = false;
        openGroups.add(group);
    }

    public void endGroup() {
        if (openGroups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() before endGroup().");
        }
        final Group group = openGroups.remove(openGroups.size() - 1);
        List<List<Condition>> branches = current().branches;
        branches.get(branches.size() - 1).add(new Condition() {
            @Override
            public boolean matches(long objectKey) {
                return group.matches(objectKey);
            }
        });
    }

    public void or() {
        current().branches.add(new ArrayList<Condition>());
    }

    public void not() {
        negateNext = !negateNext;
    }

    /** Checks that a field path names existing fields, so a typo fails when the query is built. */
    public void checkFieldPath(String fieldPath) {
        Table t = table;
        String[] names = fieldPath.split("\\.");
        for (int i = 0; i < names.length; i++) {
            long key = t.getColumnKey(names[i]);
            if (key == Table.NO_MATCH) {
                throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in class '%s'.", names[i], t.getClassName()));
            }
            if (i < names.length - 1) {
                RealmFieldType type = t.getColumnType(key);
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                    throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' in class '%s' is of invalid type '%s'.", names[i], t.getClassName(), type));
                }
                t = t.getLinkTarget(key);
            }
        }
    }

    public void condition(final String fieldPath, final Op op, final boolean caseSensitive, final Object... arguments) {
        checkFieldPath(fieldPath);
        final Object[] args = new Object[arguments == null ? 1 : arguments.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = arguments == null ? null : toCell(arguments[i]);
        }
        add(new Condition() {
            @Override
            public boolean matches(long objectKey) {
                for (Object value : valuesAt(objectKey, fieldPath, op == Op.IS_EMPTY || op == Op.IS_NOT_EMPTY)) {
                    if (test(op, value, args, caseSensitive)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** The condition that is always true or always false (used for empty "in" lists). */
    public void constant(final boolean result) {
        add(new Condition() {
            @Override
            public boolean matches(long objectKey) {
                return result;
            }
        });
    }

    static Object toCell(Object argument) {
        if (argument instanceof Date) {
            return ((Date) argument).getTime();
        }
        if (argument instanceof Integer || argument instanceof Short || argument instanceof Byte) {
            return ((Number) argument).longValue();
        }
        if (argument instanceof Float) {
            return ((Float) argument).doubleValue();
        }
        return argument;
    }

    /** The values a field path reaches from one row (several when the path goes through a list). */
    private List<Object> valuesAt(long objectKey, String fieldPath, boolean wholeLists) {
        List<Long> keys = Collections.singletonList(objectKey);
        Table t = table;
        String[] names = fieldPath.split("\\.");
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            long column = t.getColumnKey(names[i]);
            RealmFieldType type = t.getColumnType(column);
            boolean last = i == names.length - 1;
            if (!last) {
                List<Long> next = new ArrayList<>();
                for (Long key : keys) {
                    Object cell = t.getValue(key, column);
                    if (cell instanceof Long) {
                        next.add((Long) cell);
                    } else if (cell instanceof List) {
                        for (Object item : (List<?>) cell) {
                            next.add((Long) item);
                        }
                    } else if (type == RealmFieldType.OBJECT && names.length == 2) {
                        values.add(null);
                    }
                }
                keys = next;
                t = t.getLinkTarget(column);
            } else {
                for (Long key : keys) {
                    Object cell = t.getValue(key, column);
                    if (cell instanceof List && !wholeLists) {
                        values.addAll((List<?>) cell);
                    } else {
                        values.add(cell);
                    }
                }
            }
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static boolean test(Op op, Object value, Object[] args, boolean caseSensitive) {
        Object arg = args.length > 0 ? args[0] : null;
        switch (op) {
            case IS_NULL:
                return value == null;
            case IS_NOT_NULL:
                return value != null;
            case IS_EMPTY:
                return isEmpty(value);
            case IS_NOT_EMPTY:
                return !isEmpty(value);
            case EQUAL:
                return same(value, arg, caseSensitive);
            case NOT_EQUAL:
                return !same(value, arg, caseSensitive);
            case IN:
                for (Object candidate : args) {
                    if (same(value, candidate, caseSensitive)) {
                        return true;
                    }
                }
                return false;
            case GREATER:
                return value != null && arg != null && compare(value, arg) > 0;
            case GREATER_EQUAL:
                return value != null && arg != null && compare(value, arg) >= 0;
            case LESS:
                return value != null && arg != null && compare(value, arg) < 0;
            case LESS_EQUAL:
                return value != null && arg != null && compare(value, arg) <= 0;
            case BETWEEN:
                return value != null && compare(value, args[0]) >= 0 && compare(value, args[1]) <= 0;
            case CONTAINS:
            case BEGINS_WITH:
            case ENDS_WITH:
            case LIKE:
                if (!(value instanceof String) || !(arg instanceof String)) {
                    return false;
                }
                // This stub lowercases any Unicode letter for case-insensitive matching, while
                // Realm's case-insensitive queries cover only Latin character sets.
                String text = caseSensitive ? (String) value : ((String) value).toLowerCase(Locale.ROOT);
                String pattern = caseSensitive ? (String) arg : ((String) arg).toLowerCase(Locale.ROOT);
                if (op == Op.CONTAINS) {
                    return text.contains(pattern);
                }
                if (op == Op.BEGINS_WITH) {
                    return text.startsWith(pattern);
                }
                if (op == Op.ENDS_WITH) {
                    return text.endsWith(pattern);
                }
                return likeToRegex(pattern).matcher(text).matches();
            default:
                throw new IllegalArgumentException("Unsupported operation " + op);
        }
    }

    private static Pattern likeToRegex(String like) {
        StringBuilder regex = new StringBuilder();
        for (char c : like.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }

    private static boolean isEmpty(Object value) {
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).length == 0;
        }
        if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        }
        return false;
    }

    private static boolean same(Object value, Object arg, boolean caseSensitive) {
        if (value == null || arg == null) {
            return value == null && arg == null;
        }
        if (value instanceof String && arg instanceof String) {
            return caseSensitive ? value.equals(arg) : ((String) value).equalsIgnoreCase((String) arg);
        }
        if (value instanceof Number && arg instanceof Number) {
            return compare(value, arg) == 0;
        }
        if (value instanceof byte[] && arg instanceof byte[]) {
            return Arrays.equals((byte[]) value, (byte[]) arg);
        }
        return value.equals(arg);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            boolean integral = (a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer);
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    // Descriptors

    public void sort(String[] fieldPaths, boolean[] ascending) {
        for (String fieldPath : fieldPaths) {
            checkFieldPath(fieldPath);
        }
        descriptors.add(new Object[]{"sort", fieldPaths, ascending});
    }

    public void distinct(String[] fieldPaths) {
        for (String fieldPath : fieldPaths) {
            checkFieldPath(fieldPath);
        }
        descriptors.add(new Object[]{"distinct", fieldPaths});
    }

    public void limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        descriptors.add(new Object[]{"limit", limit});
    }

    /** The keys of the matching rows, after the descriptors. */
    public List<Long> find() {
        if (openGroups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup() after beginGroup().");
        }
        List<Long> candidates = sourceKeys != null ? sourceKeys : table.objectKeys();
        List<Long> result = new ArrayList<>();
        for (Long key : candidates) {
            if (table.hasRow(key) && root.matches(key)) {
                result.add(key);
            }
        }
        for (Object[] descriptor : descriptors) {
            String kind = (String) descriptor[0];
            if ("sort".equals(kind)) {
                sortKeys(result, (String[]) descriptor[1], (boolean[]) descriptor[2]);
            } else if ("distinct".equals(kind)) {
                Set<List<Object>> seen = new HashSet<>();
                List<Long> kept = new ArrayList<>();
                for (Long key : result) {
                    List<Object> tuple = new ArrayList<>();
                    for (String fieldPath : (String[]) descriptor[1]) {
                        tuple.add(firstValue(key, fieldPath));
                    }
                    if (seen.add(tuple)) {
                        kept.add(key);
                    }
                }
                result = kept;
            } else {
                long limit = (Long) descriptor[1];
                if (result.size() > limit) {
                    result = new ArrayList<>(result.subList(0, (int) limit));
                }
            }
        }
        return result;
    }

    private Object firstValue(long key, String fieldPath) {
        List<Object> values = valuesAt(key, fieldPath, true);
        return values.isEmpty() ? null : values.get(0);
    }

    private void sortKeys(List<Long> keys, final String[] fieldPaths, final boolean[] ascending) {
        Collections.sort(keys, new Comparator<Long>() {
            @Override
            public int compare(Long a, Long b) {
                for (int i = 0; i < fieldPaths.length; i++) {
                    Object va = firstValue(a, fieldPaths[i]);
                    Object vb = firstValue(b, fieldPaths[i]);
                    int c;
                    if (va == null || vb == null) {
                        c = va == null ? (vb == null ? 0 : -1) : 1;
                    } else {
                        c = TableQuery.compare(va, vb);
                    }
                    if (c != 0) {
                        return ascending[i] ? c : -c;
                    }
                }
                return 0;
            }
        });
    }

    /** The values of a field over the given rows, nulls left out (for sum, min, max, average). */
    public static List<Object> columnValues(Table table, List<Long> keys, String fieldName) {
        long column = table.getColumnKey(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format(Locale.US, "Field '%s' does not exist.", fieldName));
        }
        List<Object> values = new ArrayList<>();
        for (Long key : keys) {
            if (table.hasRow(key)) {
                Object value = table.getValue(key, column);
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    /** Keys of the rows of source whose link field (object or list) points at target. */
    public static List<Long> backlinks(Table source, String linkField, long targetKey) {
        long column = source.getColumnKey(linkField);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format(Locale.US, "Field '%s' does not exist in '%s'.", linkField, source.getClassName()));
        }
        Set<Long> keys = new LinkedHashSet<>();
        for (Long key : source.objectKeys()) {
            Object cell = source.getValue(key, column);
            if (Long.valueOf(targetKey).equals(cell) || (cell instanceof List && ((List<?>) cell).contains(targetKey))) {
                keys.add(key);
            }
        }
        return new ArrayList<>(keys);
    }
}

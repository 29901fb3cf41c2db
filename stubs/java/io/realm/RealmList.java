// Stand-in for Realm's native-backed io.realm.RealmList: a list field of a model. Unmanaged it is
// a plain list; managed it reads and writes the list cell of the object's row (io.realm.internal.OsList).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Switches each call on whether the list is managed, sending unmanaged calls to a plain ArrayList
 * and managed ones to the row's OsList. In a few places it behaves differently from Realm's list:
 * getRealm, the managed iterator and toString.
 */
public class RealmList<E> extends AbstractList<E> {
    final BaseRealm baseRealm;
    final Class<E> clazz;
    final OsList osList;
    private final List<E> unmanagedList;

    public RealmList() {
        this.baseRealm = null;
        this.clazz = null;
        this.osList = null;
        this.unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.baseRealm = null;
        this.clazz = null;
        this.osList = null;
        this.unmanagedList = new ArrayList<>(Arrays.asList(objects));
    }

    RealmList(BaseRealm baseRealm, OsList osList, Class<E> clazz) {
        this.baseRealm = baseRealm;
        this.clazz = clazz;
        this.osList = osList;
        this.unmanagedList = null;
    }

    public boolean isManaged() {
        return baseRealm != null;
    }

    public boolean isValid() {
        if (baseRealm == null) {
            return true;
        }
        return !baseRealm.isClosed() && osList.isValid();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public Realm getRealm() {
        if (baseRealm == null) {
            return null;
        }
        baseRealm.checkIfValid();
        // On a Realm that is not typed, this stub returns null, while Realm's getRealm throws
        // IllegalStateException because the method is only available for typed Realms.
        return baseRealm instanceof Realm ? (Realm) baseRealm : null;
    }

    private boolean holdsObjects() {
        return osList.getTargetTable() != null;
    }

    private void checkValidRealm() {
        baseRealm.checkIfValid();
    }

    List<Long> objectKeys() {
        List<Long> keys = new ArrayList<>();
        for (long i = 0; i < osList.size(); i++) {
            keys.add(osList.getObjectKey(i));
        }
        return keys;
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        checkValidRealm();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        checkValidRealm();
        if (location < 0 || location >= osList.size()) {
            throw new IndexOutOfBoundsException("Index: " + location + ", Size: " + osList.size());
        }
        if (holdsObjects()) {
            return RealmResults.objectFor(baseRealm, clazz, osList.getTargetTable(), osList.getObjectKey(location));
        }
        return (E) fromCell(osList.getValue(location));
    }

    private Object fromCell(Object value) {
        if (value == null || clazz == null) {
            return value;
        }
        if (clazz == Integer.class) {
            return ((Number) value).intValue();
        }
        if (clazz == Short.class) {
            return ((Number) value).shortValue();
        }
        if (clazz == Byte.class) {
            return ((Number) value).byteValue();
        }
        if (clazz == Float.class) {
            return ((Number) value).floatValue();
        }
        return value;
    }

    /** The row key of an object for this list; an unmanaged object is copied into the Realm first. */
    @SuppressWarnings("unchecked")
    private long keyOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        if (model instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) model).realmGet$proxyState();
            if (state.realm != null && state.realm.getPath().equals(baseRealm.getPath())) {
                if (!state.row.isValid()) {
                    throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
                }
                return state.row.getObjectKey();
            }
        }
        Realm realm = (Realm) baseRealm;
        RealmModel copy = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(model.getClass())
                ? realm.copyToRealmOrUpdate(model) : realm.copyToRealm(model);
        return ((RealmObjectProxy) copy).realmGet$proxyState().row.getObjectKey();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
            modCount++;
            return;
        }
        checkValidRealm();
        if (location < 0 || location > osList.size()) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + osList.size());
        }
        if (holdsObjects()) {
            osList.insertRow(location, keyOf(element));
        } else {
            osList.insertValue(location, element);
        }
        modCount++;
    }

    @Override
    public boolean add(E element) {
        add(size(), element);
        return true;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        checkValidRealm();
        E old = get(location);
        if (holdsObjects()) {
            osList.setRow(location, keyOf(element));
        } else {
            osList.setValue(location, element);
        }
        return old;
    }

    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            E object = unmanagedList.remove(oldPos);
            unmanagedList.add(newPos, object);
            return;
        }
        checkValidRealm();
        osList.move(oldPos, newPos);
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanagedList.remove(location);
        }
        checkValidRealm();
        E removed = get(location);
        osList.remove(location);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            checkValidRealm();
            osList.removeAll();
        }
        modCount++;
    }

    @Override
    public Iterator<E> iterator() {
        if (!isManaged()) {
            return super.iterator();
        }
        final int expected = size();
        // The managed iterator here has no modification check, so changing the list outside the
        // iterator never raises ConcurrentModificationException. Realm's iterator fails fast in
        // that case.
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < size();
            }

            @Override
            public E next() {
                if (next >= size()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }

            @Override
            public void remove() {
                if (next == 0) {
                    throw new IllegalStateException();
                }
                RealmList.this.remove(--next);
            }
        };
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return size() == 0 ? defaultValue : get(0);
    }

    public E last() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return size() == 0 ? defaultValue : get(size() - 1);
    }

    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        if (!holdsObjects()) {
            throw new UnsupportedOperationException("Queries are only supported on lists of objects.");
        }
        return RealmQuery.createQueryFromList(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    /** Deletes the objects of this list from the Realm (which empties the list). */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        baseRealm.checkIfInTransaction();
        if (osList.size() == 0) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }

    public void deleteFromRealm(int location) {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        baseRealm.checkIfInTransaction();
        Table target = osList.getTargetTable();
        baseRealm.sharedRealm.deleteRows(target, Collections.singletonList(osList.getObjectKey(location)));
        modCount++;
    }

    public boolean deleteFirstFromRealm() {
        if (size() == 0) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (size() == 0) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public double average(String fieldName) {
        return where().average(fieldName);
    }

    public Date minDate(String fieldName) {
        return where().minimumDate(fieldName);
    }

    public Date maxDate(String fieldName) {
        return where().maximumDate(fieldName);
    }

    public RealmResults<E> createSnapshot() {
        return where().findAll().createSnapshot();
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean changed = false;
        for (E element : collection) {
            add(element);
            changed = true;
        }
        return changed;
    }

    @Override
    public String toString() {
        if (!isManaged()) {
            return unmanagedList.toString();
        }
        // Prints only the item count, or "invalid", for a managed list, while Realm's toString
        // lists each element inside the brackets.
        return "RealmList<" + (clazz == null ? "?" : clazz.getSimpleName()) + ">@[" + (isValid() ? size() + " items" : "invalid") + "]";
    }
}

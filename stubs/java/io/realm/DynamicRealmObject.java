// Stand-in for Realm's io.realm.DynamicRealmObject: a managed object read through its field names
// rather than a model class.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    public final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.realm = realm;
        proxyState.row = row;
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    public String getType() {
        return proxyState.row.getTable().getClassName();
    }

    public boolean hasField(String fieldName) {
        return proxyState.row.hasColumn(fieldName);
    }

    public String[] getFieldNames() {
        return proxyState.row.getColumnNames();
    }

    private long key(String fieldName) {
        proxyState.realm.checkIfValid();
        long key = proxyState.row.getColumnKey(fieldName);
        if (key < 0) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return key;
    }

    public String getString(String fieldName) {
        return proxyState.row.getString(key(fieldName));
    }

    public long getLong(String fieldName) {
        return proxyState.row.getLong(key(fieldName));
    }

    public int getInt(String fieldName) {
        return (int) proxyState.row.getLong(key(fieldName));
    }

    public boolean getBoolean(String fieldName) {
        return proxyState.row.getBoolean(key(fieldName));
    }

    public double getDouble(String fieldName) {
        return proxyState.row.getDouble(key(fieldName));
    }

    public Date getDate(String fieldName) {
        return proxyState.row.getDate(key(fieldName));
    }

    public boolean isNull(String fieldName) {
        return proxyState.row.isNull(key(fieldName));
    }

    public void setString(String fieldName, String value) {
        long key = key(fieldName);
        if (value == null) {
            proxyState.row.setNull(key);
        } else {
            proxyState.row.setString(key, value);
        }
    }

    public void setLong(String fieldName, long value) {
        proxyState.row.setLong(key(fieldName), value);
    }

    public void setInt(String fieldName, int value) {
        proxyState.row.setLong(key(fieldName), value);
    }

    public void setBoolean(String fieldName, boolean value) {
        proxyState.row.setBoolean(key(fieldName), value);
    }

    public void setDouble(String fieldName, double value) {
        proxyState.row.setDouble(key(fieldName), value);
    }

    public void setDate(String fieldName, Date value) {
        long key = key(fieldName);
        if (value == null) {
            proxyState.row.setNull(key);
        } else {
            proxyState.row.setDate(key, value);
        }
    }

    public void setNull(String fieldName) {
        proxyState.row.setNull(key(fieldName));
    }

    @Override
    public String toString() {
        return proxyState.row.isValid() ? getType() + " = dynamic[" + proxyState.row.getObjectKey() + "]" : "Invalid object";
    }
}

/*
 * Binds the LocalAddress model to a stored Realm row: each getter and setter reads or writes one
 * column of the row held in proxyState, using the keys in columnInfo. A proxy takes its realm, row
 * and column info from the thread-local BaseRealm.objectContext, which copyOrUpdate fills with set
 * before constructing a proxy and empties with clear afterwards. realm$injectObjectContext copies
 * that context into proxyState, and the constructor body then marks construction finished.
 * copyOrUpdate writes a plain or foreign object into a realm, overwriting the row with the same
 * uuid when asked, while createDetachedCopy reads a stored object back into a plain LocalAddress.
 * The static schema, createColumnInfo and the column info class must all list the same eleven
 * columns.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalAddress;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalAddressRealmProxy extends LocalAddress
        implements RealmObjectProxy {
    /**
     * Schema this class expects to find in the realm file, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every getter and setter; taken from the thread-local context in
     * realm$injectObjectContext.
     */
    public com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext has
     * run.
     */
    public ProxyState proxyState;

    static {
        // Eleven persisted properties and no computed ones. By the addPersistedProperty flags
        // (primary key, indexed, required), uuid is the required primary key, objectId is an
        // indexed nullable string, the four numeric fields are required, and the five address
        // strings may be null.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalAddress", 11, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        metadata.addPersistedProperty("longitude", doubleType, false, false, true);
        metadata.addPersistedProperty("latitude", doubleType, false, false, true);
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        metadata.addPersistedProperty("address", stringType, false, false, false);
        metadata.addPersistedProperty("city", stringType, false, false, false);
        metadata.addPersistedProperty("stateProvince", stringType, false, false, false);
        metadata.addPersistedProperty("zipPostal", stringType, false, false, false);
        metadata.addPersistedProperty("country", stringType, false, false, false);
        expectedObjectSchemaInfo = metadata.build();
    }

    public com_brilelia_eld_model_realm_LocalAddressRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this body runs, or this
        // line throws NullPointerException; that injection in turn needs the thread-local context
        // to be set, as copyOrUpdate does before each construction.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed LocalAddress for address in realm. A live proxy already stored in a realm
     * with the same canonical path is returned as is, and a source object already handled in this
     * operation is returned from map. With update true, the row whose uuid matches is overwritten
     * with all eleven fields and a proxy bound to it is returned; if no row matches, or update is
     * false, a new row is created. map ties each source object to its proxy, so a repeated object
     * yields one row.
     */
    public static LocalAddress copyOrUpdate(Realm realm,
            com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo info, LocalAddress address,
            boolean update, Map map, Set set) {
        // Frozen proxies skip this shortcut and are copied like plain objects.
        if (address instanceof RealmObjectProxy && !RealmObject.isFrozen(address)) {
            RealmObjectProxy proxy = (RealmObjectProxy) address;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // Thread confinement: an object bound to another thread's realm is rejected before
                // any of its fields is read.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means address is already stored here, so no copy is
                // made; a proxy from a different realm file falls through and is copied.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return address;
                }
            }
        }
        // objectContext is per thread, so the set and clear calls below only affect proxy
        // construction on this thread.
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
        // map holds the source objects already copied in this operation, so an object reached
        // twice resolves to one proxy instead of two rows.
        RealmObjectProxy proxy = (RealmObjectProxy) map.get(address);
        if (proxy != null) {
            return (LocalAddress) proxy;
        }
        com_brilelia_eld_model_realm_LocalAddressRealmProxy realProxy = null;
        if (update) {
            Table table = realm.schema.getTable(LocalAddress.class);
            // Looks up the existing row through the uuid primary key; -1 means no row has this
            // uuid.
            long key = table.findFirstString(info.uuidColKey, address.realmGet$uuid());
            if (key == -1L) {
                // No match: fall through to the insert path as if no update had been asked for.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(key);
                    List emptyList = Collections.EMPTY_LIST;
                    // The proxy constructor reads this context through realm$injectObjectContext,
                    // so it must be set before the new call; the finally clears it even if
                    // construction throws. acceptDefaultValue false makes setters called during
                    // construction write nothing to the existing row.
                    context.set(realm, row, info, false);
                    realProxy = new com_brilelia_eld_model_realm_LocalAddressRealmProxy();
                    map.put(address, realProxy);
                } finally {
                    context.clear();
                }
            }
        }
        if (update) {
            Table table = realm.schema.getTable(LocalAddress.class);
            // Every field, uuid included, is taken from address; updateExistingTopLevelObject
            // overwrites the row that holds this uuid instead of adding one.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addString(info.uuidColKey, address.realmGet$uuid());
            builder.addString(info.objectIdColKey, address.realmGet$objectId());
            builder.addInteger(info.uploadedAtColKey, Long.valueOf(address.realmGet$uploadedAt()));
            builder.addDouble(info.longitudeColKey, address.realmGet$longitude());
            builder.addDouble(info.latitudeColKey, address.realmGet$latitude());
            builder.addInteger(info.parseSavedColKey, Integer.valueOf(address.realmGet$parseSaved()));
            builder.addString(info.addressColKey, address.realmGet$address());
            builder.addString(info.cityColKey, address.realmGet$city());
            builder.addString(info.stateProvinceColKey, address.realmGet$stateProvince());
            builder.addString(info.zipPostalColKey, address.realmGet$zipPostal());
            builder.addString(info.countryColKey, address.realmGet$country());
            builder.updateExistingTopLevelObject();
            // realProxy was bound to the row before the write and reads the row live, so it
            // already shows the new values.
            return realProxy;
        }
        RealmObjectProxy existingProxyValue = (RealmObjectProxy) map.get(address);
        if (existingProxyValue != null) {
            return (LocalAddress) existingProxyValue;
        }
        Table table = realm.schema.getTable(LocalAddress.class);
        // Insert path: the builder gathers all eleven values and createNewObject adds them as one
        // new row, from which the proxy is then built.
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(info.uuidColKey, address.realmGet$uuid());
        builder.addString(info.objectIdColKey, address.realmGet$objectId());
        builder.addInteger(info.uploadedAtColKey, Long.valueOf(address.realmGet$uploadedAt()));
        builder.addDouble(info.longitudeColKey, address.realmGet$longitude());
        builder.addDouble(info.latitudeColKey, address.realmGet$latitude());
        builder.addInteger(info.parseSavedColKey, Integer.valueOf(address.realmGet$parseSaved()));
        builder.addString(info.addressColKey, address.realmGet$address());
        builder.addString(info.cityColKey, address.realmGet$city());
        builder.addString(info.stateProvinceColKey, address.realmGet$stateProvince());
        builder.addString(info.zipPostalColKey, address.realmGet$zipPostal());
        builder.addString(info.countryColKey, address.realmGet$country());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        ColumnInfo columnInfo = realm.schema.getColumnInfo(LocalAddress.class);
        List emptyList = Collections.EMPTY_LIST;
        // Same context handshake as the update path, here with the column info from the realm's
        // schema; the proxy binds to the new row while the context is set.
        newContext.set(realm, row, columnInfo, false);
        com_brilelia_eld_model_realm_LocalAddressRealmProxy createdProxy = new com_brilelia_eld_model_realm_LocalAddressRealmProxy();
        newContext.clear();
        // Cached so a second reference to address in the same operation resolves to this row
        // rather than a duplicate.
        map.put(address, createdProxy);
        return createdProxy;
    }

    /**
     * Resolves the key of each of the eleven columns from the stored LocalAddress schema;
     * addColumnDetails takes the Java field name and the stored column name, identical here. The
     * 11 passed to the constructor must match the number of columns added below.
     */
    public static com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo createColumnInfo(OsSchemaInfo info) {
        com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo colInfo = new com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo(11,
                true);
        OsObjectSchemaInfo objectInfo = info.getObjectSchemaInfo("LocalAddress");
        colInfo.uuidColKey = colInfo.addColumnDetails("uuid", "uuid", objectInfo);
        colInfo.objectIdColKey = colInfo.addColumnDetails("objectId", "objectId", objectInfo);
        colInfo.uploadedAtColKey = colInfo.addColumnDetails("uploadedAt", "uploadedAt", objectInfo);
        colInfo.longitudeColKey = colInfo.addColumnDetails("longitude", "longitude", objectInfo);
        colInfo.latitudeColKey = colInfo.addColumnDetails("latitude", "latitude", objectInfo);
        colInfo.parseSavedColKey = colInfo.addColumnDetails("parseSaved", "parseSaved", objectInfo);
        colInfo.addressColKey = colInfo.addColumnDetails("address", "address", objectInfo);
        colInfo.cityColKey = colInfo.addColumnDetails("city", "city", objectInfo);
        colInfo.stateProvinceColKey = colInfo.addColumnDetails("stateProvince", "stateProvince", objectInfo);
        colInfo.zipPostalColKey = colInfo.addColumnDetails("zipPostal", "zipPostal", objectInfo);
        colInfo.countryColKey = colInfo.addColumnDetails("country", "country", objectInfo);
        return colInfo;
    }

    /**
     * Copies address into a plain, unmanaged LocalAddress, returning null when address is null or
     * currentDepth exceeds maxDepth. map keeps, per source object, its copy and the smallest depth
     * it was filled at, so a shared object yields one copy. Example: first met at depth 2, it is
     * copied and cached with minDepth 2; met again at depth 3, the cached copy is returned as is;
     * met at depth 1, the same copy is refilled and minDepth drops to 1.
     */
    public static LocalAddress createDetachedCopy(LocalAddress address, int currentDepth, int maxDepth, Map map) {
        LocalAddress newAddress;
        if (currentDepth <= maxDepth && address != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(address);
            if (cacheData == null) {
                newAddress = new LocalAddress();
                map.put(address, new RealmObjectProxy.CacheData(currentDepth, newAddress));
            } else {
                RealmModel object = cacheData.object;
                // Already filled at this depth or a shallower one, so refilling would change
                // nothing.
                if (currentDepth >= cacheData.minDepth) {
                    return (LocalAddress) object;
                }
                newAddress = (LocalAddress) object;
                cacheData.minDepth = currentDepth;
            }
            Realm realm = (Realm) (BaseRealm) ((RealmObjectProxy) address).realmGet$proxyState().realm;
            // Fields are read through address's getters; for this proxy class each read first
            // checks that the source realm is still valid.
            newAddress.realmSet$uuid(address.realmGet$uuid());
            newAddress.realmSet$objectId(address.realmGet$objectId());
            newAddress.realmSet$uploadedAt(address.realmGet$uploadedAt());
            newAddress.realmSet$longitude(address.realmGet$longitude());
            newAddress.realmSet$latitude(address.realmGet$latitude());
            newAddress.realmSet$parseSaved(address.realmGet$parseSaved());
            newAddress.realmSet$address(address.realmGet$address());
            newAddress.realmSet$city(address.realmGet$city());
            newAddress.realmSet$stateProvince(address.realmGet$stateProvince());
            newAddress.realmSet$zipPostal(address.realmGet$zipPostal());
            newAddress.realmSet$country(address.realmGet$country());
            return newAddress;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (com_brilelia_eld_model_realm_LocalAddressRealmProxy.class == cls) {
                    com_brilelia_eld_model_realm_LocalAddressRealmProxy other = (com_brilelia_eld_model_realm_LocalAddressRealmProxy) obj;
                    BaseRealm realm = (BaseRealm) this.proxyState.realm;
                    BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
                    String thisPath = realm.configuration.canonicalPath;
                    String otherPath = otherRealm.configuration.canonicalPath;
                    if ((thisPath != null ? thisPath.equals(otherPath) : otherPath == null) && realm.isFrozen() == otherRealm.isFrozen() && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                        String thisName = ((Row) this.proxyState.row).getTable().getName();
                        String otherName = ((Row) other.proxyState.row).getTable().getName();
                        return (thisName != null ? thisName.equals(otherName) : otherName == null) && ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) this.proxyState.row).getTable().getName();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // Combines path, table name and object key in the usual 17/31 scheme (527 is 17 * 31);
        // version and frozen state, which equals also compares, are left out, so equal proxies
        // always share a hash. The long key is folded by XOR of its halves, e.g. key 0x100000002
        // gives 2 ^ 1 = 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int) (objectKey ^ (objectKey >>> 32));
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy: a proxyState already present means the context was injected
        // and must not be replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the caller placed on this thread before constructing the proxy; the
        // references copied into proxyState stay after the caller clears the context.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalAddressRealmProxy$LocalAddressColumnInfo) context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Decides whether setters called while the proxy is under construction reach the row;
        // copyOrUpdate sets it false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final String realmGet$address() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Each getter first calls checkIfValid, which throws if the realm is closed or used from
        // another thread, then reads the column by its key from the bound row; nullable string
        // columns may return null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.addressColKey);
    }

    @Override
    public final String realmGet$city() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.cityColKey);
    }

    @Override
    public final String realmGet$country() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.countryColKey);
    }

    @Override
    public final double realmGet$latitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // latitude and longitude are required double columns, read as primitives.
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.latitudeColKey);
    }

    @Override
    public final double realmGet$longitude() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getDouble(this.columnInfo.longitudeColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // parseSaved is stored in an integer column as a long and narrowed to int here; a stored
        // value outside the int range keeps only its low 32 bits, e.g. 4294967297 reads as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // No validity check here, unlike the field getters, so copyOrUpdate and createDetachedCopy
        // reach the realm and row through it directly.
        return this.proxyState;
    }

    @Override
    public final String realmGet$stateProvince() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.stateProvinceColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // uploadedAt keeps the full 64-bit value of its integer column.
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // uuid is the primary key column that copyOrUpdate searches when updating.
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final String realmGet$zipPostal() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.zipPostalColKey);
    }

    @Override
    public final void realmSet$address(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.addressColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.addressColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.addressColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.addressColKey, value);
    }

    @Override
    public final void realmSet$city(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cityColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.cityColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.cityColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.cityColKey, value);
    }

    @Override
    public final void realmSet$country(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countryColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.countryColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.countryColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.countryColKey, value);
    }

    @Override
    public final void realmSet$latitude(double value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(this.columnInfo.latitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setDouble(this.columnInfo.latitudeColKey, value);
    }

    @Override
    public final void realmSet$longitude(double value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setDouble(this.columnInfo.longitudeColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setDouble(this.columnInfo.longitudeColKey, value);
    }

    @Override
    public final void realmSet$objectId(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, value);
    }

    @Override
    public final void realmSet$parseSaved(int value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, value);
    }

    @Override
    public final void realmSet$stateProvince(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.stateProvinceColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.stateProvinceColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.stateProvinceColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.stateProvinceColKey, value);
    }

    @Override
    public final void realmSet$uploadedAt(long value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, value);
    }

    @Override
    public final void realmSet$uuid(String value) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            throw new io.realm.exceptions.RealmException(
                    "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$zipPostal(String value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.zipPostalColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.zipPostalColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.zipPostalColKey);
            return;
        }
        ((Row) this.proxyState.row).setString(this.columnInfo.zipPostalColKey, value);
    }
}

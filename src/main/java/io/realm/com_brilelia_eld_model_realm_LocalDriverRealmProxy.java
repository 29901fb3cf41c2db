/*
 * Maps LocalDriver objects onto rows of a Realm database table, so every field read or write on an
 * instance goes to a native row rather than to Java fields. The static block declares the expected
 * 48-column schema. createColumnInfo resolves those property names to column keys, which every
 * realmGet$ and realmSet$ accessor pairs with the row held in proxyState. copyOrUpdate turns a
 * plain LocalDriver graph into managed rows, inserting or, by uuid, overwriting, and recurses into
 * linked vehicles, companies, bypass drivers and job actions through one shared identity map.
 * createDetachedCopy goes the other way, building unmanaged copies down a depth-tracked graph, and
 * an instance only works after realm$injectObjectContext has bound it to a realm and row from the
 * thread-local object context.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalJobAction;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.model.realm.LocalWeighStationBypassDriver;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class com_brilelia_eld_model_realm_LocalDriverRealmProxy extends LocalDriver
        implements RealmObjectProxy {
    /**
     * Schema this class expects for the LocalDriver table, built once in the static block. The
     * property names registered there must match the names that createColumnInfo later passes to
     * addColumnDetails, because those lookups are what produce the column keys every accessor
     * relies on.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table, taken from the thread-local context in
     * realm$injectObjectContext. Every getter and setter indexes the row through one of its
     * fields, so it must be set before any accessor is called.
     */
    public com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo columnInfo;
    /**
     * Lazily created wrapper over the native jobActions list. realmGet$jobActions builds it on
     * first use and hands back the same instance on later calls, so all callers share one list
     * view of this row.
     */
    public RealmList jobActionsRealmList;
    /**
     * Holds the realm, the row, the under-construction flag, the default-value flag and the
     * excluded field names for this instance. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState proxyState;

    static {
        // The two numbers are the capacities for persisted and computed properties: 48 matches the
        // persisted properties added below and 0 means none are computed. Adding or removing a
        // property means changing this 48 and the 48 passed to the column-info constructor in
        // createColumnInfo together.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDriver", 48, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three booleans are primary key, indexed and required. uuid is the primary key and
        // must be non-null; copyOrUpdate finds existing rows by it and realmSet$uuid refuses to
        // change it once the object exists.
        metadata.addPersistedProperty("uuid", stringType, true, false, true);
        // objectId is indexed for lookups but nullable and not a primary key, so the schema itself
        // does not force it to be present.
        metadata.addPersistedProperty("objectId", stringType, false, true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Integer and boolean columns are all marked required, which fits the Java primitives
        // their getters return, since a primitive cannot carry null.
        metadata.addPersistedProperty("uploadedAt", integerType, false, false, true);
        metadata.addPersistedProperty("parseSaved", integerType, false, false, true);
        // String columns from here on are optional, so the string setters can store null in them
        // through setNull.
        metadata.addPersistedProperty("timezoneOffsetFromUTC", stringType, false, false, false);
        metadata.addPersistedProperty("notes", stringType, false, false, false);
        metadata.addPersistedProperty("driversLicense", stringType, false, false, false);
        metadata.addPersistedProperty("user_fullName", stringType, false, false, false);
        metadata.addPersistedProperty("phoneNumber", stringType, false, false, false);
        metadata.addPersistedProperty("driversLicenseCountry", stringType, false, false, false);
        metadata.addPersistedProperty("driversLicenseJurisdiction", stringType, false, false, false);
        metadata.addPersistedProperty("exemptionReason", stringType, false, false, false);
        metadata.addPersistedProperty("eldCountry", stringType, false, false, false);
        metadata.addPersistedProperty("currentELDVersion", stringType, false, false, false);
        metadata.addPersistedProperty("dotNumber", stringType, false, false, false);
        metadata.addPersistedProperty("nscNumber", stringType, false, false, false);
        metadata.addPersistedProperty("username", stringType, false, false, false);
        metadata.addPersistedProperty("user", stringType, false, false, false);
        metadata.addPersistedProperty("vehicle", stringType, false, false, false);
        metadata.addPersistedProperty("belongsToCompany", stringType, false, false, false);
        metadata.addPersistedProperty("firstName", stringType, false, false, false);
        metadata.addPersistedProperty("lastName", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link columns name the target class instead of taking the three flags; each holds a
        // single reference to a LocalVehicle or LocalCompany row, or no link at all.
        metadata.addPersistedLinkProperty("localVehicle", objectType, "LocalVehicle");
        metadata.addPersistedLinkProperty("localBelongsToCompany", objectType, "LocalCompany");
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        metadata.addPersistedProperty("exempt", booleanType, false, false, true);
        metadata.addPersistedProperty("personalUseCMV", booleanType, false, false, true);
        metadata.addPersistedProperty("yardMoves", booleanType, false, false, true);
        metadata.addPersistedProperty("isOwnAuthority", booleanType, false, false, true);
        metadata.addPersistedProperty("eldOdometerIssue", booleanType, false, false, true);
        metadata.addPersistedProperty("personalUseCMVChangeAcknowledged", booleanType, false, false, true);
        metadata.addPersistedProperty("yardMovesChangeAcknowledged", booleanType, false, false, true);
        metadata.addPersistedProperty("hourCycleUSAInt", integerType, false, false, true);
        metadata.addPersistedProperty("hourCycleCanadaInt", integerType, false, false, true);
        metadata.addPersistedProperty("pendingCaCycleInt", integerType, false, false, true);
        metadata.addPersistedProperty("pendingUsaCycleInt", integerType, false, false, true);
        metadata.addPersistedProperty("eldStartTimeUTC", integerType, false, false, true);
        metadata.addPersistedProperty("aobrdSelfEditHours", integerType, false, false, true);
        metadata.addPersistedProperty("createdAt", integerType, false, false, true);
        // startDate is the only date column and it is nullable, which is why realmGet$startDate
        // checks isNull before reading and realmSet$startDate writes null explicitly.
        metadata.addPersistedProperty("startDate", RealmFieldType.DATE, false, false, false);
        metadata.addPersistedProperty("registrationSource", integerType, false, false, true);
        metadata.addPersistedLinkProperty("weighStationBypassDriver", objectType, "LocalWeighStationBypassDriver");
        // jobActions is the single list column: an ordered list of links to LocalJobAction rows
        // rather than one link.
        metadata.addPersistedLinkProperty("jobActions", RealmFieldType.LIST, "LocalJobAction");
        // A second link to LocalCompany, kept separate from localBelongsToCompany; the two columns
        // can point at different company rows or one of them can be empty.
        metadata.addPersistedLinkProperty("driverCompany", objectType, "LocalCompany");
        metadata.addPersistedProperty("onDataPlan", booleanType, false, false, true);
        metadata.addPersistedProperty("freshchatRestoreId", stringType, false, false, false);
        metadata.addPersistedProperty("inViolation", booleanType, false, false, true);
        metadata.addPersistedProperty("deviceIMEI", stringType, false, false, false);
        metadata.addPersistedProperty("eldIdentifier", stringType, false, false, false);
        // The built schema is static and shared by every instance of this class.
        expectedObjectSchemaInfo = metadata.build();
    }

    /**
     * This body dereferences proxyState, so proxyState must already be set when it runs;
     * realm$injectObjectContext is the only code here that assigns it, so that method has to have
     * run earlier during construction. Marking construction finished moves every realmSet$ method
     * from its under-construction branch to direct, validity-checked writes on the row.
     */
    public com_brilelia_eld_model_realm_LocalDriverRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed counterpart of localDriver in realm. hashMap maps each source object
     * already handled in this call tree to its managed result, so shared or cyclic references end
     * up as one row; set is passed unchanged to each OsObjectBuilder. With update true and an
     * existing row of the same uuid, that row is overwritten and its proxy returned; otherwise a
     * new row is inserted. Linked objects are handed to the other proxies' copyOrUpdate with the
     * same hashMap and set.
     */
    public static LocalDriver copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo localDriverColumnInfo, LocalDriver localDriver, boolean update, HashMap hashMap, Set set) {
        MutableRealmSchema mutableRealmSchema = realm.schema;
        // Only a proxy that is not frozen and is already bound to a realm can be returned
        // unchanged; frozen or unbound objects go on to be copied.
        if (localDriver instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localDriver;
            if (!RealmObject.isFrozen(localDriver)) {
                ProxyState sourceProxyState = realmObjectProxy.realmGet$proxyState();
                if (((BaseRealm) sourceProxyState.realm) != null) {
                    BaseRealm sourceRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().realm;
                    // Managed objects may only cross into a Realm opened on the same thread; a
                    // different thread id throws IllegalArgumentException before anything is
                    // written.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same canonical file path means the object already lives in this Realm,
                    // so it is returned as is. A proxy from a Realm at another path falls through
                    // and is copied like a plain object.
                    if (sourceRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return localDriver;
                    }
                }
            }
        }
        // The thread-local context is how the realm, row and column info reach the next proxy
        // created on this thread; each branch sets it immediately before constructing a proxy and
        // clears it right after.
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
        // If this source was already copied earlier in the same call tree, its result is reused
        // instead of writing a second row; this is also what ends recursion when the object graph
        // loops back to this driver.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(localDriver);
        if (cachedProxy != null) {
            return (LocalDriver) cachedProxy;
        }
        boolean updateExisting = update;
        com_brilelia_eld_model_realm_LocalDriverRealmProxy existingProxy = null;
        // Update mode searches the table by the uuid primary key. findFirstString returns -1 when
        // no row has this uuid, and updateExisting is then turned off so the call continues as a
        // plain insert.
        if (updateExisting) {
            Table table = mutableRealmSchema.getTable(LocalDriver.class);
            long findFirstString = table.findFirstString(localDriverColumnInfo.uuidColKey, localDriver.realmGet$uuid());
            if (findFirstString != -1) {
                try {
                    // The row and column info are placed in the context before construction and
                    // cleared in finally, so even a failing constructor does not leave this row in
                    // the thread-local for the next proxy built on this thread.
                    context.set(realm, table.getUncheckedRow(findFirstString), localDriverColumnInfo, false);
                    existingProxy = new com_brilelia_eld_model_realm_LocalDriverRealmProxy();
                    // Registered before any linked object is copied, so a link that leads back to
                    // this same source driver resolves to this proxy instead of triggering another
                    // update.
                    hashMap.put(localDriver, existingProxy);
                } finally {
                    context.clear();
                }
            } else {
                updateExisting = false;
            }
        }
        // Overwrite branch: every column, the links and the list included, is staged in one
        // OsObjectBuilder and written to the row in one call at the end.
        if (updateExisting) {
            Table table = mutableRealmSchema.getTable(LocalDriver.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(localDriverColumnInfo.uuidColKey, localDriver.realmGet$uuid());
            osObjectBuilder.addString(localDriverColumnInfo.objectIdColKey, localDriver.realmGet$objectId());
            osObjectBuilder.addInteger(localDriverColumnInfo.uploadedAtColKey, Long.valueOf(localDriver.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localDriverColumnInfo.parseSavedColKey, Integer.valueOf(localDriver.realmGet$parseSaved()));
            osObjectBuilder.addString(localDriverColumnInfo.timezoneOffsetFromUTCColKey, localDriver.realmGet$timezoneOffsetFromUTC());
            osObjectBuilder.addString(localDriverColumnInfo.notesColKey, localDriver.realmGet$notes());
            osObjectBuilder.addString(localDriverColumnInfo.driversLicenseColKey, localDriver.realmGet$driversLicense());
            osObjectBuilder.addString(localDriverColumnInfo.user_fullNameColKey, localDriver.realmGet$user_fullName());
            osObjectBuilder.addString(localDriverColumnInfo.phoneNumberColKey, localDriver.realmGet$phoneNumber());
            osObjectBuilder.addString(localDriverColumnInfo.driversLicenseCountryColKey, localDriver.realmGet$driversLicenseCountry());
            osObjectBuilder.addString(localDriverColumnInfo.driversLicenseJurisdictionColKey, localDriver.realmGet$driversLicenseJurisdiction());
            osObjectBuilder.addString(localDriverColumnInfo.exemptionReasonColKey, localDriver.realmGet$exemptionReason());
            osObjectBuilder.addString(localDriverColumnInfo.eldCountryColKey, localDriver.realmGet$eldCountry());
            osObjectBuilder.addString(localDriverColumnInfo.currentELDVersionColKey, localDriver.realmGet$currentELDVersion());
            osObjectBuilder.addString(localDriverColumnInfo.dotNumberColKey, localDriver.realmGet$dotNumber());
            osObjectBuilder.addString(localDriverColumnInfo.nscNumberColKey, localDriver.realmGet$nscNumber());
            osObjectBuilder.addString(localDriverColumnInfo.usernameColKey, localDriver.realmGet$username());
            osObjectBuilder.addString(localDriverColumnInfo.userColKey, localDriver.realmGet$user());
            osObjectBuilder.addString(localDriverColumnInfo.vehicleColKey, localDriver.realmGet$vehicle());
            osObjectBuilder.addString(localDriverColumnInfo.belongsToCompanyColKey, localDriver.realmGet$belongsToCompany());
            osObjectBuilder.addString(localDriverColumnInfo.firstNameColKey, localDriver.realmGet$firstName());
            osObjectBuilder.addString(localDriverColumnInfo.lastNameColKey, localDriver.realmGet$lastName());
            LocalVehicle localVehicle = localDriver.realmGet$localVehicle();
            // A null link is staged as an explicit null, which clears any vehicle link the
            // existing row had.
            if (localVehicle == null) {
                osObjectBuilder.addNull(localDriverColumnInfo.localVehicleColKey);
            } else {
                // A vehicle already copied in this call tree is reused; otherwise it is copied
                // with update forced to true, so in this branch nested objects are also updated
                // rather than only inserted.
                LocalVehicle cachedVehicle = (LocalVehicle) hashMap.get(localVehicle);
                if (cachedVehicle != null) {
                    osObjectBuilder.addObject(localDriverColumnInfo.localVehicleColKey, cachedVehicle);
                } else {
                    osObjectBuilder.addObject(localDriverColumnInfo.localVehicleColKey, com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) mutableRealmSchema.getColumnInfo(LocalVehicle.class), localVehicle, true, hashMap, set));
                }
            }
            // Same three cases as the vehicle link: null clears the link, a mapped object is
            // reused, anything else is copied with update true.
            LocalCompany localBelongsToCompany = localDriver.realmGet$localBelongsToCompany();
            if (localBelongsToCompany == null) {
                osObjectBuilder.addNull(localDriverColumnInfo.localBelongsToCompanyColKey);
            } else {
                LocalCompany cachedCompany = (LocalCompany) hashMap.get(localBelongsToCompany);
                if (cachedCompany != null) {
                    osObjectBuilder.addObject(localDriverColumnInfo.localBelongsToCompanyColKey, cachedCompany);
                } else {
                    osObjectBuilder.addObject(localDriverColumnInfo.localBelongsToCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) mutableRealmSchema.getColumnInfo(LocalCompany.class), localBelongsToCompany, true, hashMap, set));
                }
            }
            osObjectBuilder.addBoolean(localDriverColumnInfo.exemptColKey, localDriver.realmGet$exempt());
            osObjectBuilder.addBoolean(localDriverColumnInfo.personalUseCMVColKey, localDriver.realmGet$personalUseCMV());
            osObjectBuilder.addBoolean(localDriverColumnInfo.yardMovesColKey, localDriver.realmGet$yardMoves());
            osObjectBuilder.addBoolean(localDriverColumnInfo.isOwnAuthorityColKey, localDriver.realmGet$isOwnAuthority());
            osObjectBuilder.addBoolean(localDriverColumnInfo.eldOdometerIssueColKey, localDriver.realmGet$eldOdometerIssue());
            osObjectBuilder.addBoolean(localDriverColumnInfo.personalUseCMVChangeAcknowledgedColKey, localDriver.realmGet$personalUseCMVChangeAcknowledged());
            osObjectBuilder.addBoolean(localDriverColumnInfo.yardMovesChangeAcknowledgedColKey, localDriver.realmGet$yardMovesChangeAcknowledged());
            osObjectBuilder.addInteger(localDriverColumnInfo.hourCycleUSAIntColKey, Integer.valueOf(localDriver.realmGet$hourCycleUSAInt()));
            osObjectBuilder.addInteger(localDriverColumnInfo.hourCycleCanadaIntColKey, Integer.valueOf(localDriver.realmGet$hourCycleCanadaInt()));
            osObjectBuilder.addInteger(localDriverColumnInfo.pendingCaCycleIntColKey, Integer.valueOf(localDriver.realmGet$pendingCaCycleInt()));
            osObjectBuilder.addInteger(localDriverColumnInfo.pendingUsaCycleIntColKey, Integer.valueOf(localDriver.realmGet$pendingUsaCycleInt()));
            osObjectBuilder.addInteger(localDriverColumnInfo.eldStartTimeUTCColKey, Long.valueOf(localDriver.realmGet$eldStartTimeUTC()));
            osObjectBuilder.addInteger(localDriverColumnInfo.aobrdSelfEditHoursColKey, Long.valueOf(localDriver.realmGet$aobrdSelfEditHours()));
            osObjectBuilder.addInteger(localDriverColumnInfo.createdAtColKey, Long.valueOf(localDriver.realmGet$createdAt()));
            osObjectBuilder.addDate(localDriverColumnInfo.startDateColKey, localDriver.realmGet$startDate());
            osObjectBuilder.addInteger(localDriverColumnInfo.registrationSourceColKey, Integer.valueOf(localDriver.realmGet$registrationSource()));
            // The bypass-driver link follows the same null, reuse or copy pattern as the other
            // single links.
            LocalWeighStationBypassDriver weighStationBypassDriver = localDriver.realmGet$weighStationBypassDriver();
            if (weighStationBypassDriver == null) {
                osObjectBuilder.addNull(localDriverColumnInfo.weighStationBypassDriverColKey);
            } else {
                LocalWeighStationBypassDriver cachedBypassDriver = (LocalWeighStationBypassDriver) hashMap.get(weighStationBypassDriver);
                if (cachedBypassDriver != null) {
                    osObjectBuilder.addObject(localDriverColumnInfo.weighStationBypassDriverColKey, cachedBypassDriver);
                } else {
                    osObjectBuilder.addObject(localDriverColumnInfo.weighStationBypassDriverColKey, com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.LocalWeighStationBypassDriverColumnInfo) mutableRealmSchema.getColumnInfo(LocalWeighStationBypassDriver.class), weighStationBypassDriver, true, hashMap, set));
                }
            }
            // The stored list is replaced by a new RealmList built in source order, with each
            // element taken from hashMap when already copied and otherwise copied with update
            // true.
            RealmList jobActions = localDriver.realmGet$jobActions();
            if (jobActions != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < jobActions.size(); i++) {
                    LocalJobAction localJobAction = (LocalJobAction) jobActions.get(i);
                    LocalJobAction cachedJobAction = (LocalJobAction) hashMap.get(localJobAction);
                    if (cachedJobAction != null) {
                        realmList.add(cachedJobAction);
                    } else {
                        realmList.add(com_brilelia_eld_model_realm_LocalJobActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo) mutableRealmSchema.getColumnInfo(LocalJobAction.class), localJobAction, true, hashMap, set));
                    }
                }
                osObjectBuilder.addObjectList(localDriverColumnInfo.jobActionsColKey, realmList);
            } else {
                // A null source list is staged as an empty list, so an overwritten row loses every
                // job action it previously had.
                osObjectBuilder.addObjectList(localDriverColumnInfo.jobActionsColKey, new RealmList());
            }
            // driverCompany is resolved independently of localBelongsToCompany, although both go
            // through hashMap; the same source company referenced by both links only needs one
            // copy.
            LocalCompany driverCompany = localDriver.realmGet$driverCompany();
            if (driverCompany == null) {
                osObjectBuilder.addNull(localDriverColumnInfo.driverCompanyColKey);
            } else {
                LocalCompany cachedDriverCompany = (LocalCompany) hashMap.get(driverCompany);
                if (cachedDriverCompany != null) {
                    osObjectBuilder.addObject(localDriverColumnInfo.driverCompanyColKey, cachedDriverCompany);
                } else {
                    osObjectBuilder.addObject(localDriverColumnInfo.driverCompanyColKey, com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) mutableRealmSchema.getColumnInfo(LocalCompany.class), driverCompany, true, hashMap, set));
                }
            }
            osObjectBuilder.addBoolean(localDriverColumnInfo.onDataPlanColKey, localDriver.realmGet$onDataPlan());
            osObjectBuilder.addString(localDriverColumnInfo.freshchatRestoreIdColKey, localDriver.realmGet$freshchatRestoreId());
            osObjectBuilder.addBoolean(localDriverColumnInfo.inViolationColKey, localDriver.realmGet$inViolation());
            osObjectBuilder.addString(localDriverColumnInfo.deviceIMEIColKey, localDriver.realmGet$deviceIMEI());
            osObjectBuilder.addString(localDriverColumnInfo.eldIdentifierColKey, localDriver.realmGet$eldIdentifier());
            // Applies every staged value to the row found by uuid. existingProxy was already bound
            // to that row, so it is returned without another lookup.
            osObjectBuilder.updateExistingTopLevelObject();
            return existingProxy;
        }
        // Insert branch, reached when update is false or when no row had this uuid.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(localDriver);
        if (realmObjectProxy2 != null) {
            return (LocalDriver) realmObjectProxy2;
        }
        // Only scalar and date columns are staged before the row exists. Links and the list are
        // set afterwards through the new proxy's setters, once this driver is in hashMap, so
        // linked objects that refer back to it can resolve to the new proxy.
        Table table = mutableRealmSchema.getTable(LocalDriver.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(localDriverColumnInfo.uuidColKey, localDriver.realmGet$uuid());
        osObjectBuilder.addString(localDriverColumnInfo.objectIdColKey, localDriver.realmGet$objectId());
        osObjectBuilder.addInteger(localDriverColumnInfo.uploadedAtColKey, Long.valueOf(localDriver.realmGet$uploadedAt()));
        osObjectBuilder.addInteger(localDriverColumnInfo.parseSavedColKey, Integer.valueOf(localDriver.realmGet$parseSaved()));
        osObjectBuilder.addString(localDriverColumnInfo.timezoneOffsetFromUTCColKey, localDriver.realmGet$timezoneOffsetFromUTC());
        osObjectBuilder.addString(localDriverColumnInfo.notesColKey, localDriver.realmGet$notes());
        osObjectBuilder.addString(localDriverColumnInfo.driversLicenseColKey, localDriver.realmGet$driversLicense());
        osObjectBuilder.addString(localDriverColumnInfo.user_fullNameColKey, localDriver.realmGet$user_fullName());
        osObjectBuilder.addString(localDriverColumnInfo.phoneNumberColKey, localDriver.realmGet$phoneNumber());
        osObjectBuilder.addString(localDriverColumnInfo.driversLicenseCountryColKey, localDriver.realmGet$driversLicenseCountry());
        osObjectBuilder.addString(localDriverColumnInfo.driversLicenseJurisdictionColKey, localDriver.realmGet$driversLicenseJurisdiction());
        osObjectBuilder.addString(localDriverColumnInfo.exemptionReasonColKey, localDriver.realmGet$exemptionReason());
        osObjectBuilder.addString(localDriverColumnInfo.eldCountryColKey, localDriver.realmGet$eldCountry());
        osObjectBuilder.addString(localDriverColumnInfo.currentELDVersionColKey, localDriver.realmGet$currentELDVersion());
        osObjectBuilder.addString(localDriverColumnInfo.dotNumberColKey, localDriver.realmGet$dotNumber());
        osObjectBuilder.addString(localDriverColumnInfo.nscNumberColKey, localDriver.realmGet$nscNumber());
        osObjectBuilder.addString(localDriverColumnInfo.usernameColKey, localDriver.realmGet$username());
        osObjectBuilder.addString(localDriverColumnInfo.userColKey, localDriver.realmGet$user());
        osObjectBuilder.addString(localDriverColumnInfo.vehicleColKey, localDriver.realmGet$vehicle());
        osObjectBuilder.addString(localDriverColumnInfo.belongsToCompanyColKey, localDriver.realmGet$belongsToCompany());
        osObjectBuilder.addString(localDriverColumnInfo.firstNameColKey, localDriver.realmGet$firstName());
        osObjectBuilder.addString(localDriverColumnInfo.lastNameColKey, localDriver.realmGet$lastName());
        osObjectBuilder.addBoolean(localDriverColumnInfo.exemptColKey, localDriver.realmGet$exempt());
        osObjectBuilder.addBoolean(localDriverColumnInfo.personalUseCMVColKey, localDriver.realmGet$personalUseCMV());
        osObjectBuilder.addBoolean(localDriverColumnInfo.yardMovesColKey, localDriver.realmGet$yardMoves());
        osObjectBuilder.addBoolean(localDriverColumnInfo.isOwnAuthorityColKey, localDriver.realmGet$isOwnAuthority());
        osObjectBuilder.addBoolean(localDriverColumnInfo.eldOdometerIssueColKey, localDriver.realmGet$eldOdometerIssue());
        osObjectBuilder.addBoolean(localDriverColumnInfo.personalUseCMVChangeAcknowledgedColKey, localDriver.realmGet$personalUseCMVChangeAcknowledged());
        osObjectBuilder.addBoolean(localDriverColumnInfo.yardMovesChangeAcknowledgedColKey, localDriver.realmGet$yardMovesChangeAcknowledged());
        osObjectBuilder.addInteger(localDriverColumnInfo.hourCycleUSAIntColKey, Integer.valueOf(localDriver.realmGet$hourCycleUSAInt()));
        osObjectBuilder.addInteger(localDriverColumnInfo.hourCycleCanadaIntColKey, Integer.valueOf(localDriver.realmGet$hourCycleCanadaInt()));
        osObjectBuilder.addInteger(localDriverColumnInfo.pendingCaCycleIntColKey, Integer.valueOf(localDriver.realmGet$pendingCaCycleInt()));
        osObjectBuilder.addInteger(localDriverColumnInfo.pendingUsaCycleIntColKey, Integer.valueOf(localDriver.realmGet$pendingUsaCycleInt()));
        osObjectBuilder.addInteger(localDriverColumnInfo.eldStartTimeUTCColKey, Long.valueOf(localDriver.realmGet$eldStartTimeUTC()));
        osObjectBuilder.addInteger(localDriverColumnInfo.aobrdSelfEditHoursColKey, Long.valueOf(localDriver.realmGet$aobrdSelfEditHours()));
        osObjectBuilder.addInteger(localDriverColumnInfo.createdAtColKey, Long.valueOf(localDriver.realmGet$createdAt()));
        osObjectBuilder.addDate(localDriverColumnInfo.startDateColKey, localDriver.realmGet$startDate());
        osObjectBuilder.addInteger(localDriverColumnInfo.registrationSourceColKey, Integer.valueOf(localDriver.realmGet$registrationSource()));
        osObjectBuilder.addBoolean(localDriverColumnInfo.onDataPlanColKey, localDriver.realmGet$onDataPlan());
        osObjectBuilder.addString(localDriverColumnInfo.freshchatRestoreIdColKey, localDriver.realmGet$freshchatRestoreId());
        osObjectBuilder.addBoolean(localDriverColumnInfo.inViolationColKey, localDriver.realmGet$inViolation());
        osObjectBuilder.addString(localDriverColumnInfo.deviceIMEIColKey, localDriver.realmGet$deviceIMEI());
        osObjectBuilder.addString(localDriverColumnInfo.eldIdentifierColKey, localDriver.realmGet$eldIdentifier());
        // Inserts the row carrying the staged values, uuid included, and returns the row handle
        // that the new proxy is bound to.
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Same order as the update branch: set the context, construct the proxy, clear the
        // context. The column info here comes from the realm's schema rather than from the
        // localDriverColumnInfo argument.
        newObjectContext.set(realm, newRow, mutableRealmSchema.getColumnInfo(LocalDriver.class), false);
        com_brilelia_eld_model_realm_LocalDriverRealmProxy newProxy = new com_brilelia_eld_model_realm_LocalDriverRealmProxy();
        newObjectContext.clear();
        // Recorded before the links below are resolved, so any link that leads back to this source
        // driver receives newProxy from the map.
        hashMap.put(localDriver, newProxy);
        // In this branch nested copies receive the caller's update flag, whereas the overwrite
        // branch forces true; a plain insert therefore also inserts linked objects unless update
        // was requested.
        LocalVehicle localVehicle = localDriver.realmGet$localVehicle();
        if (localVehicle == null) {
            // The new proxy is no longer under construction, so this goes through the managed
            // setter path and clears the link column.
            newProxy.realmSet$localVehicle((LocalVehicle) null);
        } else {
            LocalVehicle cachedVehicle = (LocalVehicle) hashMap.get(localVehicle);
            if (cachedVehicle != null) {
                newProxy.realmSet$localVehicle(cachedVehicle);
            } else {
                newProxy.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalVehicleRealmProxy$LocalVehicleColumnInfo) mutableRealmSchema.getColumnInfo(LocalVehicle.class), localVehicle, update, hashMap, set));
            }
        }
        LocalCompany localBelongsToCompany = localDriver.realmGet$localBelongsToCompany();
        if (localBelongsToCompany == null) {
            newProxy.realmSet$localBelongsToCompany((LocalCompany) null);
        } else {
            LocalCompany cachedCompany = (LocalCompany) hashMap.get(localBelongsToCompany);
            if (cachedCompany != null) {
                newProxy.realmSet$localBelongsToCompany(cachedCompany);
            } else {
                newProxy.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) mutableRealmSchema.getColumnInfo(LocalCompany.class), localBelongsToCompany, update, hashMap, set));
            }
        }
        LocalWeighStationBypassDriver weighStationBypassDriver = localDriver.realmGet$weighStationBypassDriver();
        if (weighStationBypassDriver == null) {
            newProxy.realmSet$weighStationBypassDriver((LocalWeighStationBypassDriver) null);
        } else {
            LocalWeighStationBypassDriver cachedBypassDriver = (LocalWeighStationBypassDriver) hashMap.get(weighStationBypassDriver);
            if (cachedBypassDriver != null) {
                newProxy.realmSet$weighStationBypassDriver(cachedBypassDriver);
            } else {
                newProxy.realmSet$weighStationBypassDriver(com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.LocalWeighStationBypassDriverColumnInfo) mutableRealmSchema.getColumnInfo(LocalWeighStationBypassDriver.class), weighStationBypassDriver, update, hashMap, set));
            }
        }
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and filled in source order, each element taken from hashMap or copied.
        RealmList jobActions = localDriver.realmGet$jobActions();
        if (jobActions != null) {
            RealmList proxyJobActions = newProxy.realmGet$jobActions();
            proxyJobActions.clear();
            for (int i = 0; i < jobActions.size(); i++) {
                LocalJobAction localJobAction = (LocalJobAction) jobActions.get(i);
                LocalJobAction cachedJobAction = (LocalJobAction) hashMap.get(localJobAction);
                if (cachedJobAction != null) {
                    proxyJobActions.add(cachedJobAction);
                } else {
                    proxyJobActions.add(com_brilelia_eld_model_realm_LocalJobActionRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalJobActionRealmProxy$LocalJobActionColumnInfo) mutableRealmSchema.getColumnInfo(LocalJobAction.class), localJobAction, update, hashMap, set));
                }
            }
        }
        // The last link is set after the job actions, though the order of these link steps does
        // not depend on each other's results.
        LocalCompany driverCompany = localDriver.realmGet$driverCompany();
        if (driverCompany == null) {
            newProxy.realmSet$driverCompany((LocalCompany) null);
        } else {
            LocalCompany cachedDriverCompany = (LocalCompany) hashMap.get(driverCompany);
            if (cachedDriverCompany != null) {
                newProxy.realmSet$driverCompany(cachedDriverCompany);
            } else {
                newProxy.realmSet$driverCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalCompanyRealmProxy$LocalCompanyColumnInfo) mutableRealmSchema.getColumnInfo(LocalCompany.class), driverCompany, update, hashMap, set));
            }
        }
        // The returned proxy is also the value stored in hashMap for localDriver, so later
        // references in the same call tree get this same object.
        return newProxy;
    }

    /**
     * Resolves each of the 48 property names against the opened schema and stores the resulting
     * column key in the matching field. Every accessor and both copy paths read columns only
     * through these keys.
     */
    public static com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo localDriverColumnInfo = new com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo(48, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("LocalDriver");
        // The name is passed twice, as Java field name and as stored column name; every property
        // here uses the same name for both.
        localDriverColumnInfo.uuidColKey = localDriverColumnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        localDriverColumnInfo.objectIdColKey = localDriverColumnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        localDriverColumnInfo.uploadedAtColKey = localDriverColumnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        localDriverColumnInfo.parseSavedColKey = localDriverColumnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        localDriverColumnInfo.timezoneOffsetFromUTCColKey = localDriverColumnInfo.addColumnDetails("timezoneOffsetFromUTC", "timezoneOffsetFromUTC", objectSchemaInfo);
        localDriverColumnInfo.notesColKey = localDriverColumnInfo.addColumnDetails("notes", "notes", objectSchemaInfo);
        localDriverColumnInfo.driversLicenseColKey = localDriverColumnInfo.addColumnDetails("driversLicense", "driversLicense", objectSchemaInfo);
        localDriverColumnInfo.user_fullNameColKey = localDriverColumnInfo.addColumnDetails("user_fullName", "user_fullName", objectSchemaInfo);
        localDriverColumnInfo.phoneNumberColKey = localDriverColumnInfo.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
        localDriverColumnInfo.driversLicenseCountryColKey = localDriverColumnInfo.addColumnDetails("driversLicenseCountry", "driversLicenseCountry", objectSchemaInfo);
        localDriverColumnInfo.driversLicenseJurisdictionColKey = localDriverColumnInfo.addColumnDetails("driversLicenseJurisdiction", "driversLicenseJurisdiction", objectSchemaInfo);
        localDriverColumnInfo.exemptionReasonColKey = localDriverColumnInfo.addColumnDetails("exemptionReason", "exemptionReason", objectSchemaInfo);
        localDriverColumnInfo.eldCountryColKey = localDriverColumnInfo.addColumnDetails("eldCountry", "eldCountry", objectSchemaInfo);
        localDriverColumnInfo.currentELDVersionColKey = localDriverColumnInfo.addColumnDetails("currentELDVersion", "currentELDVersion", objectSchemaInfo);
        localDriverColumnInfo.dotNumberColKey = localDriverColumnInfo.addColumnDetails("dotNumber", "dotNumber", objectSchemaInfo);
        localDriverColumnInfo.nscNumberColKey = localDriverColumnInfo.addColumnDetails("nscNumber", "nscNumber", objectSchemaInfo);
        localDriverColumnInfo.usernameColKey = localDriverColumnInfo.addColumnDetails("username", "username", objectSchemaInfo);
        localDriverColumnInfo.userColKey = localDriverColumnInfo.addColumnDetails("user", "user", objectSchemaInfo);
        localDriverColumnInfo.vehicleColKey = localDriverColumnInfo.addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
        localDriverColumnInfo.belongsToCompanyColKey = localDriverColumnInfo.addColumnDetails("belongsToCompany", "belongsToCompany", objectSchemaInfo);
        localDriverColumnInfo.firstNameColKey = localDriverColumnInfo.addColumnDetails("firstName", "firstName", objectSchemaInfo);
        localDriverColumnInfo.lastNameColKey = localDriverColumnInfo.addColumnDetails("lastName", "lastName", objectSchemaInfo);
        // Link and list columns are resolved the same way as plain columns; the target class is
        // already recorded in the schema.
        localDriverColumnInfo.localVehicleColKey = localDriverColumnInfo.addColumnDetails("localVehicle", "localVehicle", objectSchemaInfo);
        localDriverColumnInfo.localBelongsToCompanyColKey = localDriverColumnInfo.addColumnDetails("localBelongsToCompany", "localBelongsToCompany", objectSchemaInfo);
        localDriverColumnInfo.exemptColKey = localDriverColumnInfo.addColumnDetails("exempt", "exempt", objectSchemaInfo);
        localDriverColumnInfo.personalUseCMVColKey = localDriverColumnInfo.addColumnDetails("personalUseCMV", "personalUseCMV", objectSchemaInfo);
        localDriverColumnInfo.yardMovesColKey = localDriverColumnInfo.addColumnDetails("yardMoves", "yardMoves", objectSchemaInfo);
        localDriverColumnInfo.isOwnAuthorityColKey = localDriverColumnInfo.addColumnDetails("isOwnAuthority", "isOwnAuthority", objectSchemaInfo);
        localDriverColumnInfo.eldOdometerIssueColKey = localDriverColumnInfo.addColumnDetails("eldOdometerIssue", "eldOdometerIssue", objectSchemaInfo);
        localDriverColumnInfo.personalUseCMVChangeAcknowledgedColKey = localDriverColumnInfo.addColumnDetails("personalUseCMVChangeAcknowledged", "personalUseCMVChangeAcknowledged", objectSchemaInfo);
        localDriverColumnInfo.yardMovesChangeAcknowledgedColKey = localDriverColumnInfo.addColumnDetails("yardMovesChangeAcknowledged", "yardMovesChangeAcknowledged", objectSchemaInfo);
        localDriverColumnInfo.hourCycleUSAIntColKey = localDriverColumnInfo.addColumnDetails("hourCycleUSAInt", "hourCycleUSAInt", objectSchemaInfo);
        localDriverColumnInfo.hourCycleCanadaIntColKey = localDriverColumnInfo.addColumnDetails("hourCycleCanadaInt", "hourCycleCanadaInt", objectSchemaInfo);
        localDriverColumnInfo.pendingCaCycleIntColKey = localDriverColumnInfo.addColumnDetails("pendingCaCycleInt", "pendingCaCycleInt", objectSchemaInfo);
        localDriverColumnInfo.pendingUsaCycleIntColKey = localDriverColumnInfo.addColumnDetails("pendingUsaCycleInt", "pendingUsaCycleInt", objectSchemaInfo);
        localDriverColumnInfo.eldStartTimeUTCColKey = localDriverColumnInfo.addColumnDetails("eldStartTimeUTC", "eldStartTimeUTC", objectSchemaInfo);
        localDriverColumnInfo.aobrdSelfEditHoursColKey = localDriverColumnInfo.addColumnDetails("aobrdSelfEditHours", "aobrdSelfEditHours", objectSchemaInfo);
        localDriverColumnInfo.createdAtColKey = localDriverColumnInfo.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        localDriverColumnInfo.startDateColKey = localDriverColumnInfo.addColumnDetails("startDate", "startDate", objectSchemaInfo);
        localDriverColumnInfo.registrationSourceColKey = localDriverColumnInfo.addColumnDetails("registrationSource", "registrationSource", objectSchemaInfo);
        localDriverColumnInfo.weighStationBypassDriverColKey = localDriverColumnInfo.addColumnDetails("weighStationBypassDriver", "weighStationBypassDriver", objectSchemaInfo);
        localDriverColumnInfo.jobActionsColKey = localDriverColumnInfo.addColumnDetails("jobActions", "jobActions", objectSchemaInfo);
        localDriverColumnInfo.driverCompanyColKey = localDriverColumnInfo.addColumnDetails("driverCompany", "driverCompany", objectSchemaInfo);
        localDriverColumnInfo.onDataPlanColKey = localDriverColumnInfo.addColumnDetails("onDataPlan", "onDataPlan", objectSchemaInfo);
        localDriverColumnInfo.freshchatRestoreIdColKey = localDriverColumnInfo.addColumnDetails("freshchatRestoreId", "freshchatRestoreId", objectSchemaInfo);
        localDriverColumnInfo.inViolationColKey = localDriverColumnInfo.addColumnDetails("inViolation", "inViolation", objectSchemaInfo);
        localDriverColumnInfo.deviceIMEIColKey = localDriverColumnInfo.addColumnDetails("deviceIMEI", "deviceIMEI", objectSchemaInfo);
        localDriverColumnInfo.eldIdentifierColKey = localDriverColumnInfo.addColumnDetails("eldIdentifier", "eldIdentifier", objectSchemaInfo);
        return localDriverColumnInfo;
    }

    /**
     * Builds a plain, unmanaged LocalDriver holding the current values of a managed one, following
     * links at one level deeper each step. hashMap maps each managed source to a CacheData holding
     * its copy and the smallest depth it was reached at, so an object reached several times yields
     * one copy. A null source returns null.
     */
    public static LocalDriver createDetachedCopy(LocalDriver localDriver, int minDepth, HashMap hashMap) {
        LocalDriver detachedDriver;
        if (minDepth > Integer.MAX_VALUE || localDriver == null) {
            return null;
        }
        // Three cases: a first visit creates and records a new copy; a revisit at the same or
        // greater depth returns the earlier copy untouched; a revisit at a smaller depth reuses
        // that copy but refills it. Example: first reached at depth 3, then at depth 1; since 1 <
        // 3, minDepth becomes 1 and the fields and links are copied again with children at depth
        // 2.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(localDriver);
        if (cacheData == null) {
            detachedDriver = new LocalDriver();
            // Recorded before any field is filled, so a link chain leading back to this driver
            // returns this same copy instead of recursing.
            hashMap.put(localDriver, new RealmObjectProxy.CacheData(minDepth, detachedDriver));
        } else if (minDepth >= cacheData.minDepth) {
            return (LocalDriver) cacheData.object;
        } else {
            detachedDriver = (LocalDriver) cacheData.object;
            cacheData.minDepth = minDepth;
        }
        // The source must be a proxy: its realm is read through realmGet$proxyState, so passing a
        // plain LocalDriver fails at this cast.
        Realm realm = (Realm) ((RealmObjectProxy) localDriver).realmGet$proxyState().realm;
        detachedDriver.realmSet$uuid(localDriver.realmGet$uuid());
        detachedDriver.realmSet$objectId(localDriver.realmGet$objectId());
        detachedDriver.realmSet$uploadedAt(localDriver.realmGet$uploadedAt());
        detachedDriver.realmSet$parseSaved(localDriver.realmGet$parseSaved());
        detachedDriver.realmSet$timezoneOffsetFromUTC(localDriver.realmGet$timezoneOffsetFromUTC());
        detachedDriver.realmSet$notes(localDriver.realmGet$notes());
        detachedDriver.realmSet$driversLicense(localDriver.realmGet$driversLicense());
        detachedDriver.realmSet$user_fullName(localDriver.realmGet$user_fullName());
        detachedDriver.realmSet$phoneNumber(localDriver.realmGet$phoneNumber());
        detachedDriver.realmSet$driversLicenseCountry(localDriver.realmGet$driversLicenseCountry());
        detachedDriver.realmSet$driversLicenseJurisdiction(localDriver.realmGet$driversLicenseJurisdiction());
        detachedDriver.realmSet$exemptionReason(localDriver.realmGet$exemptionReason());
        detachedDriver.realmSet$eldCountry(localDriver.realmGet$eldCountry());
        detachedDriver.realmSet$currentELDVersion(localDriver.realmGet$currentELDVersion());
        detachedDriver.realmSet$dotNumber(localDriver.realmGet$dotNumber());
        detachedDriver.realmSet$nscNumber(localDriver.realmGet$nscNumber());
        detachedDriver.realmSet$username(localDriver.realmGet$username());
        detachedDriver.realmSet$user(localDriver.realmGet$user());
        detachedDriver.realmSet$vehicle(localDriver.realmGet$vehicle());
        detachedDriver.realmSet$belongsToCompany(localDriver.realmGet$belongsToCompany());
        detachedDriver.realmSet$firstName(localDriver.realmGet$firstName());
        detachedDriver.realmSet$lastName(localDriver.realmGet$lastName());
        // Every linked object is copied at minDepth + 1. Example: a driver at depth 0 hands depth
        // 1 to its vehicle, both company links, its bypass driver and each job action.
        int childDepth = minDepth + 1;
        detachedDriver.realmSet$localVehicle(com_brilelia_eld_model_realm_LocalVehicleRealmProxy.createDetachedCopy(localDriver.realmGet$localVehicle(), childDepth, hashMap));
        // The company copies take an extra Integer.MAX_VALUE argument that the vehicle and
        // bypass-driver copies do not.
        detachedDriver.realmSet$localBelongsToCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(localDriver.realmGet$localBelongsToCompany(), childDepth, Integer.MAX_VALUE, hashMap));
        detachedDriver.realmSet$exempt(localDriver.realmGet$exempt());
        detachedDriver.realmSet$personalUseCMV(localDriver.realmGet$personalUseCMV());
        detachedDriver.realmSet$yardMoves(localDriver.realmGet$yardMoves());
        detachedDriver.realmSet$isOwnAuthority(localDriver.realmGet$isOwnAuthority());
        detachedDriver.realmSet$eldOdometerIssue(localDriver.realmGet$eldOdometerIssue());
        detachedDriver.realmSet$personalUseCMVChangeAcknowledged(localDriver.realmGet$personalUseCMVChangeAcknowledged());
        detachedDriver.realmSet$yardMovesChangeAcknowledged(localDriver.realmGet$yardMovesChangeAcknowledged());
        detachedDriver.realmSet$hourCycleUSAInt(localDriver.realmGet$hourCycleUSAInt());
        detachedDriver.realmSet$hourCycleCanadaInt(localDriver.realmGet$hourCycleCanadaInt());
        detachedDriver.realmSet$pendingCaCycleInt(localDriver.realmGet$pendingCaCycleInt());
        detachedDriver.realmSet$pendingUsaCycleInt(localDriver.realmGet$pendingUsaCycleInt());
        detachedDriver.realmSet$eldStartTimeUTC(localDriver.realmGet$eldStartTimeUTC());
        detachedDriver.realmSet$aobrdSelfEditHours(localDriver.realmGet$aobrdSelfEditHours());
        detachedDriver.realmSet$createdAt(localDriver.realmGet$createdAt());
        detachedDriver.realmSet$startDate(localDriver.realmGet$startDate());
        detachedDriver.realmSet$registrationSource(localDriver.realmGet$registrationSource());
        detachedDriver.realmSet$weighStationBypassDriver(com_brilelia_eld_model_realm_LocalWeighStationBypassDriverRealmProxy.createDetachedCopy(localDriver.realmGet$weighStationBypassDriver(), childDepth, hashMap));
        // At depth Integer.MAX_VALUE the list is set to null instead of being copied.
        if (minDepth == Integer.MAX_VALUE) {
            detachedDriver.realmSet$jobActions((RealmList) null);
        } else {
            // Otherwise a new unmanaged list is attached first and then filled in source order,
            // with one detached copy per element.
            RealmList jobActions = localDriver.realmGet$jobActions();
            RealmList realmList = new RealmList();
            detachedDriver.realmSet$jobActions(realmList);
            int size = jobActions.size();
            for (int index = 0; index < size; index++) {
                realmList.add(com_brilelia_eld_model_realm_LocalJobActionRealmProxy.createDetachedCopy((LocalJobAction) jobActions.get(index), childDepth, hashMap));
            }
        }
        // driverCompany is copied after the job actions; if it is the same source as
        // localBelongsToCompany, hashMap returns the copy already made.
        detachedDriver.realmSet$driverCompany(com_brilelia_eld_model_realm_LocalCompanyRealmProxy.createDetachedCopy(localDriver.realmGet$driverCompany(), childDepth, Integer.MAX_VALUE, hashMap));
        detachedDriver.realmSet$onDataPlan(localDriver.realmGet$onDataPlan());
        detachedDriver.realmSet$freshchatRestoreId(localDriver.realmGet$freshchatRestoreId());
        detachedDriver.realmSet$inViolation(localDriver.realmGet$inViolation());
        detachedDriver.realmSet$deviceIMEI(localDriver.realmGet$deviceIMEI());
        detachedDriver.realmSet$eldIdentifier(localDriver.realmGet$eldIdentifier());
        return detachedDriver;
    }

    /**
     * Two proxies are equal only when they refer to the same object key in the same table of the
     * same Realm file, seen with the same frozen state and the same version. A plain LocalDriver
     * or any other class is not equal to a proxy.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        // Exact class comparison, not instanceof, so only this proxy class can match.
        if (com_brilelia_eld_model_realm_LocalDriverRealmProxy.class != cls) {
            return false;
        }
        com_brilelia_eld_model_realm_LocalDriverRealmProxy other = (com_brilelia_eld_model_realm_LocalDriverRealmProxy) obj;
        ProxyState thisProxyState = this.proxyState;
        BaseRealm baseRealm = (BaseRealm) thisProxyState.realm;
        ProxyState otherProxyState = other.proxyState;
        BaseRealm otherRealm = (BaseRealm) otherProxyState.realm;
        String canonicalPath = baseRealm.configuration.canonicalPath;
        String otherCanonicalPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, while null against non-null
        // does not.
        if (canonicalPath == null) {
            if (otherCanonicalPath != null) {
                return false;
            }
        } else if (!canonicalPath.equals(otherCanonicalPath)) {
            return false;
        }
        // The same row seen from different versions, or from a frozen and a live Realm, counts as
        // two different objects.
        if (baseRealm.isFrozen() != otherRealm.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared with the same null handling as the paths.
        String name = ((Row) thisProxyState.row).getTable().getName();
        String otherName = ((Row) otherProxyState.row).getTable().getName();
        if (name == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!name.equals(otherName)) {
            return false;
        }
        // The object key identifies the row within its table; with path, version and table already
        // matched, equal keys mean the same stored object.
        return ((Row) thisProxyState.row).getObjectKey() == ((Row) otherProxyState.row).getObjectKey();
    }

    /**
     * Combines path, table name and object key with the usual multiply-by-31 scheme, starting from
     * 527, which is 17 * 31. Version and frozen state are left out, which still keeps equal
     * proxies on equal hashes because equals also requires matching path, name and key. Example:
     * null path and name with key 5 gives (527 * 31) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState thisProxyState = this.proxyState;
        String canonicalPath = ((BaseRealm) thisProxyState.realm).configuration.canonicalPath;
        String name = ((Row) thisProxyState.row).getTable().getName();
        long objectKey = ((Row) thisProxyState.row).getObjectKey();
        // The object key's high and low 32 bits are folded with XOR before the int cast; a key of
        // 2^32 + 5 contributes 1 ^ 5 = 4.
        return ((((527 + (canonicalPath != null ? canonicalPath.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Binds this proxy to the realm, row and column info left in the thread-local context by the
     * code creating it. The null check makes a second call do nothing, so the first binding is
     * kept.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_LocalDriverRealmProxy$LocalDriverColumnInfo) context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields only matter while the object is under construction;
        // they decide whether and which setter calls reach the row.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter first checks that the Realm is still usable on this thread, then reads the
     * column straight from the row, so the value reflects the row at the Realm's current version
     * rather than a cached copy.
     */
    @Override
    public final long realmGet$aobrdSelfEditHours() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.aobrdSelfEditHoursColKey);
    }

    /**
     * String getters return null for an empty optional column, since these columns accept null.
     */
    @Override
    public final String realmGet$belongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.belongsToCompanyColKey);
    }

    @Override
    public final long realmGet$createdAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.createdAtColKey);
    }

    @Override
    public final String realmGet$currentELDVersion() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.currentELDVersionColKey);
    }

    @Override
    public final String realmGet$deviceIMEI() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.deviceIMEIColKey);
    }

    @Override
    public final String realmGet$dotNumber() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.dotNumberColKey);
    }

    @Override
    public final LocalCompany realmGet$driverCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // A null link returns null; otherwise the stored key of the linked row is turned into a
        // managed LocalCompany from the same realm.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.driverCompanyColKey)) {
            return null;
        }
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        long link = ((Row) this.proxyState.row).getLink(this.columnInfo.driverCompanyColKey);
        return (LocalCompany) baseRealm.get(LocalCompany.class, link);
    }

    @Override
    public final String realmGet$driversLicense() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driversLicenseColKey);
    }

    @Override
    public final String realmGet$driversLicenseCountry() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driversLicenseCountryColKey);
    }

    @Override
    public final String realmGet$driversLicenseJurisdiction() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.driversLicenseJurisdictionColKey);
    }

    @Override
    public final String realmGet$eldCountry() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.eldCountryColKey);
    }

    @Override
    public final String realmGet$eldIdentifier() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.eldIdentifierColKey);
    }

    @Override
    public final boolean realmGet$eldOdometerIssue() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Boolean columns are required, so there is no null check before reading.
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.eldOdometerIssueColKey);
    }

    @Override
    public final long realmGet$eldStartTimeUTC() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.eldStartTimeUTCColKey);
    }

    @Override
    public final boolean realmGet$exempt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.exemptColKey);
    }

    @Override
    public final String realmGet$exemptionReason() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.exemptionReasonColKey);
    }

    @Override
    public final String realmGet$firstName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.firstNameColKey);
    }

    @Override
    public final String realmGet$freshchatRestoreId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.freshchatRestoreIdColKey);
    }

    /**
     * Stored as a 64-bit integer and narrowed to int, so only the low 32 bits survive; a stored
     * 4294967301 would read back as 5. Values written through the int setter fit and come back
     * unchanged.
     */
    @Override
    public final int realmGet$hourCycleCanadaInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.hourCycleCanadaIntColKey);
    }

    @Override
    public final int realmGet$hourCycleUSAInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.hourCycleUSAIntColKey);
    }

    @Override
    public final boolean realmGet$inViolation() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.inViolationColKey);
    }

    @Override
    public final boolean realmGet$isOwnAuthority() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.isOwnAuthorityColKey);
    }

    /**
     * Builds the managed list wrapper once and caches it in jobActionsRealmList. The wrapper is
     * backed by the native list, so later changes to the row's list are visible through the same
     * instance.
     */
    @Override
    public final RealmList realmGet$jobActions() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        RealmList realmList = this.jobActionsRealmList;
        if (realmList != null) {
            return realmList;
        }
        // The native list handle is fetched only on the first call; the validity check above still
        // runs on every call.
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.jobActionsColKey);
        RealmList managedList = new RealmList((BaseRealm) this.proxyState.realm, modelList, LocalJobAction.class);
        this.jobActionsRealmList = managedList;
        return managedList;
    }

    @Override
    public final String realmGet$lastName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.lastNameColKey);
    }

    @Override
    public final LocalCompany realmGet$localBelongsToCompany() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Same null-link handling as driverCompany, but read from the localBelongsToCompany
        // column, which can point at a different company.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localBelongsToCompanyColKey)) {
            return null;
        }
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        long link = ((Row) this.proxyState.row).getLink(this.columnInfo.localBelongsToCompanyColKey);
        return (LocalCompany) baseRealm.get(LocalCompany.class, link);
    }

    @Override
    public final LocalVehicle realmGet$localVehicle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Returns null when no vehicle is linked; otherwise the linked vehicle row is returned as
        // a managed LocalVehicle.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localVehicleColKey)) {
            return null;
        }
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        long link = ((Row) this.proxyState.row).getLink(this.columnInfo.localVehicleColKey);
        return (LocalVehicle) baseRealm.get(LocalVehicle.class, link);
    }

    @Override
    public final String realmGet$notes() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.notesColKey);
    }

    @Override
    public final String realmGet$nscNumber() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.nscNumberColKey);
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final boolean realmGet$onDataPlan() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.onDataPlanColKey);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // parseSaved is narrowed from long to int like the other int columns.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final int realmGet$pendingCaCycleInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.pendingCaCycleIntColKey);
    }

    @Override
    public final int realmGet$pendingUsaCycleInt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.pendingUsaCycleIntColKey);
    }

    @Override
    public final boolean realmGet$personalUseCMV() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.personalUseCMVColKey);
    }

    @Override
    public final boolean realmGet$personalUseCMVChangeAcknowledged() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.personalUseCMVChangeAcknowledgedColKey);
    }

    @Override
    public final String realmGet$phoneNumber() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.phoneNumberColKey);
    }

    /**
     * No validity check, unlike every other getter, so the proxy state can be inspected without
     * touching the row, as copyOrUpdate does when comparing thread ids.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final int realmGet$registrationSource() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.registrationSourceColKey);
    }

    @Override
    public final Date realmGet$startDate() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The date column is nullable, so null is returned before getDate is asked for a value
        // that is not there.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.startDateColKey)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.startDateColKey);
    }

    @Override
    public final String realmGet$timezoneOffsetFromUTC() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.timezoneOffsetFromUTCColKey);
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final String realmGet$user() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.userColKey);
    }

    @Override
    public final String realmGet$user_fullName() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.user_fullNameColKey);
    }

    @Override
    public final String realmGet$username() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.usernameColKey);
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // uuid is required, so for a stored row this returns the primary key that copyOrUpdate
        // searched by.
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final String realmGet$vehicle() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getString(this.columnInfo.vehicleColKey);
    }

    @Override
    public final LocalWeighStationBypassDriver realmGet$weighStationBypassDriver() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Returns null when the bypass-driver link is empty, otherwise a managed
        // LocalWeighStationBypassDriver for the linked key.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.weighStationBypassDriverColKey)) {
            return null;
        }
        BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
        long link = ((Row) this.proxyState.row).getLink(this.columnInfo.weighStationBypassDriverColKey);
        return (LocalWeighStationBypassDriver) baseRealm.get(LocalWeighStationBypassDriver.class, link);
    }

    @Override
    public final boolean realmGet$yardMoves() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.yardMovesColKey);
    }

    @Override
    public final boolean realmGet$yardMovesChangeAcknowledged() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getBoolean(this.columnInfo.yardMovesChangeAcknowledgedColKey);
    }

    /**
     * Setters have three cases. After construction the write goes to the row after a validity
     * check. During construction with acceptDefaultValue the value is written through the table by
     * the row's object key. During construction without acceptDefaultValue the call has no effect.
     */
    @Override
    public final void realmSet$aobrdSelfEditHours(long j) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.aobrdSelfEditHoursColKey, j);
        } else if (proxyState.acceptDefaultValue) {
            // Under construction the write goes through the table with the object key rather than
            // through the row accessor, and no validity check is made.
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.aobrdSelfEditHoursColKey, row.getObjectKey(), j);
        }
    }

    /**
     * Null strings are written with setNull, which the column accepts because every string column
     * here except uuid is optional.
     */
    @Override
    public final void realmSet$belongsToCompany(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.belongsToCompanyColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.belongsToCompanyColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            // The construction branch applies the same null-or-string choice through the table by
            // object key.
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.belongsToCompanyColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.belongsToCompanyColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * The long is stored unchanged, so the full 64-bit range round-trips through
     * realmGet$createdAt.
     */
    @Override
    public final void realmSet$createdAt(long j) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.createdAtColKey, j);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.createdAtColKey, row.getObjectKey(), j);
        }
    }

    @Override
    public final void realmSet$currentELDVersion(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.currentELDVersionColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.currentELDVersionColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.currentELDVersionColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.currentELDVersionColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same pattern as the other optional string setters: null clears the column, any other value
     * replaces it.
     */
    @Override
    public final void realmSet$deviceIMEI(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.deviceIMEIColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.deviceIMEIColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.deviceIMEIColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.deviceIMEIColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$dotNumber(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.dotNumberColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.dotNumberColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.dotNumberColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.dotNumberColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Managed case: null removes the link; a non-null value must pass checkValidObject before its
     * row key is stored in the column. During construction, and only if acceptDefaultValue holds
     * and driverCompany is not in excludeFields, a plain LocalCompany is first stored with
     * copyToRealmOrUpdate so that there is a row key to link to.
     */
    @Override
    public final void realmSet$driverCompany(LocalCompany localCompany) {
        ProxyState proxyState = this.proxyState;
        // This cast is taken up front but only the construction branch uses realm.
        Realm realm = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (localCompany == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.driverCompanyColKey);
                return;
            }
            this.proxyState.checkValidObject(localCompany);
            ((Row) this.proxyState.row).setLink(this.columnInfo.driverCompanyColKey, ((Row) ((RealmObjectProxy) localCompany).realmGet$proxyState().row).getObjectKey());
        } else if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("driverCompany")) {
            LocalCompany linkedCompany = localCompany;
            // A company that is already a proxy is linked as given; only plain objects are copied
            // into the realm first.
            if (linkedCompany != null && !(linkedCompany instanceof RealmObjectProxy)) {
                linkedCompany = (LocalCompany) realm.copyToRealmOrUpdate(linkedCompany);
            }
            ProxyState currentProxyState = this.proxyState;
            Row row = (Row) currentProxyState.row;
            if (linkedCompany == null) {
                row.nullifyLink(this.columnInfo.driverCompanyColKey);
                return;
            }
            // Checked on the possibly copied object, so the key stored next is for a managed row.
            currentProxyState.checkValidObject(linkedCompany);
            row.getTable().setLink(this.columnInfo.driverCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) linkedCompany).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final void realmSet$driversLicense(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driversLicenseColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driversLicenseColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.driversLicenseColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.driversLicenseColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$driversLicenseCountry(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driversLicenseCountryColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driversLicenseCountryColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.driversLicenseCountryColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.driversLicenseCountryColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$driversLicenseJurisdiction(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.driversLicenseJurisdictionColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.driversLicenseJurisdictionColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.driversLicenseJurisdictionColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.driversLicenseJurisdictionColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$eldCountry(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.eldCountryColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.eldCountryColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.eldCountryColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.eldCountryColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$eldIdentifier(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.eldIdentifierColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.eldIdentifierColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.eldIdentifierColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.eldIdentifierColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Booleans have no null case; during construction with acceptDefaultValue the value goes to
     * the table by object key.
     */
    @Override
    public final void realmSet$eldOdometerIssue(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.eldOdometerIssueColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.eldOdometerIssueColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$eldStartTimeUTC(long j) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.eldStartTimeUTCColKey, j);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.eldStartTimeUTCColKey, row.getObjectKey(), j);
        }
    }

    @Override
    public final void realmSet$exempt(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.exemptColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.exemptColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$exemptionReason(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.exemptionReasonColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.exemptionReasonColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.exemptionReasonColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.exemptionReasonColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$firstName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.firstNameColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.firstNameColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.firstNameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.firstNameColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$freshchatRestoreId(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.freshchatRestoreIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.freshchatRestoreIdColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.freshchatRestoreIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.freshchatRestoreIdColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * The int widens to long for storage, so every int value is kept exactly; -1 is stored as -1.
     */
    @Override
    public final void realmSet$hourCycleCanadaInt(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.hourCycleCanadaIntColKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.hourCycleCanadaIntColKey, row.getObjectKey(), (long) i);
        }
    }

    @Override
    public final void realmSet$hourCycleUSAInt(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.hourCycleUSAIntColKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.hourCycleUSAIntColKey, row.getObjectKey(), (long) i);
        }
    }

    @Override
    public final void realmSet$inViolation(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.inViolationColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.inViolationColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$isOwnAuthority(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.isOwnAuthorityColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.isOwnAuthorityColKey, row.getObjectKey(), z);
        }
    }

    /**
     * Replaces the contents of the native jobActions list with realmList. During construction the
     * call is skipped unless acceptDefaultValue holds and jobActions is not excluded, and an
     * unmanaged list is first turned into managed elements. Then the native list is either
     * rewritten in place or emptied and refilled.
     */
    @Override
    public final void realmSet$jobActions(RealmList realmList) {
        ProxyState proxyState = this.proxyState;
        int i = 0;
        if (proxyState.underConstruction) {
            // Returning here leaves the list as it was on the new row.
            if (!proxyState.acceptDefaultValue || ((List) proxyState.excludeFields).contains("jobActions")) {
                return;
            }
            // Nulls and existing proxies are kept as given, and each plain LocalJobAction is
            // stored with copyToRealmOrUpdate so every element has a row key.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList managedList = new RealmList();
                Iterator iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    LocalJobAction localJobAction = (LocalJobAction) iterator.next();
                    if (localJobAction == null || localJobAction instanceof RealmObjectProxy) {
                        managedList.add(localJobAction);
                    } else {
                        managedList.add((LocalJobAction) realm.copyToRealmOrUpdate(localJobAction));
                    }
                }
                realmList = managedList;
            }
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        OsList modelList = ((Row) this.proxyState.row).getModelList(this.columnInfo.jobActionsColKey);
        // When the sizes differ, or the new list is null, the native list is emptied and refilled;
        // a null list leaves it empty. Example: 3 stored and 2 given means removeAll followed by
        // two addRow calls.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    LocalJobAction localJobAction = (LocalJobAction) realmList.get(i);
                    // Each element goes through checkValidObject before its row key is read and
                    // appended.
                    this.proxyState.checkValidObject(localJobAction);
                    modelList.addRow(((Row) ((RealmObjectProxy) localJobAction).realmGet$proxyState().row).getObjectKey());
                    i++;
                }
                return;
            }
            return;
        }
        // Equal sizes are overwritten in place by index. Example: 3 stored and 3 given means
        // setRow at indexes 0, 1 and 2 with no removals.
        int size = realmList.size();
        while (i < size) {
            LocalJobAction localJobAction = (LocalJobAction) realmList.get(i);
            this.proxyState.checkValidObject(localJobAction);
            modelList.setRow(i, ((Row) ((RealmObjectProxy) localJobAction).realmGet$proxyState().row).getObjectKey());
            i++;
        }
    }

    @Override
    public final void realmSet$lastName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.lastNameColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.lastNameColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.lastNameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.lastNameColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same three-way handling as realmSet$driverCompany, applied to the localBelongsToCompany
     * column and its own name in excludeFields.
     */
    @Override
    public final void realmSet$localBelongsToCompany(LocalCompany localCompany) {
        ProxyState proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (localCompany == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localBelongsToCompanyColKey);
                return;
            }
            this.proxyState.checkValidObject(localCompany);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localBelongsToCompanyColKey, ((Row) ((RealmObjectProxy) localCompany).realmGet$proxyState().row).getObjectKey());
        } else if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localBelongsToCompany")) {
            LocalCompany linkedCompany = localCompany;
            // A plain company is stored first so its row key can be linked; a proxy is linked
            // directly.
            if (linkedCompany != null && !(linkedCompany instanceof RealmObjectProxy)) {
                linkedCompany = (LocalCompany) realm.copyToRealmOrUpdate(linkedCompany);
            }
            ProxyState currentProxyState = this.proxyState;
            Row row = (Row) currentProxyState.row;
            if (linkedCompany == null) {
                row.nullifyLink(this.columnInfo.localBelongsToCompanyColKey);
                return;
            }
            currentProxyState.checkValidObject(linkedCompany);
            row.getTable().setLink(this.columnInfo.localBelongsToCompanyColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) linkedCompany).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Vehicle links follow the company pattern: managed writes check validity and the linked
     * object, and construction writes may first store a plain LocalVehicle.
     */
    @Override
    public final void realmSet$localVehicle(LocalVehicle localVehicle) {
        ProxyState proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (localVehicle == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localVehicleColKey);
                return;
            }
            this.proxyState.checkValidObject(localVehicle);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localVehicleColKey, ((Row) ((RealmObjectProxy) localVehicle).realmGet$proxyState().row).getObjectKey());
        } else if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("localVehicle")) {
            LocalVehicle linkedVehicle = localVehicle;
            // copyToRealmOrUpdate gives the plain vehicle a row; without it there would be no
            // object key to link to.
            if (linkedVehicle != null && !(linkedVehicle instanceof RealmObjectProxy)) {
                linkedVehicle = (LocalVehicle) realm.copyToRealmOrUpdate(linkedVehicle);
            }
            ProxyState currentProxyState = this.proxyState;
            Row row = (Row) currentProxyState.row;
            if (linkedVehicle == null) {
                row.nullifyLink(this.columnInfo.localVehicleColKey);
                return;
            }
            currentProxyState.checkValidObject(linkedVehicle);
            row.getTable().setLink(this.columnInfo.localVehicleColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) linkedVehicle).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final void realmSet$notes(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.notesColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.notesColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.notesColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.notesColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$nscNumber(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.nscNumberColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.nscNumberColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.nscNumberColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.nscNumberColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$objectId(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.objectIdColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.objectIdColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$onDataPlan(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.onDataPlanColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.onDataPlanColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$parseSaved(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.parseSavedColKey, row.getObjectKey(), (long) i);
        }
    }

    @Override
    public final void realmSet$pendingCaCycleInt(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.pendingCaCycleIntColKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.pendingCaCycleIntColKey, row.getObjectKey(), (long) i);
        }
    }

    @Override
    public final void realmSet$pendingUsaCycleInt(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.pendingUsaCycleIntColKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.pendingUsaCycleIntColKey, row.getObjectKey(), (long) i);
        }
    }

    @Override
    public final void realmSet$personalUseCMV(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.personalUseCMVColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.personalUseCMVColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$personalUseCMVChangeAcknowledged(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.personalUseCMVChangeAcknowledgedColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.personalUseCMVChangeAcknowledgedColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$phoneNumber(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.phoneNumberColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.phoneNumberColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.phoneNumberColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.phoneNumberColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$registrationSource(int i) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.registrationSourceColKey, (long) i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.registrationSourceColKey, row.getObjectKey(), (long) i);
        }
    }

    /**
     * startDate is the one optional date column, so null is written with setNull rather than
     * passed to setDate.
     */
    @Override
    public final void realmSet$startDate(Date date) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (date == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.startDateColKey);
            } else {
                ((Row) this.proxyState.row).setDate(this.columnInfo.startDateColKey, date);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.startDateColKey, row.getObjectKey());
            } else {
                row.getTable().setDate(this.columnInfo.startDateColKey, row.getObjectKey(), date);
            }
        }
    }

    @Override
    public final void realmSet$timezoneOffsetFromUTC(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.timezoneOffsetFromUTCColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.timezoneOffsetFromUTCColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.timezoneOffsetFromUTCColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.timezoneOffsetFromUTCColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Stored as a full long, matching the long returned by realmGet$uploadedAt.
     */
    @Override
    public final void realmSet$uploadedAt(long j) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, j);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setLong(this.columnInfo.uploadedAtColKey, row.getObjectKey(), j);
        }
    }

    @Override
    public final void realmSet$user(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.userColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.userColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.userColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.userColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$user_fullName(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.user_fullNameColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.user_fullNameColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.user_fullNameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.user_fullNameColKey, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void realmSet$username(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.usernameColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.usernameColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.usernameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.usernameColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * uuid is the primary key. During construction the call is ignored, since copyOrUpdate has
     * already written uuid when the row was created. On a finished proxy the validity check runs
     * and then RealmException is thrown whatever the argument.
     */
    @Override
    public final void realmSet$uuid(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            return;
        }
        BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        baseRealm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$vehicle(String str) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (str == null) {
                ((Row) this.proxyState.row).setNull(this.columnInfo.vehicleColKey);
            } else {
                ((Row) this.proxyState.row).setString(this.columnInfo.vehicleColKey, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vehicleColKey, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.vehicleColKey, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same link-setting pattern as the company and vehicle setters, applied to the bypass-driver
     * column and its own name in excludeFields.
     */
    @Override
    public final void realmSet$weighStationBypassDriver(LocalWeighStationBypassDriver localWeighStationBypassDriver) {
        ProxyState proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            if (localWeighStationBypassDriver == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.weighStationBypassDriverColKey);
                return;
            }
            this.proxyState.checkValidObject(localWeighStationBypassDriver);
            ((Row) this.proxyState.row).setLink(this.columnInfo.weighStationBypassDriverColKey, ((Row) ((RealmObjectProxy) localWeighStationBypassDriver).realmGet$proxyState().row).getObjectKey());
        } else if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("weighStationBypassDriver")) {
            LocalWeighStationBypassDriver linkedBypassDriver = localWeighStationBypassDriver;
            // A plain bypass-driver object is first stored in the realm; a proxy is linked as
            // given.
            if (linkedBypassDriver != null && !(linkedBypassDriver instanceof RealmObjectProxy)) {
                linkedBypassDriver = (LocalWeighStationBypassDriver) realm.copyToRealmOrUpdate(linkedBypassDriver);
            }
            ProxyState currentProxyState = this.proxyState;
            Row row = (Row) currentProxyState.row;
            if (linkedBypassDriver == null) {
                row.nullifyLink(this.columnInfo.weighStationBypassDriverColKey);
                return;
            }
            currentProxyState.checkValidObject(linkedBypassDriver);
            row.getTable().setLink(this.columnInfo.weighStationBypassDriverColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) linkedBypassDriver).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final void realmSet$yardMoves(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.yardMovesColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.yardMovesColKey, row.getObjectKey(), z);
        }
    }

    @Override
    public final void realmSet$yardMovesChangeAcknowledged(boolean z) {
        ProxyState proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).checkIfValid();
            ((Row) this.proxyState.row).setBoolean(this.columnInfo.yardMovesChangeAcknowledgedColKey, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            row.getTable().setBoolean(this.columnInfo.yardMovesChangeAcknowledgedColKey, row.getObjectKey(), z);
        }
    }

    /**
     * Returns "Invalid object" for a proxy whose object was deleted or whose Realm was closed,
     * instead of reading columns. Otherwise it lists every column in schema order as {name:value}
     * pairs; null strings and links show as null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("LocalDriver = proxy[{uuid:");
        sb.append(realmGet$uuid());
        sb.append("},{objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        sb.append("},{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("},{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("},{timezoneOffsetFromUTC:");
        sb.append(realmGet$timezoneOffsetFromUTC() != null ? realmGet$timezoneOffsetFromUTC() : "null");
        sb.append("},{notes:");
        sb.append(realmGet$notes() != null ? realmGet$notes() : "null");
        sb.append("},{driversLicense:");
        sb.append(realmGet$driversLicense() != null ? realmGet$driversLicense() : "null");
        sb.append("},{user_fullName:");
        sb.append(realmGet$user_fullName() != null ? realmGet$user_fullName() : "null");
        sb.append("},{phoneNumber:");
        sb.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        sb.append("},{driversLicenseCountry:");
        sb.append(realmGet$driversLicenseCountry() != null ? realmGet$driversLicenseCountry() : "null");
        sb.append("},{driversLicenseJurisdiction:");
        sb.append(realmGet$driversLicenseJurisdiction() != null ? realmGet$driversLicenseJurisdiction() : "null");
        sb.append("},{exemptionReason:");
        sb.append(realmGet$exemptionReason() != null ? realmGet$exemptionReason() : "null");
        sb.append("},{eldCountry:");
        sb.append(realmGet$eldCountry() != null ? realmGet$eldCountry() : "null");
        sb.append("},{currentELDVersion:");
        sb.append(realmGet$currentELDVersion() != null ? realmGet$currentELDVersion() : "null");
        sb.append("},{dotNumber:");
        sb.append(realmGet$dotNumber() != null ? realmGet$dotNumber() : "null");
        sb.append("},{nscNumber:");
        sb.append(realmGet$nscNumber() != null ? realmGet$nscNumber() : "null");
        sb.append("},{username:");
        sb.append(realmGet$username() != null ? realmGet$username() : "null");
        sb.append("},{user:");
        sb.append(realmGet$user() != null ? realmGet$user() : "null");
        sb.append("},{vehicle:");
        sb.append(realmGet$vehicle() != null ? realmGet$vehicle() : "null");
        sb.append("},{belongsToCompany:");
        sb.append(realmGet$belongsToCompany() != null ? realmGet$belongsToCompany() : "null");
        sb.append("},{firstName:");
        sb.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        sb.append("},{lastName:");
        sb.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        sb.append("},{localVehicle:");
        // Linked objects are shown only by their class name, not expanded.
        sb.append(realmGet$localVehicle() != null ? "LocalVehicle" : "null");
        sb.append("},{localBelongsToCompany:");
        sb.append(realmGet$localBelongsToCompany() != null ? "LocalCompany" : "null");
        sb.append("},{exempt:");
        sb.append(realmGet$exempt());
        sb.append("},{personalUseCMV:");
        sb.append(realmGet$personalUseCMV());
        sb.append("},{yardMoves:");
        sb.append(realmGet$yardMoves());
        sb.append("},{isOwnAuthority:");
        sb.append(realmGet$isOwnAuthority());
        sb.append("},{eldOdometerIssue:");
        sb.append(realmGet$eldOdometerIssue());
        sb.append("},{personalUseCMVChangeAcknowledged:");
        sb.append(realmGet$personalUseCMVChangeAcknowledged());
        sb.append("},{yardMovesChangeAcknowledged:");
        sb.append(realmGet$yardMovesChangeAcknowledged());
        sb.append("},{hourCycleUSAInt:");
        sb.append(realmGet$hourCycleUSAInt());
        sb.append("},{hourCycleCanadaInt:");
        sb.append(realmGet$hourCycleCanadaInt());
        sb.append("},{pendingCaCycleInt:");
        sb.append(realmGet$pendingCaCycleInt());
        sb.append("},{pendingUsaCycleInt:");
        sb.append(realmGet$pendingUsaCycleInt());
        sb.append("},{eldStartTimeUTC:");
        sb.append(realmGet$eldStartTimeUTC());
        sb.append("},{aobrdSelfEditHours:");
        sb.append(realmGet$aobrdSelfEditHours());
        sb.append("},{createdAt:");
        sb.append(realmGet$createdAt());
        sb.append("},{startDate:");
        sb.append(realmGet$startDate() != null ? (Object) realmGet$startDate() : "null");
        sb.append("},{registrationSource:");
        sb.append(realmGet$registrationSource());
        sb.append("},{weighStationBypassDriver:");
        sb.append(realmGet$weighStationBypassDriver() != null ? "LocalWeighStationBypassDriver" : "null");
        // The job action list shows only its size, e.g. RealmList<LocalJobAction>[2] for two
        // entries.
        sb.append("},{jobActions:RealmList<LocalJobAction>[");
        sb.append(realmGet$jobActions().size());
        sb.append("]},{driverCompany:");
        sb.append(realmGet$driverCompany() != null ? "LocalCompany" : "null");
        sb.append("},{onDataPlan:");
        sb.append(realmGet$onDataPlan());
        sb.append("},{freshchatRestoreId:");
        sb.append(realmGet$freshchatRestoreId() != null ? realmGet$freshchatRestoreId() : "null");
        sb.append("},{inViolation:");
        sb.append(realmGet$inViolation());
        sb.append("},{deviceIMEI:");
        sb.append(realmGet$deviceIMEI() != null ? realmGet$deviceIMEI() : "null");
        sb.append("},{eldIdentifier:");
        sb.append(realmGet$eldIdentifier() != null ? realmGet$eldIdentifier() : "null");
        sb.append("}]");
        return sb.toString();
    }
}

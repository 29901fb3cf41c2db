/*
 * Backs a LocalDispatchComment with a Realm row: every getter and setter reads or writes a cell of
 * proxyState.row through the column keys in columnInfo instead of Java fields. A static block
 * declares the table schema this class expects, createColumnInfo resolves column keys from an
 * opened schema, and copyOrUpdate turns a plain object into a managed one by updating the row with
 * the same uuid or creating a new row, then following the job and sender links. A proxy takes its
 * Realm, row and keys from the thread's BaseRealm.objectContext, so callers set that context just
 * before constructing one and clear it right after. While proxyState.underConstruction is true,
 * setters keep or drop values according to acceptDefaultValue and excludeFields instead of writing
 * normally.
 */
package io.realm;

import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchComment;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import io.realm.internal.OsSchemaInfo;

public final class com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy extends LocalDispatchComment implements RealmObjectProxy {
    /**
     * Schema this class expects for the LocalDispatchComment table, built once by the static
     * block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys taken from the context at injection; every accessor indexes the row with them.
     */
    public com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        // Eight persisted properties and no computed ones; the three booleans of
        // addPersistedProperty mark primary key, indexed and required in that order, so uuid is
        // the required primary key, objectId an indexed nullable string, uploadedAt and parseSaved
        // required integers, and comment and dateTimeUTC nullable.
        OsObjectSchemaInfo.Builder metadata = new OsObjectSchemaInfo.Builder("LocalDispatchComment", 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        metadata.addPersistedProperty("uuid", realmFieldType, true, false, true);
        metadata.addPersistedProperty("objectId", realmFieldType, false, true, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        metadata.addPersistedProperty("uploadedAt", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("parseSaved", realmFieldType2, false, false, true);
        metadata.addPersistedProperty("comment", realmFieldType, false, false, false);
        metadata.addPersistedProperty("dateTimeUTC", RealmFieldType.DATE, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.OBJECT;
        // Both links point to a single object in another table, so each holds at most one target
        // row and may be empty.
        metadata.addPersistedLinkProperty("localDispatchJob", realmFieldType3, "LocalDispatchJob");
        metadata.addPersistedLinkProperty("localSentBy", realmFieldType3, "LocalParseUser");
        expectedObjectSchemaInfo = metadata.build();
    }

    public com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have set it
        // when this body runs, or this line throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first injection takes effect; a proxy already bound to a row keeps its state.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by the caller with set and emptied with clear around
        // construction, as copyOrUpdate does; the cast fails if it holds column info for another
        // class.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // With acceptDefaultValue false, setters called during construction write nothing, so
        // values already in the row survive; copyOrUpdate always passes false.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final String realmGet$uuid() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // checkIfValid runs before every read and write here, so a closed or invalid Realm fails
        // before the row is touched.
        return ((Row) this.proxyState.row).getString(this.columnInfo.uuidColKey);
    }

    @Override
    public final void realmSet$uuid(String str) {
        // A value set during construction is dropped, because the builder in copyOrUpdate writes
        // uuid when the row is created.
        if (this.proxyState.underConstruction) {
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // After construction every call throws, even one that passes the uuid the row already has.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$objectId() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Returns whatever the nullable cell holds, including null.
        return ((Row) this.proxyState.row).getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public final void realmSet$objectId(String str) {
        if (this.proxyState.underConstruction) {
            // A default is written through the table with the row's object key only when the
            // context accepts defaults; otherwise the value is silently dropped.
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.objectIdColKey, row$realm.getObjectKey());
                    return;
                } else {
                    row$realm.getTable().setString(this.columnInfo.objectIdColKey, row$realm.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // null clears the nullable objectId cell rather than storing an empty string.
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.objectIdColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.objectIdColKey, str);
        }
    }

    @Override
    public final long realmGet$uploadedAt() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        return ((Row) this.proxyState.row).getLong(this.columnInfo.uploadedAtColKey);
    }

    @Override
    public final void realmSet$uploadedAt(long j) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                // uploadedAt is a required integer, so unlike the string setters there is no null
                // branch.
                row$realm.getTable().setLong(this.columnInfo.uploadedAtColKey, row$realm.getObjectKey(), j);
                return;
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.uploadedAtColKey, j);
    }

    @Override
    public final int realmGet$parseSaved() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // The cast narrows the stored long; realmSet$parseSaved widens an int when it writes, so
        // values written through it come back unchanged.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.parseSavedColKey);
    }

    @Override
    public final void realmSet$parseSaved(int i) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                row$realm.getTable().setLong(this.columnInfo.parseSavedColKey, row$realm.getObjectKey(), i);
                return;
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        ((Row) this.proxyState.row).setLong(this.columnInfo.parseSavedColKey, i);
    }

    @Override
    public final String realmGet$comment() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // comment is nullable, so null is a normal result here.
        return ((Row) this.proxyState.row).getString(this.columnInfo.commentColKey);
    }

    @Override
    public final void realmSet$comment(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.commentColKey, row$realm.getObjectKey());
                    return;
                } else {
                    row$realm.getTable().setString(this.columnInfo.commentColKey, row$realm.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (str == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.commentColKey);
        } else {
            ((Row) this.proxyState.row).setString(this.columnInfo.commentColKey, str);
        }
    }

    @Override
    public final Date realmGet$dateTimeUTC() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // An empty cell is checked first and returned as null instead of being read as a date.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.dateTimeUTCColKey)) {
            return null;
        }
        return ((Row) this.proxyState.row).getDate(this.columnInfo.dateTimeUTCColKey);
    }

    @Override
    public final void realmSet$dateTimeUTC(Date date) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row$realm = (Row) this.proxyState.row;
                if (date == null) {
                    row$realm.getTable().setNull(this.columnInfo.dateTimeUTCColKey, row$realm.getObjectKey());
                    return;
                } else {
                    row$realm.getTable().setDate(this.columnInfo.dateTimeUTCColKey, row$realm.getObjectKey(), date);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (date == null) {
            ((Row) this.proxyState.row).setNull(this.columnInfo.dateTimeUTCColKey);
        } else {
            ((Row) this.proxyState.row).setDate(this.columnInfo.dateTimeUTCColKey, date);
        }
    }

    @Override
    public final LocalDispatchJob realmGet$localDispatchJob() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // An empty link returns null; otherwise realm.get builds a managed LocalDispatchJob for
        // the linked object key.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localDispatchJobColKey)) {
            return null;
        }
        return (LocalDispatchJob) ((BaseRealm) this.proxyState.realm).get(LocalDispatchJob.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localDispatchJobColKey));
    }

    @Override
    public final void realmSet$localDispatchJob(LocalDispatchJob localDispatchJob) {
        if (this.proxyState.underConstruction) {
            // Nothing is written when the field is listed in excludeFields, which leaves the link
            // as the row already has it.
            if (this.proxyState.acceptDefaultValue && !((List) this.proxyState.excludeFields).contains("localDispatchJob")) {
                // Unmanaged links are copied into the Realm before being stored
                if (localDispatchJob != null && !(localDispatchJob instanceof RealmObjectProxy)) {
                    localDispatchJob = (LocalDispatchJob) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(localDispatchJob);
                }
                ProxyState proxyState = this.proxyState;
                Row row$realm = (Row) proxyState.row;
                if (localDispatchJob == null) {
                    row$realm.nullifyLink(this.columnInfo.localDispatchJobColKey);
                    return;
                } else {
                    // The target, whether already managed or just copied in, must pass
                    // checkValidObject before its object key is stored as the link.
                    proxyState.checkValidObject(localDispatchJob);
                    row$realm.getTable().setLink(this.columnInfo.localDispatchJobColKey, row$realm.getObjectKey(), ((Row) ((RealmObjectProxy) localDispatchJob).realmGet$proxyState().row).getObjectKey());
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // Unlike the construction branch, an unmanaged job is not copied in here; it goes straight
        // to checkValidObject.
        if (localDispatchJob == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localDispatchJobColKey);
        } else {
            this.proxyState.checkValidObject(localDispatchJob);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localDispatchJobColKey, ((Row) ((RealmObjectProxy) localDispatchJob).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final LocalParseUser realmGet$localSentBy() {
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.localSentByColKey)) {
            return null;
        }
        // Resolved the same way as the job link: empty gives null, otherwise a managed
        // LocalParseUser for the stored key.
        return (LocalParseUser) ((BaseRealm) this.proxyState.realm).get(LocalParseUser.class, ((Row) this.proxyState.row).getLink(this.columnInfo.localSentByColKey));
    }

    @Override
    public final void realmSet$localSentBy(LocalParseUser localParseUser) {
        if (this.proxyState.underConstruction) {
            // Same rules as the job link: excluded fields are skipped and an unmanaged user is
            // first copied in with copyToRealmOrUpdate.
            if (this.proxyState.acceptDefaultValue && !((List) this.proxyState.excludeFields).contains("localSentBy")) {
                if (localParseUser != null && !(localParseUser instanceof RealmObjectProxy)) {
                    localParseUser = (LocalParseUser) ((Realm) this.proxyState.realm).copyToRealmOrUpdate(localParseUser);
                }
                ProxyState proxyState = this.proxyState;
                Row row$realm = (Row) proxyState.row;
                if (localParseUser == null) {
                    row$realm.nullifyLink(this.columnInfo.localSentByColKey);
                    return;
                } else {
                    proxyState.checkValidObject(localParseUser);
                    row$realm.getTable().setLink(this.columnInfo.localSentByColKey, row$realm.getObjectKey(), ((Row) ((RealmObjectProxy) localParseUser).realmGet$proxyState().row).getObjectKey());
                    return;
                }
            }
            return;
        }
        ((BaseRealm) this.proxyState.realm).checkIfValid();
        // null only empties the link; the user row it pointed to stays in its table.
        if (localParseUser == null) {
            ((Row) this.proxyState.row).nullifyLink(this.columnInfo.localSentByColKey);
        } else {
            this.proxyState.checkValidObject(localParseUser);
            ((Row) this.proxyState.row).setLink(this.columnInfo.localSentByColKey, ((Row) ((RealmObjectProxy) localParseUser).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Resolves the column key for every LocalDispatchComment property from the opened schema; every
     * accessor reads columnInfo, so this must run before any proxy is used.
     */
    public static com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each addColumnDetails call looks the property up in the LocalDispatchComment schema and
        // returns its key, which goes into the matching field; all eight must be filled because
        // each accessor relies on one.
        com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo columnInfo = new com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalDispatchComment");
        columnInfo.commentColKey = columnInfo.addColumnDetails("comment", "comment", objectSchemaInfo);
        columnInfo.dateTimeUTCColKey = columnInfo.addColumnDetails("dateTimeUTC", "dateTimeUTC", objectSchemaInfo);
        columnInfo.localDispatchJobColKey = columnInfo.addColumnDetails("localDispatchJob", "localDispatchJob", objectSchemaInfo);
        columnInfo.localSentByColKey = columnInfo.addColumnDetails("localSentBy", "localSentBy", objectSchemaInfo);
        columnInfo.objectIdColKey = columnInfo.addColumnDetails("objectId", "objectId", objectSchemaInfo);
        columnInfo.parseSavedColKey = columnInfo.addColumnDetails("parseSaved", "parseSaved", objectSchemaInfo);
        columnInfo.uploadedAtColKey = columnInfo.addColumnDetails("uploadedAt", "uploadedAt", objectSchemaInfo);
        columnInfo.uuidColKey = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        return columnInfo;
    }

    // Returns a managed copy of the comment; when z is set, an existing row with the same uuid is updated instead.
    public static LocalDispatchComment copyOrUpdate(Realm realm, com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy$LocalDispatchCommentColumnInfo localDispatchCommentColumnInfo, LocalDispatchComment localDispatchComment, boolean z, HashMap map, Set set) {
        long findFirstString;
        // A managed, unfrozen object from the same Realm file is returned unchanged; frozen
        // objects skip this check and are always copied.
        if ((localDispatchComment instanceof RealmObjectProxy) && !RealmObject.isFrozen(localDispatchComment)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) localDispatchComment;
            // A managed object owned by a Realm on another thread is rejected before anything is
            // copied.
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realmObjectProxy.realmGet$proxyState().realm != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return localDispatchComment;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map records source objects already copied in this operation, so an object reached twice,
        // directly or through links, yields a single managed copy.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(localDispatchComment);
        if (realmObjectProxy2 != null) {
            return (LocalDispatchComment) realmObjectProxy2;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy localDispatchCommentRealmProxy = null;
        boolean z2 = false;
        // With z set, the row is looked up by uuid; findFirstString returns -1 when no row has
        // that key, and the code then falls through to creating a new row.
        if (z) {
            Table table2 = realm.schema.getTable(LocalDispatchComment.class);
            long j = localDispatchCommentColumnInfo.uuidColKey;
            String realmGet$uuid = localDispatchComment.realmGet$uuid();
            findFirstString = table2.findFirstString(j, realmGet$uuid);
            if (findFirstString != -1) {
                try {
                    // The context is set only around the constructor, with acceptDefaultValue
                    // false so the model's initial values cannot overwrite the found row, and it
                    // is cleared on both the normal and the throwing path.
                    realmObjectContext.set(realm, table2.getUncheckedRow(findFirstString), localDispatchCommentColumnInfo, false);
                    localDispatchCommentRealmProxy = new com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy();
                    // Registered before any field is written, so a link cycle that leads back to
                    // this comment reuses this proxy.
                    map.put(localDispatchComment, localDispatchCommentRealmProxy);
                    realmObjectContext.clear();
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
                z2 = true;
            }
        }
        // Update path: every field, both links included, is collected in one builder and written
        // over the existing row.
        if (z2) {
            Table table3 = realm.schema.getTable(LocalDispatchComment.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table3, set);
            osObjectBuilder.addString(localDispatchCommentColumnInfo.uuidColKey, localDispatchComment.realmGet$uuid());
            osObjectBuilder.addString(localDispatchCommentColumnInfo.objectIdColKey, localDispatchComment.realmGet$objectId());
            osObjectBuilder.addInteger(localDispatchCommentColumnInfo.uploadedAtColKey, Long.valueOf(localDispatchComment.realmGet$uploadedAt()));
            osObjectBuilder.addInteger(localDispatchCommentColumnInfo.parseSavedColKey, Integer.valueOf(localDispatchComment.realmGet$parseSaved()));
            osObjectBuilder.addString(localDispatchCommentColumnInfo.commentColKey, localDispatchComment.realmGet$comment());
            osObjectBuilder.addDate(localDispatchCommentColumnInfo.dateTimeUTCColKey, localDispatchComment.realmGet$dateTimeUTC());
            LocalDispatchJob realmGet$localDispatchJob = localDispatchComment.realmGet$localDispatchJob();
            if (realmGet$localDispatchJob == null) {
                osObjectBuilder.addNull(localDispatchCommentColumnInfo.localDispatchJobColKey);
            } else {
                // A link target already copied in this operation is reused; otherwise it is copied
                // with update forced to true, which matches z since this branch runs only when z
                // is true.
                LocalDispatchJob localDispatchJob = (LocalDispatchJob) map.get(realmGet$localDispatchJob);
                if (localDispatchJob != null) {
                    osObjectBuilder.addObject(localDispatchCommentColumnInfo.localDispatchJobColKey, localDispatchJob);
                } else {
                    osObjectBuilder.addObject(localDispatchCommentColumnInfo.localDispatchJobColKey, com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) realm.schema.getColumnInfo(LocalDispatchJob.class), realmGet$localDispatchJob, true, map, set));
                }
            }
            LocalParseUser realmGet$localSentBy = localDispatchComment.realmGet$localSentBy();
            if (realmGet$localSentBy == null) {
                osObjectBuilder.addNull(localDispatchCommentColumnInfo.localSentByColKey);
            } else {
                LocalParseUser localParseUser = (LocalParseUser) map.get(realmGet$localSentBy);
                if (localParseUser != null) {
                    osObjectBuilder.addObject(localDispatchCommentColumnInfo.localSentByColKey, localParseUser);
                } else {
                    // The sender is handled like the job: reused from map, or copied with update
                    // on.
                    osObjectBuilder.addObject(localDispatchCommentColumnInfo.localSentByColKey, com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) realm.schema.getColumnInfo(LocalParseUser.class), realmGet$localSentBy, true, map, set));
                }
            }
            // Writes the collected values over the row whose primary key matches the uuid added
            // above.
            osObjectBuilder.updateExistingTopLevelObject();
            return localDispatchCommentRealmProxy;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(localDispatchComment);
        if (realmObjectProxy3 != null) {
            return (LocalDispatchComment) realmObjectProxy3;
        }
        // Create path: scalar fields go into the builder and the row is created before the links
        // are set, because the link setters need this proxy's row to exist.
        Table table4 = realm.schema.getTable(LocalDispatchComment.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table4, set);
        osObjectBuilder2.addString(localDispatchCommentColumnInfo.uuidColKey, localDispatchComment.realmGet$uuid());
        osObjectBuilder2.addString(localDispatchCommentColumnInfo.objectIdColKey, localDispatchComment.realmGet$objectId());
        osObjectBuilder2.addInteger(localDispatchCommentColumnInfo.uploadedAtColKey, Long.valueOf(localDispatchComment.realmGet$uploadedAt()));
        osObjectBuilder2.addInteger(localDispatchCommentColumnInfo.parseSavedColKey, Integer.valueOf(localDispatchComment.realmGet$parseSaved()));
        osObjectBuilder2.addString(localDispatchCommentColumnInfo.commentColKey, localDispatchComment.realmGet$comment());
        osObjectBuilder2.addDate(localDispatchCommentColumnInfo.dateTimeUTCColKey, localDispatchComment.realmGet$dateTimeUTC());
        UncheckedRow createNewObject = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue false turns the constructor's default assignments into no-ops, so the
        // values the builder just stored stay in the row.
        realmObjectContext2.set(realm, createNewObject, realm.schema.getColumnInfo(LocalDispatchComment.class), false);
        com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy localDispatchCommentRealmProxy2 = new com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy();
        realmObjectContext2.clear();
        // Registered before the links are followed, so if a job or user reached below links back
        // to this comment, map.get returns this proxy instead of copying it again.
        map.put(localDispatchComment, localDispatchCommentRealmProxy2);
        LocalDispatchJob realmGet$localDispatchJob2 = localDispatchComment.realmGet$localDispatchJob();
        if (realmGet$localDispatchJob2 == null) {
            // The proxy is no longer under construction, so these calls take the managed setter
            // branch: null empties the link and a managed target is stored by its object key.
            localDispatchCommentRealmProxy2.realmSet$localDispatchJob(null);
        } else {
            LocalDispatchJob localDispatchJob2 = (LocalDispatchJob) map.get(realmGet$localDispatchJob2);
            if (localDispatchJob2 != null) {
                localDispatchCommentRealmProxy2.realmSet$localDispatchJob(localDispatchJob2);
            } else {
                // Nested copies pass z on, so an existing job row with a matching key is updated
                // only when the caller asked for updates.
                localDispatchCommentRealmProxy2.realmSet$localDispatchJob(com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_dispatch_LocalDispatchJobRealmProxy$LocalDispatchJobColumnInfo) realm.schema.getColumnInfo(LocalDispatchJob.class), realmGet$localDispatchJob2, z, map, set));
            }
        }
        LocalParseUser realmGet$localSentBy2 = localDispatchComment.realmGet$localSentBy();
        if (realmGet$localSentBy2 == null) {
            localDispatchCommentRealmProxy2.realmSet$localSentBy(null);
        } else {
            LocalParseUser localParseUser2 = (LocalParseUser) map.get(realmGet$localSentBy2);
            if (localParseUser2 != null) {
                localDispatchCommentRealmProxy2.realmSet$localSentBy(localParseUser2);
            } else {
                localDispatchCommentRealmProxy2.realmSet$localSentBy(com_brilelia_eld_model_realm_LocalParseUserRealmProxy.copyOrUpdate(realm, (com_brilelia_eld_model_realm_LocalParseUserRealmProxy$LocalParseUserColumnInfo) realm.schema.getColumnInfo(LocalParseUser.class), realmGet$localSentBy2, z, map, set));
            }
        }
        return localDispatchCommentRealmProxy2;
    }

    /**
     * Exposes the row, the Realm and the construction flags; copyOrUpdate and the link setters
     * read a target's row through it.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only proxies of exactly this class can be equal, so an unmanaged LocalDispatchComment
        // never equals a proxy.
        if (obj == null || com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy localDispatchCommentRealmProxy = (com_brilelia_eld_model_realm_dispatch_LocalDispatchCommentRealmProxy) obj;
        BaseRealm realm$realm = (BaseRealm) this.proxyState.realm;
        BaseRealm realm$realm2 = (BaseRealm) localDispatchCommentRealmProxy.proxyState.realm;
        String path = realm$realm.configuration.canonicalPath;
        String path2 = realm$realm2.configuration.canonicalPath;
        // Proxies are equal when they share the Realm file path (two null paths count as equal),
        // frozen state, Realm version, table name and object key; field values are never compared.
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        // A frozen and a live view, or views at different versions, are unequal even when they
        // point at the same row.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = ((Row) this.proxyState.row).getTable().getName();
        String name2 = ((Row) localDispatchCommentRealmProxy.proxyState.row).getTable().getName();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else if (name2 != null) {
            return false;
        }
        // Object keys identify a row only within its table, so the key is compared last, after
        // path and table name match.
        return ((Row) this.proxyState.row).getObjectKey() == ((Row) localDispatchCommentRealmProxy.proxyState.row).getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Mixes path, table name and object key in 31-based steps from a seed of 527; for example,
        // null path and name with object key 5 give 527*31 = 16337, then 16337*31 = 506447, plus 5
        // = 506452. Frozen state and version are left out, so proxies that compare equal still get
        // the same hash.
        String path = ((BaseRealm) this.proxyState.realm).configuration.canonicalPath;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        String name = ((Row) this.proxyState.row).getTable().getName();
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // XOR of the key's high and low 32 bits folds the 64-bit key into an int.
        return hashCode2 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String toString() {
        // An invalid object is reported without reading any column, since reading its row would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("LocalDispatchComment = proxy[");
        sb.append("{uuid:");
        // str serves as the null placeholder and, for localSentBy, is replaced by the type name.
        String str = "null";
        sb.append(realmGet$uuid() != null ? realmGet$uuid() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{objectId:");
        sb.append(realmGet$objectId() != null ? realmGet$objectId() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{uploadedAt:");
        sb.append(realmGet$uploadedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{parseSaved:");
        sb.append(realmGet$parseSaved());
        sb.append("}");
        sb.append(",");
        sb.append("{comment:");
        sb.append(realmGet$comment() != null ? realmGet$comment() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{dateTimeUTC:");
        sb.append(realmGet$dateTimeUTC() != null ? realmGet$dateTimeUTC() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{localDispatchJob:");
        // Links print only their type name, never the target's fields, so a cycle between linked
        // objects cannot make this recurse.
        sb.append(realmGet$localDispatchJob() != null ? "LocalDispatchJob" : str);
        sb.append("}");
        sb.append(",");
        sb.append("{localSentBy:");
        if (realmGet$localSentBy() != null) {
            str = "LocalParseUser";
        }
        sb.append(str);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}

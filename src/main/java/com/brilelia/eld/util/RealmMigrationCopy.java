/*
 * Upgrades the app's local Realm database to the current model in one pass. migrate takes the
 * mutable schema of an open DynamicRealm and walks the model classes block by block, creating
 * missing classes, adding missing columns, renaming or dropping old ones, and adding links between
 * classes. Each block keeps its class handle in a local variable, and later blocks link to those
 * handles, so block order matters: a link can only target a class fetched or created above it.
 * Primitive class literals give non-null columns that existing rows fill with zero or false, while
 * strings, dates and links start as null. The constructor only stores a fixed int, and the static
 * migrate uses no instance state.
 */
package com.brilelia.eld.util;




import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.MutableRealmSchema;
import io.realm.RealmObjectSchema;

import java.util.Date;

/**
 * Holds a copy of the app's Realm schema migration that R8 placed in this class (the app runs
 * dal.SwitchboardRealmMigration.migrate). The library callbacks the class also held are in
 * RealmMigrationCopyLibraryInternals.java.
 */
public final class RealmMigrationCopy {
    public static RealmMigrationCopy DEFAULT;
    // Selects which flag zza() reads.
    public final int classId;

    /**
     * classId is fixed at construction, so one instance always reads the same flag from zza().
     */
    public RealmMigrationCopy(int classId) {
        // The field is final, so this assignment in the constructor is its only write; the static
        // migrate never reads it.
        this.classId = classId;
    }

    // Brings an older local database up to the current set of classes and fields.
    public static void migrate(DynamicRealm dynamicRealm) {
        // Every step below first checks the current schema with get, hasField or contains. Because
        // of that, the migration can run on a database at any older shape and still arrive at the
        // same final schema, and running it again changes nothing.
        MutableRealmSchema schema = dynamicRealm.getSchema();
        // get returns null for a class the database does not have, and that null is kept in
        // parseUserSchema; later steps that need the user class test this same local instead of
        // asking the schema again.
        RealmObjectSchema parseUserSchema = schema.get("LocalParseUser");
        // The user table is only extended here, never created. If it is absent, the originator
        // link from the event table at 235 and the sender link at 1559 are skipped as well.
        if (parseUserSchema != null) {
            // String columns are nullable unless REQUIRED is passed, so every user row that
            // existed before this step reads null for driverObjectId, and likewise for chatName
            // below.
            if (!parseUserSchema.hasField("driverObjectId")) {
                parseUserSchema.addField("driverObjectId", String.class);
            }
            // The chat message table gets its own chatName column further down; the two are
            // independent columns that only share a name.
            if (!parseUserSchema.hasField("chatName")) {
                parseUserSchema.addField("chatName", String.class);
            }
        }
        // The handle is kept even when it is null, because the edit table later builds its two
        // event lists from this same local.
        RealmObjectSchema eldEventSchema = schema.get("LocalELDEvent");
        // These are the primitive class literals, so the columns added with them are non-nullable
        // primitives. Boxed types such as Long.class at 374 give nullable columns.
        Class<Long> longType = long.class;
        Class<Boolean> booleanType = boolean.class;
        Class<String> stringType = String.class;
        Class<Integer> intType = int.class;
        // New event columns are only added when the event table already exists. Each column is
        // added on its own, so a database that already has some of them gets only the missing
        // ones.
        if (eldEventSchema != null) {
            // boolean.class gives a required column, so each existing event row is filled with
            // false for aobrdEnabled when the column appears; the same holds for every booleanType
            // column below.
            if (!eldEventSchema.hasField("aobrdEnabled")) {
                eldEventSchema.addField("aobrdEnabled", booleanType);
            }
            // locationStatus is also given to the vehicle location table further down, with the
            // same nullable string type.
            if (!eldEventSchema.hasField("locationStatus")) {
                eldEventSchema.addField("locationStatus", stringType);
            }
            // Trailer unit ids are plain nullable strings, not links to the trailer table, so no
            // table order constrains them.
            if (!eldEventSchema.hasField("trailer1UnitId")) {
                eldEventSchema.addField("trailer1UnitId", stringType);
            }
            if (!eldEventSchema.hasField("trailer2UnitId")) {
                eldEventSchema.addField("trailer2UnitId", stringType);
            }
            // Double.TYPE is the same class object as double.class, so driverEnteredKm and every
            // other Double.TYPE column in this method is a required double that reads 0.0 on rows
            // created before the column.
            if (!eldEventSchema.hasField("driverEnteredKm")) {
                eldEventSchema.addField("driverEnteredKm", Double.TYPE);
            }
            if (!eldEventSchema.hasField("odometerOffset")) {
                eldEventSchema.addField("odometerOffset", Double.TYPE);
            }
            // This link needs the user table. Without it, the event table is left without
            // localRecordOriginator.
            if (!eldEventSchema.hasField("localRecordOriginator") && parseUserSchema != null) {
                // A link column is always nullable, so every existing event starts with no
                // originator user; nothing in this step fills it from driverObjectId or from any
                // other field.
                eldEventSchema.addRealmObjectField("localRecordOriginator", parseUserSchema);
            }
            if (!eldEventSchema.hasField("eldEventRecordOriginatorInt")) {
                // int.class gives a required int column, so existing events read 0 here until they
                // are rewritten; every intType column below behaves the same way.
                eldEventSchema.addField("eldEventRecordOriginatorInt", intType);
            }
            if (!eldEventSchema.hasField("hasPublicACL")) {
                eldEventSchema.addField("hasPublicACL", booleanType);
            }
            if (!eldEventSchema.hasField("deviceId")) {
                eldEventSchema.addField("deviceId", stringType);
            }
            if (!eldEventSchema.hasField("deviceId")) {
                eldEventSchema.addField("deviceId", stringType);
            }
            // gpsAccuracy, gpsDop and the other gps columns are primitives, so an event written
            // before they existed reads 0 or false rather than a missing value, and a stored 0
            // cannot be told apart from a reading that was never taken.
            if (!eldEventSchema.hasField("gpsAccuracy")) {
                eldEventSchema.addField("gpsAccuracy", Double.TYPE);
            }
            if (!eldEventSchema.hasField("gpsDop")) {
                eldEventSchema.addField("gpsDop", Double.TYPE);
            }
            if (!eldEventSchema.hasField("gpsSource")) {
                eldEventSchema.addField("gpsSource", stringType);
            }
            // long.class is primitive, so gpsTimeMillis is a required long and events saved before
            // this step read 0 for it.
            if (!eldEventSchema.hasField("gpsTimeMillis")) {
                eldEventSchema.addField("gpsTimeMillis", longType);
            }
            if (!eldEventSchema.hasField("gpsHeading")) {
                eldEventSchema.addField("gpsHeading", intType);
            }
            if (!eldEventSchema.hasField("gpsIsStale")) {
                eldEventSchema.addField("gpsIsStale", booleanType);
            }
            // Country and state codes are nullable strings, so older events read null for both
            // codes.
            if (!eldEventSchema.hasField("countryCodeMobile")) {
                eldEventSchema.addField("countryCodeMobile", stringType);
            }
            if (!eldEventSchema.hasField("stateCodeMobile")) {
                eldEventSchema.addField("stateCodeMobile", stringType);
            }
            // A required boolean again; events saved before this step read false.
            if (!eldEventSchema.hasField("coDriverIntermELDEvent")) {
                eldEventSchema.addField("coDriverIntermELDEvent", booleanType);
            }
            // offDutyTimeDeferredStatus is a required int that older events read as 0.
            if (!eldEventSchema.hasField("offDutyTimeDeferredStatus")) {
                eldEventSchema.addField("offDutyTimeDeferredStatus", intType);
            }
            // This long shares its name and type with the offDutyTimeDeferred column added to the
            // daily certification table below, but the two are separate columns and nothing here
            // copies between them.
            if (!eldEventSchema.hasField("offDutyTimeDeferred")) {
                eldEventSchema.addField("offDutyTimeDeferred", longType);
            }
            if (!eldEventSchema.hasField("changedStateProvinceMobile")) {
                eldEventSchema.addField("changedStateProvinceMobile", booleanType);
            }
            // Added as a required boolean; the vehicle location table gets a column with the same
            // name and the same boolean type.
            if (!eldEventSchema.hasField("interpretedLocationDescription")) {
                eldEventSchema.addField("interpretedLocationDescription", booleanType);
            }
            if (!eldEventSchema.hasField("enabledFixOdometer")) {
                eldEventSchema.addField("enabledFixOdometer", booleanType);
            }
            // diagnosticDuration is a required long, so older diagnostic events report a duration
            // of 0.
            if (!eldEventSchema.hasField("diagnosticDuration")) {
                eldEventSchema.addField("diagnosticDuration", longType);
            }
            // cycleUsed and operatingZone are required ints that older events read as 0.
            if (!eldEventSchema.hasField("cycleUsed")) {
                eldEventSchema.addField("cycleUsed", intType);
            }
            if (!eldEventSchema.hasField("operatingZone")) {
                eldEventSchema.addField("operatingZone", intType);
            }
            // noteDateTime is a long column, not a Date, unlike lastCheckIn on the hardware table;
            // old rows read 0.
            if (!eldEventSchema.hasField("noteDateTime")) {
                eldEventSchema.addField("noteDateTime", longType);
            }
            // eventDataCheckCA is a nullable string, and so is deviceIMEI below, so older events
            // read null for both.
            if (!eldEventSchema.hasField("eventDataCheckCA")) {
                eldEventSchema.addField("eventDataCheckCA", stringType);
            }
            if (!eldEventSchema.hasField("deviceIMEI")) {
                eldEventSchema.addField("deviceIMEI", stringType);
            }
            // Both data cost counters are required longs, so events that predate them read 0
            // received and 0 sent.
            if (!eldEventSchema.hasField("dataCostsReceived")) {
                eldEventSchema.addField("dataCostsReceived", longType);
            }
            if (!eldEventSchema.hasField("dataCostsSent")) {
                eldEventSchema.addField("dataCostsSent", longType);
            }
            // The alt* group here uses the same names and types as the alt* group added to the
            // vehicle location table further down: doubles for position, accuracy and dop, a
            // string source, a long time, an int heading and two booleans.
            if (!eldEventSchema.hasField("altLatitude")) {
                eldEventSchema.addField("altLatitude", Double.TYPE);
            }
            if (!eldEventSchema.hasField("altLongitude")) {
                eldEventSchema.addField("altLongitude", Double.TYPE);
            }
            if (!eldEventSchema.hasField("altAccuracy")) {
                eldEventSchema.addField("altAccuracy", Double.TYPE);
            }
            if (!eldEventSchema.hasField("altDop")) {
                eldEventSchema.addField("altDop", Double.TYPE);
            }
            if (!eldEventSchema.hasField("altSource")) {
                eldEventSchema.addField("altSource", stringType);
            }
            // This table names the alternate timestamp altGpsTime, while its primary fix timestamp
            // is named gpsTimeMillis.
            if (!eldEventSchema.hasField("altGpsTime")) {
                eldEventSchema.addField("altGpsTime", longType);
            }
            if (!eldEventSchema.hasField("altGpsHeading")) {
                eldEventSchema.addField("altGpsHeading", intType);
            }
            // altInterpolatedHeading and altStale start false on every event saved before this
            // step.
            if (!eldEventSchema.hasField("altInterpolatedHeading")) {
                eldEventSchema.addField("altInterpolatedHeading", booleanType);
            }
            if (!eldEventSchema.hasField("altStale")) {
                eldEventSchema.addField("altStale", booleanType);
            }
            // rawTotalVehicleKm and validatedOdometer are two separate required doubles; nothing
            // here derives one from the other.
            if (!eldEventSchema.hasField("rawTotalVehicleKm")) {
                eldEventSchema.addField("rawTotalVehicleKm", Double.TYPE);
            }
            if (!eldEventSchema.hasField("validatedOdometer")) {
                eldEventSchema.addField("validatedOdometer", Double.TYPE);
            }
            // A long timestamp and a string payload are added as a pair; the vehicle location
            // table also receives eldLastSyncValues as a string.
            if (!eldEventSchema.hasField("eldLastSyncDateTime")) {
                eldEventSchema.addField("eldLastSyncDateTime", longType);
            }
            if (!eldEventSchema.hasField("eldLastSyncValues")) {
                eldEventSchema.addField("eldLastSyncValues", stringType);
            }
            // clearedSpecialStatus is a required int, so earlier events read 0.
            if (!eldEventSchema.hasField("clearedSpecialStatus")) {
                eldEventSchema.addField("clearedSpecialStatus", intType);
            }
            // eldLastEngineInfo is a nullable string that older events read as null.
            if (!eldEventSchema.hasField("eldLastEngineInfo")) {
                eldEventSchema.addField("eldLastEngineInfo", stringType);
            }
            // The HOS violation table gets its own reason string further down; the two columns are
            // unrelated apart from the name.
            if (!eldEventSchema.hasField("reason")) {
                eldEventSchema.addField("reason", stringType);
            }
            // isTimerExempt starts false on every existing event.
            if (!eldEventSchema.hasField("isTimerExempt")) {
                eldEventSchema.addField("isTimerExempt", booleanType);
            }
            // hiddenStatusInt is a required int; events saved before this step read 0.
            if (!eldEventSchema.hasField("hiddenStatusInt")) {
                eldEventSchema.addField("hiddenStatusInt", intType);
            }
        }
        // Like the event table, the certification table is extended but never created, and the
        // handle is reused later for links from speed violations, fuel purchases, harsh driving
        // events and engine motion events.
        RealmObjectSchema dailyCertificationSchema = schema.get("LocalELDDailyCertification");
        if (dailyCertificationSchema != null) {
            // The chain assumes usOnDutyTimeLeft, usCycleHours, caShiftOndutyTimeLeft and
            // caCycleHours all exist whenever usShiftHours does not; renameField and removeField
            // reject a field name the class does not have, so a table missing any of them stops
            // the migration here. The Long usOnDutyTimeLeft added in the chain does not stay
            // nullable: the required-fields loop below finds it nullable and calls setRequired on
            // it in this same pass.
            if (!dailyCertificationSchema.hasField("usShiftHours")) {
                // This runs once, guarded by the new name usShiftHours. The order is required:
                // usOnDutyTimeLeft has to be renamed away before a column with that same name can
                // be re-added, otherwise the add would clash. The old values move to usShiftHours,
                // while the re-added usOnDutyTimeLeft is a nullable Long that starts empty.
                dailyCertificationSchema.renameField("usOnDutyTimeLeft", "usShiftHours")
                        .addField("usOnDutyTimeLeft", Long.class)
                        .renameField("usCycleHours", "usOnDutyCycleHours")
                        .renameField("caShiftOndutyTimeLeft", "caShiftOnDutyTimeLeft")
                        .removeField("caCycleHours");
            }
            // disabled is a required boolean, so older certification days read false.
            if (!dailyCertificationSchema.hasField("disabled")) {
                dailyCertificationSchema.addField("disabled", booleanType);
            }
            // cycleResetInt and deferDay are required ints; existing days read 0 for both.
            if (!dailyCertificationSchema.hasField("cycleResetInt")) {
                dailyCertificationSchema.addField("cycleResetInt", intType);
            }
            if (!dailyCertificationSchema.hasField("deferDay")) {
                dailyCertificationSchema.addField("deferDay", intType);
            }
            // canDefer starts false on every day saved before this step.
            if (!dailyCertificationSchema.hasField("canDefer")) {
                dailyCertificationSchema.addField("canDefer", booleanType);
            }
            // driveConsumed and idleTimeMillis are required longs; old days read 0 for each.
            if (!dailyCertificationSchema.hasField("driveConsumed")) {
                dailyCertificationSchema.addField("driveConsumed", longType);
            }
            if (!dailyCertificationSchema.hasField("idleTimeMillis")) {
                dailyCertificationSchema.addField("idleTimeMillis", longType);
            }
            // Both version fields are nullable strings, so days saved before this step read null.
            if (!dailyCertificationSchema.hasField("engineModuleVersion")) {
                dailyCertificationSchema.addField("engineModuleVersion", stringType);
            }
            if (!dailyCertificationSchema.hasField("driverSoftwareVersion")) {
                dailyCertificationSchema.addField("driverSoftwareVersion", stringType);
            }
            // The UTC offset is stored as a string here, as it is on the driver and dispatch
            // transfer tables.
            if (!dailyCertificationSchema.hasField("timezoneOffsetFromUTC")) {
                dailyCertificationSchema.addField("timezoneOffsetFromUTC", stringType);
            }
            // countMalfunction is a required int that old days read as 0.
            if (!dailyCertificationSchema.hasField("countMalfunction")) {
                dailyCertificationSchema.addField("countMalfunction", intType);
            }
            if (!dailyCertificationSchema.hasField("updatedFields")) {
                // With no element type given, this list's content type is set by the overload; it
                // is not stated here.
                dailyCertificationSchema.addRealmListField("updatedFields");
            }
            // eldHardware and imei are plain strings, not links to the hardware table.
            if (!dailyCertificationSchema.hasField("eldHardware")) {
                dailyCertificationSchema.addField("eldHardware", stringType);
            }
            if (!dailyCertificationSchema.hasField("imei")) {
                dailyCertificationSchema.addField("imei", stringType);
            }
            // After this step these columns must be non-null. Columns that are already required
            // are left alone, so the loop can run again safely.
            String[] requiredFields = {"onDutyConsumed", "usDriveTimeLeft", "usOnDutyTimeLeft", "usShiftHours",
                    "usBreakTime", "usOnDutyCycleHours", "caDriveTimeLeft", "caOnDutyTimeLeft",
                    "caShiftDriveTimeLeft", "caShiftOnDutyTimeLeft", "caOnDutyCycleHours", "caShiftHours",
                    "caOilFieldBreakTime"};
            // The count 13 must match the length of requiredFields. If an entry is added without
            // raising the count, that entry is skipped. If the count is raised without adding an
            // entry, the loop goes out of bounds.
            for (int i = 0; i < 13; i++) {
                // The list uses the post-rename names usShiftHours, usOnDutyCycleHours and
                // caShiftOnDutyTimeLeft, so the rename chain above must run first on an older
                // table. Trace on such a table: at i = 2 the freshly added Long usOnDutyTimeLeft
                // is nullable and is made required; at i = 3 usShiftHours keeps whatever
                // nullability it had as usOnDutyTimeLeft, and is made required only if that was
                // nullable.
                String field = requiredFields[i];
                // Nullability is read from the underlying table column, because the schema has no
                // direct query for it. The column is looked up by name each time through the loop.
                if (dailyCertificationSchema.table.isColumnNullable(dailyCertificationSchema.getColumnKey(field))) {
                    // setRequired acts on the named column only; other nullable columns of this
                    // table, such as the strings added above, keep their nullability.
                    dailyCertificationSchema.setRequired(field, true);
                }
            }
            // The old boolean is dropped and a fresh adverseDriving column is added. Values are
            // not copied across, so existing rows start with the default.
            if (dailyCertificationSchema.hasField("isAdverseDrive")) {
                // The removal comes before the add, so after this step the class holds
                // adverseDriving and never isAdverseDrive, whichever of the two it had before.
                dailyCertificationSchema.removeField("isAdverseDrive");
            }
            if (!dailyCertificationSchema.hasField("adverseDriving")) {
                dailyCertificationSchema.addField("adverseDriving", booleanType);
            }
            // lastShortHaulExemptTime is a required long; days that predate it read 0.
            if (!dailyCertificationSchema.hasField("lastShortHaulExemptTime")) {
                dailyCertificationSchema.addField("lastShortHaulExemptTime", longType);
            }
            // eldCertificationID is a nullable string, so older days read null for it.
            if (!dailyCertificationSchema.hasField("eldCertificationID")) {
                dailyCertificationSchema.addField("eldCertificationID", stringType);
            }
            // This offDutyTimeDeferred is the certification's own long column, separate from the
            // event column of the same name.
            if (!dailyCertificationSchema.hasField("offDutyTimeDeferred")) {
                dailyCertificationSchema.addField("offDutyTimeDeferred", longType);
            }
            // debugHosDay is a nullable string; the HOS violation table gets its own debug strings
            // further down.
            if (!dailyCertificationSchema.hasField("debugHosDay")) {
                dailyCertificationSchema.addField("debugHosDay", stringType);
            }
            if (!dailyCertificationSchema.hasField("vehicleUnitIds")) {
                // A list column is never null, so every existing day gets an empty vehicleUnitIds
                // list rather than a missing one.
                dailyCertificationSchema.addRealmListField("vehicleUnitIds");
            }
            if (!dailyCertificationSchema.hasField("rejectedUdTime")) {
                // rejectedUdTime is a required long; days saved earlier read 0.
                dailyCertificationSchema.addField("rejectedUdTime", longType);
            }
        }
        // Chat message fields are only added to an existing table. The table is never created
        // here.
        RealmObjectSchema chatMessageSchema = schema.get("LocalChatMessage");
        if (chatMessageSchema != null) {
            // dispatchMessage, hidden and isFromNotification are required booleans, so every
            // stored message reads false for each of them after this block.
            if (!chatMessageSchema.hasField("dispatchMessage")) {
                chatMessageSchema.addField("dispatchMessage", booleanType);
            }
            if (!chatMessageSchema.hasField("hidden")) {
                chatMessageSchema.addField("hidden", booleanType);
            }
            if (!chatMessageSchema.hasField("isFromNotification")) {
                chatMessageSchema.addField("isFromNotification", booleanType);
            }
            // chatName on messages is a nullable string, separate from the user's chatName column.
            if (!chatMessageSchema.hasField("chatName")) {
                chatMessageSchema.addField("chatName", stringType);
            }
            // imageFilePath is nullable, so messages stored before this step read null and carry
            // no image path.
            if (!chatMessageSchema.hasField("imageFilePath")) {
                chatMessageSchema.addField("imageFilePath", stringType);
            }
        }
        RealmObjectSchema sealSchema = schema.get("LocalSeal");
        // The seal table must exist before trip inspections can link to it at 492. It is created
        // here when missing, before the inspection block.
        if (sealSchema == null) {
            // schema.create makes a class without a primary key, and the chain then declares uuid
            // as the primary key itself; uuid here lacks REQUIRED, so unlike the hardware uuid it
            // remains a nullable string key. objectId is indexed, uploadedAt, parseSaved and type
            // are required numbers, and the remaining strings are nullable.
            sealSchema = schema.create("LocalSeal")
                    .addField("uuid", stringType, FieldAttribute.PRIMARY_KEY)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("sealId", stringType)
                    .addField("comment", stringType).addField("uploadedAt", longType)
                    .addField("parseSaved", intType).addField("type", intType);
        }
        // The inspection table is extended but never created, so none of its columns or the seal
        // list appear on a database that lacks it.
        RealmObjectSchema tripInspectionSchema = schema.get("LocalTripInspection");
        if (tripInspectionSchema != null) {
            // The codriver signature and coDriver are nullable strings; older inspections read
            // null for both.
            if (!tripInspectionSchema.hasField("typedSignatureCodriver")) {
                tripInspectionSchema.addField("typedSignatureCodriver", stringType);
            }
            if (!tripInspectionSchema.hasField("coDriver")) {
                tripInspectionSchema.addField("coDriver", stringType);
            }
            // containerUnitId is a plain string; container data gets no link here.
            if (!tripInspectionSchema.hasField("containerUnitId")) {
                tripInspectionSchema.addField("containerUnitId", stringType);
            }
            // The null check covers only the case where sealSchema is still null after the
            // creation step above.
            if (!tripInspectionSchema.hasField("seals") && sealSchema != null) {
                // A list column added to existing rows starts empty for each inspection, never
                // null.
                tripInspectionSchema.addRealmListField("seals", sealSchema);
            }
            if (!tripInspectionSchema.hasField("disabled")) {
                tripInspectionSchema.addField("disabled", booleanType);
            }
            // ctpatLoading is a required int and ctpatHasBill below a required boolean, so older
            // inspections read 0 and false.
            if (!tripInspectionSchema.hasField("ctpatLoading")) {
                tripInspectionSchema.addField("ctpatLoading", intType);
            }
            if (!tripInspectionSchema.hasField("ctpatHasBill")) {
                tripInspectionSchema.addField("ctpatHasBill", booleanType);
            }
            // ctpatInspectionPlace is free text in a nullable string column.
            if (!tripInspectionSchema.hasField("ctpatInspectionPlace")) {
                tripInspectionSchema.addField("ctpatInspectionPlace", stringType);
            }
            // Plates for the vehicle and both trailers are stored as separate nullable strings on
            // the inspection rather than read through links.
            if (!tripInspectionSchema.hasField("vehiclePlate")) {
                tripInspectionSchema.addField("vehiclePlate", stringType);
            }
            if (!tripInspectionSchema.hasField("trailer1Plate")) {
                tripInspectionSchema.addField("trailer1Plate", stringType);
            }
            if (!tripInspectionSchema.hasField("trailer2Plate")) {
                tripInspectionSchema.addField("trailer2Plate", stringType);
            }
            // vehicle, trailerFirst and trailerSecond are strings, not links, so the vehicle and
            // trailer tables set up later in this method need not exist for this step.
            if (!tripInspectionSchema.hasField("vehicle")) {
                tripInspectionSchema.addField("vehicle", stringType);
            }
            if (!tripInspectionSchema.hasField("trailerFirst")) {
                tripInspectionSchema.addField("trailerFirst", stringType);
            }
            if (!tripInspectionSchema.hasField("trailerSecond")) {
                tripInspectionSchema.addField("trailerSecond", stringType);
            }
            // shipmentId is a nullable string that older inspections read as null.
            if (!tripInspectionSchema.hasField("shipmentId")) {
                tripInspectionSchema.addField("shipmentId", stringType);
            }
            // replaceSeal starts false on every existing inspection.
            if (!tripInspectionSchema.hasField("replaceSeal")) {
                tripInspectionSchema.addField("replaceSeal", booleanType);
            }
            if (!tripInspectionSchema.hasField("containerPlate")) {
                tripInspectionSchema.addField("containerPlate", stringType);
            }
            // The three check results are required booleans, so inspections saved before this step
            // read false for each check, not unknown.
            if (!tripInspectionSchema.hasField("hasFoundAbnormalChanges")) {
                tripInspectionSchema.addField("hasFoundAbnormalChanges", booleanType);
            }
            if (!tripInspectionSchema.hasField("hasFoundContaminants")) {
                tripInspectionSchema.addField("hasFoundContaminants", booleanType);
            }
            if (!tripInspectionSchema.hasField("hasMatchingSealNumberLocationBOL")) {
                tripInspectionSchema.addField("hasMatchingSealNumberLocationBOL", booleanType);
            }
            // inspectionIsBeingDoneNote and the note strings below are nullable, so older
            // inspections read null for every note.
            if (!tripInspectionSchema.hasField("inspectionIsBeingDoneNote")) {
                tripInspectionSchema.addField("inspectionIsBeingDoneNote", stringType);
            }
            // ctpatHasCountPiece is a required boolean defaulting to false on existing
            // inspections.
            if (!tripInspectionSchema.hasField("ctpatHasCountPiece")) {
                tripInspectionSchema.addField("ctpatHasCountPiece", booleanType);
            }
            if (!tripInspectionSchema.hasField("noteBOL")) {
                tripInspectionSchema.addField("noteBOL", stringType);
            }
            if (!tripInspectionSchema.hasField("noteNoVisibleContaminants")) {
                tripInspectionSchema.addField("noteNoVisibleContaminants", stringType);
            }
            if (!tripInspectionSchema.hasField("noteSealLocationMatchesBOL")) {
                tripInspectionSchema.addField("noteSealLocationMatchesBOL", stringType);
            }
        }
        // The unit id columns are dropped without copying their values anywhere, and section
        // fields take their place.
        RealmObjectSchema tripDefectSchema = schema.get("LocalTripDefect");
        if (tripDefectSchema != null) {
            // Each removal is guarded on its own, so a table that still has only one of the two
            // unit id columns loses that one and the other check does nothing.
            if (tripDefectSchema.hasField("vehicleUnitId")) {
                tripDefectSchema.removeField("vehicleUnitId");
            }
            if (tripDefectSchema.hasField("trailerUnitId")) {
                tripDefectSchema.removeField("trailerUnitId");
            }
            // sectionId is a nullable string; sectionType and severity below are required ints
            // that read 0 on older defects.
            if (!tripDefectSchema.hasField("sectionId")) {
                tripDefectSchema.addField("sectionId", stringType);
            }
            if (!tripDefectSchema.hasField("sectionType")) {
                tripDefectSchema.addField("sectionType", intType);
            }
            if (!tripDefectSchema.hasField("severity")) {
                tripDefectSchema.addField("severity", intType);
            }
            // forShowOnly starts false for every existing defect.
            if (!tripDefectSchema.hasField("forShowOnly")) {
                tripDefectSchema.addField("forShowOnly", booleanType);
            }
        }
        // The whole LocalGeneral table and its rows are removed.
        if (schema.contains("LocalGeneral")) {
            // remove is only reached when contains reports the class, so a database without
            // LocalGeneral passes through this step unchanged.
            schema.remove("LocalGeneral");
        }
        // The edit table is extended but never created here, so a database without it skips every
        // edit column below.
        RealmObjectSchema eldEditSchema = schema.get("LocalELDEdit");
        if (eldEditSchema != null) {
            // driver is a nullable string and holds no link to the driver table.
            if (!eldEditSchema.hasField("driver")) {
                eldEditSchema.addField("driver", stringType);
            }
            // A rename keeps the existing note text. A remove followed by an add would lose it.
            if (eldEditSchema.hasField("notes")) {
                // The guard tests only the old name, so this relies on note being absent whenever
                // notes is present; renameField rejects a new name the class already has.
                eldEditSchema.renameField("notes", "note");
            }
            // editType is a required int; older edits read 0.
            if (!eldEditSchema.hasField("editType")) {
                eldEditSchema.addField("editType", intType);
            }
            if (!eldEditSchema.hasField("udELDEvents")) {
                // Both event lists link to the event table fetched at 211.
                eldEditSchema.addRealmListField("udELDEvents", eldEventSchema);
            }
            // A list column is never null, so older edits start with two empty event lists.
            if (!eldEditSchema.hasField("agdtELDEventsToBeHidden")) {
                eldEditSchema.addRealmListField("agdtELDEventsToBeHidden", eldEventSchema);
            }
            // eldDailyCertificationStartTimeUTC is an int column, not a long or Date, and reads 0
            // on older edits.
            if (!eldEditSchema.hasField("eldDailyCertificationStartTimeUTC")) {
                eldEditSchema.addField("eldDailyCertificationStartTimeUTC", intType);
            }
            // isRUDEdit starts false on every existing edit.
            if (!eldEditSchema.hasField("isRUDEdit")) {
                eldEditSchema.addField("isRUDEdit", booleanType);
            }
            if (!eldEditSchema.hasField("eldEdit")) {
                eldEditSchema.addField("eldEdit", stringType);
            }
            // The vehicle and trailer identifiers on an edit are all nullable strings, so no table
            // order constrains them.
            if (!eldEditSchema.hasField("vehicleObjectId")) {
                eldEditSchema.addField("vehicleObjectId", stringType);
            }
            if (!eldEditSchema.hasField("vehicleUnitId")) {
                eldEditSchema.addField("vehicleUnitId", stringType);
            }
            if (!eldEditSchema.hasField("vehiclePlate")) {
                eldEditSchema.addField("vehiclePlate", stringType);
            }
            if (!eldEditSchema.hasField("vehicleVIN")) {
                eldEditSchema.addField("vehicleVIN", stringType);
            }
            if (!eldEditSchema.hasField("trailer1ObjectId")) {
                eldEditSchema.addField("trailer1ObjectId", stringType);
            }
            if (!eldEditSchema.hasField("trailer1UnitId")) {
                eldEditSchema.addField("trailer1UnitId", stringType);
            }
        }
        // The hardware table is created here when missing, unlike most tables near the top of the
        // method, which are only extended.
        RealmObjectSchema eldHardwareSchema = schema.get("LocalELDHardware");
        // Tables created fresh already include the later fields. The hasField block below adds the
        // same fields to tables that were created by older versions.
        if (eldHardwareSchema == null) {
            // schema.create makes the class without a primary key, so uuid is declared as one here
            // together with REQUIRED, which keeps the key non-null. serial is indexed beside
            // objectId, softwareVersion is a long, and lastCheckIn is a nullable Date.
            eldHardwareSchema = schema.create("LocalELDHardware")
                    .addField("uuid", stringType, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("belongsToCompany", stringType)
                    .addField("serial", stringType, FieldAttribute.INDEXED)
                    .addField("aobrdEnabled", booleanType).addField("softwareVersion", longType)
                    .addField("idlingMillisLimit", longType).addField("idlingRpmLimit", intType)
                    .addField("idlingRpmSecondsLimit", intType)
                    .addField("lastCheckIn", Date.class)
                    .addField("lastUsedOnVehicleUnitId", stringType)
                    .addField("bluetoothName", stringType)
                    .addField("bluetoothFirmwareVersion", stringType)
                    .addField("mainFirmwareVersion", stringType);
        }
        // This block covers both fresh and existing tables. On a table that was just created,
        // every guard is false except the first three.
        if (eldHardwareSchema != null) {
            // targetSoftwareVersion is an int, while softwareVersion from the creation chain is a
            // long; the two are separate columns.
            if (!eldHardwareSchema.hasField("targetSoftwareVersion")) {
                eldHardwareSchema.addField("targetSoftwareVersion", intType);
            }
            // createdAt is a required long; hardware rows that predate it read 0.
            if (!eldHardwareSchema.hasField("createdAt")) {
                eldHardwareSchema.addField("createdAt", longType);
            }
            // isActive starts false on every hardware row that existed before this step.
            if (!eldHardwareSchema.hasField("isActive")) {
                eldHardwareSchema.addField("isActive", booleanType);
            }
            // The three idling limits are already in the creation chain, so these guards only add
            // them to hardware tables made by older versions.
            if (!eldHardwareSchema.hasField("idlingMillisLimit")) {
                eldHardwareSchema.addField("idlingMillisLimit", longType);
            }
            if (!eldHardwareSchema.hasField("idlingRpmLimit")) {
                eldHardwareSchema.addField("idlingRpmLimit", intType);
            }
            if (!eldHardwareSchema.hasField("idlingRpmSecondsLimit")) {
                eldHardwareSchema.addField("idlingRpmSecondsLimit", intType);
            }
            // forcedEld is not in the creation chain, so a table created just above gains it here,
            // together with targetSoftwareVersion, createdAt and isActive.
            if (!eldHardwareSchema.hasField("forcedEld")) {
                eldHardwareSchema.addField("forcedEld", booleanType);
            }
            // lastCheckIn uses Date.class, a nullable type, so older rows read null rather than a
            // zero time.
            if (!eldHardwareSchema.hasField("lastCheckIn")) {
                eldHardwareSchema.addField("lastCheckIn", Date.class);
            }
            // The last used vehicle is kept as a unit id string, not as a link to the vehicle
            // table.
            if (!eldHardwareSchema.hasField("lastUsedOnVehicleUnitId")) {
                eldHardwareSchema.addField("lastUsedOnVehicleUnitId", stringType);
            }
            // The Bluetooth name and both firmware versions are nullable strings already present
            // in the creation chain; these guards only matter for older tables.
            if (!eldHardwareSchema.hasField("bluetoothName")) {
                eldHardwareSchema.addField("bluetoothName", stringType);
            }
            if (!eldHardwareSchema.hasField("bluetoothFirmwareVersion")) {
                eldHardwareSchema.addField("bluetoothFirmwareVersion", stringType);
            }
            if (!eldHardwareSchema.hasField("mainFirmwareVersion")) {
                eldHardwareSchema.addField("mainFirmwareVersion", stringType);
            }
        }
        // Unlike seal and hardware, this class is created through createWithPrimaryKeyField, the
        // helper every later new class in this method uses.
        RealmObjectSchema addressSchema = schema.get("LocalAddress");
        if (addressSchema == null) {
            // The address table is created before the company, the dispatch action and the
            // dispatch transfer links, because all of them point to it.
            addressSchema = schema.createWithPrimaryKeyField("LocalAddress", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("address", stringType).addField("city", stringType)
                    .addField("stateProvince", stringType).addField("zipPostal", stringType)
                    .addField("country", stringType);
        }
        // On a fresh table longitude and latitude are added here, because the creation chain does
        // not list them; both are required doubles, so older addresses read 0.0.
        if (addressSchema != null) {
            if (!addressSchema.hasField("longitude")) {
                addressSchema.addField("longitude", Double.TYPE);
            }
            if (!addressSchema.hasField("latitude")) {
                addressSchema.addField("latitude", Double.TYPE);
            }
        }
        // The AOBRD setting table is only created, never extended, so an older table keeps
        // whatever columns it already has.
        RealmObjectSchema aobrdSettingSchema = schema.get("LocalAOBRDSetting");
        if (aobrdSettingSchema == null) {
            // minSpeedKm is an int here, while speed limits elsewhere in this method are doubles.
            aobrdSettingSchema = schema.createWithPrimaryKeyField("LocalAOBRDSetting", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("aobrdEnabled", booleanType).addField("minSpeedKm", intType);
        }
        // The job handle is kept for the links from transfers, items, history, comments,
        // documents, reference numbers and job notes further down.
        RealmObjectSchema dispatchJobSchema = schema.get("LocalDispatchJob");
        if (dispatchJobSchema == null) {
            // startDateTimeUTC and endDateTimeUTC are nullable Date columns; status is a required
            // int and hidden a required boolean.
            dispatchJobSchema = schema.createWithPrimaryKeyField("LocalDispatchJob", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType).addField("batchId", stringType)
                    .addField("status", intType).addField("notes", stringType).addField("hidden", booleanType)
                    .addField("startDateTimeUTC", Date.class)
                    .addField("endDateTimeUTC", Date.class)
                    .addField("belongsToCompany", stringType)
                    .addField("referenceNumber", stringType);
        }
        // Older job tables get referenceNumber here. Fresh tables already have it from the
        // creation chain.
        if (dispatchJobSchema != null && !dispatchJobSchema.hasField("referenceNumber")) {
            dispatchJobSchema.addField("referenceNumber", stringType);
        }
        // The action handle is needed later by the dispatch transfer's pickup and drop-off links.
        RealmObjectSchema dispatchActionSchema = schema.get("LocalDispatchAction");
        if (dispatchActionSchema == null) {
            // The action class starts with only its identity fields and a nullable dateTimeUTC
            // Date; the address link below is its only other column.
            dispatchActionSchema = schema.createWithPrimaryKeyField("LocalDispatchAction", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("dateTimeUTC", Date.class);
            // The address link is only attached when the action table is created here. Existing
            // action tables are not given one.
            if (addressSchema != null) {
                dispatchActionSchema.addRealmObjectField("localAddress", addressSchema);
            }
        }
        // The geofence table is fetched but never created, so the vehicle location list and the
        // speed violation link both depend on an older database already having it.
        RealmObjectSchema geofenceSchema = schema.get("LocalGeofence");
        if (geofenceSchema != null) {
            // speedLimitKm is a required double; older geofences read 0.0.
            if (!geofenceSchema.hasField("speedLimitKm")) {
                geofenceSchema.addField("speedLimitKm", Double.TYPE);
            }
            // dispatchAction is stored as a string, not as a link to the dispatch action table.
            if (!geofenceSchema.hasField("dispatchAction")) {
                geofenceSchema.addField("dispatchAction", stringType);
            }
            // getPoints starts false on every existing geofence.
            if (!geofenceSchema.hasField("getPoints")) {
                geofenceSchema.addField("getPoints", booleanType);
            }
        }
        // Geofence points refer to their geofence by object id string, not by a link, so no table
        // order is needed for them.
        if (schema.get("LocalGeofencePoint") == null) {
            // The point class is created only, and an existing point table is never extended;
            // orderIndex is a required int and geofenceObjectId a nullable string.
            schema.createWithPrimaryKeyField("LocalGeofencePoint", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("latitude", Double.TYPE).addField("longitude", Double.TYPE)
                    .addField("orderIndex", intType).addField("geofenceObjectId", stringType);
        }
        // The vehicle location table is only extended here; a database without it skips the whole
        // block.
        RealmObjectSchema vehicleLocationSchema = schema.get("LocalVehicleLocation");
        if (vehicleLocationSchema != null) {
            // locationStatus matches the event column of the same name and type.
            if (!vehicleLocationSchema.hasField("locationStatus")) {
                vehicleLocationSchema.addField("locationStatus", stringType);
            }
            // The geofence list depends on the geofence table. That table is only fetched, never
            // created, so the list is skipped when it is absent.
            if (!vehicleLocationSchema.hasField("geofences") && geofenceSchema != null) {
                vehicleLocationSchema.addRealmListField("geofences", geofenceSchema);
            }
            // accuracy, dop and source mirror the gps columns on the event table under shorter
            // names; the numbers are required and read 0 on older rows.
            if (!vehicleLocationSchema.hasField("accuracy")) {
                vehicleLocationSchema.addField("accuracy", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("dop")) {
                vehicleLocationSchema.addField("dop", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("source")) {
                vehicleLocationSchema.addField("source", stringType);
            }
            // gpsTime is a long here, while the event table calls its matching column
            // gpsTimeMillis.
            if (!vehicleLocationSchema.hasField("gpsTime")) {
                vehicleLocationSchema.addField("gpsTime", longType);
            }
            if (!vehicleLocationSchema.hasField("gpsHeading")) {
                vehicleLocationSchema.addField("gpsHeading", intType);
            }
            // isStale corresponds to gpsIsStale on the event table; it starts false on older
            // locations.
            if (!vehicleLocationSchema.hasField("isStale")) {
                vehicleLocationSchema.addField("isStale", booleanType);
            }
            if (!vehicleLocationSchema.hasField("countryCodeMobile")) {
                vehicleLocationSchema.addField("countryCodeMobile", stringType);
            }
            // interpolatedHeading is a required boolean that older locations read as false.
            if (!vehicleLocationSchema.hasField("interpolatedHeading")) {
                vehicleLocationSchema.addField("interpolatedHeading", booleanType);
            }
            if (!vehicleLocationSchema.hasField("stateCodeMobile")) {
                vehicleLocationSchema.addField("stateCodeMobile", stringType);
            }
            // totalVehicleKm, accumulatedVehicleKm and speedKm are three independent required
            // doubles; nothing here derives one from another.
            if (!vehicleLocationSchema.hasField("totalVehicleKm")) {
                vehicleLocationSchema.addField("totalVehicleKm", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("accumulatedVehicleKm")) {
                vehicleLocationSchema.addField("accumulatedVehicleKm", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("speedKm")) {
                vehicleLocationSchema.addField("speedKm", Double.TYPE);
            }
            // eldEventTypeCodeInt is a required int; locations saved before it read 0.
            if (!vehicleLocationSchema.hasField("eldEventTypeCodeInt")) {
                vehicleLocationSchema.addField("eldEventTypeCodeInt", intType);
            }
            // Same name and boolean type as the event column interpretedLocationDescription.
            if (!vehicleLocationSchema.hasField("interpretedLocationDescription")) {
                vehicleLocationSchema.addField("interpretedLocationDescription", booleanType);
            }
            if (!vehicleLocationSchema.hasField("changedStateProvinceMobile")) {
                vehicleLocationSchema.addField("changedStateProvinceMobile", booleanType);
            }
            // This alt* group matches the alt* columns added to the event table, name for name and
            // type for type.
            if (!vehicleLocationSchema.hasField("altLatitude")) {
                vehicleLocationSchema.addField("altLatitude", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("altLongitude")) {
                vehicleLocationSchema.addField("altLongitude", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("altAccuracy")) {
                vehicleLocationSchema.addField("altAccuracy", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("altDop")) {
                vehicleLocationSchema.addField("altDop", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("altSource")) {
                vehicleLocationSchema.addField("altSource", stringType);
            }
            if (!vehicleLocationSchema.hasField("altGpsTime")) {
                vehicleLocationSchema.addField("altGpsTime", longType);
            }
            if (!vehicleLocationSchema.hasField("altGpsHeading")) {
                vehicleLocationSchema.addField("altGpsHeading", intType);
            }
            if (!vehicleLocationSchema.hasField("altInterpolatedHeading")) {
                vehicleLocationSchema.addField("altInterpolatedHeading", booleanType);
            }
            if (!vehicleLocationSchema.hasField("altStale")) {
                vehicleLocationSchema.addField("altStale", booleanType);
            }
            // Both fuel tank levels are required doubles reading 0.0 on locations saved before
            // this step.
            if (!vehicleLocationSchema.hasField("fuelTank1Level")) {
                vehicleLocationSchema.addField("fuelTank1Level", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("fuelTank2Level")) {
                vehicleLocationSchema.addField("fuelTank2Level", Double.TYPE);
            }
            // lastForcedCountry is a nullable string, and its time below is a required long.
            if (!vehicleLocationSchema.hasField("lastForcedCountry")) {
                vehicleLocationSchema.addField("lastForcedCountry", stringType);
            }
            if (!vehicleLocationSchema.hasField("lastForcedCountryTime")) {
                vehicleLocationSchema.addField("lastForcedCountryTime", longType);
            }
            // aprxDeviceDebug is a nullable string that older locations read as null.
            if (!vehicleLocationSchema.hasField("aprxDeviceDebug")) {
                vehicleLocationSchema.addField("aprxDeviceDebug", stringType);
            }
            // totalEngineHours is a required double; older locations read 0.0.
            if (!vehicleLocationSchema.hasField("totalEngineHours")) {
                vehicleLocationSchema.addField("totalEngineHours", Double.TYPE);
            }
            if (!vehicleLocationSchema.hasField("eldLastSyncValues")) {
                vehicleLocationSchema.addField("eldLastSyncValues", stringType);
            }
            // debugReason is the last location column; like the other strings it starts null.
            if (!vehicleLocationSchema.hasField("debugReason")) {
                vehicleLocationSchema.addField("debugReason", stringType);
            }
        }
        // The company handle is reused by most blocks below for their belongsToCompany and
        // localBelongsToCompany links.
        RealmObjectSchema companySchema = schema.get("LocalCompany");
        if (companySchema == null) {
            // The company table must exist before license plate, vehicle, driver, subscription and
            // many later links, which all point to it. The address and AOBRD setting tables it
            // links to are set up above.
            companySchema = schema.createWithPrimaryKeyField("LocalCompany", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("ctpat", booleanType).addField("eldCompliant", booleanType)
                    .addField("dotNumber", stringType).addField("nscNumber", stringType)
                    .addField("name", stringType).addField("phoneNumber", stringType)
                    .addField("faxNumber", stringType).addField("loadNumber", stringType)
                    .addField("prefix", stringType).addField("softwareVersion", stringType)
                    .addField("address", stringType).addField("aobrdSetting", stringType)
                    .addField("hourCycleCanadaInt", intType).addField("hourCycleUSAInt", intType)
                    .addField("createdAt", longType).addField("showDriverLogsViewViolations", booleanType)
                    .addField("noVehicleLogin", booleanType).addField("tripInspectionCustomPlaceRequired", booleanType)
                    .addField("ctpatCustom", booleanType).addField("driverELDEditingDisabled", booleanType)
                    .addField("driverCtpatInspectionRequired", booleanType)
                    .addRealmObjectField("localAddress", addressSchema)
                    .addRealmObjectField("localAOBRDSetting", aobrdSettingSchema)
                    .addField("parseUploadDataReductionRate", longType).addField("disablePCYMCountryInt", intType)
                    .addField("promoCode", stringType).addField("uploadAlarmThreshold", intType);
        }
        if (companySchema != null) {
            // A freshly created company still gains useOdometerOffset, vehicleSelectLocked,
            // trailerSelectLocked, speedLimitKm, doShowChatHeads, inspectionViolationVersion,
            // gpsFrequency and ctpatPieceCountDisabled in this block, because the creation chain
            // lists none of them.
            if (!companySchema.hasField("useOdometerOffset")) {
                companySchema.addField("useOdometerOffset", booleanType);
            }
            // disablePCYMCountryInt is already in the creation chain, so this only adds it to
            // older company tables.
            if (!companySchema.hasField("disablePCYMCountryInt")) {
                companySchema.addField("disablePCYMCountryInt", intType);
            }
            // Obsolete company columns are dropped along with their data.
            if (companySchema.hasField("equipmentSelectLocked")) {
                // equipmentSelectLocked is dropped, and the two lock flags added next start false,
                // so a lock that was set before does not carry over.
                companySchema.removeField("equipmentSelectLocked");
            }
            if (!companySchema.hasField("vehicleSelectLocked")) {
                companySchema.addField("vehicleSelectLocked", booleanType);
            }
            if (!companySchema.hasField("trailerSelectLocked")) {
                companySchema.addField("trailerSelectLocked", booleanType);
            }
            // The lowercase speedLimitkm is dropped and speedLimitKm is added empty. The old
            // values are not carried over.
            if (companySchema.hasField("speedLimitkm")) {
                companySchema.removeField("speedLimitkm");
            }
            if (!companySchema.hasField("speedLimitKm")) {
                companySchema.addField("speedLimitKm", Double.TYPE);
            }
            if (!companySchema.hasField("doShowChatHeads")) {
                companySchema.addField("doShowChatHeads", booleanType);
            }
            if (companySchema.hasField("pt30FirmwareVersion")) {
                // pt30FirmwareVersion is dropped with its values; no replacement column is added
                // for it.
                companySchema.removeField("pt30FirmwareVersion");
            }
            // inspectionViolationVersion is a required int and gpsFrequency below a required long;
            // older companies read 0 for both.
            if (!companySchema.hasField("inspectionViolationVersion")) {
                companySchema.addField("inspectionViolationVersion", intType);
            }
            if (!companySchema.hasField("gpsFrequency")) {
                companySchema.addField("gpsFrequency", longType);
            }
            // The flags from here to uploadAlarmThreshold, apart from ctpatPieceCountDisabled, are
            // all in the creation chain, so these guards only matter for company tables made by
            // older versions.
            if (!companySchema.hasField("showDriverLogsViewViolations")) {
                companySchema.addField("showDriverLogsViewViolations", booleanType);
            }
            if (!companySchema.hasField("noVehicleLogin")) {
                companySchema.addField("noVehicleLogin", booleanType);
            }
            if (!companySchema.hasField("tripInspectionCustomPlaceRequired")) {
                companySchema.addField("tripInspectionCustomPlaceRequired", booleanType);
            }
            if (!companySchema.hasField("driverELDEditingDisabled")) {
                companySchema.addField("driverELDEditingDisabled", booleanType);
            }
            if (!companySchema.hasField("driverCtpatInspectionRequired")) {
                companySchema.addField("driverCtpatInspectionRequired", booleanType);
            }
            if (!companySchema.hasField("ctpatPieceCountDisabled")) {
                companySchema.addField("ctpatPieceCountDisabled", booleanType);
            }
            if (!companySchema.hasField("ctpatCustom")) {
                companySchema.addField("ctpatCustom", booleanType);
            }
            if (!companySchema.hasField("parseUploadDataReductionRate")) {
                companySchema.addField("parseUploadDataReductionRate", longType);
            }
            if (!companySchema.hasField("promoCode")) {
                companySchema.addField("promoCode", stringType);
            }
            if (!companySchema.hasField("uploadAlarmThreshold")) {
                companySchema.addField("uploadAlarmThreshold", intType);
            }
        }
        // The job action table is only created, never extended; an older table keeps its columns
        // as they are.
        RealmObjectSchema jobActionSchema = schema.get("LocalJobAction");
        if (jobActionSchema == null) {
            // jobActionDate is a nullable Date and completed a required boolean; dispatcher is a
            // list column, which starts empty rather than null.
            jobActionSchema = schema.createWithPrimaryKeyField("LocalJobAction", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("jobActionType", stringType).addField("jobDriver", stringType)
                    .addField("jobCarryType", stringType).addField("vendor", stringType)
                    .addField("notes", stringType).addField("jobId", stringType)
                    .addField("completed", booleanType).addField("jobActionDate", Date.class)
                    .addRealmListField("dispatcher");
        }
        // The trailer handle is needed by license plates, dispatch trailers and the defect
        // category link near the end.
        RealmObjectSchema trailerSchema = schema.get("LocalTrailer");
        if (trailerSchema == null) {
            // belongsToCompany carries REQUIRED, so it is a non-null string on a new trailer
            // table, while the other strings stay nullable.
            trailerSchema = schema.createWithPrimaryKeyField("LocalTrailer", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("unitId", stringType)
                    .addField("belongsToCompany", stringType, FieldAttribute.REQUIRED)
                    .addField("isTemporary", booleanType)
                    .addField("isHidden", booleanType);
        }
        if (trailerSchema != null) {
            // plate, enabled and stateProvince are not in the creation chain, so a fresh trailer
            // table gains them here; isTemporary and isHidden are, so those two guards only act on
            // older tables.
            if (!trailerSchema.hasField("plate")) {
                trailerSchema.addField("plate", stringType);
            }
            if (!trailerSchema.hasField("isTemporary")) {
                trailerSchema.addField("isTemporary", booleanType);
            }
            if (!trailerSchema.hasField("enabled")) {
                trailerSchema.addField("enabled", booleanType);
            }
            if (!trailerSchema.hasField("isHidden")) {
                trailerSchema.addField("isHidden", booleanType);
            }
            if (!trailerSchema.hasField("stateProvince")) {
                trailerSchema.addField("stateProvince", stringType);
            }
        }
        // The plate handle is needed by the vehicle block below, which links each vehicle to its
        // plate.
        RealmObjectSchema licensePlateSchema = schema.get("LocalLicensePlate");
        if (licensePlateSchema == null) {
            // The plate table links to trailer and company, so it is created after both. Its link
            // back to the vehicle waits until 1046, once the vehicle table exists.
            licensePlateSchema = schema.createWithPrimaryKeyField("LocalLicensePlate", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("belongsToCompany", stringType)
                    .addField("stateProvince", stringType).addField("plate", stringType)
                    .addField("vehicle", stringType).addField("trailer", stringType)
                    .addRealmObjectField("localTrailer", trailerSchema)
                    .addRealmObjectField("localBelongsToCompany", companySchema);
        }
        // The vehicle handle feeds many later links, from drivers, DTCs, fuel purchases, harsh
        // driving events, dispatch vehicles and the weigh station bypass vehicle.
        RealmObjectSchema vehicleSchema = schema.get("LocalVehicle");
        if (vehicleSchema == null) {
            // A new vehicle keeps its company both as the belongsToCompany string and as the
            // localBelongsToCompany link, and its plate as the licensePlate string; the plate link
            // is added in the block below.
            vehicleSchema = schema.createWithPrimaryKeyField("LocalVehicle", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("unitId", stringType).addField("vin", stringType)
                    .addField("description", stringType).addField("notes", stringType)
                    .addField("type", stringType).addField("enabled", booleanType)
                    .addField("belongsToCompany", stringType)
                    .addField("licensePlate", stringType).addField("isHidden", booleanType)
                    .addField("visionVehicle", stringType)
                    .addRealmObjectField("localBelongsToCompany", companySchema);
        }
        if (vehicleSchema != null) {
            // The vehicle and the plate link each other. This direction is added here, and the
            // reverse direction at 1046.
            if (!vehicleSchema.hasField("localLicensePlate")) {
                vehicleSchema.addRealmObjectField("localLicensePlate", licensePlateSchema);
            }
            // licensePlate and belongsToCompany are in the creation chain, so these two guards
            // only add them to older vehicle tables.
            if (!vehicleSchema.hasField("licensePlate")) {
                vehicleSchema.addField("licensePlate", stringType);
            }
            if (!vehicleSchema.hasField("belongsToCompany")) {
                vehicleSchema.addField("belongsToCompany", stringType);
            }
            // odometerOffset is a required double, while its timestamp below is a nullable Date,
            // so an older vehicle reads an offset of 0.0 with no update time.
            if (!vehicleSchema.hasField("odometerOffset")) {
                vehicleSchema.addField("odometerOffset", Double.TYPE);
            }
            if (!vehicleSchema.hasField("odometerOffsetLastUpdated")) {
                vehicleSchema.addField("odometerOffsetLastUpdated", Date.class);
            }
            // plate is a separate string column from licensePlate; nothing here copies one into
            // the other.
            if (!vehicleSchema.hasField("plate")) {
                vehicleSchema.addField("plate", stringType);
            }
            // milStatus starts false on every vehicle that existed before this step.
            if (!vehicleSchema.hasField("milStatus")) {
                vehicleSchema.addField("milStatus", booleanType);
            }
            if (!vehicleSchema.hasField("isHidden")) {
                vehicleSchema.addField("isHidden", booleanType);
            }
            if (!vehicleSchema.hasField("visionVehicle")) {
                vehicleSchema.addField("visionVehicle", stringType);
            }
            if (!vehicleSchema.hasField("stateProvince")) {
                vehicleSchema.addField("stateProvince", stringType);
            }
            // tripInspectionTypeInt and trailerHideType are required ints that older vehicles read
            // as 0.
            if (!vehicleSchema.hasField("tripInspectionTypeInt")) {
                vehicleSchema.addField("tripInspectionTypeInt", intType);
            }
            // lockVin and isShipmentIdHidden start false on older vehicles.
            if (!vehicleSchema.hasField("lockVin")) {
                vehicleSchema.addField("lockVin", booleanType);
            }
            if (!vehicleSchema.hasField("isShipmentIdHidden")) {
                vehicleSchema.addField("isShipmentIdHidden", booleanType);
            }
            if (!vehicleSchema.hasField("trailerHideType")) {
                vehicleSchema.addField("trailerHideType", intType);
            }
            // This back link is added only after the vehicle table is known, which closes the
            // vehicle and plate cycle.
            if (licensePlateSchema != null && !licensePlateSchema.hasField("localVehicle")) {
                licensePlateSchema.addRealmObjectField("localVehicle", vehicleSchema);
            }
        }
        // The driver handle is needed later by the weigh station bypass driver, fuel purchases and
        // dispatch drivers.
        RealmObjectSchema driverSchema = schema.get("LocalDriver");
        if (driverSchema == null) {
            // The driver table links to vehicle, company and job action, so all three are set up
            // above it.
            driverSchema = schema.createWithPrimaryKeyField("LocalDriver", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("timezoneOffsetFromUTC", stringType).addField("notes", stringType)
                    .addField("driversLicense", stringType).addField("user_fullName", stringType)
                    .addField("phoneNumber", stringType).addField("driversLicenseCountry", stringType)
                    .addField("driversLicenseJurisdiction", stringType).addField("exemptionReason", stringType)
                    .addField("eldCountry", stringType).addField("currentELDVersion", stringType)
                    .addField("dotNumber", stringType).addField("username", stringType)
                    .addField("user", stringType).addField("vehicle", stringType)
                    .addField("belongsToCompany", stringType).addField("firstName", stringType)
                    .addField("lastName", stringType).addField("exempt", booleanType)
                    .addField("personalUseCMV", booleanType).addField("yardMoves", booleanType)
                    .addField("isOwnAuthority", booleanType).addField("hourCycleUSAInt", intType)
                    .addField("hourCycleCanadaInt", intType).addField("registrationSource", intType).addField("startDate",
                            Date.class)
                    .addField("eldStartTimeUTC", longType).addField("aobrdSelfEditHours", longType)
                    .addField("createdAt", longType).addField("eldOdometerIssue", booleanType)
                    .addField("deviceIMEI", stringType)
                    .addField("eldIdentifier", stringType).addField("yardMovesChangeAcknowledged", booleanType)
                    .addField("personalUseCMVChangeAcknowledged", booleanType)
                    .addRealmObjectField("localVehicle", vehicleSchema)
                    .addRealmObjectField("localBelongsToCompany", companySchema)
                    .addRealmListField("jobActions", jobActionSchema);
        }
        if (driverSchema != null) {
            // Old driver columns are removed along with their data before the new ones are added.
            if (driverSchema.hasField("last24HourBreakEndTimes")) {
                driverSchema.removeField("last24HourBreakEndTimes");
            }
            if (driverSchema.hasField("lastReload")) {
                driverSchema.removeField("lastReload");
            }
            if (driverSchema.hasField("hasSignature")) {
                driverSchema.removeField("hasSignature");
            }
            if (driverSchema.hasField("localSignatureFile")) {
                driverSchema.removeField("localSignatureFile");
            }
            // A driver created just above already has localBelongsToCompany, and this adds
            // driverCompany as a second link to the same company class; both start null.
            if (!driverSchema.hasField("driverCompany")) {
                driverSchema.addRealmObjectField("driverCompany", companySchema);
            }
            // onDataPlan and inViolation are required booleans, so older drivers read false;
            // neither is in the creation chain, so fresh drivers gain them here too, as they do
            // driverCompany, freshchatRestoreId, nscNumber and the pending cycles.
            if (!driverSchema.hasField("onDataPlan")) {
                driverSchema.addField("onDataPlan", booleanType);
            }
            if (!driverSchema.hasField("freshchatRestoreId")) {
                driverSchema.addField("freshchatRestoreId", stringType);
            }
            if (!driverSchema.hasField("inViolation")) {
                driverSchema.addField("inViolation", booleanType);
            }
            // eldOdometerIssue, deviceIMEI, eldIdentifier and both acknowledgement flags are in
            // the creation chain, so these guards act only on driver tables made by older
            // versions.
            if (!driverSchema.hasField("eldOdometerIssue")) {
                driverSchema.addField("eldOdometerIssue", booleanType);
            }
            if (!driverSchema.hasField("deviceIMEI")) {
                driverSchema.addField("deviceIMEI", stringType);
            }
            if (!driverSchema.hasField("eldIdentifier")) {
                driverSchema.addField("eldIdentifier", stringType);
            }
            if (!driverSchema.hasField("personalUseCMVChangeAcknowledged")) {
                driverSchema.addField("personalUseCMVChangeAcknowledged", booleanType);
            }
            if (!driverSchema.hasField("yardMovesChangeAcknowledged")) {
                driverSchema.addField("yardMovesChangeAcknowledged", booleanType);
            }
            // nscNumber is a nullable string; the company table has a column with the same name
            // from its creation chain.
            if (!driverSchema.hasField("nscNumber")) {
                driverSchema.addField("nscNumber", stringType);
            }
            // Both pending cycle values are required ints, so older drivers read 0 for each.
            if (!driverSchema.hasField("pendingCaCycleInt")) {
                driverSchema.addField("pendingCaCycleInt", intType);
            }
            if (!driverSchema.hasField("pendingUsaCycleInt")) {
                driverSchema.addField("pendingUsaCycleInt", intType);
            }
        }
        // The speed violation handle is created if missing and then extended in the block below.
        RealmObjectSchema speedViolationSchema = schema.get("LocalSpeedViolation");
        if (speedViolationSchema == null) {
            // The chain already has geofence, startTime and endTime, so on a fresh table the
            // matching guards below find them and do nothing.
            speedViolationSchema = schema.createWithPrimaryKeyField("LocalSpeedViolation", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("vehicle", stringType).addField("driver", stringType)
                    .addField("geofence", stringType).addField("belongsToCompany", stringType)
                    .addField("startTime", longType).addField("endTime", longType)
                    .addField("speedKm", Double.TYPE);
            // The geofence link is attached during creation, and again at 1159 for tables that
            // already existed. The hasField guard stops it from being added twice.
            if (geofenceSchema != null && !speedViolationSchema.hasField("localGeofence")) {
                speedViolationSchema.addRealmObjectField("localGeofence", geofenceSchema);
            }
        }
        if (speedViolationSchema != null) {
            // The certification link is added only when the certification table exists; that table
            // is never created in this method.
            if (!speedViolationSchema.hasField("localELDDailyCertification") && dailyCertificationSchema != null) {
                speedViolationSchema.addRealmObjectField("localELDDailyCertification", dailyCertificationSchema);
            }
            if (!speedViolationSchema.hasField("geofence")) {
                speedViolationSchema.addField("geofence", stringType);
            }
            // The geofence list is replaced by the single geofence string together with the
            // localGeofence link. List contents are not carried over.
            if (speedViolationSchema.hasField("geofences")) {
                speedViolationSchema.removeField("geofences");
            }
            // dateTime is dropped, and startTime and endTime below begin at 0 on older violations;
            // the old time is not split into the new pair.
            if (speedViolationSchema.hasField("dateTime")) {
                speedViolationSchema.removeField("dateTime");
            }
            if (!speedViolationSchema.hasField("startTime")) {
                speedViolationSchema.addField("startTime", longType);
            }
            if (!speedViolationSchema.hasField("endTime")) {
                speedViolationSchema.addField("endTime", longType);
            }
            // On a table created above, this check finds the link already added during creation
            // and skips it.
            if (geofenceSchema != null && !speedViolationSchema.hasField("localGeofence")) {
                speedViolationSchema.addRealmObjectField("localGeofence", geofenceSchema);
            }
        }
        // The subscription handle is needed by the company link added near the end of the block
        // below.
        RealmObjectSchema subscriptionSchema = schema.get("LocalSubscription");
        if (subscriptionSchema == null) {
            // company is a REQUIRED string, so it is non-null; the module flags are required
            // booleans.
            subscriptionSchema = schema.createWithPrimaryKeyField("LocalSubscription", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType)
                    .addField("parseSaved", intType)
                    .addField("company", stringType, FieldAttribute.REQUIRED)
                    .addField("eldModule", booleanType)
                    .addField("driverBehaviorModule", booleanType)
                    .addField("weighStationBypassApiId", stringType)
                    .addField("weighStationBypassModule", booleanType)
                    .addField("driverDocumentModule", booleanType);
        }
        if (subscriptionSchema != null) {
            // The British spelling is renamed so its values are kept. The else branch adds a fresh
            // column only when neither spelling exists, so a renamed column is never added twice.
            if (subscriptionSchema.hasField("driverBehaviourModule")) {
                subscriptionSchema.renameField("driverBehaviourModule", "driverBehaviorModule");
            } else if (!subscriptionSchema.hasField("driverBehaviorModule")) {
                subscriptionSchema.addField("driverBehaviorModule", booleanType);
            }
            // eldModule is in the creation chain, so this acts only on older subscription tables.
            if (!subscriptionSchema.hasField("eldModule")) {
                subscriptionSchema.addField("eldModule", booleanType);
            }
            if (!subscriptionSchema.hasField("company")) {
                // REQUIRED makes this string non-null, matching the creation chain, so older and
                // newer subscription tables end with the same column shape.
                subscriptionSchema.addField("company", stringType, FieldAttribute.REQUIRED);
            }
            // subscriptionId and dispatchModule are missing from the creation chain, so a fresh
            // table gains them here, along with mapModule and isClosed below.
            if (!subscriptionSchema.hasField("subscriptionId")) {
                subscriptionSchema.addField("subscriptionId", stringType);
            }
            if (!subscriptionSchema.hasField("dispatchModule")) {
                subscriptionSchema.addField("dispatchModule", booleanType);
            }
            // driverDocumentModule and the two bypass columns are in the creation chain, so these
            // three guards act only on older tables.
            if (!subscriptionSchema.hasField("driverDocumentModule")) {
                subscriptionSchema.addField("driverDocumentModule", booleanType);
            }
            if (!subscriptionSchema.hasField("weighStationBypassModule")) {
                subscriptionSchema.addField("weighStationBypassModule", booleanType);
            }
            if (!subscriptionSchema.hasField("weighStationBypassApiId")) {
                subscriptionSchema.addField("weighStationBypassApiId", stringType);
            }
            // The company link to the subscription is placed here because it needs
            // subscriptionSchema to exist first.
            if (companySchema != null && !companySchema.hasField("localSubscription")) {
                companySchema.addRealmObjectField("localSubscription", subscriptionSchema);
            }
            // mapModule and isClosed start false on every subscription that existed before this
            // step.
            if (!subscriptionSchema.hasField("mapModule")) {
                subscriptionSchema.addField("mapModule", booleanType);
            }
            if (!subscriptionSchema.hasField("isClosed")) {
                subscriptionSchema.addField("isClosed", booleanType);
            }
        }
        // The ELD location table is never created or extended here; it only loses columns.
        RealmObjectSchema eldLocationSchema = schema.get("LocalELDLocation");
        if (eldLocationSchema != null) {
            // The integer coordinate columns are dropped together with their values.
            if (eldLocationSchema.hasField("latitudeInt")) {
                eldLocationSchema.removeField("latitudeInt");
            }
            if (eldLocationSchema.hasField("longitudeInt")) {
                eldLocationSchema.removeField("longitudeInt");
            }
        }
        if (schema.get("LocalWeighStationBypassDriver") == null) {
            // The bypass driver class starts with only its own fields; links to driver and company
            // are added right after.
            RealmObjectSchema bypassDriverSchema = schema.createWithPrimaryKeyField(
                            "LocalWeighStationBypassDriver", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("enabled", booleanType).addField("apiId", stringType)
                    .addField("externalId", stringType);
            // The driver and the bypass driver link each other. Both links are made only when the
            // bypass table is first created, so a later run does not try to add them again.
            if (driverSchema != null) {
                // The driver handle is always set here, because the driver block above creates the
                // class when missing. The bypass side is fresh, so its link cannot already exist;
                // the driver side has no hasField guard, so this assumes a driver table never has
                // weighStationBypassDriver while the bypass driver class is missing.
                bypassDriverSchema.addRealmObjectField("driver", driverSchema);
                driverSchema.addRealmObjectField("weighStationBypassDriver", bypassDriverSchema);
            }
            if (companySchema != null) {
                // Here belongsToCompany is a link to the company class, while many other classes
                // use the same name for a plain string.
                bypassDriverSchema.addRealmObjectField("belongsToCompany", companySchema);
            }
        }
        // The bypass vehicle handle is created if missing and then extended outside the creation
        // branch.
        RealmObjectSchema bypassVehicleSchema = schema.get("LocalWeighStationBypassVehicle");
        if (bypassVehicleSchema == null) {
            // The chain already holds subscriptionEndTime, unsubscribed and overdueCreditCard, so
            // the guards after it act only on older tables.
            bypassVehicleSchema = schema.createWithPrimaryKeyField(
                            "LocalWeighStationBypassVehicle", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("enabled", booleanType).addField("apiId", stringType)
                    .addField("externalId", stringType).addField("loginId", stringType)
                    .addField("subscriptionEndTime", longType).addField("unsubscribed", booleanType)
                    .addField("overdueCreditCard", booleanType).addField("loginToken", stringType);
            // This is the same two-way link as for drivers, between the vehicle and its bypass
            // record. It is made once, at creation time.
            if (vehicleSchema != null) {
                bypassVehicleSchema.addRealmObjectField("vehicle", vehicleSchema);
                // As with drivers, the vehicle side has no hasField guard, so this assumes the
                // vehicle table lacks weighStationBypassVehicle whenever the bypass vehicle class
                // is missing.
                vehicleSchema.addRealmObjectField("weighStationBypassVehicle", bypassVehicleSchema);
            }
            if (companySchema != null) {
                bypassVehicleSchema.addRealmObjectField("belongsToCompany", companySchema);
            }
        }
        if (bypassVehicleSchema != null) {
            // subscriptionEndTime is a required long and the two flags below required booleans, so
            // older bypass vehicles read 0 and false.
            if (!bypassVehicleSchema.hasField("subscriptionEndTime")) {
                bypassVehicleSchema.addField("subscriptionEndTime", longType);
            }
            if (!bypassVehicleSchema.hasField("unsubscribed")) {
                bypassVehicleSchema.addField("unsubscribed", booleanType);
            }
            if (!bypassVehicleSchema.hasField("overdueCreditCard")) {
                bypassVehicleSchema.addField("overdueCreditCard", booleanType);
            }
        }
        // This guard sits outside the null check, so a bypass table is assumed to exist by now.
        if (!bypassVehicleSchema.hasField("loginResourceUri")) {
            // loginResourceUri is not in the creation chain, so a fresh bypass vehicle table gains
            // it here as well.
            bypassVehicleSchema.addField("loginResourceUri", stringType);
        }
        // The duty status period class is created if missing; older tables then lose their driver
        // and certification links in favour of strings.
        RealmObjectSchema dutyStatusPeriodSchema = schema.get("LocalDutyStatusPeriod");
        if (dutyStatusPeriodSchema == null) {
            // startMillis and endMillis are required longs and eldTypeCode a required int; driver
            // and certification are not in the chain and are added in the block below on every
            // table.
            dutyStatusPeriodSchema = schema.createWithPrimaryKeyField("LocalDutyStatusPeriod", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("startMillis", longType).addField("endMillis", longType)
                    .addField("eldTypeCode", intType);
        }
        if (dutyStatusPeriodSchema != null) {
            // inactive starts false on every older period.
            if (!dutyStatusPeriodSchema.hasField("inactive")) {
                dutyStatusPeriodSchema.addField("inactive", booleanType);
            }
            // driver and eldDailyCertification are nullable strings, so on an older table they
            // start null even where the removed links below pointed somewhere.
            if (!dutyStatusPeriodSchema.hasField("driver")) {
                dutyStatusPeriodSchema.addField("driver", stringType);
            }
            if (!dutyStatusPeriodSchema.hasField("eldDailyCertification")) {
                dutyStatusPeriodSchema.addField("eldDailyCertification", stringType);
            }
            // Link fields to the driver and certification are replaced by the plain object-id
            // strings added above. Link targets are not converted into strings.
            if (dutyStatusPeriodSchema.hasField("localDriver")) {
                dutyStatusPeriodSchema.removeField("localDriver");
            }
            if (dutyStatusPeriodSchema.hasField("localELDDailyCertification")) {
                dutyStatusPeriodSchema.removeField("localELDDailyCertification");
            }
            // fixed is a required boolean that older periods read as false.
            if (!dutyStatusPeriodSchema.hasField("fixed")) {
                dutyStatusPeriodSchema.addField("fixed", booleanType);
            }
        }
        // The geofence event table is fetched only and gains just the geofence id string.
        RealmObjectSchema geofenceEventSchema = schema.get("LocalGeofenceEvent");
        if (geofenceEventSchema != null && !geofenceEventSchema.hasField("geofenceObjectId")) {
            geofenceEventSchema.addField("geofenceObjectId", stringType);
        }
        // The lowercase legacy table is renamed only when the target name is still free, which
        // avoids a clash with an existing CountryGeofence.
        if (schema.get("borderGeofence") != null && schema.get("CountryGeofence") == null) {
            schema.rename("borderGeofence", "CountryGeofence");
        }
        if (schema.contains("BorderGeofence")) {
            // This second legacy spelling differs only in case; class names are matched exactly,
            // so the two checks look for different classes.
            schema.rename("BorderGeofence", "CountryGeofence");
        }
        // After the renames this lookup finds any legacy table under its new name, so the code
        // below sees one of three cases: no table, an old table without the *Int columns, or a
        // table already in its final shape.
        RealmObjectSchema countryGeofenceSchema = schema.get("CountryGeofence");
        if (countryGeofenceSchema == null) {
            // A new table gets the four long *Int bounds, each indexed, and the four double bounds
            // in one step, the same end shape the else branch gives an old table; this class has
            // no primary key.
            countryGeofenceSchema = schema.create("CountryGeofence")
                    .addField("leftLongitudeInt", longType, FieldAttribute.INDEXED)
                    .addField("rightLongitudeInt", longType, FieldAttribute.INDEXED)
                    .addField("bottomLatitudeInt", longType, FieldAttribute.INDEXED)
                    .addField("topLatitudeInt", longType, FieldAttribute.INDEXED)
                    .addField("leftLongitude", Double.TYPE).addField("rightLongitude", Double.TYPE)
                    .addField("bottomLatitude", Double.TYPE)
                    .addField("topLatitude", Double.TYPE).addField("countryCode", stringType);
        } else if (!countryGeofenceSchema.hasField("leftLongitudeInt")) {
            // This runs once, guarded by leftLongitudeInt. The existing coordinate values move
            // into the *Int columns, and fresh double columns with the old names start at their
            // defaults. The renames have to come before the adds, because the adds reuse the old
            // names.
            countryGeofenceSchema.renameField("leftLongitude", "leftLongitudeInt")
                    .renameField("rightLongitude", "rightLongitudeInt")
                    .renameField("bottomLatitude", "bottomLatitudeInt")
                    .renameField("topLatitude", "topLatitudeInt")
                    .addField("leftLongitude", Double.TYPE)
                    .addField("rightLongitude", Double.TYPE)
                    .addField("bottomLatitude", Double.TYPE)
                    .addField("topLatitude", Double.TYPE);
        }
        // The point class is created only, without a primary key, and gets a single link back to
        // its country geofence.
        if (schema.get("CountryGeofencePoint") == null) {
            RealmObjectSchema countryGeofencePointSchema = schema
                    .create("CountryGeofencePoint")
                    .addField("longitude", Double.TYPE)
                    .addField("latitude", Double.TYPE).addField("orderIndex", intType);
            // The point link is attached only when the point table is created in this pass.
            if (countryGeofenceSchema != null) {
                countryGeofencePointSchema.addRealmObjectField("countryGeofence", countryGeofenceSchema);
            }
        }
        // LocalUpdatedAt is created without a primary key and is never extended; className and
        // identifyingObjectId are nullable strings and updatedAt is a nullable Date.
        if (schema.get("LocalUpdatedAt") == null) {
            schema
                    .create("LocalUpdatedAt")
                    .addField("className", stringType)
                    .addField("identifyingObjectId", stringType).addField("updatedAt", Date.class);
        }
        // Unlike the general chat room, this regional table is created when missing.
        RealmObjectSchema regionalChatRoomSchema = schema.get("LocalRegionalChatRoom");
        if (regionalChatRoomSchema == null) {
            // The bounding box is four required doubles, and enabled is a required boolean.
            regionalChatRoomSchema = schema.createWithPrimaryKeyField("LocalRegionalChatRoom", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("name", stringType).addField("topLat", Double.TYPE)
                    .addField("bottomLat", Double.TYPE)
                    .addField("rightLong", Double.TYPE).addField("leftLong", Double.TYPE)
                    .addField("enabled", booleanType);
            // The regional room links to the chat room only when the chat room table already
            // exists. The chat room table is never created here.
            RealmObjectSchema chatRoomSchema = schema.get("LocalChatRoom");
            if (chatRoomSchema != null) {
                // The chat room handle is looked up only inside this branch, so an existing
                // regional table never gains the link here.
                regionalChatRoomSchema.addRealmObjectField("localChatRoom", chatRoomSchema);
            }
        }
        // sortOrder is not in the creation chain, so both fresh and older regional rooms gain it
        // here; older rooms read 0.
        if (regionalChatRoomSchema != null && !regionalChatRoomSchema.hasField("sortOrder")) {
            regionalChatRoomSchema.addField("sortOrder", intType);
        }
        // The DTC class is created when missing, and its vehicle link is attached only in that
        // creation branch.
        RealmObjectSchema engineDtcSchema = schema.get("LocalEngineDTC");
        if (engineDtcSchema == null) {
            // set is a required boolean; malfunctionCode and busType are nullable strings.
            engineDtcSchema = schema.createWithPrimaryKeyField("LocalEngineDTC", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("malfunctionCode", stringType).addField("set", booleanType)
                    .addField("busType", stringType);
            // The vehicle handle is always set here, since the vehicle block above creates the
            // class when missing, so a new DTC table always gets this link.
            if (vehicleSchema != null) {
                engineDtcSchema.addRealmObjectField("localVehicle", vehicleSchema);
            }
        }
        if (engineDtcSchema != null) {
            if (companySchema != null) {
                // belongsToCompany is a link here, added to both fresh and older DTC tables.
                if (!engineDtcSchema.hasField("belongsToCompany")) {
                    engineDtcSchema.addRealmObjectField("belongsToCompany", companySchema);
                }
            }
            // The driver and certification references on a DTC are kept as object-id strings
            // rather than links.
            if (!engineDtcSchema.hasField("driverObjectId")) {
                engineDtcSchema.addField("driverObjectId", stringType);
            }
            if (!engineDtcSchema.hasField("eldDailyCertificationObjectId")) {
                engineDtcSchema.addField("eldDailyCertificationObjectId", stringType);
            }
            // The three time columns are required longs, so a DTC saved before them reads 0 for
            // logged, manually cleared and cleared time alike.
            if (!engineDtcSchema.hasField("loggedAtUTC")) {
                engineDtcSchema.addField("loggedAtUTC", longType);
            }
            if (!engineDtcSchema.hasField("clearedManuallyAtUTC")) {
                engineDtcSchema.addField("clearedManuallyAtUTC", longType);
            }
            if (!engineDtcSchema.hasField("clearedAtUTC")) {
                engineDtcSchema.addField("clearedAtUTC", longType);
            }
            // Who cleared the code and on which day are again stored as object-id strings.
            if (!engineDtcSchema.hasField("clearedDriverObjectId")) {
                engineDtcSchema.addField("clearedDriverObjectId", stringType);
            }
            if (!engineDtcSchema.hasField("clearedELDDailyCertificationObjectId")) {
                engineDtcSchema.addField("clearedELDDailyCertificationObjectId", stringType);
            }
        }
        // The fuel purchase class is created only when absent; its money, volume and position
        // values are required doubles and time a required long.
        if (schema.get("LocalFuelPurchase") == null) {
            // The fuel purchase links are each attached only when their target table is present at
            // creation time. Existing fuel tables never gain them later.
            RealmObjectSchema fuelPurchaseSchema = schema.createWithPrimaryKeyField("LocalFuelPurchase", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("receiptImagePath", stringType).addField("currency", stringType)
                    .addField("fuelType", stringType).addField("stateProvince", stringType)
                    .addField("volumeUnits", stringType).addField("time", longType).addField("latitude", Double.TYPE)
                    .addField("longitude", Double.TYPE).addField("volumePumped", Double.TYPE).addField("totalPaid",
                            Double.TYPE);
            // The driver, vehicle and company handles are always set by now, because their blocks
            // above create the classes when missing; only the certification link can be skipped,
            // when that table does not exist.
            if (driverSchema != null) {
                fuelPurchaseSchema.addRealmObjectField("localDriver", driverSchema);
            }
            if (vehicleSchema != null) {
                fuelPurchaseSchema.addRealmObjectField("localVehicle", vehicleSchema);
            }
            if (dailyCertificationSchema != null) {
                fuelPurchaseSchema.addRealmObjectField("localELDDailyCertification", dailyCertificationSchema);
            }
            if (companySchema != null) {
                fuelPurchaseSchema.addRealmObjectField("localBelongsToCompany", companySchema);
            }
        }
        // The HOS violation table is never created here; the debug period list near the end
        // targets this same handle.
        RealmObjectSchema hosViolationSchema = schema.get("LocalHOSViolation");
        if (hosViolationSchema != null) {
            // isPotential and isHidden are required booleans that older violations read as false.
            if (!hosViolationSchema.hasField("isPotential")) {
                hosViolationSchema.addField("isPotential", booleanType);
            }
            if (!hosViolationSchema.hasField("eldDailyCertificationObjectId")) {
                hosViolationSchema.addField("eldDailyCertificationObjectId", stringType);
            }
            if (!hosViolationSchema.hasField("isHidden")) {
                hosViolationSchema.addField("isHidden", booleanType);
            }
            // The debug strings hold free text and start null on older violations.
            if (!hosViolationSchema.hasField("debugDay")) {
                hosViolationSchema.addField("debugDay", stringType);
            }
            if (!hosViolationSchema.hasField("debugShift")) {
                hosViolationSchema.addField("debugShift", stringType);
            }
            if (!hosViolationSchema.hasField("debugCycle")) {
                hosViolationSchema.addField("debugCycle", stringType);
            }
            if (!hosViolationSchema.hasField("debugPeriod")) {
                hosViolationSchema.addField("debugPeriod", stringType);
            }
            if (!hosViolationSchema.hasField("debugTimers")) {
                hosViolationSchema.addField("debugTimers", stringType);
            }
            // hideForSplitSleeper starts false for every violation saved before this step.
            if (!hosViolationSchema.hasField("hideForSplitSleeper")) {
                hosViolationSchema.addField("hideForSplitSleeper", booleanType);
            }
            if (!hosViolationSchema.hasField("reason")) {
                hosViolationSchema.addField("reason", stringType);
            }
        }
        // The transfer handle is used by items, drivers, vehicles, documents, trailers, reference
        // numbers and the organization links added near the end.
        RealmObjectSchema dispatchTransferSchema = schema.get("LocalDispatchTransfer");
        if (dispatchTransferSchema == null) {
            // The pickup and drop-off times are nullable Dates, status a required int and hidden a
            // required boolean.
            dispatchTransferSchema = schema.createWithPrimaryKeyField("LocalDispatchTransfer", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("status", intType).addField("hidden", booleanType)
                    .addField("pickupDateTime", Date.class).addField("dropoffDateTime", Date.class);
        }
        if (dispatchTransferSchema != null) {
            // The address handle is always set by now, since the address block above creates the
            // class when missing, so both address links are added on fresh and older transfers
            // alike and start null.
            if (!dispatchTransferSchema.hasField("shipperAddress")) {
                dispatchTransferSchema.addRealmObjectField("shipperAddress", addressSchema);
            }
            if (!dispatchTransferSchema.hasField("consigneeAddress")) {
                dispatchTransferSchema.addRealmObjectField("consigneeAddress", addressSchema);
            }
            // The pickup and drop-off links point to the same action table. They are two separate
            // fields, not a list.
            if (dispatchActionSchema != null) {
                if (!dispatchTransferSchema.hasField("localPickupDispatchAction")) {
                    dispatchTransferSchema.addRealmObjectField("localPickupDispatchAction", dispatchActionSchema);
                }
                if (!dispatchTransferSchema.hasField("localDropoffDispatchAction")) {
                    dispatchTransferSchema.addRealmObjectField("localDropoffDispatchAction", dispatchActionSchema);
                }
            }
            // The job handle is always set here, so the job link is added to both new and older
            // transfer tables.
            if (dispatchJobSchema != null && !dispatchTransferSchema.hasField("localDispatchJob")) {
                dispatchTransferSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
            // Both date columns are in the creation chain, so these guards act only on older
            // transfer tables.
            if (!dispatchTransferSchema.hasField("pickupDateTime")) {
                dispatchTransferSchema.addField("pickupDateTime", Date.class);
            }
            if (!dispatchTransferSchema.hasField("dropoffDateTime")) {
                dispatchTransferSchema.addField("dropoffDateTime", Date.class);
            }
            // timezoneOffsetFromUTC is a nullable string, added to fresh transfers too because the
            // chain lacks it.
            if (!dispatchTransferSchema.hasField("timezoneOffsetFromUTC")) {
                dispatchTransferSchema.addField("timezoneOffsetFromUTC", stringType);
            }
        }
        // The item class is created before the link wiring that ties items and transfers together.
        RealmObjectSchema dispatchItemSchema = schema.get("LocalDispatchItem");
        if (dispatchItemSchema == null) {
            // Dimensions and weight are required doubles and quantity a required int, so the guard
            // on quantity below matters only for older tables.
            dispatchItemSchema = schema.createWithPrimaryKeyField("LocalDispatchItem", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType).addField("hidden", booleanType)
                    .addField("name", stringType).addField("notes", stringType).addField("type", intType)
                    .addField("trailerType", intType).addField("depthCm", Double.TYPE).addField("heightCm", Double.TYPE)
                    .addField("widthCm", Double.TYPE).addField("quantity", intType).addField("weightKg", Double.TYPE);
        }
        if (dispatchItemSchema != null) {
            if (!dispatchItemSchema.hasField("quantity")) {
                dispatchItemSchema.addField("quantity", intType);
            }
            // The job link is attached to fresh and older items alike.
            if (dispatchJobSchema != null && !dispatchItemSchema.hasField("localDispatchJob")) {
                dispatchItemSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
            // The item and the transfer link each other. The item side is added first, and then
            // the transfer side at 1508.
            if (dispatchTransferSchema != null && !dispatchItemSchema.hasField("localDispatchTransfer")) {
                dispatchItemSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
            }
            // The transfer handle is set here in every case, since the transfer block above
            // creates the class when missing, so the reverse link always lands on the same
            // transfer class the item points to.
            if (!dispatchTransferSchema.hasField("localDispatchItem")) {
                dispatchTransferSchema.addRealmObjectField("localDispatchItem", dispatchItemSchema);
            }
            // The old dispatchTransfer field is dropped after the localDispatchTransfer link is in
            // place. No values are moved across.
            if (dispatchItemSchema.hasField("dispatchTransfer")) {
                dispatchItemSchema.removeField("dispatchTransfer");
            }
        }
        // The dispatch driver class is created with only identity fields; its two links are added
        // only during creation.
        if (schema.get("LocalDispatchDriver") == null) {
            RealmObjectSchema dispatchDriverSchema = schema.createWithPrimaryKeyField("LocalDispatchDriver", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType);
            if (driverSchema != null) {
                dispatchDriverSchema.addRealmObjectField("localDriver", driverSchema);
            }
            if (dispatchTransferSchema != null) {
                dispatchDriverSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
            }
        }
        if (schema.get("LocalDispatchVehicle") == null) {
            // Like the dispatch driver, this class starts with identity fields and gains its links
            // only during creation.
            RealmObjectSchema dispatchVehicleSchema = schema.createWithPrimaryKeyField("LocalDispatchVehicle", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType);
            if (vehicleSchema != null) {
                dispatchVehicleSchema.addRealmObjectField("localVehicle", vehicleSchema);
            }
            // The hasField check is always false on a table that was just created here, so only
            // the null check matters.
            if (dispatchTransferSchema != null && !dispatchVehicleSchema.hasField("dispatchTransfer")) {
                // On this class the link is named dispatchTransfer, the same name that the item,
                // trailer and reference number blocks remove from their own tables.
                dispatchVehicleSchema.addRealmObjectField("dispatchTransfer", dispatchTransferSchema);
            }
        }
        if (schema.get("LocalDispatchHistory") == null) {
            // level is a required int and triggeredAtMillis a required long; dispatchClass and
            // dispatchClassObjectId name the affected object as strings rather than as a link.
            RealmObjectSchema dispatchHistorySchema = schema.createWithPrimaryKeyField("LocalDispatchHistory", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("level", intType)
                    .addField("triggeredAtMillis", longType).addField("dispatchClass", stringType)
                    .addField("dispatchClassObjectId", stringType).addField("description", stringType);
            if (dispatchJobSchema != null) {
                dispatchHistorySchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
        }
        if (schema.get("LocalDispatchComment") == null) {
            // The comment text is a nullable string and dateTimeUTC a nullable Date.
            RealmObjectSchema dispatchCommentSchema = schema
                    .createWithPrimaryKeyField("LocalDispatchComment", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType).addField("comment", stringType)
                    .addField("dateTimeUTC", Date.class);
            if (dispatchJobSchema != null) {
                dispatchCommentSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
            // The sender link is added only when the user class exists; that class is never
            // created in this method.
            if (parseUserSchema != null) {
                dispatchCommentSchema.addRealmObjectField("localSentBy", parseUserSchema);
            }
        }
        RealmObjectSchema dispatchDocumentSchema = schema.get("LocalDispatchDocument");
        if (dispatchDocumentSchema == null) {
            // The document's modifier and uploader are recorded as object-id strings, and both
            // times as required longs.
            dispatchDocumentSchema = schema.createWithPrimaryKeyField("LocalDispatchDocument", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("type", intType)
                    .addField("filePath", stringType).addField("modifiedAtMillis", longType)
                    .addField("modifiedByObjectId", stringType)
                    .addField("uploadedAtMillis", longType).addField("uploadedByObjectId", stringType);
            if (dispatchJobSchema != null) {
                dispatchDocumentSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
            // The item link is attached only at creation, so older document tables never gain it
            // here.
            if (dispatchItemSchema != null) {
                dispatchDocumentSchema.addRealmObjectField("localDispatchItem", dispatchItemSchema);
            }
        }
        // This runs for both new and existing document tables, so older ones also gain the
        // transfer link.
        if (dispatchTransferSchema != null && !dispatchDocumentSchema.hasField("localDispatchTransfer")) {
            // The document handle is set in every case by this point, because the block above
            // creates the class when missing.
            dispatchDocumentSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
        }
        if (dispatchDocumentSchema != null) {
            // visibleToDriver and mostRecentUpdateTime are not in the creation chain, so fresh
            // documents gain them here too; older documents read false and 0.
            if (!dispatchDocumentSchema.hasField("visibleToDriver")) {
                dispatchDocumentSchema.addField("visibleToDriver", booleanType);
            }
            if (!dispatchDocumentSchema.hasField("mostRecentUpdateTime")) {
                dispatchDocumentSchema.addField("mostRecentUpdateTime", longType);
            }
        }
        RealmObjectSchema driverModuleSchema = schema.get("LocalDriverModule");
        if (driverModuleSchema == null) {
            // The chain holds most flags, but several checked below, such as
            // logEveryTelemetryEvent, ecmLogRateMillis, hasOwnPretripInspection and sentryRate,
            // are left out and are added by the guards on fresh tables too.
            driverModuleSchema = schema.createWithPrimaryKeyField("LocalDriverModule", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED).addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("logsViewViolations", booleanType)
                    .addField("showFifteenMinutePreTripViolation", booleanType)
                    .addField("driver", stringType).addField("enabledSeptemberMandate", booleanType)
                    .addField("enabledDashcam", booleanType)
                    .addField("enabledCTPATReminder", booleanType)
                    .addField("disabledELDEdit", booleanType).addField("enabledBluetoothReconnect", booleanType)
                    .addField("connectionDebug", booleanType)
                    .addField("enabledDefaultELDIntermEventFrequency", booleanType)
                    .addField("disabledCACycleHourSelect", booleanType)
                    .addField("disabledUSCycleHourSelect", booleanType).addField("loggingRateMillis", longType)
                    .addField("enabledSplitSleeperModuleOne", booleanType)
                    .addField("enabledDebugIntermAlarmTesting", booleanType)
                    .addField("enabledUserInputCA", booleanType).addField("enabledLowDutyHoursAlert", booleanType)
                    .addField("disabledELDSingleEdit", booleanType).addField("amplitudeLogging", booleanType)
                    .addField("enabledECMLog", booleanType).addField("ctpatInspectionRequired", booleanType)
                    .addField("enabledParseUploadDataReduction", booleanType)
                    .addField("enableDutyStatusPeriodDebug", booleanType)
                    .addField("debugLogDutyStatusPeriodSaveEnabled", booleanType)
                    .addField("debugLogEldDailyCertificationSaveEnabled", booleanType)
                    .addField("enabledDataCostsRecords", booleanType)
                    .addField("disableYMCountryInt", intType).addField("disablePCCountryInt", intType)
                    .addField("enabledAutoLogin", booleanType).addField("enabledPlmMenu", booleanType)
                    .addField("odndToOffDuration", intType);
        }
        // Each flag is added on its own, so a driver-module table from any earlier shape ends up
        // with the full set. A flag that is already present is skipped.
        if (driverModuleSchema != null) {
            // connectionDebug, the two country ints and odndToOffDuration are already in the
            // creation chain, so these first guards act only on older module tables.
            if (!driverModuleSchema.hasField("connectionDebug")) {
                driverModuleSchema.addField("connectionDebug", booleanType);
            }
            if (!driverModuleSchema.hasField("disableYMCountryInt")) {
                driverModuleSchema.addField("disableYMCountryInt", intType);
            }
            if (!driverModuleSchema.hasField("disablePCCountryInt")) {
                driverModuleSchema.addField("disablePCCountryInt", intType);
            }
            if (!driverModuleSchema.hasField("odndToOffDuration")) {
                driverModuleSchema.addField("odndToOffDuration", intType);
            }
            // logEveryTelemetryEvent, logEveryELDConnection, testPT30ConnReset and filterOdometers
            // are absent from the chain, so every module table gains them here, reading false.
            if (!driverModuleSchema.hasField("logEveryTelemetryEvent")) {
                driverModuleSchema.addField("logEveryTelemetryEvent", booleanType);
            }
            if (!driverModuleSchema.hasField("logEveryELDConnection")) {
                driverModuleSchema.addField("logEveryELDConnection", booleanType);
            }
            if (!driverModuleSchema.hasField("testPT30ConnReset")) {
                driverModuleSchema.addField("testPT30ConnReset", booleanType);
            }
            if (!driverModuleSchema.hasField("filterOdometers")) {
                driverModuleSchema.addField("filterOdometers", booleanType);
            }
            if (!driverModuleSchema.hasField("showFifteenMinutePreTripViolation")) {
                driverModuleSchema.addField("showFifteenMinutePreTripViolation", booleanType);
            }
            // enabledDashcam is in the creation chain, so only older tables gain it here.
            if (!driverModuleSchema.hasField("enabledDashcam")) {
                driverModuleSchema.addField("enabledDashcam", booleanType);
            }
            // usingDashcam is dropped, and the separate enabledDashcam flag added above is used
            // instead. The old value is not copied.
            if (driverModuleSchema.hasField("usingDashcam")) {
                driverModuleSchema.removeField("usingDashcam");
            }
            if (!driverModuleSchema.hasField("enabledCTPATReminder")) {
                driverModuleSchema.addField("enabledCTPATReminder", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledSeptemberMandate")) {
                driverModuleSchema.addField("enabledSeptemberMandate", booleanType);
            }
            if (!driverModuleSchema.hasField("disabledELDEdit")) {
                driverModuleSchema.addField("disabledELDEdit", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledBluetoothReconnect")) {
                driverModuleSchema.addField("enabledBluetoothReconnect", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledDefaultELDIntermEventFrequency")) {
                driverModuleSchema.addField("enabledDefaultELDIntermEventFrequency", booleanType);
            }
            if (!driverModuleSchema.hasField("disabledCACycleHourSelect")) {
                driverModuleSchema.addField("disabledCACycleHourSelect", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledDebugIntermAlarmTesting")) {
                driverModuleSchema.addField("enabledDebugIntermAlarmTesting", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledUserInputCA")) {
                driverModuleSchema.addField("enabledUserInputCA", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledLowDutyHoursAlert")) {
                driverModuleSchema.addField("enabledLowDutyHoursAlert", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledSplitSleeperModuleOne")) {
                driverModuleSchema.addField("enabledSplitSleeperModuleOne", booleanType);
            }
            // loggingRateMillis and the ecmLogRateMillis below are required longs, so an older
            // module reads a rate of 0 for each.
            if (!driverModuleSchema.hasField("loggingRateMillis")) {
                driverModuleSchema.addField("loggingRateMillis", longType);
            }
            if (!driverModuleSchema.hasField("disabledELDSingleEdit")) {
                driverModuleSchema.addField("disabledELDSingleEdit", booleanType);
            }
            if (!driverModuleSchema.hasField("ecmLogRateMillis")) {
                driverModuleSchema.addField("ecmLogRateMillis", longType);
            }
            if (!driverModuleSchema.hasField("amplitudeLogging")) {
                driverModuleSchema.addField("amplitudeLogging", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledECMLog")) {
                driverModuleSchema.addField("enabledECMLog", booleanType);
            }
            if (!driverModuleSchema.hasField("disabledUSCycleHourSelect")) {
                driverModuleSchema.addField("disabledUSCycleHourSelect", booleanType);
            }
            if (!driverModuleSchema.hasField("ctpatInspectionRequired")) {
                driverModuleSchema.addField("ctpatInspectionRequired", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledLowDutyHoursAlert")) {
                driverModuleSchema.addField("enabledLowDutyHoursAlert", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledParseUploadDataReduction")) {
                driverModuleSchema.addField("enabledParseUploadDataReduction", booleanType);
            }
            if (!driverModuleSchema.hasField("enableDutyStatusPeriodDebug")) {
                driverModuleSchema.addField("enableDutyStatusPeriodDebug", booleanType);
            }
            if (!driverModuleSchema.hasField("debugLogDutyStatusPeriodSaveEnabled")) {
                driverModuleSchema.addField("debugLogDutyStatusPeriodSaveEnabled", booleanType);
            }
            if (!driverModuleSchema.hasField("debugLogEldDailyCertificationSaveEnabled")) {
                driverModuleSchema.addField("debugLogEldDailyCertificationSaveEnabled", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledDataCostsRecords")) {
                driverModuleSchema.addField("enabledDataCostsRecords", booleanType);
            }
            // hasOwnPretripInspection is absent from the creation chain, so every module table
            // gains it; the company module receives a column of the same name further down.
            if (!driverModuleSchema.hasField("hasOwnPretripInspection")) {
                driverModuleSchema.addField("hasOwnPretripInspection", booleanType);
            }
            // The short-named flag is dropped, and showFifteenMinutePreTripViolation, added
            // earlier, takes its place. Values are not copied.
            if (driverModuleSchema.hasField("show15PreTripViolation")) {
                driverModuleSchema.removeField("show15PreTripViolation");
            }
            // enabledDataSavingQuery is missing from the creation chain, while enabledAutoLogin
            // and enabledPlmMenu below are in it and so are added only to older tables.
            if (!driverModuleSchema.hasField("enabledDataSavingQuery")) {
                driverModuleSchema.addField("enabledDataSavingQuery", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledAutoLogin")) {
                driverModuleSchema.addField("enabledAutoLogin", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledPlmMenu")) {
                driverModuleSchema.addField("enabledPlmMenu", booleanType);
            }
            // From disabledSplitSleeperDisplay to the end of the block, no flag is in the creation
            // chain, so fresh and older module tables both gain each one here.
            if (!driverModuleSchema.hasField("disabledSplitSleeperDisplay")) {
                driverModuleSchema.addField("disabledSplitSleeperDisplay", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledUnifiedFirmwareUpdate")) {
                driverModuleSchema.addField("enabledUnifiedFirmwareUpdate", booleanType);
            }
            if (!driverModuleSchema.hasField("allowIgnoreAgdtEdit")) {
                driverModuleSchema.addField("allowIgnoreAgdtEdit", booleanType);
            }
            if (!driverModuleSchema.hasField("disabledAgriculturalException")) {
                driverModuleSchema.addField("disabledAgriculturalException", booleanType);
            }
            if (!driverModuleSchema.hasField("disabledOnDutyPrompt")) {
                driverModuleSchema.addField("disabledOnDutyPrompt", booleanType);
            }
            // sentryRate is a required double, the only non-integer value in this class; older
            // modules read 0.0.
            if (!driverModuleSchema.hasField("sentryRate")) {
                driverModuleSchema.addField("sentryRate", Double.TYPE);
            }
            if (!driverModuleSchema.hasField("enabledAutoAcceptEdit")) {
                driverModuleSchema.addField("enabledAutoAcceptEdit", booleanType);
            }
            if (!driverModuleSchema.hasField("allowDisableBTScan")) {
                driverModuleSchema.addField("allowDisableBTScan", booleanType);
            }
            if (!driverModuleSchema.hasField("manualUpgradePtFirmware")) {
                driverModuleSchema.addField("manualUpgradePtFirmware", booleanType);
            }
            if (!driverModuleSchema.hasField("enabledValidateOdometer")) {
                driverModuleSchema.addField("enabledValidateOdometer", booleanType);
            }
            if (!driverModuleSchema.hasField("disableTestOnDutySwitching")) {
                driverModuleSchema.addField("disableTestOnDutySwitching", booleanType);
            }
        }
        // The behaviour setting class is created only, never extended.
        if (schema.get("LocalDrivingBehaviourSetting") == null) {
            // The three thresholds are required ints on the new table.
            RealmObjectSchema drivingBehaviourSettingSchema = schema
                    .createWithPrimaryKeyField("LocalDrivingBehaviourSetting", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("thresholdAccelerating", intType).addField("thresholdBraking", intType)
                    .addField("thresholdCornering", intType);
            // The company link to the behaviour setting is added only when that table is created
            // here.
            if (companySchema != null
                    && !companySchema.hasField("localDrivingBehaviourSetting")) {
                companySchema.addRealmObjectField("localDrivingBehaviourSetting",
                        drivingBehaviourSettingSchema);
            }
        }
        if (schema.get("LocalHarshDrivingEvent") == null) {
            // code is a required int, dateTime a nullable Date and the position two required
            // doubles.
            RealmObjectSchema harshDrivingEventSchema = schema
                    .createWithPrimaryKeyField("LocalHarshDrivingEvent", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType).addField("code", intType)
                    .addField("dateTime", Date.class)
                    .addField("latitude", Double.TYPE)
                    .addField("longitude", Double.TYPE);
            // The company and vehicle handles are always set by now; only the certification link
            // can be skipped, when that table does not exist.
            if (companySchema != null) {
                harshDrivingEventSchema.addRealmObjectField("localBelongsToCompany",
                        companySchema);
            }
            if (dailyCertificationSchema != null) {
                harshDrivingEventSchema.addRealmObjectField("localELDDailyCertification",
                        dailyCertificationSchema);
            }
            if (vehicleSchema != null) {
                harshDrivingEventSchema.addRealmObjectField("localVehicle", vehicleSchema);
            }
        }
        if (schema.get("LocalDispatchItemGood") == null) {
            // The item good repeats the item's dimension, weight and quantity columns, without
            // type and trailerType.
            RealmObjectSchema dispatchItemGoodSchema = schema
                    .createWithPrimaryKeyField("LocalDispatchItemGood", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("hidden", booleanType)
                    .addField("name", stringType).addField("notes", stringType).addField("quantity", intType)
                    .addField("depthCm", Double.TYPE).addField("heightCm", Double.TYPE)
                    .addField("widthCm", Double.TYPE)
                    .addField("weightKg", Double.TYPE);
            // The item handle is always set here, so a new item good always gets this link.
            if (dispatchItemSchema != null) {
                dispatchItemGoodSchema.addRealmObjectField("localDispatchItem", dispatchItemSchema);
            }
        }
        // The certification gains its company link once both tables are known.
        if (dailyCertificationSchema != null && companySchema != null
                && !dailyCertificationSchema.hasField("localBelongsToCompany")) {
            dailyCertificationSchema.addRealmObjectField("localBelongsToCompany", companySchema);
        }
        // The vision image handle only gates the driver module cleanup below.
        RealmObjectSchema visionImageSchema = schema.get("LocalVisionImage");
        if (visionImageSchema == null) {
            // dateTime is a required long here, not a Date, and belongsToCompany a REQUIRED
            // string.
            visionImageSchema = schema.createWithPrimaryKeyField("LocalVisionImage", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("dateTime", longType)
                    .addField("filePath", stringType)
                    .addField("belongsToCompany", stringType, FieldAttribute.REQUIRED)
                    .addField("driver", stringType)
                    .addField("coDriver", stringType).addField("vehicle", stringType);
        }
        if (visionImageSchema != null) {
            // These driver-module fields are cleared whenever a vision image table exists, which
            // is always true after the creation just above.
            if (driverModuleSchema.hasField("image")) {
                driverModuleSchema.removeField("image");
            }
            if (driverModuleSchema.hasField("localDriver")) {
                // Each removal is guarded on its own, so a module table holding only one of the
                // two fields loses just that one.
                driverModuleSchema.removeField("localDriver");
            }
        }
        // StateGeofence is created without a primary key and only ever created, never extended;
        // unlike CountryGeofence it has no *Int columns.
        RealmObjectSchema stateGeofenceSchema = schema.get("StateGeofence");
        if (stateGeofenceSchema == null) {
            stateGeofenceSchema = schema.create("StateGeofence")
                    .addField("leftLongitude", Double.TYPE)
                    .addField("rightLongitude", Double.TYPE).addField("bottomLatitude", Double.TYPE)
                    .addField("topLatitude", Double.TYPE).addField("countryCode", stringType)
                    .addField("stateCode", stringType);
        }
        if (schema.get("StateGeofencePoint") == null) {
            // The state point class mirrors the country point class: no primary key, a required
            // order index and position, and one link back to its geofence.
            RealmObjectSchema stateGeofencePointSchema = schema.create("StateGeofencePoint")
                    .addField("orderIndex", intType).addField("latitude", Double.TYPE)
                    .addField("longitude", Double.TYPE);
            // The state geofence handle is always set here, since the block above creates the
            // class when missing.
            if (stateGeofenceSchema != null) {
                stateGeofencePointSchema.addRealmObjectField("stateGeofence", stateGeofenceSchema);
            }
        }
        // These stamp and restart tables are removed along with all their rows.
        if (schema.contains("LocalCompanyUpdatedStamp")) {
            schema.remove("LocalCompanyUpdatedStamp");
        }
        if (schema.contains("LocalDriverUpdatedStamp")) {
            // Each stamp table is checked on its own, so any subset of them can be present and
            // only those are removed.
            schema.remove("LocalDriverUpdatedStamp");
        }
        if (schema.contains("LocalVehicleUpdatedStamp")) {
            schema.remove("LocalVehicleUpdatedStamp");
        }
        if (schema.contains("LocalRestartStorage")) {
            schema.remove("LocalRestartStorage");
        }
        // The connectivity status class is created if missing and then adjusted in the block
        // below.
        RealmObjectSchema connectivityStatusSchema = schema.get("LocalEngineModuleConnectivityStatus");
        if (connectivityStatusSchema == null) {
            // The creation chain includes deviceId, which the block below removes again, so a
            // fresh table ends with serialNumber and without deviceId; btScanList is a list column
            // and starts empty.
            connectivityStatusSchema = schema.createWithPrimaryKeyField("LocalEngineModuleConnectivityStatus", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("engineModuleConnectivityStatus", stringType).addField("dateTime", longType)
                    .addField("totalVehicleKm", Double.TYPE).addField("eldDailyCertification", stringType)
                    .addField("driver", stringType).addField("vehicle", stringType)
                    .addField("vehicleUnitId", stringType).addField("enabledConnectionStatus", booleanType)
                    .addField("macAddress", stringType).addField("deviceId", stringType)
                    .addField("bluetoothName", stringType)
                    .addField("manualDisconnectBtTime", longType).addField("manualConnectBtTime", longType)
                    .addRealmListField("btScanList").addField("connectedBTName", stringType);
        }
        if (connectivityStatusSchema != null) {
            // deviceId is dropped and serialNumber is added empty. Values are not carried over.
            if (connectivityStatusSchema.hasField("deviceId")) {
                connectivityStatusSchema.removeField("deviceId");
            }
            if (!connectivityStatusSchema.hasField("serialNumber")) {
                connectivityStatusSchema.addField("serialNumber", stringType);
            }
            // The two manual Bluetooth times are required longs and connectedBTName a nullable
            // string; all three are in the creation chain, so these guards act only on older
            // tables.
            if (!connectivityStatusSchema.hasField("manualDisconnectBtTime")) {
                connectivityStatusSchema.addField("manualDisconnectBtTime", longType);
            }
            if (!connectivityStatusSchema.hasField("manualConnectBtTime")) {
                connectivityStatusSchema.addField("manualConnectBtTime", longType);
            }
            if (!connectivityStatusSchema.hasField("btScanList")) {
                connectivityStatusSchema.addRealmListField("btScanList");
            }
            if (!connectivityStatusSchema.hasField("connectedBTName")) {
                connectivityStatusSchema.addField("connectedBTName", stringType);
            }
            // The presence check is captured before the add, so the nullability change below
            // applies only to a column that already existed, never to the one just added.
            boolean hasField = connectivityStatusSchema.hasField("totalVehicleKm");
            // Double.TYPE makes the new column required, so it needs no nullability change
            // afterwards.
            if (!hasField) {
                connectivityStatusSchema.addField("totalVehicleKm", Double.TYPE);
            }
            // Trace: on a fresh table totalVehicleKm comes from the creation chain as a required
            // double, so hasField is true and isNullable is false, and nothing changes; only a
            // column that already exists and allows null is turned non-null here.
            if (hasField && connectivityStatusSchema.isNullable("totalVehicleKm")) {
                connectivityStatusSchema.setNullable("totalVehicleKm", false);
            }
        }
        // The vision event class is created if missing, then extended.
        RealmObjectSchema visionEventSchema = schema.get("LocalVisionEvent");
        if (visionEventSchema == null) {
            // belongsToCompany is a REQUIRED string; visionImage and vehicleLocation refer to
            // other rows by string, not by link.
            visionEventSchema = schema.createWithPrimaryKeyField("LocalVisionEvent", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("dateTime", longType)
                    .addField("filePath", stringType).addField("vehicle", stringType)
                    .addField("belongsToCompany", stringType, FieldAttribute.REQUIRED)
                    .addField("visionImage", stringType)
                    .addField("driver", stringType).addField("latestFileName", stringType)
                    .addField("vehicleLocation", stringType).addField("configFileVersion", intType);
        }
        if (visionEventSchema != null) {
            if (!visionEventSchema.hasField("configFileVersion")) {
                visionEventSchema.addField("configFileVersion", intType);
            }
            // dashcamHardwareVersion is not in the creation chain, so fresh and older event tables
            // both gain it.
            if (!visionEventSchema.hasField("dashcamHardwareVersion")) {
                visionEventSchema.addField("dashcamHardwareVersion", stringType);
            }
        }
        // The dashcam class is created only; targetConfigVersion and currentConfigVersion are
        // required ints.
        if (schema.get("LocalDashcam") == null) {
            schema.createWithPrimaryKeyField("LocalDashcam", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("modelName", stringType)
                    .addField("macAddress", stringType)
                    .addField("ssid", stringType).addField("belongsToCompany", stringType, FieldAttribute.REQUIRED)
                    .addField("vehicle", stringType)
                    .addField("targetConfigVersion", intType).addField("currentConfigVersion", intType);
        }
        RealmObjectSchema splitSleeperSchema = schema.get("LocalELDSplitSleeper");
        if (splitSleeperSchema == null) {
            // The break start and end times are required longs, the two type codes required ints,
            // and the certification references strings.
            splitSleeperSchema = schema.createWithPrimaryKeyField("LocalELDSplitSleeper", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("firstBreakStartDateTime", longType).addField("firstBreakEndDateTime", longType)
                    .addField("secondBreakStartDateTime", longType).addField("secondBreakEndDateTime", longType)
                    .addField("eldDailyCertification", stringType)
                    .addField("eldDailyCertificationSecondBreak", stringType)
                    .addField("driver", stringType).addField("enabledNoSplitSleeper", booleanType)
                    .addField("isDisabled", booleanType)
                    .addField("isDisabledByELDEdits", booleanType).addField("eldTypeCodeFirstBreak", intType)
                    .addField("eldTypeCodeSecondBreak", intType);
        }
        if (splitSleeperSchema != null) {
            // Every column checked in this block is in the creation chain, so these guards act
            // only on older split sleeper tables.
            if (!splitSleeperSchema.hasField("enabledNoSplitSleeper")) {
                splitSleeperSchema.addField("enabledNoSplitSleeper", booleanType);
            }
            if (!splitSleeperSchema.hasField("eldDailyCertificationSecondBreak")) {
                splitSleeperSchema.addField("eldDailyCertificationSecondBreak", stringType);
            }
            if (!splitSleeperSchema.hasField("isDisabled")) {
                splitSleeperSchema.addField("isDisabled", booleanType);
            }
            if (!splitSleeperSchema.hasField("isDisabledByELDEdits")) {
                splitSleeperSchema.addField("isDisabledByELDEdits", booleanType);
            }
            if (!splitSleeperSchema.hasField("eldTypeCodeFirstBreak")) {
                splitSleeperSchema.addField("eldTypeCodeFirstBreak", intType);
            }
            if (!splitSleeperSchema.hasField("eldTypeCodeSecondBreak")) {
                splitSleeperSchema.addField("eldTypeCodeSecondBreak", intType);
            }
        }
        // The ECM log class is created only; odometer and speed are stored as strings rather than
        // numbers.
        if (schema.get("LocalECMLog") == null) {
            schema
                    .createWithPrimaryKeyField("LocalECMLog", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("ecmLog", stringType).addField("ecmLogDateTime", longType)
                    .addField("odometer", stringType)
                    .addField("speed", stringType).addField("eldDailyCertification", stringType)
                    .addField("driver", stringType).addField("enabledConnectionStatus", booleanType);
        }
        // The debug period links its violations to the violation table, which is only fetched
        // above and never created.
        RealmObjectSchema dutyStatusPeriodDebugSchema = schema.get("LocalDutyStatusPeriodDebug");
        if (dutyStatusPeriodDebugSchema == null) {
            // On a fresh table the chain already includes hosViolations and the debug strings, so
            // the guards below find them and do nothing.
            dutyStatusPeriodDebugSchema = schema.createWithPrimaryKeyField("LocalDutyStatusPeriodDebug", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("startMillis", longType).addField("endMillis", longType)
                    .addField("driver", stringType)
                    .addField("eldDailyCertification", stringType)
                    .addRealmListField("hosViolations", hosViolationSchema)
                    .addField("debugShiftValue", stringType).addField("debugHOSDay", stringType)
                    .addField("driverState", stringType).addField("ruleSetVerifier", stringType)
                    .addField("driverSoftwareVersion", stringType);
        }
        // These guards run without a null test because the block above creates the class whenever
        // get returned null.
        if (!dutyStatusPeriodDebugSchema.hasField("hosViolations")) {
            dutyStatusPeriodDebugSchema.addRealmListField("hosViolations", hosViolationSchema);
        }
        if (!dutyStatusPeriodDebugSchema.hasField("debugShiftValue")) {
            dutyStatusPeriodDebugSchema.addField("debugShiftValue", stringType);
        }
        if (!dutyStatusPeriodDebugSchema.hasField("debugHOSDay")) {
            dutyStatusPeriodDebugSchema.addField("debugHOSDay", stringType);
        }
        if (!dutyStatusPeriodDebugSchema.hasField("driverState")) {
            dutyStatusPeriodDebugSchema.addField("driverState", stringType);
        }
        if (!dutyStatusPeriodDebugSchema.hasField("ruleSetVerifier")) {
            dutyStatusPeriodDebugSchema.addField("ruleSetVerifier", stringType);
        }
        if (!dutyStatusPeriodDebugSchema.hasField("driverSoftwareVersion")) {
            dutyStatusPeriodDebugSchema.addField("driverSoftwareVersion", stringType);
        }
        // The export class is created only and carries nothing beyond identity fields and a driver
        // string.
        if (schema.get("LocalRealmExport") == null) {
            schema.createWithPrimaryKeyField("LocalRealmExport", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("driver", stringType);
        }
        // configFileVersion is a required int; this class is never extended after creation.
        if (schema.get("LocalVisionSetting") == null) {
            schema.createWithPrimaryKeyField("LocalVisionSetting", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType)
                    .addField("belongsToCompany", stringType, FieldAttribute.REQUIRED)
                    .addField("configFileVersion", intType);
        }
        // lastCheckIn is a required long here, while the hardware table stores a column of the
        // same name as a nullable Date.
        if (schema.get("LocalVisionVehicle") == null) {
            schema
                    .createWithPrimaryKeyField("LocalVisionVehicle", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("lastCheckIn", longType).addField("vehicleUnitId", stringType)
                    .addField("belongsToCompany", stringType, FieldAttribute.REQUIRED);
        }
        // The two debug log save classes are created with identical columns, each only when it is
        // missing.
        if (schema.get("LocalDEBUGLOGDutyStatusPeriodSave") == null) {
            schema
                    .createWithPrimaryKeyField("LocalDEBUGLOGDutyStatusPeriodSave", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("androidUploadFrom", stringType).addField("reqUser", stringType)
                    .addField("belongsToCompany", stringType);
        }
        if (schema.get("LocalDEBUGLOGELDDailyCertificationSave") == null) {
            schema
                    .createWithPrimaryKeyField("LocalDEBUGLOGELDDailyCertificationSave", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("androidUploadFrom", stringType).addField("reqUser", stringType)
                    .addField("belongsToCompany", stringType);
        }
        // A new driver document keeps its company both as the belongsToCompany string and as the
        // localBelongsToCompany link; download and visibility flags are required booleans.
        if (schema.get("LocalDriverDocument") == null) {
            schema
                    .createWithPrimaryKeyField("LocalDriverDocument", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType).addField("uploadedAt", longType)
                    .addField("belongsToCompany", stringType)
                    .addField("uploadedAtMillis", longType).addField("visibleToDriver", booleanType)
                    .addField("allowedToDownload", booleanType).addField("alreadyDownloaded", booleanType)
                    .addField("documentType", intType)
                    .addField("fileName", stringType).addField("filePath", stringType)
                    .addField("uploadedByObjectId", stringType)
                    .addRealmObjectField("localBelongsToCompany", companySchema);
        }
        RealmObjectSchema companyModuleSchema = schema.get("LocalCompanyModule");
        if (companyModuleSchema == null) {
            // pretripShipmentIDViolation and pcWithTrailerViolation exist only in the creation
            // chain, so an older company module table never gains them in this method.
            companyModuleSchema = schema.createWithPrimaryKeyField("LocalCompanyModule", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType)
                    .addField("pretripShipmentIDViolation", booleanType)
                    .addField("pcWithTrailerViolation", booleanType)
                    .addField("enabledShortHaulOptOut", booleanType)
                    .addField("disableYMCountryInt", intType).addField("disablePCCountryInt", intType)
                    .addField("showFifteenMinutePreTripViolation", booleanType)
                    .addField("hideSoftwareUpdatePrompt", booleanType)
                    .addField("enableTimingMalfunctionCheck", booleanType)
                    .addField("belongsToCompany", stringType, FieldAttribute.REQUIRED)
                    .addField("maxSpeedThresholdKm", Double.TYPE)
                    .addField("maxStartDriveDuration", intType).addField("odndToOffDuration", intType);
        }
        // These guards sit outside any null check, so the module table is expected to exist after
        // the creation step.
        if (!companyModuleSchema.hasField("enabledShortHaulOptOut")) {
            // enabledShortHaulOptOut and the flags through disablePCCountryInt are in the creation
            // chain, so these guards act only on older tables.
            companyModuleSchema.addField("enabledShortHaulOptOut", booleanType);
        }
        if (!companyModuleSchema.hasField("showFifteenMinutePreTripViolation")) {
            companyModuleSchema.addField("showFifteenMinutePreTripViolation", booleanType);
        }
        if (!companyModuleSchema.hasField("hideSoftwareUpdatePrompt")) {
            companyModuleSchema.addField("hideSoftwareUpdatePrompt", booleanType);
        }
        if (!companyModuleSchema.hasField("disableYMCountryInt")) {
            companyModuleSchema.addField("disableYMCountryInt", intType);
        }
        if (!companyModuleSchema.hasField("disablePCCountryInt")) {
            companyModuleSchema.addField("disablePCCountryInt", intType);
        }
        // disableLoggedOutVehicleTracking, hasOwnPretripInspection, enableCompleteCADMAN,
        // disableMisLiveFix and enabledCTPATViolation are missing from the creation chain, so a
        // fresh module table gains them here too.
        if (!companyModuleSchema.hasField("disableLoggedOutVehicleTracking")) {
            companyModuleSchema.addField("disableLoggedOutVehicleTracking", booleanType);
        }
        if (!companyModuleSchema.hasField("hasOwnPretripInspection")) {
            companyModuleSchema.addField("hasOwnPretripInspection", booleanType);
        }
        if (!companyModuleSchema.hasField("enableCompleteCADMAN")) {
            companyModuleSchema.addField("enableCompleteCADMAN", booleanType);
        }
        if (!companyModuleSchema.hasField("disableMisLiveFix")) {
            companyModuleSchema.addField("disableMisLiveFix", booleanType);
        }
        if (!companyModuleSchema.hasField("enableTimingMalfunctionCheck")) {
            companyModuleSchema.addField("enableTimingMalfunctionCheck", booleanType);
        }
        if (!companyModuleSchema.hasField("enabledCTPATViolation")) {
            companyModuleSchema.addField("enabledCTPATViolation", booleanType);
        }
        // maxSpeedThresholdKm is a required double and the two durations below required ints; all
        // three are in the creation chain.
        if (!companyModuleSchema.hasField("maxSpeedThresholdKm")) {
            companyModuleSchema.addField("maxSpeedThresholdKm", Double.TYPE);
        }
        if (!companyModuleSchema.hasField("maxStartDriveDuration")) {
            companyModuleSchema.addField("maxStartDriveDuration", intType);
        }
        if (!companyModuleSchema.hasField("odndToOffDuration")) {
            companyModuleSchema.addField("odndToOffDuration", intType);
        }
        // enabledPlatePrompt and disabledPlatePrompt are two separate required booleans that
        // nothing here ties together; from here on every flag is missing from the creation chain,
        // so fresh tables gain them too.
        if (!companyModuleSchema.hasField("enabledPlatePrompt")) {
            companyModuleSchema.addField("enabledPlatePrompt", booleanType);
        }
        if (!companyModuleSchema.hasField("onDutyNoShipmentViolation")) {
            companyModuleSchema.addField("onDutyNoShipmentViolation", booleanType);
        }
        if (!companyModuleSchema.hasField("disabledPlatePrompt")) {
            companyModuleSchema.addField("disabledPlatePrompt", booleanType);
        }
        if (!companyModuleSchema.hasField("keepActivePreTripViolation")) {
            companyModuleSchema.addField("keepActivePreTripViolation", booleanType);
        }
        if (!companyModuleSchema.hasField("enabledFaxOption")) {
            companyModuleSchema.addField("enabledFaxOption", booleanType);
        }
        if (!companyModuleSchema.hasField("enabledIgnitionStabilityDelay")) {
            companyModuleSchema.addField("enabledIgnitionStabilityDelay", booleanType);
        }
        RealmObjectSchema diagnosticDataSchema = schema.get("LocalELDDiagnosticData");
        if (diagnosticDataSchema == null) {
            // latitude and longitude are ints here rather than doubles, and belongsToCompany is a
            // link set from the company handle at creation.
            diagnosticDataSchema = schema
                            .createWithPrimaryKeyField("LocalELDDiagnosticData", FieldAttribute.REQUIRED)
                            .addField("objectId", stringType, FieldAttribute.INDEXED)
                            .addField("uploadedAt", longType)
                            .addField("parseSaved", intType).addField("simProvider", stringType)
                            .addField("signalStrength", intType)
                            .addField("networkAvailable", booleanType)
                            .addField("mnc", intType)
                            .addField("mcc", intType).addField("cid", intType).addField("lac", intType)
                            .addField("rssi", intType)
                            .addRealmObjectField("belongsToCompany", companySchema)
                            .addField("driver", stringType).addField("dateTime", longType)
                            .addField("systemId", intType)
                            .addField("arfcn", intType).addField("bsic", intType)
                            .addField("bandwidth", intType)
                            .addField("earfcn", intType).addField("pci", intType).addField("cpid", intType)
                            .addField("uarfcn", intType).addField("psc", intType)
                            .addField("type", stringType).addField("reason", stringType)
                            .addField("imei", stringType).addField("latitude", intType)
                            .addField("longitude", intType)
                            .addField("btExceptionInt", intType);
        }
        // Every guard in this run repeats a column from the creation chain, so the adds act only
        // on diagnostic tables made by older versions.
        if (!diagnosticDataSchema.hasField("simProvider")) {
            diagnosticDataSchema.addField("simProvider", stringType);
        }
        if (!diagnosticDataSchema.hasField("signalStrength")) {
            diagnosticDataSchema.addField("signalStrength", intType);
        }
        if (!diagnosticDataSchema.hasField("networkAvailable")) {
            diagnosticDataSchema.addField("networkAvailable", booleanType);
        }
        if (!diagnosticDataSchema.hasField("mnc")) {
            diagnosticDataSchema.addField("mnc", intType);
        }
        if (!diagnosticDataSchema.hasField("mcc")) {
            diagnosticDataSchema.addField("mcc", intType);
        }
        if (!diagnosticDataSchema.hasField("driver")) {
            diagnosticDataSchema.addField("driver", stringType);
        }
        if (!diagnosticDataSchema.hasField("cid")) {
            diagnosticDataSchema.addField("cid", intType);
        }
        if (!diagnosticDataSchema.hasField("lac")) {
            diagnosticDataSchema.addField("lac", intType);
        }
        if (!diagnosticDataSchema.hasField("rssi")) {
            diagnosticDataSchema.addField("rssi", intType);
        }
        if (!diagnosticDataSchema.hasField("dateTime")) {
            diagnosticDataSchema.addField("dateTime", longType);
        }
        // belongsToCompany becomes the company link, and the older localBelongsToCompany field is
        // then dropped without copying its value.
        if (!diagnosticDataSchema.hasField("belongsToCompany")) {
            diagnosticDataSchema.addRealmObjectField("belongsToCompany", companySchema);
        }
        if (diagnosticDataSchema.hasField("localBelongsToCompany")) {
            // On a fresh table this removal never fires, because the chain adds belongsToCompany
            // but not localBelongsToCompany.
            diagnosticDataSchema.removeField("localBelongsToCompany");
        }
        if (!diagnosticDataSchema.hasField("systemId")) {
            diagnosticDataSchema.addField("systemId", intType);
        }
        if (!diagnosticDataSchema.hasField("arfcn")) {
            diagnosticDataSchema.addField("arfcn", intType);
        }
        if (!diagnosticDataSchema.hasField("bsic")) {
            diagnosticDataSchema.addField("bsic", intType);
        }
        if (!diagnosticDataSchema.hasField("bandwidth")) {
            diagnosticDataSchema.addField("bandwidth", intType);
        }
        if (!diagnosticDataSchema.hasField("earfcn")) {
            diagnosticDataSchema.addField("earfcn", intType);
        }
        if (!diagnosticDataSchema.hasField("pci")) {
            diagnosticDataSchema.addField("pci", intType);
        }
        if (!diagnosticDataSchema.hasField("cpid")) {
            diagnosticDataSchema.addField("cpid", intType);
        }
        if (!diagnosticDataSchema.hasField("uarfcn")) {
            diagnosticDataSchema.addField("uarfcn", intType);
        }
        if (!diagnosticDataSchema.hasField("psc")) {
            diagnosticDataSchema.addField("psc", intType);
        }
        if (!diagnosticDataSchema.hasField("type")) {
            diagnosticDataSchema.addField("type", stringType);
        }
        if (!diagnosticDataSchema.hasField("reason")) {
            diagnosticDataSchema.addField("reason", stringType);
        }
        if (!diagnosticDataSchema.hasField("imei")) {
            diagnosticDataSchema.addField("imei", stringType);
        }
        // latitude and longitude are added as required ints, matching the creation chain.
        if (!diagnosticDataSchema.hasField("latitude")) {
            diagnosticDataSchema.addField("latitude", intType);
        }
        if (!diagnosticDataSchema.hasField("longitude")) {
            diagnosticDataSchema.addField("longitude", intType);
        }
        if (!diagnosticDataSchema.hasField("btExceptionInt")) {
            diagnosticDataSchema.addField("btExceptionInt", intType);
        }
        // The engine motion event class is created only; its certification link is named
        // localEldDailyCertification, which differs in case from the localELDDailyCertification
        // links on other classes.
        if (schema.get("LocalEngineMotionEvent") == null) {
            schema
                    .createWithPrimaryKeyField("LocalEngineMotionEvent", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("eventDateTime", longType).addField("eventStatus", intType)
                    .addField("eventType", intType)
                    .addRealmObjectField("localEldDailyCertification", dailyCertificationSchema)
                    .addField("vehicleUnitId", stringType)
                    .addField("company", stringType).addField("companyObjectId", stringType)
                    .addField("plate", stringType).addField("driver", stringType)
                    .addField("eventDateTimeDesc", stringType);
        }
        RealmObjectSchema dispatchOrganizationSchema = schema.get("LocalDispatchOrganization");
        if (dispatchOrganizationSchema == null) {
            // A new organization gets its address and company links in the creation chain.
            dispatchOrganizationSchema = schema.createWithPrimaryKeyField("LocalDispatchOrganization", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType)
                    .addField("parseSaved", intType).addField("organizationName", stringType)
                    .addRealmObjectField("address", addressSchema)
                    .addRealmObjectField("belongsToCompany", companySchema);
        }
        // For older organization tables the company and address links are added here; on a fresh
        // table both guards find the links already present.
        if (companySchema != null && !dispatchOrganizationSchema.hasField("belongsToCompany")) {
            dispatchOrganizationSchema.addRealmObjectField("belongsToCompany", companySchema);
        }
        if (addressSchema != null && !dispatchOrganizationSchema.hasField("address")) {
            dispatchOrganizationSchema.addRealmObjectField("address", addressSchema);
        }
        RealmObjectSchema organizationContactSchema = schema.get("LocalDispatchOrganizationContact");
        if (organizationContactSchema == null) {
            // The creation chain adds localDispatchOrganization, and the block below removes it at
            // once and adds dispatchOrganization, so a fresh contact table ends with only
            // dispatchOrganization.
            organizationContactSchema = schema.createWithPrimaryKeyField("LocalDispatchOrganizationContact", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType)
                    .addField("parseSaved", intType).addField("title", stringType)
                    .addField("email", stringType).addField("primaryPhone", stringType)
                    .addField("cellPhone", stringType).addField("name", stringType)
                    .addField("department", stringType)
                    .addRealmObjectField("localDispatchOrganization", dispatchOrganizationSchema);
        }
        if (organizationContactSchema != null) {
            // The contact's organization link is renamed by dropping and re-adding it. Existing
            // link values are not kept.
            if (organizationContactSchema.hasField("localDispatchOrganization")) {
                organizationContactSchema.removeField("localDispatchOrganization");
            }
            if (!organizationContactSchema.hasField("dispatchOrganization")) {
                organizationContactSchema.addRealmObjectField("dispatchOrganization", dispatchOrganizationSchema);
            }
        }
        RealmObjectSchema dispatchTrailerSchema = schema.get("LocalDispatchTrailer");
        if (dispatchTrailerSchema == null) {
            // The dispatch trailer class starts with identity fields only; its links are added in
            // the block below for fresh and older tables alike.
            dispatchTrailerSchema = schema.createWithPrimaryKeyField("LocalDispatchTrailer", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType);
        }
        if (dispatchTrailerSchema != null) {
            // The old dispatchTransfer field is dropped and localDispatchTransfer is linked
            // instead. Existing values are not moved.
            if (dispatchTrailerSchema.hasField("dispatchTransfer")) {
                dispatchTrailerSchema.removeField("dispatchTransfer");
            }
            if (dispatchTrailerSchema.hasField("dispatchTransfer")) {
                dispatchTrailerSchema.removeField("dispatchTransfer");
            }
            if (dispatchTransferSchema != null && !dispatchTrailerSchema.hasField("localDispatchTransfer")) {
                dispatchTrailerSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
            }
            // The trailer handle is always set here, because the trailer block above creates the
            // class when missing.
            if (trailerSchema != null) {
                if (!dispatchTrailerSchema.hasField("localTrailer")) {
                    dispatchTrailerSchema.addRealmObjectField("localTrailer", trailerSchema);
                }
            }
        }
        RealmObjectSchema referenceNumberSchema = schema.get("LocalDispatchReferenceNumber");
        if (referenceNumberSchema == null) {
            // customName is in the chain; value, type and both links are added below on fresh
            // tables too.
            referenceNumberSchema = schema.createWithPrimaryKeyField("LocalDispatchReferenceNumber", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("customName", stringType);
        }
        if (referenceNumberSchema != null) {
            // The reference number table loses its transfer, job and notes fields. The notes now
            // live in the job notes table created below, and no data is moved between them.
            if (referenceNumberSchema.hasField("dispatchTransfer")) {
                referenceNumberSchema.removeField("dispatchTransfer");
            }
            if (referenceNumberSchema.hasField("dispatchJob")) {
                referenceNumberSchema.removeField("dispatchJob");
            }
            if (referenceNumberSchema.hasField("notesGeneral")) {
                referenceNumberSchema.removeField("notesGeneral");
            }
            if (referenceNumberSchema.hasField("notesDriver")) {
                referenceNumberSchema.removeField("notesDriver");
            }
            if (referenceNumberSchema.hasField("notesInvoice")) {
                referenceNumberSchema.removeField("notesInvoice");
            }
            if (referenceNumberSchema.hasField("notesBilling")) {
                referenceNumberSchema.removeField("notesBilling");
            }
            if (referenceNumberSchema.hasField("notesDispatch")) {
                referenceNumberSchema.removeField("notesDispatch");
            }
            if (!referenceNumberSchema.hasField("customName")) {
                referenceNumberSchema.addField("customName", stringType);
            }
            // Each link takes the place of a removed field of the older shape; both start null on
            // older reference numbers.
            if (dispatchTransferSchema != null && !referenceNumberSchema.hasField("localDispatchTransfer")) {
                referenceNumberSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
            }
            if (dispatchJobSchema != null && !referenceNumberSchema.hasField("localDispatchJob")) {
                referenceNumberSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
            // value is a nullable string and type a required int, so older reference numbers read
            // null and 0.
            if (!referenceNumberSchema.hasField("value")) {
                referenceNumberSchema.addField("value", stringType);
            }
            if (!referenceNumberSchema.hasField("type")) {
                referenceNumberSchema.addField("type", intType);
            }
        }
        RealmObjectSchema jobNotesSchema = schema.get("LocalDispatchJobNotes");
        if (jobNotesSchema == null) {
            // The five note strings now live on this class, and the job link is added in the block
            // below.
            jobNotesSchema = schema.createWithPrimaryKeyField("LocalDispatchJobNotes", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("parseSaved", intType)
                    .addField("uploadedAt", longType).addField("notesGeneral", stringType)
                    .addField("notesDriver", stringType).addField("notesInvoice", stringType)
                    .addField("notesBilling", stringType).addField("notesDispatch", stringType);
        }
        if (jobNotesSchema != null) {
            // dispatchJob is dropped, and the localDispatchJob link added next starts null on
            // older notes rows.
            if (jobNotesSchema.hasField("dispatchJob")) {
                jobNotesSchema.removeField("dispatchJob");
            }
            if (dispatchJobSchema != null) {
                if (!jobNotesSchema.hasField("localDispatchJob")) {
                    jobNotesSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
                }
            }
        }
        // Shipper and consignee organization links are added to the transfer once the organization
        // table is set up above.
        if (!dispatchTransferSchema.hasField("consigneeDispatchOrganization")) {
            // The organization handle is set in every case here, because the organization block
            // above creates the class when missing; both links start null on existing transfers.
            dispatchTransferSchema.addRealmObjectField("consigneeDispatchOrganization", dispatchOrganizationSchema);
        }
        if (!dispatchTransferSchema.hasField("shipperDispatchOrganization")) {
            dispatchTransferSchema.addRealmObjectField("shipperDispatchOrganization", dispatchOrganizationSchema);
        }
        // The defect type class is created if missing; its company reference is added outside the
        // creation branch.
        RealmObjectSchema tripDefectTypeSchema = schema.get("LocalTripDefectType");
        if (tripDefectTypeSchema == null) {
            tripDefectTypeSchema = schema.createWithPrimaryKeyField("LocalTripDefectType", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("referenceInt", intType).addField("description", stringType);
        }
        // belongsToCompany is a nullable string here and is absent from the creation chain, so
        // every defect type table gains it.
        if (!tripDefectTypeSchema.hasField("belongsToCompany")) {
            tripDefectTypeSchema.addField("belongsToCompany", stringType);
        }
        RealmObjectSchema tripDefectTypeCategorySchema = schema.get("LocalTripDefectTypeCategory");
        if (tripDefectTypeCategorySchema == null) {
            // type is a nullable string; the category class is linked from trailers, vehicles and
            // defect types in the steps below.
            tripDefectTypeCategorySchema = schema.createWithPrimaryKeyField("LocalTripDefectTypeCategory", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType)
                    .addField("parseSaved", intType).addField("type", stringType);
        }
        // Trailer, vehicle and defect type all point to the category table, so it is created
        // first.
        if (trailerSchema != null) {
            if (!trailerSchema.hasField("tripDefectTypeCategory")) {
                // Trailers and vehicles each get a single category link, while defect types get a
                // list of categories.
                trailerSchema.addRealmObjectField("tripDefectTypeCategory", tripDefectTypeCategorySchema);
            }
        }
        if (vehicleSchema != null && !vehicleSchema.hasField("tripDefectTypeCategory")) {
            vehicleSchema.addRealmObjectField("tripDefectTypeCategory", tripDefectTypeCategorySchema);
        }
        if (!tripDefectTypeSchema.hasField("tripDefectTypeCategories")) {
            // The list starts empty on every existing defect type.
            tripDefectTypeSchema.addRealmListField("tripDefectTypeCategories", tripDefectTypeCategorySchema);
        }
        RealmObjectSchema mobileDebugLogSchema = schema.get("LocalMobileDebugLog");
        if (mobileDebugLogSchema == null) {
            // logs1 and logs2 are in the creation chain, so the guards below act only on older
            // debug log tables.
            mobileDebugLogSchema = schema.createWithPrimaryKeyField("LocalMobileDebugLog", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("driver", stringType).addField("softwareVersion", stringType)
                    .addField("eldHardware", stringType).addField("content", stringType)
                    .addField("category", stringType).addField("triggerTime", longType)
                    .addField("logs1", stringType)
                    .addField("logs2", stringType);
        }
        if (mobileDebugLogSchema != null) {
            if (!mobileDebugLogSchema.hasField("logs1")) {
                mobileDebugLogSchema.addField("logs1", stringType);
            }
            if (!mobileDebugLogSchema.hasField("logs2")) {
                mobileDebugLogSchema.addField("logs2", stringType);
            }
        }
        // The log driver module table is created only when missing. Its two flags are set from the
        // creation chain only.
        if (schema.get("LocalLogDriverModule") == null) {
            // Both module flags are required booleans on the new table, and driver is a nullable
            // string.
            schema
                    .createWithPrimaryKeyField("LocalLogDriverModule", FieldAttribute.REQUIRED)
                    .addField("objectId", stringType, FieldAttribute.INDEXED)
                    .addField("uploadedAt", longType).addField("parseSaved", intType)
                    .addField("driver", stringType)
                    .addField("moduleOdnd_Auto", booleanType)
                    .addField("moduleGps_Movement", booleanType);
        }
    }
}

/*
 * Brings an on-device Realm database schema up to the shape the app's model classes expect,
 * working through the dynamic schema API so it can act on whatever tables the file already holds.
 * The single static migrate method walks the classes one after another: a class that may be
 * missing is created with its full field list, and an existing class gets single fields added,
 * removed or renamed. Each of these steps is guarded by a get, contains or hasField check, so the
 * same code serves a database at any earlier layout and adds nothing that is already there. The
 * steps share local RealmObjectSchema variables. Order matters because a link or list field can
 * only point at a class that exists at that moment, so link targets such as LocalParseUser,
 * LocalAddress, LocalCompany and LocalDispatchTransfer are fetched or created before the classes
 * that link to them.
 */
package com.brilelia.eld.dal;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Holds no state, and its only declared member is the static migrate entry point; final keeps the
 * class from being extended.
 */
public final class SwitchboardRealmMigration {

	/**
	 * Applies the schema steps in sequence against realm.getSchema(). It takes no version number
	 * and instead checks what the schema already holds, so a class created today and one written
	 * long ago end up with the same fields. Realm only allows schema edits inside a write
	 * transaction, so the caller must pass a realm that is in one, as Realm does when it runs a
	 * migration. Nothing is returned. A failing Realm call throws out of this method, and the
	 * steps after it do not run.
	 */
	public static void migrate(DynamicRealm realm) {

		// One schema handle serves all the lookups below. RealmSchema.get returns null for a class
		// name that is not in the file, and the null checks on fetched schemas depend on that.
		RealmSchema schema = realm.getSchema();

		// The user class is extended here but not created. If it is absent, userSchema stays null,
		// and two later steps that need it as a link target are skipped: localRecordOriginator on
		// events and localSentBy on dispatch comments.
		RealmObjectSchema userSchema = schema.get("LocalParseUser");
		if (userSchema != null) {
			// Both fields are String, which Realm adds as nullable columns, so existing user rows
			// read null until they are written. Adding a name that already exists would throw,
			// which is why each add sits behind hasField.
			if (!userSchema.hasField("driverObjectId")) {
				userSchema.addField("driverObjectId", String.class);
			}
			if (!userSchema.hasField("chatName")) {
				userSchema.addField("chatName", String.class);
			}
		}

		// The event class is extended in place. eldEventSchema is reused much later as the element
		// class of the two list fields on LocalELDEdit, so this lookup has to come before that
		// step.
		RealmObjectSchema eldEventSchema = schema.get("LocalELDEvent");
		if (eldEventSchema != null) {
			// Primitive classes such as boolean.class, int.class, long.class and double.class give
			// non-null columns, so existing events get the type's default value (false or 0), not
			// null. The String fields added in this block start as null instead.
			if (!eldEventSchema.hasField("aobrdEnabled")) {
				eldEventSchema.addField("aobrdEnabled", boolean.class);
			}
			if (!eldEventSchema.hasField("locationStatus")) {
				eldEventSchema.addField("locationStatus", String.class);
			}
			if (!eldEventSchema.hasField("trailer1UnitId")) {
				eldEventSchema.addField("trailer1UnitId", String.class);
			}
			if (!eldEventSchema.hasField("trailer2UnitId")) {
				eldEventSchema.addField("trailer2UnitId", String.class);
			}
			if (!eldEventSchema.hasField("driverEnteredKm")) {
				eldEventSchema.addField("driverEnteredKm", double.class);
			}
			if (!eldEventSchema.hasField("odometerOffset")) {
				eldEventSchema.addField("odometerOffset", double.class);
			}
			// addRealmObjectField needs a target schema, so the originator link is added only when
			// the user class was found. A later run that finds the class will add it then, because
			// hasField is checked again each time.
			if (!eldEventSchema.hasField("localRecordOriginator") && userSchema != null) {
				eldEventSchema.addRealmObjectField("localRecordOriginator", userSchema);
			}
			if (!eldEventSchema.hasField("eldEventRecordOriginatorInt")) {
				eldEventSchema.addField("eldEventRecordOriginatorInt", int.class);
			}
			if (!eldEventSchema.hasField("hasPublicACL")) {
				eldEventSchema.addField("hasPublicACL", boolean.class);
			}
			if (!eldEventSchema.hasField("deviceId")) {
				eldEventSchema.addField("deviceId", String.class);
			}
			if (!eldEventSchema.hasField("deviceId")) {
				eldEventSchema.addField("deviceId", String.class);
			}
			// The gps* group stores one position-quality reading per event: accuracy, DOP, source,
			// time, heading and staleness. The alt* group further down holds a second reading with
			// the same shape.
			if (!eldEventSchema.hasField("gpsAccuracy")) {
				eldEventSchema.addField("gpsAccuracy", double.class);
			}
			if (!eldEventSchema.hasField("gpsDop")) {
				eldEventSchema.addField("gpsDop", double.class);
			}
			if (!eldEventSchema.hasField("gpsSource")) {
				eldEventSchema.addField("gpsSource", String.class);
			}
			// gpsTimeMillis is a plain long number. This method mixes long time fields with
			// Date.class columns such as lastCheckIn and startDateTimeUTC, so readers must know
			// for each field which of the two forms it uses.
			if (!eldEventSchema.hasField("gpsTimeMillis")) {
				eldEventSchema.addField("gpsTimeMillis", long.class);
			}
			if (!eldEventSchema.hasField("gpsHeading")) {
				eldEventSchema.addField("gpsHeading", int.class);
			}
			if (!eldEventSchema.hasField("gpsIsStale")) {
				eldEventSchema.addField("gpsIsStale", boolean.class);
			}
			if (!eldEventSchema.hasField("countryCodeMobile")) {
				eldEventSchema.addField("countryCodeMobile", String.class);
			}
			if (!eldEventSchema.hasField("stateCodeMobile")) {
				eldEventSchema.addField("stateCodeMobile", String.class);
			}
			if (!eldEventSchema.hasField("coDriverIntermELDEvent")) {
				eldEventSchema.addField("coDriverIntermELDEvent", boolean.class);
			}
			if (!eldEventSchema.hasField("offDutyTimeDeferredStatus")) {
				eldEventSchema.addField("offDutyTimeDeferredStatus", int.class);
			}
			if (!eldEventSchema.hasField("offDutyTimeDeferred")) {
				eldEventSchema.addField("offDutyTimeDeferred", long.class);
			}
			if (!eldEventSchema.hasField("changedStateProvinceMobile")) {
				eldEventSchema.addField("changedStateProvinceMobile", boolean.class);
			}
			// interpretedLocationDescription is a boolean here and on LocalVehicleLocation. The
			// hasField guards check only the name and not the type, so a later change of type
			// would need an explicit remove-and-add or rename step, not just a new addField.
			if (!eldEventSchema.hasField("interpretedLocationDescription")) {
				eldEventSchema.addField("interpretedLocationDescription", boolean.class);
			}
			if (!eldEventSchema.hasField("enabledFixOdometer")) {
				eldEventSchema.addField("enabledFixOdometer", boolean.class);
			}
			if (!eldEventSchema.hasField("diagnosticDuration")) {
				eldEventSchema.addField("diagnosticDuration", long.class);
			}
			if (!eldEventSchema.hasField("cycleUsed")) {
				eldEventSchema.addField("cycleUsed", int.class);
			}
			if (!eldEventSchema.hasField("operatingZone")) {
				eldEventSchema.addField("operatingZone", int.class);
			}
			if (!eldEventSchema.hasField("noteDateTime")) {
				eldEventSchema.addField("noteDateTime", long.class);
			}
			if (!eldEventSchema.hasField("eventDataCheckCA")) {
				eldEventSchema.addField("eventDataCheckCA", String.class);
			}
			if (!eldEventSchema.hasField("deviceIMEI")) {
				eldEventSchema.addField("deviceIMEI", String.class);
			}
			if (!eldEventSchema.hasField("dataCostsReceived")) {
				eldEventSchema.addField("dataCostsReceived", long.class);
			}
			if (!eldEventSchema.hasField("dataCostsSent")) {
				eldEventSchema.addField("dataCostsSent", long.class);
			}
			// These alt* names match the ones added to LocalVehicleLocation later in this method
			// (altLatitude through altStale), so events and vehicle locations store the alternate
			// reading the same way.
			if (!eldEventSchema.hasField("altLatitude")) {
				eldEventSchema.addField("altLatitude", double.class);
			}
			if (!eldEventSchema.hasField("altLongitude")) {
				eldEventSchema.addField("altLongitude", double.class);
			}
			if (!eldEventSchema.hasField("altAccuracy")) {
				eldEventSchema.addField("altAccuracy", double.class);
			}
			if (!eldEventSchema.hasField("altDop")) {
				eldEventSchema.addField("altDop", double.class);
			}
			if (!eldEventSchema.hasField("altSource")) {
				eldEventSchema.addField("altSource", String.class);
			}
			if (!eldEventSchema.hasField("altGpsTime")) {
				eldEventSchema.addField("altGpsTime", long.class);
			}
			if (!eldEventSchema.hasField("altGpsHeading")) {
				eldEventSchema.addField("altGpsHeading", int.class);
			}
			if (!eldEventSchema.hasField("altInterpolatedHeading")) {
				eldEventSchema.addField("altInterpolatedHeading", boolean.class);
			}
			if (!eldEventSchema.hasField("altStale")) {
				eldEventSchema.addField("altStale", boolean.class);
			}
			// rawTotalVehicleKm and validatedOdometer are non-null doubles, so events that already
			// exist read 0 for both until they are rewritten.
			if (!eldEventSchema.hasField("rawTotalVehicleKm")) {
				eldEventSchema.addField("rawTotalVehicleKm", double.class);
			}
			if (!eldEventSchema.hasField("validatedOdometer")) {
				eldEventSchema.addField("validatedOdometer", double.class);
			}
			if (!eldEventSchema.hasField("eldLastSyncDateTime")) {
				eldEventSchema.addField("eldLastSyncDateTime", long.class);
			}
			if (!eldEventSchema.hasField("eldLastSyncValues")) {
				eldEventSchema.addField("eldLastSyncValues", String.class);
			}
			if (!eldEventSchema.hasField("clearedSpecialStatus")) {
				eldEventSchema.addField("clearedSpecialStatus", int.class);
			}
			if (!eldEventSchema.hasField("eldLastEngineInfo")) {
				eldEventSchema.addField("eldLastEngineInfo", String.class);
			}
			if (!eldEventSchema.hasField("reason")) {
				eldEventSchema.addField("reason", String.class);
			}
			if (!eldEventSchema.hasField("isTimerExempt")) {
				eldEventSchema.addField("isTimerExempt", boolean.class);
			}
			// hiddenStatusInt is the last event field. A new event field belongs here behind the
			// same hasField guard, because addField throws on a name the class already has.
			if (!eldEventSchema.hasField("hiddenStatusInt")) {
			    eldEventSchema.addField("hiddenStatusInt", int.class);
            }
		}

		// The daily certification class is both reshaped and extended. dailyCertSchema is also the
		// link target for speed violations, fuel purchases and harsh driving events further down,
		// and those classes add that link only when this lookup found the class.
		RealmObjectSchema dailyCertSchema = schema.get("LocalELDDailyCertification");
		if (dailyCertSchema != null) {
		    // usShiftHours marks that the rename chain has run, so the chain runs at most once per
		    // database. It assumes all four old names exist whenever usShiftHours is missing.
		    // Order inside the chain matters: usOnDutyTimeLeft is renamed away first so the new
		    // column can take its name. Example: a row with usOnDutyTimeLeft=5 ends with
		    // usShiftHours=5 and a new nullable Long usOnDutyTimeLeft. The old usCycleHours values
		    // move to usOnDutyCycleHours, caShiftOndutyTimeLeft is re-cased, and caCycleHours is
		    // dropped together with its values.
		    if(!dailyCertSchema.hasField("usShiftHours")){
                dailyCertSchema
                        .renameField("usOnDutyTimeLeft", "usShiftHours")
                        .addField("usOnDutyTimeLeft", Long.class)
                        .renameField("usCycleHours", "usOnDutyCycleHours")
                        .renameField("caShiftOndutyTimeLeft", "caShiftOnDutyTimeLeft")
                        .removeField("caCycleHours");
            }
			if (!dailyCertSchema.hasField("disabled")) {
				dailyCertSchema.addField("disabled", boolean.class);
			}
			if (!dailyCertSchema.hasField("cycleResetInt")) {
				dailyCertSchema.addField("cycleResetInt", int.class);
			}
			if (!dailyCertSchema.hasField("deferDay")) {
				dailyCertSchema.addField("deferDay", int.class);
			}
			if (!dailyCertSchema.hasField("canDefer")) {
				dailyCertSchema.addField("canDefer", boolean.class);
			}
			// driveConsumed and idleTimeMillis are non-null longs, so certifications stored before
			// them read 0.
			if (!dailyCertSchema.hasField("driveConsumed")) {
				dailyCertSchema.addField("driveConsumed", long.class);
			}
			if (!dailyCertSchema.hasField("idleTimeMillis")) {
				dailyCertSchema.addField("idleTimeMillis", long.class);
			}
			if (!dailyCertSchema.hasField("engineModuleVersion")) {
				dailyCertSchema.addField("engineModuleVersion", String.class);
			}
			if (!dailyCertSchema.hasField("driverSoftwareVersion")) {
				dailyCertSchema.addField("driverSoftwareVersion", String.class);
			}
			if (!dailyCertSchema.hasField("timezoneOffsetFromUTC")) {
				dailyCertSchema.addField("timezoneOffsetFromUTC", String.class);
			}
			if (!dailyCertSchema.hasField("countMalfunction")) {
				dailyCertSchema.addField("countMalfunction", int.class);
			}
			// updatedFields uses the single-argument addRealmListField, as do vehicleUnitIds below
			// and btScanList on the connectivity class. Unlike the two-argument calls elsewhere in
			// this method, no element class is passed.
			if (!dailyCertSchema.hasField("updatedFields")) {
				dailyCertSchema.addRealmListField("updatedFields");
			}
			if (!dailyCertSchema.hasField("eldHardware")) {
				dailyCertSchema.addField("eldHardware", String.class);
			}
			if (!dailyCertSchema.hasField("imei")) {
				dailyCertSchema.addField("imei", String.class);
			}
			// All thirteen names must be columns of the certification class at this point. The
			// rename chain above supplies usShiftHours, usOnDutyCycleHours, caShiftOnDutyTimeLeft
			// and the re-added usOnDutyTimeLeft. Example: right after that chain, usOnDutyTimeLeft
			// is a nullable Long, so the loop below makes it required in the same run.
			String[] nullOrRequiredFields =
                    new String[]{"onDutyConsumed", "usDriveTimeLeft", "usOnDutyTimeLeft", "usShiftHours", "usBreakTime",
                    "usOnDutyCycleHours", "caDriveTimeLeft", "caOnDutyTimeLeft", "caShiftDriveTimeLeft", "caShiftOnDutyTimeLeft",
                    "caOnDutyCycleHours", "caShiftHours", "caOilFieldBreakTime"};
			// nullable columns among these become required
			for(String nullField:nullOrRequiredFields){
                // Nullability is read from the backing table by column key. setRequired is called
                // only for columns that are still nullable, so a second run finds them all
                // required and changes nothing.
                long fieldKey = dailyCertSchema.getColumnKey(nullField);
                if (dailyCertSchema.table.isColumnNullable(fieldKey)) {
                    dailyCertSchema.setRequired(nullField, true);
                }
            }
			// isAdverseDrive is removed along with its stored values, and adverseDriving is added
			// as a new boolean. Existing certifications therefore read false there instead of
			// keeping the old flag.
			if(dailyCertSchema.hasField("isAdverseDrive")){
				dailyCertSchema.removeField("isAdverseDrive");
			}
			if(!dailyCertSchema.hasField("adverseDriving")){
				dailyCertSchema.addField("adverseDriving", boolean.class);
			}
			// lastShortHaulExemptTime, offDutyTimeDeferred and rejectedUdTime are non-null longs,
			// so older rows start at 0. The event class has its own offDutyTimeDeferred, added
			// separately above.
			if(!dailyCertSchema.hasField("lastShortHaulExemptTime")){
				dailyCertSchema.addField("lastShortHaulExemptTime", long.class);
			}
			if(!dailyCertSchema.hasField("eldCertificationID")){
				dailyCertSchema.addField("eldCertificationID", String.class);
			}
			if(!dailyCertSchema.hasField("offDutyTimeDeferred")){
				dailyCertSchema.addField("offDutyTimeDeferred", long.class);
			}
			if(!dailyCertSchema.hasField("debugHosDay")){
				dailyCertSchema.addField("debugHosDay", String.class);
			}
			if(!dailyCertSchema.hasField("vehicleUnitIds")){
				dailyCertSchema.addRealmListField("vehicleUnitIds");
			}
			if(!dailyCertSchema.hasField("rejectedUdTime")){
				dailyCertSchema.addField("rejectedUdTime", long.class);
			}
		}

		// Chat messages only gain fields, and as with the user class the class is not created when
		// absent. chatName here is a separate column from the chatName added to the user class.
		RealmObjectSchema chatMessageSchema = schema.get("LocalChatMessage");
		if (chatMessageSchema != null) {
			if (!chatMessageSchema.hasField("dispatchMessage")) {
				chatMessageSchema.addField("dispatchMessage", boolean.class);
			}
			if (!chatMessageSchema.hasField("hidden")) {
				chatMessageSchema.addField("hidden", boolean.class);
			}
			if (!chatMessageSchema.hasField("isFromNotification")) {
				chatMessageSchema.addField("isFromNotification", boolean.class);
			}
			if (!chatMessageSchema.hasField("chatName")) {
				chatMessageSchema.addField("chatName", String.class);
			}
			if (!chatMessageSchema.hasField("imageFilePath")) {
				chatMessageSchema.addField("imageFilePath", String.class);
			}
		}

		// LocalSeal is created when missing with plain create plus an explicit uuid PRIMARY_KEY
		// field and an indexed objectId. Most later classes use createWithPrimaryKeyField and add
		// no uuid themselves. The result is kept in sealSchema because trip inspections link to it
		// as a list below.
		RealmObjectSchema sealSchema = schema.get("LocalSeal");
		if (sealSchema == null) {
			sealSchema = schema.create("LocalSeal")
					.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("sealId", String.class)
					.addField("comment", String.class)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("type", int.class);
		}

		// Trip inspections are extended only when the class exists. The seals list needs
		// sealSchema as its element class, and the seal step just above supplies it.
		RealmObjectSchema tripInspectionSchema = schema.get("LocalTripInspection");
		if (tripInspectionSchema != null) {
			if (!tripInspectionSchema.hasField("typedSignatureCodriver")) {
				tripInspectionSchema.addField("typedSignatureCodriver", String.class);
			}
			if (!tripInspectionSchema.hasField("coDriver")) {
				tripInspectionSchema.addField("coDriver", String.class);
			}
			if (!tripInspectionSchema.hasField("containerUnitId")) {
				tripInspectionSchema.addField("containerUnitId", String.class);
			}
			if (!tripInspectionSchema.hasField("seals")) {
				if (sealSchema != null) {
					tripInspectionSchema.addRealmListField("seals", sealSchema);
				}
			}
			if (!tripInspectionSchema.hasField("disabled")) {
				tripInspectionSchema.addField("disabled", boolean.class);
			}
			// ctpatLoading is an int while the other ctpat fields are booleans or a String, so
			// older inspections read 0 for it and false or null for the rest.
			if (!tripInspectionSchema.hasField("ctpatLoading")) {
				tripInspectionSchema.addField("ctpatLoading", int.class);
			}
			if (!tripInspectionSchema.hasField("ctpatHasBill")) {
				tripInspectionSchema.addField("ctpatHasBill", boolean.class);
			}
			if (!tripInspectionSchema.hasField("ctpatInspectionPlace")) {
				tripInspectionSchema.addField("ctpatInspectionPlace", String.class);
			}
			if (!tripInspectionSchema.hasField("vehiclePlate")) {
				tripInspectionSchema.addField("vehiclePlate", String.class);
			}
			if (!tripInspectionSchema.hasField("trailer1Plate")) {
				tripInspectionSchema.addField("trailer1Plate", String.class);
			}
			if (!tripInspectionSchema.hasField("trailer2Plate")) {
				tripInspectionSchema.addField("trailer2Plate", String.class);
			}
			if (!tripInspectionSchema.hasField("vehicle")) {
				tripInspectionSchema.addField("vehicle", String.class);
			}
			if (!tripInspectionSchema.hasField("trailerFirst")) {
				tripInspectionSchema.addField("trailerFirst", String.class);
			}
			if (!tripInspectionSchema.hasField("trailerSecond")) {
				tripInspectionSchema.addField("trailerSecond", String.class);
			}
			if (!tripInspectionSchema.hasField("shipmentId")) {
				tripInspectionSchema.addField("shipmentId", String.class);
			}
			if (!tripInspectionSchema.hasField("replaceSeal")) {
				tripInspectionSchema.addField("replaceSeal", boolean.class);
			}
			if (!tripInspectionSchema.hasField("containerPlate")) {
				tripInspectionSchema.addField("containerPlate", String.class);
			}
			// The three hasFound/hasMatching flags are non-null booleans, while the note fields
			// that follow are nullable Strings. Older inspections read false for the flags and
			// null for the notes.
			if (!tripInspectionSchema.hasField("hasFoundAbnormalChanges")) {
				tripInspectionSchema.addField("hasFoundAbnormalChanges", boolean.class);
			}
			if (!tripInspectionSchema.hasField("hasFoundContaminants")) {
				tripInspectionSchema.addField("hasFoundContaminants", boolean.class);
			}
			if (!tripInspectionSchema.hasField("hasMatchingSealNumberLocationBOL")) {
				tripInspectionSchema.addField("hasMatchingSealNumberLocationBOL", boolean.class);
			}
			if (!tripInspectionSchema.hasField("inspectionIsBeingDoneNote")) {
				tripInspectionSchema.addField("inspectionIsBeingDoneNote", String.class);
			}
			if (!tripInspectionSchema.hasField("ctpatHasCountPiece")) {
				tripInspectionSchema.addField("ctpatHasCountPiece", boolean.class);
			}
			if (!tripInspectionSchema.hasField("noteBOL")) {
				tripInspectionSchema.addField("noteBOL", String.class);
			}
			if (!tripInspectionSchema.hasField("noteNoVisibleContaminants")) {
				tripInspectionSchema.addField("noteNoVisibleContaminants", String.class);
			}
			if (!tripInspectionSchema.hasField("noteSealLocationMatchesBOL")) {
				tripInspectionSchema.addField("noteSealLocationMatchesBOL", String.class);
			}
		}

		// Trip defects drop vehicleUnitId and trailerUnitId along with their data, and gain
		// section and severity fields. The removed and added names do not overlap, so the removals
		// carry nothing over into the new columns.
		RealmObjectSchema tripDefectSchema = schema.get("LocalTripDefect");
		if(tripDefectSchema != null){
			if(tripDefectSchema.hasField("vehicleUnitId")){
				tripDefectSchema.removeField("vehicleUnitId");
			}
			if(tripDefectSchema.hasField("trailerUnitId")){
				tripDefectSchema.removeField("trailerUnitId");
			}
			if(!tripDefectSchema.hasField("sectionId")){
				tripDefectSchema.addField("sectionId", String.class);
			}
			if(!tripDefectSchema.hasField("sectionType")){
				tripDefectSchema.addField("sectionType", int.class);
			}
			if(!tripDefectSchema.hasField("severity")){
				tripDefectSchema.addField("severity", int.class);
			}
			if(!tripDefectSchema.hasField("forShowOnly")){
				tripDefectSchema.addField("forShowOnly", boolean.class);
			}
		}

		// LocalGeneral is removed together with any objects stored in it. contains is enough here
		// because only the name is checked; no schema object is needed.
		if (schema.contains("LocalGeneral")) {
			schema.remove("LocalGeneral");
		}

		RealmObjectSchema eldEditScheda = schema.get("LocalELDEdit");
		if(eldEditScheda != null){
			if(!eldEditScheda.hasField("driver")){
				eldEditScheda.addField("driver", String.class);
			}
			// renameField keeps the stored text under the new name note. That differs from the
			// remove-then-add steps used for some other renamed fields in this method, which lose
			// their values.
			if(eldEditScheda.hasField("notes")){
				eldEditScheda.renameField("notes", "note");
			}
			if(!eldEditScheda.hasField("editType")){
				eldEditScheda.addField("editType", int.class);
			}
			// Both list fields take eldEventSchema as their element class, so they depend on the
			// event lookup near the top having found LocalELDEvent.
			if(!eldEditScheda.hasField("udELDEvents")){
                eldEditScheda.addRealmListField("udELDEvents", eldEventSchema);
            }
            if(!eldEditScheda.hasField("agdtELDEventsToBeHidden")){
                eldEditScheda.addRealmListField("agdtELDEventsToBeHidden", eldEventSchema);
            }
            // eldDailyCertificationStartTimeUTC is added as an int, while most other time values
            // in this method are longs. Code that reads it must not expect a full millisecond
            // timestamp to fit.
            if(!eldEditScheda.hasField("eldDailyCertificationStartTimeUTC")){
                eldEditScheda.addField("eldDailyCertificationStartTimeUTC", int.class);
            }
            if(!eldEditScheda.hasField("isRUDEdit")){
                eldEditScheda.addField("isRUDEdit", boolean.class);
            }
            if(!eldEditScheda.hasField("eldEdit")){
                eldEditScheda.addField("eldEdit", String.class);
            }
		}

		// Hardware is created with uuid as both PRIMARY_KEY and REQUIRED. The block after it runs
		// whether the class was found or created, so a new hardware class also gets
		// targetSoftwareVersion, createdAt, isActive and forcedEld, which are not in the creation
		// list. The other checks there do nothing for a new class and fill gaps in an older one.
		RealmObjectSchema hardwareSchema = schema.get("LocalELDHardware");
		if(hardwareSchema == null) {
			hardwareSchema = schema.create("LocalELDHardware")
					.addField("uuid", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("belongsToCompany", String.class)
					.addField("serial", String.class, FieldAttribute.INDEXED)
					.addField("aobrdEnabled", boolean.class)
					.addField("softwareVersion", long.class)
					.addField("idlingMillisLimit", long.class)
					.addField("idlingRpmLimit", int.class)
					.addField("idlingRpmSecondsLimit", int.class)
					.addField("lastCheckIn", Date.class)
					.addField("lastUsedOnVehicleUnitId", String.class)
					.addField("bluetoothName", String.class)
					.addField("bluetoothFirmwareVersion", String.class)
					.addField("mainFirmwareVersion", String.class);
		}
		if(hardwareSchema != null) {
			// targetSoftwareVersion is an int, while softwareVersion in the creation list is a
			// long, so code comparing the two works across int and long.
			if(!hardwareSchema.hasField("targetSoftwareVersion")){
				hardwareSchema.addField("targetSoftwareVersion", int.class);
			}
			if(!hardwareSchema.hasField("createdAt")){
				hardwareSchema.addField("createdAt", long.class);
			}
			if(!hardwareSchema.hasField("isActive")){
				hardwareSchema.addField("isActive", boolean.class);
			}
			if(!hardwareSchema.hasField("idlingMillisLimit")){
				hardwareSchema.addField("idlingMillisLimit", long.class);
			}
			if(!hardwareSchema.hasField("idlingRpmLimit")){
				hardwareSchema.addField("idlingRpmLimit", int.class);
			}
			if(!hardwareSchema.hasField("idlingRpmSecondsLimit")){
				hardwareSchema.addField("idlingRpmSecondsLimit", int.class);
			}
			if(!hardwareSchema.hasField("forcedEld")){
				hardwareSchema.addField("forcedEld", boolean.class);
			}
			// lastCheckIn is a nullable Date column, so hardware created before it reads null, not
			// a zero time.
			if(!hardwareSchema.hasField("lastCheckIn")){
				hardwareSchema.addField("lastCheckIn", Date.class);
			}
			if(!hardwareSchema.hasField("lastUsedOnVehicleUnitId")){
				hardwareSchema.addField("lastUsedOnVehicleUnitId", String.class);
			}
			if(!hardwareSchema.hasField("bluetoothName")){
				hardwareSchema.addField("bluetoothName", String.class);
			}
			if(!hardwareSchema.hasField("bluetoothFirmwareVersion")){
				hardwareSchema.addField("bluetoothFirmwareVersion", String.class);
			}
			if(!hardwareSchema.hasField("mainFirmwareVersion")){
				hardwareSchema.addField("mainFirmwareVersion", String.class);
			}
		}

		// The address class is created through createWithPrimaryKeyField with REQUIRED, with no
		// explicit uuid field. addressSchema is the link target for dispatch actions, new
		// companies, the transfer shipper and consignee addresses, and dispatch organizations, so
		// it must be settled before those steps.
		RealmObjectSchema addressSchema = schema.get("LocalAddress");
		if (addressSchema == null) {
			addressSchema = schema.createWithPrimaryKeyField("LocalAddress", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("address", String.class)
					.addField("city", String.class)
					.addField("stateProvince", String.class)
					.addField("zipPostal", String.class)
					.addField("country", String.class);
		}
		// The coordinates are added even to an address created just above, because its creation
		// list ends at country. Both are non-null doubles, so older addresses read 0.
		if(addressSchema != null){
			if(!addressSchema.hasField("longitude")){
				addressSchema.addField("longitude", double.class);
			}
			if(!addressSchema.hasField("latitude")){
				addressSchema.addField("latitude", double.class);
			}
		}

		// The AOBRD setting class is created but not extended here. Its schema is kept only for
		// the company creation step, which links to it as localAOBRDSetting.
		RealmObjectSchema aobrdSettingSchema = schema.get("LocalAOBRDSetting");
		if (aobrdSettingSchema == null) {
			aobrdSettingSchema = schema.createWithPrimaryKeyField("LocalAOBRDSetting", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("aobrdEnabled", boolean.class)
					.addField("minSpeedKm", int.class);
		}

		// referenceNumber is in the creation list and also in the check below, so the check only
		// matters for a job class stored before that field existed. dispatchJobSchema is the link
		// target for transfers, items, history, comments, documents, reference numbers and job
		// notes.
		RealmObjectSchema dispatchJobSchema = schema.get("LocalDispatchJob");
		if (dispatchJobSchema == null) {
			dispatchJobSchema = schema.createWithPrimaryKeyField("LocalDispatchJob", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("batchId", String.class)
					.addField("status", int.class)
					.addField("notes", String.class)
					.addField("hidden", boolean.class)
					.addField("startDateTimeUTC", Date.class)
					.addField("endDateTimeUTC", Date.class)
					.addField("belongsToCompany", String.class)
					.addField("referenceNumber", String.class);
		}
		if (dispatchJobSchema != null) {
			if (!dispatchJobSchema.hasField("referenceNumber")) {
				dispatchJobSchema.addField("referenceNumber", String.class);
			}
		}

		// The address link is attached only when the action class is created. An action class that
		// already existed without localAddress does not get one from this step.
		RealmObjectSchema dispatchActionSchema = schema.get("LocalDispatchAction");
		if (dispatchActionSchema == null) {
			dispatchActionSchema = schema.createWithPrimaryKeyField("LocalDispatchAction", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("dateTimeUTC", Date.class);
			if (addressSchema != null) {
				dispatchActionSchema.addRealmObjectField("localAddress", addressSchema);
			}
		}

		// Geofences are extended only when present. geofenceSchema then decides whether vehicle
		// locations get a geofences list and whether speed violations get a localGeofence link.
		RealmObjectSchema geofenceSchema = schema.get("LocalGeofence");
		if (geofenceSchema != null) {
			if(!geofenceSchema.hasField("speedLimitKm")){
				geofenceSchema.addField("speedLimitKm", double.class);
			}
			if(!geofenceSchema.hasField("dispatchAction")){
				geofenceSchema.addField("dispatchAction", String.class);
			}
			if(!geofenceSchema.hasField("getPoints")){
				geofenceSchema.addField("getPoints", boolean.class);
			}
		}

		// Geofence points are created without keeping the schema object. They refer to their
		// geofence through the geofenceObjectId string, not a Realm link, so no geofence class is
		// needed to create them.
		if(schema.get("LocalGeofencePoint") == null){
			schema.createWithPrimaryKeyField("LocalGeofencePoint", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("latitude", double.class)
					.addField("longitude", double.class)
					.addField("orderIndex", int.class)
					.addField("geofenceObjectId", String.class);
		}

		// Vehicle locations gain the same kind of location-quality fields as events, but under
		// shorter names (accuracy, dop, source, gpsTime, isStale). The alt* group keeps the exact
		// names used on events.
		RealmObjectSchema vehicleLocationSchema = schema.get("LocalVehicleLocation");
		if(vehicleLocationSchema != null){
			if(!vehicleLocationSchema.hasField("locationStatus")){
				vehicleLocationSchema.addField("locationStatus", String.class);
			}
			// The geofences list is skipped when no geofence class exists. Because hasField is
			// checked again on every run, a later run that finds the class will add it.
			if(!vehicleLocationSchema.hasField("geofences") && geofenceSchema != null){
				vehicleLocationSchema.addRealmListField("geofences", geofenceSchema);
			}
			if(!vehicleLocationSchema.hasField("accuracy")){
				vehicleLocationSchema.addField("accuracy", double.class);
			}
			if(!vehicleLocationSchema.hasField("dop")){
				vehicleLocationSchema.addField("dop", double.class);
			}
			if(!vehicleLocationSchema.hasField("source")){
				vehicleLocationSchema.addField("source", String.class);
			}
			if(!vehicleLocationSchema.hasField("gpsTime")){
				vehicleLocationSchema.addField("gpsTime", long.class);
			}
			if(!vehicleLocationSchema.hasField("gpsHeading")){
				vehicleLocationSchema.addField("gpsHeading", int.class);
			}
			if(!vehicleLocationSchema.hasField("isStale")){
				vehicleLocationSchema.addField("isStale", boolean.class);
			}
			if(!vehicleLocationSchema.hasField("countryCodeMobile")){
				vehicleLocationSchema.addField("countryCodeMobile", String.class);
			}
			if(!vehicleLocationSchema.hasField("interpolatedHeading")){
				vehicleLocationSchema.addField("interpolatedHeading", boolean.class);
			}
			if(!vehicleLocationSchema.hasField("stateCodeMobile")){
				vehicleLocationSchema.addField("stateCodeMobile", String.class);
			}
			if(!vehicleLocationSchema.hasField("totalVehicleKm")){
				vehicleLocationSchema.addField("totalVehicleKm", double.class);
			}
			if(!vehicleLocationSchema.hasField("accumulatedVehicleKm")){
				vehicleLocationSchema.addField("accumulatedVehicleKm", double.class);
			}
			if(!vehicleLocationSchema.hasField("speedKm")){
				vehicleLocationSchema.addField("speedKm", double.class);
			}
			if(!vehicleLocationSchema.hasField("eldEventTypeCodeInt")){
				vehicleLocationSchema.addField("eldEventTypeCodeInt", int.class);
			}
			if(!vehicleLocationSchema.hasField("interpretedLocationDescription")){
				vehicleLocationSchema.addField("interpretedLocationDescription", boolean.class);
			}
			if(!vehicleLocationSchema.hasField("changedStateProvinceMobile")){
				vehicleLocationSchema.addField("changedStateProvinceMobile", boolean.class);
			}
			if(!vehicleLocationSchema.hasField("altLatitude")){
				vehicleLocationSchema.addField("altLatitude", double.class);
			}
			if(!vehicleLocationSchema.hasField("altLongitude")){
				vehicleLocationSchema.addField("altLongitude", double.class);
			}
			if(!vehicleLocationSchema.hasField("altAccuracy")){
				vehicleLocationSchema.addField("altAccuracy", double.class);
			}
			if(!vehicleLocationSchema.hasField("altDop")){
				vehicleLocationSchema.addField("altDop", double.class);
			}
			if(!vehicleLocationSchema.hasField("altSource")){
				vehicleLocationSchema.addField("altSource", String.class);
			}
			if(!vehicleLocationSchema.hasField("altGpsTime")){
				vehicleLocationSchema.addField("altGpsTime", long.class);
			}
			if(!vehicleLocationSchema.hasField("altGpsHeading")){
				vehicleLocationSchema.addField("altGpsHeading", int.class);
			}
			if(!vehicleLocationSchema.hasField("altInterpolatedHeading")){
				vehicleLocationSchema.addField("altInterpolatedHeading", boolean.class);
			}
			if(!vehicleLocationSchema.hasField("altStale")){
				vehicleLocationSchema.addField("altStale", boolean.class);
			}
			// Fuel levels, totalEngineHours and the odometer values here are non-null doubles, so
			// older locations read 0. The string fields such as aprxDeviceDebug read null.
			if(!vehicleLocationSchema.hasField("fuelTank1Level")){
				vehicleLocationSchema.addField("fuelTank1Level", double.class);
			}
			if(!vehicleLocationSchema.hasField("fuelTank2Level")){
				vehicleLocationSchema.addField("fuelTank2Level", double.class);
			}
			if(!vehicleLocationSchema.hasField("lastForcedCountry")){
				vehicleLocationSchema.addField("lastForcedCountry", String.class);
			}
			if(!vehicleLocationSchema.hasField("lastForcedCountryTime")){
				vehicleLocationSchema.addField("lastForcedCountryTime", long.class);
			}
			if(!vehicleLocationSchema.hasField("aprxDeviceDebug")){
				vehicleLocationSchema.addField("aprxDeviceDebug", String.class);
			}
			if(!vehicleLocationSchema.hasField("totalEngineHours")){
				vehicleLocationSchema.addField("totalEngineHours", double.class);
			}
			if(!vehicleLocationSchema.hasField("eldLastSyncValues")){
				vehicleLocationSchema.addField("eldLastSyncValues", String.class);
			}
		}

		// The company is created with links to LocalAddress and LocalAOBRDSetting, so both steps
		// must run first. companySchema is the link target for license plates, vehicles, drivers,
		// weigh-station classes, engine DTCs, fuel purchases, daily certifications, harsh driving
		// events, driver documents, diagnostic data and dispatch organizations.
		RealmObjectSchema companySchema = schema.get("LocalCompany");
		if (companySchema == null) {
			companySchema = schema.createWithPrimaryKeyField("LocalCompany", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("ctpat", boolean.class)
					.addField("eldCompliant", boolean.class)
					.addField("dotNumber", String.class)
					.addField("nscNumber", String.class)
					.addField("name", String.class)
					.addField("phoneNumber", String.class)
					.addField("faxNumber", String.class)
					.addField("loadNumber", String.class)
					.addField("prefix", String.class)
					.addField("softwareVersion", String.class)
					.addField("address", String.class)
					.addField("aobrdSetting", String.class)
					.addField("hourCycleCanadaInt", int.class)
					.addField("hourCycleUSAInt", int.class)
					.addField("createdAt", long.class)
					.addField("showDriverLogsViewViolations", boolean.class)
					.addField("noVehicleLogin", boolean.class)
					.addField("tripInspectionCustomPlaceRequired", boolean.class)
					.addField("ctpatCustom", boolean.class)
					.addField("driverELDEditingDisabled", boolean.class)
					.addField("driverCtpatInspectionRequired", boolean.class)
					.addRealmObjectField("localAddress", addressSchema)
					.addRealmObjectField("localAOBRDSetting", aobrdSettingSchema)
					.addField("parseUploadDataReductionRate", long.class)
					.addField("disablePCYMCountryInt", int.class)
					.addField("promoCode", String.class)
					.addField("uploadAlarmThreshold", int.class);
		}
		// The upgrade pass repeats several creation-list fields, such as disablePCYMCountryInt,
		// noVehicleLogin and ctpatCustom, so that companies stored before those fields catch up.
		// For a company created just above these checks do nothing.
		if(companySchema != null){
			if (!companySchema.hasField("useOdometerOffset")) {
				companySchema.addField("useOdometerOffset", boolean.class);
			}
			if (!companySchema.hasField("disablePCYMCountryInt")) {
				companySchema.addField("disablePCYMCountryInt", int.class);
			}
			// equipmentSelectLocked is dropped and replaced by separate vehicle and trailer locks.
			// Its value is not copied into either one, so both start as false.
			if(companySchema.hasField("equipmentSelectLocked")){
				companySchema.removeField("equipmentSelectLocked");
			}
			if(!companySchema.hasField("vehicleSelectLocked")){
				companySchema.addField("vehicleSelectLocked", boolean.class);
			}
			if(!companySchema.hasField("trailerSelectLocked")){
				companySchema.addField("trailerSelectLocked", boolean.class);
			}
			// The field spelled speedLimitkm, with a lowercase k, is removed and speedLimitKm is
			// added as a double. Because this is remove-then-add rather than renameField, stored
			// limits are lost and rows read 0.
			if(companySchema.hasField("speedLimitkm")){
				companySchema.removeField("speedLimitkm");
			}
			if(!companySchema.hasField("speedLimitKm")){
				companySchema.addField("speedLimitKm", double.class);
			}
			if(!companySchema.hasField("doShowChatHeads")){
				companySchema.addField("doShowChatHeads", boolean.class);
			}
			if(companySchema.hasField("pt30FirmwareVersion")){
				companySchema.removeField("pt30FirmwareVersion");
			}
			if(!companySchema.hasField("inspectionViolationVersion")){
				companySchema.addField("inspectionViolationVersion", int.class);
			}
			if(!companySchema.hasField("gpsFrequency")){
				companySchema.addField("gpsFrequency", long.class);
			}
			if(!companySchema.hasField("showDriverLogsViewViolations")){
				companySchema.addField("showDriverLogsViewViolations", boolean.class);
			}
			if(!companySchema.hasField("noVehicleLogin")){
				companySchema.addField("noVehicleLogin", boolean.class);
			}
			if(!companySchema.hasField("tripInspectionCustomPlaceRequired")){
				companySchema.addField("tripInspectionCustomPlaceRequired", boolean.class);
			}
			if(!companySchema.hasField("driverELDEditingDisabled")){
				companySchema.addField("driverELDEditingDisabled", boolean.class);
			}
			if(!companySchema.hasField("driverCtpatInspectionRequired")){
				companySchema.addField("driverCtpatInspectionRequired", boolean.class);
			}
			if(!companySchema.hasField("ctpatPieceCountDisabled")){
				companySchema.addField("ctpatPieceCountDisabled", boolean.class);
			}
			if(!companySchema.hasField("ctpatCustom")){
				companySchema.addField("ctpatCustom", boolean.class);
			}
			if(!companySchema.hasField("parseUploadDataReductionRate")){
				companySchema.addField("parseUploadDataReductionRate", long.class);
			}
			if(!companySchema.hasField("promoCode")){
				companySchema.addField("promoCode", String.class);
			}
			if(!companySchema.hasField("uploadAlarmThreshold")){
				companySchema.addField("uploadAlarmThreshold", int.class);
			}
		}

		// The job action class must exist before the driver creation step, which adds a jobActions
		// list with this class as its element. dispatcher is added with the single-argument list
		// call.
		RealmObjectSchema jobActionSchema = schema.get("LocalJobAction");
		if(jobActionSchema == null){
			jobActionSchema = schema.createWithPrimaryKeyField("LocalJobAction", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("jobActionType", String.class)
					.addField("jobDriver", String.class)
					.addField("jobCarryType", String.class)
					.addField("vendor", String.class)
					.addField("notes", String.class)
					.addField("jobId", String.class)
					.addField("completed", boolean.class)
					.addField("jobActionDate", Date.class)
					.addRealmListField("dispatcher");
		}

		// belongsToCompany here is a REQUIRED String, so it cannot hold null. On vehicles and
		// license plates the belongsToCompany strings are nullable.
		RealmObjectSchema trailerSchema = schema.get("LocalTrailer");
		if (trailerSchema == null) {
			trailerSchema = schema.createWithPrimaryKeyField("LocalTrailer", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("unitId", String.class)
					.addField("belongsToCompany", String.class, FieldAttribute.REQUIRED)
					.addField("isTemporary", boolean.class)
					.addField("isHidden", boolean.class);
		}
		// The trailer upgrade adds plate, enabled and stateProvince, which are not in the creation
		// list. It also repeats isTemporary and isHidden for trailers stored before those two
		// fields.
		if(trailerSchema != null){
			if(!trailerSchema.hasField("plate")){
				trailerSchema.addField("plate", String.class);
			}
			if(!trailerSchema.hasField("isTemporary")){
				trailerSchema.addField("isTemporary", boolean.class);
			}
			if(!trailerSchema.hasField("enabled")){
				trailerSchema.addField("enabled", boolean.class);
			}
			if(!trailerSchema.hasField("isHidden")){
				trailerSchema.addField("isHidden", boolean.class);
			}
			if(!trailerSchema.hasField("stateProvince")){
				trailerSchema.addField("stateProvince", String.class);
			}
		}

		// The license plate is created with links to both the trailer and the company, so those
		// two steps must run first. Its localVehicle link is added later, inside the vehicle step:
		// LocalVehicle links back to the plate, and one of the two classes has to exist before the
		// other can point at it.
		RealmObjectSchema licensePlateSchema = schema.get("LocalLicensePlate");
		if (licensePlateSchema == null) {
			licensePlateSchema = schema.createWithPrimaryKeyField("LocalLicensePlate", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("belongsToCompany", String.class)
					.addField("stateProvince", String.class)
					.addField("plate", String.class)
					.addField("vehicle", String.class)
					.addField("trailer", String.class)
					.addRealmObjectField("localTrailer", trailerSchema)
					.addRealmObjectField("localBelongsToCompany", companySchema);
		}

		// The vehicle creation list has no localLicensePlate. The block below adds it, so a new
		// vehicle gets the plate link in the same run.
		RealmObjectSchema vehicleSchema = schema.get("LocalVehicle");
		if (vehicleSchema == null) {
			vehicleSchema = schema.createWithPrimaryKeyField("LocalVehicle", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("unitId", String.class)
					.addField("vin", String.class)
					.addField("description", String.class)
					.addField("notes", String.class)
					.addField("type", String.class)
					.addField("enabled", boolean.class)
					.addField("belongsToCompany", String.class)
					.addField("licensePlate", String.class)
					.addField("isHidden", boolean.class)
					.addField("visionVehicle", String.class)
					.addRealmObjectField("localBelongsToCompany", companySchema);
		}
		if (vehicleSchema != null) {
			// This uses the plate schema found or created just above, which makes the vehicle's
			// half of the two-way plate–vehicle link.
			if (!vehicleSchema.hasField("localLicensePlate")) {
				vehicleSchema.addRealmObjectField("localLicensePlate", licensePlateSchema);
			}
			if (!vehicleSchema.hasField("licensePlate")) {
				vehicleSchema.addField("licensePlate", String.class);
			}
			if (!vehicleSchema.hasField("belongsToCompany")) {
				vehicleSchema.addField("belongsToCompany", String.class);
			}
			if(!vehicleSchema.hasField("odometerOffset")){
				vehicleSchema.addField("odometerOffset", double.class);
			}
			if(!vehicleSchema.hasField("odometerOffsetLastUpdated")){
				vehicleSchema.addField("odometerOffsetLastUpdated", Date.class);
			}
			if(!vehicleSchema.hasField("plate")){
				vehicleSchema.addField("plate", String.class);
			}
			if(!vehicleSchema.hasField("milStatus")){
				vehicleSchema.addField("milStatus", boolean.class);
			}
			if(!vehicleSchema.hasField("isHidden")){
				vehicleSchema.addField("isHidden", boolean.class);
			}
			if(!vehicleSchema.hasField("visionVehicle")){
				vehicleSchema.addField("visionVehicle", String.class);
			}
			if(!vehicleSchema.hasField("stateProvince")){
				vehicleSchema.addField("stateProvince", String.class);
			}
			if(!vehicleSchema.hasField("tripInspectionTypeInt")){
				vehicleSchema.addField("tripInspectionTypeInt", int.class);
			}
			// This closes the two-way link between plates and vehicles. The plate gets
			// localVehicle only after vehicleSchema is settled, and the guard keeps it from being
			// added twice on later runs.
			if(licensePlateSchema != null && !licensePlateSchema.hasField("localVehicle")){
				licensePlateSchema.addRealmObjectField("localVehicle", vehicleSchema);
			}
		}

		// Driver creation links to the vehicle, company and job action classes, so all three steps
		// must come first. Names and identifiers are nullable strings, while flags and counters
		// are non-null primitives that start at false or 0.
		RealmObjectSchema driverSchema = schema.get("LocalDriver");
		if(driverSchema == null){
			driverSchema = schema.createWithPrimaryKeyField("LocalDriver", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("timezoneOffsetFromUTC", String.class)
					.addField("notes", String.class)
					.addField("driversLicense", String.class)
					.addField("user_fullName", String.class)
					.addField("phoneNumber", String.class)
					.addField("driversLicenseCountry", String.class)
					.addField("driversLicenseJurisdiction", String.class)
					.addField("exemptionReason", String.class)
					.addField("eldCountry", String.class)
					.addField("currentELDVersion", String.class)
					.addField("dotNumber", String.class)
					.addField("username", String.class)
					.addField("user", String.class)
					.addField("vehicle", String.class)
					.addField("belongsToCompany", String.class)
					.addField("firstName", String.class)
					.addField("lastName", String.class)
					.addField("exempt", boolean.class)
					.addField("personalUseCMV", boolean.class)
					.addField("yardMoves", boolean.class)
					.addField("isOwnAuthority", boolean.class)
					.addField("hourCycleUSAInt", int.class)
					.addField("hourCycleCanadaInt", int.class)
					.addField("registrationSource", int.class)
					.addField("startDate", Date.class)
					.addField("eldStartTimeUTC", long.class)
					.addField("aobrdSelfEditHours", long.class)
					.addField("createdAt", long.class)
					.addField("eldOdometerIssue", boolean.class)
					.addField("deviceIMEI", String.class)
					.addField("eldIdentifier", String.class)
					.addField("yardMovesChangeAcknowledged", boolean.class)
					.addField("personalUseCMVChangeAcknowledged", boolean.class)
					.addRealmObjectField("localVehicle", vehicleSchema)
					.addRealmObjectField("localBelongsToCompany", companySchema)
					.addRealmListField("jobActions", jobActionSchema);
		}
		if(driverSchema != null){
			// Four fields are removed along with their data. None of these names is added back
			// anywhere in this method, so no driver field takes their place.
			if(driverSchema.hasField("last24HourBreakEndTimes")){
				driverSchema.removeField("last24HourBreakEndTimes");
			}
			if(driverSchema.hasField("lastReload")){
				driverSchema.removeField("lastReload");
			}
			if(driverSchema.hasField("hasSignature")){
				driverSchema.removeField("hasSignature");
			}
			if(driverSchema.hasField("localSignatureFile")){
				driverSchema.removeField("localSignatureFile");
			}
			// driverCompany is a second link to LocalCompany, alongside localBelongsToCompany from
			// the creation list. Both can exist because they are different field names.
			if(!driverSchema.hasField("driverCompany")){
				driverSchema.addRealmObjectField("driverCompany", companySchema);
			}
			if(!driverSchema.hasField("onDataPlan")){
				driverSchema.addField("onDataPlan", boolean.class);
			}
			if(!driverSchema.hasField("freshchatRestoreId")){
				driverSchema.addField("freshchatRestoreId", String.class);
			}
			if(!driverSchema.hasField("inViolation")){
				driverSchema.addField("inViolation", boolean.class);
			}
			if(!driverSchema.hasField("eldOdometerIssue")){
				driverSchema.addField("eldOdometerIssue", boolean.class);
			}
			if(!driverSchema.hasField("deviceIMEI")){
				driverSchema.addField("deviceIMEI", String.class);
			}
			if(!driverSchema.hasField("eldIdentifier")){
				driverSchema.addField("eldIdentifier", String.class);
			}
			if(!driverSchema.hasField("personalUseCMVChangeAcknowledged")){
				driverSchema.addField("personalUseCMVChangeAcknowledged", boolean.class);
			}
			if(!driverSchema.hasField("yardMovesChangeAcknowledged")){
				driverSchema.addField("yardMovesChangeAcknowledged", boolean.class);
			}
			if(!driverSchema.hasField("nscNumber")){
				driverSchema.addField("nscNumber", String.class);
			}
		}

		// A speed violation class created here gets its geofence link only when a geofence class
		// was found. If it was not, the class starts without localGeofence.
		RealmObjectSchema speedViolationSchema = schema.get("LocalSpeedViolation");
		if (speedViolationSchema == null) {
			speedViolationSchema = schema.createWithPrimaryKeyField("LocalSpeedViolation", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("vehicle", String.class)
					.addField("driver", String.class)
					.addField("geofence", String.class)
					.addField("belongsToCompany", String.class)
					.addField("startTime", long.class)
					.addField("endTime", long.class)
					.addField("speedKm", double.class);
			if (geofenceSchema != null && !speedViolationSchema.hasField("localGeofence")) {
				speedViolationSchema.addRealmObjectField("localGeofence", geofenceSchema);
			}
		}
		if (speedViolationSchema != null) {
			// The certification link is added only when the certification class exists, because a
			// link needs its target. It applies to existing speed violation classes and to ones
			// just created.
			if (!speedViolationSchema.hasField("localELDDailyCertification") && dailyCertSchema != null) {
				speedViolationSchema.addRealmObjectField("localELDDailyCertification", dailyCertSchema);
			}
			if(!speedViolationSchema.hasField("geofence")){
				speedViolationSchema.addField("geofence", String.class);
			}
			// geofences and dateTime are dropped along with their data, and startTime and endTime
			// are added. An older speed violation therefore ends with start and end times of 0,
			// not values taken from dateTime.
			if(speedViolationSchema.hasField("geofences")){
				speedViolationSchema.removeField("geofences");
			}
			if(speedViolationSchema.hasField("dateTime")){
				speedViolationSchema.removeField("dateTime");
			}
			if(!speedViolationSchema.hasField("startTime")){
				speedViolationSchema.addField("startTime", long.class);
			}
			if(!speedViolationSchema.hasField("endTime")){
				speedViolationSchema.addField("endTime", long.class);
			}
			// This repeats the geofence link for a speed violation class that already existed
			// before this run. For one created above, hasField is now true and nothing is added.
			if (geofenceSchema != null && !speedViolationSchema.hasField("localGeofence")) {
				speedViolationSchema.addRealmObjectField("localGeofence", geofenceSchema);
			}
		}

		// company is a REQUIRED String on a new subscription. The upgrade check below adds it with
		// the same attribute when an older class lacks it.
		RealmObjectSchema subscriptionSchema = schema.get("LocalSubscription");
		if (subscriptionSchema == null) {
			subscriptionSchema = schema.createWithPrimaryKeyField("LocalSubscription", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("company", String.class, FieldAttribute.REQUIRED)
					.addField("eldModule", boolean.class)
					.addField("driverBehaviorModule", boolean.class)
					.addField("weighStationBypassApiId", String.class)
					.addField("weighStationBypassModule", boolean.class)
					.addField("driverDocumentModule", boolean.class);
		}
		if (subscriptionSchema != null) {
			// Renames the spelling driverBehaviourModule to driverBehaviorModule when present,
			// which keeps the stored flags. A fresh boolean is added only when neither spelling
			// exists. Example: a row with driverBehaviourModule=true ends with
			// driverBehaviorModule=true. A class created just above already has the new name, so
			// neither branch runs.
			if (subscriptionSchema.hasField("driverBehaviourModule")) {
				subscriptionSchema.renameField("driverBehaviourModule", "driverBehaviorModule");
			} else if (!subscriptionSchema.hasField("driverBehaviorModule")) {
				subscriptionSchema.addField("driverBehaviorModule", boolean.class);
			}
			if (!subscriptionSchema.hasField("eldModule")) {
				subscriptionSchema.addField("eldModule", boolean.class);
			}
			if (!subscriptionSchema.hasField("company")) {
				subscriptionSchema.addField("company", String.class, FieldAttribute.REQUIRED);
			}
			if (!subscriptionSchema.hasField("subscriptionId")) {
				subscriptionSchema.addField("subscriptionId", String.class);
			}
			if(!subscriptionSchema.hasField("dispatchModule")){
				subscriptionSchema.addField("dispatchModule", boolean.class);
			}
			if(!subscriptionSchema.hasField("driverDocumentModule")){
                subscriptionSchema.addField("driverDocumentModule", boolean.class);
            }
			if(!subscriptionSchema.hasField("weighStationBypassModule")){
                subscriptionSchema.addField("weighStationBypassModule", boolean.class);
            }
			if(!subscriptionSchema.hasField("weighStationBypassApiId")){
                subscriptionSchema.addField("weighStationBypassApiId", String.class);
            }
			// The company-to-subscription link sits inside the subscription block so that it runs
			// only once subscriptionSchema is known. Its guard checks the company side because the
			// field belongs to LocalCompany.
			if (companySchema != null && !companySchema.hasField("localSubscription")) {
				companySchema.addRealmObjectField("localSubscription", subscriptionSchema);
			}
			if(!subscriptionSchema.hasField("mapModule")) {
				subscriptionSchema.addField("mapModule", boolean.class);
			}
			if(!subscriptionSchema.hasField("isClosed")) {
				subscriptionSchema.addField("isClosed", boolean.class);
			}
		}

		// This step only removes: the integer coordinate columns and their values are dropped, and
		// no replacement field is added here.
		RealmObjectSchema eldLocationSchema = schema.get("LocalELDLocation");
		if (eldLocationSchema != null) {
			if(eldLocationSchema.hasField("latitudeInt")) {
				eldLocationSchema.removeField("latitudeInt");
			}
			if(eldLocationSchema.hasField("longitudeInt")) {
				eldLocationSchema.removeField("longitudeInt");
			}
		}

		// The class is created together with a two-way link: it points at the driver, and the
		// driver gains weighStationBypassDriver. Both links sit inside the creation branch, so
		// they are added only on the run that creates the class and are not checked again later.
		RealmObjectSchema weighStationBypassDriverSchema = schema.get("LocalWeighStationBypassDriver");
		if(weighStationBypassDriverSchema == null) {
			weighStationBypassDriverSchema = schema.createWithPrimaryKeyField("LocalWeighStationBypassDriver", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("enabled", boolean.class)
					.addField("apiId", String.class)
					.addField("externalId", String.class);
			if (driverSchema != null) {
				weighStationBypassDriverSchema.addRealmObjectField("driver", driverSchema);
				driverSchema.addRealmObjectField("weighStationBypassDriver", weighStationBypassDriverSchema);
			}
			if (companySchema != null) {
				weighStationBypassDriverSchema.addRealmObjectField("belongsToCompany", companySchema);
			}
		}

		// The same pattern as the weigh-station driver, aimed at the vehicle: the vehicle's back
		// link is added only on the run that creates this class.
		RealmObjectSchema weighStationBypassVehicleSchema = schema.get("LocalWeighStationBypassVehicle");
		if(weighStationBypassVehicleSchema == null) {
			weighStationBypassVehicleSchema = schema.createWithPrimaryKeyField("LocalWeighStationBypassVehicle", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("enabled", boolean.class)
					.addField("apiId", String.class)
					.addField("externalId", String.class)
					.addField("loginId", String.class)
					.addField("subscriptionEndTime", long.class)
					.addField("unsubscribed", boolean.class)
					.addField("overdueCreditCard", boolean.class)
					.addField("loginToken", String.class);
			if (vehicleSchema != null) {
				weighStationBypassVehicleSchema.addRealmObjectField("vehicle", vehicleSchema);
				vehicleSchema.addRealmObjectField("weighStationBypassVehicle", weighStationBypassVehicleSchema);
			}
			if (companySchema != null) {
				weighStationBypassVehicleSchema.addRealmObjectField("belongsToCompany", companySchema);
			}
		}
		// This upgrade pass is for weigh-station vehicles stored before these three fields. A
		// class created just above already has them.
		if(weighStationBypassVehicleSchema != null) {
			if(!weighStationBypassVehicleSchema.hasField("subscriptionEndTime")){
				weighStationBypassVehicleSchema.addField("subscriptionEndTime", long.class);
			}
			if(!weighStationBypassVehicleSchema.hasField("unsubscribed")){
				weighStationBypassVehicleSchema.addField("unsubscribed", boolean.class);
			}
			if(!weighStationBypassVehicleSchema.hasField("overdueCreditCard")){
				weighStationBypassVehicleSchema.addField("overdueCreditCard", boolean.class);
			}
		}
		// This check sits outside the null test above. By this point the variable holds either the
		// class found by get or the one just created, so loginResourceUri is added in both cases.
		if(!weighStationBypassVehicleSchema.hasField("loginResourceUri")){
			weighStationBypassVehicleSchema.addField("loginResourceUri", String.class);
		}

		// The duty period class is created with timing fields and eldTypeCode. The block below
		// then adds the driver and certification references as strings and the inactive and fixed
		// flags.
		RealmObjectSchema dutyStatusPeriodSchema = schema.get("LocalDutyStatusPeriod");
		if(dutyStatusPeriodSchema == null){
			dutyStatusPeriodSchema = schema.createWithPrimaryKeyField("LocalDutyStatusPeriod", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("startMillis", long.class)
					.addField("endMillis", long.class)
					.addField("eldTypeCode", int.class);
		}
		if(dutyStatusPeriodSchema != null){
			if(!dutyStatusPeriodSchema.hasField("inactive")){
				dutyStatusPeriodSchema.addField("inactive", boolean.class);
			}
			if(!dutyStatusPeriodSchema.hasField("driver")){
				dutyStatusPeriodSchema.addField("driver", String.class);
			}
			if(!dutyStatusPeriodSchema.hasField("eldDailyCertification")){
				dutyStatusPeriodSchema.addField("eldDailyCertification", String.class);
			}
			// The object links to driver and certification are replaced by the driver and
			// eldDailyCertification strings added just above. Removing the links drops the
			// references, and the new strings start as null, so no old link values are carried
			// over.
			if(dutyStatusPeriodSchema.hasField("localDriver")){
				dutyStatusPeriodSchema.removeField("localDriver");
			}
			if(dutyStatusPeriodSchema.hasField("localELDDailyCertification")){
				dutyStatusPeriodSchema.removeField("localELDDailyCertification");
			}
			if(!dutyStatusPeriodSchema.hasField("fixed")){
				dutyStatusPeriodSchema.addField("fixed", boolean.class);
			}
		}

		// LocalGeofenceEvent is created when absent and then fetched again below, so
		// geofenceEventSchema holds the class whether or not creation ran. dateTime here is a
		// boxed Long and so nullable, unlike the primitive long time fields elsewhere.
		if(schema.get("LocalGeofenceEvent") == null){
			schema.createWithPrimaryKeyField("LocalGeofenceEvent", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("vehicleUnitId", String.class)
					.addField("geofenceEventState", int.class)
					.addField("dateTime", Long.class)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("geofenceObjectId", String.class);
		}

		RealmObjectSchema geofenceEventSchema = schema.get("LocalGeofenceEvent");
		// This only matters for an event class stored before geofenceObjectId existed; a new one
		// already has it from the creation list.
		if(!geofenceEventSchema.hasField("geofenceObjectId")){
			geofenceEventSchema.addField("geofenceObjectId", String.class);
		}

		// lowercase borderGeofence is renamed to CountryGeofence only when CountryGeofence is not
		// yet present, so the rename has a free target name. Renaming a class keeps its rows, so
		// stored geofences carry over.
		if(schema.get("borderGeofence") != null && schema.get("CountryGeofence") == null){
			schema.rename("borderGeofence", "CountryGeofence");
        }

        // The capitalized BorderGeofence name is checked with contains alone. When it is present,
        // its rows end up under CountryGeofence.
        if(schema.contains("BorderGeofence")){
		    schema.rename("BorderGeofence", "CountryGeofence");
        }

		// A new CountryGeofence has no primary key. Its four bounds appear twice: once as indexed
		// long *Int columns and once as double columns.
		RealmObjectSchema countryGeofenceSchema = schema.get("CountryGeofence");
		if(countryGeofenceSchema == null) {
			countryGeofenceSchema = schema.create("CountryGeofence")
					.addField("leftLongitudeInt", long.class, FieldAttribute.INDEXED)
					.addField("rightLongitudeInt", long.class, FieldAttribute.INDEXED)
					.addField("bottomLatitudeInt", long.class, FieldAttribute.INDEXED)
					.addField("topLatitudeInt", long.class, FieldAttribute.INDEXED)
					.addField("leftLongitude", double.class)
					.addField("rightLongitude", double.class)
					.addField("bottomLatitude", double.class)
					.addField("topLatitude", double.class)
					.addField("countryCode", String.class);
        } else {
		    // Upgrades an older CountryGeofence whose bounds were stored under the plain names.
		    // The four columns are renamed to the *Int names, keeping their stored type and
		    // values, and new double columns then take the freed names. Example: a row's old
		    // leftLongitude value ends up in leftLongitudeInt, and the new double leftLongitude
		    // reads 0. The renames must come before the adds, or addField would clash with the
		    // existing names.
		    if(!countryGeofenceSchema.hasField("leftLongitudeInt")) {
                countryGeofenceSchema.renameField("leftLongitude", "leftLongitudeInt")
                        .renameField("rightLongitude", "rightLongitudeInt")
                        .renameField("bottomLatitude", "bottomLatitudeInt")
                        .renameField("topLatitude", "topLatitudeInt")
                        .addField("leftLongitude", double.class)
                        .addField("rightLongitude", double.class)
                        .addField("bottomLatitude", double.class)
                        .addField("topLatitude", double.class);
            }
        }

		// Country geofence points are created with a link to CountryGeofence only when that class
		// is present. An existing point class is not changed.
		RealmObjectSchema countryGeofencePointSchema = schema.get("CountryGeofencePoint");
		if(countryGeofencePointSchema == null) {
			countryGeofencePointSchema = schema.create("CountryGeofencePoint")
					.addField("longitude", double.class)
					.addField("latitude", double.class)
					.addField("orderIndex", int.class);
			if (countryGeofenceSchema != null) {
				countryGeofencePointSchema.addRealmObjectField("countryGeofence", countryGeofenceSchema);
			}
		}

		// LocalUpdatedAt is created plain, with no primary key, and the result is not kept.
		// updatedAt is a nullable Date column.
		RealmObjectSchema updatedAtSchema = schema.get("LocalUpdatedAt");
		if(updatedAtSchema == null) {
			schema.create("LocalUpdatedAt")
					.addField("className", String.class)
					.addField("identifyingObjectId", String.class)
					.addField("updatedAt", Date.class);
		}

		// The link to LocalChatRoom is looked up and attached only when the regional room class is
		// created. sortOrder below applies to old and new classes alike.
		RealmObjectSchema regionalChatRoomSchema = schema.get("LocalRegionalChatRoom");
		if(regionalChatRoomSchema == null){
		    regionalChatRoomSchema = schema.createWithPrimaryKeyField("LocalRegionalChatRoom", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("name", String.class)
					.addField("topLat", double.class)
					.addField("bottomLat", double.class)
					.addField("rightLong", double.class)
					.addField("leftLong", double.class)
					.addField("enabled", boolean.class);
			RealmObjectSchema localChatRoomSchema = schema.get("LocalChatRoom");
			if(localChatRoomSchema != null){
				regionalChatRoomSchema.addRealmObjectField("localChatRoom", localChatRoomSchema);
			}
		}
		if(regionalChatRoomSchema != null) {
			if (!regionalChatRoomSchema.hasField("sortOrder")) {
				regionalChatRoomSchema.addField("sortOrder", int.class);
			}
		}

		// The engine DTC class gets its vehicle link only when it is created. The company link in
		// the block below is checked on every run, so an older DTC class also receives it.
		RealmObjectSchema engineDtcSchema = schema.get("LocalEngineDTC");
		if(engineDtcSchema == null) {
			engineDtcSchema = schema.createWithPrimaryKeyField("LocalEngineDTC", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("malfunctionCode", String.class)
					.addField("set", boolean.class)
					.addField("busType", String.class);
			if(vehicleSchema != null){
				engineDtcSchema.addRealmObjectField("localVehicle", vehicleSchema);
			}
		}
		if(engineDtcSchema != null){
			if(companySchema != null && !engineDtcSchema.hasField("belongsToCompany")) {
				engineDtcSchema.addRealmObjectField("belongsToCompany", companySchema);
			}
			// Driver and certification are recorded as objectId strings, not Realm links, so these
			// fields need no target class to be present.
			if(!engineDtcSchema.hasField("driverObjectId")){
				engineDtcSchema.addField("driverObjectId", String.class);
			}
			if(!engineDtcSchema.hasField("eldDailyCertificationObjectId")){
				engineDtcSchema.addField("eldDailyCertificationObjectId", String.class);
			}
			if(!engineDtcSchema.hasField("loggedAtUTC")){
				engineDtcSchema.addField("loggedAtUTC", long.class);
			}
			if(!engineDtcSchema.hasField("clearedManuallyAtUTC")){
				engineDtcSchema.addField("clearedManuallyAtUTC", long.class);
			}
			if(!engineDtcSchema.hasField("clearedAtUTC")){
				engineDtcSchema.addField("clearedAtUTC", long.class);
			}
			if(!engineDtcSchema.hasField("clearedDriverObjectId")){
				engineDtcSchema.addField("clearedDriverObjectId", String.class);
			}
			if(!engineDtcSchema.hasField("clearedELDDailyCertificationObjectId")){
				engineDtcSchema.addField("clearedELDDailyCertificationObjectId", String.class);
			}
		}

		// The fuel purchase's four links are added only when the class is created, and each one
		// only when its target class exists at that point.
		RealmObjectSchema fuelPurchaseSchema = schema.get("LocalFuelPurchase");
		if(fuelPurchaseSchema == null) {
			fuelPurchaseSchema = schema.createWithPrimaryKeyField("LocalFuelPurchase", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("receiptImagePath", String.class)
					.addField("currency", String.class)
					.addField("fuelType", String.class)
					.addField("stateProvince", String.class)
					.addField("volumeUnits", String.class)
					.addField("time", long.class)
					.addField("latitude", double.class)
					.addField("longitude", double.class)
					.addField("volumePumped", double.class)
					.addField("totalPaid", double.class);
			if(driverSchema != null){
				fuelPurchaseSchema.addRealmObjectField("localDriver", driverSchema);
			}
			if(vehicleSchema != null){
				fuelPurchaseSchema.addRealmObjectField("localVehicle", vehicleSchema);
			}
			if(dailyCertSchema != null){
				fuelPurchaseSchema.addRealmObjectField("localELDDailyCertification", dailyCertSchema);
			}
			if(companySchema != null){
				fuelPurchaseSchema.addRealmObjectField("localBelongsToCompany", companySchema);
			}
		}

		// HOS violations are extended but not created here. hosViolationSchema later serves as the
		// element class of the hosViolations list on the duty period debug class.
		RealmObjectSchema hosViolationSchema = schema.get("LocalHOSViolation");
		if(hosViolationSchema != null){
			if(!hosViolationSchema.hasField("isPotential")){
				hosViolationSchema.addField("isPotential", boolean.class);
			}
			if(!hosViolationSchema.hasField("eldDailyCertificationObjectId")){
				hosViolationSchema.addField("eldDailyCertificationObjectId", String.class);
			}
			if(!hosViolationSchema.hasField("isHidden")){
				hosViolationSchema.addField("isHidden", boolean.class);
			}
			if(!hosViolationSchema.hasField("debugDay")){
				hosViolationSchema.addField("debugDay", String.class);
			}
			if(!hosViolationSchema.hasField("debugShift")){
				hosViolationSchema.addField("debugShift", String.class);
			}
			if(!hosViolationSchema.hasField("debugCycle")){
				hosViolationSchema.addField("debugCycle", String.class);
			}
			if(!hosViolationSchema.hasField("debugPeriod")){
				hosViolationSchema.addField("debugPeriod", String.class);
			}
			if(!hosViolationSchema.hasField("debugTimers")){
				hosViolationSchema.addField("debugTimers", String.class);
			}
			if(!hosViolationSchema.hasField("hideForSplitSleeper")){
				hosViolationSchema.addField("hideForSplitSleeper", boolean.class);
			}
			if(!hosViolationSchema.hasField("reason")){
				hosViolationSchema.addField("reason", String.class);
			}
		}

		// The transfer class collects its links in stages: addresses, actions and job here, its
		// item link in the item step, and the two organization links near the end. Each stage
		// waits for its target class to be settled.
		RealmObjectSchema dispatchTransferSchema = schema.get("LocalDispatchTransfer");
		if(dispatchTransferSchema == null) {
			dispatchTransferSchema = schema.createWithPrimaryKeyField("LocalDispatchTransfer", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("status", int.class)
					.addField("hidden", boolean.class)
					.addField("pickupDateTime", Date.class)
					.addField("dropoffDateTime", Date.class);
		}
		if(dispatchTransferSchema != null) {
		    // shipperAddress and consigneeAddress both link to LocalAddress. Realm allows two
		    // differently named fields with the same target, as with the pickup and dropoff action
		    // links below.
		    if(!dispatchTransferSchema.hasField("shipperAddress")){
		        dispatchTransferSchema.addRealmObjectField("shipperAddress", addressSchema);
            }
		    if(!dispatchTransferSchema.hasField("consigneeAddress")){
		        dispatchTransferSchema.addRealmObjectField("consigneeAddress", addressSchema);
            }
            if(dispatchActionSchema != null) {
		    	if(!dispatchTransferSchema.hasField("localPickupDispatchAction")) {
					dispatchTransferSchema.addRealmObjectField("localPickupDispatchAction", dispatchActionSchema);
				}
		    	if(!dispatchTransferSchema.hasField("localDropoffDispatchAction")) {
					dispatchTransferSchema.addRealmObjectField("localDropoffDispatchAction", dispatchActionSchema);
				}
			}
		    if(dispatchJobSchema != null && !dispatchTransferSchema.hasField("localDispatchJob")){
		        dispatchTransferSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
		    if(!dispatchTransferSchema.hasField("pickupDateTime")){
		        dispatchTransferSchema.addField("pickupDateTime", Date.class);
            }
		    if(!dispatchTransferSchema.hasField("dropoffDateTime")){
		        dispatchTransferSchema.addField("dropoffDateTime", Date.class);
            }
		    if(!dispatchTransferSchema.hasField("timezoneOffsetFromUTC")){
		        dispatchTransferSchema.addField("timezoneOffsetFromUTC", String.class);
            }
        }

		RealmObjectSchema dispatchItemSchema = schema.get("LocalDispatchItem");
		if(dispatchItemSchema == null) {
			dispatchItemSchema = schema.createWithPrimaryKeyField("LocalDispatchItem", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("hidden", boolean.class)
					.addField("name", String.class)
					.addField("notes", String.class)
					.addField("type", int.class)
					.addField("trailerType", int.class)
					.addField("depthCm", double.class)
					.addField("heightCm", double.class)
					.addField("widthCm", double.class)
					.addField("quantity", int.class)
					.addField("weightKg", double.class);
        }
		if(dispatchItemSchema != null){
			if(!dispatchItemSchema.hasField("quantity")){
				dispatchItemSchema.addField("quantity", int.class);
			}
			// The item links to the job and the transfer, and the transfer gets a
			// localDispatchItem link back to it. The back link is placed here because the item
			// schema is only known from this step on.
			if(dispatchJobSchema != null && !dispatchItemSchema.hasField("localDispatchJob")){
				dispatchItemSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
			}
			if(dispatchTransferSchema != null && !dispatchItemSchema.hasField("localDispatchTransfer")) {
				dispatchItemSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
			}
			if(!dispatchTransferSchema.hasField("localDispatchItem")){
				dispatchTransferSchema.addRealmObjectField("localDispatchItem", dispatchItemSchema);
			}
			// The old dispatchTransfer field is removed along with its data, after the
			// localDispatchTransfer link has been added. Values are not copied between the two.
			if(dispatchItemSchema.hasField("dispatchTransfer")){
				dispatchItemSchema.removeField("dispatchTransfer");
			}
		}

		// Dispatch drivers and dispatch vehicles get their links only when they are created.
		// Existing classes of these two kinds are not changed by their steps.
		RealmObjectSchema dispatchDriverSchema = schema.get("LocalDispatchDriver");
		if(dispatchDriverSchema == null) {
			dispatchDriverSchema = schema.createWithPrimaryKeyField("LocalDispatchDriver", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class);
			if(driverSchema != null) {
				dispatchDriverSchema.addRealmObjectField("localDriver", driverSchema);
			}
			if(dispatchTransferSchema != null) {
				dispatchDriverSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
			}
		}

		RealmObjectSchema dispatchVehicleSchema = schema.get("LocalDispatchVehicle");
		if(dispatchVehicleSchema == null) {
			dispatchVehicleSchema = schema.createWithPrimaryKeyField("LocalDispatchVehicle", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class);
			if(vehicleSchema != null) {
				dispatchVehicleSchema.addRealmObjectField("localVehicle", vehicleSchema);
			}
			if(dispatchTransferSchema != null && !dispatchVehicleSchema.hasField("dispatchTransfer")) {
				dispatchVehicleSchema.addRealmObjectField("dispatchTransfer", dispatchTransferSchema);
			}
		}

		// The history class links to the job only on creation. triggeredAtMillis is a long, while
		// the comment step below uses a Date for dateTimeUTC.
		RealmObjectSchema dispatchHistorySchema = schema.get("LocalDispatchHistory");
		if(dispatchHistorySchema == null){
			dispatchHistorySchema = schema.createWithPrimaryKeyField("LocalDispatchHistory", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("level", int.class)
					.addField("triggeredAtMillis", long.class)
					.addField("dispatchClass", String.class)
					.addField("dispatchClassObjectId", String.class)
					.addField("description", String.class);
			if(dispatchJobSchema != null){
				dispatchHistorySchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
			}
		}

		// The comment links to the job and, through localSentBy, to the user class. Each link is
		// added only when its target was found earlier in this method.
		RealmObjectSchema dispatchCommentSchema = schema.get("LocalDispatchComment");
		if(dispatchCommentSchema == null){
			dispatchCommentSchema = schema.createWithPrimaryKeyField("LocalDispatchComment", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("comment", String.class)
					.addField("dateTimeUTC", Date.class);
			if(dispatchJobSchema != null){
				dispatchCommentSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
			}
			if(userSchema != null){
				dispatchCommentSchema.addRealmObjectField("localSentBy", userSchema);
			}
		}

		RealmObjectSchema dispatchDocumentSchema = schema.get("LocalDispatchDocument");
		if(dispatchDocumentSchema == null){
			dispatchDocumentSchema = schema.createWithPrimaryKeyField("LocalDispatchDocument", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("type", int.class)
					.addField("filePath", String.class)
					.addField("modifiedAtMillis", long.class)
					.addField("modifiedByObjectId", String.class)
					.addField("uploadedAtMillis", long.class)
					.addField("uploadedByObjectId", String.class);
			if(dispatchJobSchema != null){
				dispatchDocumentSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
			}
			if(dispatchItemSchema != null){
				dispatchDocumentSchema.addRealmObjectField("localDispatchItem", dispatchItemSchema);
			}
		}
		// This check is outside the null test and relies on dispatchDocumentSchema holding the
		// class found or created just above. It covers document classes stored before the transfer
		// link existed.
		if(dispatchTransferSchema != null && !dispatchDocumentSchema.hasField("localDispatchTransfer")){
			dispatchDocumentSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
		}
		if(dispatchDocumentSchema != null){
			if(!dispatchDocumentSchema.hasField("visibleToDriver")){
				dispatchDocumentSchema.addField("visibleToDriver", boolean.class);
			}
			if(!dispatchDocumentSchema.hasField("mostRecentUpdateTime")){
				dispatchDocumentSchema.addField("mostRecentUpdateTime", long.class);
			}
		}

		// The driver module is created with a long list of non-null flags, so every stored flag
		// starts as false and loggingRateMillis as 0 for a new class.
		RealmObjectSchema driverModuleSchema = schema.get("LocalDriverModule");
		if(driverModuleSchema == null) {
			driverModuleSchema = schema.createWithPrimaryKeyField("LocalDriverModule", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("logsViewViolations", boolean.class)
					.addField("showFifteenMinutePreTripViolation", boolean.class)
					.addField("driver", String.class)
					.addField("enabledSeptemberMandate", boolean.class)
					.addField("enabledDashcam", boolean.class)
					.addField("enabledCTPATReminder", boolean.class)
					.addField("disabledELDEdit", boolean.class)
					.addField("enabledBluetoothReconnect", boolean.class)
					.addField("connectionDebug", boolean.class)
					.addField("enabledDefaultELDIntermEventFrequency", boolean.class)
					.addField("disabledCACycleHourSelect", boolean.class)
					.addField("disabledUSCycleHourSelect", boolean.class)
					.addField("loggingRateMillis", long.class)
					.addField("enabledSplitSleeperModuleOne", boolean.class)
					.addField("enabledDebugIntermAlarmTesting", boolean.class)
					.addField("enabledUserInputCA", boolean.class)
					.addField("enabledLowDutyHoursAlert", boolean.class)
					.addField("disabledELDSingleEdit", boolean.class)
					.addField("amplitudeLogging", boolean.class)
					.addField("enabledECMLog", boolean.class)
					.addField("ctpatInspectionRequired", boolean.class)
					.addField("enabledParseUploadDataReduction", boolean.class)
					.addField("enableDutyStatusPeriodDebug", boolean.class)
					.addField("debugLogDutyStatusPeriodSaveEnabled", boolean.class)
					.addField("debugLogEldDailyCertificationSaveEnabled", boolean.class)
					.addField("enabledDataCostsRecords", boolean.class)
					.addField("disableYMCountryInt", int.class)
					.addField("disablePCCountryInt", int.class)
					.addField("enabledAutoLogin", boolean.class)
					.addField("enabledPlmMenu", boolean.class);
		}
		// The upgrade pass checks most creation-list flags again for older classes. It also adds
		// fields that are not in that list: the logEvery flags, testPT30ConnReset,
		// filterOdometers, ecmLogRateMillis, hasOwnPretripInspection, enabledDataSavingQuery, and
		// the entries from disabledSplitSleeperDisplay onward.
		if(driverModuleSchema != null){
			if(!driverModuleSchema.hasField("connectionDebug")){
				driverModuleSchema.addField("connectionDebug", boolean.class);
			}
			if(!driverModuleSchema.hasField("disableYMCountryInt")){
				driverModuleSchema.addField("disableYMCountryInt", int.class);
			}
			if(!driverModuleSchema.hasField("disablePCCountryInt")){
				driverModuleSchema.addField("disablePCCountryInt", int.class);
			}
			if(!driverModuleSchema.hasField("logEveryTelemetryEvent")) {
				driverModuleSchema.addField("logEveryTelemetryEvent", boolean.class);
			}
			if(!driverModuleSchema.hasField("logEveryELDConnection")) {
				driverModuleSchema.addField("logEveryELDConnection", boolean.class);
			}
			if(!driverModuleSchema.hasField("testPT30ConnReset")) {
				driverModuleSchema.addField("testPT30ConnReset", boolean.class);
			}
			if(!driverModuleSchema.hasField("filterOdometers")) {
				driverModuleSchema.addField("filterOdometers", boolean.class);
			}
			if(!driverModuleSchema.hasField("showFifteenMinutePreTripViolation")) {
				driverModuleSchema.addField("showFifteenMinutePreTripViolation", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledDashcam")) {
				driverModuleSchema.addField("enabledDashcam", boolean.class);
			}
			// usingDashcam is removed after enabledDashcam is ensured. Its stored value is not
			// copied, so older modules read false in enabledDashcam.
			if(driverModuleSchema.hasField("usingDashcam")) {
				driverModuleSchema.removeField("usingDashcam");
			}
			if(!driverModuleSchema.hasField("enabledCTPATReminder")) {
				driverModuleSchema.addField("enabledCTPATReminder", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledSeptemberMandate")) {
				driverModuleSchema.addField("enabledSeptemberMandate", boolean.class);
			}
			if(!driverModuleSchema.hasField("disabledELDEdit")) {
				driverModuleSchema.addField("disabledELDEdit", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledBluetoothReconnect")) {
				driverModuleSchema.addField("enabledBluetoothReconnect", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledDefaultELDIntermEventFrequency")) {
				driverModuleSchema.addField("enabledDefaultELDIntermEventFrequency", boolean.class);
			}
			if(!driverModuleSchema.hasField("disabledCACycleHourSelect")) {
				driverModuleSchema.addField("disabledCACycleHourSelect", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledDebugIntermAlarmTesting")) {
				driverModuleSchema.addField("enabledDebugIntermAlarmTesting", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledUserInputCA")) {
				driverModuleSchema.addField("enabledUserInputCA", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledLowDutyHoursAlert")) {
				driverModuleSchema.addField("enabledLowDutyHoursAlert", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledSplitSleeperModuleOne")) {
				driverModuleSchema.addField("enabledSplitSleeperModuleOne", boolean.class);
			}
			if(!driverModuleSchema.hasField("loggingRateMillis")) {
				driverModuleSchema.addField("loggingRateMillis", long.class);
			}
			if(!driverModuleSchema.hasField("disabledELDSingleEdit")) {
				driverModuleSchema.addField("disabledELDSingleEdit", boolean.class);
			}
			if(!driverModuleSchema.hasField("ecmLogRateMillis")) {
				driverModuleSchema.addField("ecmLogRateMillis", long.class);
			}
			if(!driverModuleSchema.hasField("amplitudeLogging")) {
				driverModuleSchema.addField("amplitudeLogging", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledECMLog")) {
				driverModuleSchema.addField("enabledECMLog", boolean.class);
			}
			if(!driverModuleSchema.hasField("disabledUSCycleHourSelect")) {
				driverModuleSchema.addField("disabledUSCycleHourSelect", boolean.class);
			}
			if(!driverModuleSchema.hasField("ctpatInspectionRequired")) {
				driverModuleSchema.addField("ctpatInspectionRequired", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledLowDutyHoursAlert")) {
				driverModuleSchema.addField("enabledLowDutyHoursAlert", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledParseUploadDataReduction")) {
				driverModuleSchema.addField("enabledParseUploadDataReduction", boolean.class);
			}
			if(!driverModuleSchema.hasField("enableDutyStatusPeriodDebug")) {
				driverModuleSchema.addField("enableDutyStatusPeriodDebug", boolean.class);
			}
			if(!driverModuleSchema.hasField("debugLogDutyStatusPeriodSaveEnabled")) {
				driverModuleSchema.addField("debugLogDutyStatusPeriodSaveEnabled", boolean.class);
			}
			if(!driverModuleSchema.hasField("debugLogEldDailyCertificationSaveEnabled")) {
				driverModuleSchema.addField("debugLogEldDailyCertificationSaveEnabled", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledDataCostsRecords")) {
				driverModuleSchema.addField("enabledDataCostsRecords", boolean.class);
			}
			if(!driverModuleSchema.hasField("hasOwnPretripInspection")) {
				driverModuleSchema.addField("hasOwnPretripInspection", boolean.class);
			}
			// show15PreTripViolation is removed with its data. showFifteenMinutePreTripViolation,
			// ensured above, does not inherit its values.
			if(driverModuleSchema.hasField("show15PreTripViolation")){
				driverModuleSchema.removeField("show15PreTripViolation");
			}
			if(!driverModuleSchema.hasField("enabledDataSavingQuery")){
				driverModuleSchema.addField("enabledDataSavingQuery", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledAutoLogin")){
				driverModuleSchema.addField("enabledAutoLogin", boolean.class);
			}
			if(!driverModuleSchema.hasField("enabledPlmMenu")){
			    driverModuleSchema.addField("enabledPlmMenu", boolean.class);
            }
			if(!driverModuleSchema.hasField("disabledSplitSleeperDisplay")){
			    driverModuleSchema.addField("disabledSplitSleeperDisplay", boolean.class);
            }
			if(!driverModuleSchema.hasField("enabledUnifiedFirmwareUpdate")){
			    driverModuleSchema.addField("enabledUnifiedFirmwareUpdate", boolean.class);
            }
			if(!driverModuleSchema.hasField("allowIgnoreAgdtEdit")){
			    driverModuleSchema.addField("allowIgnoreAgdtEdit", boolean.class);
            }
			if(!driverModuleSchema.hasField("disabledAgriculturalException")){
                driverModuleSchema.addField("disabledAgriculturalException", boolean.class);
            }
			if(!driverModuleSchema.hasField("disabledOnDutyPrompt")){
			    driverModuleSchema.addField("disabledOnDutyPrompt", boolean.class);
            }
            // sentryRate is a double, unlike the boolean flags around it, so existing modules read
            // 0.0 until they are rewritten.
            if(!driverModuleSchema.hasField("sentryRate")){
                driverModuleSchema.addField("sentryRate", double.class);
            }
            if(!driverModuleSchema.hasField("enabledAutoAcceptEdit")){
                driverModuleSchema.addField("enabledAutoAcceptEdit", boolean.class);
            }
            if(!driverModuleSchema.hasField("allowDisableBTScan")){
                driverModuleSchema.addField("allowDisableBTScan", boolean.class);
            }
            if(!driverModuleSchema.hasField("manualUpgradePtFirmware")){
                driverModuleSchema.addField("manualUpgradePtFirmware", boolean.class);
            }
            if(!driverModuleSchema.hasField("enabledValidateOdometer")){
                driverModuleSchema.addField("enabledValidateOdometer", boolean.class);
            }
		}

		// The company gets its localDrivingBehaviourSetting link only on the run that creates the
		// setting class. The guard on the company side stops a duplicate add.
		RealmObjectSchema drivingBehaviourSettingSchema = schema.get("LocalDrivingBehaviourSetting");
		if(drivingBehaviourSettingSchema == null) {
			drivingBehaviourSettingSchema = schema.createWithPrimaryKeyField("LocalDrivingBehaviourSetting", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("thresholdAccelerating", int.class)
					.addField("thresholdBraking", int.class)
					.addField("thresholdCornering", int.class);
			if(companySchema != null && !companySchema.hasField("localDrivingBehaviourSetting")){
				companySchema.addRealmObjectField("localDrivingBehaviourSetting", drivingBehaviourSettingSchema);
			}
		}

		// A harsh driving event created here links to the company, the daily certification and the
		// vehicle, each only if that class was found or created earlier.
		RealmObjectSchema harshDrivingEventSchema = schema.get("LocalHarshDrivingEvent");
		if(harshDrivingEventSchema == null){
			harshDrivingEventSchema = schema.createWithPrimaryKeyField("LocalHarshDrivingEvent", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("code", int.class)
					.addField("dateTime", Date.class)
					.addField("latitude", double.class)
					.addField("longitude", double.class);
			if(companySchema != null){
				harshDrivingEventSchema.addRealmObjectField("localBelongsToCompany", companySchema);
			}
			if(dailyCertSchema != null){
				harshDrivingEventSchema.addRealmObjectField("localELDDailyCertification", dailyCertSchema);
			}
			if(vehicleSchema != null){
				harshDrivingEventSchema.addRealmObjectField("localVehicle", vehicleSchema);
			}
		}

		// Item goods link to the dispatch item only on creation. The hidden, name and size fields
		// mirror the dispatch item's creation list.
		RealmObjectSchema dispatchItemGoodSchema = schema.get("LocalDispatchItemGood");
		if(dispatchItemGoodSchema == null) {
			dispatchItemGoodSchema = schema.createWithPrimaryKeyField("LocalDispatchItemGood", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("hidden", boolean.class)
					.addField("name", String.class)
					.addField("notes", String.class)
					.addField("quantity", int.class)
					.addField("depthCm", double.class)
					.addField("heightCm", double.class)
					.addField("widthCm", double.class)
					.addField("weightKg", double.class);
			if(dispatchItemSchema != null){
				dispatchItemGoodSchema.addRealmObjectField("localDispatchItem", dispatchItemSchema);
			}
        }
		// Daily certifications get their company link here, after both classes are settled. The
		// certification step near the top runs before the company class may have been created, so
		// the link could not be added there.
		if(dailyCertSchema != null && companySchema != null && !dailyCertSchema.hasField("localBelongsToCompany")){
		    dailyCertSchema.addRealmObjectField("localBelongsToCompany", companySchema);
        }

		RealmObjectSchema visionImageSchema = schema.get("LocalVisionImage");
		if(visionImageSchema == null){
			visionImageSchema = schema.createWithPrimaryKeyField("LocalVisionImage", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("dateTime", long.class)
					.addField("filePath", String.class)
					.addField("belongsToCompany", String.class, FieldAttribute.REQUIRED)
					.addField("driver", String.class)
					.addField("coDriver", String.class)
					.addField("vehicle", String.class);
        }
		// The condition depends on visionImageSchema, which the block above leaves set, so both
		// driver-module removals are tried on every run. hasField keeps them from doing anything
		// once the fields are gone.
		if(visionImageSchema != null) {
			if (driverModuleSchema.hasField("image")) {
				driverModuleSchema.removeField("image");
			}
			if (driverModuleSchema.hasField("localDriver")) {
				driverModuleSchema.removeField("localDriver");
			}
		}

		// State geofences have no primary key. A new point class links to them through
		// stateGeofence, and the schema object is kept only for that link.
		RealmObjectSchema stateGeofenceSchema = schema.get("StateGeofence");
		if(stateGeofenceSchema == null){
			stateGeofenceSchema = schema.create("StateGeofence")
					.addField("leftLongitude", double.class)
					.addField("rightLongitude", double.class)
					.addField("bottomLatitude", double.class)
					.addField("topLatitude", double.class)
					.addField("countryCode", String.class)
					.addField("stateCode", String.class);
		}
		if(schema.get("StateGeofencePoint") == null) {
			RealmObjectSchema stateGeofencePointSchema = schema.create("StateGeofencePoint")
					.addField("orderIndex", int.class)
					.addField("latitude", double.class)
					.addField("longitude", double.class);
			if (stateGeofenceSchema != null) {
				stateGeofencePointSchema.addRealmObjectField("stateGeofence", stateGeofenceSchema);
			}
		}

		// Four obsolete classes are removed along with their stored objects. contains makes each
		// removal skip databases that lack the class.
		if(schema.contains("LocalCompanyUpdatedStamp")){
			schema.remove("LocalCompanyUpdatedStamp");
		}

		if(schema.contains("LocalDriverUpdatedStamp")){
			schema.remove("LocalDriverUpdatedStamp");
		}

		if(schema.contains("LocalVehicleUpdatedStamp")){
			schema.remove("LocalVehicleUpdatedStamp");
		}

		if(schema.contains("LocalRestartStorage")){
			schema.remove("LocalRestartStorage");
		}

		// Engine module connectivity records are created with deviceId in their list. The block
		// below removes deviceId straight away and adds serialNumber, so a new class ends with
		// serialNumber and no deviceId.
		RealmObjectSchema engineModuleConnectivitySchema = schema.get("LocalEngineModuleConnectivityStatus");
		if(engineModuleConnectivitySchema == null) {
			engineModuleConnectivitySchema = schema.createWithPrimaryKeyField("LocalEngineModuleConnectivityStatus", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("engineModuleConnectivityStatus", String.class)
					.addField("dateTime", long.class)
					.addField("totalVehicleKm", double.class)
					.addField("eldDailyCertification", String.class)
					.addField("driver", String.class)
					.addField("vehicle", String.class)
					.addField("vehicleUnitId", String.class)
					.addField("enabledConnectionStatus", boolean.class)
					.addField("macAddress", String.class)
					.addField("deviceId", String.class)
					.addField("bluetoothName", String.class)
					.addField("manualDisconnectBtTime", long.class)
					.addField("manualConnectBtTime", long.class)
					.addRealmListField("btScanList")
					.addField("connectedBTName", String.class);
		}
		if(engineModuleConnectivitySchema != null){
			if(engineModuleConnectivitySchema.hasField("deviceId")){
			    engineModuleConnectivitySchema.removeField("deviceId");
            }
			if(!engineModuleConnectivitySchema.hasField("serialNumber")){
				engineModuleConnectivitySchema.addField("serialNumber", String.class);
			}
			if(!engineModuleConnectivitySchema.hasField("manualDisconnectBtTime")){
				engineModuleConnectivitySchema.addField("manualDisconnectBtTime", long.class);
			}
			if(!engineModuleConnectivitySchema.hasField("manualConnectBtTime")){
				engineModuleConnectivitySchema.addField("manualConnectBtTime", long.class);
			}
			if(!engineModuleConnectivitySchema.hasField("btScanList")){
				engineModuleConnectivitySchema.addRealmListField("btScanList");
			}
			if(!engineModuleConnectivitySchema.hasField("connectedBTName")){
				engineModuleConnectivitySchema.addField("connectedBTName", String.class);
			}
			// hasTotalVehicleKm is captured before the add so that a column added in this run is
			// not checked again. Example: an old class with a nullable Double totalVehicleKm has
			// the column made non-null. A class with no such column gets a non-null double, and
			// the flag skips the nullability change.
			boolean hasTotalVehicleKm = engineModuleConnectivitySchema.hasField("totalVehicleKm");
			if(!hasTotalVehicleKm){
				engineModuleConnectivitySchema.addField("totalVehicleKm", double.class);
			}
			if(hasTotalVehicleKm && engineModuleConnectivitySchema.isNullable("totalVehicleKm")){
				engineModuleConnectivitySchema.setNullable("totalVehicleKm", false);
			}
		}

		// Vision events are created with configFileVersion. The block below adds it to older
		// classes, and adds dashcamHardwareVersion to old and new classes alike.
		RealmObjectSchema visionEventSchema = schema.get("LocalVisionEvent");
		if(visionEventSchema == null){
			visionEventSchema = schema.createWithPrimaryKeyField("LocalVisionEvent", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("dateTime", long.class)
					.addField("filePath", String.class)
					.addField("vehicle", String.class)
					.addField("belongsToCompany", String.class, FieldAttribute.REQUIRED)
					.addField("visionImage", String.class)
					.addField("driver", String.class)
					.addField("latestFileName", String.class)
					.addField("vehicleLocation", String.class)
					.addField("configFileVersion", int.class);
        }
        if(visionEventSchema != null){
            if(!visionEventSchema.hasField("configFileVersion")){
				visionEventSchema.addField("configFileVersion", int.class);
			}
			if(!visionEventSchema.hasField("dashcamHardwareVersion")){
				visionEventSchema.addField("dashcamHardwareVersion", String.class);
			}
        }

		// The dashcam class is created when missing but is not extended. belongsToCompany is a
		// REQUIRED String, so it cannot hold null.
		RealmObjectSchema dashcamSchema = schema.get("LocalDashcam");
		if(dashcamSchema == null){
			dashcamSchema = schema.createWithPrimaryKeyField("LocalDashcam", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("modelName", String.class)
					.addField("macAddress", String.class)
					.addField("ssid", String.class)
					.addField("belongsToCompany", String.class, FieldAttribute.REQUIRED)
					.addField("vehicle", String.class)
					.addField("targetConfigVersion", int.class)
					.addField("currentConfigVersion", int.class);
		}

		RealmObjectSchema eldSplitSleeperSchema = schema.get("LocalELDSplitSleeper");
		if(eldSplitSleeperSchema == null){
			eldSplitSleeperSchema = schema.createWithPrimaryKeyField("LocalELDSplitSleeper", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("firstBreakStartDateTime", long.class)
					.addField("firstBreakEndDateTime", long.class)
					.addField("secondBreakStartDateTime", long.class)
					.addField("secondBreakEndDateTime", long.class)
					.addField("eldDailyCertification", String.class)
					.addField("eldDailyCertificationSecondBreak", String.class)
					.addField("driver", String.class)
					.addField("enabledNoSplitSleeper", boolean.class)
					.addField("isDisabled", boolean.class)
					.addField("isDisabledByELDEdits", boolean.class)
					.addField("eldTypeCodeFirstBreak", int.class)
					.addField("eldTypeCodeSecondBreak", int.class);
		}
		// These checks add the later split-sleeper fields to classes stored before them. For a
		// class created just above they already exist from the creation list.
		if(eldSplitSleeperSchema != null){
			if(!eldSplitSleeperSchema.hasField("enabledNoSplitSleeper")){
				eldSplitSleeperSchema.addField("enabledNoSplitSleeper", boolean.class);
			}
			if(!eldSplitSleeperSchema.hasField("eldDailyCertificationSecondBreak")){
				eldSplitSleeperSchema.addField("eldDailyCertificationSecondBreak", String.class);
			}
			if(!eldSplitSleeperSchema.hasField("isDisabled")){
				eldSplitSleeperSchema.addField("isDisabled", boolean.class);
			}
			if(!eldSplitSleeperSchema.hasField("isDisabledByELDEdits")){
				eldSplitSleeperSchema.addField("isDisabledByELDEdits", boolean.class);
			}
			if(!eldSplitSleeperSchema.hasField("eldTypeCodeFirstBreak")){
				eldSplitSleeperSchema.addField("eldTypeCodeFirstBreak", int.class);
			}
			if(!eldSplitSleeperSchema.hasField("eldTypeCodeSecondBreak")){
				eldSplitSleeperSchema.addField("eldTypeCodeSecondBreak", int.class);
			}
		}

		// ECM logs are created but not extended. odometer and speed are Strings here, not numbers,
		// so readers must parse them.
		RealmObjectSchema ecmLogSchema = schema.get("LocalECMLog");
		if(ecmLogSchema == null){
			ecmLogSchema = schema.createWithPrimaryKeyField("LocalECMLog", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("parseSaved", int.class)
					.addField("uploadedAt", long.class)
					.addField("ecmLog", String.class)
					.addField("ecmLogDateTime", long.class)
					.addField("odometer", String.class)
					.addField("speed", String.class)
					.addField("eldDailyCertification", String.class)
					.addField("driver", String.class)
					.addField("enabledConnectionStatus", boolean.class);
		}

		// A new duty period debug class gets a hosViolations list with LocalHOSViolation as its
		// element class. The checks that follow run outside a null test and rely on the variable
		// holding the class found or created here.
		RealmObjectSchema dutyStatusPeriodDebugSchema = schema.get("LocalDutyStatusPeriodDebug");
		if(dutyStatusPeriodDebugSchema == null){
			dutyStatusPeriodDebugSchema = schema.createWithPrimaryKeyField("LocalDutyStatusPeriodDebug", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("startMillis", long.class)
					.addField("endMillis", long.class)
					.addField("driver", String.class)
					.addField("eldDailyCertification", String.class)
					.addRealmListField("hosViolations", hosViolationSchema)
					.addField("debugShiftValue", String.class)
					.addField("debugHOSDay", String.class)
					.addField("driverState", String.class)
					.addField("ruleSetVerifier", String.class)
					.addField("driverSoftwareVersion", String.class);
		}
		if(!dutyStatusPeriodDebugSchema.hasField("hosViolations")){
			dutyStatusPeriodDebugSchema.addRealmListField("hosViolations", hosViolationSchema);
		}
		if(!dutyStatusPeriodDebugSchema.hasField("debugShiftValue")){
			dutyStatusPeriodDebugSchema.addField("debugShiftValue", String.class);
		}
		if(!dutyStatusPeriodDebugSchema.hasField("debugHOSDay")){
			dutyStatusPeriodDebugSchema.addField("debugHOSDay", String.class);
		}
		if(!dutyStatusPeriodDebugSchema.hasField("driverState")){
			dutyStatusPeriodDebugSchema.addField("driverState", String.class);
		}
		if(!dutyStatusPeriodDebugSchema.hasField("ruleSetVerifier")){
			dutyStatusPeriodDebugSchema.addField("ruleSetVerifier", String.class);
		}
		if(!dutyStatusPeriodDebugSchema.hasField("driverSoftwareVersion")){
			dutyStatusPeriodDebugSchema.addField("driverSoftwareVersion", String.class);
		}

		// The next five classes are created only when absent and are not extended. Their schema
		// objects are not kept because nothing later in this method links to them.
		if(schema.get("LocalRealmExport") == null) {
            schema.createWithPrimaryKeyField("LocalRealmExport", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("driver", String.class);
        }

        if(schema.get("LocalVisionSetting") == null) {
            schema.createWithPrimaryKeyField("LocalVisionSetting", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("belongsToCompany", String.class, FieldAttribute.REQUIRED)
                    .addField("configFileVersion", int.class);
        }

        if(schema.get("LocalVisionVehicle") == null) {
            schema.createWithPrimaryKeyField("LocalVisionVehicle", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("lastCheckIn", long.class)
                    .addField("vehicleUnitId", String.class)
                    .addField("belongsToCompany", String.class, FieldAttribute.REQUIRED);
        }

        // The two DEBUGLOG classes share one field list, so changes to one of them usually have to
        // be made to the other too.
        if(schema.get("LocalDEBUGLOGDutyStatusPeriodSave") == null) {
            schema.createWithPrimaryKeyField("LocalDEBUGLOGDutyStatusPeriodSave", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("androidUploadFrom", String.class)
                    .addField("reqUser", String.class)
                    .addField("belongsToCompany", String.class);
        }

        if(schema.get("LocalDEBUGLOGELDDailyCertificationSave") == null) {
            schema.createWithPrimaryKeyField("LocalDEBUGLOGELDDailyCertificationSave", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("androidUploadFrom", String.class)
                    .addField("reqUser", String.class)
                    .addField("belongsToCompany", String.class);
        }

        // A driver document created here links to the company through localBelongsToCompany, and
        // also keeps belongsToCompany as a plain string.
        RealmObjectSchema driverDocumentSchema = schema.get("LocalDriverDocument");
        if(driverDocumentSchema == null){
            driverDocumentSchema = schema.createWithPrimaryKeyField("LocalDriverDocument", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("belongsToCompany", String.class)
                    .addField("uploadedAtMillis", long.class)
                    .addField("visibleToDriver", boolean.class)
                    .addField("allowedToDownload", boolean.class)
                    .addField("alreadyDownloaded", boolean.class)
                    .addField("documentType", int.class)
                    .addField("fileName", String.class)
                    .addField("filePath", String.class)
                    .addField("uploadedByObjectId", String.class)
                    .addRealmObjectField("localBelongsToCompany", companySchema);
        }

        // The company module upgrade below runs outside a null test and relies on the class having
        // been found or created here. For a new class it adds only the fields missing from the
        // creation list: disableLoggedOutVehicleTracking, hasOwnPretripInspection,
        // enableCompleteCADMAN, disableMisLiveFix, enabledCTPATViolation, the two plate-prompt
        // flags, onDutyNoShipmentViolation, keepActivePreTripViolation and enabledFaxOption.
        RealmObjectSchema companyModuleSchema = schema.get("LocalCompanyModule");
        if(companyModuleSchema == null){
            companyModuleSchema = schema.createWithPrimaryKeyField("LocalCompanyModule", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("pretripShipmentIDViolation", boolean.class)
                    .addField("pcWithTrailerViolation", boolean.class)
                    .addField("enabledShortHaulOptOut", boolean.class)
                    .addField("disableYMCountryInt", int.class)
                    .addField("disablePCCountryInt", int.class)
                    .addField("showFifteenMinutePreTripViolation", boolean.class)
                    .addField("hideSoftwareUpdatePrompt", boolean.class)
                    .addField("enableTimingMalfunctionCheck", boolean.class)
                    .addField("belongsToCompany", String.class, FieldAttribute.REQUIRED)
                    .addField("maxSpeedThresholdKm", double.class)
                    .addField("maxStartDriveDuration", int.class);
        }

        if(!companyModuleSchema.hasField("enabledShortHaulOptOut")){
            companyModuleSchema.addField("enabledShortHaulOptOut", boolean.class);
        }

        if(!companyModuleSchema.hasField("showFifteenMinutePreTripViolation")){
            companyModuleSchema.addField("showFifteenMinutePreTripViolation", boolean.class);
        }

        if(!companyModuleSchema.hasField("hideSoftwareUpdatePrompt")){
            companyModuleSchema.addField("hideSoftwareUpdatePrompt", boolean.class);
        }

		if (!companyModuleSchema.hasField("disableYMCountryInt")) {
			companyModuleSchema.addField("disableYMCountryInt", int.class);
		}

		if (!companyModuleSchema.hasField("disablePCCountryInt")) {
			companyModuleSchema.addField("disablePCCountryInt", int.class);
		}

        if(!companyModuleSchema.hasField("disableLoggedOutVehicleTracking")){
            companyModuleSchema.addField("disableLoggedOutVehicleTracking", boolean.class);
        }

        if(!companyModuleSchema.hasField("hasOwnPretripInspection")){
            companyModuleSchema.addField("hasOwnPretripInspection", boolean.class);
        }

        if(!companyModuleSchema.hasField("enableCompleteCADMAN")){
            companyModuleSchema.addField("enableCompleteCADMAN", boolean.class);
        }

        if(!companyModuleSchema.hasField("disableMisLiveFix")){
            companyModuleSchema.addField("disableMisLiveFix", boolean.class);
        }

        if(!companyModuleSchema.hasField("enableTimingMalfunctionCheck")){
            companyModuleSchema.addField("enableTimingMalfunctionCheck", boolean.class);
        }

        if(!companyModuleSchema.hasField("enabledCTPATViolation")){
            companyModuleSchema.addField("enabledCTPATViolation", boolean.class);
        }

        // maxSpeedThresholdKm is a double and maxStartDriveDuration an int. Older modules read 0
        // for both until they are rewritten.
        if(!companyModuleSchema.hasField("maxSpeedThresholdKm")){
            companyModuleSchema.addField("maxSpeedThresholdKm", double.class);
        }

        if(!companyModuleSchema.hasField("maxStartDriveDuration")){
            companyModuleSchema.addField("maxStartDriveDuration", int.class);
        }

        if(!companyModuleSchema.hasField("enabledPlatePrompt")){
            companyModuleSchema.addField("enabledPlatePrompt", boolean.class);
        }

        if(!companyModuleSchema.hasField("onDutyNoShipmentViolation")){
            companyModuleSchema.addField("onDutyNoShipmentViolation", boolean.class);
        }

        if(!companyModuleSchema.hasField("disabledPlatePrompt")){
            companyModuleSchema.addField("disabledPlatePrompt", boolean.class);
        }

        if(!companyModuleSchema.hasField("keepActivePreTripViolation")){
            companyModuleSchema.addField("keepActivePreTripViolation", boolean.class);
        }

        if(!companyModuleSchema.hasField("enabledFaxOption")){
            companyModuleSchema.addField("enabledFaxOption", boolean.class);
        }

		// The diagnostic record links to the company at creation and holds cell and signal
		// readings as non-null ints. The checks that follow run outside a null test and fill gaps
		// in older classes.
		RealmObjectSchema diagnosticDataSchema = schema.get("LocalELDDiagnosticData");
		if(diagnosticDataSchema == null){
			diagnosticDataSchema = schema.createWithPrimaryKeyField("LocalELDDiagnosticData", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("simProvider", String.class)
					.addField("signalStrength", int.class)
					.addField("networkAvailable", boolean.class)
					.addField("mnc", int.class)
					.addField("mcc", int.class)
                    .addField("cid", int.class)
                    .addField("lac", int.class)
                    .addField("rssi", int.class)
					.addRealmObjectField("belongsToCompany", companySchema)
					.addField("driver", String.class)
					.addField("dateTime", long.class)
					.addField("systemId", int.class)
					.addField("arfcn", int.class)
					.addField("bsic", int.class)
					.addField("bandwidth", int.class)
					.addField("earfcn", int.class)
					.addField("pci", int.class)
					.addField("cpid", int.class)
					.addField("uarfcn", int.class)
					.addField("psc", int.class)
					.addField("type", String.class)
					.addField("reason", String.class)
					.addField("imei", String.class)
					.addField("latitude", int.class)
					.addField("longitude", int.class)
                    .addField("btExceptionInt", int.class);
		}
		if(!diagnosticDataSchema.hasField("simProvider")){
			diagnosticDataSchema.addField("simProvider", String.class);
		}
		if(!diagnosticDataSchema.hasField("signalStrength")){
			diagnosticDataSchema.addField("signalStrength", int.class);
		}
		if(!diagnosticDataSchema.hasField("networkAvailable")){
			diagnosticDataSchema.addField("networkAvailable", boolean.class);
		}
		if(!diagnosticDataSchema.hasField("mnc")) {
            diagnosticDataSchema.addField("mnc", int.class);
        }
        if(!diagnosticDataSchema.hasField("mcc")) {
            diagnosticDataSchema.addField("mcc", int.class);
        }
		if(!diagnosticDataSchema.hasField("driver")){
			diagnosticDataSchema.addField("driver", String.class);
		}
        if(!diagnosticDataSchema.hasField("cid")) {
            diagnosticDataSchema.addField("cid", int.class);
        }
        if(!diagnosticDataSchema.hasField("lac")){
            diagnosticDataSchema.addField("lac", int.class);
        }
        if(!diagnosticDataSchema.hasField("rssi")){
            diagnosticDataSchema.addField("rssi", int.class);
        }
		if(!diagnosticDataSchema.hasField("dateTime")){
			diagnosticDataSchema.addField("dateTime", long.class);
		}
		// The company link is ensured under the name belongsToCompany before the old
		// localBelongsToCompany link is removed. Linked values are not copied from the old field
		// to the new one.
		if(!diagnosticDataSchema.hasField("belongsToCompany")){
			diagnosticDataSchema.addRealmObjectField("belongsToCompany", companySchema);
		}
		if(diagnosticDataSchema.hasField("localBelongsToCompany")){
			diagnosticDataSchema.removeField("localBelongsToCompany");
		}
		if(!diagnosticDataSchema.hasField("systemId")){
			diagnosticDataSchema.addField("systemId", int.class);
		}
		if(!diagnosticDataSchema.hasField("arfcn")){
			diagnosticDataSchema.addField("arfcn", int.class);
		}
		if(!diagnosticDataSchema.hasField("bsic")){
			diagnosticDataSchema.addField("bsic", int.class);
		}
		if(!diagnosticDataSchema.hasField("bandwidth")){
			diagnosticDataSchema.addField("bandwidth", int.class);
		}
		if(!diagnosticDataSchema.hasField("earfcn")){
			diagnosticDataSchema.addField("earfcn", int.class);
		}
		if(!diagnosticDataSchema.hasField("pci")){
			diagnosticDataSchema.addField("pci", int.class);
		}
		if(!diagnosticDataSchema.hasField("cpid")){
			diagnosticDataSchema.addField("cpid", int.class);
		}
		if(!diagnosticDataSchema.hasField("uarfcn")){
			diagnosticDataSchema.addField("uarfcn", int.class);
		}
		if(!diagnosticDataSchema.hasField("psc")){
			diagnosticDataSchema.addField("psc", int.class);
		}
		if(!diagnosticDataSchema.hasField("type")){
			diagnosticDataSchema.addField("type", String.class);
		}
		if(!diagnosticDataSchema.hasField("reason")){
			diagnosticDataSchema.addField("reason", String.class);
		}
		if(!diagnosticDataSchema.hasField("imei")){
			diagnosticDataSchema.addField("imei", String.class);
		}
		if(!diagnosticDataSchema.hasField("latitude")){
			diagnosticDataSchema.addField("latitude", int.class);
		}
		if(!diagnosticDataSchema.hasField("longitude")){
			diagnosticDataSchema.addField("longitude", int.class);
		}
        if(!diagnosticDataSchema.hasField("btExceptionInt")){
            diagnosticDataSchema.addField("btExceptionInt", int.class);
        }

		// A new engine motion event links to the daily certification, and also keeps company and
		// companyObjectId as plain strings.
		RealmObjectSchema engineMotionEventSchema = schema.get("LocalEngineMotionEvent");
		if(engineMotionEventSchema == null){
			engineMotionEventSchema = schema.createWithPrimaryKeyField("LocalEngineMotionEvent", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("uploadedAt", long.class)
                    .addField("parseSaved", int.class)
                    .addField("eventDateTime", long.class)
                    .addField("eventStatus", int.class)
                    .addField("eventType", int.class)
                    .addRealmObjectField("localEldDailyCertification", dailyCertSchema)
                    .addField("vehicleUnitId", String.class)
                    .addField("company", String.class)
                    .addField("companyObjectId", String.class)
                    .addField("plate", String.class)
                    .addField("driver", String.class)
                    .addField("eventDateTimeDesc", String.class);
		}

        // A new dispatch organization links to both the address class and the company. The two
        // checks below add those links to an organization class stored without them.
        RealmObjectSchema dispatchOrganizationSchema = schema.get("LocalDispatchOrganization");
		if(dispatchOrganizationSchema == null){
		    dispatchOrganizationSchema = schema.createWithPrimaryKeyField("LocalDispatchOrganization", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("uploadedAt", long.class)
                    .addField("parseSaved", int.class)
                    .addField("organizationName", String.class)
                    .addRealmObjectField("address", addressSchema)
                    .addRealmObjectField("belongsToCompany", companySchema);
        }
        if(companySchema != null && !dispatchOrganizationSchema.hasField("belongsToCompany")){
            dispatchOrganizationSchema.addRealmObjectField("belongsToCompany", companySchema);
        }
        if(addressSchema != null && !dispatchOrganizationSchema.hasField("address")){
            dispatchOrganizationSchema.addRealmObjectField("address", addressSchema);
        }

        RealmObjectSchema dispatchOrganizationContactSchema = schema.get("LocalDispatchOrganizationContact");
		if(dispatchOrganizationContactSchema == null){
		    dispatchOrganizationContactSchema = schema.createWithPrimaryKeyField("LocalDispatchOrganizationContact", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("uploadedAt", long.class)
                    .addField("parseSaved", int.class)
                    .addField("title", String.class)
                    .addField("email", String.class)
                    .addField("primaryPhone", String.class)
                    .addField("cellPhone", String.class)
                    .addField("name", String.class)
                    .addField("department", String.class)
                    .addRealmObjectField("localDispatchOrganization", dispatchOrganizationSchema);
        }
        // localDispatchOrganization is removed and dispatchOrganization added. Because this runs
        // after creation too, a contact class created just above ends with dispatchOrganization
        // only. Stored links in the removed field are not carried over.
        if(dispatchOrganizationContactSchema != null){
            if(dispatchOrganizationContactSchema.hasField("localDispatchOrganization")){
                dispatchOrganizationContactSchema.removeField("localDispatchOrganization");
            }
            if(!dispatchOrganizationContactSchema.hasField("dispatchOrganization")) {
                dispatchOrganizationContactSchema.addRealmObjectField("dispatchOrganization", dispatchOrganizationSchema);
            }
        }

        RealmObjectSchema dispatchTrailerSchema = schema.get("LocalDispatchTrailer");
        if(dispatchTrailerSchema == null){
            dispatchTrailerSchema = schema.createWithPrimaryKeyField("LocalDispatchTrailer", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class);
        }
        if(dispatchTrailerSchema != null){
            if(dispatchTrailerSchema.hasField("dispatchTransfer")){
                dispatchTrailerSchema.removeField("dispatchTransfer");
            }
            if(dispatchTrailerSchema.hasField("dispatchTransfer")){
                dispatchTrailerSchema.removeField("dispatchTransfer");
            }
            // Dispatch trailers link to the transfer and to the trailer class, each added only
            // when its target exists and the field is still missing.
            if(dispatchTransferSchema != null && !dispatchTrailerSchema.hasField("localDispatchTransfer")){
                dispatchTrailerSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
            }
            if(trailerSchema != null && !dispatchTrailerSchema.hasField("localTrailer")){
                dispatchTrailerSchema.addRealmObjectField("localTrailer", trailerSchema);
            }
        }

        RealmObjectSchema dispatchReferenceNumberSchema = schema.get("LocalDispatchReferenceNumber");
        if(dispatchReferenceNumberSchema == null){
            dispatchReferenceNumberSchema = schema.createWithPrimaryKeyField("LocalDispatchReferenceNumber", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("customName", String.class);
        }
        if(dispatchReferenceNumberSchema != null){
            // Seven fields are removed along with their data. The five notes columns also exist on
            // LocalDispatchJobNotes below, but no values are moved there.
            if(dispatchReferenceNumberSchema.hasField("dispatchTransfer")){
                dispatchReferenceNumberSchema.removeField("dispatchTransfer");
            }
            if(dispatchReferenceNumberSchema.hasField("dispatchJob")){
                dispatchReferenceNumberSchema.removeField("dispatchJob");
            }
            if(dispatchReferenceNumberSchema.hasField("notesGeneral")){
                dispatchReferenceNumberSchema.removeField("notesGeneral");
            }
            if(dispatchReferenceNumberSchema.hasField("notesDriver")){
                dispatchReferenceNumberSchema.removeField("notesDriver");
            }
            if(dispatchReferenceNumberSchema.hasField("notesInvoice")){
                dispatchReferenceNumberSchema.removeField("notesInvoice");
            }
            if(dispatchReferenceNumberSchema.hasField("notesBilling")){
                dispatchReferenceNumberSchema.removeField("notesBilling");
            }
            if(dispatchReferenceNumberSchema.hasField("notesDispatch")){
                dispatchReferenceNumberSchema.removeField("notesDispatch");
            }
            if(!dispatchReferenceNumberSchema.hasField("customName")){
                dispatchReferenceNumberSchema.addField("customName", String.class);
            }
            // Reference numbers link to the transfer and the job through the local* names. value
            // and type are then added for classes stored without them.
            if(dispatchTransferSchema != null && !dispatchReferenceNumberSchema.hasField("localDispatchTransfer")){
                dispatchReferenceNumberSchema.addRealmObjectField("localDispatchTransfer", dispatchTransferSchema);
            }
            if(dispatchJobSchema != null && !dispatchReferenceNumberSchema.hasField("localDispatchJob")){
                dispatchReferenceNumberSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
            if(!dispatchReferenceNumberSchema.hasField("value")){
                dispatchReferenceNumberSchema.addField("value", String.class);
            }
            if(!dispatchReferenceNumberSchema.hasField("type")){
                dispatchReferenceNumberSchema.addField("type", int.class);
            }
        }

        RealmObjectSchema dispatchJobNotesSchema = schema.get("LocalDispatchJobNotes");
        if(dispatchJobNotesSchema == null){
            dispatchJobNotesSchema = schema.createWithPrimaryKeyField("LocalDispatchJobNotes", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("parseSaved", int.class)
                    .addField("uploadedAt", long.class)
                    .addField("notesGeneral", String.class)
                    .addField("notesDriver", String.class)
                    .addField("notesInvoice", String.class)
                    .addField("notesBilling", String.class)
                    .addField("notesDispatch", String.class);
        }
        // The job notes class drops dispatchJob and gains the localDispatchJob link, so its
        // reference to the job is held only through the link.
        if(dispatchJobNotesSchema != null){
            if(dispatchJobNotesSchema.hasField("dispatchJob")){
                dispatchJobNotesSchema.removeField("dispatchJob");
            }
            if(dispatchJobSchema != null && !dispatchJobNotesSchema.hasField("localDispatchJob")){
                dispatchJobNotesSchema.addRealmObjectField("localDispatchJob", dispatchJobSchema);
            }
        }

        // The transfer gets its organization links only now, because LocalDispatchOrganization was
        // settled just above. This runs outside a null test and relies on the transfer step having
        // found or created the class.
        if(!dispatchTransferSchema.hasField("consigneeDispatchOrganization")){
            dispatchTransferSchema.addRealmObjectField("consigneeDispatchOrganization", dispatchOrganizationSchema);
        }
        if(!dispatchTransferSchema.hasField("shipperDispatchOrganization")){
            dispatchTransferSchema.addRealmObjectField("shipperDispatchOrganization", dispatchOrganizationSchema);
        }

        // Trip defect types gain belongsToCompany as a nullable String. Their
        // tripDefectTypeCategories list is added further down, once the category class exists.
        RealmObjectSchema tripDefectTypeSchema = schema.get("LocalTripDefectType");
        if(tripDefectTypeSchema == null){
            tripDefectTypeSchema = schema.createWithPrimaryKeyField("LocalTripDefectType", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("uploadedAt", long.class)
                    .addField("parseSaved", int.class)
                    .addField("referenceInt", int.class)
                    .addField("description", String.class);
        }
        if(!tripDefectTypeSchema.hasField("belongsToCompany")){
            tripDefectTypeSchema.addField("belongsToCompany", String.class);
        }

        RealmObjectSchema tripDefectTypeCategorySchema = schema.get("LocalTripDefectTypeCategory");
        if(tripDefectTypeCategorySchema == null){
            tripDefectTypeCategorySchema = schema.createWithPrimaryKeyField("LocalTripDefectTypeCategory", FieldAttribute.REQUIRED)
                    .addField("objectId", String.class, FieldAttribute.INDEXED)
                    .addField("uploadedAt", long.class)
                    .addField("parseSaved", int.class)
                    .addField("type", String.class);
        }
        // The category class must exist before these links. Trailers and vehicles each get a
        // single tripDefectTypeCategory link, while trip defect types get a list of categories.
        if(trailerSchema != null && !trailerSchema.hasField("tripDefectTypeCategory")){
            trailerSchema.addRealmObjectField("tripDefectTypeCategory", tripDefectTypeCategorySchema);
        }
        if(vehicleSchema != null && !vehicleSchema.hasField("tripDefectTypeCategory")){
            vehicleSchema.addRealmObjectField("tripDefectTypeCategory", tripDefectTypeCategorySchema);
        }
        if(!tripDefectTypeSchema.hasField("tripDefectTypeCategories")){
            tripDefectTypeSchema.addRealmListField("tripDefectTypeCategories", tripDefectTypeCategorySchema);
        }

		// The mobile debug log is created when absent and is not extended. Its schema object is
		// not kept because nothing links to it.
		RealmObjectSchema debugLogSchema = schema.get("LocalMobileDebugLog");
		if(debugLogSchema == null){
			schema.createWithPrimaryKeyField("LocalMobileDebugLog", FieldAttribute.REQUIRED)
					.addField("objectId", String.class, FieldAttribute.INDEXED)
					.addField("uploadedAt", long.class)
					.addField("parseSaved", int.class)
					.addField("driver", String.class)
					.addField("softwareVersion", String.class)
					.addField("eldHardware", String.class)
					.addField("content", String.class)
					.addField("category", String.class)
					.addField("triggerTime", long.class);
		}

    }

}

/*
 * Keeps a trip-inspection defect in the local Realm database and copies its fields to and from a
 * Parse TripDefect. loadFromParse reads the server fields and marks the record with parseSaved 3.
 * convertToParseObject writes them back and skips null strings, so those leave the server values
 * unchanged. forShowOnly, chassis and localTripInspection are local-only: neither conversion reads
 * or writes them. toString builds the line of text shown for a defect from the section,
 * description, fixed state and notes.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.TripDefect;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class LocalTripDefect implements RealmInterface {
    @PrimaryKey
    public String uuid;
    public String objectId;
    public int parseSaved;
    public long uploadedAt;

    public int severity;
    public String sectionId;
    public int sectionType;
    public boolean forShowOnly;
    public boolean fixed;
    public String fixedNotes;
    public String notes;
    public int state;
    public int type;
    public String typeDescription;
    public String vehicleVIN;
    public String chassis;
    public LocalTripInspection localTripInspection;

    /**
     * Realm proxy subclasses inject their object context here so field access reaches the stored
     * row.
     */
    public LocalTripDefect() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean isForCurrentCompany() {
        // Defects are not filtered by company; every record counts as belonging to the current
        // one.
        return true;
    }

    @Override
    public String getObjectId() {
        return this.objectId;
    }

    @Override
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String getUUID() {
        return this.uuid;
    }

    @Override
    public void setUUID(String UUID) {
        this.uuid = UUID;
    }

    @Override
    public void setParseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    @Override
    public long getUploadedAt() {
        return this.uploadedAt;
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        TripDefect tripDefect = (TripDefect) parseObject;
        this.objectId = tripDefect.getObjectId();
        // Only server-side fields are overwritten. forShowOnly, chassis, localTripInspection and
        // uploadedAt keep their local values. Missing numbers read as 0 and missing booleans as
        // false.
        this.parseSaved = 3;
        this.fixed = tripDefect.getBoolean("fixed");
        this.fixedNotes = tripDefect.getString("fixedNotes");
        this.notes = tripDefect.getString("notes");
        this.state = tripDefect.getInt("state");
        this.type = tripDefect.getInt("type");
        this.typeDescription = tripDefect.getString("typeDescription");
        this.vehicleVIN = tripDefect.getString("vehicleVIN");
        this.sectionId = tripDefect.getString("sectionId");
        this.sectionType = tripDefect.getInt("sectionType");
        this.severity = tripDefect.getInt("severity");
        return this;
    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        TripDefect tripDefect = (TripDefect) parseObject;
        // fixed and every int field are always written. String fields are only put when non-null.
        tripDefect.put("fixed", this.fixed);
        if(this.fixedNotes != null){
            tripDefect.put("fixedNotes", this.fixedNotes);
        }
        if(this.notes !=  null){
            tripDefect.put("notes", this.notes);
        }
        tripDefect.put("state", this.state);
        tripDefect.put("type", this.type);
        if(this.getTypeDescription() != null){
            tripDefect.put("typeDescription", this.getTypeDescription());
        }
        if(this.vehicleVIN != null){
            tripDefect.put("vehicleVIN", this.vehicleVIN);
        }
        if(this.sectionId != null){
            tripDefect.put("sectionId", this.sectionId);
        }
        tripDefect.put("sectionType", this.sectionType);
        tripDefect.put("severity", this.severity);

        return tripDefect;
    }

    /**
     * The save and update hooks accept every object and change neither it nor this record.
     */
    @Override
    public void afterParseSave(ParseObject parseObject) {
        TripDefect tripDefect = (TripDefect) parseObject;
    }

    @Override
    public boolean beforeParseSave(ParseObject parseObject) {
        TripDefect tripDefect = (TripDefect) parseObject;
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject parseObject) {
        TripDefect tripDefect = (TripDefect) parseObject;
    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseObject) {
        TripDefect tripDefect = (TripDefect) parseObject;
        return true;
    }

    @Override
    public String toString(){
        // The plain form shows "(Fixed)" only when the defect really is fixed.
        return toString(false);
    }
    public String toString(boolean alwaysShowFixed){
        StringBuilder text = new StringBuilder();
        // The section prefix appears only for sectionType 2 or 4 with a non-empty sectionId.
        if((this.sectionType == 2 || this.sectionType == 4) && this.sectionId != null && !this.sectionId.isEmpty()){
            text.append(this.sectionId).append(": ");
        }
        text.append(this.typeDescription);
        // Example: sectionType 2, sectionId "A", typeDescription "Brakes", fixed true, notes
        // "worn" gives "A: Brakes (Fixed): worn". With forShowOnly true, the same defect gives "A:
        // Brakes: worn (No Issue)", because show-only entries never get the fixed marker.
        if((this.fixed || alwaysShowFixed) && !this.forShowOnly){
            text.append(" (Fixed)");
        }
        if(this.notes != null && !this.notes.isEmpty()) {
            text.append(": ").append(this.notes);
        }
        if(this.forShowOnly){
            text.append(" (No Issue)");
        }
        return text.toString();
    }

    /**
     * Returns an empty string instead of null, so callers can use the result directly.
     */
    public String getTypeDescription(){
        if(this.typeDescription != null){
            return this.typeDescription;
        }
        return "";
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public int realmGet$severity() {
        return this.severity;
    }

    public void realmSet$severity(int severity) {
        this.severity = severity;
    }

    public String realmGet$sectionId() {
        return this.sectionId;
    }

    public void realmSet$sectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public int realmGet$sectionType() {
        return this.sectionType;
    }

    public void realmSet$sectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public boolean realmGet$forShowOnly() {
        return this.forShowOnly;
    }

    public void realmSet$forShowOnly(boolean forShowOnly) {
        this.forShowOnly = forShowOnly;
    }

    public boolean realmGet$fixed() {
        return this.fixed;
    }

    public void realmSet$fixed(boolean fixed) {
        this.fixed = fixed;
    }

    public String realmGet$fixedNotes() {
        return this.fixedNotes;
    }

    public void realmSet$fixedNotes(String fixedNotes) {
        this.fixedNotes = fixedNotes;
    }

    public String realmGet$notes() {
        return this.notes;
    }

    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    public int realmGet$state() {
        return this.state;
    }

    public void realmSet$state(int state) {
        this.state = state;
    }

    public int realmGet$type() {
        return this.type;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public String realmGet$typeDescription() {
        return this.typeDescription;
    }

    public void realmSet$typeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public String realmGet$vehicleVIN() {
        return this.vehicleVIN;
    }

    public void realmSet$vehicleVIN(String vehicleVIN) {
        this.vehicleVIN = vehicleVIN;
    }

    public String realmGet$chassis() {
        return this.chassis;
    }

    public void realmSet$chassis(String chassis) {
        this.chassis = chassis;
    }

    public LocalTripInspection realmGet$localTripInspection() {
        return this.localTripInspection;
    }

    public void realmSet$localTripInspection(LocalTripInspection localTripInspection) {
        this.localTripInspection = localTripInspection;
    }
}

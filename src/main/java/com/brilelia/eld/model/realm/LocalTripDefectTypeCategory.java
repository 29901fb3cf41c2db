/*
 * Stores a local copy of one trip defect type category, whose loadFromParse copies the Parse
 * object id and the type string and sets parseSaved to 3. Its hooks let every save and update go
 * ahead and do nothing afterwards, and convertToParseObject returns the caller's object unchanged,
 * so type is the only Parse field read besides the id.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.TripDefectTypeCategory;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for a Parse TripDefectTypeCategory, filled by ParseRealmBridge when a
 * LocalTripDefectType loads its category list.
 */
public class LocalTripDefectTypeCategory implements RealmInterface {

	public LocalTripDefectTypeCategory() {
		// True only for Realm's generated proxy, which must have its object context injected
		// before field access.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public final void afterParseSave(ParseObject parseObject) {

	}

	@Override
	public final void afterParseUpdate(ParseObject parseObject) {

	}

	@Override
	public final boolean beforeParseSave(ParseObject parseObject) {
		return true;
	}

	@Override
	public final boolean beforeParseUpdate(ParseObject parseObject) {
		return true;
	}

	@Override
	public final ParseObject convertToParseObject(ParseObject callerParseObject) {
		// No local field is written back; an argument that is not a TripDefectTypeCategory throws
		// ClassCastException.
		TripDefectTypeCategory parseObj = (TripDefectTypeCategory) callerParseObject;
		return parseObj;
	}

	@Override
	public final String getObjectId() {
		return realmGet$objectId();
	}

	@Override
	public final String getUUID() {
		return realmGet$uuid();
	}

	@Override
	public final long getUploadedAt() {
		return realmGet$uploadedAt();
	}

	@Override
	public final boolean isForCurrentCompany() {
		// Returns true with no company check; this class stores no company field.
		return true;
	}

	@Override
	public final RealmInterface loadFromParse(Realm realm, ParseObject callerParseObject) {
		TripDefectTypeCategory parseObj = (TripDefectTypeCategory) callerParseObject;

		this.realmSet$objectId(parseObj.getObjectId());

		this.realmSet$parseSaved(3);

		// A missing type key leaves type null, since ParseObject.getString returns null in that
		// case.
		this.realmSet$type(parseObj.getString("type"));

		return this;
	}

	/**
	 * loadFromParse never sets this primary key; it arrives only through setUUID.
	 */
	@PrimaryKey
	public String uuid;

	@Override
	public final void setObjectId(String objectId) {
		realmSet$objectId(objectId);
	}

	@Override
	public final void setParseSaved(int parseSaved) {
		realmSet$parseSaved(parseSaved);
	}

	@Override
	public final void setUUID(String uuid) {
		realmSet$uuid(uuid);
	}

	@Override
	public final void setUploadedAt(long uploadedAt) {
		realmSet$uploadedAt(uploadedAt);
	}

	public long uploadedAt;

	public String objectId;

	public int parseSaved;

	//todo from here down is unique for each localRealmObject



	public String type;

	public String realmGet$uuid() {
		return uuid;
	}

	public void realmSet$uuid(String uuid) {
		this.uuid = uuid;
	}

	public long realmGet$uploadedAt() {
		return uploadedAt;
	}

	public void realmSet$uploadedAt(long uploadedAt) {
		this.uploadedAt = uploadedAt;
	}

	public String realmGet$objectId() {
		return objectId;
	}

	public void realmSet$objectId(String objectId) {
		this.objectId = objectId;
	}

	public int realmGet$parseSaved() {
		return parseSaved;
	}

	public void realmSet$parseSaved(int parseSaved) {
		this.parseSaved = parseSaved;
	}

	public String realmGet$type() {
		return type;
	}

	public void realmSet$type(String value) {
		type = value;
	}

}

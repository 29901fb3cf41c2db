/*
 * Holds a locally stored copy of a Parse trip defect type and fills it from a TripDefectType
 * through loadFromParse. That method converts the Parse category list into
 * LocalTripDefectTypeCategory objects via ParseRealmBridge, copies description and referenceInt,
 * and reduces the company pointer to its object id. It then records the Parse object id and a
 * parseSaved value of 3. The save and update hooks do nothing and let every save proceed, and
 * convertToParseObject writes nothing back, so no code in this class copies its fields onto a
 * Parse object.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.TripDefectType;
import com.brilelia.eld.model.parse.TripDefectTypeCategory;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

public class LocalTripDefectType implements RealmInterface {

	public LocalTripDefectType() {
		// Only Realm's generated proxy subclass passes this check; it needs its object context
		// injected before its accessors are used, while a plain instance skips this step.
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
		// Casts and hands back the caller's object without writing any local field to it; an
		// argument that is not a TripDefectType makes the cast throw ClassCastException.
		TripDefectType parseObj = (TripDefectType) callerParseObject;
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
		return true;
	}

	@Override
	public final RealmInterface loadFromParse(Realm realm, ParseObject callerParseObject) {
		TripDefectType parseObj = (TripDefectType) callerParseObject;

		{
			ParseRealmBridge process =
				new ParseRealmBridge(
					LocalTripDefectTypeCategory.class,
					TripDefectTypeCategory.class
				);

			// Each Parse category in the list is turned into a local category by the bridge set up
			// just above.
			ArrayList objectList = process.convertListFromParse(
				realm, parseObj.getList("tripDefectTypeCategories"), false
			);

			// When the bridge returns null, the existing category list is left as it was;
			// otherwise it is replaced by a fresh list, so categories from an earlier load are
			// dropped rather than merged.
			if (objectList != null) {
				this.realmSet$tripDefectTypeCategories(new RealmList<LocalTripDefectTypeCategory>());
				this.realmGet$tripDefectTypeCategories().addAll(objectList);
			}
		}

		this.realmSet$description(parseObj.getString("description"));

		this.realmSet$referenceInt(parseObj.getInt("referenceInt"));

		{
			Company company = (Company) parseObj.get("belongsToCompany");
			// Without a company pointer, the previous belongsToCompany value stays; only the
			// company's object id is stored, not the object.
			if (company != null) {
				this.realmSet$belongsToCompany(company.getObjectId());
			}
		}

		this.realmSet$objectId(parseObj.getObjectId());

		// Written after every other field is copied; the category class writes the same value of 3
		// when it loads.
		this.realmSet$parseSaved(3);

		return this;
	}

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



	public RealmList tripDefectTypeCategories;
	public String description;
	public int referenceInt;
	public String belongsToCompany;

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

	public RealmList realmGet$tripDefectTypeCategories() {
		return tripDefectTypeCategories;
	}

	public void realmSet$tripDefectTypeCategories(RealmList value) {
		tripDefectTypeCategories = value;
	}

	public String realmGet$description() {
		return description;
	}

	public void realmSet$description(String value) {
		description = value;
	}

	public int realmGet$referenceInt() {
		return referenceInt;
	}

	public void realmSet$referenceInt(int value) {
		referenceInt = value;
	}

	public String realmGet$belongsToCompany() {
		return belongsToCompany;
	}

	public void realmSet$belongsToCompany(String value) {
		belongsToCompany = value;
	}

}

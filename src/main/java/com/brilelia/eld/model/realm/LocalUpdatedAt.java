/*
 * Keeps one sync timestamp in Realm for each pair of class simple name and identifying object id.
 * findLocalUpdatedAt looks up the pair and creates a row dated at epoch zero when none exists, so
 * getLastUpdatedAt returns the epoch for a pair never seen before. Each static method begins and
 * commits its own transaction only when the realm is not already in one, which lets the methods
 * nest inside a caller's transaction.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalUpdatedAt extends RealmObject {



	public String className;
	public String identifyingObjectId;
	public Date updatedAt;

	public LocalUpdatedAt() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public static void clearForClass(Realm realm, Class className) {
		boolean shouldCommit = false;
		if (!realm.isInTransaction()) {
			shouldCommit = true;
			realm.beginTransaction();
			RealmUtil.setCurrentRealmTransaction();
		}

		RealmResults<LocalUpdatedAt> updatedAtList = realm.where(LocalUpdatedAt.class)
			.equalTo("className", className.getSimpleName())
			.findAll();

		// Removes every timestamp for the class at once, so the next lookup for any of its ids
		// starts again from epoch zero.
		updatedAtList.deleteAllFromRealm();

		if (shouldCommit) {
			realm.commitTransaction();
		}
	}

	public static LocalUpdatedAt findLocalUpdatedAt(Realm realm, Class className, String identifyingObjectId) {
		boolean shouldCommit = false;
		if (!realm.isInTransaction()) {
			shouldCommit = true;
			realm.beginTransaction();
			RealmUtil.setCurrentRealmTransaction();
		}

		LocalUpdatedAt output = realm.where(LocalUpdatedAt.class)
			.equalTo("className", className.getSimpleName())
			.equalTo("identifyingObjectId", identifyingObjectId)
			.findFirst();

		if (output == null) {
			output = realm.createObject(LocalUpdatedAt.class);
			output.realmSet$className(className.getSimpleName());
			output.realmSet$identifyingObjectId(identifyingObjectId);
			output.realmSet$updatedAt(new Date(0));
		}

		if (shouldCommit) {
			realm.commitTransaction();
		}

		return output;
	}

	public static Date getLastUpdatedAt(Class className, String identifyingObjectId) {
		try (Realm realm = RealmUtil.getDefaultInstance()) {
			LocalUpdatedAt updatedAt = findLocalUpdatedAt(realm, className, identifyingObjectId);
			// The Date is read while the realm is still open; the try block closes the realm on
			// return.
			return updatedAt.realmGet$updatedAt();
		}
	}

	public static void setLastUpdatedAt(Class className, String identifyingObjectId, long timestamp) {
		try (Realm realm = RealmUtil.getDefaultInstance()) {
			boolean shouldCommit = false;
			if (!realm.isInTransaction()) {
				shouldCommit = true;
				realm.beginTransaction();
				RealmUtil.setCurrentRealmTransaction();
			}

			// The realm is already in a transaction at this point, so findLocalUpdatedAt does not
			// commit, and a newly created row and its new date are committed together below.
			LocalUpdatedAt updatedAt = findLocalUpdatedAt(realm, className, identifyingObjectId);
			updatedAt.realmSet$updatedAt(new Date(timestamp));

			if (shouldCommit) {
				realm.commitTransaction();
			}
		}
	}

	public String realmGet$className() {
		return className;
	}

	public void realmSet$className(String value) {
		className = value;
	}

	public String realmGet$identifyingObjectId() {
		return identifyingObjectId;
	}

	public void realmSet$identifyingObjectId(String value) {
		identifyingObjectId = value;
	}

	public Date realmGet$updatedAt() {
		return updatedAt;
	}

	public void realmSet$updatedAt(Date value) {
		updatedAt = value;
	}

}

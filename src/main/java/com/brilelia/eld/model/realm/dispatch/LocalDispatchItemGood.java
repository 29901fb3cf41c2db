/*
 * Mirrors a DispatchItemGood record between local storage and Parse: depth, width, height, weight,
 * name, notes, hidden flag, quantity, and a link to its LocalDispatchItem. convertToParseObject
 * copies the local values onto a supplied DispatchItemGood and turns the item link into a Parse
 * pointer by objectId. loadFromParse reads each key back and maps the dispatchItem pointer to the
 * local item through ParseRealmBridge. All access goes through the realmGet$/realmSet$ accessors,
 * so a Realm proxy subclass that overrides them works on managed storage.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchItem;
import com.brilelia.eld.model.parse.dispatch.DispatchItemGood;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchItemGood implements RealmInterface {
    public double depthCm;
    public double widthCm;
    public double heightCm;
    public double weightKg;
    public String name;
    public String notes;
    public boolean hidden;
    public int quantity;

    /**
     * Parent link, sent to Parse under the key dispatchItem.
     */
    public LocalDispatchItem localDispatchItem;

    /**
     * Injects the Realm object context only for proxy instances that Realm creates; instances made
     * with new skip it.
     */
    public LocalDispatchItemGood() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final void afterParseSave(ParseObject object) {}

    @Override
    public final void afterParseUpdate(ParseObject object) {}

    @Override
    public final boolean beforeParseSave(ParseObject object) {
        return true;
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject object) {
        return true;
    }

    /**
     * Requires a DispatchItemGood, since the cast throws for any other type. It fills that object
     * in place and returns it.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        DispatchItemGood dispatchItemGood = (DispatchItemGood) object;

        // Dimensions, weight, isHidden and quantity are always written, so zero or false local
        // values reach Parse as they are.
        dispatchItemGood.put("depthCm", realmGet$depthCm());
        dispatchItemGood.put("heightCm", realmGet$heightCm());
        dispatchItemGood.put("widthCm", realmGet$widthCm());
        dispatchItemGood.put("weightKg", realmGet$weightKg());

        // Null strings are skipped, leaving the Parse object's existing name or notes untouched.
        String name = realmGet$name();
        if (name != null) dispatchItemGood.put("name", name);

        String notes = realmGet$notes();
        if (notes != null) dispatchItemGood.put("notes", notes);

        dispatchItemGood.put("isHidden", realmGet$hidden());
        dispatchItemGood.put("quantity", realmGet$quantity());

        LocalDispatchItem localDispatchItem = realmGet$localDispatchItem();
        // The pointer is built from the local item's objectId without fetching the item. An item
        // not yet saved to Parse has a null objectId and produces no dispatchItem key.
        if (localDispatchItem != null && localDispatchItem.getObjectId() != null) {
            DispatchItem dispatchItem = DispatchItem.createWithoutData(DispatchItem.class, localDispatchItem.getObjectId());
            if (dispatchItem != null) dispatchItemGood.put("dispatchItem", dispatchItem);
        }

        return dispatchItemGood;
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

    /**
     * Returns true for every instance.
     */
    @Override
    public final boolean isForCurrentCompany() {
        return true;
    }

    /**
     * Overwrites this instance from a fetched DispatchItemGood and returns this. On a managed
     * Realm object, this has to happen inside a write transaction.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        DispatchItemGood dispatchItemGood = (DispatchItemGood) object;

        // Parse yields 0 or false for absent numeric and boolean keys, and null for absent
        // strings. So every one of these fields is reset rather than kept.
        realmSet$depthCm(dispatchItemGood.getDouble("depthCm"));
        realmSet$heightCm(dispatchItemGood.getDouble("heightCm"));
        realmSet$widthCm(dispatchItemGood.getDouble("widthCm"));
        realmSet$weightKg(dispatchItemGood.getDouble("weightKg"));
        realmSet$name(dispatchItemGood.getString("name"));
        realmSet$notes(dispatchItemGood.getString("notes"));
        realmSet$hidden(dispatchItemGood.getBoolean("isHidden"));
        realmSet$quantity(dispatchItemGood.getInt("quantity"));


        // Resolve the local Realm copy for the Parse pointer
        DispatchItem dispatchItem = (DispatchItem) dispatchItemGood.getParseObject("dispatchItem");
        // Only a present pointer changes the link; without one, the existing LocalDispatchItem
        // stays.
        if (dispatchItem != null) {
            LocalDispatchItem localDispatchItem = (LocalDispatchItem) new ParseRealmBridge(LocalDispatchItem.class,
                    DispatchItem.class).getLocalObject(realm, dispatchItem);
            realmSet$localDispatchItem(localDispatchItem);
        }

        return this;
    }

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


    // Realm REQUIREMENTS
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;


    /**
     * These are plain field accessors. A Realm proxy can override them, which is why the mapping
     * code calls these instead of reading the fields.
     */
    public double realmGet$depthCm() {
        return depthCm;
    }

    public double realmGet$widthCm() {
        return widthCm;
    }

    public double realmGet$heightCm() {
        return heightCm;
    }

    public double realmGet$weightKg() {
        return weightKg;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$notes() {
        return notes;
    }

    public boolean realmGet$hidden() {
        return hidden;
    }

    public int realmGet$quantity() {
        return quantity;
    }

    public LocalDispatchItem realmGet$localDispatchItem()  {
        return localDispatchItem;
    }

    public String realmGet$objectId() {return objectId;}
    public String realmGet$uuid() {return uuid;}
    public long realmGet$uploadedAt() {return uploadedAt;}
    public int realmGet$parseSaved() {return parseSaved;}

    public void realmSet$depthCm(double i) {
        depthCm = i;
    }

    public void realmSet$widthCm(double i) {
        widthCm = i;
    }

    public void realmSet$heightCm(double i) {
        heightCm = i;
    }

    public void realmSet$weightKg(double i) {
        weightKg = i;
    }

    public void realmSet$name(String s) {
        name = s;
    }

    public void realmSet$notes(String s) {
        notes = s;
    }

    public void realmSet$hidden(boolean b) {
        hidden = b;
    }

    public void realmSet$quantity(int i) {
        quantity = i;
    }
    public void realmSet$localDispatchItem(LocalDispatchItem j) {localDispatchItem = j;}

    public void realmSet$uuid(String u) {uuid = u;}
    public void realmSet$uploadedAt(long l) {uploadedAt = l;}
    public void realmSet$objectId(String o) {objectId = o;}
    public void realmSet$parseSaved(int i) {parseSaved = i;}
}

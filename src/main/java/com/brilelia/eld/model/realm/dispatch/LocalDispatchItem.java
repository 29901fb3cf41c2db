/*
 * Mirrors a dispatch item between local storage and a Parse DispatchItem: depth, width, height,
 * weight, type, name, notes, hidden flag, quantity, and links to a job and a transfer.
 * convertToParseObject writes the local values onto a supplied DispatchItem and turns the job and
 * transfer links into Parse pointers by objectId. loadFromParse does the reverse: it reads each
 * key and maps the dispatchJob and dispatchTransfer pointers back to local objects through
 * ParseRealmBridge. All reads and writes pass through the realmGet$/realmSet$ accessors, which a
 * Realm proxy subclass can override to reach managed storage. The hidden field travels under the
 * Parse key isHidden.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchItem;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchItem implements RealmInterface {
    public double depthCm;
    public double widthCm;
    public double heightCm;
    public double weightKg;
    public int type;
    public String name;
    public String notes;
    /**
     * Neither convertToParseObject nor loadFromParse maps this field, so it changes only through
     * realmSet$trailerType.
     */
    public int trailerType;
    public boolean hidden;
    public int quantity;

    public LocalDispatchJob localDispatchJob;
    public LocalDispatchTransfer localDispatchTransfer;

    /**
     * Only Realm-generated proxy instances get their object context injected; plain instances
     * built with new skip it.
     */
    public LocalDispatchItem() {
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
     * Requires a DispatchItem, since the cast throws for any other type. The object is filled in
     * place and returned.
     */
    @Override
    public final ParseObject convertToParseObject(ParseObject object) {
        DispatchItem dispatchItem = (DispatchItem) object;

        // Numeric and boolean fields are always written, so an unset local dimension goes to Parse
        // as 0.0 rather than being left out.
        dispatchItem.put("depthCm", realmGet$depthCm());
        dispatchItem.put("heightCm", realmGet$heightCm());
        dispatchItem.put("widthCm", realmGet$widthCm());
        dispatchItem.put("weightKg", realmGet$weightKg());
        dispatchItem.put("type", realmGet$type());

        // A null name or null notes are skipped, keeping whatever the Parse object already holds
        // for those keys.
        String name = realmGet$name();
        if (name != null) dispatchItem.put("name", name);

        String notes = realmGet$notes();
        if (notes != null) dispatchItem.put("notes", notes);

        dispatchItem.put("isHidden", realmGet$hidden());
        dispatchItem.put("quantity", realmGet$quantity());

        LocalDispatchJob localDispatchJob = realmGet$localDispatchJob();
        // Each link becomes a pointer only when the linked local object has an objectId, meaning
        // it has been saved to Parse. Otherwise the key is not touched.
        if (localDispatchJob != null && localDispatchJob.getObjectId() != null) {
            DispatchJob dispatchJob =  DispatchJob.createWithoutData(DispatchJob.class, localDispatchJob.getObjectId());
            if (dispatchJob != null) dispatchItem.put("dispatchJob", dispatchJob);
        }

        LocalDispatchTransfer localDispatchTransfer = realmGet$localDispatchTransfer();
        if (localDispatchTransfer != null && localDispatchTransfer.getObjectId() != null) {
            DispatchTransfer dispatchTransfer = DispatchTransfer.createWithoutData(DispatchTransfer.class, localDispatchTransfer.getObjectId());
            if (dispatchTransfer != null) dispatchItem.put("dispatchTransfer", dispatchTransfer);
        }

        return dispatchItem;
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
     * Overwrites this instance from a fetched DispatchItem and returns this. If this is a managed
     * Realm object, Realm requires the call to run inside a write transaction.
     */
    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject object) {
        DispatchItem dispatchItem = (DispatchItem) object;

        // Parse gives 0 or false for absent numeric or boolean keys, so those keys reset the local
        // value instead of leaving it.
        realmSet$depthCm(dispatchItem.getDouble("depthCm"));
        realmSet$heightCm(dispatchItem.getDouble("heightCm"));
        realmSet$widthCm(dispatchItem.getDouble("widthCm"));
        realmSet$weightKg(dispatchItem.getDouble("weightKg"));
        realmSet$type(dispatchItem.getInt("type"));
        realmSet$name(dispatchItem.getString("name"));
        realmSet$notes(dispatchItem.getString("notes"));
        realmSet$hidden(dispatchItem.getBoolean("isHidden"));
        realmSet$quantity(dispatchItem.getInt("quantity"));

        // Resolve the local Realm copies for the Parse pointers
        DispatchJob dispatchJob = (DispatchJob) dispatchItem.getParseObject("dispatchJob");
        // A missing dispatchJob pointer keeps the current local job link. The transfer link below
        // is instead replaced with whatever the bridge returns.
        if (dispatchJob != null) {
            LocalDispatchJob localDispatchJob = (LocalDispatchJob) new ParseRealmBridge(LocalDispatchJob.class,
                    DispatchJob.class).getLocalObject(realm, dispatchJob);
            realmSet$localDispatchJob(localDispatchJob);
        }


        DispatchTransfer dispatchTransfer = (DispatchTransfer) dispatchItem.getParseObject("dispatchTransfer");
        LocalDispatchTransfer localDispatchTransfer = (LocalDispatchTransfer) new ParseRealmBridge(LocalDispatchTransfer.class, DispatchTransfer.class).getLocalObject(realm, dispatchTransfer);
        realmSet$localDispatchTransfer(localDispatchTransfer);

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

    public int realmGet$type() {
        return type;
    }

    public int realmGet$trailerType() { return trailerType; }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$notes() {
        return notes;
    }

    /**
     * These convenience getters go through the realmGet$ accessors, so managed proxies return
     * their stored values.
     */
    public boolean getHidden() {
        return realmGet$hidden();
    }

    public LocalDispatchJob getLocalDispatchJob() {
        return realmGet$localDispatchJob();
    }

    public boolean realmGet$hidden() {
        return hidden;
    }

    public int realmGet$quantity() {
        return quantity;
    }

    public LocalDispatchJob realmGet$localDispatchJob()  {
        return localDispatchJob;
    }

    public LocalDispatchTransfer realmGet$localDispatchTransfer()  {
        return localDispatchTransfer;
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

    public void realmSet$type(int i) {
        type = i;
    }

    public void realmSet$trailerType(int i) {
        trailerType = i;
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
    
    public void realmSet$localDispatchJob(LocalDispatchJob j) {localDispatchJob = j;}
    public void realmSet$localDispatchTransfer(LocalDispatchTransfer j) {localDispatchTransfer = j;}

    public void realmSet$uuid(String u) {uuid = u;}
    public void realmSet$uploadedAt(long l) {uploadedAt = l;}
    public void realmSet$objectId(String o) {objectId = o;}
    public void realmSet$parseSaved(int i) {parseSaved = i;}
}

/*
 * Keeps a local Realm record that links a driver to a dispatch transfer, in step with a Parse
 * DispatchDriver. loadFromParse turns the "driver" and "dispatchTransfer" pointers into local
 * LocalDriver and LocalDispatchTransfer objects through ParseRealmBridge. convertToParseObject
 * writes them back as pointers built from each local object's objectId. The save and update hooks
 * always allow the operation and do nothing afterwards.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.dispatch.DispatchDriver;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchDriver implements RealmInterface {

    public String uuid;

    public String objectId;

    public int parseSaved;

    public long uploadedAt;


    public LocalDriver localDriver;

    public LocalDispatchTransfer localDispatchTransfer;

    /**
     * When the instance is a Realm proxy, it sets up its object context before any accessor runs.
     */
    public LocalDispatchDriver() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The cast fails if the ParseObject is not a DispatchDriver. Both links are overwritten with
     * whatever getLocalObject returns for the current pointers, and this is returned.
     */
    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        DispatchDriver dispatchDriver = ((DispatchDriver) parseObject);

        LocalDriver localDriver = (LocalDriver) new ParseRealmBridge(LocalDriver.class,
                Driver.class).getLocalObject(
                realm,
                (Driver) dispatchDriver.getParseObject("driver"));
        realmSet$localDriver(localDriver);


        LocalDispatchTransfer localDispatchTransfer = (LocalDispatchTransfer) new ParseRealmBridge(LocalDispatchTransfer.class,
                DispatchTransfer.class).getLocalObject(
                realm,
                (DispatchTransfer) dispatchDriver.getParseObject("dispatchTransfer"));
        realmSet$localDispatchTransfer(localDispatchTransfer);

        return this;
    }

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    /**
     * No file or other precondition applies here, so saves always go ahead and the after-save and
     * update hooks are empty.
     */
    @Override
    public boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    /**
     * Writes only the two links, as pointers without data created from the stored objectIds.
     */
    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        DispatchDriver dispatchDriver = ((DispatchDriver) parseObject);

        LocalDriver localDriver = realmGet$localDriver();
        // A link whose local object has no objectId yet is skipped, so the Parse field keeps its
        // prior value. The transfer link below follows the same rule.
        if (localDriver != null && localDriver.realmGet$objectId() != null) {
            Driver driver = ParseObject.createWithoutData(Driver.class, localDriver.realmGet$objectId());
            if (driver != null) {
                dispatchDriver.put("driver", driver);
            }
        }
        LocalDispatchTransfer localDispatchTransfer = realmGet$localDispatchTransfer();
        if (localDispatchTransfer != null && localDispatchTransfer.realmGet$objectId() != null) {
            DispatchTransfer dispatchTransfer = ParseObject.createWithoutData(DispatchTransfer.class, localDispatchTransfer.realmGet$objectId());
            if (dispatchTransfer != null) {
                dispatchDriver.put("dispatchTransfer", dispatchTransfer);
            }
        }

        return dispatchDriver;
    }

    @Override
    public void afterParseSave(ParseObject parseObject) {

    }

    @Override
    public boolean beforeParseUpdate(ParseObject parseObject) {
        return true;
    }

    @Override
    public void afterParseUpdate(ParseObject parseObject) {

    }


    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public String realmGet$objectId() {
        return objectId;
    }

    public int realmGet$parseSaved() {
        return parseSaved;
    }

    public long realmGet$uploadedAt() {
        return uploadedAt;
    }

    /**
     * These accessors go through realmGet$/realmSet$ so that a Realm proxy's overriding accessors
     * are used instead of the raw fields.
     */
    @Override
    public String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public void setUUID(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public void setParseSaved(int parseSaved) {
        realmSet$parseSaved(parseSaved);
    }

    @Override
    public void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    public void realmSet$localDispatchTransfer(LocalDispatchTransfer localDispatchTransfer) {
        this.localDispatchTransfer = localDispatchTransfer;
    }

    public void realmSet$localDriver(LocalDriver localDriver) {
        this.localDriver = localDriver;
    }

    /**
     * Reads through realmGet$ for the same reason, so it also works on a Realm proxy.
     */
    public LocalDispatchTransfer getLocalDispatchTransfer() {
        return realmGet$localDispatchTransfer();
    }

    public LocalDispatchTransfer realmGet$localDispatchTransfer() {
        return localDispatchTransfer;
    }

    public LocalDriver realmGet$localDriver() {
        return localDriver;
    }
}

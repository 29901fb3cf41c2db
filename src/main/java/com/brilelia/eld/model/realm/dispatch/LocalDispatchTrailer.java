/*
 * Maps a dispatch trailer link between Realm and Parse. Besides identity and sync fields, it holds
 * only two links: the owning dispatch transfer and a LocalTrailer. convertToParseObject turns each
 * linked record that has an objectId into a Parse pointer. loadFromParse resolves the
 * "dispatchTransfer" and "trailer" pointers back into local records through ParseRealmBridge. The
 * hooks accept everything and do nothing more.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.Trailer;
import com.brilelia.eld.model.parse.dispatch.DispatchTrailer;
import com.brilelia.eld.model.parse.dispatch.DispatchTransfer;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchTrailer implements RealmInterface {

    public String uuid;

    public String objectId;
    public int parseSaved;
    public long uploadedAt;

    /**
     * These two links are the whole payload. They travel to Parse as pointers under
     * "dispatchTransfer" and "trailer".
     */
    public LocalDispatchTransfer localDispatchTransfer;
    public LocalTrailer localTrailer;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected during construction,
     * before the accessors are used.
     */
    public LocalDispatchTrailer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final boolean beforeParseUpdate(ParseObject parseObject) {
        // Always allows the update, with no checks.
        return true;
    }

    @Override
    public final boolean beforeParseSave(ParseObject parseObject) {
        return true;
    }

    @Override
    public final ParseObject convertToParseObject(ParseObject parseObject) {
        // The cast throws ClassCastException for a non-DispatchTrailer. A link that is absent or
        // has no objectId is skipped, so a pointer already on the Parse object under that key
        // stays as it was.
        DispatchTrailer dispatchTrailer = (DispatchTrailer)parseObject;

        LocalDispatchTransfer localTransfer = realmGet$localDispatchTransfer();
        if (localTransfer != null && localTransfer.realmGet$objectId() != null) {
            DispatchTransfer parseTransfer = ParseObject.createWithoutData(DispatchTransfer.class, localTransfer.realmGet$objectId());
            if (parseTransfer != null) {
                dispatchTrailer.put("dispatchTransfer", parseTransfer);
            }
        }

        LocalTrailer localTrailer = realmGet$localTrailer();
        if (localTrailer != null && localTrailer.realmGet$objectId() != null) {
            // createWithoutData makes a pointer from the trailer's objectId alone and does not
            // fetch the trailer.
            Trailer parseTrailer = ParseObject.createWithoutData(Trailer.class, localTrailer.realmGet$objectId());
            if (parseTrailer != null) {
                dispatchTrailer.put("trailer", parseTrailer);
            }
        }

        return dispatchTrailer;
    }

    @Override
    public final RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {
        DispatchTrailer dispatchTrailer = (DispatchTrailer)parseObject;

        // Both links are replaced with whatever the bridge returns for each pointer, so the
        // bridge's result for a missing pointer decides whether a local link is cleared.
        LocalDispatchTransfer localTransfer = (LocalDispatchTransfer) new ParseRealmBridge(LocalDispatchTransfer.class, DispatchTransfer.class).getLocalObject(realm, (DispatchTransfer)dispatchTrailer.getParseObject("dispatchTransfer"));
        realmSet$localDispatchTransfer(localTransfer);

        LocalTrailer localTrailer = (LocalTrailer) new ParseRealmBridge(LocalTrailer.class, Trailer.class).getLocalObject(realm, (Trailer)dispatchTrailer.getParseObject("trailer"));
        realmSet$localTrailer(localTrailer);

        // Returns this instance with its links updated.
        return this;
    }

    @Override
    public final boolean isForCurrentCompany() {
        // Always true: no company filter is applied to trailer links.
        return true;
    }

    @Override
    public final void afterParseUpdate(ParseObject parseObject) {
    }

    @Override
    public final void afterParseSave(ParseObject parseObject) {
    }

    @Override
    public final void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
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
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUploadedAt(long uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    /**
     * Plain field accessors. The RealmInterface methods above go through them so an overriding
     * proxy subclass takes effect.
     */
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

    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    public void realmSet$objectId(String value) {
        this.objectId = value;
    }

    public void realmSet$parseSaved(int value) {
        this.parseSaved = value;
    }

    public void realmSet$uploadedAt(long value) {
        this.uploadedAt = value;
    }

    public LocalDispatchTransfer realmGet$localDispatchTransfer() {
        return localDispatchTransfer;
    }

    public void realmSet$localDispatchTransfer(LocalDispatchTransfer value) {
        this.localDispatchTransfer = value;
    }

    public LocalTrailer realmGet$localTrailer() {
        return localTrailer;
    }

    public void realmSet$localTrailer(LocalTrailer value) {
        this.localTrailer = value;
    }
}

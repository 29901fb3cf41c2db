/*
 * Stores a dispatch organization in Realm with links to a LocalCompany and a LocalAddress, and
 * converts it to and from a DispatchOrganization Parse object. An upload sends the name and an
 * address pointer but never the company link. A load reads the name, sets uploadedAt from the
 * server's update time and resolves both pointers to local records through ParseRealmBridge.
 * Because the conversions are uneven, the company link on the server changes only through other
 * code.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.Address;
import com.brilelia.eld.model.parse.Company;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganization;
import com.brilelia.eld.model.realm.LocalAddress;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchOrganization implements RealmInterface {

    @PrimaryKey
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    public String organizationName;
    /**
     * Realm link set only by loadFromParse; convertToParseObject never writes it back.
     */
    public LocalCompany belongsToCompany;
    public LocalAddress address;


    /**
     * The instanceof test passes only for Realm proxy subclasses, so a plain constructor call
     * skips the context injection.
     */
    public LocalDispatchOrganization() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {

        // Throws ClassCastException if the given object is not a DispatchOrganization.
        DispatchOrganization dispatchOrg = (DispatchOrganization) parseObject;

        // Written on every call, even when organizationName is null.
        dispatchOrg.put("organizationName", organizationName);

        // The address is sent as a pointer by id only; an address not yet saved remotely is not
        // sent.
        if (address != null && address.getObjectId() != null) {
            Address add = ParseObject.createWithoutData(Address.class, address.getObjectId());
            dispatchOrg.put("address", add);

        }

        return dispatchOrg;
    }

    /**
     * Stores the given status as is, with no range check.
     */
    @Override
    public void setParseSaved(final int status) {
        this.parseSaved = status;
    }


    /**
     * Returns true for every object, so this type adds no condition before a save.
     */
    @Override
    public boolean beforeParseSave(ParseObject parseObject) {
        return true;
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

    @Override
    public RealmInterface loadFromParse(Realm realm, ParseObject parseObject) {

        DispatchOrganization dispatchOrg = (DispatchOrganization) parseObject;

        organizationName = dispatchOrg.getString("organizationName");
        // Keeps the server's update time as epoch milliseconds; for example, a Date one second
        // after the epoch gives 1000.
        uploadedAt = dispatchOrg.getUpdatedAt().getTime();

        Company pCompany = (Company) dispatchOrg.getParseObject("belongsToCompany");
        // The company link is replaced only when the pointer is present; otherwise the earlier
        // link stays.
        if (pCompany != null) {
            ParseRealmBridge jow = new ParseRealmBridge(LocalCompany.class, Company.class);
            belongsToCompany = (LocalCompany) jow.getLocalObject(realm, pCompany);
        }

        // The address, by contrast, is always replaced with the bridge's result, even when the
        // remote address pointer is absent.
        ParseRealmBridge jowA = new ParseRealmBridge(LocalAddress.class, Address.class);
        LocalAddress localAddress = (LocalAddress) jowA.getLocalObject(realm, (Address) dispatchOrg.getParseObject("address"));
        address = localAddress;

        return this;
    }

    @Override
    public void setObjectId(final String objid) {
        this.objectId = objid;
    }

    @Override
    public String getObjectId() {
        return this.objectId;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public void setUUID(final String _uuid) {
        this.uuid = _uuid;
    }

    @Override
    public void setUploadedAt(final long updtateAt) {
        this.uploadedAt = updtateAt;
    }

    /**
     * Returns true without looking at belongsToCompany.
     */
    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }

    public String realmGet$objectId() {
        return this.objectId;
    }

    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    public String realmGet$uuid() {
        return this.uuid;
    }

    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    public long realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    public void realmSet$uploadedAt(long uploadedAt) {
        this.uploadedAt = uploadedAt;
    }

    public int realmGet$parseSaved() {
        return this.parseSaved;
    }

    public void realmSet$parseSaved(int parseSaved) {
        this.parseSaved = parseSaved;
    }

    public String realmGet$organizationName() {
        return this.organizationName;
    }

    public void realmSet$organizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Accessor pair for the company link, read and written directly on the public field.
     */
    public LocalCompany realmGet$belongsToCompany() {
        return this.belongsToCompany;
    }

    public void realmSet$belongsToCompany(LocalCompany belongsToCompany) {
        this.belongsToCompany = belongsToCompany;
    }

    public LocalAddress realmGet$address() {
        return this.address;
    }

    public void realmSet$address(LocalAddress address) {
        this.address = address;
    }
}

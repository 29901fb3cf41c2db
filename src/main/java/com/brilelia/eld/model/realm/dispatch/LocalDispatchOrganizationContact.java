/*
 * Stores a contact person of a dispatch organization in Realm and converts it to and from a
 * DispatchOrganizationContact Parse object. The six text fields go out and come back one for one.
 * The organization link travels as a pointer under the remote key organization and is resolved to
 * a LocalDispatchOrganization by ParseRealmBridge on load. Unlike the other dispatch records, an
 * upload here writes every text field with no null check.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchOrganization;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganizationContact;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

public class LocalDispatchOrganizationContact implements RealmInterface {

    @PrimaryKey
    public String objectId;
    public String uuid;
    public long uploadedAt;
    public int parseSaved;

    public String title;
    public String email;
    public String primaryPhone;
    public String cellPhone;
    public String name;

    public String department;


    /**
     * Realm link to the owning organization; on the remote object it is stored under the key
     * organization, not dispatchOrganization.
     */
    public LocalDispatchOrganization dispatchOrganization;


    /**
     * The instanceof test passes only for Realm proxy subclasses, so a plain constructor call
     * skips the context injection.
     */
    public LocalDispatchOrganizationContact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        // Throws ClassCastException if the given object is not a DispatchOrganizationContact.
        DispatchOrganizationContact dispatchOrgC = (DispatchOrganizationContact) parseObject;

        // All six text fields are put on every call, whether or not they hold a value.
        dispatchOrgC.put("title",title);
        dispatchOrgC.put("email", email);
        dispatchOrgC.put("primaryPhone",primaryPhone);
        dispatchOrgC.put("cellPhone",cellPhone);
        dispatchOrgC.put("name", name);
        dispatchOrgC.put("department", department);

        // A pointer is sent only when the linked organization already has an object id; otherwise
        // the organization key is not written.
        if (dispatchOrganization != null && dispatchOrganization.getObjectId() != null) {
            DispatchOrganization dispatchOrg = ParseObject.createWithoutData(DispatchOrganization.class,dispatchOrganization.getObjectId());
            if (dispatchOrg != null) {
                dispatchOrgC.put("organization",dispatchOrg);
            }
        }


        return dispatchOrgC;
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

        // Throws ClassCastException if the given object is not a DispatchOrganizationContact.
        DispatchOrganizationContact pDispatchOrg = (DispatchOrganizationContact) parseObject;

        // Each text field is overwritten and becomes null when the remote field is absent.
        title = pDispatchOrg.getString("title");
        email = pDispatchOrg.getString("email");
        primaryPhone = pDispatchOrg.getString("primaryPhone");
        cellPhone = pDispatchOrg.getString("cellPhone");
        name = pDispatchOrg.getString("name");
        department = pDispatchOrg.getString("department");


        // The link is resolved only when the pointer is present; when it is absent, the existing
        // dispatchOrganization is kept.
        DispatchOrganization pDorg = (DispatchOrganization) pDispatchOrg.getParseObject("organization");
        if (pDorg != null) {
            // The bridge maps DispatchOrganization pointers to LocalDispatchOrganization records
            // in the given realm.
            ParseRealmBridge jow = new ParseRealmBridge(LocalDispatchOrganization.class, DispatchOrganization.class);
            LocalDispatchOrganization ldOrg = (LocalDispatchOrganization) jow.getLocalObject(realm, pDorg);
            dispatchOrganization = ldOrg;
        }


        // Returns this same instance, now filled in, rather than a new object.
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
     * Returns true without looking at the linked organization.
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

    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$email() {
        return this.email;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public String realmGet$primaryPhone() {
        return this.primaryPhone;
    }

    public void realmSet$primaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public String realmGet$cellPhone() {
        return this.cellPhone;
    }

    public void realmSet$cellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$department() {
        return this.department;
    }

    public void realmSet$department(String department) {
        this.department = department;
    }

    /**
     * Accessor pair for the organization link, read and written directly on the public field.
     */
    public LocalDispatchOrganization realmGet$dispatchOrganization() {
        return this.dispatchOrganization;
    }

    public void realmSet$dispatchOrganization(LocalDispatchOrganization dispatchOrganization) {
        this.dispatchOrganization = dispatchOrganization;
    }
}

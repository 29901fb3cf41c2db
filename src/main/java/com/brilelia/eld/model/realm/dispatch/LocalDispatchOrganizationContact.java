package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchOrganization;
import com.brilelia.eld.model.parse.dispatch.DispatchOrganizationContact;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import com.brilelia.eld.util.JsonObjectWriter;

/**
 * Local mirror of one contact person belonging to a dispatch organization.
 */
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


    public LocalDispatchOrganization dispatchOrganization;


    @Override
    public ParseObject convertToParseObject(ParseObject parseObject) {
        DispatchOrganizationContact dispatchOrgC = (DispatchOrganizationContact) parseObject;

        // These fields are written even when null, so a local null clears the remote value, unlike
        // the optional fields in the other dispatch classes.
        dispatchOrgC.put("title",title);
        dispatchOrgC.put("email", email);
        dispatchOrgC.put("primaryPhone",primaryPhone);
        dispatchOrgC.put("cellPhone",cellPhone);
        dispatchOrgC.put("name", name);
        dispatchOrgC.put("department", department);

        // The organization is linked only once it has a remote object id; otherwise the contact is
        // saved without that link.
        if (dispatchOrganization != null && dispatchOrganization.getObjectId() != null) {
            // Only a pointer by id is sent, so the organization's own fields are not uploaded with
            // the contact.
            DispatchOrganization dispatchOrg = ParseObject.createWithoutDataStayEmpty(DispatchOrganization.class,dispatchOrganization.getObjectId());
            if (dispatchOrg != null) {
                // The remote key is "organization" while the local field is dispatchOrganization;
                // both directions must use the same key.
                dispatchOrgC.put("organization",dispatchOrg);
            }
        }


        return dispatchOrgC;
    }

    @Override
    public void setParseSaved(final int status) {
        this.parseSaved = status;
    }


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

        DispatchOrganizationContact pDispatchOrg = (DispatchOrganizationContact) parseObject;

        // Text fields are replaced on every load, including with null for missing keys.
        title = pDispatchOrg.getString("title");
        email = pDispatchOrg.getString("email");
        primaryPhone = pDispatchOrg.getString("primaryPhone");
        cellPhone = pDispatchOrg.getString("cellPhone");
        name = pDispatchOrg.getString("name");
        department = pDispatchOrg.getString("department");


        DispatchOrganization pDorg = (DispatchOrganization) pDispatchOrg.getParseObject("organization");
        // A missing remote organization keeps the existing local link instead of clearing it.
        if (pDorg != null) {
            JsonObjectWriter jow = new JsonObjectWriter(11,
                    LocalDispatchOrganization.class, DispatchOrganization.class);
            LocalDispatchOrganization ldOrg = (LocalDispatchOrganization) jow.getLocalObject(realm, pDorg);
            dispatchOrganization = ldOrg;
        }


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

    @Override
    public boolean isForCurrentCompany() {
        return true;
    }

    @Override
    public long getUploadedAt() {
        return uploadedAt;
    }
}

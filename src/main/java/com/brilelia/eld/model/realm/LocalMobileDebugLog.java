/*
 * Stores a debug log entry on the device and turns it into a Parse MobileDebugLog for upload.
 * convertToParseObject copies each field that is set: the trigger time as a Date, the text fields
 * as strings, and the hardware and driver ids as id-only pointers. The reverse path is minimal,
 * because loadFromParse keeps only the object id and sets the sync status, leaving every content
 * field as it was. The record counts as belonging to the current company in every case, and the
 * save and update hooks accept every object unchanged.
 */
package com.brilelia.eld.model.realm;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.parse.ELDHardware;
import com.brilelia.eld.model.parse.MobileDebugLog;
import com.parse.ParseObject;

import io.realm.Realm;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalMobileDebugLog implements RealmInterface {

        /**
         * Primary key. loadFromParse copies it from the Parse object, but convertToParseObject
         * does not write it.
         */
        @PrimaryKey
        public String objectId;
        /**
         * Sync status code: loadFromParse sets 3, and setParseSaved stores any other value
         * unchecked.
         */
        public int parseSaved;
        /**
         * Trigger moment in epoch milliseconds, as passed to new Date; 0 means unset and is not
         * uploaded.
         */
        public long triggerTime;
        public String softwareVersion;
        /**
         * Object ids of the linked driver and hardware records; null or empty ids are not
         * uploaded.
         */
        public String driver;
        public String eldHardware;
        public String content;
        public String category;
        public String uuid;
        public long uploadedAt;
        /**
         * Two separate text blocks, each uploaded under its own key when it is non-null.
         */
        public String logs1;
        public String logs2;

        /**
         * A managed Realm proxy gets its object context injected here; unmanaged instances skip
         * it.
         */
        public LocalMobileDebugLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        }

        @Override
        public String getObjectId() {

            return this.objectId;
        }

        @Override
        public void setObjectId(String objectId) {

            this.objectId = objectId;
        }

        @Override
        public void setParseSaved( int status) {

            this.parseSaved = status;
        }

        @Override
        public boolean beforeParseSave( ParseObject parseObj) {
            return true;
        }

        @Override
        public void afterParseSave( ParseObject parObjToSave) {

        }

        @Override
        public boolean beforeParseUpdate( ParseObject parseObj) {
            return true;
        }

        @Override
        public void afterParseUpdate( ParseObject parseObj) {

        }

        @Override
        public ParseObject convertToParseObject( ParseObject parseObj) {
            // Fields are put only when set, so an unset local value leaves the passed object's
            // existing value for that key in place. Example: a triggerTime of 1000 becomes a Date
            // one second after the epoch, while a triggerTime of 0 puts nothing.
            MobileDebugLog parObj = (MobileDebugLog) parseObj;
            if(this.getTriggerTime() != 0) {
                parObj.put("triggerTime", new Date(this.getTriggerTime()));
            }
            if(this.getSoftwareVersion() != null){
                parObj.put("softwareVersion", this.getSoftwareVersion());
            }
            if(this.getContent() != null){
                parObj.put("content", this.getContent());
            }
            if(this.getCategory() != null){
                parObj.put("category", this.getCategory());
            }
            if(this.getLogs1() != null){
                parObj.put("logs1", this.getLogs1());
            }
            if(this.getLogs2() != null){
                parObj.put("logs2", this.getLogs2());
            }
            // Empty ids are skipped as well as null ones, unlike the plain text fields above,
            // where an empty string is still uploaded.
            if(this.getEldHardware() != null && !this.getEldHardware().isEmpty()){
                ELDHardware parseObject = ParseObject.createWithoutData(ELDHardware.class, this.getEldHardware());
                if (parseObject != null) {
                    parObj.put("eldHardware", parseObject);
                }
            }
            if(this.getDriver() != null && !this.getDriver().isEmpty()){
                Driver parseObject = ParseObject.createWithoutData(Driver.class, this.getDriver());
                if (parseObject != null) {
                    parObj.put("driver", parseObject);
                }
            }
            return parObj;
        }

        @Override
        public String getUUID() {
            return uuid;
        }

        @Override
        public void setUUID(String _uuid) {
            uuid = _uuid;
        }

        @Override
        public long getUploadedAt() {
            return uploadedAt;
        }

        @Override
        public void setUploadedAt(long _uploadedAt) {
            uploadedAt = _uploadedAt;
        }

        /**
         * Always true; this record has no company link to check.
         */
        @Override
        public boolean isForCurrentCompany() {
            return true;
        }

        @Override
        public RealmInterface loadFromParse( Realm realm, ParseObject parObj) {
            // Only the id and status are taken. The content fields keep whatever values this
            // instance already had, or their defaults on a new instance.
            MobileDebugLog parseObject=  (MobileDebugLog) parObj;
            this.objectId = parseObject.getObjectId();
            this.parseSaved = 3;
            return this;
        }

        public long getTriggerTime() {
            return triggerTime;
        }

        public String getEldHardware() {
            return eldHardware;
        }

        public String getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public String getDriver() {
            return driver;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public String getLogs1() {
            return logs1;
        }

        public String getLogs2() {
            return logs2;
        }

        /**
         * These realmGet$/realmSet$ pairs are the form Realm's managed proxy overrides; on an
         * unmanaged instance they read and write the public fields directly.
         */
        public String realmGet$objectId() {
            return this.objectId;
        }

        public void realmSet$objectId(String objectId) {
            this.objectId = objectId;
        }

        public int realmGet$parseSaved() {
            return this.parseSaved;
        }

        public void realmSet$parseSaved(int parseSaved) {
            this.parseSaved = parseSaved;
        }

        public long realmGet$triggerTime() {
            return this.triggerTime;
        }

        public void realmSet$triggerTime(long triggerTime) {
            this.triggerTime = triggerTime;
        }

        public String realmGet$softwareVersion() {
            return this.softwareVersion;
        }

        public void realmSet$softwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public String realmGet$driver() {
            return this.driver;
        }

        public void realmSet$driver(String driver) {
            this.driver = driver;
        }

        public String realmGet$eldHardware() {
            return this.eldHardware;
        }

        public void realmSet$eldHardware(String eldHardware) {
            this.eldHardware = eldHardware;
        }

        public String realmGet$content() {
            return this.content;
        }

        public void realmSet$content(String content) {
            this.content = content;
        }

        public String realmGet$category() {
            return this.category;
        }

        public void realmSet$category(String category) {
            this.category = category;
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

        public String realmGet$logs1() {
            return this.logs1;
        }

        public void realmSet$logs1(String logs1) {
            this.logs1 = logs1;
        }

        public String realmGet$logs2() {
            return this.logs2;
        }

        public void realmSet$logs2(String logs2) {
            this.logs2 = logs2;
        }
    }

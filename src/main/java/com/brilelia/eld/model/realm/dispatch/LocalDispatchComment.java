/*
 * Keeps a local Realm copy of a dispatch comment and converts it to and from its Parse server
 * object. loadFromParse copies the comment text and UTC timestamp, then resolves the dispatch job
 * and sender pointers into local objects through ParseRealmBridge. convertToParseObject does the
 * reverse: it writes only non-null fields and turns local relations back into Parse pointers by
 * their object ids. Every interface method reads and writes through the realmGet$/realmSet$
 * accessors rather than the fields, so a proxy subclass that overrides those accessors is
 * honoured. The save and update hooks do no work and let each operation proceed.
 */
package com.brilelia.eld.model.realm.dispatch;

import com.brilelia.eld.model.parse.dispatch.DispatchComment;
import com.brilelia.eld.model.parse.dispatch.DispatchJob;
import com.brilelia.eld.model.realm.LocalParseUser;
import com.brilelia.eld.model.realm.RealmInterface;
import com.parse.ParseObject;
import com.parse.ParseUser;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import com.brilelia.eld.model.realm.ParseRealmBridge;

import java.util.Date;

public class LocalDispatchComment implements RealmInterface {

    //Model Interface Parse
    public String uuid;
    /**
     * Server-side id. convertToParseObject reads the related objects' ids to build pointers, and
     * writes no pointer when that id is null.
     */
    public String objectId;
    public int parseSaved;
    public long uploadedAt;

    public LocalDispatchComment() {
        // Managed proxies need their Realm object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final boolean beforeParseSave(final ParseObject parseObject) {
        return true;
    }

    @Override
    public final void afterParseSave(final ParseObject parseObject) {

    }

    @Override
    public final boolean beforeParseUpdate(final ParseObject parseObject) {
        return true;
    }

    @Override
    public final void afterParseUpdate(final ParseObject parseObject) {

    }

    @Override
    public final String getUUID() {
        return realmGet$uuid();
    }

    @Override
    public final void setUUID(final String UUID) {
        realmSet$uuid(UUID);
    }

    @Override
    public final void setParseSaved(final int saved) {
        realmSet$parseSaved(saved);
    }

    @Override
    public final String getObjectId() {
        return realmGet$objectId();
    }

    @Override
    public final void setObjectId(final String newObjectId) {
        realmSet$objectId(newObjectId);
    }

    @Override
    public final long getUploadedAt() {
        return realmGet$uploadedAt();
    }

    @Override
    public final void setUploadedAt(final long newUploadedAt) {
        realmSet$uploadedAt(newUploadedAt);
    }

    @Override
    public final boolean isForCurrentCompany() {
        return true;
    }

    // Attributes
    public String comment;

    public Date dateTimeUTC;

    // Relations
    public LocalDispatchJob localDispatchJob;
    public LocalParseUser localSentBy;
    // Interface
    @Override
    public final RealmInterface loadFromParse(final Realm realm, final ParseObject parseObject) {
        DispatchComment dispatchComment = (DispatchComment) parseObject;
        realmSet$comment(dispatchComment.getString("comment"));
        realmSet$dateTimeUTC(dispatchComment.getDate("dateTimeUTC"));
        // A bridge is tied to one local/Parse class pair, so a second bridge is made below for the
        // sender.
        ParseRealmBridge converter = new ParseRealmBridge(
                LocalDispatchJob.class,
                DispatchJob.class
        );
        DispatchJob _dispatchJob = (DispatchJob) dispatchComment.getParseObject("dispatchJob");
        // A null pointer leaves the existing local relation in place instead of clearing it. An
        // object whose job was removed on the server therefore keeps its old link after reloading.
        if (_dispatchJob != null) realmSet$localDispatchJob((LocalDispatchJob) converter.getLocalObject(realm, _dispatchJob));
        converter = new ParseRealmBridge(
                LocalParseUser.class,
                ParseUser.class
        );
        ParseUser _sentBy = dispatchComment.getParseUser("sentBy");
        if (_sentBy != null) realmSet$localSentBy((LocalParseUser) converter.getLocalObject(realm, _sentBy));
        return this;
    }

    @Override
    public final ParseObject convertToParseObject(final ParseObject parseObject) {
        DispatchComment dispatchComment = (DispatchComment) parseObject;
        // Null attributes are not written, so the Parse object keeps whatever values it already
        // holds for them.
        if (realmGet$comment() != null) dispatchComment.put("comment", realmGet$comment());
        if (realmGet$dateTimeUTC() != null) dispatchComment.put("dateTimeUTC", realmGet$dateTimeUTC());
        LocalDispatchJob _dispatchJob = realmGet$localDispatchJob();
        // A related job with no objectId has no server id to point at, so the dispatchJob field is
        // left as it is.
        if (_dispatchJob != null && _dispatchJob.realmGet$objectId() != null) {
            // createWithoutData builds a pointer carrying only the id, so none of the job's own
            // fields are copied into the comment.
            DispatchJob _job = ParseObject.createWithoutData(DispatchJob.class, _dispatchJob.realmGet$objectId());
            if (_job != null) dispatchComment.put("dispatchJob", _job);
        }
        LocalParseUser _sentBy = realmGet$localSentBy();
        // The sender follows the same rule as the job: only a user with an objectId becomes a
        // sentBy pointer.
        if (_sentBy != null && _sentBy.realmGet$objectId() != null) {
            ParseUser _user = ParseObject.createWithoutData(ParseUser.class, _sentBy.realmGet$objectId());
            if (_user != null) dispatchComment.put("sentBy", _user);
        }
        return dispatchComment;
    }

    // Relationships/Attributes
    public String realmGet$comment() {return comment;}
    /**
     * These accessors read and write the plain fields directly; they are the points a Realm proxy
     * subclass can replace.
     */
    public Date realmGet$dateTimeUTC() {return dateTimeUTC;}
    public LocalDispatchJob realmGet$localDispatchJob() {return localDispatchJob;}
    public LocalParseUser realmGet$localSentBy() {return localSentBy;}

    public void realmSet$comment(String value) {this.comment = value;}
    public void realmSet$dateTimeUTC(Date value) {this.dateTimeUTC = value;}
    public void realmSet$localDispatchJob(LocalDispatchJob value) {this.localDispatchJob = value;}
    public void realmSet$localSentBy(LocalParseUser value) {this.localSentBy = value;}

    // Interface
    public int realmGet$parseSaved() {return parseSaved;}
    /**
     * Backing accessors for the interface fields. getUUID, setUUID, setParseSaved, getObjectId,
     * setObjectId, getUploadedAt and setUploadedAt all delegate here.
     */
    public String realmGet$uuid() {return uuid;}
    public String realmGet$objectId() {return objectId;}
    public long realmGet$uploadedAt() {return uploadedAt;}
    public void realmSet$parseSaved(int value) {this.parseSaved = value;}
    public void realmSet$uuid(String value) {this.uuid = value;}
    public void realmSet$objectId(String value) {this.objectId = value;}
    public void realmSet$uploadedAt(long value) {this.uploadedAt = value;}
}

/*
 * Declares the realmGet$/realmSet$ accessor pairs for a LocalDispatchDocument: fifteen pairs,
 * covering scalar fields such as uuid, objectId, several timestamps, filePath, visibleToDriver and
 * type, and single links to a LocalDispatchTransfer, a LocalDispatchJob and a LocalDispatchItem.
 */
package io.realm;

import com.brilelia.eld.model.realm.dispatch.LocalDispatchItem;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchJob;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

public interface com_brilelia_eld_model_realm_dispatch_LocalDispatchDocumentRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    /**
     * uploadedAt and uploadedAtMillis are separate long pairs; nothing in this interface ties
     * their values together.
     */
    public long realmGet$uploadedAt();
    public void realmSet$uploadedAt(long value);
    public long realmGet$uploadedAtMillis();
    public void realmSet$uploadedAtMillis(long value);
    /**
     * parseSaved is an int here, as it is in the LocalDispatchAction accessors.
     */
    public int realmGet$parseSaved();
    public void realmSet$parseSaved(int value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public boolean realmGet$visibleToDriver();
    public void realmSet$visibleToDriver(boolean value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public long realmGet$mostRecentUpdateTime();
    public void realmSet$mostRecentUpdateTime(long value);
    public String realmGet$modifiedByObjectId();
    public void realmSet$modifiedByObjectId(String value);
    public long realmGet$modifiedAtMillis();
    public void realmSet$modifiedAtMillis(long value);
    public String realmGet$uploadedByObjectId();
    public void realmSet$uploadedByObjectId(String value);
    /**
     * The three link getters each return a single object, and none of the members here returns
     * backlink results.
     */
    public LocalDispatchTransfer realmGet$localDispatchTransfer();
    public void realmSet$localDispatchTransfer(LocalDispatchTransfer value);
    public LocalDispatchJob realmGet$localDispatchJob();
    public void realmSet$localDispatchJob(LocalDispatchJob value);
    public LocalDispatchItem realmGet$localDispatchItem();
    public void realmSet$localDispatchItem(LocalDispatchItem value);
}

/*
 * Contract for Realm-stored models that mirror a Parse object of type P. It covers identity by
 * objectId and UUID, boolean hooks before a Parse save or update and void hooks after, upload
 * bookkeeping, and two-way conversion between the local record and its Parse counterpart. A static
 * helper fetches a single record by one field's value.
 */
package com.brilelia.eld.model.realm;

import androidx.annotation.NonNull;

import com.parse.ParseObject;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;

public interface RealmInterface<P extends ParseObject> extends RealmModel
{
    boolean isForCurrentCompany();

    String getObjectId();
    void setObjectId(String id);

    String getUUID();
    void setUUID(String uuid);

    boolean beforeParseSave(@NonNull final P parseObject);

    boolean beforeParseUpdate(@NonNull final P parseObject);

    void afterParseSave(@NonNull P parseObject);
    void afterParseUpdate(@NonNull P parseObject);

    void setParseSaved(int value);
    long getUploadedAt();
    void setUploadedAt(long uploadedAt);

    RealmInterface<P> loadFromParse(@NonNull final Realm realm, @NonNull final P parseObject);
    P convertToParseObject(@NonNull final P parseObject) throws ParseRealmBridge.ParseRealmBridgeException;

    /**
     * True only when the objectId is non-null and non-empty; RealmInterfaceDefaults holds the
     * check.
     */
    default boolean hasObjectId()
    {
        return RealmInterfaceDefaults.hasObjectId(this);
    }

    /**
     * The first object of the class whose field equals the value, or null.
     */
    static <T extends RealmModel> T findFirstByField(Realm realm, Class<T> clazz, String fieldName, String value, Case casing)
    {
        return realm.where(clazz).equalTo(fieldName, value, casing).findFirst();
    }
}

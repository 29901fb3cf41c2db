// Stand-in for Realm's native-backed io.realm.DynamicRealm: a Realm addressed by class names
// instead of model classes; migrations get one to change the schema.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    private final MutableRealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new MutableRealmSchema(this);
    }

    @Override
    public MutableRealmSchema getSchema() {
        return schema;
    }

    /** A migration's DynamicRealm belongs to the Realm being opened, which closes the storage. */
    @Override
    public void close() {
        setClosed();
    }
}

// Stand-in for Realm's io.realm.DynamicRealmObject: a managed object read through its field names
// rather than a model class. The app only tells it apart from typed objects and reads its proxy
// state, and nothing in this Realm creates one.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    public final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }
}

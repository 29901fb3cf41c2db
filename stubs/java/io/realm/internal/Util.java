// Stand-in for Realm's io.realm.internal.Util: small helpers shared by the Realm classes.
package io.realm.internal;

import io.realm.RealmModel;

public class Util {

    /** The model class of a proxy class (its superclass), or the class itself. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        // Unlike Realm, only proxy classes map to their superclass here.
        if (superclass != null && !superclass.equals(Object.class) && RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}

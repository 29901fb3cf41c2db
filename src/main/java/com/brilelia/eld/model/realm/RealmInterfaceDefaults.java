package com.brilelia.eld.model.realm;

public abstract class RealmInterfaceDefaults {
    /**
     * Returns false for a null record and for an objectId that is null or empty; otherwise true.
     */
    public static boolean hasObjectId(final RealmInterface realmInterface)
    {
        return !(realmInterface == null || realmInterface.getObjectId() == null || realmInterface.getObjectId().isEmpty());
    }
}

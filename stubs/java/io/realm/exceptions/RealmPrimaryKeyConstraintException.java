// Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException: a primary key value is already used.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}

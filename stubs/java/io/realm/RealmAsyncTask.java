// Stand-in for Realm's io.realm.RealmAsyncTask: handle of an asynchronous transaction.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}

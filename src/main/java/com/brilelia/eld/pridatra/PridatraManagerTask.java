/*
 * Runnable carrying one step of the manager's login flow, chosen by taskId. 0 starts the SDK and
 * begins verification; 1 logs in with the driver and vehicle stored in Realm; any other id runs
 * one more verification attempt. login posts task 0 to the main thread, create runs task 1 inline,
 * and failed verifications run task 2 on new threads.
 */
package com.brilelia.eld.pridatra;

import com.brilelia.eld.R;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

final class PridatraManagerTask implements Runnable {
    private final int taskId;
    private final PridatraManager manager;

    PridatraManagerTask(PridatraManager manager, int taskId) {
        this.taskId = taskId;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch(taskId) {
            case 0: {
                try{
                    // The count is zeroed so this first verifyLogin does not sleep on the main
                    // thread. The compare-and-set lets only one verification chain run at a time.
                    this.manager.verifyLoginRetryCount = 0;
                    this.manager.manager.start(this.manager.entityInfo);
                    if (manager.isTryingLogin.compareAndSet(false, true)) {
                        this.manager.verifyLogin();
                    }
                } catch(Exception e) {
                    this.manager.makeToast(R.string.pridatra_login_failed_init);
                    this.manager.logToCrashLytics("Failed to inialize Pridatra: " + e.getMessage());
                }
                break;
            }
            case 1: {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    this.manager.login(ParsePersistor.INSTANCE.getDriver(realm), ParsePersistor.INSTANCE.getVehicle(realm), false);
                }
                break;
            }
            default: {
                this.manager.verifyLogin();
                break;
            }
        }
    }
}

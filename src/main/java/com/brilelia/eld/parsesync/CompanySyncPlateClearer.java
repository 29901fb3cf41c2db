/*
 * One object plays three callback roles, each casting the single captured value to the type its
 * role needs: a Realm transaction that clears vehicle plates, a lifecycle observer that shows a
 * vehicle id on the dispatch screen, and a Tasks continuation that releases a latch. Giving a
 * value of another type to a role throws ClassCastException.
 */
package com.brilelia.eld.parsesync;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.brilelia.eld.fragment.DispatchTabOneFragment;
import com.brilelia.eld.model.realm.LocalVehicle;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.concurrent.CountDownLatch;

public final class CompanySyncPlateClearer implements Realm.Transaction, Continuation, Observer {

    public final Object captured;

    public CompanySyncPlateClearer(Object object) {
        this.captured = object;
    }

    @Override
    public void execute(Realm realm) {
        for (LocalVehicle localVehicle : (RealmResults<LocalVehicle>) captured) {
            localVehicle.realmSet$plate(null);
            localVehicle.realmSet$parseSaved(4);
        }
    }

    @Override
    public void onChanged(Object o) {
        DispatchTabOneFragment dispatchTabOneFragment = (DispatchTabOneFragment) captured;
        String vehicleIdText = (String) o;
        dispatchTabOneFragment.binding.dispatchVehicleIdTv.setText(vehicleIdText);
    }

    @Override
    public Object then(Task task) throws Exception {
        ((CountDownLatch) captured).countDown();
        return null;
    }
}

/*
 * A single callback object that can act in one of three roles, depending on which interface method
 * the caller uses. Each method casts the shared target to the type its role needs:
 * SwitchDutyFragmentSecond for odometer updates, DispatchTabOneFragment for LiveData text, or a
 * Realm model Class for the transaction. As a Realm.Transaction, it marks every stored object of
 * the target class with a parseSaved value of 4.
 */
package com.brilelia.eld.model.realm;

import androidx.lifecycle.Observer;

import com.brilelia.eld.fragment.DispatchTabOneFragment;
import com.brilelia.eld.fragment.OdometerFragmentBuilder;
import com.brilelia.eld.fragment.SwitchDutyFragmentSecond;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

public final class RealmObjectManagerCallback implements Observer, OdometerFragmentBuilder.OdometerFragmentListener,
        Realm.Transaction {

    public final Object target;

    public RealmObjectManagerCallback(final Object target) {
        this.target = target;
    }

    @Override
    public final void onOdometerUpdated(double odometer) {
        ((SwitchDutyFragmentSecond) target).userInputOdometer = odometer;
    }

    @Override
    public final void onChanged(Object text) {
        ((DispatchTabOneFragment) target).binding.dispatchTrailerIdTv.setText((String) text);
    }

    @Override
    public final void execute(Realm realm) {
        final Class clazz = (Class) target;
        RealmUtil.setCurrentRealmTransaction();
        // Runs inside the transaction Realm supplies to execute, so the per-object changes below
        // are committed together.
        final RealmResults realmObjects = realm.where(clazz).findAll();
        for (Iterator iterator = realmObjects.iterator(); iterator.hasNext();) {
            RealmInterface realmObject = (RealmInterface) iterator.next();
            realmObject.setParseSaved(4);
        }
    }

}

package com.brilelia.eld.dal;

import android.view.View;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;


import timber.log.Timber;
import com.brilelia.eld.util.ToastUtil;

public final class DalTestActivity$2 implements View.OnClickListener {
    public final int action;

    public DalTestActivity$2(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                break;
            case 1:
                ToastUtil.makeToast(v.getContext(),
                        "This auto-generated driving event is ignored from timer and violation calculations", true);
                break;
            case 2: {
                // Code 2 applies preset 1 first, then starts the driver query; the Realm is passed
                // to DalTestActivity$10$1 for converting the result.
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    realm.executeTransaction(new DalTestActivity$6$$ExternalSyntheticLambda0(LocalGeneral.INSTANCE, 1));
                    ParseQuery<Driver> query = new ParseQuery<>(Driver.class);
                    query.whereEqualTo("objectId", "1CARc1D1J1");
                    query.include("user");
                    query.getFirstInBackground(new DalTestActivity$10$1(realm));
                }
                return;
            }
            case 3:
                try {
                    // logIn blocks on the click's thread, and a failure is only logged.
                    ParseUser.logIn("demo_driver", "PASSWORD_PLACEHOLDER");
                } catch (ParseException e) {
                    Timber.Forest.d("Error Login: %s", e.getMessage());
                }
                return;
            case 4:
                ParseUser.logOut();
                return;
            case 5: {
                try (Realm realm = RealmUtil.getDefaultInstance()) {
                    // Code 5 applies preset 0, which sets different company values and leaves the
                    // vehicle unit ID untouched.
                    realm.executeTransaction(new DalTestActivity$6$$ExternalSyntheticLambda0(LocalGeneral.INSTANCE, 0));
                }
                return;
            }
            case 6:
            case 7:
                return;
            default: {
                // The two fixed points differ by about 0.026 degrees of latitude and 0.123 degrees
                // of longitude, giving a known pair for checking the distance function.
                double distInKmeters = CurrentLocationTracker.distanceInKilometersTo(49.2518421, -122.7388929,
                        49.277384278145135, -122.86220504438627);
                Timber.Forest.d(" Distance in km between two static points: %s", distInKmeters);
                return;
            }
        }
    }
}

/*
 * Refreshes the driver's company vehicles and trailers from Parse in the background, then checks
 * whether the selected vehicle and trailers are still enabled and tells the user. doInBackground
 * finds the driver for the current user, resets the company's vehicle and trailer last-updated
 * markers to 0, runs CompanySync on a worker thread and waits for it, then stamps both markers
 * with the time read before the fetch. Success is recorded in the successRefreshed field, and
 * every return path gives null, so onPostExecute reads the field and not its argument.
 * onPostExecute dismisses the progress dialog, drops disabled trailers from LocalGeneral and the
 * screen, and shows toasts for disabled equipment and for the refresh outcome.
 */
package com.brilelia.eld;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.EditText;

import com.brilelia.eld.model.parse.Driver;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.parsesync.CompanySync;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.LocalTrailer;
import com.brilelia.eld.model.realm.LocalUpdatedAt;
import com.brilelia.eld.model.realm.LocalVehicle;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.brilelia.eld.view.EquipmentTextView;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;
import com.brilelia.eld.util.ToastUtil;

public final class TripInfoActivity$RefreshVehicleAsnycTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Caller-supplied toast texts. onPostExecute picks one of them according to which
         * equipment it found disabled.
         */
        public String disabledVehicleAndTrailerMessage;
        public String disabledVehicleMessage;
        public String disabledTrailerMessage;

        /**
         * The dialog, activity and context are held weakly so the task does not keep a closed
         * screen alive. Each may be null by the time onPostExecute runs, and each is checked
         * before use.
         */
        public WeakReference<Dialog> weakDialog;
        public WeakReference<Activity> weakActivity;
        public WeakReference<Context> weakContext;
        /**
         * Stays null until a refresh completes. It is set only to true, after the sync and both
         * marker updates, and never to false.
         */
        public Boolean successRefreshed;

        public TripInfoActivity$RefreshVehicleAsnycTask(Dialog dialog, Activity activity, Context context, String disabledVehicleMessage, String disabledTrailerMessage, String disabledVehicleAndTrailerMessage) {
            this.weakDialog = new WeakReference<>(dialog);
            this.weakActivity = new WeakReference<>(activity);
            this.weakContext = new WeakReference<>(context);
            this.disabledVehicleMessage = disabledVehicleMessage;
            this.disabledTrailerMessage = disabledTrailerMessage;
            this.disabledVehicleAndTrailerMessage = disabledVehicleAndTrailerMessage;
        }

        @Override
        public final Boolean doInBackground(Void... params) {
            // Opens a Realm for this background thread. try-with-resources closes it on every
            // exit, including the early returns in the catch blocks.
            try (Realm realm = RealmUtil.getDefaultInstance(true)){
                LocalDriver localDriver = ParsePersistor.INSTANCE.getDriver(realm);
                // With no stored driver or no objectId, nothing is fetched, successRefreshed stays
                // null, and the user later sees the error toast.
                if (localDriver!= null && localDriver.realmGet$objectId() != null) {
                    String currentUserId = ParsePersistor.INSTANCE.getCurrentUserId();

                    ParseQuery<Driver> query = new ParseQuery<>(Driver.class);
                    query.include("belongsToCompany");
                    query.include("jobActions");
                    query.include("dispatchers");
                    query.include("belongsToCompany.address");
                    query.include("driverCompany.updatedAt");
                    query.include("vehicle.updatedAt");
                    query.include("weighStationBypassDriver.updatedAt");
                    query.include("weighStationBypassDriver.belongsToCompany.updatedAt");
                    query.include("weighStationBypassDriver.driver.updatedAt");
                    // The driver is matched through a pointer built from the user id alone.
                    // getFirst throws ParseException when no driver matches, which leads to the
                    // error path.
                    query.whereEqualTo("user", ParseObject.createWithoutData(ParseUser.class, currentUserId));

                    try {
                        //Reset the last-updated markers so all vehicles and trailers are fetched again
                        LocalUpdatedAt.setLastUpdatedAt(LocalVehicle.class, "VehiclebelongsToCompany" + localDriver.realmGet$belongsToCompany(), 0L);
                        LocalUpdatedAt.setLastUpdatedAt(LocalTrailer.class, "TrailerbelongsToCompany" + localDriver.realmGet$belongsToCompany(), 0L);

                        // The time is read before the query runs but is written to the markers
                        // only after the sync has finished.
                        long currentTime = SwitchboardUtilKt.getValidSystemTime();

                        Driver vehicleDriverParseObject = query.getFirst();
                        // The sync runs on its own thread, but join blocks until it ends, so the
                        // markers below are stamped only after syncCompany returns.
                        ArrayList<Thread> threads = new ArrayList<>();

                        // The company sync stores the company's enabled vehicles and trailers, as at
                        // login (AppInfoLoader).
                        Thread parseEquipmentThread = new Thread(() -> {
                            try {
                                CompanySync.syncCompany(vehicleDriverParseObject.getBelongsToCompany());
                            } catch (InterruptedException i) {
                                i.printStackTrace();
                            }
                        });
                        threads.add(parseEquipmentThread);
                        parseEquipmentThread.start();
                        for (Thread thread : threads) {
                            thread.join();
                        }

                        // If an exception skips these lines, both markers stay at the 0 written
                        // above.
                        LocalUpdatedAt.setLastUpdatedAt(LocalVehicle.class, "VehiclebelongsToCompany" + localDriver.realmGet$belongsToCompany(), currentTime);
                        LocalUpdatedAt.setLastUpdatedAt(LocalTrailer.class, "TrailerbelongsToCompany" + localDriver.realmGet$belongsToCompany(), currentTime);


                        successRefreshed = true;
                    }  catch (ParseException e) {
                        Timber.e("Error with Refresh Trip Info Request: %s", e.getMessage());
                        // Both catch blocks return before successRefreshed is set, leaving it null
                        // so onPostExecute reports failure.
                        return null;
                    } catch (InterruptedException e) {
                        Timber.e("Error with Refresh Trip Info Request: %s", e.getMessage());
                        return null;
                    }
                }
            }
            return null;
        }


        @Override
        public final void onPostExecute(Boolean aBoolean) {
            // The casts assume the task was given a ProgressDialog and a BaseSwitchboardActivity.
            // Any other type throws ClassCastException here.
            ProgressDialog dialog = (ProgressDialog) weakDialog.get();
            BaseSwitchboardActivity activity = (BaseSwitchboardActivity)weakActivity.get();
            if (dialog != null && activity != null) {
                // Dismissal is skipped for a destroyed or finishing activity, whose window may
                // already be gone.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }

            Context context = weakContext.get();
            Activity tripInfoActivity = weakActivity.get();

            LocalGeneral localGeneral = LocalGeneral.INSTANCE;
            LocalVehicle localVehicle = null;
            LocalTrailer trailer1 = null;
            LocalTrailer trailer2 = null;

            // The enabled checks below read local Realm data, so they run whether or not the
            // refresh succeeded and use whatever the sync stored.
            try (Realm realm = RealmUtil.getDefaultInstance(true)){
                String trailer1UnitNumber = localGeneral.getTrailer1UnitId();
                String trailer2UnitNumber = localGeneral.getTrailer2UnitId();
                String trailer1PlateNumber = localGeneral.getTrailer1Plate();
                String trailer2PlateNumber = localGeneral.getTrailer2Plate();
                localVehicle = ParsePersistor.INSTANCE.getVehicle(realm);
                // A trailer is looked up only when its unit id is set. A null or empty id leaves
                // it null, so it cannot count as disabled.
                if (trailer1UnitNumber != null && !trailer1UnitNumber.isEmpty()) {
                    trailer1 = LocalEquipment.findByUnitId(realm, trailer1UnitNumber, trailer1PlateNumber, LocalTrailer.class);
                }
                if (trailer2UnitNumber != null && !trailer2UnitNumber.isEmpty()) {
                    trailer2 = LocalEquipment.findByUnitId(realm, trailer2UnitNumber, trailer2PlateNumber, LocalTrailer.class);
                }

                // disabledStatus adds 1 for a disabled vehicle and 10 for each disabled trailer.
                // For example, a disabled vehicle with both trailers disabled gives 1 + 10 + 10 =
                // 21.
                int disabledStatus = 0;
                if (localVehicle!= null && !localVehicle.realmGet$enabled()) {
                    disabledStatus = 1;
                }

                if (trailer1 != null && !trailer1.realmGet$enabled()) {
                    disabledStatus += 10;

                    // A disabled trailer is removed from the stored selection, including its
                    // temporary flag. Its on-screen fields are cleared only if the activity still
                    // exists.
                    localGeneral.setTrailer1UnitId("");
                    localGeneral.setTrailer1Plate("");
                    localGeneral.putBoolean("trailer1IsTemporary", false);

                    if (tripInfoActivity != null) {
                        EquipmentTextView etTrailer1Id = tripInfoActivity.findViewById(R.id.etTrailer1Id);
                        EditText etTrailer1Plate = tripInfoActivity.findViewById(R.id.etTrailer1Plate);
                        etTrailer1Id.setText("");
                        etTrailer1Plate.setText("");
                    }
                }

                if (trailer2 != null && !trailer2.realmGet$enabled()) {
                    disabledStatus += 10;

                    localGeneral.setTrailer2UnitId("");
                    localGeneral.setTrailer2Plate("");
                    localGeneral.putBoolean("trailer2IsTemporary", false);

                    if (tripInfoActivity != null) {
                        EquipmentTextView etTrailer2Id = tripInfoActivity.findViewById(R.id.etTrailer2Id);
                        EditText etTrailer2Plate = tripInfoActivity.findViewById(R.id.etTrailer2Plate);
                        etTrailer2Id.setText("");
                        etTrailer2Plate.setText("");
                    }
                }

                // Each total maps to one toast: 1 means only the vehicle, 10 or 20 only trailers,
                // and 11 or 21 both. A total of 0 shows nothing.
                if (disabledStatus == 1) {
                    if (context != null)
                        ToastUtil.makeToast(context.getApplicationContext(), disabledVehicleMessage, true);
                } else if (disabledStatus == 10 || disabledStatus == 20) {
                    if (context != null)
                        ToastUtil.makeToast(context.getApplicationContext(), disabledTrailerMessage, true);
                } else if (disabledStatus == 11 || disabledStatus == 21) {
                    if (context != null)
                        ToastUtil.makeToast(context.getApplicationContext(), disabledVehicleAndTrailerMessage, true);
                }
            }


            // This outcome toast is shown in addition to any disabled-equipment toast above.
            if (context != null) {
                // successRefreshed is a Boolean that is set only on success. If the refresh failed
                // or had no driver, it is still null and counts as a failure.
                if (Boolean.TRUE.equals(successRefreshed)) {
                    ToastUtil.makeToast(context.getApplicationContext(), R.string.refresh_toast_tripinfo, true);
                } else {
                    ToastUtil.makeToast(context.getApplicationContext(), R.string.refresh_toast_error_tripinfo, true);
                }
            } else {
                // Without a context no toast can be shown, so the outcome is only logged.
                Timber.e("Error with showing TOAST for refreshing Vehicle/Trailer in TripInfo");
            }
        }
}

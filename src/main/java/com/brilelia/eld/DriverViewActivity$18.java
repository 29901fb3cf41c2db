/*
 * Handles a dialog confirmation in one of two ways, chosen by $r8$classId. With id 0 it confirms a
 * country switch: the switchTimer text decides whether Canada or the USA is the target and sets
 * isCanada, then that target is compared with the tracker's current country. A match calls
 * onCountryChanged directly; a mismatch records peekCountry, schedules a delayed task and opens a
 * country selection on the UI thread. Any other id hides the adverse driving panel and clears the
 * adverse flag through changeAdverseValueInDB.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;

import java.util.AbstractMap;

public final class DriverViewActivity$18 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DriverViewActivity this$0;

    public /* synthetic */ DriverViewActivity$18(DriverViewActivity driverViewActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = driverViewActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        CountryCodeEnum countryCodeEnum;
        int classId = this.$r8$classId;
        DriverViewActivity driverViewActivity = this.this$0;
        switch (classId) {
            case 0:
                HTLService.getAccess(driverViewActivity).getHtlGPS();
                CurrentLocationTracker tracker = CurrentLocationTracker.INSTANCE;
                AbstractMap latestLocationDescription = tracker.getLatestLocationDescription(null);
                CountryCodeEnum canada = CountryCodeEnum.CANADA;
                String canadaDescription = (String) latestLocationDescription.get(canada);
                // The label is matched with contains, so the resource text may sit inside a longer
                // label; a label matching neither resource cancels the dialog and leaves isCanada
                // unchanged.
                if (driverViewActivity.switchTimer.getText().toString().contains(driverViewActivity.getResources().getString(R.string.switch_to_can))) {
                    countryCodeEnum = canada;
                    driverViewActivity.isCanada = true;
                } else if (driverViewActivity.switchTimer.getText().toString().contains(driverViewActivity.getResources().getString(R.string.switch_to_usa))) {
                    countryCodeEnum = CountryCodeEnum.USA;
                    driverViewActivity.isCanada = false;
                } else {
                    dialog.cancel();
                    return;
                }
                String currentCountry = tracker.currentCountry;
                // Case-insensitive comparison with the enum's code; currentCountry must not be
                // null, or this throws NullPointerException.
                boolean equalsIgnoreCase = currentCountry.equalsIgnoreCase(countryCodeEnum.code);
                // Cleared first so that a matching country leaves no pending choice from an
                // earlier switch.
                driverViewActivity.peekCountry = null;
                if (!equalsIgnoreCase) {
                    driverViewActivity.peekCountry = countryCodeEnum;
                    Handler handler = new Handler();
                    DriverViewActivity$$ExternalSyntheticLambda10 delayedTask = new DriverViewActivity$$ExternalSyntheticLambda10(this.this$0, 2);
                    // The delayed task fires one minute (60000 ms) later on the Handler bound to
                    // the current thread's Looper.
                    handler.postDelayed(delayedTask, 60000L);
                    CountryCodeEnum peekCountry = driverViewActivity.peekCountry;
                    if (peekCountry != null) {
                        driverViewActivity.runOnUiThread(new SelectCountryRunnable(this.this$0, peekCountry));
                    } else {
                        driverViewActivity.runOnUiThread(new SelectCountryRunnable(this.this$0, peekCountry));
                    }
                } else {
                    driverViewActivity.onCountryChanged(currentCountry);
                }
                // The dialog is cancelled on both the match and mismatch paths before returning.
                dialog.cancel();
                return;
            default:
                // The adverse driving flag is also cleared in the database.
                driverViewActivity.llAdverseDriving.setVisibility(View.GONE);
                driverViewActivity.changeAdverseValueInDB(false);
                return;
        }
    }
}

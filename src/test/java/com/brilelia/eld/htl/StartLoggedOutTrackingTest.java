/*
 * Signs a driver in under Robolectric, logs out from the main menu, then feeds simulated GPS fixes
 * and fires the logged-out locations broadcast by hand to see which points reach Realm. Location
 * permission, the GPS provider and the listener are all set up before logout. After logout the
 * test looks for an armed alarm whose saved intent carries the logged-out locations action. Each
 * fix goes through fix(), which first moves the main looper on five minutes. locationsNear()
 * counts the stored vehicle locations in a small box around a point.
 */
package com.brilelia.eld.htl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.gpsTracker.LocationGPSListener;
import com.brilelia.eld.model.realm.LocalVehicleLocation;
import com.brilelia.eld.testing.SignedInDriver;
import com.brilelia.eld.util.SwitchboardUtilKt;

import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Location when logged out: logging out from the main menu arms the
 * logged-out locations alarm; each time it fires, a vehicle location is kept once the tablet has moved
 * 5 km or more since the last time.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLoggedOutTrackingTest {

    @Test
    public void afterLogoutAMoveOf5KmIsKept() {
        // Fine location is granted before the listener is started, since its GPS provider needs
        // that permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainMenuActivity menu = SignedInDriver.signIn();
        HTLService htl = HTLService.getAccess(menu);
        LocationGPSListener gps = htl.gpsListener;
        // The provider is enabled on the shadow so that the simulated fixes below are delivered to
        // the listener.
        shadowOf(gps.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.start();

        // The logout click opens a confirmation dialog; the positive button clicked after the
        // settle is what actually logs out.
        menu.findViewById(R.id.logout_button).performClick();
        SignedInDriver.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInDriver.settle(1000);
        // Every scheduled alarm is scanned and matched by the action of its saved intent; alarms
        // with no pending intent are skipped because they have no intent to read.
        assertTrue("logged-out locations alarm armed", shadowOf((android.app.AlarmManager) htl.getSystemService(android.content.Context.ALARM_SERVICE))
                .getScheduledAlarms().stream().anyMatch(a -> a.operation != null
                        && "com.brilelia.eld.loggedOutLocationsIntent".equals(shadowOf(a.operation).getSavedIntent().getAction())));

        fix(gps, 41.90, -87.65);                       // Chicago: the first alarm only keeps the point
        htl.sendBroadcast(htl.loggedOutLocationsIntent);
        SignedInDriver.settle(500);
        // Both boxes are summed so the baseline holds whatever the first fire kept, whichever of
        // the two points it was.
        long before = locationsNear(41.90, -87.65) + locationsNear(41.93, -87.66);
        fix(gps, 41.93, -87.66);                       // 3.5 km on: not kept
        htl.sendBroadcast(htl.loggedOutLocationsIntent);
        SignedInDriver.settle(500);
        // An unchanged sum means the 3.5 km move added a row near neither point.
        assertEquals(before, locationsNear(41.90, -87.65) + locationsNear(41.93, -87.66));
        fix(gps, 41.525, -88.08);                      // Joliet, 45 km on: kept
        htl.sendBroadcast(htl.loggedOutLocationsIntent);
        SignedInDriver.settle(500);
        // Exactly one row near Joliet: the 45 km move was kept, and only once.
        assertEquals(1, locationsNear(41.525, -88.08));
    }

    /** Five minutes later (the alarm's period; the listener takes a fix every two minutes at most), a fix. */
    private static void fix(LocationGPSListener gps, double lat, double lon) {
        // Idling the main looper five minutes advances the shadow clock, so the gap since the
        // previous fix is past the listener's two-minute minimum.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        fix.setTime(SwitchboardUtilKt.getValidSystemTime());
        // The elapsed-realtime stamp is taken from the clock that idleFor just advanced, so the
        // fix is dated at the current simulated moment.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps.locationManager).simulateLocation(fix);
        SignedInDriver.settle(300);
    }

    /**
     * The box is ±0.001° on each axis, about 111 m of latitude and, at 41.9° N, about 83 m of
     * longitude, so the Chicago box and the 3.5 km point's box never overlap.
     */
    private static long locationsNear(double lat, double lon) {
        // Try-with-resources closes this Realm instance on return.
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(LocalVehicleLocation.class).between("eventLatitude", lat - 0.001, lat + 0.001)
                    .between("eventLongitude", lon - 0.001, lon + 0.001).count();
        }
    }
}

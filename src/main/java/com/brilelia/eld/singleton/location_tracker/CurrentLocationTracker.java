package com.brilelia.eld.singleton.location_tracker;

import android.content.Context;
import android.location.Location;
import android.telephony.TelephonyManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.dispatch.DispatchHelpers;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.rtl.CountryCodeEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import com.brilelia.eld.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Tracks the driver's current country (and state) using several sources:
 *
 * <ol>
 *   <li><b>Offline state-geofence polygons</b> (realm asset).
 *   <li><b>GPS proximity</b> ({@link Objects#closestCity}) — near a border the domestic city is
 *       preferred for a while before a closer foreign city is trusted.
 *   <li><b>Cell-network country code</b> with two false-positive suppressors:
 *       roaming filter + rapid-flip detector.
 * </ol>
 */
public enum CurrentLocationTracker {
    INSTANCE;

    public String currentCountry;
    public String currentState;
    public boolean trustResult;
    public boolean changedState;
    public double latestLatitude = 0;
    public double latestLongitude = 0;
    public final AtomicBoolean updateInProgress = new AtomicBoolean(false);
    public final HashMap<String, Long> mostRecentCountryDetections = new HashMap<>();

    public LocationUtil.LocationDescription lastLocationDescription;
    public CountryCodeEnum lastForcedCountry = null;
    /** Last time we got a successful geofence hit. Used to hold country through brief dropouts. */
    public long lastGeofenceSuccessTime = 0;
    public String lastGeofenceCountry = null;
    public String lastGeofenceState = null;

    public long lastForcedCountryClick = 0;

    public static final RealmConfiguration stateRealmConfig =
            new RealmConfiguration.Builder()
                    .assetFile("StateGeofences.realm")
                    .name("StateGeofences.realm")
                    .readOnly()
                    .modules(new StateGeofenceModule())
                    .build();

    /**
     * While the current time is before holdCountryUntil, a geofence miss does not change the
     * country.
     */
    public static final long HOLD_COUNTRY_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(10);
    public long holdCountryUntil = 0;

    /**
     * Cell-network observations seen in the last 10 min, keyed by ISO country code.
     * Used to suppress rapid country flips.
     */
    public final HashMap<String, Long> networkCountryObservations = new HashMap<>();

    /**
     * When the GPS closest-city logic has to choose between a foreign city and a nearby
     * domestic city, it prefers the domestic city. This field records when that preference
     * started, so that after 15 minutes the foreign result is trusted.
     */
    public long domesticPreferenceSince = 0;
    public String suppressedCountry = null; // the foreign country being suppressed
    private static final long DOMESTIC_PREFERENCE_TIMEOUT = 15 * 60 * 1000L; // 15 minutes

    /**
     * Weak references let listeners be collected, and destroyed activities are removed on each
     * setCountry call.
     */
    public final ArrayList<WeakReference<CurrentLocationTracker.OnCountryChangedListener>> countryChangedListeners = new ArrayList<>();

    CurrentLocationTracker() {
        // Look for the country that should be set here.
        String recentlySetCountry = LocalGeneral.getString("lastCountryCode", "US");
        String recentlySetState = LocalGeneral.getString("lastStateCode", null);

        // Go ahead and set the country.
        setCountry(recentlySetCountry, recentlySetState, false, false);
    }

    public final LocationUtil.LocationDescription getLatestLocationDescription(HalGps latestGps) {
        // Fall back to the HTL GPS when no fix is given.
        if (latestGps == null) {
            latestGps = HTLService.getAccess(SwitchboardApplication.instance).getHtlGPS();
        }

        // The stored description is rebuilt when the US or CA name is missing or empty. Otherwise
        // it is recomputed from the given fix.
        if (lastLocationDescription == null || lastLocationDescription.isEmpty()
                || lastLocationDescription.get("US") == null || lastLocationDescription.get("US").isEmpty()
                || lastLocationDescription.get("CA") == null || lastLocationDescription.get("CA").isEmpty()) {
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            String prevCanLoc = persistor.locationDescription15minsAgo;
            HalGps l15minsAgoGps = persistor.gps15minsAgo;

            LocationUtil.LocationDescription storedDescription = new LocationUtil.LocationDescription();

            // Set the description from the LocalGeneral values
            String locLastUS = LocalGeneral.getString("lastLocationUS", "");
            String locLastCAN = LocalGeneral.getString("lastLocationCA", "");
            // A stored description is used only when both names were saved. With either missing, a
            // fresh lookup runs from the HTL GPS.
            if (locLastUS != null && !locLastUS.isEmpty() && locLastCAN != null && !locLastCAN.isEmpty()) {
                storedDescription.put(CountryCodeEnum.USA, locLastUS);
                storedDescription.put(CountryCodeEnum.CANADA, locLastCAN);
                lastLocationDescription = storedDescription;
            } else {
                // If one is missing then update with fresh info.
                if (SwitchboardApplication.instance != null) {
                    HalGps latestHalGps = HTLService.getAccess(SwitchboardApplication.instance).getHtlGPS();
                    updateLocationDescription(latestHalGps.getLatitude(), latestHalGps.getLongitude());
                }
            }

            // If the Canada location name is the same, compare the latest GPS points
            if (prevCanLoc != null && prevCanLoc.equals(locLastCAN)) {
                if (SwitchboardApplication.instance != null) {
                    HalGps devGPS = HTLService.getAccess(SwitchboardApplication.instance).deviceGPS;

                    if (devGPS != null && l15minsAgoGps != null) {
                        double current15MinGPSLongitude = l15minsAgoGps.getLongitude();
                        double current15MinGPSLatitude = l15minsAgoGps.getLatitude();
                        double latGps = devGPS.latitude;
                        double longGps = devGPS.longitude;

                        double distanceTwoPoints = distanceInKilometersTo(current15MinGPSLatitude, current15MinGPSLongitude, latGps, longGps);
                        // If they are over 1.2 km apart, then recalculate the location
                        if (SwitchboardUtilKt.getValidSystemTime() - devGPS.receivedTime < 900_000
                                && distanceTwoPoints > 1.2) {
                            updateLocationDescription(devGPS.latitude, devGPS.longitude);
                        }
                    }
                }
            }
        } else {
            double newLat = latestGps.getLatitude();
            double newLon = latestGps.getLongitude();

                Location newLatLon = new Location("");
                newLatLon.setLongitude(newLon);
                newLatLon.setLatitude(newLat);

                LocationUtil.LocationDescription recomputedLocDesc = Objects.closestCity(newLatLon, true);
                String previousCanadianLocationName = lastLocationDescription.get(CountryCodeEnum.CANADA);
                String recomputedCanadianLocationName = recomputedLocDesc.get(CountryCodeEnum.CANADA);
                // Any difference in the Canadian name, or a null on either side, triggers a full
                // update, which also stores the names in LocalGeneral.
                if (previousCanadianLocationName == null || recomputedCanadianLocationName == null || !previousCanadianLocationName.equals(recomputedCanadianLocationName)) {
                    updateLocationDescription(latestGps.getLatitude(), latestGps.getLongitude());
                } else {
                    // Same Canadian name: recompute if the device moved away from the fix of 15 minutes ago.
                    HalGps l15minsAgoGps = ParsePersistor.INSTANCE.gps15minsAgo;
                    if (SwitchboardApplication.instance != null) {
                        HalGps devGPS = HTLService.getAccess(SwitchboardApplication.instance).deviceGPS;
                        if (devGPS != null && l15minsAgoGps != null) {
                            double distanceTwoPoints = distanceInKilometersTo(l15minsAgoGps.getLatitude(), l15minsAgoGps.getLongitude(),
                                    devGPS.latitude, devGPS.longitude);
                            if (SwitchboardUtilKt.getValidSystemTime() - devGPS.receivedTime < 900_000
                                    && distanceTwoPoints > 1.2) {
                                updateLocationDescription(devGPS.latitude, devGPS.longitude);
                            }
                        }
                    }
                }
        }

        // Remember the fix and Canadian description of 15 minutes ago while moving.
        ParsePersistor persistor = ParsePersistor.INSTANCE;
        HalGps l15minsAgoGps = persistor.gps15minsAgo;
        // The reference fix is replaced only when it is missing or older than 15 minutes, and only
        // while moving. This keeps a point roughly 15 minutes old for the distance checks above.
        if (l15minsAgoGps == null || SwitchboardUtilKt.getValidSystemTime() - l15minsAgoGps.getTimeOfFix() > 900_000) {
            Context context = SwitchboardApplication.getContext();
            if (context != null && HTLService.getAccess(context).isMoving()) {
                if (latestGps != null) {
                    persistor.gps15minsAgo = latestGps;
                }
                // The Canadian name is saved only for a non-zero fix, so a (0, 0) fix never pairs
                // a name with the reference point.
                if (latestGps != null && latestGps.getLatitude() != 0.0 && latestGps.getLongitude() != 0.0) {
                    if (lastLocationDescription != null) {
                        persistor.locationDescription15minsAgo = lastLocationDescription.get(CountryCodeEnum.CANADA);
                        Timber.d("The 15 min ago Gps Location Desc is: %s", lastLocationDescription.get(CountryCodeEnum.CANADA));
                    }
                }
            }
        }

        return lastLocationDescription;
    }

    public final void updateLocationDescription(double latitude, double longitude) {
        Location loc = new Location("");
        loc.setLatitude(latitude);
        loc.setLongitude(longitude);

        LocationUtil.LocationDescription locDesc = Objects.closestCity(loc, true);

        String canName = locDesc.get(CountryCodeEnum.CANADA);
        String usName = locDesc.get(CountryCodeEnum.USA);

        boolean updatedDesc = false;
        // Keep the previous description when the new one has no names.
        if (lastLocationDescription == null || canName != null || usName != null) {
            lastLocationDescription = locDesc;
        } else {
            String debugReason = String.format(Locale.CANADA, "(%f, %f) reached limit at %s", latitude, longitude,
                    SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), SwitchboardUtilKt.getValidSystemTime()));
            ParsePersistor.INSTANCE.locationDescDebugReason = debugReason;
        }
        if (canName != null) {
            // The stored name is saved only when it differs. updatedDesc records the change time,
            // which the stuck check below relies on.
            if(LocalGeneral.getString("lastLocationCA", "") != null) {
                if(!canName.equals(LocalGeneral.getString("lastLocationCA", ""))) {
                    LocalGeneral.putString("lastLocationCA", canName);
                    updatedDesc = true;
                }
            } else {
                LocalGeneral.putString("lastLocationCA", canName);
                updatedDesc = true;
            }
        }

        if (usName != null) {
            if(LocalGeneral.getString("lastLocationUS", "") != null) {
                if(!usName.equals(LocalGeneral.getString("lastLocationUS", ""))) {
                    LocalGeneral.putString("lastLocationUS", usName);
                    updatedDesc = true;
                }
            } else {
                LocalGeneral.putString("lastLocationUS", usName);
                updatedDesc = true;
            }
        }

        if (updatedDesc) {
            ParsePersistor.INSTANCE.lastLocationDescriptionChangeTime = SwitchboardUtilKt.getValidSystemTime();
        } else {
            // An unchanged name after moving more than 1.25 km from the latest point is logged as
            // stuck, but only while ELD data and GPS are both under 10 minutes old and Bluetooth
            // is connected.
            double distanceTest = distanceInKilometersTo(latitude, longitude, latestLatitude, latestLongitude);
            if(distanceTest > 1.25) {
                ParsePersistor persistor = ParsePersistor.INSTANCE;
                long lastGPS = persistor.lastGpsFixTime;
                long lastValidADLRecord = persistor.eldLastSyncDateTime;
                if((SwitchboardUtilKt.getValidSystemTime() - lastValidADLRecord) < 600000
                        && (SwitchboardUtilKt.getValidSystemTime() - lastGPS) < 600000
                        && persistor.btConnectionStatus) {
                    try {
                        String username = persistor.getUsername();
                        if (CrashlyticsUtil.isInitialized()) {
                            Timber.d("latitude %s, longitude %s, ", latitude, longitude);
                            Timber.d("latitude %s, nlongitude %s, ", latestLatitude, latestLongitude);
                            long lastGpsFixTime = persistor.lastGpsFixTime;
                            Timber.d("gpsFix: %s", SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), lastGpsFixTime));
                            long lastLocationDescChangeTime = persistor.lastLocationDescriptionChangeTime;
                            Timber.d("lastLocationDescChange: %s", SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), lastLocationDescChangeTime));
                            Timber.d("username %s", username);
                            Timber.e("10101: Driver Location Description Stuck");
                        }
                    } catch (Exception ex) {
                        Timber.e(ex);
                    }

                }
            }
        }
    }

    /** Haversine distance in km between two lat/lon pairs. */
    public static double distanceInKilometersTo(double sourceLatitude, double sourceLongitude,
                                                  double segmentLatitude, double segmentLongitude) {
        double Radius = 6371; // radius of earth in Km
        double lat1 = sourceLatitude;
        double lat2 = segmentLatitude;
        double lon1 = sourceLongitude;
        double lon2 = segmentLongitude;
        double dLat = (lat2 - lat1) * (Math.PI / 180);
        double dLon = (lon2 - lon1) * (Math.PI / 180);
        lat1 = lat1 * (Math.PI / 180);
        lat2 = lat2 * (Math.PI / 180);

        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.pow(Math.sin(dLon / 2), 2) * Math.cos(lat1) * Math.cos(lat2);
        // a is clamped to 1 so rounding cannot push asin outside its domain for near-antipodal
        // points. For example, one degree of latitude gives about 111.2 km.
        double c = 2 * Math.asin(Math.sqrt(Math.min(1.0, a)));
        return Radius * c;
    }

    /**
     * Call this when the location is updated. Ignores inaccurate fixes, the (0, 0) point and
     * moves of at most 0.0001 degrees; otherwise starts a background update if none is running.
     */
    public final void updateLocation(final double latitude, final double longitude, final double accuracy) {
        // Fixes with accuracy above 12 or at exactly (0, 0) are dropped. Moves within 0.0001
        // degrees on both axes, roughly 11 m of latitude, are also dropped, so the stored latest
        // point only changes on real movement.
        if (accuracy > 12 || (latitude == 0 && longitude == 0)
                || (Math.abs(latestLatitude - latitude) <= 0.0001 && Math.abs(this.latestLongitude - longitude) <= 0.0001)) {
            return;
        }
        // Start a new thread only if needed
        latestLatitude = latitude;
        latestLongitude = longitude;
        final String oldCountry = currentCountry;
        // Only one background update runs at a time. The latest coordinates are stored before this
        // check, so a skipped fix is not lost: the running thread reads latestLatitude and
        // latestLongitude and reruns itself when they changed.
        if (!updateInProgress.compareAndSet(false, true)) return;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Update nearby dispatch actions if the dispatch module is on
                    if (ParsePersistor.INSTANCE.hasDispatchModule()) {
                        // make local data access. Connection always needs to be closed!
                        try (final Realm realm = RealmUtil.getDefaultInstance()) {
                            Location myLocation = new Location("Switchboard");
                            myLocation.setLatitude(latitude);
                            myLocation.setLongitude(longitude);

                            DispatchHelpers.updateNearbyActions(realm, myLocation);
                        }
                    }
                    // Step 1: look up country and state in the offline geofences
                    StateGeofenceLoader.ensureLoaded(SwitchboardApplication.instance);
                    try (Realm stateRealm = Realm.getInstance(stateRealmConfig)) {
                        // The result array is read by index: [0] is the country, [1] the state,
                        // and a non-null [2] or [3] marks a state or country change. A null [0]
                        // means no polygon matched.
                        String[] country_state = StateGeofence.findGeofenceCountryState(stateRealm, latestLatitude, latestLongitude);
                        if (country_state[0] != null) {
                            String state = country_state[1];
                            lastGeofenceSuccessTime = SwitchboardUtilKt.getValidSystemTime();
                            lastGeofenceCountry = country_state[0];
                            lastGeofenceState = state;
                            boolean stateChanged = (country_state[2] != null);
                            boolean countryChanged = (country_state[3] != null);
                            // trustResult is passed as true only when the state did not change.
                            // changedState follows the country change flag, not the state change
                            // flag.
                            if (!stateChanged) {
                                if (countryChanged) {
                                    setCountry(country_state[0], state, true, true);
                                } else {
                                    setCountry(country_state[0], state, true, false);
                                }
                            } else {
                                if (countryChanged) {
                                    setCountry(country_state[0], state, false, true);
                                } else {
                                    setCountry(country_state[0], state, false, false);
                                }
                            }
                        } else {
                            long now = SwitchboardUtilKt.getValidSystemTime();
                            // During the hold window, a geofence miss leaves the current country
                            // untouched.
                            if (now > holdCountryUntil) {
                                if (lastGeofenceCountry != null) {
                                    long msSinceLastHit = now - lastGeofenceSuccessTime;
                                    // A miss within 5 minutes of the last geofence hit keeps that
                                    // hit's country and state. This bridges brief gaps between
                                    // polygons instead of falling back to the noisier network and
                                    // GPS sources.
                                    if (msSinceLastHit < 5 * 60_000L) {
                                        Timber.d("Geofence null but was valid %dms ago — holding %s/%s",
                                                msSinceLastHit, lastGeofenceCountry, lastGeofenceState);
                                        setCountry(lastGeofenceCountry, lastGeofenceState, false, false);
                                    } else {
                                        // After 5 minutes without a hit, the country comes from
                                        // network plus GPS. processDetectedCountryCode then
                                        // applies its own 8-minute agreement rule.
                                        processDetectedCountryCode(now, getLocationCountryCode(latestLatitude, latestLongitude));
                                    }
                                } else {
                                    // No prior geofence hit — fall back to cell network and GPS
                                    processDetectedCountryCode(now, getLocationCountryCode(latestLatitude, latestLongitude));
                                }
                            }
                        }
                    } catch (Exception geoEx) {
                        Timber.e(geoEx);
                    }
                } finally {
                    // This runs in finally so the description is refreshed and the in-progress
                    // flag is cleared even when the geofence lookup or the dispatch update throws.
                    // If the flag were never cleared, every later updateLocation call would return
                    // at the compareAndSet.
                    updateLocationDescription(latestLatitude, latestLongitude);
                    updateInProgress.set(false);
                }
                // Check if after the update it is still valid and needs to be updated.
                // If it is unchanged then just reject.
                if (!(latitude == latestLatitude && longitude == latestLongitude
                        && com.google.android.gms.common.internal.Objects.equal(oldCountry, currentCountry))) {
                    updateLocation(latestLatitude, latestLongitude, accuracy);
                }
            }
        });
        thread.start();
    }

    /**
     * Returns {@code true} iff {@code code} is a valid {@link CountryCodeEnum}
     * value (case-insensitive).
     */
    public static boolean isValidCountryCode(String code) {
        if (code == null) return false;
        for (CountryCodeEnum cce : CountryCodeEnum.values()) {
            if (cce.code.equalsIgnoreCase(code)) return true;
        }
        return false;
    }

    /** The country of currentCountry as a {@link CountryCodeEnum}, or null when it is none of them. */
    public final CountryCodeEnum getActiveCountry() {
        for (CountryCodeEnum cce : CountryCodeEnum.values()) {
            if (cce.code.equalsIgnoreCase(currentCountry)) return cce;
        }
        return null;
    }

    /**
     * Determines the two-letter ISO country code for the location by combining the
     * cell-network country and the closest-city GPS result. Returns {@code null} when both
     * are valid but disagree, or when neither is valid.
     */
    public final String getLocationCountryCode(final double latitude, final double longitude) {

        // Step 1: cell-network signal
        String networkCode = null;
        Context ctx = SwitchboardApplication.instance;
        if (ctx != null) {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // Phone type 4 is not used for the network country
            if (tm != null && tm.getPhoneType() != 4) {
                String raw = tm.getNetworkCountryIso();
                // An empty ISO string means no network country, and the network result stays null.
                if (!raw.isEmpty()) {
                    networkCode = raw;
                    long now = SwitchboardUtilKt.getValidSystemTime();

                    // Record this observation for rapid-flip detection (layer 2)
                    networkCountryObservations.put(networkCode.toUpperCase(Locale.CANADA), now);
                    // Prune entries older than 10 min
                    networkCountryObservations.entrySet().removeIf(e -> e.getValue() < now - 10 * 60_000L);

                    // Layer 1: discard if roaming on a country other than the current one
                    if (tm.isNetworkRoaming() && !networkCode.equalsIgnoreCase(currentCountry)) {
                        Timber.d("getNetworkCountryCode: roaming on %s (current=%s) — discarding [layer 1]",
                                networkCode, currentCountry);
                        networkCode = null;
                    } else {
                        // Layer 2: discard if another country was observed in the last 10 min.
                        // Observations of the same country are fine.
                        boolean flagged = false;
                        // The map already holds the current code, so it only flags when a
                        // different country was seen within the last 10 minutes. For example,
                        // seeing CA at 10:00 and US at 10:04 discards US until the CA entry ages
                        // out at 10:10.
                        for (Map.Entry<String, Long> e : networkCountryObservations.entrySet()) {
                            if (!e.getKey().equalsIgnoreCase(networkCode)) {
                                Timber.d("getNetworkCountryCode: %s seen alongside %s recently — unstable, discarding [layer 2]",
                                        networkCode, e.getKey());
                                flagged = true;
                                break;
                            }
                        }
                        if (flagged) networkCode = null;
                    }
                }
            }
        }

        // Step 2: GPS — select country by closest city.
        String gpsCode = null;

        // Closest city in any country; when it differs from the closest domestic city it is the foreign candidate.
        Location locForCity = new Location("");
        locForCity.setLatitude(latitude);
        locForCity.setLongitude(longitude);
        // Passing false searches cities in every country, and passing true keeps the domestic
        // search, as the names here use them. When the two country codes differ, the all-countries
        // result is the foreign candidate.
        LocationUtil.LocationDescription allCountriesDesc = Objects.closestCity(locForCity, false);
        String primaryGpsCode = allCountriesDesc.country;

        // Beyond this distance the domestic city no longer competes with the foreign one.
        final float FOREIGN_CROSSOVER_METERS = 25_000f;

        // When the closest city overall (foreign) and the closest domestic city differ:
        //   - domestic city farther than FOREIGN_CROSSOVER_METERS: take the foreign result.
        //   - domestic city at least 2x as far as the foreign one: take the foreign result.
        //   - otherwise prefer domestic, starting a timer; after DOMESTIC_PREFERENCE_TIMEOUT
        //     take the foreign result.
        if (primaryGpsCode != null) {
            Location lf = new Location("");
            lf.setLatitude(latitude); lf.setLongitude(longitude);
            LocationUtil.LocationDescription domesticLoc = Objects.closestCity(lf, true);
            String domesticCode = domesticLoc.country;

            if (domesticCode != null && !primaryGpsCode.equalsIgnoreCase(domesticCode)) {
                float distForeign  = allCountriesDesc.distanceMeters;
                float distDomestic = domesticLoc.distanceMeters;

                // A zero distance on either side skips the ratio, avoiding a division by zero, and
                // takes the all-countries result outright.
                if (distForeign > 0 && distDomestic > 0) {
                    // The ratio is the domestic distance over the foreign distance. For example, a
                    // domestic city at 12 km and a foreign one at 5 km give 2.4, so foreign wins.
                    // Domestic at 8 km and foreign at 5 km give 1.6, so the timer applies.
                    float ratio = distDomestic / distForeign;
                    String foreignCode = primaryGpsCode;

                    if (distDomestic > FOREIGN_CROSSOVER_METERS) {
                        // Domestic city too far — take the foreign result.
                        gpsCode = foreignCode;
                        suppressedCountry = null;
                        domesticPreferenceSince = 0;
                        Timber.d("getGpsCountryCode: foreign=%s %.0fm  domestic=%s %.0fm  ratio=%.2f -> %s (domestic too far)",
                                foreignCode, distForeign, domesticCode, distDomestic, ratio, gpsCode);
                    } else if (ratio >= 2.0f) {
                        // Foreign clearly wins — clean break, clear any active suppression.
                        gpsCode = foreignCode;
                        suppressedCountry = null;
                        domesticPreferenceSince = 0;
                        Timber.d("getGpsCountryCode: foreign=%s %.0fm  domestic=%s %.0fm  ratio=%.2f -> %s (ratio)",
                                foreignCode, distForeign, domesticCode, distDomestic, ratio, gpsCode);
                    } else {
                        // Ambiguous: both cities are close.
                        long now = SwitchboardUtilKt.getValidSystemTime();

                        // If this is a different foreign country than what we were suppressing,
                        // reset the timer.
                        if (!foreignCode.equalsIgnoreCase(suppressedCountry)) {
                            suppressedCountry = foreignCode;
                            domesticPreferenceSince = now;
                        }

                        // With the 15-minute timeout, an ambiguous reading that began at 10:00
                        // yields the foreign code from 10:15 on, as long as no clear result resets
                        // it in between.
                        if (now - domesticPreferenceSince >= DOMESTIC_PREFERENCE_TIMEOUT) {
                            // Timer expired — take the foreign reading.
                            gpsCode = foreignCode;
                            Timber.d("getGpsCountryCode: foreign=%s %.0fm  domestic=%s %.0fm  ratio=%.2f -> %s (suppression expired)",
                                    foreignCode, distForeign, domesticCode, distDomestic, ratio, gpsCode);
                        } else {
                            // Timer still running — keep preferring domestic.
                            gpsCode = domesticCode;
                            Timber.d("getGpsCountryCode: foreign=%s %.0fm  domestic=%s %.0fm  ratio=%.2f -> %s (domestic preferred)",
                                    foreignCode, distForeign, domesticCode, distDomestic, ratio, gpsCode);
                        }
                    }
                } else {
                    gpsCode = primaryGpsCode;
                    suppressedCountry = null;
                    domesticPreferenceSince = 0;
                }
            } else {
                gpsCode = primaryGpsCode;
                // GPS is clearly in one country — drop any timer
                suppressedCountry = null;
                domesticPreferenceSince = 0;
            }
        } else {
            suppressedCountry = null;
            domesticPreferenceSince = 0;
        }

        // Step 3: combine network + GPS.
        boolean gpsValid     = isValidCountryCode(gpsCode);
        boolean networkValid = isValidCountryCode(networkCode);

        // When the two sources disagree the result is null, which makes processDetectedCountryCode
        // fall back to the licence country instead of picking a side. Codes are compared
        // case-sensitively here, although validity is checked case-insensitively.
        if (networkValid && gpsValid) {
            // Both available: return only if they agree.
            return networkCode.equals(gpsCode) ? networkCode : null;
        } else if (networkValid) {
            // No GPS result: fall back to network.
            return networkCode;
        } else if (gpsValid) {
            // Network absent: trust GPS alone.
            return gpsCode;
        }
        return null;
    }

    /**
     * Sets a detected country once no other country was detected in the last 8 minutes.
     * Without a detection, falls back to the driver's licence country.
     */
    public final void processDetectedCountryCode(long fixTimeMillis, String countryCode) {
        if (countryCode != null) {
            // A country is applied only when no other country was detected after fixTime minus 8
            // minutes. For example, US at 10:00 then CA at 10:05 leaves the country unchanged
            // until CA is seen again after 10:08. Entries are never removed, so old detections
            // simply fall outside the window.
            final long timeThresholdMillis = fixTimeMillis - 8 * 60 * 1000L;
            mostRecentCountryDetections.put(countryCode, fixTimeMillis);
            boolean hasMostUpToDateCountry = true;
            for (Map.Entry<String, Long> entry : mostRecentCountryDetections.entrySet()) {
                String detectedCountryCode = entry.getKey();
                Long detectionTimeMillis = entry.getValue();
                if (detectionTimeMillis != null && detectedCountryCode != null) {
                    if (!countryCode.equals(detectedCountryCode) && detectionTimeMillis > timeThresholdMillis) {
                        hasMostUpToDateCountry = false;
                        break;
                    }
                }
            }
            if (hasMostUpToDateCountry) {
                // A detection carries no state, so currentState becomes null.
                setCountry(countryCode, null, false, true);
            }
        } else {
            // With no detection, the driver's licence country and jurisdiction are used, but only
            // when the licence country is a valid CountryCodeEnum code.
            try (Realm realm = RealmUtil.getDefaultInstance()) {
                LocalDriver driver = ParsePersistor.INSTANCE.getDriver(realm);
                if (driver != null) {
                    String countryName = driver.realmGet$driversLicenseCountry();
                    if (isValidCountryCode(countryName)) {
                        setCountry(countryName, driver.realmGet$driversLicenseJurisdiction(), false, false);
                    }
                }
            }
        }
    }

    public final void setCountry(String country, String state, boolean trustResult, boolean changedState) {
        try {
            // This throws on a null country, and the catch below logs it and leaves every field
            // unchanged. The comparison is case-insensitive, so "us" after "US" does not notify
            // listeners.
            boolean countryUnchanged = country.equalsIgnoreCase(currentCountry);
            currentCountry = country.toUpperCase(Locale.CANADA);
            currentState = (state != null) ? state.toUpperCase(Locale.CANADA) : null;
            this.trustResult = trustResult;
            this.changedState = changedState;
            // These values are persisted so the constructor can restore them on the next start.
            // "US" is the default when nothing is stored yet.
            LocalGeneral.putString("lastCountryCode", currentCountry);
            LocalGeneral.putString("lastStateCode", currentState);

            // Remove finished activities
            ArrayList<WeakReference<OnCountryChangedListener>> activitiesToRemove = new ArrayList<>();
            // The loop iterates over a copy, so entries can be removed from the list afterwards
            // without disturbing it. Only destroyed BaseSwitchboardActivity listeners are removed;
            // cleared references stay in the list and are skipped when notifying.
            ArrayList<WeakReference<OnCountryChangedListener>> listenerCopies = new ArrayList<>(countryChangedListeners);

            for (WeakReference<CurrentLocationTracker.OnCountryChangedListener> wrListener : listenerCopies) {
                CurrentLocationTracker.OnCountryChangedListener listener = wrListener.get();
                if (listener instanceof BaseSwitchboardActivity) {
                    BaseSwitchboardActivity activity = (BaseSwitchboardActivity) listener;
                    if (activity.isDestroyed()) {
                        activitiesToRemove.add(wrListener);
                    }
                }
            }

            countryChangedListeners.removeAll(activitiesToRemove);

            // The truck stop refresh and the listener notifications happen only on an actual
            // country change. They run on the calling thread, which is the background update
            // thread when the call comes from updateLocation.
            if (!countryUnchanged) {
                new Thread(() -> TruckStopDescriptionCache.INSTANCE.refreshForCountry(currentCountry)).start();

                // Listeners receive the upper-cased code captured here.
                String countryNow = currentCountry;
                for (WeakReference<CurrentLocationTracker.OnCountryChangedListener> wrCountryChangedListener : countryChangedListeners) {
                    CurrentLocationTracker.OnCountryChangedListener countryChangedListener = wrCountryChangedListener.get();
                    if (countryChangedListener != null) {
                        countryChangedListener.onCountryChanged(countryNow);
                    }
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public interface OnCountryChangedListener {
        void onCountryChanged(String country);
    }
}

/*
 * Receives tracker lifecycle callbacks and turns live telemetry into HAL ignition, GPS and ECM
 * objects, which it pushes to the downstream cache. Once the tracker syncs, an EVENT handler
 * records the message time, updates the shared ignition flag and last event, notifies downstream
 * and acknowledges the request. requestInfo then reports the serial number and firmware level and
 * asks for the VIN. Connection changes are rebroadcast as app-wide intents, and firmware callbacks
 * update the application's upgrade flag. The inner wrappers read the observer's ignition and
 * lastEvent fields.
 */
package com.brilelia.eld.hal.tracker;

import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGeneral;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.util.LruCache;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.model.realm.LocalELDHardware;
import com.pt.sdk.AbstractTrackerStateObserver;
import com.pt.sdk.BaseRequest;
import com.pt.sdk.BaseStatus;
import com.pt.sdk.GeolocParam;
import com.pt.sdk.StatusHandler;
import com.pt.sdk.TSError;
import com.pt.sdk.TelemetryEvent;
import com.pt.sdk.TrackerService;
import com.pt.sdk.request.GetDeviceInfo;
import com.pt.sdk.status.AckEvent;
import com.pt.ws.DeviceInfo;

import timber.log.Timber;

public final class TrackerStateObserver extends AbstractTrackerStateObserver {

    /**
     * Set true by ignition-on and engine-on events and false by ignition-off and engine-off
     * events; other events leave it unchanged.
     */
    private boolean ignition = false;
    /**
     * Guards register so the superclass registration runs at most once per observer.
     */
    private boolean isRegistered;
    /**
     * Most recent live event, read by TrackerEcm; while null, every ECM value is 0.
     */
    private TelemetryEvent lastEvent;
    /**
     * Wall-clock millis of the last EVENT request or upgrade-progress callback; stays 0 until
     * either arrives.
     */
    public long lastMessageTime = 0;

    /**
     * While null, serial, VIN and event updates are dropped.
     */
    public LruCache downstream = null;

    /**
     * Does nothing unless connected. Cached device info with a non-empty serial updates the stored
     * version and sends a HalSerial; the firmware level falls back to -1 without mvi.
     * GetDeviceInfo is sent even when no info is cached.
     */
    public void requestInfo() {
        if (TrackerService.getInstance().isConnected()) {
            DeviceInfo deviceInfo = TrackerService.getInstance().getDeviceInfo();
            if (deviceInfo != null) {
                String serialNumber = deviceInfo.SN;
                int firmwareVersion = -1;

                if (deviceInfo.mvi != null)
                    firmwareVersion = deviceInfo.mvi.level;

                if (serialNumber != null && !serialNumber.isEmpty()) {
                    LocalELDHardware.updateVersionNumber(serialNumber, firmwareVersion);
                    HalSerial eldSerial = new HalSerial(serialNumber);

                    if (downstream != null)
                        downstream.onReceiveSerial(eldSerial);
                }
            }
            TrackerService.getInstance().sendRequest(new GetDeviceInfo(), new StatusHandler() {
                @Override
                public void onRecv(Context context, BaseStatus baseStatus) {
                    try {
                        String vin = baseStatus.getValue(BaseStatus.Key.VIN);
                        // An empty or missing VIN is not forwarded.
                        if (downstream != null && vin != null && !vin.isEmpty()) {
                            downstream.onReceiveVin(vin);
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                }

                @Override
                public void onError(Context context) {

                }
            }, 2000);
        }
    }

    @Override
    public void register(Context context) {
        if (!isRegistered) {
            // Registers with the application context so the registration does not hold a
            // shorter-lived context such as an activity.
            super.register(context.getApplicationContext());
        }
        isRegistered = true;
    }


    @Override
    public void onConnected() {
        Intent intent = new Intent();
        intent.setAction("BT_CONNECTED_BROADCAST");
        SwitchboardApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onSynced() {
        // The EVENT handler is installed only once the tracker has synced.
        TrackerService.getInstance().setReqHandler(BaseRequest.Type.EVENT, ((context, request) -> {
            // Every EVENT request, live or not, refreshes the activity time before parsing.
            this.lastMessageTime = System.currentTimeMillis();
            try {
                TelemetryEvent tev = new TelemetryEvent(request);
                // Non-live events change nothing here but are still acknowledged below.
                if (tev.mIsLive) {
                    switch (tev.mEvent) {
                        case EV_IGNITION_ON:
                            ignition = true;
                            break;
                        case EV_IGNITION_OFF:
                            ignition = false;
                            break;
                        case EV_ENGINE_ON:
                            Timber.i("Engine On Odometer: %s", tev.mOdometer);
                            Timber.i("Engine On RPM: %s", tev.mRpm);
                            Timber.i("Engine On Velocity: %s", tev.mVelocity);
                            ignition = true;
                            break;
                        case EV_ENGINE_OFF:
                            Timber.i("Engine Off Odometer: %s", tev.mOdometer);
                            Timber.i("Engine Off RPM: %s", tev.mRpm);
                            Timber.i("Engine Off Velocity: %s", tev.mVelocity);
                            ignition = false;
                            break;
                        default:
                            break;
                    }
                    // Stored before the listeners run, so the ECM wrapper takes this event's
                    // values.
                    lastEvent = tev;
                    if (downstream != null) {
                        downstream.onReceiveGeneral(new TrackerGeneral());
                        downstream.onReceiveGps(new TrackerGps(tev.mGeoloc));
                        downstream.onReceiveEcm(new TrackerEcm());
                    } else {
                        Timber.w("Downstream is null");
                    }
                }

                // The ack echoes the request's SEQ and DATE values.
                AckEvent evAck = new AckEvent(0, request.getValue(BaseRequest.Key.SEQ),
                        request.getValue(BaseRequest.Key.DATE));
                TrackerService.getInstance().sendStatus(evAck);
            } catch (Exception e) {
                Timber.w("Received invalid request in Tracker event listener");
            }
        }));
        requestInfo();
    }

    @Override
    public void onDisconnected() {
        Intent intent = new Intent();
        intent.setAction("BT_DISCONNECTED_BROADCAST");
        SwitchboardApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onError(TSError tsError) {
        Timber.w("Tracker error: [%s]", tsError.toString());
    }

    @Override
    public void onFwUptodate() {
        Timber.v("Up to date");
        SwitchboardApplication.setHasPT30Upgrade(false);
    }

    @Override
    public void onFwUpgradeCompleted() {
        Timber.v("Upgrade complete!");
        SwitchboardApplication.setHasPT30Upgrade(false);
        requestInfo();
    }

    @Override
    public void onFwUpgradeFailed(TSError tsError) {
        Timber.w("Upgrade Failed: %s", tsError.mCause);
        SwitchboardApplication.setHasPT30Upgrade(true);
    }

    @Override
    public void onFwUpgradeProgress(Integer progress) {
        Timber.i("%d%% complete", progress);
        // Counts progress as activity so lastMessageTime stays fresh during a long upgrade.
        this.lastMessageTime = System.currentTimeMillis();
    }

    @Override
    public void onDiscovered() {

    }


    public final class TrackerGps extends HalGps {

        private GeolocParam geoloc;

        public TrackerGps(GeolocParam geoloc) {
            super("pt30");
            this.geoloc = geoloc;
        }

        @Override
        public double getLatitude() {
            return geoloc.latitude.doubleValue();
        }

        @Override
        public double getLongitude() {
            return geoloc.longitude.doubleValue();
        }

        /**
         * The fix is gpsage seconds older than its arrival.
         */
        @Override
        public long getTimeOfFix() {
            // Example: received at 1,000,000 ms with gpsage 5 gives 995,000; a null gpsage gives
            // receivedTime itself.
            return receivedTime - (geoloc.gpsage != null ? geoloc.gpsage * 1000L : 0);
        }

        @Override
        public double getDop() {
            return geoloc.dop.doubleValue();
        }
    }

    public final class TrackerEcm extends HalEcm {

        /**
         * The listeners read the fields, so they take the values of the most recent live event.
         */
        public TrackerEcm() {
            speed = getSpeed();
            odometer = getOdometer();
            // The derived odometer is just the raw odometer, matching getDerivedOdometer.
            derivedOdometer = odometer;
            totalHours = getTotalHours();
        }

        public double getSpeed() {
            return (lastEvent != null) ? lastEvent.mVelocity.doubleValue() : 0;
        }

        public double getOdometer() {
            return (lastEvent != null) ? lastEvent.mOdometer.doubleValue() : 0;
        }

        @Override
        public double getDerivedOdometer() {
            return getOdometer();
        }

        public double getTotalHours() {
            return (lastEvent != null) ? lastEvent.mEngineHours.doubleValue() : 0;
        }
    }


    public final class TrackerGeneral extends HalGeneral {

        @Override
        public boolean getIgnition() {
            // Reads the flag at call time, so a held instance follows later events.
            return ignition;
        }

    }
}

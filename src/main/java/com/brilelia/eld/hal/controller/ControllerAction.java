/*
 * Handles every value and error that BluetoothLEController's Rx chains deliver, with the
 * constructor id choosing the branch in call. Connection states and connection errors come from
 * startConnection. Service discovery wires each HOS notification to a new instance of this class.
 * Notification payloads are parsed and sent to the controller's downstream and to ParsePersistor.
 * State is shared by reading and writing the controller's public fields, such as lastState,
 * connected, cameBackConnected and the old/new values for the stuck checks.
 */
package com.brilelia.eld.hal.controller;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.brilelia.eld.hal.HalGeneral;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.singleton.ParsePersistor;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.exceptions.BleScanException;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import com.brilelia.eld.util.LogUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.TimeZone;


import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;
import com.brilelia.eld.util.DevUtil;
import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Action subscription
 */
public final class ControllerAction implements Action1 {
    /**
     * The value passed to call must match the id, such as a byte[] for 7 or a Throwable for 2, or
     * the cast throws ClassCastException; ids without a branch are treated as errors.
     */
    private final int classId;
    private final BluetoothLEController controller;

    public ControllerAction(BluetoothLEController controller, int i) {
        this.classId = i;
        this.controller = controller;
    }

    // rounds a coordinate to three decimals
    private static double droppedDecimalDupeNumber(double value) {
        // Example: 43.123456 becomes 43123.456, rounds to 43123 and gives 43.123; -79.3876 becomes
        // -79387.6, rounds to -79388 and gives -79.388.
        return Math.round(value * 1000.0) / 1000.0;
    }

    public final void call(Object var) {
        switch (classId) {
            case 0: {
                RxBleConnection.RxBleConnectionState newState = (RxBleConnection.RxBleConnectionState) var;

                // log state change, if it's new
                if (newState == controller.lastState) {
                    Timber.i("state unchanged");
                } else {
                    // set connecting to true/false as appropriate
                    if (newState == RxBleConnection.RxBleConnectionState.CONNECTED) {
                        Timber.i("state changed to CONNECTED");
                        // Leaving the connecting state cancels the 5-second check and any pending
                        // verify timeout.
                        controller.setConnecting(false);
                        controller.connected = true;
                        controller.setUIConnectionStatus(true);
                    } else if (newState == RxBleConnection.RxBleConnectionState.CONNECTING) {
                        Timber.i("state changed to CONNECTING");
                        controller.setConnecting(true);
                    } else if (newState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                        controller.setConnecting(false);
                        Timber.i("state changed to DISCONNECTED");
                        // A disconnect reaches the UI only after a real connection and outside
                        // destroyAll; for example, CONNECTING then DISCONNECTED with no CONNECTED
                        // in between sends nothing.
                        if (controller.connected && !controller.purposefulDestruction) {
                            controller.setUIConnectionStatus(false);
                        }
                        controller.connected = false;
                    } else if (newState == RxBleConnection.RxBleConnectionState.DISCONNECTING) {
                        Timber.i("state changed to DISCONNECTING");
                        controller.setConnecting(false);
                    } else if (!newState.toString().isEmpty()) {
                        DevUtil.logMessage("connection state change: " + newState.toString());
                    }

                    // store, so no happy double messages
                    controller.lastState = newState;
                }
                break;
            }
            case 1: {
                byte[] bytes = (byte[]) var;
                Timber.i("BluetoothLEController : BT SERIAL Received");
                if (controller.downstream != null) {
                    HalSerial halSerial = new HalSerial();
                    StringBuilder stringBuilder = new StringBuilder(bytes.length);
                    // Each byte becomes one char through a sign-extending cast, so 0x41 gives 'A',
                    // while bytes of 0x80 and above map to U+FF80..U+FFFF instead of being decoded
                    // as UTF-8.
                    for (int i = 0; i < bytes.length; i++) {
                        stringBuilder.append((char) bytes[i]);
                    }
                    halSerial.serial = stringBuilder.toString();
                    controller.downstream.onReceiveSerial(halSerial);
                }
                break;
            }
            case 2: {
                Throwable throwable = (Throwable) var;
                BluetoothLEController.onErrorReading(throwable);
                break;
            }
            case 3: {
                byte[] bytes = (byte[]) var;
                if (controller.downstream != null) {
                    // Arrives from the HOS GPS notification on the main thread, and HalGps parses
                    // the raw bytes.
                    HalGps halGps = new HalGps("gnx", bytes);
                    controller.downstream.onReceiveGps(halGps);

                    //Check if BLE GPS has changed
                    controller.newLongitude = droppedDecimalDupeNumber(halGps.longitude);
                    controller.newLatitude = droppedDecimalDupeNumber(halGps.latitude);

                    //save these to parse for sync log variables for debugging
                    ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                    parsePersistor.lastLoggingLatitude = controller.newLatitude;
                    parsePersistor.lastLoggingLongitude = controller.newLongitude;

                    //save and send the oldest gps entry for odnd to run a comparison that is 15 mins old
                    HalGps gps = parsePersistor.gpsOdndCheck15minsAgo;
                    // Keeps one fix for a 15-minute comparison, replaced when missing or older
                    // than 900000 ms. With a fix every second, one stored at t=0 stays until the
                    // first fix after t=15 min; nothing is stored while the application context is
                    // null.
                    if ((gps == null || SwitchboardUtilKt.getValidSystemTime() - gps.receivedTime > 15 * 60 * 1000) && SwitchboardApplication.getContext() != null) {
                        parsePersistor.gpsOdndCheck15minsAgo = halGps;
                    }
                }
                break;
            }
            case 4: {
                Throwable throwable = (Throwable) var;
                BluetoothLEController.onNotificationSetupFailure(throwable);
                break;
            }
            case 5: {
                byte[] bytes = (byte[]) var;
                // Decoded as UTF-8 and cut at the first NUL, so a padded payload "ABC\0\0" gives
                // "ABC"; without a NUL the whole text is kept.
                String vin1 = new String(bytes, Charset.forName("UTF-8"));
                int end = vin1.indexOf('\0');
                if (end >= 0) {
                    vin1 = vin1.substring(0, end);
                }
                if (controller.downstream != null) {
                    controller.downstream.onReceiveVin(vin1);
                }
                break;
            }
            case 6: {
                byte[] bytes = (byte[]) var;
                if (controller.downstream != null) {
                    HalGeneral halGeneral = new HalGeneral();
                    // Only a 20-byte payload is read, and any other length sends an unfilled
                    // HalGeneral downstream. zza takes the top bit of the first byte: the byte is
                    // sign-extended, shifted by 7 and masked, so 0x80 gives 1 and 0x7F gives 0.
                    if (bytes.length == 20) {
                        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
                        halGeneral.zza = byteBuffer.get() >> 7 & 0x01;
                        byteBuffer.get(15);
                        byteBuffer.get(14);
                        byteBuffer.get(13);
                        byteBuffer.getInt(16);
                    }
                    controller.downstream.onReceiveGeneral(halGeneral);
                }
                break;
            }
            case 7: {
                byte[] bytes = (byte[]) var;
                // Every ECM notification marks the last sync time, whatever its length.
                ParsePersistor.INSTANCE.setEldLastSyncDateTime(SwitchboardUtilKt.getValidSystemTime());
                ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Receiving data from GNX");

                if (controller.downstream != null) {
                    HalEcm halEcm = new HalEcm();
                    // A 20-byte packet is read as byte 0 speed, bytes 1-4 odometer, 5-8 derived
                    // odometer, 9 status, 10-11 rpm and 12-15 engine minutes; bytes 16-19 are not
                    // read. Other lengths leave the HalEcm as constructed, but it still goes
                    // through the logging and tracking below.
                    if (bytes.length == 20) {
                        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);

                        halEcm.speed = byteBuffer.get() & 0xff;

                        // NOTE: Device odometer is in hundredths, engine hours are in minutes
                        int odometerInt = byteBuffer.getInt();
                        // ByteBuffer reads big-endian, and the masks move each byte to its
                        // mirrored place, so the field is little-endian: bytes 10 27 00 00 read as
                        // 0x10270000, swap to 0x2710 = 10000, and divide to 100.0.
                        halEcm.odometer = (
                                odometerInt << 24 & ~0xffffff | (odometerInt >> 24 & 0xff) |
                                        odometerInt >> 8 & 0xff00 | odometerInt << 8 & 0xff0000
                        ) / 100D;

                        // using derived odometer
                        int derivedOdometerInt = byteBuffer.getInt();
                        halEcm.derivedOdometer = (
                                derivedOdometerInt << 24 & ~0xffffff | (derivedOdometerInt >> 24 & 0xff) |
                                        derivedOdometerInt >> 8 & 0xff00 | derivedOdometerInt << 8 & 0xff0000
                        ) / 100D;

                        halEcm.status = byteBuffer.get() & 0xff;
                        // Low byte first, because Java evaluates the left get first: bytes 0x20
                        // 0x03 give 0x0320 = 800.
                        halEcm.rpm = (byteBuffer.get() & 0xff) | ((byteBuffer.get() << 8) & 0xff00);

                        int totalEngineHoursInt = byteBuffer.getInt();
                        // Same byte swap, then minutes to hours: 3C 00 00 00 gives 60 minutes,
                        // which is 1.0 hour.
                        halEcm.totalHours = (
                                totalEngineHoursInt << 24 & ~0xffffff | (totalEngineHoursInt >> 24 & 0xff) |
                                        totalEngineHoursInt >> 8 & 0xff00 | totalEngineHoursInt << 8 & 0xff0000
                        ) / 60.0;
                    }

                    long currentTime = SwitchboardUtilKt.getValidSystemTime();
                    long lastUnchangingTime = ParsePersistor.INSTANCE.getGnxLastNonRepeatReceiveTime();
                    double currentOdometer = halEcm.odometer;
                    double currentTotalEngineHours = halEcm.totalHours;
                    double speed = halEcm.speed;
                    int rpm = halEcm.rpm;
                    Timber.d("ECM speed %s, odometer: %s, totalHour: %s, sequence: %s, status %s ", speed, halEcm.odometer, halEcm.totalHours, 1337L, halEcm.status);

                    // Only speeds above 3.25 update lastTimeAboveZeroSpeed.
                    if (speed > 3.25) {
                        ParsePersistor.INSTANCE.setLastTimeAboveZeroSpeed(SwitchboardUtilKt.getValidSystemTime());
                    }

                    ParsePersistor.INSTANCE.checkForBadData(halEcm.speed, halEcm.odometer, halEcm.totalHours);

                    HTLService htlService = HTLService.getAccess(SwitchboardApplication.instance);
                    long lastEcm5minsAgoTime = ParsePersistor.INSTANCE.getLastEcm5minsAgoTime();


                    // Keeps an ECM snapshot refreshed at most every 5 minutes (300000 ms), stored
                    // first when the saved time is 0; like the GPS snapshot, it needs the
                    // application context.
                    if (lastEcm5minsAgoTime == 0 || SwitchboardUtilKt.getValidSystemTime() - lastEcm5minsAgoTime > 5 * 60 * 1000) {
                        if (SwitchboardApplication.getContext() != null) {
                            ParsePersistor.INSTANCE.setEcm5minsAgo(halEcm);
                            ParsePersistor.INSTANCE.setLastEcm5minsAgoTime(SwitchboardUtilKt.getValidSystemTime());
                        }
                    }


                    // The tablet's own position, rounded the same way, used for the stuck checks
                    // below.
                    double tabletLongitude = droppedDecimalDupeNumber(htlService.deviceGPS.longitude);
                    double tabletLatitude = droppedDecimalDupeNumber(htlService.deviceGPS.latitude);
                    // "?" stands in for the name while the service reports no connection.
                    String bleName = htlService.isConnected() ? htlService.getDeviceName() : "?";

                    String logText = "Nam: " + bleName + " Spd: " + speed + " Odo: " + currentOdometer + " EH: " + currentTotalEngineHours + " Rpm: " + rpm +
                            " Seq: " + 1337 + " Lon: " + controller.newLongitude + " Lat: " + controller.newLatitude + " LSE: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), htlService.ecmLastGetTime) +
                            " LDr: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), ParsePersistor.INSTANCE.getLastTimeAboveZeroSpeed()) + " mDT: " + SwitchboardUtilKt.getDebugTime(TimeZone.getTimeZone("UTC"), SwitchboardUtilKt.getValidSystemTime());

                    Timber.d("GNX Sync: %s", logText);

                    // The log text and raw values are saved on ParsePersistor before the ECM goes
                    // downstream.
                    ParsePersistor.INSTANCE.setEldLastSyncValues(logText);
                    ParsePersistor.INSTANCE.setLastLoggingSpeed(speed);
                    ParsePersistor.INSTANCE.setLastLoggingOdometer(currentOdometer);
                    ParsePersistor.INSTANCE.setLastLoggingEngineHours(currentTotalEngineHours);
                    ParsePersistor.INSTANCE.setLastLoggingRpm(rpm);
                    ParsePersistor.INSTANCE.setLastLoggingSyncTime(currentTime);
                    controller.downstream.onReceiveEcm(halEcm);

                    // SENTRY ODOMETER AND GPS LOGGING
                    // track odometer, latitude and longitude for detecting stuck gps and odometer
                    // if odometer or gps has not move for 10 minutes
                    // Last time sent for Sentry logging -- makes sure this doesn't get sent too often
                    if (controller.lastTimeSentryLogging == 0) {
                        // don't send sentry when just started
                        controller.lastTimeSentryLogging = SwitchboardUtilKt.getValidSystemTime();
                        // reset
                        controller.oldOdometer = currentOdometer;
                        // The first packet only sets the baseline and the start time, so no alert
                        // can fire before 10 minutes of data.
                        controller.oldLatitude = controller.newLatitude;
                        controller.oldLongitude = controller.newLongitude;
                        controller.oldTabletLatitude = tabletLatitude;
                        controller.oldTabletLongitude = tabletLongitude;
                        controller.oldTotalHours = currentTotalEngineHours;
                        controller.oldRpm = rpm;
                    } else if (currentTime - controller.lastTimeSentryLogging >= 10 * 60 * 1000) { // 10 min
                        // Later, the check runs on the first packet at least 600000 ms after the
                        // previous check and compares against the baseline saved then; packets in
                        // between compare nothing.
                        controller.lastTimeSentryLogging = currentTime;

                        // has changed flag
                        boolean ecmOdometerHasChanged = controller.oldOdometer != currentOdometer;
                        // A position counts as moved only if latitude or longitude changed by more
                        // than 0.003 after rounding: 43.120 to 43.122 is not a move, while 43.120
                        // to 43.124 is.
                        boolean bleGpsHasChanged = (controller.oldLongitude != controller.newLongitude && Math.abs(controller.oldLongitude - controller.newLongitude) > 0.003) || (controller.oldLatitude != controller.newLatitude && Math.abs(controller.oldLatitude - controller.newLatitude) > 0.003);
                        boolean tabletGpsHasChanged = (controller.oldTabletLongitude != tabletLongitude && Math.abs(controller.oldTabletLongitude - tabletLongitude) > 0.003) || (controller.oldTabletLatitude != tabletLatitude && Math.abs(controller.oldTabletLatitude - tabletLatitude) > 0.003);
                        // True when either the device position or the odometer stayed put, so
                        // either one alone can trigger the stuck alerts.
                        boolean ecmOdometerStuck = !bleGpsHasChanged || !ecmOdometerHasChanged;

                        boolean ecmEngineHoursHasChanged = controller.oldTotalHours != currentTotalEngineHours;

                        // Speed 8 or more counts as moving here, and the non-repeat tracking below
                        // uses the same limit.
                        boolean ecmIsCarMoving = speed >= 8;

                        // Example: speed 60 with the odometer going from 100.0 to 110.0 but the
                        // device position unchanged sends this alert.
                        if (ecmOdometerStuck && ecmIsCarMoving) {
                            Sentry.captureMessage("GNX positive speed but odometer or gps get stuck", SentryLevel.ERROR);
                        }

                        // Fires when the vehicle is standing, engine hours are unchanged and rpm
                        // was 0 at both checks, yet the tablet moved.
                        if (ecmOdometerStuck && !ecmIsCarMoving && !ecmEngineHoursHasChanged && controller.oldRpm == 0 && rpm == 0 && tabletGpsHasChanged) {
                            Sentry.captureMessage("Android GPS changed but engine off and GNX odometer or gps get stuck", SentryLevel.ERROR);
                        }

                        // Fires when neither position moved while both engine hours and odometer
                        // changed.
                        if (!bleGpsHasChanged && !tabletGpsHasChanged && ecmEngineHoursHasChanged && ecmOdometerHasChanged) {
                            Sentry.captureMessage("GNX and Android GPS get stuck but engine hour and odometer changed", SentryLevel.ERROR);
                        }

                        // reset
                        controller.oldOdometer = currentOdometer;
                        controller.oldLatitude = controller.newLatitude;
                        controller.oldLongitude = controller.newLongitude;
                        controller.oldTabletLatitude = tabletLatitude;
                        controller.oldTabletLongitude = tabletLongitude;
                        controller.oldTotalHours = currentTotalEngineHours;
                        controller.oldRpm = rpm;
                    }
                    // end sentry code

                    double ecmLastOdometer = ParsePersistor.INSTANCE.getGnxLastNonRepeatOdometer();
                    double ecmLastTotalEngineHours = ParsePersistor.INSTANCE.getGnxLastNonRepeatTotalHours();

                    if (lastUnchangingTime == 0) {
                        ParsePersistor.INSTANCE.addToGnxConnectionDebugList("First time receive data from GNX");
                        ParsePersistor.INSTANCE.setGnxLastNonRepeatReceiveTime(currentTime);
                        ParsePersistor.INSTANCE.setGnxLastNonRepeatOdometer(currentOdometer);
                        ParsePersistor.INSTANCE.setGnxLastNonRepeatTotalHours(currentTotalEngineHours);
                    } else if (!(ecmLastTotalEngineHours == currentTotalEngineHours && ecmLastOdometer == currentOdometer)) {
                        ParsePersistor.INSTANCE.addToGnxConnectionDebugList("Received non-repeat data from GNX");
                        ParsePersistor.INSTANCE.setGnxLastNonRepeatReceiveTime(currentTime);
                        ParsePersistor.INSTANCE.setGnxLastNonRepeatOdometer(currentOdometer);
                        ParsePersistor.INSTANCE.setGnxLastNonRepeatTotalHours(currentTotalEngineHours);
                    } else if (speed < 8) {
                        ParsePersistor.INSTANCE.setGnxLastNonRepeatReceiveTime(currentTime);
                    }
                }
                break;
            }
            case 8: {
                byte[] value = (byte[]) var;
                StringBuilder stringBuilder = new StringBuilder();
                for (byte byteChar : value) {
                    stringBuilder.append((char) byteChar);
                }
                // The reply is only logged; setting cameBackConnected is what keeps the 10-second
                // check from turning Bluetooth off.
                Timber.i("Connectivity: Verified: %s", stringBuilder);
                controller.cameBackConnected = true;
                break;
            }
            case 9: {
                // Error from the connection-state stream. Like 10 and the default branch, it first
                // ends both controller subscriptions and then logs, with the breadcrumb only for
                // device type 1.
                Throwable throwable = (Throwable) var;
                controller.gracefullyDisconnect();

                if (LocalGeneral.getBtDeviceType() == 1) {
                    LogUtils.addBreadcrumb("Reached BluetoothLEController.onConnectionError(): " + throwable.toString(), SentryLevel.ERROR);
                }

                ParsePersistor.INSTANCE.addToGnxConnectionDebugList(throwable.toString());
                if (throwable instanceof com.polidea.rxandroidble.exceptions.BleScanException) {
                    BleScanException bleScanException = (BleScanException) throwable;
                    BluetoothLEController.handleBleScanException("connection error", bleScanException);
                }
                break;
            }
            case 10: {
                Throwable throwable = (Throwable) var;
                controller.gracefullyDisconnect();

                if (LocalGeneral.getBtDeviceType() == 1) {
                    LogUtils.addBreadcrumb("Reached BluetoothLEController.onEarlyConnectionFailure(): " + throwable.toString(), SentryLevel.ERROR);
                }

                ParsePersistor.INSTANCE.addToGnxConnectionDebugList(throwable.toString());
                if (throwable instanceof com.polidea.rxandroidble.exceptions.BleScanException) {
                    BleScanException bleScanException = (BleScanException) throwable;
                    BluetoothLEController.handleBleScanException("early connection failure", bleScanException);
                }
                break;
            }
            case 11: {
                // Runs once per service discovery. Each HOS characteristic that can notify gets
                // its own chain on the shared connection. SetupNotificationFunc yields an
                // observable of notification observables, ServiceObservableFunc(1) flattens it
                // into the byte[] stream, and a new ControllerAction parses each payload, with 4
                // handling setup errors. HOS characteristics without the notify bit are skipped.
                RxBleDeviceServices services = (RxBleDeviceServices) var;

                // Now we need to manually (programatically?) subscribe to lots of different characteristics

                for (BluetoothGattService service : services.getBluetoothGattServices()) {
                    Timber.i("FOUND SERVICES AND CHARACTERISTICS");
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristics) {

                        if (characteristic.getUuid().equals(BluetoothLEController.UUID_HOS_GENERAL)) {
                            Timber.i("CHARACTERISTIC GENERAL FOUND");
                            if (BluetoothLEController.isCharacteristicNotifiable(characteristic)) {
                                Timber.i("hosGeneral Subscribed");
                                // General and GPS payloads are moved to the main thread before
                                // parsing; ECM and VIN below are parsed on whatever thread the
                                // library delivers them on.
                                controller.connectionObservable
                                        .flatMap(new SetupNotificationFunc(0, characteristic))
                                        .flatMap(new ServiceObservableFunc(1))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                new ControllerAction(controller, 6),
                                                new ControllerAction(controller, 4)
                                        );
                            }
                        }

                        if (characteristic.getUuid().equals(BluetoothLEController.UUID_HOS_ECM)) {
                            Timber.i("CHARACTERISTIC ECM FOUND");
                            if (BluetoothLEController.isCharacteristicNotifiable(characteristic)) {
                                Timber.i("hosEcm Subscribed");
                                controller.connectionObservable
                                        .flatMap(new SetupNotificationFunc(2, characteristic))
                                        .flatMap(new ServiceObservableFunc(1))
                                        .subscribe(
                                                new ControllerAction(controller, 7),
                                                new ControllerAction(controller, 4)
                                        );
                            }
                        }

                        if (characteristic.getUuid().equals(BluetoothLEController.UUID_HOS_GPS)) {
                            Timber.i("CHARACTERISTIC GPS FOUND");
                            if (BluetoothLEController.isCharacteristicNotifiable(characteristic)) {
                                Timber.i("hosGps Subscribed");
                                controller.connectionObservable
                                        .flatMap(new SetupNotificationFunc(3, characteristic))
                                        .flatMap(new ServiceObservableFunc(1))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                new ControllerAction(controller, 3),
                                                new ControllerAction(controller, 4)
                                        );
                            }
                        }

                        if (characteristic.getUuid().equals(BluetoothLEController.UUID_HOS_VIN)) {
                            Timber.i("CHARACTERISTIC VIN FOUND");
                            if (BluetoothLEController.isCharacteristicNotifiable(characteristic)) {
                                Timber.i("hosVin Subscribed");
                                controller.connectionObservable
                                        .flatMap(new SetupNotificationFunc(1, characteristic))
                                        .flatMap(new ServiceObservableFunc(1))
                                        .subscribe(
                                                new ControllerAction(controller, 5),
                                                new ControllerAction(controller, 4)
                                        );
                            }
                        }

                        // These three are only stored here, for requestSerial, verifyConnectivity
                        // and sendHeartbeat to use later. Matching is by UUID alone, so a later
                        // service with the same UUID overwrites the earlier characteristic.
                        if (characteristic.getUuid().equals(BluetoothLEController.UUID_DI_SERIAL)) {
                            Timber.i("CHARACTERISTIC SERIAL FOUND");
                            controller.diSerial = characteristic;
                        }

                        if (characteristic.getUuid().equals(BluetoothLEController.UUID_VS_T)) {
                            Timber.i("CHARACTERISTIC VS T FOUND");
                            controller.vspT = characteristic;
                        }

                        if (characteristic.getUuid().equals(BluetoothLEController.UUID_VS_T_2)) {
                            Timber.i("CHARACTERISTIC VS T 2 FOUND");
                            controller.vspT2 = characteristic;
                        }
                    }
                }
                break;
            }
            default: {
                // Reached by id 12, the service-discovery error from startConnection, and by any
                // id without its own branch; unlike 9 and 10, it also logs the message of a
                // non-scan error.
                Throwable throwable = (Throwable) var;
                controller.gracefullyDisconnect();

                if (LocalGeneral.getBtDeviceType() == 1) {
                    LogUtils.addBreadcrumb("Reached BluetoothLEController.onConnectionFailure(): " + throwable.toString(), SentryLevel.ERROR);
                }

                ParsePersistor.INSTANCE.addToGnxConnectionDebugList(throwable.toString());
                if (throwable instanceof com.polidea.rxandroidble.exceptions.BleScanException) {
                    BleScanException bleScanException = (BleScanException) throwable;
                    BluetoothLEController.handleBleScanException("connection failure", bleScanException);
                } else {
                    DevUtil.logMessage(throwable.getMessage());
                }
                break;
            }
        }

    }
}

/*
 * Unlike an RxAndroidBle client, which goes through the tablet's Bluetooth stack, this one
 * computes every answer in memory: there is no adapter state, no bonding and no radio timing, and
 * calls outside those the app makes fail.
 */
package com.brilelia.eld.standin;

/*
 * Stands in for: a GNX-family ELD tracker (the Bluetooth LE box on the truck's diagnostic port)
 * together with the tablet's Bluetooth LE radio, as the RxAndroidBle client the app reaches it
 * through (com.polidea.rxandroidble.RxBleClient). The app's own scan, connection and decoding code
 * (ScanFragment, GNXConnection, BluetoothLEController, ControllerAction) runs unchanged on it.
 *
 * The tracker advertises under its name, accepts one connection at a time, offers the GATT layout
 * the app looks for (HOS general/ECM/GPS/VIN notifications, the device-information serial, the VS
 * command characteristics) and, while connected, notifies once a second the state of the truck it
 * is plugged into: ignition, speed, odometer, engine hours, GPS position and VIN, in the packet
 * layouts the app decodes. The truck is driven through the setters (ignition, speed, heading,
 * range); odometer, engine hours and position advance with time as a truck's would.
 */

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.polidea.rxandroidble.NotificationSetupMode;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleCustomOperation;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.Timeout;
import com.polidea.rxandroidble.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble.scan.ScanCallbackType;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanRecord;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class StandInTracker extends RxBleClient {

    // The tracker's GATT layout: vendor service ids 569Axxxx-B87F-490C-92CB-11BA5EA5167C.
    public static final UUID HOS_SERVICE = vendorUuid(0x4000 - 0x100);
    public static final UUID HOS_GENERAL = vendorUuid(0x4000);
    public static final UUID HOS_ECM = vendorUuid(0x4001);
    public static final UUID HOS_GPS = vendorUuid(0x4002);
    public static final UUID HOS_VIN = vendorUuid(0x4003);
    public static final UUID VS_SERVICE = vendorUuid(0x1000);
    public static final UUID VS_T = vendorUuid(0x2000);
    public static final UUID VS_T_2 = vendorUuid(0x3000);
    public static final UUID DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID DI_SERIAL = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");

    public static UUID vendorUuid(int id) {
        return new UUID((0x569A0000L | id) << 32 | 0xB87F490CL, 0x92CB11BA5EA5167CL);
    }

    public final String name;
    public final String macAddress;
    public final String serial;
    public final Device device = new Device();

    // The truck, as the tracker sees it on the diagnostic port.
    public volatile boolean ignition;
    public volatile double speedKmh;
    public volatile int headingDegrees;
    public volatile double odometerKm;
    public volatile double engineHours;
    public volatile double latitude;
    public volatile double longitude;
    public volatile String vin;
    public volatile boolean inRange = true;
    public long lastAdvanceTime = System.currentTimeMillis();

    public StandInTracker(String name, String macAddress, String serial, String vin,
                          double odometerKm, double engineHours, double latitude, double longitude) {
        this.name = name;
        this.macAddress = macAddress;
        this.serial = serial;
        this.vin = vin;
        this.odometerKm = odometerKm;
        this.engineHours = engineHours;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // --- Driving the truck -------------------------------------------------------------------

    public synchronized void setIgnition(boolean on) {
        advance();
        ignition = on;
        if (!on) {
            speedKmh = 0;
        }
    }

    /**
     * A moving truck needs its engine running, so a speed above 0 also turns the ignition on.
     */
    public synchronized void setSpeed(double kmh) {
        advance();
        speedKmh = kmh;
        if (kmh > 0) {
            ignition = true;
        }
    }

    public synchronized void setHeading(int degrees) {
        advance();
        headingDegrees = ((degrees % 360) + 360) % 360;
    }

    /**
     * Out of range the tracker stops answering: an open connection drops, and scans stop
     * finding it until it is back in range.
     */
    public synchronized void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange) {
            device.dropConnection();
        }
    }

    /**
     * Brings odometer, engine hours and position up to now: the distance covered at the current
     * speed along the current heading, and the hours the engine ran.
     */
    public synchronized void advance() {
        long now = System.currentTimeMillis();
        double hours = (now - lastAdvanceTime) / 3600000.0;
        lastAdvanceTime = now;
        if (ignition) {
            engineHours += hours;
        }
        double km = speedKmh * hours;
        odometerKm += km;
        double rad = Math.toRadians(headingDegrees);
        latitude += km * Math.cos(rad) / 111.32;
        longitude += km * Math.sin(rad) / (111.32 * Math.max(0.01, Math.cos(Math.toRadians(latitude))));
    }

    // --- Packets, in the layouts the tracker sends ----------------------------------------------

    /**
     * General: the top bit of the first byte is the ignition.
     */
    public synchronized byte[] generalPacket() {
        advance();
        byte[] packet = new byte[20];
        packet[0] = (byte) (ignition ? 0x80 : 0);
        return packet;
    }

    /**
     * ECM: speed (km/h, 1 byte), odometer and derived odometer (hundredths of km, little-endian),
     * status, rpm (little-endian), engine hours (minutes, little-endian), 4 spare bytes.
     */
    public synchronized byte[] ecmPacket() {
        advance();
        ByteBuffer buffer = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) Math.min(255, Math.round(speedKmh)));
        int odometer = (int) Math.round(odometerKm * 100);
        buffer.putInt(odometer);
        buffer.putInt(odometer);
        buffer.put((byte) (ignition ? 1 : 0));
        int rpm = !ignition ? 0 : speedKmh > 0 ? (int) Math.min(2100, 700 + speedKmh * 12) : 650;
        buffer.putShort((short) rpm);
        buffer.putInt((int) Math.round(engineHours * 60));
        return buffer.array();
    }

    /**
     * GPS: latitude and longitude (1/3600000 degree, little-endian), fix flag, speed (km/h),
     * heading (the low byte of the degrees), quality, fix age (seconds, little-endian), satellites.
     */
    public synchronized byte[] gpsPacket() {
        advance();
        ByteBuffer buffer = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt((int) Math.round(latitude * 3600000.0));
        buffer.putInt((int) Math.round(longitude * 3600000.0));
        buffer.put((byte) 1);
        buffer.put((byte) Math.min(255, Math.round(speedKmh)));
        buffer.put((byte) headingDegrees);
        buffer.put((byte) 1);
        buffer.putInt(0);
        buffer.putInt(9);
        return buffer.array();
    }

    /**
     * VIN: ASCII, NUL-padded to 20 bytes.
     */
    public byte[] vinPacket() {
        byte[] packet = new byte[20];
        byte[] text = vin.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, packet, 0, Math.min(text.length, packet.length));
        return packet;
    }

    public byte[] packetFor(UUID characteristic) {
        if (HOS_GENERAL.equals(characteristic)) {
            return generalPacket();
        } else if (HOS_ECM.equals(characteristic)) {
            return ecmPacket();
        } else if (HOS_GPS.equals(characteristic)) {
            return gpsPacket();
        } else if (HOS_VIN.equals(characteristic)) {
            return vinPacket();
        }
        throw new IllegalArgumentException("No notifications on " + characteristic);
    }

    // --- RxBleClient -------------------------------------------------------------------------

    /**
     * Only the tracker is within reach, so only its address gives a device.
     */
    @Override
    public RxBleDevice getBleDevice(String macAddress) {
        // The library gives a device for any valid address; here, any other address gives null.
        return this.macAddress.equalsIgnoreCase(macAddress) ? device : null;
    }

    @Override
    public Set<RxBleDevice> getBondedDevices() {
        // Always empty, whereas the library lists the devices bonded with the adapter.
        return Collections.emptySet();
    }

    /**
     * The tracker advertises once a second while in range, to filters that match its name or
     * address; like a real scan this runs until the subscriber stops it.
     */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        // scanSettings is ignored, so scan mode and callback type have no effect; every result
        // carries RSSI -60, and ticks come from RxJava's computation scheduler rather than radio
        // callbacks.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .filter(tick -> inRange && matches(scanFilters))
                .map(tick -> new ScanResult(device, -60, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, new Advertisement()));
    }

    public boolean matches(ScanFilter... scanFilters) {
        if (scanFilters == null || scanFilters.length == 0) {
            return true;
        }
        for (ScanFilter filter : scanFilters) {
            // Only a filter's device name and address are checked; the library's filters also test
            // service UUIDs, service data and manufacturer data, which are ignored here.
            boolean nameMatches = filter.getDeviceName() == null || filter.getDeviceName().equals(name);
            boolean addressMatches = filter.getDeviceAddress() == null || filter.getDeviceAddress().equalsIgnoreCase(macAddress);
            if (nameMatches && addressMatches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        // The library runs a legacy scan here; this always errors.
        return Observable.error(new UnsupportedOperationException("The app scans with ScanSettings"));
    }

    @Override
    public Observable<State> observeStateChanges() {
        // Never emits, unlike the library, which reports Bluetooth and location changes.
        return Observable.never();
    }

    @Override
    public State getState() {
        // Always READY, whatever the adapter, permission or location state.
        return State.READY;
    }

    /**
     * What the tracker advertises: its name.
     */
    public final class Advertisement implements ScanRecord {
        @Override
        public String getDeviceName() {
            return name;
        }

        @Override
        public int getAdvertiseFlags() {
            // A fixed value rather than one read from a received advertising record.
            return 0x06;
        }

        @Override
        public List<ParcelUuid> getServiceUuids() {
            return Collections.emptyList();
        }

        @Override
        public SparseArray<byte[]> getManufacturerSpecificData() {
            return new SparseArray<>();
        }

        @Override
        public byte[] getManufacturerSpecificData(int manufacturerId) {
            return null;
        }

        @Override
        public Map<ParcelUuid, byte[]> getServiceData() {
            return Collections.emptyMap();
        }

        @Override
        public byte[] getServiceData(ParcelUuid serviceDataUuid) {
            return null;
        }

        @Override
        public int getTxPowerLevel() {
            return Integer.MIN_VALUE;
        }

        @Override
        public byte[] getBytes() {
            byte[] text = name.getBytes(StandardCharsets.US_ASCII);
            byte[] record = new byte[text.length + 2];
            record[0] = (byte) (text.length + 1);
            record[1] = 0x09;
            System.arraycopy(text, 0, record, 2, text.length);
            return record;
        }
    }

    // --- RxBleDevice -------------------------------------------------------------------------

    public final class Device implements RxBleDevice {
        public final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
                BehaviorSubject.create(RxBleConnection.RxBleConnectionState.DISCONNECTED);
        public final BehaviorSubject<Boolean> link = BehaviorSubject.create();

        @Override
        public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
            return state.distinctUntilChanged();
        }

        @Override
        public RxBleConnection.RxBleConnectionState getConnectionState() {
            return state.getValue();
        }

        @Override
        public Observable<RxBleConnection> establishConnection(android.content.Context context, boolean autoConnect) {
            return establishConnection(autoConnect);
        }

        /**
         * One connection at a time; it lasts until the subscriber lets go or the tracker goes out
         * of range, which ends it with a disconnection error as a lost link does.
         */
        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
            // autoConnect is ignored: the connection is made at once when in range and fails at
            // once otherwise, where the library with autoConnect waits for the device to appear.
            return Observable.defer(() -> {
                synchronized (StandInTracker.this) {
                    if (state.getValue() != RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                        return Observable.<RxBleConnection>error(new BleAlreadyConnectedException(macAddress));
                    }
                    if (!inRange) {
                        return Observable.<RxBleConnection>error(new BleDisconnectedException(macAddress));
                    }
                    state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
                    link.onNext(true);
                    state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                }
                Observable<RxBleConnection> lost = link.filter(up -> !up).first()
                        .flatMap(up -> Observable.<RxBleConnection>error(new BleDisconnectedException(macAddress)));
                return Observable.<RxBleConnection>just(new Connection())
                        .concatWith(Observable.<RxBleConnection>never())
                        .mergeWith(lost)
                        .doOnUnsubscribe(this::disconnect)
                        .doOnError(error -> disconnect());
            });
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout operationTimeout) {
            // operationTimeout is ignored; the library applies it to the connection's operations.
            return establishConnection(autoConnect);
        }

        public void disconnect() {
            synchronized (StandInTracker.this) {
                if (state.getValue() != RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                    state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTING);
                    state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                }
            }
        }

        public void dropConnection() {
            if (state.getValue() == RxBleConnection.RxBleConnectionState.CONNECTED) {
                link.onNext(false);
            }
        }

        public boolean isConnected() {
            return state.getValue() == RxBleConnection.RxBleConnectionState.CONNECTED;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getMacAddress() {
            return macAddress;
        }

        @Override
        public BluetoothDevice getBluetoothDevice() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null ? adapter.getRemoteDevice(macAddress) : null;
        }

        @Override
        public String toString() {
            return "StandInTracker{" + name + " " + macAddress + "}";
        }
    }

    // --- RxBleConnection ---------------------------------------------------------------------

    public final class Connection implements RxBleConnection {

        public <T> Observable<T> whileConnected(Observable<T> source) {
            if (!device.isConnected()) {
                return Observable.error(new BleDisconnectedException(macAddress));
            }
            return source.takeUntil(device.state.filter(s -> s != RxBleConnectionState.CONNECTED));
        }

        public BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
            int permissions = (properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0
                    ? BluetoothGattCharacteristic.PERMISSION_READ : BluetoothGattCharacteristic.PERMISSION_WRITE;
            return new BluetoothGattCharacteristic(uuid, properties, permissions);
        }

        @Override
        public Observable<RxBleDeviceServices> discoverServices() {
            List<BluetoothGattService> services = new ArrayList<>();

            BluetoothGattService hos = new BluetoothGattService(HOS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (UUID uuid : new UUID[]{HOS_GENERAL, HOS_ECM, HOS_GPS, HOS_VIN}) {
                hos.addCharacteristic(characteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ));
            }
            services.add(hos);

            BluetoothGattService deviceInformation = new BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            deviceInformation.addCharacteristic(characteristic(DI_SERIAL, BluetoothGattCharacteristic.PROPERTY_READ));
            services.add(deviceInformation);

            BluetoothGattService vs = new BluetoothGattService(VS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            vs.addCharacteristic(characteristic(VS_T, BluetoothGattCharacteristic.PROPERTY_WRITE));
            vs.addCharacteristic(characteristic(VS_T_2, BluetoothGattCharacteristic.PROPERTY_WRITE));
            services.add(vs);

            return whileConnected(Observable.just(new RxBleDeviceServices(services)));
        }

        @Override
        public Observable<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) {
            // The timeout is ignored.
            return discoverServices();
        }

        /**
         * The tracker notifies its current packet once a second for as long as the link is up.
         */
        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
            try {
                packetFor(characteristicUuid);
            } catch (IllegalArgumentException e) {
                return Observable.error(e);
            }
            Observable<byte[]> values = Observable.interval(1, TimeUnit.SECONDS)
                    .map(tick -> packetFor(characteristicUuid));
            return whileConnected(Observable.just(whileConnected(values)).concatWith(Observable.never()));
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) {
            return setupNotification(characteristic.getUuid());
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid, NotificationSetupMode setupMode) {
            // The setup mode is ignored, and no descriptor is written in any mode.
            return setupNotification(characteristicUuid);
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
            return setupNotification(characteristic.getUuid());
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid) {
            // Always errors, whereas the library enables indications on characteristics that
            // support them.
            return Observable.error(new UnsupportedOperationException("The tracker has no indications"));
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) {
            return setupIndication(characteristic.getUuid());
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid, NotificationSetupMode setupMode) {
            return setupIndication(characteristicUuid);
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
            return setupIndication(characteristic.getUuid());
        }

        @Override
        public Observable<BluetoothGattCharacteristic> getCharacteristic(UUID characteristicUuid) {
            return discoverServices().flatMap(services -> services.getCharacteristic(characteristicUuid));
        }

        /**
         * The serial number is read from device information; the HOS values can be read too.
         */
        @Override
        public Observable<byte[]> readCharacteristic(UUID characteristicUuid) {
            if (DI_SERIAL.equals(characteristicUuid)) {
                return whileConnected(Observable.just(serial.getBytes(StandardCharsets.US_ASCII)));
            }
            try {
                return whileConnected(Observable.just(packetFor(characteristicUuid)));
            } catch (IllegalArgumentException e) {
                return Observable.error(e);
            }
        }

        @Override
        public Observable<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
            return readCharacteristic(characteristic.getUuid());
        }

        /**
         * Commands (such as the app's heartbeat) go to the VS characteristics, which accept them.
         */
        @Override
        public Observable<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
            if (!VS_T.equals(characteristicUuid) && !VS_T_2.equals(characteristicUuid)) {
                return Observable.error(new UnsupportedOperationException("Not writable: " + characteristicUuid));
            }
            return whileConnected(Observable.just(data));
        }

        @Override
        public Observable<BluetoothGattCharacteristic> writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            return writeCharacteristic(characteristic.getUuid(), characteristic.getValue()).map(bytes -> characteristic);
        }

        @Override
        public Observable<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
            return writeCharacteristic(characteristic.getUuid(), data);
        }

        @Override
        public LongWriteOperationBuilder createNewLongWriteBuilder() {
            // Throws at the call instead of returning a builder as the library does.
            throw new UnsupportedOperationException("The app makes no long writes");
        }

        @Override
        public Observable<byte[]> readDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
            // Descriptor reads and writes always error here; the library performs them over GATT.
            return Observable.error(new UnsupportedOperationException("The app reads no descriptors"));
        }

        @Override
        public Observable<byte[]> readDescriptor(android.bluetooth.BluetoothGattDescriptor descriptor) {
            return Observable.error(new UnsupportedOperationException("The app reads no descriptors"));
        }

        @Override
        public Observable<byte[]> writeDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, byte[] data) {
            return Observable.error(new UnsupportedOperationException("The app writes no descriptors"));
        }

        @Override
        public Observable<byte[]> writeDescriptor(android.bluetooth.BluetoothGattDescriptor descriptor, byte[] data) {
            return Observable.error(new UnsupportedOperationException("The app writes no descriptors"));
        }

        @Override
        public Completable requestConnectionPriority(int connectionPriority, long delay, TimeUnit timeUnit) {
            // Completes at once and does nothing with the priority or the delay; the library
            // requests the priority and completes after the delay.
            return Completable.complete();
        }

        @Override
        public Observable<Integer> readRssi() {
            // Fixed at -60 rather than a measured signal strength.
            return whileConnected(Observable.just(-60));
        }

        @Override
        public Observable<Integer> requestMtu(int mtu) {
            // The requested mtu is ignored and 23 always comes back; the library negotiates and
            // reports the agreed size.
            return whileConnected(Observable.just(getMtu()));
        }

        @Override
        public int getMtu() {
            return 23;
        }

        @Override
        public <T> Observable<T> queue(RxBleCustomOperation<T> operation) {
            // Always errors; the library runs the operation in its queue.
            return Observable.error(new UnsupportedOperationException("The app queues no custom operations"));
        }
    }
}

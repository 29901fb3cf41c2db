/*
 * Runs a bound Android service that drives one BLE GATT connection, reads and writes
 * characteristics and descriptors one request at a time, and rebuilds multi-packet OBD
 * notifications into a GeoData record. processNextRequest takes the head of requestQueue and hands
 * it to a perform method by type. Each perform method records currentRequest and starts one GATT
 * operation; if the operation cannot be started, it reports code 5 and moves on to the next
 * request. OBD packets collect in obdDataInfo until it is full. buildGeoData then decodes them,
 * the result is posted to mWherequbeService's handler, and initOBDDataInfo starts a fresh buffer,
 * so initOBDDataInfo must run before the first packet arrives.
 */
package com.priratia.wqlib;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@SuppressWarnings("unused")
public class WQSmartService extends Service {

    /**
     * Used only as a prefix inside the messages; every log call uses the tag "Priratia".
     */
    private static final String TAG = "WQSS";

    /**
     * Every outgoing message goes through mMHT.mHandler of this object, so it must be set before
     * sendMessage or a completed OBD measurement is reached; nothing here checks it for null.
     */
    public WherequbeService mWherequbeService = null;
    /**
     * onBind hands this same binder to every client.
     */
    public final WQSmartService$LocalBinder mBinder = new WQSmartService$LocalBinder(this);
    public BluetoothManager mBtManager = null;
    /**
     * Null until initOBDDataInfo runs; after each completed measurement it is replaced by a new
     * object rather than cleared.
     */
    public OBDDataInfo obdDataInfo = null; // OBD packets collected for the measurement being assembled
    public BluetoothAdapter mBtAdapter = null;
    public String mBluetoothDeviceAddress = null;
    public BluetoothGatt mGattClient = null;
    public int mConnectionState = 0; // 2 means connected

    /**
     * Set by performNotificationRequest to the characteristic whose CCC descriptor is being read,
     * even when that lookup returned null.
     */
    public BluetoothGattCharacteristic mPendingCharacteristic = null;

    /**
     * FIFO of pending GATT requests; processNextRequest always takes from the head.
     */
    public final LinkedList<WQSmartRequest> requestQueue = new LinkedList<>();
    /**
     * The request in flight, or null once processNextRequest finds the queue empty;
     * processOBDCharacteristic accepts a device address only while its requestId is 7.
     */
    public WQSmartRequest currentRequest = null;

/* ======================================== lifecycle ========================================= */

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, without
        // redelivering the intent.
        return Service.START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public final void onCreate() {
        // The manager and adapter are looked up only when no adapter has been stored yet.
        if (mBtAdapter == null) {
            mBtManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBtAdapter = mBtManager.getAdapter();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onDestroy() {
        Log.d("Priratia", TAG + ": onDestroy");
        // The client is closed but the reference is kept; onUnbind is the path that also nulls it.
        if (mGattClient != null) mGattClient.close();
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    @Override
    public final boolean onUnbind(Intent intent) {
        // Closing and forgetting both the client and the device address means a later connection
        // cannot reuse a closed BluetoothGatt.
        if (mGattClient != null) {
            Log.d("Priratia", TAG + ": mBluetoothGatt closed");
            mBluetoothDeviceAddress = null;
            mGattClient.close();
            mGattClient = null;
        }
        return super.onUnbind(intent);
    }

    /**
     * Only the exact value 2 counts as connected, so the initial 0 and any other state report
     * false.
     */
    public final boolean isConnected() {
        return mConnectionState == 2;
    }

    /* ======================================== incoming message handling ========================================= */

    private void performDataValueRead(int messageWhat, UUID serviceUUID, UUID characUUID) {
        // An early return leaves currentRequest as it was and neither reports nor advances the
        // queue.
        if (!isConnected() || mGattClient == null) {
            Log.w("Priratia", TAG + ": PCVR BluetoothAdapter not initialized");
            return;
        }
        // processNextRequest passes the queued request's requestId as messageWhat, so the new
        // currentRequest carries that id for sendMessage and later handlers.
        currentRequest = new WQSmartRequest(messageWhat, serviceUUID, characUUID);

        // A failure is reported only when the characteristic exists but its read could not be
        // started; a missing service or characteristic returns with nothing reported and the queue
        // not advanced.
        BluetoothGattService gService = mGattClient.getService(serviceUUID);
        if (gService != null) {
            BluetoothGattCharacteristic gCharac = gService.getCharacteristic(characUUID);
            if ((gCharac != null) && !mGattClient.readCharacteristic(gCharac)) {
                // With data 5, sendMessage posts handler message 4 for most ids; for example, id 7
                // gives BaseResponse(7) as message 4, while id 2 gives BaseRequest(2, 5) as
                // message 1.
                sendMessage(currentRequest.requestId, 5);
                // processNextRequest calls straight back into a perform method, so consecutive
                // start failures are worked through on one call stack until one starts or the
                // queue empties.
                processNextRequest();
            }
        }
    }

    /**
     * Works like performDataValueRead but reads the descriptor descrUUID; a missing descriptor is
     * reported exactly like a read that failed to start.
     */
    private void performDescriptorValueRead(int messageWhat, UUID serviceUUID, UUID characUUID, UUID descrUUID) {
        if (!isConnected() || mGattClient == null) {
            Log.w("Priratia", TAG + ": PDVR BluetoothAdapter not initialized");
            return;
        }
        currentRequest = new WQSmartRequest(messageWhat, serviceUUID, characUUID);

        BluetoothGattService gService = mGattClient.getService(serviceUUID);
        if (gService != null) {
            BluetoothGattCharacteristic gCharac = gService.getCharacteristic(characUUID);
            if (gCharac != null) {
                BluetoothGattDescriptor gDescr = gCharac.getDescriptor(descrUUID);
                if ((gDescr == null) || !mGattClient.readDescriptor(gDescr)) {
                    sendMessage(currentRequest.requestId, 5);
                    processNextRequest();
                }
            }
        }
    }

    public final void performNotificationRequest(int messageWhat, UUID serviceUUID, UUID characUUID, byte[] enable) {
        // Unlike the other perform methods, currentRequest is replaced before the connection
        // check, so it stays set to this type 1 request even when the method returns early.
        currentRequest = new WQSmartRequest(1, messageWhat, serviceUUID, characUUID, enable);
        if (!isConnected() || mGattClient == null) {
            Log.w("Priratia", TAG + ": PNR BluetoothAdapter not initialized");
            return;
        }

        // The enable bytes travel only inside currentRequest; this step reads the characteristic's
        // CCC descriptor and writes nothing.
        BluetoothGattService gService = mGattClient.getService(currentRequest.serviceUuid);
        if (gService != null) {
            BluetoothGattCharacteristic gCharac = gService.getCharacteristic(characUUID);
            mPendingCharacteristic = gCharac;
            if (gCharac != null) {
                BluetoothGattDescriptor gDescr = gCharac.getDescriptor(WQSmartService$WQSmartUuid.CCC.value);
                if ((gDescr == null) || !mGattClient.readDescriptor(gDescr)) {
                    sendMessage(currentRequest.requestId, 5);
                    processNextRequest();
                }
            }
        }
    }

    /**
     * Queues nothing itself: it stores a type 5 request as currentRequest and starts the write at
     * once.
     */
    public final void performCharacWrite(int messageWhat, UUID serviceUUID, UUID characUUID, byte[] value) {
        if (!isConnected() || mGattClient == null) {
            Log.w("Priratia", TAG + ": PCW BluetoothAdapter not initialized");
            return;
        }
        currentRequest = new WQSmartRequest(5, messageWhat, serviceUUID, characUUID, value);

        BluetoothGattService gService = mGattClient.getService(serviceUUID);
        if (gService != null) {
            BluetoothGattCharacteristic gCharac = gService.getCharacteristic(characUUID);
            if (gCharac != null) {
                // The value is placed on the characteristic object first because
                // writeCharacteristic(characteristic) sends whatever value that object currently
                // holds.
                gCharac.setValue(value);
                if (!mGattClient.writeCharacteristic(gCharac)) {
                    sendMessage(currentRequest.requestId, 5);
                    processNextRequest();
                }
            }
        }
    }

    /* ======================================== OBD notifications ========================================= */

    public static void processOBDCharacteristic(WQSmartService service, BluetoothGattCharacteristic characteristic) {
        new Intent("com.priratia.WQ.ACTION_OBD_AVAILABLE");
        // Handles one characteristic value in two cases: packets from the OBD measurement
        // characteristic are added to service.obdDataInfo, and the OBD device address
        // characteristic is accepted only while a request with id 7 is current.
        UUID serviceUuid = characteristic.getService().getUuid();
        UUID characteristicUuid = characteristic.getUuid();
        // UUID.compareTo returning 0 is the same test as equals.
        if (serviceUuid.compareTo(WQSmartService$WQSmartUuid.OBD_SERVICE.value) == 0
                && characteristicUuid.compareTo(WQSmartService$WQSmartUuid.OBD_MEASUREMENT.value) == 0) {
            byte[] value = characteristic.getValue();
            // obdDataInfo is dereferenced without a check, so initOBDDataInfo must already have
            // run.
            OBDDataInfo info = service.obdDataInfo;
            if (value.length > 0) {
                // The index is a signed byte, so indexes from 0x80 upward are negative; they pass
                // the check below and are stored without the header handling given to index 0.
                byte packetIndex = value[0];
                Log.d("Priratia", "OBD Raw Data:");
                StringBuilder raw = new StringBuilder();
                for (byte b : value) {
                    // Java formats a negative byte with %x as its unsigned value, so the bytes
                    // 0x00 and 0xCB log as "00, cb, ".
                    raw.append(String.format("%02x, ", b));
                }
                Log.d("Priratia", raw.toString().concat("\r\n"));
                // packets after the first are only taken once the first one has arrived
                if (packetIndex <= 0 || !info.pi.isEmpty()) {
                    if (packetIndex == 0) {
                        // a first packet marked 0xCB carries the protocol id and the packet count
                        if (value.length > 3 && value[1] == -53) {
                            info.protocolId = value[2];
                            if (value[2] == 0) {
                                info.totalPacket = (byte) 7;
                            }
                            info.totalPacket = value[3];
                        } else {
                            // Without the marker, the packet set is treated as protocol 0 with
                            // seven packets.
                            info.protocolId = (byte) 0;
                            info.totalPacket = (byte) 7;
                        }
                    }
                    // A repeated index replaces the earlier packet in packetList and leaves pi
                    // unchanged.
                    info.pi.add(packetIndex);
                    info.packetList.put(packetIndex, value);
                }
            }
            // Completion is decided by isFull; until then each call only stores packets.
            if (service.obdDataInfo.isFull()) {
                GeoData geoData = buildGeoData(service.obdDataInfo);
                // The record is posted as handler message 1 inside a BaseRequest of code 2 with
                // messageId 3.
                BaseRequest request = new BaseRequest(2);
                request.messageId = 3;
                request.obj = geoData;
                Handler handler = service.mWherequbeService.mMHT.mHandler;
                handler.sendMessage(handler.obtainMessage(1, request));
                // Because initOBDDataInfo builds a new GeoData, the object just posted is never
                // touched by the next measurement.
                service.initOBDDataInfo();
            }
        } else if (service.currentRequest != null && service.currentRequest.requestId == 7
                && serviceUuid.compareTo(WQSmartService$WQSmartUuid.OBD_SERVICE.value) == 0
                && characteristicUuid.compareTo(WQSmartService$WQSmartUuid.OBD_DEVICE_ADDRESS.value) == 0) {
            byte[] value = characteristic.getValue();
            // Only a value of exactly six bytes produces an address; any other length is ignored.
            if (value.length == 6) {
                // the address bytes arrive in reverse order
                StringBuilder builder = new StringBuilder();
                // The loop walks from the last byte to the first, so bytes a0 b1 c2 d3 e4 f5 give
                // "f5:e4:d3:c2:b1:a0", with a colon before every pair but the first.
                for (int i = value.length; i > 0; i--) {
                    if (i == value.length) {
                        builder.append(String.format("%02x", value[i - 1]));
                    } else {
                        builder.append(String.format(":%02x", value[i - 1]));
                    }
                }
                String deviceAddress = builder.toString();
                BaseResponse response = new BaseResponse(7);
                Handler handler = service.mWherequbeService.mMHT.mHandler;
                // The reply is handler message 6 carrying BaseResponse(7).
                handler.sendMessage(handler.obtainMessage(6, response));
            }
        }
    }

    /**
     * Decodes a complete packet set into info.geoData in place and returns that same object.
     * Protocol 0 packets hold values at fixed offsets, and protocol 1 packets are joined into one
     * tagged stream. Any other protocol id leaves the fields unchanged and only produces the
     * summary log.
     */
    private static GeoData buildGeoData(OBDDataInfo info) {
        if (!info.isFull()) {
            return null;
        }
        // A single timestamp is stamped on the record and passed to every setRPM call in this
        // pass.
        DateTime time = new DateTime();
        info.geoData.timeStamp = time;
        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm:ss");
        HashMap packetList = info.packetList;
        StringBuilder builder = new StringBuilder();
        if (info.protocolId == 0) {
            // packetList is keyed by Byte, so the byte loop variable autoboxes to a matching key;
            // an int index would box to Integer and find nothing.
            for (byte index = 0; index < info.totalPacket; index++) {
                byte[] packet = (byte[]) packetList.get(index);
                switch (index) {
                    case 0:
                    case 1: {
                        // packets 0 and 1 hold the two halves of the VIN
                        String part = packet.length < 1 ? null : new String(packet, 1, packet.length - 1);
                        if (index == 0) {
                            if (part.length() > 0) {
                                // The first half is inserted at the front of VINsb, so the second
                                // half appended below follows it.
                                info.VINsb.insert(0, part);
                            }
                        } else {
                            if (info.VINsb != null && info.VINsb.length() > 0) {
                                info.VINsb.append(part);
                                // A VIN that starts with '-' is kept out of geoData.
                                if (info.VINsb.charAt(0) != '-' && info.geoData != null) {
                                    info.geoData.vin = info.VINsb.toString();
                                }
                            }
                            // VINsb is reset after the second half, so halves from two packet sets
                            // are never joined.
                            info.VINsb = new StringBuilder(35);
                        }
                        break;
                    }
                    case 2: {
                        // -1 from getIntValue means no value, and the earlier field value is then
                        // kept; rpm skips this test and always goes through setRPM.
                        double odometer = WQData.getIntValue(1, packet).intValue();
                        if (odometer != -1.0) {
                            info.geoData.odometer = odometer;
                        }
                        double rpm = WQData.getIntValue(5, packet).intValue();
                        info.setRPM(rpm, time);
                        Log.d("Priratia", "rpm:" + rpm);
                        double speed = WQData.getIntValue(13, packet).intValue();
                        if (speed != -1.0) {
                            info.geoData.vehicleSpeed = speed;
                        }
                        break;
                    }
                    case 3: {
                        double fuel = WQData.getIntValue(1, packet).intValue();
                        if (fuel != -1.0) {
                            info.geoData.fuelLevel = fuel;
                        }
                        Log.d("Priratia", "fuel:" + fuel);
                        break;
                    }
                    case 6: {
                        double hours = WQData.getIntValue(5, packet).intValue();
                        if (hours != -1.0) {
                            // The raw count is divided by ten, so 12345 becomes 1234.5 hours.
                            info.geoData.engTotalHours = hours / 10.0;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } else if (info.protocolId == 1) {
            // join the payloads; the first packet also carries a four byte header
            byte[] data = new byte[500];
            // Bytes beyond the 500-byte buffer are silently dropped.
            int length = 0;
            for (byte index = 0; index < info.totalPacket; index++) {
                byte[] packet = (byte[]) packetList.get(index);
                // Byte 0 of every packet is its index and is skipped; packet 0 also skips bytes 1
                // to 4, so a 20-byte packet 0 adds 15 bytes and each later 20-byte packet adds 19.
                for (int i = 1; i < packet.length; i++) {
                    if ((index != 0 || i > 4) && length < data.length) {
                        data[length++] = packet[i];
                    }
                }
            }
            // Collects the fields of tags 22 to 29; it is kept only if a timestamp tag arrives.
            UnidentifiedEvent event = new UnidentifiedEvent();
            event.reason = null;
            event.timestamp = null;
            event.engTotalHours = 0.0;
            event.vehicleSpeed = 0.0;
            event.odometer = 0.0;
            event.latitude = 0.0;
            event.longitude = 0.0;
            event.gpsTimeStamp = null;
            // The first two bytes of the joined data are not part of any field.
            int pos = 2;
            // tagged fields; an unknown tag ends the parsing
            parse:
            while (pos < length) {
                byte tag = data[pos];
                // Tags 1 and 15 have a four-byte head and every other tag a six-byte field; the
                // bound is checked against the buffer size, not the filled length.
                int fieldEnd = (tag == 1 || tag == 15) ? pos + 4 : pos + 6;
                if (fieldEnd > data.length) {
                    break;
                }
                switch (tag) {
                    case 1: {
                        // The VIN characters sit at every second byte after the head; with a
                        // length of 17 at pos 10, characters are read at 14, 16, up to 46, and pos
                        // ends at 48.
                        byte vinLength = data[pos + 2];
                        pos += 4;
                        if (vinLength > 0) {
                            // Parsing stops if the last VIN character would fall outside the
                            // buffer.
                            if (pos + (vinLength - 1) * 2 >= data.length) {
                                break parse;
                            }
                            byte[] vin = new byte[vinLength];
                            for (int i = 0; i < vinLength; i++) {
                                vin[i] = data[pos];
                                pos += 2;
                            }
                            info.geoData.vin = new String(vin);
                        }
                        break;
                    }
                    case 2: {
                        // The value comes from the bytes fixUint32Endian takes at pos + 2 and is
                        // read at offset 0; -1 again means no value.
                        double odometer = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        if (odometer != -1.0) {
                            info.geoData.odometer = odometer;
                        }
                        pos += 6;
                        break;
                    }
                    case 3: {
                        double rpm = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        info.setRPM(rpm, time);
                        Log.d("Priratia", "rpm:" + rpm);
                        pos += 6;
                        break;
                    }
                    // These tags are recognised but not used; each is skipped as a six-byte field.
                    case 4:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 16:
                    case 18:
                        pos += 6;
                        break;
                    case 5: {
                        double speed = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        if (speed != -1.0) {
                            info.geoData.vehicleSpeed = speed;
                        }
                        pos += 6;
                        break;
                    }
                    case 6: {
                        double fuel = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        if (fuel != -1.0) {
                            info.geoData.fuelLevel = fuel;
                        }
                        Log.d("Priratia", "fuel:" + fuel);
                        pos += 6;
                        break;
                    }
                    case 15: {
                        byte skipLength = data[pos + 2];
                        // A negative length stops parsing; otherwise the head plus two bytes per
                        // unit are skipped, so a length of 3 moves pos by 10.
                        if (skipLength < 0) {
                            break parse;
                        }
                        pos += 4;
                        pos += skipLength * 2;
                        break;
                    }
                    case 17: {
                        double hours = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        if (hours != -1.0) {
                            info.geoData.engTotalHours = hours / 10.0;
                        }
                        pos += 6;
                        break;
                    }
                    case 19: {
                        double latitude = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        if (latitude != -1.0) {
                            // The raw integer is scaled by 1/100000, so 4071234 becomes 40.71234.
                            info.geoData.latitude = latitude / 100000.0;
                        }
                        pos += 6;
                        break;
                    }
                    case 20: {
                        double longitude = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        if (longitude != -1.0) {
                            info.geoData.longitude = longitude / 100000.0;
                        }
                        pos += 6;
                        break;
                    }
                    case 21: {
                        long seconds = WQData.getIntValue(0, WQData.fixUint32Endian(pos + 2, data)).intValue();
                        // Multiplying by 1000L keeps the product in long arithmetic; with int
                        // arithmetic, any count above 2147483 would overflow.
                        long millis = seconds * 1000L;
                        info.geoData.gpsTime = millis;
                        DateTime gpsDateTime = new DateTime(millis, ISOChronology.getInstance());
                        Log.d("Priratia",
                                "LATLON TIMESTAMP: "
                                + DateTimeFormat.forPattern("yyyy/M/d h:m:s a").print(gpsDateTime));
                        pos += 6;
                        break;
                    }
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30: {
                        // fields of an unidentified driving event
                        byte[] field = WQData.fixUint32Endian(pos + 2, data);
                        pos += 6;
                        switch (tag) {
                            case 22: {
                                Integer reason = WQData.getIntValue(0, field);
                                Log.d("Priratia", "Unidentified Data:\r\n");
                                event.reason = reason;
                                break;
                            }
                            case 23: {
                                long timestamp = WQData.getIntValue(0, field).intValue();
                                Log.d("Priratia", "timestamp:" + timestamp + ", ");
                                event.timestamp = timestamp;
                                break;
                            }
                            case 24:
                                event.engTotalHours = (double) WQData.getIntValue(0, field).intValue();
                                break;
                            case 25:
                                event.vehicleSpeed = (double) WQData.getIntValue(0, field).intValue();
                                break;
                            case 26:
                                event.odometer = (double) WQData.getIntValue(0, field).intValue();
                                break;
                            case 27: {
                                double latitude = WQData.getIntValue(0, field).intValue();
                                if (latitude != -1.0) {
                                    event.latitude = latitude / 100000.0;
                                }
                                break;
                            }
                            case 28: {
                                double longitude = WQData.getIntValue(0, field).intValue();
                                if (longitude != -1.0) {
                                    event.longitude = longitude / 100000.0;
                                }
                                break;
                            }
                            case 29:
                                event.gpsTimeStamp = (long) WQData.getIntValue(0, field).intValue();
                                break;
                            case 30: {
                                Integer total = WQData.getIntValue(0, field);
                                Log.d("Priratia", "Total unidentified Event:" + total + ", ");
                                // The total count of events goes on geoData itself, not on the
                                // event.
                                info.geoData.totalUdrvEvents = total;
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    default:
                        break parse;
                }
            }
            // At most one event is recorded per measurement, and only when tag 23 supplied its
            // timestamp.
            if (event.timestamp != null) {
                info.geoData.unidentifiedEventArrayList.add(event);
            }
        }
        // The summary is built for every protocol id, including ones that decoded nothing.
        builder.append("vi:" + info.geoData.vin + "(" + time + ")");
        builder.append("od:" + info.geoData.odometer + "(" + time + ")");
        builder.append("r:" + info.geoData.engineRpm + "(" + time + ")");
        builder.append("fl:" + info.geoData.fuelLevel + "(" + time + ")");
        builder.append("sp:" + info.geoData.vehicleSpeed + "(" + time + ")");
        builder.append("enhr:" + info.geoData.engTotalHours + "(" + time + ")");
        builder.append("lt:" + info.geoData.latitude);
        builder.append("ln:" + info.geoData.longitude);
        // When no GPS time tag arrived, gpsTime is still null, and Joda treats a null instant as
        // now, so the log shows the current time.
        DateTime gpsDateTime = new DateTime(info.geoData.gpsTime);
        DateTimeFormatter gpsFormatter = DateTimeFormat.forPattern("yyyy/M/d h:m:s a");
        builder.append("gt:" + gpsFormatter.print(gpsDateTime));
        builder.append("TUL: " + info.geoData.totalUdrvEvents + " ");
        ArrayList unidentifiedEventArrayList = info.geoData.unidentifiedEventArrayList;
        for (int i = 0; i < unidentifiedEventArrayList.size(); i++) {
            UnidentifiedEvent event = (UnidentifiedEvent) unidentifiedEventArrayList.get(i);
            builder.append("( ure:" + event.reason + " ");
            builder.append("uts:" + event.timestamp + " ");
            builder.append("uhr:" + event.engTotalHours + " ");
            builder.append("us:" + event.vehicleSpeed + " ");
            builder.append("uo:" + event.odometer + " ");
            builder.append("ult:" + event.latitude + " ");
            builder.append("uln:" + event.longitude + " ");
            builder.append("ugt:" + event.gpsTimeStamp + ")");
        }
        // The summary is logged at error level, so it shows even under filters that hide debug
        // output.
        Log.e("Priratia", builder.toString());
        Log.d("Priratia",
                "New Data Updated: RPM:  " + info.geoData.engineRpm + ", Time: "
                + formatter.print(time));
        return info.geoData;
    }

    /* ======================================== request queue processor ========================================= */

    public final void processNextRequest() {
        // An empty queue marks the service idle by clearing currentRequest.
        if (requestQueue.isEmpty()) {
            currentRequest = null;
            return;
        }
        WQSmartRequest request = requestQueue.remove();

        // The type chooses the operation, and requestId becomes the perform method's first
        // argument.
        int messageWhat = request.type;
        int requestId = request.requestId;
        UUID servUUID = request.serviceUuid;
        UUID charUUID = request.characteristicUuid;
        byte[] value = request.value;
        // request types: 1 notification, 2 characteristic read, 3 descriptor read, 5 characteristic write
        switch (messageWhat) {
            case 1:
                performNotificationRequest(requestId, servUUID, charUUID, value);
                break;
            case 2:
                performDataValueRead(requestId, servUUID, charUUID);
                break;
            case 3:
                performDescriptorValueRead(requestId, servUUID, charUUID, null);
                break;
            case 5:
                performCharacWrite(requestId, servUUID, charUUID, value);
                break;
        }
    }

    /* ======================================== internals ========================================= */

    public final WQSmartService$1 mGattCallbacks = new WQSmartService$1(this, 0);

    /**
     * Routes by msgcode: 2 becomes BaseRequest message 1 and 3 becomes BaseRequest message 2, with
     * data attached; any other code becomes a BaseResponse carrying only the code, as message 4
     * when data is 5 and message 6 otherwise.
     */
    public final void sendMessage(int msgcode, int data) {
        if (msgcode == 2) {
            BaseRequest msg = new BaseRequest(msgcode, data);
            Handler h = mWherequbeService.mMHT.mHandler;
            Message m = h.obtainMessage(1, msg);
            h.sendMessage(m);

        } else if (msgcode == 3) {
            BaseRequest msg = new BaseRequest(msgcode, data);
            Handler h = mWherequbeService.mMHT.mHandler;
            Message m = h.obtainMessage(2, msg);
            h.sendMessage(m);
        } else {
            BaseResponse msg = new BaseResponse(msgcode);
            Handler h = mWherequbeService.mMHT.mHandler;
            Message m;
            if (data == 5) {
                m = h.obtainMessage(4, msg);
            } else {
                m = h.obtainMessage(6, msg);
            }
            h.sendMessage(m);
        }
    }

    public final void refreshDeviceCache(){
        // BluetoothGatt.refresh is reached through reflection; any failure, including a missing
        // method or an exception from the call, is logged and swallowed.
        try {
            BluetoothGatt gatt = mGattClient;
            if (gatt != null) {
                // BluetoothGatt.refresh() is hidden, so it is called through reflection
                Method refresh = gatt.getClass().getMethod("refresh", new Class[0]);
                if (refresh != null) {
                    refresh.invoke(mGattClient, new Object[0]);
                }
            }
        } catch (Exception e) {
            Log.d("Priratia", "Exception refreshing BT cache: " + e.toString());
        }
    }

    /**
     * Builds a complete empty buffer before publishing it. protocolId is -1 until packet 0 sets
     * it, numeric fields start at 0.0, and the GPS and event fields stay null until their tags
     * appear.
     */
    public final void initOBDDataInfo() {
        OBDDataInfo info = new OBDDataInfo();
        info.geoData = null;
        info.VINsb = new StringBuilder();
        info.pi = new HashSet<>();
        info.protocolId = (byte) -1;
        info.totalPacket = (byte) 0;
        info.packetList = new HashMap<>();
        GeoData geoData = new GeoData();
        geoData.vin = null;
        geoData.odometer = 0.0;
        geoData.engTotalHours = 0.0;
        geoData.vehicleSpeed = 0.0;
        geoData.engineRpm = 0.0;
        geoData.fuelLevel = 0.0;
        geoData.latitude = null;
        geoData.longitude = null;
        geoData.gpsTime = null;
        geoData.timeStamp = null;
        geoData.totalUdrvEvents = null;
        geoData.unidentifiedEventArrayList = new ArrayList<>();

        info.geoData = geoData;
        // The reference is swapped only after the buffer is fully built; the previous info and its
        // GeoData remain with whoever already holds them, such as the posted handler message.
        obdDataInfo = info;
    }

}

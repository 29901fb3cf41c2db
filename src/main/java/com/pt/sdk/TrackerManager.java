/*
 * Connects to a tracker over either a BLE UART-style service or a USB serial link and exchanges
 * ASCII control frames that start with '$' and end with CR. Incoming bytes from both links go into
 * one shared Framer, and each complete frame is routed by its first type letter: R goes to
 * _onRxRequest and S to _onRxResponse. Those handlers wrap each frame in a typed request or
 * response and pass it to TrackerManagerCallbacks. Outgoing messages go through sendRequest or
 * sendResponse, which pick the serial socket or the GATT characteristic and count traffic in
 * SessionStats. Firmware updates run in a fixed order: update() arms the TrackerUpdater, the
 * FT_START response pushes the file, FT_END reports the result, and wasUpdatePerformed carries the
 * finish through a BLE-on event and a tracker-info response. Callbacks must be set before any
 * frame arrives, because the handlers call mCallbacks without checking it.
 */
package com.pt.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pt.TLog;
import com.pt.sdk.request.ConfigureVDashboard;
import com.pt.sdk.request.GetTrackerInfo;
import com.pt.sdk.request.inbound.FileTransferResultRequest;
import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.request.inbound.VDashboardEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.ConfigureVDashboardResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.sdk.response.outbound.AckVDashboardEvent;
import com.pt.sdk.response.outbound.CompleteFileTransfer;
import com.pt.ws.CHFirmwareMgt;
import com.pt.ws.Firmware;
import com.pt.ws.FirmwareMgt;
import com.pt.ws.PtError;
import com.pt.ws.TrackerInfo;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import no.nordicsemi.android.ble.WriteRequest;

/**
 * Adds the tracker control protocol on top of BleuManager, which supplies the USB/BLE mode flag,
 * the serial socket and the GATT plumbing used here.
 */
public class TrackerManager  extends BleuManager {

    public static final String TAG = "PT";

    public static final int FT_CTRL = 0;
    public static final int FT_BLE = 1;

    // ================= BLE define ====================================:
    BluetoothGattCharacteristic mTXCharacteristic, mRXCharacteristic;
    /**
     * Binary characteristics, taken from the same service as the text pair when the tracker offers
     * them, and cleared again when services are invalidated.
     */
    protected BluetoothGattCharacteristic mTXBinCharacteristic, mRXBinCharacteristic;
    /**
     * When false, every outgoing write is split by the BLE library into MTU-sized pieces rather
     * than sent as one long write.
     */
    protected boolean mUseLongWrite = false;
    /**
     * Filled from each SIF response. It stays null until one arrives and is nulled when services
     * are invalidated; isUpdateAvailable asks for it while it is null.
     */
    protected TrackerInfo mTrackerInfo = null;
    /**
     * Set when a file transfer ends with FILE_OK. The next BLE-on event then requests tracker
     * info, and the SIF response completes the post-update steps and clears this flag.
     */
    boolean wasUpdatePerformed = false;
    /**
     * Latest live telemetry event. Its position, time and odometer are pushed after an update and
     * when checking for one; while it is null, isUpdateAvailable reports false.
     */
    TelemetryEvent mLastEv = null;

    // ================= callbacks =================================:
    protected TrackerManagerCallbacks mCallbacks = null;

    // ================= framing protocol ==============================:
    Framer framer = new Framer();

    // ================= virtual dashboard data ========================:
    protected VirtualDashboard mVdbd = new VirtualDashboard();

    // ================= session statistics ============================:
    public SessionStats mStats = new SessionStats();

    /**
     * Starts with an empty dashboard and zeroed counters; each reset runs after its object's field
     * initializer.
     */
    public TrackerManager(final Context context) {
        super(context);
        mVdbd.reset();
        mStats.reset();
    }

    /**
     * Handles inbound requests by type. EVENT, STORED_EVENTS, the SPN/FT_END pair and EVENT_VDASH
     * are tested as separate if blocks, and each matching block wraps the frame and forwards it or
     * answers it.
     */
    public void _onRxRequest(final String address, BaseRequest rq)
    {
        if(rq.mType.equals(BaseRequest.Type.EVENT.value())){
            TelemetryEventRequest rqt = new TelemetryEventRequest(rq);
            mLastEv = rqt.mTm;
            // Once a transfer has succeeded, the tracker's BLE-on event prompts a fresh
            // GetTrackerInfo. The SIF branch of _onRxResponse then finishes the update flow with
            // the new tracker info.
            if(mLastEv.mEvent == EventParam.EV_BLE_ON && wasUpdatePerformed)
                sendRequest(new GetTrackerInfo(), null, null);
            mCallbacks.onRequest(address, rqt);
        }

        if(rq.mType.equals(BaseRequest.Type.STORED_EVENTS.value())){
            StoredTelemetryEventRequest rqst = new StoredTelemetryEventRequest(rq);
            mCallbacks.onRequest(address, rqst);
        }

        if(rq.mType.equals(BaseRequest.Type.SPN_DATA_EVENT.value())){
            SPNEventRequest rqse = new SPNEventRequest(rq);
            mCallbacks.onRequest(address, rqse);
        }
        else if(rq.mType.equals(BaseRequest.Type.FT_END.value())){
            FileTransferResultRequest.FUP_STATUS status = new FileTransferResultRequest(rq).getUpdateStatus();
            TLog.i(TAG, "TM: RFE, status=" + rq.getValue(BaseRequest.Key.fus));
            // The result is acted on only while the updater's state equals 104; in any other state
            // it is just logged.
            if (mUpdater.mState == 104) {
                if (status == FileTransferResultRequest.FUP_STATUS.FILE_OK) {
                    // A good file sends message 5 to the updater's handler and flags the update as
                    // performed. Any other status fails the updater with code 6 and marks it
                    // aborted.
                    mUpdater.mHandler.sendEmptyMessage(5);
                    wasUpdatePerformed = true;
                } else {
                    mUpdater.failed(6, "Tracker upgrade status: " + status);
                    mUpdater.mIsAborted = true;
                }
            } else {
                TLog.w(TAG, "TM: Ignoring unexpected RFE in state " + mUpdater.mState);
            }

            // The completion acknowledgement is sent whatever the status or updater state, so the
            // tracker gets a reply to every result report.
            sendResponse(new CompleteFileTransfer(0), null, null);
        }

        // ------------ process vdb related request -----------------
        if(rq.mType.equals(BaseRequest.Type.EVENT_VDASH.value())){
            VDashboardEventRequest rqvd = new VDashboardEventRequest(rq);

            VirtualDashboardParam vp = rqvd.vParam;
            if (vp != null) {
                // VDbParser.pup merges the engine report into mVdbd and returns the changed
                // parameters. The event is then acked with its sequence number mSen before
                // listeners are told.
                List<Integer> changedParams = VDbParser.pup(mVdbd, vp.engReport);
                sendResponse(new AckVDashboardEvent(0, rqvd.mSen), null, null);
                mCallbacks.onVirtualDashboardUpdated(address, changedParams);
            } else {
                // An event without dashboard parameters is answered with result 1 and sequence 0.
                sendResponse(new AckVDashboardEvent(1, 0), null, null);
            }

        }
    }

    /** tracker manager rx response handler ----------------*/
    public void _onRxResponse(final String address, BaseResponse rs)
    {
        // Responses form one else-if chain, so each response goes to exactly one branch; a type
        // with no branch is dropped silently.
        if(rs.mType.equals(BaseResponse.Type.SIF.value())){
            GetTrackerInfoResponse rti = new GetTrackerInfoResponse(rs);
            this.mTrackerInfo = rti.mTi;

            // Finishing the update needs both the flag and a telemetry event. If no event has
            // arrived yet, the flag stays set and a later SIF response can complete the step.
            if(wasUpdatePerformed) {
                if(mLastEv != null) {
                    // The telemetry push runs on its own thread, so this handler calls onFwUpdated
                    // and onResponse without waiting for it.
                    new Thread(new PushTelemetry(address, mLastEv.mGeoloc, mLastEv.mDateTime, mLastEv.mOdometer, mTrackerInfo)).start();
                    wasUpdatePerformed = false;
                    mCallbacks.onFwUpdated(address, mTrackerInfo);
                }
            }

            mCallbacks.onResponse(address, rti);
        }
        else if(rs.mType.equals(BaseResponse.Type.FT_START.value())){
            // FT_START means the tracker accepted the transfer. The updater then pushes the file
            // bytes it was given; a missing or empty buffer is only logged.
            if (mUpdater.mFileContent != null && mUpdater.mFileContent.length > 0)
                mUpdater.pushContent(mUpdater.mFileContent);
            else
                TLog.w(TAG, "TM: Ignoring SFS, no file to send !!!");
        }
        else if(rs.mType.equals(BaseResponse.Type.GET_DTC.value())){
            GetDiagTroubleCodesResponse r = new GetDiagTroubleCodesResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.CLEAR_STORED_EVENTS.value())){
            ClearStoredEventsResponse r = new ClearStoredEventsResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.GET_STORED_EVENTS_COUNT.value())){
            GetStoredEventsCountResponse r = new GetStoredEventsCountResponse(rs);
            mCallbacks.onResponse(address, r);
        } else if(rs.mType.equals(BaseResponse.Type.RETRIEVE_STORED_EVENTS.value())){
            RetrieveStoredEventsResponse r = new RetrieveStoredEventsResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.CLEAR_DTC.value())){
            ClearDiagTroubleCodesResponse r = new ClearDiagTroubleCodesResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.GET_SYS_VAR.value())){
            GetSystemVarResponse r = new GetSystemVarResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.SET_SYS_VAR.value())){
            SetSystemVarResponse r = new SetSystemVarResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.GET_VEH_INFO.value())){
            GetVehicleInfoResponse r = new GetVehicleInfoResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.SET_SPN.value())){
            ConfigureSPNEventResponse r = new ConfigureSPNEventResponse(rs);
            mCallbacks.onResponse(address, r);
        }
        else if(rs.mType.equals(BaseResponse.Type.CONFIG_VDASH.value())){
            // A dashboard configuration reply may carry current values. They are merged the same
            // way as EVENT_VDASH data, but without an ack, and only onVirtualDashboardUpdated is
            // called, and only when parameters are present.
            ConfigureVDashboardResponse cvd = new ConfigureVDashboardResponse(rs);
            VirtualDashboardParam vp = cvd.vParam;
            if (vp != null) {
                List<Integer> changedParams = VDbParser.pup(mVdbd, vp.engReport);
                mCallbacks.onVirtualDashboardUpdated(address, changedParams);
            }
        }
    }

    /**
     * Does nothing when no update is in progress.
     */
    public void cancelUpdate() {
        if (isUpdating()) {
            mUpdater.cancel();
        }
    }

    @Override
    public BleManagerGattCallback getGattCallback() {
        // Each call creates a new callback, and that callback feeds BLE notifications into the
        // same shared framer the USB path uses.
        return new TrackerGattCallback();
    }

    public SessionStats getSessionStats() {
        return mStats;
    }


    public TrackerInfo getTrackerInfo() {
        return mTrackerInfo;
    }

    public TrackerManagerCallbacks getTrackerManagerCallback() {
        return mCallbacks;
    }


    public VirtualDashboard getVirtualDashboard() {
        return mVdbd;
    }

    @SuppressLint("MissingPermission")
    public boolean isUpdateAvailable(@NonNull final Context context) {
        Objects.requireNonNull(context, "context can not be null");
        if (TextUtils.isEmpty(Sdk.getInstance().getApiKey()))
            throw new IllegalArgumentException("TM: API Key is not configured!");

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected())
            throw new IllegalStateException("TM: No network connectivity!");

        if(isModeUsb){
            if(getUsbDevice() == null)
                throw new IllegalStateException("TM: No USB device available!");
        }
        else {
            if (getBluetoothDevice() == null)
                throw new IllegalStateException("TM: No BLE device available!");
        }

        if(isUpdating())
            return true;

        if(mLastEv == null)
            return false;

        if(mTrackerInfo == null) {
            sendRequest(new GetTrackerInfo(), null, null);
            return false;
        }

        // In USB mode the USB device name is used as the address, as for received frames; the
        // firmware query then goes without a MAC, as TrackerUpdater's does.
        String devAddress = isModeUsb ? getUsbDevice().getDeviceName() : getBluetoothDevice().getAddress();
        TLog.d(TAG,"TM: Chk for update for device " + devAddress + " ...");

        AtomicBoolean updateAvailable = new AtomicBoolean();
        updateAvailable.set(false);

        // Push the current telemetry
        new Thread(new PushTelemetry(devAddress, mLastEv.mGeoloc, mLastEv.mDateTime, mLastEv.mOdometer, mTrackerInfo)).start();

        PtError err = new PtError();
        List<Firmware> firmwares;
        // BLE devices whose name starts with "HOS" are queried through CHFirmwareMgt with the
        // tracker info as is. All others go through FirmwareMgt, and a "PT40" product is reported
        // as "PT40-C".
        if(!isModeUsb && getBluetoothDevice().getName().startsWith("HOS"))
            firmwares  = CHFirmwareMgt.get(mTrackerInfo, err);
        else {
            TrackerInfo info;
            if(mTrackerInfo.product.equals("PT40"))
                info = new TrackerInfo("PT40-C", mTrackerInfo.SN, mTrackerInfo.mvi, mTrackerInfo.bvi, mTrackerInfo.imei);
            else
                info = new TrackerInfo(mTrackerInfo.product, mTrackerInfo.SN, mTrackerInfo.mvi,mTrackerInfo.bvi, mTrackerInfo.imei);
            firmwares  = FirmwareMgt.get(isModeUsb ? null : devAddress, info, err);
        }

        // A null list means the service call failed, with details in err, and gives false. An
        // empty list also gives false; any entry gives true.
        if (firmwares != null) {
            if (!firmwares.isEmpty()) {
                updateAvailable.set(true);
            }
        } else {
            TLog.w(TAG, "TM: WS Error:" + err.toString());
        }

        TLog.d(TAG,"TM: Chk for update done.");

        return updateAvailable.get();
    }

    /** TM - check tracker updater state ------------------*/
    public boolean isUpdating() {
        // Any updater state other than 100 counts as busy. Both update() overloads refuse to start
        // in that case.
        return mUpdater.mState != 100;
    }


    // Console text lines end with CR LF:
    public boolean mayBeConsoleMsg(byte[] bs) {
        int i = 0;
        int len = bs.length;
        boolean rc = false;
        if(len-1 > 0)
            i = len - 2;
        if(bs[i] == (byte)0x0d && bs[len-1] == (byte)0x0a)
            rc = true;
        return rc;
    }

    @Override
    public void onSerialData( byte[] data) {
        int size = data.length;
        StringBuilder builder = new StringBuilder(size * 3);
        XModem.toHexString(builder, data, size);
        TLog.v(TAG, "TM:onSerialData: " + builder.toString());

        String devAddress = getUsbDevice().getDeviceName();
        // A chunk ending in CR LF is logged as console text and dropped whole. Control frames end
        // in CR alone, so they pass on unless a chunk happens to end with CR LF.
        if(mayBeConsoleMsg(data)) {
            String msg = new String(data);
            TLog.v(TAG, "TM:Console: "+msg);
            return;
        }

        framer.append(data);

        try {
            ControlFrame fr = framer.getFrame();
            // Drains every frame already complete in the buffer. The loop stops at the first null,
            // which also happens when an extracted frame fails the pattern check.
            while (fr != null) {
                if (fr.mType.startsWith("R")) {
                    BaseRequest rq = new BaseRequest(fr);
                    _onRxRequest(devAddress, rq);
                    mStats.requestRxCnt++;
                } else if (fr.mType.startsWith("S")) {
                    BaseResponse rs = new BaseResponse(fr);
                    _onRxResponse(devAddress, rs);
                    mStats.responseRxCnt++;
                } else {
                    TLog.w(TAG, "TM: USB Unexpected control frame: " + fr.mType);
                }

                fr = framer.getFrame();
            }
        } catch (Exception e) {
            mStats.frameErrCnt++;
            TLog.e(TAG, "TM: USB Frame processing exception", e.fillInStackTrace());
            // After any exception the buffered text and scan position are discarded, so framing
            // restarts at the next '$'.
            framer.reset();
        }
    }
    @Override
    public void onSerialIoError(Exception e){
        super.onSerialIoError(e);
        TLog.e(TAG, "TM:Device disconnected!");
    }

    /** TM - send a control request to tracker -------------*/
    public void sendRequest(@NonNull final BaseRequest request,@Nullable final WriteSuccessCallback rqSucceededCb,@Nullable final WriteFailCallback rqFailedCb)
    {
        Objects.requireNonNull(request, "request can not be null");

        if(isModeUsb) {
            mSerialSocket.write(request, rqSucceededCb, rqFailedCb);
            mStats.requestTxCnt++;
        } else {
            final byte[] message = request.toBytes();
            final WriteRequest writeRequest = writeCharacteristic(mRXCharacteristic, message);
            writeRequest.with((device, data) -> {
                String strData = new StringBuilder("\"").append(data.getStringValue(0)).append("\"").toString();
                log(Log.INFO, strData + " sent");
                mStats.requestTxCnt++;
            });
            if (rqSucceededCb != null)
                writeRequest.done(rqSucceededCb);
            if (rqFailedCb != null)
                writeRequest.fail(rqFailedCb);
            if (!mUseLongWrite) {
                // The progress callback cannot be set when using values splitter.
                writeRequest.split();
            }
            // Writes are queued, so this returns before the data leaves the device.
            writeRequest.enqueue();
        }
    }

    /** TM - send a control response to tracker ------------*/
    public void sendResponse(@NonNull final BaseResponse response,@Nullable final WriteSuccessCallback rqSucceededCb,@Nullable final WriteFailCallback rqFailedCb)
    {
        Objects.requireNonNull(response, "response can not be null");

        if(isModeUsb) {
            mSerialSocket.write(response, rqSucceededCb, rqFailedCb);
            mStats.responseTxCnt++;
        }
        else {
            if (mRXCharacteristic == null)
                return;

            final byte[] message = response.toBytes();
            WriteRequest writeRequest = writeCharacteristic(mRXCharacteristic, message);
            writeRequest.with((device, data) -> {
                String strData = new StringBuilder("\"").append(data.getStringValue(0)).append("\"").toString();
                log(Log.INFO, strData + " sent");
                mStats.responseTxCnt++;
            });
            if (rqSucceededCb != null)
                writeRequest.done(rqSucceededCb);
            if (rqFailedCb != null)
                writeRequest.fail(rqFailedCb);
            if (!mUseLongWrite) {
                // The progress callback cannot be set when using values splitter.
                writeRequest.split();
            }
            writeRequest.enqueue();
        }
    }

    /** TM - setup tracker manager callbacks ---------------*/
    public void setTrackerManagerCallbacks(TrackerManagerCallbacks callbacks){
        Objects.requireNonNull(callbacks, "callbacks can not be null");
        mCallbacks = callbacks;
    }

    /** TM - enable virtual dashboard configuration --------*/
    public void setVirtualDashboard(boolean enable){
        sendRequest(new ConfigureVDashboard(enable), null,null);
    }

    /** TM - start tracker firmware update ---------------- */
    public int update(final Context context){
        Objects.requireNonNull(context, "context can not be null");
        if (TextUtils.isEmpty(Sdk.getInstance().getApiKey()))
            throw new IllegalArgumentException("API Key is not configured!");

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected())
            throw new IllegalStateException("TM: No network connectivity!");

        if (isUpdating())
            return -1;
        mUpdater.init();
        return 0;
    }

    @Override
    public WriteRequest writeCharacteristic(final BluetoothGattCharacteristic characteristic, @NonNull final byte[] data) {
        return super.writeCharacteristic(characteristic, data);
    }

    /** TM - update tracker firmware with loaded data ------*/
    public int update(@NonNull final Context context, @NonNull final String fileName, @Nullable final Long fileDataSize, @NonNull final byte[] fileData){
        Objects.requireNonNull(context, "context can not be null");
        Objects.requireNonNull(fileName, "fileName can not be null");
        Objects.requireNonNull(fileData, "content can not be null");

        if (isUpdating())
            return -1;
        mUpdater.init(fileName, fileDataSize, fileData);
        return 0;
    }

    /** TM - framer controller -----------------------------*/
    public static class Framer {
        boolean hasSof = false;
        int sof = 0;
        int eof = 0;
        StringBuffer sb = new StringBuffer();

        public Framer(){
            this.reset();
        }

        public synchronized void append(byte[] data){
            // The bytes are decoded with the platform default charset before buffering.
            sb.append(new String(data));
        }

        /**
         * Trace: for "xx$RAB&a=1\r$SC", '$' at 2 sets sof and CR at 10 cuts "$RAB&a=1\r". Indexes
         * 0 to 10 are deleted, which also drops the leading "xx", and "$SC" remains. The next call
         * marks sof=0 and returns null until the CR arrives. A second '$' before CR moves sof, so
         * the earlier unfinished frame is discarded when the later one is cut.
         */
        public synchronized ControlFrame getFrame(){
            int i = 0;
            if(hasSof)
                i = sof+1;

            while(sb.length() > 0){
                if(sb.charAt(i) == '$') {
                    this.sof = i;
                    hasSof = true;
                }else if(sb.charAt(i) == '\r' && hasSof){
                    eof = i;
                    StringBuffer ms = new StringBuffer(sb.substring(sof, eof + 1));
                    sb.delete(0, eof+1);
                    // The buffer was shifted, look for the next start of frame from the beginning
                    hasSof = false;
                    sof = 0;

                    // A valid frame is '$', R or S, two uppercase letters, then any number of
                    // &key=value pairs, with letter keys and values of word characters, dots,
                    // hyphens or commas, ending in CR.
                    Pattern p = Pattern.compile("\\$[R|S][A-Z]{2}(&[a-zA-Z]+=[\\w\\.\\-,]*)*\r");
                    Matcher m = p.matcher(ms);

                    // A frame that fails the pattern gives null. Frames still buffered behind it
                    // wait until the next getFrame call, which comes with the next incoming data.
                    if(m.matches())
                        return new ControlFrame(ms);
                    else
                        return null;
                }

                if(++i > sb.length()-1)
                    break;
            }

            return null;
        }

        /**
         * Clears buffered text and scan state. It runs from the constructor, from GATT initialize
         * and after a processing exception.
         */
        public void reset(){
            this.hasSof = false;
            this.sof = 0;
            this.eof = 0;
            sb.setLength(0);
        }
    }

    /** TM - GATT connection callback manager --------------*/
    public final class TrackerGattCallback extends BleManagerGattCallback {

        public final StringBuffer mCtrlBuffer = new StringBuffer();

        /**
         * Registers the notification handler before notifications are enabled, and queues the MTU
         * request ahead of enabling them, so the queued operations run in that order. Clearing the
         * framer and the update flag keeps bytes and state from an earlier connection out of this
         * one.
         */
        @Override
        public final void initialize() {
            setNotificationCallback(mTXCharacteristic).with((device, data) -> {
                if (device == null) {
                    TLog.e(TAG, "A null device encountered, ignoring callback!");
                    return;
                }

                if (data == null || data.getValue() == null || data.getValue().length == 0) {
                    TLog.e(TAG, "No data encountered, ignoring callback!");
                    return;
                }

                final byte[] value = data.getValue();

                String strData = new StringBuilder("\"").append(data.getStringValue(0)).append("\"").toString();
                log(Log.INFO, strData + " received");

                // Same framing and routing as onSerialData; here the address is the BLE device
                // address.
                framer.append(value);
                try {
                    ControlFrame fr = framer.getFrame();
                    while(fr != null){
                        if(fr.mType.startsWith("R")){
                            BaseRequest rq = new BaseRequest(fr);
                            _onRxRequest(device.getAddress(), rq);
                            mStats.requestRxCnt++;
                        }
                        else if(fr.mType.startsWith("S")){
                            BaseResponse rs = new BaseResponse(fr);
                            _onRxResponse(device.getAddress(), rs);
                            mStats.responseRxCnt++;
                        }
                        else {
                            TLog.w(TAG, "TM: Unexpected BLE control frame: " + fr.mType);
                        }

                        fr = framer.getFrame();
                    }
                } catch (Exception e) {
                    mStats.frameErrCnt++;
                    TLog.e(TAG, "TM: BLE Frame processing exception", e.fillInStackTrace());
                    framer.reset();
                }
            });

            requestMtu(260).enqueue();
            enableNotifications(mTXCharacteristic).enqueue();
            wasUpdatePerformed = false;
            framer.reset();
        }

        @Override
        public final boolean isRequiredServiceSupported(@NonNull final BluetoothGatt gatt) {
            final BluetoothGattService rxService = gatt.getService(Uart.RX_SERVICE_UUID);
            if (rxService != null) {
                mRXCharacteristic = rxService.getCharacteristic(Uart.RX_CHAR_UUID);
                mTXCharacteristic = rxService.getCharacteristic(Uart.TX_CHAR_UUID);
                mRXBinCharacteristic = rxService.getCharacteristic(Uart.RX_BIN_CHAR_UUID);
                mTXBinCharacteristic = rxService.getCharacteristic(Uart.TX_BIN_CHAR_UUID);
            }
            boolean writeRequest = false;
            boolean writeCommand = false;
            if (mRXCharacteristic != null) {
                final int rxProperties = mRXCharacteristic.getProperties();
                writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

                // Set the WRITE REQUEST type when the characteristic supports it.
                // This will allow to send long write (also if the characteristic support it).
                // In case there is no WRITE REQUEST property, this manager will divide texts
                // longer then MTU-3 bytes into multiple texts.
                if (writeRequest) {
                    mRXCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                } else {
                    mUseLongWrite = false;
                }
            }

            return mRXCharacteristic != null && mTXCharacteristic != null
                    && (writeRequest || writeCommand);
        }

        @Override
        public final void onServicesInvalidated() {
            mRXCharacteristic = null;
            mTXCharacteristic = null;
            mRXBinCharacteristic = null;
            mTXBinCharacteristic = null;
            mUseLongWrite = false;
            mCtrlBuffer.setLength(0);
            mTrackerInfo = null;
            wasUpdatePerformed = false;
            mLastEv = null;
        }
    }

    /** TM - statistics gather ----------------------------*/
    public class SessionStats {
        public long requestTxCnt = 0;
        public long requestRxCnt = 0;
        public long responseTxCnt = 0;
        public long responseRxCnt = 0;
        public long frameErrCnt = 0;

        public void reset() {
            requestTxCnt = 0;
            requestRxCnt = 0;
            responseTxCnt = 0;
            responseRxCnt = 0;
            frameErrCnt = 0;
        }
    }


    /** TM - tracker update controller ---------------------*/
    private final TrackerUpdater mUpdater = new TrackerUpdater(this);
}

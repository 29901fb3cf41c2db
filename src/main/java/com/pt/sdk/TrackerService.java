/*
 * Singleton front end that owns the link to an Android Service, a Uart transport, a TrackerModel
 * and worker threads for messages, firmware upgrades and diagnostics. Callers first initialize the
 * Sdk, then call one initialize overload: the Context variant binds and starts UartService and
 * only gets mUartService later in onServiceConnected, while the Service variant sets it at once.
 * connect, requests, upgrades and diagnostics are gated on mUartService being set and the Uart
 * reporting a live link. Requests and statuses pass through MsgHandlerThread and upgrade work
 * through UpgradeHandlerThread. destroy and shutdown tear these down again.
 */
package com.pt.sdk;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.pt.TLog;
import com.pt.sdk.request.GetDeviceStatus;
import com.pt.ws.CHFirmwareMgt;
import com.pt.ws.DeviceInfo;
import com.pt.ws.Firmware;
import com.pt.ws.FirmwareMgt;
import com.pt.ws.PtError;
import com.pt.ws.TelemeteryMgt;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Services for managing connection and data communication with a GATT server hosted on a given Bluetooth LE device.
 */
public class TrackerService {

    public static final String TAG = "PT";
    /**
     * Timeout that isUpgradeAvailable passes with its status request; sendRequest forwards it
     * unchanged to the message thread.
     */
    public static final int DEFAULT_REQ_TIME_OUT = 2000;

    /**
     * Path for API 26 and later, where a notification needs a channel: the "Uart" channel is
     * created at low importance before the notification that names it is built.
     */
    @TargetApi(Build.VERSION_CODES.O)
    protected static class O_Notification
    {
        public static final String CHANNEL_ID = "Uart";

        /**
         * Order matters: the channel must exist before the builder uses its id, and
         * startForeground then promotes the service with UART_NOTI_ID.
         */
        public static void create(Service inService, PendingIntent inContentIntent)
        {
            String channelId = channelCreate(inService, "Default");
            Notification lNotification = buildNotification(inService, channelId, inContentIntent);
            inService.startForeground(UART_NOTI_ID, lNotification);
        }

        private static Notification buildNotification(Service inService, String channelId, PendingIntent inContentIntent) {

            Notification.Builder builder = getBuilder(inService, channelId);

            builder.setContentTitle(inService.getResources().getString(R.string.app_name))
                    .setContentText(inService.getResources().getString(R.string.tracker_running))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(inContentIntent)
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(true);
            return builder.build();

        }

        public static Notification.Builder getBuilder(Service inService, String channelId) {
            return new Notification.Builder(inService, channelId);
        }

        /**
         * Creating a channel whose id already exists updates that channel rather than adding one,
         * so repeated foreground requests reuse "Uart"; channelName only labels it.
         */
        public static String channelCreate(Service inService, CharSequence channelName) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);

            //Get a NotificationManager instance
            NotificationManager lNotificationManager = (NotificationManager) inService.getSystemService(Context.NOTIFICATION_SERVICE);
            //Create a new Notification Channel
            lNotificationManager.createNotificationChannel(mChannel);
            return CHANNEL_ID;
        }

    }

    /**
     * Path for API 25 and below, which have no channels, so the builder is made without a channel
     * id.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    protected static class PreO_Notification
    {

        public static void create(Service inService, PendingIntent mContentIntent)
        {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(inService)
                    .setContentTitle(inService.getResources().getString(R.string.app_name))
                    .setContentText(inService.getResources().getString(R.string.tracker_running))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(mContentIntent)
                    .setWhen(System.currentTimeMillis());

            // An ongoing notification can't be swiped away while the service runs in the
            // foreground.
            builder.setOngoing(true);
            Notification lNotification = builder.build();
            inService.startForeground(UART_NOTI_ID, lNotification);
        }

        public static Notification.Builder getBuilder(Service inService)
        {
            return new Notification.Builder(inService);
        }
    }

    /**
     * Created eagerly; UartService and the upgrade check reach this same instance through
     * getInstance, so every caller shares one model, Uart and thread set.
     */
    static private TrackerService ourInstance = new TrackerService();

    public static TrackerService getInstance() {
        return ourInstance;
    }

    /**
     * Null until initialize or onServiceConnected sets it; isInitialized, connect, upgrade and
     * runDiags treat null as not initialized.
     */
    protected Service mUartService = null;
    protected TrackerModel mModel = new TrackerModel();
    /**
     * True only after onServiceConnected and until onServiceDisconnected or destroy; it stays
     * false with initialize(Service), so foreground handling and the unbind in destroy skip a
     * caller-supplied service.
     */
    private boolean mSvcBound = false;
    protected Uart mUart = new Uart();
    /**
     * Both notification paths post under this id, so either foreground notification replaces the
     * other.
     */
    private static final int UART_NOTI_ID = 11;

    /**
     * Precondition: initialize must have run, since mMHT is created there.
     */
    public void setReqHandler(BaseRequest.Type inType, RequestHandler inRequestHandler) {
        mMHT.setReqHandler(inType.value(), inRequestHandler);
    }

    // Code to manage Service lifecycle.
    protected ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast holds only for an in-process UartService whose binder is a LocalBinder; the
            // Uart is initialized here because the service instance only arrives in this callback.
            mUartService = ((UartService.LocalBinder) service).getService();
            mSvcBound = true;
            mUart.init(getInstance(), mUartService);
            TLog.i(TAG, "TS: onServiceConnected mUartService = " + mUartService + " initialized.");
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            TLog.w(TAG, "TS: onServiceDisconnected; Cleanup not performed");
            // mUartService stays set, so isInitialized still reports true after this callback.
            mSvcBound = false;
        }
    };

    protected MsgHandlerThread mMHT = null;
    protected UpgradeHandlerThread mUHT = null;
    protected DiagsHandlerThread mDHT = null;

    /**
     * Returns before binding completes: mUartService stays null until onServiceConnected, so a
     * connect made straight after this throws "Service not initialized". The repeat check below
     * only fires once binding has finished.
     */
    public void initialize(Context context) {

        if (!Sdk.getInstance().isInitialized()) {
            throw new IllegalStateException("Sdk is not initialized.");
        }

        //Check if service is already initialized!
        if (mUartService != null) {
            throw new IllegalStateException("Service already initialized.");
        }

        Intent gattServiceIntent = new Intent(context.getApplicationContext(), UartService.class);
        // Starting the service as well as binding keeps it alive after unbind; destroy therefore
        // also calls stopSelf.
        context.getApplicationContext().bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        context.getApplicationContext().startService(gattServiceIntent);
        mMHT = new MsgHandlerThread(context.getApplicationContext(), this);
        TLog.d(TAG, "TS: initialize");
    }

    /**
     * For callers that already run inside their own Service: no binding happens and mSvcBound
     * stays false. Unlike the Context overload, a repeated call replaces the service and creates
     * another message thread.
     */
    public void initialize(Service service) {

        if (!Sdk.getInstance().isInitialized()) {
            throw new IllegalStateException("Sdk is not initialized.");
        }

        mUartService = service;
        mUart.init(this, service);
        mMHT = new MsgHandlerThread(service.getApplicationContext(), this);
        TLog.d(TAG, "TS: initialize, with client Service");
    }

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     *
     * @param address The device address of the destination device.
     * @return Return true if the connection is initiated successfully.
     */
    public boolean connect(final String address) throws TrackerAlreadyConnectedException, TrackerNotFoundException {
        TLog.d(TAG, "TS: connecting ..." + address);

        if (!Sdk.getInstance().isInitialized()) {
            throw new IllegalStateException("Sdk is not initialized.");
        }

        //Check if service is already initialized!
        if (mUartService == null) {
            throw new IllegalStateException("Service not initialized");
        }

        // TextUtils.isEmpty rejects both null and "" before the address reaches the Uart.
        if (TextUtils.isEmpty(address)) {
            throw new IllegalArgumentException("unspecified address.");
        }

        return mUart.connect(address);
    }

    /**
     * Disconnects an existing connection or cancel a pending connection.
     */
    public void disconnect() {
        TLog.d(TAG, "TS: disconnect");
        if (mUartService == null) {
            throw new IllegalStateException("Service not initialized");
        }
        if (mUart != null) {
            mUart.disconnect();
        }
        // Any running upgrade is cancelled, so an upgrade thread isn't left running after the link
        // drops.
        cancelUpgrade();
    }

    /**
     * Unlike disconnect, this returns quietly when not initialized instead of throwing.
     */
    public void close() {
        TLog.d(TAG, "TS: close");

        if (mUartService == null) {
            return;
        }

        if (mUart != null) {
            mUart.close();
        }
        cancelUpgrade();
    }

    public boolean isConnected() {
        if (mUartService != null) {
            return mUart.isConnected();
        }
        return false;
    }

    /**
     * Both must hold, so a disconnected tracker reads as not synched whatever the model flag says.
     */
    public boolean isSynched() {
        if (mUartService != null) {
            return mUart.isConnected() && mModel.isSynched;
        }
        return false;
    }

    public boolean isInitialized() {
        if (mUartService != null) {
            return true;
        }
        return false;
    }

    /**
     * Teardown order: stop TX notification while the link and message thread still exist, drop
     * foreground state and any upgrade, stop the message thread, then unbind and stop a bound
     * service. With initialize(Service), mUartService is left set; recent devices are cleared in
     * every case.
     */
    public void destroy(Context context) {

        TLog.i(TAG, "TS: destroy ...");

        // setTXNotification needs mMHT and a connected Uart, so it has to run before the thread is
        // quit below.
        setTXNotification(false);
        runInForegroundCancel();

        cancelUpgrade();

        if (mMHT != null) {
            mMHT.reset();
            mMHT.interrupt();
            mMHT.quit();
        }

        //unbind UartService ...
        if (mSvcBound) {
            TLog.i(TAG, "TS: unbinding mUartService = " + mUartService);
            context.getApplicationContext().unbindService(mServiceConnection);
            // Needed because initialize also started the service; unbinding alone would leave it
            // running.
            mUartService.stopSelf();
            mSvcBound = false;
            mUartService = null;
        }
        if (mUart != null) {
            mUart.mRecentDevices.clear();
        }
        TLog.d(TAG, "TS: destroyed.");
    }

    /**
     * Like destroy but keeps the service: it disconnects and closes the link and stops the message
     * thread. disconnect throws when mUartService is null, so this needs an initialized tracker.
     */
    protected void shutdown(Context context) {

        setTXNotification(false);
        runInForegroundCancel();

        disconnect();
        close();

        if (mMHT != null) {
            mMHT.interrupt();
            mMHT.quit();
        }

        TLog.d(TAG, "TS: shutdown.");
    }

    /**
     * Only forwarded while linked; otherwise ignored without error.
     */
    protected void setTXNotification(Boolean inState) {
        if (mUartService != null && mUart.isConnected()) {
            mMHT.setNotification(inState);
        }
    }

    public DeviceInfo getDeviceInfo() {
        return mModel.mDevInfo;
    }

    protected TrackerModel getModel() {
        return mModel;
    }

    /**
     * @param inContext
     * @param inContentIntent
     */
    public void runInForeground(Context inContext, PendingIntent inContentIntent) {

        // Needs a bound, connected service; a service passed to initialize(Service) never goes
        // foreground through this method.
        if (mUartService != null && mUart.isConnected() && mSvcBound) {
            TLog.d(TAG, "TS: US in f/g" );
            if (isPreO()) {
                PreO_Notification.create(mUartService, inContentIntent);
            }
            else {
                O_Notification.create(mUartService, inContentIntent);
            }
        }
    }

    public void runInForegroundCancel() {
        if (mUartService != null && mSvcBound) {
            TLog.d(TAG, "TS: US f/g cancel");
            mUartService.stopForeground(true);
        }

    }

    /**
     * Checks run in order (service, API key, network, link, device info) and each failure throws.
     * Returns -1 while an upgrade thread is still active; otherwise starts a new
     * UpgradeHandlerThread and returns 0.
     */
    public int upgrade() {
        //Check if service is already initialized!
        if (mUartService == null) {
            throw new IllegalStateException("Service not initialized");
        }

        if (TextUtils.isEmpty(Sdk.getInstance().getApiKey())) {
            throw new IllegalArgumentException("API Key is not configured!");
        }


        //Check if network is available

        ConnectivityManager cm = (ConnectivityManager) mUartService.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (!isConnected) {
            throw new IllegalStateException("No network connectivity!");
        }

        if (!mUart.isConnected()) {
            throw new IllegalStateException("Device is disconnected!");
        }

        // A null mDevInfo is treated as not synched.
        if (getDeviceInfo() == null) {
            throw new IllegalStateException("Device is not synched!");
        }

        if (isUpgrading()) {
            return -1;
        } else {
            mUHT = new UpgradeHandlerThread(this);
            mUHT.init();
            return 0;
        }
    }

    /**
     * @param inFileName
     * @param inSize
     * @param inRaw
     * @return -1 if an upgrade is already running, otherwise 0
     */
    public int upgrade(String inFileName, Long inSize, byte[] inRaw) {
        //Check if service is already initialized!
        if (mUartService == null) {
            throw new IllegalStateException("Service not initialized");
        }

        if (!mUart.isConnected()) {
            throw new IllegalStateException("Device is disconnected!");
        }

        if (getDeviceInfo() == null) {
            throw new IllegalStateException("Device is not synched!");
        }

        if (isUpgrading()) {
            return -1;
        } else {
            mUHT = new UpgradeHandlerThread(this);
            mUHT.init(inFileName, inSize, inRaw);
            return 0;
        }
    }

    /**
     * A thread whose mState is 100 counts as idle: it stays referenced in mUHT but neither blocks
     * a new upgrade nor gets cancelled by cancelUpgrade.
     */
    public boolean isUpgrading() {
        return (mUHT != null && mUHT.mState != 100);
    }

    public void cancelUpgrade() {
        if (isUpgrading()) {
            mUHT.cancel();
            mUHT = null;
        }
    }

    /**
     * Blocking call: after the checks it sends GetDeviceStatus and the calling thread waits until
     * the handler's onRecv or onError runs. Returns true at once when an upgrade is already
     * running.
     */
    public boolean isUpgradeAvailable() {
        //Check if service is already initialized!
        if (mUartService == null) {
            throw new IllegalStateException("Service not initialized");
        }

        if (TextUtils.isEmpty(Sdk.getInstance().getApiKey())) {
            throw new IllegalArgumentException("API Key is not configured!");
        }

        //Check if network is available
        ConnectivityManager cm = (ConnectivityManager) mUartService.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (!isConnected) {
            throw new IllegalStateException("No network connectivity!");
        }

        if (!mUart.isConnected()) {
            throw new IllegalStateException("Device is disconnected!");
        }

        if (!TrackerService.getInstance().isSynched()) {
            throw new IllegalStateException("Device is not synched!");
        }

        if (isUpgrading()) {
            return true;
        }

        TLog.d(TAG, "Chk for upgrade ...");

        // Latch of one, released by whichever callback runs; the AtomicBoolean carries the answer
        // from the callback to the waiting thread.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final AtomicBoolean swAvail = new AtomicBoolean();

        swAvail.set(false);
        // Blocks below until the status reply or an error releases the latch.
        sendRequest(new GetDeviceStatus(), new StatusHandler() {

            @Override
            public final void onRecv(Context inContext, BaseStatus inStatus) {
                // On a reply, telemetry is posted, then the firmware list is fetched: names
                // starting with "HOS" query CHFirmwareMgt with device info alone, others
                // FirmwareMgt with the address too. A non-empty list means an update exists; a
                // null list is logged from lErr and the result stays false.
                if(TrackerService.this.isConnected() && !TextUtils.isEmpty(TrackerService.getInstance().getDevice().getName())) {
                    TelemeteryMgt.post(mUart.mBluetoothDeviceAddress, inStatus, mModel.mDevInfo);
                    PtError lErr = new PtError();
                    List<Firmware> lList;
                    if (TrackerService.getInstance().getDevice().getName().startsWith("HOS")) {
                        lList = CHFirmwareMgt.get(TrackerService.getInstance().getDeviceInfo(), lErr);
                    } else {
                        lList = FirmwareMgt.get(TrackerService.getInstance().mUart.mBluetoothDeviceAddress, TrackerService.getInstance().getDeviceInfo(), lErr);
                    }
                    if (lList != null) {
                        if (!lList.isEmpty()) {
                            swAvail.set(true);
                        }
                    } else {
                        TLog.w(TAG, "PT WS Error:" + lErr.toString());
                    }
                }
                else { TLog.w(TAG, "Device disconnected or missing name!"); }

                // Counted down on every reply path, including a disconnected or unnamed device, so
                // await returns.
                countDownLatch.countDown();
            }

            @Override
            public final void onError(Context inContext) {
                countDownLatch.countDown();
            }
        }, TrackerService.DEFAULT_REQ_TIME_OUT);

        // An interrupt ends the wait early and returns whatever swAvail holds, false unless the
        // reply already set it.
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {}

        TLog.d(TAG, "Chk for upgrade done.");

        return swAvail.get();
    }

    /**
     * Same gating as upgrade but without the API key check; each call creates a new
     * DiagsHandlerThread and replaces mDHT.
     */
    public void runDiags() {
        //Check if service is already initialized!
        if (mUartService == null) {
            throw new IllegalStateException("Service not initialized");
        }

        //Check if network is available
        ConnectivityManager cm = (ConnectivityManager) mUartService.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (!isConnected) {
            throw new IllegalStateException("No network connectivity!");
        }

        if (!mUart.isConnected()) {
            throw new IllegalStateException("Device is disconnected!");
        }

        TLog.i(TAG, "Run diags ...");
        mDHT = new DiagsHandlerThread(this);
        mDHT.init();
    }

    /**
     * An empty serialized payload is rejected before queuing; the request then goes to mMHT, which
     * initialize creates.
     */
    public void sendRequest(BaseRequest inRequest, StatusHandler inStatusHandler, int inTimeout) {
        if (inRequest.toBytes().length == 0) {
            throw new IllegalArgumentException("payload length is zero!");
        }
        mMHT.sendRequest(inRequest, inStatusHandler, inTimeout);
    }


    /**
     * @param inStatus
     */
    public void sendStatus(BaseStatus inStatus) {
        if (inStatus.toBytes().length == 0) {
            throw new IllegalArgumentException("payload length is zero!");
        }
        mMHT.sendStatus(inStatus);
    }

    /**
     * Null until the Uart holds a GATT client.
     */
    public BluetoothDevice getDevice() {
        if (mUart.mBluetoothGatt != null) {
            return mUart.mBluetoothGatt.getDevice();
        }
        return null;
    }

    /**
     * Without a GATT client the read is skipped with a warning instead of reaching the Uart.
     */
    protected void readCharacteristics(UUID inService, UUID inCharacteristics) {
        if (mUart.mBluetoothGatt == null) {
            TLog.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mUart.readCharacteristic(inService, inCharacteristics);
    }

    public void setDevMode(boolean inMode) {
        mModel.mDevMode = inMode;
    }

    public boolean isDevMode() {
        return mModel.mDevMode;
    }

    /**
     * Values go into Configuration's static maps, shared across the process; putting an existing
     * key overwrites it.
     */
    public void setProp(String inKey, String inValue) {
        Configuration.mStringProps.put(inKey, inValue);
    }

    public void setProp(String inKey, Integer inValue) {
        Configuration.mIntProps.put(inKey, inValue);
    }

    public void setProp(String inKey, Boolean inValue) {
        Configuration.mBoolProps.put(inKey, inValue);
    }

    /**
     * True on API 25 (N_MR1) and below, where notification channels don't exist; runInForeground
     * picks its notification path from this.
     */
    static protected boolean isPreO() {
        return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1);
    }

    public void setLogger(Logger ins) {

        mModel.logger = ins;
    }

    public Logger getLogger() {
        return mModel.logger;
    }
}

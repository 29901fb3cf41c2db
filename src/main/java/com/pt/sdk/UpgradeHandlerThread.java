/*
 * Runs a firmware upgrade session on its own looper thread as an event-driven state machine. Each
 * step posts an EV_ message to mHandler, and the handler checks mState before moving on. The steps
 * are: read the device status, post telemetry, fetch the firmware list, download each file,
 * announce it with a FileTransferStart request, stream it in 20-byte frames, then wait for the
 * device's FT_END request before the next file. Progress and outcome are reported both as a system
 * notification and as local broadcasts. Every terminal path quits the looper, so an instance
 * serves one session.
 */
package com.pt.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pt.TLog;
import com.pt.sdk.request.FileTransferStart;
import com.pt.sdk.request.FileUpdateEventHandler;
import com.pt.sdk.request.GetDeviceStatus;
import com.pt.ws.AwsClient;
import com.pt.ws.CHFirmwareMgt;
import com.pt.ws.Firmware;
import com.pt.ws.FirmwareMgt;
import com.pt.ws.FtpClient;
import com.pt.ws.PtError;
import com.pt.ws.TelemeteryMgt;
import com.pt.ws.VersionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpgradeHandlerThread extends HandlerThread {

    public static final String TAG = "PT";
    /**
     * One notification id is reused by every update, so each notify call replaces the previous
     * upgrade notification and cancel removes it.
     */
    public static final int NOTI_ID = 1;

    /**
     * Event codes carried in Message.what. The handler accepts most of them in only one state and
     * treats any other combination as a fatal error with code -8.
     */
    public static final int EV_START = 0;
    public static final int EV_DS_RCVD = 1;
    public static final int EV_FW_RCVD = 2;
    public static final int EV_FILE_RCVD = 3;
    public static final int EV_FILE_PUSH = 4;
    public static final int EV_FILE_PUSHED = 5;
    public static final int EV_CANCEL = 6;
    public static final int EV_EOU = 7;
    /**
     * Not dispatched by the handler; its value only appears inside the cause text passed to failed
     * when a file completion request cannot be parsed.
     */
    public static final int EV_ERROR = 12;
    public static final int EV_TIMEOUT = 10;

    public static final int EV_UPGRADE_NOT_REQUIRED = 11;

    /**
     * ST_IDLE is both the starting state and the state every terminal path returns to.
     */
    public static final int ST_IDLE = 100;
    public static final int ST_DS_RX = 101;
    public static final int ST_FW_RX = 102;
    public static final int ST_FILE_RX = 103;
    public static final int ST_FILE_PUSH = 104;

    /**
     * Bound to this thread's looper in the constructor, so every event is handled one after
     * another on the upgrade thread.
     */
    public Handler mHandler = null;
    public int mProgress = 0;
    protected int mState = ST_IDLE;

    /**
     * Copied from the device info in getFirmware and used here only for logging.
     */
    VersionInfo mMainVI = null;
    VersionInfo mBLEVI = null;
    /**
     * Files to transfer, appended by getFirmware or the three-argument init. mFilePos indexes the
     * one in progress, and every terminal method clears the list.
     */
    ArrayList<Firmware> mFileList = new ArrayList<Firmware>();
    int mFilePos = 0;
    /**
     * Bytes of the current file, shared between download or init and the push steps; set to null
     * on termination.
     */
    byte[] mFileContent = null;

    /**
     * Set by cancel and by a non-OK completion report. Either flag makes pushContent stop sending
     * frames and stop scheduling itself.
     */
    boolean mIsCanceled = false;
    boolean mIsAborted = false;

    /**
     * Status from the last GetDeviceStatus reply, or null when that request errored; passed to
     * telemetry.
     */
    BaseStatus mLastStatus = null;

    /**
     * Milliseconds to wait for the device's completion request after the last frame is written,
     * before EV_TIMEOUT fails the session.
     */
    private static final long RFE_WAIT_TO = 15000;
    // Notification manager for download progress
    NotificationManager mNotifyManager;
    Notification.Builder mBuilder;

    /**
     * Milliseconds to sleep once every four frames. It stays 0 unless initThrottle picks a
     * configured value for the running Android version.
     */
    Integer mThrottleValue = 0;


    UpgradeHandlerThread(TrackerService uartService) {
        // The thread is started before getLooper is called below, because a HandlerThread only has
        // a looper once it runs; without it the handler could not be built.
        super("UpgradeHandlerThread", -2);
        start();
        TLog.i(TAG, "UHT: Starting ...");

        // The notification manager and builder come from the TrackerService singleton's service
        // context, so that singleton must already exist when this thread is constructed. Before
        // Android O the builder needs no channel; from O on, an "Upgrade" channel is created
        // first.
        mNotifyManager = (NotificationManager) TrackerService.getInstance().mUartService.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (TrackerService.isPreO()) {
            mBuilder = TrackerService.PreO_Notification.getBuilder(TrackerService.getInstance().mUartService);

        } else {
            String channelDownload = TrackerService.O_Notification.channelCreate(TrackerService.getInstance().mUartService, "Upgrade");
            mBuilder = TrackerService.O_Notification.getBuilder(TrackerService.getInstance().mUartService, channelDownload);
        }

        mProgress = 0;
        mHandler = new Handler(this.getLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    // Only an idle session may start; a second EV_START during a transfer ends the
                    // session as failed.
                    case EV_START:
                        if (mState == ST_IDLE)
                            getDeviceStatus();
                        else
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        break;

                    // Reached after both a status reply and a status error, so a failed status
                    // read does not stop the upgrade; in that case telemetry receives null.
                    case EV_DS_RCVD:
                        if (mState == ST_DS_RX) {
                            TelemeteryMgt.post(TrackerService.getInstance().mUart.mBluetoothDeviceAddress, mLastStatus, TrackerService.getInstance().mModel.mDevInfo);

                            getFirmware();
                        } else
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        break;

                    // The state moves to ST_FILE_RX before download runs, because download posts
                    // EV_FILE_RCVD, which is accepted only in that state.
                    case EV_FW_RCVD:
                        if (mState == ST_FW_RX) {
                            mState = ST_FILE_RX;
                            if (mFilePos < mFileList.size()) {
                                Firmware cf = mFileList.get(mFilePos);
                                download(cf);
                            }
                        } else {
                            TLog.w(TAG, "UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;

                    // push runs next and reads mFileContent, which download or the three-argument
                    // init must have filled.
                    case EV_FILE_RCVD:
                        if (mState == ST_FILE_RX) {
                            mState = ST_FILE_PUSH;
                            Firmware cf = mFileList.get(mFilePos);
                            push(cf, mFileContent);
                        } else {
                            TLog.w(TAG, "UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;

                    // Self-posted by pushContent after each frame and accepted in any state.
                    // Routing every frame through the queue lets EV_CANCEL and other messages run
                    // between frames.
                    case EV_FILE_PUSH:
                        pushContent(mFileContent);
                        break;

                    // Posted by the completion handler when the device accepts a file. In
                    // ST_FILE_PUSH it advances mFilePos; if files remain, it switches to
                    // ST_FILE_RX and re-posts the same event, which lands in the second branch and
                    // downloads the next file. Example with two files: after the first ack
                    // mFilePos becomes 1 and file 1 is downloaded; after its ack mFilePos becomes
                    // 2 and EV_EOU follows.
                    case EV_FILE_PUSHED:
                        if (mState == ST_FILE_PUSH) {
                            mFilePos += 1;
                            if (mFilePos < mFileList.size()) {
                                mState = ST_FILE_RX;
                                mHandler.sendEmptyMessage(EV_FILE_PUSHED);
                            } else
                                mHandler.sendEmptyMessage(EV_EOU);
                        } else if (mState == ST_FILE_RX) {
                            if (mFilePos < mFileList.size()) {
                                Firmware cf = mFileList.get(mFilePos);
                                download(cf);
                            }
                        } else {
                            TLog.w(TAG, "UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;

                    // Accepted in any state; complete skips the completed broadcast because cancel
                    // has already set mIsCanceled.
                    case EV_CANCEL:
                        TLog.i(TAG, "UHT: Cancel, State:" + mState);
                        complete();
                        break;

                    // Posted by getFirmware when the lookup returns an empty list.
                    case EV_UPGRADE_NOT_REQUIRED:
                        if (mState == ST_FW_RX)
                            notRequired();
                        else {
                            TLog.w(TAG, "UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;

                    // Only reachable after the last file's ack, while the state is still
                    // ST_FILE_PUSH.
                    case EV_EOU:
                        if (mState == ST_FILE_PUSH) {
                            TLog.i(TAG, "UHT: EOU");
                            complete();
                        } else {
                            TLog.w(TAG, "UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;

                    // Scheduled after the last frame and normally removed by the completion
                    // handler before it fires. Outside ST_FILE_PUSH it is ignored.
                    case EV_TIMEOUT:
                        if (mState == ST_FILE_PUSH)
                            failed(8, "No file ack from device");
                        break;

                    default:
                        TLog.w(TAG, "UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                }
            }
        };
    }

    /**
     * Sets ST_DS_RX before sending, so the EV_DS_RCVD posted by either callback is accepted.
     */
    void getDeviceStatus() {
        TLog.i(TAG, "UHT: Get Device Status ");

        mState = ST_DS_RX;

        TrackerService.getInstance().sendRequest(
                new GetDeviceStatus(),
                new StatusHandler() {
                    @Override
                    public void onRecv(Context ctx, BaseStatus cs) {
                        mLastStatus = cs;
                        mHandler.sendEmptyMessage(EV_DS_RCVD);
                    }

                    @Override
                    public void onError(Context ctx) {
                        mLastStatus = null;
                        mHandler.sendEmptyMessage(EV_DS_RCVD);
                    }

                }, 500);
    }

    /**
     * Checks that the device info and each field the firmware lookup needs are present, failing
     * with code 3 otherwise. The lookup returns its list directly, so it runs inside this call and
     * the looper handles no other event until it returns.
     */
    void getFirmware() {
        TLog.i(TAG, "UHT: Get Firmware ");

        mState = ST_FW_RX;

        if (TrackerService.getInstance().getDeviceInfo() == null) {
            failed(3, "Device information is not available.");
            return;
        }

        if (TrackerService.getInstance().getDeviceInfo().product == null) {
            failed(3, "Device information: missing product name");
            return;
        }
        if (TrackerService.getInstance().getDeviceInfo().SN == null) {
            failed(3, "Device information: missing serial");
            return;
        }
        if (TrackerService.getInstance().getDeviceInfo().mvi == null) {
            failed(3, "Device information: missing mvi");
            return;
        }
        if (TrackerService.getInstance().getDeviceInfo().bvi == null) {
            failed(3, "Device information: missing bvi");
            return;
        }

        mMainVI = TrackerService.getInstance().getDeviceInfo().mvi;
        mBLEVI = TrackerService.getInstance().getDeviceInfo().bvi;

        TLog.i(TAG, "Main Version Info:" + mMainVI.text + "," + mMainVI.level);
        TLog.i(TAG, "BLE Version Info:" + mBLEVI.text + "," + mBLEVI.level);

        PtError err = new PtError();
        List<Firmware> infiles;
        // Devices whose name starts with "HOS" use CHFirmwareMgt; all others use FirmwareMgt keyed
        // by the Bluetooth address. Either one fills err on failure.
        if (TrackerService.getInstance().getDevice().getName().startsWith("HOS"))

            infiles = CHFirmwareMgt.get(TrackerService.getInstance().getDeviceInfo(), err);
        else
            infiles = FirmwareMgt.get(TrackerService.getInstance().mUart.mBluetoothDeviceAddress, TrackerService.getInstance().getDeviceInfo(), err);

        // A null list means the lookup failed (code 6 with err's text). An empty list means there
        // is nothing to install, and the session ends through notRequired.
        if (infiles == null) {
            failed(6, err.toString());
            TLog.w(TAG, "PT WS Error: " + err.toString());
            return;
        }

        if (infiles.isEmpty()) {
            mHandler.sendEmptyMessage(EV_UPGRADE_NOT_REQUIRED);
            return;
        }

        // Entries are appended rather than replaced, so this relies on a terminal method having
        // cleared the list after any earlier run.
        for (Firmware o : infiles
        ) {
            TLog.d(TAG, "Model:" + o.model + "," + o.versionLabel + "," + o.versionLevel + "," + o.url);
            mFileList.add(o);
        }
        mHandler.sendEmptyMessage(EV_FW_RCVD);
    }

    void download(Firmware cf) {
        TLog.i(TAG, "UHT: download: " + cf.url);

        String fn = "";
        PtError err = new PtError();
        if (cf.url.startsWith("ftp")) {
            Uri fu = Uri.parse(cf.url);
            fn = fu.getLastPathSegment();
            FtpClient ws = new FtpClient();
            mFileContent = ws.getFile(cf.url, err);
        } else {
            Uri u = Uri.parse("http://" + cf.url);
            if (!u.isAbsolute()) {
                failed(6, "Firmware downloaded failed:" + "malformed url");
                return;
            }
            fn = u.getLastPathSegment();
            AwsClient ws = new AwsClient();
            mFileContent = ws.getFile(cf.url, err);
        }

        if (mFileContent == null || mFileContent.length <= 0) {
            failed(6, "Downloaded failed:" + err.toString());
        } else {
            if (isAlive())
                mHandler.sendEmptyMessage(EV_FILE_RCVD);
        }

        mBuilder.setContentTitle("Update")
                .setContentText("Download " + fn + "...")
                .setSmallIcon(R.mipmap.ic_push);
        mNotifyManager.notify(NOTI_ID, mBuilder.build());
    }

    /**
     * Announces the file to the device with a FileTransferStart carrying cf.type as text, the file
     * name and the byte count. Streaming starts only when the reply code is 0; a non-zero code
     * fails with 6 and an error callback fails with 8. mIndex is reset here, but mSeq and mNseq
     * keep counting across files and are reset only by init.
     */
    public void push(Firmware cf, final byte[] data) {
        TLog.i(TAG, "UHT: push: " + cf.url + " of size: " + data.length);
        TLog.d(TAG, "UHT: push: Thread:" + Thread.currentThread().getName());

        Uri u = Uri.parse("http://" + cf.url);
        // fn is file name
        String fn = u.getLastPathSegment();

        mBuilder.setContentTitle("Update")
                .setContentText("Copying " + fn + "...")
                .setSmallIcon(R.mipmap.ic_push);
        mNotifyManager.notify(NOTI_ID, mBuilder.build());

        final int len = data.length;
        mIndex = 0;
        FileTransferStart fts = new FileTransferStart(Long.toString(cf.type), fn, len);

        TrackerService.getInstance().sendRequest(
                fts,
                new StatusHandler() {
                    @Override
                    public void onRecv(Context ctx, BaseStatus cs) {
                        TLog.d(TAG, "UHT: onRecv: SFS");
                        if (cs.getCode() == 0)
                            pushContent(data);
                        else
                            failed(6, "SFS status:" + cs.getCode());
                    }

                    @Override
                    public void onError(Context ctx) {
                        failed(8, "SFS timeout!");
                    }

                }, 2000);
    }

    // --- Push: start --------------------------------
    int mSendleft = 0;
    int mIndex = 0;
    int mSeq = 0;
    int mNseq =0;

    /**
     * Sends one frame per call and re-posts EV_FILE_PUSH for the next. A file of N bytes therefore
     * takes ceil(N / 19) sending calls plus one final call that detects the end. Each frame is a
     * header byte followed by up to 19 data bytes.
     */
    void pushContent(byte[] data) {
        int len = data.length;
        // mIndex grows by 19 each call and can pass len, hence >= rather than ==. On normal
        // completion the notification shows full progress, 100 is broadcast, the UART is
        // invalidated and the EV_TIMEOUT watchdog is armed. On cancel or abort the loop just
        // stops.
        if (mIndex >=len || mIsCanceled || mIsAborted) {

            if (mIndex >= len && !mIsCanceled && !mIsAborted) {
                mBuilder.setProgress(len, len, false);
                mNotifyManager.notify(NOTI_ID, mBuilder.build());
                emitProgressNotifications(100);
                TLog.i(TAG, "UHT: File pushed. wait for acknowledgement ...");
                TrackerService.getInstance().mUart.invalidate();
                mHandler.sendEmptyMessageDelayed(EV_TIMEOUT, RFE_WAIT_TO);
                return;
            }

            TLog.e(TAG, "UHT: >>>>>>");
            return;
        }

        if (isInterrupted()) {
            TLog.w(TAG, "UHT: interupted");
            return;
        }

        // Worked example for a 45-byte file. The first call sends 19 bytes with header 0x13 (seq
        // 0, count 19). The second sends 19 with 0x33 (seq 1). The third has 7 left, so eou is set
        // and the header is 0xC7 (0x80 | 2<<5 | 7). mIndex then reaches 57, and the next call
        // takes the end branch.
        mSendleft = len - mIndex;
        boolean eou = false;
        if (mSendleft > 19) {
            mSendleft = 19;
        } else {
            eou = true;
        }

        // Wraps the 2-bit sequence to 0..3 and the progress counter to 0..9 before they are used.
        mSeq = mSeq % 4;
        mNseq = mNseq % 10;
        // The frame is always 20 bytes. In the last frame the bytes after the data stay zero, and
        // the count in the header tells how many are real.
        byte[] txb = new byte[20];
        // GATT frame header:  0  1   2  3   4 5 6   7
        //                     eou    seq     nbytes
        txb[0] = getFrameHdr(eou, mSeq++, mSendleft); // nBytes is the count of data bytes in this frame

        System.arraycopy(Arrays.copyOfRange(data, mIndex, mIndex + mSendleft), 0, txb, 1, mSendleft);

        // A failed write ends the whole session with code 6.
        if (!TrackerService.getInstance().mUart.writeBinaryData(txb)) {
            failed(6, "Write error");
            return;
        }

        // Fires when mNseq is 0, i.e. on the first frame and every tenth after it, using mIndex
        // before this frame is added. Example: len 1900 and mIndex 190 gives 10.
        if (mNseq==0) { // emit progress every 10 pkt send
            mBuilder.setProgress(len, mIndex, false);
            mNotifyManager.notify(NOTI_ID, mBuilder.build());

            emitProgressNotifications((int) ((mIndex * 100.0f) / len));
        }
        mNseq++;

        // mSeq was post-incremented when the header was built, so it equals 1 right after a seq-0
        // frame. The sleep therefore happens once per four frames, on this thread, delaying every
        // queued event. An interrupt during the sleep is ignored.
        if (mThrottleValue > 0) {
            try {
                if (mSeq==1) // every 4 packet
                    Thread.sleep(mThrottleValue);
            } catch (InterruptedException ie) {
            }
        }

        mIndex += 19; // 19 byte data of 20 byte Gatt frame

        // Once cancel or abort is flagged, no further frame is queued.
        if (!mIsCanceled && !mIsAborted)
            mHandler.sendEmptyMessage(EV_FILE_PUSH);
    }

    /**
     * Starts a full online upgrade: resets the flags and frame counters, registers
     * mFileCompletionHandler for FT_END requests and posts EV_START. It also shows the download
     * notification and broadcasts the progress action without a progress extra.
     */
    public void init() {
        mIsAborted = false;
        mIsCanceled = false;

        mProgress = 0;
        mSendleft = 0;
        mIndex = 0;
        mSeq = 0;
        mNseq = 0;

        TrackerService.getInstance().setReqHandler(BaseRequest.Type.FT_END, this.mFileCompletionHandler);

        mHandler.sendEmptyMessage(EV_START);
        mBuilder.setContentTitle("Update")
                .setContentText("Download in progress ...")
                .setSmallIcon(R.mipmap.ic_push);
        mNotifyManager.notify(NOTI_ID, mBuilder.build());
        // emit notification
        emitNotifications("com.pt.FUP.ACTION_UPLOAD_PROGRESS");

        initThrottle();
    }

    /**
     * Starts a push of a file already in memory, skipping the status and firmware lookups. The
     * file becomes the single list entry, the state is set straight to ST_FILE_RX, and
     * EV_FILE_RCVD hands it to push. After its ack, mFilePos passes the end of the list and EV_EOU
     * completes the session.
     */
    public void init(String fn, Long type, byte[] data) {
        mIsAborted = false;
        mIsCanceled = false;

        mProgress = 0;
        mSendleft = 0;
        mIndex = 0;
        mSeq = 0;
        mNseq =0;

        TrackerService.getInstance().setReqHandler(BaseRequest.Type.FT_END, this.mFileCompletionHandler);
        mFileContent = data;
        Firmware cf = new Firmware();
        cf.type = type;
        cf.url = "/" + fn;
        mFileList.add(cf);

        mState = ST_FILE_RX;

        mHandler.sendEmptyMessage(EV_FILE_RCVD);

        mBuilder.setContentTitle("Update")
                .setContentText("Receieved " + fn + ".")
                .setSmallIcon(R.mipmap.ic_push);
        mNotifyManager.notify(NOTI_ID, mBuilder.build());

        initThrottle();
    }

    /**
     * Always returns null.
     */
    public byte[] pull(int type) {
        return null;
    }

    /**
     * Clears the FT_END handler registration first, then sets the cancel flag that pushContent
     * checks. EV_CANCEL is posted only while the looper thread is alive; after a terminal method
     * has quit it, nothing is posted.
     */
    public void cancel() {
        TrackerService.getInstance().setReqHandler(BaseRequest.Type.FT_END, null);
        mIsCanceled = true;
        if (this.isAlive())
            mHandler.sendEmptyMessage(EV_CANCEL);
        TLog.d(TAG, "UHT: canceled.");
    }

    /**
     * File Completion event Handler
     */
    RequestHandler mFileCompletionHandler = new RequestHandler() {
        @Override
        public void onRecv(Context context, BaseRequest request) {
            // Handles the device's FT_END request for the file just pushed. The pending EV_TIMEOUT
            // is removed first, so the 15-second watchdog cannot fail an acknowledged file.
            // FILE_OK advances through EV_FILE_PUSHED. Any other status, or a request that cannot
            // be parsed, calls failed with EV_CANCEL's value as the error code and marks the
            // session aborted.
            try {
                FileUpdateEventHandler fue = new FileUpdateEventHandler(request);
                FileUpdateEventHandler.FUP_STATUS status = fue.getUpdateStatus();
                TLog.i(TAG, "UHT: $RFE, status=" + request.getValue(BaseRequest.Key.fus));
                mHandler.removeMessages(EV_TIMEOUT);

                if (status == FileUpdateEventHandler.FUP_STATUS.FILE_OK)
                    mHandler.sendEmptyMessage(EV_FILE_PUSHED);
                else {
                    failed(EV_CANCEL, "Device upgrade status: " + status);
                    mIsAborted = true;
                }
            } catch (Exception e) {
                TLog.e(TAG, "Bad file completion, cf:" + request.toString(), e.fillInStackTrace());
                failed(EV_CANCEL, "Device upgrade status: " + EV_ERROR);
                mIsAborted = true;
            }
        }
    };

    /**
     * Shared failure path: clears the FT_END handler, broadcasts ACTION_UPLOAD_FAILED with code
     * and cause, removes the notification and quits the looper. Looper.quit discards queued
     * messages, so pending frames or timeouts are dropped, and a HandlerThread cannot be
     * restarted. Codes used here: 3 missing device info, 6 lookup, download, status or write
     * errors, 8 device timeouts, -8 unexpected event.
     */
    void failed(Integer error, String cause) {
        TrackerService.getInstance().setReqHandler(BaseRequest.Type.FT_END, null);

        emitErrorNotification(error, cause);
        mNotifyManager.cancel(NOTI_ID);
        this.quit();
        mState = ST_IDLE;

        mFileList.clear();
        mFileContent = null;

        TLog.w(TAG, "UHT: Failed, Error:" + error + ", cause:" + cause);
    }

    /**
     * Same teardown as failed, but broadcasts ACTION_UPLOAD_COMPLETED unless the session was
     * cancelled, which is how EV_CANCEL ends without a result broadcast.
     */
    void complete() {
        TrackerService.getInstance().setReqHandler(BaseRequest.Type.FT_END, null);

        if (!mIsCanceled)
            emitNotifications("com.pt.FUP.ACTION_UPLOAD_COMPLETED");

        mNotifyManager.cancel(NOTI_ID);
        this.quit();
        mState = ST_IDLE;
        mFileList.clear();
        mFileContent = null;

        TLog.i(TAG, "UHT: completed.");
    }

    /**
     * Same teardown as complete, but reports ACTION_UPGRADE_NOT_REQUIRED; it does not clear the
     * FT_END handler registration.
     */
    void notRequired() {

        if (!mIsCanceled)
            emitNotifications("com.pt.FUP.ACTION_UPGRADE_NOT_REQUIRED");

        mNotifyManager.cancel(NOTI_ID);
        this.quit();
        mState = ST_IDLE;

        mFileList.clear();
        mFileContent = null;

        TLog.i(TAG, "UHT: Update not required.");
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered inside this app's process
     * get them.
     */
    private void emitNotifications(final String action) {
        Intent in = new Intent(action);
        LocalBroadcastManager.getInstance(TrackerService.getInstance().mUartService.getApplicationContext()).sendBroadcast(in);
    }

    private void emitProgressNotifications(final Integer progress) {
        Intent in = new Intent("com.pt.FUP.ACTION_UPLOAD_PROGRESS");
        in.putExtra("progress", progress);
        LocalBroadcastManager.getInstance(TrackerService.getInstance().mUartService.getApplicationContext()).sendBroadcast(in);
    }

    private void emitErrorNotification(final Integer error, final String error2) {
        Intent in = new Intent("com.pt.FUP.ACTION_UPLOAD_FAILED");
        in.putExtra("errorCode", error);
        in.putExtra("errorCause", error2);

        LocalBroadcastManager.getInstance(TrackerService.getInstance().mUartService.getApplicationContext()).sendBroadcast(in);
    }

    /**
     * Android 4.4 and below reads "uart.kk.throttle", and 5.0 and 5.1 read "uart.lp.throttle".
     * Other versions keep the current value, which starts at 0, meaning no sleep.
     */
    void initThrottle() {

        if ( Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) // 4.4 & less
            mThrottleValue = Configuration.mIntProps.get("uart.kk.throttle");
         else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                        Build.VERSION.SDK_INT==Build.VERSION_CODES.LOLLIPOP_MR1) // 5.0-5.1.1
                mThrottleValue = Configuration.mIntProps.get("uart.lp.throttle");

        TLog.i(TAG, "UHT: Throttle set for:" + mThrottleValue);
    }

    /**
     * Packs the frame header byte: bit 7 is the end flag, bits 5 and 6 are the sequence, and the
     * low five bits are the data count. Nothing is masked, so seq must stay within 0..3 and hdrLen
     * within 0..31; pushContent passes at most 3 and 19. Example: (false, 1, 19) gives 0x33.
     */
    byte getFrameHdr (boolean IsEOU, int seq, int hdrLen) {
        int prefix = 0;
        if (IsEOU)
            prefix |= 0x80;
        prefix |= seq<<5;
        prefix |= hdrLen;
        return (byte)prefix;
    }
}

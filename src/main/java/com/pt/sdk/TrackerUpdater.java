/*
 * Runs a tracker firmware update as a state machine on its own handler thread. Each step posts the
 * next event, and the switch in startThread acts on an event only when mState matches the step
 * that should produce it, so events left over after a cancel or failure are dropped. The
 * no-argument init() fetches the file list, then downloads, announces and pushes each file in
 * turn, advancing mFilePos on each EV_FILE_PUSHED. The other init() starts at the push of one
 * supplied file. mState, mFilePos, mFileList and mFileContent are shared by the handler thread and
 * public callers such as cancel() and pushContent(), and reset() returns them to idle.
 */
package com.pt.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pt.TLog;
import com.pt.sdk.request.FileTransferStart;
import com.pt.ws.AwsClient;
import com.pt.ws.CHFirmwareMgt;
import com.pt.ws.Firmware;
import com.pt.ws.FirmwareMgt;
import com.pt.ws.FtpClient;
import com.pt.ws.PtError;
import com.pt.ws.TrackerInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Firmware update of a tracker connected through a TrackerManager. The same steps as
 * UpgradeHandlerThread: fetch the list of firmware files for the tracker, download each file,
 * announce it (FileTransferStart), push it in 20-byte frames when the tracker answers "SFS", and
 * wait for the tracker's transfer end ("RFE", handled by TrackerManager). The steps run on a
 * handler thread; progress and the outcome go to the manager's TrackerManagerCallbacks.
 */
public class TrackerUpdater {
    public static final String TAG = "PT";

    /**
     * Message codes for mHandler, each handled in the switch in startThread. EV_TIMEOUT is the one
     * posted with a delay and later removed again.
     */
    public static final int EV_START = 0;
    public static final int EV_FW_RCVD = 2;
    public static final int EV_FILE_RCVD = 3;
    public static final int EV_FILE_PUSH = 4;
    public static final int EV_FILE_PUSHED = 5;
    public static final int EV_CANCEL = 6;
    public static final int EV_EOU = 7;
    public static final int EV_TIMEOUT = 10;

    /**
     * Values of mState: ST_FW_RX while the list is fetched, ST_FILE_RX while a file is downloaded,
     * ST_FILE_PUSH from the announce until the file is acknowledged, and ST_IDLE otherwise.
     */
    public static final int ST_IDLE = 100;
    public static final int ST_FW_RX = 102;
    public static final int ST_FILE_RX = 103;
    public static final int ST_FILE_PUSH = 104;

    /**
     * Milliseconds the tracker has after the last frame to acknowledge a file before EV_TIMEOUT
     * fails the update.
     */
    private static final long RFE_WAIT_TO = 15000;
    /**
     * 19 still fits in the header's five length bits, whose largest value is 31.
     */
    private static final int FRAME_DATA_LEN = 19;

    final TrackerManager mTm;
    final ArrayList<Firmware> mFileList = new ArrayList<>();
    /**
     * Index into mFileList of the file now being downloaded or pushed.
     */
    int mFilePos = 0;

    /**
     * volatile because the handler thread and public methods such as cancel() and pushContent(),
     * which callers may run on other threads, both read or set it.
     */
    volatile int mState = ST_IDLE;
    /**
     * Bytes of the current file, set by download() or by the one-file init() and read by the
     * EV_FILE_RCVD step.
     */
    byte[] mFileContent = null;
    boolean mIsAborted = false;
    boolean mIsCanceled = false;
    Handler mHandler;
    private HandlerThread mThread;

    public TrackerUpdater(TrackerManager tm) {
        mTm = tm;
    }

    private void startThread() {
        // An already running thread and its handler are kept, so a second init() reuses them; a
        // new thread gets a new handler bound to its looper.
        if (mThread != null && mThread.isAlive())
            return;
        mThread = new HandlerThread("TrackerUpdater");
        mThread.start();
        mHandler = new Handler(mThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case EV_START:
                        getFirmware();
                        break;
                    case EV_FW_RCVD:
                        // After a cancel or failure mState is ST_IDLE, so a late event from the
                        // list step does nothing.
                        if (mState == ST_FW_RX) {
                            mState = ST_FILE_RX;
                            download(mFileList.get(mFilePos));
                        }
                        break;
                    case EV_FILE_RCVD:
                        if (mState == ST_FILE_RX) {
                            mState = ST_FILE_PUSH;
                            announce(mFileList.get(mFilePos), mFileContent);
                        }
                        break;
                    case EV_FILE_PUSH:
                        writeFrames((byte[]) msg.obj);
                        break;
                    case EV_FILE_PUSHED:
                        // The ack has arrived, so the pending no-ack timeout is dropped first,
                        // even when the state check below then ends the step.
                        removeMessages(EV_TIMEOUT);
                        if (mState != ST_FILE_PUSH)
                            break;
                        // Example with 2 files: the first ack moves mFilePos to 1 and downloads
                        // that file; the second makes it 2 and posts EV_EOU.
                        mFilePos += 1;
                        if (mFilePos < mFileList.size()) {
                            mState = ST_FILE_RX;
                            download(mFileList.get(mFilePos));
                        } else {
                            sendEmptyMessage(EV_EOU);
                        }
                        break;
                    case EV_EOU:
                        TLog.i(TAG, "TU: EOU");
                        mTm.getTrackerManagerCallback().onFileUpdateCompleted(address());
                        reset();
                        break;
                    case EV_CANCEL:
                        reset();
                        break;
                    case EV_TIMEOUT:
                        // A timeout that fires after the state has left ST_FILE_PUSH is ignored.
                        if (mState == ST_FILE_PUSH)
                            failed(8, "No file ack from device");
                        break;
                    default:
                        TLog.w(TAG, "TU: Unhandled: State: " + mState + ", Event: " + msg.what);
                }
            }
        };
    }

    String address() {
        // The callbacks get the USB device name in USB mode, otherwise the Bluetooth address, and
        // an empty string when no device is set.
        if (mTm.isModeUsb)
            return mTm.getUsbDevice() != null ? mTm.getUsbDevice().getDeviceName() : "";
        return mTm.getBluetoothDevice() != null ? mTm.getBluetoothDevice().getAddress() : "";
    }

    /**
     * Starts an update with the files the firmware service offers for the tracker.
     */
    public void init() {
        mIsAborted = false;
        mIsCanceled = false;
        mFileList.clear();
        mFilePos = 0;
        mFileContent = null;
        startThread();
        // The state is set before EV_START is posted, so the EV_FW_RCVD that getFirmware() posts
        // passes its ST_FW_RX check.
        mState = ST_FW_RX;
        mHandler.sendEmptyMessage(EV_START);
    }

    /**
     * Starts an update with one file already loaded; fileType is the tracker's file type code.
     */
    public void init(String fileName, Long fileType, byte[] data) {
        mIsAborted = false;
        mIsCanceled = false;
        mFileList.clear();
        mFilePos = 0;
        Firmware cf = new Firmware();
        // A null type becomes 0, which announce() sends as "0".
        cf.type = fileType != null ? fileType : 0L;
        // The leading slash makes a path whose last segment announce() sends, e.g. "fw.bin"
        // becomes "/fw.bin" and is announced as "fw.bin".
        cf.url = "/" + fileName;
        mFileList.add(cf);
        mFileContent = data;
        startThread();
        // The list fetch and download are skipped: EV_FILE_RCVD in ST_FILE_RX goes straight to
        // announce() with the supplied data.
        mState = ST_FILE_RX;
        mHandler.sendEmptyMessage(EV_FILE_RCVD);
    }

    void getFirmware() {
        TrackerInfo ti = mTm.getTrackerInfo();
        if (ti == null) {
            failed(3, "Tracker information is not available.");
            return;
        }
        PtError err = new PtError();
        List<Firmware> files;
        String name = mTm.getBluetoothDevice() != null ? mTm.getBluetoothDevice().getName() : null;
        // Trackers whose Bluetooth name starts with "HOS" get their list from CHFirmwareMgt; a
        // null name takes the FirmwareMgt branch.
        if (name != null && name.startsWith("HOS"))
            files = CHFirmwareMgt.get(ti, err);
        else {
            // A "PT40" product is looked up as "PT40-C" with the same serial and version fields;
            // other products are passed unchanged.
            TrackerInfo info = "PT40".equals(ti.product)
                    ? new TrackerInfo("PT40-C", ti.SN, ti.mvi, ti.bvi, ti.imei) : ti;
            // No address is passed in USB mode.
            files = FirmwareMgt.get(mTm.isModeUsb ? null : address(), info, err);
        }
        // null means the lookup failed, with the cause in err; an empty list means nothing to
        // update; otherwise the files are appended to mFileList in order.
        if (files == null) {
            failed(6, err.toString());
            return;
        }
        if (files.isEmpty()) {
            TLog.i(TAG, "TU: Update not required.");
            mTm.getTrackerManagerCallback().onFwUptodate(address());
            reset();
            return;
        }
        for (Firmware f : files) {
            TLog.d(TAG, "TU: Model:" + f.model + "," + f.versionLabel + "," + f.versionLevel + "," + f.url);
            mFileList.add(f);
        }
        mHandler.sendEmptyMessage(EV_FW_RCVD);
    }

    void download(Firmware cf) {
        TLog.i(TAG, "TU: download: " + cf.url);
        PtError err = new PtError();
        // URLs starting with "ftp" go through FtpClient and all others through AwsClient; null or
        // empty content fails the update with code 6.
        if (cf.url.startsWith("ftp")) {
            mFileContent = new FtpClient().getFile(cf.url, err);
        } else {
            mFileContent = new AwsClient().getFile(cf.url, err);
        }
        if (mFileContent == null || mFileContent.length == 0) {
            failed(6, "Download failed:" + err);
            return;
        }
        mHandler.sendEmptyMessage(EV_FILE_RCVD);
    }

    void announce(Firmware cf, byte[] data) {
        String fn = Uri.parse("http://" + cf.url).getLastPathSegment();
        TLog.i(TAG, "TU: announce " + fn + " of size " + data.length);
        mTm.getTrackerManagerCallback().onFileUpdateStarted(address(), fn);
        // Only the announce is sent here. The push waits for pushContent(), which does nothing
        // unless mState is ST_FILE_PUSH.
        mTm.sendRequest(new FileTransferStart(Long.toString(cf.type), fn, data.length), null, null);
    }

    /**
     * Pushes the file content; called when the tracker accepted the transfer ("SFS").
     */
    public void pushContent(byte[] data) {
        // Pushes outside the push step, or before any init() has started the thread, are dropped.
        if (mState != ST_FILE_PUSH || mHandler == null) {
            TLog.w(TAG, "TU: Ignoring push in state " + mState);
            return;
        }
        // The bytes are handed to the handler thread, so writeFrames() runs there in order with
        // the other events.
        mHandler.obtainMessage(EV_FILE_PUSH, data).sendToTarget();
    }

    /**
     * Each frame: a header byte (bit 7 end of file, bits 5-6 sequence 0-3, bits 0-4 data length)
     * and up to 19 data bytes.
     */
    void writeFrames(byte[] data) {
        int len = data.length;
        int seq = 0;
        int lastProgress = -1;
        // Example for 45 bytes: frames at index 0, 19 and 38 carry 19, 19 and 7 bytes, with
        // headers 0x13, 0x33 and 0xC7 (end bit, sequence 2, length 7).
        for (int index = 0; index < len; index += FRAME_DATA_LEN) {
            // Checked before every frame, so a cancel or failure stops the push at the next frame.
            if (mIsCanceled || mIsAborted || mState != ST_FILE_PUSH)
                return;
            int n = Math.min(FRAME_DATA_LEN, len - index);
            byte[] frame = new byte[n + 1];
            // The end bit is set on the frame that reaches the last byte, and n is at most 19 so
            // it stays in the low five bits.
            frame[0] = (byte) ((index + n >= len ? 0x80 : 0) | (seq << 5) | n);
            System.arraycopy(Arrays.copyOfRange(data, index, index + n), 0, frame, 1, n);
            // The sequence runs 0, 1, 2, 3, 0 to fit the two header bits.
            seq = (seq + 1) % 4;
            if (mTm.isModeUsb) {
                try {
                    // A serial write error fails the update and stops the loop.
                    mTm.mSerialSocket.write(frame);
                } catch (IOException e) {
                    failed(6, "Write error: " + e.getMessage());
                    return;
                }
            } else {
                if (mTm.mRXBinCharacteristic == null) {
                    failed(6, "Write error: no binary channel");
                    return;
                }
                // the writes only queue here: the wait for the file ack starts when the last one is done
                mTm.writeCharacteristic(mTm.mRXBinCharacteristic, frame)
                        .done(device -> { if ((frame[0] & 0x80) != 0) mHandler.sendEmptyMessageDelayed(EV_TIMEOUT, RFE_WAIT_TO); })
                        .fail((device, status) -> failed(6, "Write error: " + status))
                        .enqueue();
            }
            // Percent of bytes sent or queued so far, computed in long arithmetic so large files
            // don't overflow; for 45 bytes the frames give 42, 84 and 100.
            int progress = (int) (((index + n) * 100L) / len);
            // A report goes out only when the tens digit changes. Since -1 / 10 is 0 in Java, a
            // first frame below 10% is not reported.
            if (progress / 10 != lastProgress / 10) {
                lastProgress = progress;
                mTm.getTrackerManagerCallback().onFileUpdateProgress(address(), progress);
            }
        }
        TLog.i(TAG, "TU: File pushed. wait for acknowledgement ...");
        // Only USB starts the ack timeout here; Bluetooth starts it in the last write's done
        // callback.
        if (mTm.isModeUsb)
            mHandler.sendEmptyMessageDelayed(EV_TIMEOUT, RFE_WAIT_TO);
    }

    public void failed(int error, String cause) {
        TLog.w(TAG, "TU: Failed, Error:" + error + ", cause:" + cause);
        // A failure while already idle is only logged, so errors after the first one, or after a
        // cancel, send no second callback.
        if (mState == ST_IDLE)
            return;
        reset();
        mTm.getTrackerManagerCallback().onFileUpdateFailed(address(), new TSError(error, cause));
    }

    public void cancel() {
        // The flag stops a running writeFrames() at its next frame. Setting mState here, not only
        // in the queued EV_CANCEL, makes the state-checking steps ignore events already queued
        // ahead of it.
        mIsCanceled = true;
        if (mHandler != null)
            mHandler.sendEmptyMessage(EV_CANCEL);
        mState = ST_IDLE;
        TLog.d(TAG, "TU: canceled.");
    }

    void reset() {
        // Removing the timeout keeps an old EV_TIMEOUT from failing a later update that is in its
        // push step.
        if (mHandler != null)
            mHandler.removeMessages(EV_TIMEOUT);
        mState = ST_IDLE;
        mFileList.clear();
        mFilePos = 0;
        mFileContent = null;
    }
}

/*
 * Runs one Android handler thread that carries all outbound control-frame writes and inbound frame
 * dispatch for the tracker's uart link. Callers on any thread post messages through mHandler, and
 * handleMessage then writes requests and statuses, retries failed writes after a delay, and moves
 * to the next pending frame once a write ends. An outgoing request stays in mXmitQueue until a
 * status of its mapped type arrives, or until a delayed timeout message removes it and calls its
 * handler's onError. It also reads the characteristics in sDIS_CHARS one at a time, then enables
 * notifications. mBusy is shared: caller threads read it to decide whether to queue, and the
 * handler thread sets it around each write.
 */
package com.pt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.pt.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MsgHandlerThread queues control frames (requests and statuses) to be written
 * over the uart. A failed write is retried up to FRAME_RETRY_MAXCNT times,
 * FRAME_RETRY_TIMEOUT ms apart. Frames submitted while a write is in progress
 * wait in a pending queue and are sent afterwards.
 *
 * Each transmitted request waits for its matching status; if none arrives
 * within the request's timeout, its status handler gets an error.
 */
public class MsgHandlerThread extends HandlerThread {
    public static final String TAG = "PT";

    /**
     * Message codes for mHandler, posted by the methods below and by handleMessage itself to chain
     * steps such as retries, timeouts and characteristic reads.
     */
    public static final int MSG_RX_REQ = 1;
    public static final int MSG_RX_STATUS = 2;
    public static final int MSG_TX_REQ = 3;
    public static final int MSG_TX_STATUS = 4;
    public static final int MSG_READ_DIS = 5;
    public static final int MSG_RX_DIS = 6;
    public static final int MSG_ENABLE_NOTI = 7;
    public static final int MSG_DISABLE_NOTI = 8;
    public static final int MSG_XMIT_REQ_TIMEOUT = 10;
    public static final int MSG_XMIT_STATUS_TIMEOUT = 11;
    public static final int MSG_RESET = 12;

    /**
     * A frame is written at most FRAME_RETRY_MAXCNT + 1 times: retryCnt starts at 0 and retries
     * while it is below 10, so 11 attempts spread over at least 10 × 80 = 800 ms.
     */
    public static final int FRAME_RETRY_TIMEOUT = 80;
    public static final int FRAME_RETRY_MAXCNT = 10;

    /**
     * Timeout used for outgoing statuses.
     */
    public static final int STATUS_TIME_OUT = 20;

    final Context mContext;
    /**
     * Created in the constructor after start(), bound to this thread's looper, so every case of
     * handleMessage runs on this one thread in posting order.
     */
    Handler mHandler = null;

    /**
     * True while handleMessage is inside a write; _sendRequest and _sendStatus check it on the
     * caller's thread and, if set, park the frame in mPendingXmitQueue instead of posting it.
     */
    AtomicBoolean mBusy = new AtomicBoolean();
    /**
     * Last inbound request of EVENT type; it is recorded before the connection check, so it is
     * kept even when the event itself is ignored.
     */
    protected BaseRequest mLastEvent = null;

    /**
     * Holds one outgoing frame with the status type expected back, the handler to notify, the
     * timeout in ms, a handle, a retry count and the transmit time; used for both requests and
     * statuses.
     */
    final class ReqTuple {
        public final String mStatus;
        public final ControlFrame mFrame;
        public final StatusHandler mStatusHandler;
        public final int mTimeout;
        /**
         * Taken from the static sHANDLES counter, which goes up by one per tuple and restarts at 0
         * whenever a new MsgHandlerThread is constructed.
         */
        public final Integer handle;
        public Integer retryCnt;
        /**
         * Set only after a request is written successfully; used only to log the elapsed time when
         * its status or timeout arrives.
         */
        public long mTxTS;

        ReqTuple(ControlFrame frame, String status,
                StatusHandler statusHandler, int timeout) {
            mStatus = status;
            mFrame = frame;
            mStatusHandler = statusHandler;
            mTimeout = timeout;
            handle = sHANDLES++;
            retryCnt = 0;
        }

        /**
         * Equality is by handle alone, which lets mXmitQueue.remove(tuple) find the entry created
         * for that tuple.
         */
        @Override
        public final boolean equals(Object obj) {
            ReqTuple other = (ReqTuple) obj;
            return handle == other.handle;
        }
    }

    /**
     * Inbound request handlers keyed by request type, filled by setReqHandler on the caller's
     * thread and read on the handler thread in MSG_RX_REQ.
     */
    protected HashMap<String, RequestHandler> mInboundRequests = new HashMap<String, RequestHandler>();
    protected HashMap<String, StatusHandler> mPendingOutboundRequests = new HashMap<String, StatusHandler>();
    /**
     * Characteristics read in list order by the MSG_READ_DIS / MSG_RX_DIS cycle.
     */
    protected static ArrayList<UUID> sDIS_CHARS = new ArrayList<UUID>();
    static {
        sDIS_CHARS.add(Uart.MAUNF_NAME_CHAR_UUID);
        sDIS_CHARS.add(Uart.MODEL_CHAR_UUID);
        sDIS_CHARS.add(Uart.FW_REV_CHAR_UUID);
    }
    /**
     * Index into sDIS_CHARS of the next characteristic to read; advanced by MSG_RX_DIS and set
     * back to 0 once every entry has been read.
     */
    int dis_pos = 0;

    /**
     * This holds requests that have been sent, or are about to be sent, and are still waiting for
     * their status or timeout. Both queues are filled on the callers' threads while the handler
     * thread reads and empties them.
     */
    CopyOnWriteArrayList<ReqTuple> mXmitQueue = new CopyOnWriteArrayList<ReqTuple>();
    /**
     * Frames submitted while mBusy was set; after each write the handler removes the head and
     * submits it again through _sendNext.
     */
    CopyOnWriteArrayList<ReqTuple> mPendingXmitQueue = new CopyOnWriteArrayList<ReqTuple>();
    static int sHANDLES = 0;

    /**
     * start() must run before getLooper(), since the looper only exists once the thread is
     * running; getLooper waits for it.
     */
    public MsgHandlerThread(Context context, TrackerService service) {
        super("MsgHandlerThread");
        sHANDLES = 0;
        mContext = context;
        mBusy.set(false);

        start();
        mHandler = new Handler(getLooper()) {

            @Override
            public final void handleMessage(Message msg) {
                TLog.i(TAG, "MH: Msg:" + msg.what + (mBusy.get() ? ", BUSY" : ", IDLE"));
                ReqTuple tuple;
                switch (msg.what) {
                // Writes a fixed three-byte test payload as binary data, without going through
                // either queue or the retry logic.
                case MsgHandlerThread.MSG_TEST: {
                    TLog.i(TAG, "MH: Test msg" );
                    byte[] b = {1, 2, 3};
                    TrackerService.getInstance().mUart.writeBinaryData(b);
                    break;
                }
                    
                // Dispatches to the handler registered for the request type first; the EVENT
                // bookkeeping below runs whether or not a handler exists.
                case MsgHandlerThread.MSG_RX_REQ: {
                    BaseRequest request = (BaseRequest) msg.obj;
                    RequestHandler handler = mInboundRequests.get(request
                            .mType);
                    if (handler != null) {
                        handler.onRecv(mContext, request);
                    }
                    if (request.mType.equals(BaseRequest.Type.EVENT.value())) {
                        mLastEvent = request;
                        
                        if (!TrackerService.getInstance().isConnected()) {
                            TLog.w(TAG, "MH: Ignore event, Tracker is disconnected!");
                            break;
                        }
                        EventParam event = EventParam.fromString(request.getValue(BaseRequest.Key.EVENT));
                        // A power-on or BLE-on event makes the uart resynchronise.
                        if (event == EventParam.EV_POWER_ON ||
                            event == EventParam.EV_BLE_ON) {
                            TrackerService.getInstance().mUart.sync();
                        }
                    }
                    break;
                }

                // Matches the received status to the first tuple in mXmitQueue whose expected type
                // equals it; since requests are appended, the oldest wins, e.g. two outstanding
                // requests both expecting the same type get answered in send order.
                case MsgHandlerThread.MSG_RX_STATUS: {
                    BaseStatus status = (BaseStatus) msg.obj;
                    tuple = null;
                    for (ReqTuple t : mXmitQueue) {
                        if (t.mStatus.equals(status.mType)) {
                            tuple = t;
                            break;
                        }
                    }
                    if (tuple == null) {
                        TLog.w(TAG, "MH: -?- Rx stale status:"+ status.mType);
                        break;
                    }
                    TLog.i(TAG, "MH: --- Rx status:" + status.mType +", " + 
                            (System.currentTimeMillis() - tuple.mTxTS) + "ms" );
                    // matching request found, remove it from the transmit queue
                    mXmitQueue.remove(tuple);
                    
                    TLog.d(TAG, "MH: Remove RT w/handle " + tuple.handle);
                    // Cancels this request's pending timeout before the handler runs, so onError
                    // cannot follow a successful reply; a status that arrives after the timeout
                    // fired finds no tuple and is logged as stale.
                    mHandler.removeMessages(MSG_XMIT_REQ_TIMEOUT, tuple);

                    if (tuple.mStatusHandler != null) {
                        tuple.mStatusHandler.onRecv(mContext, status);
                    }

                    break;
                }
                // The tuple is already in mXmitQueue, placed there by _sendRequest; mBusy is
                // raised during the write so frames submitted meanwhile go to the pending queue.
                case MsgHandlerThread.MSG_TX_REQ: {
                    tuple = (ReqTuple) msg.obj;
                    String frameHeader = tuple.mFrame.mType;
                    if (TrackerService.getInstance().mUart.isConnected()) {
                        mBusy.set(true);

                        try {
                            if (TrackerService.getInstance().mUart.writeControlFrame(tuple.mFrame.toBytes())) {
                                // do not dequeue yet
                                // data sent successfully,queue the timeout
                                TLog.i(TAG, "MH: +++ " + frameHeader + " req xmitted.");
                                tuple.mTxTS = System.currentTimeMillis();
                                // A timeout of 0 or less posts no timeout message, so the request
                                // stays in mXmitQueue until a matching status arrives or
                                // cancelAllRequests runs.
                                if (tuple.mTimeout > 0) {
                                    Message mout = mHandler.obtainMessage(
                                            MsgHandlerThread.MSG_XMIT_REQ_TIMEOUT, tuple);
                                    mHandler.sendMessageDelayed(mout, tuple.mTimeout);
                                }
                                TLog.d(TAG, "MH: after sending " + frameHeader + ", Q ="  + mPendingXmitQueue.size());
                                // mBusy is cleared first because _sendNext would otherwise see the
                                // flag and put the frame straight back into the pending queue.
                                if (mPendingXmitQueue.size() > 0) {
                                    mBusy.set(false);
                                    _sendNext(mPendingXmitQueue.remove(0));
                                }
                            } else {
                                // The tuple stays in mXmitQueue while the same tuple is re-posted
                                // 80 ms later; mBusy is cleared below in the meantime, so new
                                // frames are posted directly instead of waiting.
                                if (tuple.retryCnt < FRAME_RETRY_MAXCNT) {
                                    tuple.retryCnt++;
                                    TLog.i(TAG, "MH: *** retrying REQ " + frameHeader);
                                    Message mout = mHandler.obtainMessage(
                                            MsgHandlerThread.MSG_TX_REQ, tuple);
                                    mHandler.sendMessageDelayed(mout,
                                            FRAME_RETRY_TIMEOUT);
                                } else {
                                    TLog.w(TAG, "MH: Giving up on :" +frameHeader);
                                    // After the last retry the request is removed and the handler
                                    // gets onError; no timeout message exists yet, since one is
                                    // only posted after a successful write.
                                    mXmitQueue.remove(tuple);
                                    if (tuple.mStatusHandler != null) {
                                        // give up
                                        tuple.mStatusHandler
                                                .onError(mContext);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception is routed through MSG_XMIT_REQ_TIMEOUT so the request
                            // is removed and onError called exactly as for a timeout.
                            TLog.e(TAG, "Write failed:" + tuple.mFrame.toString(), e.fillInStackTrace());
                            mBusy.set(false);
                            // report the failed request as timed out
                            Message mout = mHandler.obtainMessage(MsgHandlerThread.MSG_XMIT_REQ_TIMEOUT, tuple);
                            mHandler.sendMessage(mout);
                        }

                        // Clears the flag on every path out of the write, including success and
                        // retry scheduling.
                        mBusy.set(false);
                    } else {
                        // With the uart disconnected the frame is not written; the next pending
                        // frame is still submitted, and the request is failed at once through an
                        // immediate timeout message.
                        TLog.i(TAG, "MH: *** " + frameHeader + " dropped!.");
                        TLog.d(TAG, "MH: after sending" + frameHeader + ", TX Q =" + mPendingXmitQueue.size());
                        if (mPendingXmitQueue.size() > 0) {
                            _sendNext(mPendingXmitQueue.remove(0));
                        }
                        // report the dropped request as timed out
                        Message mout = mHandler.obtainMessage(MsgHandlerThread.MSG_XMIT_REQ_TIMEOUT, tuple);
                        mHandler.sendMessage(mout);
                    }
                    break;
                }

                // outgoing status
                case MsgHandlerThread.MSG_TX_STATUS: {
                    // Statuses are never placed in mXmitQueue and no reply is awaited, so a
                    // successful write posts no timeout message.
                    tuple = (ReqTuple) msg.obj;
                    String status = tuple.mFrame.mType;
                    if (TrackerService.getInstance().mUart.isConnected()) {
                        mBusy.set(true);
                        try {
                            // write is successful
                            if (TrackerService.getInstance()
                                    .mUart
                                    .writeControlFrame(tuple.mFrame.toBytes())) {
                                TLog.i(TAG, "MH: +++ " + status + " status xmitted.");
                                TLog.d(TAG, "MH: after sending" + status + ", TX Q =" + mPendingXmitQueue.size());
                                if (mPendingXmitQueue.size() > 0) {
                                    mBusy.set(false);
                                    _sendNext(mPendingXmitQueue.remove(0));
                                }
                            } else {
                                // Same retry scheme as requests; statuses created by sendStatus
                                // carry no handler, so giving up on them only logs.
                                if (tuple.retryCnt < FRAME_RETRY_MAXCNT) {
                                    tuple.retryCnt++;
                                    TLog.i(TAG, "MH: *** retrying STATUS " + status);
                                    Message retryMessage = mHandler
                                            .obtainMessage(
                                                    MsgHandlerThread.MSG_TX_STATUS,
                                                    tuple);
                                    mHandler.sendMessageDelayed(retryMessage,
                                            FRAME_RETRY_TIMEOUT);
                                } else {
                                    TLog.w(TAG, "MH: Giving up on status :" + status);
                                    if (tuple.mStatusHandler != null) {
                                        // give up
                                        tuple.mStatusHandler
                                                .onError(mContext);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            TLog.e(TAG, "Write failed:"+tuple.mFrame.toString(),  e.fillInStackTrace());
                            // A write exception on a status is only logged; the frame is not
                            // retried and the pending queue is not drained here.
                            mBusy.set(false);
                        }
                        mBusy.set(false);
                    } else {
                        TLog.i(TAG, "MH: *** " + status + " dropped!.");
                        TLog.d(TAG, "MH: after sending" + status + ", TX Q =" + mPendingXmitQueue.size());
                        if (mPendingXmitQueue.size() > 0) {
                            _sendNext(mPendingXmitQueue.remove(0));
                        }
                    }
                    break;
                }

                // Fires after the request's timeout, or at once after a dropped or failed write;
                // removing the tuple makes any later status for it count as stale.
                case MsgHandlerThread.MSG_XMIT_REQ_TIMEOUT: {
                    tuple = (ReqTuple) msg.obj;
                    TLog.w(TAG, "MH: ??? Timeout for :" + tuple.handle + "," + tuple.mFrame.mType + ", "
                            + (System.currentTimeMillis() - tuple.mTxTS) + "ms");
                    mXmitQueue.remove(tuple);
                    if (tuple.mStatusHandler != null) {
                        tuple.mStatusHandler.onError(mContext);
                    }
                    break;
                }

                case MsgHandlerThread.MSG_XMIT_STATUS_TIMEOUT: // nothing to do
                    break;

                // Reads the characteristic at dis_pos; its result comes back through onRxChar,
                // which posts MSG_RX_DIS to read the next. With three entries, reads go 0, 1, 2,
                // then at dis_pos 3 the index resets and notifications are enabled.
                case MsgHandlerThread.MSG_READ_DIS: {
                    if (!TrackerService.getInstance().isConnected()) {
                        TLog.w(TAG, "MH: Ignore READ_DIS, Tracker is disconnected!");
                        break;
                    }
                    if (dis_pos < sDIS_CHARS.size()) {
                        TrackerService.getInstance().readCharacteristics(
                                Uart.DIS_UUID, sDIS_CHARS.get(dis_pos));
                    } else {
                        dis_pos = 0;
                        sendEmptyMessage(MsgHandlerThread.MSG_ENABLE_NOTI);
                    }
                    break;
                }

                // Advances to the next characteristic and re-enters MSG_READ_DIS, which decides
                // whether reading is finished.
                case MsgHandlerThread.MSG_RX_DIS: {
                    dis_pos++;
                    sendEmptyMessage(MsgHandlerThread.MSG_READ_DIS);
                    break;
                }

                // Notification changes are dropped, not deferred, while the tracker is
                // disconnected.
                case MsgHandlerThread.MSG_ENABLE_NOTI: {
                    if (!TrackerService.getInstance().isConnected()) {
                        break;
                    }
                    TrackerService.getInstance().mUart.setTXNotification(true);
                    break;
                }
                case MsgHandlerThread.MSG_DISABLE_NOTI: {
                    if (!TrackerService.getInstance().isConnected()) {
                        break;
                    }
                    TrackerService.getInstance().mUart.setTXNotification(false);
                    break;
                }

                // Clears mPendingOutboundRequests and the busy flag only; mXmitQueue, the pending
                // queue and already posted messages are left as they are.
                case MsgHandlerThread.MSG_RESET: {
                    mPendingOutboundRequests.clear();
                    mBusy.set(false);
                    TLog.i(TAG, "MH: Reseted.");
                    break;
                }

                default: {
                    break;
                }
                }
            }
        };
    }

    /**
     * Code for the test message, posted by sendTest.
     */
    static final int MSG_TEST = 99;
    protected void sendTest() {
        mHandler.sendEmptyMessage(MSG_TEST);        
    }

    /**
     * Runs asynchronously, after every message posted before it.
     */
    void reset() {
        mHandler.sendEmptyMessage(MSG_RESET);
    }

    /**
     * the request will be decoded and dispatched to message queue for
     * processing
     * 
     * @param request
     */
    protected void onRxRequest(BaseRequest request) {
        TLog.d(TAG, "MH: Rx Request: " + request.mType);
        Message msg = mHandler.obtainMessage(MsgHandlerThread.MSG_RX_REQ,
                request);
        mHandler.sendMessage(msg);
    }

    /**
     * Routes a pending frame by the first letter of its type: "R" goes out as a request, "S" as a
     * status; any other frame is logged and discarded.
     */
    private void _sendNext(ReqTuple tuple) {
        String frameHeader = tuple.mFrame.mType;
        if (frameHeader.startsWith("R")) {
            _sendRequest(tuple);
        } else if (frameHeader.startsWith("S")) {
            _sendStatus(tuple);
        } else {
            TLog.w(TAG, "MH: Unexpected control frame: " + frameHeader);
        }
    }

    /**
     * Queues a request for transmission. If a write is in progress the
     * request waits in the pending queue; otherwise it is added to the
     * transmit queue, where it stays until its status or timeout arrives.
     * 
     * @param tuple
     */
    private void _sendRequest(ReqTuple tuple) {
        // While a write is running, the request goes to the pending queue and is resubmitted after
        // that write ends.
        if (mBusy.get()) {
            TLog.e(TAG, "MH: Busy " + tuple.mFrame.mType);
            mPendingXmitQueue.add(tuple);
            return;
        }
        // enqueue it if data is not being sent
        mXmitQueue.add(tuple);

        TLog.d(TAG, "MH: sendRequest:RT w/handle "+ tuple.handle + ",from:" + Thread.currentThread().getName() );
        Message msg = mHandler.obtainMessage(MsgHandlerThread.MSG_TX_REQ, tuple);
        mHandler.sendMessage(msg);
    }

    /**
     * Looks up the status type the request expects; a missing or empty mapping throws
     * IllegalArgumentException on the caller's thread before anything is queued. statusTimeout is
     * in ms.
     */
    protected void sendRequest(BaseRequest request, StatusHandler statusHandler,
            int statusTimeout) {
        TLog.d(TAG, "MH: Tx Request: " + request.mType);
        String status = RequestStatusMap.REQ_STATUS_MAP.get(request.mType);
        if (TextUtils.isEmpty(status)) {
            throw new IllegalArgumentException(
                    "Request has no matching status defined!");
        }
        _sendRequest(new ReqTuple(request, status, statusHandler, statusTimeout));
    }

    /**
     * Drops every awaited request and every scheduled timeout without calling any onError; pending
     * frames and already posted MSG_TX_REQ messages still run, and statuses for cleared requests
     * are logged as stale.
     */
    protected void cancelAllRequests() {
        mXmitQueue.clear();
        mHandler.removeMessages(MsgHandlerThread.MSG_XMIT_REQ_TIMEOUT);
    }

    /**
     * Handle received status by 1. remove it from pending queue 2. redirect it
     * to the corresponding callback
     * 
     * @param status
     */
    protected void onRxStatus(BaseStatus status) {
        // The status fields are read on the caller's thread for logging; the matching itself
        // happens on the handler thread.
        TLog.d(TAG, "MH: Rx Status:  " + status.mType + ",S="+ status.getValue(BaseStatus.Key.STATUS)+","+status.getKV().size());
        Message msg = mHandler.obtainMessage(MsgHandlerThread.MSG_RX_STATUS,
                status);
        mHandler.sendMessage(msg);
    }

    /**
     * Send status
     * 
     * @param tuple
     */
    private void _sendStatus(ReqTuple tuple) {
        // A status is never added to mXmitQueue; it is either parked behind the current write or
        // posted for immediate writing.
        if (mBusy.get()) {
            TLog.w(TAG, "MH: Busy " + tuple.mFrame.mType);
            mPendingXmitQueue.add(tuple);
            return;
        }
        Message msg = mHandler.obtainMessage(MsgHandlerThread.MSG_TX_STATUS,
                tuple);
        mHandler.sendMessage(msg);
    }

    protected void sendStatus(BaseStatus status) {
        TLog.d(TAG, "MH: Tx Status: " + status.mType);
        // The expected type is the status's own type and there is no handler, so failures on this
        // frame notify no one.
        ReqTuple tuple = new ReqTuple(status, status.mType, null, STATUS_TIME_OUT);
        _sendStatus(tuple);
    }

    protected void setReqHandler(String request, RequestHandler reqHandler) {
        // A second registration for the same request type replaces the first.
        mInboundRequests.put(request, reqHandler);
    }

    protected void setNotification(boolean enable) {
        // Posted to the handler thread, which skips the change if the tracker is disconnected at
        // that point.
        mHandler.sendEmptyMessage(enable ? MsgHandlerThread.MSG_ENABLE_NOTI
                : MsgHandlerThread.MSG_DISABLE_NOTI);
    }

    protected void onRxChar() {
        // Signals that the current characteristic read finished, which moves the read cycle on by
        // one.
        mHandler.sendEmptyMessage(MsgHandlerThread.MSG_RX_DIS);
    }

    // hook for subclasses
    protected void initDeviceModel() {
    }
}

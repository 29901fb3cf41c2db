/*
 * Runs a looper thread that receives messages and dispatches them by their what code. Incoming
 * requests go to the handler registered for their type, and response outcomes are only logged.
 */
package com.priratia.wqlib;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

/**
 * Thread of WherequbeService that receives the messages of WQSmartService: 1 and 2 carry a
 * BaseRequest (data or event) handed to the RequestHandler registered for its type, 4 a failed
 * request and 6 a completed request (BaseResponse).
 */
public final class MsgHandlerThread extends HandlerThread {
    public static final int MSG_RX_DATA = 1;
    public static final int MSG_RX_EVENT = 2;
    public static final int MSG_RSP_FAIL = 4;
    public static final int MSG_RSP_OK = 6;

    /**
     * At most one handler per request type; registering a type again replaces the earlier handler.
     */
    public final HashMap<Integer, RequestHandler> mInboundRequests = new HashMap<>();
    public final Handler mHandler;

    public MsgHandlerThread() {
        super("WQMsgHandlerThread");
        // start() must come before getLooper(), which returns null for a thread that has not
        // started. handleMessage then runs on this thread.
        start();
        mHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_RX_DATA:
                    case MSG_RX_EVENT: {
                        BaseRequest request = (BaseRequest) msg.obj;
                        RequestHandler handler = mInboundRequests.get(request.type);
                        // Requests of a type with no registered handler are dropped silently.
                        if (handler != null)
                            handler.onRecv(request);
                        break;
                    }
                    case MSG_RSP_FAIL:
                        Log.w("Priratia", "WQ: request " + ((BaseResponse) msg.obj).type + " failed");
                        break;
                    case MSG_RSP_OK:
                        Log.d("Priratia", "WQ: request " + ((BaseResponse) msg.obj).type + " done");
                        break;
                    default:
                        break;
                }
            }
        };
    }
}

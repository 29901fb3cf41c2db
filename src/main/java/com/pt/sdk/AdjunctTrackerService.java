/*
 * Client for binding to AdjunctTrackerReceptor. attach requires an initialized Sdk and asks
 * Android to bind. The connection callbacks then wrap the returned binder in a Messenger and set
 * the bound flag. dettach unbinds only while that flag is set. sendStatus and sendRequest only
 * check that the serialized payload is non-empty, and throw otherwise.
 */
package com.pt.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import com.pt.TLog;

/**
 * Client side of the binding to AdjunctTrackerReceptor; mSvcBound and mAdjTrkMessenger change
 * from the connection callbacks, and mSvcBound is also cleared by dettach.
 */
public class AdjunctTrackerService {
    public static final String TAG="PT";

    public AdjunctTrackerService() {
    }

    /**
     * True only between onServiceConnected and either onServiceDisconnected or dettach; attach
     * returning true does not set it by itself.
     */
    public boolean isAttached() {
        return mSvcBound;
    }

    public boolean isTrackerSynched() {
        return false;
    }

    public void setReqHandler(BaseRequest.Type type) {
    }

    boolean mSvcBound = false;

    Messenger mAdjTrkMessenger = null;

    public void sendStatus(BaseResponse bse) {
        // toBytes is called only to measure the payload; an empty payload throws
        // IllegalArgumentException, and a null argument throws NullPointerException.
        if (0 == bse.toBytes().length) {
            throw new IllegalArgumentException("payload length is zero!");
        }
    }

    public void sendRequest(BaseRequest bse) {
        if (0 == bse.toBytes().length) {
            throw new IllegalArgumentException("payload length is zero!");
        }
    }

    protected ServiceConnection mAdjConnection = new ServiceConnection() {
        public final void onServiceConnected(ComponentName className, IBinder service) {
            mAdjTrkMessenger = new Messenger(service);
            mSvcBound = true;
            TLog.i(TAG, "ATS: onServiceConnected. attached completed");
        }

        public final void onServiceDisconnected(ComponentName className) {
            TLog.w(TAG, "RTS: onServiceDisconnected; ");
            mAdjTrkMessenger = null;
            mSvcBound = false;
        }
    };

    public boolean attach(Context context) {

        if (!Sdk.getInstance().isInitialized()) {
            throw new IllegalStateException("Sdk is not initialized.");
        }

        Intent intent = new Intent(context, AdjunctTrackerReceptor.class);
        // Returns bindService's result, which only says the bind was requested; mSvcBound stays
        // false until onServiceConnected runs. BIND_AUTO_CREATE starts the receptor service if it
        // is not already running.
        return context.bindService(intent, mAdjConnection, Context.BIND_AUTO_CREATE);
    }

    public void dettach(Context context) {
        TLog.d(TAG, "ATS: dettach");

        // Skipped when not bound, so calling dettach twice, or before the connection arrives, does
        // nothing. The flag is cleared here directly, while mAdjTrkMessenger keeps its last value.
        if (mSvcBound) {
            context.unbindService(mAdjConnection);
            mSvcBound = false;
        }
    }
}

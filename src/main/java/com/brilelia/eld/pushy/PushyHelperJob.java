/*
 * A WorkManager worker that empties PushyHelper's disconnect ring buffer and turns Pushy
 * notifications back on, reporting success every time.
 */
package com.brilelia.eld.pushy;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brilelia.eld.SwitchboardApplication;

import me.pushy.sdk.Pushy;

import timber.log.Timber;

/** This helper job automatically re-enables pushy when it runs. */
public class PushyHelperJob extends Worker {

  protected final static String TAG = "PushyHelperJob";

  public PushyHelperJob(Context appContext, WorkerParameters workerParams) {
    super(appContext, workerParams);
  }

  @Override public final ListenableWorker.Result doWork() {
    Timber.tag(TAG).i("running job");
    PushyHelper helper = PushyHelper.INSTANCE;
    Timber.d("Re-enabling pushy service");
    // clear the recorded disconnects before re-enabling notifications
    PushyHelper.RingBuffer tracker = helper.mDisconnectTracker;
    // A new array of the same length keeps the capacity and drops old entries. Resetting count and
    // both indices together leaves the buffer empty.
    tracker.buffer = new Object[tracker.buffer.length];
    tracker.count = 0;
    tracker.indexOut = 0;
    tracker.indexIn = 0;
    Pushy.toggleNotifications(true, SwitchboardApplication.getContext());
    // Success is returned unconditionally, so WorkManager never retries this work.
    return ListenableWorker.Result.success();
  }
}

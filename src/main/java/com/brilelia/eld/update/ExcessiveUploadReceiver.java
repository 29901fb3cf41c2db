package com.brilelia.eld.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.brilelia.eld.singleton.ParsePersistor;

import timber.log.Timber;

/**
 * Receives the excessive-upload alarm that the upload services set five minutes after their first
 * upload request: reports when more uploads were requested in that window than
 * ParsePersistor.maximumExcessiveUploadCount allows (-1: no limit), then starts a new window.
 */
public final class ExcessiveUploadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int count = UploadParseEventsIntentService.excessiveUploadCount.getAndSet(0)
                + UploadParseWorker.excessiveUploadCount.getAndSet(0);
        int maximum = ParsePersistor.INSTANCE.maximumExcessiveUploadCount;
        if (maximum >= 0 && count > maximum) {
            Timber.w("Excessive uploads: %d upload requests in 5 minutes (limit %d)", count, maximum);
        }
        UploadParseEventsIntentService.excessiveUploadAlarmRegistered.set(false);
        UploadParseWorker.excessiveUploadAlarmRegistered.set(false);
        // The next upload request registers a new receiver with its alarm.
        try {
            context.getApplicationContext().unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            Timber.d("Excessive upload receiver was not registered");
        }
    }
}

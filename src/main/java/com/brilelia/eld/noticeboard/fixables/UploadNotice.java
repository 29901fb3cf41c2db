/*
 * Decides whether to raise an upload notice, shows how long ago the last successful upload was,
 * and on tap starts an upload and opens the troubleshooter. doShow combines the upload service's
 * last success time and semaphore with two static fields that remember the previous
 * unuploaded-events check, so once a check has found pending events the notice stays up without
 * reading the flag again.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.fragment.UploadTroubleshooterDialogFragment;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.singleton.ParsePersistor;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public final class UploadNotice implements Notice {

    /**
     * Set from the service's flag on each check and paired with lastEventsCheck; both are static,
     * so the memory of an earlier check is shared by every instance of the notice.
     */
    public static boolean hasUnuploadedEvents;
    public static long lastEventsCheck;

    @Override
    public int doShow() {
        long lastSuccessfulUploadTime = UploadParseEventsIntentService.getLastSuccessfulUploadTime();
        // 1800000 ms is 30 minutes; a running upload suppresses the notice even when that age is
        // passed.
        boolean longUploadAge = SwitchboardUtilKt.getValidSystemTime() - lastSuccessfulUploadTime > 1800000L;
        boolean uploadRunning = UploadParseEventsIntentService.available.availablePermits() == 0;//the semaphore will be at 0 when a task is running
        if (longUploadAge && !uploadRunning) {
            // Example: last success at 0, a check at 40 minutes finds pending events and stores
            // 40; at 41 minutes 40 > 0, so 3 comes back without rereading the flag, until a newer
            // successful upload moves the success time past lastEventsCheck.
            if (hasUnuploadedEvents && lastEventsCheck > lastSuccessfulUploadTime) //there was already an earlier check failure, so consider it a failed upload
                return 3;
            hasUnuploadedEvents = UploadParseEventsIntentService.companyHasUnuploadedEvents;
            lastEventsCheck = SwitchboardUtilKt.getValidSystemTime();
            return hasUnuploadedEvents ? 3 : 0;
        } else {
            return 0;
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.upload);
    }

    @Override
    public void onClick(BaseSwitchboardActivity activity) {
        // A failed upload start is only logged, so the troubleshooter dialog still opens.
        try {
            ParsePersistor.newReasonForUpload("UploadNotice -> onClick()");
            UploadParseEventsIntentService.upload();
        } catch (Exception e) {
            Timber.e("Couldn't upload: %s", e.getMessage());
        }

        UploadTroubleshooterDialogFragment uploadTroubleshooterDialogFragment = new UploadTroubleshooterDialogFragment();
        uploadTroubleshooterDialogFragment.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void setMessage(Context context, TextView textView) {
        long lastSuccessfulUploadTime = UploadParseEventsIntentService.getLastSuccessfulUploadTime();
        long offsetInMilis = SwitchboardUtilKt.getValidSystemTime() - lastSuccessfulUploadTime;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long hoursOffset = timeUnit.toHours(offsetInMilis);
        String updatedOffsetTimeText = getUpdatedTimeText(context, offsetInMilis, timeUnit, hoursOffset);
        textView.setText(updatedOffsetTimeText);
        textView.setTextColor(Color.RED);
    }

    private String getUpdatedTimeText(Context context, long offsetInMilis, TimeUnit timeUnit, long hoursOffset) {
        // Picks wording from whole hours: 90 minutes gives 1 hour and the singular hour string, 3
        // hours 10 minutes gives the hours string filled with 3.
        String updatedOffsetTimeText = hoursOffset == 1 ? context.getString(R.string.upload_troubleshooter_message_hour)
                : hoursOffset > 1 ? context.getString(R.string.upload_troubleshooter_message_hours, hoursOffset)
                : context.getString(R.string.upload_troubleshooter_message_minutes, timeUnit.toMinutes(offsetInMilis));

        // Under an hour the minute count decides: exactly 1 minute takes the singular string and
        // 45 minutes the plural filled with 45; from one hour on, the hour text built above is
        // returned.
        return hoursOffset == 0 ? timeUnit.toMinutes(offsetInMilis) == 1 ? context.getString(R.string.upload_troubleshooter_message_minute)
                : context.getString(R.string.upload_troubleshooter_message_minutes, timeUnit.toMinutes(offsetInMilis)) : updatedOffsetTimeText;
    }
}

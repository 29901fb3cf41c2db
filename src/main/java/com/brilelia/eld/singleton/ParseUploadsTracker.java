/*
 * Decides, on each non-user-initiated change, whether to queue a full upload of Parse events or an
 * upload of specific classes only. The single enum instance keeps a call counter and the time of
 * the last full upload in public fields, shared by every caller. The driver module's
 * data-reduction flag picks the branch. The company's reduction rate, or a default when no company
 * is stored, sets how long full uploads are held back.
 */
package com.brilelia.eld.singleton;

import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriverModule;
import com.brilelia.eld.service.intentService.UploadParseEventsIntentService;
import com.brilelia.eld.util.RealmUtil;

import timber.log.Timber;
import com.brilelia.eld.util.SwitchboardUtilKt;

public enum ParseUploadsTracker {
    INSTANCE;

    public int nonUserInitiatedCount = 0;
    /**
     * Time of the last full upload, taken from getValidSystemTime; 0 means no full upload has been
     * timed yet.
     */
    public long lastTimeNonUserInitiated = 0L;

    /**
     * With data reduction on, a modified object always forces a full upload and restarts the
     * interval. Otherwise a full upload happens only once the reduction rate has passed since the
     * last full one. Until then, only specific classes are uploaded. A non-null reason is recorded
     * as the reason for the upload.
     */
    public final void nonUserInitiatedCountUpload(String reason, boolean modifiedObject) {
        if (reason != null) {
            ParsePersistor.newReasonForUpload(reason);
        }
        nonUserInitiatedCount++;
        // The counter starts at 0 and is reset at the end of this block, so a call normally
        // reaches 1 here and always goes on to the upload logic.
        if (nonUserInitiatedCount >= 1) {
            Timber.d("data: exceed the limits, isUploading");
            ParsePersistor persistor = ParsePersistor.INSTANCE;
            LocalDriverModule module = persistor.getDriverModule();

            if (module != null && module.realmGet$enabledParseUploadDataReduction()) {
                if (modifiedObject) {
                    lastTimeNonUserInitiated = SwitchboardUtilKt.getValidSystemTime();
                    Timber.d("---> Updating All classes: " + modifiedObject);
                    UploadParseEventsIntentService.uploadSpecificClass(false);
                } else {
                    // The first call with no timed full upload starts the interval now, so its
                    // difference is 0 and it uploads only specific classes.
                    if (lastTimeNonUserInitiated == 0) {
                        lastTimeNonUserInitiated = SwitchboardUtilKt.getValidSystemTime();
                    }

                    long difference = SwitchboardUtilKt.getValidSystemTime() - lastTimeNonUserInitiated;
                    Timber.d("---> difference: " + difference);

                    // Default rate, used only when no company record is found.
                    long parseUploadDataReductionRate = 600000L;

                    LocalCompany company = persistor.getCompany(RealmUtil.getDefaultInstance());
                    if (company != null) {
                        parseUploadDataReductionRate = company.realmGet$parseUploadDataReductionRate();
                    }

                    Timber.d("---> parseUploadDataReductionRate:" + parseUploadDataReductionRate);

                    // With a rate of 600000, a difference of 599999 uploads specific classes,
                    // while 600000 or more uploads all classes and restarts the interval from now.
                    if (difference >= parseUploadDataReductionRate) {
                        lastTimeNonUserInitiated = SwitchboardUtilKt.getValidSystemTime();
                        Timber.d("---> Updating All classes");
                        UploadParseEventsIntentService.uploadSpecificClass(false);
                    } else {
                        Timber.d("---> Updating Specific classes");
                        UploadParseEventsIntentService.uploadSpecificClass(true);
                    }
                }
            } else {
                Timber.d("---> Updating All classes because enabledParseUploadDataReduction: FALSE");
                ParsePersistor.newReasonForUpload("ParseUploadsTracker -> nonUserInitiatedCountUpload() - > isEnabledParseUploadDataReduction FALSE");
                UploadParseEventsIntentService.upload();
            }

            // Reset so the next call starts counting from zero again.
            nonUserInitiatedCount = 0;
        }
    }
}

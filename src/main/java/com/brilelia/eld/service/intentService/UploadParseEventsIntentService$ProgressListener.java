/*
 * Callbacks the upload service uses to report percent progress and failure messages.
 */
package com.brilelia.eld.service.intentService;

public interface UploadParseEventsIntentService$ProgressListener {
    void updateProgress(int progress);
    void uploadFailed(final String msg);
}

/*
 * Handles errors reported by the PridaTra SDK. After the base handler runs, each error except an
 * HTTP one is logged with its message, code and type. The PRIDATRA_IDENT_FAIL action is then sent
 * through LocalBroadcastManager to receivers in this process. The intent carries no extras, and
 * nothing is sent while the application instance is null.
 */
package com.brilelia.eld.pridatra;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridatra.DriveException;
import com.pridatra.providers.ExceptionReceiver;
import com.brilelia.eld.SwitchboardApplication;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Receives exceptions from the PridaTra SDK, logs them and broadcasts a local intent.
 */
public final class PridatraExceptionReceiver extends ExceptionReceiver {
    /**
     * Calls the base receiver first, then picks a branch by the type string. The comparisons use
     * "literal".equals(type), so a null type falls through to the last branch instead of throwing.
     */
    @Override
    public final void receiveException(DriveException exception) {
        super.receiveException(exception);
        String message = exception.getMessage();
        int errorCode = exception.getErrorCode();
        String exceptionType = exception.getExceptionType();

        if ("identFail".equals(exceptionType)) {
            Timber.Forest.e("Pridatra exception: Message = [%s], errorCode = [%d], exceptionType = [%s]",
                    new Object[]{message, errorCode, exceptionType});

            // Any exception thrown while building the JSON or sending the broadcast is caught and
            // logged here, so this block never throws out of receiveException.
            try {
                JSONObject errorJson = new JSONObject();
                errorJson.put("message", message);
                errorJson.put("errorCode", errorCode);
                errorJson.put("exceptionType", exceptionType);

                SwitchboardApplication app = SwitchboardApplication.instance;
                // With no application instance there is no Context for LocalBroadcastManager, so
                // the error is only logged.
                if (app != null) {
                    // Notify local listeners of the failure
                    Intent intent = new Intent("com.brilelia.eld.PRIDATRA_IDENT_FAIL");
                    LocalBroadcastManager.getInstance(app)
                            .sendBroadcast(intent);

                }
            } catch (Exception e) {
                Timber.Forest.e(e, "Failed to save Pridatra identFail exception", new Object[0]);
            }
        } else if ("HTTP".equals(exceptionType)) {
            // HTTP errors are ignored
        } else {
            // Every type other than identFail and HTTP also sends the PRIDATRA_IDENT_FAIL action,
            // so listeners cannot tell the cause from the intent.
            Timber.Forest.e("Pridatra exception: Message = [%s], errorCode = [%d], exceptionType = [%s]",
                    new Object[]{message, errorCode, exceptionType});

            try {
                JSONObject errorJson = new JSONObject();
                errorJson.put("message", message);
                errorJson.put("errorCode", errorCode);
                errorJson.put("exceptionType", exceptionType);

                SwitchboardApplication app = SwitchboardApplication.instance;
                if (app != null) {
                    // Notify local listeners of the failure
                    Intent intent = new Intent("com.brilelia.eld.PRIDATRA_IDENT_FAIL");
                    LocalBroadcastManager.getInstance(app)
                            .sendBroadcast(intent);

                }
            } catch (Exception e) {
                Timber.Forest.e(e, "Failed to save Pridatra identFail exception", new Object[0]);
            }
        }

    }
}

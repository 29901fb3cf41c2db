/*
 * Shows a short or long toast. Null messages are skipped, and so are finishing
 * BaseSwitchboardActivity contexts, which are logged through Timber.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.widget.Toast;

import com.brilelia.eld.BaseSwitchboardActivity;

import timber.log.Timber;

public final class ToastUtil {

    public static void makeToast(Context context, String message, boolean longToast) {
        if (message != null) {
            // Only BaseSwitchboardActivity contexts are checked for finishing. Other contexts,
            // including null, go straight to Toast.makeText.
            if (context != null && context instanceof BaseSwitchboardActivity &&
                    ((BaseSwitchboardActivity)context).isFinishing()) {
                Timber.e("Toast was displaying but activity was finishing");
                return;
            }

            if (longToast) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void makeToast(Context context, int message, boolean longToast) {
        // Resolves the string resource before delegating, so a null context throws here instead of
        // reaching the checks in the String overload.
        ToastUtil.makeToast(context, context.getString(message), longToast);
    }

}

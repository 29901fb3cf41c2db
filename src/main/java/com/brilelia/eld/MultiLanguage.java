package com.brilelia.eld;

import android.content.Context;

/**
 * The language the app's resources are shown in.
 */
public final class MultiLanguage {
    public static String getLanguage(Context context) {
        // The first locale in the configuration is the preferred one. getLocales needs API level
        // 24 or later.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}

package com.brilelia.eld.util;

import android.widget.TextView;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.brilelia.eld.adapter.LogEventsAdapter;

public final class OutOfQuotaPolicy$EnumUnboxingLocalUtility implements ComponentFactory {
    /**
     * Hides the four views in argument order; a null view is passed straight to hideTextView.
     */
    public static void hideTextViews(LogEventsAdapter logEventsAdapter, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        logEventsAdapter.hideTextView(textView);
        logEventsAdapter.hideTextView(textView2);
        logEventsAdapter.hideTextView(textView3);
        logEventsAdapter.hideTextView(textView4);
    }
    /**
     * 1 and 2 map to the two quota policy names; every other int returns the literal string
     * "null".
     */
    public static String stringValueOf(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (i == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    @Override
    public final Object create(RestrictedComponentContainer restrictedComponentContainer) {
        return FirebaseSessionsRegistrar.$r8$lambda$I5ihp9TzyhW6n_fvGrRuWG3_PSA(restrictedComponentContainer);
    }
}

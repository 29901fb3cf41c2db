/*
 * Applies LogEventsAdapter.hideTextView to four views in one call. The adapter must be non-null,
 * or the first call throws NullPointerException before any view is hidden.
 */
package com.brilelia.eld.util;

import android.widget.TextView;

import com.brilelia.eld.adapter.LogEventsAdapter;

public final class TextViewHider {
    /**
     * Hides the four views in argument order; a null view is passed straight to hideTextView.
     */
    public static void hideTextViews(LogEventsAdapter logEventsAdapter, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        logEventsAdapter.hideTextView(textView);
        logEventsAdapter.hideTextView(textView2);
        logEventsAdapter.hideTextView(textView3);
        logEventsAdapter.hideTextView(textView4);
    }
}

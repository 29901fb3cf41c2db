/*
 * Sets a TextView's text color from a color resource id, looked up through the view's own
 * Resources.
 */
package com.brilelia.eld.adapter;

import android.widget.TextView;

public final class TextColorUtil {
    public static void setTextColorRes(TextView textView, int i) {
        textView.setTextColor(textView.getResources().getColor(i));
    }
}

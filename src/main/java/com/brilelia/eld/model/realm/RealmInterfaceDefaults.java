package com.brilelia.eld.model.realm;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

public abstract class RealmInterfaceDefaults {
    /**
     * Returns false for a null record and for an objectId that is null or empty; otherwise true.
     */
    public static boolean hasObjectId(final RealmInterface realmInterface)
    {
        return !(realmInterface == null || realmInterface.getObjectId() == null || realmInterface.getObjectId().isEmpty());
    }

    /**
     * Colours the text with a colour resource of the view's own context.
     */
    public static void setTextColorFromResource(final TextView textView, final int colorRes)
    {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static String concatToString(final Object value, final String prefix)
    {
        return prefix + value;
    }
}

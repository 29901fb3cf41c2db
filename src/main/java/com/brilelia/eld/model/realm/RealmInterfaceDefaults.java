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
     * Display name of a log editor duty status (LogEditorViewModel.DutyStatus code 1 to 6); an
     * unknown code shows as off duty.
     */
    public static String _displayName(int dutyStatus) {
        switch (dutyStatus) {
            case 1:
                return "On Duty";
            case 2:
                return "Driving";
            case 3:
                return "Sleeper Berth";
            case 5:
                return "Personal Conveyance";
            case 6:
                return "Yard Move";
            default:
                return "Off Duty";
        }
    }

    /** Name of a log editor marker: 1 is the start of the edit window, 2 its end. */
    public static String nameFor(int marker) {
        return marker == 1 ? "START" : "END";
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

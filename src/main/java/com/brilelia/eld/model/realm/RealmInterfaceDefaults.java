package com.brilelia.eld.model.realm;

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
}

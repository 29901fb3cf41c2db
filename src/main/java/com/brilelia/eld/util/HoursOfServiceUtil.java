/*
 * A single switch maps each event code straight to a status. Codes 11 to 14 map in reverse to 4
 * down to 1, 21 and 22 give 2, and 30, 31 and 32 give 7, 5 and 6. The listed group from 41 to 74
 * returns -1 exactly as the default does, so removing a code from that group changes no result.
 */
package com.brilelia.eld.util;

/**
 * Converts an ELD event code to its hours-of-service status code, or -1 if it has none.
 */
public final class HoursOfServiceUtil {

    public static int convertEventTypeCodeForHOS(int eventCode) {
        switch (eventCode) {
            case 11:
                return 4;
            case 12:
                return 3;
            case 13:
                return 2;
            case 14:
                return 1;

            case 21:
            case 22:
                return 2;

            case 30:
                return 7;
            case 31:
                return 5;
            case 32:
                return 6;

            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 51:
            case 52:
            case 61:
            case 62:
            case 63:
            case 64:
            case 71:
            case 72:
            case 73:
            case 74:
                return -1;

            default:
                return -1;
        }
    }
}

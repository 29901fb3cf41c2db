package com.brilelia.eld;

import com.brilelia.eld.config.SwitchboardConfig;

public abstract class Constants {
    public static final int CERT_NOTIFICATION_ID = 1002;
    public static final String EXTERNAL_DIRECTORY = android.os.Environment.getExternalStorageDirectory() + "/" + "com.brilelia.eld";


    /**
     * The plain list without 21 and 22, which are part of DUTY_STATUS_CODES.
     */
    public static final Integer[] DUTY_STATUS_CODES_NO_INTERM = new Integer[]{11, 12, 13, 14, 32, 31};
    public static final Integer[] DUTY_STATUS_CODES = new Integer[]{11, 12, 13, 14, 32, 31, 21, 22};
    public static final Integer[] DUTY_STATUS_CODES_DRIVING = new Integer[]{13, 21, 22};

    /**
     * Not final, so this value can be changed at run time.
     */
    public static int DAYS_TO_KEEP_SYNCED = 28;

    static {
        // Reading this field initialises SwitchboardConfig together with these constants.
        Object parseConstants = SwitchboardConfig.parseConstants;
    }

    public static final int NIGHT_MODE_DEFAULT = 1;
    // Company address country codes, as stored on the company's address
    public static final String COUNTRY_USA = "US";
    public static final String COUNTRY_CANADA = "CA";
    /** Local broadcast of the duty screen's weigh-station bypass button. */
    public static final String PRIDATRA_BYPASS_CLICK = "com.brilelia.eld.PRIDATRA_BYPASS_CLICK";
    // Product flavors of the app's editions
    public static final String APP_FLAVOR_ASSISTANT = "assistant";
    public static final String APP_FLAVOR_TMSS = "tmss";
    public static final String APP_FLAVOR_TMDS = "tmds";
    public static final String APP_FLAVOR_FLEET = "fleet";
    /**
     * 124.274238448 mph equals 200 km/h.
     */
    public static final double MAX_VEHICLE_LOCATION_JUMP_MILES_PER_HOUR = 124.274238448d;
}

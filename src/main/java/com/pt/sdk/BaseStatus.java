package com.pt.sdk;

/**
 * A status control frame ("$S..") of the TrackerService link: the tracker's answer to a request
 * sent through MsgHandlerThread, or the app's acknowledgement of a tracker request.
 */
public class BaseStatus extends ControlFrame {

    /**
     * Parameter keys of status frames and their wire names.
     */
    public enum Key {
        STATUS("s"),
        SEQ("seq"),
        DATE("dt"),
        PRODUCT("pr"),
        SN("sn"),
        MVI("mvi"),
        BVI("bvi"),
        IMEI("imei"),
        VIN("vin"),
        LATITUDE("lat"),
        LONGITUDE("lon"),
        HEADING("hd"),
        SPEED("spd"),
        GPSAGE("ga"),
        DOP("dop"),
        ODOMETER("odo");

        final String value;

        Key(String val) {
            this.value = val;
        }

        public String value() {
            return value;
        }
    }

    public BaseStatus(ControlFrame frame) {
        super(frame);
    }

    /**
     * type is a raw wire code such as "SEV" and is not checked against any enum.
     */
    public BaseStatus(String type, int code) {
        super(type);
        // The code is stored as decimal text and read back by getCode.
        setValue(Key.STATUS, Integer.toString(code));
    }

    public String getValue(Key key) {
        return getKV().get(key.value());
    }

    public void setValue(Key key, String value) {
        getKV().put(key.value(), value);
    }

    /**
     * The status code; -1 when the frame carries none or it is not a number.
     */
    public int getCode() {
        try {
            // A missing status reaches parseInt as null, which throws NumberFormatException and
            // gives -1.
            return Integer.parseInt(getValue(Key.STATUS));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

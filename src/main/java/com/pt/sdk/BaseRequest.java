package com.pt.sdk;

/**
 * A request control frame ("$R.."): one the tracker sends to the app (events, file transfer end)
 * or one the app sends to the tracker. The frame type is the wire code of its Type, the
 * parameters are read and written by Key.
 */
public class BaseRequest extends ControlFrame {

    /**
     * Request frame types and their wire codes. A request "Rxy" is answered by the status or
     * response "Sxy".
     */
    public enum Type {
        // tracker to app
        EVENT("REV"),
        /**
         * RequestStatusMap puts "S" before the last two letters of every code, e.g. "RSE" gives
         * "SSE", so each code must stay three characters.
         */
        STORED_EVENTS("RSE"),
        SPN_DATA_EVENT("RSD"),
        EVENT_VDASH("RVE"),
        FT_END("RFE"),
        // app to tracker
        GET_TRACKER_INFO("RIF"),
        GET_DEVICE_INFO("RDI"),
        GET_DEVICE_STATUS("RDS"),
        FT_START("RFS"),
        GET_DTC("RDT"),
        CLEAR_DTC("RCD"),
        GET_STORED_EVENTS_COUNT("RSC"),
        RETRIEVE_STORED_EVENTS("RRS"),
        CLEAR_STORED_EVENTS("RCS"),
        GET_SYS_VAR("RGV"),
        SET_SYS_VAR("RSV"),
        GET_VEH_INFO("RVI"),
        SET_SPN("RSP"),
        CONFIG_VDASH("RCV");

        final String value;

        Type(String val) {
            this.value = val;
        }

        public String value() {
            return value;
        }
    }

    /**
     * Parameter keys of request frames and their wire names.
     */
    public enum Key {
        SEQ("seq"),
        DATE("dt"),
        EVENT("ev"),
        LIVE("lv"),
        /**
         * GeolocParam reads the position by these wire names, from lat through dop, so renaming
         * one changes how positions are parsed.
         */
        LATITUDE("lat"),
        LONGITUDE("lon"),
        HEADING("hd"),
        SPEED("spd"),
        GPSAGE("ga"),
        DOP("dop"),
        ODOMETER("odo"),
        VELOCITY("vel"),
        RPM("rpm"),
        ENGINE_HOURS("eh"),
        SPN("spn"),
        VDB("vdb"),
        fus("fus"),
        FILE_TYPE("ft"),
        FILE_NAME("fn"),
        FILE_SIZE("fs"),
        ENABLE("en"),
        INDEX("idx"),
        COUNT("cnt"),
        NAME("nm"),
        VALUE("val");

        final String value;

        Key(String val) {
            this.value = val;
        }

        public String value() {
            return value;
        }
    }

    public BaseRequest(ControlFrame frame) {
        super(frame);
    }

    public BaseRequest(Type type) {
        // The frame type is the three-letter wire code, e.g. GET_DTC gives "RDT".
        super(type.value());
    }

    /**
     * Null when the frame does not carry the key.
     */
    public String getValue(Key key) {
        return getKV().get(key.value());
    }

    public void setValue(Key key, String value) {
        // Setting a key a second time replaces the first value.
        getKV().put(key.value(), value);
    }
}

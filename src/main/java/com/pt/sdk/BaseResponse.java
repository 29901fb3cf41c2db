package com.pt.sdk;

/**
 * A response control frame ("$S.."): the tracker's answer to an app request, or the app's answer
 * (acknowledgement) to a tracker request. Every response carries a status code, 0 for success.
 */
public class BaseResponse extends ControlFrame {

    /**
     * Response frame types and their wire codes; each matches the request with the same letters.
     */
    public enum Type {
        // tracker to app
        SIF("SIF"),
        FT_START("SFS"),
        GET_DTC("SDT"),
        CLEAR_DTC("SCD"),
        GET_STORED_EVENTS_COUNT("SSC"),
        RETRIEVE_STORED_EVENTS("SRS"),
        CLEAR_STORED_EVENTS("SCS"),
        GET_SYS_VAR("SGV"),
        SET_SYS_VAR("SSV"),
        GET_VEH_INFO("SVI"),
        SET_SPN("SSP"),
        CONFIG_VDASH("SCV"),
        // app to tracker
        ACK_EVENT("SEV"),
        ACK_VDASH_EVENT("SVE"),
        FT_END("SFE");

        final String value;

        Type(String val) {
            this.value = val;
        }

        public String value() {
            return value;
        }
    }

    /**
     * Parameter keys of response frames and their wire names.
     */
    public enum Key {
        /**
         * These wire names overlap with BaseStatus.Key, e.g. "s" and "seq", so both classes can
         * read the same frame.
         */
        STATUS("s"),
        SEQ("seq"),
        DATE("dt"),
        PRODUCT("pr"),
        SN("sn"),
        MVI("mvi"),
        BVI("bvi"),
        IMEI("imei"),
        DTC("dtc"),
        VIN("vin"),
        MAKE("mk"),
        MODEL("md"),
        YEAR("yr"),
        COUNT("cnt"),
        NAME("nm"),
        VALUE("val"),
        SPN("spn"),
        VDB("vdb");

        final String value;

        Key(String val) {
            this.value = val;
        }

        public String value() {
            return value;
        }
    }

    public BaseResponse(ControlFrame frame) {
        super(frame);
    }

    public BaseResponse(Type type, int status) {
        super(type.value());
        // The status is stored as decimal text, e.g. 0 becomes "0", and getStatus parses it back.
        setValue(Key.STATUS, Integer.toString(status));
    }

    public String getValue(Key key) {
        return getKV().get(key.value());
    }

    public void setValue(Key key, String value) {
        getKV().put(key.value(), value);
    }

    /**
     * The status code of the response; -1 when the frame carries none or it is not a number.
     */
    public int getStatus() {
        try {
            // parseInt(null) also throws NumberFormatException, so a missing status lands in the
            // catch as well.
            return Integer.parseInt(getValue(Key.STATUS));
        } catch (NumberFormatException e) {
            // A frame that really carries -1 cannot be told apart from one without a status.
            return -1;
        }
    }
}

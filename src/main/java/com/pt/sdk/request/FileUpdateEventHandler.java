/*
 * Wraps a received request after checking that it is a file transfer end, then maps its fus value
 * to an FUP_STATUS.
 */
package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/**
 * Reads the result of a file transfer from the tracker's file transfer end request ("RFE").
 */
public class FileUpdateEventHandler extends BaseRequest {

    /** Result codes of key "fus". */
    public enum FUP_STATUS {
        FILE_OK("0"),
        FILE_CRC_ERROR("1"),
        FILE_SIZE_ERROR("2"),
        FILE_TYPE_ERROR("3"),
        FILE_WRITE_ERROR("4"),
        FILE_TIMEOUT("5"),
        UNKNOWN("-1");

        final String value;

        FUP_STATUS(String val) {
            this.value = val;
        }

        /**
         * Null or unmatched text such as "7" or " 0" gives UNKNOWN, and so does "-1".
         */
        public static FUP_STATUS fromString(String str) {
            if (str != null) {
                for (FUP_STATUS s : values()) {
                    if (s.value.equals(str))
                        return s;
                }
            }
            return UNKNOWN;
        }
    }

    public FileUpdateEventHandler(BaseRequest rq) {
        super(rq);
        // Any other request type throws, so callers must check the type before wrapping.
        if (!Type.FT_END.value().equals(rq.mType))
            throw new IllegalArgumentException("Not a file transfer end: " + rq.mType);
    }

    public FUP_STATUS getUpdateStatus() {
        return FUP_STATUS.fromString(getValue(Key.fus));
    }
}

/*
 * Wraps an inbound request from the tracker and turns the code stored under key fus into one of a
 * fixed set of transfer outcomes. getUpdateStatus reads the key on every call, and fromString
 * falls back to UNKNOWN for anything it does not recognise.
 */
package com.pt.sdk.request.inbound;

import com.pt.sdk.BaseRequest;

/**
 * The tracker's file transfer end request ("RFE") with the result of the transfer (key "fus").
 */
public class FileTransferResultRequest extends BaseRequest {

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
         * Compares the code exactly against each constant's value; null, empty or unlisted codes
         * such as "7" give UNKNOWN, so callers never get null.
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

    public FileTransferResultRequest(BaseRequest rq) {
        super(rq);
    }

    public FUP_STATUS getUpdateStatus() {
        return FUP_STATUS.fromString(getValue(Key.fus));
    }
}

/*
 * Immutable grouping of a list of local dispatch transfers under one date value and a time zone
 * string.
 */
package com.brilelia.eld.dispatch;

import java.util.List;

public final class DispatchDateList {
    public final long date;
    public final String timeZone;
    public final List localDispatchTransferList;

    public DispatchDateList(List localDispatchTransferList, long date, String timeZone) {
        this.date = date;
        this.timeZone = timeZone;
        this.localDispatchTransferList = localDispatchTransferList;
    }
}

package com.pt.sdk;

/**
 * The engine report of a virtual dashboard frame (key "vdb"): comma-separated pid,value pairs
 * parsed by VDbParser.
 */
public class VirtualDashboardParam {
    public final String engReport;

    /**
     * Kept unparsed; VDbParser.pup also accepts a null or empty report.
     */
    public VirtualDashboardParam(String engReport) {
        this.engReport = engReport;
    }
}

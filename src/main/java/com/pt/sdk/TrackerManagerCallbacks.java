package com.pt.sdk;

import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.ws.TrackerInfo;

import java.util.List;

/**
 * Receives what a TrackerManager gets from its tracker: requests (events), responses to the app's
 * requests, virtual dashboard changes and the steps of a firmware update. Every call carries the
 * tracker's address (BLE MAC or USB device name).
 */
public interface TrackerManagerCallbacks {
    /**
     * Overloads are chosen by the argument's static type, so an implementation must handle all
     * three request kinds.
     */
    void onRequest(String address, TelemetryEventRequest request);
    void onRequest(String address, StoredTelemetryEventRequest request);
    void onRequest(String address, SPNEventRequest request);

    void onResponse(String address, GetTrackerInfoResponse response);
    void onResponse(String address, GetDiagTroubleCodesResponse response);
    void onResponse(String address, ClearDiagTroubleCodesResponse response);
    void onResponse(String address, GetStoredEventsCountResponse response);
    void onResponse(String address, RetrieveStoredEventsResponse response);
    void onResponse(String address, ClearStoredEventsResponse response);
    void onResponse(String address, GetSystemVarResponse response);
    void onResponse(String address, SetSystemVarResponse response);
    void onResponse(String address, GetVehicleInfoResponse response);
    void onResponse(String address, ConfigureSPNEventResponse response);

    /** pids (VDbParser) of the virtual dashboard values that changed. */
    void onVirtualDashboardUpdated(String address, List<Integer> changedParams);

    /**
     * Per update: Started when each file is announced, Progress in 10 percent steps (0-100), then
     * Completed once for all files, or Failed. onFwUptodate is sent instead when the service
     * offers no files.
     */
    void onFileUpdateStarted(String address, String file);
    void onFileUpdateProgress(String address, int progress);
    void onFileUpdateCompleted(String address);
    /**
     * TrackerUpdater codes: 3 no tracker info, 6 service, download or write failure, 8 no transfer
     * acknowledgement.
     */
    void onFileUpdateFailed(String address, TSError error);
    void onFwUptodate(String address);
    /** The tracker came back after an update with this identity. */
    void onFwUpdated(String address, TrackerInfo trackerInfo);
}

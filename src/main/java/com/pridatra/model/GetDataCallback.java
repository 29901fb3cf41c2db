package com.pridatra.model;

/**
 * Receives the payload of data requested with DriveManager.getData once the engine has it.
 */
public interface GetDataCallback {
    /**
     * The payload arrives as a string; parse it according to dataType.
     */
    void onDataReady(String dataType, String payload);
}

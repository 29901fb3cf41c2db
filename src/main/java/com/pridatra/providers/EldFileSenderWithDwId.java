package com.pridatra.providers;

import com.brilelia.eld.htl.HTLService$14;

/**
 * EldFileSenderWithDwId is a provider for Drive wherein the ELD file is handed to the client together with
 * its DwId, on another thread.
 */
public abstract class EldFileSenderWithDwId implements EldFileSender {

    public abstract void sendEldFileWithDwId(String fileName, String dwLogId);

    @Override
    public String sendToFmcsa(String commentText, String dwLogId) {
        // Hands the file name and dwLogId to a runnable on a new thread; the caller is not told
        // the outcome.
        new Thread(new HTLService$14(5, this, commentText, dwLogId, false)).start();                 // put work on another thread
        // The empty string means no response, since the send has only been started.
        return "";
    }

}

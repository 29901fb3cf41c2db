package com.pridatra.providers;

/**
 * Sends the ELD file to FMCSA with the given comment; returns the response (GUID), or "" when the
 * send was only started.
 */
public interface EldFileSender {
    /**
     * An empty result means the send was only started and no GUID is known yet.
     */
    String sendToFmcsa(String commentText, String dwLogId);
}

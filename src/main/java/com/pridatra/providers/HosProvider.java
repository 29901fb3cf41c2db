package com.pridatra.providers;

/**
 * Hours-of-service data of the host application, asked for by the engine for e-inspections:
 * sendEldFile sends the ELD file to FMCSA and returns its GUID; getHosData returns the HOS data of
 * the given type as JSON.
 */
public interface HosProvider {
    /**
     * The GUID is returned directly, so the send has to finish before this method returns.
     */
    String sendEldFile(String fmcsaComment, String dwSubmissionId);

    String getHosData(String dataType);
}

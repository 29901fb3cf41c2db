package com.pridatra.providers;

/**
 * EldFileSenderSync is a synchronous implementation of EldFileSender that returns the response string
 * supplied by the EldFileSender implementation.
 */
public abstract class EldFileSenderSync implements EldFileSender {

    public abstract String sendEldFileSync(String fileName);

    @Override
    public String sendToFmcsa(String commentText, String dwLogId) {
        // Blocks the calling thread until the product returns. dwLogId is dropped.
        return sendEldFileSync(commentText);
    }
}

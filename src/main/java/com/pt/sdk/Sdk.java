package com.pt.sdk;

import android.content.Context;

/**
 * Process-wide SDK settings: the application context, the web service API key and the logger.
 */
public class Sdk {
    /** Message sent to AdjunctTrackerReceptor when a client is ready. */
    public static final int PT_EV_READY = 1;

    /**
     * The instance is created eagerly, so getInstance never returns null.
     */
    private static final Sdk ourInstance = new Sdk();

    public static Sdk getInstance() {
        return ourInstance;
    }

    private Context mContext = null;
    private String mApiKey = null;
    private Logger mLogger = null;

    private Sdk() {
    }

    public void initialize(Context context) {
        // Keeping the application context holds no activity; the given context is used when it has
        // none.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isInitialized() {
        // Only initialize sets the context, so this is false until it runs.
        return mContext != null;
    }

    public Context getContext() {
        return mContext;
    }

    public void setApiKey(String key) {
        mApiKey = key;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public void setLogger(Logger logger) {
        mLogger = logger;
    }

    public Logger getLogger() {
        return mLogger;
    }
}

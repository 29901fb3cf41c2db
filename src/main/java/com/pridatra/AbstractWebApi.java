/*
 * Holds a per-call context and basic-auth credentials for subclasses, plus one static HTTP client
 * shared by every instance, with a 90-second connect timeout and a 180-second read timeout.
 */
package com.pridatra;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class AbstractWebApi {

    public Context mContext;

    public String credentialId;

    public String credentialToken;

    public static final OkHttpClient httpClient = new OkHttpClient()
            .newBuilder()
            .connectTimeout(90, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .build();

}

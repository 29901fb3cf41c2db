/*
 * Reports whether the device currently has a connected or connecting network.
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Check the network status of application
 */
public final class NetworkUtil {
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Returns false when the service is unavailable.
    if (connectivityManager == null) return false;

    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // Returns false when there is no active network, so offline gives false rather than an
    // exception.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }
}

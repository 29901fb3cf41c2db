/*
 * Network callback that logs each newly available network and re-queues an upload through
 * UploadParseWorker, but only when that worker's static hadInternetError flag is set.
 */
package com.brilelia.eld.htl;

import android.net.ConnectivityManager;
import android.net.Network;

import com.brilelia.eld.service.intentService.UploadParseWorker;

import timber.log.Timber;

public final class InternetAvailableCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        Timber.d("Internet is now available");
        if(UploadParseWorker.hadInternetError){
            // Retry the upload that failed for lack of internet
            UploadParseWorker.enqueueUpload(false, false);
        }
    }
}

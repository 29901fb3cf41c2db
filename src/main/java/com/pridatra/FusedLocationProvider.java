/*
 * Bridges Google Play services fused location updates to the app's LocationProvider listener. The
 * constructor builds a GoogleApiClient and starts connecting. Once connected, onConnected requests
 * high-accuracy updates every 1000 ms. Each fix that arrives is copied into the app's own Location
 * model and handed to the listener. ConfigureLocationService switches between that mode and a
 * balanced-power mode at the moving interval by calling stop and then requestUpdates, relying on
 * the shared mLocationRequest being null so a fresh request is built.
 */
package com.pridatra;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.pridatra.internal.Log;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class FusedLocationProvider extends LocationProvider implements GoogleApiClient.ConnectionCallbacks, com.google.android.gms.location.LocationListener {
    /**
     * Holds the active request. It is null before the first request, and stop resets it to null
     * only while the client is connected.
     */
    protected LocationRequest mLocationRequest = null;
    public final static String EVENT_LOG_TRAVEL = "LogTravel";
    private GoogleApiClient mGoogleApiClient;
    private Context _context;
    private static final String TAG = "FusedLocationProvider";
    private static FusedLocationProvider mInstance;


    /**
     * Connecting here means onConnected can request updates even if start is never called.
     */
    public FusedLocationProvider(Context context){
        try {
            _context = context;
            initGoogleApiClient();
            connectWithGoogleApiClient();
        } catch (SecurityException ex) {
            Log.exception(TAG, ex.getMessage());
        }
    }


    //region Private Methods
    private void connectWithGoogleApiClient() {
        mGoogleApiClient.connect();
    }

    private void initGoogleApiClient(){
        mGoogleApiClient = new GoogleApiClient.Builder(_context)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * The fastest interval stays at 1000 ms whatever interval is passed, so with an interval of
     * 5000 updates can still arrive as often as each second.
     */
    private LocationRequest initializeLocationRequest(int interval, int priority) {
        mLocationRequest = LocationRequest.create();

        mLocationRequest.setInterval(interval);

        //Interval for updates that are coming from other apps
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(priority);
        return mLocationRequest;
    }

    //endregion

    //region Override methods
    @Override
    public void ConfigureLocationService(double stopInterval, double movingInterval, double halfSpeed, double speedBand) {
        try {
            // A zero or negative moving interval selects high accuracy at 1000 ms. If no request
            // exists yet, getInterval throws a NullPointerException, which is logged below and
            // leaves updates unchanged.
            if (movingInterval <= 0) {
                //static, 0 m/s.
                /* changing to high power, frequency*/
                if (mLocationRequest.getInterval() == 1000) {
                    return;
                }

                Log.info(TAG, "Changing to High Accuracy with interval 1000 ms");
                stop(); //Interval can only be updated when initializing the request.
                requestUpdates(1000, LocationRequest.PRIORITY_HIGH_ACCURACY);
            }
            else {
                //moving so set balanced power, frequency based on moving interval
                if (mLocationRequest.getInterval() == movingInterval) {
                    return;
                }

                Log.info(TAG, "Changing to Balanced Power with interval " + movingInterval + " ms");
                stop(); //Interval can only be updated when initializing the request.
                requestUpdates((int) movingInterval, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }
        } catch (SecurityException ex) {
            Log.exception(TAG, ex.getMessage());
        } catch (NullPointerException ex) {
            Log.exception(TAG, ex.getMessage());
            Log.debug(TAG, ex.getStackTrace().toString());
        }
    }

    @Override
    public void close() {
        // Updates are removed before disconnecting, because stop removes them only while the
        // client is connected.
        stop();
        mGoogleApiClient.disconnect();
    }

    @Override
    public void finalize(){
        // Runs close when the object is garbage collected.
        close();
    }

    @Override
    public void onConnected(Bundle bundle) {
        //GoogleApiClient is connected, start receiving updates
        requestUpdates(1000, LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    //Fires everytime Location of Android Device changes
    @Override
    public void onLocationChanged(Location location) {
        if (this.listener != null){
            // The last model field is always passed as 0.0f here.
            this.listener.onLocationChange(
                    new com.pridatra.model.Location(
                            location.getTime(),
                            location.getLatitude(),
                            location.getLongitude(),
                            location.getSpeed(),
                            location.getBearing(),
                            location.getAccuracy(),
                            0.0f
                    )
            );
        }
        else {
            Log.exception(TAG, "Listener is null!");
        }
    }

    @Override
    public void onConnectionSuspended(int i){
    }

    public void requestUpdates(int interval, int priority) {
        try {
            // An existing request is reused as is, so the interval and priority arguments take
            // effect only after stop has cleared the field.
            if (mLocationRequest == null) {initializeLocationRequest(interval, priority);}

            //One way to request updates
            LocationServices.FusedLocationApi.requestLocationUpdates
                    (mGoogleApiClient, mLocationRequest, this, Looper.getMainLooper());

        } catch (SecurityException ex) {
            Log.exception(TAG, ex.getMessage());
        } catch (IllegalStateException ex) {
            Log.exception(TAG, ex.getMessage());
            Log.debug(TAG, ex.getStackTrace().toString());
            // This reconnects only if no connection is in progress or established. onConnected
            // then requests 1000 ms high accuracy, not the interval that was asked for.
            if(!mGoogleApiClient.isConnecting()&&!mGoogleApiClient.isConnected()){
                connectWithGoogleApiClient();
            }
        }
    }
    @Override
    public void start(){
        // Without fine location permission, start neither connects nor requests updates.
        if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.warn(TAG, "Application does not have Access Fine Location Permission");
            return;
        }
        //If Google API client is not connected, connects the client else request updates from Fused Location Provider
        if (!mGoogleApiClient.isConnected()) {
            connectWithGoogleApiClient();
        } else {
            requestUpdates(1000, LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    @Override
    public void stop(){
        // When the client is not connected, nothing is removed and the old request is kept.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected() ) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mLocationRequest = null;
        }
    }
    //endregion
}

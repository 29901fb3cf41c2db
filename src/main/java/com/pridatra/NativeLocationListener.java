/*
 * Adapts platform location callbacks into model Location values and passes each one to whatever
 * listener the owning NativeLocationProvider holds at that moment. The field is read fresh on
 * every fix, so a listener set after registration still receives updates.
 */
package com.pridatra;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.pridatra.internal.Log;

/**
 * Turns platform Location callbacks into com.pridatra.model.Location values for the provider's
 * current listener.
 */
public final class NativeLocationListener implements LocationListener
{
    private static final String TAG = "NativeLocationUpdates";

    private final NativeLocationProvider provider;
    
    public NativeLocationListener(NativeLocationProvider provider) 
    {
        this.provider = provider;
    }
    
    @Override
    public void onLocationChanged(Location location)
    {
        // Copied once into a local so that the null check and the call below see the same listener
        // even if the provider's field changes in between.
        LocationProvider.LocationListener listener = provider.listener;
        
        if (listener != null)
        {
            listener.onLocationChange( new com.pridatra.model.Location(location.getTime(),
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getSpeed(),
                    location.getBearing(),
                    location.getAccuracy(),
                    0) );
        }
        else
        {
            // With no listener the fix is dropped, not queued, and only this log entry records it.
            Log.exception(TAG, "Listener is null!");
        }
    }

    @Override
    public void onProviderDisabled(String provider)
    {
    }

    @Override
    public void onProviderEnabled(String provider)
    {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }
}

/*
 * Registers a NativeLocationListener with the system LocationManager for GPS fixes once
 * fine-location permission is granted, and unregisters it on stop. start() looks the manager up
 * each time and removes any earlier registration before adding one, so repeated starts leave a
 * single registration.
 */
package com.pridatra;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.pridatra.internal.Log;

public final class NativeLocationProvider extends LocationProvider
{
    private static final String TAG = "NativeLocationUpdates";

    public final NativeLocationListener _locationListener;
    public LocationManager _locationManager;

    public final Context _context;
    

    
    public NativeLocationProvider(Context context)
    {
        _locationListener = new NativeLocationListener(this);
        
        _context = context;
    }
    
    // Start LocationProvider methods
    @Override
    public void start()
    {
        Context ctx = _context;
        
        // Without the permission, start() returns before _locationManager is assigned, so a stop()
        // with no earlier successful start does nothing.
        if (ContextCompat.checkSelfPermission(ctx, 
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) 
        {
            Log.warn(TAG, "Application does not have Access Fine Location Permission");
            
            return;
        }
        
        Log.debug(TAG, "Requesting location updates from location manager");
        
        _locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        
        
        Log.trace(TAG, "Removing all updates for this listener");
        
        _locationManager.removeUpdates(_locationListener);
        
        Log.trace(TAG, "Adding one listener");
        
        // A zero minimum time and a zero minimum distance ask for every fix the GPS provider
        // delivers.
        _locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, _locationListener);
    }

    @Override
    public void stop()
    {        
        if (_locationManager != null)
        {
            _locationManager.removeUpdates(_locationListener);
        }
    }
    
}

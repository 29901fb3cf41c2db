/*
 * Adapts LocationProvider callbacks to the drive manager: each location change goes to setLocation
 * on driveManager, which passes it on to JDrive.
 */
package com.pridatra;

import com.pridatra.model.Location;

public final class AbstractDriveManager$InternalLocationListener implements LocationProvider.LocationListener
{
    public final AbstractDriveManager manager;
    public final AbstractDriveManager driveManager;

    public AbstractDriveManager$InternalLocationListener(AbstractDriveManager manager, AbstractDriveManager driveManager)
    {
        this.manager = manager;
        this.driveManager = driveManager;
    }

    public final void onLocationChange(Location location)
    {
        driveManager.setLocation(location);
    }
}

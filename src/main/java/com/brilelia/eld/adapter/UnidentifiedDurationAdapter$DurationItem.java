/*
 * Holds the values one row of UnidentifiedDurationAdapter shows. These are start and end times, a
 * duration, start and end coordinates with their location statuses, and the ELD events listed
 * under the row.
 */
package com.brilelia.eld.adapter;

import com.brilelia.eld.model.realm.LocalELDEvent;

import java.util.ArrayList;

public final class UnidentifiedDurationAdapter$DurationItem {

    public long startTime;
    public long endTime;
    public long duration;
    public double startLatitude;
    public double startLongitude;
    public double endLatitude;
    public double endLongitude;
    public String startLocationStatus;
    public String endLocationStatus;
    public ArrayList<LocalELDEvent> unidentifiedEldEvents;

}

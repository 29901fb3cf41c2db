/*
 * Holds one combined set of tracker readings: the tracker serial, a harsh-driving event value,
 * TrackerService's general, GPS and ECM records, and a VirtualDashboard snapshot. All fields are
 * public and mutable, and each is unset until a caller assigns it.
 */
package com.brilelia.eld.hal.tracker;

import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.bgService.TrackerService;
import com.pt.sdk.VirtualDashboard;
import com.brilelia.eld.hal.bgService.TrackerService$TrackerGeneral;
import com.brilelia.eld.hal.bgService.TrackerService$TrackerEcm;
import com.brilelia.eld.hal.bgService.TrackerService$TrackerGps;

public final class UnifiedTrackerData {
   public HalSerial trackerSerial;
   public int trackerHarshDrivingEvent;
   public TrackerService$TrackerGeneral trackerGeneral;
   public TrackerService$TrackerGps trackerGPS;
   public TrackerService$TrackerEcm trackerECM;
   public VirtualDashboard.Snapshot dashboard;
}

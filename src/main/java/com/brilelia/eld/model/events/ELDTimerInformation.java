/*
 * Carries US and Canadian hours-of-service counters as public longs filled in by callers.
 * Construction records the country the location tracker reports at that moment.
 */
package com.brilelia.eld.model.events;

import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;

public final class ELDTimerInformation {
  public String hosActiveCountryCode;
  public long usDriveTimeLeft;
  public long usOnDutyTimeLeft;
  public long usShiftHours;
  public long usBreakTime;
  public long usOnDutyCycleHours;
  public long caDriveTimeLeft;
  public long caOnDutyTimeLeft;
  public long caShiftDriveTimeLeft;
  public long caShiftOnDutyTimeLeft;
  public long caShiftHours;
  public long caOnDutyCycleHours;
  public long caOilFieldBreakTime;


  /**
   * The country is read once, so later tracker changes don't update this object.
   */
  public ELDTimerInformation() {
    hosActiveCountryCode = CurrentLocationTracker.INSTANCE.currentCountry;
  }
}

/*
 * Defines what every ruleset supplies, including cycle limits, codes, a display name, country code
 * and reference number, and callbacks for duty time and for day and process boundaries. Equality
 * uses only the country code and reference number. The one shared check runs on driving time: it
 * looks in the local Realm store for a trip inspection by the driver or co-driver and records a
 * violation when none is found.
 */
package com.brilelia.eld.rtl2.ruleset;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalCompany;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.model.realm.RealmObjectManager;
import com.brilelia.eld.model.referenceModels.DrivingTimeFragmentEnum;
import com.brilelia.eld.rtl2.DriverState;
import com.brilelia.eld.rtl2.HosDay;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public abstract class RulesetVerifier {
   /**
    * Set once a missing-inspection violation has been recorded, so onAddedDrivingTime stops
    * querying while it stays true.
    */
   boolean shiftHasPretripViolation = false;

   RulesetVerifier() {
      // Subclass code in onProcessStart runs before the subclass's own field initializers.
      this.onProcessStart();
   }

   public RulesetVerifier clone() throws CloneNotSupportedException {
      RulesetVerifier clone = (RulesetVerifier)super.clone();
      // Keeps the pretrip flag on the copy, so a cloned verifier does not repeat a violation
      // already recorded.
      clone.shiftHasPretripViolation = this.shiftHasPretripViolation;
      return clone;
   }

   abstract int getCycleLengthDays();

   abstract long getCycleOnDutyMaxMillis();

   public abstract int getCycleViolationCode();

   abstract long getCycleResetMillis();

   public abstract int getNameResId();

   public abstract int getNumDaysToShow();

   public abstract int getReferenceInt();

   public abstract String getRulesetCountryCode();

   public abstract DrivingTimeFragmentEnum[] getTimerFragmentTypes();

   public String toString() {
      return SwitchboardApplication.getInstance().getString(this.getNameResId());
   }

   public boolean equals(Object other) {
      if (!(other instanceof RulesetVerifier)) {
         return false;
      } else {
         RulesetVerifier rulesetVerifier = (RulesetVerifier)other;
         return rulesetVerifier.getRulesetCountryCode().equals(this.getRulesetCountryCode()) && rulesetVerifier.getReferenceInt() == this.getReferenceInt();
      }
   }

   public abstract void onAddedOffDutyTime(DriverState driverState);

   public abstract void onAddedOnDutyTime(DriverState driverState);

   public abstract void onAddedSleeperBerthTime(DriverState driverState);

   public abstract void onDayEnd(DriverState driverState);

   public abstract void onDayStart(int dayIndex, List<HosDay> days, DriverState driverState);

   public abstract void onProcessEnd(DriverState driverState);

   public abstract void onProcessStart();

   public void onAddedDrivingTime(DriverState driverState) {
      Realm realm = Realm.getDefaultInstance();
      Throwable primaryException = null;

      try {
         if (!this.shiftHasPretripViolation) {
            // Inspections count from five minutes before the shift start
            long start = driverState.shiftStart - 300000L;
            long end = driverState.currentPeriod.realmGet$startMillis();
            Class<LocalDriver> driverClass = LocalDriver.class;
            String driverId = driverState.infoBlock.driverId;
            LocalDriver driver = (LocalDriver)RealmObjectManager.findByObjectId(realm, driverClass, driverId);
            // Stays 0 when the driver or company is missing, which selects the shift-based window.
            int preTripViolationDetection = 0;
            if (driver != null) {
               LocalCompany company = driver.realmGet$localBelongsToCompany();
               if (company != null) {
                  preTripViolationDetection = company.realmGet$inspectionViolationVersion();
               }
            }

            RealmQuery<LocalTripInspection> tripInspectionRealmQuery = realm.where(LocalTripInspection.class).beginGroup().equalTo("driver", driverId).or().equalTo("coDriver", driverId).endGroup();
            if (preTripViolationDetection != 1) {
               // Example: a shift starting at 08:00 with the current period starting at 10:00
               // searches 07:55 to 10:00.
               tripInspectionRealmQuery.between("dateTime", start, end);
            } else {
               // Version 1 accepts any inspection within the day before driving started
               Calendar calendar = Calendar.getInstance();
               // Version 1 is only reached when the driver was found, so the driver is not null
               // here; without an offset the device's default time zone applies.
               if (driver.realmGet$timezoneOffsetFromUTC() != null) {
                  calendar.setTimeZone(TimeZone.getTimeZone(driver.realmGet$timezoneOffsetFromUTC()));
               }

               calendar.setTimeInMillis(end);
               // Field 5 is Calendar.DATE, so this steps back one calendar day in that zone.
               calendar.add(5, -1);
               long cutoff = calendar.getTimeInMillis();
               tripInspectionRealmQuery.between("dateTime", cutoff, end);
            }

            boolean foundPreTrip = tripInspectionRealmQuery.findFirst() != null;
            // The flag is set only if addViolation reports the violation was added; otherwise the
            // next driving period checks again.
            if (!foundPreTrip && driverState.addViolation(end, 100000, this.getRulesetCountryCode())) {
               this.shiftHasPretripViolation = true;
            }
         }
      } catch (Throwable t) {
         primaryException = t;
         throw t;
      } finally {
         // The Realm is closed on every exit; a failure while closing is attached to an earlier
         // exception rather than hiding it.
         if (realm != null) {
            if (primaryException != null) {
               try {
                  realm.close();
               } catch (Throwable closeException) {
                  primaryException.addSuppressed(closeException);
               }
            } else {
               realm.close();
            }
         }

      }

   }
}

/*
 * Holds a daily log header's values as public strings that callers fill directly; nothing here
 * computes or validates them. Three raw HashMaps carry extra data, and the nested vehicleOdometer
 * class groups one vehicle's start and end odometer and engine-hour numbers with the LocalELDEvent
 * references tied to them.
 */
package com.brilelia.eld.model.dal;

import com.brilelia.eld.model.realm.LocalELDEvent;

import java.util.HashMap;

public final class HeaderDataModel {
   public String odometerStart;
   public String odometerEnd;
   public String currentLocation;
   public String totalEngineHoursEnd;
   public String vin;
   public String eldIdentifier;
   public String elapsedDistance;
   public String totalEngineHoursDifference;
   public String shiftTotalHour;
   public String comment;
   public String truckUnitId;
   public String driverName;
   public String cycleTotalHour;
   public String currentDate;
   public String shippingId;
   public String deferralStatusTime;
   public String coDriverName;
   public String timezoneOffset;
   public String address;
   public String dutyCycleUSA;
   public String dutyCycleCanada;
   public String distanceToday;
   public String cycleRemainingHour;
   public String companyName;
   public String driverLicense;
   public String driverExempt;
   public String trailers;
   public String operatingZone;
   /**
    * These are raw HashMaps, so their key and value types are set only by the code that fills
    * them.
    */
   public HashMap vehicleOdometerMap;
   public HashMap diagnosticMap;
   public HashMap malFunctionMap;
   public boolean udDiagnosticEvent;
   public String authenValue;

   /**
    * Getters exist for only some fields, and setOdometerStart is the only setter, so other values
    * are written through the public fields.
    */
   public static final class vehicleOdometer {
      public double odometerStart;
      public double odometerEnd;
      /**
       * These stay null until a caller assigns them, so readers must check before use.
       */
      public LocalELDEvent odometerStartEvent = null;
      public LocalELDEvent odometerEndEvent = null;

      public final double getOdometerEnd() {
         return odometerEnd;
      }


      public final double getOdometerStart() {
         return odometerStart;
      }

      public final void setOdometerStart(double odometerStart) {
         this.odometerStart = odometerStart;
      }
      public double odometerOffsetStart;
      public double totalEngineHoursEnd;
      public double elapsedEngineHours;
      public double totalEngineHours;
      public final double getTotalEngineHoursStart() {
         return totalEngineHoursStart;
      }
      public double totalEngineHoursStart;
      public String vin;
      public String vehicleId;
      public final String getVehicleId() {
         return vehicleId;
      }
   }
}

/*
 * Takes USProperty8_70 as is, apart from its name, reference number and a 24-hour (86400000 ms)
 * cycle reset.
 */
package com.brilelia.eld.rtl2.ruleset;

public final class USGroundWaterWell8_70 extends USProperty8_70 {
   public long getCycleResetMillis() {
      return 86400000L;
   }

   public int getNameResId() {
      return 2131821544;
   }

   public int getReferenceInt() {
      return 9;
   }
}

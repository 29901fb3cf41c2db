/*
 * Takes USProperty7_60 as is, apart from its name, reference number and a 24-hour (86400000 ms)
 * cycle reset.
 */
package com.brilelia.eld.rtl2.ruleset;

public final class USGroundWaterWell7_60 extends USProperty7_60 {
   public long getCycleResetMillis() {
      return 86400000L;
   }

   public int getNameResId() {
      return 2131821543;
   }

   public int getReferenceInt() {
      return 8;
   }
}

/*
 * Reuses USProperty7_60 with its own name and reference number and a 24-hour cycle reset (86400000
 * ms).
 */
package com.brilelia.eld.rtl2.ruleset;

public final class USConstruction7_60 extends USProperty7_60 {
   public long getCycleResetMillis() {
      return 86400000L;
   }

   public int getNameResId() {
      return 2131821541;
   }

   public int getReferenceInt() {
      return 6;
   }
}

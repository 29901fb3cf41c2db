/*
 * Reuses USProperty8_70 with its own name and reference number and a 24-hour cycle reset (86400000
 * ms).
 */
package com.brilelia.eld.rtl2.ruleset;

public final class USConstruction8_70 extends USProperty8_70 {
   public long getCycleResetMillis() {
      return 86400000L;
   }

   public int getNameResId() {
      return 2131821542;
   }

   public int getReferenceInt() {
      return 7;
   }
}

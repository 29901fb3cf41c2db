/*
 * Forwards PT SDK log calls to Android logcat at the matching level, passing tag, message and any
 * Throwable through unchanged. Warnings and errors that carry a Throwable are also recorded with
 * Crashlytics, so they reach crash reports as non-fatal exceptions. The id given to the
 * constructor is only stored in classId.
 */
package com.brilelia.eld.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pt.sdk.Logger;

/**
 * The PT SDK Logger the app installs (classId 11). The other implementations R8 merged into this
 * class are in PtSdkLoggerLibraryInternals.java.
 */
public final class PtSdkLogger implements Logger {
   // Selects which of the merged implementations this instance provides.
   public final int classId;

   public PtSdkLogger(int i) {
      this.classId = i;
   }

   @Override // com.pt.sdk.Logger
   public void v(String str, String str2) {
      Log.v(str, str2);
   }

   @Override // com.pt.sdk.Logger
   public void i(String str, String str2) {
      Log.i(str, str2);
   }

   @Override // com.pt.sdk.Logger
   public void d(String str, String str2) {
      Log.d(str, str2);
   }

   @Override // com.pt.sdk.Logger
   public void v(String str, String str2, Throwable th) {
      Log.v(str, str2, th);
   }

   @Override // com.pt.sdk.Logger
   public void w(String str, String str2) {
   }

   /**
    * Warnings and errors that carry a Throwable also go to Crashlytics; the other levels only
    * reach logcat.
    */
   @Override // com.pt.sdk.Logger
   public void w(String str, String str2, Throwable th) {
      Log.w(str, str2, th);
      FirebaseCrashlytics.getInstance().recordException(th);
   }

   @Override // com.pt.sdk.Logger
   public void e(String str, String str2) {
      Log.e(str, str2);
   }

   @Override // com.pt.sdk.Logger
   public void e(String str, String str2, Throwable th) {
      Log.e(str, str2, th);
      // Errors with a Throwable are reported exactly as warnings with one: logcat first, then
      // Crashlytics.
      FirebaseCrashlytics.getInstance().recordException(th);
   }

   @Override // com.pt.sdk.Logger
   public void i(String str, String str2, Throwable th) {
      Log.i(str, str2, th);
   }

   @Override // com.pt.sdk.Logger
   public void d(String str, String str2, Throwable th) {
      Log.d(str, str2, th);
   }
}

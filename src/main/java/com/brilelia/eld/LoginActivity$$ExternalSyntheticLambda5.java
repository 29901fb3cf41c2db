/*
 * Reacts to the result of a Parse cloud function call, choosing what to log by the classId fixed
 * at construction. With 0, only a failed signup-click increment is logged, at info level. With 1,
 * both success and failure of logged-out vehicle tracking are logged. Any other value belongs to
 * registration: a failure to text the username is logged as a warning and may also be reported to
 * Crashlytics.
 */
package com.brilelia.eld;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilelia.eld.registration.RegistrationActivity;
import com.parse.FunctionCallback;
import com.parse.ParseException;


import timber.log.Timber;
import com.brilelia.eld.util.CrashlyticsUtil;

public final class LoginActivity$$ExternalSyntheticLambda5 implements FunctionCallback {
  /**
   * Fixed for each instance; it decides which of the three result branches done runs.
   */
  public final /* synthetic */ int $r8$classId;

  public /* synthetic */ LoginActivity$$ExternalSyntheticLambda5(int classId) {
    this.$r8$classId = classId;
  }

  @Override
  public final void done(Object result, Throwable th) {
    // The Throwable overload (the callback's erased form) routes to the ParseException overload
    // below.
    done(result, (ParseException) th);
  }

  @Override
  public final void done(Object result, ParseException parseException) {
    int classId = this.$r8$classId;
    // Success is silent here; only a non-null exception produces a log line.
    if (classId == 0) {
      int i2 = LoginActivity.$r8$clinit;
      if (parseException != null) {
        Object[] objArr = {parseException.toString()};
        Timber.Forest.i("Increment signup click: %s", objArr);
        return;
      }
      return;
    } else if (classId != 1) {
      int i3 = RegistrationActivity.$r8$clinit;
      if (parseException != null) {
        // Failures are sent to Crashlytics only when CrashlyticsUtil.isInitialized() is true; the warning
        // is logged either way.
        if (CrashlyticsUtil.isInitialized()) {
          FirebaseCrashlytics.getInstance().recordException(parseException);
        }
        Object[] objArr2 = {parseException.getMessage()};
        Timber.Forest.w("Couldn't text username: %s", objArr2);
        return;
      }
      return;
    } else if (parseException == null) {
      Object[] objArr3 = new Object[0];
      Timber.Forest.i("LoggedOutVehicleTracking SUCCESS", objArr3);
    } else {
      Object[] objArr4 = new Object[0];
      Timber.Forest.e(parseException, "LoggedOutVehicleTracking ERROR", objArr4);
    }
  }
}

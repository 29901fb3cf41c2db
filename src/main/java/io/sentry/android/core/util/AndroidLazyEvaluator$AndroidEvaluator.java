/*
 * Declares a callback that derives an untyped value from an Android Context.
 */
package io.sentry.android.core.util;

import android.content.Context;

public interface AndroidLazyEvaluator$AndroidEvaluator {
   Object evaluate(Context context);
}

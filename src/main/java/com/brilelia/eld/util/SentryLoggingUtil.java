/*
 * Sends breadcrumbs and messages to Sentry, attaching level and category details.
 */
package com.brilelia.eld.util;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

public final class SentryLoggingUtil {
  public static void addBreadcrumb(final String message, final SentryLevel level) {
    final Breadcrumb breadcrumb = new Breadcrumb();
    // Every breadcrumb from this method shares the fixed category "crashToLogin".
    breadcrumb.setCategory("crashToLogin");
    breadcrumb.setMessage(message);
    breadcrumb.setLevel(level);

    Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
  }

  public static void captureExceptionOnlyMsg(final String message, final SentryLevel level, final String category) {
    // The exception is created here, so its stack trace points at this helper, not at the caller.
    Exception exception = new Exception(message);
    Sentry.captureException(exception, scope -> {
      scope.setLevel(level);
      // Tags the event with the caller's category string.
      scope.setTag("Categories", category);
    });
  }

  public static void addBreadcrumbWithException(final Exception exception, final String message, final SentryLevel level) {
    final Breadcrumb breadcrumb = new Breadcrumb();
    breadcrumb.setMessage(message);
    breadcrumb.setLevel(level);
    // String.valueOf turns a null exception into the text "null" rather than throwing.
    breadcrumb.setData("exception", String.valueOf(exception));

    Sentry.getCurrentHub().addBreadcrumb(breadcrumb);
  }

  /**
   * Unlike captureExceptionOnlyMsg, this sets only the level and adds no category tag.
   */
  public static void captureException(final Exception exception, final String message, final SentryLevel level) {
    // The message wraps the caught exception, which stays attached as the cause.
    Sentry.captureException(new Exception(message, exception), scope -> scope.setLevel(level));
  }
}

/*
 * Declares an empty interface, marked as internal API, with no methods to implement.
 */
package io.sentry.util.thread;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface IMainThreadChecker {}

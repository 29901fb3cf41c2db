/*
 * A Sentry scope callback that sets the event level and always tags the event with category
 * "Network".
 */
package com.brilelia.eld.util;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

public final class SentryLoggingUtil$$ExternalSyntheticLambda0 implements ScopeCallback {
    public final SentryLevel level;
    public final String category;

    public SentryLoggingUtil$$ExternalSyntheticLambda0(SentryLevel sentryLevel) {
        this.level = sentryLevel;
        // The category is fixed here regardless of the caller.
        this.category = "Network";
    }

    @Override
    public final void run(IScope scope) {
        // These changes apply only to the scope of the event being captured.
        scope.setLevel(this.level);
        scope.setTag("Categories", this.category);
    }
}

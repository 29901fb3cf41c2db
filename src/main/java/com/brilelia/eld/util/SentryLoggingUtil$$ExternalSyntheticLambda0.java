package com.brilelia.eld.util;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

public final class SentryLoggingUtil$$ExternalSyntheticLambda0 implements ScopeCallback {
    public final SentryLevel f$0;
    public final String f$1;

    public SentryLoggingUtil$$ExternalSyntheticLambda0(SentryLevel sentryLevel) {
        this.f$0 = sentryLevel;
        this.f$1 = "Network";
    }

    @Override
    public final void run(IScope scope) {
        // The category is always "Network", whatever the caller passes.
        scope.setLevel(this.f$0);
        scope.setTag("Categories", this.f$1);
    }
}

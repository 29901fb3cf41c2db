/*
 * Stand-in for com.sileria.android.Kit of the sileria Android kit (not served): holds the
 * application context for the kit's helpers; the application calls Kit.init(context) once.
 */
package com.sileria.android;

import android.content.Context;

public final class Kit {
    /** Set by init; null until then. */
    public static Kit instance;

    public final Context ctx;

    private Kit(Context ctx) {
        this.ctx = ctx;
    }

    public static Kit init(Context context) {
        instance = new Kit(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}

/*
 * Stand-in for com.sileria.android.Resource of the sileria Android kit (not served): resource
 * look-ups through the context that Kit.init was given.
 */
package com.sileria.android;

public final class Resource {
    private Resource() {
    }

    public static String getString(int id) {
        if (Kit.instance == null) {
            throw new IllegalStateException("Kit.init() has never been called.");
        }
        return Kit.instance.ctx.getString(id);
    }
}

/*
 * Keeps one shared instance, made when the class loads, whose initialized flag starts false.
 */
package com.priratia.wqlib;

public final class Wqa {
    public static final Wqa instance = new Wqa();
    public boolean mIsInitialized = false;

    public static Wqa getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }
}

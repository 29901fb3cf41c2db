package com.brilelia.eld;

/**
 * Build constants the app reads: the product flavor of this build, the store edition.
 */
public final class BuildConfig {
    public static final String PRODUCT_FLAVOR = "store";

    private BuildConfig() {
    }
}

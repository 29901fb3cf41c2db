/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.brilelia.eld;

/**
 * Build constants the app reads: the product flavor of this build, the store edition.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String PRODUCT_FLAVOR = "store";
    // Field from build type: release
    public static final boolean APP_DATA_TRANSFER_ENABLED = false;
    // Field from product flavor: store
    public static final boolean IS_CANADA = false;

    private BuildConfig() {
    }
}

/*
 * Abstract holder for one public, mutable static identifier string.
 */
package com.brilelia.eld.analytics;

public abstract class SwitchboardAnalytics {

    public static String identifier;
}

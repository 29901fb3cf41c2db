/*
 * Single-value enum with no fields or methods.
 */
package com.brilelia.eld.singleton;

public enum DashcamManager {

    INSTANCE();

}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.brilelia.eld.pushy;

public final class PushyJobCreator {
}

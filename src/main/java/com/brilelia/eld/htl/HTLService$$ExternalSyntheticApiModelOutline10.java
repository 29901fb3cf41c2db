/*
 * An empty abstract class in this package with no members.
 */
package com.brilelia.eld.htl;

public abstract /* synthetic */ class HTLService$$ExternalSyntheticApiModelOutline10 {
}

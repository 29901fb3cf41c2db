/*
 * Declares an empty interface, so implementers need to provide no methods.
 */
package com.brilelia.eld.tripInspector;

public interface AddDefectDialogListener{
}

/*
 * Declares a listener type with no methods, so implementing it requires nothing.
 */
package com.brilelia.eld.tripInspector;

public interface TripInspectionDialogFragment$TripInspectionDialogListener {


}

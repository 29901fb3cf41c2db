/*
 * Holds one nested listener interface that declares no methods.
 */
package com.brilelia.eld.fragment.editEvent;

public interface EditEventsInterface {
    interface addEditListener {
    }
}

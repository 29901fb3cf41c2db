/*
 * Holds an edit and the fallback start time for its day label.
 */
package com.brilelia.eld.adapter;

import com.brilelia.eld.model.realm.LocalELDEdit;

public final class EditsAdapter$EditDisplay {
    public LocalELDEdit edit;
    public long startTime;
}

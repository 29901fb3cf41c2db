/*
 * Callback that receives the DurationItem of a chosen row.
 */
package com.brilelia.eld.adapter;

public interface UnidentifiedDurationAdapter$OnItemClickListener {
    void onItemClick(UnidentifiedDurationAdapter$DurationItem item);
}

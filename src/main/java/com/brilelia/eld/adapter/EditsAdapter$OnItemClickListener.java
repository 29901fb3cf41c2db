/*
 * Receives the adapter position of a tapped edit row.
 */
package com.brilelia.eld.adapter;

public interface EditsAdapter$OnItemClickListener {
    void onItemClick(int position);
}

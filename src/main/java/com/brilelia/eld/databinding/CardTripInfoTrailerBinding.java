package com.brilelia.eld.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.brilelia.eld.R;

/**
 * View binding of the included trailer card (card_trip_info_trailer) of the trip information
 * screen. As for the vehicle card, binding it checks that every view of the card is there and
 * names the first one missing.
 */
public final class CardTripInfoTrailerBinding {
    public final View rootView;

    private CardTripInfoTrailerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static CardTripInfoTrailerBinding bind(View rootView) {
        // Only the ids listed here are checked; a view added to the card but not listed is never
        // verified.
        int[] ids = {R.id.btnEditTrailer, R.id.clear1, R.id.clear2, R.id.etTrailer1Id, R.id.etTrailer1IdDesc,
                R.id.etTrailer1Plate, R.id.etTrailer2Id, R.id.etTrailer2IdDesc, R.id.etTrailer2Plate,
                R.id.tvTrailer1Plate, R.id.tvTrailer2Plate};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // The message gives the full resource name, e.g. com.brilelia.eld:id/clear1.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Only the root view is kept; child views are not stored.
        return new CardTripInfoTrailerBinding(rootView);
    }
}

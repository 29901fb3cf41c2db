/*
 * Piece of the R8 hub DispatchingClickListener that is a copy of library internals: case 1,
 * Material Snackbar's action click (run the action, then dismiss the snackbar). Nothing in the
 * app builds DispatchingClickListener with class id 1; the file is kept out of the build (pom.xml
 * exclusion list).
 */
package com.brilelia.eld;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * first and second are untyped. What they hold depends on classId; for 1 they are the Snackbar and
 * the login action.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int classId;
    public final Object first;
    public final Object second;

    public DispatchingClickListener(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Only classId 1 does anything. Every other id makes the click a no-op.
        switch (this.classId) {
            case 1:
                Snackbar snackbar = (Snackbar) this.first;
                ((LoginActivity$$ExternalSyntheticLambda6) this.second).onClick(view);
                // The snackbar is dismissed after the login action runs.
                snackbar.dispatchDismiss(1);
                return;
            default:
                return;
        }
    }
}

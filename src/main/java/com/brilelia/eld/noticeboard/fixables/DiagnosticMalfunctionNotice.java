/*
 * Offers a malfunction/diagnostic check: doShow returns 0 when CurrentLocationTracker reports "US"
 * and 1 for any other country, and a click opens MalFunctionDiagnosticDialogFragment under the tag
 * malfunctionDiagnosticFrag.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.fragment.MalFunctionDiagnosticDialogFragment;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;

public final class DiagnosticMalfunctionNotice implements Notice {
    @Override
    public final int doShow()
    {
        CurrentLocationTracker currentLocationTracker = CurrentLocationTracker.INSTANCE;

        // equals is case-sensitive, so only the exact string "US" gives 0, and "us" would give 1.
        return currentLocationTracker.currentCountry.equals("US") ? 0 : 1;
    }

    @Override
    public final void onClick(BaseSwitchboardActivity activity)
    {
        FragmentManager ft = activity.getSupportFragmentManager();
        MalFunctionDiagnosticDialogFragment malfunctionDiagnosticDialogFragment =
                new MalFunctionDiagnosticDialogFragment();
        malfunctionDiagnosticDialogFragment.show(ft, "malfunctionDiagnosticFrag");
    }

    @Override
    public final String getTitle(Context context)
    {
        return "Check Malfunction/Diagnostic";
    }

    /**
     * The message view is left untouched, so it keeps whatever text it already held.
     */
    @Override
    public final void setMessage(Context context, TextView message)
    {

    }
}

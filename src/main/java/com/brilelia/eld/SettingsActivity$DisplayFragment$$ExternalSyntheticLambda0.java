/*
 * Click listener used by two settings fragments, with classId choosing the action. For 0 it
 * records the current time as violationsEnabledTimestamp and shows a toast. For any other value it
 * opens the signature dialog, first removing any fragment tagged "signature" in the same
 * transaction. Both return true, so the click counts as handled.
 */
package com.brilelia.eld;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import com.brilelia.eld.fragment.SignatureFragment;
import com.brilelia.eld.model.realm.LocalGeneral;

public final class SettingsActivity$DisplayFragment$$ExternalSyntheticLambda0 implements Preference.OnPreferenceClickListener {
    /**
     * 0 expects a DisplayFragment and any other value a PersonalFragment; a different fragment
     * type fails the cast.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ PreferenceFragment fragment;



    public /* synthetic */ SettingsActivity$DisplayFragment$$ExternalSyntheticLambda0(PreferenceFragment preferenceFragment, int i) {
		this.classId = i;
        this.fragment = preferenceFragment;
	}

    public final boolean onPreferenceClick(Preference preference) {
        switch (this.classId) {
            case 0:
                LocalGeneral.INSTANCE.getClass();
                // Arguments are value first, then key.
                LocalGeneral.putLong(System.currentTimeMillis(), "violationsEnabledTimestamp");

                Toast.makeText(((SettingsActivity.DisplayFragment) this.fragment).getActivity(), R.string.pref_summary_show_violations, Toast.LENGTH_SHORT).show();
                return true;
            default:
                SettingsActivity.PersonalFragment personalFragment = (SettingsActivity.PersonalFragment) this.fragment;
                FragmentTransaction fragmentTransactionBeginTransaction = personalFragment.getFragmentManager().beginTransaction();
                // Removing the existing tagged fragment in the same transaction leaves a single
                // signature dialog.
                Fragment fragmentFindFragmentByTag = personalFragment.getFragmentManager().findFragmentByTag("signature");
                if (fragmentFindFragmentByTag != null) {
                    fragmentTransactionBeginTransaction.remove(fragmentFindFragmentByTag);
                }
                // show() adds the dialog to this transaction and commits it.
                new SignatureFragment().show(fragmentTransactionBeginTransaction, "signature");
                return true;
        }
	}
}

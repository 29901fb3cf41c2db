/*
 * Handles clicks on the dispatch detail screen, with the behaviour fixed by the classId given at
 * construction. Modes 0 and 1 switch tabs: they highlight the tapped button, clear the other tab
 * button's background and, when activeTab differs, replace the child container with the info or
 * documents fragment, passing the action UUID or item UUID the owner cached in refreshView. Any
 * other mode maps the tapped status button's id to a new transfer status and asks for
 * confirmation, handing that status to DispatchStatusConfirmListener on yes.
 */
package com.brilelia.eld.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brilelia.eld.R;
import com.brilelia.eld.model.realm.dispatch.LocalDispatchTransfer;

import java.util.Locale;

public final class DispatchDetailFragmentClickListener implements View.OnClickListener {
    private final DispatchDetailFragment owner;
    /**
     * 0 selects the Details tab, 1 the Documents tab, and any other value the status buttons (the
     * fragment passes 2).
     */
    private final int classId;

    public DispatchDetailFragmentClickListener(DispatchDetailFragment owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (classId){
            case 0:
                // Stops work on a detached or closing screen, where getResources and the child
                // fragment manager would fail.
                if (owner.getActivity() == null || owner.getActivity().isFinishing()) {
                    return;
                }

                owner.btnDocuments.setBackground(null);
                view.setBackgroundColor(owner.getResources().getColor(R.color.backgroundAlternate));
                // The highlight is reapplied on every tap, but the child fragment is replaced only
                // when switching tabs, so repeat taps keep the current one.
                if(owner.activeTab != 0) {
                    owner.activeTab = 0;
                    Bundle bundle = new Bundle();
                    // The info fragment reads the action UUID under this key.
                    bundle.putString("transfer_uuid", owner.mActionUUID);

                    Fragment dispatchDetailInfoFragment = new DispatchDetailInfoFragment();
                    dispatchDetailInfoFragment.setArguments(bundle);
                    owner.getChildFragmentManager().beginTransaction()
                            .replace(R.id.flFragmentContainer, dispatchDetailInfoFragment)
                            .commit();
                }
            break;
            case 1:
                if (owner.getActivity() == null || owner.getActivity().isFinishing()) {
                    return;
                }

                owner.btnDetails.setBackground(null);
                view.setBackgroundColor(owner.getResources().getColor(R.color.backgroundAlternate));
                if(owner.activeTab != 1) {
                    owner.activeTab = 1;
                    Fragment dispatchDocumentsInfoFragment = new DispatchDocumentsInfoFragment();
                    Bundle bundle = new Bundle(2);
                    // May be null when the transfer has no item or refreshView has not yet bound a
                    // transfer.
                    bundle.putString("itemUUID", owner.mItemUUID);
                    dispatchDocumentsInfoFragment.setArguments(bundle);
                    owner.getChildFragmentManager().beginTransaction()
                            .replace(R.id.flFragmentContainer, dispatchDocumentsInfoFragment)
                            .commit();
                }
            break;
            default:
                // The label must be a TextView for getText, and a transfer must have been loaded
                // so there is a status to change.
                if (view instanceof TextView && owner.mTransferUUID != null) {
                    // Each matched id overwrites this; an unmatched id returns before any dialog
                    // is shown.
                    int newStatus = 0;
                    switch (view.getId()) {
                        case R.id.btn_picked_up:
                            newStatus = LocalDispatchTransfer.Status.IN_TRANSIT.referenceInt;
                            break;
                        case R.id.btn_dropped_off:
                            newStatus = LocalDispatchTransfer.Status.COMPLETED.referenceInt;
                            break;
                        case R.id.btn_delayed:
                            // The delayed status follows the cached one: IN_TRANSIT becomes
                            // IN_TRANSIT_DELAYED, and every other status becomes
                            // SCHEDULED_DELAYED.
                            if (owner.mCurrentStatus.equals(LocalDispatchTransfer.Status.IN_TRANSIT)) {
                                newStatus = LocalDispatchTransfer.Status.IN_TRANSIT_DELAYED.referenceInt;
                            } else {
                                newStatus = LocalDispatchTransfer.Status.SCHEDULED_DELAYED.referenceInt;
                            }
                            break;
                        case R.id.btn_cancelled:
                            newStatus = LocalDispatchTransfer.Status.CANCELLED.referenceInt;
                            break;
                        default:
                            return;
                    }


                    Context c = view.getContext();
                    // The button's own label, uppercased with Canadian locale rules, fills the
                    // confirmation text, e.g. "PICKED UP".
                    String msg = c.getString(
                            R.string.dispatch_status_change_confirmation,
                            ((TextView) view).getText().toString().toUpperCase(Locale.CANADA));

                    // No passes a null listener so it only closes the dialog; only Yes applies
                    // newStatus.
                    AlertDialog.Builder builder = new AlertDialog.Builder(c);
                    builder
                            .setMessage(msg)
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.yes, new DispatchStatusConfirmListener(owner, newStatus));

                    owner.showAlertDialog(builder);
                }
            break;
        }
    }
}

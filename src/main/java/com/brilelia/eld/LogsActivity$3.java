/*
 * Handles two unrelated dialogs, chosen by constructor. The first constructor (classId 0) confirms
 * an export and shows the export dialog from a new thread. The second (classId 1) applies the
 * answer given in the trailer search box. The two fields hold different objects in each form, so
 * onClick casts them per case.
 */
package com.brilelia.eld;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.brilelia.eld.fragment.ExportLogsDialogFragment;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.model.realm.LocalEquipment;

public final class LogsActivity$3 implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds the export dialog fragment for classId 0, and the search box Dialog for classId 1.
     */
    public final /* synthetic */ View.OnCreateContextMenuListener val$newFragment;
    /**
     * Holds the FragmentTransaction for classId 0, and the SearchBoxDialogFragment for classId 1.
     */
    public final /* synthetic */ Object val$ft;

    public LogsActivity$3(ExportLogsDialogFragment exportLogsFrag, FragmentTransaction ft) {
        this.$r8$classId = 0;
        this.val$newFragment = exportLogsFrag;
        this.val$ft = ft;
    }

    public LogsActivity$3(SearchBoxDialogFragment searchBox, Dialog result) {
        this.$r8$classId = 1;
        this.val$ft = searchBox;
        this.val$newFragment = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch ($r8$classId) {
            case 0:
                ExportLogsDialogFragment exportLogsFrag = (ExportLogsDialogFragment) val$newFragment;
                FragmentTransaction record = (FragmentTransaction) this.val$ft;

                // LogsActivity$$ExternalSyntheticLambda5 with classId 2 calls show with the stored
                // transaction.
                Thread thread = new Thread(new LogsActivity$$ExternalSyntheticLambda5(exportLogsFrag, record, 2));
                thread.start();
                return;
            default:
                SearchBoxDialogFragment searchBox = (SearchBoxDialogFragment) val$ft;

                switch (i) {
                    // On BUTTON_POSITIVE the current first trailer is copied to the end and the
                    // previous one takes slot 0: current [B] with previous [A] becomes [B, B],
                    // then [A, B]. Both lists must be non-empty. The code then falls through into
                    // the neutral and negative handling.
                    case -1:

                        //change the selection BACK to what it was.
                        searchBox.currentSelectedItems.add(searchBox.currentSelectedItems.get(0));
                        searchBox.currentSelectedItems.set(0, (LocalEquipment) searchBox.previousSelectedItems.get(0));

                    case -3:
                    case -2:

                        // All three buttons apply the selection and close both the clicked dialog
                        // and the search box.
                        searchBox.done();

                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        ((Dialog) val$newFragment).dismiss();
                }

                // Also reached for any other button value, which only closes the clicked dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }

        }
    }
}

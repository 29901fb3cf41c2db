/*
 * Hooks the co-driver username dialog once it is shown. The listener swaps the positive button's
 * handler for a Toolbar$4 built with id 11, which receives this object and so the captured fields
 * and original-driver status. AlertDialog buttons can be fetched only after show, and a listener
 * set on the button itself replaces the default dismiss-on-click.
 */
package com.brilelia.eld;

import android.content.DialogInterface;
import android.widget.EditText;

import com.brilelia.eld.util.Toolbar$4;

import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;

public final class MainMenuActivity$5 implements DialogInterface.OnShowListener {
    public final MainMenuActivity this$0;
    public final EditText val$pass;
    public final EditText val$username;
    public final String val$codriverUsername;
    public final DutyStatusTypeEnum val$statusForOriginalDriver;

    public MainMenuActivity$5(MainMenuActivity activity, EditText editText, EditText editText2, String string, DutyStatusTypeEnum dutyStatusTypeEnum) {
        this.this$0 = activity;
        this.val$username = editText;
        this.val$pass = editText2;
        this.val$codriverUsername = string;
        this.val$statusForOriginalDriver = dutyStatusTypeEnum;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.this$0.codriverUsernameDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new Toolbar$4(this, 11));
    }
}

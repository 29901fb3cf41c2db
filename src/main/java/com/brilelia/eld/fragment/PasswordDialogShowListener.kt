/*
 * Waits for the password AlertDialog to appear, then gives its OK button a
 * PasswordConfirmClickListener built from the values stored at construction. The values are only
 * kept and passed on unchanged; nothing here reads them, so their meaning is set by the caller and
 * the confirm listener.
 */
package com.brilelia.eld.fragment

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class PasswordDialogShowListener: DialogInterface.OnShowListener {
    val activity: Activity
    val dialog: AlertDialog
    val fragment: LogsFragment
    val text: EditText
    val value: String?
    val flag: Boolean
    val classId: Int
    /**
     * LogsFragmentViolationsListener passes the spinner position as classId, the username (which
     * may be null) as the string, and isDriver as the flag.
     */
    constructor(classId: Int, activity: Activity, editText: EditText, alertDialog: AlertDialog, logsFragment: LogsFragment,
                defaultDriverOrderBegin: String?, isUnidentifiedDriver: Boolean) {
        this.classId = classId
        this.activity = activity
        this.text = editText
        this.dialog = alertDialog
        this.fragment = logsFragment
        this.value = defaultDriverOrderBegin
        this.flag = isUnidentifiedDriver
    }
    override fun onShow(dialogInterface: DialogInterface) {
        // Setting the positive button's listener in onShow replaces the default one, so the dialog
        // stays open when its input is rejected.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(PasswordConfirmClickListener(classId, activity, text, dialog, fragment,
            value, flag
        ))
    }
}

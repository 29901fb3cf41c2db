/*
 * Click handler for the password dialog shown before switching to another driver's logs. It hides
 * the keyboard, hashes the typed password with PasswordManager and compares the result with the
 * hash saved in the driver-details preferences under a key built from driverId. On a match, or
 * when no hash is stored, it calls switchLogs on the fragment and closes the dialog. Otherwise it
 * shows an error toast and leaves the dialog open for another try.
 */
package com.brilelia.eld.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.brilelia.eld.R
import com.brilelia.eld.util.ToastUtil.makeToast
import com.brilelia.eld.singleton.PasswordManager
import com.sileria.android.Kit

class PasswordConfirmClickListener(
    private val position: Int,
    private val activity: Activity,
    private val passwordField: EditText,
    private val dialog: AlertDialog,
    private val fragment: LogsFragment,
    private val driverId: String?,
    private val isCoDriver: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Hide the keyboard
        val kit = Kit.instance ?: throw IllegalStateException("Kit.init() has never been called.")
        // Kit must have been initialised first; otherwise the line above throws
        // IllegalStateException before anything is checked.
        val inputMethodManager = kit.ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(passwordField.windowToken, 0)

        val storedPreferences =
            activity.getSharedPreferences(activity.getString(R.string.pref_driver_details), Context.MODE_PRIVATE)
        val completePassword = passwordField.text.toString()
        val storedPasswordKey = activity.getString(R.string.pref_password_for_) + driverId
        val storedPasswordHash = storedPreferences.getString(storedPasswordKey, "")

        // Without a stored password the switch is allowed
        var passwordsMatch = true
        // A null driverId or an empty or missing stored hash skips the comparison, so any input,
        // even an empty one, is accepted.
        if (storedPasswordHash != null && storedPasswordHash != "" && driverId != null) {
            val enteredPasswordHash = PasswordManager.INSTANCE.generateHash(completePassword)
            if (enteredPasswordHash != storedPasswordHash) {
                passwordsMatch = false
            }
        }

        if (!passwordsMatch) {
            makeToast(
                activity,
                activity.getString(R.string.error_incorrect_password),
                false
            )
        } else {
            // position and isCoDriver are passed through unchanged from the code that built this
            // listener.
            fragment.switchLogs(position, isCoDriver)
            dialog.dismiss()
        }
    }
}

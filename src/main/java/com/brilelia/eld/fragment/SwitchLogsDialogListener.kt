/*
 * Handles a choice in the driver-switch dialog. Unless the fragment shows the co-driver button, it
 * sets the unidentified-logs icon and the adapter mode and updates the activity title. In every
 * case it then selects the chosen driver in the spinner and runs the fragment's driver listener
 * for it. All work goes through the LogsFragment it was given, so on the path without the
 * co-driver button the fragment must still be attached, because requireActivity throws when it is
 * not.
 */
package com.brilelia.eld.fragment

import android.content.DialogInterface
import android.view.View
import com.brilelia.eld.LogsActivity
import com.brilelia.eld.`LogsActivity$$ExternalSyntheticLambda0`
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication

/**
 * unidentified picks which branch runs and position is the spinner index to select; the dialog's
 * own arguments di and i are not used.
 */
class SwitchLogsDialogListener(val target: LogsFragment, val unidentified: Boolean, val position: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // The unidentified toggle and title change are skipped when the co-driver button is shown,
        // but the driver is still selected below.
        if (!target.showCoDriverButton) {
            if (unidentified) {
                target.btnViewUnidentifiedLogs.setImageResource(R.drawable.ic_unidentified_driver_on)
                // The flag is flipped: passing true switches unidentified mode off, and passing
                // false switches it on.
                target.mAdapter.isUnidentified = false
                (target.requireActivity() as LogsActivity).setUsernameAsTitle()
            } else {
                target.btnViewUnidentifiedLogs.setImageResource(R.drawable.ic_unidentified_driver_off)
                target.mAdapter.isUnidentified = true
                val hoursRecapActivity = target.requireActivity() as LogsActivity
                // The current title is read on the calling thread and passed to the background
                // runnable together with the activity.
                val sb = hoursRecapActivity.title
                val applicationInstance = SwitchboardApplication.instance
                if ((hoursRecapActivity.supportActionBar != null) && (applicationInstance != null) && applicationInstance.isLoggedIn) {
                    // The title is rebuilt on a background thread, and only when there is an
                    // action bar and a logged-in application.
                    Thread(`LogsActivity$$ExternalSyntheticLambda0`(hoursRecapActivity, sb, 3)).start()
                }
            }
        }
        target.spDriver.spinner.visibility = View.VISIBLE
        target.spDriver.setSelection(position)
        // The listener is called directly, so the selection is handled even if the spinner already
        // sat at this position.
        target.driverSelectedListener.onItemSelected(null, null, position, 0)
    }
}

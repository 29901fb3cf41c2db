/*
 * Click handler that asks the user to confirm a switch between a driver's logs and the
 * unidentified-driver logs, then calls switchLogs on the fragment. It is blocked while the vehicle
 * is moving in Canada. It reads the current spinner selection, the driver and co-driver from
 * ParsePersistor, and the fragment's driverIds list. The target spinner index and the dialog text
 * are worked out first, the Realm instance is closed, and only then is the confirmation dialog
 * built and shown.
 */
package com.brilelia.eld.fragment

import android.app.Activity
import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.brilelia.eld.R
import com.brilelia.eld.util.ToastUtil.makeToast
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.model.realm.LocalDriver
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.util.RealmUtil

import timber.log.Timber

class SwitchLogsClickListener(
    private val fragment: LogsFragment,
    private val switchToCoDriversLogs: Boolean
) : View.OnClickListener{
    override fun onClick(view: View) {
        if (ParsePersistor.isNotInMotionInCanada()) {
            val activity: Activity? = SwitchboardApplication.instance.currentActivity

            if (fragment.spDriver.spinner.selectedItemPosition == -1) {
                Timber.e("Driver selected index was -1")
            } else {
                val spDriverKey = fragment.driverIds[fragment.spDriver.spinner.selectedItemPosition]
                // The last entry of driverIds is treated as the unidentified driver; with three
                // ids, index 2 is that entry.
                val isUnidentifiedDriverSelected = fragment.spDriver.spinner.selectedItemPosition == fragment.driverIds.size - 1
                if (fragment.btnViewCoDriverLogs.visibility == View.VISIBLE && isUnidentifiedDriverSelected) {
                    makeToast(activity, R.string.already_showing_ud, true)
                } else {
                    var driver: LocalDriver?
                    var coDriver: LocalDriver?
                    var existingDialogText: String?
                    val viewUnidentifiedDriver = spDriverKey == ""
                    var selectedItem = 0
                    val realm = RealmUtil.getDefaultInstance()

                    try {
                        driver = ParsePersistor.INSTANCE.getDriver(realm)
                        coDriver = ParsePersistor.INSTANCE.getCoDriver(realm)

                        // With a named driver selected, the dialog offers the unidentified logs
                        // and targets the last spinner index.
                        if (!viewUnidentifiedDriver) {
                            existingDialogText = activity!!.getString(R.string.view_unidentified_logs)
                            selectedItem = fragment.driverIds.size - 1
                        } else {
                            // Otherwise the target is the co-driver when requested and present, or
                            // else the driver. For example, with a co-driver selectedItem starts
                            // at 1 and is then replaced by the index of the spinner entry whose
                            // text equals the name, with the last match winning.
                            val name: String = if (switchToCoDriversLogs && coDriver != null) {
                                selectedItem = 1
                                coDriver.fullName
                            } else {
                                driver!!.fullName
                            }

                            if (fragment.spDriver != null) {
                                for (i in 0 until fragment.spDriver.spinner.count) {
                                    val spinnerValue = fragment.spDriver.spinner.getItemAtPosition(i)
                                    if (spinnerValue is String) {
                                        if (name == spinnerValue) {
                                            selectedItem = i
                                        }
                                    }
                                }
                            }
                            existingDialogText = fragment.resources.getString(R.string.view_logs_for, name)
                        }
                    } finally {
                        // Realm is closed before the dialog is built; only the name string and the
                        // index are used afterwards.
                        realm?.close()
                    }
                    val builder = AlertDialog.Builder(activity!!)
                    builder.setTitle("Switch Logs").setMessage(existingDialogText)
                    builder.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { _dialog, _id -> fragment.switchLogs(
                        selectedItem,
                        viewUnidentifiedDriver
                    ) })
                    builder.setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
                    val dialog = builder.create()

                    dialog.show()
                }
            }
            // This toast is shown on every click that passes the motion check, whichever branch
            // ran above.
            makeToast(fragment.activity, "Switching to Unidentified Driver Records", false)
        } else {
            // Moving in Canada: no dialog is built and no switch happens.
            fragment.showNoActionWhenDrivingDialog()
        }
    }
}

/*
 * Routes clicks on a LogsFragment's controls to one action chosen by the classId given at
 * construction. The actions are: step the day spinner forward or back, open the filter popup, open
 * the log editor, start a codriver transfer, or open the other event-edit dialog. Every action
 * except the filter popup runs only when ParsePersistor.isNotInMotionInCanada() is true, and
 * otherwise shows the fragment's no-action-while-driving dialog. The editing actions read the
 * chart's certification, copy its active events out of the fragment's Realm, and pass only uuid
 * strings onward in a Bundle or Intent.
 */
package com.brilelia.eld.fragment

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brilelia.eld.BaseSwitchboardActivity
import com.brilelia.eld.R
import com.brilelia.eld.TransferToCodriverActivity
import com.brilelia.eld.logeditor.LogEditorFragment
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.tutorial.TutorialDialogFragment
import com.brilelia.eld.util.ToastUtil.makeToast
import timber.log.Timber

// classId selects which of the fragment's controls this listener handles
class LogsFragmentClickListener(
    private val fragment: LogsFragment,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // classId is fixed for each listener, so a given view always takes the same branch; values
        // 0 to 4 are matched explicitly and every other value falls to the else branch.
        when (classId) {
            0 -> if (ParsePersistor.isNotInMotionInCanada()) {
                // move the spinner forward
                val spinnerPosition = fragment.spinner.selectedItemPosition + 1
                // Stepping past the last entry is ignored: with count 5 and selection 4, the
                // target 5 fails this check and the selection stays.
                if (spinnerPosition < fragment.spinner.count) {
                    fragment.spinner.setSelection(spinnerPosition)
                    // Changing the day resets the codriver button label to its view-codriver text.
                    fragment.btnViewCoDriverLogs.setText(R.string.view_co_drivers_logs)
                }
            } else {
                fragment.showNoActionWhenDrivingDialog()
            }

            1 -> if (ParsePersistor.isNotInMotionInCanada()) {
                // move the spinner backward
                val spinnerPosition = fragment.spinner.selectedItemPosition - 1
                // Selection 0 gives a target of -1, so the first entry is the backward limit.
                if (spinnerPosition >= 0) {
                    fragment.spinner.setSelection(spinnerPosition)
                    fragment.btnViewCoDriverLogs.setText(R.string.view_co_drivers_logs)
                }
            } else {
                fragment.showNoActionWhenDrivingDialog()
            }

            2 -> {
                val wrapper = fragment.context!!
                val popup = PopupMenu(wrapper, v)
                popup.menuInflater.inflate(R.menu.filter_logs_menu, popup.menu)
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(fragment.context)
                // The event-detail preference defaults to true when it has never been set.
                val showCertRemarkSigs = sharedPref.getBoolean("pref_event_detail", true)

                // The checked state and the checkbox icon are both set from the same flag, so the
                // menu reflects the current filter.
                popup.menu.findItem(R.id.filter_duty_status_only).isChecked =
                    fragment.showOnlyDutyStatus
                popup.menu.findItem(R.id.filter_duty_status_only).setIcon(
                    if (fragment.showOnlyDutyStatus) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
                )

                // In authority view the event-detail filter is hidden entirely instead of being
                // shown unchecked.
                if (fragment.isAuthorityView) {
                    popup.menu.findItem(R.id.filter_event_detail).isVisible = false
                } else {
                    popup.menu.findItem(R.id.filter_event_detail).isChecked = showCertRemarkSigs
                    popup.menu.findItem(R.id.filter_event_detail).setIcon(
                        if (showCertRemarkSigs) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
                    )
                }

                // A new LogsFragmentCallback is attached to each popup; its onMenuItemClick hands
                // the chosen item back to the fragment.
                popup.setOnMenuItemClickListener(LogsFragmentCallback(fragment))

                popup.show()
            }

            3 -> if (ParsePersistor.isNotInMotionInCanada()) {
                // A rapid second tap returns here, before any editor or dialog is created.
                if (fragment.isDoubleClick()) return

                val fm: FragmentManager = fragment.activity!!.supportFragmentManager

                val eldCert = fragment.chart.certification
                var eventUUIDs: Array<String?>? = null
                val startTime: Long
                var yesterdayEvent: LocalELDEvent? = null
                var tomorrowEvent: LocalELDEvent? = null
                // With no certification for the day, eventUUIDs stays null, startTime is 0 and
                // both neighbour events stay null, so the editor receives a null event array and
                // no certification or neighbour keys.
                if (eldCert != null) {
                    val eldEvents: List<LocalELDEvent> =
                        fragment.realm.copyFromRealm(eldCert.activeEvents)
                    eventUUIDs = arrayOfNulls(eldEvents.size)
                    for (i in eldEvents.indices) {
                        eventUUIDs[i] = eldEvents[i].uuid
                    }
                    startTime = eldCert.`realmGet$startTimeUTC`()
                    yesterdayEvent = fragment.chart.yesterdayEvent
                    tomorrowEvent = fragment.chart.tomorrowEvent
                } else {
                    startTime = 0
                }

                // A boolean resource chooses between the full-screen LogEditorFragment and the
                // EditEventDialogFragment; both receive the same argument keys.
                if (fragment.resources.getBoolean(R.bool.useLogEditor)) {
                    val prev = fm.findFragmentByTag("LogEditorFragment")
                    // An existing fragment with this tag means an editor is already open, so the
                    // click ends here without showing the tutorial.
                    if (prev != null) {
                        return
                    }

                    val isPrimaryDriver = fragment.isPrimaryDriver
                    val log_editor: Fragment = LogEditorFragment()
                    val args = Bundle()
                    if (eldCert != null) {
                        args.putString("dailyCertification", eldCert.`realmGet$uuid`())
                    }
                    args.putStringArray("mEldEvents", eventUUIDs)
                    args.putLong("startTime", startTime)
                    if (yesterdayEvent != null) {
                        args.putString("yesterdayEvent", yesterdayEvent.`realmGet$uuid`())
                    }
                    if (tomorrowEvent != null) {
                        args.putString("tomorrowEvent", tomorrowEvent.`realmGet$uuid`())
                    }
                    args.putBoolean("isPrimaryDriver", isPrimaryDriver)

                    log_editor.arguments = args
                    val transaction: FragmentTransaction = fm.beginTransaction()
                    // The editor replaces main_frame and is added to the back stack, so Back
                    // returns to the logs screen.
                    transaction.replace(R.id.main_frame, log_editor, "LogEditorFragment")
                    transaction.addToBackStack(null)
                    transaction.commit()
                } else {
                    val prev = fragment.childFragmentManager.findFragmentByTag("EditEventsDialogFrag")
                    if (prev != null) {
                        return
                    }

                    val isPrimaryDriver = fragment.isPrimaryDriver
                    val editDialog = EditEventDialogFragment()
                    val args = Bundle()
                    if (eldCert != null) {
                        args.putString("dailyCertification", eldCert.`realmGet$uuid`())
                    }
                    args.putStringArray("mEldEvents", eventUUIDs)
                    args.putLong("startTime", startTime)
                    if (yesterdayEvent != null) {
                        args.putString("yesterdayEvent", yesterdayEvent.`realmGet$uuid`())
                    }
                    if (tomorrowEvent != null) {
                        args.putString("tomorrowEvent", tomorrowEvent.`realmGet$uuid`())
                    }
                    args.putBoolean("isPrimaryDriver", isPrimaryDriver)

                    editDialog.arguments = args
                    // Being non-cancelable, the dialog cannot be dismissed by Back or an outside
                    // tap; results reach the fragment through mEditListener.
                    editDialog.isCancelable = false
                    editDialog.mEditListener = fragment
                    editDialog.show(fm, "EditEventsDialogFrag")
                }
                // The edit tutorial is offered after either path; the cast requires the host
                // activity to be a BaseSwitchboardActivity.
                TutorialDialogFragment.showTutorialForTag(
                    fragment.activity as BaseSwitchboardActivity,
                    "TUTORIAL_EDIT",
                    false
                )
            } else {
                fragment.showNoActionWhenDrivingDialog()
            }

            4 -> if (ParsePersistor.isNotInMotionInCanada()) {
                val activity = fragment.activity
                val eldCert = fragment.chart.certification
                // Without a certification there are no events to transfer, so the user is told and
                // nothing is started.
                if (eldCert == null) {
                    Timber.d("Cert is null!!!")
                    makeToast(
                        fragment.activity,
                        "No certification found for this day",
                        true
                    )
                    return
                }
                // A null certification was logged and reported just above, so it is non-null here.
                var eldEvents: List<LocalELDEvent> =
                    fragment.realm.copyFromRealm(eldCert.activeEvents)
                // This becomes true at the first event whose coDriver is non-null and non-empty,
                // and later events never reset it.
                var containsCoDriver = false
                for (i in eldEvents.indices) {
                    Timber.d(
                        "Cert event count is: %d",
                        eldCert.`realmGet$events`()?.size ?: 0
                    )
                    if (eldEvents[i].coDriver != null && eldEvents[i].coDriver.isNotEmpty() && !containsCoDriver) {
                        containsCoDriver = true
                        Timber.d("Loop broken, codriver exists value is: %s", containsCoDriver)
                    }
                }

                // Only days with at least one codriver-tagged event proceed to
                // TransferToCodriverActivity.
                if (!containsCoDriver) {
                    Timber.d("Codriver length is equal to zero")
                    makeToast(
                        fragment.activity,
                        "No codriver detected for this event",
                        true
                    )
                } else {
                    Timber.d("Codriver does exist entering corresponding condition body")
                    val intent = Intent(activity, TransferToCodriverActivity::class.java)

                    intent.putExtra("certUUID", eldCert.`realmGet$uuid`())
                    eldEvents = fragment.realm.copyFromRealm(eldCert.activeEvents)
                    // The array has one slot per active event, filled with uuids in list order.
                    val eventUUIDs = arrayOfNulls<String>(eldEvents.size)

                    for (i in eldEvents.indices) {
                        eventUUIDs[i] = eldEvents[i].uuid
                        intent.putExtra("eventUUIDs", eventUUIDs)
                    }
                    // Neighbour uuids are sent only when both the yesterday and tomorrow events
                    // exist; if either is null, neither extra is added.
                    if (fragment.chart.yesterdayEvent != null && fragment.chart.tomorrowEvent != null) {
                        intent.putExtra(
                            "yesterdayEventUUID",
                            fragment.chart.yesterdayEvent!!.`realmGet$uuid`()
                        )
                        intent.putExtra("tomorrowEventUUID", fragment.chart.tomorrowEvent!!.`realmGet$uuid`())
                    }

                    fragment.startActivity(intent)
                }
            } else {
                fragment.showNoActionWhenDrivingDialog()
            }

            else -> if (ParsePersistor.isNotInMotionInCanada()) {
                // This branch serves every classId outside 0 to 4 and, like the editor branch,
                // ignores a rapid repeat tap.
                if (fragment.isDoubleClick()) return

                val fm: FragmentManager =
                    fragment.requireActivity().supportFragmentManager

                val eldCert = fragment.chart.certification

                val prev = fragment.childFragmentManager.findFragmentByTag("EditUDEventsDialogFrag")
                // Unlike the editor branch, a missing certification ends the click silently,
                // because this dialog always needs the certification uuid.
                if (prev != null || eldCert == null) {
                    return
                }

                val eldEvents: List<LocalELDEvent> =
                    fragment.realm.copyFromRealm(eldCert.activeEvents)
                val eventUuiDs = arrayOfNulls<String>(eldEvents.size)
                for (i in eldEvents.indices) {
                    eventUuiDs[i] = eldEvents[i].uuid
                }

                // This dialog receives only the certification uuid and the event uuids, with no
                // start time, neighbour events or primary-driver flag.
                val udEditDialog: DialogFragment = EditUDEventDialogFragment()
                val args = Bundle()
                args.putString("dailyCertification", eldCert.`realmGet$uuid`())
                args.putStringArray("mEldEvents", eventUuiDs)
                udEditDialog.arguments = args
                udEditDialog.show(fm, "EditUDEventsDialogFrag")
            } else {
                fragment.showNoActionWhenDrivingDialog()
            }
        }
    }
}

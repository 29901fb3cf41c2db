/*
 * Handles broadcasts for LogsFragment, with classId choosing which kind of update a given receiver
 * instance performs. Type 0 refreshes the logs view off the main thread, type 1 redraws the HOS
 * graph on a matching action, and type 2 writes the unidentified-driver flag into the header. Any
 * other id reacts to a recertify request.
 */
package com.brilelia.eld.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.brilelia.eld.UncertifiedLogsActivity

import timber.log.Timber

class LogsReceiver (
    private val fragment: LogsFragment,
    private val classId: Int
) : BroadcastReceiver() {
    @SuppressLint("SetTextI18n")
    override fun onReceive(context: Context, intent: Intent) {
        // classId is fixed at construction, so one receiver instance only ever runs one of these
        // branches, whatever intent arrives.
        when (classId) {
            0 -> {
                // Dirty Updates
                val unitConfigurator = Runnable {
                    // A day with events gets its graph and list redrawn on the UI thread
                    if (fragment.hasELDEventRecords()) {
                        fragment.activity?.runOnUiThread { fragment.updateUIManual() }
                    }
                }

                // The record check runs on a new thread; the redraw is posted back to the UI
                // thread and is skipped when the fragment has no activity.
                Thread(unitConfigurator).start()
            }

            1 -> {
                // Graph updates
                val action = intent.action
                Timber.d("Updating HOS graph ")
                if ("com.brilelia.eld.UPDATE_HOS_GRAPH_UI" == action) {
                    // Update the UI
                    fragment.updateUIManual()
                }
            }

            2 -> {
                // Flag for UD
                val action = intent.action
                Timber.d("Updating UD field ")
                if (("com.brilelia.eld.IS_UD_DIAGNOSTIC_EVENT" == action)) {
                    // Shows "1" or "0" from headerInfo.udDiagnosticEvent; nothing changes until
                    // both the header view and headerInfo exist.
                    if (fragment.tvHeaderUnidentified != null && fragment.headerInfo != null) {
                        if (fragment.headerInfo!!.udDiagnosticEvent) {
                            fragment.tvHeaderUnidentified!!.text = "1"
                        } else {
                            fragment.tvHeaderUnidentified!!.text = "0"
                        }
                    }
                }
            }

            else -> {
                // Catches all other unclassified calls
                if ("RECERTIFY_BROADCAST" == intent.action) {
                    fragment.startActivity(Intent(fragment.activity, UncertifiedLogsActivity::class.java))
                    // Opens the uncertified logs screen, then backs out of the current one.
                    fragment.activity!!.onBackPressed()
                }
            }
        }
    }
}

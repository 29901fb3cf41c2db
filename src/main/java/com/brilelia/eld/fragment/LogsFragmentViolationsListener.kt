/*
 * Handles clicks for several LogsFragment controls, with the constructor's classId choosing the
 * action: switching between driver and co-driver logs behind a password prompt, opening a
 * full-screen violations list, toggling the split sleeper list, opening the edit tutorial, editing
 * the odometer, swapping English and French, and sliding the header tray. Each action reads and
 * writes the fragment's views and fields directly, so those views must already exist when the
 * click arrives. Actions guarded by ParsePersistor.isNotInMotionInCanada show the fragment's
 * no-action-while-driving dialog when that check fails. The log switch hands off to
 * PasswordDialogShowListener, which attaches the password confirm handler once the dialog is
 * visible.
 */
package com.brilelia.eld.fragment

import android.app.Activity
import android.app.Dialog
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelia.eld.BaseSwitchboardActivity
import com.brilelia.eld.OnClickDispatcher
import com.brilelia.eld.LogsMenuActivityEditorActionListener
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker
import com.brilelia.eld.tutorial.TutorialDialogFragment
import com.brilelia.eld.util.RealmUtil
import com.brilelia.eld.util.LogUtils

/**
 * One click listener shared by several LogsFragment controls; classId picks which control's
 * behaviour runs. OnClickDispatcher 25 (the violations dialog's close button) reads logsFragment.
 */
class LogsFragmentViolationsListener(
  @JvmField val logsFragment: LogsFragment,
  private val classId: Int
) : View.OnClickListener {
  /**
   * Same object as logsFragment; the click code below always goes through this private alias.
   */
  private val fragment: LogsFragment = logsFragment


  override fun onClick(v: View) {
    when (classId) {
      0 -> {
        if (ParsePersistor.isNotInMotionInCanada()) {
          val helper = ParsePersistor.INSTANCE
          // This lookup uses the fragment's own realm and serves only the guard below; the values
          // used afterwards are read again from a fresh instance.
          val coDriver = helper.getCoDriver(fragment.realm)
          // Only offered with at least two driver ids and a co-driver on record; otherwise the
          // click does nothing.
          if (!(fragment.driverIds == null || fragment.driverIds!!.size <= 1 || coDriver == null)) {
            val spDriver = fragment.spDriver

            val application = SwitchboardApplication.instance
            val currentActivity: Activity = application.currentActivity
            // The spinner index that is later passed to switchLogs or to the password dialog.
            val pos = spDriver.spinner.selectedItemPosition
            var isDriver = false
            var title = ""
            var mUsername: String? = null
            // The Realm instance is closed when this block ends, so everything needed later is
            // copied into locals first.
            RealmUtil.getDefaultInstance().use { realm ->
              val driver = helper.getDriver(realm)
              val coDriver2 = helper.getCoDriver(realm)
              // The spinner position indexes driverIds directly, so the spinner's items must be in
              // the same order as driverIds.
              val selId = fragment.driverIds!![spDriver.spinner.selectedItemPosition]
              // Falls back to the co-driver button's current label when the selected id matches
              // neither driver.
              isDriver = if (driver != null && selId == driver.`realmGet$objectId`()) {
                true
              } else if (coDriver2 != null && selId == coDriver2.`realmGet$objectId`()) {
                false
              } else {
                fragment.btnViewCoDriverLogs!!.text === currentActivity.getString(R.string.view_co_drivers_logs)
              }
              // In the US the logs are switched without asking for a password
              if (CurrentLocationTracker.INSTANCE.currentCountry == "US") {
                fragment.switchLogs(pos, isDriver)
                // This returns from onClick as a whole, so no password dialog is built.
                return
              }
              // The prompt names the other party's account, and its username is passed on for the
              // password check.
              if (driver != null) {
                // For example, selecting the driver's own id makes isDriver true, so the else
                // branch below names the co-driver and passes the co-driver's username.
                if (!isDriver) {
                  title = currentActivity.getString(
                      R.string.reenter_password_for_drivers_logs, driver.fullName
                  )
                  mUsername = driver.`realmGet$username`()
                } else {
                  title = currentActivity.getString(
                      R.string.reenter_password_for_co_drivers_logs, coDriver2!!.fullName
                  )
                  mUsername = coDriver2.`realmGet$username`()
                }
              } else {
                // With no driver record, the prompt is generic and no username is passed on.
                title = currentActivity.getString(R.string.reenter_password)
                mUsername = null
              }
            }
            // The content view only supplies layout params; inflating with false leaves the dialog
            // view unattached until setView places it in the dialog.
            val content = currentActivity.findViewById<ViewGroup>(android.R.id.content)
            val dialogView = currentActivity.layoutInflater.inflate(R.layout.dialog_enter_password, content, false)
            val mPasswordText = dialogView.findViewById<EditText>(R.id.password)!!

            // Specifying the dialog to create
            val builder = AlertDialog.Builder(
              currentActivity
            )
            // Both buttons get null listeners here; the positive action is attached in the show
            // listener instead.
            builder.setTitle(R.string.authentication_required)
              .setMessage(title)
              .setView(dialogView)
              .setPositiveButton(android.R.string.ok, null)
              .setNegativeButton(android.R.string.cancel, null)

            // Creating dialog object
            val dialog = builder.create()
            // Copied into vals so the listeners hold fixed values rather than the vars above.
            val finalIsDriver = isDriver
            val finalUsername = mUsername
            // PasswordDialogShowListener receives pos as its classId, along with the password
            // field, the fragment, the username and isDriver, and passes them on to the confirm
            // handler.
            dialog.setOnShowListener( PasswordDialogShowListener(pos, currentActivity, mPasswordText, dialog, fragment, finalUsername, finalIsDriver) )
            // The password field's editor action is routed through the same dialog.
            mPasswordText.setOnEditorActionListener(LogsMenuActivityEditorActionListener(dialog, 1))
            // Showing the dialog fires the show listener, which is the point where the positive
            // button exists to take its click handler.
            dialog.show()
          }
        } else {
          fragment.showNoActionWhenDrivingDialog()
        }
      }
      1 -> {
        // The edit menu is closed first so it does not sit over the full-screen violations dialog.
        fragment.editFam.close(true)
        val context = fragment.context
        if (context != null) {
          // Without a context no dialog is built and the click is ignored.
          fragment.mViolationsDialog = Dialog(
              context,
              android.R.style.Theme_Material_NoActionBar_Fullscreen
          )
          fragment.mViolationsDialog.setContentView(R.layout.dialog_violations)

          val rvViolations = fragment.mViolationsDialog.findViewById<RecyclerView>(R.id.rvDialogViolations)!!
          rvViolations.layoutManager = LinearLayoutManager(context)
          // The list uses the fragment's existing mViolationsAdapter, so it shows whatever that
          // adapter holds now; nothing is reloaded here.
          rvViolations.adapter = fragment.mViolationsAdapter

          val btnClose = fragment.mViolationsDialog.findViewById<View>(R.id.btnCloseViolations)!!
          // The close button gets a listener built from this one with id 25 (OnClickDispatcher).
          btnClose.setOnClickListener(OnClickDispatcher(this, 25))
          fragment.mViolationsDialog.show()
          return
        }
        return
      }
      2 -> {
        // Toggle between the events list and the split sleeper list
        if (fragment.rvSplitSleeper.visibility == View.GONE) {
          fragment.rvSplitSleeper.visibility = View.VISIBLE
          // The edit menu is hidden together with the events list while split sleeper is shown.
          fragment.editFam?.visibility = View.GONE
          fragment.rvEldEvents?.visibility = View.GONE
          fragment.btnSplitSleeper?.setText(R.string.events_list)
        } else if (fragment.rvSplitSleeper.visibility == View.VISIBLE) {
          fragment.rvEldEvents?.visibility = View.VISIBLE
          fragment.btnSplitSleeper?.setText(R.string.split_sleeper)
          fragment.rvSplitSleeper.visibility = View.GONE
          // When the events list comes back, the edit menu is shown only if the driver module
          // allows ELD edits.
          if (fragment.editFam != null) {
            val module = ParsePersistor.INSTANCE.getDriverModule()
            // A missing driver module counts as edits being allowed.
            if (module != null && module.`realmGet$disabledELDEdit`()) {
              fragment.editFam.visibility = View.GONE
            } else {
              fragment.editFam.visibility = View.VISIBLE
            }
          }
        }
      }
      3 -> {
        // Edit tutorial
        if (ParsePersistor.isNotInMotionInCanada()) {
          (fragment.getActivity() as BaseSwitchboardActivity?)?.let {
            // When the fragment has no activity, the cast gives null and no tutorial is shown.
            TutorialDialogFragment.showTutorialForTag(
              it, "TUTORIAL_EDIT", true)
          }
        } else {
          fragment.showNoActionWhenDrivingDialog()
        }
      }
      4 -> {
        if (ParsePersistor.isNotInMotionInCanada()) {
          // Odometer edit
          if (fragment.chart == null || fragment.chart!!.certification == null) return
          if (fragment.dailyCerts == null) return
          val fm = fragment.fragmentManager
          val driverCerts = fragment.dailyCerts
          // The editor gets the current day's certification to edit, with the full daily list
          // alongside it.
          EditOdometerDialogFragment().let { editor ->
            editor.cert = fragment.chart!!.certification
            editor.driverCerts = driverCerts
            // commitNow adds the dialog at once, not on a later frame.
            fm?.beginTransaction()?.add(editor, "editOdometer")?.commitNow()
          }
        } else {
          fragment.showNoActionWhenDrivingDialog()
        }
      }
      5 -> {
        // Toggle the app language between English and French
        if (PreferenceManager.getDefaultSharedPreferences(fragment.activity)
                .getString("pref_language", "en") == "en"
        ) {
          LogUtils.setLanguage(fragment.activity!!, "fr")
        } else {
          LogUtils.setLanguage(fragment.activity!!, "en")
        }
        val editor = PreferenceManager.getDefaultSharedPreferences(fragment.activity)
        // Flag read after the restart to know the language was changed on purpose.
        editor.edit().putBoolean("lang_changed", true).apply()
        // Recreating the activity reloads its resources in the new language.
        fragment.activity!!.recreate()
        return
      }
      else -> {
        // The header tray is only toggled in the authority view.
        if (!fragment.isAuthorityView) {
          return
        }
        // Expand or collapse the header tray
        if (fragment.headerTray != null && !fragment.headerTray!!.mTracking &&
            !fragment.headerTray!!.mAnimating) {
          if (fragment.headerTray!!.mExpanded) {
            // The button label and handle image show the action the next click will perform: more
            // info while collapsed, hide info while expanded.
            fragment.btnMoreInfo.setText(R.string.more_info)
            val handle = fragment.headerTray!!.handle
            if (handle is ImageView) {
              handle.setImageDrawable(fragment.resources.getDrawable(R.drawable.more_info_tab))
            }
            fragment.headerTray!!.close()
          } else {
            fragment.btnMoreInfo.setText(R.string.hide_info)
            val handle = fragment.headerTray!!.handle
            if (handle is ImageView) {
              handle.setImageDrawable(fragment.resources.getDrawable(R.drawable.hide_info_tab))
            }
            fragment.headerTray!!.open()
          }
        }
      }
    }
  }
}

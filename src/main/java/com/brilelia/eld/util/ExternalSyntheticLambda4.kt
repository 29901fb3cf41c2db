/*
 * Runs one of many short follow-up steps, chosen by classId, against one captured target that each
 * case casts to the type it expects. Cases finish accepting co-driver edits, leave the loading
 * screen for the main menu, hide progress views, reset an upload countdown label, refresh a list
 * preference summary, load a dispatch document for signing, toggle a scroll hint, poll bypass
 * statuses and resize a dialog window. Any classId outside 19 to 28 falls to the dialog resizing
 * branch, where a target of another type throws ClassCastException.
 */
package com.brilelia.eld.util

import android.app.ProgressDialog
import android.content.Intent
import android.preference.ListPreference
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.brilelia.eld.CodriverEditConfirmationActivity
import com.brilelia.eld.CodriverEditConfirmationActivity.EditConfirmationListener
import com.brilelia.eld.LoadingActivity
import com.brilelia.eld.UploadRetryCallback
import com.brilelia.eld.MainMenuActivity
import com.brilelia.eld.`MainMenuActivity$UploadDataDialog$1` as UploadCountDownTimer
import com.brilelia.eld.R
import com.brilelia.eld.SignatureActivity
import com.brilelia.eld.config.SwitchboardConfig
import com.brilelia.eld.dialog.PermissionsDialog
import com.brilelia.eld.pridatra.bypass.BypassBottomSheetDialogFragment
import com.brilelia.eld.fragment.BaseSwitchboardDialogFragment
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.dispatch.LocalDispatchDocument
import com.brilelia.eld.rtl.RTLRuleService
import com.brilelia.eld.service.intentService.UploadParseWorker
import com.brilelia.eld.util.RealmUtil
import io.realm.Case
import java.io.IOException
import timber.log.Timber

/**
 * target must have the type that the classId case casts to; nothing is checked before run.
 */
public class ExternalSyntheticLambda4(public val target: Any?, public val classId: Int) : java.lang.Runnable {
  public override fun run() {
    when (classId) {
      19 -> {
        val o = target as EditConfirmationListener
        val activity = o.`this$0`
        // Without a selected edit nothing is written, yet the upload is still queued and the
        // activity still finishes.
        if (activity.selectedEdit != null) {
          // use closes the Realm instance when the block returns or throws.
          RealmUtil.getDefaultInstance().use { defaultInstance ->
            CodriverEditConfirmationActivity.assignSequenceIds(activity, defaultInstance)
            LocalELDEvent.acceptRequestedEdits(defaultInstance, activity.currentRequestedEvents)
            LocalELDEvent.acceptInactiveEdits(defaultInstance, activity.currentInactiveEvents)
            defaultInstance.executeTransaction { bgRealm ->
              activity.selectedEdit.`realmSet$completed`(1)
              bgRealm.insertOrUpdate(activity.selectedEdit)
            }
            val certification = activity.selectedEdit.`realmGet$localDailyCertification`()
            // A null certification link is skipped.
            certification?.decertify()
            Timber.d("Recaclulating")
            // Recalculation runs after all the writes above, while the Realm instance is still
            // open.
            RTLRuleService.INSTANCE.recalculateAfterEdit(activity.selectedEdit)
          }
        }
        UploadParseWorker.enqueueUpload(false, false)
        activity.finish()
      }
      20 -> {
        val activity = target as LoadingActivity
        // A failure while dismissing is only logged, so login and navigation still happen.
        try {
          val frag = activity.supportFragmentManager.findFragmentByTag("dialog")
          if (frag is DialogFragment) {
            (frag as DialogFragment).dismissAllowingStateLoss()
          }
        } catch (ex: Exception) {
          Timber.w(ex, "Failed to dismiss dialog before finishing LoadingActivity")
        }
        // login runs before MainMenuActivity starts and LoadingActivity finishes.
        activity.htl.login()
        val i = Intent(activity, MainMenuActivity::class.java)
        activity.startActivity(i)
        activity.finish()
      }
      21 -> {
        val o = target as UploadRetryCallback
        o.owner.uploadProgressBar.setVisibility(View.GONE)
      }
      22 -> {
        val o = target as UploadCountDownTimer
        val countDownTimer = o.`this$0`.countDownTimer
        // Only the label text resets to 00:00; a null label is skipped.
        if (countDownTimer != null) {
          countDownTimer.setText("00:00")
        }
      }
      23 -> {
        (target as ProgressDialog).dismiss()
      }
      24 -> {
        val listPreference = target as ListPreference
        // Shows the selected entry's text as the summary; ListPreference.getEntry returns null
        // when the value matches no entry.
        listPreference.setSummary(listPreference.getEntry())
      }
      25 -> {
        val activity = target as SignatureActivity
        try {
          RealmUtil.getDefaultInstance().use { defaultInstance ->
            val docQuery = defaultInstance.where(LocalDispatchDocument::class.java)
            // Matches the exact, case-sensitive uuid; findFirst returns null when nothing matches,
            // and that case is only logged.
            docQuery.equalTo("uuid", activity.docUUID, Case.SENSITIVE)
            val d = docQuery.findFirst()
            if (d != null) {
              // The view and page index are set before setSignatureViewPage(0) shows the first
              // page.
              activity.mFile = d.localFile
              activity.sigView = activity.findViewById(R.id.signatureView)
              activity.pageIndex = 0
              activity.setSignatureViewPage(0)
            } else {
              Timber.e("No Document found for docUUID: %s", activity.docUUID)
            }
          }
        } catch (e: IOException) {
          Timber.e(e)
        }
      }
      26 -> {
        val d = target as PermissionsDialog
        if (d.tvScrollHint != null && d.recyclerView != null) {
          // canScrollVertically(1) reports whether the list can still scroll down, and the hint is
          // shown only then.
          val canScroll = d.recyclerView!!.canScrollVertically(1)
          d.tvScrollHint!!.setVisibility(if (canScroll) View.VISIBLE else View.GONE)
        }
      }
      27 -> {
        (target as ProgressBar).visibility = View.GONE
      }
      28 -> {
        val fragment = target as BypassBottomSheetDialogFragment
        // Polling repeats every 5000 ms only while some status is loading; a null view model or
        // status list ends it.
        fragment.pushCurrentStatuses(null)
        val statuses = if (fragment.viewModel != null) {
          fragment.viewModel!!.statuses.value
        } else {
          null
        }
        if (statuses?.anyLoading() == true) {
          fragment.pollHandler.postDelayed(fragment.pollRunnable, 5000L)
        }
      }
      else -> {
        val fragment = target as BaseSwitchboardDialogFragment
        val dialog = fragment.dialog
        if (dialog != null) {
          val window = dialog.window
          if (window != null) {
            // Nothing changes unless width or height is negative. A zero in the other dimension
            // becomes WRAP_CONTENT, so width 0 with height MATCH_PARENT turns width into WRAP_CONTENT.
            if (fragment.width < 0 || fragment.height < 0) {
              if (fragment.width == 0) {
                fragment.width = WindowManager.LayoutParams.WRAP_CONTENT
              }
              if (fragment.height == 0) {
                fragment.height = WindowManager.LayoutParams.WRAP_CONTENT
              }
              // Width is MATCH_PARENT unless wrapping is requested, and the window's current
              // height is kept.
              val width = if (fragment.doWrapWindowWidth(SwitchboardConfig.isTablet())) fragment.width else WindowManager.LayoutParams.MATCH_PARENT
              // Example: width MATCH_PARENT (-1), height 0, doWrapWindowWidth false: the
              // fragment's height becomes WRAP_CONTENT, and setLayout gets MATCH_PARENT with the
              // window's existing height.
              window.setLayout(width, window.attributes.height)
            }
          }
        }
      }
    }
  }
}

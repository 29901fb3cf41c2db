/*
 * Serves as both the completion callbacks of a Realm transaction and the item listener of the
 * filter popup for a LogsFragment. Either transaction outcome first closes the fragment's progress
 * dialog if it is showing. Success then queues a server upload and refreshes the screen, while
 * failure logs the error and shows a toast.
 */
package com.brilelia.eld.fragment

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.brilelia.eld.R
import com.brilelia.eld.service.intentService.UploadParseWorker
import com.brilelia.eld.singleton.ParsePersistor
import io.realm.Realm.Transaction.OnError
import io.realm.Realm.Transaction.OnSuccess
import com.brilelia.eld.util.ToastUtil.makeToast
import timber.log.Timber

class LogsFragmentCallback(
    private val fragment: LogsFragment
) : OnSuccess, OnError, PopupMenu.OnMenuItemClickListener {
    override fun onError(e: Throwable) {
        Timber.e(e)
        // The null and isShowing checks let both callbacks run whether or not a progress dialog
        // was ever opened.
        if (fragment.progressDialog != null && fragment.progressDialog!!.isShowing) {
            fragment.progressDialog!!.dismiss()
        }
        // The error message is placed into the localized template, so a throwable with no message
        // still produces a toast.
        makeToast(
            fragment.context,
            String.format(
                fragment.getString(R.string.something_went_wrong_message),
                e.message
            ),
            true
        )
    }

    override fun onSuccess() {
        if (fragment.progressDialog != null && fragment.progressDialog!!.isShowing) {
            fragment.progressDialog!!.dismiss()
        }

        // A reason is recorded first, then a worker upload is queued with both flags false, and
        // the UI refresh comes last.
        ParsePersistor.newReasonForUpload("LogsFragment -> onFinishAddNote()")
        UploadParseWorker.enqueueUpload(false, false)

        fragment.updateUIManual()
    }

    // filter menu selections are handled by the fragment
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return fragment.onMenuItemClick(item)
    }
}

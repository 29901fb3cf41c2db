/*
 * Shows the driver's document list with a details pane beside it. onCreate and the refresh menu
 * item turn the loading UI on and start a background sync. When the sync finishes,
 * onDocumentSynced hands the result to SyncDispatchAsyncTask's onPostExecute. commitFragment swaps
 * the details fragment for a selected UUID, but only while isTransactionSafe is true, which
 * onPostResume sets and onPause clears; a call in between only raises isTransactionPending for
 * onPostResume to replay. A finished scan returns through onActivityResult, which queues an async
 * Realm write for the returned UUID and then queues an upload.
 */
package com.brilelia.eld.document

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brilelia.eld.BaseSwitchboardActivity
import com.brilelia.eld.OnClickDispatcher
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.adapter.ViolationsAdapter
import com.brilelia.eld.dispatch.SyncDispatchAsyncTask
import com.brilelia.eld.document.fragment.DocumentDetailsFragment
import com.brilelia.eld.document.task.SyncDriverDocumentTask
import com.brilelia.eld.fragment.DriverDocumentTypeDialogFragment
import com.brilelia.eld.service.intentService.UploadParseWorker
import com.brilelia.eld.util.RealmUtil
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Serves as the sync task's callback and the document list's click listener. The camera button's
 * dispatcher and the type-select listener both receive this activity as their target.
 */
class DriverDocumentActivity : BaseSwitchboardActivity(), SyncDriverDocumentTask.Callback, DocumentItemsAdapter.OnDocumentClickListener {
    companion object {
        /** Read by OnClickDispatcher where R8 had left this class's initialisation check. */
        @JvmField
        var initFlag = 0
    }

    /**
     * Typed as ViolationsAdapter. commitFragment calls notifyDataSetChanged on it after each
     * fragment change, and a null adapter skips that call.
     */
    @JvmField var documentItemsAdapter: ViolationsAdapter? = null
    @JvmField var documentListRecyclerView: RecyclerView? = null
    /**
     * setLoadingUi(true) hides this prompt, and nothing in this class makes it visible again.
     */
    var noDocumentsPrompt: TextView? = null
    /**
     * Being lateinit, it makes setDocumentTitle throw if that runs before onCreate assigns the
     * view.
     */
    lateinit var documentName: TextView
    var progressBar: ProgressBar? = null
    /**
     * Looked up as nullable. If the layout has no such button, onCreate takes the no-camera alert
     * branch, the same as on a device without a camera.
     */
    var createBtn: Button? = null

    // Fragment transactions are deferred while the activity is not resumed
    var isTransactionSafe = false
    /**
     * This flag is raised when commitFragment runs while transactions are unsafe. In this class
     * only onPostResume reads it, and nothing here sets it back to false.
     */
    var isTransactionPending = false
    /**
     * Puts a DocumentDetailsFragment for newUUID into the driver_document_details container, or
     * removes the current one when newUUID is null, and records newUUID in selectedUUID.
     */
    fun commitFragment(newUUID: String?) {
        if (isTransactionSafe) {
            // Selecting the same UUID again does nothing. A null selectedUUID always passes, so
            // commitFragment(null) with nothing selected still commits, removing any details
            // fragment found by its tag.
            if (selectedUUID == null || selectedUUID != newUUID) {
                selectedUUID = newUUID
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                // Looked up by the same tag that replace uses below, so it finds the fragment an
                // earlier call added.
                val oldFragment = fm.findFragmentByTag("driver_document_details")
                if (newUUID != null) {
                    val args = Bundle()
                    args.putString("driver_docs_uuid", newUUID)
                    val newFragment = DocumentDetailsFragment()
                    newFragment.arguments = args
                    ft.replace(R.id.driver_document_details, newFragment, "driver_document_details")
                } else if (oldFragment != null) {
                    ft.remove(oldFragment)
                }
                // A plain commit throws once state has been saved, which is why this point is only
                // reached between onPostResume and onPause.
                ft.commit()
                documentItemsAdapter?.notifyDataSetChanged()
            }
        } else {
            // Only the flag is kept and newUUID is not stored, so onPostResume replays the call
            // with whatever selectedUUID holds at that time.
            isTransactionPending = true
        }
    }

    /** Answers the document type dialog: stores the new document and starts its scan. */
    interface DocumentTypeSelectListener : DriverDocumentTypeDialogFragment.OnDocumentTypeSelectListener

    /**
     * Created together with the activity and holding the activity itself, before onCreate runs.
     */
    @JvmField val documentTypeSelectListener: DriverDocumentTypeSelectListener =
        DriverDocumentTypeSelectListener(this)
    /**
     * Holds the UUID shown in the details pane, and null means no pane is shown. In this class
     * only commitFragment writes it.
     */
    @JvmField var selectedUUID: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7771 is the request code of the scan DriverDocumentTypeSelectListener starts; results
        // from other requests are ignored.
        if (requestCode == 7771 && resultCode == Activity.RESULT_OK && data != null) {
            // A result without the "LOCAL_DRIVER_DOCUMENT_UUID" extra is logged and ends here, so
            // nothing is written or uploaded.
            val editingDate = data.getStringExtra("LOCAL_DRIVER_DOCUMENT_UUID")
            if (editingDate == null) {
                Timber.e("Document UUID is null in result data")
                return
            }
            // use closes this Realm instance when the block ends. executeTransactionAsync runs the
            // write on a background thread and is given no success or error callbacks, so its
            // outcome is not reported here.
            RealmUtil.getDefaultInstance().use { realm ->
                realm.executeTransactionAsync(
                    SpanIdDispatcher(
                        editingDate,
                        4
                    ),
                    null,
                    null
                )
                // Queues an upload pass (not expedited, all classes) right after the async write is
                // queued, without waiting for that write to finish.
                UploadParseWorker.enqueueUpload(
                    false,
                    false
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document)

        documentListRecyclerView = findViewById<RecyclerView>(R.id.rv_driver_document_list)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        // Hidden first; setLoadingUi(true) a few lines below makes it visible.
        progressBar!!.setVisibility(View.GONE)
        val tvSelectDocumentToEdit = findViewById<TextView>(R.id.tv_select_item_prompt)
        noDocumentsPrompt = findViewById<TextView>(R.id.tv_no_documents)
        // The !! turns a missing view into a NullPointerException here instead of a later failure
        // in setDocumentTitle.
        documentName = findViewById<TextView>(R.id.tv_document_title)!!
        createBtn = findViewById<Button?>(R.id.btn_download_document)
        // Shows the spinner, hides the list and the empty prompt, and asks to clear the details
        // pane. isTransactionSafe is still false during onCreate, so that clear is only marked
        // pending.
        setLoadingUi(true)
        // Runs SyncDispatchAsyncTask with id 1 on the shared thread pool, passing this activity as
        // the task's parameter.
        SyncDispatchAsyncTask(1).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            this
        )
        try {
            // Both this block and the clearing loop below use the driverDocuments folder under the
            // app's internal files directory.
            val dir =
                File(SwitchboardApplication.instance.filesDir.path + "/driverDocuments/")
            if (!dir.exists()) {
                dir.mkdirs()
                Timber.d("Directory created, %s", dir.path)
            } else {
                Timber.d("Directory already exist")
            }
        } catch (e: Exception) {
            Timber.d("Driver Documents Directory not created: %s", e.message)
        }
        // The dispatcher is attached only when the button exists and the device reports a camera.
        // Otherwise a dismiss-only alert is shown and the button gets no listener.
        if (createBtn != null && packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Case 12: camera permission, then the document type dialog; the picked type starts
            // the scan (request 7771).
            createBtn!!.setOnClickListener(OnClickDispatcher(this, 12))
        } else {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this@DriverDocumentActivity)
            builder.setTitle(R.string.no_camera_title)
            builder.setMessage(R.string.no_camera_body)
            builder.setPositiveButton(
                R.string.ok,
                DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() })
            showAlertDialog(builder)
        }
        //Clear Driver Documents Directory
        try {
            val filesDir =
                File(SwitchboardApplication.instance.filesDir.path + "/driverDocuments/")
            // listFiles returns null when the folder is missing or unreadable, and in that case
            // nothing is deleted.
            val files = filesDir.listFiles()
            if (files != null) {
                for (file in files) {
                    // Only names starting with "scanned" or "scanning" are removed, and every
                    // other file in the folder is kept.
                    if (file.name.startsWith("scanned") || file.name.startsWith("scanning")) {
                        file.delete()
                        // Each fallback runs only if the file still exists: first a delete through
                        // the canonical path, then Context.deleteFile with the bare file name.
                        if (file.exists()) {
                            try {
                                file.canonicalFile.delete()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            if (file.exists()) {
                                applicationContext.deleteFile(file.name)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("Driver Documents Directory not cleared: %s", e.message)
        }
    }

    /**
     * Refreshes the document list after a sync. The refresh is the document branch of
     * SyncDispatchAsyncTask's onPostExecute, which R8 had left holding this method's body.
     */
    override fun onDocumentSynced() {
        SyncDispatchAsyncTask(1).onPostExecute(arrayOf<SyncDriverDocumentTask.Callback>(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.driver_document_item_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Refresh repeats onCreate's sequence: the loading UI goes on, then a new sync task
        // starts.
        if (item.itemId == R.id.action_refresh) {
            setLoadingUi(true)
            SyncDispatchAsyncTask(1).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                this
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // From now until onPostResume, commitFragment only marks a pending transaction.
        isTransactionSafe = false
        setLoadingUi(false)
    }

    /**
     * Replays a deferred commit using the current selectedUUID. Because that value equals the
     * stored one, the replay changes something only when selectedUUID is null, and then it removes
     * the details fragment.
     */
    override fun onPostResume() {
        super.onPostResume()
        isTransactionSafe = true
        if (isTransactionPending) {
            commitFragment(selectedUUID)
        }
    }

    fun setDocumentTitle(documentTitle: String?) {
        Timber.i(" DTITLE isFinishing: %s", isFinishing)
        // Nothing is changed once isFinishing is true.
        if (!isFinishing) {
            documentName.visibility = View.VISIBLE
            documentName.text = documentTitle
        }
    }

    /**
     * With isLoading true, the spinner is visible, the list and empty prompt are gone, and the
     * details pane is cleared. With false, the spinner becomes INVISIBLE (still taking up space)
     * and the list becomes visible, while the prompt and pane are left as they are.
     */
    fun setLoadingUi(isLoading: Boolean) {
        if (progressBar != null) {
            progressBar!!.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        if (documentListRecyclerView != null) {
            documentListRecyclerView!!.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        if (noDocumentsPrompt != null && isLoading) {
            noDocumentsPrompt!!.visibility = View.GONE
        }
        if (isLoading) {
            commitFragment(null)
        }
    }
}

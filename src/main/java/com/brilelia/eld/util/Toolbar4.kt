/*
 * Routes a single click callback to one of many screen actions, choosing the action by the integer
 * given at construction and reading its working objects from the owner passed with it. Most
 * branches either build and show an AlertDialog whose buttons are handled by listener objects
 * created in the same branch, or dismiss or remove a dialog or fragment. The other branches write
 * state: Realm and local settings for adverse driving, persisted split-sleeper triggers, new
 * vehicle or trailer records, and timestamps on the persistor singleton. The Bluetooth branch
 * walks the view tree to find the tapped row before it connects or asks for confirmation. No state
 * is kept between clicks apart from what each branch writes into its owner or into shared
 * singletons.
 */
package com.brilelia.eld.util


import android.net.ConnectivityManager
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.brilelia.eld.BaseSwitchboardActivity
import com.brilelia.eld.DriverViewActivity
import com.brilelia.eld.`DriverViewActivity$13`
import com.brilelia.eld.`DriverViewActivity$18`
import com.brilelia.eld.`DriverViewActivity$22`
import com.brilelia.eld.PridatraContainerActivity
import com.brilelia.eld.`LogsActivity$$ExternalSyntheticLambda2`
import com.brilelia.eld.`LogsActivity$$ExternalSyntheticLambda3`
import com.brilelia.eld.`LogsActivity$1`
import com.brilelia.eld.CoDriverLoginRunnable
import com.brilelia.eld.MainMenuActivity
import com.brilelia.eld.`MainMenuActivity$2`
import com.brilelia.eld.`MainMenuActivity$5`
import com.brilelia.eld.R
import com.brilelia.eld.SettingsActivity
import com.brilelia.eld.`SettingsActivity$11`
import com.brilelia.eld.`SettingsActivity$5$2`
import com.brilelia.eld.`SettingsActivity$9`
import com.brilelia.eld.UnidentifiedLogsGraphActivity
import com.brilelia.eld.`UnidentifiedLogsGraphActivity$3`
import com.brilelia.eld.adapter.EditsAdapter
import com.brilelia.eld.adapter.ViolationsAdapter
import com.brilelia.eld.bluetoothSearch.BluetoothScanResultsAdapter
import com.brilelia.eld.dialog.ChatNotificationDialogFragment
import com.brilelia.eld.dispatch.DispatchDocumentsTabOneFragment
import com.brilelia.eld.dispatch.DispatchItemListActivity
import com.brilelia.eld.document.DriverDocumentActivity
import com.brilelia.eld.document.fragment.DocumentDetailsFragment
import com.brilelia.eld.driverSetup.EquipmentAutocompleteAdapter
import com.brilelia.eld.fragment.DateTimePickerDialogFragment
import com.brilelia.eld.fragment.ExportLogsFaxDialogFragment
import com.brilelia.eld.fragment.PT30UpgradeDialogFragment
import com.brilelia.eld.fragment.UploadTroubleshooterDialogFragment
import com.brilelia.eld.hal.UnifiedSDKManager
import com.brilelia.eld.hal.eldinterface.ATrackConnection
import com.brilelia.eld.hal.eldinterface.ELDConnection
import com.brilelia.eld.hal.eldinterface.PriratiaConnection
import com.brilelia.eld.hal.eldinterface.UnifiedTrackerConnection
import com.brilelia.eld.htl.HtlRealmTransaction
import com.brilelia.eld.model.realm.LocalGeneral
import com.brilelia.eld.model.realm.LocalTrailer
import com.brilelia.eld.model.realm.LocalVehicle
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum
import com.brilelia.eld.rtl.SplitSleeperDialogFragment
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.util.RealmUtil
import com.brilelia.eld.view.EquipmentTextView
import com.scanlibrary.ScanFragment.ScanAsyncTask
import com.scanlibrary.SingleButtonDialogFragment
import com.scanlibrary.fragment.CropFragment
import com.sileria.android.view.SlidingTray

import java.util.Locale


import timber.log.Timber

/**
 * Shared click listener whose behaviour is picked by classId, and owner is cast to a different
 * type in each branch. The pair must match, or the cast throws ClassCastException. Any id outside
 * 7 to 28 falls to the last branch and treats owner as a SlidingTray.
 */
public final class `Toolbar$4`(val owner: Any, val classId: Int) : View.OnClickListener {

    /**
     * Runs exactly one branch per click. The branches share nothing beyond the view argument and
     * the owner, so the order of clicks across branches does not matter.
     */
    override fun onClick(view: View) {
        val cls = this.classId
        // Stays null for every branch except 14, where it is set only when the row view found in
        // the RecyclerView is itself a Button.
        var button: Button? = null
        val obj = this.owner
        when (cls) {
            // Asks the user to confirm cancelling the adverse condition; nothing changes here, and
            // the OK listener receives the activity to act on.
            7 -> {
                val driverViewActivity = obj as DriverViewActivity
                val builder = AlertDialog.Builder(driverViewActivity)
                builder.setMessage(R.string.adverse_condition_cancel)
                builder.setPositiveButton(driverViewActivity.resources.getText(R.string.ok), `DriverViewActivity$18`(driverViewActivity, 1))
                builder.setNegativeButton(driverViewActivity.resources.getText(R.string.cancel), `LogsActivity$1`(14))
                driverViewActivity.showAlertDialog(builder)
            }
            // Saves an adverse-driving reason from the dialog's text field. The dialog is
            // dismissed only when the reason is non-empty; an empty field shows a warning toast
            // and leaves the dialog open so the user can type.
            8 -> {
                val driverViewActivity2 = obj as `DriverViewActivity$22`
                val driverViewActivity3 = driverViewActivity2.`this$0`
                val text = driverViewActivity2.`val$etReason`.text.toString()
                if (text.isEmpty()) {
                    ToastUtil.makeToast(driverViewActivity3, driverViewActivity3.getString(R.string.msg_warning_adverse_driving), true)
                } else {
                    // The indicator is shown and the flag is written before the reason is stored,
                    // so both happen whichever storage path is taken below.
                    driverViewActivity3.llAdverseDriving.visibility = View.VISIBLE
                    driverViewActivity3.changeAdverseValueInDB(true)
                    val reason = "Reason for Adverse Driving: $text"
                    val driverId = ParsePersistor.INSTANCE.driverId
                    val hTLService = driverViewActivity3.htl
                    // The reason goes straight into a Realm transaction only while the HTL service
                    // reports DRIVING; otherwise it is kept under the ADVERSE_DRIVING_REASON key
                    // in LocalGeneral.
                    if (hTLService != null && hTLService.currentDutyStatus == DutyStatusTypeEnum.DRIVING) {
                        val defaultInstance = RealmUtil.getDefaultInstance()
                        // use closes the Realm instance even if the transaction throws.
                        defaultInstance.use {
                            it.executeTransaction(HtlRealmTransaction(1, driverId, reason))
                        }
                    } else {
                        LocalGeneral.putString("ADVERSE_DRIVING_REASON", reason)
                    }
                    driverViewActivity2.`val$dialog`.dismiss()
                }
            }
            9 -> {
                (obj as PridatraContainerActivity).finish()
            }
            // Offers a list of two help topics; the tapped index is passed to the item listener,
            // so the array order must stay in step with that listener.
            10 -> {
                val mainMenuActivity = obj as MainMenuActivity
                val charSequenceArr = arrayOf<CharSequence>("How to Install ELD Engine Module", "How to Use ELD App")
                val builder2 = AlertDialog.Builder(mainMenuActivity)
                val title = mainMenuActivity.getString(R.string.qr_code_options)
                val mAlertParams = builder2
                mAlertParams.setTitle(title)
                val mainMenuActivity2 = `MainMenuActivity$2`(mainMenuActivity, 6)
                mAlertParams.setItems(charSequenceArr, mainMenuActivity2)
                mainMenuActivity.showAlertDialog(builder2)
            }
            // Logs in a co-driver. The username is lowercased with the default locale and trimmed
            // of leading and trailing control characters and spaces; the password is used as
            // typed.
            11 -> {
                val mainMenuActivity3 = obj as `MainMenuActivity$5`
                val mainMenuActivity4 = mainMenuActivity3.`this$0`
                val loweredUsername = mainMenuActivity3.`val$username`.text.toString().lowercase(Locale.getDefault())
                val username = loweredUsername.trim { it <= ' ' }
                val password = mainMenuActivity3.`val$pass`.text.toString()
                val codriverUsername = mainMenuActivity3.`val$codriverUsername`
                // When no co-driver username is known, or it equals the typed one, the login runs
                // at once on a new background thread; any other name triggers a confirmation
                // first.
                if (codriverUsername == null || username == codriverUsername) {
                    val coDriverLogin = CoDriverLoginRunnable(mainMenuActivity3, username, password)
                    val thread = java.lang.Thread(coDriverLogin)
                    thread.start()
                } else {
                    val builder3 = AlertDialog.Builder(mainMenuActivity4)
                    builder3.setTitle(R.string.split_sleeper_confirmation_dialog_confirm_title_pressed_DONT_button)
                    builder3.setMessage(R.string.found_second_codriver_tries_to_login_textfield)
                    builder3.setCancelable(false)
                    // Both buttons get this listener instance along with the entered credentials,
                    // so the choice made in the dialog can go on with the same login.
                    builder3.setPositiveButton(R.string.yes, `DriverViewActivity$13`(this, username, password, 1))
                    builder3.setNegativeButton(R.string.cancel, `SettingsActivity$5$2`(this, 1))
                    // The created dialog is stored on the activity before it is shown, so other
                    // activity code can reach and dismiss it later.
                    mainMenuActivity4.foundSecondCodriverDialog = builder3.create()
                    mainMenuActivity4.showAlertDialog(mainMenuActivity4.foundSecondCodriverDialog)
                }
            }
            // Opens the user manual in a WebView dialog, but only on a connected network that
            // passes the check below. If there is no connection, nothing is shown and no message
            // is given.
            12 -> {
                val settingsActivity = obj as SettingsActivity
                // The literal string is the platform's connectivity service name; a null manager
                // skips the whole action.
                val connectivityManager = settingsActivity.getSystemService("connectivity") as ConnectivityManager?
                if (connectivityManager != null) {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        val type = networkInfo.type
                        val subtype = networkInfo.subtype
                        // Only on Wi-Fi or a fast enough mobile connection
                        if (type == 1 || (type == 0 && (subtype == 3 || subtype == 5 || subtype == 6 || subtype == 8 || subtype == 9 || subtype == 10 || subtype == 12 || subtype == 13 || subtype == 14 || subtype == 15))) {
                            val builder4 = AlertDialog.Builder(settingsActivity, R.style.WebViewAlertDialogStyle)
                            val inflate = settingsActivity.layoutInflater.inflate(R.layout.dialog_webview_titlebar, null)
                            val mAlertParams2 = builder4
                            mAlertParams2.setCustomTitle(inflate)
                            settingsActivity.mWebView = WebView(settingsActivity)
                            // A pref_language of "fr" loads the French manual URL; any other
                            // value, or no value, which defaults to "en", loads the default one.
                            if (PreferenceManager.getDefaultSharedPreferences(settingsActivity).getString("pref_language", "en") == "fr") {
                                settingsActivity.mWebView.loadUrl(settingsActivity.getString(R.string.fr_manual_url))
                            } else {
                                settingsActivity.mWebView.loadUrl(settingsActivity.getString(R.string.manual_url))
                            }
                            builder4.setView(settingsActivity.mWebView)
                            mAlertParams2.setCancelable(false)
                            builder4.setNegativeButton(settingsActivity.getString(R.string.close), `SettingsActivity$9`(settingsActivity, 1))
                            // The dialog is shown only while the activity is not finishing. The
                            // WebViewClient is attached after show() because it needs the shown
                            // dialog instance.
                            if (!settingsActivity.isFinishing) {
                                val dialogShow = builder4.show()
                                settingsActivity.mWebView.setWebViewClient(`SettingsActivity$11`(settingsActivity, dialogShow))
                            }
                        }
                    }
                }
            }
            // Builds a single-choice dialog for the ending duty status and pre-checks the item
            // that matches the activity's current selection.
            13 -> {
                val unidentifiedLogsGraphActivity = obj as UnidentifiedLogsGraphActivity
                val endDutySelection = unidentifiedLogsGraphActivity.endDutySelection
                // Maps the stored selection to a list index: -1 and 11 give 0, 12 gives 1, 13
                // gives 2 and 14 gives 3. Any other value gives -1, so no item is checked. For
                // example, 13 checks index 2, the driving entry in the array below.
                val checkedItem = if (endDutySelection != -1) if (endDutySelection != 11) if (endDutySelection != 12) if (endDutySelection != 13) if (endDutySelection != 14) -1 else 3 else 2 else 1 else 0 else 0
                val charSequenceArr2 = arrayOf<CharSequence>(unidentifiedLogsGraphActivity.getString(R.string.off_duty), unidentifiedLogsGraphActivity.getString(R.string.sleeper_berth), unidentifiedLogsGraphActivity.getString(R.string.driving), unidentifiedLogsGraphActivity.getString(R.string.on_duty_long_form))
                val builder5 = AlertDialog.Builder(unidentifiedLogsGraphActivity)
                val mAlertParams3 = builder5
                mAlertParams3.setTitle("Choose End Duty Status")
                val unidentifiedLogsGraphActivity2 = `UnidentifiedLogsGraphActivity$3`(unidentifiedLogsGraphActivity, 2)
                // The list listener and the Set button listener are two instances of the same
                // listener class with different ids, so one handles taps on items and the other
                // handles confirmation.
                mAlertParams3.setSingleChoiceItems(charSequenceArr2, checkedItem, unidentifiedLogsGraphActivity2)
                builder5.setPositiveButton("Set", `UnidentifiedLogsGraphActivity$3`(unidentifiedLogsGraphActivity, 1))
                builder5.setNegativeButton("Cancel", `LogsActivity$1`(22))
                builder5.create().show()
            }
            // Connects to the Bluetooth device whose row holds the tapped button. The button text
            // changes to connecting before any lookup happens.
            14 -> {
                val button2 = view as Button
                button2.setText(R.string.connecting)
                val bluetoothScanResultsAdapter = obj as BluetoothScanResultsAdapter
                val onAdapterItemClickListener = bluetoothScanResultsAdapter.onAdapterItemClickListener
                if (onAdapterItemClickListener != null) {
                    val scanFragment = onAdapterItemClickListener.fragment
                    scanFragment.onScanCompleted()
                    // Walk up to the row view that is a direct child of the RecyclerView
                    var parent = view.parent as View
                    var view2 = view
                    while (true) {
                        if (parent is RecyclerView) {
                            break
                        }
                        view2 = parent
                        parent = parent.parent as View
                    }
                    val childAdapterPosition = scanFragment.recyclerView.getChildAdapterPosition(view2)
                    val data = scanFragment.resultsAdapter.data
                    // A position of -1, which is what getChildAdapterPosition returns for a
                    // detached view, or any index past the data fails the bounds check and gives
                    // null, so the click ends with no connect.
                    val dataList = if (childAdapterPosition < data.size && childAdapterPosition >= 0) data[childAdapterPosition] as ELDConnection else null
                    if (dataList == null) {
                        return
                    }
                    // The manual-connect time is recorded before the user is asked, so it is set
                    // even if the user later answers no.
                    ParsePersistor.INSTANCE.manualConnectBtTime = getValidSystemTime()
                    Timber.Forest.d("name of connection is: %s", dataList.name)
                    val activity = if (scanFragment.activity is BaseSwitchboardActivity) scanFragment.activity as BaseSwitchboardActivity else null
                    if (view2 is Button) {
                        button = view2
                    }
                    if (button != null) {
                        button.setText(R.string.connect)
                    }
                    val name = dataList.name
                    // Names containing "sb" or "nx" in any case count as known devices. For
                    // example, "NX-1234" lowercases to "nx-1234", which matches, so no
                    // confirmation is asked.
                    val isKnownDeviceName = name != null && (name.lowercase(Locale.getDefault()).contains("sb") || name.lowercase(Locale.getDefault()).contains("nx"))
                    val isUnifiedTracker = dataList is UnifiedTrackerConnection
                    // The confirmation dialog is shown only for connection types not excluded here
                    // and only with a live host activity. If the activity is missing or finishing,
                    // the code falls through to a direct connect.
                    if (!isUnifiedTracker && !isKnownDeviceName && dataList !is PriratiaConnection && dataList !is ATrackConnection && activity != null && !activity.isFinishing) {
                        val message = scanFragment.getString(R.string.attempting_to_connect_to_device) + dataList.name + ". " + scanFragment.resources.getString(R.string.bt_correct_device_message)
                        val title = scanFragment.resources.getString(R.string.bt_correct_device_title)
                        val builder6 = AlertDialog.Builder(activity)
                        val mAlertParams4 = builder6
                        mAlertParams4.setTitle(title)
                        mAlertParams4.setMessage(message)
                        // The yes listener gets the fragment, the connection and the button so it
                        // can run the same connect that the direct path runs below.
                        val lambdaExternalSyntheticLambda2 = `LogsActivity$$ExternalSyntheticLambda2`(scanFragment, dataList, button, 3)
                        builder6.setPositiveButton(R.string.yes, lambdaExternalSyntheticLambda2)
                        builder6.setNegativeButton(R.string.no, `LogsActivity$$ExternalSyntheticLambda3`(24))
                        mAlertParams4.setIcon(android.R.drawable.ic_dialog_alert)
                        activity.showAlertDialog(builder6)
                        return
                    }
                    scanFragment.doConnect(dataList, button)
                }
            }
            15 -> {
                (obj as ChatNotificationDialogFragment).dismiss()
            }
            // Moves to the next requested index. The increment must come before refreshView so the
            // refresh reads the new value, and the log shows that same value.
            16 -> {
                val dispatchDocumentsTabOneFragment = obj as DispatchDocumentsTabOneFragment
                dispatchDocumentsTabOneFragment.requestedIndex++
                dispatchDocumentsTabOneFragment.refreshView()
                Timber.Forest.d("RequestedIndex: %d", Integer.valueOf(dispatchDocumentsTabOneFragment.requestedIndex))
            }
            // The tapped view's tag carries the UUID to select. A missing tag only logs an error
            // and selects nothing; a tag of another type throws on the cast.
            17 -> {
                val tag = view.tag as String?
                if (tag == null) {
                    Timber.Forest.e("Missing action?")
                } else {
                    ((obj as EditsAdapter).timezone as DispatchItemListActivity).setSelectedUUID(tag)
                }
            }
            // The tag must hold the LocalDriverDocument. Its uuid is stored on the adapter and
            // passed to the activity to show that document, and its file name becomes the title.
            18 -> {
                val localDriverDocument = view.tag as LocalDriverDocument
                val violationsAdapter = obj as ViolationsAdapter
                violationsAdapter.timezone = localDriverDocument.uuid
                val driverDocumentActivity = violationsAdapter.mViolationClickListener as DriverDocumentActivity
                driverDocumentActivity.commitFragment(localDriverDocument.uuid)
                driverDocumentActivity.setDocumentTitle(localDriverDocument.fileName)
            }
            // Same increment-then-refresh order as branch 16, applied to the document details
            // fragment.
            19 -> {
                val documentDetailsFragment = obj as DocumentDetailsFragment
                documentDetailsFragment.requestedIndex++
                documentDetailsFragment.refreshView()
                Timber.Forest.d("RequestedIndex: %d", Integer.valueOf(documentDetailsFragment.requestedIndex))
            }
            // Commits the typed equipment unit. A vehicle or trailer record is added only for a
            // non-empty unit id, but the dropdown is dismissed either way, provided a listener is
            // set.
            20 -> {
                val equipmentAutocompleteAdapter = obj as EquipmentAutocompleteAdapter
                val listener = equipmentAutocompleteAdapter.mListener
                if (listener != null) {
                    val equipmentTextView = listener.operationTimeout as EquipmentTextView
                    val unitId = equipmentTextView.unitId
                    if (unitId.isNotEmpty()) {
                        if (equipmentTextView.isVehicle) {
                            // The vehicle flag on the text view decides which table gets the
                            // record; the selected plate goes with it in both cases.
                            LocalVehicle.addVehicleIfMissing(unitId, equipmentTextView.mSelectedPlate, null)
                        } else {
                            LocalTrailer.addTrailerIfMissing(unitId, equipmentTextView.mSelectedPlate, null, false)
                        }
                    }
                    equipmentTextView.dismissDropDown()
                }
            }
            21 -> {
                (obj as DateTimePickerDialogFragment).dismiss()
            }
            22 -> {
                (obj as ExportLogsFaxDialogFragment).dismiss()
            }
            // Cancels a running tracker update when the tracker service is bound, then closes the
            // dialog, but only while its activity is alive and the dialog is actually showing.
            23 -> {
                val pT30UpgradeDialogFragment = obj as PT30UpgradeDialogFragment
                val unifiedSDKManager = UnifiedSDKManager.getInstance()
                val trackerBinder = unifiedSDKManager.mTrackerBinder
                if (trackerBinder != null) {
                    trackerBinder.getTrackerService().mTracker.cancelUpdate()
                }
                val fragmentActivity = pT30UpgradeDialogFragment.activity
                if (fragmentActivity != null && !fragmentActivity.isFinishing) {
                    val dialog = pT30UpgradeDialogFragment.dialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            // Removes the dialog fragment through a fragment transaction. requireActivity throws
            // if the fragment is no longer attached to an activity.
            24 -> {
                val uploadTroubleshooterDialogFragment = obj as UploadTroubleshooterDialogFragment
                val fragmentManager = uploadTroubleshooterDialogFragment.requireActivity().supportFragmentManager
                val backStackRecord = fragmentManager.beginTransaction()
                backStackRecord.remove(uploadTroubleshooterDialogFragment)
                backStackRecord.commit()
            }
            // Persists a continue trigger for the active split. The flags are tested in a fixed
            // order and the first true one wins. For example, with twoEightSplit false and
            // eightTwoSplit true, only the third argument is true. If no flag is set, no trigger
            // is written, but the dialog still closes.
            25 -> {
                val splitSleeperDialogFragment = obj as SplitSleeperDialogFragment
                val parsePersistor = splitSleeperDialogFragment.parsePersistor
                if (parsePersistor.twoEightSplit) {
                    parsePersistor.setContinueSplitSleeperTriggers(false, true, false, false, false, false)
                } else if (parsePersistor.eightTwoSplit) {
                    parsePersistor.setContinueSplitSleeperTriggers(false, false, true, false, false, false)
                } else if (parsePersistor.sevenThreeSplit) {
                    parsePersistor.setContinueSplitSleeperTriggers(false, false, false, true, false, false)
                } else if (parsePersistor.threeSevenSplit) {
                    parsePersistor.setContinueSplitSleeperTriggers(false, false, false, false, true, false)
                } else if (parsePersistor.threeSevenOffDuty) {
                    parsePersistor.setContinueSplitSleeperTriggers(false, false, false, false, false, true)
                }
                splitSleeperDialogFragment.dismiss()
            }
            26 -> {
                (obj as AlertDialog).dismiss()
            }
            // Starts the crop task only when the polygon has exactly four points; any other count
            // shows a cancelable error dialog instead.
            27 -> {
                val scanFragment2 = obj as com.scanlibrary.ScanFragment
                val pointFMap = scanFragment2.polygonView.getPoints()
                if (pointFMap.size == 4) {
                    ScanAsyncTask(scanFragment2, pointFMap, 0).execute()
                } else {
                    val cantCropMessage = scanFragment2.getString(R.string.cantCrop)
                    val singleButtonDialogFragment = SingleButtonDialogFragment()
                    singleButtonDialogFragment.positiveButtonTitle = R.string.ok
                    singleButtonDialogFragment.message = cantCropMessage
                    singleButtonDialogFragment.title = "Error"
                    singleButtonDialogFragment.isCancelable = true
                    // The platform fragment manager from the activity is used here, not a support
                    // one, so the host activity must be non-null when this runs.
                    singleButtonDialogFragment.show(scanFragment2.activity.getFragmentManager(), SingleButtonDialogFragment::class.java.toString())
                }
            }
            // Runs the crop task for the crop fragment, with a debounce.
            28 -> {
                val cropFragment = obj as CropFragment
                // Ignore taps that come within four seconds of the previous one
                if (SystemClock.elapsedRealtime() - cropFragment.mLastClickTime < 4000) {
                    cropFragment.mLastClickTime = SystemClock.elapsedRealtime()
                } else {
                    cropFragment.mLastClickTime = SystemClock.elapsedRealtime()
                    val map = cropFragment.polygonView.getPoints()
                    if (map.size == 4) {
                        ScanAsyncTask(cropFragment, map, 2).execute()
                    } else {
                        Timber.Forest.e("Show Error Dialog here")
                    }
                }
            }
            else -> {
                // Toggles the tray. With click animation on, it animates; otherwise it flips state
                // at once and then invalidates and requests a layout so the new position is drawn.
                val slidingTray = obj as SlidingTray
                if (slidingTray.mAnimateOnClick) {
                    slidingTray.animateToggle()
                } else {
                    if (slidingTray.mExpanded) {
                        slidingTray.closeDrawer()
                    } else {
                        slidingTray.openDrawer()
                    }
                    slidingTray.invalidate()
                    slidingTray.requestLayout()
                }
            }
        }
    }
}

/*
 * Routes many unrelated callbacks through one class. Each instance holds a target and a classId,
 * and most interface methods switch on classId to cast target to the matching screen, fragment,
 * model or value before running that case. The cases cover Sentry scope setup, list taps in the
 * uncertified and unidentified log screens, odometer updates, LiveData observers for the bypass
 * sheet, dispatch tabs, duty switch and log editor, Realm transactions and their success
 * callbacks, a Parse query filter, and a worker's foreground info. A target of the wrong type
 * fails with ClassCastException at the cast. In run an unmatched id does nothing, while the other
 * switching methods send unmatched ids to their else branch.
 */
package com.brilelia.eld.document

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.UncertifiedLogsActivity
import com.brilelia.eld.UncertifiedLogsGraphActivity
import com.brilelia.eld.UnidentifiedLogsActivity
import com.brilelia.eld.UnidentifiedLogsGraphActivity
import com.brilelia.eld.adapter.DailyCertificationAdapter
import com.brilelia.eld.adapter.GnxDebugListAdapter
import com.brilelia.eld.dal.DalTestActivity
import com.brilelia.eld.dispatch.DispatchDateList
import com.brilelia.eld.dispatch.DispatchDocumentsInfoFragment
import com.brilelia.eld.pridatra.bypass.BypassBottomSheetDialogFragment
import com.brilelia.eld.pridatra.bypass.StatusesUiState
import com.brilelia.eld.fragment.DispatchTabThreeFragment
import com.brilelia.eld.fragment.DispatchTabTwoFragment
import com.brilelia.eld.fragment.EditOdometerDialogFragmentListener
import com.brilelia.eld.fragment.EditUDDetailDialogFragment
import com.brilelia.eld.fragment.EditUDEventDialogFragment
import com.brilelia.eld.fragment.EditVehicleDialogFragment
import com.brilelia.eld.fragment.OdometerFragmentBuilder
import com.brilelia.eld.fragment.OdometerFragmentBuilderDispatcher
import com.brilelia.eld.fragment.SwitchDutyFragmentFirst
import com.brilelia.eld.fragment.UpcomingJobListener
import com.brilelia.eld.logeditor.LogEditorFragment
import com.brilelia.eld.logeditor.LogEditorViewModel
import com.brilelia.eld.model.parse.ECMLog
import com.brilelia.eld.model.parse.VisionVehicle
import com.brilelia.eld.model.realm.LocalECMLog
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.LocalELDHardware
import com.brilelia.eld.model.realm.LocalGeneral
import com.brilelia.eld.model.realm.LocalVehicle
import com.brilelia.eld.model.realm.ParseRealmBridge
import com.brilelia.eld.service.intentService.UploadParseWorker
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.util.RealmUtil
import com.brilelia.eld.util.dayStartToLabel
import com.brilelia.eld.util.getUnidentifiedDutyStatus
import com.brilelia.eld.util.getValidSystemTime
import com.brilelia.eld.util.ToastUtil.makeToast
import com.parse.ParseObject
import com.parse.ParseQuery
import com.brilelia.eld.util.ConnectionSetup
import io.realm.Realm
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.protocol.User
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import timber.log.Timber
import com.brilelia.eld.adapter.`UnidentifiedDurationAdapter$DurationItem`
import com.brilelia.eld.adapter.`UnidentifiedDurationAdapter$OnItemClickListener`
import com.brilelia.eld.adapter.`EditsAdapter$OnItemClickListener`

/**
 * The constructor checks nothing. Whether target suits classId only shows once a callback runs.
 */
class DriverDocumentActivityDispatcher(val target: Any?, val classId: Int) :
    ScopeCallback,
    DailyCertificationAdapter.OnItemClickListener, `EditsAdapter$OnItemClickListener`, `UnidentifiedDurationAdapter$OnItemClickListener`,
    OdometerFragmentBuilder.OdometerFragmentListener, Realm.Transaction.OnSuccess, Observer<Any?>, Realm.Transaction,
    ParseRealmBridge.ParseQueryUpdater<ParseObject>, CallbackToFutureAdapter.Resolver<Any?> {
    override fun run(scope: IScope) {
        // 22 sets the user and 24 sets the level with a network tag (the other ids are in
        // DriverDocumentActivityDispatcherLibraryInternals.kt).
        when (this.classId) {
            22 -> {
                // target may be null, and the nullable cast then sets the scope's user to null.
                val user = this.target as User?
                scope.user = user
            }

            24 -> {
                // The "Categories" tag is set even when target is null and the level is cleared.
                scope.level = this.target as SentryLevel?
                scope.setTag("Categories", "Network")
            }
        }
    }

    /**
     * Ids 1 and 2 open a graph screen for the tapped daily certification. Any other id treats
     * target as EditUDEventDialogFragment and opens a detail dialog. Every branch ignores
     * positions at or beyond editList's size.
     */
    override fun onItemClick(position: Int) {
        when (this.classId) {
            1 -> {
                val self = this.target as UncertifiedLogsActivity
                val editList = self.mAdapter.editList

                if (editList.size > position) {
                    val dailyCert = editList[position] as LocalELDDailyCertification
                    // The label uses the fixed "PST" zone rather than the device zone, and it is
                    // only logged.
                    val dateTimeStr = dayStartToLabel(
                        dailyCert.getStartTimeUTC(),
                        TimeZone.getTimeZone("PST"), null
                    )
                    Timber.d("Daily Cert: %s", dateTimeStr)

                    val intent = Intent(self, UncertifiedLogsGraphActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("dailyCertUUID", dailyCert.getUuid())
                    intent.putExtras(bundle)
                    // Started for result with request code 1123, and the certification UUID
                    // travels under "dailyCertUUID".
                    self.startActivityForResult(intent, 1123)
                }
            }

            2 -> {
                val self1 = this.target as UnidentifiedLogsActivity
                // A tap opens the graph only when ParsePersistor.isNotInMotionInCanada() returns
                // true. Otherwise the no-action-while-driving dialog appears and the tap goes no
                // further.
                if (ParsePersistor.isNotInMotionInCanada()) {
                    val editList = self1.mAdapter.editList
                    if (editList.size > position) {
                        val dailyCert = editList[position] as LocalELDDailyCertification
                        val dateTimeStr = dayStartToLabel(
                            dailyCert.getStartTimeUTC(),
                            TimeZone.getTimeZone("PST"), null
                        )
                        Timber.d("Daily Cert %s: %s", dailyCert.getObjectId(), dateTimeStr)
                        val intent = Intent(self1, UnidentifiedLogsGraphActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("unidentifiedDailyCertUUID", dailyCert.getUuid())
                        intent.putExtras(bundle)
                        // Uses request code 1133 and the extra key "unidentifiedDailyCertUUID",
                        // both different from id 1's.
                        self1.startActivityForResult(intent, 1133)
                    }
                } else {
                    self1.showNoActionWhenDrivingDialog()
                }
            }

            else -> {
                val self2 = this.target as EditUDEventDialogFragment
                val eldEvents = self2.mAdapter.editList
                if (eldEvents.size > position) {
                    val fm = self2.childFragmentManager
                    // The cast is nullable, so a null entry leaves out the "dailyCertification"
                    // argument instead of failing at this point.
                    val dailyCert = eldEvents[position] as LocalELDDailyCertification?
                    val udDetailDialog = EditUDDetailDialogFragment()
                    val bundle = Bundle()
                    if (dailyCert != null) {
                        bundle.putString("dailyCertification", dailyCert.getUuid())
                    }
                    // The dialog also receives every row's UUID in list order; for example, three
                    // rows produce a three-element array.
                    bundle.putStringArray("mEldEvents", Array<String?>(
                        eldEvents.size
                    ) { i ->
                        (eldEvents[i] as LocalELDDailyCertification).getUuid()
                    })
                    udDetailDialog.arguments = bundle
                    udDetailDialog.show(fm, "EditUDDetailDialogFragment")
                }
            }
        }
    }

    /**
     * Ignores classId, so target must be an UnidentifiedLogsGraphActivity. It finds the duty
     * status in force at the item's end time and opens the unidentified-edit overlay on the HOS
     * graph for the item's span.
     */
    override fun onItemClick(item: `UnidentifiedDurationAdapter$DurationItem`) {
        val self = this.target as UnidentifiedLogsGraphActivity
        if (ParsePersistor.isNotInMotionInCanada()) {
            val startTime = item.startTime
            val endTime = item.endTime
            val duration = item.duration
            val eldEvents = item.unidentifiedEldEvents
            // The graph lines are reset before the finishing check, so they are cleared even when
            // nothing is redrawn.
            self.hosGraph.resetLines()

            if (!self.isFinishing) {
                val endDay = self.hosGraph.yesterdayEvent
                // Duty status carried over from the previous day; 21/22 fall back to 13
                val initialStatus =
                    if (endDay == null) 11 else when (endDay.getEldEventTypeCodeInt()) {
                        11, 12, 13, 14 -> endDay.getEldEventTypeCodeInt()
                        21, 22 -> 13
                        else -> 11
                    }
                // Starts from the carried-over status. For example, a previous-day code of 21
                // gives 13, and no previous-day event gives 11.
                var endDutySelection = initialStatus
                // Sorts the graph's own event list in place by date, so the loop below can stop at
                // the first event after endTime.
                if (self.hosGraph.mEldList != null) Collections.sort(self.hosGraph.mEldList as MutableList<LocalELDEvent?>, LocalELDEvent.COMPARE_BY_DATE)
                if (self.hosGraph.mEldList != null && self.hosGraph.mEldList.size > 0) {
                    // Each event at or before endTime overwrites the selection, so the last such
                    // event wins. For example, with events at 08:00 and 10:00 and an endTime of
                    // 09:00, only the 08:00 event counts. A result of -1 from
                    // getUnidentifiedDutyStatus becomes 11.
                    for (eld in self.hosGraph.mEldList as List<LocalELDEvent?>) {
                        if (eld == null) continue
                        if (eld.getEventDateTime() <= endTime) {
                            endDutySelection =
                                getUnidentifiedDutyStatus(eld.getEldEventTypeCodeInt())
                            if (endDutySelection == -1) {
                                endDutySelection = 11
                            }
                        } else if (eld.getEventDateTime() > endTime) {
                            break
                        }
                    }
                }
                self.endDutySelection = endDutySelection
                // A zero-length item is widened by its duration. For example, a start of 1000 with
                // a duration of 500 gives the span 1000 to 1500.
                if (startTime != endTime) {
                    self.hosGraph.showUnidentifiedEdit(
                        startTime, endTime, endDutySelection,
                        eldEvents, self
                    )
                } else {
                    self.hosGraph.showUnidentifiedEdit(
                        startTime,
                        startTime + duration,
                        endDutySelection,
                        eldEvents,
                        self
                    )
                }
            }
        } else {
            self.showNoActionWhenDrivingDialog()
        }
    }

    /**
     * Ignores classId and completes the future at once with the worker's foreground info. The
     * returned string only labels the future, and an exception from createForegroundInfo fails the
     * future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val self = this.target as UploadParseWorker
        completer.set(self.createForegroundInfo())
        return "getForegroundInfoAsync"
    }

    /**
     * The parameter carries the new reading for every id. Ids 10 and 11 store it as the start or
     * end value and raise the matching changed flag. Id 4 drops it. Any other id writes it to the
     * vehicle through an async transaction.
     */
    override fun onOdometerUpdated(odometerStartValueKm: Double) {
        when (this.classId) {
            4 -> {
                // The DAL test screen ignores odometer updates
            }

            10 -> {
                val self1 = (this.target as EditOdometerDialogFragmentListener).outer
                self1.odometerStartValueKm = odometerStartValueKm
                self1.odometerStartChanged = true
            }

            11 -> {
                val self = (this.target as EditOdometerDialogFragmentListener).outer
                self.odometerEndValueKm = odometerStartValueKm
                self.odometerEndChanged = true
            }

            else -> {
                val fragment = this.target as EditVehicleDialogFragment
                // The write happens only when the fragment's tvEngineOdometer view exists.
                // Otherwise the reading is dropped.
                if (fragment.tvEngineOdometer != null) {
                    // Only queues the write before use closes this Realm. The transaction runs
                    // later on a background thread, with no success or error callbacks.
                    RealmUtil.getDefaultInstance().use { realm ->
                        realm.executeTransactionAsync(
                            OdometerFragmentBuilderDispatcher(
                                fragment,
                                odometerStartValueKm,
                                1
                            ),
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Each id observes a different value: id 7 gets bypass status, ids 8 and 9 get past and
     * upcoming dispatch events, id 14 gets the chosen duty reason, and the else branch gets log
     * editor previews.
     */
    override fun onChanged(value: Any?) {
        when (this.classId) {
            7 -> {
                val fragment = this.target as BypassBottomSheetDialogFragment
                val state = value as StatusesUiState?
                if (state == null) return
                val binder = fragment.binder
                val debugShowRunnable = binder.debugShowRunnable
                val ctx = binder.context
                val identityTimeoutRunnable = binder.identityTimeoutRunnable
                val bypassTimeoutRunnable = binder.bypassTimeoutRunnable
                val handler = binder.handler
                val identity = state.identity
                // Declared as var because a timed-out bypass is replaced with 4 further down.
                var bypass = state.bypass
                val manager = state.manager
                binder.bindCredentialRow(
                    binder.truckRow,
                    R.drawable.ic_bypass_verified_user,
                    "TRUCK",
                    state.truckId
                )
                binder.bindCredentialRow(
                    binder.userRow,
                    R.drawable.ic_baseline_person_24,
                    "USER",
                    state.userId
                )
                val truckIconColor =
                    binder.truckRow.findViewById<ImageView>(R.id.bypass_credential_icon)!!
                truckIconColor.imageTintList = ColorStateList.valueOf(
                    if (state.vehicleHasPermission) ContextCompat.getColor(
                        ctx, R.color.bypass_success
                    ) else ContextCompat.getColor(ctx, R.color.bypass_error)
                )
                val userIconColor =
                    binder.userRow.findViewById<ImageView>(R.id.bypass_credential_icon)!!
                userIconColor.imageTintList = ColorStateList.valueOf(
                    if (state.driverHasPermission) ContextCompat.getColor(
                        ctx, R.color.bypass_success
                    ) else ContextCompat.getColor(ctx, R.color.bypass_error)
                )
                val tvstate = binder.tvStatusState
                // A manager value of 1 shows "Ready", 2 shows "Loading", and 3 shows "Loading
                // (Started)". Any other value, including 0, shows "Not ready".
                tvstate.text = when (manager - 1) {
                    0 -> "Ready"
                    1 -> "Loading"
                    2 -> "Loading (Started)"
                    else -> "Not ready"
                }
                val dotColor: Int
                val haloColor: Int
                // The dot follows the same mapping: 1 gets the success colours, 2 or 3 get
                // warning, and every other value gets error.
                when (manager - 1) {
                    0 -> {
                        dotColor = ContextCompat.getColor(
                            ctx, R.color.bypass_success
                        )
                        haloColor = ContextCompat.getColor(
                            ctx, R.color.bypass_success_container
                        )
                    }

                    1, 2 -> {
                        dotColor = ContextCompat.getColor(ctx, R.color.bypass_warning)
                        haloColor = ContextCompat.getColor(
                            ctx,
                            R.color.bypass_surface_container_highest
                        )
                    }

                    else -> {
                        dotColor = ContextCompat.getColor(
                            ctx, R.color.bypass_error
                        )
                        haloColor = ContextCompat.getColor(
                            ctx, R.color.bypass_error_container
                        )
                    }
                }
                val dotDrawable = GradientDrawable()
                dotDrawable.shape = GradientDrawable.OVAL
                dotDrawable.setColor(dotColor)
                binder.statusDot.background = dotDrawable
                val haloDrawable = GradientDrawable()
                haloDrawable.shape = GradientDrawable.OVAL
                haloDrawable.setColor(haloColor)
                binder.statusDotHalo.background = haloDrawable
                // A bypass of 1 cancels the pending timeout and clears both flags. Any other value
                // posts a single 20-second timeout, unless one is already running or has already
                // fired.
                if (bypass == 1) {
                    handler.removeCallbacks(bypassTimeoutRunnable)
                    binder.bypassTimerActive = false
                    binder.bypassTimedOut = false
                } else if (!binder.bypassTimedOut && !binder.bypassTimerActive) {
                    binder.bypassTimerActive = true
                    handler.postDelayed(bypassTimeoutRunnable, 20000L)
                }
                // After the timeout, a bypass other than 1 is bound as 4. For example, a bypass of
                // 2 after the timeout is shown as 4.
                if (binder.bypassTimedOut && bypass != 1) {
                    bypass = 4
                }
                // Identity follows the same pattern as bypass, with its own 20-second timer and
                // flags.
                if (identity == 1) {
                    handler.removeCallbacks(identityTimeoutRunnable)
                    binder.identityTimerActive = false
                    binder.identityTimedOut = false
                } else if (!binder.identityTimedOut && !binder.identityTimerActive) {
                    binder.identityTimerActive = true
                    handler.postDelayed(identityTimeoutRunnable, 20000L)
                }
                // Once the identity timeout has fired, an identity other than 1 is bound as 4.
                val identityState =
                    if (binder.identityTimedOut && identity != 1) 4 else identity
                binder.bindStatusRow(binder.managerRow, "Bypass Manager", manager)
                binder.bindStatusRow(binder.bypassRow, "Bypass Service", bypass)
                binder.bindStatusRow(binder.identityRow, "Driver Identity", identityState)
                // The refresh container is visible only while state.anyLoading() is true.
                binder.refreshContainer.setVisibility(if (state.anyLoading()) View.VISIBLE else View.GONE)
                // The primary card is enabled and clickable only when manager is 1, the same value
                // labelled "Ready".
                val isReady = manager == 1
                binder.cardPrimary.setEnabled(isReady)
                binder.cardPrimary.setClickable(isReady)
                val colorOnPrimary2 =
                    ContextCompat.getColor(ctx, R.color.bypass_on_primary)
                val colorOnSurface2 =
                    ContextCompat.getColor(ctx, R.color.bypass_on_surface_variant)
                if (isReady) {
                    binder.cardPrimary.setBackgroundResource(R.drawable.bg_bypass_primary_card)
                    binder.iconTile.setBackgroundResource(R.drawable.bg_bypass_icon_tile)
                    binder.arrowCircle.setBackgroundResource(R.drawable.bg_bypass_arrow_circle)
                    // Converts 4dp to pixels; for example, a screen density of 2.0 gives 8 px.
                    binder.cardPrimary.setElevation(
                        4f * ctx.getResources().displayMetrics.density
                    )
                    binder.tintViews(colorOnPrimary2)
                    binder.tvDisabledHint.setVisibility(View.GONE)
                    binder.tvMicrocopy.setVisibility(View.VISIBLE)
                    binder.pulseHalo.setBackgroundResource(R.drawable.bg_bypass_primary_card)
                    binder.startAnimators()
                } else {
                    binder.cardPrimary.setBackgroundResource(R.drawable.bg_bypass_primary_card_disabled)
                    binder.iconTile.setBackgroundResource(R.drawable.bg_bypass_icon_tile_sm)
                    binder.arrowCircle.setBackground(null)
                    binder.cardPrimary.setElevation(0.0f)
                    binder.tintViews(colorOnSurface2)
                    binder.tvDisabledHint.setVisibility(View.VISIBLE)
                    binder.tvMicrocopy.setVisibility(View.GONE)
                    binder.pauseAnimators()
                    // Alpha 0 hides the halo after its animators are paused.
                    binder.pulseHalo.setAlpha(0f)
                }
                val isAnyLoading = state.anyLoading()
                val helpEnabled = isAnyLoading
                // While anything is loading, one 21-second timer is posted to show the debug
                // button, unless it is already pending or the button is already visible. When
                // loading stops, the timer is cancelled and both help buttons are hidden.
                if (helpEnabled) {
                    val timerFiring = binder.debugTimerRunning
                    val visible = binder.btnDebug.getVisibility() == View.VISIBLE
                    if (!timerFiring && !visible) {
                        binder.debugTimerRunning = true
                        handler.postDelayed(debugShowRunnable, 21000L)
                    }
                } else {
                    handler.removeCallbacks(debugShowRunnable)
                    binder.debugTimerRunning = false
                    binder.btnDebug.setVisibility(View.GONE)
                    binder.btnIdentityHelp.setVisibility(View.GONE)
                }
                return
            }

            8 -> {
                val self1 = this.target as DispatchTabThreeFragment
                val events = value as List<LocalELDEvent?>
                // Detaches the list and drops its caches and view pool before rebinding, so views
                // bound to the previous events are not recycled into the new adapter.
                self1.binding.dispatchPastJobList.layoutManager = null
                self1.binding.dispatchPastJobList.adapter = null
                self1.binding.dispatchPastJobList.setItemViewCacheSize(0)
                self1.binding.dispatchPastJobList.removeAllViews()
                self1.binding.dispatchPastJobList.recycledViewPool.clear()
                self1.binding.dispatchPastJobList.setRecycledViewPool(RecyclerView.RecycledViewPool())
                val mDispatchList = ArrayList<DispatchDateList>()
                val date = getValidSystemTime()
                val currentTransfer = self1.model.currentTransfer
                // The offset is read from the model's current transfer, and without a transfer the
                // string "UTC" is passed.
                val tzOffset = if (currentTransfer != null) currentTransfer.`realmGet$timezoneOffsetFromUTC`() else "UTC"
                // All events go into a single DistatchDateList dated at getValidSystemTime().
                mDispatchList.add(DispatchDateList(events, date, tzOffset))
                self1.binding.dispatchPastJobList.layoutManager =
                    LinearLayoutManager(self1.requireContext(), RecyclerView.VERTICAL, false)
                // ConnectionSetup with id 10 is given the same events that the adapter lists.
                val listener = GnxDebugListAdapter(mDispatchList, ConnectionSetup(events, 10))
                self1.binding.dispatchPastJobList.adapter = listener
            }

            // Id 9 does the same rebuild as id 8 for the upcoming list, with UpcomingJobListener
            // as the row listener.
            9 -> {
                val self1 = this.target as DispatchTabTwoFragment
                val events = value as List<LocalELDEvent?>
                self1.binding.dispatchUpcomingJobList.layoutManager = null
                self1.binding.dispatchUpcomingJobList.adapter = null
                self1.binding.dispatchUpcomingJobList.setItemViewCacheSize(0)
                self1.binding.dispatchUpcomingJobList.removeAllViews()
                self1.binding.dispatchUpcomingJobList.recycledViewPool.clear()
                self1.binding.dispatchUpcomingJobList.setRecycledViewPool(RecyclerView.RecycledViewPool())
                val mDispatchList = ArrayList<DispatchDateList>()
                val date = getValidSystemTime()
                val currentTransfer = self1.model.currentTransfer
                val tzOffset = if (currentTransfer != null) currentTransfer.`realmGet$timezoneOffsetFromUTC`() else "UTC"
                mDispatchList.add(DispatchDateList(events, date, tzOffset))
                self1.binding.dispatchUpcomingJobList.layoutManager =
                    LinearLayoutManager(self1.requireContext(), RecyclerView.VERTICAL, false)
                val listener = GnxDebugListAdapter(mDispatchList, UpcomingJobListener(events))
                self1.binding.dispatchUpcomingJobList.adapter = listener
            }

            14 -> {
                val self2 = this.target as SwitchDutyFragmentFirst
                val reason = value as String
                // An empty reason shows a toast and disables Next, and any non-empty reason
                // enables it.
                if (reason.isEmpty()) {
                    makeToast(
                        self2.context,
                        self2.resources.getString(R.string.no_reason_selected),
                        true
                    )
                }
                self2.binding.buttonNext.isEnabled = reason.isEmpty().not()
            }

            else -> {
                val self = this.target as LogEditorFragment
                val preview = value as LogEditorViewModel.SaveEdit
                val localStart = preview.startMinutes
                val localEnd = preview.endMinutes
                // No preview is drawn when either minute value is negative, or when the end does
                // not fall after the start once both are converted to UTC millis.
                if (localStart >= 0 && localEnd >= 0) {
                    val startMs = self.localMinutesToUtcMillis(localStart)
                    val endMs = self.localMinutesToUtcMillis(localEnd)
                    if (endMs > startMs) {
                        val status = preview.status
                        // Status ordinals map to event type codes: 0 gives 13, 1 and 5 give 14, 3
                        // gives 12, and 2, 4 and 6 or above give 11.
                        val dutyStatus = when (status.ordinal) {
                            0 -> 13
                            1 -> 14
                            3 -> 12
                            5 -> 14
                            else -> 11
                        }
                        self.mHosChart.showEdit(
                            startMs,
                            endMs,
                            dutyStatus,
                            preview.specialStatusEvent,
                            self.mViewModel.mIsPrimaryDriver,
                            self.requireContext()
                        )
                    }
                }
            }
        }
    }

    /**
     * Realm calls this after an async transaction commits. Id 5 sends a local
     * DISPATCH_TRANSFER_EDITED broadcast and dismisses the progress dialog, and every other id
     * makes the dispatch documents fragment reload.
     */
    override fun onSuccess() {
        when (this.classId) {
            5 -> {
                val self = this.target as ProgressDialog?
                try {
                    // Any exception here is swallowed, and a failed broadcast also skips the
                    // dismiss.
                    val localIntent = Intent("DISPATCH_TRANSFER_EDITED")
                    LocalBroadcastManager.getInstance(SwitchboardApplication.instance)
                        .sendBroadcast(localIntent)

                    self?.dismiss()
                } catch (ignore: Exception) {
                }
            }

            else -> {
                val self1 = this.target as DispatchDocumentsInfoFragment
                self1.refreshDocs()
            }
        }
    }

    /**
     * Runs inside a Realm write transaction that the caller opened.
     */
    override fun execute(realm: Realm) {
        when (this.classId) {
            16 -> {
                val self = this.target as ECMLog
                // Deletes every local copy with the log's objectId, and finding none changes
                // nothing.
                val existingLogs =
                    realm.where(LocalECMLog::class.java).equalTo("objectId", self.objectId)
                        .findAll()
                existingLogs.deleteAllFromRealm()
            }

            17 -> {
                val self1 = this.target as LocalELDHardware
                // The cutoff is 86,400,000 ms (24 hours) before getValidSystemTime().
                val twentyFourHoursAgo =
                    getValidSystemTime() - 86400000L
                // Counts events for this hardware's company and serial that have a driver and are
                // no older than the cutoff.
                val count = realm.where(LocalELDEvent::class.java)
                    .equalTo("company", self1.`realmGet$belongsToCompany`())
                    .equalTo("eldHardwareSerial", self1.`realmGet$serial`())
                    .isNotNull("driver")
                    .greaterThanOrEqualTo("eventDateTime", twentyFourHoursAgo)
                    .count()
                // lastCheckIn and the parse-saved value of 4 are set whatever the count turns out
                // to be.
                self1.`realmSet$lastCheckIn`(Date(getValidSystemTime()))
                self1.setParseSaved(4)
                // The hardware counts as active only with more than 7 such events, so exactly 7
                // leaves it inactive.
                self1.`realmSet$isActive`(count > 7L)
            }

            18 -> {
                val self2 = this.target as VisionVehicle
                RealmUtil.setCurrentRealmTransaction()
                val vehicle =
                    realm.where(LocalVehicle::class.java).equalTo("unitId", LocalGeneral.getVehicleUnitId())
                        .findFirst()
                // Links the vision vehicle only to the vehicle for the current unit id, and only
                // when that vehicle has no link yet, so an existing link is kept.
                if (vehicle != null && vehicle.`realmGet$visionVehicle`() == null) {
                    vehicle.`realmSet$visionVehicle`(self2.objectId)
                    vehicle.setParseSaved(4)
                    realm.copyToRealmOrUpdate(vehicle)
                }
            }

            else -> {
                // Any other id upserts the target event by its primary key.
                val self = this.target as LocalELDEvent
                RealmUtil.setCurrentRealmTransaction()
                realm.copyToRealmOrUpdate(self)
            }
        }
    }

    /**
     * Ignores both since and classId. The query keeps only objects that have belongsToCompany and
     * were updated at or before the target date.
     */
    override fun updateQuery(query: ParseQuery<ParseObject>, since: Date) {
        val date = this.target as Date?
        query.whereExists("belongsToCompany").whereLessThanOrEqualTo("updatedAt", date)
    }
}

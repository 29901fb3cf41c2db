package com.brilelia.eld.fragment

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.util.DatabaseUtil
import com.brilelia.eld.util.RealmUtil
import io.realm.`Realm$1$1$1`
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.`ReplayCache$rotate$1`
import io.sentry.android.replay.`ReplayIntegration$onScreenshotRecorded$2`
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.`BaseCaptureStrategy$special$$inlined$persistableAtomic$1$2`
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.CaptureStrategy
import io.sentry.protocol.Device
import io.sentry.rrweb.RRWebVideoEvent
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale
import kotlin.time.DurationKt

/**
 * Runnable that runs one of three bodies picked by classId: 0 loads a LogsFragment event list, 1
 * records an orientation breadcrumb, any other value rotates a replay buffer.
 */
class LogsFragmentLambda11 private constructor(
    val classId: Int,
    val target: Any?,
    val number: Long,
    val extra: Any?
) : Runnable {
    /**
     * classId is passed through unchanged, so this constructor covers bodies 0 and 1; callbacks
     * and extra must match the casts made in run for that id.
     */
    constructor(callbacks: ComponentCallbacks, number: Long, extra: Comparable<*>?, classId: Int) : this(classId, callbacks, number, extra)

    /**
     * Always builds body 2, so the buffer-rotation branch gets a BufferCaptureStrategy target and
     * the screenshot callback as extra.
     */
    constructor(strategy: BufferCaptureStrategy, onScreenshot: `ReplayIntegration$onScreenshotRecorded$2`, number: Long) : this(2, strategy, number, onScreenshot)

    override fun run() {
        when (classId) {
            0 -> {
                val fragment = target as LogsFragment
                val certUuid = extra as String?
                synchronized(fragment) {
                    var certList: MutableList<LocalELDEvent> = ArrayList(0)
                    var loginLogoutEvents: List<LocalELDEvent> = ArrayList(0)
                    var otherEvents: MutableList<LocalELDEvent> = ArrayList(0)
                    if (certUuid != null) {
                        // The instance is closed in finally, so every event kept past it is copied
                        // out with copyFromRealm first.
                        val unmanagedRealm = RealmUtil.getDefaultInstance()
                        try {
                            // ELD events
                            val query = unmanagedRealm.where(LocalELDEvent::class.java)
                            query.equalTo(1, "localEldDailyCertification.uuid", certUuid)
                            query.equalTo("eldEventRecordStatusInt", 1)
                            query.equalTo("unidentifiedDriver", true)

                            // The first query picks event type codes 13, 21, 22 and 14; the second
                            // query appends codes 61 to 73 after them, so the list is two sorted
                            // runs, not one overall sort.
                            query.`in`("eldEventTypeCodeInt", arrayOf(13, 21, 22, 14))
                            query.sort(2, "eventDateTime")
                            certList = unmanagedRealm.copyFromRealm(query.findAll())

                            val query2 = unmanagedRealm.where(LocalELDEvent::class.java)
                            query2.equalTo(1, "localEldDailyCertification.uuid", certUuid)
                            query2.equalTo("eldEventRecordStatusInt", 1)
                            query2.equalTo("unidentifiedDriver", true)

                            query2.`in`(
                                "eldEventTypeCodeInt",
                                arrayOf(
                                    61,
                                    62,
                                    63,
                                    64,
                                    73,
                                    71,
                                    72
                                )
                            )
                            // Malfunction/diagnostic rows with data code "3" are left out of the
                            // second run.
                            query2.notEqualTo("eldMalfunctionDataCodeCode", "3")

                            query2.sort(2, "eventDateTime")
                            val resultList2 = unmanagedRealm.copyFromRealm(query2.findAll())
                            if (resultList2.size > 0) certList.addAll(resultList2)

                            var certificate: LocalELDDailyCertification? = null
                            // A number of zero skips the certificate lookup, so loginLogoutEvents
                            // stays empty.
                            if (number != 0L) {
                                certificate = DatabaseUtil.getNonDuplicateCert(
                                    unmanagedRealm, ParsePersistor.driverId, number, false
                                )
                            }

                            certificate?.let {
                                val query3 = unmanagedRealm.where(LocalELDEvent::class.java)
                                query3.equalTo(1, "localEldDailyCertification.uuid", it.uuid)
                                query3.equalTo("eldEventRecordStatusInt", 1)
                                query3.equalTo("eldEventTypeCodeInt", 51)

                                val resultListDash2 = query3.findAll()
                                // Unlike the queries above, this result is sorted after findAll,
                                // with direction argument 1 instead of 2.
                                loginLogoutEvents = unmanagedRealm.copyFromRealm(resultListDash2.sort(1, "eventDateTime"))
                            }
                        } finally {
                            unmanagedRealm.close()
                        }
                    } else {
                        // With no cert uuid all three lists stay empty, and they are still posted
                        // so the UI gets cleared.
                        Timber.d("No cert")
                        certList = ArrayList(0)
                    }
                    val finalCertList = certList
                    val finalLoginEvents = loginLogoutEvents
                    val finalOtherEvents = otherEvents
                    // When the fragment has no activity, runOnUiThread is never called and the
                    // loaded lists are dropped.
                    fragment.activity?.runOnUiThread {
                        fragment.showUnidentifiedEvents(
                            finalCertList,
                            finalLoginEvents,
                            finalOtherEvents
                        )
                    }
                }
            }

            1 -> {
                val integration = target as AppComponentsBreadcrumbsIntegration
                val configuration = extra as Configuration
                val scopes = integration.scopes
                // No scopes means the integration is not ready yet, so no breadcrumb is recorded.
                if (scopes == null) {
                    return
                } else {
                    // The orientation is read from the context's current resources, not from the
                    // passed configuration; that configuration only goes into the hint.
                    val orientation: Device.DeviceOrientation? = when (integration.context.getResources().getConfiguration().orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> Device.DeviceOrientation.PORTRAIT
                        Configuration.ORIENTATION_LANDSCAPE -> Device.DeviceOrientation.LANDSCAPE
                        else -> null
                    }
                    // Orientations other than portrait or landscape are recorded as "undefined".
                    val positionName = (orientation?.name?.lowercase(Locale.ROOT) ?: "undefined")
                    val breadcrumb: Breadcrumb = Breadcrumb(number)
                    breadcrumb.type = "navigation"
                    breadcrumb.category = "device.orientation"
                    breadcrumb.setData(positionName, "position")
                    breadcrumb.level = SentryLevel.INFO
                    val hint: Hint = Hint()
                    hint.set(configuration, "android:configuration")
                    scopes.addBreadcrumb(breadcrumb, hint)
                }
            }

            else -> {
                val boundary = target as BufferCaptureStrategy
                val onScreenshot = extra as `ReplayIntegration$onScreenshotRecorded$2`
                val capturedCache: ReplayCache? = boundary.cache
                if (capturedCache != null) {
                    // The screenshot is handed to the cache before rotation, so this frame is
                    // judged against the cutoff together with older ones.
                    onScreenshot.invoke(capturedCache, number)
                }

                // Frames and segments older than this are dropped from the buffer
                val screenAtStart: String?
                val replayCutoff: Long =
                    boundary.dateProvider.getCurrentTimeMillis() - boundary.options.sessionReplay.errorReplayDuration
                val cache: ReplayCache? = boundary.cache
                if (cache != null) {
                    val screen = Ref.ObjectRef<String?>()
                    cache.frames.removeAll(`ReplayCache$rotate$1`(replayCutoff, cache, screen, 0))
                    screenAtStart = screen.element as String?
                } else {
                    screenAtStart = null
                }
                val screenDelegate = boundary.`screenAtStart$delegate`
                // getAndSet swaps in the new start screen; persisting runs only when the value has
                // really changed.
                val capturedScreenAtStart = screenDelegate.value.getAndSet(screenAtStart)
                if (capturedScreenAtStart != screenAtStart) {
                    val customTask = `BaseCaptureStrategy$special$$inlined$persistableAtomic$1$2`(
                        capturedScreenAtStart,
                        screenAtStart,
                        screenDelegate.`this$0`,
                        3
                    )
                    val owner = screenDelegate.`this$0$inline_fun`
                    val options: SentryOptions = owner.options
                    // On the main thread the persisting task goes to the persisting executor; on
                    // any other thread it runs inline, and failures are logged instead of thrown.
                    if (options.getThreadChecker().isMainThread()) {
                        DurationKt.submitSafely(
                            BaseCaptureStrategy.`_access$getPersistingExecutor`(owner),
                            options,
                            "CaptureStrategy.runInBackground",
                            `Realm$1$1$1`(customTask, 29)
                        )
                    } else {
                        try {
                            customTask.invoke()
                        } catch (e: Throwable) {
                            options.getLogger().log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
                val bufferedSegments = boundary.bufferedSegments
                val removeAny = Ref.BooleanRef()
                // removeAny is set by the predicate once any segment is dropped, so renumbering
                // runs only when needed.
                bufferedSegments.removeAll(
                    `ReplayCache$rotate$1`(
                        replayCutoff,
                        boundary,
                        removeAny,
                        1
                    )
                )
                if (removeAny.element) {
                    // Renumber the remaining segments and their video events
                    val withIndex: Iterable<*> = bufferedSegments.withIndex() as Iterable<*>
                    // Segment ids have to stay contiguous from 0. Example: if segments 0 to 4
                    // remain as old 2 to 4, they become 0, 1 and 2 again.
                    for (it in withIndex) {
                        val (index, value) = it as IndexedValue<*>
                        val it = value as CaptureStrategy.ReplaySegment.Created
                        val videoEvent = it.replay
                        videoEvent.segmentId = index
                        val newRootEvents = it.recording.payload
                        newRootEvents?.let { events ->
                            for (i in events.indices) {
                                val event = events[i]
                                if (event is RRWebVideoEvent) {
                                    // Video events inside the recording payload carry their own
                                    // segmentId, which has to match the segment's id.
                                    event.segmentId = index
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

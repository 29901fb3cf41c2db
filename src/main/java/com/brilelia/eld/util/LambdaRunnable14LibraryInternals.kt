/*
 * Pieces of the R8 hub LambdaRunnable14 (Task$$ExternalSyntheticLambda14 in the shrunk build) that
 * are copies of library internals: classIds 19, 18, 17, 16, 15 and 14 of run() (Sentry session
 * replay WindowRecorder / RootViewsSpy / previous-replay upload, Sentry ResourcesModulesLoader,
 * Segment Analytics flush, bolts CancellationTokenSource), classId 0 (bolts Task.completeSource)
 * and the WindowRecorder helper. Nothing in the app constructs these classIds; the file is kept
 * out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util

import com.parse.boltsinternal.CancellationTokenSource
import com.parse.boltsinternal.Task
import com.parse.boltsinternal.TaskCompletionSource
import android.os.Handler
import android.util.Log
import android.view.View
import com.pridatra.MemoryMonitorComparator
import com.segment.analytics.Analytics
import io.sentry.SentryLevel
import io.sentry.Breadcrumb
import io.sentry.DateUtils
import io.sentry.DirectoryProcessorTask0
import io.sentry.ReplayRecording
import io.sentry.SentryReplayEvent
import io.sentry.android.replay.LastSegmentData
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.ReplayIntegration.PreviousReplayHint
import io.sentry.android.replay.RootViewsSpy
import io.sentry.android.replay.ScreenshotRecorderConfig
import io.sentry.android.replay.WindowManagerSpy
import io.sentry.android.replay.WindowRecorder
import io.sentry.android.replay.capture.CaptureStrategy
import io.sentry.internal.modules.ResourcesModulesLoader
import io.sentry.protocol.SentryId
import io.sentry.rrweb.RRWebEvent
import io.sentry.util.FileUtils
import io.sentry.util.HintUtils
import java.io.StringReader
import java.util.LinkedList
import kotlin.collections.AbstractCollectionToStringListener

            /**
             * Each branch casts f0 to the type its classId expects, so a value of another type
             * throws ClassCastException; classId 19 hands off to runWindowRecorderLambda0 below.
             */
            19 -> {
                this.runWindowRecorderLambda0()
            }
            18 -> {
                val rootViewSpy = (this.f0 as RootViewsSpy)
                // Once the spy is closed, the window manager's view list is left untouched.
                if (!rootViewSpy.isClosed.get()) {
                    // Built before the try, so it is created even when the reflection targets turn
                    // out to be missing.
                    val swap = AbstractCollectionToStringListener(rootViewSpy, 3)
                    try {
                        val windowManagerInstance = WindowManagerSpy.windowManagerInstance
                        if (windowManagerInstance != null) {
                            val mViewsField = WindowManagerSpy.mViewsField
                            if (mViewsField != null) {
                                // A field value that is not an ArrayList fails this cast, and that
                                // failure is caught below like any reflection error.
                                @Suppress("UNCHECKED_CAST")
                                val views = mViewsField.get(windowManagerInstance) as ArrayList<View>
                                // The window manager's own mViews list is swapped for the value
                                // returned by the listener, reached by reflection. If either the
                                // instance or the field is unavailable, nothing changes.
                                // Reflection errors are only logged as a warning.
                                mViewsField.set(windowManagerInstance, swap.invoke(views))
                            }
                        }
                    } catch (e: Throwable) {
                        // Catching Throwable keeps a failed swap from escaping run; the view list
                        // then keeps its previous value.
                        Log.w("WindowManagerSpy", e)
                    }
                }
            }
            17 -> {
                // Sends the segment left unfinished by the previous run, then cleans up cached replays
                val integration = (f0 as ReplayIntegration)
                val persistingScopeObserver = integration.options.findPersistingScopeObserver()
                if (persistingScopeObserver != null) {
                    // The replay id saved in replay.json also names the cache directory,
                    // replay_<id>, used below.
                    val replayIdString = persistingScopeObserver.read(integration.options, "replay.json", String::class.java)
                    if (replayIdString != null) {
                        val replayId = SentryId(replayIdString)
                        // An empty id in replay.json means there is no previous replay to resume,
                        // so cached replays are cleaned up straight away.
                        if (replayId == SentryId.EMPTY_ID) {
                            integration.cleanupReplays("")
                            return
                        }
                        val options = integration.options
                        val cacheDirPath = options.cacheDirPath
                        // Both a null and an empty cacheDirPath take the warning path and leave
                        // replayCacheDir null.
                        val replayCacheDir: File?
                        if (!cacheDirPath.isNullOrEmpty()) {
                            replayCacheDir = File(cacheDirPath, "replay_$replayId")
                            // The result of mkdirs is not checked, so a failure shows up only as a
                            // missing segment file below.
                            replayCacheDir.mkdirs()
                        } else {
                            options.logger.log(
                                SentryLevel.WARNING,
                                "SentryOptions.cacheDirPath is not set, session replay is no-op",
                            )
                            replayCacheDir = null
                        }
                        // No ongoing segment file means the previous run left nothing to resume,
                        // so its directory is deleted and the replay is discarded.
                        val ongoingSegmentFile = File(replayCacheDir, ".ongoing_segment")
                        val segmentData: LastSegmentData?
                        if (!ongoingSegmentFile.exists()) {
                            options.logger.log(
                                SentryLevel.DEBUG,
                                "No ongoing segment found for replay: %s",
                                replayId,
                            )
                            FileUtils.deleteRecursively(replayCacheDir)
                            segmentData = null
                        } else {
                            // The segment file holds one key=value pair per line
                            val segmentValues = LinkedHashMap<String, String>()
                            // use closes the reader even if a line throws; splitting with limit 2
                            // keeps any further '=' in the value, so a=b=c stores key a with value
                            // b=c, lines without '=' are dropped and a repeated key keeps its last
                            // value.
                            ongoingSegmentFile.bufferedReader(Charsets.UTF_8).use { reader ->
                                reader.lineSequence().forEach { line ->
                                    val parts = line.split("=", limit = 2)
                                    if (parts.size == 2) segmentValues[parts[0]] = parts[1]
                                }
                            }
                            // toIntOrNull turns a non-numeric value into null instead of throwing,
                            // e.g. "720px" gives null and sends the replay to the discard path
                            // below.
                            val height = segmentValues["config.height"]?.toIntOrNull()
                            val width = segmentValues["config.width"]?.toIntOrNull()
                            val frameRate = segmentValues["config.frame-rate"]?.toIntOrNull()
                            val bitRate = segmentValues["config.bit-rate"]?.toIntOrNull()
                            val segmentId = segmentValues["segment.id"]?.toIntOrNull()
                            // Any exception from the parse becomes null; a missing value is parsed
                            // as an empty string.
                            val segmentTimestamp: Date? = try {
                                DateUtils.getDateTime(segmentValues["segment.timestamp"] ?: "")
                            } catch (e: Throwable) {
                                null
                            }
                            // valueOf needs an exact, case-sensitive enum constant name, so "" or
                            // an unknown name throws and becomes null.
                            val replayType = try {
                                SentryReplayEvent.ReplayType.valueOf(segmentValues["replay.type"] ?: "")
                            } catch (e: Throwable) {
                                null
                            }
                            // A segment id of -1 counts as invalid, the same as a missing value.
                            // Any missing or unparsable field discards the whole replay directory
                            // rather than sending a partial segment.
                            if (height == null || width == null || frameRate == null || bitRate == null ||
                                segmentId == null || segmentId == -1 || segmentTimestamp == null || replayType == null
                            ) {
                                options.logger.log(
                                    SentryLevel.DEBUG,
                                    "Incorrect segment values found for replay: %s, deleting the replay",
                                    replayId,
                                )
                                FileUtils.deleteRecursively(replayCacheDir)
                                segmentData = null
                            } else {
                                val recorderConfig = ScreenshotRecorderConfig(
                                    width,
                                    height,
                                    1.0f,
                                    1.0f,
                                    frameRate,
                                    bitRate,
                                )

                                // The array that listFiles returns is not kept.
                                val cache = ReplayCache(options, replayId)
                                val frames = cache.frames
                                cache.replayCacheDir?.listFiles(DirectoryProcessorTask0(cache, 2))
                                // An empty frame list means there is nothing to replay, even when
                                // every segment value was valid.
                                if (frames.isEmpty()) {
                                    options.logger.log(
                                        SentryLevel.DEBUG,
                                        "No frames found for replay: %s, deleting the replay",
                                        replayId,
                                    )
                                    FileUtils.deleteRecursively(replayCacheDir)
                                    segmentData = null
                                } else {
                                    // duration and the non-session start time read frames.first()
                                    // and frames.last(), so this sort has to run before either of
                                    // them.
                                    if (frames.size > 1) {
                                        Collections.sort(frames, MemoryMonitorComparator(15))
                                    }
                                    // A SESSION replay carries on from the segment id and
                                    // timestamp stored in the file. Any other replay type starts
                                    // again at segment 0, timed from its first frame.
                                    val lastSegmentId = if (replayType == SentryReplayEvent.ReplayType.SESSION) segmentId else 0
                                    val replayTimestamp: Date = if (replayType == SentryReplayEvent.ReplayType.SESSION) {
                                        segmentTimestamp
                                    } else {
                                        DateUtils.getDateTime(frames.first().timestamp)
                                    }
                                    // frameRate must be non-zero here, since 1000 / frameRate is
                                    // integer division. The trailing frame interval is added so
                                    // the last frame gets its own display time. Example: start
                                    // 10,000 ms, last frame 14,500 ms, frameRate 2 gives 4,500 +
                                    // 500 = 5,000 ms.
                                    val duration = frames.last().timestamp - replayTimestamp.time + 1000 / frameRate
                                    // The recording is stored inline in the segment file as
                                    // serialized text under the key replay.recording.
                                    val recordingString = segmentValues["replay.recording"]
                                    // A missing recording, or one that deserializes to null or to
                                    // no payload, yields an empty event list instead of failing
                                    // the segment.
                                    val events: List<RRWebEvent> = if (recordingString != null) {
                                        val replayRecording = options.serializer.deserialize(
                                            StringReader(recordingString),
                                            ReplayRecording::class.java,
                                        )
                                        val payload = replayRecording?.payload
                                        if (payload != null) LinkedList(payload) else emptyList()
                                    } else {
                                        emptyList()
                                    }
                                    val screenAtStart = segmentValues["replay.screen-at-start"]
                                    // sortedWith returns a new list, so the LinkedList built above
                                    // keeps its original order.
                                    segmentData = LastSegmentData(
                                        recorderConfig,
                                        cache,
                                        replayTimestamp,
                                        lastSegmentId,
                                        duration,
                                        replayType,
                                        screenAtStart,
                                        events.sortedWith(MemoryMonitorComparator(16)),
                                    )
                                }
                            }
                        }

                        // Any of the discard paths above leaves segmentData null, and they all end
                        // in the same cleanup.
                        if (segmentData == null) {
                            integration.cleanupReplays("")
                            return
                        }
                        // as? gives null when the stored value is missing or not a List; the
                        // elements are not checked against Breadcrumb at this point.
                        @Suppress("UNCHECKED_CAST")
                        val breadcrumbs = persistingScopeObserver.read(integration.options, "breadcrumbs.json", List::class.java) as? List<Breadcrumb>
                        // The config rebuilt from the file supplies the recording height, width,
                        // frame rate and bit rate for the segment.
                        val recorderConfig = segmentData.recorderConfig
                        // The events are copied into a new LinkedList, so the segment gets its own
                        // list, separate from segmentData's.
                        val segment = CaptureStrategy.createSegment(
                            integration.scopes,
                            integration.options,
                            segmentData.duration,
                            segmentData.timestamp,
                            replayId,
                            segmentData.id,
                            recorderConfig.recordingHeight,
                            recorderConfig.recordingWidth,
                            segmentData.replayType,
                            segmentData.cache,
                            recorderConfig.frameRate,
                            recorderConfig.bitRate,
                            segmentData.screenAtStart,
                            breadcrumbs,
                            LinkedList(segmentData.events),
                        )
                        // Only a Created segment is captured, and only when scopes is non-null.
                        // Cleanup below runs in every case.
                        if (segment is CaptureStrategy.ReplaySegment.Created) {
                            // The hint is typed as a previous-replay hint.
                            val hint = HintUtils.createWithTypeCheckHint(PreviousReplayHint())
                            val scopes = integration.scopes
                            if (scopes != null) {
                                // The replay event is captured on its own, and its recording
                                // travels in the hint.
                                val replayData = segment.replay
                                hint.replayRecording = segment.recording
                                scopes.captureReplay(replayData, hint)
                            }
                        }
                        // Every path through this branch ends in exactly one cleanupReplays call.
                        // Only this path, where the stored segment was handled, passes the replay
                        // id instead of an empty string.
                        integration.cleanupReplays(replayIdString)
                        return
                    }
                }
                // Reached when there is no persisting scope observer or no stored replay id.
                integration.cleanupReplays("")
            }
            /**
             * Branches 16, 15 and 14 each make one call on the object in f0 and ignore any result.
             */
            16 -> {
                (this.f0 as ResourcesModulesLoader).getOrLoadModules()
            }
            15 -> {
                (this.f0 as Analytics).flushQueue()
            }
            14 -> {
                (this.f0 as CancellationTokenSource).cancelSource()
            }

            /**
             * The Void? type argument is unchecked at runtime, so the cast verifies only that f0
             * is a TaskCompletionSource.
             */
            0 -> {
                Task.completeSource(f0 as TaskCompletionSource<Void?>)
            }


    /**
     * Skips the capture when paused, when nothing changed since a successful capture (the last
     * screenshot is re-sent), when the root view is gone, hidden or zero-sized, or when it has no
     * window. The capture itself is posted to the main-looper handler because the view hierarchy
     * must be read on the main thread.
     */
    private fun runWindowRecorderLambda0() {
        // Without a recorder, nothing is captured or logged.
        val recorder = (f0 as WindowRecorder).recorder ?: return
        val options = recorder.options
        if (!recorder.isCapturing.get()) {
            // The paused message is logged only in session-replay debug mode, so frequent ticks
            // stay quiet.
            if (options.sessionReplay.isDebug) {
                options.logger.log(SentryLevel.DEBUG, "ScreenshotRecorder is paused, not capturing screenshot")
            }
            return
        }
        // Nothing changed since the last successful capture, so the previous screenshot is reused
        if (!recorder.contentChanged.get() && recorder.lastCaptureSuccessful.get()) {
            recorder.screenshotRecorderCallback.onScreenshotRecorded(recorder.screenshot)
            return
        }
        // A rootView that is unset or whose reference was cleared yields null and ends the capture
        // below.
        val view = recorder.rootView?.get()
        // A view that is hidden, or one still at zero width or height, is treated the same as a
        // missing view.
        if (view == null || view.width <= 0 || view.height <= 0 || !view.isShown) {
            options.logger.log(SentryLevel.DEBUG, "Root view is invalid, not capturing screenshot")
            return
        }
        val window = DateUtils.getPhoneWindow(view)
        if (window == null) {
            options.logger.log(SentryLevel.DEBUG, "Window is invalid, not capturing screenshot")
            return
        }
        (recorder.mainLooperHandler.handler as Handler).post(LambdaRunnable5(recorder, window, view, 20))
    }

            // body of the else branch of run() (PersistingScopeObserver: private members; the hub now
            // calls the public setBreadcrumbs(emptyList()), which runs this body)
                try {
                    // An IOException while clearing is logged, and the stored breadcrumbs may then
                    // remain.
                    observer.breadcrumbsQueue.value.clear()
                } catch (e: IOException) {
                    // The error is logged together with the exception and not rethrown, so callers
                    // of setBreadcrumbs see no failure.
                    observer.options.logger.log(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e)
                }

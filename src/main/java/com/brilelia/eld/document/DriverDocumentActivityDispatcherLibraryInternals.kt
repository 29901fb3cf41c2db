/*
 * Pieces of the R8 hub DriverDocumentActivityDispatcher (DriverDocumentActivityDispatcher.kt) that
 * are copies of library internals: ScopeCallback.run classIds 26 (sentry SentryGestureListener
 * transaction), 27 (replay BufferCaptureStrategy) and the else branch (replay
 * SessionCaptureStrategy), the SpanFinishedCallback of io.sentry.SentryTracer and the
 * LazyEvaluator.Evaluator of io.sentry.cache.EnvelopeCache. Nothing in the app constructs these;
 * the file is kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.document

import io.sentry.IScope
import io.sentry.SentryDate
import io.sentry.SentryTracer
import io.sentry.Span
import io.sentry.SpanFinishedCallback
import io.sentry.android.core.AnrIntegrationDispatcher
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.cache.EnvelopeCache
import io.sentry.util.LazyEvaluator

class DriverDocumentActivityDispatcher(val target: Any?, val classId: Int) :
    SpanFinishedCallback,
    LazyEvaluator.Evaluator<Any?> {
    /**
     * Picks the work by classId. With 26 it passes a transaction step for the gesture listener to
     * the scope, with 27 it copies a buffer strategy's current replay id into the scope, and with
     * any other id it treats target as a SessionCaptureStrategy. A classId that does not match the
     * target's real type fails at the cast.
     */
    fun run(scope: IScope) {
        when (this.classId) {
            26 -> {
                val listener = this.target as SentryGestureListener
                scope.withTransaction(AnrIntegrationDispatcher(15, listener, scope))
            }

            27 -> {
                val self1 = this.target as BufferCaptureStrategy
                scope.replayId = self1.currentReplayId
            }

            else -> {
                val self = this.target as SessionCaptureStrategy
                scope.replayId = self.currentReplayId
                val scopeScreen = scope.screen
                val screen = scopeScreen?.substringAfterLast(scopeScreen)
                self.screenAtStart = screen
            }
        }
    }

    /**
     * Runs as each span finishes: the performance collector, when there is one, hears of it first,
     * and then the tracer decides whether to finish.
     */
    override fun execute(span: Span) {
        val self = this.target as SentryTracer
        val compositePerformanceCollector = self.compositePerformanceCollector

        if (compositePerformanceCollector != null) {
            compositePerformanceCollector.onSpanFinished(span)
        }

        val finishStatus = self.finishStatus
        // With an idle timeout, finishing is scheduled rather than done now. When the options wait
        // for children, it is scheduled only if no child is still open. For example, one child
        // that is neither finished nor timestamped keeps isAllFinished false, and nothing is
        // scheduled.
        if (self.transactionOptions.idleTimeout != null) {
            var isAllFinished = true
            if (self.transactionOptions.isWaitForChildren) {
                val iterator: MutableIterator<*> = self.children.iterator()

                while (iterator.hasNext()) {
                    val child = iterator.next() as Span
                    if (!child.isFinished && child.timestamp == null) {
                        isAllFinished = false
                        break
                    }
                }
            }
            if (isAllFinished) {
                self.scheduleFinish()
            }
        } else if (finishStatus.isFinishing) {
            self.finish(finishStatus.spanStatus, null as SentryDate?)
        }
    }

    /**
     * Supplies the cache's serializer lazily, read from its options when evaluate is called.
     */
    override fun evaluate(): Any? {
        val self = this.target as EnvelopeCache
        return self.options.serializer
    }

}

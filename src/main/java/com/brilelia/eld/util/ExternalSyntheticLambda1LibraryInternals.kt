/*
 * Pieces of the R8 hub ExternalSyntheticLambda1 that are copies of library internals: the
 * CallbackToFutureAdapter.Resolver part (coroutine launch for androidx concurrent futures / Firebase
 * sessions, classId 0) and the datatransport SynchronizationGuard.CriticalSection part. Nothing in
 * the app constructs or calls them; the app uses only the Realm.Transaction part (classIds 2-7).
 * First the original interface list of the class header, then the moved members. The file is kept
 * out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util

import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.sessions.`FirebaseSessions$1`
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.internal.ContextScope

  CallbackToFutureAdapter.Resolver<Any?>, SynchronizationGuard.CriticalSection<Any?>, Realm.Transaction {

  // Always classId 0: first is the coroutine context and second is the block to launch.
  public constructor(context: CoroutineContext, intValue: Int, function: Function2<Any?, Any?, Any?>) : this(
    0,
    intValue,
    context,
    function
  )


  public override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    val context: CoroutineContext = first as CoroutineContext
    val lambda: Function2<Any?, Any?, Any?> = second as Function2<Any?, Any?, Any?>
    // The context may hold no Job, and the cancel listener then does nothing.
    val job: Job? = context[Job.Key]
    val listener: ExternalSyntheticLambda4 = ExternalSyntheticLambda4(job, 0)
    val cancellationFuture = completer.cancellationFuture
    // Cancelling the returned future cancels the context's Job, so the launched block stops with
    // it.
    if (cancellationFuture != null) {
      cancellationFuture.addListener(listener, DirectExecutor.INSTANCE)
    }
    val scope: ContextScope = JobKt.CoroutineScope(context)
    val block: `FirebaseSessions$1` = `FirebaseSessions$1`(lambda, completer, null)
    // intValue is passed through to launch unchanged.
    return JobKt.`launch$default`(scope, null, intValue, block, 1)
  }

  public override fun execute(): Any? {
    val controller: SettingsController = first as SettingsController
    val context: AutoValue_TransportContext = second as AutoValue_TransportContext
    (controller.currentTimeProvider as PopupMenu).schedule(context, intValue + 1, false)
    return null
  }


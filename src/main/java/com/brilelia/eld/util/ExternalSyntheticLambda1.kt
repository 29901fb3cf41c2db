package com.brilelia.eld.util

import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.sessions.`FirebaseSessions$1`
import com.brilelia.eld.SettingsActivity
import com.brilelia.eld.`SettingsActivity$5` as CanadaCycleChangeListener
import com.brilelia.eld.`SettingsActivity$5$1` as CanadaCycleConfirmListener
import com.brilelia.eld.`SettingsActivity$6$1` as PendingCanadaCycleConfirmListener
import com.brilelia.eld.`SettingsActivity$7$1` as PendingUsaCycleConfirmListener
import com.brilelia.eld.model.realm.LocalDriver
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod
import com.brilelia.eld.model.realm.LocalELDEdit
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.LocalELDSplitSleeper
import com.brilelia.eld.util.RealmUtil
import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.internal.ContextScope

/**
 * One type serves several callbacks: classId picks the behaviour and intValue, first and second
 * hold its captured values. attachCompleter and execute() never check classId, while
 * execute(realm) switches on it.
 */
public class ExternalSyntheticLambda1
private constructor(public val classId: Int, public val intValue: Int, public val first: Any?, public val second: Any?) :
  CallbackToFutureAdapter.Resolver<Any?>, SynchronizationGuard.CriticalSection<Any?>, Realm.Transaction {
  // Always classId 0: first is the coroutine context and second is the block to launch.
  public constructor(context: CoroutineContext, intValue: Int, function: Function2<Any?, Any?, Any?>) : this(
    0,
    intValue,
    context,
    function
  )

  public constructor(first: Any?, second: Any?, intValue: Int, classId: Int) : this(
    classId,
    intValue,
    first,
    second
  )

  // Always classId 7, which execute(realm) handles in its last branch.
  public constructor(
    flag: Int,
    sleeper: LocalELDSplitSleeper,
    period: LocalDutyStatusPeriod
  ) : this(7, flag, sleeper, period)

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

  // In branches 2–5 a local realm taken from second shadows the parameter, so drivers are looked
  // up in that captured instance. Only the last branch writes through the parameter.
  public override fun execute(realm: Realm) {
    // Every branch calls setCurrentRealmTransaction before its first field write. All branches
    // except 6 then set parseSaved to 4, and 6 copies the edit's value instead.
    when (classId) {
      2 -> {
        val o: CanadaCycleChangeListener = first as CanadaCycleChangeListener
        val realm: Realm? = second as Realm?
        RealmUtil.setCurrentRealmTransaction()
        val activity: SettingsActivity = o.`this$0` as SettingsActivity
        activity.getDriver(realm).`realmSet$hourCycleCanadaInt`(intValue)
        val driver: LocalDriver? = activity.getDriver(realm)
        if (driver != null) {
          driver.setParseSaved(4)
        }
      }
      3 -> {
        val o: CanadaCycleConfirmListener = first as CanadaCycleConfirmListener
        val realm: Realm? = second as Realm?
        RealmUtil.setCurrentRealmTransaction()
        val listener: CanadaCycleChangeListener = o.`this$1`
        (listener.`this$0` as SettingsActivity).getDriver(realm).`realmSet$hourCycleCanadaInt`(intValue)
        val driver: LocalDriver? = (listener.`this$0` as SettingsActivity).getDriver(realm)
        if (driver != null) {
          driver.setParseSaved(4)
        }
      }
      4 -> {
        val o: PendingCanadaCycleConfirmListener = first as PendingCanadaCycleConfirmListener
        val realm: Realm? = second as Realm?
        RealmUtil.setCurrentRealmTransaction()
        val driver: LocalDriver? = o.`this$1`.`this$0`.getDriver(realm)
        if (driver != null) {
          driver.`realmSet$pendingCaCycleInt`(intValue)
          driver.setParseSaved(4)
        }
      }
      5 -> {
        val o: PendingUsaCycleConfirmListener = first as PendingUsaCycleConfirmListener
        val realm: Realm? = second as Realm?
        RealmUtil.setCurrentRealmTransaction()
        val driver: LocalDriver? = o.`this$1`.`this$0`.getDriver(realm)
        if (driver != null) {
          driver.`realmSet$pendingUsaCycleInt`(intValue)
          driver.setParseSaved(4)
        }
      }
      6 -> {
        val edit: LocalELDEdit = first as LocalELDEdit
        val event: LocalELDEvent = second as LocalELDEvent
        RealmUtil.setCurrentRealmTransaction()
        event.`realmSet$eldEventRecordStatusInt`(intValue)
        event.`realmSet$parseSaved`(edit.`realmGet$parseSaved`())
      }
      else -> {
        // classId 7, and any value not listed above, lands here.
        val s: LocalELDSplitSleeper = first as LocalELDSplitSleeper
        val period: LocalDutyStatusPeriod = second as LocalDutyStatusPeriod
        RealmUtil.setCurrentRealmTransaction()
        // A non-zero intValue disables the sleeper. Zero leaves isDisabled as it was and never
        // clears it.
        if (intValue != 0) {
          s.`realmSet$isDisabled`(true)
        }
        s.`realmSet$secondBreakEndDateTime`(period.`realmGet$endMillis`())
        s.`realmSet$eldDailyCertificationSecondBreak`(period.`realmGet$eldDailyCertification`())
        s.`realmSet$parseSaved`(4)
        // copyToRealmOrUpdate inserts the sleeper or overwrites the stored row that has the same
        // primary key.
        realm.copyToRealmOrUpdate(s)
      }
    }
  }
}

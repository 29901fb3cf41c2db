/*
 * Applies one of several small writes to Realm-backed driver, ELD event and split-sleeper records
 * inside a Realm transaction. A constructor fixes a numeric case, an int and two objects, and
 * execute casts the objects to the types that case expects before changing fields. Cases 2 to 5
 * reach the SettingsActivity through a listener, fetch the driver, store the int in a Canada,
 * pending Canada or pending USA cycle field and set parse-saved state 4. Every case calls
 * RealmUtil.setCurrentRealmTransaction before it writes.
 */
package com.brilelia.eld.util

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

/**
 * One type serves several callbacks: classId picks the behaviour and intValue, first and second
 * hold its captured values;
 * execute(realm) switches on it.
 */
public class ExternalSyntheticLambda1
private constructor(public val classId: Int, public val intValue: Int, public val first: Any?, public val second: Any?) :
  Realm.Transaction {
  // Argument order differs from the stored order: the ids come last, so
  // ExternalSyntheticLambda1(edit, event, status, 6) yields classId 6 and intValue status.
  public constructor(first: Any?, second: Any?, intValue: Int, classId: Int) : this(
    classId,
    intValue,
    first,
    second
  )

  // Fixes classId at 7, which execute handles in its else branch; flag becomes intValue.
  public constructor(
    flag: Int,
    sleeper: LocalELDSplitSleeper,
    period: LocalDutyStatusPeriod
  ) : this(7, flag, sleeper, period)

  public override fun execute(realm: Realm) {
    // Any classId outside 2 to 6 falls to the else branch, which casts first and second to a split
    // sleeper and a duty period, so other types there throw ClassCastException.
    when (classId) {
      2 -> {
        val o: CanadaCycleChangeListener = first as CanadaCycleChangeListener
        // This local shadows the transaction's realm parameter, so getDriver receives the Realm
        // stored as second, which may be null.
        val realm: Realm? = second as Realm?
        RealmUtil.setCurrentRealmTransaction()
        val activity: SettingsActivity = o.`this$0` as SettingsActivity
        val driver: LocalDriver? = activity.getDriver(realm)
        // A missing driver leaves the transaction with no writes.
        if (driver != null) {
          driver.`realmSet$hourCycleCanadaInt`(intValue)
          driver.setParseSaved(4)
        }
      }
      3 -> {
        val o: CanadaCycleConfirmListener = first as CanadaCycleConfirmListener
        val realm: Realm? = second as Realm?
        RealmUtil.setCurrentRealmTransaction()
        // The this$1 listener is the type used in case 2, so cases 2 and 3 write the same
        // hourCycleCanadaInt field.
        val listener: CanadaCycleChangeListener = o.`this$1`
        val driver: LocalDriver? = (listener.`this$0` as SettingsActivity).getDriver(realm)
        if (driver != null) {
          driver.`realmSet$hourCycleCanadaInt`(intValue)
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
        // The event takes intValue as its record status and the edit's parseSaved value.
        event.`realmSet$eldEventRecordStatusInt`(intValue)
        event.`realmSet$parseSaved`(edit.`realmGet$parseSaved`())
      }
      else -> {
        val s: LocalELDSplitSleeper = first as LocalELDSplitSleeper
        val period: LocalDutyStatusPeriod = second as LocalDutyStatusPeriod
        RealmUtil.setCurrentRealmTransaction()
        // Any nonzero flag disables the sleeper; zero leaves isDisabled as it was and never resets
        // it to false.
        if (intValue != 0) {
          s.`realmSet$isDisabled`(true)
        }
        // The second break ends at the period's end time and takes the period's daily
        // certification.
        s.`realmSet$secondBreakEndDateTime`(period.`realmGet$endMillis`())
        s.`realmSet$eldDailyCertificationSecondBreak`(period.`realmGet$eldDailyCertification`())
        s.`realmSet$parseSaved`(4)
        // Only this case copies into the transaction's Realm; copyToRealmOrUpdate overwrites an
        // existing record with the same primary key.
        realm.copyToRealmOrUpdate(s)
      }
    }
  }
}

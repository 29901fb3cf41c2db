package com.brilelia.eld.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.model.realm.LocalChatMessage
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalGeneral
import com.brilelia.eld.model.realm.RealmObjectManager
import com.brilelia.eld.model.realm.RealmObjectManagerTask
import com.parse.ParseObject

import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// App-wide helpers that the shrunk build had merged into library class names (DurationKt,
// RangesKt, CharsKt, MathKt, ExceptionsKt, ResultKt, io.sentry.DateUtils, ...). Java calls them as
// SwitchboardUtilKt.x(), Kotlin imports com.brilelia.eld.util.x.

/** The application's resources, for code that has no context at hand. */
val res: Resources
    get() = SwitchboardApplication.instance.resources

/** The clock every log, event and upload is stamped with, in ms since the epoch. */
fun getValidSystemTime(): Long = System.currentTimeMillis()

/** The time as an ISO 8601 string in UTC, e.g. 2024-03-01T14:05:09.120Z. */
fun getIsoTimeString(time: Long): String {
    // A new formatter is made on each call, because SimpleDateFormat keeps state while formatting
    // and one shared instance would garble strings formatted on two threads at once.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    // The Z in the pattern is literal text, so the zone must be UTC or the suffix would label
    // local time as UTC.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(time)
}

/** Date and time with seconds in the given zone, for debug logs. */
fun getDebugTime(timeZone: TimeZone, time: Long): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.ENGLISH)
    format.timeZone = timeZone
    return format.format(time)
}

/** Label of the day that starts at dayStart in the zone; the pattern defaults to e.g. "Fri, Mar 1, 2024". */
fun dayStartToLabel(dayStart: Long, timeZone: TimeZone, pattern: String?): String {
    val format = SimpleDateFormat(pattern ?: "EEE, MMM d, yyyy", Locale.ENGLISH)
    format.timeZone = timeZone
    return format.format(dayStart)
}

/** Date line of a daily log header, e.g. "March 01, 2024". */
fun getHeaderFormattedDate(timeZone: TimeZone, dayStart: Long): String {
    val format = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
    format.timeZone = timeZone
    return format.format(dayStart)
}

/** A duration in ms as hours and minutes with a colon, e.g. 9000000 gives "2:30". */
fun getHoursMinsLabelWithColon(durationMillis: Long): String {
    // Only whole minutes count and leftover seconds are dropped, so 9059999 ms still gives "2:30".
    // Hours are not capped, and 90000000 ms gives "25:00".
    val minutes = durationMillis / 60000L
    return String.format(Locale.CANADA, "%d:%02d", minutes / 60, minutes % 60)
}

/**
 * A dispatch time in the given zone, named by its day relative to today there: "Today 14:05",
 * "Tomorrow 08:00", "Yesterday 17:30", otherwise e.g. "Mar 4 09:15".
 */
fun getRelativeTime(time: Long, timeZoneName: String?): String {
    // An unknown zone ID makes getTimeZone return GMT, not the device zone.
    val timeZone = if (timeZoneName != null) TimeZone.getTimeZone(timeZoneName) else TimeZone.getDefault()
    val day = Calendar.getInstance(timeZone)
    day.timeInMillis = time
    val today = Calendar.getInstance(timeZone)
    today.timeInMillis = getValidSystemTime()
    val clock = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    clock.timeZone = timeZone
    val dayLabel: String = if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
        // Days are only compared within one year, so a time on 1 January seen on 31 December gets
        // the full date with its year instead of Tomorrow.
        when (day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)) {
            0 -> "Today"
            1 -> "Tomorrow"
            -1 -> "Yesterday"
            else -> dayStartToLabel(time, timeZone, "MMM d")
        }
    } else {
        dayStartToLabel(time, timeZone, "MMM d, yyyy")
    }
    return dayLabel + " " + clock.format(time)
}

/**
 * The duty status (11 off duty, 12 sleeper, 13 driving, 14 on duty) an unidentified event stands
 * for: a duty status change keeps its own code and an intermediate log counts as driving. -1 for
 * any other event type.
 */
fun getUnidentifiedDutyStatus(eventTypeCode: Int): Int {
    return when (eventTypeCode) {
        11, 12, 13, 14 -> eventTypeCode
        21, 22 -> 13
        else -> -1
    }
}

/** The next ELD event sequence id, a counter from 0 to 0xFFFF that wraps around. */
@Synchronized
fun nextSequenceId(): Int {
    // With no stored value the first id is 0, and after 65535 the next one is 0 again. The lock
    // only orders callers of this function, not other writers of the key.
    val next = (LocalGeneral.getInt("EVENT_SEQUENCE_ID", -1) + 1) and 0xFFFF
    LocalGeneral.putInt(next, "EVENT_SEQUENCE_ID")
    return next
}

/** The daily certification with the given uuid, or null. */
fun getCertByUUID(realm: Realm, uuid: String?): LocalELDDailyCertification? {
    return RealmObjectManager.findByUUID(realm, LocalELDDailyCertification::class.java, uuid)
}

/** Writes the events of a daily certification to a file and uploads it, on a thread of its own. */
fun uploadEventsDumpForCert(certUUID: String) {
    Thread(RealmObjectManagerTask(certUUID, 0)).start()
}

/**
 * Drops the values the Parse JSON encoder rejects (NaN and infinite numbers) before a save, so one
 * bad reading does not fail the whole upload.
 */
fun sanitizeParseObject(parseObject: ParseObject) {
    // The keys are copied first so that removing one inside the loop does not touch the collection
    // being walked. Only top-level Double and Float values are checked, so a NaN inside a list or
    // map stays.
    for (key in ArrayList(parseObject.keySet())) {
        val value = parseObject.get(key)
        if ((value is Double && (value.isNaN() || value.isInfinite())) ||
            (value is Float && (value.isNaN() || value.isInfinite()))) {
            parseObject.remove(key)
        }
    }
}

/** Stores a chat message in the local database; update replaces a stored copy with the same key. */
fun saveMessage(message: LocalChatMessage, update: Boolean) {
    RealmUtil.getDefaultInstance().use { realm ->
        realm.executeTransaction { transactionRealm ->
            RealmUtil.setCurrentRealmTransaction()
            // Without update, copyToRealm throws if an object with the same primary key is already
            // stored, and executeTransaction then rolls the write back.
            if (update) {
                transactionRealm.copyToRealmOrUpdate(message)
            } else {
                transactionRealm.copyToRealm(message)
            }
        }
    }
}

/** Shows the dialog unless its activity is closing; returns the dialog. */
fun show(activity: Activity, dialog: Dialog): Dialog {
    // Showing a dialog over a finishing or destroyed activity fails with a bad window token. The
    // dialog is returned either way, so callers cannot tell whether it appeared.
    if (!activity.isFinishing && !activity.isDestroyed) {
        dialog.show()
    }
    return dialog
}

/** Hides the soft keyboard that the view brought up. */
fun hideKeyboardFrom(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

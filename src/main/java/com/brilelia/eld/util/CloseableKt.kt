/*
 * Static helpers used across the app, kept in the companion of an abstract class so that Java
 * callers reach them as static methods and fields. A Parse session handoff runs in two steps:
 * createBackgroundSession saves a new session and stores its token under the default shared
 * preference pref_session_token, and becomeBackground later reads that token to sign the user in
 * again. Other helpers query Realm for recent driver documents, turn hours-of-service rule codes
 * and timezone offsets into display strings, and read device identifiers from an MDM content
 * provider into two static fields. The rest are small formatting, version, colour, capacity,
 * collection and argument-check utilities that work only on their arguments.
 */
package com.brilelia.eld.util

import android.animation.TimeInterpolator
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.tasks.TaskCompletionSource
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.model.realm.LocalDutyStatusPeriod
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.driverdocument.LocalDriverDocument
import com.brilelia.eld.singleton.ParsePersistor
import com.parse.ParseException
import com.parse.ParseInstallation
import com.parse.ParseObject
import com.parse.ParseSession
import com.parse.ParseUser
import com.tom_roush.fontbox.afm.FontMetrics
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSString
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFontDescriptor

import io.realm.BaseRealm
import io.realm.Case
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmModel
import io.realm.Sort
import io.realm.internal.RealmObjectProxy
import io.realm.internal.Row
import io.realm.internal.Util
import io.sentry.SentryReplayOptions
import com.parse.SaveCallback
import com.brilelia.eld.util.LogUtils

import java.io.Closeable
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import kotlin.math.roundToInt

import timber.log.Timber
import com.google.android.gms.tasks.Tasks
import com.google.android.material.resources.MaterialAttributes

abstract class CloseableKt {
    /**
     * All state here is process-wide: the two device-id fields are static and shared by every
     * caller and thread, with no synchronization.
     */
    companion object {
        /**
         * Set by getMDMInfo from the provider's imei column, including the NOT_AUTHORIZED value;
         * stays null until that query returns a row.
         */
        @JvmField
        var sIMEI: String? = null

        /**
         * Set by getMDMInfo only when the imei is not NOT_AUTHORIZED; a failed or empty query
         * leaves the earlier value in place.
         */
        @JvmField
        var sMDMDEVICEID: String? = null

        /**
         * Signs the user in with the token that createBackgroundSession stored, and returns true
         * only if that works. ParseUser.become is the blocking variant, so the calling thread
         * waits on the network; a missing or empty token returns false at once without any
         * request.
         */
        @JvmStatic
        fun becomeBackground(context: Context): Boolean {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // The empty default means that an absent key reads as "", so the non-null assertion on
            // the next line holds and the empty check decides the outcome.
            val sessionToken = prefs.getString("pref_session_token", "")
            if (!sessionToken!!.isEmpty()) {
                try {
                    val user = ParseUser.become(sessionToken)
                    Timber.v("Became %s", user.username)
                    return true
                } catch (e: ParseException) {
                    Timber.w("Failed to 'become' user: %s", e.message)
                    // Parse uses code 209 for an invalid session token. Only that error clears the
                    // stored token, so later calls skip the network. Any other failure, such as
                    // being offline, keeps the token so that a later call can try again.
                    if (e.code == 209) {
                        prefs.edit().putString("pref_session_token", "").apply()
                    }
                    return false
                }
            } else {
                return false
            }
        }

        /**
         * Both bounds are inclusive. For example, value 11 with min 0 and max 10 throws "count is
         * out of range of [0, 10] (too high)" for the label count. Locale.US keeps the digits
         * ASCII whatever the device locale is.
         */
        @JvmStatic
        fun checkArgumentInRange(value: Long, min: Long, max: Long, label: String) {
            if (value < min) {
                throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", label, min, max))
            } else if (value > max) {
                throw IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", label, min, max))
            }
        }

        /**
         * The min test comes first, so when min > max a value below min returns min and any other
         * value returns max. For example, clamp(5, 10, 3) gives 10 and clamp(12, 10, 3) gives 3.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else kotlin.math.min(value, max)
        }

        /**
         * Closes the resource in a way that does not hide an earlier error. With no pending cause,
         * an exception from close() propagates to the caller. With a cause, that exception is
         * attached to the cause as suppressed, so the original failure stays the one that is
         * rethrown.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * Compares numeric dot-separated segments from left to right. At the first difference it
         * returns version2's segment minus version1's, so a positive result means version2 is
         * newer. For example, "1.2" against "1.10" gives 10 - 2 = 8. A segment that is not a
         * number throws NumberFormatException.
         */
        @JvmStatic
        fun compareVersions(version1: String, version2: String): Int {
            val st1 = StringTokenizer(version1, ".")
            val st2 = StringTokenizer(version2, ".")
            while (st1.hasMoreTokens() && st2.hasMoreTokens()) {
                val v1 = st1.nextToken().toInt()
                val v2 = st2.nextToken().toInt()
                if (v1 != v2) {
                    return v2 - v1
                }
            }
            // All shared segments are equal, so the longer string wins: "1.2.1" against "1.2"
            // gives -1, and the same pair swapped gives 1. Note that "1.0" against "1" is not 0,
            // because the trailing segment still counts.
            if (st1.hasMoreTokens()) return -1
            if (st2.hasMoreTokens()) return 1
            return 0
        }

        /**
         * Creates a new Parse session whose token becomeBackground can later use. The save is
         * asynchronous, so this returns before the token exists, and a becomeBackground call made
         * right after may still find no token.
         */
        @JvmStatic
        fun createBackgroundSession(context: Context) {
            val session: ParseObject = ParseSession()
            // The device token is copied only when the current installation has one; otherwise the
            // session is saved without it.
            if (ParseInstallation.getCurrentInstallation().has("deviceToken")) {
                val deviceToken = ParseInstallation.getCurrentInstallation().getString("deviceToken")
                session.put("deviceToken", deviceToken)
            }
            session.saveInBackground(SaveCallback { e ->
                // The token is stored only after the save succeeds, as ParseSessionUtil does.
                if (e == null) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("pref_session_token", (session as ParseSession).sessionToken).apply()
                } else {
                    Timber.w("Failed to create background session: %s", e.message)
                }
            })
        }

        /**
         * The identity check comes first, so two nulls compare equal and a null first argument
         * never reaches equals(). Any other case uses a's own equals().
         */
        @JvmStatic
        fun equals(a: Any?, b: Any?): Boolean {
            return a === b || (a != null && a.equals(b))
        }

        /**
         * Works out a grown backing-array size of about 1.5 × old + 1. A negative minCapacity
         * means a size computation has already overflowed past Int.MAX_VALUE, so that case is
         * rejected.
         */
        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            } else {
                // For example, an old capacity of 10 gives 10 + 5 + 1 = 16.
                var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
                if (newCapacity < minCapacity) {
                    // Used when the 1.5× growth is still too small: it rounds up to the next power
                    // of two at or above minCapacity. For example, minCapacity 40 gives
                    // highestOneBit(39) = 32, shifted left to 64.
                    newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
                }
                // The shift or the addition can wrap past Int.MAX_VALUE into a negative number.
                // Clamping to MAX_VALUE keeps the result usable as an array size request.
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE
                }
                return newCapacity
            }
        }

        /**
         * A null date gives "" rather than throwing. A new SimpleDateFormat is built on each call
         * with the default locale and time zone, so no formatter instance is shared between
         * threads.
         */
        @JvmStatic
        fun format(pattern: String, date: Date?): String {
            if (date == null) {
                return ""
            }
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            return formatter.format(date)
        }

        @JvmStatic
        fun generateTimeString(timeRecord: LocalDutyStatusPeriod): String {
            // The formatter uses the device's default locale and time zone, and DateFormat accepts
            // the epoch-millisecond Long values directly. A result looks like "Mar 05, 02:30 PM to
            // Mar 05, 04:00 PM". The year is not shown, so periods that cross years read
            // ambiguously.
            val fmt: Format = SimpleDateFormat("MMM dd, hh:mm a")
            return fmt.format(timeRecord.startMillis) + " to " + fmt.format(timeRecord.endMillis)
        }

        /**
         * Tries the bare column name first and then the backtick-quoted name, which covers cursors
         * whose column labels kept the quotes. Only the second lookup throws
         * (IllegalArgumentException) when neither form exists.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val index = cursor.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            return cursor.getColumnIndexOrThrow("`" + name + "`")
        }

        /**
         * Picks black or white text for a background colour using sRGB relative luminance. Each
         * channel is scaled to 0–1 and linearised, then the channels are weighted 0.2126, 0.7152
         * and 0.0722.
         */
        @JvmStatic
        fun getContrastingTextColor(backgroundColor: Int): Int {
            val r = Color.red(backgroundColor)
            val g = Color.green(backgroundColor)
            val b = Color.blue(backgroundColor)
            val gammaRed = r.toDouble() / 255.0
            // This is the sRGB transfer curve: values at or below 0.03928 are linear (divided by
            // 12.92), and values above it follow ((c + 0.055) / 1.055)^2.4. The same step is
            // repeated for green and blue.
            val adjRed: Double = if (gammaRed <= 0.03928) gammaRed / 12.92 else Math.pow((gammaRed + 0.055) / 1.055, 2.4)
            val gammaGreen = g.toDouble() / 255.0
            val adjGreen: Double = if (gammaGreen <= 0.03928) gammaGreen / 12.92 else Math.pow((gammaGreen + 0.055) / 1.055, 2.4)
            val gammaBlue = b.toDouble() / 255.0
            val adjBlue: Double = if (gammaBlue <= 0.03928) gammaBlue / 12.92 else Math.pow((gammaBlue + 0.055) / 1.055, 2.4)
            val luminance = adjBlue * 0.0722 + (adjGreen * 0.7152 + adjRed * 0.2126)
            // The cutoff is the luminance at which black and white text give equal contrast. For
            // example, pure red gives 0.2126 and gets black. Mid grey (128) linearises to about
            // 0.216 and also gets black, while pure blue gives 0.0722 and gets white.
            return if (luminance >= 0.179128785) Color.BLACK else Color.WHITE
        }

        /**
         * Returns the driver's visible, matching documents uploaded within the last window, sorted
         * oldest first, as a detached ArrayList copy of the Realm results. A null userId returns
         * an empty list without querying.
         */
        @JvmStatic
        fun getDocuments(realm: Realm, userId: String?): ArrayList<LocalDriverDocument> {
            if (userId == null) {
                return ArrayList<LocalDriverDocument>(0)
            }
            // 1814400000 ms is 21 days (21 × 86,400,000). getValidSystemTime() is read again for
            // the upper bound, so the two bounds come from separate reads.
            val timeThreshold = getValidSystemTime() - 1814400000L
            val query = realm.where(LocalDriverDocument::class.java)
            query.equalTo("visibleToDriver", true)
            // The uploader id must match exactly, including letter case.
            query.equalTo("uploadedByObjectId", userId, Case.SENSITIVE)
            query.equalTo("parseSaved", 3)
            query.between("uploadedAt", timeThreshold, getValidSystemTime())
            query.sort("uploadedAt", Sort.ASCENDING)
            val results = query.findAll()
            return ArrayList(results)
        }

        /**
         * Maps a numeric rule code to a HOSRegulationDetails built from three strings: a
         * regulation reference, a violation description and a category label. Most strings come
         * from string resources through res.getString, but some are fixed English literals. A code
         * that matches none of the branches falls through to the rule-not-found entry at the end.
         */
        @JvmStatic
        fun getHOSRegulation(code: Int): HOSRegulationUtil.HOSRegulationDetails {
            // Codes 0–18 form the compact numbering. The codes in the three when blocks are
            // distinct, so a code's position in the blocks does not change which entry it gets.
            when (code) {
                0 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_a_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_without_10h_break, *arrayOf<Any>()), res.getString(R.string.start_of_work_shift, *arrayOf<Any>()))
                1 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_a_2, *arrayOf<Any>()), res.getString(R.string.driver_shift_more_than_14h, *arrayOf<Any>()), res.getString(R.string.fourteen_hour_period, *arrayOf<Any>()))
                2 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_a_3_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_over_11h, *arrayOf<Any>()), res.getString(R.string.driving_time, *arrayOf<Any>()))
                3 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_a_3_i_i, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_8h_no_break, *arrayOf<Any>()), res.getString(R.string.rest_breaks, *arrayOf<Any>()))
                4 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_b_1, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_60h_7day, *arrayOf<Any>()), res.getString(R.string.cycles, *arrayOf<Any>()))
                5 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_b_2, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_8day, *arrayOf<Any>()), res.getString(R.string.cycles, *arrayOf<Any>()))
                6 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_12_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_13h_day, *arrayOf<Any>()), res.getString(R.string.daily_driving_and_on_duty_time, *arrayOf<Any>()))
                7 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_12_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_15h_day, *arrayOf<Any>()), res.getString(R.string.daily_driving_and_on_duty_time, *arrayOf<Any>()))
                8 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_13_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_13h_shift, *arrayOf<Any>()), res.getString(R.string.mandatory_off_duty_time, *arrayOf<Any>()))
                9 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_13_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()), res.getString(R.string.mandatory_off_duty_time, *arrayOf<Any>()))
                10 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_13_3, *arrayOf<Any>()), res.getString(R.string.driver_shift_more_than_16h, *arrayOf<Any>()), res.getString(R.string.mandatory_off_duty_time, *arrayOf<Any>()))
                11 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_14_1, *arrayOf<Any>()), res.getString(R.string.driver_less_10h_off_time_blocks_30min, *arrayOf<Any>()), res.getString(R.string.daily_off_duty_time, *arrayOf<Any>()))
                12 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_14_3, *arrayOf<Any>()), res.getString(R.string.driver_took_less_2h_off_duty, *arrayOf<Any>()), res.getString(R.string.daily_off_duty_time, *arrayOf<Any>()))
                13 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_25, *arrayOf<Any>()), res.getString(R.string.driver_no_24h_break_in_14days, *arrayOf<Any>()), res.getString(R.string.cycles, *arrayOf<Any>()))
                14 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_26, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()), "Cycles")
                15 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_27, *arrayOf<Any>()), res.getString(R.string.subject_to_section_28_no_mottor_request, *arrayOf<Any>()), "Cycles")
                16 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_63_2_a, *arrayOf<Any>()), res.getString(R.string.driver_took_less_than_3_off_duty, *arrayOf<Any>()), res.getString(R.string.oil_well_service_vehicle_permit, *arrayOf<Any>()))
                17 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_27_a, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_120h_14day, *arrayOf<Any>()), "Cycles")
                18 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_27_b, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_70h_no_24h_off, *arrayOf<Any>()), "Cycles")
            }
            // The five-digit codes are grouped by thousands, and several rules reuse the same
            // description resource under a different reference or category. Entries with an empty
            // first string have no regulation reference to show.
            when (code) {
                10000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_a_3_i, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_11h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                10010 -> return HOSRegulationUtil.HOSRegulationDetails("", res.getString(R.string.adc_driver_drove_more_than_13h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                10040 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_a_2, *arrayOf<Any>()), res.getString(R.string.driver_shift_more_than_14h, *arrayOf<Any>()), res.getString(R.string.shift_duration, *arrayOf<Any>()))
                10050 -> return HOSRegulationUtil.HOSRegulationDetails("", res.getString(R.string.adc_driver_shift_more_than_16h, *arrayOf<Any>()), res.getString(R.string.shift_duration, *arrayOf<Any>()))
                10060 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_a_3_i_i, *arrayOf<Any>()), res.getString(R.string.driver_over_8h_no_30min_break, *arrayOf<Any>()), res.getString(R.string.thirty_minute_break, *arrayOf<Any>()))
                10070 -> return HOSRegulationUtil.HOSRegulationDetails("", res.getString(R.string.short_haul_shift_more_than_16h, *arrayOf<Any>()), res.getString(R.string.shift_duration, *arrayOf<Any>()))
                10150 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_b_1, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_60h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                10250 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_3_b_2, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_8day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                10400 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_p_1, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                10410 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_p_2, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                11000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_1_i, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                11010 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_1_ii, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_20h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                11250 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_1_iv, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                11500 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_1_iii, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                12000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.ca_adc_1212_5_a_2_a, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_10h_shift, *arrayOf<Any>()), res.getString(R.string.shift_on_duty, *arrayOf<Any>()))
                12040 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.ca_adc_1212_5_a_2_b, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()), res.getString(R.string.shift_on_duty, *arrayOf<Any>()))
                12050 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.ca_adc_1212_5_a_4, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                12400 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.ca_adc_1212_o_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_12h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                12410 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.ca_adc_1212_o_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()), res.getString(R.string.shift_on_duty, *arrayOf<Any>()))
                13000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.tac_4_12_a_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_12h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                13010 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.tac_4_12_a_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()), res.getString(R.string.shift_on_duty, *arrayOf<Any>()))
                13150 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.tac_4_12_b_2, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                14000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_5_a_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_10h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                14040 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_5_a_2, *arrayOf<Any>()), res.getString(R.string.driver_shift_more_than_15h, *arrayOf<Any>()), res.getString(R.string.shift_duration, *arrayOf<Any>()))
                14150 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_5_b_1, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_60h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                14250 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_5_b_2, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_8day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                15000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_2_i, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                15010 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_2_ii, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_20h_shift, *arrayOf<Any>()), res.getString(R.string.shift_on_duty, *arrayOf<Any>()))
                15150 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_2_iii, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                15250 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cfr_395_1_h_2_iv, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                20000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_13_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_13h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                20010 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_13_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_14h_shift, *arrayOf<Any>()), res.getString(R.string.shift_on_duty, *arrayOf<Any>()))
                20020 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_12_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_13h_day, *arrayOf<Any>()), res.getString(R.string.daily_driving, *arrayOf<Any>()))
                20030 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_12_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_14h_day, *arrayOf<Any>()), res.getString(R.string.daily_on_duty, *arrayOf<Any>()))
                20040 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_13_3, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_16h_since_last_off_of_8h, *arrayOf<Any>()), res.getString(R.string.shift_duration, *arrayOf<Any>()))
                20061 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_14_3, *arrayOf<Any>()), res.getString(R.string.driver_took_less_2h_off_duty, *arrayOf<Any>()), res.getString(R.string.daily_off_duty, *arrayOf<Any>()))
                20070 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_14_1, *arrayOf<Any>()), res.getString(R.string.driver_less_10h_off_time_blocks_30min, *arrayOf<Any>()), res.getString(R.string.daily_off_duty, *arrayOf<Any>()))
                20080 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_25, *arrayOf<Any>()), res.getString(R.string.driver_drove_over_14days_since_last_off_24h, *arrayOf<Any>()), res.getString(R.string.twenty_four_hour_break, *arrayOf<Any>()))
                20150 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_25, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                20580 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_63_2_a, *arrayOf<Any>()), res.getString(R.string.driver_took_less_than_3_off_duty, *arrayOf<Any>()), res.getString(R.string.oil_well_24h_breaks, *arrayOf<Any>()))
                21000 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_38_1, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()), res.getString(R.string.shift_driving, *arrayOf<Any>()))
                21010 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_38_2, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_18h_shift, *arrayOf<Any>()), res.getString(R.string.shift_on_duty, *arrayOf<Any>()))
                21040 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_39_2, *arrayOf<Any>()), res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()), res.getString(R.string.shift_duration, *arrayOf<Any>()))
                21150 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_51, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_more_than_70h_7day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                21350 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_52_a, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_120h_14day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                21351 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_52_b, *arrayOf<Any>()), res.getString(R.string.drive_on_duty_more_than_80h_no_24h_break, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                20350 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.cycle_on_duty, *arrayOf<Any>()), res.getString(R.string.driver_on_duty_for_more_than_120h_14day, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                20351 -> return HOSRegulationUtil.HOSRegulationDetails(res.getString(R.string.sor_2005_313_27_b, *arrayOf<Any>()), res.getString(R.string.driver_drove_after_70h_on_duty_no_24h_break, *arrayOf<Any>()), res.getString(R.string.cycle_on_duty, *arrayOf<Any>()))
                20680 -> return HOSRegulationUtil.HOSRegulationDetails("", "Logger Cycle: Driving after 65 driving hours in 7 days cycle ", "Cycle Driving")
                20681 -> return HOSRegulationUtil.HOSRegulationDetails("", "Logger Cycle: Driving after 80 on-duty hours in 7 days cycle", "Cycle On-Duty")
            }
            // The third block is written as nested when expressions, each falling through via
            // else. Together they handle the app-specific codes (pre-trip, trip, odometer and
            // personal-conveyance checks) before the rule-not-found fallback.
            return when (code) {
                142069 -> HOSRegulationUtil.HOSRegulationDetails("", "Driver switched to PC while they had a trailer/shipment on them", "PC")
                200101 -> HOSRegulationUtil.HOSRegulationDetails("", "Logger Cycle: Driver was driving after being on-duty for more than 15 hours in a shift", "Shift On-Duty")
                200301 -> HOSRegulationUtil.HOSRegulationDetails("", "Logger Cycle: Driver was driving after being on-duty for more than 15 hours in a day", "Daily On-Duty")
                200401 -> HOSRegulationUtil.HOSRegulationDetails("", "Logger Cycle: Driver drove after over 15 hours had elapsed since the end of the last off-duty period of at least 9 hours", "Shift Duration")
                else -> when (code) {
                    16969 -> HOSRegulationUtil.HOSRegulationDetails("", "Driver drove without Pre-trip or Shipment", "Trip")
                    16970 -> HOSRegulationUtil.HOSRegulationDetails("", res.getString(R.string.driver_completed_pre_trip_under_15min, *arrayOf<Any>()), res.getString(R.string.pre_trip_inspection, *arrayOf<Any>()))
                    16971 -> HOSRegulationUtil.HOSRegulationDetails("", "Driver was on-duty without shipment id", "Trip")
                    else -> when (code) {
                        100000 -> HOSRegulationUtil.HOSRegulationDetails("", res.getString(R.string.driver_drove_without_pre_trip, *arrayOf<Any>()), res.getString(R.string.pre_trip_inspection, *arrayOf<Any>()))
                        100001 -> HOSRegulationUtil.HOSRegulationDetails("", res.getString(R.string.no_valid_odometer, *arrayOf<Any>()), res.getString(R.string.odometer, *arrayOf<Any>()))
                        100002 -> HOSRegulationUtil.HOSRegulationDetails("", "Odometer jump detected: Vehicle was in motion while not connected to the logging system", res.getString(R.string.odometer, *arrayOf<Any>()))
                        100003 -> HOSRegulationUtil.HOSRegulationDetails("", "Driver didn't complete C-TPAT inspection", "C-TPAT inspection")
                        else -> {
                            // For an unknown code, the title and category both use the
                            // rule_not_found resource, and the code number is put into the
                            // rule_reference format string, which is expected to hold a single
                            // integer specifier.
                            val title = res.getString(R.string.rule_not_found, *arrayOf<Any>())
                            val message = res.getString(R.string.rule_reference, *arrayOf<Any>())
                            val formatted = String.format(message, code)
                            val was = res.getString(R.string.rule_not_found, *arrayOf<Any>())
                            HOSRegulationUtil.HOSRegulationDetails(title, formatted, was)
                        }
                    }
                }
            }
        }

        /**
         * Turns a description of the form "<distance> <direction> <region> <city words…>" into
         * "<city>, <region>". For example, "12km NW TX Austin" becomes "Austin, TX". Input with
         * fewer than four space-separated parts, or input that fails any of the three pattern
         * checks, is returned unchanged. Null or empty input returns "".
         */
        @JvmStatic
        fun getLocationDescriptionCity(locationDescription: String?): String {
            if (locationDescription != null && !locationDescription.isEmpty()) {
                var result = locationDescription
                // Splits on single spaces, so a double space produces an empty middle part that
                // counts toward the four.
                val parts = locationDescription.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (parts.size < 4) {
                    return result
                }
                val distPattern = Pattern.compile("\\d{0,3}(km|mi)")
                // Matches a capital letter followed by at most three non-space characters at the
                // end of a token, such as "NW" or "TX". A longer word such as "Austin" fails,
                // because the only capital is followed by five characters.
                val partPattern = Pattern.compile("[A-Z][^\\s]{0,3}$")
                val wordPattern = Pattern.compile("(?<=\\s|^)[a-zA-Z]*(?=[.,;:]?\\s|$)")
                // find() looks anywhere in the token, so "12km" and "about5mi" both pass. The
                // digit count is {0,3}, so a bare "km" passes as well.
                val dist = distPattern.matcher(parts[0]).find()
                val p2 = partPattern.matcher(parts[1]).find()
                val p3 = partPattern.matcher(parts[2]).find()
                if (dist && p2 && p3) {
                    var city = parts[3]
                    // Joins all remaining parts back together with spaces, so multi-word cities
                    // such as "Fort Worth" stay whole.
                    for (i in 4 until parts.size) {
                        city += " " + parts[i]
                    }
                    city += ", " + parts[2]
                    result = city
                }
                return result
            }
            return ""
        }

        /**
         * Reads the first row of the MDM info content provider into the static device-id fields.
         * Any exception, including a missing provider or a missing column, is caught and ignored,
         * which leaves both fields as they were.
         */
        @JvmStatic
        fun getMDMInfo(mainApp: SwitchboardApplication) {
            val resolver = mainApp.getContentResolver()
            try {
                val uri = Uri.parse("content://com.mdm.info.provider/mdm_info")
                val cursor = resolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val colIndex = cursor.getColumnIndex("imei")
                    val imei = cursor.getString(colIndex)
                    sIMEI = imei
                    // When the provider answers NOT_AUTHORIZED, sIMEI keeps that marker value and
                    // the device id is not read, so sMDMDEVICEID stays unchanged.
                    if (TextUtils.equals(imei, "NOT_AUTHORIZED")) {
                        return
                    }
                    val serial = cursor.getColumnIndex("serial")
                    cursor.getString(serial)
                    val gsmSerial = cursor.getColumnIndex("gsm_serial")
                    cursor.getString(gsmSerial)
                    val buildSerial = cursor.getColumnIndex("build_serial")
                    cursor.getString(buildSerial)
                    val deviceId = cursor.getColumnIndex("device_id")
                    sMDMDEVICEID = cursor.getString(deviceId)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * When the application instance is null, the result is "" rather than the fallback. The
         * fallback is used only when getString itself yields null.
         */
        @JvmStatic
        fun getStringResourceAsString(resId: Int, fallback: String): String {
            val app = SwitchboardApplication.instance
            return if (app != null) {
                app.getString(resId) ?: fallback
            } else {
                ""
            }
        }

        /**
         * Chooses a timezone label from the event's UTC offset. When event is null, it uses the
         * static argument instead.
         */
        @JvmStatic
        fun getTimezoneOffsetFromUTC(event: LocalELDEvent?, static: Double, context: Context): String {
            val offset: Int
            if (event != null) {
                // toInt() truncates toward zero, so a fractional offset such as -5.5 becomes -5
                // and picks the n5 label.
                offset = event.`realmGet$timezoneOffsetFromUTC`().toInt()
            } else {
                offset = static.toInt()
            }
            // Only 0 and -4 to -8 have their own labels. Any other offset, positive or negative,
            // gets the time_Zone_n2 resource.
            when (offset) {
                0 -> return context.getResources().getString(R.string.time_Zone_0)
                -7 -> return context.getResources().getString(R.string.time_Zone_n7)
                -4 -> return context.getResources().getString(R.string.time_Zone_n4)
                -5 -> return context.getResources().getString(R.string.time_Zone_n5)
                -6 -> return context.getResources().getString(R.string.time_Zone_n6)
                -8 -> return context.getResources().getString(R.string.time_Zone_n8)
                else -> return context.getResources().getString(R.string.time_Zone_n2)
            }
        }

        /**
         * Two dates count as the same day when era, year and day of year all match in the default
         * time zone that Calendar.getInstance() uses. The same two instants can therefore compare
         * differently on a device set to another zone. A null argument throws instead of returning
         * false.
         */
        @JvmStatic
        fun isSameDay(date1: Date?, date2: Date?): Boolean {
            if (date1 == null || date2 == null) {
                throw IllegalArgumentException("Dates must not be null")
            }
            val cal1 = Calendar.getInstance()
            cal1.setTime(date1)
            val cal2 = Calendar.getInstance()
            cal2.setTime(date2)
            return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
        }

        /**
         * Returns an immutable single-element list; calling add or remove on it throws
         * UnsupportedOperationException. A null element is allowed and gives [null].
         */
        @JvmStatic
        fun listOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * Hours are whole hours, and minutes are the remainder after those hours, with seconds
         * dropped. For example, 5,400,000 ms gives "1 h 30 m", and 59,999 ms gives "0 h 0 m".
         */
        @JvmStatic
        fun millisecondToXhrsYminsString(durationMillis: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(hours)
            return String.format(Locale.getDefault(), "%d h %d m", hours, minutes)
        }

        /**
         * ConcurrentHashMap rejects null keys and values, so those entries are skipped instead of
         * throwing. A null map returns null, while an empty map returns an empty map.
         */
        @JvmStatic
        fun newConcurrentHashMap(map: Map<*, *>?): ConcurrentHashMap<Any?, Any?>? {
            if (map != null) {
                val concurrentMap = ConcurrentHashMap<Any?, Any?>()
                for (entry in map.entries) {
                    if (entry.key != null && entry.value != null) {
                        concurrentMap.put(entry.key, entry.value)
                    }
                }
                return concurrentMap
            }
            return null
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Subtracting 48 ('0') maps '1'–'9' to 1–9, 'A'–'Z' to 17–42 and 'a'–'z' to 49–74. The sum
         * adds only those values and ignores all other characters, including '0'. For example,
         * "A1" gives 17 + 1 = 18, and a null string gives 0.
         */
        @JvmStatic
        fun sumOfDecimalConversion(hexString: String?): Int {
            if (hexString == null) return 0
            var sum = 0
            for (ch in hexString) {
                val dec = ch.toInt() - 48
                if (dec in 1..9 || dec in 17..42 || dec in 49..74) {
                    sum += dec
                }
            }
            return sum
        }

        /**
         * When hideHour is false and under an hour remains, only the minutes are shown, padded
         * with four leading spaces so that the width matches the "00h 00m" form. For example, 45
         * minutes gives "    45m". In every other case both parts are shown, such as "02h 05m" for
         * 125 minutes.
         */
        @JvmStatic
        fun timeRemainingToHmString(durationMillis: Long, hideHour: Boolean): String {
            val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(hours)
            return if (!hideHour && hours == 0L) {
                String.format(Locale.getDefault(), "    %02dm", minutes)
            } else {
                String.format(Locale.getDefault(), "%02dh %02dm", hours, minutes)
            }
        }

        /**
         * Formats the value as zero-padded hours and minutes with seconds dropped. For example, 90
         * minutes gives "01:30". Hours above 99 print more digits, such as "120:00", and negative
         * durations print with a minus sign.
         */
        @JvmStatic
        fun timeRemainingToString(durationMillis: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(hours)
            return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
        }

        // Replaces each %s in the template with the next argument (converted in place);
        // leftover arguments are appended in square brackets
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            // The vararg array is cast so that each argument can be overwritten in place with its
            // string form. The array may be the caller's own array when it is passed with the
            // spread operator.
            val converted = args as Array<Any?>
            for (idx in converted.indices) {
                val arg = converted[idx]
                // A toString() that throws does not fail the whole call. That argument is replaced
                // by a "<Class@hash threw ExceptionType>" marker, and the exception is logged as a
                // warning through java.util.logging.
                converted[idx] = try {
                    arg?.toString() ?: "null"
                } catch (e: Exception) {
                    val nullSafeToString = arg?.let { it.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(it)) } ?: "null"
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $nullSafeToString", e)
                    "<$nullSafeToString threw ${e.javaClass.name}>"
                }
            }
            val builder = StringBuilder(template.length + converted.size * 16)
            var cursor = 0
            var nextArg = 0
            // Placeholders are filled from left to right, one argument each. Extra %s markers
            // after the arguments run out are left as literal text. For example, "a %s b" with
            // arguments 1 and 2 gives "a 1 b [2]", and "%s-%s" with only 1 gives "1-%s".
            while (nextArg < converted.size) {
                val placeholder = template.indexOf("%s", cursor)
                if (placeholder == -1) break
                builder.append(template, cursor, placeholder)
                builder.append(converted[nextArg])
                nextArg++
                cursor = placeholder + 2
            }
            // Copies whatever text follows the last placeholder that was used, or the whole
            // template if none was used.
            builder.append(template, cursor, template.length)
            if (nextArg < converted.size) {
                builder.append(" [")
                builder.append(converted[nextArg])
                for (i in nextArg + 1 until converted.size) {
                    builder.append(", ")
                    builder.append(converted[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}

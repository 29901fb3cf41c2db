/*
 * Groups unrelated static helpers in one companion object. The largest part is a day-range upload
 * of local Realm records (ELD events, vehicle locations, daily certifications) to Parse. An upload
 * checks network and login, sets a default ACL, and logs a debug summary. It then either clears
 * objectIds or marks records in the range, and uploads them from a second Realm instance. The
 * latest save date goes to ParsePersistor.lastSuccessfulSaveToParse. Other helpers convert
 * WorkManager-style integers and content-URI triggers, read emoji metadata from a memory-mapped
 * font, copy streams to temp files, report to Sentry, switch the app locale, and turn
 * hours-of-service rule codes into display strings. The only mutable state kept here is the
 * instant-app cache pair, guarded by isInstantApp's lock.
 */
package com.brilelia.eld.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.StrictMode
import android.preference.PreferenceManager
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.Logger

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeState
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.ShapePath
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.config.SwitchboardConfig
import com.brilelia.eld.model.parse.Company
import com.brilelia.eld.model.parse.ELDDailyCertification
import com.brilelia.eld.model.parse.ELDEvent
import com.brilelia.eld.model.parse.VehicleLocation
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.LocalMobileDebugLog
import com.brilelia.eld.model.realm.LocalVehicleLocation
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.util.RealmUtil
import com.brilelia.eld.view.EquipmentTextView
import com.parse.ParseACL
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.tom_roush.fontbox.afm.CharMetric
import com.tom_roush.fontbox.afm.FontMetrics
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSString
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFontDescriptor

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.sentry.Breadcrumb
import io.sentry.DefaultScopesStorage
import io.sentry.ILogger
import io.sentry.JsonObjectReader
import com.brilelia.eld.util.JsonObjectWriter
import io.sentry.Sentry
import io.sentry.SentryBaseEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ExecutorService

import com.brilelia.eld.util.CloseableKt.Companion.newConcurrentHashMap
import com.brilelia.eld.util.res
import com.brilelia.eld.util.CloseableKt.Companion.becomeBackground
import androidx.viewbinding.ViewBindings.findChildViewById
import com.brilelia.eld.util.getValidSystemTime

import kotlinx.coroutines.channels.Channel

import org.joda.time.DateTimeField
import org.joda.time.DateTimeZone
import org.joda.time.DurationField

import rx.functions.Actions

import timber.log.Timber
import com.google.android.gms.common.util.PlatformVersion

abstract class LogUtils {
    companion object {
        /**
         * Application context whose instant-app answer is held in cachedInstantApp. isInstantApp
         * compares it by identity, so a different context object forces a fresh check. Read and
         * written only inside the synchronized isInstantApp.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * Cached result for cachedContext. Null means no answer has been computed yet, and
         * isInstantApp also resets it to null just before recomputing.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * Adds a breadcrumb to the current Sentry scopes so that later captured events carry it.
         * The category is always "crashToLogin", whatever the caller, so only the message and
         * level vary between calls.
         */
        @JvmStatic
        fun addBreadcrumb(mess: String?, level: SentryLevel) {
            val breadcrumb: Breadcrumb = Breadcrumb()
            breadcrumb.setCategory("crashToLogin")
            breadcrumb.setMessage(mess)
            breadcrumb.setLevel(level)

            Sentry.getCurrentScopes().addBreadcrumb(breadcrumb)
        }

        /**
         * Checks that rootView contains every required child view and fails fast with the resource
         * name of the first one missing. The views found are not kept or returned.
         */
        @JvmStatic
        fun bind(rootView: View) {
            // Each also block stores the id before its lookup runs. Because || short-circuits, id
            // holds the id of the first lookup that returned null when the if body is entered.
            // Example: if btnEditOdometer and btnEditVehicle exist but btnRefreshVehicle is
            // missing, id ends up as R.id.btnRefreshVehicle.
            var id: Int
            if ((findChildViewById<Button>(rootView, R.id.btnEditOdometer.also { id = it }) == null) ||
                (findChildViewById<Button>(rootView, R.id.btnEditVehicle.also { id = it }) == null) ||
                (findChildViewById<Button>(rootView, R.id.btnRefreshVehicle.also { id = it }) == null) ||
                (findChildViewById<Button>(rootView, R.id.btnReloadVin.also { id = it }) == null) ||
                (findChildViewById<EquipmentTextView>(rootView, R.id.etVehicleId.also { id = it }) == null) ||
                (findChildViewById<EditText>(rootView, R.id.etVehiclePlate.also { id = it }) == null) ||
                (findChildViewById<Spinner>(rootView, R.id.spinnerJurisdiction.also { id = it }) == null) ||
                (findChildViewById<TableLayout>(rootView, R.id.table.also { id = it }) == null) ||
                (findChildViewById<TableRow>(rootView, R.id.trPlate.also { id = it }) == null) ||
                (findChildViewById<TextView>(rootView, R.id.tvEngineOdometer.also { id = it }) == null) ||
                (findChildViewById<TextView>(rootView, R.id.tvVehicleVIN.also { id = it }) == null)
            ) {
                // getResourceName gives the package-qualified name, which is more readable in the
                // exception message than the raw integer id.
                val missingId: String = rootView.getResources().getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            // The cast is a type check only: a root that is not a CardView throws
            // ClassCastException after all children were found. The cast value is discarded.
            rootView as CardView
        }

        /**
         * Rebuilds a set of WorkManager content-URI triggers from bytes that hold an int count,
         * then for each trigger a UTF string URI and a descendants flag. LinkedHashSet keeps the
         * stored order and drops duplicate triggers.
         */
        @JvmStatic
        fun byteArrayToSetOfTriggers(
            bytes: ByteArray
        ): LinkedHashSet<Constraints.ContentUriTrigger> {
            val triggers: LinkedHashSet<Constraints.ContentUriTrigger> = LinkedHashSet()
            // Don't handle empty byte arrays
            if (bytes.size == 0) {
                return triggers
            }
            // Both streams are closed by use blocks, even when reading fails part way.
            ByteArrayInputStream(bytes).use { inputStream ->
                try {
                    // ObjectInputStream checks the serialization stream header in its constructor,
                    // so bytes lacking it fail here with an IOException and the empty set is
                    // returned.
                    ObjectInputStream(inputStream).use { objectInputStream ->
                        val size: Int = objectInputStream.readInt()
                        // The count comes from the data itself. A truncated array makes readUTF or
                        // readBoolean throw partway through the loop, so the caller gets only the
                        // triggers read before the failure.
                        for (i: Int in 0..<size) {
                            val uri: Uri = Uri.parse(objectInputStream.readUTF())
                            val isTriggerForDescendants: Boolean = objectInputStream.readBoolean()
                            triggers.add(
                                Constraints.ContentUriTrigger(
                                    uri,
                                    isTriggerForDescendants
                                )
                            )
                        }
                    }
                } catch (ignore: IOException) {
                    // Failures are printed, not rethrown. Callers cannot tell a corrupt array from
                    // one that really held fewer triggers.
                    ignore.printStackTrace()
                }
            }

            return triggers
        }

        /**
         * Reports a plain message to Sentry as an exception, with a stack trace that starts at
         * this method. The scope callback only applies to this one capture.
         */
        @JvmStatic
        fun captureExceptionOnlyMsg(
            msg: String,
            level: SentryLevel,
            tag: String
        ) {
            Sentry.captureException(Exception(msg)) { scope ->
                scope.level = level
                // A single-element fingerprint makes Sentry group every event with the same tag
                // into one issue, whatever the message text. Two different messages sent with tag
                // "X" therefore land in one issue.
                scope.fingerprint = kotlin.collections.listOf(tag)
            }
        }

        /**
         * Null is accepted and does nothing. Only IOException from close is swallowed; any other
         * exception thrown by close still reaches the caller.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) { // ignore
                }
            }
        }

        /**
         * Copies the whole stream into file, replacing its old contents, and returns true on
         * success or false after logging an IOException. The caller's inputStream is left open;
         * only the file stream opened here is closed.
         */
        @JvmStatic
        fun copyToFile(file: File, inputStream: InputStream): Boolean {
            var output: FileOutputStream? = null
            // Temporarily allows disk writes on this thread so StrictMode does not flag the copy
            // when it runs on the main thread. The finally block restores the old policy.
            val oldPolicy: StrictMode.ThreadPolicy = StrictMode.allowThreadDiskWrites()
            try {
                // append = false truncates an existing file, so a reused temp file never keeps
                // bytes from an earlier copy.
                output = FileOutputStream(file, false)
                val buffer: ByteArray = ByteArray(1024)
                var size: Int

                while ((inputStream.read(buffer).also { size = it }) != -1) {
                    output.write(buffer, 0, size)
                }
                // read returns -1 only at end of stream. Reaching this line means every byte was
                // written, in chunks of at most 1024 bytes.
                return true
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.message
                )
                return false
            } finally {
                // Runs on both the success and the failure path. If the FileOutputStream
                // constructor itself threw, output is still null and closeQuietly does nothing.
                closeQuietly(output)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * Copies a raw resource into file through the stream overload. This overload owns the
         * resource stream, so it closes it here.
         */
        @JvmStatic
        fun copyToFile(file: File, res: Resources, id: Int): Boolean {
            var `is`: InputStream? = null
            try {
                // openRawResource throws Resources.NotFoundException for an unknown id. That
                // exception is not an IOException, so it passes through to the caller instead of
                // turning into false.
                `is` = res.openRawResource(id)

                return copyToFile(file, `is`)
            } finally {
                // Closing here is needed because the stream overload deliberately leaves its input
                // open.
                closeQuietly(`is`)
            }
        }

        /**
         * Returns true if [current] equals [other], also when [current] is [other] wrapped in one
         * pair of enclosing parentheses.
         */
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Also covers both strings being the same text, with or without parentheses, before
            // any scanning.
            if (current == other) {
                return true
            }
            // An empty current can only match an empty other, which the equality check above
            // already handled.
            if (current.length == 0) {
                return false
            }
            // Tracks nesting depth so that only one pair of parentheses spanning the whole string
            // is stripped. Example: "(a)(b)" reaches depth 0 at index 2, not at the end, so it
            // returns false.
            var openParens = 0
            for (index in current.indices) {
                val c = current[index]
                // current must start with '('. For example "a(b)" is rejected at once, without
                // comparing to other.
                if (index == 0 && c != '(') {
                    return false
                }
                if (c == '(') {
                    openParens++
                } else if (c == ')') {
                    // Depth 0 before the last character means the first '(' closed early, so the
                    // outer pair does not wrap the whole string.
                    openParens--
                    if (openParens == 0 && index != current.length - 1) {
                        return false
                    }
                }
            }
            // A nonzero depth means unbalanced input such as "((x)", ending at depth 1, which
            // never matches.
            if (openParens == 0) {
                // Strips exactly one layer and trims spaces inside it. Example: "( abc )" vs "abc"
                // gives true, and "((x))" vs "(x)" gives true. A null other is never equal here.
                return current.substring(1, current.length - 1).trim() == other
            }
            return false
        }

        /**
         * Returns true when a Parse user is logged in, or when becomeBackground succeeds for the
         * application context. Otherwise it logs and shows a debug toast, then returns false so
         * the upload methods stop before touching Realm.
         */
        @JvmStatic
        fun ensureAuth(): Boolean {
            SwitchboardConfig.isEmulator()
            // becomeBackground is only called when there is no current user, because &&
            // short-circuits on a logged-in user.
            if (ParseUser.getCurrentUser() == null && !becomeBackground(SwitchboardApplication.getContext())) {
                Timber.w("%s Skipped — not logged in", "[DayRangeUpload]")
                val app: SwitchboardApplication? = SwitchboardApplication.instance
                if ((app != null)) {
                    // Posting through a main-looper Handler makes showToastDebug run on the main
                    // thread even when the upload is called from a worker thread.
                    Handler(Looper.getMainLooper()).post {
                        app.showToastDebug(
                            "Upload failed: not logged in."
                        )
                    }
                }
                // A missing application instance still gives false; only the toast is skipped.
                return false
            }
            return true
        }

        /**
         * Returns false when there is no application instance or it reports being offline. The
         * upload methods call this first, so on failure ensureAuth never runs and only one toast
         * appears.
         */
        @JvmStatic
        fun ensureNetwork(): Boolean {
            val app: SwitchboardApplication? = SwitchboardApplication.instance
            // Without an application object there is no way to check connectivity, so this case is
            // treated like being offline.
            if ((app == null || !app.isOnline())) {
                Timber.w("%s Skipped — no network", "[DayRangeUpload]")
                // The instance is read again for the toast. If it is null here, the toast is
                // skipped and false is still returned.
                val currentApp: SwitchboardApplication? = SwitchboardApplication.instance
                if ((currentApp != null)) {
                    Handler(Looper.getMainLooper()).post {
                        currentApp.showToastDebug(
                            "Upload failed: no network connection."
                        )
                    }
                }
                return false
            }
            return true
        }

        /**
         * Returns a grow size of about 1.5 times oldCapacity plus one. If that is too small, it
         * uses the next power of two of minCapacity instead. Example: old 10, min 5 gives 10 + 5 +
         * 1 = 16; old 10, min 40 gives highestOneBit(39) = 32, shifted to 64.
         */
        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity means the caller's required size already overflowed Int, so
            // no array could hold it.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // overflow-conscious code
            var newCapacity: Int = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // highestOneBit(minCapacity - 1) shl 1 is the smallest power of two not below
                // minCapacity. For min 64: highestOneBit(63) = 32, shifted to 64; for min 65: 64,
                // shifted to 128.
                newCapacity = java.lang.Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Either formula can overflow for large inputs. Example: min 2^30 + 1 gives
            // highestOneBit = 2^30, shifted to a negative Int, which is capped at Int.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Int.MAX_VALUE
            }
            return newCapacity
        }

        /**
         * Clears objectId on every daily certification whose startTimeUTC lies in [startMillis,
         * endMillis). The range is half-open, so a certification starting exactly at endMillis is
         * left alone. Must run on a Realm that is not already inside a transaction, because
         * executeTransaction opens its own.
         */
        @JvmStatic
        fun forceNewDailyCertifications(realm: Realm, startMillis: Long, endMillis: Long) {
            // This table is filtered on startTimeUTC, while the event and location helpers filter
            // on eventDateTime.
            val certs: RealmResults<LocalELDDailyCertification> =
                realm.where(LocalELDDailyCertification::class.java)
                    .greaterThanOrEqualTo("startTimeUTC", startMillis)
                    .lessThan("startTimeUTC", endMillis)
                    .findAll()

            Timber.i("%s forceNewDailyCertifications: found %d certs", "[DayRangeUpload]", certs.size)
            // An empty range skips the write transaction and the second log line.
            if (certs.isEmpty()) return

            // All clears commit in one transaction, so either every certification in the range
            // loses its objectId or none does. The query does not filter on objectId, so the live
            // results keep the same size after the update.
            realm.executeTransaction { r: Realm? ->
                for (cert: LocalELDDailyCertification in certs) {
                    cert.setObjectId(null)
                }
            }
            // The second log line repeats the count found before the clear, not a separate count
            // of changed rows.
            Timber.i("%s forceNewDailyCertifications: cleared objectIds on %d certs", "[DayRangeUpload]", certs.size)
        }

        /**
         * Clears objectIds on the records in a timestamp range.
         */
        @JvmStatic
        fun forceNewEldEvents(realm: Realm, startMillis: Long, endMillis: Long) {
            // Sorting is ascending by time, but each event gets the same update, so the order only
            // affects the sequence of writes within the one transaction.
            val events: RealmResults<LocalELDEvent> =
                realm.where(LocalELDEvent::class.java)
                    .greaterThanOrEqualTo("eventDateTime", startMillis)
                    .lessThan("eventDateTime", endMillis)
                    .sort("eventDateTime", Sort.ASCENDING)
                    .findAll()

            // Logged before the empty check, so a range with no events still leaves a "found 0"
            // line in the log.
            Timber.i("%s forceNewEldEvents: found %d events", "[DayRangeUpload]", events.size)
            if (events.isEmpty()) return

            // One transaction for all events. Nulling objectId here is the "clear" step that
            // forceUploadAsNewDateRange's own documentation describes, ahead of its upload.
            realm.executeTransaction { r: Realm? ->
                for (event: LocalELDEvent in events) {
                    event.setObjectId(null)
                }
            }
            Timber.i("%s forceNewEldEvents: cleared objectIds on %d events", "[DayRangeUpload]", events.size)
        }

        /**
         * Same clear as forceNewEldEvents, for vehicle locations in [startMillis, endMillis) by
         * eventDateTime. No sort is applied because the order does not matter for this update.
         */
        @JvmStatic
        fun forceNewVehicleLocations(realm: Realm, startMillis: Long, endMillis: Long) {
            val locations: RealmResults<LocalVehicleLocation> =
                realm.where(LocalVehicleLocation::class.java)
                    .greaterThanOrEqualTo("eventDateTime", startMillis)
                    .lessThan("eventDateTime", endMillis)
                    .findAll()

            Timber.i("%s forceNewVehicleLocations: found %d locations", "[DayRangeUpload]", locations.size)
            if (locations.isEmpty()) return

            realm.executeTransaction { r: Realm? ->
                for (loc: LocalVehicleLocation in locations) {
                    loc.setObjectId(null)
                }
            }
            Timber.i("%s forceNewVehicleLocations: cleared objectIds on %d locations", "[DayRangeUpload]", locations.size)
        }

        /**
         * Convenience overload that clears and uploads all three tables: events, locations and
         * certifications.
         */
        @JvmStatic
        fun forceUploadAsNewDateRange(startMillis: Long, endMillis: Long) {
            forceUploadAsNewDateRange(startMillis, endMillis, true, true, true)
        }

        /**
         * Looks up the three display strings for an hours-of-service rule code, passed to
         * HOSRegulationDetails in a fixed order. Most come from string resources through res. Some
         * codes use fixed English text, and some pass an empty first string. A code not listed
         * falls to the else branch, which formats R.string.rule_reference with the numeric code
         * and uses R.string.rule_not_found for the first and third strings.
         */
        @JvmStatic
        fun getHOSRegulation(ruleCode: Int): HOSRegulationUtil.HOSRegulationDetails {
            return when (ruleCode) {
                // Codes are grouped only by the when branches. Several codes reuse the same
                // resources, so the same second string can appear for more than one code, as with
                // R.string.driver_on_duty_for_more_than_120h_14day.
                20350 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_120h_14day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                20351 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_27_b, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_70h_on_duty_no_24h_break, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                // This branch and the other literal-text branches are not localized: they show the
                // same English text whatever updateLocale has set.
                20680 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driving after 65 driving hours in 7 days cycle ",
                    "Cycle Driving"
                )

                20681 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driving after 80 on-duty hours in 7 days cycle",
                    "Cycle On-Duty"
                )

                21350 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_52_a, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_120h_14day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                21351 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_52_b, *arrayOf<Any>()),
                    res.getString(R.string.drive_on_duty_more_than_80h_no_24h_break, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                0 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_a_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_without_10h_break, *arrayOf<Any>()),
                    res.getString(R.string.start_of_work_shift, *arrayOf<Any>())
                )

                1 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_a_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_shift_more_than_14h, *arrayOf<Any>()),
                    res.getString(R.string.fourteen_hour_period, *arrayOf<Any>())
                )

                2 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_a_3_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_over_11h, *arrayOf<Any>()),
                    res.getString(R.string.driving_time, *arrayOf<Any>())
                )

                3 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_a_3_i_i, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_8h_no_break, *arrayOf<Any>()),
                    res.getString(R.string.rest_breaks, *arrayOf<Any>())
                )

                4 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_b_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_60h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycles, *arrayOf<Any>())
                )

                5 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_b_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_8day, *arrayOf<Any>()),
                    res.getString(R.string.cycles, *arrayOf<Any>())
                )

                6 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_12_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_13h_day, *arrayOf<Any>()),
                    res.getString(R.string.daily_driving_and_on_duty_time, *arrayOf<Any>())
                )

                7 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_12_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_15h_day, *arrayOf<Any>()),
                    res.getString(R.string.daily_driving_and_on_duty_time, *arrayOf<Any>())
                )

                8 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_13_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_13h_shift, *arrayOf<Any>()),
                    res.getString(R.string.mandatory_off_duty_time, *arrayOf<Any>())
                )

                9 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_13_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.mandatory_off_duty_time, *arrayOf<Any>())
                )

                10 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_13_3, *arrayOf<Any>()),
                    res.getString(R.string.driver_shift_more_than_16h, *arrayOf<Any>()),
                    res.getString(R.string.mandatory_off_duty_time, *arrayOf<Any>())
                )

                11 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_14_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_less_10h_off_time_blocks_30min, *arrayOf<Any>()),
                    res.getString(R.string.daily_off_duty_time, *arrayOf<Any>())
                )

                12 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_14_3, *arrayOf<Any>()),
                    res.getString(R.string.driver_took_less_2h_off_duty, *arrayOf<Any>()),
                    res.getString(R.string.daily_off_duty_time, *arrayOf<Any>())
                )

                13 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_25, *arrayOf<Any>()),
                    res.getString(R.string.driver_no_24h_break_in_14days, *arrayOf<Any>()),
                    res.getString(R.string.cycles, *arrayOf<Any>())
                )

                14 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_26, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()),
                    "Cycles"
                )

                15 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_27, *arrayOf<Any>()),
                    res.getString(R.string.subject_to_section_28_no_mottor_request, *arrayOf<Any>()),
                    "Cycles"
                )

                16 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_63_2_a, *arrayOf<Any>()),
                    res.getString(R.string.driver_took_less_than_3_off_duty, *arrayOf<Any>()),
                    res.getString(R.string.oil_well_service_vehicle_permit, *arrayOf<Any>())
                )

                17 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_27_a, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_120h_14day, *arrayOf<Any>()),
                    "Cycles"
                )

                18 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_27_b, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_70h_no_24h_off, *arrayOf<Any>()),
                    "Cycles"
                )

                10000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_a_3_i, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_11h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                10010 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    res.getString(R.string.adc_driver_drove_more_than_13h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                10040 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_a_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_shift_more_than_14h, *arrayOf<Any>()),
                    res.getString(R.string.shift_duration, *arrayOf<Any>())
                )

                10050 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    res.getString(R.string.adc_driver_shift_more_than_16h, *arrayOf<Any>()),
                    res.getString(R.string.shift_duration, *arrayOf<Any>())
                )

                10060 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_a_3_i_i, *arrayOf<Any>()),
                    res.getString(R.string.driver_over_8h_no_30min_break, *arrayOf<Any>()),
                    res.getString(R.string.thirty_minute_break, *arrayOf<Any>())
                )

                10070 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    res.getString(R.string.short_haul_shift_more_than_16h, *arrayOf<Any>()),
                    res.getString(R.string.shift_duration, *arrayOf<Any>())
                )

                10150 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_b_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_60h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                10250 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_3_b_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_8day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                10400 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_p_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                10410 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_p_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                11000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_1_i, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                11010 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_1_ii, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_20h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                11250 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_1_iv, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                11500 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_1_iii, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                12000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.ca_adc_1212_5_a_2_a, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_10h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_on_duty, *arrayOf<Any>())
                )

                12040 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.ca_adc_1212_5_a_2_b, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_on_duty, *arrayOf<Any>())
                )

                12050 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.ca_adc_1212_5_a_4, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                12400 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.ca_adc_1212_o_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_12h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                12410 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.ca_adc_1212_o_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_on_duty, *arrayOf<Any>())
                )

                13000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.tac_4_12_a_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_12h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                13010 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.tac_4_12_a_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_on_duty, *arrayOf<Any>())
                )

                13150 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.tac_4_12_b_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                14000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_5_a_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_10h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                14040 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_5_a_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_shift_more_than_15h, *arrayOf<Any>()),
                    res.getString(R.string.shift_duration, *arrayOf<Any>())
                )

                14150 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_5_b_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_60h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                14250 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_5_b_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_8day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                15000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_2_i, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                15010 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_2_ii, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_20h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_on_duty, *arrayOf<Any>())
                )

                15150 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_2_iii, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                15250 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.cfr_395_1_h_2_iv, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_80h_8day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                20000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_13_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_13h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                20010 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_13_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_14h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_on_duty, *arrayOf<Any>())
                )

                20020 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_12_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_13h_day, *arrayOf<Any>()),
                    res.getString(R.string.daily_driving, *arrayOf<Any>())
                )

                20030 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_12_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_14h_day, *arrayOf<Any>()),
                    res.getString(R.string.daily_on_duty, *arrayOf<Any>())
                )

                20040 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_13_3, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_after_16h_since_last_off_of_8h, *arrayOf<Any>()),
                    res.getString(R.string.shift_duration, *arrayOf<Any>())
                )

                20061 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_14_3, *arrayOf<Any>()),
                    res.getString(R.string.driver_took_less_2h_off_duty, *arrayOf<Any>()),
                    res.getString(R.string.daily_off_duty, *arrayOf<Any>())
                )

                20070 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_14_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_less_10h_off_time_blocks_30min, *arrayOf<Any>()),
                    res.getString(R.string.daily_off_duty, *arrayOf<Any>())
                )

                20080 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_25, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_over_14days_since_last_off_24h, *arrayOf<Any>()),
                    res.getString(R.string.twenty_four_hour_break, *arrayOf<Any>())
                )

                20150 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_25, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_for_more_than_70h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                20580 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_63_2_a, *arrayOf<Any>()),
                    res.getString(R.string.driver_took_less_than_3_off_duty, *arrayOf<Any>()),
                    res.getString(R.string.oil_well_24h_breaks, *arrayOf<Any>())
                )

                21000 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_38_1, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_driving, *arrayOf<Any>())
                )

                21010 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_38_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_18h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_on_duty, *arrayOf<Any>())
                )

                21040 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_39_2, *arrayOf<Any>()),
                    res.getString(R.string.driver_drove_more_than_15h_shift, *arrayOf<Any>()),
                    res.getString(R.string.shift_duration, *arrayOf<Any>())
                )

                21150 -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.sor_2005_313_51, *arrayOf<Any>()),
                    res.getString(R.string.driver_on_duty_more_than_70h_7day, *arrayOf<Any>()),
                    res.getString(R.string.cycle_on_duty, *arrayOf<Any>())
                )

                142069 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Driver switched to PC while they had a trailer/shipment on them",
                    "PC"
                )

                200101 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driver was driving after being on-duty for more than 15 hours in a shift",
                    "Shift On-Duty"
                )

                200301 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driver was driving after being on-duty for more than 15 hours in a day",
                    "Daily On-Duty"
                )

                200401 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Logger Cycle: Driver drove after over 15 hours had elapsed since the end of the last off-duty period of at least 9 hours",
                    "Shift Duration"
                )

                16969 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Driver drove without Pre-trip or Shipment",
                    "Trip"
                )

                16970 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    res.getString(R.string.driver_completed_pre_trip_under_15min, *arrayOf<Any>()),
                    res.getString(R.string.pre_trip_inspection, *arrayOf<Any>())
                )

                16971 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Driver was on-duty without shipment id",
                    "Trip"
                )

                100000 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    res.getString(R.string.driver_drove_without_pre_trip, *arrayOf<Any>()),
                    res.getString(R.string.pre_trip_inspection, *arrayOf<Any>())
                )

                100001 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    res.getString(R.string.no_valid_odometer, *arrayOf<Any>()),
                    res.getString(R.string.odometer, *arrayOf<Any>())
                )

                // The only branch with a block body. It resolves the localized odometer label
                // first and pairs it with a fixed English message.
                100002 -> {
                    val odometer: String = res.getString(R.string.odometer, *arrayOf<Any>())
                    HOSRegulationUtil.HOSRegulationDetails(
                        "",
                        "Odometer jump detected: Vehicle was in motion while not connected to the logging system",
                        odometer
                    )
                }

                100003 -> HOSRegulationUtil.HOSRegulationDetails(
                    "",
                    "Driver didn't complete C-TPAT inspection",
                    "C-TPAT inspection"
                )

                else -> HOSRegulationUtil.HOSRegulationDetails(
                    res.getString(R.string.rule_not_found, *arrayOf<Any>()),
                    String.format(res.getString(R.string.rule_reference, *arrayOf<Any>()), ruleCode),
                    res.getString(R.string.rule_not_found, *arrayOf<Any>())
                )
            }
        }

        /**
         * Creates a new empty file in the app cache directory, named from the process id, the
         * thread id and an index from 0 to 99. Returns null when there is no cache directory or
         * when all 100 names fail.
         */
        @JvmStatic
        fun getTempFile(context: Context): File? {
            val cacheDir: File? = context.getCacheDir()
            if (cacheDir != null) {
                // Putting pid and tid in the prefix keeps threads and processes that call this at
                // the same time from competing for the same names.
                val prefix: String =
                    ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
                // The range 0..99 is inclusive, so there are 100 attempts, each with a distinct
                // suffix.
                for (i in 0..99) {
                    val file: File = File(cacheDir, prefix + i)
                    try {
                        // createNewFile is atomic and returns false when the name already exists,
                        // so a returned file was created by this call and not reused.
                        if (file.createNewFile()) {
                            return file
                        }
                    } catch (e: IOException) { // Keep trying
                    }
                }
            }
            return null
        }

        /**
         * Converts a stored value to its 1-based form: 0 gives 1 and 1 gives 2. Any other value
         * throws, so corrupt stored data fails loudly instead of mapping to a default.
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            when (value) {
                0 -> return 1
                1 -> return 2
                else -> throw IllegalArgumentException(
                    "Could not convert $value to BackoffPolicy"
                )
            }
        }

        /**
         * Converts a stored value by adding one, for 0 through 4. Value 5 is accepted only on API
         * level 30 (Build.VERSION_CODES.R) or later; below that it throws like any unknown value.
         */
        @JvmStatic
        fun intToNetworkType(value: Int): Int {
            when (value) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && value == 5) {
                    return 6
                }
            }
            // Reached for negative values, values above 5, and 5 on older devices, because the
            // else branch returns only in the one allowed case.
            throw IllegalArgumentException("Could not convert $value to NetworkType")
        }

        /**
         * Same two-value conversion as intToBackoffPolicy: 0 gives 1, 1 gives 2, anything else
         * throws.
         */
        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            when (value) {
                0 -> return 1
                1 -> return 2
                else -> throw IllegalArgumentException(
                    "Could not convert $value to OutOfQuotaPolicy"
                )
            }
        }

        /**
         * Maps 0..5 to 1..6. This is the inverse of stateToInt, so stateToInt(intToState(v)) == v
         * for each v from 0 to 5.
         */
        @JvmStatic
        fun intToState(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $value to State")
            }
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val applicationContext: Context = context.getApplicationContext()
            // The cache is used only when both fields are set and the stored context is the same
            // object, not just an equal one, as the caller's application context.
            if ((cachedContext != null) && (cachedInstantApp != null) && (cachedContext === applicationContext)) {
                return cachedInstantApp!!
            }
            // Cleared first so that an exception from the platform check below leaves no stale
            // answer tied to the old context.
            cachedInstantApp = null
            // From Android O the package manager answers directly. Earlier versions only allow the
            // fallback probe.
            if (PlatformVersion.isAtLeastO()) {
                cachedInstantApp = applicationContext.getPackageManager().isInstantApp()
            } else {
                try {
                    // On older versions, instant apps are detected by whether the supervisor
                    // runtime class can be loaded through the caller's class loader.
                    // ClassNotFoundException means the app is not an instant app.
                    context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedInstantApp = true
                } catch (e: ClassNotFoundException) {
                    cachedInstantApp = false
                }
            }
            // The context is stored only after cachedInstantApp is set, so the cache check at the
            // top never sees a context paired with a missing answer.
            cachedContext = applicationContext
            return cachedInstantApp!!
        }

        /**
         * Returns true if the response code is in the 2xx range.
         */
        @JvmStatic
        fun isPositiveCompletion(responseCode: Int): Boolean {
            return ((responseCode >= 200) && (responseCode < 300))
        }

        /**
         * Returns an immutable one-element list. A null value is allowed and becomes the single
         * element.
         */
        @JvmStatic
        fun listOf(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        /**
         * Writes a DEBUG line saying the hint object is not of type clazz, using canonical class
         * names. When hint is null the literal "Hint" is printed instead of a class name.
         */
        @JvmStatic
        fun logNotInstanceOf(clazz: Class<*>, hint: Any?, logger: ILogger) {
            logger.log(
                SentryLevel.DEBUG,
                "%s is not %s",
                if (hint != null) hint.javaClass.getCanonicalName() else "Hint",
                clazz.getCanonicalName()
            )
        }

        /**
         * Sets parseSaved to PARSE_OBJECT_UPLOADING on every daily certification whose
         * startTimeUTC lies in [startMillis, endMillis). Unlike forceNewDailyCertifications,
         * objectIds are kept.
         */
        @JvmStatic
        fun markDailyCertificationsForUpload(realm: Realm, startMillis: Long, endMillis: Long) {
            val results: RealmQuery<LocalELDDailyCertification> =
                realm.where(LocalELDDailyCertification::class.java)
            // RealmQuery conditions add to the same query object, so the returned values can be
            // ignored and results still carries both bounds.
            results.greaterThanOrEqualTo("startTimeUTC", startMillis)
            results.lessThan("startTimeUTC", endMillis)
            val matchingCerts: RealmResults<LocalELDDailyCertification> = results.findAll()
            Timber.i("%s markDailyCertificationsForUpload: found %d certs", "[DayRangeUpload]", matchingCerts.size)
            if (matchingCerts.isEmpty()) {
                return
            }

            // One transaction marks every matching certification. Opening a transaction here means
            // the caller's Realm must not already be inside one.
            realm.executeTransaction { r: Realm? ->
                for (cert: LocalELDDailyCertification in matchingCerts) {
                    cert.setParseSaved(ParsePersistor.PARSE_OBJECT_UPLOADING)
                }
            }

            Timber.i(
                "%s markDailyCertificationsForUpload: marked %d certs",
                "[DayRangeUpload]",
                matchingCerts.size
            )
        }

        /**
         * Marks ELD events in [startMillis, endMillis) as PARSE_OBJECT_UPLOADING. When forceEvents
         * is true, events whose parseSaved is 3 are excluded and keep that value. When it is
         * false, every event in the range is marked.
         */
        @JvmStatic
        fun markEldEventsForUpload(
            realm: Realm,
            startMillis: Long,
            endMillis: Long,
            forceEvents: Boolean
        ) {
            val results: RealmQuery<LocalELDEvent> =
                realm.where(LocalELDEvent::class.java)
            results.greaterThanOrEqualTo("eventDateTime", startMillis)
            results.lessThan("eventDateTime", endMillis)
            if (forceEvents) {
                // Added only in the force case, so the same call can either mark the whole range
                // or leave events with parseSaved 3 unchanged.
                results.notEqualTo("parseSaved", 3)
            }
            results.sort("eventDateTime", Sort.ASCENDING)
            val matchingEvents: RealmResults<LocalELDEvent> = results.findAll()
            Timber.i("%s markEldEventsForUpload: found %d events", "[DayRangeUpload]", matchingEvents.size)
            if (matchingEvents.isEmpty()) {
                return
            }

            realm.executeTransaction { r: Realm? ->
                for (matchingEvent: LocalELDEvent in matchingEvents) {
                    // The same status is written whatever the event's previous parseSaved value
                    // was, apart from the rows filtered out above.
                    matchingEvent.setParseSaved(ParsePersistor.PARSE_OBJECT_UPLOADING)
                }
            }

            Timber.i(
                "%s markEldEventsForUpload: marked %d events",
                "[DayRangeUpload]",
                matchingEvents.size
            )
        }

        /**
         * Marks vehicle locations in [startMillis, endMillis) by eventDateTime as
         * PARSE_OBJECT_UPLOADING in one transaction, with no status filter and no sort.
         */
        @JvmStatic
        fun markVehicleLocationsForUpload(realm: Realm, startMillis: Long, endMillis: Long) {
            val results: RealmQuery<LocalVehicleLocation> =
                realm.where(LocalVehicleLocation::class.java)
            results.greaterThanOrEqualTo("eventDateTime", startMillis)
            results.lessThan("eventDateTime", endMillis)

            val matchingLocations: RealmResults<LocalVehicleLocation> = results.findAll()
            Timber.i("%s markVehicleLocationsForUpload: found %d locations", "[DayRangeUpload]", matchingLocations.size)
            if (matchingLocations.isEmpty()) {
                return
            }

            realm.executeTransaction { r: Realm? ->
                for (loc: LocalVehicleLocation in matchingLocations) {
                    loc.setParseSaved(ParsePersistor.PARSE_OBJECT_UPLOADING)
                }
            }

            Timber.i(
                "%s markVehicleLocationsForUpload: marked %d locations",
                "[DayRangeUpload]",
                matchingLocations.size
            )
        }

        /**
         * Memory-maps the whole content at uri read-only. Returns null when the resolver gives no
         * descriptor or when opening or mapping throws an IOException.
         */
        @JvmStatic
        fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver: ContentResolver = context.getContentResolver()
            try {
                // Both the descriptor and the stream are closed on return. The mapping stays
                // usable anyway, because a FileChannel mapping does not depend on the channel
                // staying open.
                resolver.openFileDescriptor(uri, "r", null).use { d ->
                    if (d == null) return null
                    FileInputStream(d.getFileDescriptor()).use { inputStream ->
                        val fc: FileChannel = inputStream.getChannel()
                        // Maps from offset 0 to the current size, so bytes appended to the file
                        // later are not visible through the returned buffer.
                        return fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun onCreateInputConnection(outAttrs: EditorInfo, ic: InputConnection?, view: TextView) {
            if (ic == null || outAttrs.hintText != null) {
                return
            }

            // Walk up through the view's parents.
            var parent: ViewParent? = view.getParent()
            while (parent is View) {
                parent = parent.getParent()
            }
        }

        /**
         * Finds the emoji metadata in a font file and returns it as a MetadataList. The method
         * scans the table directory for the 'meta' table, then that table's entries for an emoji
         * tag. It throws IOException when the directory is too large or nothing matches.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun read(buffer: MappedByteBuffer): MetadataList {
            // Works on a duplicate so that the position and byte order changes below never alter
            // the caller's buffer, which shares the same bytes.
            val duplicate: ByteBuffer = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte value at the start of the font header. The table count follows it.
            duplicate.position(duplicate.position() + 4)
            // Masking reads the 16-bit count as unsigned. For example, raw bytes FF FF give 65535,
            // not -1, and so hit the limit check below.
            val itemCount: Int = duplicate.getShort().toInt() and 0xffff
            // Directories with more than 100 tables are refused before the loop, so a corrupt
            // count cannot send the loop through the rest of the buffer.
            if (itemCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the remaining 6 header bytes, so the position is at the first 16-byte table
            // record.
            duplicate.position(duplicate.position() + 6)
            var offset: Long = -1
            // Each record holds a tag, 4 skipped bytes, a 4-byte offset and 4 more skipped bytes.
            // The loop stops at the first matching tag, so only the first 'meta' table is used.
            for (i in 0 until itemCount) {
                val tag: Int = duplicate.getInt()
                duplicate.position(duplicate.position() + 4)
                // The table offset is unsigned 32-bit. Masking into a Long keeps offsets above
                // Int.MAX_VALUE positive instead of negative.
                val tableOffset: Long = duplicate.getInt().toLong() and 0xffffffffL
                duplicate.position(duplicate.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    offset = tableOffset
                    break
                }
            }
            if (offset != -1L) {
                // Adding offset minus the current position lands exactly on offset, which is the
                // table start measured from the beginning of the file.
                duplicate.position(duplicate.position() + (offset - duplicate.position()).toInt())
                // Skips the first 12 bytes of the 'meta' table to reach the 32-bit count of its
                // data entries.
                duplicate.position(duplicate.position() + 12)
                // Read unsigned like the table offset. Unlike the table count, this entry count
                // has no upper limit.
                val listLength: Long = duplicate.getInt().toLong() and 0xffffffffL
                for (i in 0L until listLength) {
                    val tag: Int = duplicate.getInt()
                    // The entry offset counts from the start of the 'meta' table, not the file.
                    // That is why offset2 + offset is used when seeking below.
                    val offset2: Long = duplicate.getInt().toLong() and 0xffffffffL
                    // Skips the entry's length field, keeping the reader aligned on the 12-byte
                    // entries.
                    duplicate.getInt()
                    // 'EmJi' or 'emji' entry tag
                    if (1164798569 == tag || 1701669481 == tag) {
                        // Example: a 'meta' table at file offset 1000 with an entry offset of 40
                        // moves the reader to byte 1040.
                        duplicate.position((offset2 + offset).toInt())
                        val metadata: MetadataList = MetadataList()
                        // The entry data is little-endian even though the font directory read
                        // above is big-endian, so the byte order must switch before reading its
                        // offsets.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN)
                        val offsetValue: Int =
                            duplicate.getInt(duplicate.position())
                        // The first int at the entry start is an offset relative to that position.
                        // Adding it gives the absolute position of the root object that
                        // MetadataList.__init reads from.
                        val vtableOffset: Int = duplicate.position() + offsetValue
                        metadata.__init(vtableOffset, duplicate)
                        return metadata
                    }
                }
            }
            throw IOException("Cannot read metadata.")
        }

        /**
         * Sets Parse's default ACL for new objects before an upload. When a company id is known,
         * read and write go to the role with that id; otherwise the current user gets read and
         * write access. Does nothing when no one is logged in.
         */
        @JvmStatic
        fun setAcl() {
            // No user means neither the role ACL nor the user ACL can be built, so the existing
            // default ACL stays in place.
            val user = ParseUser.getCurrentUser() ?: return

            var companyId: String? = ParsePersistor.INSTANCE.companyId

            // Fallback: fetch company from server if local pointer not yet populated
            if (companyId == null) {
                try {
                    // fetchIfNeeded is a blocking Parse call that can go to the server, so this
                    // fallback path is not suitable for the main thread. A ParseException is
                    // logged and treated as having no company.
                    val company = user.fetchIfNeeded()
                        .get("belongsToCompany") as Company?
                    if (company != null) {
                        companyId = company.objectId
                    }
                } catch (e: ParseException) {
                    Timber.e(e, "%s setAcl: could not fetch company", "[DayRangeUpload]")
                }
            }

            if (companyId != null) {
                val acl = ParseACL()
                // The company objectId is used as the role name. Any user in the role with that
                // exact name can read and modify objects created after this call.
                acl.setRoleReadAccess(companyId, true)
                acl.setRoleWriteAccess(companyId, true)
                // false means Parse does not add extra access for the current user on top of this
                // ACL, so access comes only from the role.
                ParseACL.setDefaultACL(acl, false)
            } else {
                Timber.w("%s setAcl: company null — using user ACL", "[DayRangeUpload]")
                // The user-scoped ACL grants read and write to that user only. Records uploaded on
                // this path are not shared with the company role.
                val acl = ParseACL(user)
                ParseACL.setDefaultACL(acl, false)
            }
        }

        /**
         * Stores the language code in "pref_language", using "en" when lang is null, and applies
         * it to the activity's resources at once.
         */
        @JvmStatic
        fun setLanguage(context: Activity, lang: String?) {
            var language: String? = lang
            if (language == null) language = "en"

            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            // apply() writes to disk in the background but updates the in-memory preferences right
            // away, so updateLocale reads the new value on the next line.
            preferences.edit().putString("pref_language", language).apply()

            updateLocale(context)
        }

        /**
         * Inverse of intToState: maps 1..6 back to 0..5. Anything else throws
         * NoWhenBranchMatchedException instead of the IllegalArgumentException thrown by the
         * int-to-value converters.
         */
        @JvmStatic
        fun stateToInt(state: Int): Int {
            return when (state) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Reads "pref_language" (default "en"), builds a Locale from it and pushes it into the
         * activity's resource configuration. Strings loaded afterwards through those resources use
         * the new language.
         */
        @JvmStatic
        fun updateLocale(context: Activity) {
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            val userLang: String = preferences.getString("pref_language", "en")!!

            val locale = Locale(userLang)

            val resources: Resources = context.getResources()
            val config: Configuration = resources.getConfiguration()
            // From API 24 the locale list is set, and it is also made the process default locale
            // list. Older versions only set the single config.locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)
            } else {
                config.locale = locale
            }
            // Changes the configuration object of these Resources in place. Views already inflated
            // keep the text they were given and show the new language only once they are
            // recreated.
            resources.updateConfiguration(config, resources.getDisplayMetrics())
        }

        /**
         * Convenience overload with forceDutyStatus false: writes the debug log and marks every
         * event in the range.
         */
        @JvmStatic
        fun uploadDateRange(startMillis: Long, endMillis: Long) {
            uploadDateRange(startMillis, endMillis, false)
        }

        /**
         * Saves one LocalMobileDebugLog row summarizing an upload request for the current driver.
         * The header line holds the range, the three counts and the flags, followed by one line
         * per event. Failures are logged and not rethrown, so a failed write never stops the
         * caller's upload.
         */
        @JvmStatic
        fun writeMobileDebugLog(
            realm: Realm,
            category: String,
            startMillis: Long,
            endMillis: Long,
            events: RealmResults<LocalELDEvent>,
            vehicleLocationCount: Int,
            certCount: Int,
            forceEvents: Boolean,
            forceLoc: Boolean,
            forceCert: Boolean
        ) {
            val driverId: String? = ParsePersistor.INSTANCE.driverId
            val sb: StringBuilder = StringBuilder()
            // Example header: category=day_range_upload, range=[1000-2000], events=2, locations=5,
            // certs=1, selected=[events=true, locations=true, certs=true]. The events count is the
            // size of the events results; the other two counts are passed in.
            sb.append(
                String.format(
                    "category=%s, range=[%d-%d], events=%d, locations=%d, certs=%d, selected=[events=%b, locations=%b, certs=%b]",
                    category, startMillis, endMillis,
                    events.size,
                    vehicleLocationCount,
                    certCount,
                    forceEvents, forceLoc, forceCert
                )
            )
            // The events are read through Realm's generated realmGet$ accessors. Each line starts
            // with a newline, so the content has one line per event after the header.
            for (event: LocalELDEvent in events) {
                sb.append(
                    String.format(
                        "\nobjId=%s, ps=%d, dr=%s, v=%s, dt=%d, t=%d, c=%d",
                        event.getObjectId(),
                        event.`realmGet$parseSaved`(),
                        event.getDriver(),
                        event.vehicle_unitId,
                        event.getEventDateTime(),
                        event.`realmGet$eventType`(),
                        event.`realmGet$eventCode`()
                    )
                )
            }
            val log: String = sb.toString()
            // The text is built before the transaction, so the write only holds the string and
            // does not read the live results.
            try {
                // Opens its own transaction. Callers invoke this before the clearing or marking
                // transactions, so no nested transaction is needed.
                realm.executeTransaction { r: Realm ->
                    val logEntry: LocalMobileDebugLog? = r.createObject<LocalMobileDebugLog?>(
                        LocalMobileDebugLog::class.java
                    )
                    // The row is stamped with the device clock at write time, not with the start
                    // or end of the range being logged.
                    logEntry!!.`realmSet$triggerTime`(Date().time)
                    logEntry.`realmSet$category`(category)
                    logEntry.`realmSet$driver`(driverId)
                    logEntry.`realmSet$content`(log)
                }
                Timber.d("%s writeMobileDebugLog: %s", "[DayRangeUpload]", log)
            } catch (e: Exception) {
                Timber.e(e, "%s writeMobileDebugLog: failed to write log", "[DayRangeUpload]")
            }
        }

        /**
         * Writes the low size bytes of number to output, most significant byte first. Example:
         * number 0x01020304 with size 3 writes 02 03 04; the 01 byte is dropped. Size 0 writes
         * nothing and does not dereference output.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun writeNumber(output: OutputStream?, number: Long, size: Int) {
            var tempNumber: Long = number
            val bytes: ByteArray = ByteArray(size)
            for (i in 0..<size) {
                // The first pass fills bytes from least significant upward, with an arithmetic
                // shift, so a negative number keeps 0xFF as the byte above its highest non-zero
                // byte.
                bytes[i] = (tempNumber and 0xFF).toByte()
                tempNumber = tempNumber shr 8
            }
            // The second pass writes the array in reverse, which turns the little-endian fill into
            // big-endian output.
            for (i in 0..<size) {
                output!!.write(bytes[size - i - 1].toInt())
            }
        }

        /**
         * Clears the objectIds of the selected tables in the range, then uploads their unsaved
         * records.
         *
         * @param startMillis start of range (inclusive)
         * @param endMillis   end of range (exclusive)
         * @param doEvents    true to force ELD events
         * @param doLocations true to force vehicle locations
         * @param doCerts     true to force daily certifications
         */
        @JvmStatic
        fun forceUploadAsNewDateRange(startMillis: Long, endMillis: Long, doEvents: Boolean, doLocations: Boolean, doCerts: Boolean) {
            // Logged before the checks, so every request appears in the log even when it is later
            // skipped.
            Timber.i("%s forceUploadAsNewDateRange: range=[%d, %d] events=%b locations=%b certs=%b", "[DayRangeUpload]", startMillis, endMillis, doEvents, doLocations, doCerts)

            // Network is checked before login. A failed check returns without opening Realm and
            // without changing the ACL.
            if (!ensureNetwork() || !ensureAuth()) return
            // The default ACL is set before any upload, so every object created in step 2 gets the
            // company-role or user ACL.
            setAcl()

            // Step 1: clear objectIds + count existing records for audit log
            try {
                // Step 1 runs in its own Realm instance, which use closes on exit. The clears are
                // therefore committed before step 2 opens a fresh instance.
                RealmUtil.getDefaultInstance(true).use { realm ->
                    val existingEvents: RealmResults<LocalELDEvent> =
                        realm.where(LocalELDEvent::class.java)
                            .greaterThanOrEqualTo("eventDateTime", startMillis)
                            .lessThan("eventDateTime", endMillis)
                            .sort("eventDateTime", Sort.ASCENDING)
                            .findAll()
                    val existingLocationCount: Int =
                        realm.where(LocalVehicleLocation::class.java)
                            .greaterThanOrEqualTo("eventDateTime", startMillis)
                            .lessThan("eventDateTime", endMillis)
                            .count().toInt()
                    val existingCertCount: Int =
                        realm.where(LocalELDDailyCertification::class.java)
                            .greaterThanOrEqualTo("startTimeUTC", startMillis)
                            .lessThan("startTimeUTC", endMillis)
                            .count().toInt()

                    // Written before the clears, so the log records each event's objectId and
                    // parseSaved as they were before the objectIds were removed.
                    writeMobileDebugLog(
                        realm, "day_range_force_new",
                        startMillis, endMillis,
                        existingEvents, existingLocationCount, existingCertCount,
                        doEvents, doLocations, doCerts
                    )

                    // Each flag controls only its own table. A table whose flag is false keeps its
                    // objectIds and is skipped in the upload step too.
                    if (doEvents) forceNewEldEvents(realm, startMillis, endMillis)
                    if (doLocations) forceNewVehicleLocations(realm, startMillis, endMillis)
                    if (doCerts) forceNewDailyCertifications(realm, startMillis, endMillis)
                }
            } catch (e: Exception) {
                // A failure in step 1 skips the upload. Clears that already committed stay in
                // place, because each helper has its own transaction.
                Timber.e(e, "%s forceUploadAsNewDateRange: failed to clear objectIds", "[DayRangeUpload]")
                return
            }

            // Step 2: upload with a fresh Realm
            try {
                // Runs only saveAllUnsavedToParse for each selected table. Unlike uploadDateRange,
                // modified records are not sent and KEY_LAST_SUCCESSFUL_UPLOAD is not updated.
                RealmUtil.getDefaultInstance(true).use { realm ->
                    val eventDate: Date? =
                        if (doEvents) JsonObjectWriter(
                            11,
                            LocalELDEvent::class.java,
                            ELDEvent::class.java
                        ).saveAllUnsavedToParse(realm)
                        else null

                    val vehicleDate: Date? =
                        if (doLocations) JsonObjectWriter(
                            11,
                            LocalVehicleLocation::class.java,
                            VehicleLocation::class.java
                        ).saveAllUnsavedToParse(realm)
                        else null

                    val certDate: Date? =
                        if (doCerts) JsonObjectWriter(
                            11,
                            LocalELDDailyCertification::class.java,
                            ELDDailyCertification::class.java
                        ).saveAllUnsavedToParse(realm)
                        else null

                    // Picks the latest non-null date. Example: events 10:00, locations null, certs
                    // 10:05 gives 10:05. If all three are null the stored time stays unchanged.
                    val dates = arrayOf<Date?>(eventDate, vehicleDate, certDate)
                    var latest: Date? = null
                    for (d in dates) {
                        if ((d != null && (latest == null || d.after(latest)))) {
                            latest = d
                        }
                    }
                    // The stored time can only move to the latest date from this run. Nothing here
                    // compares it with the value already stored.
                    if ((latest != null)) {
                        ParsePersistor.INSTANCE.lastSuccessfulSaveToParse = latest.getTime()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "%s forceUploadAsNewDateRange: bridge upload failed", "[DayRangeUpload]")
            }

            // Logged whether step 2 succeeded or its exception was caught and logged above.
            Timber.i("%s forceUploadAsNewDateRange: complete", "[DayRangeUpload]")
        }

        /**
         * Marks all records in the range for upload and uploads them.
         *
         * @param startMillis       Range start (inclusive).
         * @param endMillis         Range end (exclusive).
         * @param forceDutyStatus   If true, no debug log is written and events whose parseSaved is 3
         * are left unmarked.
         */
        @JvmStatic
        fun uploadDateRange(startMillis: Long, endMillis: Long, forceDutyStatus: Boolean) {
            // Same guards and two-step flow as forceUploadAsNewDateRange, but records are marked
            // as uploading instead of losing their objectIds. All three tables are always
            // processed.
            Timber.i(
                "%s uploadDateRange: range=[%d, %d]",
                "[DayRangeUpload]",
                startMillis,
                endMillis
            )

            // Failing either check returns before the ACL is changed or any Realm is opened.
            if (!ensureNetwork() || !ensureAuth()) return
            setAcl()

            // Step 1: mark all three tables for this range
            try {
                // Marking happens in a Realm instance that is closed before the upload instance
                // opens, so step 2 sees the committed marks.
                RealmUtil.getDefaultInstance(true).use { realm ->
                    val existingEvents: RealmResults<LocalELDEvent> =
                        realm.where(LocalELDEvent::class.java)
                            .greaterThanOrEqualTo("eventDateTime", startMillis)
                            .lessThan("eventDateTime", endMillis)
                            .sort("eventDateTime", Sort.ASCENDING)
                            .findAll()

                    val existingVehicleLocationCount: Int =
                        realm.where(LocalVehicleLocation::class.java)
                            .greaterThanOrEqualTo("eventDateTime", startMillis)
                            .lessThan("eventDateTime", endMillis)
                            .count().toInt()

                    val existingCertCount: Int =
                        realm.where(LocalELDDailyCertification::class.java)
                            .greaterThanOrEqualTo("startTimeUTC", startMillis)
                            .lessThan("startTimeUTC", endMillis)
                            .count().toInt()

                    // Counts are always computed, but the debug log is only written for a normal
                    // upload.
                    if (!forceDutyStatus) {
                        writeMobileDebugLog(
                            realm, "day_range_upload",
                            startMillis, endMillis,
                            existingEvents, existingVehicleLocationCount, existingCertCount,
                            true, true, true
                        )
                    }

                    // forceDutyStatus becomes markEldEventsForUpload's forceEvents, which decides
                    // whether events with parseSaved 3 are left unmarked.
                    markEldEventsForUpload(realm, startMillis, endMillis, forceDutyStatus)
                    markVehicleLocationsForUpload(realm, startMillis, endMillis)
                    markDailyCertificationsForUpload(realm, startMillis, endMillis)
                }
            } catch (e: Exception) {
                Timber.e(e, "%s uploadDateRange: failed to mark objects", "[DayRangeUpload]")
                return
            }

            // Step 2: upload with a fresh Realm
            try {
                // Each table gets one writer, and the unsaved pass runs before the modified pass
                // on that same writer.
                RealmUtil.getDefaultInstance(true).use { realm ->
                    val eventWriter: JsonObjectWriter =
                        JsonObjectWriter(
                            11,
                            LocalELDEvent::class.java,
                            ELDEvent::class.java
                        )
                    val eventSaveToParseDate: Date? = eventWriter.saveAllUnsavedToParse(realm)
                    // Both passes run for every table, so records that exist on the server are
                    // sent as updates as well as new ones being created.
                    val eventModifiedToParseDate: Date? = eventWriter.saveAllModifiedToParse(realm)

                    val vehicleWriter: JsonObjectWriter =
                        JsonObjectWriter(
                            11,
                            LocalVehicleLocation::class.java,
                            VehicleLocation::class.java
                        )
                    val vehicleSaveToParseDate: Date? = vehicleWriter.saveAllUnsavedToParse(realm)
                    val vehicleModifiedToParseDate: Date? = vehicleWriter.saveAllModifiedToParse(realm)

                    val certWriter: JsonObjectWriter =
                        JsonObjectWriter(
                            11,
                            LocalELDDailyCertification::class.java,
                            ELDDailyCertification::class.java
                        )
                    val certSaveToParseDate: Date? = certWriter.saveAllUnsavedToParse(realm)
                    val certModifiedToParseDate: Date? = certWriter.saveAllModifiedToParse(realm)

                    // The latest of the six dates wins. Null entries, such as a pass that returned
                    // no date, are ignored by the loop.
                    val candidates = arrayOf<Date?>(
                        eventSaveToParseDate, eventModifiedToParseDate,
                        vehicleSaveToParseDate, vehicleModifiedToParseDate,
                        certSaveToParseDate, certModifiedToParseDate,
                    )
                    var latest: Date? = null
                    for (candidate in candidates) {
                        if ((candidate != null && (latest == null || candidate.after(latest)))) {
                            latest = candidate
                        }
                    }
                    // lastSuccessfulSaveToParse changes only when at least one pass returned a
                    // date.
                    if (latest != null) {
                        ParsePersistor.INSTANCE.lastSuccessfulSaveToParse = latest.getTime()
                    }

                    // Written whenever step 2 finishes without an exception, even when every date
                    // above was null. It therefore records the last upload attempt that did not
                    // throw, not the last record saved.
                    val validSystemTime: Long = getValidSystemTime()
                    val app: SwitchboardApplication? = SwitchboardApplication.instance
                    if (app != null) {
                        PreferenceManager.getDefaultSharedPreferences(app).edit()
                            .putLong("KEY_LAST_SUCCESSFUL_UPLOAD", validSystemTime).apply()
                    }
                }
            } catch (e: Exception) {
                // Any exception from the upload or the preference write is logged here and not
                // rethrown, so callers cannot see that the upload failed.
                Timber.e(e, "%s runBridgeUpload: bridge upload failed", "[DayRangeUpload]")
            }
            Timber.i("%s uploadDateRange: complete", "[DayRangeUpload]")
        }
    }
}

package com.brilelia.eld.util

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.InsetDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.TintAwareDrawable
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilelia.eld.R
import com.brilelia.eld.SwitchboardApplication
import com.brilelia.eld.chat.ChatView
import com.brilelia.eld.chat.MessagesView
import com.brilelia.eld.model.dal.HeaderDataModel
import com.brilelia.eld.model.parse.ELDEvent
import com.brilelia.eld.model.realm.LocalCompany
import com.brilelia.eld.model.realm.LocalDriver
import com.brilelia.eld.model.realm.LocalELDDailyCertification
import com.brilelia.eld.model.realm.LocalELDEvent
import com.brilelia.eld.model.realm.LocalGeneral
import com.brilelia.eld.model.realm.LocalParseUser
import com.brilelia.eld.model.realm.LocalVehicleLocation
import com.brilelia.eld.model.realm.eld_location.LocalELDLocation
import com.brilelia.eld.rtl.CountryCodeEnum
import com.brilelia.eld.rtl.RulesetManager
import com.brilelia.eld.rtl.ruleset.RulesetVerifier
import com.brilelia.eld.singleton.ParsePersistor
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker
import com.brilelia.eld.singleton.location_tracker.LocationUtil.LocationDescription
import com.brilelia.eld.util.DatabaseUtil
import com.brilelia.eld.util.`DatabaseUtil$VehicleHeaderData` as VehicleHeaderData
import com.brilelia.eld.util.RealmUtil
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseInstallation
import com.parse.ParseQuery
import com.sileria.android.view.SlidingTray
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.exceptions.RealmError
import io.sentry.ILogger
import com.brilelia.eld.util.JsonObjectWriter
import io.sentry.SentryBaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTimeUtils
import org.joda.time.chrono.ISOChronology
import org.joda.time.convert.Converter
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Method
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.reflect.KClass
import androidx.viewbinding.ViewBindings
import kotlin.math.round

abstract class Objects(val classId: Int) : Converter {
    /**
     * Stateless helpers; none of them keeps data between calls, so they can be called from any
     * thread as long as the Realm and Parcel objects passed in are used on their own threads.
     */
    companion object {
        /**
         * Merges one measured span of a vehicle into its running totals in hashMap, creating the
         * record on first use. getVehicleElapsedMap calls it once per closed segment, so the same
         * vehicle can be merged several times and its elapsed values add up, e.g. segments 100 to
         * 150 km and 200 to 230 km give elapsedKm 80, startKm 100 and endKm 230.
         */
        @JvmStatic
        fun addVehicleData(
            hashMap: HashMap<String?, VehicleHeaderData>,
            vehicleId: String,
            startKm: Double,
            endKm: Double,
            startHour: Double,
            endHour: Double
        ) {
            // A new record is not stored until the final put, so the map only changes after all
            // fields are updated.
            var vehicleHeaderData = hashMap[vehicleId]
            if (vehicleHeaderData == null) {
                vehicleHeaderData = VehicleHeaderData()
            }
            // Negative spans are clamped to zero; getVehicleElapsedMap passes -1 for a missing
            // end, so a segment with a single reading of 100 gives max(-1 - 100, 0) = 0 instead of
            // a negative distance.
            val elapsedKm = Math.max(endKm - startKm, 0.0)
            val elapsedHour = Math.max(endHour - startHour, 0.0)
            vehicleHeaderData.elapsedKm += elapsedKm
            vehicleHeaderData.elapsedHours += elapsedHour
            // The start is taken only from the first merge with a positive value, so later
            // segments never move it and the -1 placeholder is never stored; the end, by contrast,
            // follows the latest positive value.
            if (vehicleHeaderData.startKm == 0.0 && startKm > 0.0) {
                vehicleHeaderData.startKm = startKm
            }
            if (vehicleHeaderData.startHours == 0.0 && startHour > 0.0) {
                vehicleHeaderData.startHours = startHour
            }
            if (endKm > 0.0) {
                vehicleHeaderData.endKm = endKm
            }
            if (endHour > 0.0) {
                vehicleHeaderData.endHours = endHour
            }
            // Writing back is needed for new records; for an existing record it reassigns the same
            // object.
            hashMap[vehicleId] = vehicleHeaderData
        }
        /**
         * Returns true only when end is exactly start + 1, bits 8 to 15 of both match, and the low
         * byte of start is below that of end. Example: 0x0105 and 0x0106 pass, while 0x01FF and
         * 0x0200 fail because the middle byte changes from 0x01 to 0x02 when the low byte wraps.
         */
        @JvmStatic
        fun allowCodeRange(start:Int,end:Int): Boolean {
            // Any gap other than one, including equal or reversed values, is rejected before the
            // byte comparison.
            if (start + 1 != end) {
                return false
            }
            else{
                // make sure they're in the same range
                return ((start shr 8) and 0xFF) == ((end shr 8) and 0xFF) && (start and 0xFF) < (end and 0xFF)
            }
        }

        /**
         * Suspends until the producer channel is closed, then runs [block].
         */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // A ProducerScope here is expected to be the producer coroutine's own Job, so
            // comparing it with the current context's Job ensures the suspension is tied to that
            // producer and not to some other coroutine.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspends until the channel is closed; invokeOnClose resumes the continuation,
                // and cancellation of the caller also ends the wait by throwing.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // Runs in finally so block executes both after a normal close and when the wait is
                // cancelled.
                block()
            }
        }

        /**
         * Maps a bearing in degrees to one of 16 compass points, each 22.5 degrees wide and
         * centered on its direction, so N covers 348.75 to 11.25. Example: bearingTo returns -90,
         * which becomes 270 and falls in 258.75 to 281.25, giving "W"; a value above 360 returns
         * an empty string.
         */
        @JvmStatic
        fun bearingToString(bearing: Float): String {
            var mBearing: Float = bearing
            // Location.bearingTo yields values from -180 to 180, so one shift by 360 brings them
            // into 0 to 360.
            if (mBearing < 0) {
                mBearing += 360
            }

            // Each branch only tests the upper bound because the earlier branches have already
            // removed everything below it; 360 itself still maps to "N" through the last real
            // branch.
            return if (mBearing >= 0.0F && mBearing < 11.25) {
                "N"
            } else if (mBearing < 33.75) {
                "NNE"
            } else if (mBearing < 56.25) {
                "NE"
            } else if (mBearing < 78.75) {
                "ENE"
            } else if (mBearing < 101.25) {
                "E"
            } else if (mBearing < 123.75) {
                "ESE"
            } else if (mBearing < 146.25) {
                "SE"
            } else if (mBearing < 168.75) {
                "SSE"
            } else if (mBearing < 191.25) {
                "S"
            } else if (mBearing < 213.75) {
                "SSW"
            } else if (mBearing < 236.25) {
                "SW"
            } else if (mBearing < 258.75) {
                "WSW"
            } else if (mBearing < 281.25) {
                "W"
            } else if (mBearing < 303.75) {
                "WNW"
            } else if (mBearing < 326.25) {
                "NW"
            } else if (mBearing < 348.75) {
                "NNW"
            } else if (mBearing <= 360.0F) {
                "N"
            } else {
                ""
            }

        }

        /**
         * Verifies that all required child views of the sliding chat tray are present.
         *
         * @throws NullPointerException naming the first missing view
         */
        @JvmStatic
        fun bind(view: View) {
            // The cast requires the root to be a SlidingTray; any other view type throws
            // ClassCastException before a single child is checked.
            val tray = view as SlidingTray
            var id = R.id.chat_view
            // Each labeled run block is a checkpoint: a return@label jumps past the rest of that
            // block to the throw right after it, and the id variable of that level names the view
            // that was looked for last.
            run rootCheck@{
                val chatViewRoot = ViewBindings.findChildViewById<View>(view, R.id.chat_view) ?: return@rootCheck
                var chatId = R.id.header_company
                // chatId is set before each lookup, so when a lookup fails the following throw
                // names exactly that view.
                run chatCheck@{
                    if (ViewBindings.findChildViewById<TextView>(chatViewRoot, R.id.header_company) == null) return@chatCheck
                    chatId = R.id.header_selected
                    if (ViewBindings.findChildViewById<TextView>(chatViewRoot, R.id.header_selected) == null) return@chatCheck
                    chatId = R.id.icon_expand
                    if (ViewBindings.findChildViewById<ImageView>(chatViewRoot, R.id.icon_expand) == null) return@chatCheck
                    chatId = R.id.messages_view
                    val messagesRoot = ViewBindings.findChildViewById<View>(chatViewRoot, R.id.messages_view)
                        ?: return@chatCheck
                    var messagesId = R.id.input
                    // messagesId is checked against messagesRoot, the messages_view container, not
                    // against the chat view or the tray.
                    run messagesCheck@{
                        if (ViewBindings.findChildViewById<MessageInput>(messagesRoot, R.id.input) == null) return@messagesCheck
                        messagesId = R.id.messagesList
                        if (ViewBindings.findChildViewById<MessagesList>(messagesRoot, R.id.messagesList) == null) return@messagesCheck
                        messagesId = R.id.progress_bar
                        if (ViewBindings.findChildViewById<ProgressBar>(messagesRoot, R.id.progress_bar) == null) return@messagesCheck
                        val messagesView = messagesRoot as MessagesView
                        chatId = R.id.rooms_company
                        // These lookups sit inside messagesCheck but return to chatCheck, so a
                        // missing rooms view is reported through chatId and chatViewRoot's
                        // resources rather than through messagesId.
                        if (ViewBindings.findChildViewById<ListView>(chatViewRoot, R.id.rooms_company) == null) return@chatCheck
                        chatId = R.id.rooms_lists
                        if (ViewBindings.findChildViewById<LinearLayout>(chatViewRoot, R.id.rooms_lists) == null) return@chatCheck
                        chatId = R.id.rooms_pane
                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(chatViewRoot, R.id.rooms_pane) == null) return@chatCheck
                        chatId = R.id.rooms_support
                        if (ViewBindings.findChildViewById<ListView>(chatViewRoot, R.id.rooms_support) == null) return@chatCheck
                        // The chat root must be a ChatView and the messages root a MessagesView; a
                        // view of another class throws ClassCastException rather than the
                        // NullPointerException used for missing views.
                        val chatView = chatViewRoot as ChatView
                        // Only when content and handle both exist does the plain return leave bind
                        // normally; if either is missing, return@rootCheck reaches the last throw
                        // with id naming the absent one.
                        id = R.id.content
                        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.content) != null) {
                            id = R.id.handle
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.handle) != null) {
                                return
                            }
                        }
                        return@rootCheck
                    }
                    // getResourceName gives the full package:type/entry name of the missing id,
                    // which makes the message identify the layout entry.
                    throw NullPointerException(
                        "Missing required view with ID: " + messagesRoot.resources.getResourceName(messagesId)
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + chatViewRoot.resources.getResourceName(chatId)
                )
            }
            // Also reached when chat_view itself is missing, because id still holds R.id.chat_view
            // at that point.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        /**
         * Ensures that an object reference passed as a parameter to the calling method is not null.
         *
         * @param reference an object reference
         * @throws NullPointerException if `reference` is null
         */
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Ensures that the first `length` entries of `array` are not null.
         */
        @JvmStatic
        fun checkElementsNotNull(length: Int, vararg array: Any?) {
            // Only the first length entries are checked; a length larger than the array throws
            // ArrayIndexOutOfBoundsException, and zero checks nothing.
            for (i in 0 until length) {
                if (array[i] == null) {
                    throw NullPointerException("at index " + i)
                }
            }
        }

        /**
         * Unlike checkNotNull, a null here raises IllegalArgumentException with the given message.
         */
        @JvmStatic
        fun requireNonNull(o: Any?, message: String?) {
            if (o == null) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Finds the nearest known city to [location] and describes the distance and direction to it.
         */
        @JvmStatic
        fun closestCity(location: Location, filterByCountry: Boolean): LocationDescription {
            // Filled and returned even when nothing is found, so callers always get an object and
            // must check its fields for an empty result.
            val description = LocationDescription()
            try {
                // use closes the Realm instance on every exit, including the early return for an
                // unset location.
                Realm.getInstance(LocalELDLocation.config).use { realm ->
                    if (location.longitude == 0.0 && location.latitude == 0.0) {
                        Timber.w("Trying to find closest city but location isn't set")
                        // A location at exactly (0, 0) counts as not set, so the returned
                        // description stays empty.
                        return description
                    }
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // delta is the half-width in degrees of the square search box; lowerDelta is
                    // the largest half-width known to give no rows and upperDelta the smallest
                    // known to give too many, starting at 180 to cover the whole globe.
                    var delta = 0.01
                    var upperDelta = 180.0
                    var found = false
                    var results: RealmResults<LocalELDLocation>? = null
                    // The last result set that had more than five rows; narrowing searches within
                    // it, and widening after an empty result restarts from it.
                    var lastCrowdedResults: RealmResults<LocalELDLocation>? = null
                    var lowerDelta = 0.01
                    var attempt = 0
                    // widen the search box while empty, narrow it while too crowded
                    while (!found && attempt < 8) {
                        // With earlier results the new box is applied inside them, so a narrowed
                        // search never considers rows outside the last crowded set.
                        val query = if (results == null) {
                            realm.where(LocalELDLocation::class.java)
                        } else {
                            results.where()
                        }
                        // The box is compared in raw degrees of longitude and latitude, so it does
                        // not wrap across the 180th meridian.
                        query.between("longitude", longitude - delta, longitude + delta)
                        query.between("latitude", latitude - delta, latitude + delta)
                        // With country filtering on, an unknown current country matches only rows
                        // whose country is null, not all rows.
                        if (filterByCountry) {
                            val currentCountry = CurrentLocationTracker.INSTANCE.currentCountry
                            if (currentCountry == null) {
                                query.isNull("country")
                            } else {
                                query.equalTo("country", currentCountry, Case.INSENSITIVE)
                            }
                        }
                        results = query.findAll()
                        // Empty box: double the half-width up to upperDelta and raise lowerDelta.
                        // Trace from 0.01 with no hits: 0.02, 0.04, 0.08, 0.16, 0.32, 0.64 and
                        // 1.28, so the eighth try searches about 1.28 degrees each way.
                        if (results.isEmpty() && lowerDelta < upperDelta) {
                            var nextDelta = 2.0 * delta
                            // Covers the case where doubling does not produce a larger value; the
                            // half-width then jumps straight to upperDelta.
                            if (delta >= nextDelta) {
                                delta = upperDelta
                                nextDelta = delta
                            } else if (upperDelta <= nextDelta) {
                                nextDelta = upperDelta
                            }
                            lowerDelta = delta
                            // Without this the next query would be built on the empty results and
                            // could never find anything; it falls back to the last crowded set, or
                            // to the whole table when there is none.
                            results = lastCrowdedResults
                            delta = nextDelta
                        } else if (results.size > 5 && delta > 1.0 + lowerDelta) {
                            lastCrowdedResults = results
                            upperDelta = delta
                            // Halving between the empty and crowded bounds is a bisection on box
                            // size; each step keeps lowerDelta empty and upperDelta crowded.
                            delta = (delta + lowerDelta) / 2.0
                        } else {
                            Timber.d("My current location: %s, %s", latitude, longitude)
                            var closestDistance = Float.MAX_VALUE
                            var closest: LocalELDLocation? = null
                            // Picks the smallest straight-line distance in meters from
                            // Location.distanceTo; ties keep the first row found.
                            for (candidate in results) {
                                val distanceTo = candidate.getLocation().distanceTo(location)
                                if (distanceTo < closestDistance) {
                                    Timber.i("CityDebug:       -> New closest")
                                    closestDistance = distanceTo
                                    closest = candidate
                                }
                            }
                            // If this branch runs on an empty set (lowerDelta already at
                            // upperDelta), nothing is set, found stays false and the loop keeps
                            // trying until the attempt limit.
                            if (closestDistance != Float.MAX_VALUE) {
                                // Zero fraction digits make NumberFormat round to whole units,
                                // e.g. 5000 m gives "5km" and 3.107 miles gives "3mi".
                                val numberFormat = NumberFormat.getInstance()
                                // The bearing runs from the chosen row toward the device location,
                                // so the text reads as distance and direction from that place.
                                val bearing = bearingToString(closest!!.getLocation().bearingTo(location))
                                numberFormat.maximumFractionDigits = 0
                                // Converts meters to kilometers and then by 0.62137119224 to
                                // miles; the string is number, unit, compass point, state code and
                                // name separated by spaces.
                                val milesDescription =
                                    numberFormat.format(closestDistance / 1000.0 * 0.62137119224) + "mi " + bearing +
                                        " " + closest.`realmGet$stateCode`() + " " + closest.`realmGet$name`()
                                val kmDescription =
                                    numberFormat.format((closestDistance / 1000.0F).toDouble()) + "km " + bearing +
                                        " " + closest.`realmGet$stateCode`() + " " + closest.`realmGet$name`()
                                Timber.d("The chosen location is: %s", kmDescription)
                                // USA is keyed to the miles text and CANADA to the kilometer text;
                                // the country, state and distance fields come from the same
                                // closest row.
                                description.put(CountryCodeEnum.USA, milesDescription)
                                description.put(CountryCodeEnum.CANADA, kmDescription)
                                description.country = closest.`realmGet$country`()
                                description.stateProvince = closest.`realmGet$stateCode`()
                                description.distanceMeters = closestDistance
                                found = true
                            }
                        }
                        // The attempt count caps the search at eight queries whether or not a row
                        // was found.
                        attempt++
                    }
                }
            } catch (e: RealmError) {
                // A RealmError is reported and swallowed, so callers receive whatever the
                // description held before the failure, usually nothing.
                if (CrashlyticsUtil.isInitialized()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } else {
                    Timber.e(e)
                }
            }
            return description
        }

        /**
         * Read the inner Bundle value from a parcel at the given `position`. The value may
         * be null.
         */
        @JvmStatic fun createBundle(parcel: Parcel, position: Int): Bundle? {
            // position is the field header the caller has already read; readSize either decodes
            // the length from it or reads it as the next int.
            val len = readSize(parcel, position)
            val start = parcel.dataPosition()
            // A zero-length field stands for a null value and leaves the parcel where it is.
            return if (len == 0) null
            else {
                val toReturn = parcel.readBundle()
                // Seeking to start + len skips any trailing bytes of the field, so the next field
                // is read from its own start even if readBundle consumed fewer bytes.
                parcel.setDataPosition(start + len)
                return toReturn
            }
        }


        /**
         * Turns a KClass into its Java boxed type, e.g. Int::class (backed by the primitive int)
         * gives java.lang.Integer and a plain class comes back unchanged; void maps to Void.
         */
        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            // The cast assumes a class-based KClass; other KClass implementations throw
            // ClassCastException here.
            val objectType = (kClass as ClassBasedDeclarationContainer).jClass
            // Only primitive Java classes are rewritten; the when has no case for other primitive
            // names, so they fall through and return the primitive class.
            if (objectType.isPrimitive) {
                when (objectType.name) {
                    "boolean" -> return Boolean::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "double" -> return Double::class.javaObjectType
                    "void" -> return Void::class.java
                }
            }
            return objectType
        }


    /**
     * Read the inner Parcelable value from a parcel at the given `position`. The value may
     * be null.
     */
    @JvmStatic
fun createParcelable(parcel: Parcel, position: Int, creator: Parcelable.Creator<*>): Parcelable? {
    // Same length-then-seek pattern as createBundle; the creator reads the object body and the
    // seek makes the field length, not the creator, decide where reading continues.
    val len = readSize(parcel, position)
    val start = parcel.dataPosition()
    return if (len == 0) {
        null
    } else {
        // The creator is typed with a star projection, so its result is cast; a creator that
        // returns something that is not Parcelable throws ClassCastException.
        val p: Parcelable = creator.createFromParcel(parcel) as Parcelable
        parcel.setDataPosition(start + len)
        p
    }
}


    /**
     * Read the string value from a parcel at the given `position`. The value may
     * be null.
     */
    @JvmStatic
    fun createString(parcel: Parcel, position: Int): String? {
        val len: Int = readSize(parcel, position)
        val start = parcel.dataPosition()
        return if (len == 0) null
        else {
            // A zero length gives null, while any non-zero length reads the string through
            // Parcel's own string encoding and then seeks to the end of the field.
            val p = parcel.readString()
            parcel.setDataPosition(start + len)
            p
        }
    }


    /**
     * Read the inner Parcelable array from a parcel at the given `position`. The value may
     * be null.
     */
    @JvmStatic fun <T> createTypedArray(parcel: Parcel, position: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val len = Objects.readSize(parcel, position)
        val start = parcel.dataPosition()
        return if (len == 0) null
        else {
            // The array length and elements come from the parcel's own encoding inside the field;
            // the final seek keeps the reader aligned with the next field.
            val p = parcel.createTypedArray(creator)
            parcel.setDataPosition(start + len)
            p
        }
    }

    /**
     * Read the inner list of Parcelables from a parcel at the given `position`. The value
     * may be null.
     */
    @JvmStatic fun <T> createTypedList(parcel: Parcel, position: Int, creator: Parcelable.Creator<T>): java.util.ArrayList<T>? {
        val len = Objects.readSize(parcel, position)
        val start = parcel.dataPosition()
        return if (len == 0) null
        else {
            // Same as createTypedArray but produced as an ArrayList through createTypedArrayList.
            val p = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(start + len)
            p
        }
        }


    /**
     * Ensure that the position of the given `parcel` is now exactly `position`.
     */
    @JvmStatic fun ensureAtEnd(parcel: Parcel, position: Int) {
        // Used with the end offset from validateObjectHeader: a reader that consumed more or fewer
        // bytes than the object declared fails here.
        if (parcel.dataPosition() != position) {
            throw SafeParcelReader.ParseException("Overread allowed size end=$position", parcel)
        }
    }

    /**
     * Determine if two Objects are equal.
     *
     * @return true if both are null or they are both non-null and equal
     */
    @JvmStatic
    fun equals(a: Any?, b: Any?): Boolean {
        // Identity covers the case where both arguments are null, which therefore counts as equal.
        if (a === b) {
            return true
        }
        // With a null and b non-null the result is false; otherwise a's equals decides.
        if (a != null) {
            if (a == b) {
                return true
            }
        }
        return false
    }

    /**
     * Collects the header data of the daily log for [certification].
     */
    @JvmStatic
    fun getHeaderData(
        realm: Realm,
        context: Context?,
        certification: LocalELDDailyCertification?,
        dailyCertifications: ArrayList<LocalELDDailyCertification?>,
        checkUdDiagnostic: Boolean
    ): HeaderDataModel {
        // The three maps are set before the context check so that even the early return for a null
        // context hands back non-null maps.
        val model = HeaderDataModel()
        model.diagnosticMap = HashMap<Any?, Any?>()
        model.malFunctionMap = HashMap<Any?, Any?>()
        model.vehicleOdometerMap = HashMap<Any?, Any?>()
        // Unit settings are read once and applied to every distance written below; unitsKm false
        // means values stored in km are converted to miles.
        val unitsKm = DistanceUnitUtil.isUnitsKm()
        val distanceUnitShortString = DistanceUnitUtil.getDistanceUnitShortString()
        // Without a context the model returns with only the empty maps; everything after this
        // point assumes a context.
        if (context == null) {
            return model
        }
        // These sets deduplicate values across all events of the day; their iteration order, not
        // the event order, decides the order of the joined text later.
        val vehicleIds = HashSet<String>()
        val companyNames = HashSet<String>()
        val coDriverIds = HashSet<String>()
        val additionalValues = HashSet<String>()
        val trailerIds = HashSet<String>()
        val shippingDocuments = HashSet<String>()
        val deviceIds = HashSet<String>()
        val canadaCycles = HashSet<Int>()
        val usaCycles = HashSet<Int>()
        // One odometer record per vehicle id, filled when the event loop leaves a vehicle and once
        // more for the last vehicle.
        val vehicleOdometers = HashMap<String?, HeaderDataModel.vehicleOdometer>()
        val driver = ParsePersistor.INSTANCE.getDriver(realm)
        val timeZone: TimeZone
        val hourCycleCanadaInt: Int
        // With no stored driver the header falls back to the general timezone and a Canadian hour
        // cycle of 1, and the driver fields stay unset.
        if (driver != null) {
            model.eldIdentifier = driver.`realmGet$eldIdentifier`()
            // Exempt drivers are marked "E", all others "0".
            if (driver.`realmGet$exempt`()) {
                model.driverExempt = "E"
            } else {
                model.driverExempt = "0"
            }
            // The driver's own UTC offset wins; the general setting is only used when the driver
            // has none.
            if (driver.`realmGet$timezoneOffsetFromUTC`() != null) {
                timeZone = TimeZone.getTimeZone(driver.`realmGet$timezoneOffsetFromUTC`())
            } else {
                timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC())
            }
            hourCycleCanadaInt = driver.getHourCycleCanadaInt()
            // Cycle values 4 and 5 select the zone north of 60 degrees, 2 and 5 select the 14-day
            // cycle label, and every other value, including 1, gets the southern zone with the
            // 7-day label.
            when (hourCycleCanadaInt) {
                2 -> {
                    model.operatingZone = "1 South of latitude\n60\u00b0N in Canada"
                    model.dutyCycleCanada = "14 (Cycle 2)"
                }
                4 -> {
                    model.operatingZone = "2 North of latitude\n60\u00b0N in Canada"
                    model.dutyCycleCanada = "7 (Cycle 1)"
                }
                5 -> {
                    model.operatingZone = "2 North of latitude\n60\u00b0N in Canada"
                    model.dutyCycleCanada = "14 (Cycle 2)"
                }
                else -> {
                    model.operatingZone = "1 South of latitude\n60\u00b0N in Canada"
                    model.dutyCycleCanada = "7 (Cycle 1)"
                }
            }
        } else {
            timeZone = TimeZone.getTimeZone(LocalGeneral.getTimezoneOffsetFromUTC())
            hourCycleCanadaInt = 1
        }
        val currentActivityName = SwitchboardApplication.currentActivityName
        // Today's certification is only used later for the shift hours.
        val currentDailyCertification = DatabaseUtil.getCurrentDailyCertification(realm, "today's cert")
        val deviceId: String?
        if (certification != null && certification.`realmGet$uuid`() != null) {
            // Takes the device id of the latest event of this certification that has one; the id
            // stays empty when the certification, its uuid or such an event is missing.
            val deviceQuery = realm.where(LocalELDEvent::class.java)
            deviceQuery.equalTo("localEldDailyCertification.uuid", certification.`realmGet$uuid`())
            deviceQuery.isNotNull("deviceId")
            deviceQuery.sort("eventDateTime", Sort.DESCENDING)
            val deviceEvent = deviceQuery.findFirst()
            if (deviceEvent != null && deviceEvent.`realmGet$deviceId`() != null) {
                deviceId = deviceEvent.`realmGet$deviceId`()
            } else {
                deviceId = ""
            }
        } else {
            deviceId = ""
        }
        Log.e("-->", "--$deviceId")
        // deviceId is never null at this point, so only checkUdDiagnostic decides whether the
        // remote query runs; an empty id is still sent as a match value.
        if (checkUdDiagnostic && deviceId != null) {
            val eventTypes = ArrayList<Int>()
            eventTypes.add(73)
            eventTypes.add(74)
            // The window runs from 1209600000 ms (14 days) before the certification start up to,
            // but not including, 86400000 ms (one day) after it; only event type codes 73 and 74
            // with malfunction code "5" are fetched, carrying just the type field.
            val udQuery = ParseQuery.getQuery(ELDEvent::class.java).whereEqualTo("deviceId", deviceId)
                .whereGreaterThanOrEqualTo("eventDateTime", Date(certification!!.`realmGet$startTimeUTC`() - 1209600000L))
                .whereLessThan("eventDateTime", Date(certification.`realmGet$startTimeUTC`() + 86400000L))
                .whereContainedIn("eldEventTypeCodeInt", eventTypes)
                .whereEqualTo("eldMalfunctionDataCodeCode", "5")
                .selectKeys(Arrays.asList("eldEventTypeCodeInt"))
            // Ascending order makes the last element the latest event, which decides the flag.
            udQuery.addAscendingOrder("eventDateTime")
            udQuery.findInBackground(object : FindCallback<ELDEvent> {
                override fun done(objects: List<ELDEvent>?, e: ParseException?) {
                    // The flag is true only when the latest fetched event has type 73; a failed
                    // query or an empty list sets it to false.
                    model.udDiagnosticEvent = e == null && objects != null && objects.isNotEmpty() &&
                        objects[objects.size - 1].getInt("eldEventTypeCodeInt") == 73
                    // This runs on the query callback after getHeaderData has already returned, so
                    // receivers of the broadcast must reread udDiagnosticEvent from the same model
                    // object.
                    val intent = Intent()
                    intent.action = "com.brilelia.eld.IS_UD_DIAGNOSTIC_EVENT"
                    LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(intent)
                }
            })
        } else {
            // Without the remote query the flag is set at once, and the same broadcast is sent so
            // listeners see one signal on either path.
            model.udDiagnosticEvent = false
            val intent = Intent()
            intent.action = "com.brilelia.eld.IS_UD_DIAGNOSTIC_EVENT"
            LocalBroadcastManager.getInstance(SwitchboardApplication.getContext()).sendBroadcast(intent)
        }
        // From here on certification must be non-null; a null certification stops the method with
        // a NullPointerException.
        val malfunctionQuery = realm.where(LocalELDEvent::class.java)
        malfunctionQuery.equalTo("localEldDailyCertification.uuid", certification!!.`realmGet$uuid`())
        malfunctionQuery.`in`("eldEventTypeCodeInt", arrayOf<Int>(71, 72, 73, 74))
        malfunctionQuery.sort("eventDateTime")
        val malfunctionEvents = malfunctionQuery.findAll()
        val diagnosticMap = HashMap<String?, Int>()
        val malfunctionMap = HashMap<String?, Int>()
        // Events arrive in time order and each one overwrites its code's entry, so the maps keep
        // the latest state per code: types 72 and 74 write 0, types 71 and 73 write 1. Example: a
        // 71 then a 72 for the same code leave 0.
        if (malfunctionEvents.size > 0) {
            for (event in malfunctionEvents) {
                if (event.`realmGet$eldEventTypeCodeInt`() == 72) {
                    malfunctionMap[event.`realmGet$eldMalfunctionDataCodeCode`()] = 0
                    continue
                }
                if (event.`realmGet$eldEventTypeCodeInt`() == 71) {
                    malfunctionMap[event.`realmGet$eldMalfunctionDataCodeCode`()] = 1
                    continue
                }
                if (event.getEldEventTypeCodeInt() == 74) {
                    diagnosticMap[event.getEldMalfunctionDataCodeCode()] = 0
                    continue
                }
                if (event.getEldEventTypeCodeInt() == 73) {
                    diagnosticMap[event.getEldMalfunctionDataCodeCode()] = 1
                }
            }
        }
        model.diagnosticMap = diagnosticMap
        model.malFunctionMap = malfunctionMap
        // Only events with record status 1 feed the header, in ascending time so that "first" and
        // "last" below mean earliest and latest.
        val eventQuery = realm.where(LocalELDEvent::class.java)
        eventQuery.equalTo("localEldDailyCertification.uuid", certification.getUUID())
        eventQuery.equalTo("eldEventRecordStatusInt", 1)
        eventQuery.sort("eventDateTime")
        val events = eventQuery.findAll()
        val comments = StringBuilder()
        val deferralStatus = StringBuilder()
        // deferDay 0 gives "None", 1 gives "Day 1" and any other value "Day 2", followed by the
        // deferred off-duty time in parentheses, e.g. "Day 1 (" + remaining + ")".
        deferralStatus.append(
            (if (certification.`realmGet$deferDay`() == 0) "None"
            else if (certification.`realmGet$deferDay`() == 1) "Day 1" else "Day 2") + " (" +
                CloseableKt.timeRemainingToString(certification.`realmGet$offDutyTimeDeferred`()) + ")"
        )
        // Per-vehicle accumulators for the current run of consecutive events with the same unit
        // id; they are reset each time the unit id changes. lastVehicleId starts as an empty
        // string, so the first event carrying a unit id counts as a change.
        var lastVehicleId: String? = ""
        var currentVin: String? = ""
        var engineHoursStart = 0.0
        var engineHoursEnd = 0.0
        var odometerStart = 0.0
        var odometerEnd = 0.0
        var totalEngineHours = 0.0
        var elapsedEngineHours = 0.0
        var odometerOffsetStart = 0.0
        var odometerEndEvent: LocalELDEvent? = null
        var odometerStartFound = false
        var engineHoursStartFound = false
        var firstVehicle = true
        var odometerStartEvent: LocalELDEvent? = null
        var lastLocation: LocalVehicleLocation? = null
        // One pass over the day's events collects notes, per-vehicle odometer and engine-hour
        // values, identifier sets and the last location.
        for (event in events) {
            // Each note becomes "[ text ],\n" with its text wrapped every 15 characters.
            if (event.getNote() != null && event.getNote().length > 0) {
                val note = event.getNote()
                comments.append("[ ")
                var wrappedNote = ""
                var line = 0
                // break the note into lines of 15 characters
                while (line <= note.length / 15) {
                    // Trace: a 32-character note gives slices 0 to 15, 15 to 30 and 30 to 32
                    // joined by newlines; a note of exactly 30 characters ends with a newline
                    // followed by an empty slice.
                    if (line != 0) {
                        wrappedNote = wrappedNote + "\n"
                    }
                    val lineStart = line * 15
                    line++
                    wrappedNote = wrappedNote + note.substring(lineStart, Math.min(line * 15, note.length))
                }
                comments.append("$wrappedNote ],\n")
            }
            // A change of unit id closes the previous vehicle's run; events without a unit id
            // never start or end a run.
            if (event.getVehicle_unitId() != null && lastVehicleId != null && lastVehicleId != event.getVehicle_unitId()) {
                // The first change only marks that a vehicle has been seen; there is nothing to
                // close yet.
                if (!firstVehicle) {
                    val odometer = HeaderDataModel.vehicleOdometer()
                    // A previous record exists when this vehicle already had an earlier run today,
                    // e.g. for the sequence A, B, A.
                    val previousOdometer = vehicleOdometers[lastVehicleId]
                    if (previousOdometer == null) {
                        // First run of this vehicle: look for its last positive odometer in an
                        // earlier certification to use as the day's starting value.
                        var startEvent: LocalELDEvent? = null
                        var startKm = 0.0
                        var startOffset = 0.0
                        // Certifications starting at or after this one are skipped; the first
                        // earlier one that has a positive reading for the vehicle ends the search,
                        // so the list order decides which earlier day is used.
                        for (pastCertification in dailyCertifications) {
                            if (pastCertification!!.getStartTimeUTC() >= certification.getStartTimeUTC()) {
                                continue
                            }
                            val uuid = pastCertification.getUUID()
                            val pastQuery = realm.where(LocalELDEvent::class.java)
                            pastQuery.equalTo("localEldDailyCertification.uuid", uuid)
                            pastQuery.equalTo("eldEventRecordStatusInt", 1)
                            pastQuery.equalTo("vehicle_unitId", lastVehicleId)
                            pastQuery.greaterThan("totalVehicleKm", 0.0)
                            pastQuery.sort("eventDateTime", Sort.DESCENDING)
                            startEvent = pastQuery.findFirst()
                            if (startEvent != null && startEvent.getTotalVehicleKm() != 0.0) {
                                startKm = startEvent.getTotalVehicleKm()
                                startOffset = startEvent.getOdometerOffset()
                                break
                            }
                        }
                        // The earlier reading is kept only if positive and within 1000 of today's
                        // first reading. Example: today 120500 and earlier 120450 keep 120450; an
                        // earlier 119000 is 1500 away, so today's 120500 is used with its offset
                        // and event.
                        if (!(startKm > 0.0) || !(Math.abs(odometerStart - startKm) < 1000.0)) {
                            startKm = odometerStart
                            startOffset = odometerOffsetStart
                            startEvent = odometerStartEvent
                        }
                        // Values are stored in km and converted once here when the display unit is
                        // miles.
                        if (!unitsKm) {
                            odometer.setOdometerStart(DistanceUnitUtil.kmToMiles(startKm))
                        } else {
                            odometer.setOdometerStart(startKm)
                        }
                        odometer.odometerOffsetStart = startOffset
                        odometer.odometerStartEvent = startEvent
                        odometer.totalEngineHoursStart = engineHoursStart
                        // Clears the start flags so the next vehicle's run searches for its own
                        // start values.
                        odometerStartFound = false
                        engineHoursStartFound = false
                    }
                    if (!unitsKm) {
                        odometer.odometerEnd = DistanceUnitUtil.kmToMiles(odometerEnd)
                    } else {
                        odometer.odometerEnd = odometerEnd
                    }
                    odometer.odometerEndEvent = odometerEndEvent
                    odometer.totalEngineHoursEnd = engineHoursEnd
                    odometer.elapsedEngineHours = elapsedEngineHours
                    odometer.totalEngineHours = totalEngineHours
                    odometer.vin = currentVin
                    // A repeated vehicle keeps the start values of its first record, so its start
                    // stays the first reading of the day while the end comes from this latest run.
                    if (previousOdometer != null) {
                        odometer.setOdometerStart(previousOdometer.getOdometerStart())
                        odometer.odometerOffsetStart = previousOdometer.odometerOffsetStart
                        odometer.odometerStartEvent = previousOdometer.odometerStartEvent
                        odometer.totalEngineHoursStart = previousOdometer.getTotalEngineHoursStart()
                    }
                    odometer.vehicleId = lastVehicleId
                    vehicleOdometers[odometer.getVehicleId()] = odometer
                    // Resets the accumulators so the next vehicle's values do not mix with this
                    // one's.
                    currentVin = ""
                    engineHoursStart = 0.0
                    totalEngineHours = 0.0
                    engineHoursEnd = 0.0
                    odometerStart = 0.0
                    odometerEnd = 0.0
                    odometerOffsetStart = 0.0
                    elapsedEngineHours = 0.0
                    odometerEndEvent = null
                    odometerStartEvent = null
                } else {
                    firstVehicle = false
                }
                lastVehicleId = event.getVehicle_unitId()
            }
            // The end odometer and its event follow the latest positive reading of the run.
            if (event.getTotalVehicleKm() > 0.0) {
                odometerEnd = event.getTotalVehicleKm()
                event.getOdometerOffset()
                odometerEndEvent = event
            }
            if (event.`realmGet$vehicle_vin`() != null && !event.`realmGet$vehicle_vin`().isEmpty()) {
                currentVin = event.`realmGet$vehicle_vin`()
            }
            // Total and elapsed engine hours follow the latest positive value, while
            // engineHoursEnd keeps the largest value seen.
            if (event.getTotalEngineHours() > 0.0) {
                totalEngineHours = event.getTotalEngineHours()
            }
            if (event.getElapsedEngineHours() > 0.0) {
                elapsedEngineHours = event.getElapsedEngineHours()
            }
            if (event.getTotalEngineHours() > 0.0 && event.getTotalEngineHours() > engineHoursEnd) {
                engineHoursEnd = event.getTotalEngineHours()
            }
            // Once per run, the first positive odometer triggers the same earlier-day lookup as at
            // a vehicle change, for this event's unit id.
            if (!odometerStartFound && event.getTotalVehicleKm() > 0.0) {
                odometerStart = 0.0
                odometerOffsetStart = 0.0
                odometerStartEvent = null
                for (pastCertification in dailyCertifications) {
                    val uuid = pastCertification!!.getUUID()
                    if (pastCertification.getStartTimeUTC() >= certification.getStartTimeUTC()) {
                        continue
                    }
                    val pastQuery = realm.where(LocalELDEvent::class.java)
                    pastQuery.equalTo("localEldDailyCertification.uuid", uuid)
                    pastQuery.equalTo("eldEventRecordStatusInt", 1)
                    pastQuery.equalTo("vehicle_unitId", event.getVehicle_unitId())
                    pastQuery.greaterThan("totalVehicleKm", 0.0)
                    pastQuery.sort("eventDateTime", Sort.DESCENDING)
                    odometerStartEvent = pastQuery.findFirst()
                    if (odometerStartEvent != null && odometerStartEvent.getTotalVehicleKm() != 0.0) {
                        odometerStart = odometerStartEvent.getTotalVehicleKm()
                        odometerOffsetStart = odometerStartEvent.getOdometerOffset()
                        break
                    }
                }
                // Same 1000 test as the closing step: a missing or distant earlier value is
                // replaced by this event's own reading, offset and event.
                if (!(odometerStart > 0.0) || !(Math.abs(event.getTotalVehicleKm() - odometerStart) < 1000.0)) {
                    odometerStart = event.getTotalVehicleKm()
                    odometerOffsetStart = event.getOdometerOffset()
                    odometerStartEvent = event
                }
                odometerStartFound = true
            }
            // The start engine hours are the first positive reading of the run.
            if (!engineHoursStartFound && event.getTotalEngineHours() > 0.0) {
                engineHoursStart = event.getTotalEngineHours()
                engineHoursStartFound = true
            }
            // Only non-empty values are added; the sets drop duplicates across events.
            if (event.getCoDriver() != null && event.getCoDriver().length > 0) {
                coDriverIds.add(event.getCoDriver())
            }
            if (event.`realmGet$companyName`() != null && event.`realmGet$companyName`().length > 0) {
                companyNames.add(event.`realmGet$companyName`())
            }
            if (event.getVehicle_unitId() != null && event.getVehicle_unitId().length > 0) {
                vehicleIds.add(event.getVehicle_unitId())
            }
            if (event.`realmGet$trailer1UnitId`() != null && event.`realmGet$trailer1UnitId`().length > 0) {
                trailerIds.add(event.`realmGet$trailer1UnitId`())
            }
            if (event.`realmGet$trailer2UnitId`() != null && event.`realmGet$trailer2UnitId`().length > 0) {
                trailerIds.add(event.`realmGet$trailer2UnitId`())
            }
            if (event.`realmGet$hourCycleCanInt`() != 0) {
                canadaCycles.add(event.`realmGet$hourCycleCanInt`())
            }
            if (event.`realmGet$hourCycleUsaInt`() != 0) {
                usaCycles.add(event.`realmGet$hourCycleUsaInt`())
            }
            if (event.`realmGet$shippingDocumentNumber`() != null &&
                event.`realmGet$shippingDocumentNumber`().length > 0
            ) {
                shippingDocuments.add(event.`realmGet$shippingDocumentNumber`())
            }
            if (event.`realmGet$deviceId`() != null && event.`realmGet$deviceId`().length > 0) {
                deviceIds.add(event.`realmGet$deviceId`())
            }
            // The location comes from the latest event of types 11 to 14, 21, 22, 31 or 32 that
            // carries one.
            if ((event.getEldEventTypeCodeInt() == 11 || event.getEldEventTypeCodeInt() == 12 ||
                    event.getEldEventTypeCodeInt() == 13 || event.getEldEventTypeCodeInt() == 14 ||
                    event.getEldEventTypeCodeInt() == 21 || event.getEldEventTypeCodeInt() == 22 ||
                    event.getEldEventTypeCodeInt() == 31 || event.getEldEventTypeCodeInt() == 32) &&
                event.`realmGet$vehicleLocation`() != null
            ) {
                lastLocation = event.`realmGet$vehicleLocation`()
            }
        }
        // getOffset gives milliseconds and the integer division truncates before round, so whole
        // hours are passed, e.g. -12600000 ms gives -3.
        val timezoneOffsetFromUTC = CloseableKt.getTimezoneOffsetFromUTC(
            null,
            round((timeZone.getOffset(getValidSystemTime()) / 3600000).toDouble()),
            context
        )
        // Dropping the last character removes the trailing newline, so two notes a and b give "[ a
        // ],\n[ b ],"; with no notes the comment is "[]".
        if (comments.length > 0) {
            model.comment = comments.substring(0, comments.length - 1)
        } else {
            model.comment = "[]"
        }
        if (deferralStatus.length > 0) {
            model.deferralStatusTime = deferralStatus.toString()
        } else {
            model.deferralStatusTime = "0"
        }
        // The loop only closes a vehicle when the next one starts, so the last vehicle is closed
        // here with the same steps as inside the loop.
        if (!firstVehicle) {
            val odometer = HeaderDataModel.vehicleOdometer()
            val previousOdometer = vehicleOdometers[lastVehicleId]
            if (previousOdometer == null) {
                var startEvent: LocalELDEvent? = null
                var startKm = 0.0
                var startOffset = 0.0
                for (pastCertification in dailyCertifications) {
                    val uuid = pastCertification!!.getUUID()
                    Timber.d("SearchCert is: %s", uuid)
                    if (pastCertification.getStartTimeUTC() < certification.getStartTimeUTC()) {
                        val pastQuery = realm.where(LocalELDEvent::class.java)
                        pastQuery.equalTo("localEldDailyCertification.uuid", uuid)
                        pastQuery.equalTo("eldEventRecordStatusInt", 1)
                        pastQuery.equalTo("vehicle_unitId", lastVehicleId)
                        pastQuery.greaterThan("totalVehicleKm", 0.0)
                        pastQuery.sort("eventDateTime", Sort.DESCENDING)
                        startEvent = pastQuery.findFirst()
                        if (startEvent != null && startEvent.getTotalVehicleKm() != 0.0) {
                            startKm = startEvent.getTotalVehicleKm()
                            startOffset = startEvent.getOdometerOffset()
                            break
                        }
                    }
                }
                // Same rule as in the loop: an earlier-day reading that is missing or 1000 or more
                // away gives way to today's first reading.
                if (!(startKm > 0.0) || !(Math.abs(odometerStart - startKm) < 1000.0)) {
                    Timber.d("Odometer Values were over 1000km apart or zero odo")
                    startKm = odometerStart
                    startOffset = odometerOffsetStart
                    startEvent = odometerStartEvent
                }
                if (!unitsKm) {
                    odometer.setOdometerStart(DistanceUnitUtil.kmToMiles(startKm))
                } else {
                    odometer.setOdometerStart(startKm)
                }
                odometer.odometerOffsetStart = startOffset
                odometer.odometerStartEvent = startEvent
                odometer.totalEngineHoursStart = engineHoursStart
            }
            if (!unitsKm) {
                odometer.odometerEnd = DistanceUnitUtil.kmToMiles(odometerEnd)
            } else {
                odometer.odometerEnd = odometerEnd
            }
            odometer.odometerEndEvent = odometerEndEvent
            odometer.totalEngineHoursEnd = engineHoursEnd
            odometer.elapsedEngineHours = elapsedEngineHours
            odometer.totalEngineHours = totalEngineHours
            odometer.vin = currentVin
            if (previousOdometer != null) {
                odometer.setOdometerStart(previousOdometer.getOdometerStart())
                odometer.odometerOffsetStart = previousOdometer.odometerOffsetStart
                odometer.odometerStartEvent = previousOdometer.odometerStartEvent
                odometer.totalEngineHoursStart = previousOdometer.getTotalEngineHoursStart()
            }
            odometer.vehicleId = lastVehicleId
            vehicleOdometers[odometer.getVehicleId()] = odometer
        }
        // Driver name and company come only from the stored driver; with no driver the company
        // fields stay unset.
        val company: LocalCompany?
        if (driver != null) {
            model.driverName = driver.getFullName()
            company = driver.`realmGet$localBelongsToCompany`()
        } else {
            company = null
        }
        if (company != null) {
            model.companyName = company.`realmGet$name`()
            // The address is written as street, city, state or province and postal code, each
            // separated by a comma and newline.
            model.address = company.`realmGet$localAddress`().`realmGet$address`() + ",\n" +
                company.`realmGet$localAddress`().`realmGet$city`() + ",\n" +
                company.`realmGet$localAddress`().`realmGet$stateProvince`() + ",\n" +
                company.`realmGet$localAddress`().`realmGet$zipPostal`()
        }
        model.vehicleOdometerMap = vehicleOdometers
        // Iterators come from hash sets and a hash map, so the order of the joined text follows
        // hashing, not event time.
        val companyIterator = companyNames.iterator()
        val coDriverIterator = coDriverIds.iterator()
        additionalValues.iterator()
        vehicleIds.iterator()
        val trailerIterator = trailerIds.iterator()
        canadaCycles.iterator()
        val usaCycleIterator = usaCycles.iterator()
        val odometerIterator = vehicleOdometers.values.iterator()
        val shippingIterator = shippingDocuments.iterator()
        val deviceIdIterator = deviceIds.iterator()
        var companyNamesText = ""
        while (companyIterator.hasNext()) {
            val companyName = companyIterator.next()
            if (!companyIterator.hasNext()) {
                companyNamesText = companyNamesText + companyName
                continue
            }
            companyNamesText = companyNamesText + companyName + "\n"
        }
        // Join pattern used below: every element except the last gets a trailing newline, e.g. two
        // trailers give "T1\nT2" in set order.
        var trailersText = ""
        while (trailerIterator.hasNext()) {
            val trailerId = trailerIterator.next()
            if (!trailerIterator.hasNext()) {
                trailersText = trailersText + trailerId
                continue
            }
            trailersText = trailersText + trailerId + "\n"
        }
        model.trailers = trailersText
        var shippingText = ""
        while (shippingIterator.hasNext()) {
            val shippingDocument = shippingIterator.next()
            if (!shippingIterator.hasNext()) {
                shippingText = shippingText + shippingDocument
                continue
            }
            shippingText = shippingText + shippingDocument + "\n"
        }
        model.shippingId = shippingText
        // Each co-driver contributes their name from the user data and, on the next line, the
        // username from the driver table, or "Unknown" when no driver row matches.
        var coDriverNames = ""
        while (coDriverIterator.hasNext()) {
            if (!coDriverNames.isEmpty()) {
                coDriverNames = coDriverNames + "\n"
            }
            val coDriverId = coDriverIterator.next()
            var coDriverName = LocalParseUser.getNameForDriverObjectId(coDriverId)
            // A separate default Realm instance is opened and closed for each co-driver id.
            val coDriverUsername = RealmUtil.getDefaultInstance().use { defaultInstance ->
                val coDriverQuery = defaultInstance.where(LocalDriver::class.java)
                coDriverQuery.equalTo("objectId", coDriverId)
                val coDriver = coDriverQuery.findFirst()
                if (coDriver == null) {
                    "Unknown"
                } else {
                    coDriver.`realmGet$username`()
                }
            }
            if (coDriverName == null) {
                coDriverName = ""
            }
            coDriverNames = coDriverNames + coDriverName
            // A null username adds nothing after the name, so that co-driver takes one line
            // instead of two.
            if (coDriverUsername != null) {
                coDriverNames = coDriverNames + "\n" + coDriverUsername
            }
        }
        model.coDriverName = coDriverNames
        // From here on a stored driver is required; without one the method throws a
        // NullPointerException.
        var driversLicense = driver!!.`realmGet$driversLicense`()
        val jurisdiction = driver.`realmGet$driversLicenseJurisdiction`()
        if (driversLicense == null || driversLicense.isEmpty()) {
            driversLicense = ""
        }
        // Example: license "A123" with jurisdiction "ON" gives "A123\n(ON)"; without a
        // jurisdiction only the license number is written.
        model.driverLicense =
            if (jurisdiction != null && !jurisdiction.isEmpty()) "$driversLicense\n($jurisdiction)" else driversLicense
        var authenticationValues = ""
        while (deviceIdIterator.hasNext()) {
            val compactId = deviceIdIterator.next().replace("-", "")
            // Hyphens are removed and the id is split in half across two lines, e.g. "ab-cd-ef"
            // gives "abc\ndef"; with an odd length the second half gets the extra character. Ids
            // are joined by ",\n".
            val splitId = compactId.substring(0, compactId.length / 2) + "\n" + compactId.substring(compactId.length / 2)
            if (!deviceIdIterator.hasNext()) {
                authenticationValues = authenticationValues + splitId
                continue
            }
            authenticationValues = authenticationValues + splitId + ",\n"
        }
        model.authenValue = authenticationValues
        val driverCycleCanada = driver.getHourCycleCanadaInt()
        val canada = CountryCodeEnum.CANADA
        // When no Canadian verifier exists for the driver's cycle, the one for cycle 1 is used.
        var verifier: RulesetVerifier? = RulesetManager.getVerifier(canada, driverCycleCanada)
        if (verifier == null) {
            verifier = RulesetManager.getVerifier(canada, 1)
        }
        // The reset code is a bit mask; a certification counts as a cycle reset when its
        // cycleResetInt shares any bit with it.
        val cycleCountryResetCode = LocalELDDailyCertification.getCycleCountryResetCode(verifier!!.getRulesetCountryCode())
        var cycleOnDutyRemaining = verifier.getCycleOnDutyMaxMillis()
        var days = 0
        // Starts from the cycle maximum and subtracts each certification's on-duty time in list
        // order, stopping after a reset day, which is itself counted, or after the 15th entry
        // because days is incremented before the comparison with 14.
        for (dayCertification in dailyCertifications) {
            val onDutyConsumed = if (dayCertification != null) dayCertification.`realmGet$onDutyConsumed`() else 0L
            val cycleReset =
                ((if (dayCertification != null) dayCertification.`realmGet$cycleResetInt`() else 0) and cycleCountryResetCode) > 0
            cycleOnDutyRemaining -= onDutyConsumed
            if (cycleReset || ++days > 14) {
                break
            }
        }
        // The total is the maximum minus what remains, which equals the sum of the on-duty time
        // subtracted above.
        model.cycleTotalHour = DateUtil.getHoursMinsLabel(verifier.getCycleOnDutyMaxMillis() - cycleOnDutyRemaining)
        model.cycleRemainingHour = DateUtil.getHoursMinsLabel(cycleOnDutyRemaining)
        // The shift limit is 16 hours, or 20 hours for cycles 4 and 5, expressed in milliseconds.
        val shiftMaxMillis = (if (hourCycleCanadaInt != 4 && hourCycleCanadaInt != 5) 16 else 20) * 3600000L
        // Only a current certification that has an objectId sets the shift total. Example:
        // caShiftHours of 3600000 ms under a 16-hour limit gives the label for 15 hours; a zero
        // value is shown as zero.
        if (currentDailyCertification != null && currentDailyCertification.getObjectId() != null) {
            if (currentDailyCertification.`realmGet$caShiftHours`() != 0L) {
                model.shiftTotalHour =
                    DateUtil.getHoursMinsLabel(shiftMaxMillis - currentDailyCertification.`realmGet$caShiftHours`())
            } else {
                model.shiftTotalHour = DateUtil.getHoursMinsLabel(currentDailyCertification.`realmGet$caShiftHours`())
            }
        }
        val usa = CountryCodeEnum.USA
        // Names and reference ints come back as parallel lists, so equal indexes are paired into a
        // map from the reference int, as text, to its display name.
        val rulesetNamesForCountry = RulesetManager.getRulesetNamesForCountry(usa, context, true)
        val rulesetReferenceIntsForCountry = RulesetManager.getRulesetReferenceIntsForCountry(usa, true)
        val rulesetNames = HashMap<String, String>()
        for (i in 0 until rulesetNamesForCountry.size) {
            rulesetNames[rulesetReferenceIntsForCountry[i]] = rulesetNamesForCountry[i]
        }
        var usaCycleNames = ""
        // Cycle values with no matching name still add the separating newline but no text.
        while (usaCycleIterator.hasNext()) {
            val cycle = usaCycleIterator.next()
            val cycleInt: Int = cycle
            if (!usaCycleNames.isEmpty()) {
                usaCycleNames = usaCycleNames + "\n"
            }
            Timber.d("chosen cycle for %s: %s", cycle, rulesetNamesForCountry[cycleInt])
            val cycleName = rulesetNames[cycleInt.toString()]
            if (cycleName != null) {
                usaCycleNames = usaCycleNames + cycleName
            }
        }
        model.dutyCycleUSA = usaCycleNames
        // With co-drivers present the elapsed values are measured event by event per driving
        // segment; otherwise only per vehicle from first to last reading.
        val vehicleElapsedMap = getVehicleElapsedMap(events, !coDriverIds.isEmpty())
        var distanceToday = ""
        var engineHoursDifference = ""
        var truckUnitIds = ""
        var odometerEnds = ""
        var vins = ""
        var odometerStarts = ""
        var elapsedEngineHoursText = ""
        var totalEngineHoursText = ""
        var engineHoursStartText = ""
        var engineHoursEndText = ""
        var elapsedDistance = ""
        // Builds one line per vehicle for each header column; the last vehicle's values are
        // appended without a trailing newline.
        while (odometerIterator.hasNext()) {
            var vinText = "N/A"
            val odometer = odometerIterator.next()
            // The last vehicle falls back to an empty VehicleHeaderData when getVehicleElapsedMap
            // has no entry, while the other branch uses zero directly; both give zero distance and
            // hours.
            if (!odometerIterator.hasNext()) {
                truckUnitIds = truckUnitIds + odometer.getVehicleId()
                val vin = odometer.vin
                if (!vin.isEmpty()) {
                    vinText = vin
                }
                vins = vins + vinText
                if (company != null && company.`realmGet$useOdometerOffset`()) {
                    odometerEnds = odometerEnds + getHeaderOdoString(distanceUnitShortString, odometer.getOdometerEnd(), 0.0)
                    odometerStarts = odometerStarts + getHeaderOdoString(distanceUnitShortString, odometer.getOdometerStart(), 0.0)
                } else {
                    odometerEnds = odometerEnds + getHeaderOdoString(distanceUnitShortString, odometer.getOdometerEnd(), 0.0)
                    odometerStarts = odometerStarts + getHeaderOdoString(distanceUnitShortString, odometer.getOdometerStart(), 0.0)
                }
                // Today's distance is floor(end) - floor(start) - floor(personal conveyance
                // distance), e.g. 150.9, 100.2 and 10.7 give 150 - 100 - 10 = 40.
                distanceToday = distanceToday + (Math.floor(odometer.getOdometerEnd()).toInt() -
                    Math.floor(odometer.getOdometerStart()).toInt() -
                    Math.floor(getTodayPCDistance(realm, certification, odometer.getVehicleId(), false)).toInt())
                // Engine hours are cut down to one decimal, e.g. 1234.56 gives 1234.5.
                engineHoursStartText = engineHoursStartText + Math.floor(odometer.getTotalEngineHoursStart() * 10.0) / 10.0
                engineHoursEndText = engineHoursEndText + Math.floor(odometer.totalEngineHoursEnd * 10.0) / 10.0
                elapsedEngineHoursText = elapsedEngineHoursText + Math.floor(odometer.elapsedEngineHours * 10.0) / 10.0
                totalEngineHoursText = totalEngineHoursText + Math.floor(odometer.totalEngineHours * 10.0) / 10.0
                var vehicleData = vehicleElapsedMap[odometer.getVehicleId()]
                if (vehicleData == null) {
                    vehicleData = VehicleHeaderData()
                }
                // Elapsed distance comes from getVehicleElapsedMap, not from the start and end
                // odometers, and is converted to miles when needed before flooring.
                var elapsedKm = vehicleData.elapsedKm
                if (!unitsKm) {
                    elapsedKm = DistanceUnitUtil.kmToMiles(elapsedKm)
                }
                val elapsedHours = vehicleData.elapsedHours
                elapsedDistance = elapsedDistance + Math.floor(elapsedKm).toInt()
                // Elapsed hours are multiplied by 3600000 to milliseconds for the
                // hours-and-minutes label.
                engineHoursDifference =
                    engineHoursDifference + CloseableKt.timeRemainingToHmString((elapsedHours * 3.6E06).toInt().toLong(), false)
                Timber.d(
                    "Elapsed Distance: %s, endOdo: %s, startOdo: %s", elapsedKm, odometer.getOdometerEnd(),
                    odometer.getOdometerStart()
                )
                Timber.d(
                    "Total Engine Difference: %s, startOdo: %s, EndOdo: %s", elapsedHours,
                    odometer.getTotalEngineHoursStart(), odometer.totalEngineHoursEnd
                )
            } else {
                truckUnitIds = truckUnitIds + odometer.getVehicleId() + "\n"
                val vin = odometer.vin
                if (!vin.isEmpty()) {
                    vinText = vin
                }
                vins = vins + vinText + "\n"
                odometerEnds = odometerEnds + getHeaderOdoString(distanceUnitShortString, odometer.getOdometerEnd(), 0.0) + "\n"
                odometerStarts = odometerStarts + getHeaderOdoString(distanceUnitShortString, odometer.getOdometerStart(), 0.0) + "\n"
                engineHoursStartText = engineHoursStartText + Math.floor(odometer.getTotalEngineHoursStart() * 10.0) / 10.0 + "\n"
                engineHoursEndText = engineHoursEndText + Math.floor(odometer.totalEngineHoursEnd * 10.0) / 10.0 + "\n"
                distanceToday = distanceToday + (Math.floor(odometer.getOdometerEnd()).toInt() -
                    Math.floor(odometer.getOdometerStart()).toInt() -
                    Math.floor(getTodayPCDistance(realm, certification, odometer.getVehicleId(), false)).toInt()) + "\n"
                elapsedEngineHoursText = elapsedEngineHoursText + Math.floor(odometer.elapsedEngineHours * 10.0) / 10.0 + "\n"
                totalEngineHoursText = totalEngineHoursText + Math.floor(odometer.totalEngineHours * 10.0) / 10.0 + "\n"
                // A vehicle missing from the elapsed map shows zero distance and zero hours.
                val vehicleData = vehicleElapsedMap[odometer.getVehicleId()]
                var elapsedKm: Double
                if (vehicleData != null) {
                    elapsedKm = vehicleData.elapsedKm
                } else {
                    elapsedKm = 0.0
                }
                if (!unitsKm) {
                    elapsedKm = DistanceUnitUtil.kmToMiles(elapsedKm)
                }
                val elapsedHours = if (vehicleData != null) vehicleData.elapsedHours else 0.0
                engineHoursDifference = engineHoursDifference +
                    CloseableKt.timeRemainingToHmString((elapsedHours * 3.6E06).toInt().toLong(), false) + "\n"
                elapsedDistance = elapsedDistance + Math.floor(elapsedKm).toInt() + "\n"
                Timber.d(
                    "Total Engine Difference: %s, startOdo: %s, EndOdo: %s", elapsedHours,
                    odometer.getTotalEngineHoursStart(), odometer.totalEngineHoursEnd
                )
            }
        }
        // The location text is the Canadian description, or "N/A", followed on a new line by the
        // coordinates.
        if (lastLocation != null) {
            val locationText = StringBuilder()
            if (lastLocation.getLocationDescriptionCA() != null) {
                val locationDescriptionCA = lastLocation.getLocationDescriptionCA()
                var wrappedDescription = ""
                var line = 0
                // Same 15-character wrapping as the notes, e.g. a 20-character description becomes
                // 15 characters, a newline, and the remaining 5.
                while (line <= locationDescriptionCA.length / 15) {
                    if (line != 0) {
                        wrappedDescription = wrappedDescription + "\n"
                    }
                    val lineStart = line * 15
                    line++
                    wrappedDescription = wrappedDescription +
                        locationDescriptionCA.substring(lineStart, Math.min(line * 15, locationDescriptionCA.length))
                }
                locationText.append(wrappedDescription)
            } else {
                locationText.append("N/A")
            }
            // Coordinates use two decimals in the device locale, so 45.4215 becomes 45.42 or 45,42
            // depending on the locale.
            model.currentLocation = locationText.append("\n")
                .append(
                    "(" +
                        String.format(Locale.getDefault(), "%.2f", lastLocation.`realmGet$eventLatitude`()) +
                        ", " +
                        String.format(Locale.getDefault(), "%.2f", lastLocation.`realmGet$eventLongitude`()) +
                        ")"
                ).toString()
        } else {
            model.currentLocation = ""
        }
        model.timezoneOffset = timezoneOffsetFromUTC
        model.trailers = trailersText
        model.totalEngineHoursEnd = engineHoursEndText
        model.truckUnitId = truckUnitIds
        model.vin = vins
        model.odometerStart = odometerStarts
        model.odometerEnd = odometerEnds
        model.totalEngineHoursDifference = engineHoursDifference
        model.elapsedDistance = elapsedDistance
        val startTimeUTC = certification.getStartTimeUTC()
        // A zero start time cannot be shown as a date and is replaced by fixed text; otherwise the
        // day is formatted in the timezone chosen above.
        model.currentDate = if (startTimeUTC != 0L) dayStartToLabel(startTimeUTC, timeZone, "MM/dd/yyyy")
        else "Date/Time Unspecified"
        model.distanceToday = distanceToday
        ParseInstallation.getCurrentInstallation().getInstallationId().replace("-", "")
        certification.`realmGet$eldCertificationID`()
        return model
    }

    /**
     * Sums all values, floors the sum and prints it with the unit text, e.g. ("km", 1234.9, 0.0)
     * gives "1234 km"; with no values the number is 0.
     */
    @JvmStatic
    fun getHeaderOdoString(text:String,vararg values:Double):String{
        var sum = 0.0
        for (element in values) {
            sum += element
        }

        // The CANADA locale fixes how %d is rendered regardless of the device's locale.
        return java.lang.String.format(Locale.CANADA, "%d %s", Math.floor(sum).toInt(),text)
    }

    /**
     * Concatenates the project and app ids into the address of the performance page of the
     * Firebase console; neither id is validated or escaped.
     */
    @JvmStatic
    fun getRootUrl(projectId: String, appId: String): String {
        return "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + appId
    }

    /**
     * Only 64, 128 and 192 get their own label and any other value is shown as universal, e.g.
     * (128, 3) gives "[CONTEXT 3]".
     */
    @JvmStatic
    fun getTagText(tagLabel: Int, index: Int): String {
        val topLabel: String = when (tagLabel) {
            64 -> "[APPLICATION "
            128 -> "[CONTEXT "
            192 -> "[PRIVATE "
            else -> "[UNIVERSAL "
        }
        return "$topLabel$index]"
    }
    /**
     * Returns the absolute difference in milliseconds between the two dates, whichever is later.
     */
    @JvmStatic
    fun getTimeDifference(date1:Date,date2:Date):Long{
        val diff = date1.time - date2.time
        if(diff < 0){
            // Squaring and taking the root turns a negative difference into its magnitude, e.g.
            // 1000 minus 4000 gives 3000.
            return sqrt((diff.toDouble().pow(2.0))).toLong()
        }
        return diff
    }

    /**
     * Returns the personal conveyance distance driven with [vehicleId] on the day of [certification].
     */
    @JvmStatic
    fun getTodayPCDistance(
        realm: Realm,
        certification: LocalELDDailyCertification?,
        vehicleId: String?,
        pcEventsOnly: Boolean
    ): Double {
        // Without a certification or vehicle id, the stored last recorded distance is returned
        // instead of a computed one.
        if (certification != null && vehicleId != null) {
            // This mode reads only type 30 and 31 events and returns the larger of the stored
            // distance and the closed spans.
            if (pcEventsOnly) {
                val query = realm.where(LocalELDEvent::class.java)
                query.equalTo("localEldDailyCertification.uuid", certification.`realmGet$uuid`())
                query.equalTo("vehicle_unitId", vehicleId)
                query.equalTo("eldEventRecordStatusInt", 1)
                query.beginGroup()
                query.`in`("eldEventTypeCodeInt", arrayOf<Int>(30))
                query.or()
                query.`in`("eldEventTypeCodeInt", arrayOf<Int>(31))
                query.endGroup()
                query.sort("eventDateTime")
                val results = query.findAll()
                var pcDistance = 0.0
                var pcStartKm = 0.0
                var startPending = true
                // Only events with a positive odometer take part; a type 31 event opens a span and
                // a type 30 event with clearedSpecialStatus 1 closes it.
                for (event in results) {
                    val km = event.`realmGet$totalVehicleKm`()
                    if (km > 0.0) {
                        if (event.`realmGet$eldEventTypeCodeInt`() == 31) {
                            // While a span is open, another type 31 keeps the first start, so the
                            // span is measured from its earliest reading.
                            if (startPending) {
                                pcStartKm = km
                            }
                            startPending = false
                        } else if (event.`realmGet$eldEventTypeCodeInt`() == 30 && event.`realmGet$clearedSpecialStatus`() == 1) {
                            // A closing reading below the start, or a close without an open start,
                            // adds nothing. Example: 31 at 1000, close at 1025, 31 at 1100, close
                            // at 1110 give 25 + 10 = 35.
                            if (km >= pcStartKm && pcStartKm != 0.0) {
                                pcDistance += km - pcStartKm
                                pcStartKm = 0.0
                            }
                            startPending = true
                        }
                    }
                }
                // The stored value acts as a floor, so a computed distance smaller than the last
                // recorded one is never returned.
                return Math.max(LocalGeneral.getLastRecordedPCDistance(), pcDistance)
            }
            // This mode reads every event of the vehicle so that a span still open at the end can
            // be measured up to the highest other reading.
            val query = realm.where(LocalELDEvent::class.java)
            query.equalTo("localEldDailyCertification.uuid", certification.`realmGet$uuid`())
            query.equalTo("eldEventRecordStatusInt", 1)
            query.equalTo("vehicle_unitId", vehicleId)
            query.sort("eventDateTime")
            val results = query.findAll()
            var pcStartKm = 0.0
            var maxKm = 0.0
            var pcDistance = 0.0
            var startPending = true
            for (event in results) {
                val km = event.`realmGet$totalVehicleKm`()
                if (km > 0.0) {
                    if (event.`realmGet$eldEventTypeCodeInt`() == 31) {
                        if (startPending) {
                            pcStartKm = km
                        }
                        startPending = false
                    } else if (event.`realmGet$eldEventTypeCodeInt`() == 30 && event.`realmGet$clearedSpecialStatus`() == 1) {
                        if (km >= pcStartKm && pcStartKm != 0.0) {
                            pcDistance = km - pcStartKm + pcDistance
                            pcStartKm = 0.0
                        }
                        startPending = true
                    } else if (km > maxKm) {
                        maxKm = km
                    }
                }
            }
            // personal conveyance still in progress at the end of the day
            if (!startPending && pcStartKm != 0.0 && maxKm > pcStartKm) {
                // Example: 31 at 1000 and a later event at 1040 with no close give 1040 - 1000 =
                // 40, added to any closed spans.
                return maxKm - pcStartKm + pcDistance
            }
            return pcDistance
        }
        // Reached only without a certification or vehicle id; neither mode falls back to it when
        // it finds no events.
        return LocalGeneral.getLastRecordedPCDistance()
    }

    /**
     * Returns elapsed odometer and engine hours per vehicle id for a day's events, either per
     * driving segment (dailyEvents true) or per vehicle from first to last reading.
     */
    @JvmStatic
    fun getVehicleElapsedMap(vehicleDayEvents:RealmResults<*>, dailyEvents:Boolean): HashMap<String?, VehicleHeaderData> {

        val map = HashMap<String?, VehicleHeaderData>()
        // Segment mode: walks the events in the order given and closes a segment on a vehicle
        // change or on a type 12 or 14 event with a co-driver.
        if(dailyEvents){
            var lastVehicleId:String? = null
            // -1 marks a value not seen yet in the current segment; addVehicleData ignores
            // non-positive starts and ends and clamps negative spans to zero.
            var aStartKm:Double = -1.0
            var aEndKm:Double = -1.0
            var aStartHour:Double = -1.0
            var aEndHour:Double = -1.0

            // startKm and startHour hold the segment's first reading; later readings count only
            // when they exceed it.
            var startKm:Double = 0.0
            var startHour:Double = 0.0

            vehicleDayEvents.forEach { event ->
                event as LocalELDEvent
                val code = event.eldEventTypeCodeInt
                var vehicleId = event.vehicle_unitId
                // The closing uses the previous vehicle's id and values before they are reset for
                // the new one.
                if(lastVehicleId != null && lastVehicleId != vehicleId){
                    //close the vehicle and reset
                    addVehicleData(map,lastVehicleId!!,aStartKm,aEndKm,aStartHour,aEndHour)
                    startKm = 0.0;startHour=0.0
                    aStartKm = -1.0;aEndKm = -1.0;aStartHour=-1.0;aEndHour=-1.0;
                }

                val km = event.totalVehicleKm
                val hour = event.totalEngineHours
                // The first qualifying reading becomes the segment start and later ones move the
                // end. Example: 100, 150, 180 give start 100, end 180 and 80 elapsed; a reading
                // below 100 is ignored.
                if(km > startKm){
                    if(aStartKm < 0){
                        aStartKm = km
                    }
                    else{
                        aEndKm = km
                    }

                    // lastVehicleId is only set by events with a qualifying reading, so events
                    // without readings do not decide which vehicle is closed.
                    if(startKm==0.0){
                        startKm = km
                    }
                    lastVehicleId = vehicleId

                }
                if(hour > startHour){
                    if(aStartHour < 0){
                        aStartHour = hour
                    }
                    else{
                        aEndHour = hour
                    }

                    if(startHour==0.0){
                        startHour = hour
                    }
                    lastVehicleId = vehicleId
                }
                // The reading of this event is already in the segment, because the readings above
                // are processed before this check.
                val hasCoDriver = event.coDriver != null && event.coDriver.isNotEmpty()

                val isUserDrivingSession = (code == 12 || code == 14)
                // After this closing the segment values restart at -1, so a following closing with
                // no new readings adds 0 and leaves the stored start and end unchanged.
                if(hasCoDriver && isUserDrivingSession){
                    if(lastVehicleId !== null){
                        addVehicleData(map,lastVehicleId!!,aStartKm,aEndKm,aStartHour,aEndHour)
                    }
                    startKm = 0.0;startHour=0.0;
                    aStartKm = -1.0;aEndKm = -1.0;aStartHour=-1.0;aEndHour=-1.0;
                }
            }

            // Closes the last open segment, since no later event triggers it.
            if(lastVehicleId !== null){
                addVehicleData(map,lastVehicleId!!,aStartKm,aEndKm,aStartHour,aEndHour)
            }
        }
        else {
            // Per-vehicle mode: one result per distinct unit id, then each vehicle's events are
            // read in ascending time.
            var vehicles =
                vehicleDayEvents.where().distinct("vehicle_unitId").findAll()
            vehicles.forEach { vehicle ->
                vehicle as LocalELDEvent
                val vehicleId = vehicle.vehicle_unitId
                // The query runs on the given results, so only the passed events are considered,
                // not the whole table.
                var vehicleEventsIter = vehicleDayEvents.where()
                    .equalTo("vehicle_unitId", vehicleId)
                    .sort("eventDateTime", Sort.ASCENDING)
                    .findAll().iterator()

                var vehicleOdoStart = 0.0
                var vehicleHrStart = 0.0
                var vehicleOdoEnd = 0.0
                var vehicleHrEnd = 0.0

                vehicleEventsIter.forEach { event ->
                    event as LocalELDEvent

                    var newKm = event.totalVehicleKm
                    var newHr = event.totalEngineHours
                    // The first positive reading sets the start and the latest positive reading
                    // the end, independently for odometer and engine hours.
                    if(newKm>0.0){
                        if(vehicleOdoStart==0.0) {vehicleOdoStart = newKm}
                        vehicleOdoEnd = newKm
                    }
                    if(newHr>0){
                        if(vehicleHrStart==0.0) {vehicleHrStart = newHr}
                        vehicleHrEnd = newHr
                    }
                }
                val vehicleData = VehicleHeaderData()
                // Odometer values are floored before the difference, e.g. 100.7 and 180.2 give 100
                // and 180 and an elapsed 80; engine hours are not floored.
                vehicleData.startKm = Math.floor(vehicleOdoStart)
                vehicleData.endKm = Math.floor(vehicleOdoEnd)
                vehicleData.elapsedKm = (vehicleData.endKm as Double) - (vehicleData.startKm as Double)

                vehicleData.startHours = vehicleHrStart
                vehicleData.endHours = vehicleHrEnd
                vehicleData.elapsedHours = (vehicleData.endHours as Double) - (vehicleData.startHours as Double)

                map.put(vehicleId,vehicleData)
            }

        }
        return map

    }

        /**
         * The field must declare exactly 4 bytes; any non-zero int reads as true.
         */
        @JvmStatic
        fun readBoolean(parcel: Parcel, position: Int): Boolean {
            checkParcelSize(parcel, position, 4)
            return parcel.readInt() != 0
        }

        /**
         * checkParcelSize throws before reading when the field length is not 4 bytes.
         */
        @JvmStatic
        fun readInt(parcel: Parcel, position: Int): Int {
            checkParcelSize(parcel, position, 4)
            return parcel.readInt()
        }

        /**
         * Longs require an 8-byte field.
         */
        @JvmStatic
        fun readLong(parcel: Parcel, position: Int): Long {
            checkParcelSize(parcel, position, 8)
            return parcel.readLong()
        }

        /**
         * Read the inner IBinder value from a parcel at the given `position`. The value may
         * be null.
         */
        @JvmStatic
        fun readIBinder(parcel: Parcel, position: Int): IBinder? {
            val len = readSize(parcel, position)
            val start = parcel.dataPosition()
            return if (len == 0) null
            else {
                val b = parcel.readStrongBinder()
                // The seek after reading the binder keeps the parcel aligned on the field's
                // declared length.
                parcel.setDataPosition(start + len)
                b
            }
        }



        /**
         * Reads a field length from a header int: when bits 16 to 31 are not all ones they hold
         * the length, e.g. 0x00040002 gives 4; when they are 0xFFFF the length is the next int in
         * the parcel, which this call consumes.
         */
        @JvmStatic
        fun readSize(parcel: Parcel, position: Int) : Int{
            // Masking with 0xFFFF.inv() keeps only the upper 16 bits, and -0x10000 is that mask
            // with every upper bit set, which selects the long-length form.
            return if ((position and 0xFFFF.inv()) != -0x10000) {
                (position shr 16 and 0xFFFF).toChar().code
            } else {
                parcel.readInt()
            }
        }

        /**
         * Skips a field by its declared length, so unknown fields are passed over without being
         * parsed.
         */
        @JvmStatic
        fun skipUnknownField(parcel:Parcel,position:Int){
            val size = readSize(parcel, position)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        /**
         * Reads an object header, checks it and returns the offset where the object ends; pass
         * that offset to ensureAtEnd after reading the fields.
         */
        @JvmStatic
        fun validateObjectHeader(parcel: Parcel): Int{
            // The length is decoded before the header is checked, so a header in the long-length
            // form consumes one more int even when it is then rejected.
            val header = parcel.readInt()

            val size = readSize(parcel, header)
            val start = parcel.dataPosition()
            // toChar keeps the low 16 bits of the header, which must equal 20293; anything else
            // throws.
            return if (header.toChar().code != 20293) {
                throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
            } else {
                val end = start + size
                // end below start means start + size overflowed; end beyond dataSize means the
                // declared object would run past the parcel.
                if (end < start || end > parcel.dataSize()) {
                    throw SafeParcelReader.ParseException("Size read is invalid start=$start end=$end", parcel)
                }
                end
            }
        }
        /**
         * Delegates to Drawable.setTint, which applies the color as the drawable's tint.
         */
        @JvmStatic
        fun setTint(drawable: Drawable, tint: Int) {
            drawable.setTint(tint)
        }
        /**
         * Compares the given value with size directly, without decoding a header; callers pass a
         * length they have already read.
         */
        @JvmStatic
        fun checkSizeEquals(parcel: Parcel, position: Int, size: Int) {
            if (position != size) {
                throw SafeParcelReader.ParseException(
                    "Expected size " + size + " got " + position + " (0x" + Integer.toHexString(
                        position
                    ) + ")",
                    parcel
                )
            }
        }

        /**
         * Decodes the field length from the header and throws when it differs from size, naming
         * the length found in decimal and hex.
         */
        @JvmStatic
        fun checkParcelSize(parcel: Parcel, position: Int, size: Int) {
            val actualSize = readSize(parcel, position)
            if (actualSize != size) {
                throw SafeParcelReader.ParseException(
                    "Expected size " + size + " got " + actualSize + " (0x" + Integer.toHexString(
                        actualSize
                    ) + ")", parcel
                )
            }
        }
    }

    /**
     * Only objects with classId 28 get the custom text; all others use the default
     * Object.toString.
     */
    override fun toString(): String {
        if (classId != 28) {
            return super.toString()
        }

        // The text is "Converter[" plus the supported type's class name, or "null" when there is
        // none, and "]".
        return "Converter" + "[" + (if (supportedType == null) "null" else supportedType.name) + "]"
    }

    /**
     * The abstract members below have no code here; each concrete subclass supplies them, and
     * because positiveNext and negativeNext are typed as Objects, one instance can refer to the
     * next one to show.
     */
    abstract val responseCode: Int
    abstract val isSuccess: Boolean
    abstract val title: String?
    abstract fun getIsShowCloseBtn(): Boolean
    abstract val positiveBtnText: String?
    abstract val negativeBtnText: String?
    abstract val negativeNext: Objects?
    abstract val positiveNext: Objects?
    abstract val msg: String?
    abstract fun setAllCaps(allCaps: Boolean)
    abstract fun getFilters(filters: Array<out InputFilter>): Array<InputFilter>
    abstract fun wrapTransformationMethod(source: TransformationMethod?): TransformationMethod?
    abstract val isEnabled: Boolean
    abstract fun setEnabled(b: Boolean)
    abstract val viewEdge: Int

    /**
     * Subclasses return an animator for the given view and height; the caller receives it and
     * decides when it starts.
     */
    abstract fun getViewTranslationAnimator(
            view: View?,
            viewHeight: Int
    ): ViewPropertyAnimator

    /**
     * Subclasses compute an int from the view and its margin layout parameters; both arguments may
     * be null.
     */
    abstract fun getSize(view: View?, container: ViewGroup.MarginLayoutParams?): Int
}

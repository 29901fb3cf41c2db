// Library internals that R8 merged into Objects, moved out of the build (pom.xml exclusion list):
// DrawableCompat's reflective layout-direction and wrap/clearColorFilter helpers, TooltipCompat's
// handler, material's corner treatment and parent elevation, CallbackToFutureAdapter.launchFuture,
// room's TableInfo readers, sentry's SentryBaseEvent serializer, the gms dynamite class loader and
// joda-time's Converter/zone-name internals. They touch private or internal library members;
// nothing in the app calls them.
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
import androidx.appcompat.widget.TooltipCompat.Api26Impl
import androidx.appcompat.widget.TooltipCompatHandler
import androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture
import androidx.core.graphics.PaintCompat.Api23Impl
import androidx.core.graphics.drawable.TintAwareDrawable
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.core.graphics.drawable.WrappedDrawableApi21
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.util.TableInfo
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.shape.CornerTreatment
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
import okio.AsyncTimeout.Watchdog
import org.joda.time.Chronology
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
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.viewbinding.ViewBindings
import kotlin.math.round

abstract class ObjectsLibraryInternals(val classId: Int) : Converter {
    companion object {
        /**
         * Null until looked up, and left null when the lookup fails. The paired Fetched flag tells
         * "not yet tried" apart from "tried and missing". The set pair below works the same way.
         * These fields are shared by every caller in the process.
         */
        @JvmField var sGetLayoutDirectionMethod: Method? = null
        @JvmField var sGetLayoutDirectionMethodFetched = false
        @JvmField var sSetLayoutDirectionMethod: Method? = null
        @JvmField var sSetLayoutDirectionMethodFetched = false
        /**
         * Filled in by getDynamiteClassLoader from the loader thread's context class loader. Once
         * it is non-null, every later call returns it without searching for threads.
         */
        @JvmField var dynamiteClassLoader: ClassLoader? = null
        /**
         * The GmsDynamite thread that getDynamiteClassLoader found or started. It is kept so that
         * later calls can skip the thread-group search.
         */
        @JvmField var dynamiteLoaderThread: Thread? = null

        /**
         * Below API 23, clearing the outer drawable is followed by clearing every inner drawable
         * that the wrapper, inset or container holds, recursively.
         */
        @JvmStatic fun clearColorFilter(drawable: Drawable) {
            // From API 23 only the outer drawable is cleared. The recursion into inner drawables
            // below runs only on older versions.
            if (Build.VERSION.SDK_INT >= 23) {
                drawable.clearColorFilter()
            } else {
                drawable.clearColorFilter()
                // The !! on the inner drawable means that an inset with no inner drawable throws
                // NullPointerException instead of being skipped.
                if (drawable is InsetDrawable) {
                    val insetDrawable = drawable as InsetDrawable
                    ObjectsLibraryInternals.clearColorFilter(insetDrawable.getDrawable()!!)
                } else if (drawable is WrappedDrawable) {
                    val wrappedDrawable = drawable as WrappedDrawableApi21
                    ObjectsLibraryInternals.clearColorFilter(wrappedDrawable.mDrawable!!)
                } else if (drawable is DrawableContainer) {
                    // The children of a container live in its constant state. A null state means
                    // there is nothing further to clear.
                    val drawableContainerState =
                        drawable.getConstantState() as DrawableContainer.DrawableContainerState?
                    if (drawableContainerState != null) {
                        val childCount = drawableContainerState.childCount
                        // Null child slots are skipped. Every other child is cleared through this
                        // same method, so containers nested inside wrappers or insets are reached
                        // at any depth.
                        for (i in 0 until childCount) {
                            val childDrawable = drawableContainerState.getChild(i)
                            if (childDrawable != null) {
                                ObjectsLibraryInternals.clearColorFilter(childDrawable)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Type 1 is cut, and 0 or any other value is rounded.
         */
        @JvmStatic
        fun createCornerTreatment(type: Int): CornerTreatment {
            // Each call returns a new instance. For example, type 2 or -1 falls to the else branch
            // and also yields a RoundedCornerTreatment.
            return when(type) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }


    @JvmStatic
    fun getLayoutDirection(drawable: Drawable): Int {
        // From API 23 the framework method is called directly. Below it, the hidden method is
        // looked up by reflection once per process.
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.getLayoutDirection(drawable)
        } else {
            if (!sGetLayoutDirectionMethodFetched) {
                try {
                    sGetLayoutDirectionMethod =
                        Drawable::class.java.getDeclaredMethod("getLayoutDirection", *arrayOfNulls<Class<*>?>(0))
                    // Setting isAccessible allows the call to go through even if the method is not
                    // public.
                    sGetLayoutDirectionMethod!!.isAccessible = true
                } catch (e: NoSuchMethodException) {
                    Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e)
                }

                // Marked as fetched even when the lookup failed, so a missing method is not
                // searched for again.
                sGetLayoutDirectionMethodFetched = true
            }

            // This line is also reached after a failed lookup. In that case the method skips the
            // call and falls through to return 0.
            if (sGetLayoutDirectionMethod != null) {
                try {
                    // The result is cast to Int. A null or non-Integer result throws inside the
                    // try and is handled by the catch below, like any invocation failure.
                    return sGetLayoutDirectionMethod!!.invoke(drawable, *arrayOfNulls(0)) as Int
                } catch (e: Exception) {
                    Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e)
                    // After one failed call the method is dropped, and every later call returns 0,
                    // which is View.LAYOUT_DIRECTION_LTR.
                    sGetLayoutDirectionMethod = null
                }
            }

            return 0
        }
    }


    /**
     * Returns whether the direction was applied. From API 23 the framework call's result is passed
     * through. Below API 23 the result is true only after a reflective call that did not throw.
     */
    @JvmStatic
    fun setLayoutDirection(drawable: Drawable, layoutDirection: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            Api23Impl.setLayoutDirection(drawable, layoutDirection)
        } else {
            if (!sSetLayoutDirectionMethodFetched) {
                try {
                    // The parameter type is the primitive int, which matches
                    // setLayoutDirection(int). The boxed Integer class would not match, and the
                    // lookup would fail.
                    sSetLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod("setLayoutDirection", Int::class.javaPrimitiveType)
                    sSetLayoutDirectionMethod!!.isAccessible = true
                } catch (e: NoSuchMethodException) {
                    Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e)
                }

                // Looked up at most once; the same caching as getLayoutDirection applies.
                sSetLayoutDirectionMethodFetched = true
            }

            if (sSetLayoutDirectionMethod != null) {
                try {
                    // layoutDirection is boxed for invoke, and reflection unboxes it again for the
                    // int parameter.
                    sSetLayoutDirectionMethod!!.invoke(drawable, layoutDirection)
                    return true
                } catch (e: Exception) {
                    Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e)
                    // After one failed call, later calls skip reflection and return false.
                    sSetLayoutDirectionMethod = null
                }
            }

            // False covers both a method that was never found and one that was dropped after a
            // failed call.
            false
        }
    }

    /**
     * Runs [block] in a coroutine on [context] and exposes its result as a future.
     */
    @JvmStatic
    fun launchFuture(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): SafeFuture<*> {
        // The coroutine is launched as soon as getFuture runs the lambda. The future then
        // completes with block's return value, or fails with whatever block throws.
        return CallbackToFutureAdapter.getFuture<Any?> { completer ->
            CoroutineScope(context).launch(start = CoroutineStart.DEFAULT) {
                try {
                    // Catching Throwable sends every failure into the future, including a
                    // CancellationException thrown from block. Such a failure is not passed on to
                    // the scope.
                    completer.set(block())
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
        } as SafeFuture<*>
    }
        /**
         * Reads rows from the cursor's current position to its end, then sorts them by the type's
         * natural order.
         */
        @JvmStatic
        fun readForeignKeyFieldMappings(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
            // Column indexes are looked up once, before the loop, and reused for each row.
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            return buildList {
                // Each row becomes one ForeignKeyWithSequence, built in the constructor's order of
                // from, id, seq and to. A cursor with no rows left gives an empty list.
                while (cursor.moveToNext()) {
                    add(
                        TableInfo.ForeignKeyWithSequence(
                            cursor.getString(fromColumnIndex),
                            cursor.getInt(idColumnIndex),
                            cursor.getInt(seqColumnIndex),
                            cursor.getString(toColumnIndex)
                        )
                    )
                }
            }.sorted()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndex(database: FrameworkSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
            // use closes the cursor on every way out: the early null return, the normal return and
            // a thrown exception.
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // If any of the four columns is missing, the method returns null instead of an
                // index with gaps.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                // TreeMap keyed by seqno keeps columns and orders in index order, whatever order
                // the rows arrive in.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Rows with a negative cid name no table column and are skipped.
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seq = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // desc is read as an int. Any positive value marks a descending column, and 0
                    // marks an ascending one. For example, an index on (a, b DESC) gives orders
                    // [ASC, DESC].
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    // Both maps are written with the same key. A repeated seqno therefore
                    // overwrites both entries together, and columns and orders always stay the
                    // same length.
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                // The values of a TreeMap come out in ascending key order. For example, rows with
                // seqno 1 and then 0 still give their columns in the order 0, 1.
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                return TableInfo.Index(name, unique, columns, orders)
            }
        }

        /**
         * Wraps [drawable] in a [WrappedDrawableApi21] below API 23, unless it already supports tinting.
         *
         * @param drawable Drawable to wrap.
         * @return the drawable itself, or a wrapper around it.
         */
        @JvmStatic
        fun wrap(drawable: Drawable): Drawable {
            var wrapped = drawable
            if (Build.VERSION.SDK_INT >= 23 || wrapped is TintAwareDrawable) {
                // Let the framework handle tinting
            } else {
                // The steps run in this order: an empty wrapper is created, it gets a fresh
                // mutable state, and then it receives the drawable to wrap.
                wrapped = WrappedDrawableApi21()
                wrapped.mState = wrapped.mutateConstantState()
                wrapped.setWrappedDrawable(drawable)
                // This static lookup runs on every wrap below API 23, and its return value is not
                // used here.
                WrappedDrawableApi21.findAndCacheIsProjectedDrawableMethod()
            }
            // Callers must keep using the returned drawable, because below API 23 it is a
            // different object from the argument.
            return wrapped
        }
        @JvmStatic
        fun setTooltipText(view: View?, tooltipText: CharSequence?) {
            // Below API 26, a tooltip still pending for this view is cancelled first.
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 the framework tooltip is used, and the pending and active handlers
                // are not touched.
                Api26Impl.setTooltipText(view!!, tooltipText)
            } else {
                val sPendingHandler: TooltipCompatHandler? = TooltipCompatHandler.sPendingHandler
                if (sPendingHandler != null && sPendingHandler.mAnchor === view) {
                    TooltipCompatHandler.setPendingHandler(null)
                }
                // Null or empty text removes the tooltip. An active tooltip anchored to this view
                // is hidden, and the long-click and hover listeners are removed.
                if (TextUtils.isEmpty(tooltipText)) {
                    val sActiveHandler: TooltipCompatHandler? = TooltipCompatHandler.sActiveHandler
                    if (sActiveHandler != null && sActiveHandler.mAnchor === view) {
                        sActiveHandler.hide()
                    }
                    view!!.setOnLongClickListener(null)
                    // Passing null to setOnLongClickListener can still leave the view
                    // long-clickable, so the flag is cleared afterwards.
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    // The result is not kept; only the constructor's effect on the view matters.
                    TooltipCompatHandler(view, tooltipText)
                }
            }
        }
        /**
         * Sums the elevation of every ancestor View. updateZ runs only when that sum changed.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, materialShapeDrawable: MaterialShapeDrawable) {
            // Without an overlay provider, or with the overlay disabled, the stored parent
            // elevation is left untouched.
            val elevationOverlayProvider = materialShapeDrawable.drawableState.elevationOverlayProvider
            if (elevationOverlayProvider != null && elevationOverlayProvider.elevationOverlayEnabled) {
                var parentAbsoluteElevation = 0f
                var viewParent = view.parent
                // The walk stops at the first parent that is not a View, so only View ancestors
                // count. For example, ancestors with elevations 4 and 2 give a sum of 6.
                while (viewParent is View) {
                    parentAbsoluteElevation += (viewParent as View).elevation
                    viewParent = viewParent.getParent()
                }
                // This is an exact float comparison. Any difference triggers updateZ, while an
                // unchanged sum skips it.
                if (materialShapeDrawable.drawableState.parentAbsoluteElevation != parentAbsoluteElevation) {
                    materialShapeDrawable.drawableState.parentAbsoluteElevation = parentAbsoluteElevation
                    materialShapeDrawable.updateZ()
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun serialize(sentryBase:SentryBaseEvent, writer: JsonObjectWriter, logger: ILogger){
      // Fields are written in a fixed order. Each optional field is written only when it is
      // non-null. tags, breadcrumbs and extra are also skipped when they are empty.
      sentryBase.let {
          if (it.eventId != null) {
              // name() sets the key that the next value() call writes under, so each pair must
              // stay adjacent.
              writer.name("event_id")
              writer.value(logger, it.eventId)
          }
          // contexts is the one field written with no null check, so the output always contains a
          // contexts key.
          writer.name("contexts").value(logger, it.contexts)
          if (it.sdk != null) {
              writer.name("sdk").value(logger, it.sdk)
          }
          if (it.request != null) {
              writer.name("request").value(logger, it.request)
          }
          if (it.tags != null && !it.tags.isEmpty()) {
              writer.name("tags").value(logger, it.tags)
          }
          if (it.release != null) {
              // Plain string fields such as release use value(String). Object and collection
              // fields go through value(logger, ...).
              writer.name("release").value(it.release)
          }
          if (it.environment != null) {
              writer.name("environment").value(it.environment)
          }
          if (it.platform != null) {
              writer.name("platform").value(it.platform)
          }
          if (it.user != null) {
              writer.name("user").value(logger, it.user)
          }
          if (it.serverName != null) {
              writer.name("server_name").value(it.serverName)
          }
          if (it.dist != null) {
              writer.name("dist").value(it.dist)
          }
          if (it.breadcrumbs != null
              && !it.breadcrumbs.isEmpty()
          ) {
              writer.name("breadcrumbs").value(logger, it.breadcrumbs)
          }
          if (it.debugMeta != null) {
              writer.name("debug_meta").value(logger, it.debugMeta)
          }
          if (it.extra != null && !it.extra.isEmpty()) {
              writer.name("extra").value(logger, it.extra)
          }
      }

        }
        /**
         * Synchronized on the companion, so only one caller at a time finds or creates the loader
         * thread. A cached loader is returned without further work.
         */
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (dynamiteClassLoader == null) {
                // A local copy is used, so the field is assigned only once a search has finished.
                var threadClone: Thread? = dynamiteLoaderThread
                if (threadClone == null) {
                    // The "dynamiteLoader" group is looked for under the main thread's group and
                    // created there if missing. A new group always gets a new "GmsDynamite"
                    // thread.
                    val topThreadGroup = Looper.getMainLooper().thread.threadGroup
                    // If the main thread has no group, threadClone stays null and the method
                    // returns null without caching anything.
                    if (topThreadGroup != null) {
                        // Locking Void's class object means the group search cannot run at the
                        // same time as any other code that locks that same object.
                        synchronized(Void::class.java) {
                            try {
                                // The array is sized from activeGroupCount and then filled by
                                // enumerate. Enumerate also descends into subgroups, so a
                                // dynamiteLoader group nested deeper is found too.
                                val numGroups = topThreadGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(numGroups)
                                topThreadGroup.enumerate(groups)
                                run {
                                    var dynaThreadGroup: ThreadGroup? = null
                                    for (i in 0 until numGroups) {
                                        if ("dynamiteLoader" == groups[i]!!.name) {
                                            dynaThreadGroup = groups[i]
                                            break
                                        }
                                    }
                                    var bIsNewThreadGroup = false
                                    if (dynaThreadGroup == null) {
                                        dynaThreadGroup = ThreadGroup(topThreadGroup, "dynamiteLoader")
                                        bIsNewThreadGroup = true
                                    }
                                    if (bIsNewThreadGroup) {
                                        // The new thread is a Watchdog named GmsDynamite inside
                                        // the dynamiteLoader group. Its context class loader is
                                        // cleared before start.
                                        threadClone = Watchdog(dynaThreadGroup, "GmsDynamite")
                                        // New threads start with a null context class loader.
                                        threadClone!!.contextClassLoader = null
                                        threadClone!!.start()
                                    } else {
                                        // An existing group is searched by name for a GmsDynamite
                                        // thread. Enumerate also lists the threads in its
                                        // subgroups.
                                        val numThreads = dynaThreadGroup.activeCount()
                                        val threads = arrayOfNulls<Thread>(
                                            numThreads
                                        )
                                        dynaThreadGroup.enumerate(threads)
                                        for (i in 0 until numThreads) {
                                            if ("GmsDynamite" == threads[i]!!.name) {
                                                threadClone = threads[i]
                                                break
                                            }
                                        }
                                        // If the group exists but holds no such thread, one is
                                        // started the same way as for a new group.
                                        if (threadClone == null) {
                                            threadClone = Watchdog(dynaThreadGroup, "GmsDynamite")
                                            threadClone!!.contextClassLoader = null
                                            threadClone!!.start()
                                        }
                                    }
                                }
                            } catch (monkeysHaveTinyHands: SecurityException) {
                                // A SecurityException during the search is logged and then
                                // swallowed. threadClone keeps whatever it held at that point,
                                // which may be null.
                                Log.w(
                                    "DynamiteLoaderV2CL",
                                    "Failed to enumerate thread/threadgroup " + monkeysHaveTinyHands.message
                                )
                            }
                        }
                        // This is stored even when null. That is harmless, because a later call
                        // then runs the search again.
                        dynamiteLoaderThread = threadClone
                    }
                    // With no thread there is no loader to read. Null is returned, and the next
                    // call starts over.
                    if (threadClone == null) {
                        dynamiteClassLoader = null
                        return dynamiteClassLoader
                    }
                }
                // Locks the loader thread while reading its context class loader.
                synchronized(threadClone!!) {
                    try {
                        // After a fresh search the field was just set to threadClone, so the same
                        // thread is read. Threads started above have a null context class loader,
                        // so the cached loader stays null, and later calls repeat the read.
                        dynamiteClassLoader = dynamiteLoaderThread!!.contextClassLoader
                        // This only leaves the synchronized block. Control then continues to the
                        // final return.
                        return@synchronized
                    } catch (monkeysHaveTinyHands: SecurityException) {
                        Log.w(
                            "DynamiteLoaderV2CL",
                            "Failed to get thread context classloader " + monkeysHaveTinyHands.message
                        )
                    }
                }
            }
            return dynamiteClassLoader
        }
    }

    /**
     * The argument is ignored. Every object yields the ISO chronology in the default time zone.
     */
    open fun getChronology(o: Any?): Chronology {
        val zoneNames = DateTimeUtils.cZoneNames
        return ISOChronology.getInstance()
    }

    /**
     * The argument is ignored. Every object converts to the current wall-clock time in
     * milliseconds.
     */
    open fun getInstantMillis(o: Any?): Long {
        val zoneNames = DateTimeUtils.cZoneNames
        return System.currentTimeMillis()
    }
}

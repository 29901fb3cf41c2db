// Library internals that R8 merged into LogUtils, moved out of the build (pom.xml exclusion list):
// the abstract/open members of library base classes (joda-time Chronology, ViewDragHelper.Callback,
// WindowInsetsControllerCompat.Impl, material CornerTreatment, ...), kotlinx.coroutines' internal
// Channel factory, kotlin's internal ListBuilder.build, pdfbox's PDType1FontEmbedder.buildFontDescriptor,
// sentry's DefaultScopesLifecycleToken close, SentryBaseEvent deserializer and ViewHierarchyNode.fromView,
// material's BadgeUtils.detachBadgeDrawable, and WorkManager's Data/NetworkRequest converters
// (fromByteArray readValue, toByteArrayInternalV1, writeEntry, toNetworkRequest).
// Nothing in the app calls them.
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
import androidx.work.TAG
import androidx.work.impl.utils.NetworkRequestCompat
import androidx.work.impl.utils.createNetworkRequestCompat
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
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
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
import kotlin.collections.builders.ListBuilder
import com.brilelia.eld.util.CloseableKt.Companion.newConcurrentHashMap
import com.brilelia.eld.util.res
import com.brilelia.eld.util.CloseableKt.Companion.becomeBackground
import androidx.viewbinding.ViewBindings.findChildViewById
import com.brilelia.eld.util.getValidSystemTime
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import org.joda.time.DateTimeField
import org.joda.time.DateTimeZone
import org.joda.time.DurationField
import rx.functions.Actions
import timber.log.Timber
import com.google.android.gms.common.util.PlatformVersion

/**
 * Declares overridable defaults and abstract members that subclasses must supply; the static
 * helpers in the companion object use no instance state.
 */
abstract class LogUtils {

    constructor()

    /**
     * The Int argument is ignored; this constructor behaves like the no-argument one.
     */
    constructor(value: Int)

    /**
     * The open members below return null, 0 or false, or do nothing, so a subclass overrides only
     * the ones it needs.
     */
    open fun getDeviceCacheFlag(): String? {
        return null
    }

    open fun getMetadataFlag(): String? {
        return null
    }

    open fun getViewHorizontalDragRange(view: View): Int {
        return 0
    }

    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    open fun isAppearanceLightStatusBars(): Boolean {
        return false
    }

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    open fun setAppearanceLightNavigationBars(isLight: Boolean) {}

    open fun setAppearanceLightStatusBars(isLight: Boolean) {}

    /**
     * Every abstract field and duration accessor from here down must be implemented by each
     * concrete subclass, with no default behind them.
     */
    abstract fun centuries(): DurationField

    abstract fun centuryOfEra(): DateTimeField

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    abstract fun clockhourOfDay(): DateTimeField

    abstract fun clockhourOfHalfday(): DateTimeField

    abstract fun dayOfMonth(): DateTimeField

    abstract fun dayOfWeek(): DateTimeField

    abstract fun dayOfYear(): DateTimeField

    abstract fun days(): DurationField

    abstract fun era(): DateTimeField

    abstract fun eras(): DurationField

    abstract fun getCornerPath(shapePath: ShapePath, angle: Float, size: Float)

    abstract fun getDateTimeMillis(millisOfDay: Int): Long

    /**
     * The overload taking year, month and day works alongside the one taking only millisOfDay;
     * each implementation defines both.
     */
    abstract fun getDateTimeMillis(year: Int, month: Int, day: Int, millisOfDay: Int): Long

    abstract fun getZone(): DateTimeZone

    abstract fun halfdayOfDay(): DateTimeField

    abstract fun halfdays(): DurationField

    abstract fun hourOfDay(): DateTimeField

    abstract fun hourOfHalfday(): DateTimeField

    abstract fun hours(): DurationField

    abstract fun millis(): DurationField

    abstract fun millisOfDay(): DateTimeField

    abstract fun millisOfSecond(): DateTimeField

    abstract fun minuteOfDay(): DateTimeField

    abstract fun minuteOfHour(): DateTimeField

    abstract fun minutes(): DurationField

    abstract fun monthOfYear(): DateTimeField

    abstract fun months(): DurationField

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float)

    abstract fun secondOfDay(): DateTimeField

    abstract fun secondOfMinute(): DateTimeField

    abstract fun seconds(): DurationField

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    abstract fun weekOfWeekyear(): DateTimeField

    abstract fun weeks(): DurationField

    abstract fun weekyear(): DateTimeField

    abstract fun weekyearOfCentury(): DateTimeField

    abstract fun weekyears(): DurationField

    /**
     * Both withUTC and withZone return a LogUtils, so implementations hand back an instance of
     * this same abstract type.
     */
    abstract fun withUTC(): LogUtils

    abstract fun withZone(zone: DateTimeZone): LogUtils

    abstract fun year(): DateTimeField

    abstract fun yearOfCentury(): DateTimeField

    abstract fun yearOfEra(): DateTimeField

    abstract fun years(): DurationField

    abstract fun perform()

    companion object {
        // capacity: -2 buffered, -1 conflated, 0 rendezvous, MAX_VALUE unlimited;
        // onBufferOverflow: 1 suspend, otherwise drop
        @JvmStatic
        fun Channel(capacity: Int = 0, onBufferOverflow: Int = 1): BufferedChannel<Any?> {
            // Traces: Channel() gives BufferedChannel(0), Channel(-2) gives BufferedChannel at the
            // default capacity, Channel(-2, 2) gives ConflatedBufferedChannel(1, 2), and
            // Channel(5, 2) gives ConflatedBufferedChannel(5, 2).
            return when (capacity) {
                -2 -> if (onBufferOverflow == 1) {
                    BufferedChannel(Channel.Factory.CHANNEL_DEFAULT_CAPACITY)
                } else {
                    ConflatedBufferedChannel(1, onBufferOverflow)
                }

                -1 -> {
                    // A conflated channel accepts only the default overflow argument; the drop
                    // mode is fixed on the next line.
                    if (onBufferOverflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    ConflatedBufferedChannel(1, 2)
                }

                0 -> if (onBufferOverflow == 1) {
                    BufferedChannel(0)
                } else {
                    ConflatedBufferedChannel(1, onBufferOverflow)
                }

                // An unlimited capacity ignores onBufferOverflow, since the buffer never fills.
                Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE)

                else -> if (onBufferOverflow == 1) {
                    BufferedChannel(capacity)
                } else {
                    ConflatedBufferedChannel(capacity, onBufferOverflow)
                }
            }
        }

        @JvmStatic
        fun build(builder: ListBuilder<*>): ListBuilder<*> {
            // A non-null backing marks this builder as a view into another list; building such a
            // view throws.
            if (builder.backing != null) {
                throw IllegalStateException()
            }
            // checkIsMutable throws when the builder is already read-only, so calling build twice
            // on the same builder fails.
            builder.checkIsMutable()
            builder.isReadOnly = true
            // An empty builder is swapped for the shared Empty list, so every empty result is the
            // same instance.
            return if (builder.length > 0) builder else ListBuilder.Empty
        }

        @JvmStatic
        fun buildFontDescriptor(metrics: FontMetrics): PDFontDescriptor {
            // Only the encoding scheme "FontSpecific" counts as symbolic; it drives the two flag
            // bits below.
            val isSymbolic: Boolean = metrics.getEncodingScheme().equals("FontSpecific")

            val fontDescriptor: PDFontDescriptor = PDFontDescriptor()
            val dict: COSDictionary = fontDescriptor.getCOSObject()

            // basefont
            val fontName: String? = metrics.getFontName()
            // A font with no name passes null to setItem, which in pdfbox removes the entry
            // instead of storing one.
            val name: COSName? = if (fontName != null) COSName.getPDFName(fontName) else null
            dict.setItem(COSName.FONT_NAME, name)

            // font family
            val fontFamily: String? = metrics.getFamilyName()
            val familyName: COSString? = if (fontFamily != null) COSString(fontFamily) else null
            dict.setItem(COSName.FONT_FAMILY, familyName)

            // The two calls set exactly one of the symbolic and nonsymbolic flags, never both.
            fontDescriptor.setFlagBit(32, !isSymbolic)
            fontDescriptor.setFlagBit(4, isSymbolic)

            // font bounding box
            val r: PDRectangle = PDRectangle(metrics.getFontBBox())
            dict.setItem(COSName.FONT_BBOX, r.cosArray)

            // italic angle
            val italicAngle: Float = metrics.getItalicAngle()
            dict.setFloat(COSName.ITALIC_ANGLE, italicAngle)

            // ascent
            val ascent: Float = metrics.getAscender()
            dict.setFloat(COSName.ASCENT, ascent)

            // descent
            val descent: Float = metrics.getDescender()
            dict.setFloat(COSName.DESCENT, descent)

            // capHeight
            var xHeight: Float = metrics.getCapHeight()
            dict.setFloat(COSName.CAP_HEIGHT, xHeight)
            // Cap height goes both into the dictionary and through the setter, so either read path
            // sees it.
            fontDescriptor.setCapHeight(xHeight)

            // xHeight
            xHeight = metrics.getXHeight()
            // The variable reused here now holds the x-height, not the cap height written above.
            dict.setFloat(COSName.XHEIGHT, xHeight)

            // average width of all glyphs with a positive width
            var stemV: Float = 0f
            var count: Float = 0f
            // Only positive advance widths count toward the average; for widths 500, 0 and 300 the
            // sum 800 is divided by 2, giving 400.
            for (cm: CharMetric in metrics.getCharMetrics()) {
                val w: Float = cm.getWx()
                if (w > 0) {
                    stemV += w
                    ++count
                }
            }
            // When no glyph has a positive width the sum stays 0 and no division runs, so
            // AVG_WIDTH is written as 0 rather than NaN.
            if (stemV > 0) {
                stemV /= count
            }
            dict.setFloat(COSName.AVG_WIDTH, stemV)

            val charset: String? = metrics.getCharacterSet()
            val charSet: COSString? = if (charset != null) COSString(charset) else null
            dict.setItem(COSName.CHAR_SET, charSet)

            val stemH: Float = 0f
            // STEM_V is always written as 0, whatever the metrics hold.
            dict.setFloat(COSName.STEM_V, stemH)

            return fontDescriptor
        }

        @JvmStatic
        fun closeFinally(token: DefaultScopesStorage.DefaultScopesLifecycleToken?, cause: Throwable?) {
            // With no earlier failure, an AutoCloseable token is closed and any error from close
            // propagates; any other token, null included, ends in an exception.
            if (cause == null) {
                if (token is AutoCloseable) {
                    token.close()
                    return
                }
                if ((token as Any?) !is ExecutorService) {
                    throw IllegalArgumentException()
                }
                throw NullPointerException()
            }
            // When a failure is already in flight, a close error is attached to it as suppressed,
            // so the original failure stays the one that surfaces; a null token skips close.
            try {
                token?.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun deserializeValue(
            baseEvent: SentryBaseEvent,
            nextName: String,
            reader: JsonObjectReader,
            logger: ILogger
        ): Boolean {
            // Returns true when the field name was consumed here and false otherwise, leaving
            // unknown names for the caller to read or skip.
            when (nextName) {
                "debug_meta" -> {
                    baseEvent.debugMeta =
                        reader.nextOrNull<DebugMeta>(logger, DebugMeta.Deserializer())
                    return true
                }

                "server_name" -> {
                    baseEvent.serverName = reader.nextStringOrNull()
                    return true
                }

                "contexts" -> {
                    val contexts: Contexts = Contexts.Deserializer().deserialize(reader, logger)
                    // Contexts are merged into the event's existing map with putAll, not replaced,
                    // so keys already present and absent from the JSON survive.
                    baseEvent.contexts.putAll(contexts)
                    return true
                }

                "environment" -> {
                    baseEvent.environment = reader.nextStringOrNull()
                    return true
                }

                "breadcrumbs" -> {
                    baseEvent.breadcrumbs = reader.nextListOrNull<Breadcrumb>(
                        logger,
                        Breadcrumb.Deserializer()
                    )
                    return true
                }

                "sdk" -> {
                    baseEvent.sdk = reader.nextOrNull<SdkVersion?>(logger, SdkVersion.Deserializer())
                    return true
                }

                "dist" -> {
                    baseEvent.dist = reader.nextStringOrNull()
                    return true
                }

                "tags" -> {
                    // Tags are read as a plain map and passed through newConcurrentHashMap before
                    // being stored.
                    baseEvent.tags =
                        newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, String>?)
                    return true
                }

                "user" -> {
                    baseEvent.user = reader.nextOrNull<User>(logger, User.Deserializer())
                    return true
                }

                "extra" -> {
                    baseEvent.extra =
                        newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, Any?>?)
                    return true
                }

                "event_id" -> {
                    baseEvent.eventId =
                        reader.nextOrNull<SentryId>(logger, SentryId.Deserializer())
                    return true
                }

                "release" -> {
                    baseEvent.release = reader.nextStringOrNull()
                    return true
                }

                "request" -> {
                    baseEvent.request =
                        reader.nextOrNull<Request>(logger, Request.Deserializer())
                    return true
                }

                "platform" -> {
                    baseEvent.platform = reader.nextStringOrNull()
                    return true
                }
                else -> return false
            }
        }

        @JvmStatic
        fun detachBadgeDrawable(
            badgeDrawable: BadgeDrawable?,
            toolbar: Toolbar
        ) {
            // A null badge makes the call a no-op.
            if (badgeDrawable == null) {
                return
            }
            val state: BadgeState = badgeDrawable.state
            // First, attempt to detach it properly via the parent's view group overlay
            val menuItemView: ActionMenuItemView? =
                ViewUtils.getActionMenuItemView(toolbar)
            if (menuItemView != null) {
                // Horizontal offsets are zeroed in both the overriding and current state and the
                // bounds recomputed, then the same is done for the vertical offsets.
                state.overridingState.additionalHorizontalOffset = 0
                state.currentState.additionalHorizontalOffset = 0
                badgeDrawable.updateCenterAndBounds()
                state.overridingState.additionalVerticalOffset = 0
                state.currentState.additionalVerticalOffset = 0
                badgeDrawable.updateCenterAndBounds()

                // A badge with a custom parent is removed by clearing that parent's foreground;
                // otherwise it comes off the menu item's overlay.
                if (badgeDrawable.customBadgeParent != null) {
                    badgeDrawable.customBadgeParent!!.foreground = null
                } else {
                    menuItemView.overlay.remove(badgeDrawable)
                }
                // On API 29 and later with a delegate already set, the delegate is replaced by a
                // fresh wrapper around the view's current delegate; in every other case it is
                // cleared.
                if ((Build.VERSION.SDK_INT >= 29)
                    && (ViewCompat.getAccessibilityDelegateInternal(menuItemView) != null)
                ) {
                    ViewCompat.setAccessibilityDelegate(
                        menuItemView,
                        object : AccessibilityDelegateCompat(menuItemView.accessibilityDelegate) {}
                    )
                } else {
                    ViewCompat.setAccessibilityDelegate(menuItemView, null)
                }
            } else {
                // Otherwise, emit a warning.
                Log.w("BadgeUtils", "Trying to remove badge from a null menuItemView: 2131296332")
            }
        }

        /**
         * Reads a value with the given type tag from the stream.
         */
        @JvmStatic
        @JvmName("fromByteArray\$readValue")
        @Throws(IOException::class)
        fun readValue(stream: DataInputStream, type: Byte): Serializable? {
            // Tag bytes 0 to 14 must match those chosen by writeEntry; tags 8 to 14 read an Int
            // length and then that many elements, and a negative length makes arrayOfNulls throw.
            if (type.toInt() == 0) {
                return null
            } else if (type.toInt() == 1) {
                return stream.readBoolean()
            } else if (type.toInt() == 2) {
                return stream.readByte()
            } else if (type.toInt() == 3) {
                return stream.readInt()
            } else if (type.toInt() == 4) {
                return stream.readLong()
            } else if (type.toInt() == 5) {
                return stream.readFloat()
            } else if (type.toInt() == 6) {
                return stream.readDouble()
            } else if (type.toInt() == 7) {
                return stream.readUTF()
            } else if (type.toInt() == 8) {
                val length: Int = stream.readInt()
                val result: Array<Boolean?> = kotlin.arrayOfNulls<Boolean>(length)
                for (i in 0..<length) {
                    result[i] = stream.readBoolean()
                }
                return result
            } else if (type.toInt() == 9) {
                val length: Int = stream.readInt()
                val result: Array<Byte?> = kotlin.arrayOfNulls<Byte>(length)
                for (i in 0..<length) {
                    result[i] = stream.readByte()
                }
                return result
            } else if (type.toInt() == 10) {
                val length: Int = stream.readInt()
                val result: Array<Int?> = kotlin.arrayOfNulls<Int>(length)
                for (i in 0..<length) {
                    result[i] = stream.readInt()
                }
                return result
            } else if (type.toInt() == 11) {
                val length: Int = stream.readInt()
                val result: Array<Long?> = kotlin.arrayOfNulls<Long>(length)
                for (i in 0..<length) {
                    result[i] = stream.readLong()
                }
                return result
            } else if (type.toInt() == 12) {
                val length: Int = stream.readInt()
                val result: Array<Float?> = kotlin.arrayOfNulls<Float>(length)
                for (i in 0..<length) {
                    result[i] = stream.readFloat()
                }
                return result
            } else if (type.toInt() == 13) {
                val length: Int = stream.readInt()
                val result: Array<Double?> = kotlin.arrayOfNulls<Double>(length)
                for (i in 0..<length) {
                    result[i] = stream.readDouble()
                }
                return result
            } else if (type.toInt() == 14) {
                val length: Int = stream.readInt()
                val result: Array<String?> = kotlin.arrayOfNulls<String>(length)
                for (i in 0..<length) {
                    result[i] = stream.readUTF().let {
                        // The marker string is what writeEntry writes for a null String element,
                        // so it reads back as null.
                        if (it == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else it
                    }
                }
                return result
            } else {
                // An unknown tag stops the read, since the byte count of the value that follows
                // cannot be known.
                throw IllegalStateException("Unsupported type " + type)
            }
        }

        @JvmStatic
        fun fromView(
            view: View,
            parent: ViewHierarchyNode?,
            options: SentryOptions
        ): ViewHierarchyNode {
            var visibleRect: Rect? = null
            var isVisible: Boolean = false

            // A view is a candidate for visibility only when attached and its window is visible;
            // otherwise visibleRect stays null and the view is never masked.
            if (view.isAttachedToWindow() && (view.getWindowVisibility() == View.VISIBLE)) {
                var allVisible = true
                var parentView: Any? = view
                // Walks up the parent chain until it reaches a parent that is not a View, and any
                // ancestor that is transparent or not VISIBLE makes the whole view invisible.
                while (parentView is View) {
                    // Before API 29 there is no transition alpha to read, so 1 stands for fully
                    // opaque.
                    val transitionAlpha: Float =
                        if (Build.VERSION.SDK_INT >= 29) parentView.getTransitionAlpha() else 1.0f
                    if (parentView.alpha <= 0f || transitionAlpha <= 0f || parentView.visibility != View.VISIBLE) {
                        allVisible = false
                        break
                    }
                    parentView = parentView.getParent()
                }
                if (allVisible) {
                    visibleRect = Rect()
                    // getGlobalVisibleRect fills visibleRect and reports false when the view is
                    // fully clipped off screen.
                    isVisible = view.getGlobalVisibleRect(visibleRect, Point())
                }
            }

            var isMasked: Boolean = false
            if (isVisible) {
                val tag: Any? = view.getTag()
                val hasUnmaskTag: Boolean =
                    (tag is String) && tag.lowercase().contains("sentry-unmask")
                // An explicit unmask, whether from a String tag containing "sentry-unmask" or the
                // privacy tag "unmask", skips all masking checks; tag text is lowercased first, so
                // case does not matter.
                if (!hasUnmaskTag && view.getTag(R.id.sentry_privacy) != "unmask") {
                    val hasMaskTag: Boolean =
                        (tag is String) && tag.lowercase().contains("sentry-mask")
                    if (hasMaskTag || view.getTag(R.id.sentry_privacy) == "mask") {
                        isMasked = true
                    } else {
                        // this order is intentional, unmask takes precedence over mask
                        var isUnmasked: Boolean = false
                        // Class names are compared along the whole superclass chain, so listing a
                        // base class covers all of its subclasses.
                        var viewClass: Class<*>? = view.javaClass
                        val unmaskViewClasses = options.getSessionReplay().unmaskViewClasses
                        while (viewClass != null) {
                            if (unmaskViewClasses.contains(viewClass.getName())) {
                                isUnmasked = true
                                break
                            }
                            viewClass = viewClass.getSuperclass()
                        }

                        if (!isUnmasked) {
                            viewClass = view.javaClass
                            val maskViewClasses = options.getSessionReplay().maskViewClasses
                            while (viewClass != null) {
                                if (maskViewClasses.contains(viewClass.getName())) {
                                    isMasked = true
                                    break
                                }
                                viewClass = viewClass.getSuperclass()
                            }
                        }
                    }
                }
            }

            if (view is TextView) {
                val layout: Layout? = view.getLayout()
                val textLayout: Actions.Action1CallsAction0? =
                    if (layout != null) Actions.Action1CallsAction0(layout) else null

                // force an opaque text color
                val color: Int = view.currentTextColor or -0x1000000
                val paddingLeft: Int = view.getTotalPaddingLeft()
                // Some TextView states throw NullPointerException from getTotalPaddingTop; the
                // extended top padding is used instead.
                val paddingTop: Int = try {
                    view.getTotalPaddingTop()
                } catch (e: NullPointerException) {
                    view.getExtendedPaddingTop()
                }
                view.getX()
                view.getY()
                // Elevation accumulates down the tree: a parent at 4 holding a view at 2 gives 6.
                return ViewHierarchyNode.TextViewHierarchyNode(
                    textLayout,
                    color,
                    paddingLeft,
                    paddingTop,
                    view.getWidth(),
                    view.getHeight(),
                    (parent?.elevation ?: 0f) + view.getElevation(),
                    parent,
                    isMasked,
                    visibleRect
                )
            } else if (view is ImageView) {
                view.getX()
                view.getY()
                val width: Int = view.getWidth()
                val height: Int = view.getHeight()
                val elevation: Float = (parent?.elevation ?: 0f) + view.getElevation()
                var containsDrawable: Boolean = false
                // Drawable content is checked only for masked views, so unmasked images always
                // report false.
                if (isMasked) {
                    val drawable: Drawable? = view.getDrawable()
                    if (drawable != null) {
                        // Inset, color, vector and gradient drawables never count as content; a
                        // bitmap counts only when present, not recycled, and larger than 10 pixels
                        // on both sides.
                        containsDrawable = (drawable !is InsetDrawable)
                                && (drawable !is ColorDrawable)
                                && (drawable !is VectorDrawable)
                                && (drawable !is GradientDrawable)
                        if (containsDrawable && (drawable is BitmapDrawable)) {
                            val bitmap: Bitmap? = drawable.bitmap
                            if ((bitmap == null) || bitmap.isRecycled || (bitmap.height <= 10) || (bitmap.width <= 10)) {
                                containsDrawable = false
                            }
                        }
                    }
                }

                return ViewHierarchyNode.ImageViewHierarchyNode(
                    width,
                    height,
                    elevation,
                    parent,
                    containsDrawable,
                    visibleRect
                )
            }
            view.getX()
            view.getY()
            return ViewHierarchyNode.GenericViewHierarchyNode(
                view.getWidth(),
                view.getHeight(),
                (parent?.elevation ?: 0f) + view.getElevation(),
                parent,
                isMasked,
                visibleRect
            )
        }

        @JvmStatic
        fun toByteArrayInternalV1(data: Data): ByteArray {
            val values = data.values
            // Only IOException is caught, so the IllegalStateException for oversized data escapes
            // to the caller.
            try {
                val outputStream = ByteArrayOutputStream()
                DataOutputStream(outputStream).use { dataOutputStream ->
                    dataOutputStream.writeShort(-21521)
                    // After the fixed header short comes the format version 1, then the entry
                    // count, then one tagged entry per map entry.
                    dataOutputStream.writeShort(1)
                    dataOutputStream.writeInt(values.size)
                    for (entry in values.entries) {
                        writeEntry(dataOutputStream, entry.key, entry.value)
                    }
                    dataOutputStream.flush()
                    // The size is checked after flush, so an encoding over 10240 bytes is fully
                    // built before it is rejected.
                    if (dataOutputStream.size() > 10240) {
                        throw IllegalStateException(
                            "Data cannot occupy more than 10240 bytes when serialized"
                        )
                    }
                    return outputStream.toByteArray()
                }
            } catch (e: IOException) {
                Logger.get().error(TAG, "Error in Data#toByteArray: ", e)
                // An I/O failure is logged and gives an empty array instead of an exception.
                return ByteArray(0)
            }
        }

        @JvmStatic
        @JvmName("toByteArrayInternalV1\$writeEntry")
        @Throws(IOException::class)
        fun writeEntry(stream: DataOutputStream, key: String?, value: Any?) {
            // Each entry is written as a tag byte, then the value, then the key.
            if (value == null) {
                stream.writeByte(0)
            } else if (value is Boolean) {
                stream.writeByte(1)
                stream.writeBoolean(value)
            } else if (value is Byte) {
                stream.writeByte(2)
                stream.writeByte(value.toInt())
            } else if (value is Int) {
                stream.writeByte(3)
                stream.writeInt(value)
            } else if (value is Long) {
                stream.writeByte(4)
                stream.writeLong(value)
            } else if (value is Float) {
                stream.writeByte(5)
                stream.writeFloat(value)
            } else if (value is Double) {
                stream.writeByte(6)
                stream.writeDouble(value)
            } else if (value is String) {
                stream.writeByte(7)
                stream.writeUTF(value)
            } else if (value is Array<*>) {
                val array: Array<*> = value
                // Arrays are matched by exact runtime class against boxed arrays such as
                // Array<Int>, so an Array<Any> holding ints, or any other array type, throws.
                val customType: Int =
                    if (array.javaClass == kotlin.arrayOf<Boolean>().javaClass)
                        8
                    else if (array.javaClass == kotlin.arrayOf<Byte>().javaClass)
                        9
                    else if (array.javaClass == kotlin.arrayOf<Int>().javaClass)
                        10
                    else if (array.javaClass == kotlin.arrayOf<Long>().javaClass)
                        11
                    else if (array.javaClass == kotlin.arrayOf<Float>().javaClass)
                        12
                    else if (array.javaClass == kotlin.arrayOf<Double>().javaClass)
                        13
                    else if (array.javaClass == kotlin.arrayOf<String>().javaClass)
                        14
                    else
                        throw IllegalArgumentException("Unsupported value type " + array::class.qualifiedName)
                stream.writeByte(customType)
                stream.writeInt(array.size)
                // Null elements are written as the type's default, so arrayOf(1, null) is stored
                // as tag 10, size 2, then 1 and 0; only String arrays keep null, through the
                // marker.
                for (element: Any? in array) {
                    when (customType) {
                        8 -> stream.writeBoolean((element as? Boolean) ?: false)
                        9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                        10 -> stream.writeInt((element as? Int) ?: 0)
                        11 -> stream.writeLong((element as? Long) ?: 0L)
                        12 -> stream.writeFloat((element as? Float) ?: 0f)
                        13 -> stream.writeDouble((element as? Double) ?: 0.toDouble())
                        14 -> stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                    }
                }
            } else {
                throw IllegalArgumentException("Unsupported value type " + value::class.simpleName)
            }
            // Write the key last.
            stream.writeUTF(key)
        }

        // Returns an empty NetworkRequestCompat below API 28 or for empty input; otherwise it
        // reads the layout its name suggests: a count of transport types with their values, then a
        // count of capabilities with theirs.
        @JvmStatic
        @JvmName("toNetworkRequest\$work_runtime_release")
        fun toNetworkRequest(bytes: ByteArray): NetworkRequestCompat {
            // Don't handle empty byte arrays
            if ((Build.VERSION.SDK_INT < 28) || (bytes.size == 0)) {
                return NetworkRequestCompat(null)
            }
            // ObjectInputStream reads the Java serialization header first, so the bytes must begin
            // with it; both streams are closed by use.
            ByteArrayInputStream(bytes).use { inputStream ->
                ObjectInputStream(inputStream).use { objectInputStream ->
                    // Handle transport types
                    val transportTypeSize: Int = objectInputStream.readInt()
                    val transportTypes: IntArray = IntArray(transportTypeSize)
                    for (i: Int in transportTypes.indices) {
                        transportTypes[i] = objectInputStream.readInt()
                    }
                    // Handle network capabilities
                    val networkCapabilitySize: Int = objectInputStream.readInt()
                    val networkCapabilities: IntArray = IntArray(networkCapabilitySize) { i ->
                        objectInputStream.readInt()
                    }
                    // The capabilities and transport types are passed in that order, the reverse
                    // of the order they were read.
                    return createNetworkRequestCompat(networkCapabilities, transportTypes)
                }
            }
        }
    }
}

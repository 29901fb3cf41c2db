// Library internals that R8 merged into CloseableKt, moved out of the build (pom.xml exclusion list):
// the abstract callbacks of androidx/material classes (AbstractResolvableFuture.AtomicHelper,
// ViewDragHelper.Callback, sheet delegates), pdfbox's PDType1FontEmbedder.buildFontDescriptor
// (private PDFontDescriptor fields), realm's RealmAny/embedded-object copy helpers (package-private
// BaseRealm/RealmSchema members), sentry's ScreenshotRecorderConfig.from, firebase's
// ProxyNotificationInitializer and material's MotionUtils. Nothing in the app calls them.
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
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.`ProxyNotificationInitializer$$ExternalSyntheticLambda4`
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
import io.realm.DynamicRealmObject
import io.realm.NullRealmAnyOperator
import io.realm.Realm
import io.realm.RealmAny
import io.realm.RealmModel
import io.realm.RealmModelOperator
import io.realm.internal.ColumnIndices
import io.realm.internal.OsObjectStore
import io.realm.internal.RealmObjectProxy
import io.realm.internal.Row
import io.realm.internal.Util
import io.sentry.SentryReplayOptions
import com.parse.SaveCallback
import io.sentry.android.replay.ScreenshotRecorderConfig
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

/**
 * CloseableKt holds no state. Its abstract members are callback contracts for subclasses. The
 * companion's static helpers each work only from their arguments, except that copyToRealmIfNeeded
 * calls copyToRealm and resolveThemeInterpolator calls isLegacyEasingType, getLegacyControlPoint
 * and createPathFromPathData.
 */
abstract class CloseableKt {
    abstract fun onLoaded(indices: ColumnIndices)
    abstract fun onFailed(throwable: Throwable)

    abstract fun putThread(waiter: AbstractResolvableFuture.Waiter, thread: Thread?)
    abstract fun putNext(waiter: AbstractResolvableFuture.Waiter, next: AbstractResolvableFuture.Waiter?)
    /**
     * Each cas method must replace the field atomically, only if it still holds expected, and
     * return whether the replacement happened.
     */
    abstract fun casValue(future: AbstractResolvableFuture<*>, expected: Any?, update: Any?): Boolean
    abstract fun casListeners(future: AbstractResolvableFuture<*>, expected: AbstractResolvableFuture.Listener?, update: AbstractResolvableFuture.Listener?): Boolean
    abstract fun casWaiters(future: AbstractResolvableFuture<*>, expected: AbstractResolvableFuture.Waiter?, update: AbstractResolvableFuture.Waiter?): Boolean
    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    /**
     * onViewCaptured and the two drag-range methods have default bodies, so a subclass must
     * implement only the abstract members; both drag ranges default to 0.
     */
    open fun onViewCaptured(view: View, collapsed: Int) {}
    abstract fun onViewDragStateChanged(state: Int)
    abstract fun onViewPositionChanged(changedView: View, parentLeft: Int, parentTop: Int)
    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)
    abstract fun calculateSlideOffset(top: Int): Float
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    open fun getViewHorizontalDragRange(view: View): Int {
        return 0
    }

    abstract fun clampViewPositionVertical(child: View, top: Int): Int
    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int
    abstract fun isReleasedCloseToInnerEdge(child: View): Boolean
    abstract fun getMinViewPositionHorizontal(): Int
    abstract fun getMaxViewPositionHorizontal(): Int
    abstract fun getExpandedOffset(): Int
    abstract fun getOuterEdge(child: View): Int
    abstract fun getParentInnerEdge(parent: CoordinatorLayout): Int
    abstract fun calculateInnerMargin(params: ViewGroup.MarginLayoutParams): Int
    abstract fun updateCoplanarSiblingLayoutParams(params: ViewGroup.MarginLayoutParams, parentInnerEdge: Int, sheetOuterEdge: Int)
    abstract fun getSheetEdge(): Int
    abstract fun getCoplanarSiblingAdjacentMargin(params: ViewGroup.MarginLayoutParams): Int
    abstract fun updateCoplanarSiblingAdjacentMargin(params: ViewGroup.MarginLayoutParams, parentInnerAdjacentMargin: Int)
    abstract fun isExpandingOutwards(velocity: Float): Boolean
    abstract fun shouldHide(child: View, yvel: Float): Boolean
    abstract fun isSwipeSignificant(startOffset: Float, endOffset: Float): Boolean
    abstract fun getHiddenOffset(): Int

    companion object {
        /**
         * Every descriptor value is copied from the AFM metrics except the flags, the average
         * width and StemV, which are set here.
         */
        @JvmStatic
        fun buildFontDescriptor(metrics: FontMetrics): PDFontDescriptor {
            // Only the exact scheme "FontSpecific" marks the font symbolic; a null scheme compares
            // unequal and counts as not symbolic.
            val isSymbolic = metrics.encodingScheme == "FontSpecific"
            val descriptor = PDFontDescriptor()

            val fontName = metrics.fontName
            // The font name becomes a PDF name object and the family below a PDF string object, so
            // the two entries are written with different COS types.
            val fontNameCos = if (fontName != null) COSName.getPDFName(fontName) else null
            descriptor.dic.setItem(COSName.FONT_NAME, fontNameCos)

            val familyName = metrics.familyName
            val familyCos = if (familyName != null) COSString(familyName) else null
            descriptor.dic.setItem(COSName.FONT_FAMILY, familyCos)

            // The descriptor flags take bit mask values: 32 marks the font Nonsymbolic and 4 marks
            // it Symbolic. Exactly one of the two is set, chosen by whether the AFM encoding
            // scheme is "FontSpecific".
            descriptor.setFlagBit(32, !isSymbolic)
            descriptor.setFlagBit(4, isSymbolic)

            val bbox = metrics.fontBBox
            // The AFM bounding box is wrapped in a PDRectangle so that it is written as the
            // descriptor's four-number array.
            val bboxArray = PDRectangle(bbox).rectArray
            descriptor.dic.setItem(COSName.FONT_BBOX, bboxArray)

            val italicAngle = metrics.italicAngle
            // Italic angle, ascent, descent, cap height and x-height are copied unchanged from the
            // metrics as floats.
            descriptor.dic.setFloat(COSName.ITALIC_ANGLE, italicAngle)

            val ascender = metrics.ascender
            descriptor.dic.setFloat(COSName.ASCENT, ascender)

            val descender = metrics.descender
            descriptor.dic.setFloat(COSName.DESCENT, descender)

            val capHeight = metrics.capHeight
            descriptor.dic.setFloat(COSName.CAP_HEIGHT, capHeight)
            descriptor.capHeight = capHeight

            val xHeight = metrics.xHeight
            descriptor.dic.setFloat(COSName.XHEIGHT, xHeight)

            var totalWidth = 0f
            var count = 0f
            for (m in metrics.charMetrics) {
                val w = m.wx
                // Negative widths are skipped along with zero ones, so count only counts glyphs
                // that were added to totalWidth.
                if (w > 0f) {
                    totalWidth += w
                    count += 1f
                }
            }
            // Only positive widths count, so glyphs with width 0 do not drag the average down:
            // widths 500, 0 and 700 give 600. With no positive width the average is 0, which
            // avoids 0 / 0.
            val avgWidth = if (totalWidth > 0f) totalWidth / count else 0f
            descriptor.dic.setFloat(COSName.AVG_WIDTH, avgWidth)

            val charSet = metrics.characterSet
            val charSetCos = if (charSet != null) COSString(charSet) else null
            descriptor.dic.setItem(COSName.CHAR_SET, charSetCos)

            // StemV is always written as 0 and is not taken from the metrics.
            descriptor.dic.setFloat(COSName.STEM_V, 0f)

            return descriptor
        }

        @JvmStatic
        fun checkCanObjectBeCopied(realm: BaseRealm, realmObject: RealmModel): Boolean {
            // Returns true when the object must be copied into realm: it is unmanaged, or it is
            // managed by a Realm on a different file. Returns false when the same instance already
            // manages it. A managed object from another instance of the same file throws, and so
            // does a DynamicRealmObject from another Realm.
            if (realmObject !is RealmObjectProxy || realmObject is DynamicRealmObject) {
                if (realmObject is DynamicRealmObject) {
                    val proxyState = realmObject.proxyState
                    val objRealm = proxyState.realm as BaseRealm
                    // For the same instance, the owning realm is validated and the row's table
                    // class name is read before false is returned, so a closed realm or a broken
                    // row throws instead of passing.
                    if (objRealm === realm) {
                        (proxyState.realm as BaseRealm).checkIfValid()
                        (proxyState.row as Row).getTable().getClassName()
                        return false
                    } else {
                        // The thread check comes first, so a cross-thread object reports the
                        // thread error rather than the generic one.
                        if (realm.threadId != objRealm.threadId) {
                            throw IllegalStateException("Cannot pass an object to a Realm instance created in another thread.")
                        }
                        throw IllegalArgumentException("Cannot pass DynamicRealmObject between Realm instances.")
                    }
                }
                return true
            }
            // For a regular proxy, the managed state decides: with no row the object is unmanaged
            // and is copied; otherwise its Realm file and instance are compared below.
            val proxyState = realmObject.`realmGet$proxyState`()
            if (proxyState.row == null) {
                return true
            }
            // Comparing canonical paths treats two instances opened on the same file as the same
            // database. Objects from a different file are copied instead.
            if ((proxyState.realm as BaseRealm).configuration.canonicalPath != realm.configuration.canonicalPath) {
                return true
            }
            if (realm !== proxyState.realm) {
                throw IllegalArgumentException("Cannot pass an object from another Realm instance.")
            }
            return false
        }

        @JvmStatic
        fun copyToRealm(realm: BaseRealm, realmObject: RealmModel): RealmModel {
            // Only a typed Realm is supported; a DynamicRealm fails this cast with
            // ClassCastException.
            realm as Realm
            // getOriginalModelClass maps the runtime class, which for a managed proxy is a
            // generated subclass, back to the model class, so the primary key is looked up under
            // the model's own schema name.
            val classMediator = realm.configuration.schemaMediator
            val clazz: Class<out RealmModel> = Util.getOriginalModelClass(realmObject.javaClass)
            val className = classMediator.getSimpleClassNameImpl(clazz)
            val primaryKeyFieldName = OsObjectStore.getPrimaryKeyForObject(realm.sharedRealm, className)
            // copyToRealm throws when an object with the same primary key already exists. Classes
            // with a primary key therefore go through copyToRealmOrUpdate, which overwrites the
            // stored row.
            return if (primaryKeyFieldName != null) {
                realm.copyToRealmOrUpdate(realmObject)
            } else {
                realm.copyToRealm(realmObject)
            }
        }

        @JvmStatic
        fun copyToRealmIfNeeded(realm: BaseRealm, realmAny: RealmAny): RealmAny {
            var result = realmAny
            val operator = realmAny.operator
            // Only OBJECT values can need copying; every other RealmAny type is returned as given.
            if (operator.type == RealmAny.Type.OBJECT) {
                val clazz = operator.getTypedClass() as Class<RealmModel>
                var realmModel = operator.getValue(clazz)
                if (realmModel is RealmObjectProxy) {
                    if (realmModel is DynamicRealmObject) {
                        val proxyState = realmModel.proxyState
                        val objRealm = proxyState.realm as BaseRealm
                        // A dynamic object that already belongs to this instance is returned as
                        // given, without the embedded check below.
                        if (objRealm === realm) {
                            return realmAny
                        } else {
                            if (realm.threadId != objRealm.threadId) {
                                throw IllegalStateException("Cannot copy an object to a Realm instance created in another thread.")
                            }
                            throw IllegalArgumentException("Cannot copy DynamicRealmObject between Realm instances.")
                        }
                    }
                    // This check only runs for proxy instances. Unmanaged objects skip it and go
                    // straight to copyToRealm.
                    if (realm.getSchema().getSchemaForClass(clazz).table.isEmbedded()) {
                        throw IllegalArgumentException("Embedded objects are not supported by RealmAny.")
                    }
                    val proxyState = (realmModel as RealmObjectProxy).`realmGet$proxyState`()
                    // A managed object already in this Realm file is returned unchanged, but it
                    // must come from this exact instance.
                    if (proxyState.row != null) {
                        if ((proxyState.realm as BaseRealm).configuration.canonicalPath == realm.configuration.canonicalPath) {
                            if (realm !== proxyState.realm) {
                                throw IllegalArgumentException("Cannot copy an object from another Realm instance.")
                            }
                            return realmAny
                        }
                    }
                }
                // Unmanaged objects and objects from another Realm file are copied, and the
                // RealmAny is rebuilt around the managed copy.
                realmModel = copyToRealm(realm, realmModel)
                result = if (realmModel == null) {
                    RealmAny(NullRealmAnyOperator())
                } else {
                    RealmAny(RealmModelOperator<RealmModel?>(realmModel))
                }
            }
            return result
        }

        @JvmStatic
        fun from(context: Context, options: SentryReplayOptions): ScreenshotRecorderConfig {
            val quality = options.quality
            // The service is looked up by the literal "window", which is the value of
            // Context.WINDOW_SERVICE.
            val windowManager = context.getSystemService("window") as WindowManager
            val screenBounds: Rect
            // getCurrentWindowMetrics exists only from API 30. Older releases fall back to the
            // display's real size, which includes the system bars.
            if (Build.VERSION.SDK_INT >= 30) {
                screenBounds = windowManager.getCurrentWindowMetrics().getBounds()
            } else {
                val point = Point()
                // getRealSize fills point with the full display size in pixels, whatever the
                // window's size.
                windowManager.getDefaultDisplay().getRealSize(point)
                screenBounds = Rect(0, 0, point.x, point.y)
            }
            val res = context.getResources()
            val density = res.getDisplayMetrics().density
            // Dividing by density turns pixels into dp, and the quality's sizeScale is applied
            // after that.
            val heightDp = (screenBounds.height() / density) * quality.sizeScale
            val heightInt = heightDp.roundToInt()
            // Each side is snapped to the nearest multiple of 16, and a remainder of exactly 8
            // rounds down. Example: 2400 px high at density 2.75 with a size scale of 1.0 is 872.7
            // dp, rounded to 873. 873 % 16 = 9, so the height becomes 880.
            val heightRem = heightInt % 16
            val adjHeight = if (heightRem > 8) heightInt + (16 - heightRem) else heightInt - heightRem

            val widthDp = (screenBounds.width() / density) * quality.sizeScale
            val widthInt = widthDp.roundToInt()
            val widthRem = widthInt % 16
            // The width is snapped the same way: 1080 px at density 2.75 with scale 1.0 is 392.7
            // dp, rounded to 393; 393 % 16 = 9, so it becomes 400, and 400 / 1080 ≈ 0.370 becomes
            // its scale. A value of 392 has remainder 8 and snaps down to 384.
            val adjWidth = if (widthRem > 8) widthInt + (16 - widthRem) else widthInt - widthRem

            val finalH = adjHeight
            val finalW = adjWidth

            // The scale factors convert screen pixels to recorder pixels, e.g. 880 / 2400 ≈ 0.367.
            // A side under 9 dp after scaling snaps to 0, which makes its scale 0.
            return ScreenshotRecorderConfig(
                finalW,
                finalH,
                finalW.toFloat() / screenBounds.width(),
                finalH.toFloat() / screenBounds.height(),
                options.frameRate,
                quality.bitRate
            )
        }

        @JvmStatic
        fun getLegacyControlPoint(parts: Array<String>, index: Int): Float {
            // Bounds are inclusive. A non-numeric token throws NumberFormatException before the
            // range check.
            val controlPoint = parts[index].toFloat()
            if (controlPoint < 0f || controlPoint > 1f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $controlPoint")
            }
            return controlPoint
        }

        /**
         * initialize reads the delegation setting from the manifest and hands it, with the context
         * and a new TaskCompletionSource, to
         * ProxyNotificationInitializer$$ExternalSyntheticLambda4.
         */
        @JvmStatic
        fun initialize(context: Context) {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            // The whole block runs only while the "proxy_notification_initialized" preference is
            // false; nothing here sets it.
            if (!sharedPrefs.getBoolean("proxy_notification_initialized", false)) {
                // Delegation defaults to enabled when the manifest has no
                // "firebase_messaging_notification_delegation_enabled" entry or the package lookup
                // fails.
                var delegateNotification = true
                // Only a missing package is caught, and it leaves the default; any other exception
                // from the lookup leaves initialize.
                try {
                    val appContext = context.getApplicationContext()
                    val pm = appContext.getPackageManager()
                    if (pm != null) {
                        // GET_META_DATA is passed because without it the returned ApplicationInfo
                        // has no metaData bundle.
                        val appInfo = pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA)
                        if (appInfo != null) {
                            val metaData = appInfo.metaData
                            // The key is checked first, so an absent entry keeps true instead of
                            // taking Bundle.getBoolean's default of false.
                            if (metaData != null && appInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegateNotification = appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // Delegation setup runs only on API 29 and above.
                if (Build.VERSION.SDK_INT >= 29) {
                    val completionSource = TaskCompletionSource<Any>()
                    // run is called directly, so the runnable executes on the calling thread, not
                    // on a background executor.
                    `ProxyNotificationInitializer$$ExternalSyntheticLambda4`(context, delegateNotification, completionSource).run()
                } else {
                    // Below API 29 no delegation work is done; Tasks.forResult only yields an
                    // already completed task.
                    Tasks.forResult(null)
                }
            }
        }

        @JvmStatic
        fun isEmbedded(realm: BaseRealm, realmObject: RealmModel): Boolean {
            // A typed Realm finds the schema by the object's Java class, while any other realm
            // goes through the class name of the object's row.
            return if (realm is Realm) {
                realm.schema.getSchemaForClass(realmObject.javaClass).table.isEmbedded()
            } else {
                // Outside a typed Realm the object must be a DynamicRealmObject, and anything else
                // throws ClassCastException. The owning realm is validated before its row's table
                // name is read.
                val proxyState = (realmObject as DynamicRealmObject).proxyState
                val objRealm = proxyState.realm as BaseRealm
                objRealm.checkIfValid()
                val className = (proxyState.row as Row).getTable().getClassName()
                realm.getSchema().getSchemaForClass(className).table.isEmbedded()
            }
        }

        /**
         * Both ends are checked, so "path(M 0,0" without its closing parenthesis does not count as
         * a legacy type.
         */
        @JvmStatic
        fun isLegacyEasingType(value: String, functionName: String): Boolean {
            // Example: "cubic-bezier(0.4, 0, 0.2, 1)" matches "cubic-bezier", and "path(M 0,0 L
            // 1,1)" matches "path".
            return value.startsWith("$functionName(") && value.endsWith(")")
        }

        @JvmStatic
        fun resolveThemeDuration(context: Context, attrId: Int, defaultValue: Int): Int {
            val value = MaterialAttributes.resolve(context, attrId)
            // Only a decimal integer attribute is used. A hex integer, a dimension or a missing
            // attribute falls back to the default.
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attrId: Int, defaultInterpolator: TimeInterpolator?): TimeInterpolator? {
            val easingValue = TypedValue()
            val resolved = context.getTheme().resolveAttribute(attrId, easingValue, true)
            // An attribute the theme does not define falls back to the default, which may be null.
            if (!resolved) {
                return defaultInterpolator
            }
            // With reference resolution on, an @interpolator reference also resolves to a string
            // (the resource file path) with resourceId set, and the final branch loads it. Any
            // other value type is rejected.
            if (easingValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = easingValue.string.toString()
            return if (isLegacyEasingType(easing, "cubic-bezier") || isLegacyEasingType(easing, "path")) {
                // Example: substring(13, length - 1) of "cubic-bezier(0.4, 0, 0.2, 1)" is "0.4, 0,
                // 0.2, 1", which splits into four parts and yields control points 0.4, 0, 0.2 and
                // 1.
                if (isLegacyEasingType(easing, "cubic-bezier")) {
                    // "cubic-bezier(" is 13 characters and "path(" is 5, so these substrings drop
                    // the prefix and the closing parenthesis. Float parsing trims surrounding
                    // spaces, so "0.4, 0, 0.2, 1" is accepted.
                    val controlPoints = easing.substring(13, easing.length - 1).split(",").toTypedArray()
                    // Example: "cubic-bezier(0.4, 0, 0.2)" splits into 3 parts and is rejected
                    // here, before any value is parsed.
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size)
                    }
                    // PathInterpolator reads the four values as x1, y1, x2, y2 of a cubic curve
                    // whose ends are fixed at 0,0 and 1,1.
                    PathInterpolator(
                        getLegacyControlPoint(controlPoints, 0),
                        getLegacyControlPoint(controlPoints, 1),
                        getLegacyControlPoint(controlPoints, 2),
                        getLegacyControlPoint(controlPoints, 3)
                    )
                } else if (isLegacyEasingType(easing, "path")) {
                    // The text between "path(" and the final ")" is handed to
                    // createPathFromPathData, and the resulting Path drives the interpolator.
                    PathInterpolator(createPathFromPathData(easing.substring(5, easing.length - 1)))
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
            } else {
                // Any other string, such as the file path that an @interpolator reference resolves
                // to, is loaded through the attribute's resourceId.
                AnimationUtils.loadInterpolator(context, easingValue.resourceId)
            }
        }

        @JvmStatic
        fun updateEmbeddedObject(realm: Realm, object1: RealmModel, rowKey: Long) {
            val mediator = realm.configuration.schemaMediator
            // The cast maps a proxy subclass back to its model class, so the table, column info
            // and mediator all work with the model's own schema entry.
            val mclazz = Util.getOriginalModelClass(object1.javaClass) as Class<RealmModel>
            val schema = realm.schema
            // rowKey must belong to the table of object1's model class, because the row is not
            // validated here. A managed proxy is built for that row and object1's fields are
            // copied onto it.
            val row = schema.getTable(mclazz).getUncheckedRow(rowKey)
            val columnInfo = schema.getColumnInfo(mclazz)
            val object2 = mediator.newInstance(mclazz, realm, row, columnInfo, true)
            // A new empty map is passed on every call, so no copy state is shared between calls.
            mediator.updateEmbeddedObject(realm, object1, object2, HashMap())
        }
    }
}

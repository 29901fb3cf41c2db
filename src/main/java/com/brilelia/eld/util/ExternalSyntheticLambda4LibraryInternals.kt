/*
 * Pieces of the R8 hub ExternalSyntheticLambda4 that are copies of library internals (kotlinx Job
 * cancel, androidx activity/fragment/dynamicanimation/emoji2/lifecycle/profileinstaller, Material,
 * datatransport, Crashlytics metadata, Firebase Messaging, Realm ColumnIndices): the helper methods
 * of the class and classIds 0-18 of run(). Nothing in the app constructs these classIds; the file
 * is kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util

import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.appcompat.widget.`Toolbar$1`
import androidx.appcompat.widget.TooltipPopup
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.inputmethod.`InputConnectionCompat$$ExternalSyntheticLambda0`
import androidx.dynamicanimation.animation.AnimationHandler
import androidx.dynamicanimation.animation.`AnimationHandler$DurationScaleChangeListener33$$ExternalSyntheticLambda2`
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.profileinstaller.`ProfileInstallerInitializer$$ExternalSyntheticLambda0`
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.KeysMap
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore
import com.google.firebase.messaging.WithinAppServiceConnection
import com.xiaofeng.flowlayoutmanager.cache.CacheHelper
import io.realm.internal.ColumnIndices
import io.sentry.SpanOptions
import io.sentry.TracesSamplingDecision
import com.brilelia.eld.util.LogUtils
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.ExceptionsKt
import kotlinx.coroutines.Job

/**
 * Runnable whose run() picks one of nineteen actions by classId (0 to 18) and casts target to the
 * type that action expects; a classId outside that range does nothing, and a target of another
 * type fails with ClassCastException at the first cast.
 */
public class ExternalSyntheticLambda4LibraryInternals(public val target: Any?, public val classId: Int) : java.lang.Runnable {
  /**
   * Writes user data only when the reference carries a mark. The check and the clearing of the
   * mark happen together, so each marked value is written once even if several runs are queued.
   * Example: a reference marked with "abc" becomes set("abc", false) and "abc" is written; a
   * second run finds it unmarked and writes nothing.
   */
  private fun runUserMetadata() {
    val popup: TooltipPopup = target as TooltipPopup
    var changed = false
    var reference: String? = null
    // The reference itself is the lock, so reading the mark and resetting it are one step; the
    // write to disk stays outside the lock so file I/O does not hold it.
    synchronized(popup.mTmpAppPos as AtomicMarkableReference<*>) {
      if ((popup.mTmpAppPos as AtomicMarkableReference<*>).isMarked()) {
        reference = (popup.mTmpAppPos as AtomicMarkableReference<*>).getReference() as String?
        (popup.mTmpAppPos as AtomicMarkableReference<String?>).set(reference, false)
        changed = true
      }
    }
    if (changed) {
      (popup.mContext as MetaDataStore).writeUserData(popup.mMessageView as String, reference)
    }
  }

  /**
   * Same mark-then-write pattern for key data. scopeBindingMode is reset before the check, and the
   * keys are read and unmarked under a lock on options, with the same KeysMap kept as the
   * reference.
   */
  private fun runKeysMap() {
    val options: SpanOptions = target as SpanOptions
    var keys: Map<String, String>? = null
    (options.scopeBindingMode as AtomicReference<Any?>).set(null)
    synchronized(options) {
      if ((options.startTimestamp as AtomicMarkableReference<*>).isMarked()) {
        keys = ((options.startTimestamp as AtomicMarkableReference<*>).getReference() as KeysMap).getKeys()
        val atomicMarkableReference: AtomicMarkableReference<KeysMap> = options.startTimestamp as AtomicMarkableReference<KeysMap>
        atomicMarkableReference.set(atomicMarkableReference.getReference() as KeysMap, false)
      }
    }
    // keys is set only on the marked path, so an unmarked reference leads to no write.
    if (keys != null) {
      val origin: TooltipPopup = options.origin as TooltipPopup
      (origin.mContext as MetaDataStore).writeKeyData(origin.mMessageView as String, keys, options.trimEnd)
    }
  }

  /**
   * Joins every String in the deque, each followed by the sampleRate separator, and stores the
   * result under the profileSampled key. Example: entries "a" and "b" with separator "," give
   * "a,b,", so the last entry also carries the separator. commit() writes synchronously.
   */
  private fun runPrefsQueue() {
    val decision: TracesSamplingDecision = target as TracesSamplingDecision
    // ArrayDeque is not thread-safe and its iterator is fail-fast, so the deque stays locked while
    // the loop reads it.
    synchronized(decision.sampleRand as ArrayDeque<*>) {
      val editor: SharedPreferences.Editor = (decision.sampled as SharedPreferences).edit()
      val key: String = decision.profileSampled as String
      val sb: StringBuilder = StringBuilder()
      for (obj in decision.sampleRand as ArrayDeque<*>) {
        sb.append(obj as String)
        sb.append(decision.sampleRate as String)
      }
      editor.putString(key, sb.toString()).commit()
    }
  }

  public override fun run() {
    when (classId) {
      0 -> {
        val job = target as Job?
        if (job != null) {
          job.cancel(null)
        }
      }
      1 -> {
        (target as FragmentActivity).invalidateMenu()
      }
      2 -> {
        val runner = target as ComponentActivity.ReportFullyDrawnExecutorApi16Impl
        val rep = runner.mRunnable
        // The pending runnable runs at most once: it is cleared after it runs, so a later run
        // finds null.
        if (rep != null) {
          rep.run()
          runner.mRunnable = null
        }
      }
      3 -> {
        ComponentDialog.`$r8$lambda$qrzmfDOyDuplJFtpJLozn3P9EZI`(target as ComponentDialog)
      }
      4 -> {
        // The handler that gets driven comes from the dispatcher's this$0, not from target
        // directly.
        val handler = ((target as AnimationHandler).mCallbackDispatcher as `Toolbar$1`).`this$0` as AnimationHandler
        val frameTime = SystemClock.uptimeMillis()
        val animationCallbacks = handler.mAnimationCallbacks
        val currentTime = SystemClock.uptimeMillis()
        var index = 0
        // index is advanced before any skip, so null slots left by finished animations and
        // still-delayed animations are passed over without looping.
        while (index < animationCallbacks.size) {
          val animation = animationCallbacks[index] as SpringAnimation?
          index++
          if (animation == null) {
            continue
          }
          val delayedStartTimes = handler.mDelayedCallbackStartTime
          val startTime = delayedStartTimes.get(animation) as Long?
          if (startTime != null) {
            // A start time that has not yet passed skips this frame. Once it has passed, the entry
            // is removed so later frames stop checking it.
            if (startTime >= currentTime) {
              continue
            }
            delayedStartTimes.remove(animation)
          }
          val lastFrameTime = animation.mLastFrameTime
          // A lastFrameTime of 0 marks an animation's first frame: the code only records the time
          // and pushes the current value, and the spring does not advance.
          if (lastFrameTime == 0L) {
            animation.mLastFrameTime = frameTime
            animation.setPropertyValue(animation.mValue)
          } else {
            animation.mLastFrameTime = frameTime
            val durationScale = SpringAnimation.getAnimationHandler().mDurationScale
            // A durationScale of 0 gives deltaT = Int.MAX_VALUE ms, so the spring reaches rest in
            // a single step. Otherwise deltaT is the elapsed time divided by the scale: for
            // example, 16 ms at scale 0.5 gives 32 ms.
            val deltaT: Long = if (durationScale == 0.0f) 2147483647L
              else ((frameTime - lastFrameTime) / durationScale).toLong()
            val finished: Boolean
            if (animation.mEndRequested) {
              val pendingPosition = animation.mPendingPosition
              // Float.MAX_VALUE stands for "no pending position"; it is restored once the pending
              // position is applied.
              if (pendingPosition != Float.MAX_VALUE) {
                animation.mSpring.mFinalPosition = pendingPosition.toDouble()
                animation.mPendingPosition = Float.MAX_VALUE
              }
              animation.mValue = animation.mSpring.mFinalPosition.toFloat()
              animation.mVelocity = 0.0f
              animation.mEndRequested = false
              finished = true
            } else {
              if (animation.mPendingPosition != Float.MAX_VALUE) {
                // advance half the frame towards the old target, then the rest towards the pending one
                val spring = animation.mSpring
                val value = animation.mValue.toDouble()
                val velocity = animation.mVelocity
                // Integer halving drops a remainder: a deltaT of 17 gives two steps of 8 ms.
                val halfDeltaT = deltaT / 2L
                val firstState = spring.updateValues(value, velocity.toDouble(), halfDeltaT)
                val pendingSpring = animation.mSpring
                pendingSpring.mFinalPosition = animation.mPendingPosition.toDouble()
                animation.mPendingPosition = Float.MAX_VALUE
                val secondState = pendingSpring.updateValues(
                  firstState.mValue.toDouble(),
                  firstState.mVelocity.toDouble(),
                  halfDeltaT
                )
                animation.mValue = secondState.mValue
                animation.mVelocity = secondState.mVelocity
              } else {
                val state = animation.mSpring.updateValues(
                  animation.mValue.toDouble(),
                  animation.mVelocity.toDouble(),
                  deltaT
                )
                animation.mValue = state.mValue
                animation.mVelocity = state.mVelocity
              }
              // Clamping keeps an infinite result within ±Float.MAX_VALUE before it reaches the
              // property.
              animation.mValue = Math.max(animation.mValue, -Float.MAX_VALUE)
              animation.mValue = Math.min(animation.mValue, Float.MAX_VALUE)
              val clampedValue = animation.mValue
              val velocity = animation.mVelocity
              val spring = animation.mSpring
              // The animation counts as settled only when the speed is below the velocity
              // threshold and the distance to the final position is below the value threshold.
              // When it settles, it snaps exactly to the final position with zero velocity.
              // Example: speed 0.1 against a threshold of 0.5 and distance 0.002 against 0.01
              // means it settles.
              if (!(Math.abs(velocity) < spring.mVelocityThreshold) ||
                !(Math.abs(clampedValue - spring.mFinalPosition.toFloat()) < spring.mValueThreshold)
              ) {
                finished = false
              } else {
                animation.mValue = animation.mSpring.mFinalPosition.toFloat()
                animation.mVelocity = 0.0f
                finished = true
              }
            }
            animation.mValue = Math.min(animation.mValue, Float.MAX_VALUE)
            animation.mValue = Math.max(animation.mValue, -Float.MAX_VALUE)
            animation.setPropertyValue(animation.mValue)
            // A finished animation stops and loses its delayed start. Its slot is set to null
            // rather than removed, so the index loop over the same list stays valid; mListDirty
            // asks the step below to remove the nulls.
            if (finished) {
              val endListeners = animation.mEndListeners
              animation.mRunning = false
              val animationHandler = SpringAnimation.getAnimationHandler()
              animationHandler.mDelayedCallbackStartTime.remove(animation)
              val handlerCallbacks = animationHandler.mAnimationCallbacks
              val callbackIndex = handlerCallbacks.indexOf(animation)
              if (callbackIndex >= 0) {
                handlerCallbacks.set(callbackIndex, null)
                animationHandler.mListDirty = true
              }
              // Resetting lastFrameTime sends a restarted animation down the first-frame path
              // again.
              animation.mLastFrameTime = 0L
              for (j in 0 until endListeners.size) {
                if (endListeners[j] != null) {
                  // registered end listeners cannot be dispatched here
                  throw ClassCastException()
                }
              }
              // Removing from the end means removeAt does not shift indices that have not been
              // checked yet.
              for (j in endListeners.size - 1 downTo 0) {
                if (endListeners[j] == null) {
                  endListeners.removeAt(j)
                }
              }
            }
          }
        }
        if (handler.mListDirty) {
          for (j in animationCallbacks.size - 1 downTo 0) {
            if (animationCallbacks[j] == null) {
              animationCallbacks.removeAt(j)
            }
          }
          // Once no callbacks remain, API 33 and later unregister the duration-scale listener and
          // clear header, so nothing stays registered while idle.
          if (animationCallbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
            val scaleChangeListener = handler.mDurationScaleChangeListener
            ValueAnimator.unregisterDurationScaleChangeListener(
              scaleChangeListener.header as `AnimationHandler$DurationScaleChangeListener33$$ExternalSyntheticLambda2`
            )
            scaleChangeListener.header = null
          }
          handler.mListDirty = false
        }
        // The next frame is posted only while callbacks remain, so an empty list ends the frame
        // loop.
        if (animationCallbacks.size > 0) {
          val scheduler = handler.mScheduler
          val runnable = handler.mRunnable
          (scheduler.bytes as Choreographer)
            .postFrameCallback(`ProfileInstallerInitializer$$ExternalSyntheticLambda0`(runnable))
        }
      }
      5 -> {
        val loader = target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
        synchronized(loader.mLock) {
          // With no callback, nothing is waiting for the result, so run() returns before any font
          // is fetched.
          if (loader.mCallback == null) {
            return
          }
        }
        try {
          val info = loader.retrieveFontInfo()
          val resultCode = info.mResultCode
          if (resultCode == 2) {
            synchronized(loader.mLock) {}
          }
          // Any non-zero result code becomes an exception, and the catch below reports it through
          // onFailed.
          if (resultCode != 0) {
            throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
          }
          // Each Trace.beginSection is paired with an endSection in a finally block, so the trace
          // sections stay balanced even when creating the typeface or the repo throws.
          val repo: MetadataRepo = try {
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val context = loader.mContext
            val infos = arrayOf(info)
            Trace.beginSection(ExceptionsKt.truncatedTraceSectionLabel("TypefaceCompat.createFromFontInfo"))
            val typeface = try {
              TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, infos, 0)
            } finally {
              Trace.endSection()
            }
            val buffer = LogUtils.mmap(loader.mContext, info.mUri)
            // A missing buffer or typeface is treated as a failure and goes to onFailed.
            if (buffer == null || typeface == null) {
              throw RuntimeException("Unable to open file.")
            }
            try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create")
              MetadataRepo(typeface, LogUtils.read(buffer))
            } finally {
              Trace.endSection()
            }
          } finally {
            Trace.endSection()
          }
          // The callback is read under the lock because it can be cleared at any time. onLoaded or
          // onFailed is called only if it is still set, and cleanUp runs on both paths.
          synchronized(loader.mLock) {
            val callback = loader.mCallback
            if (callback != null) {
              callback.onLoaded(repo)
            }
          }
          loader.cleanUp()
        } catch (e: Throwable) {
          synchronized(loader.mLock) {
            val callback = loader.mCallback
            if (callback != null) {
              callback.onFailed(e)
            }
          }
          loader.cleanUp()
        }
      }
      6 -> {
        val owner = target as ProcessLifecycleOwner
        val registry = owner.registry
        // ON_PAUSE is sent only when no resumed counter remains. ON_STOP is sent only when the
        // started counter is also 0 and pause has been sent, so stop never comes before pause.
        if (owner.resumedCounter == 0) {
          owner.pauseSent = true
          registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        if (owner.startedCounter == 0 && owner.pauseSent) {
          registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
          owner.stopSent = true
        }
      }
      7 -> {
        val indices = target as ColumnIndices
        val guard = indices.osSchemaInfo as SynchronizationGuard
        (guard as SQLiteEventStore).runCriticalSection(`InputConnectionCompat$$ExternalSyntheticLambda0`(indices, 7))
      }
      8 -> {
        MaterialButton.`$r8$lambda$sTDU5mTMH_dVAgylGXPenYNnUDs`(target as MaterialButton)
      }
      9 -> {
        (target as CarouselLayoutManager).requestLayout()
      }
      10 -> {
        val view = target as View
        val context = view.context
        val inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager::class.java)
        // The !! throws NullPointerException if no InputMethodManager is available. A flag value
        // of 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager!!.showSoftInput(view, 1)
      }
      11 -> {
        val helper = target as CacheHelper
        helper.batchSetting = false
        val behavior = helper.lineMap as SideSheetBehavior
        val viewDragHelper = behavior.viewDragHelper
        // While the drag helper is still settling, the code keeps settling toward
        // contentAreaWidth. When settling has ended but the state is still 2, it commits that
        // state directly.
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
          helper.continueSettlingToState(helper.contentAreaWidth)
        } else if (behavior.state == 2) {
          behavior.setStateInternal(helper.contentAreaWidth)
        }
      }
      12 -> {
        (target as ClearTextEndIconDelegate).animateIcon(true)
      }
      13 -> {
        val delegate = target as DropdownMenuEndIconDelegate
        // Whether the popup is showing sets both the checked state of the end icon and the dirty
        // flag.
        val x = delegate.autoCompleteTextView.isPopupShowing
        delegate.setEndIconChecked(x)
        delegate.dropdownPopupDirty = x
      }
      14 -> {
        val t = target as TextInputLayout
        // The !! throws NullPointerException if the layout has no EditText.
        t.editText!!.requestLayout()
      }
      15 -> runUserMetadata()
      16 -> runKeysMap()
      17 -> runPrefsQueue()
      18 -> {
        val request = target as WithinAppServiceConnection.BindRequest
        Log.w(
          "FirebaseMessaging",
          "Service took too long to process intent: " + request.intent.action + " finishing."
        )
        // trySetResult does not throw if the task is already complete, so a timeout that fires
        // after normal completion leaves the earlier result in place.
        request.taskCompletionSource.trySetResult(null)
      }
    }
  }
}

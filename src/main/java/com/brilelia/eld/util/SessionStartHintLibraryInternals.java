/*
 * The R8 hub SessionStartHint (moved whole, unchanged): every part of it is a copy of library
 * internals (ANRWatchDog default listener, emoji2, androidx.transition ViewUtils, datatransport
 * Clock, gms dynamite/measurement, signing signatures). Nothing in the app constructs or calls it;
 * kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;

import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.emoji2.viewsintegration.EmojiInputConnection;
import androidx.transition.ViewUtilsApi19$Api29Impl;
import androidx.transition.ViewUtilsApi21$Api29Impl;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zzni;
import com.google.android.gms.internal.measurement.zznm;
import com.google.android.gms.internal.measurement.zzno;
import com.google.android.gms.internal.measurement.zznr;
import com.google.android.gms.internal.measurement.zznt;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zznz;
import com.google.android.gms.internal.measurement.zzoe;
import com.google.android.gms.internal.measurement.zzog;
import com.google.android.gms.internal.measurement.zzop;
import com.google.android.gms.internal.measurement.zzor;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpj;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpp;
import com.google.android.gms.measurement.internal.zzfx;
import com.tom_roush.fontbox.ttf.GlyphSubstitutionTable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Only zza() reads classId; every other instance method ignores it, and all the static fields
 * below are shared by every instance.
 */
public class SessionStartHint implements ANRWatchDog.ANRListener, Clock, DynamiteModule.VersionPolicy, zzfx {
   /**
    * Reflective handle to View.mViewFlags: null until looked up, and still null if the lookup
    * failed.
    */
   public static Field sViewFlagsField = null;
   /**
    * Set after the first lookup attempt, whether or not it succeeded, so a failed lookup is not
    * retried.
    */
   public static boolean sViewFlagsFieldFetched = false;
   // Selects which of the merged implementations this instance provides.
   public final int classId;
   /**
    * Each of these three flags starts true and is cleared the first time its call throws
    * NoSuchMethodError; sTryHiddenTransitionAlpha is shared by getTransitionAlpha and
    * setTransitionAlpha.
    */
   public static boolean sTryHiddenTransformMatrixToLocal = true;
   public static boolean sTryHiddenTransformMatrixToGlobal = true;
   public static boolean sTryHiddenTransitionAlpha = true;
   /**
    * The same once-only lookup pattern as the mViewFlags pair, applied to View.setFrame.
    */
   public static boolean sSetFrameFetched = false;
   public static Method sSetFrameMethod;

   /**
    * Rethrows the ANRError it receives, so the error propagates out of whichever thread invokes
    * the listener.
    */
   public void onAppNotResponding(ANRError aNRError) {
      throw aNRError;
   }

   public SessionStartHint(int i) {
      this.classId = i;
   }

   /**
    * Returns false and leaves the text alone unless editable is non-null, both lengths are
    * non-negative and the selection is a collapsed cursor. On true it has deleted the range
    * widened to whole TypefaceEmojiSpans, so no emoji is cut in half.
    */
   public static boolean handleDeleteSurroundingText(EmojiInputConnection emojiInputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
      int selectionEnd;
      int selectionStart;
      int length;
      if (editable == null || beforeLength < 0 || afterLength < 0 || (selectionStart = Selection.getSelectionStart(editable)) == -1 || (selectionEnd = Selection.getSelectionEnd(editable)) == -1 || selectionStart != selectionEnd) {
         return false;
      }
      // Counts code points, so a surrogate pair counts as one. With a then an emoji pair at
      // indexes 1 and 2, cursor 3 and beforeLength 1, the walk passes the low surrogate at 2 and
      // the high one at 1, then stops with selectionStart 1.
      if (inCodePoints) {
         // Walk back over whole code points; an unpaired surrogate makes the range invalid.
         int max = Math.max(beforeLength, 0);
         int length2 = editable.length();
         findStart:
         {
            // If the cursor lies outside the text, the walk is skipped and selectionStart becomes
            // -1, which makes the method return false.
            if (selectionStart >= 0 && length2 >= selectionStart && max >= 0) {
               invalidStart:
               while (true) {
                  boolean expectingHighSurrogate = false;
                  while (true) {
                     if (max == 0) {
                        break findStart;
                     }
                     selectionStart--;
                     // Running off the start with counts left clamps to 0, unless a low surrogate
                     // is still waiting for its high half.
                     if (selectionStart < 0) {
                        if (expectingHighSurrogate) {
                           break invalidStart;
                        }
                        selectionStart = 0;
                        break findStart;
                     }
                     char charAt = editable.charAt(selectionStart);
                     if (expectingHighSurrogate) {
                        if (!Character.isHighSurrogate(charAt)) {
                           break invalidStart;
                        }
                        max--;
                        break;
                     }
                     if (!Character.isSurrogate(charAt)) {
                        max--;
                        continue;
                     }
                     // A high surrogate reached without a low one after it is unpaired, so the
                     // start is rejected.
                     if (Character.isHighSurrogate(charAt)) {
                        break invalidStart;
                     }
                     expectingHighSurrogate = true;
                  }
               }
            }
            // Reached by any break out of invalidStart, or when the bounds check fails.
            selectionStart = -1;
         }
         // Walk forward over whole code points in the same way.
         int max2 = Math.max(afterLength, 0);
         length = editable.length();
         findEnd:
         {
            if (selectionEnd >= 0 && length >= selectionEnd && max2 >= 0) {
               invalidEnd:
               while (true) {
                  boolean expectingLowSurrogate = false;
                  while (true) {
                     // With the count used up, the end is the walked position; running off the
                     // text end with no half pair pending leaves length at editable.length()
                     // instead.
                     if (max2 == 0) {
                        length = selectionEnd;
                        break findEnd;
                     }
                     if (selectionEnd >= length) {
                        if (expectingLowSurrogate) {
                           break invalidEnd;
                        }
                        break findEnd;
                     }
                     char charAt2 = editable.charAt(selectionEnd);
                     if (expectingLowSurrogate) {
                        if (!Character.isLowSurrogate(charAt2)) {
                           break invalidEnd;
                        }
                        max2--;
                        selectionEnd++;
                        break;
                     }
                     if (!Character.isSurrogate(charAt2)) {
                        max2--;
                        selectionEnd++;
                        continue;
                     }
                     // A low surrogate met first going forward lacks its high half, so the end is
                     // rejected.
                     if (Character.isLowSurrogate(charAt2)) {
                        break invalidEnd;
                     }
                     selectionEnd++;
                     expectingLowSurrogate = true;
                  }
               }
            }
            length = -1;
         }
         if (selectionStart == -1 || length == -1) {
            return false;
         }
      } else {
         // Counts chars instead, clamped to the text: cursor 2 with beforeLength 5 gives start 0,
         // and afterLength 5 on 4 chars gives end 4.
         selectionStart = Math.max(selectionStart - beforeLength, 0);
         length = Math.min(selectionEnd + afterLength, editable.length());
      }
      TypefaceEmojiSpan[] typefaceEmojiSpanArr = (TypefaceEmojiSpan[]) editable.getSpans(selectionStart, length, TypefaceEmojiSpan.class);
      // No emoji span touches the range, so it returns false without deleting anything.
      if (typefaceEmojiSpanArr == null || typefaceEmojiSpanArr.length <= 0) {
         return false;
      }
      // Grows the range to cover each overlapping span whole. With the cursor at 7 after a
      // two-char span [5, 7) and beforeLength 1, the range [6, 7) widens to [5, 7), so both chars
      // go.
      for (TypefaceEmojiSpan typefaceEmojiSpan : typefaceEmojiSpanArr) {
         int spanStart = editable.getSpanStart(typefaceEmojiSpan);
         int spanEnd = editable.getSpanEnd(typefaceEmojiSpan);
         selectionStart = Math.min(spanStart, selectionStart);
         length = Math.max(spanEnd, length);
      }
      int max3 = Math.max(selectionStart, 0);
      int min = Math.min(length, editable.length());
      // The delete is wrapped in a batch edit so the input connection reports it as one change.
      emojiInputConnection.beginBatchEdit();
      editable.delete(max3, min);
      emojiInputConnection.endBatchEdit();
      return true;
   }

   public Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
      // Returns the signatures array of the PackageInfo; an unknown package name throws
      // NameNotFoundException to the caller.
      return packageManager.getPackageInfo(str, 64).signatures;
   }

   @Override // com.google.android.datatransport.runtime.time.Clock
   public long getTime() {
      // Wall-clock milliseconds, which can jump when the device time is changed.
      return System.currentTimeMillis();
   }

   public float getTransitionAlpha(View view) {
      // Tries the hidden getter until it throws NoSuchMethodError once; from then on this and
      // every later call read the public alpha.
      if (sTryHiddenTransitionAlpha) {
         try {
            return ViewUtilsApi19$Api29Impl.getTransitionAlpha(view);
         } catch (NoSuchMethodError unused) {
            sTryHiddenTransitionAlpha = false;
         }
      }
      return view.getAlpha();
   }

   @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
   public GlyphSubstitutionTable.RangeRecord selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions iVersions) {
      GlyphSubstitutionTable.RangeRecord rangeRecord = new GlyphSubstitutionTable.RangeRecord();
      int localVersion = iVersions.zza(context, str);
      rangeRecord.startGlyphID = localVersion;
      if (localVersion != 0) {
         rangeRecord.endGlyphID = iVersions.zzb(context, str, false);
      } else {
         rangeRecord.endGlyphID = iVersions.zzb(context, str, true);
      }
      int startGlyphID = rangeRecord.startGlyphID;
      int endGlyphID = rangeRecord.endGlyphID;
      if (startGlyphID == 0 && endGlyphID == 0) {
         rangeRecord.startCoverageIndex = 0;
      } else if (startGlyphID >= endGlyphID) {
         rangeRecord.startCoverageIndex = -1;
      } else {
         rangeRecord.startCoverageIndex = 1;
      }
      return rangeRecord;
   }

   public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
      // The lookup and setAccessible run only on the first call. sSetFrameFetched is set even when
      // setFrame is not found, and after that every call does nothing.
      if (!sSetFrameFetched) {
         try {
             Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
             sSetFrameMethod = declaredMethod;
             declaredMethod.setAccessible(true);
         } catch (NoSuchMethodException e) {
             Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e);
         }
         sSetFrameFetched = true;
      }
      Method method = sSetFrameMethod;
      if (method != null) {
         try {
             method.invoke(view, i, i2, i3, i4);
         } catch (IllegalAccessException unused2) {
         } catch (InvocationTargetException e2) {
             throw new RuntimeException(e2.getCause());
         }
      }
   }

   public void setTransitionAlpha(View view, float f) {
      if (sTryHiddenTransitionAlpha) {
         try {
            ViewUtilsApi19$Api29Impl.setTransitionAlpha(view, f);
            return;
         } catch (NoSuchMethodError unused) {
            sTryHiddenTransitionAlpha = false;
         }
      }
      // Reached once the hidden setter has failed, and on every later call too, since the flag is
      // shared with the getter.
      view.setAlpha(f);
   }

   public void setTransitionVisibility(View view, int i) {
      if (!sViewFlagsFieldFetched) {
         try {
             Field declaredField = View.class.getDeclaredField("mViewFlags");
             sViewFlagsField = declaredField;
             declaredField.setAccessible(true);
         } catch (NoSuchFieldException unused) {
             Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
         }
         sViewFlagsFieldFetched = true;
      }
      Field field = sViewFlagsField;
      if (field != null) {
         try {
             int i2 = field.getInt(view);
             // -13 is ~12, so this clears bits 4 and 8 of the current flags and ORs in i. Flags 13
             // with i 4 give (13 & -13) | 4 = 1 | 4 = 5.
             sViewFlagsField.setInt(view, i | (i2 & -13));
         } catch (IllegalAccessException unused2) {
         }
      }
   }

   /**
    * Unlike the alpha methods there is no fallback: after the first NoSuchMethodError, every call
    * leaves the matrix unchanged.
    */
   public void transformMatrixToGlobal(View view, Matrix matrix) {
      if (!sTryHiddenTransformMatrixToGlobal) {
         return;
      }
      try {
         ViewUtilsApi21$Api29Impl.transformMatrixToGlobal(view, matrix);
      } catch (NoSuchMethodError unused) {
         sTryHiddenTransformMatrixToGlobal = false;
      }
   }

   /**
    * Has its own flag, so a failure in transformMatrixToGlobal does not disable this method.
    */
   public void transformMatrixToLocal(View view, Matrix matrix) {
      if (!sTryHiddenTransformMatrixToLocal) {
         return;
      }
      try {
         ViewUtilsApi21$Api29Impl.transformMatrixToLocal(view, matrix);
      } catch (NoSuchMethodError unused) {
         sTryHiddenTransformMatrixToLocal = false;
      }
   }

   @Override // com.google.android.gms.measurement.internal.zzfx
   public Object zza() {
      switch (this.classId) {
         case 9:
            zzpn.zza.get();
            return (Boolean) zzpp.zzh.zza();
         case 10:
            zzpn.zza.get();
            return (Boolean) zzpp.zzi.zza();
         case 11:
            zznr.zza.get();
            return (Boolean) zznt.zzc.zza();
         case 12:
            zznx.zza.get();
            return (Boolean) zznz.zza.zza();
         case 13:
            zzng.zza.get();
            return Integer.valueOf((int) ((Long) zzni.zzav.zza()).longValue());
         case 14:
            zzop.zza.get();
            return (Boolean) zzor.zza.zza();
         case 15:
            zzng.zza.get();
            return Integer.valueOf((int) ((Long) zzni.zzat.zza()).longValue());
         case 16:
            zzng.zza.get();
            return Integer.valueOf((int) ((Long) zzni.zzay.zza()).longValue());
         case 17:
            zzng.zza.get();
            return (Long) zzni.zzb.zza();
         case 18:
            zzng.zza.get();
            return (Long) zzni.zzh.zza();
         case 19:
            zznm.zza.get();
            return (Boolean) zzno.zzc.zza();
         case 20:
            zzng.zza.get();
            return (Long) zzni.zzax.zza();
         case 21:
            zzph.zza.get();
            return (Long) zzpj.zze.zza();
         case 22:
            zzph.zza.get();
            return Integer.valueOf((int) ((Long) zzpj.zzd.zza()).longValue());
         case 23:
            zzng.zza.get();
            return (Long) zzni.zzal.zza();
         case 24:
            zzng.zza.get();
            return Integer.valueOf((int) ((Long) zzni.zzv.zza()).longValue());
         case 25:
            zzng.zza.get();
            return (String) zzni.zzaa.zza();
         case 26:
            zzpn.zza.get();
            return (Boolean) zzpp.zzc.zza();
         case 27:
            zzng.zza.get();
            return (Boolean) zzni.zzz.zza();
         case 28:
            zzoe.zza.get();
            return (Boolean) zzog.zza.zza();
         // Any classId outside 9 to 28 ends here.
         default:
            zzng.zza.get();
            return Integer.valueOf((int) ((Long) zzni.zzar.zza()).longValue());
      }
   }
}

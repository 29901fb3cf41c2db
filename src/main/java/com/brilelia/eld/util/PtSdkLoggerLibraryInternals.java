/*
 * Pieces of the R8 hub PtSdkLogger that are copies of library internals: the original class
 * header with its interfaces (gms measurement zzfx, Firebase EventHandler, Crashlytics FileLogStore
 * and StackTraceTrimmingStrategy, Gson ObjectConstructor, bleshadow Provider, pdfbox
 * AnnotationFilter, Realm ObserverPairList.Callback, Sentry SessionEnd, hellocharts listener,
 * threeten TemporalQuery) and their methods, and the OsCollectionChangeSet constructor. The app
 * only builds PtSdkLogger(11) as the PT SDK Logger. Kept out of the build (pom.xml exclusion
 * list).
 */
package com.brilelia.eld.util;

import io.sentry.hints.SessionEnd;
import android.os.Build;
import bleshadow.javax.inject.Provider;
import com.google.android.gms.dynamite.zzo;
import com.google.android.gms.internal.measurement.zznl;
import com.google.android.gms.internal.measurement.zznn;
import com.google.android.gms.internal.measurement.zzok;
import com.google.android.gms.internal.measurement.zzom;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzpw;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.firebase.crashlytics.internal.metadata.FileLogStore;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.firebase.events.EventHandler;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.brilelia.eld.UncertifiedLogsActivity;
import com.brilelia.eld.UncertifiedLogsActivity$$ExternalSyntheticLambda2;
import com.brilelia.eld.model.realm.RealmInterfaceDefaults;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.ObservableCollection;
import io.realm.internal.ObserverPairList;
import io.realm.internal.OsCollectionChangeSet;
import java.util.HashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

public final class PtSdkLogger implements zzfx, EventHandler, FileLogStore, StackTraceTrimmingStrategy, ObjectConstructor, Logger, Provider, AnnotationFilter, ObserverPairList.Callback, SessionEnd, LineChartOnValueSelectListener, TemporalQuery {


   @Override // bleshadow.javax.inject.Provider
   public Object get() {
      return new zzo(Build.VERSION.SDK_INT);
   }

   /**
    * Only listeners from UncertifiedLogsActivity are supported; any other listener type throws. A
    * Realm that is not a typed Realm throws IllegalStateException.
    */
   @Override // io.realm.internal.ObserverPairList.Callback
   public void onCalled(ObserverPairList.ObserverPair observerPair, Object obj) {
      Object listener = ((ObservableCollection.CollectionObserverPair) observerPair).listener;
      if (listener instanceof UncertifiedLogsActivity$$ExternalSyntheticLambda2) {
         UncertifiedLogsActivity uncertifiedLogsActivity = ((UncertifiedLogsActivity$$ExternalSyntheticLambda2) listener).f$0;
         RealmResults realmResults = (RealmResults) obj;
         BaseRealm baseRealm = realmResults.baseRealm;
         baseRealm.checkIfValid();
         if (baseRealm instanceof Realm) {
            Realm realm = (Realm) baseRealm;
            // While the Realm is open the adapter gets a detached copy. Once it is closed, the
            // results themselves are handed over unchanged.
            if (!realm.isClosed()) {
               uncertifiedLogsActivity.mAdapter.editList = realm.copyFromRealm(realmResults);
            } else {
               uncertifiedLogsActivity.mAdapter.editList = realmResults;
            }
            uncertifiedLogsActivity.mAdapter.notifyDataSetChanged();
            return;
         }
         throw new IllegalStateException("This method is only available for typed Realms");
      }
      throw new RuntimeException(RealmInterfaceDefaults.concatToString(listener, "Unsupported listener type: "));
   }

   @Override // com.google.gson.internal.ObjectConstructor
   public Object construct() {
      // Id 9 builds a LinkedTreeMap; every other id builds a ConcurrentSkipListMap.
      switch (this.classId) {
         case 9:
            return new LinkedTreeMap();
         default:
            return new ConcurrentSkipListMap();
      }
   }

   /**
    * Collapses runs of a repeated block of frames to at most 10 occurrences. The input is returned
    * as is, the same array, when nothing was dropped.
    */
   @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
   public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceArr) {
      HashMap hashMap = new HashMap();
      StackTraceElement[] trimmedElements = new StackTraceElement[stackTraceArr.length];
      int count = 0;
      int repeatCount = 1;
      int nextIndex;
      // Example: the frames A B repeated three times. At index 2, A was last seen at 0, so the
      // block is 2 long. Frames 2..3 match 0..1 and are copied. The same happens at index 4,
      // giving 6 frames, which equals the input length, so the input is returned.
      for (int index = 0; index < stackTraceArr.length; index = nextIndex + 1) {
         StackTraceElement stackTraceElement = stackTraceArr[index];
         Integer previousIndex = (Integer) hashMap.get(stackTraceElement);
         // A frame seen before starts a candidate repeated block; collapse it once it repeats too often.
         matched:
         {
            if (previousIndex != null) {
               int distance = index - previousIndex;
               // A candidate block that would run past the end of the array is not checked and is
               // kept frame by frame.
               if (index + distance <= stackTraceArr.length) {
                  int offset = 0;
                  while (offset < distance && stackTraceArr[previousIndex + offset].equals(stackTraceArr[index + offset])) {
                     offset++;
                  }
                  if (offset >= distance) {
                     // repeatCount starts at 1 for the first copy. At most 9 more copies are made;
                     // later repeats are skipped but still advance the index.
                     if (repeatCount < 10) {
                        System.arraycopy(stackTraceArr, index, trimmedElements, count, distance);
                        count += distance;
                        repeatCount++;
                     }
                     // The loop adds 1, so scanning resumes just after the matched block.
                     nextIndex = index + distance - 1;
                     break matched;
                  }
               }
            }
            trimmedElements[count] = stackTraceArr[index];
            count++;
            nextIndex = index;
            // Any frame that does not start a full repeat ends the current run.
            repeatCount = 1;
         }
         // Only the first frame of a block has its last position updated.
         hashMap.put(stackTraceElement, Integer.valueOf(index));
      }
      StackTraceElement[] result = new StackTraceElement[count];
      System.arraycopy(trimmedElements, 0, result, 0, count);
      return count < stackTraceArr.length ? result : stackTraceArr;
   }

   /**
    * This log store keeps nothing: writes and close do nothing, and the log is read back as null.
    */
   @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
   public void writeToLog(long j, String str) {
   }

   @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
   public void closeLogFile() {
   }

   @Override // com.google.firebase.crashlytics.internal.metadata.FileLogStore
   public String getLogAsString() {
      return null;
   }

   /**
    * The change set is not kept; this constructor always makes instance 15.
    */
   public PtSdkLogger(OsCollectionChangeSet osCollectionChangeSet) {
      this.classId = 15;
   }

   @Override // org.threeten.bp.temporal.TemporalQuery
   public Object queryFrom(TemporalAccessor temporalAccessor) {
      // Id 17 yields a region-based zone only: a bare ZoneOffset gives null. Other ids read the
      // offset from OFFSET_SECONDS, or give null when the accessor lacks that field.
      switch (this.classId) {
         case 17:
            ZoneId zoneId = (ZoneId) temporalAccessor.query(TemporalQueries.ZONE_ID);
            if (zoneId instanceof ZoneOffset) {
               return null;
            }
            return zoneId;
         default:
            ChronoField chronoField = ChronoField.OFFSET_SECONDS;
            if (temporalAccessor.isSupported(chronoField)) {
               return ZoneOffset.ofTotalSeconds(temporalAccessor.get(chronoField));
            }
            return null;
      }
   }

   @Override // com.google.android.gms.measurement.internal.zzfx
   public Object zza() {
      // Each id reads one value after calling get() on the holder paired with it. Ids other than
      // 1–3 fall to the default. Long values are narrowed to int by cast, which keeps only the low
      // 32 bits.
      switch (this.classId) {
         case 1:
            zznl.zza.get();
            return Integer.valueOf((int) ((Long) zznn.zza.zza()).longValue());
         case 2:
            zzpu.zza.get();
            return (Boolean) zzpw.zzb.zza();
         case 3:
            zzpu.zza.get();
            return (Boolean) zzpw.zze.zza();
         default:
            zzok.zza.get();
            return (Boolean) zzom.zza.zza();
      }
   }

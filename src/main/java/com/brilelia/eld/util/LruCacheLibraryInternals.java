// Library internals that R8 merged into LruCache, moved out of the build (pom.xml exclusion list):
// RxAndroidBle's queue semaphore, connect action and dagger providers, firebase-perf's TraceMetric
// builder, Crashlytics' analytics/breadcrumb receivers and settings continuation, sentry's
// stack-frame factory and fire-and-forget sender factory, firebase's JSON encoder, picasso's memory
// cache constructor and pdfbox's font directory walk. They use private or obfuscated library
// members; nothing in the app calls them.
package com.brilelia.eld.util;

import android.app.ActivityManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.priratia.wqlib.WQSmartService$1;
import com.brilelia.eld.hal.HalGeneral;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzw;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController$2;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore$$ExternalSyntheticLambda5;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore$$ExternalSyntheticLambda7;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;
import com.jakewharton.rxrelay.RelaySubscriptionManager;
import com.brilelia.eld.LoginActivityAction;
import com.brilelia.eld.R;
import com.brilelia.eld.SearchBoxAdapter;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.fragment.SearchBoxDialogFragment;
import com.brilelia.eld.fragment.SwitchDutyFragmentFirst;
import com.brilelia.eld.hal.HalEcm;
import com.brilelia.eld.hal.HalGps;
import com.brilelia.eld.hal.HalSerial;
import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.malfunction.MalfunctionGenerator;
import com.brilelia.eld.model.events.ELDTimerInformation;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalEquipment;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.brilelia.eld.model.referenceModels.ELDSpecialStatusEnum;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.singleton.location_tracker.CurrentLocationTracker;
import com.brilelia.eld.singleton.location_tracker.GpsCoordinateQueue;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseUser;
import com.polidea.rxandroidble.ClientComponent_ClientModule_ProvideTargetSdkFactory;
import com.brilelia.eld.util.ConnectionSetup;
import com.polidea.rxandroidble.DaggerClientComponent;
import com.polidea.rxandroidble.RxBleConnection;
import com.brilelia.eld.util.Timeout;
import com.polidea.rxandroidble.internal.DeviceModule$1;
import com.polidea.rxandroidble.internal.RxBleLog;
import com.polidea.rxandroidble.internal.connection.LoggingIllegalOperationHandler;
import com.polidea.rxandroidble.internal.connection.MtuWatcher_Factory;
import com.polidea.rxandroidble.internal.connection.RxBleGattCallback;
import com.polidea.rxandroidble.internal.connection.ServiceDiscoveryManager;
import com.polidea.rxandroidble.internal.operations.ConnectOperation;
import com.polidea.rxandroidble.internal.operations.ConnectOperation$3;
import com.polidea.rxandroidble.internal.util.CharacteristicPropertiesParser;
import com.polidea.rxandroidble.internal.util.ClientStateObservable$1$2;
import com.polidea.rxandroidble.internal.util.LocationServicesStatus;
import com.polidea.rxandroidble.internal.util.LocationServicesStatusApi18;
import com.polidea.rxandroidble.internal.util.RxBleServicesLogger;
import com.tom_roush.fontbox.cff.CFFType1Font;
import com.tom_roush.fontbox.cff.Type1CharString;
import com.tom_roush.fontbox.type1.Type1CharStringReader;
import com.tom_roush.fontbox.util.autodetect.FontDirFinder;
import com.tom_roush.fontbox.util.autodetect.MacFontDirFinder;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.ColumnIndices;
import io.sentry.EnvelopeSender;
import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.JsonObjectSerializer;
import com.brilelia.eld.util.JsonObjectWriter;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.AndroidOptionsInitializer$$ExternalSyntheticLambda0;
import io.sentry.protocol.SentryStackFrame;
import com.brilelia.eld.util.LoadClass;
import com.brilelia.eld.util.Objects;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import kotlin.ResultKt;
import org.bouncycastle.asn1.ASN1UniversalType;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Emitter;
import rx.Notification$Kind$EnumUnboxingLocalUtility;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.internal.operators.OnSubscribeCreate;
import rx.internal.operators.OnSubscribeSwitchIfEmpty;
import rx.internal.operators.OperatorSkip;
import rx.plugins.RxJavaHooks$3;
import timber.log.Timber;
import com.google.android.gms.tasks.Tasks;

/**
 * Several unrelated roles share one class: classId, fixed by the constructor, chooses which branch
 * of call and get runs, and cache holds the state that role needs. Each method casts cache to the
 * type its role expects. A method called on an instance built for another role therefore fails
 * with a ClassCastException rather than quietly doing nothing.
 */
public final class LruCacheLibraryInternals implements AnalyticsEventReceiver, BreadcrumbSource, SuccessContinuation, Provider, Action1, bleshadow.javax.inject.Provider, Type1CharStringReader, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory {
    /**
     * Set once in a constructor and never changed. Any value that a switch in call or get does not
     * list falls to that switch's default branch.
     */
    public final int classId;

    /**
     * Role-specific state whose type depends on the constructor: a Trace, an AtomicBoolean, a
     * ConcurrentHashMap, ColumnIndices, a Timeout, the sized memory cache or the Crashlytics
     * continuation target. It is not final: registerBreadcrumbHandler replaces it with the
     * handler, and find fills it in lazily.
     */
    public Object cache;

    /**
     * Used by build, which also calls this constructor with classId 6 for every subtrace, so the
     * same conversion recurses down the trace tree.
     */
    public LruCacheLibraryInternals(Trace trace, int i) {
        this.classId = i;
        this.cache = trace;
    }

    /**
     * Only classId 27 starts with an empty ConcurrentHashMap. Every other id starts with an
     * AtomicBoolean set to false, which is the flag that awaitRelease waits on and release sets.
     */
    public LruCacheLibraryInternals(int i) {
        this.classId = i;
        switch (i) {
            case 27:
                this.cache = new ConcurrentHashMap();
                return;
            default:
                this.cache = new AtomicBoolean(false);
                return;
        }
    }

    /**
     * The LruCache argument is not stored; only the column indices are kept. Case 15 of get reads
     * them back on SDK 23 and above.
     */
    public LruCacheLibraryInternals(LruCache lruCache, ColumnIndices columnIndices) {
        this.classId = 15;
        this.cache = columnIndices;
    }

    public LruCacheLibraryInternals(ConnectionSetup connectionSetup) {
        this.classId = 17;
        // Only the setup's operation timeout is kept, cast to Timeout; the rest of the setup is
        // not referenced afterwards.
        this.cache = (Timeout) connectionSetup.operationTimeout;
    }

    public LruCacheLibraryInternals(Context context) {
        this.classId = 0;
        StringBuilder mainThreadKeyBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
        // The max size comes from the device's per-app heap limit in megabytes. With a memory
        // class of 192 it is 192 × 1048576 / 7 = 28760941 bytes. The multiplication is done in
        // long so that large memory classes cannot overflow int before the division.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // A seventh of the app's memory class, using the large-heap class when the app requests one.
        int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
        this.cache = new LruCache$1(maxSize);
    }

    /**
     * The string argument is ignored; then reaches the controller through the stored object's
     * this$0.
     */
    public LruCacheLibraryInternals(CrashlyticsController$2 crashlyticsController$2, String str) {
        this.classId = 3;
        this.cache = crashlyticsController$2;
    }

    /**
     * Builds an object with the event name under "name" and every bundle entry copied under its
     * own key inside "parameters". For example, "login" with a bundle holding method="email" gives
     * name "login" and parameters containing method "email". JSONObject.put throws JSONException
     * for a NaN or infinite number, and onEvent catches that exception.
     */
    public static String serializeEvent(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Recursively appends the URIs of font files under the given directory to arrayList, in the
     * order the file system lists them. If the argument is not a directory, nothing is added.
     */
    public static void walk(File file, ArrayList arrayList) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null when the directory cannot be read, so such a directory adds
            // nothing instead of throwing.
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        // Subdirectories whose names start with a dot are not descended into.
                        if (!file2.getName().startsWith(".")) {
                            walk(file2, arrayList);
                        }
                    } else {
                        // The name is lowercased with Locale.US so the extension test does not
                        // depend on the device locale. For example, "Arial.TTF" matches as
                        // "arial.ttf", while "fonts.ttc" is rejected by the "fonts." prefix check.
                        String lowerCase = file2.getName().toLowerCase(Locale.US);
                        if ((lowerCase.endsWith(".ttf") || lowerCase.endsWith(".otf") || lowerCase.endsWith(".pfb") || lowerCase.endsWith(".ttc")) && !lowerCase.startsWith("fonts.")) {
                            arrayList.add(file2.toURI());
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocks the caller until release has set the flag. The loop re-checks the flag after every
     * wake-up, so a spurious wake-up does not end the wait. Both methods synchronize on this
     * instance, which wait and notify require.
     */
    public synchronized void awaitRelease() {
        while (!((AtomicBoolean) this.cache).get()) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt is logged only if release has not happened yet. The loop then goes
                // back to waiting, so an interrupt never ends the wait on its own.
                if (!((AtomicBoolean) this.cache).get()) {
                    RxBleLog.throwShade(5, e, "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.");
                }
            }
        }
    }

    /**
     * Converts the wrapped Trace into a TraceMetric. The metric holds the name, the wall-clock
     * start in microseconds, the duration from start to end time, one counter per entry in the
     * counter map, the subtraces converted recursively, the attributes and the non-null sessions.
     */
    public TraceMetric build() {
        List asList;
        TraceMetric.Builder newBuilder = TraceMetric.newBuilder();
        newBuilder.setName(((Trace) this.cache).name);
        newBuilder.setClientStartTimeUs(((Trace) this.cache).startTime.wallClockMicros);
        Trace trace = (Trace) this.cache;
        newBuilder.setDurationUs(trace.startTime.getDurationMicros(trace.endTime));
        for (Counter counter : (Collection<Counter>) ((Trace) this.cache).counterNameToCounterMap.values()) {
            String name = counter.name;
            // putCounters takes the count first and the counter name second.
            newBuilder.putCounters(counter.count.get(), name);
        }
        ArrayList arrayList = ((Trace) this.cache).subtraces;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each subtrace is wrapped in a new instance with classId 6 and built the same
                // way, so nested subtraces become nested metrics.
                newBuilder.addSubtraces(new LruCacheLibraryInternals((Trace) it.next(), 6).build());
            }
        }
        Map<String, String> attributes = ((Trace) this.cache).getAttributes();
        // copyOnWrite runs before newBuilder.instance is touched directly, so the attributes go
        // into the builder's own mutable message.
        newBuilder.copyOnWrite();
        TraceMetric._access$1700((TraceMetric) newBuilder.instance).putAll(attributes);
        Trace trace2 = (Trace) this.cache;
        // The session list is copied while holding its own lock, so other threads cannot add to it
        // during iteration. Null entries are dropped from the copy.
        synchronized (trace2.sessions) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = trace2.sessions.iterator();
            while (it2.hasNext()) {
                PerfSession perfSession = (PerfSession) it2.next();
                if (perfSession != null) {
                    arrayList2.add(perfSession);
                }
            }
            asList = Collections.unmodifiableList(arrayList2);
        }
        com.google.firebase.perf.v1.PerfSession[] buildAndSort = PerfSession.buildAndSort(asList);
        // When buildAndSort returns null, no sessions are added to the metric.
        if (buildAndSort != null) {
            List asList2 = Arrays.asList(buildAndSort);
            newBuilder.copyOnWrite();
            TraceMetric._access$2100((TraceMetric) newBuilder.instance, (List) asList2);
        }
        return (TraceMetric) newBuilder.build();
    }

    @Override // rx.functions.Action1
    public void call(final Object obj) {
        switch (this.classId) {
            case 7:
                RelaySubscriptionManager.RelayObserver relayObserver = (RelaySubscriptionManager.RelayObserver) obj;
                Object latest = ((RelaySubscriptionManager) this.cache).latest;
                synchronized (relayObserver) {
                    // A replay happens only on the observer's first call, and only when it is not
                    // already emitting. The flags are changed inside the observer's lock, but the
                    // emission runs outside it.
                    if (!relayObserver.first || relayObserver.emitting) {
                        return;
                    }
                    relayObserver.first = false;
                    // emitting becomes true only when there is a value. With no latest value, the
                    // observer is simply marked as past its first call.
                    relayObserver.emitting = latest != null;
                }
                if (latest != null) {
                    relayObserver.emitLoop(latest);
                }
                return;
            case 21:
                ((ServiceDiscoveryManager) this.cache).reset();
                return;
            default:
                Emitter emitter = (Emitter) obj;
                Observable fromCallable = Observable.fromCallable(new ConnectOperation$3(this, 2));
                ConnectOperation connectOperation = (ConnectOperation) this.cache;
                RxBleGattCallback rxBleGattCallback = connectOperation.rxBleGattCallback;
                Observable connectedStates = rxBleGattCallback.connectionStatePublishRelay.observeOn(rxBleGattCallback.callbackScheduler).filter(new RxJavaHooks$3(3)).lift(new OperatorSkip(3));
                // The emitter is subscribed to a merge of the connection-state stream and the
                // disconnection router's error-only stream. This subscription is made before any
                // connect call below, so early state changes or a disconnect error still reach the
                // emitter.
                Subscription subscription = Observable.merge(Observable.unsafeCreate(new OnSubscribeSwitchIfEmpty(fromCallable, connectedStates, 1)), rxBleGattCallback.disconnectionRouter.asErrorOnlyObservable()).lift(new OperatorSkip(3)).subscribe(emitter);
                ((OnSubscribeCreate.BaseEmitter) emitter).setCancellation(new ClientStateObservable$1$2(subscription, 1));
                DeviceModule$1 deviceModule$1 = connectOperation.connectionStateChangedAction;
                // The connection state is announced as CONNECTING before the GATT connect call is
                // made.
                deviceModule$1.val$connectionStateBehaviorRelay.call(RxBleConnection.RxBleConnectionState.CONNECTING);
                JsonObjectSerializer jsonObjectSerializer = connectOperation.connectionCompat;
                BluetoothDevice bluetoothDevice = connectOperation.bluetoothDevice;
                boolean autoConnect = connectOperation.autoConnect;
                WQSmartService$1 bluetoothGattCallback = rxBleGattCallback.bluetoothGattCallback;
                BluetoothGatt bluetoothGatt;
                // Below API 24 with autoConnect set, a reflection path is tried first. A missing
                // iBluetoothGatt, a missing BluetoothGatt object or a reflection exception each
                // fall back to connectGattCompat with autoConnect true. On newer SDKs, or without
                // autoConnect, the compat call is made directly with the requested flag.
                if (Build.VERSION.SDK_INT < 24 && autoConnect) {
                    try {
                        RxBleLog.v("Trying to connectGatt using reflection.");
                        Object iBluetoothManager = JsonObjectSerializer.getIBluetoothManager();
                        Object iBluetoothGatt = JsonObjectSerializer.getIBluetoothGatt(iBluetoothManager);
                        if (iBluetoothGatt == null) {
                            RxBleLog.w("Couldn't get iBluetoothGatt object");
                            bluetoothGatt = jsonObjectSerializer.connectGattCompat(bluetoothGattCallback, bluetoothDevice, true);
                        } else {
                            bluetoothGatt = jsonObjectSerializer.createBluetoothGatt(iBluetoothGatt, bluetoothDevice);
                            if (bluetoothGatt == null) {
                                RxBleLog.w("Couldn't create BluetoothGatt object");
                                bluetoothGatt = jsonObjectSerializer.connectGattCompat(bluetoothGattCallback, bluetoothDevice, true);
                            } else if (!JsonObjectSerializer.connectUsingReflection(bluetoothGatt, bluetoothGattCallback)) {
                                RxBleLog.w("Connection using reflection failed, closing gatt");
                                bluetoothGatt.close();
                            }
                        }
                    } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException | NoSuchFieldException e) {
                        RxBleLog.throwShade(5, e, "Error during reflection");
                        bluetoothGatt = jsonObjectSerializer.connectGattCompat(bluetoothGattCallback, bluetoothDevice, true);
                    }
                } else {
                    bluetoothGatt = jsonObjectSerializer.connectGattCompat(bluetoothGattCallback, bluetoothDevice, autoConnect);
                }
                // The gatt is stored in the provider's reference only if the reference is still
                // empty. The loop ends on success or as soon as another value is present, so an
                // existing gatt is never overwritten.
                AtomicReference atomicReference = connectOperation.bluetoothGattProvider.reference;
                do {
                    if (atomicReference.compareAndSet(null, bluetoothGatt)) {
                        return;
                    }
                } while (atomicReference.get() == null);
                return;
        }
    }

    @Override // io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory
    public LoginActivityAction create(IScopes iScopes, SentryOptions sentryOptions) {
        Objects.requireNonNull(iScopes, "Scopes are required");
        Objects.requireNonNull(sentryOptions, "SentryOptions is required");
        // The cache directory path is read from the options object captured in the stored lambda's
        // f$0.
        String cacheDirPath = ((AndroidOptionsInitializer$$ExternalSyntheticLambda0) this.cache).f$0.getCacheDirPath();
        if (cacheDirPath == null || !Notification$Kind$EnumUnboxingLocalUtility.$default$hasValidPath(cacheDirPath, sentryOptions.getLogger())) {
            sentryOptions.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }
        EnvelopeSender envelopeSender = new EnvelopeSender(iScopes, sentryOptions.getSerializer(), sentryOptions.getLogger(), sentryOptions.getFlushTimeoutMillis(), sentryOptions.getMaxQueueSize());
        return new LoginActivityAction(sentryOptions.getLogger(), cacheDirPath, envelopeSender, new File(cacheDirPath), 6);
    }

    /**
     * Serializes obj into a JSON string using the builder's object encoders, value encoders,
     * fallback encoder and null-value setting.
     */
    public String encode(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonDataEncoderBuilder jsonDataEncoderBuilder = (JsonDataEncoderBuilder) this.cache;
            JsonValueObjectEncoderContext jsonValueObjectEncoderContext = new JsonValueObjectEncoderContext(stringWriter, jsonDataEncoderBuilder.objectEncoders, jsonDataEncoderBuilder.valueEncoders, jsonDataEncoderBuilder.fallbackEncoder, jsonDataEncoderBuilder.ignoreNullValues);
            jsonValueObjectEncoderContext.add(obj);
            jsonValueObjectEncoderContext.maybeUnNest();
            // The flush pushes buffered output into the StringWriter before it is read. An
            // IOException is swallowed, and the method returns whatever text had been written by
            // then.
            jsonValueObjectEncoderContext.jsonWriter.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public ArrayList find() {
        // The directory finder is picked on the first call and kept in cache for later calls. On
        // Android, detected through java.vendor, one variant is used; elsewhere the choice is made
        // by the os.name prefix Windows, Mac or OS/400, with a separate variant for any other
        // name.
        if (((FontDirFinder) this.cache) == null) {
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                this.cache = new MacFontDirFinder(1);
            } else {
                String property = System.getProperty("os.name");
                if (property.startsWith("Windows")) {
                    this.cache = new LoadClass(13);
                } else {
                    if (property.startsWith("Mac")) {
                        this.cache = new MacFontDirFinder(0);
                    } else if (property.startsWith("OS/400")) {
                        this.cache = new MacFontDirFinder(2);
                    } else {
                        this.cache = new MacFontDirFinder(3);
                    }
                }
            }
        }
        // Each directory the finder reports is walked in turn, so the result lists font URIs
        // grouped by directory, in the finder's order.
        ArrayList find = ((FontDirFinder) this.cache).find();
        ArrayList arrayList = new ArrayList();
        Iterator it = find.iterator();
        while (it.hasNext()) {
            walk((File) it.next(), arrayList);
        }
        return arrayList;
    }

    @Override // javax.inject.Provider, bleshadow.javax.inject.Provider
    public Object get() {
        switch (this.classId) {
            case 5:
                // Case 5 returns the installations API held in the stored repo's mEmojiCharArray.
                FirebaseInstallationsApi firebaseInstallationsApi = (FirebaseInstallationsApi) ((MetadataRepo) this.cache).mEmojiCharArray;
                ResultKt.checkNotNullFromProvides(firebaseInstallationsApi);
                return firebaseInstallationsApi;
            case 14:
                LruCache lruCache = (LruCache) this.cache;
                // True only on API 20 and above when the package manager reports the watch
                // hardware feature. Because the SDK check comes first, hasSystemFeature is not
                // queried on older versions.
                return Integer.valueOf(Build.VERSION.SDK_INT).intValue() >= 20 && ((SwitchboardApplication) lruCache.cache).getPackageManager().hasSystemFeature("android.hardware.type.watch");
            case 15:
                ColumnIndices columnIndices = (ColumnIndices) this.cache;
                // Below API 23 a new LocationServicesStatusApi18 is returned. From 23 on, the
                // instance comes from the stored column indices' get.
                if (Integer.valueOf(Build.VERSION.SDK_INT).intValue() < 23) {
                    return new LocationServicesStatusApi18();
                }
                return (LocationServicesStatus) columnIndices.get();
            case 16:
                return new JsonObjectWriter((DaggerClientComponent) this.cache);
            case 18:
                ((LruCache) this.cache).getClass();
                return new CharacteristicPropertiesParser();
            case 19:
                ASN1UniversalType operationTimeout = (ASN1UniversalType) ((SentryEnvelopeItem.CachedItem) this.cache).get();
                // The setup is built with (20, false), and the timeout from the stored item is
                // assigned afterward.
                ConnectionSetup connectionSetup = new ConnectionSetup(20, false);
                connectionSetup.operationTimeout = operationTimeout;
                return connectionSetup;
            case 20:
                RxBleServicesLogger rxBleServicesLogger = (RxBleServicesLogger) ((MtuWatcher_Factory) this.cache).get();
                // The logger comes from the stored factory's get on every call, and a new handler
                // wraps it with mode 0.
                return new LoggingIllegalOperationHandler(rxBleServicesLogger, 0);
            default:
                // Any classId not listed builds a zzok from the Context supplied by the stored
                // provider.
                return new zzok((Context) ((ClientComponent_ClientModule_ProvideTargetSdkFactory) this.cache).get(), (byte) 0);
        }
    }

    public ArrayList getStackFrames(StackTraceElement[] stackTraceElementArr, boolean z) {
        // Returns null, not an empty list, for a null or empty array.
        if (stackTraceElementArr == null || stackTraceElementArr.length <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                // Frames from classes under "io.sentry." are dropped, unless z is true or the
                // class is under "io.sentry.samples." or "io.sentry.mobile.". Null elements are
                // skipped.
                if (z || !className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.") || className.startsWith("io.sentry.mobile.")) {
                    SentryStackFrame sentryStackFrame = new SentryStackFrame();
                    // inApp stays null when isInApp finds no matching include or exclude prefix.
                    sentryStackFrame.inApp = isInApp(className);
                    sentryStackFrame.module = className;
                    sentryStackFrame.function = stackTraceElement.getMethodName();
                    sentryStackFrame.filename = stackTraceElement.getFileName();
                    // A negative line number, which Java uses for unknown lines and for native
                    // methods, leaves lineno unset.
                    if (stackTraceElement.getLineNumber() >= 0) {
                        sentryStackFrame.lineno = Integer.valueOf(stackTraceElement.getLineNumber());
                    }
                    sentryStackFrame._native = Boolean.valueOf(stackTraceElement.isNativeMethod());
                    arrayList.add(sentryStackFrame);
                    // At most 100 frames are kept, counted from the top of the trace. For a
                    // 150-frame trace with no excluded classes, elements 0 to 99 are kept and
                    // returned as 99 down to 0, so the outermost kept caller comes first.
                    if (arrayList.size() >= 100) {
                        break;
                    }
                }
            }
        }
        Collections.reverse(arrayList);
        return arrayList;
    }

    @Override // com.tom_roush.fontbox.type1.Type1CharStringReader
    public Type1CharString getType1CharString(String str) throws EOFException {
        // Looks up a glyph's charstring by name in the wrapped CFF Type 1 font.
        return ((CFFType1Font) this.cache).getType1CharString(str);
    }

    @Override // io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory
    public boolean hasValidPath(String str, ILogger iLogger) {
        // Uses the same default path check that create applies to the cache directory.
        return Notification$Kind$EnumUnboxingLocalUtility.$default$hasValidPath(str, iLogger);
    }

    /**
     * Returns a three-way result: TRUE for a null or empty name or a prefix match in the include
     * list, FALSE for a prefix match in the exclude list, and null when nothing matches. Includes
     * are checked first. With includes ["app."] and excludes ["app.lib."], the name "app.lib.Util"
     * gives TRUE.
     */
    public Boolean isInApp(String str) {
        SentryOptions sentryOptions = (SentryOptions) this.cache;
        if (str == null || str.isEmpty()) {
            return Boolean.TRUE;
        }
        for (String str2 : sentryOptions.getInAppIncludes()) {
            if (str.startsWith(str2)) {
                return Boolean.TRUE;
            }
        }
        for (String str3 : sentryOptions.getInAppExcludes()) {
            if (str.startsWith(str3)) {
                return Boolean.FALSE;
            }
        }
        return null;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
    public void onEvent(String str, Bundle bundle) {
        CrashlyticsCore$$ExternalSyntheticLambda7 breadcrumbHandler = (CrashlyticsCore$$ExternalSyntheticLambda7) this.cache;
        // Does nothing until registerBreadcrumbHandler has stored a handler.
        if (breadcrumbHandler != null) {
            try {
                // The serialized event gets the "$A$:" prefix. It is then queued on Crashlytics'
                // common worker together with the milliseconds elapsed since the core's start
                // time, so the caller does not wait for it. For example, an event 2500 ms after
                // startTime is queued with 2500.
                String breadcrumb = "$A$:" + serializeEvent(str, bundle);
                CrashlyticsCore crashlyticsCore = breadcrumbHandler.f$0;
                long currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.startTime;
                crashlyticsCore.crashlyticsWorkers.common.submit(new CrashlyticsCore$$ExternalSyntheticLambda5(crashlyticsCore, currentTimeMillis, breadcrumb, 0));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(CrashlyticsCore$$ExternalSyntheticLambda7 crashlyticsCore$$ExternalSyntheticLambda7) {
        // Replacing cache with the handler is what makes onEvent forward events from this point
        // on.
        this.cache = crashlyticsCore$$ExternalSyntheticLambda7;
        // Level 3 is Android's DEBUG, so the confirmation is logged only when the tag allows debug
        // output.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public synchronized void release() {
        // compareAndSet sets the flag only once, so repeated calls are no-ops. notify wakes a
        // thread blocked in awaitRelease, which then sees the flag and returns.
        if (((AtomicBoolean) this.cache).compareAndSet(false, true)) {
            notify();
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public zzw then(Object obj) {
        Settings settings = (Settings) obj;
        CrashlyticsController crashlyticsController = ((CrashlyticsController$2) this.cache).this$0;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        return Tasks.whenAll((List) Arrays.asList(new Task[]{CrashlyticsController._access$800(crashlyticsController), crashlyticsController.reportingCoordinator.sendReports(null, crashlyticsController.crashlyticsWorkers.common)}));
    }

    /**
     * Processes the cached envelope files found in the given directory (sentry's fire-and-forget
     * sender, LoginActivityAction classId 6 built by create above; moved here from
     * LoginActivityAction).
     */
    public static void send(LoginActivityAction action) {
        // The action's first, second, text and third fields are read as the caller's logger, the
        // directory processor, the label for the start and finish log lines, and the directory to
        // scan.
        ILogger callerLogger = (ILogger) action.first;
        DirectoryProcessor processor = (DirectoryProcessor) action.second;
        SentryLevel level = SentryLevel.DEBUG;
        callerLogger.log(level, "Started processing cached files from %s", action.text);
        // Paths already in this set are skipped, so a file is not handed to processFile again on a
        // later call.
        SynchronizedQueue processedFiles = processor.processedEnvelopes;
        ILogger logger = processor.logger;
        File directory = (File) action.third;
        try {
            logger.log(level, "Processing dir. %s", directory.getAbsolutePath());
            // A missing path, a path that is not a directory, and an unreadable listing are each
            // logged and end the scan without touching any file.
            if (!directory.exists()) {
                logger.log(SentryLevel.WARNING, "Directory '%s' doesn't exist. No cached events to send.", directory.getAbsolutePath());
            } else if (!directory.isDirectory()) {
                logger.log(SentryLevel.ERROR, "Cache dir %s is not a directory.", directory.getAbsolutePath());
            } else {
                File[] listFiles = directory.listFiles();
                if (listFiles == null) {
                    logger.log(SentryLevel.ERROR, "Cache dir %s is null.", directory.getAbsolutePath());
                } else {
                    // The filtered listing only supplies the count for the log line. The loop
                    // below walks the unfiltered listing and checks each entry itself.
                    File[] listFiles2 = directory.listFiles(new DirectoryProcessor$$ExternalSyntheticLambda0(processor, 0));
                    logger.log(level, "Processing %d items from cache dir %s", Integer.valueOf(listFiles2 != null ? listFiles2.length : 0), directory.getAbsolutePath());
                    for (File file : listFiles) {
                        if (!file.isFile()) {
                            logger.log(SentryLevel.DEBUG, "File %s is not a File.", file.getAbsolutePath());
                        } else {
                            String absolutePath = file.getAbsolutePath();
                            if (processedFiles.contains(absolutePath)) {
                                logger.log(SentryLevel.DEBUG, "File '%s' has already been processed so it will not be processed again.", absolutePath);
                            } else {
                                RateLimiter rateLimiter = processor.scopes.getRateLimiter();
                                // Active rate limiting for all categories stops the whole scan,
                                // not just the current file. The remaining files are left for a
                                // later call.
                                if (rateLimiter != null && rateLimiter.isActiveForCategory(DataCategory.All)) {
                                    logger.log(SentryLevel.INFO, "DirectoryProcessor, rate limiting active.");
                                    break;
                                }
                                logger.log(SentryLevel.DEBUG, "Processing file: %s", absolutePath);
                                // Each file gets a hint that carries the flush timeout, the
                                // logger, the file's path and the processed-paths set.
                                processor.processFile(file, HintUtils.createWithTypeCheckHint(new DirectoryProcessor.SendCachedEnvelopeHint(processor.flushTimeoutMillis, processor.logger, absolutePath, processedFiles)));
                                // A 100 ms pause after each file spaces out the sends. If the
                                // thread is interrupted, the sleep throws, and the catch below
                                // ends the scan.
                                Thread.sleep(100L);
                            }
                        }
                    }
                }
            }
        } catch(Throwable th) {
            // Any throwable, interruption included, is logged against the directory. The finish
            // line below is still written afterward.
            logger.log(SentryLevel.ERROR, th, "Failed processing '%s'", directory.getAbsolutePath());
        }
        callerLogger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", action.text);
    }
}

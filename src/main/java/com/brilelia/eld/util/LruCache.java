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
import io.realm.Case;
import io.realm.Sort;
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
 * One class plays many unrelated roles, chosen by classId. cache holds each role's collaborator
 * and is cast per method, so a method only works on an instance built with the classId and cache
 * type that method expects.
 */
public final class LruCache implements AnalyticsEventReceiver, BreadcrumbSource, SuccessContinuation, Provider, Action1, SearchBoxAdapter.OnItemCheckListener, ChipGroup.OnCheckedChangeListener, NestedScrollView.OnScrollChangeListener, bleshadow.javax.inject.Provider, Type1CharStringReader, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory {
    public final int classId;
    public Object cache;

    /**
     * cache stays null here. The boolean is not used.
     */
    public LruCache(int i, boolean z) {
        this.classId = i;
    }

    public LruCache(Object obj, int i) {
        this.classId = i;
        this.cache = obj;
    }

    public LruCache(int i) {
        this.classId = i;
        // Id 27 gets a ConcurrentHashMap. Every other id gets an AtomicBoolean that starts
        // unreleased, which is what awaitRelease and release expect.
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
     * The first argument is not used. The ColumnIndices is the provider that case 15 of get()
     * reads from.
     */
    public LruCache(LruCache lruCache, ColumnIndices columnIndices) {
        this.classId = 15;
        this.cache = columnIndices;
    }

    public LruCache(ConnectionSetup connectionSetup) {
        this.classId = 17;
        this.cache = (Timeout) connectionSetup.operationTimeout;
    }

    public LruCache(Context context) {
        this.classId = 0;
        StringBuilder mainThreadKeyBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // A seventh of the app's memory class, using the large-heap class when the app requests one.
        int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
        // For example, a memory class of 256 MB gives 256 × 1,048,576 / 7 = 38,347,922 bytes. The
        // long multiplication keeps classes of 2048 MB or more from overflowing int.
        this.cache = new LruCache$1(maxSize);
    }

    /**
     * The string is not used. Only the controller wrapper is kept for then().
     */
    public LruCache(CrashlyticsController$2 crashlyticsController$2, String str) {
        this.classId = 3;
        this.cache = crashlyticsController$2;
    }

    /**
     * The result has the form {"name": str, "parameters": {bundle entries}}. Bundle values are put
     * as they are, and JSONObject.put throws JSONException on non-finite doubles.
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
     * This collects URIs of .ttf, .otf, .pfb and .ttc files. Directories whose names start with
     * "." are skipped, and so are files whose lowercased names start with "fonts.". A null from
     * listFiles adds nothing, as does a root that is not a directory.
     */
    public static void walk(File file, ArrayList arrayList) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        if (!file2.getName().startsWith(".")) {
                            walk(file2, arrayList);
                        }
                    } else {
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
     * The wait runs in a loop, so spurious wakeups go back to waiting. An interrupt does not end
     * the wait: it is logged only when the flag is still unset, and waiting continues until
     * release() sets it.
     */
    public synchronized void awaitRelease() {
        while (!((AtomicBoolean) this.cache).get()) {
            try {
                wait();
            } catch (InterruptedException e) {
                if (!((AtomicBoolean) this.cache).get()) {
                    RxBleLog.throwShade(5, e, "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.");
                }
            }
        }
    }

    /**
     * This turns the Trace in cache into a TraceMetric. Each subtrace goes through a new wrapper
     * with id 6, so nested subtraces are handled recursively.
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
            newBuilder.putCounters(counter.count.get(), name);
        }
        ArrayList arrayList = ((Trace) this.cache).subtraces;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                newBuilder.addSubtraces(new LruCache((Trace) it.next(), 6).build());
            }
        }
        Map<String, String> attributes = ((Trace) this.cache).getAttributes();
        // The builder's instance is mutated directly, so copyOnWrite must run first. Otherwise the
        // change could reach a message that has already been built.
        newBuilder.copyOnWrite();
        TraceMetric._access$1700((TraceMetric) newBuilder.instance).putAll(attributes);
        Trace trace2 = (Trace) this.cache;
        // The session list is copied under its own lock with nulls dropped, so sessions added
        // while the trace is built cannot disturb the iteration.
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
        // When buildAndSort returns null, no sessions are set on the metric.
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
                    // The latest value is replayed to an observer only on its first call and only
                    // when it is not already emitting. emitLoop runs outside the lock, and
                    // emitting is set only when there is a value to send.
                    if (!relayObserver.first || relayObserver.emitting) {
                        return;
                    }
                    relayObserver.first = false;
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
                // The state stream is subscribed before CONNECTING is published and before
                // connectGatt is called, so a state change that arrives from the callback right
                // after connecting cannot be missed.
                Subscription subscription = Observable.merge(Observable.unsafeCreate(new OnSubscribeSwitchIfEmpty(fromCallable, connectedStates, 1)), rxBleGattCallback.disconnectionRouter.asErrorOnlyObservable()).lift(new OperatorSkip(3)).subscribe(emitter);
                ((OnSubscribeCreate.BaseEmitter) emitter).setCancellation(new ClientStateObservable$1$2(subscription, 1));
                DeviceModule$1 deviceModule$1 = connectOperation.connectionStateChangedAction;
                deviceModule$1.val$connectionStateBehaviorRelay.call(RxBleConnection.RxBleConnectionState.CONNECTING);
                JsonObjectSerializer jsonObjectSerializer = connectOperation.connectionCompat;
                BluetoothDevice bluetoothDevice = connectOperation.bluetoothDevice;
                boolean autoConnect = connectOperation.autoConnect;
                WQSmartService$1 bluetoothGattCallback = rxBleGattCallback.bluetoothGattCallback;
                BluetoothGatt bluetoothGatt;
                // The reflection path is tried only below API 24 and only with autoConnect. Every
                // reflection failure falls back to connectGattCompat with autoConnect set to true.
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
                AtomicReference atomicReference = connectOperation.bluetoothGattProvider.reference;
                // The loop stores the new gatt only if no gatt is stored yet, and then returns. If
                // the compare fails because another gatt is already there, that gatt is kept. The
                // loop retries only when the compare fails but the reference reads null again.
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
        String cacheDirPath = ((AndroidOptionsInitializer$$ExternalSyntheticLambda0) this.cache).f$0.getCacheDirPath();
        if (cacheDirPath == null || !Notification$Kind$EnumUnboxingLocalUtility.$default$hasValidPath(cacheDirPath, sentryOptions.getLogger())) {
            sentryOptions.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }
        EnvelopeSender envelopeSender = new EnvelopeSender(iScopes, sentryOptions.getSerializer(), sentryOptions.getLogger(), sentryOptions.getFlushTimeoutMillis(), sentryOptions.getMaxQueueSize());
        return new LoginActivityAction(sentryOptions.getLogger(), cacheDirPath, envelopeSender, new File(cacheDirPath), 6);
    }

    /**
     * An IOException is swallowed, so the result holds whatever was written before the failure,
     * possibly nothing.
     */
    public String encode(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonDataEncoderBuilder jsonDataEncoderBuilder = (JsonDataEncoderBuilder) this.cache;
            JsonValueObjectEncoderContext jsonValueObjectEncoderContext = new JsonValueObjectEncoderContext(stringWriter, jsonDataEncoderBuilder.objectEncoders, jsonDataEncoderBuilder.valueEncoders, jsonDataEncoderBuilder.fallbackEncoder, jsonDataEncoderBuilder.ignoreNullValues);
            jsonValueObjectEncoderContext.add(obj);
            // Open containers are closed before flushing. Without this step the JSON would end
            // unterminated.
            jsonValueObjectEncoderContext.maybeUnNest();
            jsonValueObjectEncoderContext.jsonWriter.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public ArrayList find() {
        // The finder is chosen once and reused. Android is recognised by java.vendor before
        // os.name is consulted.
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
        // Every call walks the directories again and returns a new list.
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
                FirebaseInstallationsApi firebaseInstallationsApi = (FirebaseInstallationsApi) ((MetadataRepo) this.cache).mEmojiCharArray;
                ResultKt.checkNotNullFromProvides(firebaseInstallationsApi);
                return firebaseInstallationsApi;
            case 14:
                LruCache lruCache = (LruCache) this.cache;
                // This is true only on API 20 or later on a device with the watch feature. cache
                // is another wrapper whose cache holds the application.
                return Integer.valueOf(Build.VERSION.SDK_INT).intValue() >= 20 && ((SwitchboardApplication) lruCache.cache).getPackageManager().hasSystemFeature("android.hardware.type.watch");
            case 15:
                ColumnIndices columnIndices = (ColumnIndices) this.cache;
                // Below API 23, a LocationServicesStatusApi18 is returned directly and the
                // ColumnIndices provider is not consulted.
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
                // A new ConnectionSetup is built on every call, with the timeout taken from the
                // provider.
                ConnectionSetup connectionSetup = new ConnectionSetup(20, false);
                connectionSetup.operationTimeout = operationTimeout;
                return connectionSetup;
            case 20:
                RxBleServicesLogger rxBleServicesLogger = (RxBleServicesLogger) ((MtuWatcher_Factory) this.cache).get();
                return new LoggingIllegalOperationHandler(rxBleServicesLogger, 0);
            // Any id not listed above must hold a
            // ClientComponent_ClientModule_ProvideTargetSdkFactory in cache.
            default:
                return new zzok((Context) ((ClientComponent_ClientModule_ProvideTargetSdkFactory) this.cache).get(), (byte) 0);
        }
    }

    public ArrayList getStackFrames(StackTraceElement[] stackTraceElementArr, boolean z) {
        // Null or empty input gives null, not an empty list.
        if (stackTraceElementArr == null || stackTraceElementArr.length <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                // Frames from io.sentry classes are dropped unless z is set or the class is under
                // io.sentry.samples or io.sentry.mobile.
                if (z || !className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.") || className.startsWith("io.sentry.mobile.")) {
                    SentryStackFrame sentryStackFrame = new SentryStackFrame();
                    sentryStackFrame.inApp = isInApp(className);
                    sentryStackFrame.module = className;
                    sentryStackFrame.function = stackTraceElement.getMethodName();
                    sentryStackFrame.filename = stackTraceElement.getFileName();
                    // A negative line number leaves lineno unset.
                    if (stackTraceElement.getLineNumber() >= 0) {
                        sentryStackFrame.lineno = Integer.valueOf(stackTraceElement.getLineNumber());
                    }
                    sentryStackFrame._native = Boolean.valueOf(stackTraceElement.isNativeMethod());
                    arrayList.add(sentryStackFrame);
                    // At most 100 frames are kept, counted after filtering and taken from the
                    // start of the input array. They are reversed afterwards.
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
        return ((CFFType1Font) this.cache).getType1CharString(str);
    }

    @Override // io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory
    public boolean hasValidPath(String str, ILogger iLogger) {
        return Notification$Kind$EnumUnboxingLocalUtility.$default$hasValidPath(str, iLogger);
    }

    /**
     * This has three outcomes. A null or empty name gives TRUE. Includes are checked before
     * excludes, so a prefix in both lists gives TRUE. null means neither list matched.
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

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public void onCheckedChanged(int i) {
        SwitchDutyFragmentFirst switchDutyFragmentFirst = (SwitchDutyFragmentFirst) this.cache;
        // Each listener is detached while its group is cleared, so clearing one group cannot fire
        // that group's listener and clear the others in turn. The listener is reattached
        // afterwards.
        switchDutyFragmentFirst.binding.cg2.setOnCheckedChangeListener(null);
        switchDutyFragmentFirst.binding.cg2.clearCheck();
        switchDutyFragmentFirst.binding.cg2.setOnCheckedChangeListener(switchDutyFragmentFirst.cg2Listener);
        switchDutyFragmentFirst.binding.cg3.setOnCheckedChangeListener(null);
        switchDutyFragmentFirst.binding.cg3.clearCheck();
        switchDutyFragmentFirst.binding.cg3.setOnCheckedChangeListener(switchDutyFragmentFirst.cg3Listener);
        // When no chip has id i, for example after a clear, the selected chip is set to "".
        Chip chip = (Chip) switchDutyFragmentFirst.binding.mRoot.findViewById(i);
        switchDutyFragmentFirst.model.setSelectedChip(chip != null ? chip.getText().toString() : "");
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
    public void onEvent(String str, Bundle bundle) {
        // Events are dropped until registerBreadcrumbHandler sets cache.
        CrashlyticsCore$$ExternalSyntheticLambda7 breadcrumbHandler = (CrashlyticsCore$$ExternalSyntheticLambda7) this.cache;
        if (breadcrumbHandler != null) {
            try {
                String breadcrumb = "$A$:" + serializeEvent(str, bundle);
                CrashlyticsCore crashlyticsCore = breadcrumbHandler.f$0;
                // The breadcrumb time is measured from the core's start time. The write runs on
                // the common worker, not on the caller's thread.
                long currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.startTime;
                crashlyticsCore.crashlyticsWorkers.common.submit(new CrashlyticsCore$$ExternalSyntheticLambda5(crashlyticsCore, currentTimeMillis, breadcrumb, 0));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override // com.brilelia.eld.SearchBoxAdapter.OnItemCheckListener
    public boolean onItemCheck(LocalEquipment localEquipment) {
        SearchBoxDialogFragment searchBoxDialogFragment = (SearchBoxDialogFragment) this.cache;
        // At most two items can be selected. A third is refused with a toast, and false is
        // returned.
        if (searchBoxDialogFragment.currentSelectedItems.size() < 2) {
            FragmentActivity activity = searchBoxDialogFragment.getActivity();
            EditText editText = searchBoxDialogFragment.etSearchId;
            // The keyboard is hidden only when both the activity and the search field exist.
            if (editText != null && activity != null) {
                SwitchboardUtilKt.hideKeyboardFrom(activity, editText);
            }
            searchBoxDialogFragment.currentSelectedItems.add(localEquipment);
            searchBoxDialogFragment.selectedItemsUpdated = true;
            SearchBoxDialogFragment.updateIdChosen(searchBoxDialogFragment.tvIdChosen, searchBoxDialogFragment.currentSelectedItems);
            return true;
        }
        ToastUtil.makeToast(searchBoxDialogFragment.getContext(), R.string.only_two_trailer_ids, true);
        return false;
    }

    @Override // com.brilelia.eld.SearchBoxAdapter.OnItemCheckListener
    public void onItemUncheck(LocalEquipment localEquipment) {
        SearchBoxDialogFragment searchBoxDialogFragment = (SearchBoxDialogFragment) this.cache;
        // The item is removed by equality. The toast puts a space only between the first string
        // and the unit id; is_removed is appended directly after the id.
        searchBoxDialogFragment.currentSelectedItems.remove(localEquipment);
        searchBoxDialogFragment.selectedItemsUpdated = true;
        SearchBoxDialogFragment.updateIdChosen(searchBoxDialogFragment.tvIdChosen, searchBoxDialogFragment.currentSelectedItems);
        String string = searchBoxDialogFragment.getString(R.string.trailer_with_id);
        String unitId = localEquipment.getUnitId();
        ToastUtil.makeToast(searchBoxDialogFragment.getContext(), string + " " + unitId + searchBoxDialogFragment.getString(R.string.is_removed), true);
    }

    public void onReceiveEcm(HalEcm halEcm) {
        Integer malfunctionClearedCode = 72;
        Integer malfunctionLoggedCode = 71;
        HTLService hTLService = (HTLService) this.cache;
        if (halEcm != null) {
            double d = halEcm.speed;
            // Packets with a speed outside 0 to 200 are ignored entirely: no state is updated and
            // nothing is broadcast.
            if (d <= 200.0d && d >= 0.0d) {
                String str = "Step 2 Test: Speed: " + halEcm.speed + " Status: " + halEcm.status + " Odometer: " + halEcm.getOdometer(false) + " Engine Hours: " + halEcm.totalHours + " Rpm: " + halEcm.rpm;
                Object[] objArr = new Object[0];
                Timber.Forest forest = Timber.Forest;
                forest.d(str, objArr);
                if (halEcm.getOdometer(true) < 1.0d) {
                    hTLService.realOdometerIsZero = true;
                } else {
                    hTLService.realOdometerIsZero = false;
                }
                hTLService.ecmLastGetTime = SwitchboardUtilKt.getValidSystemTime();
                hTLService.htlECM = halEcm;
                hTLService.ecmSet = true;
                ELDController eLDController = hTLService.btController;
                if (eLDController != null) {
                    LocalGeneral localGeneral = LocalGeneral.INSTANCE;
                    String deviceName = eLDController.getDeviceName();
                    localGeneral.getClass();
                    LocalGeneral.putString("LAST_USED_BT_DEVICE_NAME", deviceName);
                }
                Set set = MalfunctionGenerator.inFlightMalfunctions;
                LocalGeneral.INSTANCE.getClass();
                String eldHardwareSerial = LocalGeneral.getEldHardwareSerial();
                boolean z;
                if (eldHardwareSerial == null) {
                    z = false;
                } else {
                    Realm defaultInstance = RealmUtil.getDefaultInstance();
                    try {
                        RealmQuery where = defaultInstance.where(LocalELDEvent.class);
                        where.in("eldEventTypeCodeInt", new Integer[]{malfunctionLoggedCode, malfunctionClearedCode});
                        where.equalTo("eldMalfunctionDataCodeCode", "L", Case.SENSITIVE);
                        where.equalTo("eldHardwareSerial", eldHardwareSerial, Case.SENSITIVE);
                        where.greaterThan(SwitchboardUtilKt.getValidSystemTime() - 86400000L, "eventDateTime");
                        where.sort("eventDateTime", Sort.DESCENDING);
                        RealmResults findAll = where.findAll();
                        LocalELDEvent localELDEvent = findAll.isEmpty() ? null : (LocalELDEvent) findAll.get(0);
                        // The flag is true only when that first event has code 71. When there are
                        // no events, or the first one is 72, the flag is false.
                        z = localELDEvent != null && localELDEvent.realmGet$eldEventTypeCodeInt() == 71;
                    } catch (Throwable th) {
                        // On failure the Realm is closed and any close error is attached as
                        // suppressed, so the query's exception is the one that propagates. On
                        // success the Realm is closed at line 615.
                        if (defaultInstance != null) {
                            try {
                                defaultInstance.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    defaultInstance.close();
                }
                hTLService.isPositionMalfunctionRegisteredToday = z;
                // This is the stale-location branch. It runs when the GPS is repeating, or when
                // the unit is moving and no last valid position is stored. lastStaleOdometerValue
                // holds "<millis>:<odometer>": index 0 is the time and index 1 is the odometer.
                if (hTLService.gpsIsRepeat || (hTLService.inMotion && LocalGeneral.getLastValidGpsLatitude() == 0.0d && LocalGeneral.getLastValidGpsLongitude() == 0.0d)) {
                    String string = LocalGeneral.getString("lastStaleOdometerValue", "");
                    double parseDouble = string != null ? Double.parseDouble(string.split(":")[1]) : 0.0d;
                    forest.d("PT30 lastStaleOdoMeterValue:  %s", Double.valueOf(parseDouble));
                    // A stored odometer of 0.0 means no baseline has been taken for this stale
                    // period, so this pass records the current time and odometer and does nothing
                    // else.
                    if (parseDouble == 0.0d) {
                        LocalGeneral.putString("lastStaleOdometerValue", SwitchboardUtilKt.getValidSystemTime() + ":" + halEcm.getOdometer(true));
                        forest.d("PT30 First Time ODOMETER Value Set:", new Object[0]);
                    } else {
                        double odometer = halEcm.getOdometer(true) - parseDouble;
                        forest.d("PT30 odoMeterDifference:  %s", Double.valueOf(odometer));
                        long validSystemTime = SwitchboardUtilKt.getValidSystemTime();
                        String string2 = LocalGeneral.getString("lastStaleOdometerValue", "");
                        // This is the time since the baseline was taken. It is stored as pending
                        // elapsed time only when the odometer has moved forward since then. Both
                        // branches store the same value.
                        long parseLong = validSystemTime - (string2 != null ? Long.parseLong(string2.split(":")[0]) : 0L);
                        if (odometer > 0.0d && odometer <= 8.0d) {
                            forest.d("PT30 < 8 lastStaleOdometerElapsedTime:  %s", Long.valueOf(parseLong));
                            LocalGeneral.putLong(parseLong, "lastStaleOdometerElapsedTime");
                        } else if (odometer > 8.0d) {
                            forest.d("PT30 > 8 lastStaleOdometerElapsedTime:  %s", Long.valueOf(parseLong));
                            LocalGeneral.putLong(parseLong, "lastStaleOdometerElapsedTime");
                        }
                        // The threshold is one hour (3,600,000 ms), reached either in one
                        // continuous stale period or through the daily total plus the current
                        // period. For example, 40 min already in the day plus a 25 min current
                        // period gives 65 min, which raises the daily malfunction. Either way,
                        // nothing is raised if one is already registered for the day.
                        if (parseLong >= 3600000) {
                            if (!hTLService.isPositionMalfunctionRegisteredToday) {
                                forest.d("Generate Position Malfunction: CONTINUESLY", new Object[0]);
                                MalfunctionGenerator.generateComplianceMalfunction(hTLService, 4, false, 0L);
                            }
                        } else if (LocalGeneral.getLong("dailyTotalElapsedLocStaleTime", 0L) + parseLong >= 3600000 && !hTLService.isPositionMalfunctionRegisteredToday) {
                            forest.d("Generate Position Malfunction: DAILY", new Object[0]);
                            MalfunctionGenerator.generateComplianceMalfunction(hTLService, 4, false, 0L);
                        }
                    }
                } else {
                    // Once a position is available, the baseline is reset to now with odometer
                    // 0.0, so the next stale period starts fresh at line 622.
                    LocalGeneral.putString("lastStaleOdometerValue", SwitchboardUtilKt.getValidSystemTime() + ":0.0");
                    long j = LocalGeneral.getLong("lastStaleOdometerElapsedTime", 0L);
                    forest.d("We have Position: lastStaleOdometerElapsedTime: %s", Long.valueOf(j));
                    // Any pending stale time is folded into the daily total and then cleared. For
                    // example, 20 min pending and a 30 min daily total leave 50 min daily and 0
                    // pending.
                    if (j != 0) {
                        long j2 = LocalGeneral.getLong("dailyTotalElapsedLocStaleTime", 0L);
                        forest.d("We have Position and storing total daily elapsed time: storedTotalStaleElapsedTimeInDay: %s", Long.valueOf(j2));
                        LocalGeneral.putLong(j + j2, "dailyTotalElapsedLocStaleTime");
                        LocalGeneral.putLong(0L, "lastStaleOdometerElapsedTime");
                        String eldHardwareSerial2 = LocalGeneral.getEldHardwareSerial();
                        boolean malfunctionLogged;
                        if (eldHardwareSerial2 == null) {
                            malfunctionLogged = false;
                        } else {
                            Realm defaultInstance2 = RealmUtil.getDefaultInstance();
                            try {
                                RealmQuery where2 = defaultInstance2.where(LocalELDEvent.class);
                                where2.in("eldEventTypeCodeInt", new Integer[]{malfunctionLoggedCode, malfunctionClearedCode});
                                where2.equalTo("eldMalfunctionDataCodeCode", "L", Case.SENSITIVE);
                                where2.equalTo("eldHardwareSerial", eldHardwareSerial2, Case.SENSITIVE);
                                // Unlike the query above, this one has no 24-hour window. If the
                                // first result is code 71, the malfunction is cleared (third
                                // argument true) and the daily stale total is reset.
                                where2.sort("eventDateTime", Sort.DESCENDING);
                                RealmResults findAll2 = where2.findAll();
                                LocalELDEvent localELDEvent2 = findAll2.isEmpty() ? null : (LocalELDEvent) findAll2.get(0);
                                malfunctionLogged = localELDEvent2 != null && localELDEvent2.realmGet$eldEventTypeCodeInt() == 71;
                            } catch (Throwable th3) {
                                if (defaultInstance2 != null) {
                                    try {
                                        defaultInstance2.close();
                                    } catch (Throwable th4) {
                                        th3.addSuppressed(th4);
                                    }
                                }
                                throw th3;
                            }
                            defaultInstance2.close();
                        }
                        if (malfunctionLogged) {
                            MalfunctionGenerator.generateComplianceMalfunction(hTLService, 4, true, 0L);
                            LocalGeneral.putLong(0L, "dailyTotalElapsedLocStaleTime");
                        }
                    }
                }
                forest.d("---------------------------------", new Object[0]);
                HalEcm halEcm2 = hTLService.htlECM;
                double d2 = halEcm2.totalHours;
                double odometer2 = halEcm2.getOdometer(false);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(hTLService);
                // Engine hours and odometer are saved only when no value exists yet. They keep the
                // first reading and are never updated here.
                if (defaultSharedPreferences.getString("PREF_LAST_ENGINE_HOUR", "").equals("")) {
                    defaultSharedPreferences.edit().putString("PREF_LAST_ENGINE_HOUR", String.valueOf(d2)).apply();
                    defaultSharedPreferences.edit().putString("PREF_LAST_ENGINE_ODO", String.valueOf(odometer2)).apply();
                }
                Intent intent = new Intent();
                intent.setAction("indicate packet");
                if (hTLService.specialDrivingStatus == ELDSpecialStatusEnum.PERSONAL && ParsePersistor.INSTANCE.activePCKMOdometer != 0.0d) {
                    forest.i("PRE CALCULATE ecm.getOdometer %s, getActivePCKMOdometer %s, getTotalPCKMTravelledInDay %s, getLastRecordedPCDistance %s", Double.valueOf(halEcm.getOdometer(false)), Double.valueOf(ParsePersistor.INSTANCE.activePCKMOdometer), Double.valueOf(LocalGeneral.getTotalPCKMTravelledInDay()), Double.valueOf(LocalGeneral.getLastRecordedPCDistance()));
                    // Today's distance is the odometer travelled since the active value was
                    // recorded plus the stored daily total. For example, odometer 1050, active
                    // 1000 and daily 30 give 80, which is at least 75. An active value of 0 skips
                    // this whole block.
                    double odometer3 = halEcm.getOdometer(false) - ParsePersistor.INSTANCE.activePCKMOdometer;
                    double totalPCKMTravelledInDay = LocalGeneral.getTotalPCKMTravelledInDay() + odometer3;
                    forest.i("POST CALCULATE diffFromLastPCActive %s, ecm.getOdometer %s, getActivePCKMOdometer %s, calculatePCTotalInDay %s, getTotalPCKMTravelledInDay %s, getLastRecordedPCDistance %s", Double.valueOf(odometer3), Double.valueOf(halEcm.getOdometer(false)), Double.valueOf(ParsePersistor.INSTANCE.activePCKMOdometer), Double.valueOf(totalPCKMTravelledInDay), Double.valueOf(LocalGeneral.getTotalPCKMTravelledInDay()), Double.valueOf(LocalGeneral.getLastRecordedPCDistance()));
                    forest.d("Current Total Km in PC: %s", Double.valueOf(totalPCKMTravelledInDay));
                    if (totalPCKMTravelledInDay > 0.0d) {
                        ParseUser currentUser = ParseUser.getCurrentUser();
                        if (currentUser != null) {
                            LocalGeneral.putDouble(currentUser.getUsername() + "CADMAN_CA_LAST_DISTANCE", totalPCKMTravelledInDay);
                        }
                    }
                    forest.i("CalculatePCTotalInDay: %s, diffFromLastPCActive: %s, Odometer: %s, ActivePCKMOdometer: %s", Double.valueOf(totalPCKMTravelledInDay), Double.valueOf(odometer3), Double.valueOf(halEcm.getOdometer(false)), Double.valueOf(ParsePersistor.INSTANCE.activePCKMOdometer));
                    // The over-distance action is sent only while the dailyPCKMExceedDialog flag
                    // is unset, so the same day does not signal it again once that flag is stored.
                    if (totalPCKMTravelledInDay >= 75.0d && !LocalGeneral.getBoolean("dailyPCKMExceedDialog", false)) {
                        hTLService.hasExceededAllowablePCDistance = true;
                        intent.setAction("DRIVER_DROVE_MAXIMUM_PER_DAY_IN_PC");
                    } else {
                        hTLService.hasExceededAllowablePCDistance = false;
                    }
                    ELDTimerInformation eLDTimerInformation = hTLService.currentTimer;
                    if (eLDTimerInformation != null) {
                        String str2 = eLDTimerInformation.hosActiveCountryCode;
                        // For a non-US country code, going off driving at 75 or more requests a
                        // special-status change to CLEAR. The request is sent both as a broadcast
                        // and by a direct call. A null country code skips this check.
                        if (str2 != null && !str2.equalsIgnoreCase("us")) {
                            if (hTLService.getCurrentDutyStatus() != DutyStatusTypeEnum.DRIVING && totalPCKMTravelledInDay >= 75.0d) {
                                hTLService.hasExceededAllowablePCDistance = true;
                                Context applicationContext = hTLService.getApplicationContext();
                                if (applicationContext != null) {
                                    Intent statusIntent = new Intent("REQUEST TO CHANGE SPECIAL STATUS");
                                    ELDSpecialStatusEnum eLDSpecialStatusEnum = ELDSpecialStatusEnum.CLEAR;
                                    statusIntent.putExtra("requestSpecialStatus", eLDSpecialStatusEnum);
                                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(statusIntent);
                                    hTLService.specialStatusChange(eLDSpecialStatusEnum, "", null, false, true, false);
                                }
                            } else {
                                hTLService.hasExceededAllowablePCDistance = false;
                            }
                        }
                    }
                }
                // This runs after the personal-conveyance check and calls setAction again, so a
                // yard over-speed replaces DRIVER_DROVE_MAXIMUM_PER_DAY_IN_PC as the broadcast
                // action. Moving this block above that check would reverse which action wins.
                if (CurrentLocationTracker.INSTANCE.currentCountry.equals("CA") && hTLService.specialDrivingStatus == ELDSpecialStatusEnum.YARD && halEcm.speed > 32.0d) {
                    intent.setAction("DRIVER_OVER_SPEED_IN_YARD_MOVE");
                }
                // Each receiver method sends its own extra value: 1 for GPS, 2 for ECM, 3 for
                // general, 4 for VIN and 5 for serial.
                intent.putExtra("hal_service_extra", 2);
                LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
                return;
            }
        }
    }

    public void onReceiveGeneral(HalGeneral zzoVar) {
        HTLService hTLService = (HTLService) this.cache;
        hTLService.htlGeneral = zzoVar;
        Intent intent = new Intent();
        intent.setAction("indicate packet");
        intent.putExtra("hal_service_extra", 3);
        LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
    }

    public void onReceiveGps(HalGps halGps) {
        String str = halGps.source;
        // Fixes from "gnx" or "geo" are always accepted. Any other source is dropped when either
        // coordinate is exactly zero.
        if (str == null || !str.equals("gnx")) {
            String str2 = halGps.source;
            if ((str2 == null || !str2.equals("geo")) && (halGps.getLatitude() == 0.0d || halGps.getLongitude() == 0.0d)) {
                return;
            }
        }
        // The fix is replaced only when none is held or the held one is more than 270,000 ms (4.5
        // min) older than now, judged by its time of fix.
        if (((HTLService) this.cache).locationEcm5Mins == null || SwitchboardUtilKt.getValidSystemTime() - ((HTLService) this.cache).locationEcm5Mins.getTimeOfFix() > 270000) {
            ((HTLService) this.cache).locationEcm5Mins = halGps;
        }
        LocalGeneral.INSTANCE.getClass();
        // hasPosition is false only when both coordinates are zero. This is stricter than the
        // filter above, which rejects a fix when either one is zero.
        boolean hasPosition = !(halGps.getLatitude() == 0.0d && halGps.getLongitude() == 0.0d);
        Object[] objArr = {Double.valueOf(halGps.getLatitude()), Double.valueOf(halGps.getLongitude())};
        Timber.Forest forest = Timber.Forest;
        forest.d("PT30 Location: Lat %s, Long %s", objArr);
        ((HTLService) this.cache).htlGPS.interpolatedHeading = false;
        // A heading of 0 is treated as missing. The heading is rebuilt as the bearing from the new
        // point back to the last valid point, turned by 180°. For example, a bearing of 90 gives
        // 270 and 270 gives 90. The int cast truncates first, so 90.7 also gives 270.
        if (halGps.getHeading() == 0) {
            double lastValidGpsLatitude = LocalGeneral.getLastValidGpsLatitude();
            double lastValidGpsLongitude = LocalGeneral.getLastValidGpsLongitude();
            double latitude = halGps.getLatitude();
            double longitude = halGps.getLongitude();
            if (lastValidGpsLatitude != 0.0d && lastValidGpsLongitude != 0.0d) {
                double bearing = HTLService.bearing(latitude, longitude, lastValidGpsLatitude, lastValidGpsLongitude);
                int round = Math.round(bearing > 180.0d ? ((int) bearing) - 180 : ((int) bearing) + 180);
                ((HTLService) this.cache).htlGPS.heading = round;
                ((HTLService) this.cache).htlGPS.interpolatedHeading = true;
            }
        }
        LocalGeneral.putDouble("lastValidGpsLatitude", halGps.getLatitude());
        LocalGeneral.putDouble("lastValidGpsLongitude", halGps.getLongitude());
        HTLService hTLService = (HTLService) this.cache;
        // Both values must be compared against htlGPS before it is replaced at line 824, because
        // they describe the change from the previous fix. A repeat counts only while the unit is
        // in motion.
        hTLService.gpsIsRepeat = hTLService.inMotion && halGps.getLongitude() == ((HTLService) this.cache).htlGPS.getLongitude() && halGps.getLatitude() == ((HTLService) this.cache).htlGPS.getLatitude();
        if (halGps.getLongitude() == ((HTLService) this.cache).htlGPS.getLongitude()) {
            double latitude2 = halGps.getLatitude();
            double latitude3 = ((HTLService) this.cache).htlGPS.getLatitude();
            int compare = latitude2 > latitude3 ? 1 : latitude2 == latitude3 ? 0 : -1;
        }
        // Fixes at 0,0 and repeated fixes update neither htlGPS, gpsReceivedAt nor the queue, and
        // no broadcast is sent for them.
        if (hasPosition && !((HTLService) this.cache).gpsIsRepeat) {
            // The fix's own time is used only when the unit is in motion and the fix is less than
            // 600,000 ms (10 min) old. Otherwise the current time is recorded.
            if (SwitchboardUtilKt.getValidSystemTime() - halGps.getTimeOfFix() < 600000) {
                HTLService hTLService2 = (HTLService) this.cache;
                hTLService2.gpsReceivedAt = hTLService2.inMotion ? halGps.getTimeOfFix() : SwitchboardUtilKt.getValidSystemTime();
            } else {
                ((HTLService) this.cache).gpsReceivedAt = SwitchboardUtilKt.getValidSystemTime();
            }
            HTLService hTLService3 = (HTLService) this.cache;
            // A gpsReceivedAt below this threshold falls back to the packet's receivedTime.
            if (hTLService3.gpsReceivedAt < 157680000000L) {
                hTLService3.gpsReceivedAt = halGps.receivedTime;
            }
            boolean z = hTLService3.htlGPS.getLongitude() != halGps.getLongitude() || ((HTLService) this.cache).htlGPS.getLatitude() != halGps.getLatitude();
            HTLService hTLService4 = (HTLService) this.cache;
            hTLService4.gpsChanged = z;
            if (z) {
                if (!hTLService4.alarmStarted) {
                    hTLService4.startIntermAlarm();
                }
                HTLService.startDashcamAlarm();
            }
            if (z) {
                HTLService hTLService5 = (HTLService) this.cache;
                if (!hTLService5.alarmStarted) {
                    hTLService5.startIntermAlarm();
                }
                HTLService.startDashcamAlarm();
            }
            ((HTLService) this.cache).htlGPS = halGps;
            GpsCoordinateQueue gpsCoordinateQueue = GpsCoordinateQueue.INSTANCE;
            gpsCoordinateQueue.getClass();
            long j = halGps.receivedTime;
            long j2 = j - gpsCoordinateQueue.lastHtlGpsEntryTime;
            // At most one queue entry is added per 30,000 ms of receivedTime. For example, a
            // packet 25 s after the last entry is only logged.
            if (j2 >= 30000) {
                String safeFormatTime = GpsCoordinateQueue.safeFormatTime(j);
                forest.d("[GpsQueue] ===== ADDING HTL GPS TO QUEUE =====", new Object[0]);
                forest.d("[GpsQueue] Coordinates: lat=%.6f, lon=%.6f", Double.valueOf(halGps.getLatitude()), Double.valueOf(halGps.getLongitude()));
                forest.d("[GpsQueue] Time: %s (%d)", safeFormatTime, Long.valueOf(j));
                forest.d("[GpsQueue] Time since last entry: %.1f seconds", Double.valueOf(j2 / 1000.0d));
                forest.d("[GpsQueue] Queue size before add: %d", Integer.valueOf(gpsCoordinateQueue.htlGpsQueue.size()));
                GpsCoordinateQueue.addToQueue(gpsCoordinateQueue.htlGpsQueue, halGps.getLatitude(), halGps.getLongitude(), j, "HTL");
                gpsCoordinateQueue.lastHtlGpsEntryTime = j;
                forest.d("[GpsQueue] Queue size after add: %d", Integer.valueOf(gpsCoordinateQueue.htlGpsQueue.size()));
                forest.d("[GpsQueue] ========================================", new Object[0]);
            } else {
                forest.v("[GpsQueue] HTL GPS not added - only %.1f seconds since last entry (need %.1f)", Double.valueOf(j2 / 1000.0d), Double.valueOf(30.0d));
            }
            Intent intent = new Intent();
            intent.setAction("indicate packet");
            intent.putExtra("hal_service_extra", 1);
            intent.putExtra("extra_location_changed", z);
            LocalBroadcastManager.getInstance((HTLService) this.cache).sendBroadcast(intent);
        }
    }

    public void onReceiveSerial(HalSerial halSerial) {
        HTLService hTLService = (HTLService) this.cache;
        hTLService.htlSerial = halSerial;
        // The flag records that at least one serial packet has arrived. It is never cleared here.
        hTLService.serialSet = true;
        Intent intent = new Intent();
        intent.setAction("indicate packet");
        intent.putExtra("hal_service_extra", 5);
        LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
    }

    public void onReceiveVin(String str) {
        HTLService hTLService = (HTLService) this.cache;
        hTLService.htlVin = str;
        hTLService.vinSet = true;
        Intent intent = new Intent();
        intent.setAction("indicate packet");
        intent.putExtra("hal_service_extra", 4);
        LocalBroadcastManager.getInstance(hTLService).sendBroadcast(intent);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int i) {
        TextView textView = (TextView) this.cache;
        // The text is shown only while the value passed in is 0. Otherwise it is hidden with GONE
        // (8).
        if (i == 0) {
            textView.setVisibility(0);
        } else {
            textView.setVisibility(8);
        }
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(CrashlyticsCore$$ExternalSyntheticLambda7 crashlyticsCore$$ExternalSyntheticLambda7) {
        this.cache = crashlyticsCore$$ExternalSyntheticLambda7;
        // Level 3 is DEBUG. The message is logged only when that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * The compareAndSet lets only the first call notify. Later calls do nothing. notify() wakes
     * just one thread waiting in awaitRelease.
     */
    public synchronized void release() {
        if (((AtomicBoolean) this.cache).compareAndSet(false, true)) {
            notify();
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public zzw then(Object obj) {
        Settings settings = (Settings) obj;
        CrashlyticsController crashlyticsController = ((CrashlyticsController$2) this.cache).this$0;
        // Null settings give a task already completed with null, and no reports are sent.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // The returned task completes only after both tasks have completed.
        return Tasks.whenAll((List) Arrays.asList(new Task[]{CrashlyticsController._access$800(crashlyticsController), crashlyticsController.reportingCoordinator.sendReports(null, crashlyticsController.crashlyticsWorkers.common)}));
    }
}

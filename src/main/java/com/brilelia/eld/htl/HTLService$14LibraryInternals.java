/*
 * Pieces of the R8 hub HTLService$14 that are copies of library internals: tasks 1 (androidx
 * FontRequestWorker reply), 2 (WindowInsetsAnimationCompat start), 3 (WorkManager
 * ConstraintProxyUpdateReceiver), 6 (gms cloudmessaging acknowledgement), 7-10 and 12-15 (gms
 * measurement service), 11 (gms measurement network request, with postResult), 16 (material
 * HeaderBehavior fling) and 17 (Crashlytics ReportQueue), with the constructors only they use.
 * Nothing in the app constructs HTLService$14 with these class ids; the file is kept out of the
 * build (pom.xml exclusion list).
 */
package com.brilelia.eld.htl;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.provider.FontRequestWorker$1;
import androidx.core.provider.FontRequestWorker$2;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.utils.PackageManagerHelper;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zze;
import com.google.android.gms.cloudmessaging.zzr;
import com.google.android.gms.cloudmessaging.zzv;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzcx;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzfr$zzd;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzje$zza;
import com.google.android.gms.measurement.internal.zzji;
import com.google.android.gms.measurement.internal.zzle;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzad;
import com.google.android.gms.tasks.zzc;
import com.google.android.gms.tasks.zzs;
import com.google.android.gms.tasks.zzw;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.HeaderBehavior;
import com.google.firebase.crashlytics.internal.common.AutoValue_CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import com.brilelia.eld.SettingsActivity$5;
import io.sentry.SamplingContext;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;

/**
 * Runnable that performs one of many unrelated jobs, chosen by $r8$classId in run. The three
 * object fields val$detectedGps, val$detectedLocationDescription and this$0 carry that job's
 * inputs, and their types differ from case to case, so each constructor must match the id it sets.
 */
public final class HTLService$14 implements Runnable {

    /**
     * General form: the caller gives the id and the three inputs, stored as first, second and
     * target in that order.
     */
    public HTLService$14(Object first, Object second, Object target, int classId) {
        $r8$classId = classId;
        val$detectedGps = first;
        val$detectedLocationDescription = second;
        this$0 = target;
    }

    /**
     * Network-request form, id 11: appId is only checked to be non-empty, the URL and callback are
     * stored, and the network object becomes this$0.
     */
    public HTLService$14(zzle network, String appId, URL url, zzu callback) {
        $r8$classId = 11;
        this$0 = network;
        Preconditions.checkNotEmpty(appId);
        val$detectedGps = url;
        val$detectedLocationDescription = callback;
    }

    /**
     * Inset-animation form, id 2: stores the view, the context later passed to dispatchOnStart,
     * and the animator to start.
     */
    public HTLService$14(View view, WindowInsetsAnimationCompat compat, SamplingContext context, ValueAnimator animator) {
        $r8$classId = 2;
        val$detectedGps = view;
        val$detectedLocationDescription = context;
        this$0 = animator;
    }

    /**
     * Performs the HTTP request on the calling thread and reports the response code, body and
     * headers, or the IOException, through postResult.
     */
    private final void runNetworkRequest() {
        try {
            zzhv scheduler = ((zzhy) ((zzle) this$0).javaClass).zzl;
            zzhy.zza(scheduler);
            scheduler.zzr();
            // If the request fails before a response arrives, the code stays 0 and the headers
            // null in what is reported.
            int responseCode = 0;
            HttpURLConnection connection = null;
            Map<String, List<String>> headers = null;
            byte[] body;
            try {
                URL url = (URL) val$detectedGps;
                synchronized (zzcx.class) {}
                URLConnection urlConnection = url.openConnection();
                if (!(urlConnection instanceof HttpURLConnection)) {
                    throw new IOException("Failed to obtain HTTP connection");
                }
                connection = (HttpURLConnection) urlConnection;
                // No caches, a 60,000 ms connect timeout, a 61,000 ms read timeout and no
                // automatic redirects, so a redirect reply is reported with its own code and
                // headers.
                connection.setDefaultUseCaches(false);
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(61000);
                connection.setInstanceFollowRedirects(false);
                connection.setDoInput(true);
                responseCode = connection.getResponseCode();
                headers = connection.getHeaderFields();
                body = zzle.zza$1(connection);
            } catch (IOException e) {
                if (connection != null) {
                    connection.disconnect();
                }
                postResult(responseCode, e, null, headers);
                return;
            } catch (Throwable e) {
                if (connection != null) {
                    connection.disconnect();
                }
                postResult(responseCode, null, null, headers);
                throw e;
            }
            // Success path: the connection is released first, then code, body and headers are
            // posted.
            connection.disconnect();
            postResult(responseCode, null, body, headers);
        } catch (Throwable thrown) {
            // Every throwable goes through sneakyThrow, and what it returns is thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the app instance id into the AtomicReference in val$detectedGps; the finally block
     * calls notify on that reference on every exit path, the early returns included, so a waiting
     * thread is woken either way.
     */
    private final void runGetAppInstanceId() {
        AtomicReference appInstanceIdRef = (AtomicReference) val$detectedGps;
        synchronized (appInstanceIdRef) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                zzls serviceClient = (zzls) this$0;
                // The id is fetched from the binder only with ANALYTICS_STORAGE consent; without
                // consent it is cleared in both stores and the reference is set to null.
                if (serviceClient.zzk().zzo().zza(zzje$zza.ANALYTICS_STORAGE)) {
                    zzgb binder = serviceClient.zzb;
                    // With no binder the reference keeps its old value and only an error is
                    // logged.
                    if (binder == null) {
                        serviceClient.zzj().zzd.zza("Failed to get app instance id");
                        return;
                    }
                    zzo appMetadata = (zzo) val$detectedLocationDescription;
                    appInstanceIdRef.set(binder.zzb(appMetadata));
                    String appInstanceId = (String) appInstanceIdRef.get();
                    // A null id is left in the reference but written to neither store.
                    if (appInstanceId != null) {
                        serviceClient.zzm().zzc(appInstanceId);
                        serviceClient.zzk().zze.zza(appInstanceId);
                    }
                    serviceClient.zzar$1();
                    return;
                }
                serviceClient.zzj().zzi.zza("Analytics storage consent denied; will not get app instance id");
                serviceClient.zzm().zzc(null);
                serviceClient.zzk().zze.zza(null);
                appInstanceIdRef.set(null);
            } catch (RemoteException e) {
                ((zzls) this$0).zzj().zzd.zza(e, "Failed to get app instance id");
                return;
            } finally {
                // Called while the reference's monitor is held, as notify requires.
                appInstanceIdRef.notify();
            }
        }
    }

    @Override
    public final void run() {
        try {
            // Ids with no case here, such as 4 and 5, do nothing.
            switch ($r8$classId) {
                case 1: {
                    Object result = null;
                    try {
                        // Any exception from the call is swallowed, and the reply then carries a
                        // null result.
                        result = ((FontRequestWorker$1) val$detectedGps).call();
                    } catch (Exception e) {}
                    // The reply is posted to the handler in this$0, so the callback runs on that
                    // handler's thread, not this one.
                    FontRequestWorker$2 replyCallback = (FontRequestWorker$2) val$detectedLocationDescription;
                    ((Handler) this$0).post(new zzc(3, replyCallback, result));
                    return;
                }
                case 2:
                    // Start is dispatched to the view before the animator is started.
                    WindowInsetsAnimationCompat.Impl21.dispatchOnStart((View) val$detectedGps,
                            (SamplingContext) val$detectedLocationDescription);
                    ((ValueAnimator) this$0).start();
                    return;
                case 3: {
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this$0;
                    Context context = (Context) val$detectedLocationDescription;
                    Intent intent = (Intent) val$detectedGps;
                    // Each flag defaults to false when its extra is missing, which disables that
                    // proxy component.
                    try {
                        boolean batteryNotLowEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                        boolean batteryChargingEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                        boolean storageNotLowEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                        boolean networkStateEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                        String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLowEnabled
                                + "), BatteryChargingProxy (" + batteryChargingEnabled + "), StorageNotLowProxy ("
                                + storageNotLowEnabled + "), NetworkStateProxy (" + networkStateEnabled + "), ";
                        Logger.LogcatLogger.get().debug(ConstraintProxyUpdateReceiver.TAG, message);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class,
                                batteryNotLowEnabled);
                        PackageManagerHelper.setComponentEnabled(context,
                                ConstraintProxy.BatteryChargingProxy.class, batteryChargingEnabled);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class,
                                storageNotLowEnabled);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class,
                                networkStateEnabled);
                    } finally {
                        // finish runs in finally, so the broadcast's pending result is released
                        // even when a component update throws.
                        pendingResult.finish();
                    }
                    return;
                }
                case 6: {
                    CloudMessage message = (CloudMessage) val$detectedLocationDescription;
                    Intent messageIntent = message.zza;
                    String messageId = messageIntent.getStringExtra("google.message_id");
                    zzw task;
                    // The id comes from google.message_id with message_id as fallback; if neither
                    // gives a non-empty id, the task completes at once with null and nothing is
                    // sent.
                    if (TextUtils.isEmpty(messageId == null ? messageIntent.getStringExtra("message_id") : messageId)) {
                        task = Tasks.forResult(null);
                    } else {
                        Bundle bundle = new Bundle();
                        Intent idIntent = message.zza;
                        String idExtra = idIntent.getStringExtra("google.message_id");
                        bundle.putString("google.message_id",
                                idExtra == null ? idIntent.getStringExtra("message_id") : idExtra);
                        Intent productIntent = message.zza;
                        Integer productId = null;
                        // google.product_id is copied only when present, so a missing extra is
                        // never sent as 0.
                        if (productIntent.hasExtra("google.product_id")) {
                            productId = productIntent.getIntExtra("google.product_id", 0);
                        }
                        if (productId != null) {
                            bundle.putInt("google.product_id", productId);
                        }
                        Context context = (Context) val$detectedGps;
                        bundle.putBoolean("supports_message_handled", true);
                        zzv messenger = zzv.zzb(context);
                        int requestId;
                        // The request id is read and incremented under the messenger's lock, so
                        // two acknowledgements on this path running at once get different ids.
                        synchronized (messenger) {
                            requestId = messenger.zze++;
                        }
                        task = messenger.zzg(new zzr(requestId, 2, bundle, 0));
                    }
                    CountDownLatch latch = (CountDownLatch) this$0;
                    // The latch from this$0 goes to the completion listener both for a sent
                    // request and for the already finished task.
                    task.addOnCompleteListener(zze.zza, new zzad(latch));
                    return;
                }
                case 7: {
                    zzo appMetadata = (zzo) val$detectedLocationDescription;
                    zzic serviceImpl = (zzic) this$0;
                    // zzr is called on the service first; a property whose zzc.zza() is null goes
                    // to zza, any other to zzb.
                    serviceImpl.zza.zzr();
                    zzae conditionalProperty = (zzae) val$detectedGps;
                    if (conditionalProperty.zzc.zza() == null) {
                        serviceImpl.zza.zza(conditionalProperty, appMetadata);
                    } else {
                        serviceImpl.zza.zzb(conditionalProperty, appMetadata);
                    }
                    return;
                }
                case 8: {
                    zzic serviceImpl = (zzic) this$0;
                    zznv measurementService = serviceImpl.zza;
                    zzbf event = (zzbf) val$detectedGps;
                    String eventName = event.zza;
                    zzbe params = event.zzb;
                    // A _cmp event whose _cis parameter is referrer broadcast or referrer API is
                    // logged as filtered and replaced by a _cmpx event with the same parameters,
                    // origin and timestamp; all later steps use the replacement.
                    if ("_cmp".equals(eventName) && params != null) {
                        BaseBundle paramBundle = params.zza;
                        if (paramBundle.size() != 0) {
                            String source = paramBundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                measurementService.zzj().zzj.zza(event.toString(), "Event has been filtered ");
                                zzbe eventParams = event.zzb;
                                String origin = event.zzc;
                                long timestamp = event.zzd;
                                event = new zzbf("_cmpx", eventParams, origin, timestamp);
                            }
                        }
                    }
                    String currentName = event.zza;
                    zzo appMetadata = (zzo) val$detectedLocationDescription;
                    zzhl configStore = measurementService.zzb;
                    zzgr converter = measurementService.zzh_2;
                    zznv.zza(configStore);
                    String appId = appMetadata.zza;
                    // Evaluation is tried only for a non-empty app id whose stored config has a
                    // non-zero zza(); otherwise the event is passed on unchanged at the end.
                    if (!TextUtils.isEmpty(appId)) {
                        zzfr$zzd config = (zzfr$zzd) configStore.zzh.get(appId);
                        if (config != null && config.zza() != 0) {
                            measurementService.zzj().zzl.zza(appId, "EES config found for");
                            zzhl configs = measurementService.zzb;
                            zznv.zza(configs);
                            zzb evaluator = null;
                            if (!TextUtils.isEmpty(appId)) {
                                evaluator = (zzb) configs.zza_3.get(appId);
                            }
                            // A config is present but no evaluator is loaded, so the event goes on
                            // unchanged.
                            if (evaluator == null) {
                                measurementService.zzj().zzl.zza(appId, "EES not loaded for");
                                serviceImpl.zzd(event, appMetadata);
                                return;
                            }
                            boolean applied = false;
                            try {
                                zznv.zza(converter);
                                // Before evaluation the parameters are converted to a map and the
                                // name is mapped through zzji.zza, keeping the current name when
                                // that returns null.
                                HashMap paramMap = zzgr.zza(event.zzb.zzb(), true);
                                String mappedName = zzji.zza(currentName, zzji.zzc, zzji.zza_3);
                                String evaluatedName = mappedName == null ? currentName : mappedName;
                                applied = evaluator.zza(new com.google.android.gms.internal.measurement.zzad(evaluatedName,
                                        event.zzd, paramMap));
                            } catch (com.google.android.gms.internal.measurement.zzc e) {
                                // An evaluation error is logged and leaves applied false, so the
                                // event goes on unchanged.
                                measurementService.zzj().zzd.zza(appMetadata.zzb, currentName, "EES error. appId, eventName");
                            }
                            if (!applied) {
                                measurementService.zzj().zzl.zza(currentName, "EES was not applied to event");
                                serviceImpl.zzd(event, appMetadata);
                                return;
                            }
                            PopupMenu state = evaluator.zza;
                            // When the evaluator's mPopup and mMenu differ, the event in mPopup is
                            // converted and passed on in place of the original; otherwise the
                            // original is passed on.
                            if (!((com.google.android.gms.internal.measurement.zzad) state.mPopup)
                                    .equals((com.google.android.gms.internal.measurement.zzad) state.mMenu)) {
                                measurementService.zzj().zzl.zza(currentName, "EES edited event");
                                zznv.zza(converter);
                                serviceImpl.zzd(zzgr.zza((com.google.android.gms.internal.measurement.zzad) evaluator.zza.mPopup),
                                        appMetadata);
                            } else {
                                serviceImpl.zzd(event, appMetadata);
                            }
                            // Events the evaluator created, held in mMenuItemClickListener, are
                            // each converted and passed on after the main event, in list order.
                            if (!((ArrayList) evaluator.zza.mMenuItemClickListener).isEmpty()) {
                                for (com.google.android.gms.internal.measurement.zzad createdEvent : (ArrayList<com.google.android.gms.internal.measurement.zzad>) evaluator.zza.mMenuItemClickListener) {
                                    measurementService.zzj().zzl.zza(createdEvent.zzb, "EES logging created event");
                                    zznv.zza(converter);
                                    serviceImpl.zzd(zzgr.zza(createdEvent), appMetadata);
                                }
                            }
                            return;
                        }
                    }
                    serviceImpl.zzd(event, appMetadata);
                    return;
                }
                case 9: {
                    zzic serviceImpl = (zzic) this$0;
                    // zzr is called on the service before the event and the string in
                    // val$detectedLocationDescription go to zza.
                    serviceImpl.zza.zzr();
                    serviceImpl.zza.zza((zzbf) val$detectedGps, (String) val$detectedLocationDescription);
                    return;
                }
                case 10: {
                    zzo appMetadata = (zzo) val$detectedLocationDescription;
                    zzic serviceImpl = (zzic) this$0;
                    serviceImpl.zza.zzr();
                    zzon userProperty = (zzon) val$detectedGps;
                    // A property whose zza() is null is passed on by its zza field; otherwise the
                    // whole property object goes to zza.
                    if (userProperty.zza() == null) {
                        serviceImpl.zza.zza(userProperty.zza, appMetadata);
                    } else {
                        serviceImpl.zza.zza(userProperty, appMetadata);
                    }
                    return;
                }
                case 11:
                    runNetworkRequest();
                    return;
                case 12:
                    runGetAppInstanceId();
                    return;
                case 13: {
                    zzo appMetadata = (zzo) val$detectedGps;
                    zzdo resultReceiver = (zzdo) val$detectedLocationDescription;
                    zzls serviceClient = (zzls) this$0;
                    // Works like id 12, except that in finally the id, possibly null, goes to
                    // resultReceiver on every path instead of into a reference.
                    String appInstanceId = null;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Without ANALYTICS_STORAGE consent both stores are cleared and null is
                        // what the receiver gets.
                        if (serviceClient.zzk().zzo().zza(zzje$zza.ANALYTICS_STORAGE)) {
                            zzgb binder = serviceClient.zzb;
                            if (binder == null) {
                                serviceClient.zzj().zzd.zza("Failed to get app instance id");
                                return;
                            }
                            appInstanceId = binder.zzb(appMetadata);
                            if (appInstanceId != null) {
                                serviceClient.zzm().zzc(appInstanceId);
                                serviceClient.zzk().zze.zza(appInstanceId);
                            }
                            serviceClient.zzar$1();
                        } else {
                            serviceClient.zzj().zzi
                                    .zza("Analytics storage consent denied; will not get app instance id");
                            serviceClient.zzm().zzc(null);
                            serviceClient.zzk().zze.zza(null);
                        }
                    } catch (RemoteException e) {
                        serviceClient.zzj().zzd.zza(e, "Failed to get app instance id");
                    } finally {
                        serviceClient.zzq().zza(appInstanceId, resultReceiver);
                    }
                    return;
                }
                case 14: {
                    zzo appMetadata = (zzo) val$detectedGps;
                    zzls serviceClient = (zzls) this$0;
                    zzgb binder = serviceClient.zzb;
                    // With no binder the bundle is dropped and an error logged; a remote failure
                    // is logged with the same message.
                    if (binder == null) {
                        serviceClient.zzj().zzd.zza("Failed to send default event parameters to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            binder.zza_3((Bundle) val$detectedLocationDescription, appMetadata);
                        } catch (RemoteException e) {
                            serviceClient.zzj().zzd.zza(e, "Failed to send default event parameters to service");
                        }
                    }
                    return;
                }
                case 15: {
                    zzs jobRunner = (zzs) val$detectedGps;
                    zzgo logger = (zzgo) val$detectedLocationDescription;
                    JobParameters parameters = (JobParameters) this$0;
                    // Logs first, then passes the job parameters to the job runner's service, cast
                    // to zznc.
                    logger.zzl.zza("AppMeasurementJobService processed last upload request.");
                    ((zznc) (Service) jobRunner.zza).zza(parameters);
                    return;
                }
                case 16: {
                    CoordinatorLayout layout = (CoordinatorLayout) val$detectedGps;
                    HeaderBehavior behavior = (HeaderBehavior) this$0;
                    View view = (View) val$detectedLocationDescription;
                    // A null view or a null scroller ends this fling step with nothing done.
                    if (view != null) {
                        OverScroller scroller = behavior.scroller;
                        if (scroller != null) {
                            // While the scroller still moves, the header offset follows its
                            // current Y and this runnable is reposted for the next animation
                            // frame; once it stops, the layout snaps to a child and, with
                            // liftOnScroll set, the lifted state is recomputed.
                            if (scroller.computeScrollOffset()) {
                                behavior.setHeaderTopBottomOffset(layout, view, behavior.scroller.getCurrY());
                                view.postOnAnimation(this);
                            } else {
                                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behavior;
                                AppBarLayout appBarLayout = (AppBarLayout) view;
                                baseBehavior.snapToChildIfNeeded(layout, appBarLayout);
                                if (appBarLayout.liftOnScroll) {
                                    appBarLayout.setLiftedState(appBarLayout.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(layout)));
                                }
                            }
                        }
                    }
                    return;
                }
                case 17: {
                    ReportQueue queue = (ReportQueue) this$0;
                    AutoValue_CrashlyticsReportWithSessionId report = (AutoValue_CrashlyticsReportWithSessionId) val$detectedGps;
                    // The report is sent first, then the on-demand counter is reset to 0 before
                    // the throttling delay.
                    queue.sendReport(report, (TaskCompletionSource) val$detectedLocationDescription);
                    ((AtomicInteger) queue.onDemandCounter.items).set(0);
                    // The delay is the per-report interval times base raised to calcStep(), capped
                    // at 3,600,000 ms; with ratePerMinute 10, base 2 and a step of 3, the interval
                    // is 6,000 ms and the delay 48,000 ms, logged as 48.00 s.
                    double intervalMillis = 60000.0 / queue.ratePerMinute;
                    double delayMillis = Math.min(3.6E06, Math.pow(queue.base, queue.calcStep()) * intervalMillis);
                    String message = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delayMillis / 1000.0))
                            + " s for report: " + report.sessionId;
                    // Level 3 is Log.DEBUG, so the message is always built but written only when
                    // debug logging is on for FirebaseCrashlytics.
                    if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)) {
                        android.util.Log.d("FirebaseCrashlytics", message, null);
                    }
                    try {
                        // Holds this thread for the whole delay; an interrupt only ends the wait
                        // early.
                        Thread.sleep((long) delayMillis);
                    } catch (InterruptedException e) {}
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Throwables from any case are rethrown through sneakyThrow, as in runNetworkRequest.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs this runnable, the response code, the exception and the body into a SettingsActivity$5
     * with id 1 and hands it to zzb on the scheduler returned by the network object's zzl().
     */
    public void postResult(int responseCode, IOException e, byte[] body, Map headers) {
        zzhv scheduler = ((zzle) this$0).zzl();
        SettingsActivity$5 resultTask = new SettingsActivity$5(1);
        resultTask.val$listPreference = this;
        resultTask.val$value = responseCode;
        resultTask.val$htl = e;
        resultTask.this$0 = body;
        scheduler.zzb(resultTask);
    }
}

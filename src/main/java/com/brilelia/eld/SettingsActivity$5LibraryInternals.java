/*
 * Pieces of the R8 hub SettingsActivity$5 that are copies of library internals: task 1 (gms
 * measurement deferred deep link network reply, posted by HTLService$14LibraryInternals) and the
 * default task (gms AppMeasurementService wakeful-intent completion). Nothing in the app constructs
 * SettingsActivity$5 with these class ids; the file is kept out of the build (pom.xml exclusion
 * list). The bodies below are the run() cases as they stood in SettingsActivity$5.
 */
package com.brilelia.eld;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzfz;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzos;
import com.google.android.gms.measurement.internal.zzu;
import com.google.android.gms.tasks.zzs;
import com.brilelia.eld.htl.HTLService$14;
import org.bouncycastle.asn1.ASN1UniversalType;
import org.json.JSONException;
import org.json.JSONObject;

final class SettingsActivity$5LibraryInternals {
    /**
     * Dispatches on task.$r8$classId: id 1 handles a deferred deep link network reply, and every
     * other id completes a wakeful intent. The generic fields of SettingsActivity$5 carry each
     * case's arguments, so their names do not match what they hold here.
     */
    public static void run(SettingsActivity$5 task) {
        switch (task.$r8$classId) {
            case 1: {
                // The reply arrives in four fields: the callback in val$listPreference, the HTTP
                // status in val$value, any exception in val$htl and the raw body in this$0.
                HTLService$14 callback = (HTLService$14) task.val$listPreference;
                int responseCode = task.val$value;
                Exception exception = (Exception) task.val$htl;
                byte[] responseBody = (byte[]) task.this$0;
                zzhy scion = ((zzu) callback.val$detectedLocationDescription).zza;
                zzag config = scion.zzi;
                zzos utils = scion.zzn;
                zzgo log = scion.zzk;
                // Only 200, 204 and 304 with no exception count as success. For example, a 404, or
                // a 200 that arrives with an exception, is only logged as a failure and nothing
                // else happens.
                if (responseCode != 200 && responseCode != 204 && responseCode != 304 || exception != null) {
                    zzhy.zza(log);
                    log.zzg.zza(Integer.valueOf(responseCode), exception, "Network Request for Deferred Deep Link failed. response, exception");
                } else {
                    zzha prefs = scion.zzj;
                    zzhy.zza((ASN1UniversalType) prefs);
                    // On any successful status, prefs.zzo is set to true before the body is read,
                    // so it is set even when the body later proves empty or unparsable.
                    prefs.zzo.zza(true);
                    if (responseBody != null && responseBody.length != 0) {
                        // The bytes are decoded with the platform default charset.
                        String response = new String(responseBody);
                        try {
                            JSONObject json = new JSONObject(response);
                            // A missing deeplink key and an empty value both lead to the "empty"
                            // log, because optString returns the empty default given here.
                            String deepLink = json.optString("deeplink", "");
                            if (TextUtils.isEmpty(deepLink)) {
                                zzhy.zza(log);
                                log.zzk.zza("Deferred Deep Link is empty.");
                            } else {
                                String gclid = json.optString("gclid", "");
                                String gbraid = json.optString("gbraid", "");
                                String gadSource = json.optString("gad_source", "");
                                // When the timestamp is absent it becomes 0.0, and it is used only
                                // in the final broadcast check.
                                double timestamp = json.optDouble("timestamp", 0.0);
                                Bundle bundle = new Bundle();
                                zzov.zza();
                                zzfz flag = zzbh.zzct;
                                // When config.zzf(null, flag) is true, gbraid and gad_source are
                                // added to the bundle if non-empty, and the failure log also names
                                // gbraid; otherwise only gclid is carried. In both branches, a
                                // link rejected by utils.zzi returns before the bundle is sent.
                                if (config.zzf(null, flag)) {
                                    zzhy.zza((ASN1UniversalType) utils);
                                    if (!utils.zzi(deepLink)) {
                                        zzhy.zza(log);
                                        log.zzg.zza(gclid, "Deferred Deep Link validation failed. gclid, gbraid, deep link", gbraid, deepLink);
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(gbraid)) {
                                        bundle.putString("gbraid", gbraid);
                                    }
                                    if (!TextUtils.isEmpty(gadSource)) {
                                        bundle.putString("gad_source", gadSource);
                                    }
                                } else {
                                    zzhy.zza((ASN1UniversalType) utils);
                                    if (!utils.zzi(deepLink)) {
                                        zzhy.zza(log);
                                        log.zzg.zza(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
                                        return;
                                    }
                                }
                                zzov.zza();
                                config.zzf(null, flag);
                                // gclid is always put, even when empty, together with _cis set to
                                // ddp. The bundle is then handed to scion.zzr.zzc with the strings
                                // auto and _cmp.
                                bundle.putString("gclid", gclid);
                                bundle.putString("_cis", "ddp");
                                scion.zzr.zzc("auto", "_cmp", bundle);
                                zzhy.zza((ASN1UniversalType) utils);
                                // The DEEPLINK_ACTION broadcast goes out only when utils.zza
                                // accepts the link together with its timestamp; the bundle above
                                // has already been sent either way.
                                if (!TextUtils.isEmpty(deepLink) && utils.zza(deepLink, timestamp)) {
                                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    ((zzhy) utils.javaClass).zzc.sendBroadcast(intent);
                                }
                            }
                        } catch (JSONException jsonException) {
                            // Malformed JSON is only logged together with its exception; no bundle
                            // is sent and no broadcast is made.
                            zzhy.zza(log);
                            log.zzd.zza(jsonException, "Failed to parse the Deferred Deep Link response. exception");
                        }
                    } else {
                        // A null or zero-length body on a successful status is logged as empty.
                        zzhy.zza(log);
                        log.zzk.zza("Deferred Deep Link response empty.");
                    }
                }
                return;
            }
            default: {
                // The default case reuses the same four fields for the service callbacks, the
                // start id, a logger and the intent.
                zzs callbacks = (zzs) task.val$listPreference;
                int startId = task.val$value;
                zzgo logger = (zzgo) task.val$htl;
                Intent intent = (Intent) task.this$0;
                zznc service = (zznc) (Service) callbacks.zza;
                // Completion is logged and the intent passed to service.zza(intent) only when
                // service.zza(startId) returns true; otherwise this case does nothing.
                if (service.zza(startId)) {
                    logger.zzl.zza(Integer.valueOf(startId), "Local AppMeasurementService processed last upload request. StartId");
                    callbacks.zzc().zzl.zza("Completed wakeful intent.");
                    service.zza(intent);
                }
                return;
            }
        }
    }
}

package com.brilelia.eld;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import com.brilelia.eld.util.ExternalSyntheticLambda1;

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
import com.brilelia.eld.htl.HTLService;
import com.brilelia.eld.htl.HTLService$14;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;

import io.realm.Realm;

import org.bouncycastle.asn1.ASN1UniversalType;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable shared by three unrelated jobs, chosen by $r8$classId. The fields are mutable Objects
 * whose meaning depends on the id: case 1 keeps the response body in this$0 and the callback in
 * val$listPreference.
 */
public final class SettingsActivity$5
implements Runnable {
    public final int $r8$classId;
    public Object this$0;
    public int val$value;
    public Object val$listPreference;
    public Object val$htl;

    public SettingsActivity$5(int classId) {
        this.$r8$classId = classId;
    }

    public SettingsActivity$5(SettingsActivity settingsActivity, int value, ListPreference listPreference, HTLService htlService) {
        this.$r8$classId = 0;
        this.this$0 = settingsActivity;
        this.val$value = value;
        this.val$listPreference = listPreference;
        this.val$htl = htlService;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                ListPreference listPreference = (ListPreference) this.val$listPreference;
                Context context = (SettingsActivity) this.this$0;
                int value = this.val$value;
                int newCycleInt = 4;
                // Values 3, 6 and 7 are written directly with no dialog, and their summaries are
                // fixed indexes 2, 4 and 3.
                if (value != 3 && value != 6 && value != 7) {
                    // Cycle changes other than 3, 6 and 7 need the driver's confirmation
                    int newCaCycle;
                    // Values 2, 3, 5 and 6 count as Canadian cycle 2, and every other value counts
                    // as cycle 1.
                    if (value != 2 && value != 3 && value != 5 && value != 6) {
                        newCaCycle = 1;
                    } else {
                        newCaCycle = 2;
                    }
                    int currentCycle = ParsePersistor.INSTANCE.getDriverHourCycleCanadaInt();
                    // A current cycle of 4 or 5 changes the stored value. Choosing 1 stores 4
                    // (else 1), and choosing 2 stores 5 (else 2). Any other value stores 0; for
                    // example, value 4 stores 0.
                    if (value == 1) {
                        if (currentCycle != 4 && currentCycle != 5) {
                            newCycleInt = 1;
                        }
                    } else {
                        newCycleInt = value == 2 ? currentCycle != 4 && currentCycle != 5 ? 2 : 5 : 0;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    String title = context.getString(R.string.CA_cycle_change_title);
                    builder.setTitle(title);
                    builder.setMessage(context.getString(newCaCycle == 1 ? R.string.CA_cycle_change_message_cycle1
                            : R.string.CA_cycle_change_message_cycle2));
                    builder.setPositiveButton(context.getString(R.string.ok), new SettingsActivity$5$1(this, newCycleInt, newCaCycle));
                    // Cancel restores the preference from the saved cycle, so the list never shows
                    // a choice that was not confirmed.
                    builder.setNegativeButton(context.getString(R.string.cancel), new SettingsActivity$5$2(this, 0));
                    builder.show();
                } else {
                    try (Realm realm = RealmUtil.getDefaultInstance()) {
                        realm.executeTransaction(new ExternalSyntheticLambda1(this, realm, value, 2));
                    }
                    listPreference.setValue(String.valueOf(value));
                    String[] cycleNames = context.getResources().getStringArray(R.array.can_cycle_names);
                    if (value == 3) {
                        listPreference.setSummary(cycleNames[2]);
                    } else if (value == 6) {
                        listPreference.setSummary(cycleNames[4]);
                    } else {
                        listPreference.setSummary(cycleNames[3]);
                    }
                }
                return;
            }
            case 1: {
                HTLService$14 callback = (HTLService$14) this.val$listPreference;
                int responseCode = this.val$value;
                Exception exception = (Exception) this.val$htl;
                byte[] responseBody = (byte[]) this.this$0;
                zzhy scion = ((zzu) callback.val$detectedLocationDescription).zza;
                zzag config = scion.zzi;
                zzos utils = scion.zzn;
                zzgo log = scion.zzk;
                // Only 200, 204 and 304 count as success, and any exception counts as failure even
                // with one of those codes.
                if (responseCode != 200 && responseCode != 204 && responseCode != 304 || exception != null) {
                    zzhy.zza(log);
                    log.zzg.zza(Integer.valueOf(responseCode), exception, "Network Request for Deferred Deep Link failed. response, exception");
                } else {
                    zzha prefs = scion.zzj;
                    zzhy.zza((ASN1UniversalType) prefs);
                    // The stored flag is set on every success, including empty or invalid bodies,
                    // so an empty reply still counts.
                    prefs.zzo.zza(true);
                    if (responseBody != null && responseBody.length != 0) {
                        // The body is decoded with the platform default charset.
                        String response = new String(responseBody);
                        try {
                            JSONObject json = new JSONObject(response);
                            String deepLink = json.optString("deeplink", "");
                            if (TextUtils.isEmpty(deepLink)) {
                                zzhy.zza(log);
                                log.zzk.zza("Deferred Deep Link is empty.");
                            } else {
                                String gclid = json.optString("gclid", "");
                                String gbraid = json.optString("gbraid", "");
                                String gadSource = json.optString("gad_source", "");
                                double timestamp = json.optDouble("timestamp", 0.0);
                                Bundle bundle = new Bundle();
                                zzov.zza();
                                zzfz flag = zzbh.zzct;
                                // Only with this flag on are gbraid and gad_source copied into the
                                // bundle; the deep link must pass validation either way.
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
                                bundle.putString("gclid", gclid);
                                bundle.putString("_cis", "ddp");
                                scion.zzr.zzc("auto", "_cmp", bundle);
                                zzhy.zza((ASN1UniversalType) utils);
                                // The broadcast is sent only when the link is non-empty and the
                                // utility check with the timestamp passes. The timestamp defaults
                                // to 0.0 when it is missing.
                                if (!TextUtils.isEmpty(deepLink) && utils.zza(deepLink, timestamp)) {
                                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    ((zzhy) utils.javaClass).zzc.sendBroadcast(intent);
                                }
                            }
                        } catch (JSONException jsonException) {
                            zzhy.zza(log);
                            log.zzd.zza(jsonException, "Failed to parse the Deferred Deep Link response. exception");
                        }
                    } else {
                        zzhy.zza(log);
                        log.zzk.zza("Deferred Deep Link response empty.");
                    }
                }
                return;
            }
            default: {
                zzs callbacks = (zzs) this.val$listPreference;
                int startId = this.val$value;
                zzgo logger = (zzgo) this.val$htl;
                Intent intent = (Intent) this.this$0;
                zznc service = (zznc) (Service) callbacks.zza;
                // The intent is handed back and completion is logged only when the service accepts
                // this startId.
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

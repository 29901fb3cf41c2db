/*
 * The R8 hub InputMergerFactory$1 (moved whole, unchanged): every part of it is a copy of library
 * internals (gms measurement zzfx flags, Play services location request, appcompat
 * ActionBarDrawerToggle.Delegate). Nothing in the app constructs or calls it; kept out of the build
 * (pom.xml exclusion list).
 */
package com.brilelia.eld.util;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.pridatra.FusedLocationProvider;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzar;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zzni;
import com.google.android.gms.internal.measurement.zznm;
import com.google.android.gms.internal.measurement.zzno;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zzoq;
import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzox;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpj;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpp;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzpv;
import com.google.android.gms.internal.measurement.zzqf;
import com.google.android.gms.internal.measurement.zzqg;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Implements both the drawer-toggle delegate and the zzfx supplier interface, but the shown code
 * carries only the zzfx side: each instance answers zza() with one value, picked once by the int
 * given to its constructor, so a single class stands in for many small suppliers.
 */
public class InputMergerFactory$1 implements ActionBarDrawerToggle.Delegate, zzfx {

    // Selects which value zza() supplies
    public final int $r8$classId;

    /**
     * The selector is stored unchecked, and any int outside 10 to 28 reaches the default branch of
     * zza(); for example 0 and 29 both read zzpe.zza.
     */
    public InputMergerFactory$1(int i) {
        this.$r8$classId = i;
    }

    /**
     * Wraps the listener in a ListenerHolder bound to a looper, packs it with the request into a
     * zzar call, and hands that call to the client to execute.
     */
    public static void requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, FusedLocationProvider fusedLocationProvider, Looper looper) {
        // A null looper means the calling thread's own looper is used; on a thread with no looper
        // myLooper() returns null, and checkNotNull then throws with "invalid null looper".
        if (looper == null) {
            looper = Looper.myLooper();
            Preconditions.checkNotNull(looper, "invalid null looper");
        }
        googleApiClient.execute(new zzar(googleApiClient, new ListenerHolder(looper, fusedLocationProvider), locationRequest));
    }

    @Override
    public Object zza() {
        Boolean bool;
        // Each case first calls get() on one holder and then reads a value from its companion.
        // Boolean cases return the Boolean, string cases return the String, and long cases return
        // either the Long or the value narrowed to int.
        switch (this.$r8$classId) {
            case 10:
                zzns.zza.get();
                bool = (Boolean) zznu.zza.zza();
                // getClass() throws NullPointerException when the read yields null, so a Boolean
                // or Long case never returns null.
                bool.getClass();
                return bool;
            case 11:
                zzpn.zza.get();
                bool = (Boolean) zzpp.zza.zza();
                bool.getClass();
                return bool;
            case 12:
                zzpt.zza.get();
                bool = (Boolean) zzpv.zza.zza();
                bool.getClass();
                return bool;
            case 13:
                zzov.zza.get();
                bool = (Boolean) zzox.zzb.zza();
                bool.getClass();
                return bool;
            case 14:
                zzng.zza.get();
                // The int cast keeps only the low 32 bits, so a value above Integer.MAX_VALUE
                // wraps; 2147483648L, for example, comes back as -2147483648.
                return (int) ((Long) zzni.zzau.zza()).longValue();
            case 15:
                zzoq.zza.get();
                bool = (Boolean) zzos.zza.zza();
                bool.getClass();
                return bool;
            case 16:
                zzqf.zza.get();
                bool = (Boolean) zzqg.zza.zza();
                bool.getClass();
                return bool;
            case 17:
                zzng.zza.get();
                // String cases have no getClass() check, so a null read is returned to the caller
                // as null.
                return (String) zzni.zzl.zza();
            case 18:
                zznm.zza.get();
                bool = (Boolean) zzno.zzb.zza();
                bool.getClass();
                return bool;
            case 19:
                zzng.zza.get();
                Long l = (Long) zzni.zzaf.zza();
                l.getClass();
                return l;
            case 20:
                zzng.zza.get();
                Long l2 = (Long) zzni.zzbb.zza();
                l2.getClass();
                return l2;
            case 21:
                zzng.zza.get();
                return (int) ((Long) zzni.zzr.zza()).longValue();
            case 22:
                zzph.zza.get();
                return (String) zzpj.zzf.zza();
            case 23:
                zzng.zza.get();
                return (int) ((Long) zzni.zzq.zza()).longValue();
            case 24:
                zzng.zza.get();
                return (int) ((Long) zzni.zzd.zza()).longValue();
            case 25:
                zzng.zza.get();
                return (String) zzni.zzg.zza();
            case 26:
                zzng.zza.get();
                Long l3 = (Long) zzni.zzi.zza();
                l3.getClass();
                return l3;
            case 27:
                zzng.zza.get();
                return (int) ((Long) zzni.zzu.zza()).longValue();
            case 28:
                zzng.zza.get();
                bool = (Boolean) zzni.zzc.zza();
                bool.getClass();
                return bool;
            // Catches every selector not listed above, including 3, the value the View constructor
            // sets.
            default:
                zzpc.zza.get();
                bool = (Boolean) zzpe.zza.zza();
                bool.getClass();
                return bool;
        }
    }

    /**
     * Sets the selector to 3, for which zza() has no case, so this instance reads through the
     * default branch; the view argument is not kept.
     */
    public InputMergerFactory$1(View view) {
        this.$r8$classId = 3;
    }
}

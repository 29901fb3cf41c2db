/*
 * Pieces of the R8 hub RealmMigrationCopy that are copies of library internals: the original class
 * header with its interfaces (profileinstaller DiagnosticsCallback, datatransport Clock, gms
 * dynamite VersionPolicy, gms measurement zzfx) and their methods, and androidx.transition
 * straight-path getPath, in a class named after this file. Nothing in the app constructs it or
 * calls these; the file is kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util;

import android.content.Context;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.Log;
import androidx.profileinstaller.ProfileInstaller;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zznf;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zznh;
import com.google.android.gms.internal.measurement.zzni;
import com.google.android.gms.internal.measurement.zznx;
import com.google.android.gms.internal.measurement.zznz;
import com.google.android.gms.internal.measurement.zzod;
import com.google.android.gms.internal.measurement.zzof;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpp;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqb;
import com.google.android.gms.measurement.internal.zzfx;
import com.tom_roush.fontbox.ttf.GlyphSubstitutionTable;

/**
 * One instance serves several unrelated interfaces, and only zza() reads the classId given to the
 * constructor; the other methods ignore it.
 */
public final class RealmMigrationCopyLibraryInternals implements ProfileInstaller.DiagnosticsCallback, Clock, DynamiteModule.VersionPolicy,
        zzfx {

    /**
     * Set once at construction and never changed. zza() sends 9 through 28 to their own cases and
     * every other value, including negatives, to the default case.
     */
    private final int classId;

    public RealmMigrationCopyLibraryInternals(int classId) {
        this.classId = classId;
    }

    @Override
    public final long getTime() {
        // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, so
        // changing the wall clock never moves it backwards.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final void onDiagnosticReceived() {
        // Every diagnostic gets the same fixed text at debug level, whatever triggered it.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Codes with no entry, such as 0 or 9, are still logged, with an empty message.
            default:
                message = "";
                break;
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }

    @Override
    public final GlyphSubstitutionTable.RangeRecord selectModule(Context context, String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions) {
        GlyphSubstitutionTable.RangeRecord selection = new GlyphSubstitutionTable.RangeRecord();
        selection.startGlyphID = versions.zza(context, moduleId);
        int choice = 1;
        int remoteVersion = versions.zzb(context, moduleId, true);
        selection.endGlyphID = remoteVersion;
        int localVersion = selection.startGlyphID;
        // Both zero must return early with 0, since otherwise 0 >= 0 below would make the choice
        // -1.
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                choice = 0;
                selection.startCoverageIndex = choice;
                return selection;
            }
        }
        if (localVersion >= remoteVersion) {
            choice = -1;
        }
        selection.startCoverageIndex = choice;
        return selection;
    }

    @Override
    public final Object zza() {
        switch (this.classId) {
            case 9:
                zzng.zza.get();
                return (Long) zzni.zza.zza();
            case 10:
                zzpn.zza.get();
                return (Boolean) zzpp.zze.zza();
            case 11:
                zzng.zza.get();
                // In cases 11, 16, 23, 24 and 27 the Long is narrowed by a plain int cast, keeping
                // only its low 32 bits, and the int is boxed to Integer.
                return (int) ((Long) zzni.zzaq.zza()).longValue();
            case 12:
                zznx.zza.get();
                return (Boolean) zznz.zzc.zza();
            case 13:
                zzod.zza.get();
                return (Boolean) zzof.zzb.zza();
            case 14:
                zznf.zza.get();
                return (Boolean) zznh.zza.zza();
            case 15:
                zzpn.zza.get();
                return (Boolean) zzpp.zzf.zza();
            case 16:
                zzng.zza.get();
                return (int) ((Long) zzni.zzp.zza()).longValue();
            case 17:
                zzng.zza.get();
                return (Long) zzni.zzan.zza();
            case 18:
                zzng.zza.get();
                return (Long) zzni.zzx.zza();
            case 19:
                zzng.zza.get();
                return (Long) zzni.zzac.zza();
            case 20:
                zzng.zza.get();
                return (Long) zzni.zzk.zza();
            case 21:
                zzng.zza.get();
                return (Long) zzni.zzad.zza();
            case 22:
                zzng.zza.get();
                return (Long) zzni.zze.zza();
            case 23:
                zzng.zza.get();
                return (int) ((Long) zzni.zzs.zza()).longValue();
            case 24:
                zzng.zza.get();
                return (int) ((Long) zzni.zzn.zza()).longValue();
            case 25:
                zzng.zza.get();
                return (String) zzni.zzag.zza();
            case 26:
                zzng.zza.get();
                return (String) zzni.zzaj.zza();
            case 27:
                zzng.zza.get();
                return (int) ((Long) zzni.zzt.zza()).longValue();
            case 28:
                zzpn.zza.get();
                return (Boolean) zzpp.zzb.zza();
            // Any classId outside 9 to 28 ends here.
            default:
                zzpz.zza.get();
                return (Boolean) zzqb.zza.zza();
        }
    }

    /**
     * Builds a new Path with one straight segment; getPath(0, 0, 10, 5) moves to (0, 0) and draws
     * a line to (10, 5).
     */
    public static Path getPath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }
}


// Library internals that R8 merged into LoadClass, moved out of the build (pom.xml exclusion list):
// sentry's LoadClass helpers, the play-services-measurement flag (obfuscated zzfx), Crashlytics'
// no-op analytics logger, firebase's component registrar processor, gson's TreeSet constructor,
// pdfbox's Windows font directory finder, RxAndroidBle's scan result provider, threeten's
// TemporalQuery and the RxJava error-handler action. Nothing in the app calls them.
package com.brilelia.eld.util;

import android.os.Bundle;
import android.util.Log;
import androidx.core.app.ShareCompat$$ExternalSyntheticOutline0;
import androidx.work.WorkerKt$$ExternalSyntheticLambda0;
import bleshadow.javax.inject.Provider;
import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zzni;
import com.google.android.gms.internal.measurement.zzns;
import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zzny;
import com.google.android.gms.internal.measurement.zzoa;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.gson.internal.ObjectConstructor;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.eld_location.LocalELDLocation;
import com.parse.ParseObject;
import com.polidea.rxandroidble.internal.scan.InternalScanResultCreator;
import com.polidea.rxandroidble.internal.util.UUIDUtil;
import com.tom_roush.fontbox.util.Charsets;
import com.tom_roush.fontbox.util.autodetect.FontDirFinder;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import io.realm.Realm;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import lecho.lib.hellocharts.listener.ViewportChangeListener;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;
import rx.functions.Action1;
import rx.plugins.RxJavaPlugins;
import timber.log.Timber;

/**
 * One instance plays several unrelated roles through the interfaces it implements, and classId
 * picks the branch taken in queryFrom and zza, so the same object answers differently depending on
 * that field.
 */
public final class LoadClassLibraryInternals implements zzfx, AnalyticsEventLogger, ObjectConstructor,
        Provider, FontDirFinder, AnnotationFilter, ViewportChangeListener, TemporalQuery, Action1 {
    public static LoadClassLibraryInternals singleton;
    /**
     * Read by queryFrom (17 selects the zone query, anything else the epoch-day date) and by zza
     * (1 and 2 return a Boolean, any other value returns an Int).
     */
    public int classId;
    /**
     * Runs a shell that echoes the windir variable and returns the first line it prints, or null
     * when the process prints nothing; a null osName fails at startsWith, and a failing exec
     * surfaces as IOException.
     */
    public static String getWinDir(String osName) throws IOException {
        Runtime runtime = Runtime.getRuntime();
        Process process;
        // An os.name such as "Windows 98" starts with "Windows 9" and gets command.com; every
        // other name, "Windows 10" included, gets cmd.exe.
        if (osName.startsWith("Windows 9")) {
            process = runtime.exec("command.com /c echo %windir%");
        } else {
            process = runtime.exec("cmd.exe /c echo %windir%");
        }

        // The process output is decoded as ISO-8859-1, so any byte sequence reads without a
        // decoding error.
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charsets.ISO_8859_1));
        String windir = reader.readLine();
        reader.close();
        return windir;
    }

    /**
     * Any failure that loadClass swallows, whether a missing class or a broken native or static
     * initializer, reports false here.
     */
    public static boolean isClassAvailable(String className, ILogger logger) {
        Class<?> clazz = loadClass(className, logger);
        return clazz != null;
    }

    /**
     * Class.forName also initializes the class, so errors thrown by its static initializer land in
     * the Throwable branch; every failure returns null, and logging happens only when a logger is
     * given.
     */
    public static Class loadClass(String className, ILogger logger) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.log(SentryLevel.INFO, "Class not available: ".concat(className));
            }
        } catch (UnsatisfiedLinkError e) {
            // A native library that fails to link lands here; this catch must come before the
            // Throwable catch, or the general one would take it first.
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(className), e);
            }
        } catch (Throwable e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to initialize ".concat(className), e);
            }
        }
        return null;
    }

    @Override
    public void call(Object obj) {
        // The cast throws ClassCastException when the value passed in is not a Throwable.
        Throwable error = (Throwable) obj;
        RxJavaPlugins.INSTANCE.getErrorHandler().getClass();
    }

    @Override
    public Object construct() {
        // A TreeSet built with no comparator orders by natural ordering, so elements added later
        // must be mutually Comparable.
        TreeSet<Object> set = new TreeSet<>();
        return set;
    }

    /**
     * Collects readable Windows font folders into a list that may come back empty: FONTS under the
     * Windows folder and PSFONTS at its drive root, or else the first match on drives C to E, and
     * then the per-user Fonts folder.
     */
    @Override
    public ArrayList find() {
        ArrayList<File> existingPaths = new ArrayList<>();

        String windowsFolder;
        try {
            // A SecurityException from reading the property is treated like an unset property, so
            // the shell lookup below still runs.
            windowsFolder = System.getProperty("env.windir");
        } catch (SecurityException e) {
            windowsFolder = null;
        }

        String osName = System.getProperty("os.name");

        // When the property is unset, the Windows folder is asked of the shell; if that fails,
        // windowsFolder stays null and the drive probing below runs.
        try {
            if (windowsFolder == null) {
                windowsFolder = getWinDir(osName);
            }
        } catch (IOException | SecurityException e) {
        }

        File path;
        // Requiring more than two characters keeps substring(0, 2) in range; for example,
        // "C:\WINDOWS" yields the drive "C:" and the folder "C:\PSFONTS".
        if (windowsFolder != null && windowsFolder.length() > 2) {
            if (windowsFolder.endsWith("/")) {
                windowsFolder = ShareCompat$$ExternalSyntheticOutline0.m(1, 0, windowsFolder);
            }

            path = new File(windowsFolder + File.separator + "FONTS");
            if (path.exists() && path.canRead()) {
                existingPaths.add(path);
            }

            path = new File(windowsFolder.substring(0, 2) + File.separator + "PSFONTS");
            if (path.exists() && path.canRead()) {
                existingPaths.add(path);
            }
        } else {
            // An os.name ending in "NT", such as "Windows NT", probes WINNT; any other name probes
            // WINDOWS.
            String systemroot = osName.endsWith("NT") ? "WINNT" : "WINDOWS";

            // Casting 67 through 69 to char gives the drive letters C, D and E; a
            // SecurityException on one drive moves on to the next.
            for(int i = 67; i <= 69; ++i) {
                path = new File((char)i + ":" + File.separator + systemroot + File.separator + "FONTS");

                try {
                    if (path.exists() && path.canRead()) {
                        existingPaths.add(path);
                        // Only the first drive with a readable FONTS folder is kept.
                        break;
                    }
                } catch (SecurityException ignored) {
                }
            }

            for(int i = 67; i <= 69; ++i) {
                path = new File((char)i + ":" + File.separator + "PSFONTS");

                try {
                    if (path.exists() && path.canRead()) {
                        existingPaths.add(path);
                        break;
                    }
                } catch (SecurityException ignored) {
                }
            }
        }

        try {
            // The per-user folder is checked on every path through the method, so it can be added
            // alongside the system folders.
            String localAppData = System.getenv("LOCALAPPDATA");
            if (localAppData != null && !localAppData.isEmpty()) {
                path = new File(localAppData + File.separator + "Microsoft" + File.separator + "Windows" + File.separator + "Fonts");
                if (path.exists() && path.canRead()) {
                    existingPaths.add(path);
                }
            }
        } catch (SecurityException ignored) {
        }

        return existingPaths;
    }

    /**
     * Each call builds a new creator around a new UUIDUtil, so callers never share an instance.
     */
    @Override
    public Object get() {
        return new InternalScanResultCreator(new UUIDUtil());
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable) null);
        }
    }

    /**
     * Returns the components in their original order; each named component is rebuilt with every
     * field kept except its factory, which is replaced by one built from the name and the original
     * component, while unnamed components pass through unchanged.
     */
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = componentRegistrar.getComponents();
        List<Component<?>> updated = new ArrayList<>();
        for (Component<?> component : components) {
            String name = component.name;
            if (name != null) {
                WorkerKt$$ExternalSyntheticLambda0 factory = new WorkerKt$$ExternalSyntheticLambda0(13,
                        name, component);
                component = new Component(name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, factory, component.publishedEvents);
            }

            updated.add(component);
        }

        return updated;
    }

    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        Object result;
        switch(this.classId) {
            case 17:
                // Passes this object back as the query, so the temporal decides what it returns;
                // the cast to ZoneId fails if it answers with anything else.
                result = (ZoneId)temporal.query(this);
                break;
            default:
                LocalDate date = null;
                long epochDay = 0L;
                if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                    epochDay = temporal.getLong(ChronoField.EPOCH_DAY);
                    // Epoch day 0 gives 1970-01-01; a temporal without EPOCH_DAY gives null, not
                    // an exception.
                    date = LocalDate.ofEpochDay(epochDay);
                }

                result = date;
        }

        return result;
    }

    /**
     * Each branch first calls get() on a static field and discards the result, then reads and
     * returns its value.
     */
    @Override
    public Object zza() {
        boolean flag;
        switch(this.classId) {
            case 1:
                zzny.zza.get();
                flag = ((Boolean)zzoa.zzb.zza()).booleanValue();
                return flag;
            case 2:
                zzns.zza.get();
                flag = ((Boolean)zznu.zzb.zza()).booleanValue();
                return flag;
            default:
                zzng.zza.get();
                // The cast keeps only the low 32 bits of the Long, so a value above
                // Integer.MAX_VALUE comes back wrapped.
                int value = (int)((Long)zzni.zzaz.zza()).longValue();
                return value;
        }
    }

    /**
     * A null options yields a null logger, so the lookup still runs but its failures go unlogged.
     */
    public static boolean isClassAvailable(SentryOptions options, String name) {
        ILogger logger = options != null ? options.getLogger() : null;
        return isClassAvailable(name, logger);
    }
}

// Library internals that R8 merged into ConnectionSetup, moved out of the build (pom.xml exclusion
// list): RxAndroidBle's dagger providers, scan record and scan filter matcher, gson's EnumSet
// ObjectConstructor, pdfbox's Type1CharStringReader, and Crashlytics/firebase-sessions internals
// (uncaught exception handler, session event transport, settings JSON). They use obfuscated,
// package-private or absent library classes; nothing in the app calls them.
package com.brilelia.eld.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.core.view.DifferentialMotionFlingController$$ExternalSyntheticLambda0;
import bleshadow.javax.inject.Provider;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.datatransport.AutoValue_Event;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportFactoryImpl;
import com.google.android.gms.tasks.zzw;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController$2;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.firebase.sessions.FirebaseSessions$1$$ExternalSyntheticLambda0;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.adapter.DispatchDateListPageAdapter;
import com.brilelia.eld.fragment.LogsFragment;
import com.brilelia.eld.fragment.SwitchDutyFragmentFirst;
import com.brilelia.eld.model.realm.LocalTripInspection;
import com.brilelia.eld.singleton.ParsePersistor;
import com.parse.ParseUser;
import com.polidea.rxandroidble.internal.connection.LoggingIllegalOperationHandler;
import com.polidea.rxandroidble.internal.connection.MtuWatcher_Factory;
import com.polidea.rxandroidble.internal.scan.RxBleInternalScanResult;
import com.polidea.rxandroidble.internal.util.CharacteristicPropertiesParser;
import com.polidea.rxandroidble.internal.util.RxBleServicesLogger;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanRecord;
import com.sileria.android.view.SlidingTray;
import com.brilelia.eld.util.LruCache;
import com.tom_roush.fontbox.cff.CFFCIDFont;
import com.tom_roush.fontbox.cff.Type1CharString;
import com.tom_roush.fontbox.type1.Type1CharStringReader;
import io.realm.Realm;
import com.brilelia.eld.util.Objects;
import java.io.EOFException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeoutException;
import kotlinx.coroutines.internal.Symbol;
import org.json.JSONException;
import org.json.JSONObject;
import rx.plugins.RxJavaHooks$2;
import rx.plugins.RxJavaHooks$4;

/**
 * Every method reads the one field operationTimeout and casts it to the type that method needs,
 * such as a provider, a gson Type, a platform scan record, scan filters, a Crashlytics controller
 * or a CID font. An instance therefore serves only the methods whose type matches the value it
 * holds; the others would throw ClassCastException.
 */
public final class ConnectionSetup implements ObjectConstructor, Provider, ScanRecord, Type1CharStringReader {
    @Override
    public Object get() {
        // $r8$classId picks which value get() produces. Cases 17 and 18 pass their result through
        // checkNotNull with this message, so a null fails at once instead of being returned.
        int i = this.$r8$classId;
        String message = "Cannot return null from a non-@Nullable @Provides method";
        switch (i) {
            case 17:
                // The content resolver comes from the SwitchboardApplication stored in the
                // LruCache's cache field.
                ContentResolver contentResolver = ((SwitchboardApplication) ((LruCache) this.operationTimeout).cache).getContentResolver();
                Objects.checkNotNull(contentResolver, message);
                return contentResolver;
            case 18:
                String symbol = ((Symbol) this.operationTimeout).symbol;
                Objects.checkNotNull(symbol, message);
                return symbol;
            case 19:
                ((LruCache) this.operationTimeout).getClass();
                return Boolean.FALSE;
            case 21:
                return new LoggingIllegalOperationHandler((RxBleServicesLogger) ((MtuWatcher_Factory) this.operationTimeout).get(), 1);
            default:
                // Every id other than 17, 18, 19 and 21 lands here. A new RxBleServicesLogger is
                // built with the parser taken from the LruCache held in operationTimeout.
                CharacteristicPropertiesParser characteristicPropertiesParser = (CharacteristicPropertiesParser) ((LruCache) this.operationTimeout).get();
                RxBleServicesLogger rxBleServicesLogger = new RxBleServicesLogger();
                rxBleServicesLogger.characteristicPropertiesParser = characteristicPropertiesParser;
                return rxBleServicesLogger;
        }
    }

    @Override
    public Type1CharString getType1CharString(String name) throws EOFException {
        // The name is not consulted. The char string at index 0 of the CID font held in
        // operationTimeout is returned for every name.
        return ((CFFCIDFont) this.operationTimeout).getType2CharString(0);
    }

    @Override
    public String getDeviceName() {
        // This and the three methods below forward unchanged to the platform
        // android.bluetooth.le.ScanRecord held in operationTimeout.
        return ((android.bluetooth.le.ScanRecord) this.operationTimeout).getDeviceName();
    }

    @Override
    public byte[] getManufacturerSpecificData(int i) {
        return ((android.bluetooth.le.ScanRecord) this.operationTimeout).getManufacturerSpecificData(i);
    }

    @Override
    public byte[] getServiceData(ParcelUuid parcelUuid) {
        return ((android.bluetooth.le.ScanRecord) this.operationTimeout).getServiceData(parcelUuid);
    }

    @Override
    public List getServiceUuids() {
        return ((android.bluetooth.le.ScanRecord) this.operationTimeout).getServiceUuids();
    }

    @Override
    public Object construct() {
        Type type = (Type) this.operationTimeout;
        // Only a parameterized type such as EnumSet<TimeUnit> says which enum to use. A raw
        // EnumSet throws JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            StringBuilder sb = new StringBuilder("Invalid EnumSet type: ");
            sb.append(type.toString());
            throw new JsonIOException(sb.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // EnumSet<TimeUnit> gives an empty EnumSet.noneOf(TimeUnit.class) for gson to fill. A type
        // variable or wildcard argument is not a Class and falls through to the second
        // JsonIOException.
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        StringBuilder sb2 = new StringBuilder("Invalid EnumSet type: ");
        sb2.append(type.toString());
        throw new JsonIOException(sb2.toString());
    }

    // A result matches when no filters are set or when any single filter accepts it.
    public boolean matches(RxBleInternalScanResult rxBleInternalScanResult) {
        ScanFilter[] scanFilters = (ScanFilter[]) this.operationTimeout;
        // An empty filter array accepts every scan result.
        if (scanFilters.length == 0) {
            return true;
        }
        for (ScanFilter scanFilter : scanFilters) {
            byte[] serviceData = scanFilter.mServiceData;
            byte[] manufacturerData = scanFilter.mManufacturerData;
            ParcelUuid serviceUuid = scanFilter.mServiceUuid;
            String deviceName = scanFilter.mDeviceName;
            BluetoothDevice bluetoothDevice = rxBleInternalScanResult.bluetoothDevice;
            String deviceAddress = scanFilter.mDeviceAddress;
            boolean filterMatches = false;
            // A filter with an address rejects results whose device is null or has another
            // address. A filter without an address skips this test.
            if (deviceAddress == null || (bluetoothDevice != null && deviceAddress.equals(bluetoothDevice.getAddress()))) {
                ScanRecord scanRecord = rxBleInternalScanResult.scanRecord;
                // The scan record may be null only when the filter sets no name, service UUID,
                // service data or manufacturer data. Each criterion that is set must match: the
                // name against the record or the device, UUIDs through matchesServiceUuid, and
                // data by partial match under its mask.
                if ((scanRecord != null || (deviceName == null && serviceUuid == null && manufacturerData == null && serviceData == null))
                        && (deviceName == null || deviceName.equals(scanRecord.getDeviceName()) || deviceName.equals(bluetoothDevice.getName()))
                        && (serviceUuid == null || matchesServiceUuid(serviceUuid, scanFilter.mServiceUuidMask, scanRecord.getServiceUuids()))
                        && (scanFilter.mServiceDataUuid == null || ScanFilter.matchesPartialData(serviceData, scanFilter.mServiceDataMask, scanRecord.getServiceData(scanFilter.mServiceDataUuid)))
                        && (scanFilter.mManufacturerId < 0 || ScanFilter.matchesPartialData(manufacturerData, scanFilter.mManufacturerDataMask, scanRecord.getManufacturerSpecificData(scanFilter.mManufacturerId)))) {
                    filterMatches = true;
                }
            }
            // Filters are ORed. With filters A and B where only B matches, the loop returns true
            // on B.
            if (filterMatches) {
                return true;
            }
        }
        return false;
    }

    public void onUncaughtException(SettingsController settingsController, Thread thread, Throwable th) {
        CrashlyticsController crashlyticsController = (CrashlyticsController) this.operationTimeout;
        // Locking the controller makes uncaught exceptions from several threads get handled one at
        // a time.
        synchronized (crashlyticsController) {
            StringBuilder sb = new StringBuilder();
            sb.append("Handling uncaught exception \"");
            sb.append(th);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The crash time is taken here, before the task is queued, and passed with the
            // throwable, thread and settings controller.
            zzw zzw = crashlyticsController.crashlyticsWorkers.common.submitTask(new CrashlyticsController$2(crashlyticsController, currentTimeMillis, th, thread, settingsController));
            try {
                // Blocks the crashing thread, even the main thread, until the task finishes. A
                // timeout or any other failure is logged and not rethrown, so the method always
                // returns.
                Utils.awaitEvenIfOnMainThread(zzw);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public void log(SessionEvent sessionEvent) {
        // The transport factory is fetched from the provider on each call, not cached.
        TransportFactory transportFactory = (TransportFactory) ((com.google.firebase.inject.Provider) this.operationTimeout).get();
        Encoding encoding = new Encoding("json");
        // The event goes out JSON-encoded on the transport named FIREBASE_APPQUALITY_SESSION at
        // default priority.
        FirebaseSessions$1$$ExternalSyntheticLambda0 transformer = new FirebaseSessions$1$$ExternalSyntheticLambda0(this, 14);
        ((TransportFactoryImpl) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new AutoValue_Event(sessionEvent, Priority.DEFAULT, null), new DifferentialMotionFlingController$$ExternalSyntheticLambda0(8));
    }

    public Settings parseSettingsJson(JSONObject jSONObject) throws JSONException {
        SettingsJsonTransform settingsJsonTransform;
        // getInt throws JSONException when settings_version is missing or not numeric. The
        // exception propagates to the caller.
        int i = jSONObject.getInt("settings_version");
        // Only settings version 3 gets the RxJavaHooks$4 transform. Any other version is logged as
        // an error and handled by RxJavaHooks$2.
        if (i != 3) {
            StringBuilder sb = new StringBuilder("Could not determine SettingsJsonTransform for settings version ");
            sb.append(i);
            sb.append(". Using default settings values.");
            Log.e("FirebaseCrashlytics", sb.toString(), null);
            settingsJsonTransform = new RxJavaHooks$2(6);
        } else {
            settingsJsonTransform = new RxJavaHooks$4(6);
        }
        // Both transforms build from the same JSON object, with operationTimeout as the
        // RxJavaHooks$4 argument.
        return settingsJsonTransform.buildFromJson((RxJavaHooks$4) this.operationTimeout, jSONObject);
    }

    // Compares the UUIDs under the mask if one is given, otherwise exactly.
    private static boolean matchesServiceUuid(ParcelUuid serviceUuid, ParcelUuid serviceUuidMask, List serviceUuids) {
        // A record without service UUIDs never matches a filter that asks for one.
        if (serviceUuids == null) {
            return false;
        }
        for (Object candidate : serviceUuids) {
            UUID mask = serviceUuidMask == null ? null : serviceUuidMask.getUuid();
            UUID expected = serviceUuid.getUuid();
            UUID actual = ((ParcelUuid) candidate).getUuid();
            // A UUID matches when any listed UUID is equal to it, or with a mask when both 64-bit
            // halves agree on the masked bits. A mask whose high half is all ones and low half all
            // zeros compares only the high halves, so UUIDs that differ only in their low 64 bits
            // match.
            if (mask == null) {
                if (expected.equals(actual)) {
                    return true;
                }
            } else if ((expected.getLeastSignificantBits() & mask.getLeastSignificantBits()) == (actual.getLeastSignificantBits() & mask.getLeastSignificantBits())
                    && (expected.getMostSignificantBits() & mask.getMostSignificantBits()) == (actual.getMostSignificantBits() & mask.getMostSignificantBits())) {
                return true;
            }
        }
        return false;
    }

}

// Library internals that R8 merged into JsonObjectWriter, moved out of the build (pom.xml exclusion
// list): the play-services-measurement members (the zzbm and zzhb interfaces' zza methods, the
// Gservices content observer set up by the Context constructor and its static holder), the
// cloud-messaging Rpc continuation, RxAndroidBle's dagger component builder and providers,
// joda-time's ConverterSet (converter array with its 16-entry cache), sentry's thread factory,
// request-details constructor and its own JsonObjectWriter (ObjectWriter over a gson JsonWriter),
// and emoji2's EditText helper. They use obfuscated, private or package-private library members;
// nothing in the app calls them.
package com.brilelia.eld.util;

import io.sentry.JsonObjectSerializer;
import io.sentry.ObjectWriter;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;
import android.widget.EditText;
import androidx.appcompat.widget.TooltipPopup;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.viewsintegration.EmojiEditableFactory;
import androidx.emoji2.viewsintegration.EmojiTextWatcher;
import bleshadow.javax.inject.Provider;
import com.freshchat.consumer.sdk.util.do$$ExternalSyntheticApiModelOutline0;
import com.freshchat.consumer.sdk.util.ds$$ExternalSyntheticApiModelOutline0;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.cloudmessaging.zze;
import com.google.android.gms.cloudmessaging.zzx;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgs;
import com.google.android.gms.internal.measurement.zzhb;
import com.google.android.gms.internal.measurement.zzhe;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.chat.ChatManager$2;
import com.brilelia.eld.chat.ChatView;
import com.brilelia.eld.config.SwitchboardConfig;
import com.brilelia.eld.document.DriverDocumentActivity$$ExternalSyntheticLambda3;
import com.brilelia.eld.model.parse.ChatRoomUser;
import com.brilelia.eld.model.realm.LocalELDEvent;
import com.brilelia.eld.model.realm.LocalGeneral;
import com.brilelia.eld.model.realm.ParseRealmBridge$$ExternalSyntheticLambda0;
import com.brilelia.eld.model.realm.ParseRealmBridge;
import com.brilelia.eld.model.realm.RealmInterface;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.RealmUtil;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.boltsinternal.Task;
import com.polidea.rxandroidble.ClientComponent_ClientModule_ProvideTargetSdkFactory;
import com.brilelia.eld.util.ConnectionSetup;
import com.polidea.rxandroidble.DaggerClientComponent;
import com.polidea.rxandroidble.internal.connection.DisconnectAction;
import com.polidea.rxandroidble.internal.operations.DisconnectOperation;
import com.polidea.rxandroidble.internal.serialization.ClientOperationQueue;
import com.sileria.android.view.SlidingTray;
import com.brilelia.eld.util.LruCache;
import io.realm.BaseRealm;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.RealmObjectProxy;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;
import io.sentry.vendor.gson.stream.JsonWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.internal.Symbol;
import org.joda.time.convert.Converter;
import com.brilelia.eld.config.ParseConstants;
import timber.log.Timber;
import com.brilelia.eld.model.realm.RealmObjectManager;

/**
 * Holds two untyped fields, jsonWriter and jsonObjectSerializer, whose meaning depends on which
 * constructor ran, with $r8$classId marking the mode. Each method casts the fields to the types
 * its own role needs, so calling a method on an instance built for another role fails with
 * ClassCastException.
 */
public final class JsonObjectWriter implements zzhb, Continuation, zzbm, Provider, ObjectWriter {
    /**
     * Static holder read and cleared by the no-argument zza(); none of the constructors shown here
     * assign it.
     */
    public static JsonObjectWriter zza;
    @Override
    public MetadataRepo zza(zzaq value) {
        // Gets a MetadataRepo through the zza() of the repo held in jsonWriter, records value
        // under the String key kept in jsonObjectSerializer, and returns that repo.
        MetadataRepo repo = ((MetadataRepo) this.jsonWriter).zza();
        repo.zza((String) this.jsonObjectSerializer, value);
        return repo;
    }

    /**
     * Selector 1 keeps the context in jsonWriter and the observer in jsonObjectSerializer. The
     * observer is registered for zzgi.zza and its descendant URIs, and it stays registered until
     * the static zza() unregisters it.
     */
    public JsonObjectWriter(Context context) {
        this.$r8$classId = 1;
        this.jsonWriter = context;
        zzhe observer = new zzhe(null);
        this.jsonObjectSerializer = observer;
        context.getContentResolver().registerContentObserver(zzgi.zza, true, observer);
    }

    /**
     * Synchronized on the class, so unregistering and clearing the holder cannot interleave with
     * another caller; the holder is set to null even when nothing was registered.
     */
    public static synchronized void zza() {
        JsonObjectWriter current = zza;
        if (current != null) {
            Context context = (Context) current.jsonWriter;
            // Skips unregistering when the held instance lacks a context or an observer, for
            // example one built by another constructor.
            if (context != null && current.jsonObjectSerializer != null) {
                context.getContentResolver().unregisterContentObserver((zzhe) zza.jsonObjectSerializer);
            }
        }
        zza = null;
    }

    /**
     * Returns the value read for key, or null in three cases: no context is held, the user is
     * treated as locked, or the read throws one of the caught exceptions.
     */
    @Override
    public Object zza(String key) {
        Context context = (Context) this.jsonWriter;
        if (context != null) {
            // The unlock check runs only when zzgs.zza() is true. Once a check succeeds, zzgs.zzb
            // stays true and later calls skip the block.
            if (zzgs.zza()) {
                boolean userUnlocked = true;
                // The flag is tested again inside the lock, so when several threads race only the
                // first one runs the check.
                if (!zzgs.zzb) {
                    synchronized (zzgs.class) {
                        if (!zzgs.zzb) {
                            // Allows two attempts. A NullPointerException from the UserManager
                            // clears the cached manager and retries; if the second attempt also
                            // throws, attempt reaches 3 and the else branch treats the user as
                            // locked.
                            int attempt = 1;
                            while (true) {
                                if (attempt <= 2) {
                                    if (zzgs.zza == null) {
                                        zzgs.zza = (UserManager) do$$ExternalSyntheticApiModelOutline0.m_3(context);
                                    }
                                    UserManager userManager = zzgs.zza;
                                    if (userManager == null) {
                                        break;
                                    }
                                    try {
                                        // The user counts as locked only when the
                                        // ds$$ExternalSyntheticApiModelOutline0.m check on the
                                        // manager is false and the user is running; in every other
                                        // case it stays unlocked.
                                        if (!ds$$ExternalSyntheticApiModelOutline0.m(userManager)
                                                && userManager.isUserRunning(android.os.Process.myUserHandle())) {
                                            userUnlocked = false;
                                        }
                                    } catch (NullPointerException e) {
                                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                                        zzgs.zza = null;
                                        attempt++;
                                        continue;
                                    }
                                } else {
                                    userUnlocked = false;
                                }
                                // On an unlocked result the cached manager is released and
                                // zzgs.zzb is set to true, so later calls skip the whole check.
                                if (userUnlocked) {
                                    zzgs.zza = null;
                                }
                                break;
                            }
                            // Only an unlocked result is cached; a locked result is checked again
                            // on the next call.
                            if (userUnlocked) {
                                zzgs.zzb = userUnlocked;
                            }
                        }
                    }
                }
                if (!userUnlocked) {
                    return null;
                }
            }
            try {
                // The actual lookup goes through a SamplingContext built with selector 6, which is
                // given this instance and the key before zza() is called on it.
                SamplingContext reader = new SamplingContext(6);
                reader.transactionContext = this;
                reader.sampleRand = key;
                Object value;
                try {
                    // If the first read throws SecurityException, the read is repeated with the
                    // caller's binder identity cleared. The identity is restored in finally, even
                    // if the retry throws.
                    value = reader.zza();
                } catch (SecurityException e) {
                    // Retry with the caller's identity cleared
                    long identity = Binder.clearCallingIdentity();
                    try {
                        value = reader.zza();
                    } finally {
                        Binder.restoreCallingIdentity(identity);
                    }
                }
                return (String) value;
            } catch (IllegalStateException | SecurityException | NullPointerException e) {
                Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
            }
        }
        return null;
    }

    /**
     * Requires jsonWriter to be set first. The DaggerClientComponent constructor leaves it null,
     * so calling build() before that field is filled throws IllegalStateException naming Symbol's
     * canonical class name.
     */
    public DaggerClientComponent.DeviceComponentImpl build() {
        if (this.jsonWriter == null) {
            throw new IllegalStateException(Symbol.class.getCanonicalName() + " must be set");
        }
        return new DaggerClientComponent.DeviceComponentImpl((DaggerClientComponent) this.jsonObjectSerializer, this);
    }

    @Override
    public Object get() {
        // Selector 13 builds a DisconnectAction from the two providers held in the fields. Every
        // other selector builds a DiagnosticLogger, with 14 as its first argument, from a
        // ContentResolver provider and a LocationManager provider.
        switch (this.$r8$classId) {
            case 13:
                return new DisconnectAction((ClientOperationQueue) ((Provider) this.jsonWriter).get(),
                        (DisconnectOperation) ((TooltipPopup) this.jsonObjectSerializer).get());
            default:
                return new DiagnosticLogger(14, (ContentResolver) ((ConnectionSetup) this.jsonWriter).get(),
                        (LocationManager) ((ClientComponent_ClientModule_ProvideTargetSdkFactory) this.jsonObjectSerializer).get());
        }
    }

    /**
     * Turns each entry of the thread-to-stack map into a SentryThread. An empty map returns null
     * straight away, so the calling thread is added only to a map that already has entries.
     */
    public ArrayList getCurrentThreads(Map threads, ArrayList crashedThreadIds, boolean crashSuppressed) {
        Thread currentThread = Thread.currentThread();
        if (!threads.isEmpty()) {
            ArrayList result = new ArrayList();
            // Adds the calling thread with its own stack trace when it is missing; this changes
            // the map the caller passed in.
            if (!threads.containsKey(currentThread)) {
                threads.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) threads.entrySet()) {
                Thread thread = (Thread) entry.getKey();
                // A thread is marked crashed when it is the calling thread or its id is in
                // crashedThreadIds, and in both cases only when crashSuppressed is false; with
                // crashSuppressed true, no thread is marked.
                boolean crashed = thread == currentThread && !crashSuppressed
                        || crashedThreadIds != null && crashedThreadIds.contains(thread.getId()) && !crashSuppressed;
                StackTraceElement[] stackTrace = (StackTraceElement[]) entry.getValue();
                SentryThread sentryThread = new SentryThread();
                sentryThread.name = thread.getName();
                sentryThread.priority = thread.getPriority();
                sentryThread.id = thread.getId();
                sentryThread.daemon = thread.isDaemon();
                sentryThread.state = thread.getState().name();
                sentryThread.crashed = crashed;
                // Frames come from the LruCache in jsonWriter, with false as the second argument.
                // A stacktrace flagged as a snapshot is attached only when the SentryOptions in
                // jsonObjectSerializer allow it and at least one frame exists.
                ArrayList stackFrames = ((LruCache) this.jsonWriter).getStackFrames(stackTrace, false);
                if (((SentryOptions) this.jsonObjectSerializer).isAttachStacktrace() && stackFrames != null
                        && !stackFrames.isEmpty()) {
                    SentryStackTrace sentryStackTrace = new SentryStackTrace(stackFrames);
                    sentryStackTrace.snapshot = Boolean.TRUE;
                    sentryThread.stacktrace = sentryStackTrace;
                }
                result.add(sentryThread);
            }
            return result;
        }
        return null;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        Rpc rpc = (Rpc) this.jsonWriter;
        Bundle bundle = (Bundle) this.jsonObjectSerializer;
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle bundleFromTask = (Bundle) task.getResult();
        if (bundleFromTask == null || !bundleFromTask.containsKey("google.messenger")) {
            return task;
        }
        return rpc.zze(bundle).onSuccessTask(zze.zza$1, zzx.zza);
    }

    /**
     * Selector 12 stores only the component; jsonWriter stays null until it is set, and build()
     * checks for that.
     */
    public JsonObjectWriter(DaggerClientComponent dc) {
        this.$r8$classId = 12;
        this.jsonObjectSerializer = dc;
    }

    /**
     * Works out the development platform into jsonWriter and its version into
     * jsonObjectSerializer. A Unity version string resource takes precedence, then the Flutter
     * asset file; when neither is found, both fields end up null.
     */
    public JsonObjectWriter(RequestDetails requestDetails) {
        this.$r8$classId = 8;
        Context context = (Context) requestDetails.url;
        // getResourcesIdentifier yields 0 when the resource is absent, and 0 sends control to the
        // Flutter check.
        int unityResourceId = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (unityResourceId != 0) {
            this.jsonWriter = "Unity";
            this.jsonObjectSerializer = context.getResources().getString(unityResourceId);
            String message = "Unity Editor version is: " + (String) this.jsonObjectSerializer;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        } else {
            boolean hasFlutterAssets = false;
            if (context.getAssets() != null) {
                try {
                    // Opening the asset only proves that it exists, so the stream is closed at
                    // once; an IOException leaves hasFlutterAssets false.
                    InputStream is = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (is != null) {
                        is.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException e) {
                    // No Flutter assets bundled
                }
            }
            if (hasFlutterAssets) {
                this.jsonWriter = "Flutter";
                this.jsonObjectSerializer = null;
                // Both returns leave the constructor in the same state, and the verbose line is
                // logged only when that level is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    return;
                }
                return;
            }
            this.jsonWriter = null;
            this.jsonObjectSerializer = null;
        }
    }

    /**
     * Selector 3 attaches an EmojiTextWatcher, kept in jsonObjectSerializer, to the text view,
     * then installs the shared EmojiEditableFactory, which is created once under INSTANCE_LOCK
     * with a double null check.
     */
    public JsonObjectWriter(EditText textView) {
        this.$r8$classId = 3;
        this.jsonWriter = textView;
        EmojiTextWatcher watcher = new EmojiTextWatcher(textView);
        this.jsonObjectSerializer = watcher;
        textView.addTextChangedListener(watcher);
        if (EmojiEditableFactory.sInstance == null) {
            synchronized (EmojiEditableFactory.INSTANCE_LOCK) {
                if (EmojiEditableFactory.sInstance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Looks up the layout change-watcher class without initializing it. Any
                        // Throwable is swallowed, which leaves sWatcherClass unset while the
                        // factory is still published.
                        EmojiEditableFactory.sWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                    }
                    EmojiEditableFactory.sInstance = factory;
                }
            }
        }
        textView.setEditableFactory(EmojiEditableFactory.sInstance);
    }

    /**
     * Selector 0 is the JSON mode: it wraps the writer in a JsonWriter and pairs it with a
     * JsonObjectSerializer built with maxDepth. The value, name, object and indent methods below
     * all cast jsonWriter to that JsonWriter.
     */
    public JsonObjectWriter(Writer writer, int maxDepth) {
        this.$r8$classId = 0;
        this.jsonWriter = new JsonWriter(writer);
        this.jsonObjectSerializer = new JsonObjectSerializer(maxDepth);
    }

    /**
     * A null string writes a JSON null. Otherwise any name stored by name() is written first, then
     * beforeValue adds the separator and string() writes the quoted text.
     */
    public JsonObjectWriter value(String obj) throws IOException {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        writer.writeDeferredName();
        writer.beforeValue();
        writer.string(obj);
        return this;
    }

    /**
     * A primitive boolean cannot be null, so the literal true or false follows the pending name
     * and separator directly.
     */
    public JsonObjectWriter value(boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(value ? "true" : "false");
        return this;
    }

    public JsonObjectWriter value(Boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(value.booleanValue() ? "true" : "false");
        return this;
    }

    /**
     * Outside lenient mode, NaN and both infinities throw IllegalArgumentException; for example
     * 1.5 is written as 1.5, while Double.NaN throws.
     */
    public JsonObjectWriter value(double value) throws IOException {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        writer.writeDeferredName();
        if (!writer.lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writer.beforeValue();
        writer.out.append(Double.toString(value));
        return this;
    }

    public JsonObjectWriter value(long value) throws IOException {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(Long.toString(value));
        return this;
    }

    public JsonObjectWriter value(Number value) throws IOException {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        writer.writeDeferredName();
        String string = value.toString();
        // The check works on the text form, so any Number subtype whose toString is NaN or
        // ±Infinity is refused when not lenient; Float.NaN, for example, prints as "NaN" and
        // throws.
        if (!writer.lenient && (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writer.beforeValue();
        writer.out.append(string);
        return this;
    }

    /**
     * Writes any pending name and its separator before the brace, so calling name("a") and then
     * beginObject$1() produces "a":{.
     */
    public JsonObjectWriter beginObject$1() throws IOException {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        writer.writeDeferredName();
        writer.beforeValue();
        // Push a new empty-object scope, growing the scope stack when it is full
        int stackSize = writer.stackSize;
        int[] stack = writer.stack;
        if (stackSize == stack.length) {
            // Doubling keeps pushes cheap on average; a full stack of length 32, for example,
            // grows to 64 before the new scope is stored.
            writer.stack = Arrays.copyOf(stack, stackSize * 2);
        }
        writer.stack[writer.stackSize++] = 3;
        writer.out.write('{');
        return this;
    }

    public JsonObjectWriter endObject$1() throws IOException {
        ((JsonWriter) this.jsonWriter).close(3, 5, '}');
        return this;
    }

    /**
     * Only stores the name; the next value or beginObject$1 writes it. Calling name twice without
     * a value in between throws IllegalStateException, and so does naming after the writer has
     * closed, when stackSize is 0.
     */
    public JsonObjectWriter name(String name) {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (writer.deferredName != null) {
            throw new IllegalStateException();
        }
        if (writer.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.deferredName = name;
        return this;
    }

    /**
     * A non-empty indent turns on pretty printing with ": " between name and value; null or ""
     * returns to compact output with ":" and no indent.
     */
    public void setIndent(String indent) {
        JsonWriter writer = (JsonWriter) this.jsonWriter;
        if (indent != null && indent.length() != 0) {
            writer.indent = indent;
            writer.separator = ": ";
            return;
        }
        writer.indent = null;
        writer.separator = ":";
    }

    /**
     * Passes any object to the JsonObjectSerializer, which writes it back through this writer and
     * reports problems to the logger.
     */
    public JsonObjectWriter value(ILogger logger, Object object) throws IOException {
        ((JsonObjectSerializer) this.jsonObjectSerializer).serialize(this, logger, object);
        return this;
    }

    /**
     * Returns a new set without the entry at index and leaves this set unchanged; removing index 1
     * from [A, B, C], for example, gives [A, C]. An index equal to or greater than the length
     * throws IndexOutOfBoundsException.
     */
    public JsonObjectWriter remove(int index) {
        Converter[] converters = (Converter[]) this.jsonWriter;
        int length = converters.length;
        if (index >= length) {
            throw new IndexOutOfBoundsException();
        }
        Converter[] converterArr = new Converter[length - 1];
        int newIndex = 0;
        for (int i = 0; i < length; i++) {
            if (i != index) {
                converterArr[newIndex] = converters[i];
                newIndex++;
            }
        }
        return new JsonObjectWriter(converterArr);
    }

    /**
     * Selector 17 keeps the array as given and pairs it with a fresh 16-slot DiagnosticLogger
     * array, so each set that remove() derives starts with an empty one.
     */
    public JsonObjectWriter(Converter[] converters) {
        this.$r8$classId = 17;
        this.jsonWriter = converters;
        this.jsonObjectSerializer = new DiagnosticLogger[16];
    }

}

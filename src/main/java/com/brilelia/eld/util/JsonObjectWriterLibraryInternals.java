// Library internals that R8 merged into JsonObjectWriter, moved out of the build (pom.xml exclusion
// list): the play-services-measurement members (the zzbm and zzhb interfaces' zza methods, the
// Gservices content observer set up by the Context constructor and its static holder). These are
// obfuscated library classes; nothing in the app calls them.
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

public final class JsonObjectWriter implements zzhb, zzbm {
    /**
     * Set elsewhere. Read and cleared only by the synchronized static zza().
     */
    public static JsonObjectWriter zza;
    @Override
    public MetadataRepo zza(zzaq value) {
        MetadataRepo repo = ((MetadataRepo) this.jsonWriter).zza();
        repo.zza((String) this.jsonObjectSerializer, value);
        return repo;
    }

    /**
     * The observer stays registered until the static zza() unregisters it.
     */
    public JsonObjectWriter(Context context) {
        this.$r8$classId = 1;
        this.jsonWriter = context;
        zzhe observer = new zzhe(null);
        this.jsonObjectSerializer = observer;
        context.getContentResolver().registerContentObserver(zzgi.zza, true, observer);
    }

    /**
     * Unregisters the observer registered by the Context constructor, then clears zza in all
     * cases.
     */
    public static synchronized void zza() {
        JsonObjectWriter current = zza;
        if (current != null) {
            Context context = (Context) current.jsonWriter;
            if (context != null && current.jsonObjectSerializer != null) {
                context.getContentResolver().unregisterContentObserver((zzhe) zza.jsonObjectSerializer);
            }
        }
        zza = null;
    }

    @Override
    public Object zza(String key) {
        Context context = (Context) this.jsonWriter;
        if (context != null) {
            if (zzgs.zza()) {
                boolean userUnlocked = true;
                // Unlock status is checked at most twice. A NullPointerException drops the cached
                // UserManager and retries. Only a positive result is cached, so a locked user is
                // checked again on the next call.
                if (!zzgs.zzb) {
                    synchronized (zzgs.class) {
                        if (!zzgs.zzb) {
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
                                if (userUnlocked) {
                                    zzgs.zza = null;
                                }
                                break;
                            }
                            if (userUnlocked) {
                                zzgs.zzb = userUnlocked;
                            }
                        }
                    }
                }
                // While the user is still locked, every lookup returns null.
                if (!userUnlocked) {
                    return null;
                }
            }
            try {
                SamplingContext reader = new SamplingContext(6);
                reader.transactionContext = this;
                reader.sampleRand = key;
                Object value;
                try {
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

}

/*
 * Pieces of the R8 hub BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4 that are copies of
 * library internals: WorkManager's operation resolver (attachCompleter) and Firebase Remote
 * Config's fetch continuation (then). Nothing in the app builds the hub for these; the file is kept
 * out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.pridatra.bypass;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat$$ExternalSyntheticLambda0;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt$$ExternalSyntheticLambda1;
import androidx.work.SystemClock;
import androidx.work.WorkerKt$$ExternalSyntheticLambda0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import io.sentry.SentryEnvelopeItem$$ExternalSyntheticLambda0;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.Tasks;

/**
 * One class serves two unrelated callbacks, and the five untyped fields mean different things to
 * each. attachCompleter casts them as executor, clock, label, function and live data. then casts
 * them as fetch handler, two tasks, date and headers. An instance built for one method throws
 * ClassCastException if the other is called.
 */
public final class BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4LibraryInternals implements CallbackToFutureAdapter.Resolver, Continuation {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;

    /**
     * Arguments are stored in order as f$0 to f$4; the method that runs gives them their types.
     */
    public BypassBottomSheetDialogFragment$$ExternalSyntheticLambda4LibraryInternals(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = fifth;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor) this.f$0;
        SystemClock systemClock = (SystemClock) this.f$1;
        String label = (String) this.f$2;
        // The work and the completer are handed to the executor, and attachCompleter returns at
        // once; the future is completed by whatever the executed runnable does with the completer.
        executor.execute(new OperationKt$$ExternalSyntheticLambda1(systemClock, label, (Function0) this.f$3, (MutableLiveData) this.f$4, completer, 0));
        // CallbackToFutureAdapter uses the object returned here only as a debug label in the
        // future's toString.
        return Unit.INSTANCE;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task fetchTask;
        Task resultTask;
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.f$0;
        Task installationIdTask = (Task) this.f$1;
        Task installationAuthTokenTask = (Task) this.f$2;
        Date fetchTime = (Date) this.f$3;
        HashMap customHeaders = (HashMap) this.f$4;
        // The ID task is checked first. If both tasks failed, the reported error is the ID
        // failure, and the token task's exception is dropped.
        if (!installationIdTask.isSuccessful()) {
            resultTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        } else if (!installationAuthTokenTask.isSuccessful()) {
            resultTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", installationAuthTokenTask.getException()));
        } else {
            try {
                // getResult is reached only after both tasks succeeded, so neither call throws for
                // a failed task.
                Object result = installationIdTask.getResult();
                ConfigFetchHandler.FetchResponse fetchResponse = fetchHandler.fetchFromBackend((String) result, ((InstallationTokenResult) installationAuthTokenTask.getResult()).getToken(), fetchTime, customHeaders);
                // Any status other than 0 is returned as a finished task without touching the
                // cache. Only status 0 goes through the cache chain.
                if (fetchResponse.status != 0) {
                    fetchTask = Tasks.forResult(fetchResponse);
                } else {
                    ConfigCacheClient configCacheClient = fetchHandler.fetchedConfigsCache;
                    ConfigContainer configContainer = fetchResponse.fetchedConfigs;
                    Executor cacheExecutor = configCacheClient.executor;
                    // Two steps run on the cache client's executor, and the last on the fetch
                    // handler's executor. onSuccessTask skips the later steps once one fails, and
                    // the resulting task carries that failure.
                    fetchTask = Tasks.call(cacheExecutor, new SentryEnvelopeItem$$ExternalSyntheticLambda0(3, configCacheClient, configContainer)).onSuccessTask(cacheExecutor, new WorkerKt$$ExternalSyntheticLambda0(9, configCacheClient, configContainer)).onSuccessTask(fetchHandler.executor, new InputConnectionCompat$$ExternalSyntheticLambda0(fetchResponse, 20));
                }
            } catch (FirebaseRemoteConfigException e) {
                fetchTask = Tasks.forException(e);
            }
            resultTask = fetchTask;
        }
        return resultTask;
    }
}

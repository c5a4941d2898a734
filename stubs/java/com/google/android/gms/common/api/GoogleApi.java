/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: builds the API's client, connects it and runs each call with
 * it once the service is bound; a call that finds no service fails its task.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class GoogleApi<O> {

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }

    private final GmsClient client;
    private final List<Runnable> pending = new ArrayList<>();

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        // This stub ignores settings, whose looper and exception mapper Play services uses.
        client = api.builder.buildClient(context, Looper.getMainLooper(), new ClientSettings(), options,
                this::runPending, this::runPending);
    }

    @SuppressWarnings("unchecked")
    protected <A, R> Task<R> doBestEffortWrite(TaskApiCall<A, R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        pending.add(() -> {
            try {
                call.execute((A) client, source);
            } catch (RemoteException e) {
                source.setException(e);
            }
        });
        client.connect();
        return source.getTask();
    }

    private void runPending() {
        List<Runnable> calls = new ArrayList<>(pending);
        pending.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }
}

/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: a call to run with a connected client. With no Play services
 * app to negotiate with, the features and the auto-resolve option are taken and not checked.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskApiCall<A, R> {

    private final RemoteCall<A, TaskCompletionSource<R>> remoteCall;

    private TaskApiCall(RemoteCall<A, TaskCompletionSource<R>> remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static <A, R> Builder<A, R> builder() {
        return new Builder<>();
    }

    public void execute(A client, TaskCompletionSource<R> source) throws RemoteException {
        remoteCall.accept(client, source);
    }

    public static final class Builder<A, R> {
        private RemoteCall<A, TaskCompletionSource<R>> remoteCall;

        public Builder<A, R> setFeatures(Feature... features) {
            return this;
        }

        public Builder<A, R> setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            return this;
        }

        public Builder<A, R> run(RemoteCall<A, TaskCompletionSource<R>> remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public TaskApiCall<A, R> build() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall<>(remoteCall);
        }
    }
}

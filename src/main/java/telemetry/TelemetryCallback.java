/*
 * Remote call that TelemetryClient.log hands to the task API. Once the service client is
 * connected, accept sends the stored TelemetryData over the binder and then completes the task.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that sends telemetry data through the telemetry service.
 */
public final class TelemetryCallback implements RemoteCall<TelemetryServiceClient, TaskCompletionSource<Void>> {

    public final TelemetryData request;

    public TelemetryCallback(TelemetryData request) {
        this.request = request;
    }

    @Override
    public final void accept(TelemetryServiceClient client, TaskCompletionSource<Void> taskCompletionSource) throws RemoteException {
        ((ITelemetryService) client.getService()).send(request);
        // Runs only after send returns. A RemoteException from send skips this line and is thrown
        // to the caller of accept.
        taskCompletionSource.setResult(null);
    }
}

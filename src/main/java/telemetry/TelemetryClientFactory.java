package telemetry;

import android.content.Context;
import android.os.Looper;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import client.ClientSettings;
import client.TelemetryOptions;

import com.google.android.gms.common.api.Api;

/**
 * Builder that creates the {@link TelemetryServiceClient}.
 */
/* package */ final class TelemetryClientFactory extends Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryOptions> {
    /**
     * Called by the GoogleApi machinery to build the connection client. It passes every argument
     * through unchanged, so the options given here become the extras bundle of the service client.
     */
    @Override
    public final TelemetryServiceClient c(Context context, Looper looper,
                                     ClientSettings clientSettings, TelemetryOptions options,
                                     ConnectionCallbacks connectionCallbacks,
                                     ConnectionFailedListener connectionFailedListener) {
        return new TelemetryServiceClient(context, looper, clientSettings, options, connectionCallbacks,
                connectionFailedListener);
    }
}

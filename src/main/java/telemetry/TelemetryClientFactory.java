/*
 * Builder that the Api object in TelemetryClient uses to create the connection-level client.
 * buildClient forwards every argument unchanged to the TelemetryServiceClient constructor,
 * including the TelemetryLoggingOptions that later become the service request extras.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.common.api.Api;

/**
 * Builder that creates the {@link TelemetryServiceClient}.
 */
/* package */ final class TelemetryClientFactory extends Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryLoggingOptions> {
    @Override
    public final TelemetryServiceClient buildClient(Context context, Looper looper,
                                                    ClientSettings clientSettings, TelemetryLoggingOptions options,
                                                    ConnectionCallbacks connectionCallbacks,
                                                    OnConnectionFailedListener connectionFailedListener) {
        // Each call builds a new client; the factory keeps no state and holds no reference to what
        // it returns.
        return new TelemetryServiceClient(context, looper, clientSettings, options, connectionCallbacks,
                connectionFailedListener);
    }
}

package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.tasks.Task;

/**
 * Client that sends telemetry data through the client telemetry service.
 */
public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    /**
     * Default flag value.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Key identifying the {@link TelemetryServiceClient}.
     */
    private static final Api.ClientKey<TelemetryServiceClient> CLIENT_KEY = new Api.ClientKey<>();

    /**
     * Factory to instantiate the telemetry service client that handles the low-level communication.
     */
    private static final Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryLoggingOptions> CLIENT_BUILDER =
            new TelemetryClientFactory();

    /**
     * API to provide GoogleApi support for the low level client that handles communication
     * with telemetry service.
     */
    private static final Api<TelemetryLoggingOptions> API =
            new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     * Creates a {@link TelemetryClient} for the given {@code context} and options.
     */
    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        // Every TelemetryClient is bound to the same static API, so instances share one client key
        // and one builder.
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Sends telemetry data through the telemetry service.
     *
     * @param telemetryData Data to send.
     * @return {@link Task} of {@link Void} with the result.
     */
    @Override
    public Task<Void> log(TelemetryData telemetryData) {
        // Builds a one-shot call that the framework runs once the service client is connected. The
        // features are declared up front so the call is only dispatched to a service that offers
        // them.
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(features.TelemetryFeatures.REQUESTED_FEATURES);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCallback(telemetryData));
        // Hands the call to GoogleApi for execution. The returned task completes when
        // TelemetryCallback sets its result, or fails if the remote call throws.
        return doBestEffortWrite(builder.build());
    }
}

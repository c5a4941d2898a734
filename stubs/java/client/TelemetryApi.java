/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: sends telemetry data.
 */
package client;

import com.google.android.gms.tasks.Task;

public interface TelemetryApi {
    Task<Void> sendTelemetry(TelemetryData data);
}

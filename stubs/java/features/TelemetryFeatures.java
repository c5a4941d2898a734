/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: the features of the telemetry service.
 */
package features;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature REQUESTED_FEATURES = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] REQUIRED_FEATURES = {REQUESTED_FEATURES};
}

/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: telemetry options, sent to the service as extras.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

public final class TelemetryLoggingOptions {

    private final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }
}

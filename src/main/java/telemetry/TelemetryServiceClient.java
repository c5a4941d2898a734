/*
 * GmsClient at binder level for the client telemetry service, built by TelemetryClientFactory and
 * driven by TelemetryClient. The base class binds using the start action and descriptor returned
 * here and sends the options bundle with the service request. It also checks the minimum APK
 * version and the required features, then calls createServiceInterface to turn the binder into the
 * ITelemetryService on which TelemetryCallback calls send.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import features.TelemetryFeatures;

public final class TelemetryServiceClient extends GmsClient {

    private final TelemetryLoggingOptions telemetryOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The constant 270 goes to GmsClient as given. The options are stored in a field because
        // they are not passed to the superclass.
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        // Dereferences telemetryOptions, so the factory must pass non-null options or building the
        // service request throws.
        return this.telemetryOptions.toBundle();
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface in createServiceInterface, or an
        // in-process binder is never recognised.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // When the binder lives in this process and its local interface is already an
        // ITelemetryService, that object is returned directly. Otherwise a new ITelemetryService
        // is built from the binder.
        return localInterface instanceof ITelemetryService ? (ITelemetryService) localInterface : new ITelemetryService(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // The service must offer these features, while TelemetryClient.log separately requests
        // TelemetryFeatures.REQUESTED_FEATURES with auto-resolve turned off.
        return TelemetryFeatures.REQUIRED_FEATURES;
    }
}

/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: binds the service by its start action in the Play services
 * package, with the client's extras, and reports the connection or its failure.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class GmsClient implements ServiceConnection {

    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private IInterface service;
    private boolean binding;

    /**
     * This stub ignores the looper, service id and settings; the library's client uses the looper
     * to deliver its connection callbacks.
     */
    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                        ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    protected abstract Bundle getGetServiceRequestExtraArgs();

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public abstract int getMinApkVersion();

    protected abstract boolean getUseDynamicLookup();

    protected abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getRequiredFeatures();

    public void connect() {
        if (service != null) {
            callbacks.onConnected();
        } else if (!binding) {
            Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms")
                    .putExtras(getGetServiceRequestExtraArgs());
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!binding) {
                failedListener.onConnectionFailed();
            }
        }
    }

    public IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        binding = false;
        service = createServiceInterface(binder);
        if (service != null) {
            callbacks.onConnected();
        } else {
            failedListener.onConnectionFailed();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}

/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: an API names the builder of its client.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public class Api<O> {

    final AbstractClientBuilder<?, O> builder;

    /**
     * Drops the name and key, which Play services' Api keeps.
     */
    public <C extends GmsClient> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> key) {
        this.builder = builder;
    }

    public static final class ClientKey<C extends GmsClient> {
    }

    public abstract static class AbstractClientBuilder<T extends GmsClient, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                                      ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener);
    }
}

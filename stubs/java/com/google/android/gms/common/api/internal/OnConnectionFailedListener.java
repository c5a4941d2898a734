/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: told when a client could not connect.
 */
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
    /**
     * No ConnectionResult here; Play services passes one.
     */
    void onConnectionFailed();
}

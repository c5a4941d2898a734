/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: the settings handed to a client.
 */
package com.google.android.gms.common.internal;

public final class ClientSettings {
}

/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: told when a client has connected.
 */
package connection;

public interface ConnectionCallbacks {
    void onConnected();
}

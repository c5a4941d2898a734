/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: the result of a call, set once by its TaskCompletionSource.
 */
package tasks;

public class Task<T> {

    boolean complete;
    Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }
}

/*
 * Stand-in for Google Play services' client library (play-services-base), which needs the Play
 * services app and can't be had here: completes a Task.
 */
package tasks;

public class TaskCompletionSource<T> {

    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete = true;
    }

    public void setException(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }
}

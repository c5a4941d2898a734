package helpers;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused and resumed: onTick every interval, then
 * onFinish once. With runAtStart false, start() leaves it paused until resume().
 */
public abstract class LiveUpdater {

    private final long millisInFuture;
    private final long interval;
    private final boolean runAtStart;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;
    // Time left while paused; -1 while running.
    private long pausedLeft = -1;
    /**
     * True before start() and after cancel() or onFinish; pause() and resume() then do nothing.
     */
    private boolean cancelled = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time left is measured from the clock on each run, so late ticks don't add up.
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                cancelled = true;
                onFinish();
            } else {
                onTick(left);
                // Waits no longer than the time left, so with interval 30000 and 12000 left the
                // next run comes in 12000.
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public LiveUpdater(long millisInFuture, long interval, boolean runAtStart) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.runAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Starts the full time again.
     */
    public void start() {
        // Drops any pending tick so two chains never run at once.
        handler.removeCallbacks(tick);
        cancelled = false;
        // Holds the full time as paused; resume() starts the clock from it.
        pausedLeft = millisInFuture;
        if (runAtStart) {
            resume();
        }
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        cancelled = true;
    }

    public void pause() {
        // Ignored unless running, so a second pause doesn't overwrite the saved time.
        if (cancelled || pausedLeft >= 0) return;
        handler.removeCallbacks(tick);
        // Clamped at 0, so a resume after the time has passed calls onFinish at once.
        pausedLeft = Math.max(0, stopTime - SystemClock.elapsedRealtime());
    }

    public void resume() {
        if (cancelled || pausedLeft < 0) return;
        stopTime = SystemClock.elapsedRealtime() + pausedLeft;
        pausedLeft = -1;
        // Posted, not run here, so onTick never fires inside resume().
        handler.post(tick);
    }
}

/*
 * TimerTask that passes splash work from the timer thread to a Handler. Each run builds a
 * MultiTaskRunnable from the literal 1, the activity and the timer, then posts it, so the work
 * executes on the handler's thread and not on the Timer's background thread.
 */
package app.splash;

import app.dispatch.MultiTaskRunnable;

import android.os.Handler;

import com.garvanix.android.ui.splash.SplashActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {
    public final Handler handler;
    public final SplashActivity activity;
    public final Timer timer;

    public SplashTimerTask(Handler handler, SplashActivity activity, Timer timer) {
        super();
        this.handler = handler;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        MultiTaskRunnable task = new MultiTaskRunnable(1, activity, timer);
        // post only queues the runnable and returns at once, so the timer thread is never blocked
        // by the work.
        handler.post(task);
    }
}

/*
 * Timer task that, when the deadline passes, logs a debug message and hands a null location to its
 * listener, which treats null as a timeout.
 */
package com.solrator.identityGuard.rba.sdk;

import android.util.Log;

import StringLookup.StringTable;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {

    public final TimeoutLocationListener locationListener;

    public TimeoutTask(TimeoutLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public final void run() {
        String message = StringTable.get(21199);
        Log.d(TimeoutTask.class.getName(), message);
        TimeoutLocationListener.forwardLocation(locationListener, null);
    }
}

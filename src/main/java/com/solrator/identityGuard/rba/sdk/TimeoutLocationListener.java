/*
 * Waits for a location fix under a deadline. The constructor schedules a TimeoutTask. Either a fix
 * through onLocationChanged or the timer passing null reaches handleLocation. Under a lock,
 * handleLocation cancels and clears the timer, so only the first arrival stops updates and
 * notifies the timeout listener with acquired or lastKnown.
 */
package com.solrator.identityGuard.rba.sdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute;
import com.solrator.identityGuard.rba.sdk.attributes.LocationAttribute;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutLocationListener implements LocationListener {

    /**
     * Used when the given timeout is null or not positive: 15 * 1000 ms, which is 15 seconds,
     * because Timer.schedule takes milliseconds.
     */
    private static final Long defaultTimeout = 15 * 1000L;
    private Timer timer;
    private LocationManager locationManager;

    private DeviceAttributeRegistry registry;
    private LocationAttribute.LocationAttributeListener attributeListener;
    private DeviceAttributeRegistry.TimeoutListener timeoutListener;
    private Context context;
    private boolean storeResult;
    private boolean useCache;

    public TimeoutLocationListener(final Context context,
                                   final DeviceAttributeRegistry registry,
                                   final LocationAttribute.LocationAttributeListener attributeListener,
                                   final DeviceAttributeRegistry.TimeoutListener timeoutListener,
                                   final boolean storeResult,
                                   final boolean useCache,
                                   Long timeout) throws SdkNotInitializedException {
        this.context = context;
        // Throws SdkNotInitializedException before any timer is scheduled if Utils.initManagers
        // has not run.
        this.locationManager = Utils.getLocationManager();
        this.registry = registry;
        this.attributeListener = attributeListener;
        this.timeoutListener = timeoutListener;
        this.storeResult = storeResult;
        this.useCache = useCache;

        // A timeout of 0 or -5 becomes 15000 ms, while 3000 stays 3000.
        if (timeout == null || timeout <= 0) {
            timeout = defaultTimeout;
        }
        TimerTask task = new TimeoutTask(this);
        timer = new Timer();
        timer.schedule(task, timeout);
    }

    public void onLocationChanged(Location location) {
        CoordinatesAttribute result = new CoordinatesAttribute(location);
        // The fix is stored before handleLocation checks the timer. A fix arriving after the
        // timeout is therefore still added to the registry, but it triggers no second
        // notification.
        registry.addCustomDeviceAttribute(result, useCache, storeResult);
        handleLocation(location);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {}

    public void onProviderEnabled(String provider) {}

    public void onProviderDisabled(String provider) {}

    private void handleLocation(Location location) {
        // The timer runs on its own thread, so the test and clear must be atomic. Without the
        // lock, the timeout and a location callback could both see a live timer and both notify.
        synchronized (this) {
            if (timer == null) {
                String stringBuilder = StringTable.get(6248) + location;
                Log.w(this.getClass().getName(), stringBuilder);
                return;
            } else {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }

        locationManager.removeUpdates(this);

        if (location == null) {
            DeviceAttribute newAttr = new LocationAttribute();
            newAttr.setContext(context);
            registry.addCustomDeviceAttribute(newAttr, useCache, storeResult);
        }

        // A null location means the timer fired, so lastKnown is reported; a real fix reports
        // acquired.
        this.timeoutListener.onLocationTimeout(location == null ? LocationAttribute.LocationState.lastKnown : LocationAttribute.LocationState.acquired, this.attributeListener);
    }

    /**
     * Lets TimeoutTask, a separate class, reach the private handleLocation.
     */
    public static void forwardLocation( TimeoutLocationListener listener, Location location) {
        listener.handleLocation(location);
    }
}

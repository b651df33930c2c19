/*
 * Keeps one BroadcastForwarder registered for the intent filter only while it is needed, that is
 * while keepRegistered is set or listeners is non-empty. Subclasses implement onReceive, and
 * callers change the flag or the set and then call updateRegistration to apply the change.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

public abstract class ReceiverRegistration {
    public final Context context;
    public final IntentFilter intentFilter;
    public final HashSet listeners = new HashSet();
    /**
     * Volatile, so a change made on another thread is seen by the next updateRegistration.
     */
    public volatile boolean keepRegistered = false;
    public final PlayCoreLogger logger;
    public BroadcastForwarder receiver = null;

    public abstract void onReceive(Intent intent);

    public ReceiverRegistration(PlayCoreLogger playCoreLogger, IntentFilter intentFilter2, Context context2) {
        this.logger = playCoreLogger;
        this.intentFilter = intentFilter2;
        Context applicationContext = context2.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context2;
    }

    public final void updateRegistration() {
        // A forwarder is created only when one is needed and none exists, so repeated calls
        // register it once.
        if ((this.keepRegistered || !this.listeners.isEmpty()) && this.receiver == null) {
            this.receiver = new BroadcastForwarder(this);
            // On API 33+ the export state must be given; flag 2 registers the receiver as exported.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.receiver, this.intentFilter, 2);
            } else {
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }
        // Unregisters and clears the field once nothing needs the receiver, so a later call can
        // register a fresh forwarder.
        if (!this.keepRegistered && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}

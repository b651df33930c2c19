/*
 * Receives connectivity broadcasts and asks NetworkConnectivity for the current state on each
 * CONNECTIVITY_CHANGE. A ConnectivityChangeTask is posted to the scheduler only when that state
 * differs from lastState, so repeated broadcasts with the same state cause no work. unregister
 * must run on the worker after the services have started. It does nothing unless registered is
 * true; otherwise it clears both flags and removes the receiver from the app context.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.Preconditions;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * This starts false, so a first broadcast that reports no connection posts nothing.
     */
    public boolean lastState;
    public boolean registered;
    public final MfaTransactionalBinding services;

    public NetworkChangeReceiver(MfaTransactionalBinding services) {
        Preconditions.checkNotNull(services);
        this.services = services;
    }

    public final void unregister() {
        this.services.checkStarted();
        this.services.getScheduler().checkOnWorker();
        this.services.getScheduler().checkOnWorker();
        if (this.registered) {
            this.services.getLogger().verbose.log(StringLookup.StringTable.get(8307));
            this.registered = false;
            // lastState is reset so that, after a later registration, the first connected report
            // triggers a task again.
            this.lastState = false;
            try {
                Context mAppContext = this.services.app.context;
                mAppContext.unregisterReceiver(this);
                return;
            }
            catch (IllegalArgumentException e) {
                this.services.getLogger().error.log(StringLookup.StringTable.get(8308), e);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.services.checkStarted();
        String action = intent.getAction();
        this.services.getLogger().verbose.log("NetworkBroadcastReceiver received action", action);
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            NetworkConnectivity network = this.services.network;
            MfaTransactionalBinding.requireInitialized(network);
            boolean isNetworkConnected = network.isNetworkConnected();
            // Only a real change is forwarded, e.g. false to true. Duplicates return silently.
            if (this.lastState != isNetworkConnected) {
                this.lastState = isNetworkConnected;
                MfaTransactionalBinding binding = this.services;
                binding.getScheduler().post(new ConnectivityChangeTask(this, isNetworkConnected));
                return;
            }
            return;
        }
        // Any other action is logged as a warning and otherwise ignored.
        this.services.getLogger().warn.log("NetworkBroadcastReceiver received unknown action", action);
    }
}

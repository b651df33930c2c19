/*
 * Adapts the platform broadcast callback to a ReceiverRegistration: each received intent goes to
 * the owner's onReceive, and the context is not passed on.
 */
package app.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastForwarder extends BroadcastReceiver {
    public final ReceiverRegistration owner;

    public BroadcastForwarder(ReceiverRegistration receiverRegistration) {
        this.owner = receiverRegistration;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.onReceive(intent);
    }
}

/*
 * Wraps an IBinder with its interface descriptor by handing both unchanged to RemoteProxy.
 */
package app.codec;

import android.os.IBinder;

public final class BinderClient extends RemoteProxy {
    public BinderClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}

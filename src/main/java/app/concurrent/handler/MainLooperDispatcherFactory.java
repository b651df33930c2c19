package app.concurrent.handler;

import dispatchers.MainDispatcherFactory;

import android.os.Looper;

import StringLookup.StringTable;

/**
 * A factory for creating dispatchers that run on the application's main looper.
 *
 */
public final class MainLooperDispatcherFactory implements MainDispatcherFactory {

    @Override
    public final AndroidHandlerDispatcher create() {
        Looper mainLooper = Looper.getMainLooper();
        // Without a main looper there is nothing to post to, so creation throws instead of
        // returning a dispatcher.
        if (mainLooper == null)
            throw new IllegalStateException(StringTable.get(24726));
        return new AndroidHandlerDispatcher(HandlerFactory.createHandler(mainLooper));
    }
}

/*
 * Holds the URL, status, exception, body and headers of a network result and hands all of them to
 * the listener when run. Delivery happens on whichever thread executes the runnable. A null
 * listener is rejected in the constructor.
 */
package app.measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import util.Preconditions;

public final class NetworkResultRunnable implements Runnable {
    public final byte[] body;
    public final IOException exception;
    public final Map<String, List<String>> headers;
    public final ResultListener listener;
    public final int statusCode;
    public final String url;

    public NetworkResultRunnable(String url, ResultListener resultListener, int statusCode, IOException exception, byte[] body, Map headers) {
        Preconditions.checkNotNull(resultListener);
        this.listener = resultListener;
        this.statusCode = statusCode;
        this.exception = exception;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // The exception and body are passed as stored; either may be null.
        this.listener.onResult(this.url, this.statusCode, this.exception, this.body, this.headers);
    }
}

/*
 * A one-time-initialized component that reports whether the active network is connected, using
 * ConnectivityManager from the app context. onInitialize returns false. It also carries a static
 * helper, matching the one in HttpResponseReader, that drains a connection's input stream into a
 * byte array and closes the stream.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkConnectivity extends OneTimeInit {
    public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
        InputStream stream = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            stream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    @Override // app.measurement.OneTimeInit
    public final boolean onInitialize() {
        return false;
    }

    public final boolean isNetworkConnected() {
        // Throws if the component has not been initialized.
        checkInitialized();
        ConnectivityManager manager = (ConnectivityManager) this.app.context.getSystemService(
                StringLookup.StringTable.get(33589));
        NetworkInfo info = null;
        // A missing ConnectivityManager, or a SecurityException from the lookup, leaves info null.
        // This is reported as not connected instead of failing.
        if (manager != null) {
            try {
                // getActiveNetworkInfo needs the network-state permission; without it, a
                // SecurityException is thrown and swallowed below.
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException exception) {
                // Ignore connectivity check failures
            }
        }
        // True only when there is an active network that is also connected.
        return (info == null || !info.isConnected()) ? false : true;
    }

    public NetworkConnectivity(MfaTransactionalBinding services) {
        super(services);
    }
}

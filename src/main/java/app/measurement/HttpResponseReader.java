/*
 * A ToolbarBinding subclass whose isThrottled always returns false. It also has a static helper
 * that drains an HTTP connection's input stream into a byte array, 1024 bytes at a time. The
 * stream is closed in finally, so it is released even when a read throws. An IOException from the
 * read still reaches the caller.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseReader extends ToolbarBinding {
    public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
        InputStream stream = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            stream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                // A read of -1 at end of stream ends the loop, so an empty response gives a
                // zero-length array.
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

    @Override // app.measurement.ToolbarBinding
    public final boolean isThrottled() {
        return false;
    }

    public HttpResponseReader(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
    }
}

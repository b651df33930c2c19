/*
 * Sets defaultCode to zero and fetches a logger named for this class when the class loads.
 */
package app.codec4;

import java.util.logging.Logger;

public final class Logging {
    public static final int defaultCode;

    static {
        defaultCode = 0;
        Logger.getLogger(Logging.class.getName());
    }
}

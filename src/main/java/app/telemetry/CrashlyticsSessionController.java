package app.telemetry;

import app.telemetry.h_2;
import app.model2.b0_2;

/**
 * Session operations; DeferredCrashlyticsController forwards each one to a ready delegate.
 */
public interface CrashlyticsSessionController {

    /**
     * Returns the {@link h_2} for the given session ID.
     */
    h_2 getSession(String sessionId);

    boolean isEnabled();

    boolean hasSession(String sessionId);

    /**
     * The eventTime is passed through unchanged to the implementation.
     */
    void recordEvent(String sessionId, long eventTime, b0_2 event);
}

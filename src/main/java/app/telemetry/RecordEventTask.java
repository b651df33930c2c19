/*
 * Carries one event's session ID, time and payload until the provider runs it. It then forwards
 * all three unchanged to the object the argument yields, and the cast throws ClassCastException if
 * that object is not a CrashlyticsSessionController.
 */
package app.telemetry;

import app.model2.b0_2;

public final class RecordEventTask implements M6.a_2.a_3 {

    public final String sessionId;
    public final long eventTime;
    public final b0_2 event;

    public RecordEventTask(String sessionId, long eventTime, b0_2 event) {
        this.sessionId = sessionId;
        this.eventTime = eventTime;
        this.event = event;
    }

    @Override
    public final void a(M6.b_2 crashlyticsProvider) {
        final CrashlyticsSessionController crashlytics =
                (CrashlyticsSessionController) crashlyticsProvider.get();
        crashlytics.recordEvent(sessionId, eventTime, event);
    }
}

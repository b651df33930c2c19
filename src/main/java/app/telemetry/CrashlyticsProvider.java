/*
 * Holds the settings provider given to its constructor; no code in this class reads it.
 */
package app.telemetry;

public final class CrashlyticsProvider {

    public final M6.a_2<Z6.a_2> settingsProvider;

    /**
     * Constructs a {@link CrashlyticsProvider}.
     */
    public CrashlyticsProvider(M6.a_2<Z6.a_2> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }
}

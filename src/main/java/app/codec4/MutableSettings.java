/*
 * Mutable builder whose five fields start null and feed ImmutableSettings.
 */
package app.codec4;

public final class MutableSettings {
    public Long durationMillis;
    public FieldValue source;
    public Boolean enabled;
    public Boolean visible;
    public Boolean active;
}

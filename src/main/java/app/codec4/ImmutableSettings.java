/*
 * Immutable snapshot of a MutableSettings: the constructor copies its five nullable fields, so
 * reassigning builder fields later does not affect this object.
 */
package app.codec4;

public final class ImmutableSettings {
    public final Long durationMillis;
    public final FieldValue source;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean active;

    public ImmutableSettings(MutableSettings mutable) {
        this.durationMillis = mutable.durationMillis;
        this.source = mutable.source;
        this.enabled = mutable.enabled;
        this.visible = mutable.visible;
        this.active = mutable.active;
    }
}

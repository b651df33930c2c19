/*
 * Holds six references copied once from an AggregateRecordBuilder into final fields, so the
 * record's slots cannot be reassigned even though the builder stays mutable.
 */
package app.codec;

public final class AggregateRecord {
    public final ClientInfo identity;
    public final SettingsRecord profile;
    public final TypeKind settings;
    public final SessionRecord location;
    public final ExtrasRecord session;
    public final TagRecord extras;

    /**
     * Copies each builder field as is with no null checks, so any slot left unset on the builder
     * arrives here as null.
     */
    public AggregateRecord(AggregateRecordBuilder aggregateRecordBuilder) {
        this.identity = aggregateRecordBuilder.identity;
        this.profile = aggregateRecordBuilder.profile;
        this.settings = aggregateRecordBuilder.settings;
        this.location = aggregateRecordBuilder.location;
        this.session = aggregateRecordBuilder.session;
        this.extras = aggregateRecordBuilder.extras;
    }
}

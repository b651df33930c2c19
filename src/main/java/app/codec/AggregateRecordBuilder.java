/*
 * Mutable staging object whose six public fields are read by the AggregateRecord constructor; each
 * stays null until assigned.
 */
package app.codec;

public final class AggregateRecordBuilder {
    public ClientInfo identity;
    public SettingsRecord profile;
    public TypeKind settings;
    public SessionRecord location;
    public ExtrasRecord session;
    public TagRecord extras;
}

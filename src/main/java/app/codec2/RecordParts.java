/*
 * Mutable holder for a header, body and trailer; each field stays null until a caller assigns it.
 */
package app.codec2;

public final class RecordParts {
    public BaseLayoutBinding header;
    public BodyBlock body;
    public ContextInfo trailer;

    public RecordParts() {
    }
}

/*
 * Read-only view that copies the three references out of a RecordParts once, at construction.
 */
package app.codec2;

public final class RecordPartsView {
    public final BaseLayoutBinding header;
    public final BodyBlock body;
    public final ContextInfo trailer;

    /**
     * Later reassignments on the source are not seen here, and a null argument throws
     * NullPointerException.
     */
    public RecordPartsView(RecordParts parts) {
        this.header = parts.header;
        this.body = parts.body;
        this.trailer = parts.trailer;
    }
}

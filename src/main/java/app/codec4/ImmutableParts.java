/*
 * Snapshot of a Parts holder: its five part references are copied into final fields, so later
 * reassignment of the Parts fields leaves this object unchanged.
 */
package app.codec4;

public final class ImmutableParts {
    public final Settings2 headerPart;
    public final BodyType bodyPart;
    public final MetaType metaPart;
    public final IndexType indexPart;
    public final Result2 trailerPart;

    public ImmutableParts(Parts parts) {
        this.headerPart = parts.headerPart;
        this.bodyPart = parts.bodyPart;
        this.metaPart = parts.metaPart;
        this.indexPart = parts.indexPart;
        this.trailerPart = parts.trailerPart;
    }
}

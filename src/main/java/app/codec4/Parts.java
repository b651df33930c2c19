/*
 * Mutable holder for five parts, later copied into an ImmutableParts.
 */
package app.codec4;

public final class Parts {
    public Settings2 headerPart;
    public BodyType bodyPart;
    public MetaType metaPart;
    public IndexType indexPart;
    public Result2 trailerPart;
}

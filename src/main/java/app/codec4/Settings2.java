/*
 * Immutable copy of the eleven fields of an EncodeOptions builder, taken once at construction
 * without checks, so any field may be null.
 */
package app.codec4;

public final class Settings2 {
    public final String title;
    public final String label;
    public final String description;
    public final String url;
    public final CountryFragment mode;
    public final String kind;

    public final Boolean flagOne;
    public final Boolean flagTwo;
    public final Boolean flagThree;

    public final Integer countOne;
    public final Integer countTwo;

    public Settings2(EncodeOptions builder) {
        this.title = builder.title;
        this.label = builder.label;
        this.description = builder.description;
        this.url = builder.url;
        this.mode = builder.mode;
        this.kind = builder.kind;

        // The three flags and two counts are boxed, so null stays distinct from false or zero.
        this.flagOne = builder.flagOne;
        this.flagTwo = builder.flagTwo;
        this.flagThree = builder.flagThree;

        this.countOne = builder.countOne;
        this.countTwo = builder.countTwo;
    }

}

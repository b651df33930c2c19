/*
 * Three attribute ids in ascending order, read by array index.
 */
package app.resources2;

public final class StyleableAttributeIds {
    public static final int[] STYLEABLE_IDS = {2130969635, 2130969636, 2130969638};
}

/*
 * Lists fifteen attribute resource IDs in a fixed order, kept together as one array.
 */
package app.banner;

public final class BannerAttrs {
    public static final int[] attrs = {2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
            2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760};
}

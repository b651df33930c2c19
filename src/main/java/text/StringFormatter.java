package text;

/**
 * Joins text parts in order, as string concatenation does; a null part reads "null".
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}

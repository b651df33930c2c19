package app.list;

/**
 * Appends text parts to a caller's builder and gives the builder's whole text.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(String first, String second, StringBuilder sb) {
        return sb.append(first).append(second).toString();
    }
}

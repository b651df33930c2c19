package text;

/**
 * Joins text parts in order, as string concatenation does; a null part reads "null".
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String append(String text, String part, String suffix) {
        return text + part + suffix;
    }

    public static String join(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String format(String first, String middle, String last) {
        return first + middle + last;
    }
}

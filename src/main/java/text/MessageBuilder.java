package text;

/**
 * Starts a message from its parts; the caller appends the rest to the builder it gets.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static StringBuilder build(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}

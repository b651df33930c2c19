package encoding;

import java.io.ByteArrayOutputStream;

/**
 * Base64 text for the soft-token SDK's binary values (seeds, identity ids, MACs), and the
 * normalizing of grouped codes such as serial numbers ("12345-67890") before they are used.
 */
public final class EncodingUtil {

    /** The Base64 alphabet (RFC 4648, section 4). */
    public static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private EncodingUtil() {
    }

    /**
     * Base64 with padding, broken into lines of at most {@code lineLength} characters joined by
     * '\n'; a length of 0 or less keeps it on one line.
     */
    public static String encode(byte[] data, int lineLength) {
        StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int n = (data[i] & 0xff) << 16;
            if (i + 1 < data.length) n |= (data[i + 1] & 0xff) << 8;
            if (i + 2 < data.length) n |= data[i + 2] & 0xff;
            out.append(ALPHABET[(n >>> 18) & 63]).append(ALPHABET[(n >>> 12) & 63]);
            out.append(i + 1 < data.length ? ALPHABET[(n >>> 6) & 63] : '=');
            out.append(i + 2 < data.length ? ALPHABET[n & 63] : '=');
        }
        if (lineLength > 0) {
            for (int pos = lineLength; pos < out.length(); pos += lineLength + 1) {
                out.insert(pos, '\n');
            }
        }
        return out.toString();
    }

    /**
     * Reads Base64 text; white space is skipped and '-' and '_' are taken as the URL-safe forms
     * of '+' and '/'.
     *
     * @throws IllegalArgumentException on any other character or a wrong length
     */
    public static byte[] decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        int count = 0;
        boolean padding = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (c == '=') {
                padding = true;
                count++;
                continue;
            }
            int v = valueOf(c);
            if (v < 0 || padding) {
                throw new IllegalArgumentException("Not Base64 text at index " + i);
            }
            count++;
            buffer = (buffer << 6) | v;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >>> bits) & 0xff);
            }
        }
        if (count % 4 == 1) {
            throw new IllegalArgumentException("Truncated Base64 text");
        }
        return out.toByteArray();
    }

    private static int valueOf(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+' || c == '-') return 62;
        if (c == '/' || c == '_') return 63;
        return -1;
    }

    /** The first four bytes as a big-endian int. */
    public static int toInt(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    /**
     * Drops the group separators ('-') and white space a user may type in a code, so
     * "12345-67890" and "12345 67890" both give "1234567890".
     */
    public static String normalize(String code) {
        StringBuilder out = new StringBuilder(code.length());
        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            if (c != '-' && !Character.isWhitespace(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }
}

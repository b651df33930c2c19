package account.requests;

import request.ApiRequest;

/**
 * Shared helpers for building ApiRequest objects and strings.
 */
public final class ParamUtils {

    /**
     * Create a request containing a single key/value pair.
     */
    public static ApiRequest ofPair(String key, String value) {
        // 1) Build a new request.
        ApiRequest p = new ApiRequest();

        // 2) Insert key and value.
        p.add(key, value);

        return p;
    }

    /**
     * Appends the three strings to the builder and returns its contents.
     */
    public static String appendAll(StringBuilder sb, String a, String b, String c) {
        // 1) Append each string sequentially.
        sb.append(a);
        // The builder is changed in place and its earlier text kept. With sb holding "x",
        // appendAll(sb, "a", "b", "c") returns "xabc".
        sb.append(b);
        sb.append(c);

        // 2) Extract built string.
        return sb.toString();
    }
}

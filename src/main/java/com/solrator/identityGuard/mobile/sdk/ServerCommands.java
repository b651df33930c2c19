package com.solrator.identityGuard.mobile.sdk;

import com.solrator.identityGuard.mobile.sdk.exception.BadServerResponseException;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.exception.UnsupportedApiVersionException;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringTable;

/**
 * Utility class for making commands to the server.
 */
public final class ServerCommands {

    /**
     * Maximum expected size of a reply from the server.
     */
    private static final int MAX_RESPONSE_SIZE = 1000000; // 1M

    /**
     * Issue a command to the server.
     *
     * @param transport
     *             Object to use to send the request; can be null to use the
     *             default platform's object.
     * @param url
     *             URL to send the request to.
     * @param params
     *             Parameters attached to the request.
     * @return Server's response.
     * @throws IdentityGuardMobileException
     *             if there is a problem sending the request.
     */
    public static CommResult sendCommand(CommCallback transport, String url,
            Hashtable params) throws IdentityGuardMobileException {
        // A null transport falls back to the platform's default transport, so callers need not
        // supply one.
        if (transport == null) {
            transport = PlatformDelegate.getCommCallback();
        }

        final CommRequest request = new CommRequest();
        request.setURL(url);
        request.setParameters(params);
        // The reply is capped at 1,000,000 bytes.
        request.setMaximumResponseSize(MAX_RESPONSE_SIZE);

        return transport.post(request);
    }

    /**
     * Returns a true-false string used as command parameter.
     *
     * @param b
     *             Boolean value to convert to a string.
     * @return the text for <code>b</code> being true or false.
     */
    public static String flagText(final boolean b) {
        if (b) {
            return StringTable.get(28142);
        } else {
            return StringTable.get(28143);
        }
    }

    /**
     * Builds a server command.
     *
     * @param cmd
     *             Command name.
     * @param params
     *             One or more parameters names and values.
     * @return a {@code Hashtable} containing the parameters and values for the
     * command.
     */
    public static Hashtable buildCommand(final String cmd,
                                  final String[]... params) {
        final Hashtable result = new Hashtable();
        result.put("cmd", cmd);
        // Null pairs are skipped. Every other pair needs at least two entries, and Hashtable
        // rejects a null name or value. A pair named "cmd" overwrites the command name, and later
        // duplicates overwrite earlier ones.
        for (String[] pair : params) {
            if (pair != null) {
                result.put(pair[0], pair[1]);
            }
        }
        return result;
    }

    /**
     * Convert result from server to JSON and do some basic validation.
     *
     * @param result
     *             Result from the server.
     * @return
     *             JSON containing the server response.
     * @throws BadServerResponseException
     *             If the server response is not valid.
     */
    public static JSONObject parseResponse(CommResult result)
            throws BadServerResponseException {
        // A missing result and missing data are both reported as BadServerResponseException, which
        // callers can also catch as ConnectionFailedException.
        if (result == null) {
            throw new BadServerResponseException("result is null");
        }

        final byte[] data = result.getData();
        if (data == null) {
            throw new BadServerResponseException("result data is null");
        }

        try {
            // The body is decoded as UTF-8. Malformed JSON, or JSON that is not an object, becomes
            // BadServerResponseException. Only the presence of "status" is checked, not its value.
            final JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (!json.has("status")) {
                throw new BadServerResponseException("response has no status");
            }

            return json;
        } catch (JSONException e) {
            throw new BadServerResponseException("JSON exception: " + e.getLocalizedMessage());
        }
    }

    /**
     * Check whether a particular server API version is supported.
     *
     * @param version
     *             Server API version to check.
     * @throws UnsupportedApiVersionException
     *             If the specified server API version is not supported.
     */
    public static void checkApiVersion(String version) throws UnsupportedApiVersionException {
        try {
            // Versions below 4 are rejected: "3" throws, while "4" and "12" pass. Null or
            // non-numeric text, such as "4.1", also throws.
            int apiVersion = Integer.parseInt(version);
            if (apiVersion < 4) {
                throw new UnsupportedApiVersionException();
            }
        } catch (NumberFormatException e) {
            throw new UnsupportedApiVersionException("version is not a number: " + version);
        }
    }

    /**
     * Validates the application scheme and adds it to the parameters.
     *
     * @param params
     *             Parameters to which the scheme is added if it is valid.
     */
    public static void addAppScheme(final Hashtable params) {
        String appScheme = PlatformDelegate.getApplicationScheme();
        if (appScheme != null) {
            appScheme = appScheme.split(":")[0];
            // The scheme must start with a lowercase letter, followed by lowercase letters,
            // digits, '-', '.' or '+'. A scheme that fails is left out silently, with no error.
            if (Pattern.matches("[a-z]+[-.+a-z0-9]*", appScheme)) {
                params.put("appscheme", appScheme);
            }
        }
    }

    /**
     * Adds key-value pairs to a {@code Hashtable}.
     *
     * @param result
     *             {@code Hashtable} to which the pairs are added.
     * @param pairs
     *             Key-value pairs to add.
     */
    public static void putPairs(final Hashtable result,
                         final String[] ... pairs) {
        // Null pairs are not skipped here. Every pair must be non-null with two entries, and
        // existing names are overwritten.
        for (String[] pair : pairs) {
            result.put(pair[0], pair[1]);
        }
    }

    /**
     * Checks whether any of the arguments is <b>null</b>.
     *
     * @param o None or more objects to check
     * @return
     *         {@code true} if any argument <b>is</b> <b>null</b> and {@code false} otherwise.
     */
    public static boolean anyNull(final Object... o) {
        // With no arguments this returns false.
        for(Object x : o) {
            if (x == null) {
                return true;
            }
        }
        return false;
    }
}

package com.solrator.identityGuard.mobile.sdk;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @exclude
 *
 */
public class Utils {

    /**
     * Inflates the whole gzip payload into memory in 256-byte chunks. The result is decoded with
     * the platform default charset. Corrupt or truncated input surfaces as
     * IdentityGuardMobileException carrying the IOException message.
     */
    public static String decompress(byte[] input) throws IdentityGuardMobileException {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(input);
            GZIPInputStream gis = new GZIPInputStream(bis);
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                int count; byte[] data = new byte[256];

                while ((count = gis.read(data)) != -1) {
                    bos.write(data, 0, count);
                }

                return bos.toString();
            } finally {
                gis.close();
            }
        } catch (IOException e) {
            throw new IdentityGuardMobileException(hhk.g_2.a(16438) + e.getMessage());
        }
    }

    /**
     * A key holding an explicit JSON null counts as absent.
     */
    public static boolean hasNonNull(JSONObject obj, String key) {
        return obj.has(key) && !obj.isNull(key);
    }

    /**
     * Parses each entry of the array with {@link TransactionDetail#fromJSON(JSONObject)}
     *
     * @param jsonDetails the details to be parsed
     * @return the parsed transaction details
     * @throws JSONException if a parsing error occurs
     */
    public static TransactionDetail[] parseDetails(JSONArray jsonDetails) throws JSONException {
        // A null array throws NullPointerException, unlike Transaction.parseDetails, which returns
        // an empty array.
        int length = jsonDetails.length();
        TransactionDetail[] details = new TransactionDetail[length];
        for (int i = 0; i < length; i++) {
            details[i] = TransactionDetail.fromJSON(jsonDetails.getJSONObject(i));
        }
        return details;
    }

    /**
     * Groups the serial number into blocks of five separated by dashes, unless it already contains a dash
     *
     * @param serialNumber the serialNumber to be formatted
     * @return the formatted serial Number
     */
    public static String getSerialNumber(String serialNumber) {
        // Input that already contains a dash is returned unchanged, even if it is grouped
        // differently.
        String splitDigit = serialNumber.contains("-") ? serialNumber : IdentityProvider.formatCode(serialNumber, 5, '-');
        return splitDigit;
    }
}

package com.solrator.identityGuard.rba.sdk;

import android.content.Context;
import android.util.Log;

import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the device data and device ID from the attributes held in the registry. init must run
 * first, because both generate methods use the registry it sets.
 */
public class DeviceFingerprint {

    private DeviceAttributeRegistry registry;

    /**
     *
     * Initialises the DeviceFingerprint object, with a reference to the shared context.
     *
     * @param context The shared context object.
     */
    public void init(final Context context) {
        // Utils.initManagers runs before the registry is fetched, so anything the registry reaches
        // through Utils accessors finds the managers set.
        Utils.initManagers(context);
        registry = DeviceAttributeRegistry.getInstance(context);
    }

    /**
     *
     * Generates the device data, which contains attributes that would be collected as device data.
     *
     * @return The JSONObject containing device data.
     */
    public JSONObject generateDeviceData() {
        JSONObject deviceData = new JSONObject();

        try {
            DeviceAttribute platformAttr = registry.getDeviceAttribute(StringTable.get(25608));
            DeviceAttribute osAttr = registry.getDeviceAttribute(StringTable.get(12094));

            // Platform and version go at the top level of the result, beside the "attributes"
            // object.
            deviceData.put(platformAttr.getName(), platformAttr.getValue());
            deviceData.put(osAttr.getName(), osAttr.getValue());

            // generate all collected attributes
            JSONObject attributeData = new JSONObject();
            for (DeviceAttribute attribute : (List<DeviceAttribute>) registry.getDeviceAttributesForDeviceData()) {
                // Version is already at the top level, so it is left out of the attributes object
                // to avoid a duplicate.
                if (attribute.getName().equals(StringTable.get(12094))) {
                    continue;
                }
                // don't add null and empty attributes
                Object attributeValue = attribute.getValue();
                if (attributeValue == null || attributeValue.equals("")) {
                    continue;
                }
                attributeData.put(attribute.getName(), attributeValue);
            }

            deviceData.put("attributes", attributeData);

        } catch (IdentityGuardMobileException e) {
            Log.e("Acme Risk Kit", "Error retrieving attribute value.", e);
        } catch (JSONException e) {
            Log.e("Acme Risk Kit", "JSON exception when adding new device attribute.", e);
        }

        return deviceData;
    }

    /**
     *
     * Generates the device ID, by generating the SHA-256 hash of a concatenation of a group
     * of attributes for the device.
     * The final string value that gets hashed will have the following format:
     * attr1=attr1Value;attr2=attr2Value;attr3=attr3Value;
     *
     * @return The SHA-256 hash of a concatenation of a group of attributes for the device.
     */
    public String generateDeviceId() throws IdentityGuardMobileException {
        // The names come back sorted, so the string to hash has a fixed order and the same values
        // always give the same ID.
        List<String> attributesToBeInDeviceId = registry.getSortedDeviceIdAttributeNames();
        String deviceId;

        StringBuilder finalStringValueToHash = new StringBuilder();
        for (String k : attributesToBeInDeviceId) {
            try {
                // An attribute that fails is logged and skipped, so the ID is then built from the
                // remaining attributes.
                Object value = registry.getDeviceAttribute(k).getValue();
                if (value == null || value.equals("")) {
                    continue;
                }
                // With platform "android" and version "9", this builds
                // "platform=android;version=9;". An empty or null value adds nothing, not "k=;".
                finalStringValueToHash.append(k).append("=").append(registry.getDeviceAttribute(k).getValue()).append(";");
            } catch (IdentityGuardMobileException exception) {
                Log.e("Acme Risk Kit", "Error retrieving attribute value.", exception);
            }
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(finalStringValueToHash.toString().getBytes("UTF-8"));
            deviceId = encodeBytes(digest.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException exception) {
            // If SHA-256 or UTF-8 is unavailable, the stored "deviceId" attribute value is
            // returned instead of a hash.
            DeviceAttribute attribute = registry.getDeviceAttribute("deviceId");
            deviceId = (String) attribute.getValue();
        }

        return deviceId;
    }

    // lookup table indexed by the high and the low nibble of a byte
    private static final String[] nibbleSymbols;

    static {
        String[] symbols = new String[16];
        String symbol14 = StringTable.get(2960);
        String symbol15 = StringTable.get(2961);
        symbols[0] = StringTable.get(2962);
        symbols[1] = StringTable.get(2963);
        symbols[2] = StringTable.get(2964);
        symbols[3] = StringTable.get(2965);
        symbols[4] = StringTable.get(2966);
        symbols[5] = StringTable.get(2967);
        symbols[6] = StringTable.get(2968);
        symbols[7] = StringTable.get(2969);
        symbols[8] = StringTable.get(2970);
        symbols[9] = StringTable.get(2971);
        symbols[10] = StringTable.get(2972);
        symbols[11] = StringTable.get(2973);
        symbols[12] = StringTable.get(2974);
        symbols[13] = StringTable.get(2975);
        symbols[14] = symbol14;
        symbols[15] = symbol15;
        nibbleSymbols = symbols;
    }

    /**
     * The high nibble is emitted first, then the low nibble, so each byte gives two symbols.
     */
    private static String encodeByte(byte b) {
        StringBuffer buf = new StringBuffer(2);
        // The mask keeps the index in 0..15 even for negative bytes, where the sign-extending
        // shift would otherwise give a negative index.
        buf.append(nibbleSymbols[(b >> 4) & 0x0F]);
        buf.append(nibbleSymbols[b & 0x0F]);
        return buf.toString();
    }

    private static String encodeBytes(byte[] bytes) {
        if (bytes == null) return null;
        // A 32-byte SHA-256 digest becomes 64 symbols. A null array returns null rather than an
        // empty string.
        StringBuffer encoded = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            encoded.append(encodeByte(bytes[i]));
        }
        return encoded.toString();
    }
}

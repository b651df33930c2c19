/*
 * Holds the settings of a time-based one-time-password token, which are read from a launch URI or
 * from JSON and written back to JSON. The Uri constructor rejects a wrong token type, a missing
 * user name or a missing secret with InvalidLaunchLinkException. It then replaces the issuer,
 * algorithm, digits and period defaults only with values that are present and acceptable. fromJSON
 * copies the scheme and action parsed by LaunchUrlParams.fromJSON, then passes each key that is
 * present through its setter, and toJSON adds these fields to the superclass's object.
 */
package com.solrator.identityGuard.mobile.sdk;

import android.net.Uri;
import android.text.TextUtils;

import com.solrator.identityGuard.mobile.sdk.exception.InvalidLaunchLinkException;

import java.security.InvalidAlgorithmParameterException;

import org.json.JSONObject;

/**
 * @exclude
 *
 */
public class TotpActivationUrlParams extends LaunchUrlParams {
    public static final String OTP_SCHEME = null;

    /**
     * User name
     */
    private String name;

    /**
     * Alternate issuer of the token
     */
    private String issuer;

    /**
     * The shared secret
     */
    private String secret;

    /**
     * The HMAC algorithm to use
     */
    private String algorithm;

    /**
     * Code digits length. Defaults to 6
     */
    private Integer digits = 6;

    /**
     * Code lifetime in seconds. Defaults to 30 seconds
     */
    private Integer period = 30;

    static {
        hhk.g_2.a(TotpActivationUrlParams.class, 387);
    }

    public TotpActivationUrlParams() {
        String defaultValue = hhk.g_2.a(27517);
        name = defaultValue;
        issuer = defaultValue;
        secret = defaultValue;
        algorithm = hhk.g_2.a(27518);
    }

    /**
     * The token type comes from the authority, not the scheme: for a URI with authority "totp" and
     * path "/alice", the type is "totp" and the user is "alice".
     */
    public TotpActivationUrlParams(Uri parsedUri) throws InvalidLaunchLinkException {
        // These defaults are kept by the optional parameters when the URI leaves them out; name
        // and secret are always overwritten or the constructor throws.
        name = "";
        issuer = "";
        secret = "";
        algorithm = "HmacSHA1";

        String path = parsedUri.getPath(); // Extract username
        String scheme = parsedUri.getAuthority(); // Detect token type

        // Only TOTP tokens are supported
        if (!"totp".equalsIgnoreCase(scheme)) {
            // The comparison ignores case, so "TOTP" passes; a null authority fails it because
            // equalsIgnoreCase(null) is false.
            throw new InvalidLaunchLinkException("Unsupported token type '" + scheme + "'. Only 'totp' is supported");
        }

        // extractUserName returns null for a missing, slash-less or blank path, and isEmpty treats
        // null as empty.
        name = extractUserName(path);
        if (TextUtils.isEmpty(name)) throw new InvalidLaunchLinkException("Missing user name in launch link");

        secret = parsedUri.getQueryParameter("secret");
        if (TextUtils.isEmpty(secret)) throw new InvalidLaunchLinkException("Missing secret in URI");

        String issuerParam = parsedUri.getQueryParameter("issuer");
        // An empty or absent issuer parameter keeps the empty-string default.
        if (!TextUtils.isEmpty(issuerParam)) issuer = issuerParam;

        String algoParam = parsedUri.getQueryParameter("algorithm");
        if (!TextUtils.isEmpty(algoParam)) {
            try {
                // The value is stored only after the check passes; the check's localized message
                // becomes the launch-link error.
                OtpGenerator.checkHmacAlgorithm(algoParam);
                algorithm = algoParam;
            } catch (InvalidAlgorithmParameterException e) {
                throw new InvalidLaunchLinkException(e.getLocalizedMessage());
            }
        }

        String digitsParam = parsedUri.getQueryParameter("digits");
        // Any other value, such as "7" or "08", quietly keeps the default of 6 instead of failing.
        if ("6".equals(digitsParam) || "8".equals(digitsParam)) {
            digits = Integer.valueOf(digitsParam);
        }
        String periodParam = parsedUri.getQueryParameter("period");
        // Only unsigned digit strings are taken, so signs and decimals keep the default of 30. "0"
        // also keeps the default, and a value too large for an int is rejected.
        if (!TextUtils.isEmpty(periodParam) && TextUtils.isDigitsOnly(periodParam)) {
            try {
                int parsedPeriod = Integer.parseInt(periodParam);
                if (parsedPeriod > 0) period = parsedPeriod;
            } catch (NumberFormatException e) {
                // Reached for digit-only strings that overflow an int, for example "99999999999".
                throw new InvalidLaunchLinkException("Invalid period in launch link");
            }
        }
    }

    public static TotpActivationUrlParams fromJSON(JSONObject activationData) throws Exception {
        LaunchUrlParams superParams = LaunchUrlParams.fromJSON(activationData);
        // The no-argument constructor supplies the values for keys the JSON lacks.
        TotpActivationUrlParams deserializedParams = new TotpActivationUrlParams();

        // Set properties from super params
        deserializedParams.setScheme(superParams.getScheme());
        deserializedParams.setAction(superParams.getAction());

        // And the ones from current parser
        if (activationData.has("name")) deserializedParams.setName(activationData.getString("name"));
        if (activationData.has("issuer")) deserializedParams.setIssuer(activationData.getString("issuer"));
        if (activationData.has("secret")) deserializedParams.setSecret(activationData.getString("secret"));
        if (activationData.has("algorithm")) deserializedParams.setAlgorithm(activationData.getString("algorithm"));
        // Digits and period are taken as given, without the 6-or-8 and positive checks of the URI
        // constructor.
        if (activationData.has("digits")) deserializedParams.setDigits(activationData.getInt("digits"));
        if (activationData.has("period")) deserializedParams.setPeriod(activationData.getInt("period"));

        return deserializedParams;
    }

    /**
     * Only the first slash is dropped and the rest is trimmed, so "/ alice " gives "alice" and
     * "/a/b" gives "a/b".
     */
    private static String extractUserName(String path) {
        if (path == null || !path.startsWith("/")) return null;
        String userName = path.substring(1).trim();
        if (userName.length() == 0) return null;
        return userName;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public Integer getDigits() {
        return digits;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getName() {
        return name;
    }

    public Integer getPeriod() {
        return period;
    }

    public String getSecret() {
        return secret;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setDigits(Integer digits) {
        this.digits = digits;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public JSONObject toJSON() throws Exception {
        JSONObject serializedParams = super.toJSON(); // Serialize super-class first

        // Now serialize our props (nulls are automatically ignored)
        serializedParams.putOpt("name", name);
        serializedParams.putOpt("issuer", issuer);
        serializedParams.putOpt("secret", secret);
        serializedParams.putOpt("algorithm", algorithm);
        // Digits and period are written as JSON numbers, which matches the getInt reads in
        // fromJSON.
        serializedParams.putOpt("digits", digits);
        serializedParams.putOpt("period", period);

        return serializedParams;
    }
}

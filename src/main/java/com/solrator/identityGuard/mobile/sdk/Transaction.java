package com.solrator.identityGuard.mobile.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a transaction and its details
 */
public class Transaction implements Serializable {
    private static final String logTag = null;

    public static final int OCRA_MAX_DATA_SIZE = 0;
    /**
     * One digest instance is shared by all transactions. MessageDigest keeps internal state, so
     * every use is synchronized on it.
     */
    private static final MessageDigest digest;

    static {
        try {
            hhk.g_2.a(Transaction.class, 264);
            // If the algorithm is unavailable, class initialization fails with a RuntimeException
            // instead of leaving digest null.
            digest = MessageDigest.getInstance(hhk.g_2.a(3349));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @exclude
     * Encode special chars and append to buffer
     */
    private static void appendEscaped(String value, StringBuffer buffer) {
        // Backslashes are escaped before colons. Reversing the order would double the backslash
        // added for each colon. For example, "a:b\c" becomes "a\:b\\c:". Every field ends with ':'
        // so field boundaries stay unambiguous. A null value throws NullPointerException.
        buffer.append(value.replace("\\", "\\\\").replace(":", "\\:"));
        buffer.append(':');
    }

    /**
     * The user associated with the request.
     */
    private String userId;

    /**
     * The optional identity context of the transaction.
     */
    private String identityId;

    /**
     * The unique transaction ID provided by the server
     */
    private String transactionId;

    /**
     * The transaction date/time. Defaults to device's current date/time
     */
    private Date date = new Date();

    /**
     * True if the transaction is to be queued. Defaults to false
     */
    private boolean queueFlag = false;

    /**
     * The transaction lifetime. Defaults to 0
     */
    private int lifetime = 0;

    /**
     * The optional transaction priority. Defaults to 9.
     */
    private int priority = 9;

    /**
     * Defines the transaction mode. Defaults to CLASSIC.
     */
    private TransactionMode transactionMode = TransactionMode.CLASSIC;

    /**
     * The summary text associated with the transaction
     */
    private String summary;

    /**
     * The name of the requesting application
     */
    private String appName;

    /**
     * The optional mutual authentication challenge
     */
    private String mutualAuthChallenge;

    /**
     * The optional mutual authentication transaction choices
     */
    private transient JSONArray mutualAuthChoices;

    /**
     * The optional transaction details
     */
    private TransactionDetail[] details;

    /**
     * The transaction response
     */
    private TransactionResponse transactionResponse;

    /**
     * The optional transaction attributes, by name
     */
    private Map<String, String> attributes;

    /**
     * The optional location the transaction was made from
     */
    private LatitudeLongitude latitudeLongitude;

    /**
     * A location in the form the device reports it: "latitude,longitude" (see the RBA SDK's
     * CoordinatesAttribute).
     */
    public static class LatitudeLongitude implements Serializable {
        private final double latitude;
        private final double longitude;

        public LatitudeLongitude(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * @param value "latitude,longitude", e.g. "45.5,-73.6"
         * @return the location, or null when the value is not two numbers
         */
        public static LatitudeLongitude parse(String value) {
            String[] parts = value.split(",");
            try {
                if (parts.length == 2)
                    return new LatitudeLongitude(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            } catch (NumberFormatException e) {
                // reported below
            }
            Logger.warn(logTag, "Error converting location from JSON: {}", new Object[]{value});
            return null;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        @Override
        public String toString() {
            return latitude + "," + longitude;
        }
    }

    /**
     * Builds the bytes of the transaction to be signed.
     * <p>The escaped transaction data is replaced by its digest when it is longer than 128 bytes.</p>
     *
     * @return the signing bytes of the transaction
     */
    public byte[] buildSigningBytes() {
        // Layout: transaction id, then the response in ONLINE mode only, then each detail/value
        // pair. Changing this order or escaping changes the signed bytes.
        StringBuffer sb = new StringBuffer();
        appendEscaped(transactionId, sb);

        final TransactionResponse txnResponse = getTransactionResponse();
        final String transactionMode = getTransactionMode().toString();
        // The response may be null. test(null) returns false, so a null response adds nothing and
        // never counts as CONFIRM.
        final String transactionResponse = (txnResponse != null) ? txnResponse.toString() : null;

        if (TransactionMode.ONLINE.test(transactionMode) && transactionResponse != null) {
            appendEscaped(transactionResponse, sb);
        }

        // Details are signed in CLASSIC and OFFLINE mode, and in any mode once the response is
        // CONFIRM. An ONLINE CANCEL therefore signs only the id and the response.
        if (details != null && (TransactionMode.CLASSIC.test(transactionMode) ||
                TransactionMode.OFFLINE.test(transactionMode) ||
                TransactionResponse.CONFIRM.test(transactionResponse))
                ) {
            for (TransactionDetail detail : details) {
                appendEscaped(detail.getDetail(), sb);
                appendEscaped(detail.getValue(), sb);
            }
        }

        String signingData = sb.toString();
        byte[] signingBytes = signingData.getBytes(StandardCharsets.UTF_8);
        // Data of up to 128 bytes is signed raw. Exactly 128 bytes stays raw, and 129 bytes is
        // replaced by its digest.
        if (signingBytes.length > 128) {
            synchronized (digest) {
                signingBytes = digest.digest(signingBytes);
            }
        }

        return signingBytes;
    }

    /**
     * @exclude
     *
     * Parses JSON Array of transactionDetails into TransactionDetail array
     *
     * @param jsonDetails the jsonDetails to be parsed
     * @return the parsed transaction details
     * @throws JSONException if a parsing error occurs
     */
    public static TransactionDetail[] parseDetails(JSONArray jsonDetails) throws JSONException {
        // A null array yields an empty array, never null.
        if (jsonDetails == null) {
            return new TransactionDetail[0];
        }

        TransactionDetail[] details = new TransactionDetail[jsonDetails.length()];
        for (int i = 0; i < jsonDetails.length(); i++) {
            JSONObject jsonInfo = jsonDetails.getJSONObject(i);
            TransactionDetail info = new TransactionDetail();
            // Both "detail" and "value" are required here, and getString throws if either is
            // missing. TransactionDetail.fromJSON instead leaves missing fields null.
            info.setDetail(jsonInfo.getString("detail"));
            info.setValue(jsonInfo.getString("value"));
            details[i] = info;
        }
        return details;
    }

    /**
     * @exclude
     *
     * Creates a Transaction object from a JSON object
     *
     * @param transaction JSON object to be converted into a transaction object
     * @return the generated transaction object
     * @throws JSONException if a parsing error occurs
     */
    public static Transaction fromJSON(JSONObject transaction) throws JSONException {
        Transaction txn = new Transaction();

        // hasNonNull treats an explicit JSON null like an absent key. Where two spellings exist,
        // the camelCase key wins over the lowercase one.
        if (Utils.hasNonNull(transaction, "identityId")) txn.setIdentityId(transaction.getString("identityId"));
        if (Utils.hasNonNull(transaction, "transactionId")) {
            txn.setTransactionId(transaction.getString("transactionId"));
        } else if (Utils.hasNonNull(transaction, "txnid")) {
            txn.setTransactionId(transaction.getString("txnid"));
        }

        // A 13-digit date is in milliseconds, otherwise it is in seconds
        if (Utils.hasNonNull(transaction, "date")) {
            Date txnDate;
            long dateMillis = transaction.getLong("date");
            // The unit is guessed from the digit count. 1700000000000 has 13 digits and is read as
            // milliseconds. 1700000000 is multiplied by 1000. Any other length, including a
            // negative value, is treated as seconds.
            if (Long.toString(dateMillis).length() == 13)
                txnDate = new Date(dateMillis);
            else
                txnDate = new Date(dateMillis * 1000L);
            txn.setDate(txnDate);
        }
        if (Utils.hasNonNull(transaction, "queued")) txn.setQueueFlag(transaction.optBoolean("queued"));
        if (Utils.hasNonNull(transaction, "lifetime")) txn.setLifetime(transaction.optInt("lifetime"));
        // A non-numeric priority falls back to 9, while a non-numeric lifetime becomes 0 and
        // "queued" becomes false.
        if (Utils.hasNonNull(transaction, "priority")) txn.setPriority(transaction.optInt("priority", 9));

        try {
            if (Utils.hasNonNull(transaction, "mode")) {
                // valueOf matches labels exactly and case-sensitively. An unrecognized mode is
                // logged and replaced by CLASSIC, and UNKNOWN is never produced.
                txn.setTransactionMode(TransactionMode.valueOf(transaction.optString("mode", "CLASSIC")));
            } else if (Utils.hasNonNull(transaction, "transactionmode")) {
                txn.setTransactionMode(TransactionMode.valueOf(transaction.optString("transactionmode", "CLASSIC")));
            }
        } catch (IllegalArgumentException e) {
            Logger.warn(logTag, "Error converting TransactionMode from JSON: {}. Defaulting to {}", new Object[]{e.getMessage(), TransactionMode.CLASSIC});

            txn.setTransactionMode(TransactionMode.CLASSIC);
        }

        if (Utils.hasNonNull(transaction, "summary")) txn.setSummary(transaction.getString("summary"));

        if (Utils.hasNonNull(transaction, "appName")) {
            txn.setAppName(transaction.getString("appName"));
        } else if (Utils.hasNonNull(transaction, "appname")) {
            txn.setAppName(transaction.getString("appname"));
        }

        // isNull is also true for a missing key, so an absent response leaves the field null. An
        // unrecognized response string also ends as null.
        if (!transaction.isNull("response"))
            try {
                txn.setTransactionResponse(TransactionResponse.valueOf(transaction.getString("response")));
            } catch (IllegalArgumentException e) {
                Logger.warn(logTag, "Error converting TransactionResponse from JSON: {}. Defaulting to {}", new Object[]{e.getMessage(), null});

                txn.setTransactionResponse(null);
            }

        if (Utils.hasNonNull(transaction, "userId")) {
            txn.setUserId(transaction.getString("userId"));
        } else if (Utils.hasNonNull(transaction, "userid")) {
            txn.setUserId(transaction.getString("userid"));
        }

        // Details may come under 'details' or 'transactioninfo'
        JSONArray details = null;
        // When both keys are present, "details" is used and "transactioninfo" is ignored.
        if (Utils.hasNonNull(transaction, "details") || Utils.hasNonNull(transaction, "transactioninfo")) {
            if (!transaction.isNull("details")) {
                details = transaction.getJSONArray("details");
            } else if (!transaction.isNull("transactioninfo")) {
                details = transaction.getJSONArray("transactioninfo");
            }
            if (details != null) {
                txn.setDetails(parseDetails(details));
            }
        }

        if (Utils.hasNonNull(transaction, "mutualAuthChallenge")) txn.setMutualAuthChallenge(transaction.getString("mutualAuthChallenge"));
        if (Utils.hasNonNull(transaction, "mutualAuthChoices")) txn.setMutualAuthChoices(transaction.getJSONArray("mutualAuthChoices"));

        if (Utils.hasNonNull(transaction, "attributes")) {
            JSONObject jsonAttributes = transaction.getJSONObject("attributes");
            Map<String, String> attributes = new LinkedHashMap<>();
            for (Iterator<String> keys = jsonAttributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, jsonAttributes.getString(key));
            }
            txn.setAttributes(attributes);
        }
        if (Utils.hasNonNull(transaction, "latitudeLongitude"))
            txn.setLatitudeLongitude(LatitudeLongitude.parse(transaction.getString("latitudeLongitude")));

        return txn;
    }

    /**
     * @return the transaction attributes, by name
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * Sets the transaction attributes
     * @param attributes the attributes, by name
     */
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * @return the location the transaction was made from
     */
    public LatitudeLongitude getLatitudeLongitude() {
        return latitudeLongitude;
    }

    /**
     * Sets the location the transaction was made from
     * @param latitudeLongitude the location
     */
    public void setLatitudeLongitude(LatitudeLongitude latitudeLongitude) {
        this.latitudeLongitude = latitudeLongitude;
    }

    /**
     * @return the transaction requesting application
     */
    public String getAppName() {
        return appName;
    }

    /**
     * @return the transaction date/time
     */
    public Date getDate() {
        return date;
    }

    /**
     * @return the transaction details
     */
    public TransactionDetail[] getDetails() {
        return details;
    }

    /**
     * @return the identity associated with this transaction
     */
    public String getIdentityId() {
        return identityId;
    }

    /**
     * @return the transaction lifetime
     */
    public int getLifetime() {
        return lifetime;
    }

    /**
     * @return the mutual authorisation challenge
     */
    public String getMutualAuthChallenge() {
        return mutualAuthChallenge;
    }

    /**
     * @return the mutual authorisation choices
     */
    public JSONArray getMutualAuthChoices() {
        return mutualAuthChoices;
    }

    /**
     * @return the transaction priority
     */
    public int getPriority() {
        return priority;
    }

    /**
     * @return the transaction description
     */
    public String getSummary() {
        return summary;
    }

    /**
     * @return the unique transaction id provided by the server
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * @return the transaction mode
     */
    public TransactionMode getTransactionMode() {
        return transactionMode;
    }

    /**
     * @return the user response to the transaction
     */
    public TransactionResponse getTransactionResponse() {
        return transactionResponse;
    }

    /**
     * @return the user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @return true once the user's response is set on the transaction
     */
    public boolean getHandled() {
        return transactionResponse != null;
    }

    /**
     * @return true when the server gave a transaction to answer (it has an id)
     */
    public boolean getSuccess() {
        return transactionId != null;
    }

    /**
     * @return this transaction, as a poll's answer
     */
    public Transaction getData() {
        return this;
    }

    /**
     * @return true if the request should be queued, false otherwise
     */
    public boolean isQueueFlag() {
        return queueFlag;
    }

    /**
     * Sets the requesting application
     * @param appName the requesting application
     */
    public void setAppName(String appName) {
        // The setters for app name, summary and user id trim their input. Null passes through
        // unchanged.
        this.appName = appName != null ? appName.trim() : null;
    }

    /**
     * Sets the transaction date/time
     *
     * @param date the transaction date/time
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Sets the transaction details
     * @param details the transaction details
     */
    public void setDetails(TransactionDetail[] details) {
        this.details = details;
    }

    /**
     * Sets the optional IdentityId context
     * @param identityId the associated identity
     */
    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    /**
     * Sets the transaction's lifetime
     *
     * @param lifetime the transaction's lifetime
     */
    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    /**
     * Sets the mutual authorisation challenge text
     *
     * @param mutualAuthChallenge the mutual auth challenge text
     */
    public void setMutualAuthChallenge(String mutualAuthChallenge) {
        this.mutualAuthChallenge = mutualAuthChallenge;
    }

    /**
     * Sets the mutual authorisation choices
     * @param mutualAuthChoices the choices
     * @throws JSONException if a parsing error occurs
     */
    public void setMutualAuthChoices(JSONArray mutualAuthChoices) throws JSONException {
        this.mutualAuthChoices = mutualAuthChoices;
    }

    /**
     * Sets the transaction priority
     *
     * @param priority the transaction priority
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Sets whether this request can be queued
     *
     * @param queueFlag true to queue the request, false otherwise
     */
    public void setQueueFlag(boolean queueFlag) {
        this.queueFlag = queueFlag;
    }

    /**
     * Sets the transaction description
     *
     * @param summary the transaction description
     */
    public void setSummary(String summary) {
        this.summary = summary != null ? summary.trim() : null;
    }

    /**
     * Sets the unique transaction id provided by the server
     *
     * @param transactionId the unique transaction id
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Sets the transaction mode
     *
     * @param transactionMode the transaction mode
     */
    public void setTransactionMode(TransactionMode transactionMode) {
        this.transactionMode = transactionMode;
    }

    /**
     * @exclude
     * Sets the user response to the request.
     *
     * @param transactionResponse the user response to the request
     */
    public void setTransactionResponse(TransactionResponse transactionResponse) {
        this.transactionResponse = transactionResponse;
    }

    /**
     * Sets the user associated with the transaction request
     *
     * @param userId the user associated with this transaction
     */
    public void setUserId(String userId) {
        this.userId = userId != null ? userId.trim() : null;
    }

    /**
     * @return the JSON representation of the transaction
     * @throws Exception if a serialization error occurs
     */
    public JSONObject toJSON() throws Exception {
        // The date is written in milliseconds, which fromJSON reads back as milliseconds only when
        // the number has 13 digits. Output always uses the camelCase keys and "mode". "queued",
        // "lifetime" and "priority" are always written.
        JSONObject jsonValue = new JSONObject();
        if (this.getIdentityId() != null) jsonValue.put("identityId", this.getIdentityId());
        if (this.getTransactionId() != null) jsonValue.put("transactionId", this.getTransactionId());
        if (this.getDate() != null) jsonValue.put("date", this.getDate().getTime());
        jsonValue.put("queued", this.isQueueFlag());
        jsonValue.put("lifetime", this.getLifetime());
        jsonValue.put("priority", this.getPriority());
        if (this.getTransactionMode() != null) jsonValue.put("mode", this.getTransactionMode().toString());
        if (this.getSummary() != null) jsonValue.put("summary", this.getSummary());
        if (this.getAppName() != null) jsonValue.put("appName", this.getAppName());
        if (this.getTransactionResponse() != null) jsonValue.put("response", this.getTransactionResponse().toString());
        if (this.getUserId() != null) jsonValue.put("userId", this.getUserId());
        if (this.getDetails() != null) {
            JSONArray detailArray = new JSONArray();

            for (TransactionDetail detail : this.getDetails()) {
                JSONObject detailObj = new JSONObject();
                // org.json put removes the key for a null value, so a detail with a null field is
                // written without that key.
                detailObj.put("detail", detail.getDetail());
                detailObj.put("value", detail.getValue());
                detailArray.put(detailObj);
            }
            jsonValue.put("details", detailArray);
        }
        if (this.getMutualAuthChallenge() != null) jsonValue.put("mutualAuthChallenge", this.getMutualAuthChallenge());
        if (this.getMutualAuthChoices() != null) jsonValue.put("mutualAuthChoices", this.getMutualAuthChoices());
        if (this.getAttributes() != null) jsonValue.put("attributes", new JSONObject(this.getAttributes()));
        if (this.getLatitudeLongitude() != null) jsonValue.put("latitudeLongitude", this.getLatitudeLongitude().toString());
        return jsonValue;
    }

    @Override
    public String toString() {
        try {
            // Serialization failures are logged and return an empty string rather than
            // propagating.
            return toJSON().toString();
        } catch (Exception e) {
            Logger.error(e, logTag, "Error serializing transaction to string");
            return "";
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(mutualAuthChoices != null ? mutualAuthChoices.toString() : null);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String choices = (String) in.readObject();
        try {
            mutualAuthChoices = choices != null ? new JSONArray(choices) : null;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}

package com.solrator.identityGuard.mobile.sdk;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the details of a transaction to be included in Transaction Confirmation
 * Transactions.
 *
 */
public class TransactionDetail implements Serializable {
    /**
     * The details of the transaction
     */
    private String detail;

    /**
     * The value associated with the detail
     */
    private String value;

    /**
     * @param transactionDetail the JSON transaction details
     * @return the generated instance
     * @exclude
     *
     * Creates a transaction detail from a JSON object
     * @throws JSONException if a parsing error occurs
     */
    public static TransactionDetail fromJSON(JSONObject transactionDetail) throws JSONException {
        // Missing keys leave the field null instead of throwing.
        TransactionDetail txnInfo = new TransactionDetail();

        String detailKey = hhk.g_2.a(649);
        if (transactionDetail.has(detailKey))
            txnInfo.setDetail(transactionDetail.getString(detailKey));

        String valueKey = hhk.g_2.a(650);
        if (transactionDetail.has(valueKey))
            txnInfo.setValue(transactionDetail.getString(valueKey));

        return txnInfo;
    }

    /**
     * @return the detail
     */
    public String getDetail() {
        return detail;
    }

    /**
     * @return the detail value
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets detailed information for a transaction
     *
     * @param detail the detailed information of the transaction that is being requested
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Sets the detailed value for a transaction
     *
     * @param value the detailed value of the transaction that is being requested
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return the JSON representation of this object
     * @throws Exception if a serialization error occurs
     */
    public JSONObject toJSON() throws Exception {
        JSONObject jsonValue = new JSONObject();
        // Writes the short keys "n" and "v", while Transaction.toJSON writes "detail" and "value".
        // putOpt leaves out null fields.
        jsonValue.putOpt("n", this.detail);
        jsonValue.putOpt("v", this.value);
        return jsonValue;
    }
}

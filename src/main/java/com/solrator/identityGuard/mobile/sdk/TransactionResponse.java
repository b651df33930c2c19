package com.solrator.identityGuard.mobile.sdk;

import java.io.Serializable;

/**
 * The transaction response.
 *
 */
public class TransactionResponse implements Serializable {
    public static final TransactionResponse CONFIRM = new TransactionResponse(hhk.g_2.a(23068));
    public static final TransactionResponse CANCEL = new TransactionResponse(hhk.g_2.a(23069));
    /**
     * @exclude
     */
    public static final TransactionResponse CONCERN = new TransactionResponse(hhk.g_2.a(23070));

    /**
     * All three responses, including CONCERN, are recognized by valueOf.
     */
    private static final TransactionResponse[] knownResponses = {CONFIRM, CANCEL, CONCERN};

    private final String label;

    /**
     * The status code the app records on the response before sending it
     */
    private String errorCode;

    private TransactionResponse(String label) {
        this.label = label;
    }

    /**
     * @param responseString the transaction response name
     * @return the response type
     * @throws IllegalArgumentException if cannot recognise the supplied response
     * @throws NullPointerException   if the supplied response is null
     */
    public static TransactionResponse valueOf(String responseString) throws IllegalArgumentException, NullPointerException {
        if (responseString == null) {
            throw new NullPointerException();
        } else {
            for (TransactionResponse tr : knownResponses) {
                // The match is exact and case-sensitive, while test below ignores case.
                if (tr.toString().equals(responseString)) {
                    return tr;
                }
            }
            throw new IllegalArgumentException("Invalid Transaction Response " + responseString);
        }
    }

    /**
     * Compares a label string case-insensitively. Null always gives false.
     */
    public boolean test(String s) {
        return s != null && s.equalsIgnoreCase(this.label);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String toString() {
        return this.label;
    }
}

package com.solrator.identityGuard.mobile.sdk;

import java.io.Serializable;

/**
 * Represents the mode of operation of the transaction
 */
public class TransactionMode implements Serializable {
    public static final TransactionMode ONLINE = new TransactionMode(hhk.g_2.a(25981));
    public static final TransactionMode OFFLINE = new TransactionMode(hhk.g_2.a(25982));
    public static final TransactionMode CLASSIC = new TransactionMode(hhk.g_2.a(25983));
    /**
     * @exclude
     */
    public static final TransactionMode UNKNOWN = new TransactionMode(hhk.g_2.a(25984));

    /**
     * UNKNOWN is left out, so valueOf can never return it.
     */
    private static final TransactionMode[] knownModes = {ONLINE, OFFLINE, CLASSIC};

    private final String label;

    private TransactionMode(String label) {
        this.label = label;
    }

    /**
     * @param transactionModeString the transaction mode name
     * @return the transaction mode
     * @throws IllegalArgumentException if cannot recognise the supplied mode
     * @throws NullPointerException   if the supplied mode is null
     */
    public static TransactionMode valueOf(String transactionModeString) throws IllegalArgumentException, NullPointerException {
        if (transactionModeString == null) {
            throw new NullPointerException();
        } else {
            for (TransactionMode tm : knownModes) {
                // The match is exact and case-sensitive, while test below ignores case.
                if (tm.toString().equals(transactionModeString)) {
                    return tm;
                }
            }
            throw new IllegalArgumentException("Invalid Transaction Mode " + transactionModeString);
        }
    }

    /**
     * Compares a label string case-insensitively. Null always gives false.
     */
    public boolean test(String s) {
        return s != null && s.equalsIgnoreCase(this.label);
    }

    public String toString() {
        return this.label;
    }
}

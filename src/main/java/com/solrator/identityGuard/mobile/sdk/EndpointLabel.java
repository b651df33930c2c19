package com.solrator.identityGuard.mobile.sdk;

import strings.StringTable;

/**
 * Representation of a server label.
 */
public final class EndpointLabel {
    /**
     * Primary label.
     */
    public String primary;

    /**
     * Secondary label.
     */
    public String secondary;

    /**
     * Creates a string containing the secondary and primary labels.
     *
     * @return the formatted server label.
     */
    public final String format() {
        // Null labels are replaced by fixed table text, so the result never contains "null". The
        // secondary label comes before the primary label.
        final StringBuilder l = new StringBuilder()
            .append(secondary == null ? StringTable.get(28185) : secondary)
            .append(StringTable.get(28186));

        return l.append(primary == null ? StringTable.get(28187) : primary)
            .append(StringTable.get(28188))
            .toString();
    }
}

package crashlytics.util;

import StringLookup.StringTable;

import java.nio.charset.Charset;

/**
 * Holds a charset looked up when the class is initialized.
 */
public final class Charsets2 {

    /**
     * Assigned once in the static block; the first use of the class runs all six lookups.
     */
    public static final Charset CHARSET;

    static {
        // Looked up only for the check; an unsupported name throws here.
        Charset.forName(StringTable.getString(20654));
        Charset.forName(StringTable.getString(20655));
        Charset.forName(StringTable.getString(20656));
        Charset.forName(StringTable.getString(20657));
        Charset.forName(StringTable.getString(20658));
        // Only this last lookup is kept; the earlier results are discarded.
        CHARSET = Charset.forName(StringTable.getString(20659));
    }
}

/*
 * Builds a US-locale SimpleDateFormat whose pattern is a date part chosen by one style, a fixed
 * separator, and then a time part chosen by another style.
 */
package app.activation.flow;

import java.text.SimpleDateFormat;
import java.util.Locale;

import v2.BranchDialogFragment;

import StringLookup.StringTable;

public final class DateFormats {
    public static final int TIME_STYLE = 0;
    public static final int DATE_STYLE = 0;

    /**
     * Both styles must be 0 to 3, and time styles 0 and 1 share a pattern. An out-of-range style
     * throws IllegalArgumentException carrying that style and a shared message, so createFormat(4,
     * 0) throws before the time style is read. Each call returns a new instance.
     */
    public static SimpleDateFormat createFormat(int dateStyle, int timeStyle) {
        StringBuilder sb = new StringBuilder();
        String message = StringTable.get(34828);
        String timePattern;
        switch (dateStyle) {
        case 0:
            timePattern = StringTable.get(34832);
            break;
        case 1:
            timePattern = StringTable.get(34831);
            break;
        case 2:
            timePattern = StringTable.get(34830);
            break;
        case 3:
            timePattern = StringTable.get(34829);
            break;
        default:
            throw new IllegalArgumentException(BranchDialogFragment.concat(dateStyle, message));
        }
        sb.append(timePattern).append(StringTable.get(34833));
        switch (timeStyle) {
        case 0:
        case 1:
            timePattern = StringTable.get(34836);
            break;
        case 2:
            timePattern = StringTable.get(34835);
            break;
        case 3:
            timePattern = StringTable.get(34834);
            break;
        default:
            throw new IllegalArgumentException(BranchDialogFragment.concat(timeStyle, message));
        }
        sb.append(timePattern);
        String fmt = sb.toString();
        SimpleDateFormat sdf = new SimpleDateFormat(fmt, Locale.US);
        return sdf;
    }
}

/*
 * Static helpers. format turns each argument into a string, tolerating toString() failures, and
 * substitutes the strings into placeholders. checkPriority and priorityName accept only the four
 * codes 100, 102, 104 and 105. lookup returns StringTable text by id.
 */
package app.codec3;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.android.gms.common.internal.Preconditions;
import app.strings.StringTable;
import text.MessageBuilder;

public final class Messages {
    /**
     * format overwrites the caller's args array with the string forms, so the array has changed
     * after the call.
     */
    public static String format(String format, Object... args) {
        for (int i = 0, e = args.length; i < e; i++) {
            // Each argument becomes a string; one whose toString() fails is logged and replaced by a description.
            Object arg = args[i];
            String str;
            // A null argument becomes a fixed StringTable text instead of failing.
            if (arg == null) str = StringTable.get(25050);
            else {
                try { str = arg.toString(); }
                catch (Exception ex) {
                    Logger.getLogger(StringTable.get(25051)).logp(Level.WARNING,
                        StringTable.get(25053), StringTable.get(25054),
                        StringTable.get(25052).concat(str = arg.getClass().getName() + '@' + Integer.toHexString(
                            System.identityHashCode(arg))), ex);
                    str = MessageBuilder.build(            StringTable.get(25055), str, StringTable.get(25056))
                    .append(ex.getClass().getName()).append(  StringTable.get(25057)).toString();
                }
            }
            args[i] = str;
        }

        // Initial capacity allows 16 characters per argument plus the format length. For example,
        // 3 arguments and a 20-character format start at 68.
        StringBuilder sb = new StringBuilder(args.length * 16 + format.length());
        String ph = StringTable.get(25058);

        // Placeholders are replaced by the arguments in order; arguments left over are appended at the end.
        int i = 0, start = 0, j, e = args.length;
        // The loop stops when the arguments run out or no placeholder remains. After each
        // placeholder found, scanning resumes two characters past it.
        for (; i < e && (j = format.indexOf(ph, start)) != -1; sb.append(args[i++]), start = j + 2)
            sb.append(format, start, j);
        sb.append(format, start, format.length());
                          // Arguments without a placeholder follow the formatted text. A
                          // StringTable separator goes between them, and a closing ']' ends the
                          // list.
                          if (i < e) {
            sb.append(   StringTable.get(25059))
              .append(args[i]);
            for (int k = i + 1; k < args.length; k++) {
                sb.append(StringTable.get(25060))
                  .append(args[k]);
            }   sb.append(']');
        }
        return sb.toString();
    }

    public static final int NONE = 0;

    public static void checkPriority(int priority) {
        // Any other value fails with IllegalArgumentException from Preconditions, and the message
        // includes the value.
        Preconditions.checkArgument(priority == 100 || priority == 102 || priority == 104 || priority == 105,
                    "priority %d must be a Priority.PRIORITY_* constant", priority);
    }

    public static String priorityName(int priority) {
        switch (priority) {
        case 100: return "HIGH_ACCURACY";
        case 102: return "BALANCED_POWER_ACCURACY";
        case 104: return "LOW_POWER";
        case 105: return "PASSIVE";
        // Codes outside the four, including NONE (0), throw IllegalArgumentException.
        default: throw new IllegalArgumentException();
        }
    }

    /** The string table's text for id (TransactionConfirmationDialog's message). */
    public static String lookup(int id) {
        return StringTable.get(id);
    }
}

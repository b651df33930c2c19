/*
 * Fills template placeholders with string forms of arguments, and hands out event loggers from a
 * lazily made shared factory keyed by a string. format converts all arguments in place first, then
 * walks the template left to right and appends any arguments left without a placeholder at the
 * end.
 */
package app.codec3;

import java.util.logging.Level;
import java.util.logging.Logger;
import text.StringAppender;

public final class LogFormatter {
    public static ServiceFactory serviceFactory;
    public static final int defaultFlags = 0;

    public static String format(String str, Object... args) {
        int argIndex = 0;
        int i = 0;
        int length;
        // Overwrites the caller's args array, so afterwards each slot holds a String.
        while (true) {
            length = args.length;
            if (i >= length) {
                break;
            }
            Object arg = args[i];
            String string;
            if (arg == null) {
                string = StringLookup.StringTable.lookup(16034);
            } else {
                try {
                    string = arg.toString();
                } catch (Exception e) {
                    // A failing toString is logged as a warning and replaced by text built from
                    // the class name, the hex identity hash and the exception's class.
                    String identity = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger(StringLookup.StringTable.lookup(16035)).logp(Level.WARNING, StringLookup.StringTable.lookup(16037), StringLookup.StringTable.lookup(16038), StringLookup.StringTable.lookup(16036).concat(identity), (Throwable) e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder builder = new StringBuilder(com.facebook.stetho.common.android.a_2.a(9, exceptionName.length(), identity));
                    StringAppender.appendAll(builder, StringLookup.StringTable.lookup(16039), identity, StringLookup.StringTable.lookup(16040), exceptionName);
                    string = builder.append(StringLookup.StringTable.lookup(16041)).toString();
                }
            }
            args[i] = string;
            i++;
        }
        // Sixteen characters per argument plus the template: two arguments and a 20-character
        // template start at 52.
        StringBuilder sb = new StringBuilder((length * 16) + str.length());
        int start = 0;
        while (argIndex < args.length) {
            int placeholder = str.indexOf(StringLookup.StringTable.lookup(16042), start);
            if (placeholder == -1) {
                break;
            }
            sb.append(str, start, placeholder);
            sb.append(args[argIndex]);
            argIndex++;
            // Skips two characters past the match, so the placeholder itself never reaches the
            // output.
            start = placeholder + 2;
        }
        sb.append(str, start, str.length());
        // Leftover arguments follow the rest of the template, joined by a separator and closed
        // with ']'; one placeholder with three arguments leaves two here.
        if (argIndex < args.length) {
            sb.append(StringLookup.StringTable.lookup(16043)).append(args[argIndex]);
            for (int j = argIndex + 1; j < args.length; j++) {
                sb.append(StringLookup.StringTable.lookup(16044)).append(args[j]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static synchronized EventLogger obtainService(String str) {
        byte b = (byte) 1;
        byte flags = (byte) (2 | b);
        if (flags != 3) {
            StringBuilder sb = new StringBuilder();
            if ((b & flags) == 0) {
                sb.append(" enableFirelog");
            }
            if ((flags & 2) == 0) {
                sb.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        ServiceKey serviceKey = new ServiceKey(str);
        EventLogger eventLogger;
        // Re-enters the class monitor already held by the static synchronized method; the factory
        // is made only on the first call.
        synchronized (LogFormatter.class) {
            if (serviceFactory == null) {
                serviceFactory = new ServiceFactory();
            }
            eventLogger = (EventLogger) serviceFactory.get(serviceKey);
        }
        return eventLogger;
    }
}

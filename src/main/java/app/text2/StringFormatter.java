/*
 * Formats the first argc args, appends the result to the builder and returns the builder's whole
 * text; for example, builder "ab" with "%s-%s" of x and y gives "abx-y".
 */
package app.text2;

import java.util.Arrays;

public final class StringFormatter
{
    public static String appendFormat(int argc, String format, StringBuilder stringBuilder, Object[] args)
    {
        return stringBuilder.append(String.format(format, Arrays.copyOf(args, argc))).toString();
    }
}

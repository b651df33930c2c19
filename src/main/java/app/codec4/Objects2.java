/*
 * Null-safe equality: two nulls are equal, and one null never equals a non-null.
 */
package app.codec4;

public final class Objects2 {
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }
}

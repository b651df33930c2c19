/*
 * Identity function that casts its input to byte[] and returns it unchanged.
 */
package app.codec3;

public final class ByteArrayTransformer implements J3.g_2 {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public Object apply_2(final Object obj) {
        return (byte[]) obj;
    }
}

/*
 * Gives FieldTag a concrete value-based implementation, so entries built in the encoder configs
 * compare and hash by tag number and encoding.
 */
package app.codec4;

/**
 * Annotation instance carrying a field tag and its integer encoding.
 */
public final class IntEncodingAnnotation implements FieldTag {
  public final int value;
  public final Encoding encoding;

  public IntEncodingAnnotation(int value, Encoding encoding) {
    this.value = value;
    this.encoding = encoding;
  }

  @Override
  public final Class annotationType() {
    return FieldTag.class;
  }

  @Override
  public final boolean equals(Object other) {
    // A reference to itself is equal without comparing any fields.
    if (this != other) {
      if (other instanceof IntEncodingAnnotation) {
        // Only instances of this class are compared; another FieldTag implementation
        // yields false.
        IntEncodingAnnotation annotation = (IntEncodingAnnotation) (FieldTag) other;
        if (this.value == annotation.value && this.encoding.equals(annotation.encoding)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Equal instances share value and encoding, so their hashes match; value 1 XORs to 0xde0d67
    // before the encoding part is added.
    return (value ^ 0xde0d66) + (encoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    return new StringBuilder(hhk.g_2.a(16301)).append(value).append(hhk.g_2.a(16302)).append(encoding).append(')').toString();
  }
}

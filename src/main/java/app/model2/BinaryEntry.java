/*
 * Holds a named byte array as a Group.Item whose equality and hash follow the bytes' contents
 * rather than the array's identity, compared with any Group.Item through its getters.
 */
package app.model2;

import java.util.Arrays;

public final class BinaryEntry extends LongFlagSourceR.Group.Item {

  public final String name;
  /**
   * The array is kept as passed with no copy, so later writes to it change equals, hashCode and
   * toString results.
   */
  public final byte[] data;

  public BinaryEntry(String name, byte[] data) {
    this.name = name;
    this.data = data;
  }

  @Override
  public final byte[] getData() {
    return data;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.Group.Item)) {
      return false;
    }
    LongFlagSourceR.Group.Item that = (LongFlagSourceR.Group.Item) o;
    // name must be non-null; bytes are compared element by element, read from the field directly
    // when the other side is also a BinaryEntry.
    return this.name.equals(that.getName())
         && (that instanceof BinaryEntry
             ? Arrays.equals(this.data, ((BinaryEntry) that).data)
             : Arrays.equals(this.data, that.getData()));
  }

  @Override
  public final int hashCode() {
    int h = 0xf4243;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= Arrays.hashCode(data);
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(StringLookup.StringTable.decode(897));
    sb.append(name);
    sb.append(StringLookup.StringTable.decode(898));
    sb.append(Arrays.toString(data));
    sb.append(StringLookup.StringTable.decode(899));
    return sb.toString();
  }
}

/*
 * Holds a list of Group.Item values with an optional label, and defines equality and hashing
 * against any Group through its getters.
 */
package app.model2;

import app.list.ClientInfoRequest;

import java.util.List;

public final class ItemGroup extends LongFlagSourceR.Group {

  public final List<LongFlagSourceR.Group.Item> items;
  public final String label;

  public ItemGroup(List<LongFlagSourceR.Group.Item> items, String label) {
    this.items = items;
    this.label = label;
  }

  // Always fails with a NullPointerException.
  public ItemGroup() {
    throw null;
  }

  @Override
  public final List<LongFlagSourceR.Group.Item> getItems() {
    return items;
  }

  @Override
  public final String getLabel() {
    return label;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.Group)) {
      return false;
    }
    LongFlagSourceR.Group that = (LongFlagSourceR.Group) o;
    // List equality needs the same size, the same order and pairwise equals on the elements, so
    // BinaryEntry items compare by byte contents; items must be non-null, while label may be null.
    return this.items.equals(that.getItems())
         && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()));
  }

  @Override
  public final int hashCode() {
    int h = 0xf4243;
    h ^= items.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(StringLookup.StringTable.decode(934));
    sb.append(items);
    sb.append(StringLookup.StringTable.decode(935));
    // The label and the closing piece go to ClientInfoRequest.appendAndBuild, whose result is
    // returned.
    return ClientInfoRequest.appendAndBuild(label, StringLookup.StringTable.decode(936), sb);
  }
}

/*
 * Gives immutable sets the Set contract's equality and additive hash code, plus a lazily cached
 * list view. That view is built as an EntryListView, so it only works when this set is an
 * ImmutableEntrySet.
 */
package app.codec;

import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {

  public transient ImmutableList listView;

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Set)) {
      return false;
    }
    if (object == this) {
      return true;
    }
    Set<?> that = (Set<?>) object;
    try {
      // A NullPointerException or ClassCastException from the other set during containsAll is
      // turned into a false result instead of propagating.
      return size() == that.size() && containsAll(that);
    } catch (NullPointerException | ClassCastException ignored) {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int hashCode = 0;
    for (Object value : this) {
      hashCode += (value != null) ? value.hashCode() : 0;
    }
    return hashCode;
  }

  public final ImmutableList asList() {
    ImmutableList list = listView;
    if (list == null) {
      ImmutableEntrySet m = (ImmutableEntrySet) this;
      list = (listView = new EntryListView(m));
    }
    return list;
  }
}

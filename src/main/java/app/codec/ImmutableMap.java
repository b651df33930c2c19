/*
 * Supplies read-only Map behaviour for maps whose entries live in a RegularImmutableMap's
 * keysAndValues array. The entry set, key set and value list are built on first request and cached
 * in transient fields. Each of those paths casts this to RegularImmutableMap, so a concrete
 * subclass must be that type. Mutators throw UnsupportedOperationException, absence is signalled
 * by get returning null, and equality, hashing and toString all run over the entry set.
 */
package app.codec;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap implements Map, Serializable {

  /**
   * These views are transient, so after deserialization they are null and are rebuilt on demand.
   */
  public transient ImmutableEntrySet entries;
  public transient KeyValueEntrySet keys;
  public transient ImmutableArrayList values;

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(Object key) {
    // A key mapped to null would be reported as absent, because a null from get is read as "no
    // entry".
    return get(key) != null;
  }

  @Override
  public final boolean containsValue(Object value) {
    ImmutableList v = this.values;
    if (v == null) {
      RegularImmutableMap m = (RegularImmutableMap) this;
      // This view is built from offset 1, while keySet builds from offset 0. That offset is how
      // the same keysAndValues array yields values rather than keys.
      v = (values = new ImmutableArrayList(m.keysAndValues, 1));
    }
    return v.contains(value);
  }

  @Override
  public final Set entrySet() {
    ImmutableEntrySet result = entries;
    if (result == null) {
      RegularImmutableMap m = (RegularImmutableMap) this;
      entries = (result = new ImmutableEntrySet(m, m.keysAndValues));
    }
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Map)) {
      return false;
    }
    Map<?, ?> that = (Map<?, ?>) object;
    // Two maps are equal when their entry sets are equal, so any Map implementation holding the
    // same mappings matches.
    return this.entrySet().equals(that.entrySet());
  }

  @Override
  public abstract Object get(Object key);

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    Object result = get(key);
    return (result != null) ? result : defaultValue;
  }

  @Override
  public final int hashCode() {
    Set<?> entrySet = this.entries;
    if (entrySet == null) {
      RegularImmutableMap m = (RegularImmutableMap) this;
      entrySet = entries = new ImmutableEntrySet(m, m.keysAndValues);
    }

    int hashCode = 0;
    for (Object value : entrySet) {
      // Sums the entry hash codes, as the Map contract requires, so equal maps of different
      // classes hash alike.
      hashCode += (value != null) ? value.hashCode() : 0;
    }
    return hashCode;
  }

  @Override
  public final boolean isEmpty() {
    // isEmpty is fixed at false, so every instance is treated as holding at least one entry.
    return false;
  }

  @Override
  public final Set keySet() {
    KeyValueEntrySet result = keys;
    if (result == null) {
      RegularImmutableMap m = (RegularImmutableMap) this;
      result = (keys = new KeyValueEntrySet(m, new ImmutableArrayList(m.keysAndValues, 0)));
    }
    return result;
  }

  @Override
  @Deprecated
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    // Because n is fixed at 1, the builder starts with capacity 8. The min against 1073741824 only
    // caps n * 8 when n is larger.
    int n = 1;
    com.google.android.gms.internal.measurement.Z1_2.a(n, hhk.g_2.a(17692));
    StringBuilder result =
        new StringBuilder((int) Math.min(n * 8L, 1073741824L));
    result.append('{');
    boolean first = true;
    for (Object entryObj : entrySet()) {
      Map.Entry entry = (Map.Entry) entryObj;
      // A separator string goes before every entry except the first, giving the shape
      // {k1=v1<sep>k2=v2}.
      if (!first) {
        result.append(hhk.g_2.a(17693));
      }
      first = false;
      result.append(entry.getKey());
      result.append('=');
      result.append(entry.getValue());
    }
    result.append('}');
    return result.toString();
  }

  @Override
  public final Collection values() {
    // Uses the same lazy pattern as containsValue. Both store into the values field, so whichever
    // runs first creates the view that the other reuses.
    ImmutableList v = this.values;
    if (v == null) {
      RegularImmutableMap m = (RegularImmutableMap) this;
      return (values = new ImmutableArrayList(m.keysAndValues, 1));
    }
    return v;
  }
}

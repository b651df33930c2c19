/*
 * Holds a string key and a string value as a KeyValue, compared and hashed against any KeyValue
 * through its getters.
 */
package app.model2;

import app.list.ClientInfoRequest;

public final class NamedValue extends LongFlagSourceR.KeyValue {

  public final String key;
  public final String value;

  public NamedValue(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final String getKey() {
    return key;
  }

  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.KeyValue)) {
      return false;
    }
    LongFlagSourceR.KeyValue that = (LongFlagSourceR.KeyValue) o;
    // Both key and value are dereferenced directly, so both must be non-null for equals and
    // hashCode to return.
    return this.key.equals(that.getKey()) && this.value.equals(that.getValue());
  }

  @Override
  public final int hashCode() {
    // The key is mixed in before the multiply by 1000003 and the value after it, so swapping key
    // and value usually changes the hash.
    int h = 0xf4243;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(StringLookup.StringTable.decode(928));
    sb.append(key);
    sb.append(StringLookup.StringTable.decode(929));
    return ClientInfoRequest.appendAndBuild(value, StringLookup.StringTable.decode(930), sb);
  }
}

/*
 * Holds a Status value made of six strings with no attachment, and defines equality and hashing
 * against any Record.Status through its getters. getAttachment always returns null, so equals only
 * matches a Status whose attachment is also null, and hashCode gives that slot no value of its
 * own. toString joins the fields with pieces taken from StringLookup.StringTable by index.
 */
package app.model2;

import app.list.ClientInfoRequest;

public final class DetailRecord extends LongFlagSourceR.Record.Status {

  public final String code;
  public final String label;
  public final String prefix;
  public final String suffix;
  public final String middle;
  public final String extra;

  public DetailRecord(
      String code,
      String label,
      String prefix,
      String suffix,
      String middle,
      String extra) {
    this.code = code;
    this.label = label;
    this.prefix = prefix;
    this.suffix = suffix;
    this.middle = middle;
    this.extra = extra;
  }

  @Override
  public final String getCode() {
    return code;
  }

  @Override
  public final String getLabel() {
    return label;
  }

  @Override
  public final String getPrefix() {
    return prefix;
  }

  @Override
  public final LongFlagSourceR.Record.Status.Attachment getAttachment() {
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.Record.Status)) {
      return false;
    }
    LongFlagSourceR.Record.Status that = (LongFlagSourceR.Record.Status) o;
    // code and label are dereferenced directly, so they must be non-null; prefix, suffix, middle
    // and extra may be null and then match only a null from the other side.
    return this.code.equals(that.getCode())
         && this.label.equals(that.getLabel())
         && (this.prefix == null ? that.getPrefix() == null : this.prefix.equals(that.getPrefix()))
         && (that.getAttachment() == null)
         && (this.suffix == null ? that.getSuffix() == null : this.suffix.equals(that.getSuffix()))
         && (this.middle == null ? that.getMiddle() == null : this.middle.equals(that.getMiddle()))
         && (this.extra == null ? that.getExtra() == null : this.extra.equals(that.getExtra()));
  }

  @Override
  public final int hashCode() {
    // Each field is XORed into h and then h is multiplied by 1000003, so swapping two field values
    // usually changes the hash; a null field mixes in 0. The attachment slot gets only the
    // multiply, as if a zero hash were mixed in, which keeps the later fields in their positions.
    int h = 0xf4243;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    h ^= (prefix == null) ? 0 : prefix.hashCode();
    h *= 1000003;
    // getAttachment() is always null
    h *= 1000003;
    h ^= (suffix == null) ? 0 : suffix.hashCode();
    h *= 1000003;
    h ^= (middle == null) ? 0 : middle.hashCode();
    h *= 1000003;
    h ^= (extra == null) ? 0 : extra.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(StringLookup.StringTable.decode(966));
    sb.append(code);
    sb.append(StringLookup.StringTable.decode(967));
    sb.append(label);
    sb.append(StringLookup.StringTable.decode(968));
    sb.append(prefix);
    sb.append(StringLookup.StringTable.decode(969));
    sb.append(suffix);
    sb.append(StringLookup.StringTable.decode(970));
    sb.append(middle);
    sb.append(StringLookup.StringTable.decode(971));
    // The last field and the closing piece go to ClientInfoRequest.appendAndBuild, whose result is
    // returned as the text.
    return ClientInfoRequest.appendAndBuild(extra, StringLookup.StringTable.decode(972), sb);
  }

  @Override
  public final String getSuffix() {
    return suffix;
  }

  @Override
  public final String getMiddle() {
    return middle;
  }

  @Override
  public final String getExtra() {
    return extra;
  }
}

/*
 * Holds one Record.Event: a timestamp, a name, a source, a target and optional detail and owner,
 * compared and hashed against any Record.Event through its getters. The nested Builder collects
 * fields in boxed or nullable form, checks the four required ones and constructs the record.
 * toBuilder copies a record back into a fresh Builder so that a changed copy can be built.
 */
package app.model2;

public final class EventRecord extends LongFlagSourceR.Record.Event {

  public final long timestamp;
  public final String name;
  public final LongFlagSourceR.Record.Event.Source source;
  public final LongFlagSourceR.Record.Event.Target target;
  public final LongFlagSourceR.Record.Event.Detail detail;
  public final LongFlagSourceR.Record.Event.Owner owner;

  public EventRecord(
      long timestamp,
      String name,
      LongFlagSourceR.Record.Event.Source source,
      LongFlagSourceR.Record.Event.Target target,
      LongFlagSourceR.Record.Event.Detail detail,
      LongFlagSourceR.Record.Event.Owner owner) {
    this.timestamp = timestamp;
    this.name = name;
    this.source = source;
    this.target = target;
    this.detail = detail;
    this.owner = owner;
  }

  @Override
  public final long getTimestamp() {
    return timestamp;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final LongFlagSourceR.Record.Event.Source getSource() {
    return source;
  }

  @Override
  public final LongFlagSourceR.Record.Event.Target getTarget() {
    return target;
  }

  @Override
  public final LongFlagSourceR.Record.Event.Detail getDetail() {
    return detail;
  }

  @Override
  public final LongFlagSourceR.Record.Event.Owner getOwner() {
    return owner;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.Record.Event)) {
      return false;
    }
    LongFlagSourceR.Record.Event that = (LongFlagSourceR.Record.Event) o;
    // name, source and target are dereferenced directly and must be non-null; detail and owner may
    // be null and then match only a null from the other side.
    return this.timestamp == that.getTimestamp()
         && this.name.equals(that.getName())
         && this.source.equals(that.getSource())
         && this.target.equals(that.getTarget())
         && (this.detail == null ? that.getDetail() == null : this.detail.equals(that.getDetail()))
         && (this.owner == null ? that.getOwner() == null : this.owner.equals(that.getOwner()));
  }

  @Override
  public final int hashCode() {
    int h = 0xf4243;
    // The long is folded to 32 bits by XORing its high half into its low half, and the compound
    // assignment keeps only the low 32 bits. Example: timestamp 0x100000002 gives 1 ^ 0x100000002
    // = 0x100000003, which contributes 3.
    h ^= (timestamp >>> 32) ^ timestamp;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= source.hashCode();
    h *= 1000003;
    h ^= target.hashCode();
    h *= 1000003;
    h ^= (detail == null) ? 0 : detail.hashCode();
    h *= 1000003;
    h ^= (owner == null) ? 0 : owner.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(StringLookup.StringTable.decode(959));
    sb.append(timestamp);
    sb.append(StringLookup.StringTable.decode(960));
    sb.append(name);
    sb.append(StringLookup.StringTable.decode(961));
    sb.append(source);
    sb.append(StringLookup.StringTable.decode(962));
    sb.append(target);
    sb.append(StringLookup.StringTable.decode(963));
    sb.append(detail);
    sb.append(StringLookup.StringTable.decode(964));
    sb.append(owner);
    sb.append(StringLookup.StringTable.decode(965));
    return sb.toString();
  }

  /**
   * Fields are copied by reference, with timestamp boxed into the Builder's Long; the Builder is
   * new on each call, so editing it leaves this record unchanged.
   */
  public final Builder toBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.name = name;
    builder.source = source;
    builder.target = target;
    builder.detail = detail;
    builder.owner = owner;
    return builder;
  }

  public static final class Builder extends LongFlagSourceR.Record.Event.EventBuilder {
    /**
     * Fields are public and boxed so that null marks a value not yet set; build treats timestamp,
     * name, source and target as required and leaves detail and owner optional.
     */
    public Long timestamp;
    public String name;
    public LongFlagSourceR.Record.Event.Source source;
    public LongFlagSourceR.Record.Event.Target target;
    public LongFlagSourceR.Record.Event.Detail detail;
    public LongFlagSourceR.Record.Event.Owner owner;

    public final EventRecord build() {
      // missing accumulates text for each required field that is null; the first branch sets its
      // starting value from whether timestamp is set, and the later checks extend it.
      String missing;
      if (timestamp == null) {
        missing = StringLookup.StringTable.decode(10635);
      } else {
        missing = StringLookup.StringTable.decode(10636);
      }
      if (name == null) {
        missing = missing.concat(StringLookup.StringTable.decode(10637));
      }
      if (source == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(10638));
      }
      if (target == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(10639));
      }
      // Any non-empty accumulated text aborts the build with an IllegalStateException; this check
      // runs before the constructor call, where timestamp is unboxed.
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringLookup.StringTable.decode(10640).concat(missing));
      }
      return new EventRecord(
          timestamp,
          name,
          source,
          target,
          detail,
          owner);
    }
  }
}

/*
 * Holds a Record.Meta of nine values (four ints and longs of counts and times, an active flag, a
 * priority and three strings) and compares and hashes it against any Record.Meta through its
 * getters. The nested Builder takes boxed fields, requires every one of the nine, and unboxes them
 * into a new MetricRecord. There is no toBuilder here, so a Builder has to be filled by hand.
 */
package app.model2;

import app.list.ClientInfoRequest;

public final class MetricRecord extends LongFlagSourceR.Record.Meta {

  public final int version;
  public final String level;
  public final int count;
  public final long startTime;
  public final long endTime;
  public final boolean active;
  public final int priority;
  public final String category;
  public final String url;

  public MetricRecord(
      int version,
      String level,
      int count,
      long startTime,
      long endTime,
      boolean active,
      int priority,
      String category,
      String url) {
    this.version = version;
    this.level = level;
    this.count = count;
    this.startTime = startTime;
    this.endTime = endTime;
    this.active = active;
    this.priority = priority;
    this.category = category;
    this.url = url;
  }

  @Override
  public final int getVersion() {
    return version;
  }

  @Override
  public final String getLevel() {
    return level;
  }

  @Override
  public final int getCount() {
    return count;
  }

  @Override
  public final long getStartTime() {
    return startTime;
  }

  @Override
  public final long getEndTime() {
    return endTime;
  }

  @Override
  public final boolean isActive() {
    return active;
  }

  @Override
  public final int getPriority() {
    return priority;
  }

  @Override
  public final String getCategory() {
    return category;
  }

  @Override
  public final String getUrl() {
    return url;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.Record.Meta)) {
      return false;
    }
    LongFlagSourceR.Record.Meta that = (LongFlagSourceR.Record.Meta) o;
    // level, category and url are dereferenced directly, so all three must be non-null; the
    // primitive fields compare with ==.
    return this.version == that.getVersion()
         && this.level.equals(that.getLevel())
         && this.count == that.getCount()
         && this.startTime == that.getStartTime()
         && this.endTime == that.getEndTime()
         && this.active == that.isActive()
         && this.priority == that.getPriority()
         && this.category.equals(that.getCategory())
         && this.url.equals(that.getUrl());
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in declaration order: each is XORed into h, then h is multiplied by
    // 1000003, so the same values in a different order generally give a different hash. Int fields
    // enter as themselves, so version 7 XORs 7 into the seed.
    int h = 0xf4243;
    h ^= version;
    h *= 1000003;
    h ^= level.hashCode();
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    // Each long is folded to 32 bits by XORing its high half into its low half; the compound
    // assignment keeps the low 32 bits. Example: endTime 0x200000005 gives 2 ^ 0x200000005 =
    // 0x200000007, contributing 7.
    h ^= (startTime >>> 32) ^ startTime;
    h *= 1000003;
    h ^= (endTime >>> 32) ^ endTime;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag hashes as
    // a Boolean would.
    h ^= active ? 1231 : 1237;
    h *= 1000003;
    h ^= priority;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= url.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(StringLookup.StringTable.decode(941));
    sb.append(version);
    sb.append(StringLookup.StringTable.decode(942));
    sb.append(level);
    sb.append(StringLookup.StringTable.decode(943));
    sb.append(count);
    sb.append(StringLookup.StringTable.decode(944));
    sb.append(startTime);
    sb.append(StringLookup.StringTable.decode(945));
    sb.append(endTime);
    sb.append(StringLookup.StringTable.decode(946));
    sb.append(active);
    sb.append(StringLookup.StringTable.decode(947));
    sb.append(priority);
    sb.append(StringLookup.StringTable.decode(948));
    sb.append(category);
    sb.append(StringLookup.StringTable.decode(949));
    // url and the closing piece go to ClientInfoRequest.appendAndBuild, whose result is returned
    // as the text.
    return ClientInfoRequest.appendAndBuild(url, StringLookup.StringTable.decode(950), sb);
  }

  public static final class Builder extends LongFlagSourceR.Record.Meta.MetaBuilder {
    /**
     * Fields are boxed so that null marks an unset value; build requires all nine.
     */
    public Integer version;
    public String level;
    public Integer count;
    public Long startTime;
    public Long endTime;
    public Boolean active;
    public Integer priority;
    public String category;
    public String url;

    public final MetricRecord build() {
      // missing accumulates text for each null field, starting from a value chosen by whether
      // version is set. Any non-empty result aborts with an IllegalStateException before the
      // constructor, which unboxes version, count, startTime, endTime, active and priority and
      // would throw NullPointerException on a null.
      String missing;
      if (version == null) {
        missing = StringLookup.StringTable.decode(33956);
      } else {
        missing = StringLookup.StringTable.decode(33957);
      }
      if (level == null) {
        missing = missing.concat(StringLookup.StringTable.decode(33958));
      }
      if (count == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(33959));
      }
      if (startTime == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(33960));
      }
      if (endTime == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(33961));
      }
      if (active == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(33962));
      }
      if (priority == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(33963));
      }
      if (category == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(33964));
      }
      if (url == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(33965));
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringLookup.StringTable.decode(33966).concat(missing));
      }
      return new MetricRecord(
          version,
          level,
          count,
          startTime,
          endTime,
          active,
          priority,
          category,
          url);
    }
  }
}

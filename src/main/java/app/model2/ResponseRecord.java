/*
 * Holds a Record: title, subtitle and description strings, a timestamp, an optional count, an
 * enabled flag, a Status, optional error, cursor, meta and event list, and a page size. equals and
 * hashCode work against any Record through its getters; they treat title, subtitle and status as
 * non-null and the other reference fields as nullable. The nested Builder checks six required
 * fields before constructing. toBuilder copies a record back into a new Builder for modified
 * copies.
 */
package app.model2;

import app.list.StringBuilders;

import java.util.List;

public final class ResponseRecord extends LongFlagSourceR.Record {

  public final String title;
  public final String subtitle;
  public final String description;
  public final long timestamp;
  /**
   * count is a boxed Long that may be null, unlike timestamp, which is a primitive and always has
   * a value.
   */
  public final Long count;
  public final boolean enabled;
  public final LongFlagSourceR.Record.Status status;
  public final LongFlagSourceR.Record.ErrorInfo error;
  public final LongFlagSourceR.Record.Cursor cursor;
  public final LongFlagSourceR.Record.Meta meta;
  /**
   * The list is stored by reference, so changes made through it after construction show up in
   * equals, hashCode and toString.
   */
  public final List<LongFlagSourceR.Record.Event> items;
  public final int pageSize;

  public ResponseRecord(
      String title,
      String subtitle,
      String description,
      long timestamp,
      Long count,
      boolean enabled,
      LongFlagSourceR.Record.Status status,
      LongFlagSourceR.Record.ErrorInfo error,
      LongFlagSourceR.Record.Cursor cursor,
      LongFlagSourceR.Record.Meta meta,
      List<LongFlagSourceR.Record.Event> items,
      int pageSize) {
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.timestamp = timestamp;
    this.count = count;
    this.enabled = enabled;
    this.status = status;
    this.error = error;
    this.cursor = cursor;
    this.meta = meta;
    this.items = items;
    this.pageSize = pageSize;
  }

  // Always fails with a NullPointerException.
  public ResponseRecord() {
    throw null;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final long getTimestamp() {
    return timestamp;
  }

  @Override
  public final Long getCount() {
    return count;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final LongFlagSourceR.Record.Status getStatus() {
    return status;
  }

  @Override
  public final LongFlagSourceR.Record.ErrorInfo getError() {
    return error;
  }

  @Override
  public final LongFlagSourceR.Record.Cursor getCursor() {
    return cursor;
  }

  @Override
  public final LongFlagSourceR.Record.Meta getMeta() {
    return meta;
  }

  @Override
  public final List<LongFlagSourceR.Record.Event> getItems() {
    return items;
  }

  @Override
  public final int getPageSize() {
    return pageSize;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.Record)) {
      return false;
    }
    LongFlagSourceR.Record that = (LongFlagSourceR.Record) o;
    // Each nullable field matches only when both sides are null or equals holds. Nested values use
    // their own equals, so when status is a DetailRecord it matches only a Status whose attachment
    // is null.
    return this.title.equals(that.getTitle())
         && this.subtitle.equals(that.getSubtitle())
         && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
         && this.timestamp == that.getTimestamp()
         && (this.count == null ? that.getCount() == null : this.count.equals(that.getCount()))
         && this.enabled == that.isEnabled()
         && this.status.equals(that.getStatus())
         && (this.error == null ? that.getError() == null : this.error.equals(that.getError()))
         && (this.cursor == null ? that.getCursor() == null : this.cursor.equals(that.getCursor()))
         && (this.meta == null ? that.getMeta() == null : this.meta.equals(that.getMeta()))
         && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
         && this.pageSize == that.getPageSize();
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in declaration order, XORing each into h and then multiplying by 1000003;
    // null fields add 0. The explicit int cast on the folded timestamp keeps its low 32 bits, so
    // 0x300000001 folds to 3 ^ 0x300000001 = 0x300000002, contributing 2.
    int h = 0xf4243;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= (count == null) ? 0 : count.hashCode();
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    h *= 1000003;
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= (meta == null) ? 0 : meta.hashCode();
    h *= 1000003;
    h ^= (items == null) ? 0 : items.hashCode();
    h *= 1000003;
    h ^= pageSize;
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(StringLookup.StringTable.decode(910));
    sb.append(title);
    sb.append(StringLookup.StringTable.decode(911));
    sb.append(subtitle);
    sb.append(StringLookup.StringTable.decode(912));
    sb.append(description);
    sb.append(StringLookup.StringTable.decode(913));
    sb.append(timestamp);
    sb.append(StringLookup.StringTable.decode(914));
    sb.append(count);
    sb.append(StringLookup.StringTable.decode(915));
    sb.append(enabled);
    sb.append(StringLookup.StringTable.decode(916));
    sb.append(status);
    sb.append(StringLookup.StringTable.decode(917));
    sb.append(error);
    sb.append(StringLookup.StringTable.decode(918));
    sb.append(cursor);
    sb.append(StringLookup.StringTable.decode(919));
    sb.append(meta);
    sb.append(StringLookup.StringTable.decode(920));
    sb.append(items);
    sb.append(StringLookup.StringTable.decode(921));
    // pageSize and the closing piece go to StringBuilders.appendAndBuild, whose result is returned
    // as the text.
    return StringBuilders.appendAndBuild(sb, pageSize, StringLookup.StringTable.decode(922));
  }

  @Override
  public final Builder toBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.subtitle = subtitle;
    builder.description = description;
    builder.timestamp = timestamp;
    builder.count = count;
    builder.enabled = enabled;
    builder.status = status;
    builder.error = error;
    builder.cursor = cursor;
    builder.meta = meta;
    builder.items = items;
    builder.pageSize = pageSize;
    return builder;
  }

  public static final class Builder extends LongFlagSourceR.Record.RecordBuilder {
    /**
     * Fields are boxed so that null marks an unset value; build requires title, subtitle,
     * timestamp, enabled, status and pageSize, and lets description, count, error, cursor, meta
     * and items stay null.
     */
    public String title;
    public String subtitle;
    public String description;
    public Long timestamp;
    public Long count;
    public Boolean enabled;
    public LongFlagSourceR.Record.Status status;
    public LongFlagSourceR.Record.ErrorInfo error;
    public LongFlagSourceR.Record.Cursor cursor;
    public LongFlagSourceR.Record.Meta meta;
    public List<LongFlagSourceR.Record.Event> items;
    public Integer pageSize;

    public final ResponseRecord build() {
      // missing accumulates text for each required field that is null, starting from a value
      // chosen by whether title is set.
      String missing;
      if (title == null) {
        missing = StringLookup.StringTable.decode(19185);
      } else {
        missing = StringLookup.StringTable.decode(19186);
      }
      if (subtitle == null) {
        missing = missing.concat(StringLookup.StringTable.decode(19187));
      }
      if (timestamp == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(19188));
      }
      if (enabled == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(19189));
      }
      if (status == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(19190));
      }
      if (pageSize == null) {
        missing = androidx.camera.core.impl.k_2.a(missing, StringLookup.StringTable.decode(19191));
      }
      // Any non-empty accumulated text aborts with an IllegalStateException. The check comes
      // before the constructor, which unboxes timestamp, enabled and pageSize and would throw
      // NullPointerException on a null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException(StringLookup.StringTable.decode(19192).concat(missing));
      }
      return new ResponseRecord(
          title,
          subtitle,
          description,
          timestamp,
          count,
          enabled,
          status,
          error,
          cursor,
          meta,
          items,
          pageSize);
    }
  }
}

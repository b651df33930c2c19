/*
 * Gives an Attachment with no fields whose toString returns one fixed table string; equals returns
 * true for itself and false for anything that is not an attachment.
 */
package app.model2;

public final class NullDetail extends LongFlagSourceR.Record.Status.Attachment {

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LongFlagSourceR.Record.Status.Attachment)) {
      return false;
    }
    // Always fails with a NullPointerException.
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final String toString() {
    return StringLookup.StringTable.decode(976);
  }
}

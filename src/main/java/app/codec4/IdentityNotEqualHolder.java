/*
 * Overrides equals and hashCode on a final class without fields.
 */
package app.codec4;

public final class IdentityNotEqualHolder {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}

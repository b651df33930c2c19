package app.databinding;

/**
 * Holds a single value.
 */
public final class ValueHolder {

  /**
   * Set once in the constructor; null is accepted and kept.
   */
  public final Object value;

  public ValueHolder(Object value) {
    this.value = value;
  }
}

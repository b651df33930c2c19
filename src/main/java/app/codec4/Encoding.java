package app.codec4;

/** Integer encoding mode. */
public enum Encoding {
  /**
   * DEFAULT is the only mode any encoder here assigns to its tags.
   */
  DEFAULT,
  SIGNED,
  FIXED;

  private Encoding() {}

}

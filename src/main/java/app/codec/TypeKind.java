/*
 * Lists four type kinds, each carrying a fixed integer code from 0 to 3 that getCode returns.
 */
package app.codec;

public enum TypeKind implements Coded {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);

  private final int code;

  TypeKind(int code) {
    this.code = code;
  }

  @Override
  public final int getCode() {
    return code;
  }
}

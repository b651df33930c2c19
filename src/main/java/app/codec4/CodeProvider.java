/*
 * Declares one method through which implementers report an int code.
 */
package app.codec4;

public interface CodeProvider {
  int getCode();
}

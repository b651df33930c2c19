/*
 * Declares a callback that receives a ProtoEncoder to act on.
 */
package app.codec4;

public interface EventHandler {
  void handle(ProtoEncoder encoder);
}

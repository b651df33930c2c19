/*
 * Holds the zero constant NONE and fetches a logger named after this class when the class
 * initializes.
 */
package app.codec2;

import java.util.logging.Logger;

public final class LoggerHolder {
  public static final int NONE = 0b000;

  static {
    Logger.getLogger(LoggerHolder.class.getName());
  }
}

/*
 * Adds every written byte to the public count field and keeps no data, so it measures output size.
 */
package app.codec4;

import java.io.OutputStream;

/** OutputStream that counts bytes without retaining them. */
public final class ByteCountingStream extends OutputStream {
  public long count;

  @Override
  public final void write(int b) {
    ++count;
  }

  @Override
  public final void write(byte[] b) {
    count += b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    // Same bounds as OutputStream: off=2 and len=3 on a 4-byte array give end 5 and throw; the end
    // >= 0 test catches int overflow.
    if (off >= 0) {
      int length = b.length;
      if (off <= length && len >= 0) {
        int end = off + len;
        if (end <= length && end >= 0) {
          count += len;
          return;
        }
      }
    }
    throw new IndexOutOfBoundsException();
  }
}

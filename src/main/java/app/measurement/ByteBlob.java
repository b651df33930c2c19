package app.measurement;

public final class ByteBlob {
   public final byte[] data;
   public final String mimeType;
   public final String encoding;

   /**
    * Creates a byte blob holding the given data, mime type, and encoding.
    */
   public ByteBlob(byte[] data, String mimeType, String encoding) {
      // The array is stored without copying, so later changes the caller makes to it show through
      // here.
      this.data = data;
      this.mimeType = mimeType;
      this.encoding = encoding;
   }
}

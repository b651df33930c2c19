/*
 * Contract for segment-wise decryption: it is set up from a header and a key, then decrypts single
 * segments with associated data into a plaintext buffer.
 */
package crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface SegmentDecrypter {

    void decryptSegment(ByteBuffer ciphertext,
            ByteBuffer aad,
            ByteBuffer plaintext)
            throws GeneralSecurityException;

    ByteBuffer getHeader();

    void init(ByteBuffer header, ByteBuffer key)
            throws GeneralSecurityException;
}

/*
 * Contract for segment-wise encryption: it is set up from associated data and a key, then encrypts
 * numbered segments, with the last segment flagged.
 */
package crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface SegmentEncrypter {

    void encryptSegment(ByteBuffer plaintext, int segmentNr, boolean isLastSegment, ByteBuffer ciphertext)
            throws GeneralSecurityException;

    void init(ByteBuffer aad, byte[] key)
            throws GeneralSecurityException;
}

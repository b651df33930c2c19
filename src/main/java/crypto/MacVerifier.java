/*
 * Tink Mac built on a Prf. A tag is the Prf output truncated to tagSize bytes, and verification
 * recomputes that tag and compares it with Bytes.equal.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import text.StringPool;

public final class MacVerifier implements com.google.crypto.tink.Mac {

    public final com.google.crypto.tink.prf.Prf prf;
    public final int tagSize;

    public MacVerifier(com.google.crypto.tink.prf.Prf prf, int tagSize) throws GeneralSecurityException {
        this.prf = prf;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException(StringPool.get(21809));
        }
        // Computing a tag over empty data here makes a tagSize larger than the Prf's output length
        // fail at construction.
        prf.compute(new byte[0], tagSize);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        byte[] expected = computeMac(data);
        if (!com.google.crypto.tink.subtle.Bytes.equal(expected, mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return prf.compute(data, tagSize);
    }
}

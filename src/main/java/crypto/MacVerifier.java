package crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import text.StringPool;

/**
 * Tags are the PRF output truncated to tagSize bytes. Sizes below 10 bytes are refused.
 */
public final class MacVerifier implements X5.k_2 {

    public final d6.a_2 prf;
    public final int tagSize;

    public MacVerifier(d6.a_2 prf, int tagSize) throws GeneralSecurityException {
        this.prf = prf;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException(StringPool.get(21809));
        }
        // A tag over empty input is computed so an unusable PRF or size fails in the constructor.
        prf.a(new byte[0], tagSize);
    }

    @Override
    public void a(byte[] mac, byte[] data) throws GeneralSecurityException {
        byte[] expected = b(data);
        // The tag is recomputed from data, and any mismatch raises a generic exception.
        if (!g6.h_2.b(expected, mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public byte[] b(byte[] data) throws GeneralSecurityException {
        return prf.a(data, tagSize);
    }
}

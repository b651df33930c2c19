/*
 * Tink Prf backed by javax.crypto.Mac. The constructor checks the key length and the algorithm,
 * fixes the maximum output length, and builds a thread-local Mac up front. compute feeds the data
 * in one call and truncates the finished tag to the requested length.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import text.StringPool;

public final class HmacPrf implements com.google.crypto.tink.prf.Prf {

    public final String algorithm;
    public final SecretKeySpec key;
    public final ThreadLocal<Mac> macs;
    public final int macLength;

    public HmacPrf(String algorithm, SecretKeySpec key)
            throws GeneralSecurityException {
        this.algorithm = algorithm;
        this.key = key;
        // Each thread gets its own Mac initialized with the key, because a Mac instance is not
        // thread-safe. Any init failure surfaces as an IllegalStateException on that thread.
        this.macs = new ThreadLocal<Mac>() {
            @Override
            public Mac initialValue() {
                try {
                    Mac mac = com.google.crypto.tink.subtle.EngineFactory.MAC.getInstance(algorithm);
                    mac.init(key);
                    return mac;
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        // Keys shorter than 16 bytes are rejected before the algorithm is checked.
        if (key.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException(StringPool.get(21818));
        }
        // Output length in bytes for each supported algorithm.
        if (algorithm.equals(StringPool.get(21816))) {
            macLength = 20;
        } else if (algorithm.equals(StringPool.get(21815))) {
            macLength = 32;
        } else if (algorithm.equals(StringPool.get(21814))) {
            macLength = 48;
        } else if (algorithm.equals(StringPool.get(21813))) {
            macLength = 64;
        } else {
            throw new NoSuchAlgorithmException(StringPool.get(21817).concat(algorithm));
        }
        // Creates this thread's Mac now, so engine or key errors appear during construction.
        macs.get();
    }

    @Override
    public byte[] compute(byte[] data, int outputLength)
            throws GeneralSecurityException {
        if (outputLength > macLength) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        macs.get().update(data);
        // doFinal also resets the Mac for the next call on this thread. For example, a 32-byte tag
        // requested with outputLength 16 keeps its first 16 bytes.
        return Arrays.copyOf(macs.get().doFinal(), outputLength);
    }
}

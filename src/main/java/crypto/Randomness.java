/*
 * Per-thread SecureRandom source. Each thread lazily gets its own instance, with one long drawn up
 * front to force seeding, and randomBytes fills a new array of the requested size from it.
 */
package crypto;

import java.security.SecureRandom;
import java.util.Random;

public final class Randomness {

    public static final ThreadLocal<Random> INFO =
            new ThreadLocal<Random>() {
                @Override
                public Random initialValue() {
                    Random random = new SecureRandom();
                    random.nextLong();
                    return random;
                }
            };

    public static byte[] randomBytes(int size) {
        byte[] rand = new byte[size];
        ((SecureRandom) INFO.get()).nextBytes(rand);
        return rand;
    }
}

/*
 * Describes one dependency of a binding: the key it needs, a type code (required, optional or set)
 * and an injection code (direct, provider or deferred). Instances compare field by field, so they
 * can serve as hash keys. toString turns both codes into words.
 */
package app.inject;

import app.builders.BuilderText;
import app.messages.MessageFormatter;
import app.strings.StringTable;
import app.util.NullChecks;

public final class Dependency {
    /**
     * The injection codes reuse the same int values as the type codes below (DIRECT and ALLOW_NULL
     * are both 0, PROVIDER and REQUIRE are both 1, DEFERRED and INCLUDE are both 2), so passing a
     * code to the wrong parameter compiles without complaint.
     */
    public static final int DIRECT = 0;
    public static final int PROVIDER = 1;
    public static final int DEFERRED = 2;
    public static final int REQUIRE = 1;
    public static final int ALLOW_NULL = 0;
    public static final int INCLUDE = 2;

    public final Key2<?> key;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this(Key2.of(anInterface), type, injection);
    }

    public Dependency(Key2<?> key, int type, int injection) {
        // The key must not be null because equals, hashCode and toString all dereference it.
        NullChecks.requireNotNull(key, StringTable.get(11308));
        this.key = key;
        this.type = type;
        this.injection = injection;
    }

    public static Dependency of(Class<?> anInterface) {
        // Both factories give type REQUIRE and injection DIRECT, which is the common case.
        return new Dependency(anInterface, REQUIRE, DIRECT);
    }

    public static Dependency ofKey(Key2<?> anInterface) {
        return new Dependency(anInterface, REQUIRE, DIRECT);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Dependency) {
            Dependency that = (Dependency) object;
            if (this.key.equals(that.key) && type == that.type && injection == that.injection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds key, type and injection with the multiplier 1000003 in int arithmetic, so
        // dependencies that are equal also hash alike.
        int hash = ((key.hashCode() ^ 1000003) * 1000003 ^ type) * 1000003;
        return injection ^ hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Dependency{anInterface=").append(key).append(", type=");
        StringBuilder withType = builder
                .append(type == REQUIRE ? "required" : type == ALLOW_NULL ? "optional" : "set")
                .append(", injection=");
        String injectionName;
        switch (injection) {
            case DIRECT:
                injectionName = "direct";
                break;
            case PROVIDER:
                injectionName = "provider";
                break;
            case DEFERRED:
                injectionName = "deferred";
                break;
            default:
                // An injection value outside 0 to 2 makes toString throw instead of returning
                // text.
                throw new AssertionError(MessageFormatter.format(injection, "Unsupported injection: "));
        }
        return BuilderText.appendAndBuild(injectionName, "}", withType);
    }
}

/*
 * Holds one shared JsonSerializersMap, built at class initialization with u_2.a in all five map
 * slots and false last.
 */
package app.serial;

import Dg.u_2;

public final class SerialDefaults {
    public static final JsonSerializersMap defaultConfig;

    static {
        u_2 emptyMap = u_2.a;
        defaultConfig = new JsonSerializersMap(emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, false);
    }
}

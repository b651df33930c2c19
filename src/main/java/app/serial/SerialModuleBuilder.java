/*
 * Holds five separate HashMaps, each created empty per instance, and a frozen flag starting false;
 * all are public, untyped and filled or read directly by callers.
 */
package app.serial;

import java.util.HashMap;

import kotlin.PublishedApi;

public final class SerialModuleBuilder {
    public final HashMap classSerializers = new HashMap();
    public final HashMap contextualSerializers = new HashMap();
    public final HashMap polymorphicSerializers = new HashMap();
    public final HashMap polymorphicDefaults = new HashMap();
    public final HashMap defaultSerializers = new HashMap();
    public boolean frozen;

    @PublishedApi
    public SerialModuleBuilder() {
    }
}

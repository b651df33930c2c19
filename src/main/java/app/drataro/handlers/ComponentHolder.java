/*
 * Holds a static instance field and a zero DEFAULT_KIND constant.
 */
package app.drataro.handlers;

public final class ComponentHolder {
    public static final int DEFAULT_KIND = 0;

    public static ComponentHolder instance;
}

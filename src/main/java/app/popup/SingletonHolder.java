/*
 * Holds a volatile static instance slot and a shared static lock object.
 */
package app.popup;

public final class SingletonHolder {
    public static volatile SingletonHolder theOne;
    public static final Lock2 lock = new Lock2();

    public static final class Lock2 {
    }
}

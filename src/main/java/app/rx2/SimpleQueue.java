/*
 * Minimal queue contract: offer, poll (which may throw), isEmpty and clear.
 */
package app.rx2;

public interface SimpleQueue<T> {

    boolean offer(T value);

    T poll() throws Throwable;

    boolean isEmpty();

    void clear();

}

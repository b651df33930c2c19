/*
 * A Subscriber that also takes values through test, returning a boolean for each value.
 */
package app.rx2;

import app.subscribers.Subscriber;

public interface ConditionalSubscriber<T extends Object> extends Subscriber<T> {

    boolean test(T value);
}

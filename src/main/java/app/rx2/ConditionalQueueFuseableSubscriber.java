/*
 * Combines the fusion-capable queue contract with Subscription, adding no methods.
 */
package app.rx2;

import app.streams.Subscription;

public interface ConditionalQueueFuseableSubscriber<T> extends QueueFuseable<T>, Subscription {
}

/*
 * A SimpleQueue that also answers requestFusion with an int mode.
 */
package app.rx2;

public interface QueueFuseable<T> extends SimpleQueue<T> {
    int requestFusion(int requestedMode);
}

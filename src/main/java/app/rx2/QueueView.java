/*
 * Marker subtype of SimpleQueue that adds no methods.
 */
package app.rx2;

public interface QueueView<T> extends SimpleQueue<T> { }

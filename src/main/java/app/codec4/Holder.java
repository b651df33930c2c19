/*
 * Plain mutable holder of three public fields with no behavior.
 */
package app.codec4;

public final class Holder {
    public Settings3 first;
    public Integer count;
    public Sample extra;
}

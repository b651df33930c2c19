/*
 * Holds one mutable AppMeasurementImpl reference in a public field, which is null until assigned.
 */
package app.measurement;

public final class ServiceHolder {
    public AppMeasurementImpl service;
}

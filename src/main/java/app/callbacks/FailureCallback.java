/*
 * Declares an empty callback type with no methods, usable only as a marker.
 */
package app.callbacks;

public interface FailureCallback {
}

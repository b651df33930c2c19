/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package app.forms;

public interface FormValidationMarker {
}

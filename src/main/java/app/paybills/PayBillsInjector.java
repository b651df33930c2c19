/*
 * Marker interface with no members for pay-bills injection.
 */
package app.paybills;

public interface PayBillsInjector {
}

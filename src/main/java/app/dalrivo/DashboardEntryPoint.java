/*
 * Empty interface with no members of its own.
 */
package app.dalrivo;

public interface DashboardEntryPoint {
}

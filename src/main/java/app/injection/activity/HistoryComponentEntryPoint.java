/*
 * Marker interface with no members, so implementers have nothing to provide.
 */
package app.injection.activity;

public interface HistoryComponentEntryPoint {

}

/*
 * Empty marker interface with no members; it adds only a type to check against.
 */
package app.billers.dialogs;

public interface InjectedFragmentMarker {
}

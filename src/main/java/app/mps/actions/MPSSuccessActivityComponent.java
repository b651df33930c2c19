/*
 * Empty marker interface with no methods, so implementers need provide nothing.
 */
package app.mps.actions;

public interface MPSSuccessActivityComponent {

}

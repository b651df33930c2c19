/*
 * Holds a single ParameterSet, fixed at construction.
 */
package wrapper2;

import params.ParameterSet;

public final class ParameterWrapper {
    public final ParameterSet delegate;

    public ParameterWrapper(ParameterSet delegate) {
        this.delegate = delegate;
    }
}

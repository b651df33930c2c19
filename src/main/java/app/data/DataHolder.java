/*
 * Holds one ActivationRepository, set once at construction and exposed as a public final field.
 */
package app.data;

import app.auth.activation.ActivationRepository;

public final class DataHolder {
    public final ActivationRepository model;

    public DataHolder(ActivationRepository model) {
        this.model = model;
    }
}

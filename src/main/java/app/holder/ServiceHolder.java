/*
 * Holds one BillerRepository reference, fixed at construction.
 */
package app.holder;

import app.biller.repository.BillerRepository;

public final class ServiceHolder {
    public final BillerRepository service;

    public ServiceHolder(BillerRepository service) {
        this.service = service;
    }
}

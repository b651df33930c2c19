package app.injection2;

import app.account.repository2.AccountRepository;

/**
 * Holds one AccountRepository, fixed at construction and exposed as a public final field.
 */
public final class ServiceHolder {

    public final AccountRepository provider;

    public ServiceHolder(AccountRepository provider) {
        this.provider = provider;
    }
}

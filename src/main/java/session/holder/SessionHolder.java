/*
 * Holds one TransactionRepository, fixed at construction, in the field session.
 */
package session.holder;

import transaction.TransactionRepository;

public final class SessionHolder {
    public final TransactionRepository session;

    public SessionHolder(TransactionRepository aSession) {
        session = aSession;
    }

}

/*
 * Factory singleton that resolves FetchMfaDataIContinuation, then, under the
 * FetchValueByKeyContinuation class lock, checks two initialization flags. After that it lazily
 * creates the shared FailureCallback instance and uses it to build from a new BillViewModel. It
 * returns a new ComponentSource.
 */
package app.components;

import app.concurrent.FetchMfaDataIContinuation;
import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;
import app.source.ComponentSource;
import app.util.StringLookup;
import app.viewmodel.AccountNominationFragment;
import app.viewmodel.BillViewModel;
import app.viewmodel.FailureCallback;
import app.viewmodel.FetchValueByKeyContinuation;

public final class SynchronizedInitFactory implements CreditCardByCodeContinuation {
    public static final SynchronizedInitFactory INSTANCE = new SynchronizedInitFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        FetchMfaDataIContinuation ignored = keyResolver.get(FetchMfaDataIContinuation.class);
        synchronized (FetchValueByKeyContinuation.class) {
            // Bit 1 and bit 2 each mark one required part. Starting at 1 and OR-ing 2 gives 3, so
            // the check below passes and nothing is thrown.
            byte initializationState = 1;
            initializationState = (byte) (initializationState | 2);
            // If a bit were clear, its table string would be appended after a fixed prefix. For a
            // value of 1, only the second string would be added to the IllegalStateException
            // message.
            if (initializationState != 3) {
                StringBuilder missing = new StringBuilder();
                if ((initializationState & 1) == 0) {
                    missing.append(StringLookup.StringTable.get(26819));
                }
                if ((initializationState & 2) == 0) {
                    missing.append(StringLookup.StringTable.get(26820));
                }
                String prefix = StringLookup.StringTable.get(26821);
                String errorMessage = prefix.concat(missing.toString());
                throw new IllegalStateException(errorMessage);
            }
            BillViewModel intermediate = new BillViewModel();
            // Java monitors are reentrant, so taking the same class lock again inside the outer
            // block does not deadlock.
            synchronized (FetchValueByKeyContinuation.class) {
                // The shared instance is created only the first time, and later calls reuse the
                // same FailureCallback.
                if (FetchValueByKeyContinuation.instance == null) {
                    FetchValueByKeyContinuation.instance = new FailureCallback();
                }
                AccountNominationFragment ignored2 = (AccountNominationFragment) FetchValueByKeyContinuation.instance.build(intermediate);
            }
        }
        return new ComponentSource();
    }
}

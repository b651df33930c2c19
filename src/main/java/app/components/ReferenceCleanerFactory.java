/*
 * Factory singleton that builds an AndroidTextBase and starts a background daemon thread. That
 * thread shares the instance's reference queue and reference set, and the built AndroidTextBase is
 * returned.
 */
package app.components;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.concurrent.ActivationCodeViewModel;
import app.concurrent.AndroidTextBase;
import app.concurrent.FetchPayloadO2Continuation;
import app.inject.CancelListener;
import app.inject.CreditCardByCodeContinuation;
import app.util.StringLookup;

public final class ReferenceCleanerFactory implements CreditCardByCodeContinuation {
    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

    @Override // app.inject.CreditCardByCodeContinuation
    public final Object create(CancelListener keyResolver) {
        AndroidTextBase androidTextBase = new AndroidTextBase();
        ReferenceQueue queue = androidTextBase.referenceQueue;
        Set seen = androidTextBase.references;
        // The new ActivationCodeViewModel gets the same queue and set, and is itself entered into
        // that set.
        seen.add(new ActivationCodeViewModel(androidTextBase, queue, seen));
        FetchPayloadO2Continuation purger = new FetchPayloadO2Continuation(queue, seen);
        String name = StringLookup.StringTable.get(26897);
        Thread thread = new Thread(purger, name);
        // As a daemon, the thread does not keep the process alive at exit. setDaemon must come
        // before start(), or it throws IllegalThreadStateException.
        thread.setDaemon(true);
        thread.start();
        return androidTextBase;
    }
}

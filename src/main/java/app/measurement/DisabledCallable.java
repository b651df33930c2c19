/*
 * Starts the binding and flushes its stats holder, then ends in an IllegalStateException. A Future
 * wrapping this task therefore completes exceptionally and never yields bytes. The constructor
 * keeps only the service holder.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class DisabledCallable implements Callable<byte[]> {
    public final ServiceHolder service;

    public DisabledCallable(ServiceHolder serviceHolder, EmailAccountAction emailAccountAction, String value) {
        this.service = serviceHolder;
    }

    @Override
    public final byte[] call() throws Exception {
        ServiceHolder serviceHolder = this.service;
        serviceHolder.binding.ensureStarted();
        StatsHolder statsHolder = serviceHolder.binding.stats;
        MfaTransactionalBinding.requireInitialized(statsHolder);
        statsHolder.flush();
        // Calling getClass only throws if the owner is null, before the final exception is
        // reached.
        statsHolder.owner.getClass();
        // Always fails after the checks above.
        throw new IllegalStateException(StringLookup.StringTable.get(33607));
    }
}

/*
 * Adapts a launched job to the emitter's cancellable callback. cancel passes a null cause to the
 * job.
 */
package app.rx;

import activation.DocumentStepMapper;

import app.functions.ThrowingRunnable;

public final class JobCancellable implements ThrowingRunnable {

    public final DocumentStepMapper job;

    public JobCancellable(DocumentStepMapper job) {
        this.job = job;
    }

    @Override
    public final void cancel() {
        job.cancel(null);
    }
}

/*
 * Bridges a Kotlin Flow into a reactive emitter. Each subscription launches a coroutine that
 * collects the flow into the emitter, and disposing the subscription cancels that coroutine.
 */
package app.rx;

import activation.AppDispatchers;
import activation.CoroutineLauncher;
import activation.DocumentStepMapper;
import activation.FundTransferConfirmBinding;
import activation.StartMode;

import app.create.CreatedObservable;
import app.source.EmitterSource;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class FlowEmitter implements EmitterSource {

    public final CoroutineContext context;
    public final Flow flow;

    public FlowEmitter(CoroutineContext coroutineContext, Flow flow) {
        this.context = coroutineContext;
        this.flow = flow;
    }

    @Override
    public final void subscribe(CreatedObservable.Emitter emitter) {
        // Computes io plus context. Elements of the given context replace ones with the same key,
        // so a dispatcher in it overrides io.
        DocumentStepMapper launch = CoroutineLauncher.launch(FundTransferConfirmBinding.shared, CoroutineContext.Element.DefaultImpls.plus(AppDispatchers.io, context), StartMode.ATOMIC, new FlowCollectorCoroutine(flow, emitter, null));
        emitter.setCancellable(new JobCancellable(launch));
    }
}

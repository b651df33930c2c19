/*
 * Cleanup lambda that removes its ProducerConsumer from the window source's registry; the source
 * must have been built around a LayoutRegistry, because it is cast to that type.
 */
package app.window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layouts.LayoutRegistry;

public final class UnregisterCallback implements Function0 {
    public final ProducerConsumer callback;

    public final WindowSource component;

    @Override
    public final Object invoke() {
        ((LayoutRegistry) this.component.source).unregisterListener(this.callback);
        return Unit.INSTANCE;
    }

    public UnregisterCallback(WindowSource windowSource, ProducerConsumer producerConsumer) {
        this.component = windowSource;
        this.callback = producerConsumer;
    }
}

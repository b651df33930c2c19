/*
 * Same cleanup for ProducerConsumer2: invoking it casts the window source's stored object to
 * LayoutRegistry, unregisters that listener from it and returns Unit.
 */
package app.window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layouts.LayoutRegistry;

public final class UnregisterCallback2 implements Function0 {
    public final ProducerConsumer2 callback;

    public final WindowSource component;

    @Override
    public final Object invoke() {
        ((LayoutRegistry) this.component.source).unregisterListener(this.callback);
        return Unit.INSTANCE;
    }

    public UnregisterCallback2(WindowSource windowSource, ProducerConsumer2 producerConsumer2) {
        this.component = windowSource;
        this.callback = producerConsumer2;
    }
}

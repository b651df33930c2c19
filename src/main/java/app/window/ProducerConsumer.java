/*
 * Bridges a layout listener to a coroutine producer: each WindowLayoutInfo it receives is passed
 * to the producer scope's d method.
 */
package app.window;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerConsumer implements Consumer {
    public final ProducerScope producer;

    @Override
    public final void accept(Object obj) {
        this.producer.d((WindowLayoutInfo) obj);
    }

    public ProducerConsumer(ProducerScope producerScope) {
        this.producer = producerScope;
    }
}

/*
 * Second listener adapter with the same body, forwarding each WindowLayoutInfo it receives to its
 * producer scope; UnregisterCallback2 is what removes it.
 */
package app.window;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerConsumer2 implements Consumer {
    public final ProducerScope producer;

    @Override
    public final void accept(Object obj) {
        this.producer.d((WindowLayoutInfo) obj);
    }

    public ProducerConsumer2(ProducerScope producerScope) {
        this.producer = producerScope;
    }
}

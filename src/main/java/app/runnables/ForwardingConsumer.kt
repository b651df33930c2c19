/*
 * Forwards each accepted value to delegate, which must be set before the first accept, or accept
 * throws.
 */
package app.runnables

import androidx.core.util.Consumer

class ForwardingConsumer<T> : Consumer<T> {

    override fun accept(t: T) {
        delegate!!.accept(t)
    }

    @JvmField
    var delegate: Consumer<T>? = null
}

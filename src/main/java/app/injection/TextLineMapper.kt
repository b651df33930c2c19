/*
 * Converts a RequestParams into an ML Kit Text.Line, wrapping its elements through ListWrappers
 * with a new UInt8Vector. It also creates IntFlagSourceF state for the ResultCollector side. A
 * static helper drains a channel into a FlowCollector. When closeOnExit is set, it then closes the
 * channel with the failure that ended collection.
 */
package app.injection

import app.codec4.ListWrappers
import app.codec4.RequestParams
import app.codec4.Transformer
import app.interop.UInt8Vector
import app.map.ResultCollector
import com.google.mlkit.vision.text.Text
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class TextLineMapper : ResultCollector, Transformer {

    override fun createState(): IntFlagSourceF = IntFlagSourceF()

    override fun apply(input: Any): Any {
        val params = input as RequestParams
        val list = UInt8Vector()
        val line = Text.Line(params.text, params.boundingBox, params.cornerPoints, params.recognizedLanguage, ListWrappers.wrap(params.elements, list))
        return line
    }
    companion object {
        @JvmStatic
        suspend fun collectFlow(collector: FlowCollector<Any?>, channel: Kh.t_2, closeOnExit: Boolean) {
            // For an Lh.X_2 collector, its a value is thrown before the channel is read.
            if (collector is Lh.X_2) {
                throw collector.a
            }
            var failure: Throwable? = null
            try {
                val iterator = channel.d.a_2()
                while (iterator.a()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // Kept so the finally block can pass it on as the cause; the exception is still
                // rethrown.
                failure = e
                throw e
            } finally {
                if (closeOnExit) {
                    // A failed consumer cancels the channel with a CancellationException carrying the failure
                    val cause = failure?.let {
                        // For example, an IOException becomes a new CancellationException whose
                        // cause is that IOException, while a CancellationException passes through
                        // unchanged.
                        it as? CancellationException ?: CancellationException(hhk.g_2.a(15591)).apply { initCause(it) }
                    }
                    channel.j(cause)
                }
            }
        }
    }
}

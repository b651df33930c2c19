/*
 * Forwards a finished job's outcome to callback: a cancellation calls c, any other throwable calls
 * d, and a null throwable passes source.C() to b.
 */
package app.async

import Ih.G_2
import java.util.concurrent.CancellationException

// Passes the outcome of the finished job on to the callback.
class DeferredCompletion(
    val callback: B0.b_2.a_2<Any?>,
    val source: G_2
) : Function1<Throwable?, Unit>
{
    override fun invoke(e: Throwable?)
    {
        val callback = callback
        if (e != null)
        {
            when (e)
            {
                is CancellationException -> callback.c()
                else -> callback.d(e)
            }
            // Failures stop here, so source is never read after an error.
            return
        }
        val result: Any? = source.C()
        callback.b(result)
    }
}

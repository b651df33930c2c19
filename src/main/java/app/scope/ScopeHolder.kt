package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Scope over the given context that cancels the context's Job, if it has one, on close().
 */
class ScopeHolder(scopeContext: CoroutineContext) : AutoCloseable, CoroutineScope {

    override val coroutineContext: CoroutineContext = scopeContext

    override fun close() {
        // A context without a Job makes close() a no-op; nothing else is cancelled.
        coroutineContext[Job]?.cancel()
    }
}

package app.fetch

import app.mapping2.ResultMapper

/** Adapter that delegates to the wrapped source. */
class FetcherAdapter(val source: ResultMapper) : Fetcher {
    /**
     * Each fetch() calls mapResult() again, and nothing is cached here.
     */
    override suspend fun fetch(): Any = source.mapResult()
}

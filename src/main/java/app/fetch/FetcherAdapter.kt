package app.fetch

import app.mapping2.ResultMapper
import com.garvanix.android.models.Result
import usecase.UseCase

/** Adapter that delegates to the wrapped source. */
class FetcherAdapter(val source: ResultMapper) : Fetcher, UseCase<String> {
    /**
     * Each fetch() calls mapResult() again, and nothing is cached here.
     */
    override suspend fun fetch(): Any = source.mapResult()

    /** The logout worker's use case: the same logout call, typed. */
    override suspend fun perform(): Result<String> = source.mapResult()
}

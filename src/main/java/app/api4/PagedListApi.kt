/*
 * Fetches a page for an event: a form from createWithCheck(null) gets the event id and page
 * through RequestLogger.log, then query, skip and take, and goes to fetchPaymentResult before
 * being rewrapped.
 */
package app.api4

import app.logging.RequestLogger
import app.network.ResultFactory
import app.strings.StringTable
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class PagedListApi(private val service: WrappedPayload) {
    suspend fun fetchPagedList(
        page: Int,
        eventId: String,
        query: Int?,
        skip: Int?,
        take: Int
    ): Result<*> {
        val f = ResultFactory.createWithCheck(null)
        RequestLogger.log(page, f, StringTable.lookup(24741), StringTable.lookup(24742), eventId)
        // query and skip may be null and reach putValue unchanged, while take is always set.
        f.putValue(query, StringTable.lookup(24743))
        f.putValue(skip, StringTable.lookup(24744))
        f.putValue(take, StringTable.lookup(24745))
        return when (val r = service.resultMapper.fetchPaymentResult(f)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}

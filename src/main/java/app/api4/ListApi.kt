/*
 * Requests one page of a list by key: a form from createWithCheck(null) gets the key and three
 * paging numbers, then goes to fetchLimitsResult and the outcome is rewrapped.
 */
package app.api4

import app.logging.RequestLogger
import app.network.ResultFactory
import app.strings.StringTable
import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ListApi(private val service: WrappedPayload) {
    suspend fun loadList(key: String, startIdx: Int?, pageSize: Int?, offset: Int): Result<*> {
        val f = ResultFactory.createWithCheck(null)
        // log is handed the form and the key with a fixed 0 as its first argument.
        RequestLogger.log(0, f, StringTable.lookup(25573), StringTable.lookup(25574), key)
        // startIdx and pageSize may be null and reach putValue unchanged, while offset never is.
        f.putValue(startIdx, StringTable.lookup(25575))
        f.putValue(pageSize, StringTable.lookup(25576))
        f.putValue(offset, StringTable.lookup(25577))
        return when (val r = service.resultMapper.fetchLimitsResult(f)) {
            is Result.Success -> getSuccessResult(r)
            is Result.Failed -> getFailedResult(r)
        }
    }
}

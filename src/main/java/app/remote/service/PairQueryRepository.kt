/*
 * Validates an id and a value, returning a local Result.Failed for the first null or blank one.
 * Otherwise it calls cancelObveTra and maps its Result through getSuccessResult or
 * getFailedResult.
 */
package app.remote.service

import StringLookup.StringTable
import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import account.requests.QueryParams
import app.util.StringUtils

class PairQueryRepository(private val service: ObveTraHolder) {
    suspend fun queryPair(pairId: String?, pairValue: String?) = when {
        // pairId is checked before pairValue, so when both are blank the pairId message is the one
        // returned.
        StringUtils.isNullOrBlank(pairId) -> Result.Failed(StringTable.lookup(35497))
        StringUtils.isNullOrBlank(pairValue) -> Result.Failed(StringTable.lookup(35498))
        else -> {
            // Both values go to cancelObveTra as two key-value pairs under separate keys.
            val params = QueryParams.ofPairs(StringTable.lookup(35499), pairId, StringTable.lookup(35500), pairValue)
            (service.repository as ObveTraRepository).cancelObveTra(params).run {
                // The cast just above throws ClassCastException if the holder's repository is not
                // an ObveTraRepository.
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}

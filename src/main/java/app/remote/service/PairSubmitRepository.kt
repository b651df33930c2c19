/*
 * Validates an id and an answer, failing locally on the first null or blank one. Then it sends
 * both as two key-value pairs to fetchTransferResult and maps its Result through getSuccessResult
 * or getFailedResult.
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

class PairSubmitRepository(private val service: ObveTraHolder) {
    suspend fun submitPair(pairId: String?, answer: String?) = when {
        // Order matters: pairId is checked first, so when both are blank only its message is
        // returned.
        StringUtils.isNullOrBlank(pairId) -> Result.Failed(StringTable.lookup(35533))
        StringUtils.isNullOrBlank(answer) -> Result.Failed(StringTable.lookup(35534))
        else -> {
            val params = QueryParams.ofPairs(StringTable.lookup(35535), pairId, StringTable.lookup(35536), answer)
            (service.repository as ObveTraRepository).fetchTransferResult(params).run {
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}

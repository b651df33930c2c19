/*
 * Loads account details for one deposit id. Zero and negative ids get distinct failure messages
 * before any repository call; any other id gets the repository's success or failure, re-wrapped.
 */
package app.calbetia

import app.calbetia.data.CalbeTiaRepository
import app.holder2.ObjectHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class PageLoader(
    private val service: ObjectHolder,
) {
    suspend fun loadPage(depositId: Int) = when {
        depositId == 0 -> Result.Failed(StringLookup.StringTable.lookup(29117))
        depositId < 0 -> Result.Failed(StringLookup.StringTable.lookup(29118))
        else -> when (val result = (service.value as CalbeTiaRepository).fetchAccountDetails(depositId)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}

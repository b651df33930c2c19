/*
 * Rejects a null or blank detail id locally. Otherwise it sends the id as one key-value pair to
 * activateQr, and passes the outcome through getSuccessResult or getFailedResult according to its
 * Result type.
 */
package app.remote.service

import StringLookup.StringTable
import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import account.requests.ParamUtils
import app.util.StringUtils

class DetailRepository(private val service: ObveTraHolder) {
    suspend fun fetchDetail(detailId: String?) = when {
        // No request is made in this case.
        StringUtils.isNullOrBlank(detailId) -> Result.Failed(StringTable.lookup(35331))
        else -> {
            val params = ParamUtils.ofPair(StringTable.lookup(35332), detailId)
            (service.repository as ObveTraRepository).activateQr(params).run {
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}

/*
 * Guards a single status id, then calls resendObveTraOac on the holder's repository and returns
 * its outcome mapped by Result subtype.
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

class StatusRepository(private val service: ObveTraHolder) {
    /**
     * A null or blank statusId fails locally; only a non-blank id reaches resendObveTraOac.
     */
    suspend fun fetchStatus(statusId: String?) = when {
        StringUtils.isNullOrBlank(statusId) -> Result.Failed(StringTable.lookup(35851))
        else -> {
            // The id goes under one table key as a single pair. The cast below throws
            // ClassCastException if the holder's repository is not an ObveTraRepository.
            val params = ParamUtils.ofPair(StringTable.lookup(35852), statusId)
            (service.repository as ObveTraRepository).resendObveTraOac(params).run {
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}

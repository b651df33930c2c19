package app.remote.service

import StringLookup.StringTable
import com.google.gson.internal.k_2
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import account.requests.ParamUtils
import app.util.StringUtils

class StatusRepository(private val service: k_2) {
    /**
     * A null or blank statusId fails locally; only a non-blank id reaches resendObveTraOac.
     */
    suspend fun fetchStatus(statusId: String?) = when {
        StringUtils.isNullOrBlank(statusId) -> Result.Failed(StringTable.lookup(35851))
        else -> {
            val params = ParamUtils.ofPair(StringTable.lookup(35852), statusId)
            (service.a as ObveTraRepository).resendObveTraOac(params).run {
                // Success and failure are each remapped through the shared result helpers.
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }
}

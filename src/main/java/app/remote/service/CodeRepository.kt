/*
 * Validates a user id and code locally, then sends both as two query pairs to processObveTra.
 * processTransfer builds its own request and returns the repository result directly. Both methods
 * cast the holder's repository to ObveTraRepository, which throws ClassCastException if it is
 * another type.
 */
package app.remote.service

import StringLookup.StringTable
import app.di.component.ObveTraHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import obvetra.ObveTraRepository
import com.garvanix.android.models.ProcessObveTraData
import request.ApiRequest
import account.requests.QueryParams
import app.util.StringUtils

class CodeRepository(private val service: ObveTraHolder) {
    /**
     * Checks run in order and return the first failure; processObveTra is called only if
     * every check passes.
     */
    suspend fun verifyCode(
            userId: String?,
            code: String?
    ) = when {
        StringUtils.isNullOrBlank(userId) -> Result.Failed(StringTable.lookup(35804))
        StringUtils.isNullOrBlank(code) -> Result.Failed(StringTable.lookup(35805))
        // The code is compared for equality with a table string, so a code matching that exact
        // value fails before the digit check runs.
        code == StringTable.lookup(35806) -> Result.Failed(StringTable.lookup(35807))
        // A digit anywhere in the code fails the call here, and no request is made.
        StringUtils.containsDigit(code) -> Result.Failed(StringTable.lookup(35808))
        else -> {
            val params = QueryParams.ofPairs(
                    StringTable.lookup(35809), userId,
                    StringTable.lookup(35810), code
            )
            (service.repository as ObveTraRepository).processObveTra(params).run {
                when (this) {
                    is Result.Success -> getSuccessResult()
                    is Result.Failed -> getFailedResult()
                }
            }
        }
    }

    /** Processes the device transfer [refNo]; a non-blank [alias] names the new device. */
    suspend fun processTransfer(refNo: String, alias: String?): Result<ProcessObveTraData> {
        val params = ApiRequest().apply {
            add("refno", refNo)
            // A null or blank alias leaves the key out entirely instead of sending an empty value.
            if (!alias.isNullOrBlank()) add("alias", alias)
        }
        // Unlike verifyCode, this result is not passed through getSuccessResult or
        // getFailedResult.
        return (service.repository as ObveTraRepository).processObveTra(params)
    }
}

/*
 * Validates a biller for a session. It first checks that the id, entry value and entry name are
 * not null or blank, then sends the id with the two entries as query parameters and passes the
 * outcome through the shared result helpers.
 */
package app.billers.validation

import account.requests.QueryParams
import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import StringLookup.StringTable
import app.util.StringUtils

class SubmitRepository(private val api: ServiceHolder) {

    suspend fun submit(id: String?, entryValue: String?, entryName: String?): Result<ValidateBiller> {
        if (StringUtils.isNullOrBlank(id)){ return Result.Failed(StringTable.get(27310)); }
        if (StringUtils.isNullOrBlank(entryValue)) { return Result.Failed(StringTable.get(27311)); }
        if (StringUtils.isNullOrBlank(entryName)) { return Result.Failed(StringTable.get(27312)); }

        // The blank checks above mean neither entry value reaches the query as null or blank.
        val queryParams = QueryParams.ofPairs(
                StringTable.get(27313), entryValue, StringTable.get(27314), entryName)

        return when (val result = api.service.validateBillerForSession(id, queryParams)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}

/*
 * Looks up user data by customer id through the bank repository, but only when the id has content.
 */
package app.transfer.remote

import app.repository4.BankRepository
import app.util.StringUtils
import app.di.component.BankHolder as ApiHolder
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class ValidatedStatusFetcher(
    val api: ApiHolder
) {
    suspend fun fetchStatus(customerId: String?): Result<GenericUserData> {
        // An id that StringUtils reports as null or blank sends no request and fails at once with
        // a message from the string table.
        if (!StringUtils.isNullOrBlank(customerId)) {
            return when (val result = (api.repository as BankRepository).fetchUserDataById(customerId)) {
                is Result.Success -> getSuccessResult(result)
                is Result.Failed -> getFailedResult(result)
            }
        } else {
            return Result.Failed(StringLookup.StringTable.get(30013))
        }
    }
}

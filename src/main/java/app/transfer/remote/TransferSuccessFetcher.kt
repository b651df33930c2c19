/*
 * Posts an owner and an owner account number as a two-pair query to the bank repository's
 * user-data call. It returns the user data or the failure.
 */
package app.transfer.remote

import app.repository4.BankRepository
import app.di.component.BankHolder as ApiHolder
import account.requests.QueryParams
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class TransferSuccessFetcher(
    val api: ApiHolder
) {
    suspend fun fetchTransferSuccess(owner: String?, ownerAccountNo: String?): Result<GenericUserData> {
        // Both values go in as given, so a null owner or account number reaches the query
        // unchecked. The keys come from the string table.
        val formData = QueryParams.ofPairs(
            StringLookup.StringTable.get(30023), owner,
            StringLookup.StringTable.get(30024), ownerAccountNo
        )

        // The cast throws ClassCastException before any request if the repository is not a
        // BankRepository. Success carries the user data.
        return when (val result = (api.repository as BankRepository).fetchUserData(formData)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

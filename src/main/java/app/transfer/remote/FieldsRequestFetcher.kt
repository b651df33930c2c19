/*
 * Sends four caller values as a form to the bank repository's view-pin call. It returns the
 * view-pin data on success or the failure.
 */
package app.transfer.remote

import app.repository4.BankRepository
import app.di.component.BankHolder as ApiHolder
import account.requests.QueryParams
import com.garvanix.android.models.Result
import com.garvanix.android.models.ViewPinData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class FieldsRequestFetcher(val api: ApiHolder) {
    suspend fun fetchWithFields(
        owner: String?, label: String?,
        first: String?, second: String?
    ): Result<ViewPinData> {
        // Two key/value pairs go in at construction and two more are added after it. All four
        // values go in as given, nulls included, under keys taken from the string table.
        val formData = QueryParams.ofPairs(
            StringLookup.StringTable.get(29993), owner,
            StringLookup.StringTable.get(29994), label
        )
        formData.addField(StringLookup.StringTable.get(29995), first)
        formData.addField(StringLookup.StringTable.get(29996), second)
        // api.repository must be a BankRepository; any other type fails this cast before
        // fetchViewPin runs.
        return when (val result = (api.repository as BankRepository).fetchViewPin(formData)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

/*
 * Validates three identifiers and requests a product summary for the hashed product id, sending
 * the reference and selected id as query parameters. The outcome is rewrapped as a Result.
 */
package app.api.calls

import account.requests.QueryParams
import app.di.ApiContainer
import app.api2.RemoteDataSource
import app.strings.StringTable
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SubmitWithFields(
    private val api: ApiContainer
) {
    suspend fun submit(
        productHashedId: String,
        reference: String,
        selectedId: String
    ): Result<ProductSummary> {
        // Checks run in argument order and stop at the first blank value, each with its own
        // StringTable message, so nothing is sent unless all three are filled.
        if (productHashedId.isNullOrBlank()){
            return Result.Failed(StringTable.get(21630))
        }
        if (reference.isNullOrBlank()){
            return Result.Failed(StringTable.get(21631))
        }
        if (selectedId.isNullOrBlank()){
            return Result.Failed(StringTable.get(21632))
        }

        // In the argument list, reference and selectedId each follow their own StringTable entry,
        // so this call builds two parameters.
        val queryParams = QueryParams.ofPairs(
            StringTable.get(21633), reference,
            StringTable.get(21634), selectedId,
        )
        return when (val result = (api.remote as RemoteDataSource).getProductSummary(productHashedId, queryParams)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}

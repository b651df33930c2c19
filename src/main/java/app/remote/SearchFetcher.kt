package app.remote

import app.dependency.DependencyHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

/**
 * Saves the edits to a favourite payee (`ste/fund_transfer_payee/{id}/update`) under the names the
 * payee list carries (PayeeData); success carries the server's message.
 */
class SearchFetcher(private val api: DependencyHolder) {

    suspend fun search(id: Int, name: String, accountNumber: String, alias: String): Result<String> {
        val request = ApiRequest().apply {
            add("name", name)
            add("account_number", accountNumber)
            add("alias", alias)
        }
        return when (val result = api.dependencies.fetchMessageForRequestAsync(id, request)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

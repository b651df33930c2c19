package app.remote

import app.dependency.DependencyHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

/**
 * Saves the edited name, alias and main field of a saved biller (`ste/v2/saved_biller/{id}/update`)
 * under the names the Biller model carries; success carries the server's message.
 */
class SubmitFetcher(private val api: DependencyHolder) {

    suspend fun submit(id: Int, name: String, alias: String, mainField: String): Result<String> {
        val request = ApiRequest().apply {
            add("name", name)
            add("alias", alias)
            add("main_field", mainField)
        }
        return when (val result = api.dependencies.fetchMessageForRequest(id, request)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

package app.remote

import app.dependency.DependencyHolder
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest

/**
 * Saves the edits to a favourite biller (`ste/v2/saved_biller/{id}/update`) under the names the
 * biller models carry (Biller.main_field, ValidateBiller.subscriber_name); success carries the
 * server's message.
 */
class UpdateFetcher(private val api: DependencyHolder) {

    suspend fun update(id: Int, alias: String, mainField: String, subscriberName: String): Result<String> {
        val request = ApiRequest().apply {
            add("alias", alias)
            add("main_field", mainField)
            add("subscriber_name", subscriberName)
        }
        return when (val result = api.dependencies.fetchMessageForRequest(id, request)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

/*
 * Sends a subject and message as query parameters to fetch user data, adding the content parameter
 * only for two specific message values.
 */
package app.remote7

import app.di.component.MpsHolder
import account.requests.QueryParams
import strings.StringTable
import com.garvanix.android.models.Result
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class RequestSender(val api: MpsHolder) {
    suspend fun sendRequest(content: String?, subject: String, message: String): Result<GenericUserData> {
        // Subject is checked first, so when both subject and message are blank the subject message
        // is returned.
        if (subject.isBlank()) {
            return Result.Failed(StringTable.get(33083))
        }
        if (message.isBlank()) {
            return Result.Failed(StringTable.get(33084))
        }
        val queryParams = QueryParams.ofPairs(
            StringTable.get(33085), subject,
            StringTable.get(33086), message
        )
        // Only two message values also carry the content parameter
        if (message == StringTable.get(33087) || message == StringTable.get(33088)) {
            // content is not validated, so null can reach addParam here; for any other message
            // content is not sent at all.
            queryParams.addParam(StringTable.get(33089), content)
        }
        return when (val result = api.repository.fetchUserData(queryParams)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

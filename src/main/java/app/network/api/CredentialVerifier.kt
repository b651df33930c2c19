/*
 * Checks a user name locally, then sends the user name and password as query pairs to
 * refreshActivationData and returns its rewrapped result. Local rejections carry a validation map
 * keyed by the user name field instead of a plain message.
 */
package app.network.api

import app.di.component.ApiClient
import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class CredentialVerifier(private val api: ApiClient) {

    /**
     * The return type is Any, so callers must check the type. Only the user name is validated, and
     * the password is sent unchecked.
     */
    suspend fun verifyCredentials(userName: String, password: String): Any {
        // Validation errors are reported per field
        if (StringUtils.isNullOrBlank(userName)) {
            return Result.Failed(validation = hashMapOf(
                StringLookup.StringTable.get(8009) to listOf(StringLookup.StringTable.get(8010))))
        }
        // Runs only after the blank check passes. A user name for which StringUtils.containsLetter
        // is true is rejected with a different message under the same field key.
        if (StringUtils.containsLetter(userName)) {
            return Result.Failed(validation = hashMapOf(
                StringLookup.StringTable.get(8009) to listOf(StringLookup.StringTable.get(8011))))
        }
        // The user name key here is the same table entry used as the validation map key above, so
        // request fields and error fields match.
        val request = QueryParams.ofPairs(
            StringLookup.StringTable.get(8009), userName,
            StringLookup.StringTable.get(8012), password)
        return when (val result = api.repository.refreshActivationData(request)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }

}

/*
 * Sends a username and password, both required to be non-blank, as two query parameters to the
 * settings API's getMessage2 call. Its result is returned re-wrapped as a success or a failure.
 */
package auth.usecase

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.holder.SettingsHolder
import strings.StringLookup

class CredentialLoginUseCase(private val api: SettingsHolder) {

    suspend fun login(username: String?, password: String?): Result<*> {
        // A null or blank username is reported before the password is checked, so only one failure
        // comes back.
        if (StringUtils.isNullOrBlank(username)) {
            return Result.Failed(StringLookup.fetch(14129))
        }
        if (StringUtils.isNullOrBlank(password)) {
            return Result.Failed(StringLookup.fetch(14130))
        }

        val data = QueryParams.ofPairs(
            StringLookup.fetch(14131), username,
            StringLookup.fetch(14132), password
        )

        return when (val result = api.settings.getMessage2(data)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}

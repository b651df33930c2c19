/*
 * Passes a token straight to the settings API's getCreditCardUnlockDataFor call and returns its
 * result as a success or a failure, refusing an empty token first.
 */
package auth.usecase

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.holder.SettingsHolder
import strings.StringLookup

class ValidateTokenUseCase(private val api: SettingsHolder) {

    suspend fun validateToken(token: String): Result<*> {
        // Only an empty token is rejected; a whitespace-only token still reaches the API.
        if (token.isEmpty()) {
            return Result.Failed(StringLookup.fetch(14236))
        }

        return when (val result = api.settings.getCreditCardUnlockDataFor(token)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}

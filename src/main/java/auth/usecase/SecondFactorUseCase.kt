/*
 * Requires a non-blank pin and token and sends them as two query parameters to the settings API's
 * getCreditCardUnlockData call. That call's outcome is returned as a success or a failure.
 */
package auth.usecase

import account.requests.QueryParams
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import settings.holder.SettingsHolder
import strings.StringLookup

class SecondFactorUseCase(private val api: SettingsHolder) {

    suspend fun verifySecondFactor(pin: String?, token: String?): Result<*> {
        // The pin is checked first, so when both are blank the pin's failure text is the one
        // returned.
        if (StringUtils.isNullOrBlank(pin)) {
            return Result.Failed(StringLookup.fetch(14014))
        }
        if (StringUtils.isNullOrBlank(token)) {
            return Result.Failed(StringLookup.fetch(14015))
        }

        val data = QueryParams.ofPairs(
            StringLookup.fetch(14016), pin,
            StringLookup.fetch(14017), token
        )

        return when (val result = api.settings.getCreditCardUnlockData(data)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}

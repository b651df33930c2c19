/*
 * Requests a token for this device from tokenService using value01, the device model, a decoded
 * string and the brand, then publishes the token data as an Event on generateTokenData or passes a
 * failure to handleFailure.
 */
package account.onboarding

import android.os.Build
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenerateTokenData
import com.garvanix.android.models.Result
import decoder.StringDecoder

class DeviceRegisterLambda(private val viewModel: OnboardingViewModel, private val value01: String) {
    suspend operator fun invoke() {
        when (val result = viewModel.tokenService.requestToken(
            value01,
            Build.MODEL,
            StringDecoder.decode(34340),
            Build.BRAND
        ) as Result<*>) {
            is Result.Success -> { viewModel.generateTokenData.setValue(Event(result.data as GenerateTokenData)) }
            is Result.Failed -> { viewModel.handleFailure(result) }
        }
        // Loading is cleared after either branch of the when.
        viewModel.isLoading.setValue(false)
    }
}

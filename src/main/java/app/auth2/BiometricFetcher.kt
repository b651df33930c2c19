package app.auth2

import app.network.repository.ApiRepository
import com.garvanix.android.models.Result
import com.garvanix.android.models.response.BiometricResponse

/**
 * Reads whether biometric login is enabled on this device before login (`dvc/biometrics`) and
 * stores the flag and the biometric token.
 */
class BiometricFetcher(private val repository: ApiRepository) {

    suspend fun fetchBiometricEnabled(): Result<Boolean> =
        when (val result = repository.fetchPayload()) {
            is Result.Success -> {
                val response = result.data as BiometricResponse
                storeBiometricState(response)
                Result.Success(response.biometricsEnabled ?: false)
            }
            is Result.Failed -> result
        }
}

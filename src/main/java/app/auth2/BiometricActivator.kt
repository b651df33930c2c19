package app.auth2

import app.network.repository.ApiRepository
import app.session.AccountPrefs
import com.garvanix.android.models.Result
import request.ApiRequest

/**
 * Activates a new biometric token (`ste/v2/auth/biometric-token/activate`) and keeps the token the
 * server returns.
 */
class BiometricActivator(private val repository: ApiRepository) {

    suspend fun activate(key: String, value: String): Result<String> {
        val result = repository.refreshBiometricToken(ApiRequest().apply { add(key, value) })
        if (result is Result.Success) {
            AccountPrefs.setBiometricToken(result.data)
        }
        return result
    }
}

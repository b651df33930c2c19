package app.auth2

import app.network.repository.ApiRepository
import app.session.AccountPrefs
import com.garvanix.android.models.Result
import com.garvanix.android.models.response.BiometricResponse
import storage.PreferenceStore

/**
 * Reads whether biometric login is enabled for the logged-in user (`ste/device/biometrics`) and
 * stores the flag and the biometric token.
 */
class BiometricSyncer(private val repository: ApiRepository) {

    suspend fun syncBiometricEnabled(): Result<Boolean> =
        when (val result = repository.fetchValue()) {
            is Result.Success -> {
                val response = result.data as BiometricResponse
                storeBiometricState(response)
                Result.Success(response.biometricsEnabled ?: false)
            }
            is Result.Failed -> result
        }
}

/**
 * A response without the flag counts as disabled; a token is kept only when one is sent.
 */
internal fun storeBiometricState(response: BiometricResponse) {
    val store = AccountPrefs.sharedPref
    val enabled = (response.biometricsEnabled ?: false).toString()
    store.preferences.edit()
        .putString(PreferenceStore.encodeKey("AccountManager.KEY_IS_ENABLED_BIOMETRICS"), PreferenceStore.encodeValue(store, enabled))
        .apply()
    response.data?.token?.let { AccountPrefs.setBiometricToken(it) }
}

package app.auth2

import app.session.AccountPrefs
import app.util.StringUtils
import account.requests.ParamUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.response.BiometricResponse
import network.ApiService
import storage.PreferenceStore

/**
 * Syncs device biometrics with the backend and keeps the stored biometric token up to date.
 */
class BiometricSync(private val api: ApiService) {
    suspend fun syncBiometric(devices: String): Result<String> {

        if (StringUtils.isNullOrBlank(devices))  return Result.Failed(
            hhk.g_2.a(33099)
        )

        val payload = ParamUtils.ofPair(
            hhk.g_2.a(33100),
            devices
        )

        return when (val result = api.service.fetchRecord(payload)) {

            is Result.Success -> {

                val store = AccountPrefs.prefs
                // Stores true under the key and returns the response data; a value that is not a
                // BiometricResponse throws ClassCastException.
                val response = PreferenceWriter.persistBoolean(
                    true,
                    store,
                    store.preferences.edit(),
                    PreferenceStore.encryptKey(hhk.g_2.a(33101)),
                    result
                ) as BiometricResponse

                // Keep the current token when the response carries none
                val token = response.data?.token ?: AccountPrefs.getBiometricToken()
                // Written even when unchanged, so the stored token is always refreshed after a
                // successful sync.
                AccountPrefs.setBiometricToken(token)
                // Fixed fallback when the server sends no message.
                Result.Success(result.data.message ?: hhk.g_2.a(33102))
            }

            is Result.Failed -> result.getFailedResult()

        }
    }

    /** The security screen's Save with the switch on (EnrollResultCoroutine): its observer goes on with no value. */
    suspend fun enroll(type: String): Result<Unit> = when (val result = syncBiometric(type)) {
        is Result.Success -> Result.Success(Unit)
        is Result.Failed -> result
    }
}

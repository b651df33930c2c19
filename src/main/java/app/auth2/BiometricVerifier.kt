/*
 * Sends a device payload to the backend for biometric verification and, on success, writes two
 * account preference entries before returning the server's message.
 */
package app.auth2

import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import app.util.StringUtils
import account.requests.ParamUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import network.ApiService
import storage.PreferenceStore

/**
 * Verifies device biometrics with the backend.
 */
class BiometricVerifier(private val api: ApiService) {

    /**
     * Verify this device biometrics.
     *
     * @param devices Device payload sent to the backend.
     * @return Success message if successful otherwise Failed result.
     */
    suspend fun verifyBiometric(devices: String): Result<String> {

        // A null or blank payload fails before any network call, so nothing is stored.
        if (StringUtils.isNullOrBlank(devices))
            return Result.Failed(
                hhk.g_2.a(33130)
            )

        val payload = ParamUtils.ofPair(
            hhk.g_2.a(33131),
            devices
        )

        return when (val result = api.service.fetchResult(payload)) {

            is Result.Success -> {

                val response = result.data

                val store = AccountPrefs.prefs
                // Writes false through PreferenceWriter with its own editor; the string entry
                // below uses a second editor, with its key passed through encryptKey and its value
                // through encodeValue.
                PreferenceWriter.putBoolean(false, store, store.preferences.edit(), PreferenceStore.encryptKey(hhk.g_2.a(33133)))

                val prefs = AccountPrefs.prefs.preferences.edit()
                prefs.putString(PreferenceStore.encryptKey(hhk.g_2.a(33134)), PreferenceStore.encodeValue(AccountPrefs.prefs, hhk.g_2.a(33135)))
                prefs.apply()

                // A missing server message falls back to a fixed string.
                Result.Success(response.message ?: hhk.g_2.a(33136))
            }

            is Result.Failed -> result.getFailedResult()
        }
    }

}

package app.auth2

import app.session.AccountPrefs
import app.util.StringUtils
import account.requests.ParamUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import network.ApiService
import storage.PreferenceStore

/**
 * Logs the user in and stores the biometric token returned by the server.
 */
class TokenLoginService(private val api: ApiService) {

    /**
     * Log the user in and save the returned biometric token.
     *
     * @param userId User id.
     * @param password Password.
     * @return Success message when login completes.
     */
    suspend fun tokenLogin(userId: String, password: String): Result<String> {

        // userId is checked first; either blank field returns before any request is sent.
        if (StringUtils.isNullOrBlank(userId)) return Result.Failed(
                hhk.g_2.a(33114),
            )

        if (StringUtils.isNullOrBlank(password)) return Result.Failed(
                hhk.g_2.a(33115),
            )

        // Only the password goes in the body; userId is passed separately to the call.
        val request = ParamUtils.ofPair(
            hhk.g_2.a(33116),
            password
        )

        return when (val result = api.service.fetchWithToken(userId, request)) {

            is Result.Success -> {

                val response = result.data

                val biometricToken = response.data.getBiometricToken()

                val prefs = AccountPrefs.prefs.preferences.edit()
                // Overwrites any earlier token with the new one, encrypted. Unlike the other login
                // paths, no flag is reset here.
                prefs.putString(PreferenceStore.encryptKey(hhk.g_2.a(33118)), PreferenceStore.encodeValue(AccountPrefs.prefs, biometricToken))
                prefs.apply()

                Result.Success(response.message)
            }

            is Result.Failed -> result.getFailedResult()
        }
    }

}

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
 * Performs biometric login.
 *
 * On success, this service updates the stored preferences.
 */
class BiometricLoginService(private val api: ApiService) {

    /**
     * Log the user into the app with a biometric token.
     *
     * @param bioToken The biometric token.
     * @return Success when login completes, otherwise failed.
     */
    suspend fun biometricLogin(bioToken: String): Result<String> {

        // A blank token fails at once and no request is sent.
        if (StringUtils.isNullOrBlank(bioToken))
            return Result.Failed(
                hhk.g_2.a(33141),
            )

        val request = ParamUtils.ofPair(
            hhk.g_2.a(33142),
            bioToken
        )

        return when (val result = api.service.fetchStatusCode(request)) {
            is Result.Success -> {

                val response = result.data

                val store = AccountPrefs.prefs
                // On success this flag is reset to false, the same as in password login.
                PreferenceWriter.putBoolean(false, store, store.preferences.edit(), PreferenceStore.encryptKey(hhk.g_2.a(33144)))

                val prefs = AccountPrefs.prefs.preferences.edit()
                // apply() is asynchronous, so the stored value may not be persisted yet when this
                // returns.
                prefs.putString(PreferenceStore.encryptKey(hhk.g_2.a(33145)), PreferenceStore.encodeValue(AccountPrefs.prefs, hhk.g_2.a(33146)))
                prefs.apply()

                // Falls back to a fixed message, so Success never carries a null message.
                Result.Success(response.message ?: hhk.g_2.a(33147))
            }

            is Result.Failed -> result.getFailedResult()
        }
    }

    /** The security screen's Save with the switch off (VerifyResultCoroutine): its observer goes on with no value. */
    suspend fun fetchValue(bioToken: String): Result<Unit> = when (val result = biometricLogin(bioToken)) {
        is Result.Success -> Result.Success(Unit)
        is Result.Failed -> result
    }
}

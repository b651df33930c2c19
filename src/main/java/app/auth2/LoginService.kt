/*
 * Performs a password login: checks both credentials, sends the password in a one-pair request
 * alongside the username, and on success updates two account preference entries and returns the
 * server's message.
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
 * Performs the password login.
 *
 * On success, this service updates the stored preferences.
 */
class LoginService(private val api: ApiService) {

    /**
     * login the user into the app.
     *
     * @param username Username.
     * @param password Password.
     * @return Success when login is complete, otherwise failed.
     */
    suspend fun login(username: String?, password: String?): Result<String> {

        // Username is checked before password, so when both are blank the username failure is
        // returned and no request is sent.
        if (StringUtils.isNullOrBlank(username))
            return Result.Failed(
                hhk.g_2.a(33158),
            )

        if (StringUtils.isNullOrBlank(password))
            return Result.Failed(
                hhk.g_2.a(33159),
            )

        val request = ParamUtils.ofPair(
            hhk.g_2.a(33160),
            password
        )

        // A Failed result is returned via getFailedResult and leaves preferences untouched; only
        // Success writes them.
        val result = api.service.fetchWithIdentifier(username, request)
        return when (result) {
            is Result.Success -> {

                val response = result.data

                val store = AccountPrefs.prefs
                PreferenceWriter.putBoolean(false, store, store.preferences.edit(), PreferenceStore.encryptKey(hhk.g_2.a(33162)))

                val prefs = AccountPrefs.prefs.preferences.edit()
                prefs.putString(PreferenceStore.encryptKey(hhk.g_2.a(33163)), PreferenceStore.encodeValue(AccountPrefs.prefs, hhk.g_2.a(33164)))
                prefs.apply()

                // The server message is returned as given, with no fallback when it is absent.
                Result.Success(response.message)
            }

            is Result.Failed -> result.getFailedResult()
        }
    }

}

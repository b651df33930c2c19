/*
 * Logs a user in with a username and password, and saves the session on the device when no further
 * check is asked for. login rejects blank input before calling fetchUser. On success it calls
 * storeLogin only when the returned User has no challenge, but it returns that User in both cases,
 * so the caller handles any challenge. storeLogin writes the user's values to AccountPrefs and the
 * session values to SessionPrefs.
 */
package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams as RequestBuilder
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.util.JsonUtils as JsonConverter
import app.util.StringUtils
import wrapper.Wrapper

class LoginHandler(private val api: Wrapper) {

    suspend fun login(username: String, password: String): Result<*> {
        if (StringUtils.isNullOrBlank(username)) {
            return Result.Failed(hhk.g_2.a(27169))
        }
        if (StringUtils.isNullOrBlank(password)) {
            return Result.Failed(hhk.g_2.a(27170))
        }

        val params = RequestBuilder.ofPairs(
            hhk.g_2.a(27171),
            username,
            hhk.g_2.a(27172),
            password
        )

        return when (val result = api.delegate.fetchUser(params)) {
            is Result.Success -> {
                val data = result.data
                // When a challenge is present, no prefs are written, yet the same User is still
                // returned below.
                if (data.challenge == null) {
                    storeLogin(data)
                }

                Result.Success(result.data)
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}

/** Stores a log-in's answer: the session, its inactivity times and the user's values (a log-in with no challenge, a new device's or a reset's code check). */
fun storeLogin(data: User) {
    val defaultValue = hhk.g_2.a(27173)
    AccountPrefs.setSecureValue(defaultValue)
    AccountPrefs.setEmail(defaultValue)
    AccountPrefs.setMobileNumber(defaultValue)
    AccountPrefs.setInitial(defaultValue)
    AccountPrefs.setBiometricType(data.type ?: defaultValue)
    AccountPrefs.setGreetings(data.greetings ?: defaultValue)
    // tnc and userInactivitySession are saved as JSON strings, so code that reads them back must
    // parse that JSON.
    AccountPrefs.setConsentCollection(JsonConverter.toJsonString(data.tnc))
    SessionPrefs.setFirstInitialLoad()
    SessionPrefs.setLoggedIn(true)
    SessionPrefs.setLastLogin(data.lastLogin ?: defaultValue)
    SessionPrefs.setToken(data.token ?: defaultValue)
    SessionPrefs.setFrom(hhk.g_2.a(27175))
    SessionPrefs.setExpires(JsonConverter.toJsonString(data.userInactivitySession))
}

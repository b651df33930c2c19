/*
 * Checks the inputs of a login, sends them through repository.service.refreshUser, and on success
 * writes the returned user into AccountPrefs and SessionPrefs. The eleven checks run in order and
 * stop at the first failure, which returns Result.Failed with that check's StringTable message and
 * sends no request. On failure the repository result is passed back through getFailedResult and no
 * preferences are written. The stored fields and fallbacks match DeviceLoginService, except that
 * no device ids are sent.
 */
package app.auth5

import report.ReportApi
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams as ParamsBuilder
import app.session.AccountPrefs
import app.session.SessionPrefs
import stringlookup.StringTable
import app.util.JsonUtils
import app.util.StringUtils

class LoginService(val repository: ReportApi) {

    suspend operator fun invoke(username: String, password: String, grantType: String, clientId: String,
        clientSecret: String, source: String, otp: String): Result<User> {
        if (StringUtils.isNullOrBlank(username)) return Result.Failed(StringTable.get(9914))
        if (StringUtils.isNullOrBlank(password)) return Result.Failed(StringTable.get(9915))
        if (StringUtils.isNullOrBlank(grantType)) return Result.Failed(StringTable.get(9916))
        // A grantType that contains a digit fails here with the 9917 message, before it is
        // compared with the expected table value.
        if (StringUtils.containsDigit(grantType)) return Result.Failed(StringTable.get(9917))
        if (grantType != StringTable.get(9918)) return Result.Failed(StringTable.get(9919))
        if (StringUtils.isNullOrBlank(clientId)) return Result.Failed(StringTable.get(9920))
        if (StringUtils.isNullOrBlank(clientSecret)) return Result.Failed(StringTable.get(9921))
        if (StringUtils.isNullOrBlank(source)) return Result.Failed(StringTable.get(9922))
        // The source must contain the table value at 9923, compared without regard to case; the
        // otp below must be non-blank and must contain no digit.
        if (StringUtils.doesNotContainIgnoreCase(source, StringTable.get(9923))) return Result.Failed(StringTable.get(9924))
        if (StringUtils.isNullOrBlank(otp)) return Result.Failed(StringTable.get(9925))
        if (StringUtils.containsDigit(otp)) return Result.Failed(StringTable.get(9926))

        // ofPairs seeds the body with the username and password entries. The five remaining fields
        // are added with put, so the returned object must accept later put calls.
        val body = ParamsBuilder.ofPairs(
            StringTable.get(9927), username,
            StringTable.get(9928), password
        )
        body.put(StringTable.get(9929), grantType)
        body.put(StringTable.get(9930), clientId)
        body.put(StringTable.get(9931), clientSecret)
        body.put(StringTable.get(9932), source)
        body.put(StringTable.get(9933), otp)

        return when (val result = repository.service.refreshUser(body)) {
            is Result.Success -> {
                // This single table value overwrites the four account fields and replaces each
                // null field of the response, including the token and the last login.
                val fallback = StringTable.get(9934)
                AccountPrefs.setSecureValue(fallback)
                AccountPrefs.setEmail(fallback)
                AccountPrefs.setMobileNumber(fallback)
                AccountPrefs.setInitial(fallback)

                AccountPrefs.setBiometricType(result.data.type ?: fallback)
                AccountPrefs.setGreetings(result.data.greetings ?: fallback)

                // ── Session ──
                SessionPrefs.setFirstInitialLoad()
                SessionPrefs.setLoggedIn(true)
                SessionPrefs.setLastLogin(result.data.lastLogin ?: fallback)
                SessionPrefs.setToken(result.data.token ?: fallback)
                SessionPrefs.setFrom(StringTable.get(9935))
                // The inactivity session is saved as JSON text produced by JsonUtils.
                SessionPrefs.setExpires(JsonUtils.toJsonString(result.data.userInactivitySession))

                Result.Success(result.data)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}

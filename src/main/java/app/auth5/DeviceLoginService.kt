/*
 * Checks the inputs of a device-bound login, sends them with the ids of the given devices through
 * repository.service.updateProfile, and on success stores the returned user in AccountPrefs and
 * SessionPrefs. The checks run in a fixed order, and the first one that fails returns
 * Result.Failed with its own StringTable message, so rejected input never reaches the request. A
 * failed response is passed back through getFailedResult and leaves both preference stores
 * unchanged. The success path returns the same user data it stored.
 */
package app.auth5

import report.ReportApi
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import com.garvanix.android.models.getFailedResult
import app.session.AccountPrefs
import app.session.SessionPrefs
import stringlookup.StringTable
import app.util.JsonUtils
import app.util.StringUtils

class DeviceLoginService(
    val repository: ReportApi
) {

    suspend operator fun invoke(
        username: String,
        password: String,
        grantType: String,
        clientId: String,
        clientSecret: String,
        source: String,
        otp: String,
        devices: List<DeviceData>
    ): Result<User> {

        // Only the first failing check is reported: if both username and password are blank, the
        // caller gets only the username message.
        if (StringUtils.isNullOrBlank(username)) return Result.Failed(StringTable.get(9951))

        if (StringUtils.isNullOrBlank(password)) return Result.Failed(StringTable.get(9952))

        if (StringUtils.isNullOrBlank(grantType)) return Result.Failed(StringTable.get(9953))

        // This digit check runs before the equality check, so a grantType that ends in 1 gets the
        // 9954 message rather than the 9956 message.
        if (StringUtils.containsDigit(grantType)) return Result.Failed(StringTable.get(9954))

        if (grantType != StringTable.get(9955)) return Result.Failed(StringTable.get(9956))

        if (StringUtils.isNullOrBlank(clientId)) return Result.Failed(StringTable.get(9957))

        if (StringUtils.isNullOrBlank(clientSecret)) return Result.Failed(StringTable.get(9958))

        if (StringUtils.isNullOrBlank(source)) return Result.Failed(StringTable.get(9959))

        // source passes only if it contains the table value at 9960, compared without regard to
        // case.
        if (StringUtils.doesNotContainIgnoreCase(source, StringTable.get(9960))) return Result.Failed(StringTable.get(9961))

        if (StringUtils.isNullOrBlank(otp)) return Result.Failed(StringTable.get(9962))

        // An otp that contains any digit character is rejected.
        if (StringUtils.containsDigit(otp)) return Result.Failed(StringTable.get(9963))

        // Only each device's id is sent, and an empty devices list still sends the request with an
        // empty id list.
        val deviceIds = devices.map { it.id }

        val body = mapOf(
            StringTable.get(9964) to username,
            StringTable.get(9965) to password,
            StringTable.get(9966) to grantType,
            StringTable.get(9967) to clientId,
            StringTable.get(9968) to clientSecret,
            StringTable.get(9969) to source,
            StringTable.get(9970) to otp,
            StringTable.get(9971) to deviceIds
        )

        return when (val result = repository.service.updateProfile(body)) {
            is Result.Success -> {

                // One table value fills the four account fields below in every case, and it also
                // replaces each null field of the response, so every key written here gets a
                // value.
                val fallback = StringTable.get(9972)

                AccountPrefs.setSecureValue(fallback)
                AccountPrefs.setEmail(fallback)
                AccountPrefs.setMobileNumber(fallback)
                AccountPrefs.setInitial(fallback)

                AccountPrefs.setBiometricType(result.data.type ?: fallback)
                AccountPrefs.setGreetings(result.data.greetings ?: fallback)

                SessionPrefs.setFirstInitialLoad()
                SessionPrefs.setLoggedIn(true)

                SessionPrefs.setLastLogin(result.data.lastLogin ?: fallback)
                SessionPrefs.setToken(result.data.token ?: fallback)

                SessionPrefs.setFrom(StringTable.get(9973))

                // userInactivitySession is stored as a JSON string, not as the object itself.
                SessionPrefs.setExpires(JsonUtils.toJsonString(result.data.userInactivitySession))

                Result.Success(result.data)
            }

            is Result.Failed -> result.getFailedResult()
        }
    }
}

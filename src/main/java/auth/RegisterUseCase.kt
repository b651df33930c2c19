/*
 * Validates registration fields in a fixed order and returns the first failure. It then posts card
 * number, expiry date, mobile number, email, username and password as query params to the model's
 * loginWithCredentials, along with accountNo. On success the response is stored in AccountPrefs
 * and SessionPrefs and the caller gets Success(Unit). On failure the repository's result is
 * converted with getFailedResult.
 */
package auth

import app.data.DataHolder
import account.requests.QueryParams as ParamsBuilder
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.text.StringDecoder.decode
import app.util.JsonUtils.toJsonString
import app.util.StringUtils.containsDigit
import app.util.StringUtils.doesNotContainIgnoreCase
import app.util.StringUtils.isNullOrBlank
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

/**
 * A single method to perform all the necessary validations for a register click and to register the user */
class RegisterUseCase(private val repository: DataHolder) {
    suspend fun register(accountNo: String, cardNo: String, expiryDate: String, mobileNo: String, email: String, username: String, password: String) : Result<Unit> {
        if(isNullOrBlank(accountNo)) return Result.Failed(decode(29423))
        // Only card number and expiry date fail with a validation map, keyed by the same decoded
        // strings used as their parameter names; the other checks return a plain message.
        if(isNullOrBlank(cardNo)) return Result.Failed(validation = hashMapOf(decode(29424) to listOf(decode(29425))))
        if(isNullOrBlank(expiryDate)) return Result.Failed(validation = hashMapOf(decode(29426) to listOf(decode(29427))))
        if(isNullOrBlank(mobileNo)) return Result.Failed(decode(29428))
        if(isNullOrBlank(email)) return Result.Failed(decode(29429))
        // The email must contain the decoded substring, ignoring case.
        if(doesNotContainIgnoreCase(email, decode(29430))) return Result.Failed(decode(29431))
        if(isNullOrBlank(username)) return Result.Failed(decode(29432))
        if(containsDigit(username)) return Result.Failed(decode(29433))
        if(isNullOrBlank(password)) return Result.Failed(decode(29434))
        if(password != decode(29435)) return Result.Failed(decode(29436))

        // accountNo is not added to the params; it is passed to loginWithCredentials as its own
        // argument.
        val queryParams = ParamsBuilder.ofPairs(decode(29424), cardNo, decode(29426), expiryDate)
        queryParams.addParam(decode(29437), mobileNo)
        queryParams.addParam(decode(29438), email)
        queryParams.addParam(decode(29439), username)
        queryParams.addParam(decode(29440), password)

        return when(val result = repository.model.loginWithCredentials(accountNo, queryParams)) {
            is Result.Success -> {
                // The first four account values are set to one decoded constant rather than to
                // response data. Biometric type, greetings, last login and token fall back to that
                // constant when the response field is null.
                AccountPrefs.setSecureValue(decode(29441))
                AccountPrefs.setEmail(decode(29441))
                AccountPrefs.setMobileNumber(decode(29441))
                AccountPrefs.setInitial(decode(29441))
                AccountPrefs.setBiometricType(result.data.type ?: decode(29441))
                AccountPrefs.setGreetings(result.data.greetings ?: decode(29441))
                // tnc is stored as a JSON string, as is userInactivitySession below.
                AccountPrefs.setConsentCollection(toJsonString(result.data.tnc))

                SessionPrefs.setFirstInitialLoad()
                SessionPrefs.setLoggedIn(true)
                SessionPrefs.setLastLogin(result.data.lastLogin ?: decode(29441))
                SessionPrefs.setToken(result.data.token ?: decode(29441))
                SessionPrefs.setFrom(decode(29443))
                SessionPrefs.setExpires(toJsonString(result.data.userInactivitySession))

                Result.Success(Unit)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}

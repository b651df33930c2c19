/*
 * Validates profile fields in a fixed order and returns the first failure. It then sends id
 * number, customer id, date of birth, full name, PO box, postal code, residence and town as query
 * params to the model's loginWithRequest. A successful response fills AccountPrefs and
 * SessionPrefs the same way as the register flow, with its own decoded constants. Only
 * Success(Unit) goes back to the caller, so response data survives only in the stored prefs.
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

class UpdateProfileUseCase(private val repository: DataHolder) {
    suspend fun updateProfile(fullName: String, idNumber: String, customerId: String, dateOfBirth: String, pobox: String, postalCode: String, residence: String, town: String): Result<Unit> {
        if(isNullOrBlank(fullName)) return Result.Failed(decode(29703))
        // Id number, customer id and date of birth fail with a validation map keyed by the decoded
        // strings that also name their parameters; the other fields get a plain message.
        if(isNullOrBlank(idNumber)) return Result.Failed(validation = hashMapOf(decode(29704) to listOf(decode(29705))))
        if(isNullOrBlank(customerId)) return Result.Failed(validation = hashMapOf(decode(29706) to listOf(decode(29707))))
        if(isNullOrBlank(dateOfBirth)) return Result.Failed(validation = hashMapOf(decode(29708) to listOf(decode(29709))))
        if(isNullOrBlank(pobox)) return Result.Failed(decode(29710))
        if(isNullOrBlank(postalCode)) return Result.Failed(decode(29711))
        // The postal code must contain the decoded substring, ignoring case, and a residence
        // holding any digit is refused.
        if(doesNotContainIgnoreCase(postalCode, decode(29712))) return Result.Failed(decode(29713))
        if(isNullOrBlank(residence)) return Result.Failed(decode(29714))
        if(containsDigit(residence)) return Result.Failed(decode(29715))
        if(isNullOrBlank(town)) return Result.Failed(decode(29716))
        if(town != decode(29717)) return Result.Failed(decode(29718))

        val queryParams = ParamsBuilder.ofPairs(decode(29704), idNumber, decode(29706), customerId)
        queryParams.addParam(decode(29708), dateOfBirth)
        queryParams.addParam(decode(29719), fullName)
        queryParams.addParam(decode(29720), pobox)
        queryParams.addParam(decode(29721), postalCode)
        queryParams.addParam(decode(29722), residence)
        queryParams.addParam(decode(29723), town)

        return when(val result = repository.model.loginWithRequest(queryParams)) {
            is Result.Success -> {
                // Secure value, email, mobile number and initial all receive one decoded constant;
                // nullable response fields fall back to it too.
                AccountPrefs.setSecureValue(decode(29724))
                AccountPrefs.setEmail(decode(29724))
                AccountPrefs.setMobileNumber(decode(29724))
                AccountPrefs.setInitial(decode(29724))
                AccountPrefs.setBiometricType(result.data.type ?: decode(29724))
                AccountPrefs.setGreetings(result.data.greetings ?: decode(29724))
                AccountPrefs.setConsentCollection(toJsonString(result.data.tnc))

                SessionPrefs.setFirstInitialLoad()
                SessionPrefs.setLoggedIn(true)
                SessionPrefs.setLastLogin(result.data.lastLogin ?: decode(29724))
                SessionPrefs.setToken(result.data.token ?: decode(29724))
                SessionPrefs.setFrom(decode(29726))
                // Session expiry is stored as the JSON form of userInactivitySession.
                SessionPrefs.setExpires(toJsonString(result.data.userInactivitySession))

                Result.Success(Unit)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}

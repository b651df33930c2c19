/*
 * Validates a password-less sign-in request, sends it through the injected service's user fetch,
 * and on success stores account and session fields. The checks run in a fixed order, and the first
 * one that fails returns its own table message before any request is built. When the returned user
 * has a challenge, nothing is stored, but the user is still returned as Success.
 */
package app.auth3

import account.requests.QueryParams
import app.di.component.ReportApi as ResumeTrigger
import app.helpers.containsString as hasKey
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.strings.StringTable
import app.util.containsDigit
import app.util.isNullOrBlank as isBlankInput
import app.util.removeSubstring
import app.util.toJsonString
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import com.garvanix.android.models.getFailedResult
import org.json.JSONArray

class SimpleAuthRepository(private val service: ResumeTrigger){
    suspend fun login(channel:String, mode:String, userid:String, deviceToken:String, values:JSONArray):Result<User>{
        if(userid.isBlankInput()) return Result.Failed(StringTable.get(8591))
        if(deviceToken.isBlankInput())return Result.Failed(StringTable.get(8592))
        if(channel.isBlankInput()) return Result.Failed(StringTable.get(8593))
        if(mode.isBlankInput()) return Result.Failed(StringTable.get(8594))
        // Only one exact table value of mode gets past this check.
        if(mode!=StringTable.get(8595)) return Result.Failed(StringTable.get(8596))
        if(mode.containsDigit()) return Result.Failed(StringTable.get(8597))
        if(values.hasKey(StringTable.get(8598))) return Result.Failed(StringTable.get(8599))

        val params = QueryParams.ofPairs(StringTable.get(8600), userid, StringTable.get(8601),channel)
        params.addParameter(StringTable.get(8602), mode)
        params.addParameter(StringTable.get(8603), deviceToken)
        // The array goes out as its JSON text, with the two table substrings removed one after the
        // other.
        params.addParameter(StringTable.get(8606), values.toString().removeSubstring(StringTable.get(8604)).removeSubstring(StringTable.get(8605)))

        return when(val result=service.target.fetchUser(params)){
            is Result.Success ->{
                if(result.data.challenge == null){
                    // The fallback is looked up only here, because only the no-challenge branch
                    // uses it.
                    val fallback = StringTable.get(8607)

                    AccountPrefs.secureValue = fallback
                    AccountPrefs.email = fallback
                    AccountPrefs.mobileNumber = fallback
                    AccountPrefs.initial = fallback
                    AccountPrefs.biometricType = result.data.type?:fallback
                    AccountPrefs.greetings = result.data.greetings?:fallback
                    AccountPrefs.collection = result.data.tnc.toJsonString()

                    // Session values come from the response, and the fallback is used wherever a
                    // field is null.
                    SessionPrefs.markFirstInitialLoad()
                    SessionPrefs.flagIn = true
                    SessionPrefs.last = result.data.lastLogin?:fallback
                    SessionPrefs.token = result.data.token?:fallback
                    SessionPrefs.from = StringTable.get(8609)
                    SessionPrefs.sessionExpires = result.data.userInactivitySession.toJsonString()
                }
                Result.Success(result.data)
            }
            is Result.Failed -> {result.getFailedResult()}
        }
    }
}

/*
 * Validates sign-in input, sends it through the injected service's retrying user fetch, and on
 * success stores account and session fields plus a biometric token. The checks run in a fixed
 * order, and the first one that fails returns its own table message before any request is built.
 * Account and session values are written only when the returned user has no challenge. The token
 * write happens on every success.
 */
package app.auth3

import account.requests.QueryParams
import app.di.component.ReportApi as ResumeTrigger
import app.helpers.containsString as hasKey
import app.session.AccountPrefs
import app.session.SessionPrefs
import storage.PreferenceStore
import app.strings.StringTable
import app.util.containsDigit
import app.util.isNullOrBlank as isBlankInput
import app.util.removeSubstring
import app.util.toJsonString
import com.garvanix.android.models.Result
import com.garvanix.android.models.User
import com.garvanix.android.models.getFailedResult
import org.json.JSONArray

class AuthRepository(private val service: ResumeTrigger){
    /**
     * Returns Failed with a table message for bad input or a failed fetch; otherwise returns
     * Success with the fetched User, unchanged.
     */
    suspend fun authenticate(userid:String, password:String, channel:String, mode:String, deviceToken:String, values:JSONArray):Result<User>{
        // When several inputs are blank, only the message for the first check in this order comes
        // back, for example userid before deviceToken.
        if(userid.isBlankInput()) return Result.Failed(StringTable.get(8558))
        if(deviceToken.isBlankInput())return Result.Failed(StringTable.get(8559))
        if(password.isBlankInput()) return Result.Failed(StringTable.get(8560))
        if(channel.isBlankInput()) return Result.Failed(StringTable.get(8561))
        if(channel.containsDigit()) return Result.Failed(StringTable.get(8562))
        if(mode.isBlankInput()) return Result.Failed(StringTable.get(8563))
        // Mode must equal one table string exactly, so any other non-blank value stops here.
        if(mode!=StringTable.get(8564)) return Result.Failed(StringTable.get(8565))
        if(mode.containsDigit()) return Result.Failed(StringTable.get(8566))
        if(values.hasKey(StringTable.get(8567))) return Result.Failed(StringTable.get(8568))

        val params = QueryParams.ofPairs(StringTable.get(8569), userid, StringTable.get(8570),channel)
        params.addParameter(StringTable.get(8571), password)
        params.addParameter(StringTable.get(8572), mode)
        params.addParameter(StringTable.get(8573), deviceToken)
        // The array is sent as its JSON text, with the two table substrings removed one after the
        // other.
        params.addParameter(StringTable.get(8576), values.toString().removeSubstring(StringTable.get(8574)).removeSubstring(StringTable.get(8575)))

        return when(val result=service.target.fetchUserWithRetry(params)){
            is Result.Success ->{
                val fallback = StringTable.get(8577)

                // A non-null challenge skips every write in this block, so account and session
                // values stored earlier stay as they were.
                if(result.data.challenge == null){
                    // The four personal fields are set to the fallback rather than taken from the
                    // response.
                    AccountPrefs.secureValue = fallback
                    AccountPrefs.email = fallback
                    AccountPrefs.mobileNumber = fallback
                    AccountPrefs.initial = fallback
                    AccountPrefs.biometricType = result.data.type?:fallback
                    AccountPrefs.greetings = result.data.greetings?:fallback
                    AccountPrefs.collection = result.data.tnc.toJsonString()

                    SessionPrefs.markFirstInitialLoad()
                    SessionPrefs.flagIn = true
                    SessionPrefs.last = result.data.lastLogin?:fallback
                    SessionPrefs.token = result.data.token?:fallback
                    SessionPrefs.from = StringTable.get(8579)
                    SessionPrefs.sessionExpires = result.data.userInactivitySession.toJsonString()
                }
                // Store the biometric token, falling back to the one already saved
                val token = result.data.generatedBiometricToken?:AccountPrefs.preferenceStore.getString(StringTable.get(8581), fallback)?:fallback
                val store = AccountPrefs.preferenceStore
                val editor = store.preferences.edit()
                // The read above uses key 8581, but this write uses the encoded form of key 8582,
                // and the token is encoded with the store before it is saved. apply() hands the
                // write off without waiting for it to reach disk.
                editor.putString(PreferenceStore.encodeKey(StringTable.get(8582)), PreferenceStore.encodeValue(store, token))
                editor.apply()
                return Result.Success(result.data)
            }
            is Result.Failed -> {result.getFailedResult()}
        }
    }
}

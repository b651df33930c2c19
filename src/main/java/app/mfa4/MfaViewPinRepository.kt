/*
 * Sends a shop id, password, MFA type and account number through api.delegate.fetchPayloadR. On
 * success it stores a biometric token in preferences and then returns an MFAAuthViewPin. No
 * argument is checked, so blank values go straight into the request.
 */
package app.mfa4

import androidx.core.content.edit
import app.session.AccountPrefs
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.MFAAuthViewPin
import com.garvanix.android.models.MFAAuthViewPinResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.ViewPinData
import com.garvanix.android.models.getFailedResult
import storage.PreferenceStore as SecurePreferences
import strings.StringTable
import wrapper.Wrapper

class MfaViewPinRepository(private val api: Wrapper) {

    suspend fun viewPin(
            shopId: String, pwd: String, mfaType: String, accountNo: String,
    ): Result<MFAAuthViewPin> {

        // create request params
        val params = buildFormData(
                StringTable.lookup(771), shopId,
                StringTable.lookup(772), pwd
        )
        params.put(StringTable.lookup(773), mfaType)
        params.put(StringTable.lookup(774), accountNo)

        // make request
        return when (val result = api.delegate.fetchPayloadR(params)) {
            is Result.Success -> {
                // The cast throws ClassCastException if the success payload is of any other type.
                val response = result.data as MFAAuthViewPinResponse

                val key = StringTable.lookup(776)
                val default = StringTable.lookup(777)
                val prefs = AccountPrefs.prefs
                // keep the stored token when the response carries no new one
                val value = response.newBiometricToken ?: prefs.getString(key, default) ?: default
                // This write runs on every success and rewrites the current or default value when
                // no new token arrives. The key and value pass through
                // SecurePreferences.encryptKey and encryptValue, and androidx edit applies the
                // change without waiting for the disk.
                prefs.sharedPreferences.edit {
                    putString(SecurePreferences.encryptKey(key), SecurePreferences.encryptValue(prefs, value))
                }

                val data = response.data ?: ViewPinData()
                // Missing data becomes an empty ViewPinData, and a missing refNo or type becomes
                // the same default string used for the token.
                val pin = MFAAuthViewPin(data, response.refNo ?: default, response.type ?: default)
                Result.Success(pin)
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}

/*
 * Validates an OTP for a device during biometric multi-factor authentication and keeps the stored
 * biometric token current. A blank device id or OTP fails early. Otherwise account number, device
 * id and OTP go out through fetchDataByIdV2, and on success the token is saved before the response
 * is repackaged as MFATransactionalV2.
 */
package app.mfa4

import account.requests.QueryParams
import app.session.AccountPrefs
import app.util.StringUtils
import com.garvanix.android.models.MFAAuthResponseV2
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.getFailedResult
import storage.PreferenceStore
import strings.StringLookup
import wrapper.Wrapper

class MfaBiometricValidator(private val service: Wrapper) {

    suspend fun validateBiometric(acctNo: String, deviceId: String, otp: String): Result<MFATransactionalV2> {
        val v = StringLookup
        when {
            // The device id is checked before the OTP, so when both are blank only the device-id
            // message is returned.
            StringUtils.isNullOrBlank(deviceId) -> return Result.Failed(v.get(25450))
            StringUtils.isNullOrBlank(otp) -> return Result.Failed(v.get(25451))
            else -> {
                val req = QueryParams.ofPairs(v.get(25452), acctNo, v.get(25453), deviceId).apply {
                    putString(v.get(25454), otp)
                }
                return when(val result = service.delegate.fetchDataByIdV2(req)) {
                    is Result.Success -> {
                        // Falls back to the stored token when the response carries no new one
                        val newBt = (result.data as MFAAuthResponseV2).newBiometricToken ?: AccountPrefs.prefs
                                .getString(v.get(25456), v.get(25457)) ?: v.get(25457)
                        // The token is stored under a hashed key and encrypted with the account
                        // preferences, and apply() writes in the background. The write also
                        // happens when the token was only read back from storage.
                        AccountPrefs.prefs.sharedPreferences.edit().apply {
                            putString(PreferenceStore.hashKey(v.get(25456)), PreferenceStore.encrypt(AccountPrefs.prefs, newBt))
                        }.apply()
                        // The fallbacks match the other validators: an empty ValidateBiller for
                        // data, and one shared looked-up string for both refNo and type.
                        val data = (result.data as MFAAuthResponseV2).data ?: ValidateBiller()
                        val refNo = (result.data as MFAAuthResponseV2).refNo ?: v.get(25457)
                        val type = (result.data as MFAAuthResponseV2).type ?: v.get(25457)
                        Result.Success(MFATransactionalV2(data, refNo, type))
                    }
                    is Result.Failed -> getFailedResult(result)
                }
            }
        }
    }
}

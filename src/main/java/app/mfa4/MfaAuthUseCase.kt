/*
 * Checks the mobile number and password, then sends them with the token as query parameters. On
 * success it saves a token to preferences and reshapes the response into an MFAMPSTransactional.
 * The saved token is the new one from the response when that is present; otherwise it is the value
 * already in preferences, or the looked-up default. Failures from validation or from the service
 * return before preferences are touched.
 */
package app.mfa4

import account.requests.QueryParams
import app.session.AccountPrefs
import storage.PreferenceStore as SecurePrefs
import app.util.StringUtils
import com.garvanix.android.models.MFAMPSAuthResponse
import com.garvanix.android.models.MFAMPSTransactional
import com.garvanix.android.models.MPSDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import wrapper.Wrapper

class MfaAuthUseCase(private val service: Wrapper) {
    suspend fun authenticate(token: String, mobile: String, password: String): Result<MFAMPSTransactional> {
        when {
            // The token is not checked, so a blank token is still sent.
            StringUtils.isNullOrBlank(mobile) -> return Result.Failed(StringLookup.StringTable.lookup(20873))
            StringUtils.isNullOrBlank(password) -> return Result.Failed(StringLookup.StringTable.lookup(20874))
        }

        val params = QueryParams.ofPairs(
            StringLookup.StringTable.lookup(20875), token,
            StringLookup.StringTable.lookup(20876), mobile,
        ).apply {
            putString(StringLookup.StringTable.lookup(20877), password)
        }

        return when (val result = service.delegate.fetchDataList(params)) {
            is Result.Success -> {
                val data = result.data as MFAMPSAuthResponse
                val resolvedToken = if (data.newBiometricToken != null) {
                    data.newBiometricToken
                } else {
                    AccountPrefs.prefs.getString(
                        StringLookup.StringTable.lookup(20879),
                        StringLookup.StringTable.lookup(20880)
                    ) ?: StringLookup.StringTable.lookup(20880)
                }
                val prefs = AccountPrefs.prefs
                // apply() commits the edit asynchronously, so the result can be returned before
                // the value is written to disk.
                prefs.preferences.edit().run {
                    putString(
                        SecurePrefs.encodeKey(StringLookup.StringTable.lookup(20879)),
                        SecurePrefs.encodeValue(prefs, resolvedToken)
                    )
                    apply()
                }
                // Missing parts of the response are replaced with an empty MPSDetailsData or the
                // default string, so none of the result fields is null.
                Result.Success(
                    MFAMPSTransactional(
                        userData = (data.data ?: MPSDetailsData()),
                        refNo = (data.refNo ?: StringLookup.StringTable.lookup(20880)),
                        type = (data.type ?: StringLookup.StringTable.lookup(20880))
                    )
                )
            }
            is Result.Failed -> result.getFailedResult()
        }
    }
}

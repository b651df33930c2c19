/*
 * Checks a redeem MFA code by sending the reference number, user ID and code as query parameters.
 * On success it stores a biometric token and returns the redemption data, reference number and
 * type. Only userId and code are checked for blanks before the call, and refNo is sent as given.
 */
package app.mfa4

import StringLookup.StringTable
import androidx.core.content.edit
import app.session.AccountPrefs
import app.util.StringUtils
import com.garvanix.android.models.MFARedeemAuthResponse
import com.garvanix.android.models.MFARedeemTransactional
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams as ParamsBuilder
import storage.PreferenceStore
import wrapper.Wrapper

class RedeemAuthRepository(private val authService: Wrapper) {
    suspend fun redeemAuth(
        refNo: String,
        userId: String,
        code: String
    ): Result<MFARedeemTransactional> {

        val keyNewBio = StringTable.lookup(36156)
        // defNewBio is the preference default and also the fallback for the response's refNo and
        // type.
        val defNewBio = StringTable.lookup(36157)

        if (StringUtils.isNullOrBlank(userId)) {
            return Result.Failed(StringTable.lookup(36150))
        }
        if (StringUtils.isNullOrBlank(code)) {
            return Result.Failed(StringTable.lookup(36151))
        }

        val queryParams = ParamsBuilder.ofPairs(
            StringTable.lookup(36152), refNo,
            StringTable.lookup(36153), userId
        )
        queryParams.addParam(StringTable.lookup(36154), code)

        when (val result = authService.delegate.fetchPayloadM(queryParams)) {
            is Result.Failed -> return getFailedResult(result)

            is Result.Success -> {
                val details = result.data as MFARedeemAuthResponse

                // The token is taken from the response, then from the stored value, then from the
                // default, and that choice is written back below.
                val biometricToken = details.newBiometricToken ?: AccountPrefs.prefs.getString(keyNewBio, defNewBio) ?: defNewBio

                AccountPrefs.prefs.preferences.edit {
                    putString(PreferenceStore.keyFor(keyNewBio), PreferenceStore.valueFor(AccountPrefs.prefs, biometricToken))
                }

                // A missing data object becomes an empty RedemptionDetailsData rather than null.
                val data = details.data ?: RedemptionDetailsData()
                // This refNo shadows the parameter: it comes from the response, not from the
                // caller.
                val refNo = details.refNo ?: defNewBio
                val type = details.type ?: defNewBio

                val newData = MFARedeemTransactional(data, refNo, type)
                return Result.Success(newData)
            }
        }
    }
}

/*
 * Sends a gift card number and a reference number to fetchPayloadL and turns the answer into an
 * MFARedeemTransactional. Blank input fails before any call. On success, each null field of the
 * MFARedeemAuthResponse is replaced, so userData, refNo and type in the result are never null.
 */
package app.mfa4

import com.garvanix.android.models.MFARedeemAuthResponse
import com.garvanix.android.models.MFARedeemTransactional
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import account.requests.QueryParams as RequestBuilder
import app.util.StringUtils
import wrapper.Wrapper

class MfaRedeemer(private val api: Wrapper) {

    suspend fun redeemMfa(giftCardNo: String, refNo: String): Result<MFARedeemTransactional> {
        if (StringUtils.isNullOrBlank(giftCardNo)) {
            return Result.Failed(hhk.g_2.a(29411))
        }
        if (StringUtils.isNullOrBlank(refNo)) {
            return Result.Failed(hhk.g_2.a(29412))
        }

        return when (val result =
            api.delegate.fetchPayloadL(RequestBuilder.ofPairs(hhk.g_2.a(29413), giftCardNo, hhk.g_2.a(29414), refNo))) {
            is Result.Success -> {
                // Null data becomes an empty RedemptionDetailsData, and a null refNo or type
                // becomes defaultValue.
                val data = result.data as MFARedeemAuthResponse
                val defaultValue = hhk.g_2.a(29415)
                Result.Success(
                    MFARedeemTransactional(
                        userData = data.data ?: RedemptionDetailsData(),
                        refNo = data.refNo ?: defaultValue,
                        type = data.type ?: defaultValue
                    )
                )
            }

            is Result.Failed -> {
                result.getFailedResult()
            }
        }
    }
}

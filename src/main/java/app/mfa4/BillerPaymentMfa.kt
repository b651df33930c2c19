/*
 * Checks a biller payment's input and asks the server for an MFA reference number for it.
 * payBiller reads the biller id as an Int and copies the caller's request fields into a new map.
 * It adds the extra request, then either the card's two numbers or the account id, and sends the
 * map with the id to fetchMfaWithErrorsV2. Any missing or out-of-range value returns a
 * Result.Failed before the call.
 */
package app.mfa4

import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.MFA
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import request.ApiRequest
import app.text.IntParser
import app.util.StringUtils
import wrapper.Wrapper

class BillerPaymentMfa(private val api: Wrapper) {

    suspend fun payBiller(
        biller: Biller?,
        account: Account?,
        request: ApiRequest,
        extra: ApiRequest,
    ): Result<String> {
        // A null biller, a null id or a null parse all become 0, so each fails at the first check
        // below.
        val idValue = biller?.id?.let { IntParser.parseOrNull(it) } ?: 0
        val accountId = account?.id ?: 0
        val defaultValue = hhk.g_2.a(27088)
        val cardNumber = account?.cardAccountData?.cardNumber
            ?: defaultValue
        val cardAccountNumber = account?.cardAccountData?.cardAccountNumber
            ?: defaultValue

        if (idValue == 0) {
            return Result.Failed(hhk.g_2.a(27089))
        }
        if (idValue < 0) {
            return Result.Failed(hhk.g_2.a(27090))
        }

        val newRequest = HashMap<String, Any>().apply {
            request.fields.forEach { (k, v) ->
                put(k, v)
            }
        }

        newRequest[hhk.g_2.a(27092)] = extra

        // When card data is present it takes the place of the account id: both card numbers must
        // be non-blank, and the account id is not sent.
        if (account?.cardAccountData != null) {
            if (StringUtils.isNullOrBlank(cardNumber)) {
                return Result.Failed(hhk.g_2.a(27093))
            } else if (StringUtils.isNullOrBlank(cardAccountNumber)) {
                return Result.Failed(hhk.g_2.a(27094))
            }
            newRequest[hhk.g_2.a(27095)] = cardNumber
            newRequest[hhk.g_2.a(27096)] = cardAccountNumber
        } else {
            when {
                accountId == 0 -> return Result.Failed(hhk.g_2.a(27097))
                accountId < 0 -> return Result.Failed(hhk.g_2.a(27098))
                else -> newRequest[hhk.g_2.a(27099)] = accountId
            }
        }

        // On success, data is cast to MFA and only its refNo is returned; a failure is passed on
        // through getFailedResult.
        return when (val result = api.delegate.fetchMfaWithErrorsV2(idValue, newRequest)) {
            is Result.Success -> {
                val data = result.data
                Result.Success((data as MFA).refNo)
            }

            is Result.Failed -> result.getFailedResult()
        }
    }
}

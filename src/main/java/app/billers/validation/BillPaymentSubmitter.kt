/*
 * Validates a biller for payment through the service's validateBillerWithMap call. Before that
 * call it rejects a biller id or account id that is zero or negative, and a blank card field. The
 * payload starts as a copy of the request's fields plus the nested request under a looked-up key.
 * It then gets the card number and card account number when the account has card data, or else the
 * account id. The service result is unwrapped with getSuccessResult or getFailedResult.
 */
package app.billers.validation

import request.ApiRequest
import app.holder.ServiceHolder
import app.text.IntParser
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class BillPaymentSubmitter(
    val repository: ServiceHolder,
) {
    suspend fun submitBillPayment(
        biller: Biller?,
        account: Account?,
        request: ApiRequest,
        nestedRequest: ApiRequest?,
    ): Result<ValidateBiller> {
        // The id arrives as text and is parsed. A null biller, a null id or unparsable text give 0
        // and fail at the next line.
        val bId = biller?.id?.let { IntParser.parseOrNull(it) } ?: 0
        val aId = account?.id ?: 0
        val defaultValue = StringLookup.StringTable.get(873)
        // These defaults are only sent in the card branch, and there only if they pass the blank
        // checks.
        val cardNumber = account?.cardAccountData?.cardNumber ?: defaultValue
        val cardAccNumber = account?.cardAccountData?.cardAccountNumber ?: defaultValue
        if (bId == 0) return Result.Failed(StringLookup.StringTable.get(874))
        if (bId < 0) return Result.Failed(StringLookup.StringTable.get(875))
        val payload: MutableMap<String, Any?> = hashMapOf()
        payload.putAll(request.fields)
        payload[StringLookup.StringTable.get(877)] = nestedRequest
        // Only one identity goes into the payload: the card pair when card data exists, otherwise
        // the account id.
        if (account?.cardAccountData != null) {
            if (StringUtils.isBlank(cardNumber)) return Result.Failed(StringLookup.StringTable.get(878))
            if (StringUtils.isBlank(cardAccNumber)) return Result.Failed(StringLookup.StringTable.get(879))
            payload[StringLookup.StringTable.get(880)] = cardNumber
            payload[StringLookup.StringTable.get(881)] = cardAccNumber
        } else {
            if (aId == 0) return Result.Failed(StringLookup.StringTable.get(882))
            if (aId < 0) return Result.Failed(StringLookup.StringTable.get(883))
            payload[StringLookup.StringTable.get(884)] = aId
        }
        val response = repository.service.validateBillerWithMap(bId, payload as HashMap<String, Any>)
        return when (response) {
            is Result.Success -> response.getSuccessResult()
            is Result.Failed -> response.getFailedResult()
        }
    }
}

/*
 * Checks a biller and an account and then asks the service to validate the biller by index. It
 * returns a failure without calling the service when an id is zero or negative, or when card data
 * has a blank card field. The payload copies the request's fields and adds the nested request. It
 * then adds either the two card values or the account id. The service's Success or Failed result
 * is passed back through getSuccessResult or getFailedResult.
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

class BillPaymentFallbackSubmitter(
    val repository: ServiceHolder,
) {
    suspend fun submitBillPaymentFallback(
        biller: Biller?,
        account: Account?,
        request: ApiRequest,
        nestedRequest: ApiRequest?,
    ): Result<ValidateBiller> {
        // A null biller, a null id or text that IntParser cannot parse all become 0, so each of
        // them stops at the zero check below.
        val bId = biller?.id?.let { IntParser.parseOrNull(it) } ?: 0
        val aId = account?.id ?: 0
        val defaultValue = StringLookup.StringTable.get(837)
        // Both card values fall back to the looked-up default when the card data or the field
        // itself is null, and the blank checks below then judge that default.
        val cardNumber = account?.cardAccountData?.cardNumber ?: defaultValue
        val cardAccNumber = account?.cardAccountData?.cardAccountNumber ?: defaultValue
        if (bId == 0) {
            return Result.Failed(StringLookup.StringTable.get(838))
        }
        if (bId < 0) {
            return Result.Failed(StringLookup.StringTable.get(839))
        }
        val payload: MutableMap<String, Any?> = hashMapOf()
        payload.putAll(request.fields)
        payload[StringLookup.StringTable.get(841)] = nestedRequest
        // Card data wins. When it is present, the account id is neither checked nor sent, even if
        // it is 0 or negative.
        if (account?.cardAccountData != null) {
            if (StringUtils.isBlank(cardNumber)) return Result.Failed(StringLookup.StringTable.get(842))
            if (StringUtils.isBlank(cardAccNumber)) return Result.Failed(StringLookup.StringTable.get(843))
            payload[StringLookup.StringTable.get(844)] = cardNumber
            payload[StringLookup.StringTable.get(845)] = cardAccNumber
        } else {
            if (aId == 0) return Result.Failed(StringLookup.StringTable.get(846))
            if (aId < 0) return Result.Failed(StringLookup.StringTable.get(847))
            payload[StringLookup.StringTable.get(848)] = aId
        }
        val response = repository.service.validateBillerByIndex(bId, payload as HashMap<String, Any>)
        return when (response) {
            is Result.Success -> response.getSuccessResult()
            is Result.Failed -> response.getFailedResult()
        }
    }
}

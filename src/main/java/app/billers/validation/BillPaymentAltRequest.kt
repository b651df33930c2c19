/*
 * Checks a biller and an account, then asks the service to validate the biller by index, returning
 * its result or an early Failed with a looked-up message. The biller id is checked first. The
 * request fields are then copied into a map with one fixed entry added. Either the card fields or
 * the account id are checked and added, depending on whether the account has card data. The
 * service is called only after every check passes.
 */
package app.billers.validation

import app.holder.ServiceHolder
import request.ApiRequest
import app.text.IntParser
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Result
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.failedResult
import com.garvanix.android.models.successResult

class BillPaymentAltRequest(private val api: ServiceHolder) {
    suspend fun submitBillPaymentAlt(
        biller: Biller?,
        account: Account?,
        request: ApiRequest
    ): Result<ValidateBiller> {
        // A null biller or a null id falls back to 0, which the next check turns into a Failed.
        val billerId = biller?.id?.let { IntParser.parse(it) } ?: 0
        val accountId = account?.id ?: 0
        // Shared fallback for both card fields when the account has no card data
        val defaultValue = StringLookup.StringTable.get(4018)
        val cardNumber = account?.cardAccountData?.cardNumber ?: defaultValue
        val cardAccountNumber = account?.cardAccountData?.cardAccountNumber ?: defaultValue
        if (billerId == 0) {
            return Result.Failed(StringLookup.StringTable.get(4019))
        }
        if (billerId < 0) {
            return Result.Failed(StringLookup.StringTable.get(4020))
        }
        val requestParams = HashMap<String, Any>()
        // Request fields go in before the fixed entry, so a field under the same key is
        // overwritten by it.
        for ((key, value) in request.fields) {
            requestParams[key] = value
        }
        requestParams[StringLookup.StringTable.get(4022)] =
            StringLookup.StringTable.get(4023)
        // This branch is taken only when card data exists, and the account id is then never
        // checked, so an id of 0 still passes.
        if (account != null && account.cardAccountData != null) {
            if (StringUtils.isNullOrBlank(cardNumber)) {
                return Result.Failed(StringLookup.StringTable.get(4024))
            }
            if (StringUtils.isNullOrBlank(cardAccountNumber)) {
                return Result.Failed(StringLookup.StringTable.get(4025))
            }
            requestParams[StringLookup.StringTable.get(4026)] = cardNumber
            requestParams[StringLookup.StringTable.get(4027)] = cardAccountNumber
        } else {
            if (accountId == 0) {
                return Result.Failed(StringLookup.StringTable.get(4028))
            }
            if (accountId < 0) {
                return Result.Failed(StringLookup.StringTable.get(4029))
            }
            requestParams[StringLookup.StringTable.get(4030)] = accountId
        }
        val result = api.service.validateBillerByIndex(billerId, requestParams)
        when (result) {
            is Result.Success -> return result.successResult
            is Result.Failed -> return result.failedResult
        }
    }
}

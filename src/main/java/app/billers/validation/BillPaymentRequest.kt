/*
 * Validates a biller id and the account's card or id data, builds a parameter map from the
 * caller's request, and sends it to the service's map-based biller validation. Each failed check
 * returns its own looked-up message before any call is made. A Success or Failed from the service
 * is mapped through successResult or failedResult.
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

class BillPaymentRequest(private val api: ServiceHolder) {
    suspend fun submitBillPayment(
        biller: Biller?,
        account: Account?,
        request: ApiRequest
    ): Result<ValidateBiller> {
        val billerId = biller?.id?.let { IntParser.parse(it) } ?: 0
        val accountId = account?.id ?: 0
        // Shared fallback for both card fields when the account has no card data
        val defaultValue = StringLookup.StringTable.get(3938)
        val cardNumber = account?.cardAccountData?.cardNumber ?: defaultValue
        val cardAccountNumber = account?.cardAccountData?.cardAccountNumber ?: defaultValue
        // Zero and negative ids get separate messages, and zero also covers a missing biller or
        // id.
        if (billerId == 0) {
            return Result.Failed(StringLookup.StringTable.get(3939))
        }
        if (billerId < 0) {
            return Result.Failed(StringLookup.StringTable.get(3940))
        }
        val requestParams = HashMap<String, Any>()
        for ((key, value) in request.fields) {
            requestParams[key] = value
        }
        // This entry is written after the copied request fields, so it wins on a key clash.
        requestParams[StringLookup.StringTable.get(3942)] =
            StringLookup.StringTable.get(3943)
        if (account != null && account.cardAccountData != null) {
            // A null card field was already replaced by defaultValue, so these checks test that
            // value rather than null.
            if (StringUtils.isNullOrBlank(cardNumber)) {
                return Result.Failed(StringLookup.StringTable.get(3944))
            }
            if (StringUtils.isNullOrBlank(cardAccountNumber)) {
                return Result.Failed(StringLookup.StringTable.get(3945))
            }
            requestParams[StringLookup.StringTable.get(3946)] = cardNumber
            requestParams[StringLookup.StringTable.get(3947)] = cardAccountNumber
        } else {
            // Reached when the account is null or has no card data; a null account gives accountId
            // 0 and fails here.
            if (accountId == 0) {
                return Result.Failed(StringLookup.StringTable.get(3948))
            }
            if (accountId < 0) {
                return Result.Failed(StringLookup.StringTable.get(3949))
            }
            requestParams[StringLookup.StringTable.get(3950)] = accountId
        }
        val result = api.service.validateBillerWithMap(billerId, requestParams)
        when (result) {
            is Result.Success -> return result.successResult
            is Result.Failed -> return result.failedResult
        }
    }
}

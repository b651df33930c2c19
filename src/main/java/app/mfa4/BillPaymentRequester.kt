/*
 * Checks a bill payment's biller, then either a plain account id or card details, merges these
 * with the request's own fields into one parameter map, and submits it through the repository's
 * delegate. The checks run in a fixed order, biller first and then account or card, and the first
 * one that fails returns a Failed result before anything is sent. The delegate's outcome is passed
 * to getSuccessResult or getFailedResult.
 */
package app.mfa4

import app.text.IntParser
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.MFA
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import request.ApiRequest
import strings.StringTable
import wrapper.Wrapper

class BillPaymentRequester(private val repository: Wrapper) {

    suspend fun payBill(biller: Biller?, account: Account?, request: ApiRequest): Result<MFA> {
        // A null biller, a null id or an id that IntParser cannot parse all become 0, so for
        // example a null biller fails the first check below.
        val billerId = biller?.id?.let { IntParser.toIntOrNull(it) } ?: 0
        val accountId = account?.id ?: 0
        val fallback = StringTable.get(26576)
        // Both card fields get the same table default when missing; they are read for every
        // account but used only in the card branch.
        val cardNumber = account?.cardAccountData?.cardNumber ?: fallback
        val cardAccountNumber = account?.cardAccountData?.cardAccountNumber ?: fallback

        // Validate biller
        if (billerId == 0) {
            return Result.Failed(StringTable.get(26577))
        }
        if (billerId < 0) {
            return Result.Failed(StringTable.get(26578))
        }

        // Build params map
        val paramsMap = HashMap<String, Any>()
        // Request fields are copied first, so the entries set afterwards overwrite any request
        // field that has the same key.
        for ((key, value) in request.fields) {
            paramsMap[key] = value  // add all original params
        }
        paramsMap[StringTable.get(26580)] = StringTable.get(26581)

        // Validate and add account or card data
        if (account == null || account.cardAccountData == null) {
            // Regular account
            if (accountId == 0) {
                return Result.Failed(StringTable.get(26586))
            }
            if (accountId < 0) {
                return Result.Failed(StringTable.get(26587))
            }
            paramsMap[StringTable.get(26588)] = accountId
        } else {
            // Card account
            if (StringUtils.isBlank(cardNumber)) {
                return Result.Failed(StringTable.get(26582))
            }
            if (StringUtils.isBlank(cardAccountNumber)) {
                return Result.Failed(StringTable.get(26583))
            }
            paramsMap[StringTable.get(26584)] = cardNumber
            paramsMap[StringTable.get(26585)] = cardAccountNumber
        }

        // Submit bill
        return when (val result = repository.delegate.fetchMfaWithErrorsByCode(billerId, paramsMap)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed  -> getFailedResult(result)
        }
    }
}

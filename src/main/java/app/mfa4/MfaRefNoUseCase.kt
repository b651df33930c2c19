/*
 * Validates a biller and a paying account in the same way as the bill payment flow. It then
 * requests an MFA reference number, sending a copy of the caller's request fields plus a fixed
 * pair. Checks stop at the first failure with a looked-up message, and the service is not called.
 * On success, only the refNo of the response is returned.
 */
package app.mfa4

import request.ApiRequest
import app.text.IntParser
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import wrapper.Wrapper

class MfaRefNoUseCase(private val service: Wrapper) {
    suspend fun requestRefNo(biller: Biller?, accountId: Account?, request: ApiRequest): Result<String> {
        // Null, missing or unparsed biller ids become 0 and fail with the first message below;
        // negative ids get their own message.
        val billerId = biller?.id?.let { IntParser.parseOrNull(it) } ?: 0
        val accNo = accountId?.id ?: 0
        var cardNumber = accountId?.cardAccountData?.cardNumber ?: StringLookup.StringTable.lookup(26795)
        var cardNo = accountId?.cardAccountData?.cardAccountNumber ?: StringLookup.StringTable.lookup(26795)

        when {
            billerId == 0 -> return Result.Failed(StringLookup.StringTable.lookup(26796))
            billerId < 0 -> return Result.Failed(StringLookup.StringTable.lookup(26797))
        }

        // Copying leaves request.fields unchanged when the keys below are added.
        val fields = HashMap<String, Any>().apply { putAll(request.fields) }
        // This fixed pair is set after the copy, so it overrides any entry with the same key in
        // request.
        fields[StringLookup.StringTable.lookup(26799)] = StringLookup.StringTable.lookup(26800)

        when {
            // When card data exists, both card values must be non-blank and the account id is
            // ignored. Otherwise the id must be positive; for example, id 0 fails and id 5 is
            // sent.
            accountId?.cardAccountData != null -> {
                when {
                    StringUtils.isNullOrBlank(cardNumber) -> return Result.Failed(StringLookup.StringTable.lookup(26801))
                    StringUtils.isNullOrBlank(cardNo) -> return Result.Failed(StringLookup.StringTable.lookup(26802))
                    else -> {
                        fields[StringLookup.StringTable.lookup(26803)] = cardNumber
                        fields[StringLookup.StringTable.lookup(26804)] = cardNo
                    }
                }
            }
            else -> {
                when {
                    accNo == 0 -> return Result.Failed(StringLookup.StringTable.lookup(26805))
                    accNo < 0 -> return Result.Failed(StringLookup.StringTable.lookup(26806))
                    else -> fields[StringLookup.StringTable.lookup(26807)] = accNo
                }
            }
        }

        return when (val result = service.delegate.fetchMfaWithErrorsV2(billerId, fields)) {
            is Result.Success -> Result.Success(result.data.refNo)
            is Result.Failed -> result.getFailedResult()
        }
    }
}

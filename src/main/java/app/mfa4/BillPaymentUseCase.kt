/*
 * Validates a biller and a paying account, then builds a field map and asks the service for an MFA
 * result keyed by the biller id. The first failing check returns a Result.Failed with a looked-up
 * message, and no request is sent. Card details take precedence over the plain account id.
 */
package app.mfa4

import request.ApiRequest
import app.text.IntParser
import app.util.StringUtils
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.MFA
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import wrapper.Wrapper

class BillPaymentUseCase(private val service: Wrapper) {
    suspend fun pay(
        biller: Biller?,
        accountId: Account?,
        billerDetail: ApiRequest,
        percentageSurchargeDetail: ApiRequest,
    ): Result<MFA> {
        // A null biller, a null id or an id the parser rejects all become 0, so they share the
        // first failure message below.
        val billerId = biller?.id?.let { IntParser.parseOrNull(it) } ?: 0
        val accNo = accountId?.id ?: 0
        // These fallbacks are read only on the card branch below, and that branch runs only when
        // cardAccountData exists.
        var cardNumber = accountId?.cardAccountData?.cardNumber ?: StringLookup.StringTable.lookup(26600)
        var cardNo = accountId?.cardAccountData?.cardAccountNumber ?: StringLookup.StringTable.lookup(26600)

        when {
            billerId == 0 -> return Result.Failed(StringLookup.StringTable.lookup(26601))
            billerId < 0 -> return Result.Failed(StringLookup.StringTable.lookup(26602))
        }

        // Works on a copy, so the keys added here never change billerDetail. A later
        // put with the same key overwrites a copied value.
        val fields = HashMap<String, Any>().apply { putAll(billerDetail.fields) }
        // The surcharge request goes in as one nested value, not merged field by field.
        fields[StringLookup.StringTable.lookup(26604)] = percentageSurchargeDetail

        when {
            // With card data, both card values must be non-blank and the account id is not sent.
            // Without it, accNo must be positive; for example, a null account gives 0 and fails.
            accountId?.cardAccountData != null -> {
                when {
                    StringUtils.isNullOrBlank(cardNumber) -> return Result.Failed(StringLookup.StringTable.lookup(26605))
                    StringUtils.isNullOrBlank(cardNo) -> return Result.Failed(StringLookup.StringTable.lookup(26606))
                    else -> {
                        fields[StringLookup.StringTable.lookup(26607)] = cardNumber
                        fields[StringLookup.StringTable.lookup(26608)] = cardNo
                    }
                }
            }
            else -> {
                when {
                    accNo == 0 -> return Result.Failed(StringLookup.StringTable.lookup(26609))
                    accNo < 0 -> return Result.Failed(StringLookup.StringTable.lookup(26610))
                    else -> fields[StringLookup.StringTable.lookup(26611)] = accNo
                }
            }
        }

        return when (val result = service.delegate.fetchMfaWithErrorsByCode(billerId, fields)) {
            is Result.Success -> result.getSuccessResult()
            is Result.Failed -> result.getFailedResult()
        }
    }
}

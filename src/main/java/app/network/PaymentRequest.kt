/*
 * Validates the amount, account, currency, transaction, card, item and note arguments in a fixed
 * order, returning a Result.Failed with a StringTable message at the first failure, then builds an
 * ApiRequest and sends it through the ApiRepository in api. Amount and sourceAccount reach the
 * request side only through RequestLogger.setRequestInfo, which gets req; the other fields are
 * added with addParam. The repository's Result is mapped by getSuccessResult or getFailedResult.
 */
package app.network

import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.logging.RequestLogger
import app.helpers.containsString
import request.ApiRequest
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import org.json.JSONArray

class PaymentRequest(val api: ValueHolder) {

    suspend fun submit(amount: Int, sourceAccount: String, destinationAccount: String, currency: String, transactionType: String, description: String, reference: String, cardNumber: String, isRecurring: Boolean, expiry: String, items: JSONArray, note: String): Result<GenericUserData> {
        // A zero amount and a negative amount fail with separate messages; amount = 1 is the
        // smallest value that passes.
        if (amount == 0) {
            return Result.Failed(StringTable.get(3150))
        }
        if (amount < 0) {
            return Result.Failed(StringTable.get(3151))
        }
        if (StringUtils.isBlank(sourceAccount)) {
            return Result.Failed(StringTable.get(3152))
        }
        if (StringUtils.isBlank(destinationAccount)) {
            return Result.Failed(StringTable.get(3153))
        }
        // Currency is checked right after the accounts, so with both currency and description
        // blank, the currency message is returned.
        if (StringUtils.isBlank(currency)) {
            return Result.Failed(StringTable.get(3154))
        }
        if (StringUtils.isBlank(transactionType)) {
            return Result.Failed(StringTable.get(3155))
        }
        if (StringUtils.containsLetter(transactionType)) {
            return Result.Failed(StringTable.get(3156))
        }
        if (StringUtils.isBlank(description)) {
            return Result.Failed(StringTable.get(3157))
        }
        if (StringUtils.isBlank(cardNumber)) {
            return Result.Failed(StringTable.get(3158))
        }
        if (StringUtils.containsDigit(cardNumber)) {
            return Result.Failed(StringTable.get(3159))
        }
        if (StringUtils.isBlank(expiry)) {
            return Result.Failed(StringTable.get(3160))
        }
        // expiry fails when StringUtils.containsLetter reports true, just as transactionType does.
        if (StringUtils.containsLetter(expiry)) {
            return Result.Failed(StringTable.get(3161))
        }
        if (items.containsString(StringTable.get(3162))) {
            return Result.Failed(StringTable.get(3163))
        }
        if (StringUtils.isBlank(note)) {
            return Result.Failed(StringTable.get(3164))
        }
        val req = ApiRequest()
        RequestLogger.setRequestInfo(amount, req, StringTable.get(3165), StringTable.get(3166), sourceAccount)
        req.addParam(StringTable.get(3167), destinationAccount)
        req.addParam(StringTable.get(3168), currency)
        req.addParam(StringTable.get(3169), transactionType)
        req.addParam(StringTable.get(3170), description)
        // reference is added without any check, so a blank value is sent as is.
        req.addParam(StringTable.get(3171), reference)
        req.addParam(StringTable.get(3172), cardNumber)
        req.addParam(StringTable.get(3173), isRecurring)
        req.addParam(StringTable.get(3174), expiry)
        // items was checked for a table string above; its serialized text now has two table
        // substrings removed before going out as one parameter.
        var paramJson = items.toString()
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3175))
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3176))
        req.addParam(StringTable.get(3177), paramJson)
        req.addParam(StringTable.get(3178), note)
        // Throws if api.value is null or not an ApiRepository.
        return when (val result = (api.value as ApiRepository).getUserProfile(req)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}

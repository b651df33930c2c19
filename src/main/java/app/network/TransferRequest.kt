/*
 * Validates a transfer's amount, accounts, currency, transaction type, description, items and note
 * in a fixed order, stopping at the first failure with a StringTable message in Result.Failed.
 * When all pass, it builds an ApiRequest, lets RequestLogger.setRequestInfo take amount and
 * sourceAccount along with req, adds the rest with addParam and sends the request through the
 * ApiRepository in api. No card or expiry fields are involved.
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

class TransferRequest(val api: ValueHolder) {

    suspend fun submit(amount: Int, sourceAccount: String, destinationAccount: String, currency: String, transactionType: String, description: String, reference: String, isRecurring: Boolean, items: JSONArray, note: String): Result<GenericUserData> {
        // amount = 0 and amount < 0 give different messages; for example, -1 passes the first test
        // and fails the second.
        if (amount == 0) {
            return Result.Failed(StringTable.get(3236))
        }
        if (amount < 0) {
            return Result.Failed(StringTable.get(3237))
        }
        if (StringUtils.isBlank(sourceAccount)) {
            return Result.Failed(StringTable.get(3238))
        }
        if (StringUtils.isBlank(destinationAccount)) {
            return Result.Failed(StringTable.get(3239))
        }
        if (StringUtils.isBlank(currency)) {
            return Result.Failed(StringTable.get(3240))
        }
        if (StringUtils.isBlank(transactionType)) {
            return Result.Failed(StringTable.get(3241))
        }
        // transactionType must be non-blank, and StringUtils.containsLetter must report false for
        // it.
        if (StringUtils.containsLetter(transactionType)) {
            return Result.Failed(StringTable.get(3242))
        }
        if (StringUtils.isBlank(description)) {
            return Result.Failed(StringTable.get(3243))
        }
        if (items.containsString(StringTable.get(3244))) {
            return Result.Failed(StringTable.get(3245))
        }
        if (StringUtils.isBlank(note)) {
            return Result.Failed(StringTable.get(3246))
        }
        val req = ApiRequest()
        RequestLogger.setRequestInfo(amount, req, StringTable.get(3247), StringTable.get(3248), sourceAccount)
        req.addParam(StringTable.get(3249), destinationAccount)
        req.addParam(StringTable.get(3250), currency)
        req.addParam(StringTable.get(3251), transactionType)
        req.addParam(StringTable.get(3252), description)
        // reference is sent with no check, blank or not.
        req.addParam(StringTable.get(3253), reference)
        req.addParam(StringTable.get(3254), isRecurring)
        // Serialize items, drop two table substrings from the text and add the result as one
        // parameter.
        var paramJson = items.toString()
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3255))
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3256))
        req.addParam(StringTable.get(3257), paramJson)
        req.addParam(StringTable.get(3258), note)
        // The cast throws if api.value is null or not an ApiRepository; getUserInfo's Result is
        // passed to the helper for its kind.
        return when (val result = (api.value as ApiRepository).getUserInfo(req)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}

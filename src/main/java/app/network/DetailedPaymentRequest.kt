/*
 * Validates the payment, card, payer and item arguments, then builds an ApiRequest with every
 * field plus merchant and location details from an optional TransactionDetailData, and sends it
 * through the ApiRepository in api. Checks run in a fixed order and return a Result.Failed with a
 * StringTable message at the first failure, so no request is built unless all pass. Amount and
 * sourceAccount are handed to RequestLogger.setRequestInfo together with req rather than added by
 * addParam here. The repository Result goes through getSuccessResult or getFailedResult.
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
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult
import org.json.JSONArray

class DetailedPaymentRequest(val api: ValueHolder) {

    suspend fun submit(amount: Int, sourceAccount: String, destinationAccount: String, currency: String, transactionType: String, description: String, reference: String, cardNumber: String, isRecurring: Boolean, expiry: String, payerName: String, payerEmail: String, payerPhone: String, invoiceNumber: String, purpose: String, categoryCode: String, details: TransactionDetailData?, items: JSONArray, note: String): Result<GenericUserData> {
        // Amount must be positive: 0 and negatives fail with different messages, so -10 passes the
        // first test and fails the second.
        if (amount == 0) {
            return Result.Failed(StringTable.get(3055))
        }
        if (amount < 0) {
            return Result.Failed(StringTable.get(3056))
        }
        if (StringUtils.isBlank(sourceAccount)) {
            return Result.Failed(StringTable.get(3057))
        }
        if (StringUtils.isBlank(destinationAccount)) {
            return Result.Failed(StringTable.get(3058))
        }
        if (StringUtils.isBlank(transactionType)) {
            return Result.Failed(StringTable.get(3059))
        }
        if (StringUtils.containsLetter(transactionType)) {
            return Result.Failed(StringTable.get(3060))
        }
        if (StringUtils.isBlank(description)) {
            return Result.Failed(StringTable.get(3061))
        }
        if (StringUtils.isBlank(cardNumber)) {
            return Result.Failed(StringTable.get(3062))
        }
        if (StringUtils.containsDigit(cardNumber)) {
            return Result.Failed(StringTable.get(3063))
        }
        if (StringUtils.isBlank(expiry)) {
            return Result.Failed(StringTable.get(3064))
        }
        // Like transactionType, expiry is rejected whenever StringUtils.containsLetter reports
        // true for it.
        if (StringUtils.containsLetter(expiry)) {
            return Result.Failed(StringTable.get(3065))
        }
        if (StringUtils.isBlank(payerName)) {
            return Result.Failed(StringTable.get(3066))
        }
        if (StringUtils.isBlank(payerEmail)) {
            return Result.Failed(StringTable.get(3067))
        }
        // Currency is checked after the payer fields here, so with both description and currency
        // blank, the description message is returned.
        if (StringUtils.isBlank(currency)) {
            return Result.Failed(StringTable.get(3068))
        }
        if (items.containsString(StringTable.get(3069))) {
            return Result.Failed(StringTable.get(3070))
        }
        // reference, invoiceNumber, payerPhone, purpose and categoryCode get no check and are sent
        // as given, blank or not.
        if (StringUtils.isBlank(note)) {
            return Result.Failed(StringTable.get(3071))
        }
        val req = ApiRequest()
        // This call receives req along with amount, sourceAccount and two table keys; no other
        // line here adds amount or sourceAccount.
        RequestLogger.setRequestInfo(amount, req, StringTable.get(3072), StringTable.get(3073), sourceAccount)
        req.addParam(StringTable.get(3074), destinationAccount)
        req.addParam(StringTable.get(3075), currency)
        req.addParam(StringTable.get(3076), transactionType)
        req.addParam(StringTable.get(3077), description)
        req.addParam(StringTable.get(3078), reference)
        req.addParam(StringTable.get(3079), cardNumber)
        req.addParam(StringTable.get(3080), isRecurring)
        req.addParam(StringTable.get(3081), expiry)
        // Used for every detail field that is missing
        val fallback = StringTable.get(3082)
        // Each detail field uses the fallback when details is null or that field is null, so a
        // null details still yields all seven detail parameters.
        val tempMerchantId = details?.merchantId ?: fallback
        req.addParam(StringTable.get(3083), tempMerchantId)
        val tempMerchantName = details?.merchantName ?: fallback
        req.addParam(StringTable.get(3084), tempMerchantName)
        val tempMerchantCity = details?.merchantCity ?: fallback
        req.addParam(StringTable.get(3085), tempMerchantCity)
        req.addParam(StringTable.get(3086), invoiceNumber)
        val tempPaymentSystemId = details?.paymentSystemId ?: fallback
        val sharedKey = StringTable.get(3087)
        req.addParam(sharedKey, tempPaymentSystemId)
        req.addParam(StringTable.get(3088), payerName)
        req.addParam(sharedKey, payerEmail)
        req.addParam(StringTable.get(3089), payerPhone)
        req.addParam(StringTable.get(3090), categoryCode)
        val tempMerchantCategoryCode = details?.merchantCategoryCode ?: fallback
        req.addParam(StringTable.get(3091), tempMerchantCategoryCode)
        val tempPostalCode = details?.postalCode ?: fallback
        req.addParam(StringTable.get(3092), tempPostalCode)
        val tempReferenceLabel = details?.referenceLabel ?: fallback
        req.addParam(StringTable.get(3093), tempReferenceLabel)
        req.addParam(StringTable.get(3094), purpose)
        // items is checked for a StringTable string before it is serialized; the serialized text
        // then has two table substrings removed before being added as one parameter.
        var paramJson = items.toString()
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3095))
        paramJson = StringUtils.removeSubstring(paramJson, StringTable.get(3096))
        req.addParam(StringTable.get(3097), paramJson)
        req.addParam(StringTable.get(3098), note)
        // Throws if api.value is null or not an ApiRepository; otherwise the getUserSettings
        // Result is mapped according to its kind.
        return when (val result = (api.value as ApiRepository).getUserSettings(req)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

}

/*
 * Validates the inputs of a payment submission, builds an ApiRequest from them and returns the
 * reference number from the service response. The checks run from top to bottom, and the first one
 * that matches returns a Result.Failed with its own message, so the request is built only when all
 * of them pass. Which extra fields are added depends on accountType. otherDetail is sent as its
 * JSON text after two looked-up substrings are removed.
 */
package app.mfa4

import app.helpers.JsonArrayUtils
import app.logging.RequestLogger as RequestFields
import request.ApiRequest
import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import org.json.JSONArray
import wrapper.Wrapper

class PaymentSubmitUseCase(private val service: Wrapper) {
    suspend fun submit(
        fromId: Int,
        fromName: String,
        payeeName: String,
        amount: String,
        reference: String,
        paymentRemarks: String,
        referenceNo: String,
        phoneNumber: String,
        saveFavorite: Boolean,
        dueDate: String,
        accountType: Int,
        bankName: String,
        bankAccount: String,
        bankAccountName: String,
        otherDetail: JSONArray,
        formPayload: String,
    ): Result<String> {
        // Order matters: a blank reference reports the blank message, not the letter message,
        // because the blank check comes first.
        when {
            fromId == 0 -> return Result.Failed(StringLookup.StringTable.lookup(26706))
            fromId < 0 -> return Result.Failed(StringLookup.StringTable.lookup(26707))
            StringUtils.isNullOrBlank(fromName) -> return Result.Failed(StringLookup.StringTable.lookup(26708))
            StringUtils.isNullOrBlank(payeeName) -> return Result.Failed(StringLookup.StringTable.lookup(26709))
            StringUtils.isNullOrBlank(reference) -> return Result.Failed(StringLookup.StringTable.lookup(26710))
            // reference, phoneNumber and dueDate must be non-blank and pass containsLetter. amount
            // is checked only for blankness.
            StringUtils.containsLetter(reference) -> return Result.Failed(StringLookup.StringTable.lookup(26711))
            StringUtils.isNullOrBlank(paymentRemarks) -> return Result.Failed(StringLookup.StringTable.lookup(26712))
            StringUtils.isNullOrBlank(phoneNumber) -> return Result.Failed(StringLookup.StringTable.lookup(26713))
            StringUtils.containsLetter(phoneNumber) -> return Result.Failed(StringLookup.StringTable.lookup(26714))
            StringUtils.isNullOrBlank(dueDate) -> return Result.Failed(StringLookup.StringTable.lookup(26715))
            StringUtils.containsLetter(dueDate) -> return Result.Failed(StringLookup.StringTable.lookup(26716))
            StringUtils.isNullOrBlank(amount) -> return Result.Failed(StringLookup.StringTable.lookup(26717))
            JsonArrayUtils.isBlank(otherDetail, StringLookup.StringTable.lookup(26718)) -> return Result.Failed(StringLookup.StringTable.lookup(26719))
            StringUtils.isNullOrBlank(formPayload) -> return Result.Failed(StringLookup.StringTable.lookup(26720))
        }

        // referenceNo, bankName, bankAccount and bankAccountName are not validated, so blank
        // values are sent as they are.
        val request = ApiRequest()
        RequestFields.putIntAndString(fromId, request, StringLookup.StringTable.lookup(26721), StringLookup.StringTable.lookup(26722), fromName)
        request.putString(StringLookup.StringTable.lookup(26723), payeeName)
        request.putString(StringLookup.StringTable.lookup(26724), amount)
        request.putString(StringLookup.StringTable.lookup(26725), reference)
        request.putString(StringLookup.StringTable.lookup(26726), referenceNo)
        request.putString(StringLookup.StringTable.lookup(26727), phoneNumber)
        request.putBoolean(StringLookup.StringTable.lookup(26728), saveFavorite)
        request.putString(StringLookup.StringTable.lookup(26729), dueDate)
        request.putNumber(accountType, StringLookup.StringTable.lookup(26730))
        // The array is turned into text with toString and then passed through removeSubstring
        // twice, each time with a looked-up argument. The result is sent as a single string field.
        val cleanedJson = otherDetail.toString()
            .let { StringUtils.removeSubstring(it, StringLookup.StringTable.lookup(26731)) }
            .let { StringUtils.removeSubstring(it, StringLookup.StringTable.lookup(26732)) }
        request.putString(StringLookup.StringTable.lookup(26733), cleanedJson)
        request.putString(StringLookup.StringTable.lookup(26734), formPayload)

        // When accountType is 1, the three bank fields are sent and paymentRemarks is not. Any
        // other value sends only paymentRemarks. paymentRemarks is still required to be non-blank
        // in both cases.
        if (accountType == 1) {
            request.putString(StringLookup.StringTable.lookup(26735), bankName)
            request.putString(StringLookup.StringTable.lookup(26736), bankAccount)
            request.putString(StringLookup.StringTable.lookup(26737), bankAccountName)
        } else {
            request.putString(StringLookup.StringTable.lookup(26738), paymentRemarks)
        }

        // Only the refNo of a successful response is returned; failures pass through.
        return when (val result = service.delegate.fetchMfaDataW(request)) {
            is Result.Success -> Result.Success(result.data.refNo)
            is Result.Failed -> result.getFailedResult()
        }
    }
}

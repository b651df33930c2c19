/*
 * Builds a transfer request body from transaction detail fields and caller inputs, sends it
 * through the wrapper's delegate, and reduces the reply to a reference number. The single suspend
 * method fills a fresh ApiRequest with pairs whose keys all come from lookup, and it adds the JSON
 * array as cleaned-up text. A failed result is passed on through getFailedResult, and a successful
 * one becomes the refNo of its MFA payload. No state is kept between calls beyond the injected
 * Wrapper.
 */
package app.mfa4

import com.garvanix.android.models.MFA
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.getFailedResult
import org.json.JSONArray
import request.ApiRequest
import strings.StringLookup.lookup
import app.util.StringUtils
import wrapper.Wrapper

class ExternalTransferSubmitter(private val api: Wrapper) {
    suspend fun submit(
        inputAmount: String?,
        inputRefNo: String?,
        inputRemarks: String?,
        inputUserRemarks: String?,
        inputMobile: String?,
        inputBeneficiaryName: String?,
        inputTerminalId: String?,
        inputEmail: String?,
        detailData: TransactionDetailData?,
        array: JSONArray,
        inputReceiverName: String?,
    ): Result<String> {
        // A new body is built on every call, so no values carry over from an earlier submission.
        val body = ApiRequest()

        // Basic metadata
        body.put(lookup(26644), detailData?.bankCode)
        // When detailData is null, every detailData?. value below evaluates to null with no
        // substitute, unlike PaymentFormSubmitter, which falls back to a shared value.
        body.put(lookup(26645), detailData?.accountName)
        body.put(lookup(26646), detailData?.accountNumber)

        // Caller inputs are stored exactly as passed; nothing here trims, validates or rejects
        // them, so null inputs reach put as null.
        body.put(lookup(26647), inputAmount)
        body.put(lookup(26648), inputRefNo)
        body.put(lookup(26649), inputRemarks)
        body.put(lookup(26650), inputUserRemarks)
        body.put(lookup(26651), inputMobile)

        // toString gives the array's compact JSON text, which the two removals below then edit as
        // a plain string.
        val arrayStr = array.toString()
        // The inner removeSubstring runs first with lookup(26653), and the outer one then removes
        // lookup(26654) from that result.
        val formattedArray = StringUtils.removeSubstring(
            StringUtils.removeSubstring(arrayStr, lookup(26653)),
            lookup(26654),
        )
        // The array is stored as one string value rather than as a nested JSON array.
        body.put(lookup(26655), formattedArray)

        body.put(lookup(26656), inputReceiverName)
        body.put(lookup(26657), detailData?.formatIndicator)
        body.put(lookup(26658), detailData?.initiation)
        body.put(lookup(26659), detailData?.merchantCategoryCode)
        body.put(lookup(26660), detailData?.currencyCode)
        body.put(lookup(26661), detailData?.merchantName)
        body.put(lookup(26662), detailData?.merchantCity)
        body.put(lookup(26663), detailData?.postalCode)
        body.put(lookup(26664), detailData?.redundancyCheck)
        body.put(lookup(26665), detailData?.paymentSystemId)
        body.put(lookup(26666), detailData?.merchantId)
        body.put(lookup(26667), detailData?.acquirerId)
        body.put(lookup(26668), detailData?.merchantCreditAccount)
        body.put(lookup(26669), detailData?.proxyNotifyFlag)
        body.put(lookup(26670), detailData?.globallyUniqueIdentifier)
        body.put(lookup(26671), detailData?.billNumber)
        body.put(lookup(26672), inputBeneficiaryName)
        body.put(lookup(26673), detailData?.storeLabel)
        body.put(lookup(26674), inputTerminalId)
        body.put(lookup(26675), detailData?.referenceLabel)
        body.put(lookup(26676), inputEmail)
        body.put(lookup(26677), detailData?.terminalLabel)
        body.put(lookup(26678), detailData?.purposeTransaction)
        body.put(lookup(26679), detailData?.additionalCustomerDataRequest)
        body.put(lookup(26680), detailData?.languagePreferences)
        body.put(lookup(26681), detailData?.merchantNameAlternateLanguage)
        body.put(lookup(26682), detailData?.merchantCityAlternateLanguage)
        body.put(lookup(26683), detailData?.paymentSystemUniqueId)
        body.put(lookup(26684), detailData?.acquirerRequiredInformation)

        // A success payload must be an MFA, because the cast throws ClassCastException for any
        // other type; only its refNo is returned.
        return when (val result = api.delegate.fetchMfaDataU(body)) {
            is Result.Failed -> result.getFailedResult()
            is Result.Success -> Result.Success((result.data as MFA).refNo)
        }
    }
}

/*
 * Checks a long set of transaction inputs, fills an ApiRequest with them and with optional
 * merchant details, and sends it through api.delegate.fetchMfaDataI, returning only refNo on
 * success. The when stops at the first rule that fails and returns its StringTable message, so no
 * request is made. paymentSystemCode, paymentType, beneficiaryId, beneficiaryCrDrCode,
 * billerBatchNumber and isReverseCharge are not checked and go in as passed.
 */
package app.mfa4

import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.models.getFailedResult
import app.helpers.JsonArrayUtils
import app.logging.RequestLogger.putIntAndString as putReference
import request.ApiRequest
import org.json.JSONArray
import strings.StringTable
import wrapper.Wrapper

class TransactionMfaRepository(private val api: Wrapper) {

    /**
     * transactionDetailData may be null; in that case every field read from it falls back to one
     * looked-up string, so each of those params still gets a value.
     */
    suspend fun requestTransactionRef(
            authIdNum: Int,
            authIdNumDescription: String,
            authIdForUser: String,
            paymentNoteId: String,
            billerTrxLimitCheckTmpl: String,
            selectedCharges: String,
            paymentSystemCode: String,
            billerCategoryCode: String,
            isReverseCharge: Boolean,
            localChargeBearer: String,
            smartAppCurrencyCod: String,
            paymentSystemId: String,
            beneficiaryId: String,
            paymentType: String,
            beneficiaryCrDrCode: String,
            billerBatchNumber: String,
            transactionDetailData: TransactionDetailData?,
            billerBatchData: JSONArray,
            method: String,
    ) = when {

        authIdNum == 0 -> Result.Failed(StringTable.lookup(28097))

        // Only negative values reach this branch, since zero is caught above; for example,
        // authIdNum = -7 returns lookup(28098).
        authIdNum < 0 -> Result.Failed(StringTable.lookup(28098))

        StringUtils.isNullOrBlank(authIdNumDescription) -> Result.Failed(StringTable.lookup(28099))

        StringUtils.isNullOrBlank(authIdForUser) -> Result.Failed(StringTable.lookup(28100))

        StringUtils.isNullOrBlank(billerTrxLimitCheckTmpl) -> Result.Failed(StringTable.lookup(28101))

        StringUtils.containsLetter(billerTrxLimitCheckTmpl) -> Result.Failed(StringTable.lookup(28102))

        StringUtils.isNullOrBlank(selectedCharges) -> Result.Failed(StringTable.lookup(28103))

        StringUtils.isNullOrBlank(billerCategoryCode) -> Result.Failed(StringTable.lookup(28104))

        // This check runs only on a non-blank billerCategoryCode, so an empty code gets the blank
        // message, not the digit one.
        StringUtils.containsDigit(billerCategoryCode) -> Result.Failed(StringTable.lookup(28105))

        StringUtils.isNullOrBlank(localChargeBearer) -> Result.Failed(StringTable.lookup(28106))

        StringUtils.containsLetter(localChargeBearer) -> Result.Failed(StringTable.lookup(28107))

        StringUtils.isNullOrBlank(smartAppCurrencyCod) -> Result.Failed(StringTable.lookup(28108))

        StringUtils.isNullOrBlank(paymentSystemId) -> Result.Failed(StringTable.lookup(28109))

        // A blank paymentNoteId is rejected only after all earlier rules pass, so a blank
        // smartAppCurrencyCod is reported first.
        StringUtils.isNullOrBlank(paymentNoteId) -> Result.Failed(StringTable.lookup(28110))

        // A batch array for which JsonArrayUtils.containsKey reports the lookup(28111) key is
        // rejected; any other array moves on to the method check.
        JsonArrayUtils.containsKey(billerBatchData, StringTable.lookup(28111)) -> Result.Failed(StringTable.lookup(28112))

        StringUtils.isNullOrBlank(method) -> Result.Failed(StringTable.lookup(28113))

        else -> {
            // create request params
            val params = ApiRequest()
            // authIdNum, two looked-up strings and the description go to
            // RequestLogger.putIntAndString, which is imported as putReference.
            putReference(authIdNum, params, StringTable.lookup(28114), StringTable.lookup(28115), authIdNumDescription)
            params.put(StringTable.lookup(28116), authIdForUser)
            params.put(StringTable.lookup(28117), paymentNoteId)
            params.put(StringTable.lookup(28118), billerTrxLimitCheckTmpl)
            params.put(StringTable.lookup(28119), selectedCharges)
            params.put(StringTable.lookup(28120), paymentSystemCode)
            params.put(StringTable.lookup(28121), billerCategoryCode)
            params.putBoolean(StringTable.lookup(28122), isReverseCharge)
            params.put(StringTable.lookup(28123), localChargeBearer)
            // used for every missing transaction detail
            val fallback = StringTable.lookup(28124)
            // For example, with merchantId = "M1" and merchantName null, this key gets "M1" and
            // the next key gets the fallback.
            params.put(StringTable.lookup(28125), transactionDetailData?.merchantId ?: fallback)
            params.put(StringTable.lookup(28126), transactionDetailData?.merchantName ?: fallback)
            params.put(StringTable.lookup(28127), transactionDetailData?.merchantCity ?: fallback)
            // paymentType is the only caller-supplied value among these merchant fields, and it is
            // sent unchecked.
            params.put(StringTable.lookup(28128), paymentType)
            params.put(StringTable.lookup(28129), transactionDetailData?.contactDetails ?: fallback)
            // this key is written twice; the second value replaces the first
            val sharedKey = StringTable.lookup(28130)
            params.put(sharedKey, transactionDetailData?.paymentSystemId ?: fallback)
            params.put(StringTable.lookup(28131), smartAppCurrencyCod)
            // Writes the checked, non-blank paymentSystemId argument under sharedKey, after the
            // value taken from the transaction detail.
            params.put(sharedKey, paymentSystemId)
            params.put(StringTable.lookup(28132), beneficiaryId)
            params.put(StringTable.lookup(28133), billerBatchNumber)
            params.put(StringTable.lookup(28134), transactionDetailData?.merchantCategoryCode ?: fallback)
            params.put(StringTable.lookup(28135), transactionDetailData?.postalCode ?: fallback)
            params.put(StringTable.lookup(28136), transactionDetailData?.referenceLabel ?: fallback)
            params.put(StringTable.lookup(28137), beneficiaryCrDrCode)
            // Turns billerBatchData into JSON text and removes lookup(28138) and then
            // lookup(28139) from it; the inner call runs first.
            val batchData = StringUtils.removeSubstring(
                    StringUtils.removeSubstring(billerBatchData.toString(), StringTable.lookup(28138)),
                    StringTable.lookup(28139)
            )
            params.put(StringTable.lookup(28140), batchData)
            params.put(StringTable.lookup(28141), method)

            // make request
            when (val result = api.delegate.fetchMfaDataI(params)) {
                is Result.Success -> {
                    val response = result.data
                    // The other response fields are dropped, while a failure keeps its text
                    // through getFailedResult.
                    Result.Success(response.refNo)
                }
                is Result.Failed -> result.getFailedResult()
            }
        }
    }

}

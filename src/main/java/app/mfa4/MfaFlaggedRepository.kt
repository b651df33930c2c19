/*
 * Checks the inputs for a flagged-bill MFA step, builds an ApiRequest from them and sends it
 * through api.delegate.fetchMfaDataF, returning only the reference number on success. The checks
 * run in a fixed order inside one when, so the first rule that fails decides which StringTable
 * message the caller gets, and no request is sent. When every check passes, each argument goes
 * into the request and the wrapper's Result is mapped: Success is narrowed to refNo and Failed is
 * re-wrapped with getFailedResult.
 */
package app.mfa4

import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import app.helpers.JsonArrayUtils
import app.logging.RequestLogger.putIntAndString as putReference
import request.ApiRequest
import org.json.JSONArray
import strings.StringTable
import wrapper.Wrapper

class MfaFlaggedRepository(val api: Wrapper) {

    /**
     * Kotlin infers the returned Result type from the branches. paymentNoteId and isFlagged are
     * never checked and go into the request as passed.
     */
    suspend fun requestFlaggedRef(
            authIdNum: Int,
            authIdNumDescription: String,
            authIdForUser: String,
            billFlaggedForApproval: String,
            listFieldsData: String,
            settingsJson: String,
            paymentNoteId: String,
            paymentSystemCode: String,
            isFlagged: Boolean,
            flagReason: String,
            billerBatchData: JSONArray,
            method: String,
    ) = when {

        authIdNum == 0 -> Result.Failed(StringTable.lookup(28025))

        // This check is reached only for nonzero values, so zero and negative numbers get
        // different messages. For example, authIdNum = -3 passes the zero test, fails here and
        // yields lookup(28026).
        authIdNum < 0 -> Result.Failed(StringTable.lookup(28026))

        StringUtils.isNullOrBlank(authIdNumDescription) -> Result.Failed(StringTable.lookup(28027))

        StringUtils.isNullOrBlank(authIdForUser) -> Result.Failed(StringTable.lookup(28028))

        StringUtils.isNullOrBlank(listFieldsData) -> Result.Failed(StringTable.lookup(28029))

        StringUtils.containsLetter(listFieldsData) -> Result.Failed(StringTable.lookup(28030))

        StringUtils.isNullOrBlank(settingsJson) -> Result.Failed(StringTable.lookup(28031))

        StringUtils.isNullOrBlank(paymentSystemCode) -> Result.Failed(StringTable.lookup(28032))

        StringUtils.containsDigit(paymentSystemCode) -> Result.Failed(StringTable.lookup(28033))

        StringUtils.isNullOrBlank(flagReason) -> Result.Failed(StringTable.lookup(28034))

        StringUtils.containsLetter(flagReason) -> Result.Failed(StringTable.lookup(28035))

        // This check comes near the end, so when listFieldsData and billFlaggedForApproval are
        // both blank, the listFieldsData message is returned.
        StringUtils.isNullOrBlank(billFlaggedForApproval) -> Result.Failed(StringTable.lookup(28036))

        JsonArrayUtils.containsKey(billerBatchData, StringTable.lookup(28037)) -> Result.Failed(StringTable.lookup(28038))

        StringUtils.isNullOrBlank(method) -> Result.Failed(StringTable.lookup(28039))

        else -> {
            // create request params
            val params = ApiRequest()
            putReference(authIdNum, params, StringTable.lookup(28040), StringTable.lookup(28041), authIdNumDescription)
            params.put(StringTable.lookup(28042), authIdForUser)
            params.put(StringTable.lookup(28043), billFlaggedForApproval)
            params.put(StringTable.lookup(28044), listFieldsData)
            params.put(StringTable.lookup(28045), settingsJson)
            params.put(StringTable.lookup(28046), paymentNoteId)
            params.put(StringTable.lookup(28047), paymentSystemCode)
            params.putBoolean(StringTable.lookup(28048), isFlagged)
            params.put(StringTable.lookup(28049), flagReason)
            // Turns billerBatchData into its JSON text, removes the lookup(28050) substring, then
            // removes lookup(28051) from that result; the inner call runs first.
            val batchData = StringUtils.removeSubstring(
                    StringUtils.removeSubstring(billerBatchData.toString(), StringTable.lookup(28050)),
                    StringTable.lookup(28051)
            )
            params.put(StringTable.lookup(28052), batchData)
            params.put(StringTable.lookup(28053), method)

            // make request
            when (val result = api.delegate.fetchMfaDataF(params)) {
                is Result.Success -> {
                    val response = result.data
                    // All other response fields are dropped.
                    Result.Success(response.refNo)
                }
                is Result.Failed -> result.getFailedResult()
            }
        }
    }

}

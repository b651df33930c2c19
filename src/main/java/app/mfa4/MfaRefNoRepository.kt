/*
 * Checks the inputs for a reference-number request, builds an ApiRequest and sends it through
 * api.delegate.fetchMfaDataH, keeping only refNo from a successful response. The when tests its
 * rules from top to bottom and returns the StringTable message of the first one that fails, so
 * invalid input never produces a request. paymentNoteId is never checked and is sent as passed.
 */
package app.mfa4

import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import app.util.StringUtils
import app.helpers.JsonArrayUtils
import app.logging.RequestLogger.putIntAndString as putReference
import request.ApiRequest
import org.json.JSONArray
import strings.StringTable
import wrapper.Wrapper

class MfaRefNoRepository(private val api: Wrapper) {

    suspend fun requestRefNo(
            authIdNum: Int,
            authIdNumDescription: String,
            authIdForUser: String,
            billerCategoryCode: String,
            billerTrxLimitCheckTmpl: String,
            trxLimitCheckTmpl: String,
            paymentNoteId: String,
            currency: String,
            beneficiaryData: JSONArray,
            method: String,
    ) = when {

        authIdNum == 0 -> Result.Failed(StringTable.lookup(27975))

        // Zero is caught one line earlier, so only negative values reach this branch; for example,
        // authIdNum = -1 yields lookup(27976).
        authIdNum < 0 -> Result.Failed(StringTable.lookup(27976))

        StringUtils.isNullOrBlank(authIdNumDescription) -> Result.Failed(StringTable.lookup(27977))

        StringUtils.isNullOrBlank(authIdForUser) -> Result.Failed(StringTable.lookup(27978))

        StringUtils.isNullOrBlank(billerTrxLimitCheckTmpl) -> Result.Failed(StringTable.lookup(27979))

        StringUtils.containsLetter(billerTrxLimitCheckTmpl) -> Result.Failed(StringTable.lookup(27980))

        StringUtils.isNullOrBlank(trxLimitCheckTmpl) -> Result.Failed(StringTable.lookup(27981))

        StringUtils.isNullOrBlank(currency) -> Result.Failed(StringTable.lookup(27982))

        StringUtils.containsLetter(currency) -> Result.Failed(StringTable.lookup(27983))

        // billerCategoryCode is tested only after currency, so a call with both a blank currency
        // and a blank billerCategoryCode reports the currency message.
        StringUtils.isNullOrBlank(billerCategoryCode) -> Result.Failed(StringTable.lookup(27984))

        // The call is rejected when JsonArrayUtils.containsKey reports the lookup(27985) key in
        // beneficiaryData; any other array moves on to the method check.
        JsonArrayUtils.containsKey(beneficiaryData, StringTable.lookup(27985)) -> Result.Failed(StringTable.lookup(27986))

        StringUtils.isNullOrBlank(method) -> Result.Failed(StringTable.lookup(27987))

        else -> {
            // create request params
            val params = ApiRequest()
            putReference(authIdNum, params, StringTable.lookup(27988), StringTable.lookup(27989), authIdNumDescription)
            params.put(StringTable.lookup(27990), authIdForUser)
            params.put(StringTable.lookup(27991), billerCategoryCode)
            params.put(StringTable.lookup(27992), billerTrxLimitCheckTmpl)
            params.put(StringTable.lookup(27993), trxLimitCheckTmpl)
            params.put(StringTable.lookup(27994), paymentNoteId)
            params.put(StringTable.lookup(27995), currency)
            // Two looked-up substrings are removed from the array's JSON text, lookup(27996) first
            // and then lookup(27997), before it is stored as a single string parameter.
            val beneficiaryDataString = StringUtils.removeSubstring(
                    StringUtils.removeSubstring(beneficiaryData.toString(), StringTable.lookup(27996)),
                    StringTable.lookup(27997)
            )
            params.put(StringTable.lookup(27998), beneficiaryDataString)
            params.put(StringTable.lookup(27999), method)

            // make request
            when (val result = api.delegate.fetchMfaDataH(params)) {
                is Result.Success -> {
                    val response = result.data
                    Result.Success(response.refNo)
                }
                is Result.Failed -> result.getFailedResult()
            }
        }
    }

}

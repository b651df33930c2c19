/*
 * Requests a reference number for an MFA transaction. A fixed sequence of checks rejects bad input
 * with a looked-up message. Then an ApiRequest is built from the fields and sent through
 * fetchMfaDataJ, and only refNo of a successful response is returned. The mode decides whether v1
 * to v3 or the transaction code are sent.
 */
package app.mfa4

import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import app.helpers.JsonArrayUtils
import app.logging.RequestLogger as RequestHelpers
import org.json.JSONArray
import request.ApiRequest
import strings.StringLookup
import wrapper.Wrapper

class MfaRefNoRequester2(private val service: Wrapper) {

    suspend fun requestRefNo(id: Int, acctNo: String, billerId: String, mobileNo: String, value: String, txnCode: String, type: String, isSingleCharge: Boolean, mode: Int, v1: String, v2: String, v3: String, items: JSONArray, remarks: String): Result<String> {
        val v = StringLookup

        when {
            // Zero and negative ids get distinct messages, and the first failing check wins; for
            // example, id = 5 with a blank acctNo fails on acctNo.
            id == 0 -> return Result.Failed(v.get(26931))
            id < 0 -> return Result.Failed(v.get(26932))
            StringUtils.isNullOrBlank(acctNo) -> return Result.Failed(v.get(26933))
            StringUtils.isNullOrBlank(billerId) -> return Result.Failed(v.get(26934))
            StringUtils.isNullOrBlank(value) -> return Result.Failed(v.get(26935))
            // value must be non-blank and contain no letters per StringUtils.containsLetter.
            // txnCode is required even in mode 1, where it is not sent.
            StringUtils.containsLetter(value) -> return Result.Failed(v.get(26936))
            StringUtils.isNullOrBlank(txnCode) -> return Result.Failed(v.get(26937))
            StringUtils.isNullOrBlank(mobileNo) -> return Result.Failed(v.get(26938))
            JsonArrayUtils.containsString(items, v.get(26939)) -> return Result.Failed(v.get(26940))
            StringUtils.isNullOrBlank(remarks) -> return Result.Failed(v.get(26941))
            else -> {
                val request = ApiRequest().apply {
                    RequestHelpers.putIdAndValue(id, this, v.get(26942), v.get(26943), acctNo)
                    putString(v.get(26944), billerId)
                    putString(v.get(26945), mobileNo)
                    putString(v.get(26946), value)
                    putString(v.get(26947), type)
                    putBoolean(v.get(26948), isSingleCharge)
                    // putNumber takes the value before the key, the reverse of putString.
                    putNumber(mode, v.get(26949))
                    // items is serialized to JSON text, and two looked-up substrings are removed
                    // in turn before it is stored as a string field.
                    val json1 = items.toString()
                    val json2 = StringUtils.removeSubstring(json1, v.get(26950))
                    val json3 = StringUtils.removeSubstring(json2, v.get(26951))
                    putString(v.get(26952), json3)
                    putString(v.get(26953), remarks)
                    // Mode 1 sends v1, v2 and v3. Any other mode, including 0 or a negative, sends
                    // txnCode instead, while mobileNo is sent either way.
                    when(mode) {
                        1 -> {
                            putString(v.get(26954), v1)
                            putString(v.get(26955), v2)
                            putString(v.get(26956), v3)
                        }
                        else -> putString(v.get(26957), txnCode)
                    }
                }
                return when(val result = service.delegate.fetchMfaDataJ(request)) {
                    is Result.Success -> Result.Success(result.data.refNo)
                    is Result.Failed -> getFailedResult(result)
                }
            }
        }
    }
}

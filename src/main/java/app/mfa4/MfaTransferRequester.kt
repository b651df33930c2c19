/*
 * Requests a reference number for a transfer that carries two amounts. Checks run in a fixed order
 * and reject zero or negative amounts, a blank or letter-bearing billerId, a blank mobile, account
 * or remarks, and a name map containing a looked-up string. Then an ApiRequest is built and sent
 * through fetchMfaDataT, returning only refNo on success.
 */
package app.mfa4

import app.util.StringUtils
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import app.helpers.JsonArrayUtils
import org.json.JSONArray
import request.ApiRequest
import strings.StringLookup
import wrapper.Wrapper

class MfaTransferRequester(private val service: Wrapper) {

    suspend fun requestRefNoWithAmounts(
        amt1: Int, amt2: Int, acctNo: String, billerId: String,
        mobile: String, billerCode: String, flag: Boolean, mode: Int,
        billerCodeA: String, billerCodeB: String, detailId: String,
        nameMap: JSONArray, remarks: String
    ): Result<String> {
        val v = StringLookup

        when {
            // Each amount has separate zero and negative messages. amt1 is checked fully before
            // amt2, so amt1 = -3 with amt2 = 0 returns the amt1 negative message.
            amt1 == 0 -> return Result.Failed(v.get(26866))
            amt1 < 0 -> return Result.Failed(v.get(26867))
            amt2 == 0 -> return Result.Failed(v.get(26868))
            amt2 < 0 -> return Result.Failed(v.get(26869))
            StringUtils.isNullOrBlank(billerId) -> return Result.Failed(v.get(26870))
            StringUtils.containsLetter(billerId) -> return Result.Failed(v.get(26871))
            StringUtils.isNullOrBlank(mobile) -> return Result.Failed(v.get(26872))
            StringUtils.isNullOrBlank(acctNo) -> return Result.Failed(v.get(26873))
            JsonArrayUtils.containsString(nameMap, v.get(26874)) -> return Result.Failed(v.get(26875))
            StringUtils.isNullOrBlank(remarks) -> return Result.Failed(v.get(26876))
            else -> {
                // billerCode is always sent. mobile is required in every mode but sent only when
                // mode is not 1.
                val request = ApiRequest().apply {
                    putNumber(amt1, v.get(26877))
                    putNumber(amt2, v.get(26878))
                    putString(v.get(26879), acctNo)
                    putString(v.get(26880), billerId)
                    putString(v.get(26881), billerCode)
                    putBoolean(v.get(26882), flag)
                    putNumber(mode, v.get(26883))
                    // nameMap goes out as its JSON text with two looked-up substrings removed one
                    // after the other.
                    val json1 = nameMap.toString()
                    val json2 = StringUtils.removeSubstring(json1, v.get(26884))
                    val json3 = StringUtils.removeSubstring(json2, v.get(26885))
                    putString(v.get(26886), json3)
                    putString(v.get(26887), remarks)
                    // Mode 1 sends billerCodeA, billerCodeB and detailId; every other mode sends
                    // mobile in their place.
                    when(mode) {
                        1 -> {
                            putString(v.get(26888), billerCodeA)
                            putString(v.get(26889), billerCodeB)
                            putString(v.get(26890), detailId)
                        }
                        else -> putString(v.get(26891), mobile)
                    }
                }
                return when(val result = service.delegate.fetchMfaDataT(request)) {
                    is Result.Success -> Result.Success(result.data.refNo)
                    is Result.Failed -> getFailedResult(result)
                }
            }
        }
    }
}

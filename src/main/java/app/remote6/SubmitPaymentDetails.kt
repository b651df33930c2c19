/*
 * Sends thirty caller values as one body to the repository's fetchPayload2 call and returns a
 * MaoBoaResponse result. It uses keys 29813 to 29842, with two integer-and-string pairs (p1 with
 * p2, p9 with p10) and single fields elsewhere. Unlike SubmitBulkPayment, the keys do not follow
 * parameter order throughout.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.logging.RequestLogger
import app.network.ResultFactory
import app.repository.ApiRepository
import app.strings.StringLookup
import com.garvanix.android.models.Result
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SubmitPaymentDetails(private val api: ApiServiceHolder) {

    suspend fun submitPaymentDetails(
        p1: Int, p2: String, p3: String, p4: String, p5: String, p6: String,
        p7: String, p8: String, p9: Int, p10: String, p11: String, p12: String,
        p13: String, p14: String, p15: String, p16: String, p17: String, p18: String,
        p19: String, p20: String, p21: String, p22: String, p23: String, p24: String,
        p25: String, p26: String, p27: String, p28: String, p29: String, p30: String
    ): Result<MaoBoaResponse> {
        val body = ResultFactory.createWithCheck(null)
        // Up to p14, each parameter sits at key 29812 plus its number, so p2 goes under 29814 and
        // p14 under 29826.
        RequestLogger.putIntAndString(p1, body, StringLookup.get(29813), StringLookup.get(29814), p2)
        body.put(StringLookup.get(29815), p3)
        body.put(StringLookup.get(29816), p4)
        body.put(StringLookup.get(29817), p5)
        body.put(StringLookup.get(29818), p6)
        body.put(StringLookup.get(29819), p7)
        body.put(StringLookup.get(29820), p8)
        RequestLogger.putIntAndString(p9, body, StringLookup.get(29821), StringLookup.get(29822), p10)
        body.put(StringLookup.get(29823), p11)
        body.put(StringLookup.get(29824), p12)
        body.put(StringLookup.get(29825), p13)
        body.put(StringLookup.get(29826), p14)
        // Here the order breaks: p18 takes key 29827, and p15 to p17 move up one to 29828 through
        // 29830. From p19 on, the offset of 29812 holds again, so p19 goes under 29831 and p30
        // under 29842.
        body.put(StringLookup.get(29827), p18)
        body.put(StringLookup.get(29828), p15)
        body.put(StringLookup.get(29829), p16)
        body.put(StringLookup.get(29830), p17)
        body.put(StringLookup.get(29831), p19)
        body.put(StringLookup.get(29832), p20)
        body.put(StringLookup.get(29833), p21)
        body.put(StringLookup.get(29834), p22)
        body.put(StringLookup.get(29835), p23)
        body.put(StringLookup.get(29836), p24)
        body.put(StringLookup.get(29837), p25)
        body.put(StringLookup.get(29838), p26)
        body.put(StringLookup.get(29839), p27)
        body.put(StringLookup.get(29840), p28)
        body.put(StringLookup.get(29841), p29)
        body.put(StringLookup.get(29842), p30)
        // The returned value comes from getSuccessResult or getFailedResult, depending on which
        // Result subtype fetchPayload2 returned.
        return when (val result = (api.repository as ApiRepository).fetchPayload2(body)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

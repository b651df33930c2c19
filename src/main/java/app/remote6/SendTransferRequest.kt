/*
 * Holds two calls that fill the same 29-argument body and send it to different repository methods.
 * Both start from an empty body and add an integer-and-string pair, six single fields, a second
 * integer-and-string pair and twenty more fields, using keys 29317 through 29346. sendTransfer
 * fixes the first pair's integer at 0 and returns an untyped result from submitRequest. sendEdit
 * fixes it at 1 and returns a MaoBoaResponse result. A key change in one method has to be made in
 * the other for the two bodies to stay alike.
 */
package app.remote6

import app.di.ApiServiceHolder
import app.logging.RequestLogger
import app.network.ResultFactory
import app.repository.ApiRepository
import app.strings.StringLookup
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult
import com.garvanix.android.models.getSuccessResult

class SendTransferRequest(private val api: ApiServiceHolder) {

    suspend fun sendTransfer(
        p1: String, p2: String, p3: String, p4: String, p5: String,
        p6: String, p7: String, p8: Int, p9: String, p10: String,
        p11: String, p12: String, p13: String, p14: String, p15: String,
        p16: String, p17: String, p18: String, p19: String, p20: String,
        p21: String, p22: String, p23: String, p24: String, p25: String,
        p26: String, p27: String, p28: String, p29: String
    ): Result<Any?> {
        val body = ResultFactory.createWithCheck(null)
        // The first pair's integer is the constant 0, so p1 is the only caller value in it. Keys
        // 29317 and 29318 belong to this pair.
        RequestLogger.putIntAndString(0, body, StringLookup.get(29317), StringLookup.get(29318), p1)
        body.put(StringLookup.get(29319), p2)
        body.put(StringLookup.get(29320), p3)
        body.put(StringLookup.get(29321), p4)
        body.put(StringLookup.get(29322), p5)
        body.put(StringLookup.get(29323), p6)
        body.put(StringLookup.get(29324), p7)
        // p8 is the only Int among the parameters and enters with p9 as the second pair under keys
        // 29325 and 29326. This is why the single-field keys skip from 29324 to 29327.
        RequestLogger.putIntAndString(p8, body, StringLookup.get(29325), StringLookup.get(29326), p9)
        body.put(StringLookup.get(29327), p10)
        body.put(StringLookup.get(29328), p11)
        body.put(StringLookup.get(29329), p12)
        body.put(StringLookup.get(29330), p13)
        body.put(StringLookup.get(29331), p14)
        body.put(StringLookup.get(29332), p15)
        body.put(StringLookup.get(29333), p16)
        body.put(StringLookup.get(29334), p17)
        body.put(StringLookup.get(29335), p18)
        body.put(StringLookup.get(29336), p19)
        body.put(StringLookup.get(29337), p20)
        body.put(StringLookup.get(29338), p21)
        body.put(StringLookup.get(29339), p22)
        body.put(StringLookup.get(29340), p23)
        body.put(StringLookup.get(29341), p24)
        body.put(StringLookup.get(29342), p25)
        body.put(StringLookup.get(29343), p26)
        body.put(StringLookup.get(29344), p27)
        body.put(StringLookup.get(29345), p28)
        body.put(StringLookup.get(29346), p29)
        // The when has no else branch, so it compiles only because Success and Failed cover every
        // Result.
        return when (val result = (api.repository as ApiRepository).submitRequest(body)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }

    /**
     * The registered applicant's edit of the same form: the same body under the same keys, with 1
     * as the first pair's integer (0 above, as the device-scoped edit and first submit differ too),
     * sent through submitAdditionalInfo (ste/mao/v2/additional-info), whose success body is a
     * MaoBoaResponse.
     */
    suspend fun sendEdit(
        p1: String, p2: String, p3: String, p4: String, p5: String,
        p6: String, p7: String, p8: Int, p9: String, p10: String,
        p11: String, p12: String, p13: String, p14: String, p15: String,
        p16: String, p17: String, p18: String, p19: String, p20: String,
        p21: String, p22: String, p23: String, p24: String, p25: String,
        p26: String, p27: String, p28: String, p29: String
    ): Result<MaoBoaResponse> {
        val body = ResultFactory.createWithCheck(null)
        RequestLogger.putIntAndString(1, body, StringLookup.get(29317), StringLookup.get(29318), p1)
        // p2..p7 and p10..p29 go under the consecutive keys that sendTransfer uses for them.
        listOf(p2, p3, p4, p5, p6, p7).forEachIndexed { i, value -> body.put(StringLookup.get(29319 + i), value) }
        RequestLogger.putIntAndString(p8, body, StringLookup.get(29325), StringLookup.get(29326), p9)
        // Index i maps to p(10 + i), so p29 at i = 19 lands on key 29327 + 19 = 29346, the same
        // key sendTransfer uses for it.
        listOf(p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29)
            .forEachIndexed { i, value -> body.put(StringLookup.get(29327 + i), value) }
        // The cast to Result<MaoBoaResponse> is unchecked under type erasure, so the payload's
        // actual type is not verified at this line.
        @Suppress("UNCHECKED_CAST")
        return when (val result = (api.repository as ApiRepository).submitAdditionalInfo(body) as Result<MaoBoaResponse>) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

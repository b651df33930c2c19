/*
 * Sends thirty caller values as one body to the repository's submitMAOR1Data call and returns a
 * MaoBoaResponse result. The body is filled strictly in parameter order under keys 29735 to 29764.
 * The Int p1 goes in with p2 as one pair, then p3 to p8, then the Int p9 with p10 as a second
 * pair, then p11 to p30. The signature matches SubmitPaymentDetails, but the key range and the
 * repository call differ.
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

class SubmitBulkPayment(private val api: ApiServiceHolder) {

    suspend fun submitBulkPayment(
        p1: Int, p2: String, p3: String, p4: String, p5: String, p6: String,
        p7: String, p8: String, p9: Int, p10: String, p11: String, p12: String,
        p13: String, p14: String, p15: String, p16: String, p17: String, p18: String,
        p19: String, p20: String, p21: String, p22: String, p23: String, p24: String,
        p25: String, p26: String, p27: String, p28: String, p29: String, p30: String
    ): Result<MaoBoaResponse> {
        val body = ResultFactory.createWithCheck(null)
        // Key numbers follow parameter numbers with an offset of 29734, so p1 sits under 29735, p2
        // under 29736 and p30 under 29764.
        RequestLogger.putIntAndString(p1, body, StringLookup.get(29735), StringLookup.get(29736), p2)
        body.put(StringLookup.get(29737), p3)
        body.put(StringLookup.get(29738), p4)
        body.put(StringLookup.get(29739), p5)
        body.put(StringLookup.get(29740), p6)
        body.put(StringLookup.get(29741), p7)
        body.put(StringLookup.get(29742), p8)
        // The second pair keeps the same offset: p9 goes under 29743 and p10 under 29744.
        RequestLogger.putIntAndString(p9, body, StringLookup.get(29743), StringLookup.get(29744), p10)
        body.put(StringLookup.get(29745), p11)
        body.put(StringLookup.get(29746), p12)
        body.put(StringLookup.get(29747), p13)
        body.put(StringLookup.get(29748), p14)
        body.put(StringLookup.get(29749), p15)
        body.put(StringLookup.get(29750), p16)
        body.put(StringLookup.get(29751), p17)
        body.put(StringLookup.get(29752), p18)
        body.put(StringLookup.get(29753), p19)
        body.put(StringLookup.get(29754), p20)
        body.put(StringLookup.get(29755), p21)
        body.put(StringLookup.get(29756), p22)
        body.put(StringLookup.get(29757), p23)
        body.put(StringLookup.get(29758), p24)
        body.put(StringLookup.get(29759), p25)
        body.put(StringLookup.get(29760), p26)
        body.put(StringLookup.get(29761), p27)
        body.put(StringLookup.get(29762), p28)
        body.put(StringLookup.get(29763), p29)
        body.put(StringLookup.get(29764), p30)
        // Failures from the repository come back through getFailedResult; nothing here retries or
        // inspects them.
        return when (val result = (api.repository as ApiRepository).submitMAOR1Data(body)) {
            is Result.Success -> getSuccessResult(result)
            is Result.Failed -> getFailedResult(result)
        }
    }
}

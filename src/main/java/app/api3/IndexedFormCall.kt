package app.api3

import app.di.ApiServiceHolder
import app.logging.RequestLogger
import app.network.ResultFactory
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

/**
 * Sends the chosen branch of a logged-in overseas application (ste/maf/boa); the request carries
 * the same fields as AccountRequests' step request.
 */
class IndexedFormCall(private val service: ApiServiceHolder) {
    suspend operator fun invoke(step: Int, referenceId: String?, branchId: String): Result<MAFRegisterBoaEditResponse> {
        val request = ResultFactory.createWithCheck()
        RequestLogger.log(step, request, hhk.g_2.a(18141), hhk.g_2.a(18142), referenceId)
        request.put(hhk.g_2.a(18143), branchId)
        return when (val result = service.repository.fetchTransactions(request)) {
            is Result.Success -> Result.Success(result.data as MAFRegisterBoaEditResponse)
            is Result.Failed -> result.getFailedResult()
        }
    }
}

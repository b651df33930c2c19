package app.remote6

import app.di.ApiServiceHolder
import app.transfer.remote.CheckbookHashKt.buildFormData
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.models.Result
import com.garvanix.android.models.getFailedResult

/**
 * Uploads a file of a logged-in account opening (ste/mao/file-upload); the body has the fields of
 * PairFieldRequests' upload (reference number, file name, content).
 */
class FetchRequester(private val service: ApiServiceHolder) {
    suspend operator fun invoke(referenceId: String?, fileName: String?, fileContent: String?): Result<MAAFileResponse> {
        val request = buildFormData<String?>(hhk.g_2.a(18217), referenceId, hhk.g_2.a(18218), fileName)
        request.put(hhk.g_2.a(18219), fileContent)
        return when (val result = service.repository.uploadMaoFileSte(request)) {
            is Result.Success -> Result.Success(result.data as MAAFileResponse)
            is Result.Failed -> result.getFailedResult()
        }
    }
}

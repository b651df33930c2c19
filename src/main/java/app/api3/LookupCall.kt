package app.api3

import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import request.ApiRequest

/** The logged-in list of values for one key (ste/mao/v2/list-of-values). */
class LookupCall(private val service: WrappedPayload) {
    suspend operator fun invoke(key: String): Result<*> =
        service.resultMapper.fetchValidationDataList(ApiRequest().apply { add("key", key) })
}

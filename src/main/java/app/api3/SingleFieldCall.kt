package app.api3

import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import request.ApiRequest

/** The logged-in twin of SingleFieldPostCall (ste/maf/submit-application). */
class SingleFieldCall(private val service: ApiServiceHolder) {
    suspend operator fun invoke(referenceNo: String): Result<Any> =
        service.repository.submitMaa(ApiRequest().apply { add("reference_no", referenceNo) })
}

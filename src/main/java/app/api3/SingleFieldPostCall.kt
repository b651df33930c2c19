package app.api3

import app.di.ApiServiceHolder
import com.garvanix.android.models.Result
import request.ApiRequest

/** Submits the overseas (MAF) application under its reference number (dvc/maf/submit-application). */
class SingleFieldPostCall(private val service: ApiServiceHolder) {
    suspend operator fun invoke(referenceNo: String): Result<Any> =
        service.repository.sendMaaSubmission(ApiRequest().apply { add("reference_no", referenceNo) })
}

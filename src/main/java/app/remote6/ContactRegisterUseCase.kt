package app.remote6

import app.di.ApiServiceHolder
import com.garvanix.android.models.MAOSubmitApplicationData
import com.garvanix.android.models.Result
import request.ApiRequest

/** Submits the new applicant's account application (dvc/mao/v2/submit-application). */
class ContactRegisterUseCase(private val service: ApiServiceHolder) {
    suspend fun register(referenceNo: String, source: String): Result<MAOSubmitApplicationData> =
        service.repository.submitApplication2(ApiRequest().apply {
            add("reference_no", referenceNo)
            add("source", source)
        })
}

package app.remote6

import app.di.ApiServiceHolder
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.Result
import request.ApiRequest

/** Saves the branch of account chosen for a new applicant's application (dvc/mao/v2/boa). */
class UpdateRequester(private val service: ApiServiceHolder) {
    suspend operator fun invoke(referenceNo: String, branchId: String): Result<MaoBoaResponse> =
        service.repository.submitMAOR1Data(boaRequest(referenceNo, branchId))

    /** The same with the form step, as the edit of an earlier choice sends it. */
    suspend operator fun invoke(step: Int, referenceNo: String, branchId: String): Result<MaoBoaResponse> =
        service.repository.submitMAOR1Data(boaRequest(referenceNo, branchId).apply { add("step", step) })
}

internal fun boaRequest(referenceNo: String, branchId: String) = ApiRequest().apply {
    add("reference_no", referenceNo)
    add("branch_id", branchId)
}

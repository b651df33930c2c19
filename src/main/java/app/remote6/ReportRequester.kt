package app.remote6

import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result

/** The logged-in twin of UpdateRequester (ste/mao/v2/boa); the payload comes back whole. */
class ReportRequester(private val service: WrappedPayload) {
    suspend operator fun invoke(referenceNo: String, branchId: String): Result<*> =
        service.resultMapper.fetchLimitsResult(boaRequest(referenceNo, branchId))

    suspend operator fun invoke(step: Int, referenceNo: String, branchId: String): Result<*> =
        service.resultMapper.fetchLimitsResult(boaRequest(referenceNo, branchId).apply { add("step", step) })
}

package app.api3

import app.wrapper.WrappedPayload
import com.garvanix.android.models.Result
import request.ApiRequest

/** Nominates the new applicant's password (dvc/mao/v2/nominate); the payload comes back whole. */
class QuadFieldCall(private val service: WrappedPayload) {
    suspend operator fun invoke(mobile: String, applicationNo: String, password: String, confirmPassword: String): Result<*> =
        service.resultMapper.fetchCardResult(ApiRequest().apply {
            add("mobile_number", mobile)
            add("application_no", applicationNo)
            add("password", password)
            add("confirm_password", confirmPassword)
        })
}

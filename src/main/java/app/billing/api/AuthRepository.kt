package app.billing.api

import app.di.component.PayloadHolder
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.Result
import request.ApiRequest

/** Confirms the OTP of a favourite payee being added (ste/v3/fund_transfer_payee/process). */
class AuthRepository(private val holder: PayloadHolder) {

    suspend fun fetchTripleKey(referenceNo: String, otp: String, otpReference: String): Result<GenericUserData> {
        val request = ApiRequest().apply {
            add("otp", otp)
            add("otp_reference", otpReference)
        }
        return holder.repository.processFundTransferPayee(referenceNo, request)
    }
}

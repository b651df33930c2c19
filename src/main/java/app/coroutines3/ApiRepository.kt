package app.coroutines3

import app.api.BankingApi
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.BankData
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.Result
import com.garvanix.android.models.ScheduledTransferData
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.custom.QRPaymentData
import request.ApiRequest

/**
 * The transfer side's calls: bank, payee and sending-mode lists, scheduled transfers, QR
 * favourites, instapay module checks and the transfer submissions. Each maps its ApiResult to a
 * Result: a 403 asks for a logout, errorCode is preferred over code.
 */
class ApiRepository(val api: BankingApi) {

    suspend fun getBankBranches(query: Map<String, Any?>): Result<List<BankData>> =
        toResult(api.getBankList(query.withoutNulls())) { it.data }

    suspend fun getBankList(query: Map<String, Any?>): Result<List<BankData>> =
        toResult(api.getBankIndexV2(query.withoutNulls())) { it.data }

    suspend fun getBankOptions(query: Map<String, Any?>): Result<List<BankData>> =
        toResult(api.getEwalletBanks(query.withoutNulls())) { it.data }

    suspend fun getPayees(query: Map<String, Any?>): Result<List<PayeeData>> =
        toResult(api.getPayeeList(query.withoutNulls())) { it.data }

    suspend fun getSendingModes(query: Map<String, Any?>): Result<List<SendingModeData>> =
        toResult(api.getSendingModes(query.withoutNulls())) { it.data }

    suspend fun getScheduledTransfers(query: Map<String, Any?>): Result<List<ScheduledTransferData>> =
        toResult(api.getScheduledTransferList(query.withoutNulls())) { it.data }

    /** Instapay P2M module check for the bank code; callers reject a blank code first. */
    suspend fun getMerchantData(bankCode: String?): Result<GenericUserData> =
        toResult(api.checkInstapayP2m(bankCode.orEmpty())) { it.data }

    /** Instapay P2B module check for the bank code; callers reject a blank code first. */
    suspend fun getCustomerProfile(bankCode: String?): Result<GenericUserData> =
        toResult(api.checkInstapayP2b(bankCode.orEmpty())) { it.data }

    suspend fun getQrPayments(): Result<List<QRPaymentData>?> =
        toResult(api.getQrPaymentList()) { it.data }

    /** Saves the QR payment under refNo as a favourite; success carries the server's message. */
    suspend fun sendMessageWithData(refNo: String, body: Map<String, Any?>): Result<String> =
        toResult(api.saveQrFavorite(refNo, body.withoutNulls())) { it.message }

    suspend fun markNotificationRead(id: Int): Result<String> =
        toResult(api.readNotification(id, ApiRequest())) { it.data }

    // The transfer submissions: each posts its request to the transfer endpoint.

    suspend fun getSecurityProfile(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransferDataO(request)) { it.data }

    suspend fun getUserSummary(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransferData(request)) { it.data }

    suspend fun getUserLimits(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransferDataM(request)) { it.data }

    suspend fun getUserAccount(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransferDataN(request)) { it.data }

    suspend fun getUserSettings(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransferDataX(request)) { it.data }

    suspend fun getUserPreferences(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransferFallback(request)) { it.data }

    suspend fun getUserProfile(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransfer(request)) { it.data }

    suspend fun getUserInfo(request: ApiRequest): Result<GenericUserData> =
        toResult(api.submitTransferDataM(request)) { it.data }

    // Retrofit's query and body maps take no null values: an absent value is left out.
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.withoutNulls(): Map<String, Any> =
        filterValues { it != null } as Map<String, Any>

    private inline fun <S, T> toResult(
        r: ApiResult<S, GenericErrorMessageResponse>,
        data: (S) -> T
    ): Result<T> = when (r) {
        is ApiResult.Success -> Result.Success(data(r.body))
        is ApiResult.HttpError -> {
            val response = r.body
            Result.Failed(
                message = r.responseErrorMessage(),
                validation = response?.errors ?: hashMapOf(),
                displayType = response?.displayType ?: "",
                isForceLogout = r.code == 403,
                errorCode = response?.errorCode?.toString() ?: response?.code?.toString() ?: ""
            )
        }
        is ApiResult.NetworkError -> Result.Failed(message = r.networkErrorMessage())
        is ApiResult.UnknownError -> Result.Failed(message = r.unexpectedErrorMessage())
    }
}

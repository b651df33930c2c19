/*
 * Turns each BankingApi call into a suspend function that returns the app's Result type. Every
 * method takes the same path: it awaits one apiService call and branches on the four ApiResult
 * cases. On success it unwraps the response envelope; otherwise it builds a Result.Failed. HTTP
 * errors carry the server message, field errors, display type, a 403 force-logout flag and an
 * error code; network and unknown errors carry only a message from the matching util helper. The
 * class keeps no state besides the injected service, so its methods have no required call order.
 */
package app.api2

import app.api.BankingApi
import request.ApiRequest
import app.net.result.ApiResult
import app.util.networkErrorMessage
import app.util.responseErrorMessage
import app.util.unexpectedErrorMessage
import com.garvanix.android.models.AgreementFormsData
import com.garvanix.android.models.COPDetailsData
import com.garvanix.android.models.CSAData
import com.garvanix.android.models.CopRedemptionData
import com.garvanix.android.models.EnrollClientData
import com.garvanix.android.models.EnrollClientDetailsData
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.models.NominateAccountData
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.models.QuestionAndAnswersData
import com.garvanix.android.models.RedemptionCOPListData
import com.garvanix.android.models.RedemptionData
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.Result
import com.garvanix.android.models.UITFData
import com.garvanix.android.models.UITFDetailsData
import com.garvanix.android.models.UITFEnrolled
import com.garvanix.android.models.UpdateCsaDetailsData
import com.garvanix.android.models.UpdateCsaSendRequestData
import com.garvanix.android.models.ValidateClientData
import com.garvanix.android.models.ValidateRedemptionData
import com.garvanix.android.models.COPData as RedemptionModel
import com.garvanix.android.models.DisclaimerData as TextData
import com.garvanix.android.models.SettlementAccountData as SettlementAccount
import com.garvanix.android.models.ViewNavpuData
import com.garvanix.android.models.ViewWealthData

/**
 * Holds only the BankingApi passed to the constructor, so each method's outcome depends on that
 * service and the three message helpers. Each `when` is used as an expression without an else
 * branch. The compiler accepts this only if Success, HttpError, NetworkError and UnknownError
 * cover every ApiResult. Adding another ApiResult case therefore stops every method here from
 * compiling until that case is handled.
 */
class RemoteDataSource constructor(private val apiService: BankingApi) {

    /**
     * Sends id to submitCsaLifting and, on success, returns the data field of the reply envelope
     * as UpdateCsaSendRequestData.
     */
    suspend fun requestCsaUpdate(id: String): Result<UpdateCsaSendRequestData> {
        // This is the only mapping that names each Result.Failed argument. It shows the order the
        // positional calls below depend on: message, validation, displayType, isForceLogout,
        // errorCode. errorCode prefers data.errorCode over data.code and converts either with
        // toString(). Unlike the rest of the class, the displayType and errorCode fallbacks here
        // come from hhk.g_2.a(33738) instead of a literal.
        return when (val response = apiService.submitCsaLifting(id)) {
            is ApiResult.Success -> Result.Success(response.data.data)
            is ApiResult.HttpError -> Result.Failed(
                message = responseErrorMessage(response),
                validation = response.data?.errors ?: hashMapOf(),
                displayType = response.data?.displayType ?: hhk.g_2.a(33738),
                isForceLogout = response.code == 403,
                errorCode = response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: hhk.g_2.a(33738),
            )
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }

    /**
     * Sends params to sendCsaRequest. It yields the same UpdateCsaSendRequestData type as
     * requestCsaUpdate, so callers can handle both replies alike.
     */
    suspend fun submitCsaUpdate(params: ApiRequest): Result<UpdateCsaSendRequestData> {
        // The response is bound in the when subject, so each branch sees it smart-cast to its own
        // subtype. Success can read data.data, and HttpError can read code and a nullable data.
        return when (val response = apiService.sendCsaRequest(params)) {
            is ApiResult.Success -> Result.Success(response.data.data)
            is ApiResult.HttpError -> {
                // Positional order must match message, validation, displayType, isForceLogout,
                // errorCode. Example: a 403 whose body has errorCode null and code 401 gives
                // isForceLogout true and errorCode "401". If the body itself is null, validation
                // becomes an empty HashMap and displayType and errorCode become empty strings.
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                // A transport failure passes only the message. The call compiles with one
                // argument, so Result.Failed supplies its other fields without help from this
                // class.
                Result.Failed(networkErrorMessage(response))
            }

            is ApiResult.UnknownError -> {
                // The message comes from unexpectedErrorMessage, not networkErrorMessage, so
                // callers can tell the two failure kinds apart only through the text they receive.
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls validateSettlementAccount with no input and returns the envelope's data as a Boolean.
     * A successful reply carrying false is still Result.Success, which is different from
     * Result.Failed.
     */
    suspend fun validateAccount(): Result<Boolean> {
        return when (val response = apiService.validateSettlementAccount()) {
            is ApiResult.Success -> Result.Success(response.data.data)
            is ApiResult.HttpError -> {
                // Any HTTP error code other than 403, such as 400 or 500, leaves isForceLogout
                // false. Only an exact 403 match sets it.
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }

            is ApiResult.UnknownError -> {
                // No try/catch wraps the apiService call, so anything the service throws instead
                // of returning an ApiResult reaches the caller unchanged.
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Passes partnerId and then clientId to validateOutstanding in that order. Both are Int, so
     * the compiler would not catch a swap, and the service would receive the other pairing.
     */
    suspend fun validateAccountByIds(partnerId: Int, clientId: Int): Result<Boolean> {
        return when (val response = apiService.validateOutstanding(partnerId, clientId)) {
            is ApiResult.Success -> Result.Success(response.data.data)
            is ApiResult.HttpError -> {
                // Field errors are kept as the map the server sent. When the body has no errors
                // entry, a fresh empty HashMap is used, so validation is never null.
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                // A network error carries no status code, so it can never set the force-logout
                // flag.
                Result.Failed(networkErrorMessage(response))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Fetches getViewNavpu with no input. The reply envelope is dropped once its data field is
     * taken as ViewNavpuData.
     */
    suspend fun viewNavpu(): Result<ViewNavpuData> {
        return when (val response = apiService.getViewNavpu()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                // If the error body could not be read and data is null, every ?. below yields null
                // and each elvis fallback applies. The Failed result therefore still has non-null
                // fields.
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls enrollClient and returns EnrollClientData. The branches here use expression bodies,
     * but they map results exactly as the braced branches in the other methods do.
     */
    suspend fun initializeEnrollClient(): Result<EnrollClientData> {
        return when (val response = apiService.enrollClient()) {
            is ApiResult.Success -> Result.Success(response.data.data)
            is ApiResult.HttpError -> Result.Failed(
                responseErrorMessage(response),
                response.data?.errors ?: hashMapOf(),
                response.data?.displayType ?: "",
                response.code == 403,
                response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
            )

            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }

    /**
     * Sends params to initializeDirectInvestment and returns the reply's data as GenericUserData.
     */
    suspend fun fetchUserData(params: ApiRequest): Result<GenericUserData> {
        return when (val response = apiService.initializeDirectInvestment(params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                // A failed transport still returns a Result rather than throwing, so the caller
                // handles every outcome through one type.
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends request to nominateSettlementAccount and ignores the success body, returning Unit.
     * Callers learn only that the call succeeded, not what the server replied.
     */
    suspend fun submitAction(request: ApiRequest): Result<Unit> {
        return when (val response = apiService.nominateSettlementAccount(request)) {
            is ApiResult.Success -> {
                Result.Success(Unit)
            }

            is ApiResult.HttpError -> {
                // Error mapping matches the data-returning methods, so a failed nomination still
                // reports field errors and the 403 flag.
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }

            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }

            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends params to initializeRedemptionSte and returns GenericUserData. Several methods below
     * return this same type from different endpoints, so the method chosen decides which endpoint
     * is hit.
     */
    suspend fun fetchGenericUser(params: ApiRequest): Result<GenericUserData> {
        return when (val response = apiService.initializeRedemptionSte(params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends params to initializeSettlementUpdate and unwraps the data field as GenericUserData.
     */
    suspend fun fetchGenericUserByQuery(params: ApiRequest): Result<GenericUserData> {
        return when (val response = apiService.initializeSettlementUpdate(params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards id unchanged to resendDirectInvestmentOtp and returns the refreshed GenericUserData
     * from the reply.
     */
    suspend fun fetchGenericUserById(id: String): Result<GenericUserData> {
        return when (val response = apiService.resendDirectInvestmentOtp(id)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards code to resendRedemptionOtp. Apart from the endpoint, it behaves like
     * fetchGenericUserById.
     */
    suspend fun fetchGenericUserByCode(code: String): Result<GenericUserData> {
        return when (val response = apiService.resendRedemptionOtp(code)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards token to resendUitfSettlementOtp. This is the third method that passes one string
     * to a resend call and returns GenericUserData.
     */
    suspend fun fetchGenericUserByToken(token: String): Result<GenericUserData> {
        return when (val response = apiService.resendUitfSettlementOtp(token)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls validateEnrollClientAccount with no input and returns ValidateClientData. The network
     * and unknown branches are written inline but behave the same as the braced ones.
     */
    suspend fun validateClient(): Result<ValidateClientData> {
        return when (val response = apiService.validateEnrollClientAccount()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> Result.Failed(networkErrorMessage(response))
            is ApiResult.UnknownError -> Result.Failed(unexpectedErrorMessage(response))
        }
    }

    /**
     * Passes id and params to getDirectInvestmentSummary in the same order this method receives
     * them, and returns ProductSummary.
     */
    suspend fun getProductSummary(id: String, params: ApiRequest): Result<ProductSummary> {
        return when (val response = apiService.getDirectInvestmentSummary(id, params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends id and params to submitRedemptionRefno. Its success type, RedemptionDetailsData, is
     * the same as getRedemptionDetailsByIds, though the two use different endpoints.
     */
    suspend fun getRedemptionDetails(id: String, params: ApiRequest): Result<RedemptionDetailsData> {
        return when (val response = apiService.submitRedemptionRefno(id, params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * The service call takes token first and partnerId second, the reverse of this method's own
     * parameter order. Keep that reversal in mind when changing either signature.
     */
    suspend fun validateRedemption(partnerId: Int, token: String): Result<ValidateRedemptionData> {
        return when (val response = apiService.validateRedemptionAccount(token, partnerId)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Passes id and request to the service method of the same name and returns
     * EnrollmentAccountsData from the reply.
     */
    suspend fun updateSettlementAccount(id: String, request: ApiRequest): Result<EnrollmentAccountsData> {
        return when (val response = apiService.updateSettlementAccount(id, request)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends param to rejectEnrollClient and returns Unit on success, discarding the reply body.
     */
    suspend fun acceptTerms(param: ApiRequest): Result<Unit> {
        return when (val response = apiService.rejectEnrollClient(param)) {
            is ApiResult.Success -> {
                Result.Success(Unit)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getPrivateWealth with no input and returns its data as ViewWealthData.
     */
    suspend fun getViewWealth(): Result<ViewWealthData> {
        return when (val response = apiService.getPrivateWealth()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards settlementId to getCopDetails and returns COPDetailsData.
     */
    suspend fun getCopDetails(settlementId: String): Result<COPDetailsData> {
        return when (val response = apiService.getCopDetails(settlementId)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends params to createCsa. The result has the same CSAData type as getCsaResult, which calls
     * updateCsaRequest instead.
     */
    suspend fun getCsaData(params: ApiRequest): Result<CSAData> {
        return when (val response = apiService.createCsa(params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls checkUitfModule with no input and returns UITFEnrolled from the envelope.
     */
    suspend fun getUitfEnrolled(): Result<UITFEnrolled> {
        return when (val response = apiService.checkUitfModule()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Takes a plain map instead of an ApiRequest and passes it unchanged to getDisclaimer. A
     * successful reply with an empty list is still Result.Success.
     */
    suspend fun getDisclaimers(params: Map<String, Any>): Result<List<TextData>> {
        return when (val response = apiService.getDisclaimer(params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards message to getNoAccountsContent. On success it returns the envelope's message
     * field, not a data field, so the result is that text.
     */
    suspend fun sendMessage(message: String): Result<String> {
        return when (val response = apiService.getNoAccountsContent(message)) {
            is ApiResult.Success -> {
                Result.Success(response.data.message)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends request to submitUitfEnrollDetail and returns EnrollClientDetailsData.
     */
    suspend fun getEnrollClientDetails(request: ApiRequest): Result<EnrollClientDetailsData> {
        return when (val response = apiService.submitUitfEnrollDetail(request)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getAgreementFormsAndCsa with no input and returns AgreementFormsData.
     */
    suspend fun getAgreementForms(): Result<AgreementFormsData> {
        return when (val response = apiService.getAgreementFormsAndCsa()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls validateDirectInvestmentAccount and returns its Boolean data. As with validateAccount,
     * false arrives as a success, not a failure.
     */
    suspend fun checkAccountStatus(): Result<Boolean> {
        return when (val response = apiService.validateDirectInvestmentAccount()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getNominated with no input and returns NominateAccountData. No request body is sent.
     */
    suspend fun nominateAccount(): Result<NominateAccountData> {
        return when (val response = apiService.getNominated()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards id to getDirectInvestmentProduct and returns InvestmentProfileData.
     */
    suspend fun getInvestmentProfile(id: String): Result<InvestmentProfileData> {
        return when (val response = apiService.getDirectInvestmentProduct(id)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getDirectInvestmentProducts with no id. It returns the same InvestmentProfileData type
     * as getInvestmentProfile.
     */
    suspend fun getLatestInvestmentProfile(): Result<InvestmentProfileData> {
        return when (val response = apiService.getDirectInvestmentProducts()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getQuestionnaire with no filter. getQuestionnaireFiltered returns the same type but
     * passes an isCsa flag.
     */
    suspend fun getQuestionnaire(): Result<QuestionAndAnswersData> {
        return when (val response = apiService.getQuestionnaire()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Passes redemptionId and then settlementId to getRedeemCopDetails in that order. Both are
     * String, so a swap would compile.
     */
    suspend fun getRedemptionDetailsByIds(
        redemptionId: String,
        settlementId: String
    ): Result<RedemptionDetailsData> {
        return when (val response = apiService.getRedeemCopDetails(redemptionId, settlementId)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends param to getRedemption and returns the reply's data as a list of COPData under its
     * local alias.
     */
    suspend fun getRedemptions(param: ApiRequest): Result<List<RedemptionModel>> {
        return when (val response = apiService.getRedemption(param)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards id to getRedemptionCop and returns RedemptionCOPListData.
     */
    suspend fun getRedemptionCopList(id: String): Result<RedemptionCOPListData> {
        return when (val response = apiService.getRedemptionCop(id)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Passes id and settlementId, in that order, to the service's getRedemptionDetails and returns
     * CopRedemptionData. It does not call this class's own getRedemptionDetails.
     */
    suspend fun getCopRedemption(
        id: String,
        settlementId: String
    ): Result<CopRedemptionData> {
        return when (val response = apiService.getRedemptionDetails(id, settlementId)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getRedemptionList with no input and returns RedemptionData.
     */
    suspend fun getRedemptionList(): Result<RedemptionData> {
        return when (val response = apiService.getRedemptionList()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards om and sources unchanged and in the same order to getSrds.
     */
    suspend fun getRawResponseBody(om: Int, sources: Int): Result<String> {
        return when (val response = apiService.getSrds(om, sources)) {
            is ApiResult.Success -> {
                // This is the only success branch that returns the whole body as text via string()
                // instead of unwrapping a field, so callers must parse the String themselves.
                Result.Success(response.data.string())
            }

            is ApiResult.HttpError -> {
                // Even for this text endpoint, the HTTP error path reads errors, displayType and
                // codes from response.data in the same way as the other methods.
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getNominateSettlementAccounts and returns the list under the SettlementAccount alias.
     * An empty list is still Result.Success.
     */
    suspend fun getSettlementAccounts(): Result<List<SettlementAccount>> {
        return when (val response = apiService.getNominateSettlementAccounts()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Forwards id to getUitfDetails and returns UITFDetailsData.
     */
    suspend fun getUitfDetails(id: String): Result<UITFDetailsData> {
        return when (val response = apiService.getUitfDetails(id)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getUitfList with no input and returns UITFData from the envelope.
     */
    suspend fun getUitfList(): Result<UITFData> {
        return when (val response = apiService.getUitfList()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Calls getUpdateCsaValidate and returns its data as UpdateCsaDetailsData.
     */
    suspend fun getUpdateCsaDetails(): Result<UpdateCsaDetailsData> {
        return when (val response = apiService.getUpdateCsaValidate()) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Passes isCsa straight to getQuestionnaireWithCsa. Both true and false go through this one
     * endpoint.
     */
    suspend fun getQuestionnaireFiltered(isCsa: Boolean): Result<QuestionAndAnswersData> {
        return when (val response = apiService.getQuestionnaireWithCsa(isCsa)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

    /**
     * Sends params to updateCsaRequest and returns CSAData, the same type that getCsaData returns
     * from createCsa.
     */
    suspend fun getCsaResult(params: ApiRequest): Result<CSAData> {
        return when (val response = apiService.updateCsaRequest(params)) {
            is ApiResult.Success -> {
                Result.Success(response.data.data)
            }

            is ApiResult.HttpError -> {
                // The 403 check and the errorCode-then-code fallback match every other HTTP error
                // branch in the class.
                Result.Failed(
                    responseErrorMessage(response),
                    response.data?.errors ?: hashMapOf(),
                    response.data?.displayType ?: "",
                    response.code == 403,
                    response.data?.errorCode?.toString() ?: response.data?.code?.toString() ?: "",
                )
            }
            is ApiResult.NetworkError -> {
                Result.Failed(networkErrorMessage(response))
            }
            is ApiResult.UnknownError -> {
                Result.Failed(unexpectedErrorMessage(response))
            }
        }
    }

}

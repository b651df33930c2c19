/*
 * Declares the Retrofit service that the app's banking screens call. Retrofit turns each suspend
 * method into one HTTP request: the annotation gives the verb and a path relative to the base URL,
 * and the parameters fill path segments, query values, headers or the body. Every method returns
 * ApiResult, typed with a response model and an error model, which is GenericErrorMessageResponse
 * in most methods and GenericErrorMessageResponseV2 in the biller MFA calls. Many paths are bound
 * by more than one method that differ only in the model the response becomes. The interface keeps
 * no state, so any order between initialize, auth, process and resend calls for one reference
 * number is left to callers.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.garvanix.android.models.AccountDetailResponse
import com.garvanix.android.models.AccountListResponse
import com.garvanix.android.models.AccountResponse
import com.garvanix.android.models.ActivateQRDataResponse
import com.garvanix.android.models.AdditionalInfoResponse
import com.garvanix.android.models.AllNotificationResponse
import com.garvanix.android.models.AuthResponse
import com.garvanix.android.models.BOABranchesResponse
import com.garvanix.android.models.BOAEditStep7Response
import com.garvanix.android.models.BankListResponse
import com.garvanix.android.models.BankingServiceListResponse
import com.garvanix.android.models.BillerCategoryResponseV2
import com.garvanix.android.models.BillerDetailResponse
import com.garvanix.android.models.CCUnlockResponse
import com.garvanix.android.models.CSAResultResponse
import com.garvanix.android.models.CancelObveTraResponse
import com.garvanix.android.models.CardlessWithdrawalSettingsResponse
import com.garvanix.android.models.CheckDeviceResponse
import com.garvanix.android.models.CheckObveTraResponse
import com.garvanix.android.models.CheckbookDetailResponse
import com.garvanix.android.models.ConfigResponse
import com.garvanix.android.models.ConfirmInitialInfoResponse
import com.garvanix.android.models.ContactDetailsResponse
import com.garvanix.android.models.ContactUsListResponse
import com.garvanix.android.models.ContentDataResponse
import com.garvanix.android.models.CopResponse
import com.garvanix.android.models.CreditCardResponse
import com.garvanix.android.models.CreditCardV2TransactionListResponse
import com.garvanix.android.models.DeviceListResponse
import com.garvanix.android.models.DisclaimerResponse
import com.garvanix.android.models.EnrollClientDetailsResponse
import com.garvanix.android.models.FavoriteListResponse
import com.garvanix.android.models.FormsResponse
import com.garvanix.android.models.GenerateQRDataResponse
import com.garvanix.android.models.GenerateRefNoResponse
import com.garvanix.android.models.GenerateTokenResponse
import com.garvanix.android.models.GenericErrorMessageResponse
import com.garvanix.android.models.GenericErrorMessageResponseV2
import com.garvanix.android.models.GenericMessageResponse
import com.garvanix.android.models.GenericResponse
import com.garvanix.android.models.GenericResponseV2
import com.garvanix.android.models.GenericResponseV3
import com.garvanix.android.models.GenericUserDataResponse
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.models.InitialInfoDataResponse
import com.garvanix.android.models.InitialInfoResponse
import com.garvanix.android.models.InitializeObveTraResponse
import com.garvanix.android.models.InitializeEnrollClientResponse
import com.garvanix.android.models.InitializeEverifyResponse
import com.garvanix.android.models.InitializeNominatePasswordDataResponse
import com.garvanix.android.models.InitializeUnlockMFAResponse
import com.garvanix.android.models.InquiryLogsListResponse
import com.garvanix.android.models.ListIDResponse
import com.garvanix.android.models.ListOfValidationResponse
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.models.MAABraleFenCodeResponse
import com.garvanix.android.models.MAASubmitResponse
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFProductTypeResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.MAOSubmitResponse
import com.garvanix.android.models.MFAAuthResponse
import com.garvanix.android.models.MFAAuthResponseV2
import com.garvanix.android.models.MFAAuthViewPin
import com.garvanix.android.models.MFAAuthViewPinResponse
import com.garvanix.android.models.MFACardlessWithdrawalResponse
import com.garvanix.android.models.MFAInvestmentAuthResponse
import com.garvanix.android.models.MFAInvestmentResponse
import com.garvanix.android.models.MFAMPSAResponse
import com.garvanix.android.models.MFAMPSAuthResponse
import com.garvanix.android.models.MFANonTransAuthResponse
import com.garvanix.android.models.MFARedeemAuthResponse
import com.garvanix.android.models.MFAResponse
import com.garvanix.android.models.MFAUpdateSettlementAuthResponse
import com.garvanix.android.models.MPSDetailsResponse
import com.garvanix.android.models.MPSResponse
import com.garvanix.android.models.MPSSettingResponse
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.models.NominateAccountResponse
import com.garvanix.android.models.NotificationResponse
import com.garvanix.android.models.NotificationSuccessMessageResponse
import com.garvanix.android.models.BraleFenCodeResponse
import com.garvanix.android.models.OrderCheckbookResultResponse
import com.garvanix.android.models.OverseasBranchesResponse
import com.garvanix.android.models.PayeeListResponse
import com.garvanix.android.models.ProcessObveTraResponse
import com.garvanix.android.models.ProductSummaryResponse
import com.garvanix.android.models.ProductTypeResponse
import com.garvanix.android.models.ProductsResponse
import com.garvanix.android.models.ProfileResponse
import com.garvanix.android.models.QuestionnaireResponse
import com.garvanix.android.models.RedeemDetailsResponse
import com.garvanix.android.models.RedemptionCOPResponse
import com.garvanix.android.models.RedemptionDetailsResponse
import com.garvanix.android.models.RedemptionListResponse
import com.garvanix.android.models.RedemptionResponse
import com.garvanix.android.models.RegisterBoaEditResponse
import com.garvanix.android.models.RegisteredInitialInfoDataResponse
import com.garvanix.android.models.RepeatTransactionDetailsResponse
import com.garvanix.android.models.ResendObveTraOACResponse
import com.garvanix.android.models.ResendObveTraOTPResponse
import com.garvanix.android.models.SavedBillerResponse
import com.garvanix.android.models.ScheduledTransferListResponse
import com.garvanix.android.models.ScreenContentsResponse
import com.garvanix.android.models.SendingModeListResponse
import com.garvanix.android.models.SettlementAccountsData
import com.garvanix.android.models.SortBillerForm
import com.garvanix.android.models.SortPayeeForm
import com.garvanix.android.models.SplashNotifResponse
import com.garvanix.android.models.StatementOfAccountListResponse
import com.garvanix.android.models.StatementOfAccountResponse
import com.garvanix.android.models.StringResponse
import com.garvanix.android.models.CalbeTiaDetailResponse
import com.garvanix.android.models.CalbeTiaResponse
import com.garvanix.android.models.Transaction
import com.garvanix.android.models.TransactionDetailsResponse
import com.garvanix.android.models.TransactionListResponse
import com.garvanix.android.models.UITFDetailsResponse
import com.garvanix.android.models.UITFEnrolledResponse
import com.garvanix.android.models.UITFListResponse
import com.garvanix.android.models.UpdateCsaResponse
import com.garvanix.android.models.UpdateCsaSendRequestResponse
import com.garvanix.android.models.ValidateAccountResponse
import com.garvanix.android.models.ValidateBillerResponse
import com.garvanix.android.models.ValidateClientResponse
import com.garvanix.android.models.ValidateObveTraOACResponse
import com.garvanix.android.models.ValidateObveTraOTPResponse
import com.garvanix.android.models.ValidateQRDataResponse
import com.garvanix.android.models.ValidateResponse
import com.garvanix.android.models.ViewNavpuResponse
import com.garvanix.android.models.ViewPinContentMappingData
import com.garvanix.android.models.ViewPinDataResponse
import com.garvanix.android.models.ViewWealthResponse
import com.garvanix.android.models.response.BiometricResponse
import com.garvanix.android.models.response.QRPaymentListResponse
import com.garvanix.android.models.response.RewardsListResponse

import app.net.result.ApiResult

import request.ApiRequest

import okhttp3.ResponseBody

/**
 * Applies to every member. Without it, Kotlin compiles parameter types such as Map<String, Any> to
 * Java wildcard types like Map<String, ?>. Retrofit rejects a parameter type that contains a
 * wildcard when it parses the method, so the Map bodies and query maps below need this annotation.
 * The paths have no leading slash, so Retrofit resolves them under the base URL's own path, which
 * Retrofit requires to end in a slash. Retrofit does not build ApiResult itself, so whatever
 * creates this interface must register a call adapter or converter that produces it.
 */
@JvmSuppressWildcards
interface BankingApi {
    /**
     * The ApiRequest is passed to the registered converter as the whole POST body. submitMafSte
     * sends to ste/maf/submit-application and decodes into the same MAASubmitResponse, so the path
     * prefix, not the model, decides which endpoint is hit.
     */
    @POST("dvc/maf/submit-application")
    suspend fun submitMafApplication(@Body body: ApiRequest): ApiResult<MAASubmitResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/client_enrollment/get-nominate-settlement-accounts")
    suspend fun getNominateSettlementAccounts(): ApiResult<SettlementAccountsData, GenericErrorMessageResponse>

    /**
     * This is the only method with a fixed header. The Content-Type given here replaces the media
     * type the converter would attach to the ApiRequest body, and only for this request. The other
     * ApiRequest bodies keep whatever type the converter sets.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("ste/uitf/redemption/get-redemption")
    suspend fun getRedemption(@Body body: ApiRequest): ApiResult<RedemptionResponse, GenericErrorMessageResponse>

    /**
     * A GET with no parameters, so the request URL is exactly the base URL plus this path.
     */
    @GET("ste/bill_payment/check")
    suspend fun checkBillPayment(): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Retrofit percent-encodes copNo into the {copNo} segment. For copNo "A1" the request is POST
     * ste/uitf/cop/A1 with the ApiRequest as body. getCopDetails reads the same code with GET
     * ste/uitf/cop/A1/show.
     */
    @POST("ste/uitf/cop/{copNo}")
    suspend fun submitCop(
        @Path("copNo") copNo: String,
        @Body body: ApiRequest
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    /**
     * Decodes into the same CreditCardResponse as getCreditCard. This one posts an ApiRequest
     * body, while getCreditCard is a parameterless GET on ste/creditcard.
     */
    @POST("ste/creditcard/show")
    suspend fun showCreditCard(@Body body: ApiRequest): ApiResult<CreditCardResponse, GenericErrorMessageResponse>

    /**
     * Initialize step of the credit card bill path. The payment itself goes through payBillCc on
     * ste/bill_payment/cc/{refNo}, which takes the reference number as a path segment.
     */
    @POST("ste/bill_payment/initialize/cc")
    suspend fun initializeCcBillPayment(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Decodes into MFAAuthResponse, the same model as authCardlessWithdrawal. Callers can handle
     * biometric and non-biometric cardless results with one type.
     */
    @POST("ste/cardlesswithdrawal/biometrics")
    suspend fun authenticateCardlessBiometric(@Body body: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    /**
     * Shares the v5 prefix and the MFAAuthResponse model with authTransfer. Only the
     * scheduled_transfer segment separates the two.
     */
    @POST("v5/ste/scheduled_transfer/auth")
    suspend fun authenticateScheduledTransfer(@Body request: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/update_settlement_account/validate-account")
    suspend fun validateSettlementAccount(): ApiResult<ValidateAccountResponse, GenericErrorMessageResponse>

    /**
     * GET on the ste/v2/bill_payment/{refno} template. validateBiller binds the same template with
     * POST and a body, so the HTTP verb alone decides which endpoint runs.
     */
    @GET("ste/v2/bill_payment/{refno}")
    suspend fun getBillPaymentDetails(
        @Path("refno") refno: String
    ): ApiResult<RepeatTransactionDetailsResponse, GenericErrorMessageResponse>

    /**
     * The unlock result decodes into GenericResponseV3, while lockCreditCard decodes into
     * GenericResponseV2. Code that handles both lock and unlock cannot share one success type.
     */
    @POST("ste/creditcard/cardcontrol/unlocked")
    suspend fun unlockCreditCardControl(@Body body: ApiRequest): ApiResult<GenericResponseV3, GenericErrorMessageResponse>

    /**
     * Same ContentDataResponse model as getCsaDeviceSettings. That method reads
     * ste/device/transfer/settings, and this one uses the dvc prefix.
     */
    @GET("dvc/transfer/settings")
    suspend fun getObveTraSettings(): ApiResult<ContentDataResponse, GenericErrorMessageResponse>

    @POST("ste/mao/oac/{MAORefNo}")
    suspend fun submitMaoOac(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("v2/ste/account/update")
    suspend fun updateAccount(@Body body: ApiRequest): ApiResult<ResponseBody, GenericErrorMessageResponse>

    /**
     * Many methods in this interface bind POST v5/ste/transfer with an ApiRequest body. They send
     * identical requests and differ only in the success model: GenericUserDataResponse in this and
     * the submitTransferData variants, MFAResponse in the submitTransferMfa variants. The caller
     * must pick the variant whose model matches the response the server gives for that request.
     */
    @POST("v5/ste/transfer")
    suspend fun submitTransfer(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * The same request shape as upgradeSteMaoProductFeatures, on the dvc/mao/v2 prefix instead of
     * ste/mao/v2. Both decode into ProductTypeResponse.
     */
    @POST("dvc/mao/v2/upgrade-product-features")
    suspend fun upgradeDvcMaoProductFeatures(@Body body: ApiRequest): ApiResult<ProductTypeResponse, GenericErrorMessageResponse>

    @POST("ste/v2/saved_biller/{id}")
    suspend fun removeSavedBiller(@Path("id") id: Int): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    //call for updating settlement
    @POST("ste/uitf/update_settlement_account/{refno}")
    suspend fun updateSettlementAccount(@Path("refno") encryptedRefNo: String, @Body body: ApiRequest): ApiResult<AccountResponse, GenericErrorMessageResponse>

    /**
     * Posts to soa/get and returns one StatementOfAccountResponse. getSoaList posts to soa/show
     * and returns a StatementOfAccountListResponse.
     */
    @POST("ste/creditcard/soa/get")
    suspend fun getCreditCardStatement(@Body body: ApiRequest): ApiResult<StatementOfAccountResponse, GenericErrorMessageResponse>

    /**
     * Part of the dvc/transfer group, together with initializeObveTra, validateObveTraOtp,
     * resendObveTraOac, resendObveTraOtp, processObveTra and cancelObveTra. Only this method and
     * validateObveTraOtp put the reference number in the path; the others carry everything in the
     * ApiRequest body.
     */
    @POST("dvc/transfer/validate-oac/{refNo}")
    suspend fun validateObveTraOac(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<ValidateObveTraOACResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/file-upload")
    suspend fun uploadMafFile(@Body body: ApiRequest): ApiResult<MAAFileResponse, GenericErrorMessageResponse>

    /**
     * Each map entry becomes one query parameter. Retrofit turns the value into a string with
     * toString and URL-encodes it, in the map's iteration order, so mapOf("page" to 2) yields
     * ste/v2/biller?page=2. An empty map adds no query string. Retrofit would throw on a null
     * value, but the non-null Map type already rules that out.
     */
    @GET("ste/v2/biller")
    suspend fun getBillers(@QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>): ApiResult<BillerCategoryResponseV2, GenericErrorMessageResponse>

    /**
     * No body parameter, so Retrofit posts a zero-length body. removeSavedBiller posts to the same
     * biller id without the /delete suffix.
     */
    @POST("ste/v2/saved_biller/{billerId}/delete")
    suspend fun deleteSavedBillerById(
        @Path("billerId") billerId: Int
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    /**
     * A POST with neither a body nor parameters, so the request carries an empty body. It returns
     * InitializeEnrollClientResponse rather than the raw body returned by rejectEnrollClient.
     */
    @POST("ste/uitf/client_enrollment/enroll-client")
    suspend fun enrollClient(): ApiResult<InitializeEnrollClientResponse, GenericErrorMessageResponse>

    @GET("ste/cardlesswithdrawal/settings")
    suspend fun getCardlessWithdrawalSettings(): ApiResult<CardlessWithdrawalSettingsResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/upgrade-product-features")
    suspend fun upgradeSteMaoProductFeatures(@Body body: ApiRequest): ApiResult<ProductTypeResponse, GenericErrorMessageResponse>

    /**
     * Retrofit adds the X-DEVICE-ID header per call, with deviceId as its value, next to any
     * headers the client adds. shareAccountDevice, getSharedAccounts, getFavoritesDvc,
     * getDvcProfile and enableMyDeviceBiometric pass a value under the same header name.
     */
    @POST("ste/my/device/biometric/delete")
    suspend fun deleteBiometricDevice(
        @Header("X-DEVICE-ID") deviceId: String,
        @Body body: ApiRequest
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * Sends an empty body and takes the raw ResponseBody. disagreeTermsAndConditions is the same
     * shape on the disagree path.
     */
    @POST("ste/terms_and_conditions/agree")
    suspend fun agreeTermsAndConditions(): ApiResult<ResponseBody, GenericErrorMessageResponse>

    /**
     * Takes no body, so Retrofit posts an empty one. The deactivate call below has the same shape,
     * while the initialize call on the same mfa prefix takes an ApiRequest and returns
     * MFAResponse.
     */
    @POST("ste/mfa/netrust/activate")
    suspend fun activateNetrust(): ApiResult<GenericResponse, GenericErrorMessageResponse>

    /**
     * The mao and maf flows both name their path value MAORefNo. dvc/mao, ste/mao, dvc/maf and
     * ste/maf each have their own otp, oac and resend methods, so a caller must use the prefix of
     * the flow it is in. Passing a reference number to the wrong prefix still builds a valid
     * request.
     */
    @POST("dvc/mao/otp/{MAORefNo}")
    suspend fun submitMaoOtp(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAADrataRoResponse, GenericErrorMessageResponse>

    /**
     * Not versioned, unlike authRegistered on ste/v4/auth/registered. Both decode into
     * AuthResponse.
     */
    @POST("ste/auth/registered/mfa")
    suspend fun registeredMfaAuth(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * Same MFAMPSAuthResponse model as authMps. Only the biometrics and auth segments differ.
     */
    @POST("ste/mps/biometrics")
    suspend fun mpsBiometricAuth(@Body body: ApiRequest): ApiResult<MFAMPSAuthResponse, GenericErrorMessageResponse>

    @GET("v2/ste/account/caonly")
    suspend fun getCaOnlyAccounts(): ApiResult<AccountListResponse, GenericErrorMessageResponse>

    /**
     * ste/mao/id-info is bound twice. This method decodes into RegisterBoaEditResponse, and
     * getSteMaoIdInfo decodes the same POST into IDInfoResponse.
     */
    @POST("ste/mao/id-info")
    suspend fun submitSteMaoIdInfo(@Body body: ApiRequest): ApiResult<RegisterBoaEditResponse, GenericErrorMessageResponse>

    /**
     * Under ste/v2/checkbook, the segment after checkbook holds an order id here, an Int account
     * id in sendCheckbookOtp and a reference number in resendCheckbookOtp. With orderId "7" the
     * request is POST ste/v2/checkbook/7/validate_otp.
     */
    @POST("ste/v2/checkbook/{orderId}/validate_otp")
    suspend fun validateCheckbookOtp(
        @Path("orderId") orderId: String,
        @Body body: ApiRequest,
    ): ApiResult<OrderCheckbookResultResponse, GenericErrorMessageResponse>

    /**
     * getMaoKycDetailsDvc binds exactly the same verb, path, body and model, so the two are
     * interchangeable as requests. getMaoKycDetailsSte and getSteMaoKycDetails form the same pair
     * on ste/mao/v2.
     */
    @POST("dvc/mao/v2/kyc-details")
    suspend fun getMaoKycDetails(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    /**
     * The dvc counterpart of submitMaoSubmitV2 on ste/mao/v2. Both decode into MAOSubmitResponse.
     */
    @POST("dvc/mao/v2/submit-application")
    suspend fun submitMaoApplicationV2(@Body body: ApiRequest): ApiResult<MAOSubmitResponse, GenericErrorMessageResponse>

    /**
     * One of several enrollment posts under ste/account/enrollment, with account, account/first,
     * card/first and credit_card. All of them decode into BraleFenCodeResponse.
     */
    @POST("ste/account/enrollment/account")
    suspend fun enrollAccount(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * Targets ste/maf/resend/otp with an empty body, which is the path family of submitMafOtpSte.
     * The ste/mao resend is resendMaoOtpSte, on ste/mao/resend/otp.
     */
    @POST("ste/maf/resend/otp/{MAORefNo}")
    suspend fun resendMaoOtp(
        @Path("MAORefNo") maoRefNo: String,
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * accountId is an Int written in decimal into the path. getAccountDetail reads v2/ste/account
     * with a String account number instead.
     */
    @GET("ste/account/{accountId}")
    suspend fun getCalbeTiaDetail(@Path("accountId") accountId: Int): ApiResult<CalbeTiaDetailResponse, GenericErrorMessageResponse>


    @GET("ste/uitf/client_enrollment/validation-account")
    suspend fun validateEnrollClientAccount(): ApiResult<ValidateClientResponse, GenericErrorMessageResponse>

    /**
     * Posts the nomination and returns the raw ResponseBody. getNominateSettlementAccounts reads
     * the choices on the same client_enrollment prefix, and getNominated reads the current one
     * under update_settlement_account.
     */
    @POST("ste/uitf/client_enrollment/nominate-settlement-account")
    suspend fun nominateSettlementAccount(@Body body: ApiRequest): ApiResult<ResponseBody, GenericErrorMessageResponse>

    /**
     * Shares the GenericResponse model with validatePassword on ste/password/validate.
     */
    @POST("ste/password/change")
    suspend fun changePassword(@Body body: ApiRequest): ApiResult<GenericResponse, GenericErrorMessageResponse>

    /**
     * Sends the same POST v5/ste/transfer as submitTransfer. The signature matches too, so only
     * the method name tells the two apart.
     */
    @POST("v5/ste/transfer")
    suspend fun submitTransferData(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/creditcard/cardcontrol/unlocked/mfa/auth")
    suspend fun authCreditCardUnlockedMfa(@Body body: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    /**
     * ste/uitf/update_settlement_account/initialize is also bound by processUitfUpdateInit, which
     * decodes the same request into MFAInvestmentResponse. This method decodes it into
     * GenericUserDataResponse.
     */
    @POST("ste/uitf/update_settlement_account/initialize")
    suspend fun initializeSettlementUpdate(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * An MFAResponse-typed binding of v5/ste/transfer. The request is the same as in
     * submitTransfer, and only the success model differs.
     */
    @POST("v5/ste/transfer")
    suspend fun submitTransferMfa(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    /**
     * Retrofit writes the Boolean as "true" or "false": true yields
     * get-questionaire?update_csa=true. getQuestionnaire sends no update_csa parameter at all,
     * which is not the same request as passing false.
     */
    @GET("ste/uitf/client_enrollment/get-questionaire")
    suspend fun getQuestionnaireWithCsa(@Query("update_csa") isCsaValue: Boolean): ApiResult<QuestionnaireResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/client_enrollment/get-questionaire")
    suspend fun getQuestionnaire(): ApiResult<QuestionnaireResponse, GenericErrorMessageResponse>

    /**
     * dvc/maf counterpart of getMafListOfIds. Both take the id as a String segment and decode into
     * ListIDResponse.
     */
    @GET("dvc/maf/list-of-ids/{id}")
    suspend fun getListOfIds(@Path("id") id: String): ApiResult<ListIDResponse, GenericErrorMessageResponse>

    /**
     * Same MFARedeemAuthResponse model as authRedemptionMfa, so biometric and MFA redemption
     * results share handling.
     */
    @POST("ste/uitf/redemption/bio-auth")
    suspend fun authRedemptionBio(@Body body: ApiRequest): ApiResult<MFARedeemAuthResponse, GenericErrorMessageResponse>

    /**
     * The oac resends decode into ContactDetailsResponse, while the otp resends on the same
     * prefixes decode into MAABraleFenCodeResponse.
     */
    @POST("dvc/mao/resend/oac/{MAORefNo}")
    suspend fun resendMaoOac(
        @Path("MAORefNo") maoRefNo: String,
    ): ApiResult<ContactDetailsResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/boa")
    suspend fun submitDvcMafBoa(@Body body: ApiRequest): ApiResult<MAFBOAEditResponse, GenericErrorMessageResponse>


    /**
     * Path and query combine: accountId 5 with mapOf("page" to 1) yields GET
     * v3/ste/account/5/transaction?page=1. submitTransactionDetails posts to the same template
     * with a map body.
     */
    @GET("v3/ste/account/{accountId}/transaction")
    suspend fun getAccountTransactions(
        @Path("accountId") accountId: Int,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResult<TransactionListResponse, GenericErrorMessageResponse>

    @GET("ste/checkbook/{accountId}")
    suspend fun getCheckbookDetail(@Path("accountId") accountId: Int): ApiResult<CheckbookDetailResponse, GenericErrorMessageResponse>

    /**
     * bankCode is URL-encoded into the bank_code query value. checkInstapayP2b sends the same
     * parameter to its own module_check path.
     */
    @GET("v4/ste/transfer/other_bank/other_bank/instapay-p2m/module_check")
    suspend fun checkInstapayP2m(
        @Query("bank_code") bankCode: String,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Hyphenated resend-otp under ste/v2/bill_payment, decoding into ValidateBillerResponse.
     * resendBillPaymentOtpV2 uses an underscore and no v2 prefix, and decodes into
     * GenericUserDataResponse.
     */
    @POST("ste/v2/bill_payment/{refNo}/resend-otp")
    suspend fun resendBillPaymentOtp(
        @Path("refNo") refNo: String,
    ): ApiResult<ValidateBillerResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/redemption/show/{code}/{id}")
    suspend fun getRedemptionDetails(
        @Path("id") refNo: String,
        @Path("code") copNo: String
    ): ApiResult<RedemptionDetailsResponse, GenericErrorMessageResponse>

    /**
     * The reference number is a path segment, and any further input rides in the body. The OTP for
     * this flow is resent by resendMpsOtp and retried by retryMps or retryMpsAuth on the same
     * reference.
     */
    @POST("ste/mps/process/{refno}")
    suspend fun processMps(
        @Path("refno") encryptedRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MPSDetailsResponse, GenericErrorMessageResponse>

    /**
     * dvc/maf/additional-info is also bound by submitDvcMafBoaAdditionalInfo, which decodes into
     * MAFBOAEditResponse instead of AdditionalInfoResponse.
     */
    @POST("dvc/maf/additional-info")
    suspend fun submitDvcMafAdditionalInfo(
        @Body body: ApiRequest
    ): ApiResult<AdditionalInfoResponse, GenericErrorMessageResponse>

    /**
     * Both values go in the query string in parameter order. copNo "C1" and isEncrypted "S" give
     * get-cop-details?cop_no=C1&settlement_account=S.
     */
    @GET("ste/uitf/redemption/get-cop-details")
    suspend fun getRedeemCopDetails(
        @Query("cop_no") copNo: String,
        @Query("settlement_account") isEncrypted: String
    ): ApiResult<RedeemDetailsResponse, GenericErrorMessageResponse>

    /**
     * The process step of the ste/v3/fund_transfer_payee group, together with
     * initializeFundTransferPayee, authNonTransV3, authNonTransBiometric and
     * resendFundTransferOtp.
     */
    @POST("ste/v3/fund_transfer_payee/process/{refNo}")
    suspend fun processFundTransferPayee(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Identical in verb, path, body and model to submitDvcMaoBoa.
     */
    @POST("dvc/mao/v2/boa")
    suspend fun submitMaoBoaV2(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/resend/otp/{MAORefNo}")
    suspend fun resendMafOtp(
        @Path("MAORefNo") maoRefNo: String,
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * A v4 path under ste/v4/reset_password. The other reset password calls sit under
     * v3/reset_password without the ste prefix.
     */
    @POST("ste/v4/reset_password/updateV2")
    suspend fun updateResetPassword(
        @Body body: ApiRequest
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * ste/mao/v2/additional-info is also bound by submitMaoAdditionalInfoSte, which decodes into
     * MaoBoaResponse rather than AdditionalInfoResponse.
     */
    @POST("ste/mao/v2/additional-info")
    suspend fun submitMaoAdditionalInfoV2(
        @Body body: ApiRequest
    ): ApiResult<AdditionalInfoResponse, GenericErrorMessageResponse>

    @POST("ste/device/unregister")
    suspend fun unregisterDevice(
        @Body body: ApiRequest
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    /**
     * ste/maf/overseas-boa is also bound by submitMafOverseasBoa, which decodes into
     * MAAFileResponse.
     */
    @POST("ste/maf/overseas-boa")
    suspend fun submitOverseasBoa(
        @Body body: ApiRequest
    ): ApiResult<MAFRegisterBoaEditResponse, GenericErrorMessageResponse>

    /**
     * The list-of-values reads are GETs, except ste/mao/v2/list-of-values, which
     * submitMaoListOfValuesV2 posts with a body. The dvc/maf and dvc/mao/v2 reads mirror this one.
     */
    @GET("ste/maf/list-of-values")
    suspend fun getListOfValues(): ApiResult<ListOfValidationResponse, GenericErrorMessageResponse>

    /**
     * submitTransferFtRefno binds the same v5/ste/transfer/{x} template, verb, body and model.
     * Only the placeholder name differs, so both build the same request.
     */
    @POST("v5/ste/transfer/{refNo}")
    suspend fun updateTransfer(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Another MFAResponse binding of POST v5/ste/transfer; the request is identical to the other
     * variants.
     */
    @POST("v5/ste/transfer")
    suspend fun submitTransferResult(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaB(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    /**
     * Single other_bank segment with a bank_code query. The process call for this flow is
     * processInstapayP2b, which takes a reference number.
     */
    @GET("v4/ste/transfer/other_bank/instapay-p2b/module_check")
    suspend fun checkInstapayP2b(
        @Query("bank_code") bankCode: String,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * The body is a plain Map handed to the converter, which relies on the interface-level
     * wildcard suppression. The pre prefix is shared only with getDevices on pre/device.
     */
    @POST("pre/v2/device/delete")
    suspend fun deleteDevicePre(@Body body: Map<String, Any>): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>


    @POST("ste/cardlesswithdrawal/process/{CWRefno}")
    suspend fun processCardlessWithdrawal(
        @Path("CWRefno") encryptedRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaC(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    /**
     * Retrofit percent-encodes the value, including any slash, so an encrypted id always stays one
     * path segment. The same applies to every encryptedRefNo and encryptedId path parameter in
     * this interface.
     */
    @GET("ste/mao/boa-branches/{id}")
    suspend fun getSteMaoBoaBranches(
        @Path("id") encryptedId: String
    ): ApiResult<BOABranchesResponse, GenericErrorMessageResponse>

    /**
     * One of three calls on the ste/account/enrollment/{onboardingCode} template, with
     * resendEnrollmentOtp and validateEnrollOtp. All three place the same code in the same
     * segment.
     */
    @POST("ste/account/enrollment/{onboardingCode}/confirm")
    suspend fun confirmEnrollment(
        @Path("onboardingCode") onboardingCode: String
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * dvc/mao/id-info is also bound by getDvcMaoIdInfo, which decodes into IDInfoResponse instead
     * of BOAEditStep7Response.
     */
    @POST("dvc/mao/id-info")
    suspend fun submitDvcMaoIdInfoStep7(
        @Body body: ApiRequest
    ): ApiResult<BOAEditStep7Response, GenericErrorMessageResponse>

    @GET("ste/cardlesswithdrawal/inquiryActive")
    suspend fun inquiryActiveCardlessWithdrawal(): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Sends only the device header and an empty body. getSharedAccounts sends the same header plus
     * X-SHARE-ACCOUNT-TOKEN.
     */
    @POST("ste/my/device/share_account")
    suspend fun shareAccountDevice(
        @Header("X-DEVICE-ID") deviceToken: String
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    @GET("ste/creditcard/pin/content")
    suspend fun getCreditCardPinContent(): ApiResult<ViewPinContentMappingData, GenericErrorMessageResponse>

    @POST("ste/uitf/redemption/mfa-auth")
    suspend fun authRedemptionMfa(@Body body: ApiRequest): ApiResult<MFARedeemAuthResponse, GenericErrorMessageResponse>

    /**
     * The model comes from the models.response package, like BiometricResponse and
     * QRPaymentListResponse, not from the models package the rest use.
     */
    @POST("ste/creditcard/rewards")
    suspend fun submitCreditCardRewards(@Body body: ApiRequest): ApiResult<RewardsListResponse, GenericErrorMessageResponse>

    @GET("ste/maf/list-of-ids/{id}")
    suspend fun getMafListOfIds(@Path("id") id: String): ApiResult<ListIDResponse, GenericErrorMessageResponse>

    /**
     * Underscore resend_otp on the unversioned bill_payment path. It takes a plain refNo with an
     * empty body.
     */
    @POST("ste/bill_payment/{refNo}/resend_otp")
    suspend fun resendBillPaymentOtpV2(
        @Path("refNo") refNo: String,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("dvc/transfer/cancel")
    suspend fun cancelObveTra(@Body body: ApiRequest): ApiResult<CancelObveTraResponse, GenericErrorMessageResponse>

    /**
     * The v3/reset_password calls bypass the ste prefix. They cover initialize/account,
     * initialize/debit, initialize/credit, initialize/resend_otp and process, and all decode into
     * BraleFenCodeResponse.
     */
    @POST("v3/reset_password/process")
    suspend fun processPasswordReset(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("ste/mao/id-info")
    suspend fun getSteMaoIdInfo(
        @Body body: ApiRequest
    ): ApiResult<IDInfoResponse, GenericErrorMessageResponse>

    /**
     * Biometric branch of the credit card unlock flow. authCreditCardUnlockedMfa is the MFA branch
     * and decodes into the same MFAAuthResponse.
     */
    @POST("ste/creditcard/cardcontrol/unlocked/mfa/bio")
    suspend fun authUnlockCreditCardBio(@Body body: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    @POST("ste/cardlesswithdrawal/deleteRecord")
    suspend fun deleteCardlessRecord(@Body body: ApiRequest): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @GET("onboarding/update_contact/learn_more")
    suspend fun getLearnMore(): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    /**
     * Decodes into CCUnlockResponse, the same model that resendUnlockedCreditOtp returns for the
     * same flow.
     */
    @POST("ste/creditcard/cardcontrol/unlocked/initialize")
    suspend fun initializeCreditCardUnlock(@Body body: ApiRequest): ApiResult<CCUnlockResponse, GenericErrorMessageResponse>

    /**
     * Shares MFAInvestmentAuthResponse with authUitfDirectInvestmentBio on the bio-auth path.
     */
    @POST("ste/uitf/direct_investment/mfa-auth")
    suspend fun authUitfDirectInvestment(@Body body: ApiRequest): ApiResult<MFAInvestmentAuthResponse, GenericErrorMessageResponse>

    @POST("ste/password/validate")
    suspend fun validatePassword(@Body body: ApiRequest): ApiResult<GenericResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/redemption")
    suspend fun getRedemptionList(): ApiResult<RedemptionListResponse, GenericErrorMessageResponse>

    /**
     * Query values come from the map. An empty map gives the bare v2/ste/account URL.
     */
    @GET("v2/ste/account")
    suspend fun getAccountsV2(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResult<AccountListResponse, GenericErrorMessageResponse>

    /**
     * The path is sent as written, with an uppercase V3. URL paths are case-sensitive, so the case
     * cannot be normalised.
     */
    @POST("ste/creditcard/V3/transactions")
    suspend fun submitCreditCardTransactions(@Body body: ApiRequest): ApiResult<CreditCardV2TransactionListResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaD(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("ste/cardlesswithdrawal/inquiryLogs")
    suspend fun getCardlessInquiryLogs(
        @Body body: ApiRequest
    ): ApiResult<InquiryLogsListResponse, GenericErrorMessageResponse>

    /**
     * enableBiometrics and disableBiometrics share BiometricResponse, as do disableDvcBiometrics,
     * getBiometricsDevice and getDvcBiometrics.
     */
    @POST("ste/device/biometrics/enable")
    suspend fun enableBiometrics(@Body body: ApiRequest): ApiResult<BiometricResponse, GenericErrorMessageResponse>

    /**
     * The trailing slash is kept, so mapOf("page" to 1) gives ste/v3/fund_transfer_payee/?page=1.
     * That is a different URL from the path without the slash.
     */
    @GET("ste/v3/fund_transfer_payee/")
    suspend fun getPayeeList(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResult<PayeeListResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/client_enrollment/get-agreement-forms-and-csa")
    suspend fun getAgreementFormsAndCsa(): ApiResult<FormsResponse, GenericErrorMessageResponse>

    /**
     * Unversioned saved_biller list. getSavedBillersV3 reads ste/v3/saved_biller with the same
     * query map type and model.
     */
    @GET("ste/saved_biller")
    suspend fun getSavedBillers(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResult<SavedBillerResponse, GenericErrorMessageResponse>

    @POST("ste/v2/auth/biometric-token/activate")
    suspend fun activateBiometricToken(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * Same request as initializeSettlementUpdate, decoded into MFAInvestmentResponse instead of
     * GenericUserDataResponse.
     */
    @POST("ste/uitf/update_settlement_account/initialize")
    suspend fun processUitfUpdateInit(@Body body: ApiRequest): ApiResult<MFAInvestmentResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/kyc-details")
    suspend fun getMaoKycDetailsSte(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    /**
     * The ste/mao confirm call decodes into RegisteredInitialInfoDataResponse. The dvc/mao
     * counterpart, confirmEkycInitialInfo, decodes into ConfirmInitialInfoResponse.
     */
    @POST("ste/mao/v2/confirm-ekyc-details")
    suspend fun confirmMaoEkycDetails(@Body body: ApiRequest): ApiResult<RegisteredInitialInfoDataResponse, GenericErrorMessageResponse>

    @GET("ste/v3/saved_biller")
    suspend fun getSavedBillersV3(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResult<SavedBillerResponse, GenericErrorMessageResponse>

    /**
     * Part of ste/v4/auth/not-registered/register/device, with registerDeviceOac,
     * resendRegisterOtp and registerOtpNotRegistered. Only the last of these takes a Map body
     * instead of an ApiRequest.
     */
    @POST("ste/v4/auth/not-registered/register/device/oac/resend")
    suspend fun resendOacRegister(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * Decodes into GenerateQRDataResponse. The matching activation call is activateQrDevice on
     * ste/device/transfer/activate-qr.
     */
    @POST("ste/device/transfer/generate")
    suspend fun generateObveTra(@Body body: ApiRequest): ApiResult<GenerateQRDataResponse, GenericErrorMessageResponse>

    @POST("ste/v3/saved_biller/process/{refNo}")
    suspend fun processSavedBiller(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Shares MFANonTransAuthResponse with authSavedBillerBio, authNonTransV3 and
     * authNonTransBiometric.
     */
    @POST("ste/v3/saved_biller/auth")
    suspend fun authSavedBillerNonTrans(@Body body: ApiRequest): ApiResult<MFANonTransAuthResponse, GenericErrorMessageResponse>

    @POST("onboarding/validate/confirm/{onboardingCode}")
    suspend fun confirmOnboardingCode(
        @Path("onboardingCode") onboardingCode: String
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * The reference number is the only input, and the POST body is empty.
     * sendFundTransferNotification is the same shape under ste/fund_transfer.
     */
    @POST("ste/v2/bill_payment/{refNo}/send_notification")
    suspend fun sendBillNotification(
        @Path("refNo") encryptedRefNo: String
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/get-ekyc-details")
    suspend fun getMaoEkycDetails(
        @Body body: ApiRequest
    ): ApiResult<InitialInfoDataResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/nominate")
    suspend fun nominateMaoV2(@Body body: ApiRequest): ApiResult<InitializeNominatePasswordDataResponse, GenericErrorMessageResponse>

    /**
     * Resends on the transfer reference under v5. resendScheduledOtp does the same under
     * v5/ste/scheduled_transfer.
     */
    @POST("v5/ste/transfer/resendOtp/{FTRefno}")
    suspend fun resendFtOtp(
        @Path("FTRefno") encryptedRefNo: String
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Plain GET. getFavoritesDvc reads dvc/favorite and needs the X-DEVICE-ID header.
     */
    @GET("ste/favorite")
    suspend fun getFavorites(): ApiResult<FavoriteListResponse, GenericErrorMessageResponse>

    @GET("dvc/mao/products")
    suspend fun getMaoProducts(): ApiResult<ProductTypeResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/initialize/everify")
    suspend fun initializeEverify(@Body body: ApiRequest): ApiResult<InitializeEverifyResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/direct_investment/{refno}")
    suspend fun getDirectInvestmentSummary(
        @Path("refno") loaId: String,
        @Body data: ApiRequest,
    ): ApiResult<ProductSummaryResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/boa")
    suspend fun submitMaoBoaSte(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    @POST("ste/v4/auth/not-registered/register/device/otp/resend")
    suspend fun resendRegisterOtp(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("ste/mao/resend/oac/{MAORefNo}")
    suspend fun resendMaoOacSte(
        @Path("MAORefNo") maoRefNo: String,
    ): ApiResult<ContactDetailsResponse, GenericErrorMessageResponse>

    @POST("ste/device/biometrics/disable")
    suspend fun disableBiometrics(@Body body: ApiRequest): ApiResult<BiometricResponse, GenericErrorMessageResponse>

    /**
     * ste/maf/initialize is also bound by initializeMafRegister, which decodes into
     * MAFRegisterBoaEditResponse instead of ContactDetailsResponse.
     */
    @POST("ste/maf/initialize")
    suspend fun initializeMaf(
        @Body body: ApiRequest
    ): ApiResult<ContactDetailsResponse, GenericErrorMessageResponse>

    /**
     * POST on the same template that getBillPaymentDetails reads with GET.
     */
    @POST("ste/v2/bill_payment/{refNo}")
    suspend fun validateBiller(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<ValidateBillerResponse, GenericErrorMessageResponse>

    /**
     * Shares MFAUpdateSettlementAuthResponse with authUpdateSettlementBio.
     */
    @POST("ste/uitf/update_settlement_account/mfa-auth")
    suspend fun authUpdateSettlement(@Body body: ApiRequest): ApiResult<MFAUpdateSettlementAuthResponse, GenericErrorMessageResponse>

    /**
     * The oac check is under onboarding/v2, while validateOnboardingOtp uses the unversioned
     * onboarding/validate/otp path.
     */
    @POST("onboarding/v2/validate/oac/{onboardingCode}")
    suspend fun validateOnboardingOac(
        @Path("onboardingCode") onboardingCode: String,
        @Body body: ApiRequest,
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * Decodes into StringResponse. initializeIxsafenMao sends the same request shape to
     * ste/mao/v2.
     */
    @POST("dvc/mao/v2/initialize/ixsafen")
    suspend fun initializeIxsafen(@Body body: ApiRequest): ApiResult<StringResponse, GenericErrorMessageResponse>

    @POST(" ste/mps/resendOtp/{refno}")
    suspend fun resendMpsOtp(
        @Path("refno") encryptedRefNo: String,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/bill_payment/cc/{refNo}")
    suspend fun payBillCc(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Contact step for dvc/maf. updateDvcContact posts to dvc/mao/v2/contact and decodes into the
     * same ContactDetailsResponse.
     */
    @POST("dvc/maf/contact")
    suspend fun submitMafContact(@Body body: ApiRequest): ApiResult<ContactDetailsResponse, GenericErrorMessageResponse>

    /**
     * dvc/maf/id-info is also bound by submitDvcMafIdInfo, which decodes into IDInfoResponse.
     */
    @POST("dvc/maf/id-info")
    suspend fun submitDvcMafBoaEdit(@Body body: ApiRequest): ApiResult<MAFBOAEditResponse, GenericErrorMessageResponse>

    @POST("dvc/transfer/validate-otp/{refNo}")
    suspend fun validateObveTraOtp(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<ValidateObveTraOTPResponse, GenericErrorMessageResponse>

    @GET("ste/services/view/pnb-private-wealth")
    suspend fun getPrivateWealth(): ApiResult<ViewWealthResponse, GenericErrorMessageResponse>

    @POST("ste/cardlesswithdrawal/auth")
    suspend fun authCardlessWithdrawal(@Body body: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    /**
     * ste/creditcard/pin/initialize is also bound by submitCreditCardPinData, which decodes into
     * GenericUserDataResponse instead of MFAResponse.
     */
    @POST("ste/creditcard/pin/initialize")
    suspend fun initializeCreditCardPin(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("ste/maf/initialize")
    suspend fun initializeMafRegister(@Body body: ApiRequest): ApiResult<MAFRegisterBoaEditResponse, GenericErrorMessageResponse>

    /**
     * Unversioned not-registered otp auth. notRegisteredAuth posts to ste/v4/auth/not-registered,
     * and resendNotRegisteredOtp resends on the unversioned path.
     */
    @POST("ste/auth/not-registered/otp")
    suspend fun authNotRegisteredOtp(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    @POST("ste/mfa/netrust/deactivate")
    suspend fun deactivateNetrust(): ApiResult<GenericResponse, GenericErrorMessageResponse>

    @POST("ste/mao/otp/{MAORefNo}")
    suspend fun submitMaoOtpSte(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAADrataRoResponse, GenericErrorMessageResponse>

    /**
     * ste counterpart of getDvcScreenContents. Both decode into ScreenContentsResponse.
     */
    @GET("ste/mao/screen-contents")
    suspend fun getScreenContents(): ApiResult<ScreenContentsResponse, GenericErrorMessageResponse>

    /**
     * Unlike the ApiRequest bodies, the body here is a HashMap from String keys to Transaction
     * models, handed to the converter as it is. It posts to the same template that
     * getAccountTransactions reads.
     */
    @POST("v3/ste/account/{accountId}/transaction")
    suspend fun submitTransactionDetails(
        @Path("accountId") accountId: Int,
        @Body body: HashMap<String, Transaction>
    ): ApiResult<TransactionDetailsResponse, GenericErrorMessageResponse>

    @GET("ste/v2/biller/{billerId}")
    suspend fun getBillerDetail(
        @Path("billerId") billerId: Int
    ): ApiResult<BillerDetailResponse, GenericErrorMessageResponse>

    /**
     * The account number is a String segment under v2/ste/account. getCalbeTiaDetail uses an Int
     * under ste/account.
     */
    @GET("v2/ste/account/{accountNumber}")
    suspend fun getAccountDetail(
        @Path("accountNumber") accountNumber: String
    ): ApiResult<AccountDetailResponse, GenericErrorMessageResponse>

    @GET("ste/creditcard")
    suspend fun getCreditCard(): ApiResult<CreditCardResponse, GenericErrorMessageResponse>

    @POST("onboarding/user")
    suspend fun createOnboardingUser(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * Update on the unversioned fund_transfer_payee path. The id is an Int written in decimal, so
     * id 9 gives ste/fund_transfer_payee/9/update.
     */
    @POST("ste/fund_transfer_payee/{id}/update")
    suspend fun updateFundTransferPayee(
        @Path("id") id: Int,
        @Body body: ApiRequest,
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/direct_investment/validate-account")
    suspend fun validateDirectInvestmentAccount(): ApiResult<ValidateAccountResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/id-info")
    suspend fun getDvcMaoIdInfo(
        @Body body: ApiRequest
    ): ApiResult<IDInfoResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/additional-info")
    suspend fun getMaoAdditionalInfoV2(
        @Body body: ApiRequest
    ): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    /**
     * ste/mps/initialize is also bound by initializeMpsData, which decodes into
     * GenericUserDataResponse instead of MFAMPSAResponse.
     */
    @POST("ste/mps/initialize")
    suspend fun initializeMps(@Body body: ApiRequest): ApiResult<MFAMPSAResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer/device/biometric")
    suspend fun authDeviceBiometricTransfer(@Body body: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    @GET("v2/ste/account/calbetia")
    suspend fun getCalbeTiaList(): ApiResult<CalbeTiaResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/confirm-ekyc-details")
    suspend fun confirmEkycInitialInfo(
        @Body body: ApiRequest
    ): ApiResult<ConfirmInitialInfoResponse, GenericErrorMessageResponse>

    /**
     * Several service reads decode into BankingServiceListResponse: show, showAll, get, and
     * dvc/services/ with its trailing slash.
     */
    @GET("ste/services/show")
    suspend fun getBankingServices(): ApiResult<BankingServiceListResponse, GenericErrorMessageResponse>

    @POST("dvc/biometrics/disable")
    suspend fun disableDvcBiometrics(@Body body: ApiRequest): ApiResult<BiometricResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/additional-info")
    suspend fun submitAdditionalInfoDvcV2(@Body body: ApiRequest): ApiResult<AdditionalInfoResponse, GenericErrorMessageResponse>

    @POST("ste/v3/fund_transfer_payee/{refNo}/resend-otp")
    suspend fun resendFundTransferOtp(
        @Path("refNo") encryptedRefNo: String,
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * Binds the code to the single segment after ste/uitf. getUitfList reads ste/uitf itself with
     * no segment.
     */
    @GET("ste/uitf/{code}")
    suspend fun getUitfDetails(@Path("code") encryptedRefNo: String): ApiResult<UITFDetailsResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/contact")
    suspend fun updateDvcContact(@Body body: ApiRequest): ApiResult<ContactDetailsResponse, GenericErrorMessageResponse>

    @POST("ste/maf/boa")
    suspend fun submitSteMafBoa(@Body body: ApiRequest): ApiResult<MAFRegisterBoaEditResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/redemption/{refno}")
    suspend fun submitRedemptionRefno(
        @Path("refno") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<RedeemDetailsResponse, GenericErrorMessageResponse>

    /**
     * transferType is sent as the transfer_type query value: "x" gives
     * v2/ste/transfer/module_check?transfer_type=x.
     */
    @GET("v2/ste/transfer/module_check")
    suspend fun checkTransferModule(
        @Query("transfer_type") transferType: String,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * A POST with a body, unlike the parameterless GET that getMaoListOfValues sends to
     * dvc/mao/v2/list-of-values.
     */
    @POST("ste/mao/v2/list-of-values")
    suspend fun submitMaoListOfValuesV2(
        @Body body: ApiRequest
    ): ApiResult<ListOfValidationResponse, GenericErrorMessageResponse>

    /**
     * dvc/maf/initialize is also bound by initializeMafInfo, which decodes into
     * InitialInfoResponse instead of MAFBOAEditResponse.
     */
    @POST("dvc/maf/initialize")
    suspend fun initializeMafDvc(@Body body: ApiRequest): ApiResult<MAFBOAEditResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/boa")
    suspend fun submitDvcMaoBoa(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    @GET("ste/services/showAll")
    suspend fun getBankingServicesAll(): ApiResult<BankingServiceListResponse, GenericErrorMessageResponse>

    @POST("ste/maf/oac/{MAORefNo}")
    suspend fun submitMafOac(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("v5/ste/scheduled_transfer/device/biometric")
    suspend fun authScheduledDeviceBiometric(@Body body: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    @GET("dvc/biometrics")
    suspend fun getDvcBiometrics(): ApiResult<BiometricResponse, GenericErrorMessageResponse>

    /**
     * Non-scheduled counterpart of authenticateScheduledTransfer. authDeviceBiometricTransfer is
     * the biometric branch, and all three decode into MFAAuthResponse.
     */
    @POST("v5/ste/transfer/auth")
    suspend fun authTransfer(@Body body: ApiRequest): ApiResult<MFAAuthResponse, GenericErrorMessageResponse>

    @POST("ste/v3/saved_biller/{refNo}/resend-otp")
    suspend fun resendSavedBillerOtp(
        @Path("refNo") encryptedRefNo: String,
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * ste/uitf/direct_investment/initialize is also bound by initializeDirectInvestmentSte, which
     * decodes into MFAInvestmentResponse.
     */
    @POST("ste/uitf/direct_investment/initialize")
    suspend fun initializeDirectInvestment(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Although named encryptedRefNo, the parameter is an Int and is written in decimal: 12 gives
     * POST ste/scheduled_transfer/12/delete-schedule with an empty body.
     */
    @POST("ste/scheduled_transfer/{id}/delete-schedule")
    suspend fun deleteScheduledTransfer(
        @Path("id") encryptedRefNo: Int,
    ): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("ste/account/enrollment/{onboardingCode}/resend_otp")
    suspend fun resendEnrollmentOtp(
        @Path("onboardingCode") onboardingCode: String
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * Resend under the initialize branch, sent with a body rather than a path reference.
     */
    @POST("v3/reset_password/initialize/resend_otp")
    suspend fun resendResetPasswordOtp(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("ste/maf/additional-info")
    suspend fun submitSteMafAdditionalInfoV2(@Body body: ApiRequest): ApiResult<AdditionalInfoResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferDataA(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("v3/reset_password/initialize/account")
    suspend fun initializeResetPasswordAccount(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("ste/fund_transfer/{refNo}/send_notification")
    suspend fun sendFundTransferNotification(
        @Path("refNo") encryptedRefNo: String
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @POST("v3/reset_password/initialize/debit")
    suspend fun initializeResetDebit(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * One of three onboarding/v2/onboard calls, with debit and account. They share the ApiRequest
     * body and BraleFenCodeResponse.
     */
    @POST("onboarding/v2/onboard/credit")
    suspend fun onboardCredit(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * A GET despite the close action. getSplashNotifications reads the list on
     * dvc/notification/splash.
     */
    @GET("dvc/notification/splash/close")
    suspend fun getSplashClose(): ApiResult<NotificationSuccessMessageResponse, GenericErrorMessageResponse>

    /**
     * The body is a List of SortPayeeForm handed to the converter in the caller's order.
     * sortBillers does the same with SortBillerForm, and both decode into GenericResponseV2.
     */
    @POST("ste/fund_transfer_payee/sort-payee")
    suspend fun sortPayees(@Body body: List<SortPayeeForm>): ApiResult<GenericResponseV2, GenericErrorMessageResponse>

    /**
     * ste/mps group: getMpsSettings reads settings, and unlinkMps posts an empty body and returns
     * the raw ResponseBody.
     */
    @GET("ste/mps")
    suspend fun getMps(): ApiResult<MPSResponse, GenericErrorMessageResponse>

    @POST("ste/services/delete")
    suspend fun deleteServices(@Body body: ApiRequest): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("ste/mao/v2/initialize/ixsafen")
    suspend fun initializeIxsafenMao(@Body body: ApiRequest): ApiResult<StringResponse, GenericErrorMessageResponse>

    /**
     * Both headers are set per call. The method takes no body or query, so the two tokens are all
     * that distinguish one request from another.
     */
    @GET("v2/share/account")
    suspend fun getSharedAccounts(
        @Header("X-DEVICE-ID") deviceToken: String,
        @Header("X-SHARE-ACCOUNT-TOKEN") shareToken: String,
    ): ApiResult<AccountListResponse, GenericErrorMessageResponse>

    @POST("dvc/transfer/check")
    suspend fun checkObveTra(@Body body: ApiRequest): ApiResult<CheckObveTraResponse, GenericErrorMessageResponse>

    /**
     * The Int id is written in decimal into the path, and the POST body is empty.
     */
    @POST("ste/favorite/{id}/delete")
    suspend fun deleteFavorite(
        @Path("id") id: Int,
    ): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("ste/v3/fund_transfer_payee/initialize")
    suspend fun initializeFundTransferPayee(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * ste/cardlesswithdrawal is also bound by submitCardlessWithdrawalMfa, which decodes into
     * MFACardlessWithdrawalResponse.
     */
    @POST("ste/cardlesswithdrawal")
    suspend fun submitCardlessWithdrawal(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/maf/submit-application")
    suspend fun submitMafSte(@Body body: ApiRequest): ApiResult<MAASubmitResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/direct_investment/{refno}/resend-otp")
    suspend fun resendDirectInvestmentOtp(
        @Path("refno") encryptedRefNo: String,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * GET on .../{copNo}/show. submitCop posts to the bare .../{copNo} URL.
     */
    @GET("ste/uitf/cop/{copNo}/show")
    suspend fun getCopDetails(
        @Path("copNo") copNo: String
    ): ApiResult<CopResponse, GenericErrorMessageResponse>

    /**
     * The trailing slash is part of the URL, so the request goes to dvc/mao/ and not dvc/mao.
     */
    @POST("dvc/mao/")
    suspend fun generateToken(
        @Body body: ApiRequest
    ): ApiResult<GenerateTokenResponse, GenericErrorMessageResponse>

    @POST("onboarding/v2/onboard/debit")
    suspend fun onboardDebit(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @GET("dvc/mao/v2/list-of-values")
    suspend fun getMaoListOfValues(): ApiResult<ListOfValidationResponse, GenericErrorMessageResponse>

    /**
     * The scheduled bill calls share the ste/v2/scheduled/bill_payment prefix:
     * resendScheduledBillOtp, deleteScheduledBill with an Int id, and getScheduledBills with a
     * query map.
     */
    @POST("ste/v2/scheduled/bill_payment/{refNo}")
    suspend fun validateScheduledBill(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<ValidateBillerResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/check-module")
    suspend fun checkUitfModule(): ApiResult<UITFEnrolledResponse, GenericErrorMessageResponse>

    /**
     * Query-map bank read like getBankList and getBankIndexV2. All three decode into
     * BankListResponse.
     */
    @GET("ste/ewallet")
    suspend fun getEwalletBanks(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): ApiResult<BankListResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/oac/{MAORefNo}")
    suspend fun submitDvcMaoOac(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferSimple(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Device check under onboarding/v2. Query values are built from the map with toString.
     */
    @GET("onboarding/v2/device")
    suspend fun getDeviceOnboardingCheck(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): ApiResult<CheckDeviceResponse, GenericErrorMessageResponse>

    @GET("ste/device/biometrics")
    suspend fun getBiometricsDevice(): ApiResult<BiometricResponse, GenericErrorMessageResponse>

    /**
     * Path-only POST with an empty body. saveBillPayment is the same shape under
     * ste/v2/bill_payment.
     */
    @POST("ste/fund_transfer/{refNo}/save_payee")
    suspend fun savePayee(
        @Path("refNo") encryptedRefNo: String
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @POST("ste/v2/bill_payment/{refNo}/save")
    suspend fun saveBillPayment(
        @Path("refNo") encryptedRefNo: String
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @GET("dvc/notification/splash")
    suspend fun getSplashNotifications(): ApiResult<SplashNotifResponse, GenericErrorMessageResponse>

    /**
     * Decodes into MFAAuthViewPinResponse, while authCreditCardPin decodes its result into
     * MFAAuthViewPin.
     */
    @POST("ste/creditcard/pin/biometric")
    suspend fun authCreditCardPinBio(@Body body: ApiRequest): ApiResult<MFAAuthViewPinResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaE(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/id-info")
    suspend fun submitDvcMafIdInfo(
        @Body body: ApiRequest
    ): ApiResult<IDInfoResponse, GenericErrorMessageResponse>

    /**
     * getDvcProfile reads dvc/profile with an X-DEVICE-ID header and decodes into the same
     * ProfileResponse.
     */
    @GET("ste/profile")
    suspend fun getProfile(): ApiResult<ProfileResponse, GenericErrorMessageResponse>

    /**
     * A POST whose inputs are all query parameters. The map values go into the URL, and Retrofit
     * sends an empty body.
     */
    @POST("ste/scheduled_transfer/show-all-schedule")
    suspend fun getScheduledTransferList(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): ApiResult<ScheduledTransferListResponse, GenericErrorMessageResponse>

    /**
     * The argument goes out as the currency query value.
     */
    @GET(" ste/uitf/update_settlement_account/no-accounts-content")
    suspend fun getNoAccountsContent(
        @Query("currency") function: String
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    /**
     * Decodes into GenericResponseV2, unlike the GenericResponseV3 of unlockCreditCardControl.
     */
    @POST("ste/creditcard/cardcontrol/locked")
    suspend fun lockCreditCard(@Body body: ApiRequest): ApiResult<GenericResponseV2, GenericErrorMessageResponse>

    /**
     * Scheduled counterpart of updateTransfer, using the v5/ste/scheduled_transfer prefix.
     */
    @POST("v5/ste/scheduled_transfer/{FTRefno}")
    suspend fun updateScheduledTransfer(
        @Path("FTRefno") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferDataE(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/account/enrollment/account/first")
    suspend fun createEnrollAccountFirst(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * The onboarding code fills the path, and the ApiRequest body carries the remaining input.
     */
    @POST("onboarding/auth/{onboardingCode}")
    suspend fun authOnboardingCode(
        @Path("onboardingCode") onboardingCode: String,
        @Body body: ApiRequest,
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    @GET("dvc/favorite")
    suspend fun getFavoritesDvc(
        @Header("X-DEVICE-ID") deviceToken: String
    ): ApiResult<FavoriteListResponse, GenericErrorMessageResponse>

    /**
     * Query-map read that decodes into AccountListResponse, like getAccountsV2.
     */
    @GET("ste/cardlesswithdrawal/accounts")
    suspend fun getCardlessAccounts(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): ApiResult<AccountListResponse, GenericErrorMessageResponse>

    /**
     * Initialize step of the ste/v3/saved_biller group, with processSavedBiller,
     * authSavedBillerNonTrans, authSavedBillerBio and resendSavedBillerOtp.
     */
    @POST("ste/v3/saved_biller/initialize")
    suspend fun initializeSavedBiller(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * Posts to v3/reset_password/initialize/credit. That path mirrors initialize/account and
     * initialize/debit rather than the resend_otp path.
     */
    @POST("v3/reset_password/initialize/credit")
    suspend fun resendCreditOtp(
        @Body body: ApiRequest
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * The notification calls under ste/notification decode into
     * NotificationSuccessMessageResponse, except getNotifications and updateNotification.
     * readNotification and deleteNotification take an Int id.
     */
    @POST("ste/notification/read-all")
    suspend fun readAllNotifications(@Body body: ApiRequest): ApiResult<NotificationSuccessMessageResponse, GenericErrorMessageResponse>

    @POST("ste/account/enrollment/credit_card")
    suspend fun enrollCreditCard(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("ste/v2/saved_biller/sort-biller")
    suspend fun sortBillers(@Body body: List<SortBillerForm>): ApiResult<GenericResponseV2, GenericErrorMessageResponse>

    /**
     * Unversioned otp validation, while the oac check goes through onboarding/v2.
     */
    @POST("onboarding/validate/otp/{onboardingCode}")
    suspend fun validateOnboardingOtp(
        @Path("onboardingCode") onboardingCode: String,
        @Body body: ApiRequest,
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaG(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("v5/ste/scheduled_transfer/resendOtp/{FTRefno}")
    suspend fun resendScheduledOtp(
        @Path("FTRefno") encryptedRefNo: String
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Neither a body nor parameters, so Retrofit posts an empty body.
     */
    @POST("ste/mao/generate-refno")
    suspend fun generateRefNo(): ApiResult<GenerateRefNoResponse, GenericErrorMessageResponse>

    @GET("dvc/mao/boa-branches/{id}")
    suspend fun getDvcMaoBoaBranches(
        @Path("id") encryptedId: String
    ): ApiResult<BOABranchesResponse, GenericErrorMessageResponse>

    @POST("ste/mps/auth")
    suspend fun authMps(@Body body: ApiRequest): ApiResult<MFAMPSAuthResponse, GenericErrorMessageResponse>

    /**
     * Returns the list model for soa/show. getCreditCardStatement fetches a single statement from
     * soa/get.
     */
    @POST("ste/creditcard/soa/show")
    suspend fun getSoaList(
        @Body body: ApiRequest
    ): ApiResult<StatementOfAccountListResponse, GenericErrorMessageResponse>

    /**
     * ste/uitf/redemption/initialize is also bound by initializeRedemptionSte, which decodes into
     * GenericUserDataResponse.
     */
    @POST("ste/uitf/redemption/initialize")
    suspend fun initializeRedemption(@Body body: ApiRequest): ApiResult<MFAInvestmentResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/update_settlement_account/{refno}/resend-otp")
    suspend fun resendUitfSettlementOtp(
        @Path("refno") encryptedRefNo: String
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * id 3 gives POST ste/notification/read/3. The ApiRequest body is still sent.
     */
    @POST("ste/notification/read/{id}")
    suspend fun readNotification(
        @Path("id") id: Int,
        @Body body: ApiRequest,
    ): ApiResult<NotificationSuccessMessageResponse, GenericErrorMessageResponse>

    /**
     * Unversioned initialize. payBillRefNo continues on ste/bill_payment/{refNo}.
     */
    @POST("ste/bill_payment/initialize")
    suspend fun initializeBillPayment(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("dvc/transfer/process")
    suspend fun processObveTra(@Body body: ApiRequest): ApiResult<ProcessObveTraResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/kyc-details")
    suspend fun getSteMaoKycDetails(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    @POST("ste/account/enrollment/card/first")
    suspend fun enrollCardFirst(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * ste counterpart of getMafProductsV2 on dvc/maf/products. Both decode into
     * MAFProductTypeResponse.
     */
    @GET("ste/maf/products")
    suspend fun getMafProducts(): ApiResult<MAFProductTypeResponse, GenericErrorMessageResponse>

    @POST("ste/v4/auth/not-registered/register/device/oac")
    suspend fun registerDeviceOac(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferFallback(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/v2/saved_biller/{billerId}/update")
    suspend fun updateSavedBiller(
        @Path("billerId") id: Int,
        @Body body: ApiRequest,
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    /**
     * Uses the V2 model pair: MAFAuthResponseV2 is not involved; the success type is
     * MFAAuthResponseV2 and the error type is GenericErrorMessageResponseV2. Callers of the
     * mfabiller and scheduled V2 biller calls must handle that error type rather than
     * GenericErrorMessageResponse.
     */
    @POST("ste/v2/mfabiller/device/biometric")
    suspend fun authMfaBillerBio(@Body body: ApiRequest): ApiResult<MFAAuthResponseV2, GenericErrorMessageResponseV2>

    @GET("dvc/maf/list-of-values")
    suspend fun getMafListOfValues(): ApiResult<ListOfValidationResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/resend/oac/{MAORefNo}")
    suspend fun resendMafOac(
        @Path("MAORefNo") maoRefNo: String,
    ): ApiResult<ContactDetailsResponse, GenericErrorMessageResponse>

    @POST("ste/maf/file-upload")
    suspend fun uploadMafFileSte(@Body body: ApiRequest): ApiResult<MAAFileResponse, GenericErrorMessageResponse>

    /**
     * The V2 segment is uppercase and sent as written. The error type is
     * GenericErrorMessageResponseV2.
     */
    @POST("ste/v2/scheduled/V2/bill_payment/auth")
    suspend fun authScheduledV2Bio(@Body body: ApiRequest): ApiResult<MFAAuthResponseV2,GenericErrorMessageResponseV2>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaH(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    /**
     * dvc/maf counterpart of getMafOverseasBranches. The id segment is percent-encoded.
     */
    @GET("dvc/maf/overseas-branches/{id}")
    suspend fun getOverseasBranches(
        @Path("id") encryptedId: String
    ): ApiResult<OverseasBranchesResponse, GenericErrorMessageResponse>

    /**
     * Returns the raw ResponseBody, unlike enrollClient, which returns a decoded model.
     */
    @POST("ste/uitf/client_enrollment/reject-enroll-client")
    suspend fun rejectEnrollClient(@Body body: ApiRequest): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST(" ste/creditcard/cardcontrol/unlocked/initialize")
    suspend fun initializeUnlockMfa(@Body body: ApiRequest): ApiResult<InitializeUnlockMFAResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/direct_investment/bio-auth")
    suspend fun authUitfDirectInvestmentBio(@Body body: ApiRequest): ApiResult<MFAInvestmentAuthResponse, GenericErrorMessageResponse>

    @POST("ste/v4/auth/not-registered")
    suspend fun notRegisteredAuth(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    @POST("ste/maf/id-info")
    suspend fun submitMafIdInfoRegister(
        @Body body: ApiRequest
    ): ApiResult<MAFRegisterBoaEditResponse, GenericErrorMessageResponse>

    /**
     * The Map body depends on the interface-level wildcard suppression. The QR reference number is
     * percent-encoded into its segment.
     */
    @POST("v4/ste/transfer/other_bank/qr_favorites/{qrRefNo}/saved_qr")
    suspend fun saveQrFavorite(
        @Path("qrRefNo") encryptedRefNo: String,
        @Body body: Map<String, Any>,
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>;

    /**
     * A GET with a query map that decodes into ScheduledTransferListResponse, the same model as
     * the POST in getScheduledTransferList.
     */
    @GET("ste/v2/scheduled/bill_payment")
    suspend fun getScheduledBills(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResult<ScheduledTransferListResponse, GenericErrorMessageResponse>

    @POST("dvc/transfer/resend-oac")
    suspend fun resendObveTraOac(@Body body: ApiRequest): ApiResult<ResendObveTraOACResponse, GenericErrorMessageResponse>

    @GET("dvc/mao/screen-contents")
    suspend fun getDvcScreenContents(): ApiResult<ScreenContentsResponse, GenericErrorMessageResponse>

    /**
     * Non-biometric counterpart of authMfaBillerBio, with the same V2 success and error types.
     */
    @POST("ste/v2/mfabiller/auth")
    suspend fun authMfaBiller(@Body body: ApiRequest): ApiResult<MFAAuthResponseV2, GenericErrorMessageResponseV2>

    @POST("dvc/transfer/initialize")
    suspend fun initializeObveTra(@Body body: ApiRequest): ApiResult<InitializeObveTraResponse, GenericErrorMessageResponse>

    @POST("ste/creditcard/pin/initialize")
    suspend fun submitCreditCardPinData(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * The Int is sent as the paginate query value: 1 gives ste/my/device?paginate=1.
     */
    @GET("ste/my/device")
    suspend fun getRegisteredDevices(@Query("paginate") shareAccount: Int): ApiResult<DeviceListResponse, GenericErrorMessageResponse>

    @POST("ste/v2/checkbook/{refNo}/resend_otp")
    suspend fun resendCheckbookOtp(
        @Path("refNo") encryptedRefNo: String
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/view-navpu")
    suspend fun getViewNavpu(): ApiResult<ViewNavpuResponse, GenericErrorMessageResponse>

    /**
     * The Map body goes to the uppercase V2 scheduled path. The success type is MFAResponse,
     * paired with GenericErrorMessageResponseV2.
     */
    @POST("ste/v2/scheduled/V2/biller/{billerId}/initialize")
    suspend fun initializeScheduledMfaBiller(
        @Path("billerId") id: Int,
        @Body body: Map<String, Any>,
    ): ApiResult<MFAResponse, GenericErrorMessageResponseV2>

    @GET("dvc/services/")
    suspend fun getBankingServicesDvc(): ApiResult<BankingServiceListResponse, GenericErrorMessageResponse>

    /**
     * Process step for the p2b flow. The reference number is percent-encoded into the path, ahead
     * of /process.
     */
    @POST("v4/ste/transfer/other_bank/instapay-p2b/{refNo}/process")
    suspend fun processInstapayP2b(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/mps/initialize")
    suspend fun initializeMpsData(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Reads the notification list with a POST and a body rather than a GET.
     */
    @POST("ste/notification")
    suspend fun getNotifications(@Body body: ApiRequest): ApiResult<AllNotificationResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/v2/cop/enrollment")
    suspend fun submitUitfCopEnrollment(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/file-upload")
    suspend fun uploadMaoFileDvc(@Body body: ApiRequest): ApiResult<MAAFileResponse, GenericErrorMessageResponse>

    @POST("ste/terms_and_conditions/disagree")
    suspend fun disagreeTermsAndConditions(): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("ste/maf/additional-info")
    suspend fun submitSteMafAdditionalInfo(@Body body: ApiRequest): ApiResult<MAFRegisterBoaEditResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaI(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferDataM(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/maf/overseas-boa")
    suspend fun submitMafOverseasBoa(
        @Body body: ApiRequest
    ): ApiResult<MAAFileResponse, GenericErrorMessageResponse>

    @POST("onboarding/v2/resend/otp/{onboardingCode}")
    suspend fun resendOnboardingOtp(
        @Path("onboardingCode") onboardingCode: String,
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * POST with no body and one query value: id 4 and sequence 2 give
     * ste/fund_transfer_payee/4/favorite?sequence=2. Retrofit posts an empty body.
     */
    @POST("ste/fund_transfer_payee/{id}/favorite")
    suspend fun favoriteFundTransferPayee(
        @Path("id") id: Int,
        @Query("sequence") sequence: Int
    ): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferDataN(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @GET("ste/mao/products")
    suspend fun getMaoProductsSte(): ApiResult<ProductTypeResponse, GenericErrorMessageResponse>

    @GET("dvc/maf/boa-branches/{id}")
    suspend fun getDvcMafBoaBranches(
        @Path("id") encryptedId: String
    ): ApiResult<BOABranchesResponse, GenericErrorMessageResponse>

    @POST("ste/v2/scheduled/bill_payment/{refNo}/resend-otp")
    suspend fun resendScheduledBillOtp(
        @Path("refNo") encryptedRefNo: String
    ): ApiResult<ValidateBillerResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/get-ekyc-details")
    suspend fun getDvcEkycDetails(
        @Body body: ApiRequest
    ): ApiResult<InitialInfoDataResponse, GenericErrorMessageResponse>

    /**
     * Validation step of the dvc/transfer group. The input is carried only in the ApiRequest body.
     */
    @POST("dvc/transfer/validate-qr")
    suspend fun validateQrData(@Body body: ApiRequest): ApiResult<ValidateQRDataResponse, GenericErrorMessageResponse>

    /**
     * Initialize call on the same mfa prefix as the parameterless activate and deactivate calls.
     * Only this one takes a body.
     */
    @POST("ste/mfa/netrust/initialize")
    suspend fun initializeNetrust(
        @Body body: ApiRequest
    ): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("onboarding/v2/onboard/account")
    suspend fun onboardAccount(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @GET("ste/mps/settings")
    suspend fun getMpsSettings(): ApiResult<MPSSettingResponse, GenericErrorMessageResponse>

    @POST("ste/v2/scheduled/V2/bill_payment/device/biometric")
    suspend fun authV2ScheduledDeviceBio(@Body body: ApiRequest): ApiResult<MFAAuthResponseV2,GenericErrorMessageResponseV2>

    /**
     * Uses the api/content prefix. No other method here does.
     */
    @GET("api/content/contact-us")
    suspend fun getContactUs(): ApiResult<ContactUsListResponse, GenericErrorMessageResponse>

    @GET("ste/sending_mode")
    suspend fun getSendingModes(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResult<SendingModeListResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferDataO(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/submit-application")
    suspend fun submitMaoSubmitV2(@Body body: ApiRequest): ApiResult<MAOSubmitResponse, GenericErrorMessageResponse>

    /**
     * Unversioned bill_payment path with the reference number as a segment. payBillCc inserts a cc
     * segment before it.
     */
    @POST("ste/bill_payment/{refNo}")
    suspend fun payBillRefNo(
        @Path("refNo") encryptedRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @GET("ste/maf/overseas-branches/{id}")
    suspend fun getMafOverseasBranches(
        @Path("id") encryptedId: String
    ): ApiResult<OverseasBranchesResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/redemption/initialize")
    suspend fun initializeRedemptionSte(
        @Body body: ApiRequest
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/boa")
    suspend fun submitMaoBoaV3(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferMfaJ(@Body body: ApiRequest): ApiResult<MFAResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer/{FTRefno}")
    suspend fun submitTransferFtRefno(
        @Path("FTRefno") encryptedRefNo: String,
        @Body body: ApiRequest,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/client_enrollment/enroll-client-detail")
    suspend fun submitUitfEnrollDetail(@Body body: ApiRequest): ApiResult<EnrollClientDetailsResponse, GenericErrorMessageResponse>

    @GET("dvc/profile")
    suspend fun getDvcProfile(@Header("X-DEVICE-ID") deviceToken: String):
            ApiResult<ProfileResponse, GenericErrorMessageResponse>

    /**
     * View step of the pin flow. getCreditCardPinContent, initializeCreditCardPin,
     * authCreditCardPin and resendCreditPinOtp sit under the same ste/creditcard/pin prefix.
     */
    @POST("ste/creditcard/pin/view")
    suspend fun viewCreditCardPin(
        @Body body: ApiRequest
    ): ApiResult<ViewPinDataResponse, GenericErrorMessageResponse>

    /**
     * The Int billerId fills the path, and the Map body is converted as it is. The success model
     * is ValidateBillerResponse and the error type is GenericErrorMessageResponseV2.
     * scheduledBillerInit has the same shape on ste/v2/scheduled/biller.
     */
    @POST("ste/v2/biller/{billerId}/initialize")
    suspend fun createBillerInit(
        @Path("billerId") id: Int,
        @Body body: Map<String, Any>
    ): ApiResult<ValidateBillerResponse, GenericErrorMessageResponseV2>

    @GET("ste/uitf/update_csa/validate-account")
    suspend fun getUpdateCsaValidate(): ApiResult<UpdateCsaResponse, GenericErrorMessageResponse>

    /**
     * Takes a Map body, unlike the other not-registered device calls, which take an ApiRequest.
     */
    @POST("ste/v4/auth/not-registered/register/device/otp")
    suspend fun registerOtpNotRegistered(
        @Body body: Map<String, Any>
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * Parameterless GET on the qr_favorites path. saveQrFavorite posts to a reference under that
     * same path.
     */
    @GET("v4/ste/transfer/other_bank/qr_favorites")
    suspend fun getQrPaymentList(): ApiResult<QRPaymentListResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/otp/{MAORefNo}")
    suspend fun submitMafOtp(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAADrataRoResponse, GenericErrorMessageResponse>

    /**
     * One segment after show. getRedemptionDetails adds the second reference segment.
     */
    @GET("ste/uitf/redemption/show/{code}")
    suspend fun getRedemptionCop(
        @Path("code") copNo: String
    ): ApiResult<RedemptionCOPResponse, GenericErrorMessageResponse>

    /**
     * ste/mps/retry/{refno} is also bound by retryMpsAuth, which decodes the same empty-body POST
     * into MFAMPSAResponse.
     */
    @POST("ste/mps/retry/{refno}")
    suspend fun retryMps(
        @Path("refno") encryptedId: String,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    @POST("dvc/transfer/resend-otp")
    suspend fun resendObveTraOtp(
        @Body body: ApiRequest,
    ): ApiResult<ResendObveTraOTPResponse, GenericErrorMessageResponse>

    /**
     * Both values are query parameters: loaId "L" and isRedeem 1 give
     * validate-account?code=L&is_redeem=1.
     */
    @GET("ste/uitf/redemption/validate-account")
    suspend fun validateRedemptionAccount(
        @Query("code") loaId: String,
        @Query("is_redeem") isRedeem: Int
    ): ApiResult<ValidateResponse, GenericErrorMessageResponse>

    /**
     * The Int accountId takes the same slot that validateCheckbookOtp fills with an order id.
     */
    @POST("ste/v2/checkbook/{accountId}/send_otp")
    suspend fun sendCheckbookOtp(
        @Path("accountId") accountId: Int,
        @Body body: ApiRequest,
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Decodes into GenericMessageResponse, while confirmEnrollment and resendEnrollmentOtp on the
     * same template decode into BraleFenCodeResponse.
     */
    @POST("ste/account/enrollment/{onboardingCode}/validate_otp")
    suspend fun validateEnrollOtp(
        @Path("onboardingCode") onboardingCode: String,
        @Body body: ApiRequest,
    ): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @POST("ste/mps/retry/{refno}")
    suspend fun retryMpsAuth(
        @Path("refno") encryptedId: String,
    ): ApiResult<MFAMPSAResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/initialize")
    suspend fun initializeMafInfo(@Body body: ApiRequest): ApiResult<InitialInfoResponse, GenericErrorMessageResponse>

    @GET("ste/maf/boa-branches/{id}")
    suspend fun getSteMafBoaBranches(
        @Path("id") encryptedId: String
    ): ApiResult<BOABranchesResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/additional-info")
    suspend fun submitDvcMafBoaAdditionalInfo(
        @Body body: ApiRequest
    ): ApiResult<MAFBOAEditResponse, GenericErrorMessageResponse>

    /**
     * An empty-body POST whose result is the raw ResponseBody.
     */
    @POST("ste/mps/unlink")
    suspend fun unlinkMps(): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("dvc/maf/overseas-boa")
    suspend fun submitDvcMafOverseasBoa(
        @Body body: ApiRequest
    ): ApiResult<MAFBOAEditResponse, GenericErrorMessageResponse>

    @POST("ste/mao/resend/otp/{MAORefNo}")
    suspend fun resendMaoOtpSte(
        @Path("MAORefNo") maoRefNo: String,
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * Biometric counterpart of authNonTransV3. Both share MFANonTransAuthResponse.
     */
    @POST("ste/v3/fund_transfer_payee/biometric")
    suspend fun authNonTransBiometric(@Body body: ApiRequest):
            ApiResult<MFANonTransAuthResponse, GenericErrorMessageResponse>

    /**
     * Shares CSAResultResponse with createCsa on the client_enrollment path.
     */
    @POST("ste/uitf/update_csa/update-csa-request")
    suspend fun updateCsaRequest(@Body body: ApiRequest): ApiResult<CSAResultResponse, GenericErrorMessageResponse>

    @POST("ste/v2/mfabiller/{billerId}/initialize")
    suspend fun initializeMfaBiller(
        @Path("billerId") id: Int,
        @Body body: Map<String, Any>
    ): ApiResult<MFAResponse, GenericErrorMessageResponseV2>

    @POST("ste/notification/{id}")
    suspend fun updateNotification(
        @Path("id") id: Int,
        @Body body: ApiRequest,
    ): ApiResult<NotificationResponse, GenericErrorMessageResponse>

    /**
     * Two Int flags sent as query values: 1 and 0 give validate-outstanding?is_php=1&is_usd=0.
     */
    @GET("ste/uitf/update_settlement_account/validate-outstanding")
    suspend fun validateOutstanding(
        @Query("is_php") isPhp: Int,
        @Query("is_usd") isUsd: Int
    ): ApiResult<ValidateAccountResponse, GenericErrorMessageResponse>

    /**
     * Decodes into RepeatTransactionDetailsResponse, the model getBillPaymentDetails uses for bill
     * payments.
     */
    @GET("ste/fund_transfer/{refno}")
    suspend fun getRepeatTransaction(
        @Path("refno") encryptedRefNo: String
    ): ApiResult<RepeatTransactionDetailsResponse, GenericErrorMessageResponse>

    /**
     * Follows the same ste/device/transfer prefix as generateObveTra and getCsaDeviceSettings.
     */
    @POST("ste/device/transfer/activate-qr")
    suspend fun activateQrDevice(@Body body: ApiRequest): ApiResult<ActivateQRDataResponse, GenericErrorMessageResponse>

    @POST("ste/creditcard/pin/{refno}/resend-otp")
    suspend fun resendCreditPinOtp(
        @Path("refno") encryptedRefNo: String
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Under ste/v4/auth, beside authRegistered and notRegisteredAuth. All three decode into
     * AuthResponse.
     */
    @POST("ste/v4/auth/biometric/authenticate")
    suspend fun authBiometricAuthenticate(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    @POST("onboarding/resend/oac/{onboardingCode}")
    suspend fun resendOnboardingOac(
        @Path("onboardingCode") onboardingCode: String,
    ): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @POST("ste/mao/v2/additional-info")
    suspend fun submitMaoAdditionalInfoSte(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    /**
     * Sends the device header and an ApiRequest body. deleteBiometricDevice is the delete
     * counterpart on ste/my/device/biometric/delete.
     */
    @POST("ste/my/device/biometric")
    suspend fun enableMyDeviceBiometric(
        @Header("X-DEVICE-ID") deviceToken: String,
        @Body body: ApiRequest,
    ): ApiResult<AuthResponse, GenericErrorMessageResponse>

    /**
     * dvc/maf/overseas-boa is also bound by submitDvcMafOverseasBoa, which decodes into
     * MAFBOAEditResponse instead of MAAFileResponse.
     */
    @POST("dvc/maf/overseas-boa")
    suspend fun submitDvcMaoFile(
        @Body body: ApiRequest
    ): ApiResult<MAAFileResponse, GenericErrorMessageResponse>

    @POST("ste/creditcard/pin/auth")
    suspend fun authCreditCardPin(
        @Body body: ApiRequest
    ): ApiResult<MFAAuthViewPin, GenericErrorMessageResponse>

    @GET("ste/uitf/update_settlement_account/get-nominated")
    suspend fun getNominated(): ApiResult<NominateAccountResponse, GenericErrorMessageResponse>

    @POST("ste/v2/scheduled/bill_payment/{id}/cancel")
    suspend fun deleteScheduledBill(
        @Path("id") id: Int,
    ): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("ste/v3/saved_biller/biometric")
    suspend fun authSavedBillerBio(@Body body: ApiRequest): ApiResult<MFANonTransAuthResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/update_settlement_account/bio-auth")
    suspend fun authUpdateSettlementBio(@Body body: ApiRequest): ApiResult<MFAUpdateSettlementAuthResponse, GenericErrorMessageResponse>

    @POST("ste/cardlesswithdrawal")
    suspend fun submitCardlessWithdrawalMfa(@Body body: ApiRequest): ApiResult<MFACardlessWithdrawalResponse, GenericErrorMessageResponse>

    @POST("dvc/mao/v2/kyc-details")
    suspend fun getMaoKycDetailsDvc(@Body body: ApiRequest): ApiResult<MaoBoaResponse, GenericErrorMessageResponse>

    @POST("ste/maf/resend/oac/{MAORefNo}")
    suspend fun resendMafOacSte(
        @Path("MAORefNo") maoRefNo: String,
    ): ApiResult<ContactDetailsResponse, GenericErrorMessageResponse>

    @GET("ste/device/transfer/settings")
    suspend fun getCsaDeviceSettings(): ApiResult<ContentDataResponse, GenericErrorMessageResponse>

    /**
     * Same query-on-POST shape as favoriteFundTransferPayee: id 4 and sequence 2 give
     * .../saved_biller/4/favorite/add?sequence=2 with an empty body.
     */
    @POST("ste/v2/saved_biller/{billerId}/favorite/add")
    suspend fun addFavoriteBiller(
        @Path("billerId") id: Int,
        @Query("sequence") sequence: Int
    ): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @POST("ste/mao/v2/initialize/everify")
    suspend fun initializeEverifySte(@Body body: ApiRequest): ApiResult<InitializeEverifyResponse, GenericErrorMessageResponse>

    @GET("ste/uitf/direct_investment/get-products")
    suspend fun getDirectInvestmentProducts(): ApiResult<ProductsResponse, GenericErrorMessageResponse>

    @POST("ste/v4/auth/registered")
    suspend fun authRegistered(@Body body: ApiRequest): ApiResult<AuthResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/client_enrollment/create-csa")
    suspend fun createCsa(@Body body: ApiRequest): ApiResult<CSAResultResponse, GenericErrorMessageResponse>

    @POST("ste/auth/not-registered/resend_otp")
    suspend fun resendNotRegisteredOtp(@Body body: ApiRequest): ApiResult<BraleFenCodeResponse, GenericErrorMessageResponse>

    @GET("ste/bank")
    suspend fun getBankList(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): ApiResult<BankListResponse, GenericErrorMessageResponse>

    /**
     * The loaId value fills the {code} segment, ahead of /get-product.
     */
    @GET("ste/uitf/direct_investment/{code}/get-product")
    suspend fun getDirectInvestmentProduct(
        @Path("code") loaId: String,
    ): ApiResult<ProductsResponse, GenericErrorMessageResponse>

    /**
     * Two Int query values and a raw ResponseBody result: id 1 and enrollment id 2 give
     * get-srds?id=1&uitf_client_enrollment_id=2.
     */
    @GET("ste/uitf/direct_investment/get-srds")
    suspend fun getSrds(
        @Query("id") id: Int,
        @Query("uitf_client_enrollment_id") uitfClientEnrollmentId: Int,
    ): ApiResult<ResponseBody, GenericErrorMessageResponse>

    /**
     * The parameter type is nullable, but Retrofit rejects a null path value with an
     * IllegalArgumentException while it builds the request, so null never reaches the server.
     */
    @POST("dvc/mao/resend/otp/{MAORefNo}")
    suspend fun resendMaoOtpDvc(
        @Path("MAORefNo") maoRefNo: String?,
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * Query-map GET for the disclaimer. An empty map gives the bare ste/uitf/disclaimer URL.
     */
    @GET("ste/uitf/disclaimer")
    suspend fun getDisclaimer(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): ApiResult<DisclaimerResponse, GenericErrorMessageResponse>

    /**
     * Shares UpdateCsaSendRequestResponse with submitCsaLifting, which sends its reason as a query
     * value instead of a body.
     */
    @POST("ste/uitf/update_csa/send-request")
    suspend fun sendCsaRequest(@Body body: ApiRequest): ApiResult<UpdateCsaSendRequestResponse, GenericErrorMessageResponse>

    @POST("ste/mao/file-upload")
    suspend fun uploadMaoFile(@Body body: ApiRequest): ApiResult<MAAFileResponse, GenericErrorMessageResponse>

    @POST("ste/maf/id-info")
    suspend fun submitSteMafIdInfo(
        @Body body: ApiRequest
    ): ApiResult<IDInfoResponse, GenericErrorMessageResponse>

    @POST("v5/ste/transfer")
    suspend fun submitTransferDataX(@Body body: ApiRequest): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>

    /**
     * Plain GET under configuration, the only method here with that prefix.
     */
    @GET("configuration/params")
    suspend fun getConfigParams(): ApiResult<ConfigResponse, GenericErrorMessageResponse>

    @POST("ste/uitf/direct_investment/initialize")
    suspend fun initializeDirectInvestmentSte(@Body body: ApiRequest): ApiResult<MFAInvestmentResponse, GenericErrorMessageResponse>

    @POST("ste/v2/scheduled/biller/{billerId}/initialize")
    suspend fun scheduledBillerInit(
        @Path("billerId") id: Int,
        @Body body: Map<String, Any>,
    ): ApiResult<ValidateBillerResponse, GenericErrorMessageResponseV2>

    @POST("ste/v3/fund_transfer_payee/auth")
    suspend fun authNonTransV3(@Body body: ApiRequest): ApiResult<MFANonTransAuthResponse, GenericErrorMessageResponse>

    @GET("ste/uitf")
    suspend fun getUitfList(): ApiResult<UITFListResponse, GenericErrorMessageResponse>

    @POST("ste/maf/otp/{MAORefNo}")
    suspend fun submitMafOtpSte(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAADrataRoResponse, GenericErrorMessageResponse>

    @POST("ste/notification/delete/{id}")
    suspend fun deleteNotification(
        @Path("id") id: Int,
        @Body body: ApiRequest,
    ): ApiResult<NotificationSuccessMessageResponse, GenericErrorMessageResponse>

    @GET("ste/services/get")
    suspend fun getServices(): ApiResult<BankingServiceListResponse, GenericErrorMessageResponse>

    /**
     * The Int payeeId is written in decimal into the path, and the POST body is empty.
     */
    @POST("ste/fund_transfer_payee/{payeeId}/delete")
    suspend fun deletePayee(@Path("payeeId") payeeId: Int): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @GET("dvc/maf/products")
    suspend fun getMafProductsV2(): ApiResult<MAFProductTypeResponse, GenericErrorMessageResponse>

    /**
     * Takes no arguments and posts an empty body.
     */
    @POST("ste/auth/logout")
    suspend fun logout(): ApiResult<GenericMessageResponse, GenericErrorMessageResponse>

    @POST("ste/services/add")
    suspend fun addService(@Body body: ApiRequest): ApiResult<ResponseBody, GenericErrorMessageResponse>

    @GET("ste/bank/index_v2")
    suspend fun getBankIndexV2(
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): ApiResult<BankListResponse, GenericErrorMessageResponse>

    @GET("pre/device")
    suspend fun getDevices(): ApiResult<DeviceListResponse, GenericErrorMessageResponse>

    /**
     * The reason string is URL-encoded into the request_reason query value, and Retrofit posts an
     * empty body.
     */
    @POST("ste/uitf/update_csa/lifting/send-request")
    suspend fun submitCsaLifting(@Query("request_reason") requestReason: String):
            ApiResult<UpdateCsaSendRequestResponse, GenericErrorMessageResponse>

    @POST("ste/creditcard/cardcontrol/unlocked/{refNo}/resend-otp")
    suspend fun resendUnlockedCreditOtp(
        @Path("refNo") encryptedRefNo: String
    ): ApiResult<CCUnlockResponse, GenericErrorMessageResponse>

    @POST("dvc/maf/oac/{MAORefNo}")
    suspend fun submitDvcMafOac(
        @Path("MAORefNo") maoRefNo: String,
        @Body body: ApiRequest
    ): ApiResult<MAABraleFenCodeResponse, GenericErrorMessageResponse>

    /**
     * Resend on the redemption reference. The same reference URL without /resend-otp is posted by
     * submitRedemptionRefno.
     */
    @POST("ste/uitf/redemption/{refno}/resend-otp")
    suspend fun resendRedemptionOtp(
        @Path("refno") encryptedRefNo: String
    ): ApiResult<GenericUserDataResponse, GenericErrorMessageResponse>
}

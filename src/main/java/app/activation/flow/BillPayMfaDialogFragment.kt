/*
 * Shows a bill payment summary in a sheet that cannot be cancelled by the user, and runs the
 * multi-factor approval for that payment. onViewCreated fills the summary from billsSummary,
 * choosing the main field text by the biller's provider code. It also connects BillPayViewModel
 * streams and the two buttons to callback objects, each built with this fragment. Those callbacks
 * can call back into the public methods here. Those methods start biometric auth, launch
 * view-model coroutines that request, approve, submit or answer a transaction, open the success
 * screen, or pass a message to showError, which picks a dialog, a retry, the PIN sheet or the
 * failure screen from viewModel.errorCode. onStart starts location updates and the expiry
 * countdown, and onStop and onDismiss undo them.
 */
package app.activation.flow

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.BiometricAuthenticator
import app.auth.CrashReporter
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.databinding.BillPayMfaBinding as PayBillsBinding
import app.context.AppContextProvider as AppContext
import app.di.component.GlobalMessageDialog
import app.mfa3.PinBottomSheetDialogFragment
import app.mps.confirm.BottomSheetExpander
import app.mps.confirm.CallbackDispatcher as CancelClickHandler
import app.mps.confirm.ResultActionHandler as HeaderTextBuilder
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.buildSpanText
import app.ui.callbacks.ScreenEventHandler
import app.ui.callbacks.ScreenStateHandler
import app.ui.callbacks.SwitchCallback
import app.ui.callbacks.UiResultHandler
import app.ui4.ToastFactory
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.BillsPaymentSummary
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.ParametersBayad
import com.garvanix.android.models.ParametersPNB
import com.garvanix.android.models.Provider
import com.garvanix.android.models.ValidateBillerDetail
import com.garvanix.android.ui_v2.pay_bills.failed.PayBillsFailedActivityV2
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import dialogs.ActionCallback
import dialogs.ClickCallback
import app.util.ViewMatcher
import kotlinx.coroutines.launch
import com.google.android.gms.maps.GoogleMap as MapController
import strings.EncryptedStrings
import app.util.formatWithSpaces
import app.util.toLowerCase2
import app.util.ViewUtils
import app.util.getCurrentActivity
import app.util.hideKeyboard
import app.util.isNetworkAvailable
import app.util.toJsonString
import app.util.trimmedText
import views.ViewFinder as ViewBindingLookup

/**
 * Every field is a public var, and each callback object created below is given this fragment
 * itself, so these fields are the state that flows between them.
 */
class BillPayMfaDialogFragment : BaseSheetFragment() {
    /**
     * Assigned only in onCreateView; as a lateinit property, reading it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PayBillsBinding
    @JvmField var locationHolder: MapController? = null
    /**
     * Read by onViewCreated, handleTransactionType, submitPayAuth and showError; when null, the
     * summary rows keep their layout text and the reference numbers sent or passed on become "".
     */
    var billsSummary: BillsPaymentSummary? = null
    /**
     * Created and started in onStart, then cancelled and cleared in onDismiss.
     */
    var countDownTimer: ExpiryCountDownTimer? = null
    /**
     * Supplies the transaction id to submitPayAuth and bindHeader; onTransactionResponse does
     * nothing but show a toast while this is null.
     */
    var transaction: Transaction? = null
    /**
     * Picks the view-model call in both submit methods: true gives rejectTransaction and
     * approveTransaction, false gives requestOtp and submitTransaction.
     */
    var biometricMode: Boolean = false
    /**
     * Checked by onStart before it creates a countdown.
     */
    var timerDisabled: Boolean = false
    var defaultRefNo: String = EncryptedStrings.get(35840)
    /**
     * Starts equal to defaultRefNo; handleTransactionType replaces it, and submitBiometricAuth
     * sends it as the transaction reference.
     */
    var refNo: String = defaultRefNo

    /**
     * Scoped to this fragment and created lazily on first access, so it survives configuration
     * changes along with the fragment.
     */
    val viewModel: BillPayViewModel by viewModels()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started; onStart launches it when the fine location permission is
     * missing.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultHandler(this)
    )

    /**
     * Stores the model's refNo (or "") first, so that a later submitBiometricAuth uses it, and
     * then branches on the transaction type. It either starts biometric auth, shows a generic
     * error dialog, or opens the success screen.
     */
    fun handleTransactionType(model: MFATransactionalV2) {
        refNo = model.refNo ?: ""
        when(model.getTransactionType()) {
            MFA_TRANSACTION_TYPE.BIOMETRICS -> {
                startBiometricAuth()
            }
            MFA_TRANSACTION_TYPE.UNKNOWN -> {
                ErrorDialogManager.showErrorDialog(message = "We are unable to process your request, Please try again later.")
            }
            MFA_TRANSACTION_TYPE.TRANSACTION -> {
                try {
                    // When the model carries no validateBiller, the TRANSACTION branch does
                    // nothing and the sheet stays open.
                    model.validateBiller?.let { validateBiller ->
                        validateBiller.account = billsSummary?.sourceAccount
                        // The alias falls back to the summary biller's name and then to "---", so
                        // the success screen always receives some text.
                        validateBiller.biller?.alias = billsSummary?.biller?.alias ?: billsSummary?.biller?.name ?: "---"
                        validateBiller.biller?.disclaimer = billsSummary?.biller?.disclaimer
                        // check if validateBiller provider is null or empty
                        if (validateBiller.biller?.provider?.toString().isNullOrEmpty()) {
                            validateBiller.biller?.provider = billsSummary?.biller?.provider
                        }

                        // The provider is converted to a Provider by a JSON round trip through
                        // SharedConfig.config. If the summary has no provider, or parsing yields
                        // null, no branch below runs and nothing is launched.
                        val billProvider = billsSummary?.biller?.provider?.toJsonString()?.let { json ->
                            SharedConfig.config.fromJson<Provider>(json, object : TypeToken<Provider>() {}.type)
                        }
                        if (billProvider != null) {
                            // PAY BILLS PROVIDER CODE
                            when (billProvider.providerCode) {
                                PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                                    // For these three codes, validateBiller is passed on
                                    // unchanged. The intent's extras, or a new Bundle, are
                                    // attached to BillerState while validateBiller is assigned.
                                    // The finally block detaches the bundle even if the assignment
                                    // throws, and the bundle then becomes the intent's extras.
                                    startActivity(Intent(activity, PayBillsSuccessActivityV2::class.java).apply {
                                        PayBillsSuccessActivityV2.BillerState.also {
                                            val bundle = extras ?: Bundle()
                                            try {
                                                it.setBundle(bundle)
                                                it.validateBiller = validateBiller
                                            } finally {
                                                it.setBundle(null)
                                            }
                                            replaceExtras(bundle)
                                        }
                                    })
                                }
                                // This code differs from the three-code branch only in that
                                // billerDetail is filled from the biller parameters before the
                                // same success launch.
                                PROVIDER_CODE.BAYAD -> {
                                    // Set Reference number
                                    val billParameters = billsSummary?.biller?.parameters?.toJsonString()?.let { json ->
                                        SharedConfig.config.fromJson<ParametersBayad>(json, object : TypeToken<ParametersBayad>() {}.type)
                                    }
                                    if (billParameters != null) {
                                        run out@{
                                            // Each verify entry is a map, and only its
                                            // "referenceNumber" key is looked at. The first
                                            // non-empty label wins, because return@out leaves the
                                            // whole run block. For example, entries whose labels
                                            // are "" and then "Account No." give "Account No.".
                                            billParameters.data.verify?.forEach {
                                                val refNumberTemp = it.toList().find { (s, _) -> s == "referenceNumber" }?.second?.label?: ""
                                                if (refNumberTemp.isNotEmpty()) {
                                                    validateBiller.biller?.billerDetail = ValidateBillerDetail(refNumberTemp)
                                                    return@out
                                                }
                                            }
                                        }
                                    }
                                    // Same launch as the three-code branch, so BillerState
                                    // receives the validateBiller with its new billerDetail.
                                    startActivity(Intent(activity, PayBillsSuccessActivityV2::class.java).apply {
                                        PayBillsSuccessActivityV2.BillerState.also {
                                            val bundle = extras ?: Bundle()
                                            try {
                                                it.setBundle(bundle)
                                                it.validateBiller = validateBiller
                                            } finally {
                                                it.setBundle(null)
                                            }
                                            replaceExtras(bundle)
                                        }
                                    })
                                }
                                // An unknown provider code launches nothing and shows no error.
                                PROVIDER_CODE.UNKNOWN -> {}
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception from parsing or from starting the activity is logged, and then
                    // routed through showError, whose outcome depends on viewModel.errorCode
                    // rather than on this message.
                    CrashReporter.logException(e)
                    showError("We are unable to process your request, Please try again later.")
                }

            }
        }
    }

    /**
     * The cast throws if the current activity is not an AppCompatActivity. The
     * TransactionCallbacks object receives this fragment so that the authenticator's result can
     * reach it.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun startBiometricAuth() {
        val deviceId = DeviceIdProvider.getDeviceId()
        (getCurrentActivity() as AppCompatActivity).apply {
            BiometricAuthenticator.authenticate(
                deviceId,
                this,
                TransactionCallbacks(this@BillPayMfaDialogFragment)
            )
        }
    }

    fun submitBiometricAuth() {
        // The biometric token is read from AccountPrefs under a literal key, with "" when it is
        // absent.
        val model = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        val modelId = refNo
        viewModel.apply {
            // authMode and loading are set before the coroutine starts, so observers of loading
            // react before the network call is made.
            authMode = "mfa_biometric_auth"
            loading.value = true
            // The call is launched in viewModelScope, so it keeps running if this sheet is
            // dismissed, for as long as the view model lives.
            if (biometricMode) {
                viewModelScope.launch {
                    rejectTransaction(
                        model,
                        modelId
                    )
                }
            } else {
                viewModelScope.launch() {
                    requestOtp(model, modelId)
                }
            }
        }
    }

    fun submitPayAuth() {
        // The token and the fallback transaction id come from PrefsHolder. An id held on
        // transaction takes precedence over the stored one, and each value defaults to "".
        val model = PrefsHolder.sharedPref.getString(hhk.g_2.a(15533), "") ?: ""
        val modelId = transaction?.transactionId ?:
            PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "") ?: ""
        // The reference sent is the summary's refNo, not the refNo field that
        // handleTransactionType sets.
        val modelRef = billsSummary?.refNo ?: ""
        viewModel.apply {
            authMode = "mfa_pay_auth"
            loading.value = true
            if (biometricMode) {
                viewModelScope.launch() {
                    // showError calls this method again when errorCode is "NO_RESPONSE", which
                    // repeats the same call with freshly read values.
                    approveTransaction(model, modelId, modelRef)
                }
            } else {
                viewModelScope.launch() {
                    submitTransaction(model, modelId, modelRef)
                }
            }
        }
    }

    /**
     * Called once, at the end of onViewCreated, after the summary rows are filled.
     */
    fun hideActionButtons() {
        ViewUtils.show(binding.btnApprove)
        ViewUtils.show(binding.btnCancel)
    }

    /**
     * Acts only when a transaction is held and its mode matches ONLINE. It stores the response on
     * the transaction, and answers it with an Identity parsed from a JSON string in PrefsHolder
     * and TransactionAuth.configKey. Any other mode is ignored without a message.
     */
    fun onTransactionResponse(response: TransactionResponse?) {
        try {
            transaction?.let {
                // Modes are compared by their string form.
                if (it.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                    it.transactionResponse = response
                    viewModel.apply {
                        val model = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
                        // Parsing happens outside the coroutine, so a malformed stored identity
                        // throws here and is caught by the handler below.
                        val modelId = SharedConfig.config.fromJson<Identity>(model, object : TypeToken<Identity>() {}.type)
                        val modelRef = TransactionAuth.configKey
                        viewModelScope.launch() {
                            respondToTransaction(it, modelId, modelRef)
                        }
                    }
                }
            } ?: run {
                // After detaching, the fragment has no context, so the application context from
                // AppContext is used for the toast.
                ToastFactory.makeToast(context ?: AppContext.get(), "Please wait while we get information about your transaction.").show()
            }
        } catch (e: Exception) {
            // Any failure here, including the launch call itself, ends in showError.
            showError("We are unable to process your request, Please try again later.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; it closes only through
        // explicit dismiss calls.
        setCancelable(false)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to the root.
        val itemView = inflater.inflate(R.layout.pay_bills, null, false)
        // Every view is looked up in turn; the first missing one is reported by its id
        var id = R.id.btn_approve
        // do/while(false) runs the lookups exactly once. Any break jumps past the return to the
        // throw, and id still holds the view that failed.
        bind@ do {
            val btnApprove = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatButton? ?: break@bind
            id = R.id.btn_cancel
            val btnCancel = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatButton? ?: break@bind
            id = R.id.card_details
            // Lookups whose results are not kept, like this one, only check that the view exists;
            // each can still end the inflation with the throw below.
            ViewBindingLookup.findChildViewById(id, itemView) as MaterialCardView? ?: break@bind
            id = R.id.header_end_icon
            ViewBindingLookup.findChildViewById(id, itemView) as AppCompatImageView? ?: break@bind
            id = R.id.label_account
            ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.label_amount
            ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.label_biller
            ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.main_field
            val mainField = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.label_date
            ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.label_reference
            ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.label_transaction_id
            ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.layout_account
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.layout_amount
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.layout_biller
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.layout_date
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.layout_header
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.layout_main_field
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.layout_reference
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.layout_transaction_id
            ViewBindingLookup.findChildViewById(id, itemView) as LinearLayoutCompat? ?: break@bind
            id = R.id.map
            val map = ViewBindingLookup.findChildViewById(id, itemView) as FragmentContainerView? ?: break@bind
            id = R.id.load_location
            val loadLocation = ViewBindingLookup.findChildViewById(id, itemView) as ProgressBar? ?: break@bind
            id = R.id.amount_value
            val amountValue = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.biller_name
            val billerName = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.date_time
            val dateTime = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.header_title
            val headerTitle = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.fee_value
            val feeValue = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.reference_value
            val referenceValue = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.transaction_id_text
            val transactionIdText = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.account_value
            val accountValue = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            id = R.id.title_text
            val titleText = ViewBindingLookup.findChildViewById(id, itemView) as AppCompatTextView? ?: break@bind
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            val root = itemView as ConstraintLayout
            // The binding is built from the root and the fourteen views kept above, in the order
            // the binding class's constructor takes them.
            binding = PayBillsBinding(
                root,
                btnApprove,
                btnCancel,
                mainField,
                map,
                loadLocation,
                amountValue,
                billerName,
                dateTime,
                headerTitle,
                feeValue,
                referenceValue,
                transactionIdText,
                accountValue,
                titleText
            )
            return root
        } while (false)
        // getResourceName returns the full "package:type/entry" name, so the message names the
        // view that is missing from the layout.
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling and clearing the timer here stops ticks after the sheet is gone, whatever the
        // timer does on each tick.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Holds the most recent callback from requestLocationUpdates; onStop removes updates through
     * it.
     */
    var locationCallback: LocationCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    /**
     * There are three outcomes. With permission and location on, updates start and a countdown may
     * start. With location off, only the settings dialog is shown. Without permission, the request
     * is launched and PermissionResultHandler handles the result.
     */
    override fun onStart() {
        super.onStart()

        when {
            LocationUtils.hasLocationPermission(requireContext()) -> {
                when {
                    LocationUtils.isLocationEnabled(requireContext()) -> {
                        requestLocationUpdates()
                        // A timer is created and started only when none is running
                        // (timerDisabled is true while one ticks), so countDownTimer holds the
                        // running one.
                        if (!timerDisabled) countDownTimer = ExpiryCountDownTimer(this).also { it.start() }
                    }

                    else -> {
                        // No updates and no countdown start on this path, so both wait for a later
                        // onStart.
                        LocationUtils.showLocationSettingsDialog(requireContext())
                    }
                }
            }

            else -> {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetDialog = dialog
        if (sheetDialog != null) {
            // The listener is attached before the dialog is shown, so it runs on the first show.
            sheetDialog.setOnShowListener(BottomSheetExpander(0))
        }
        hideKeyboard(this)
        // The map is a child fragment, so it is looked up through childFragmentManager.
        // SessionReadyListener receives this fragment once the map is ready.
        val findFragmentById = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        if (findFragmentById != null) {
            findFragmentById.getMapAsync(SessionReadyListener(this))
        }
        // The header is bound before the summary, so it does not depend on billsSummary, only on
        // transaction.
        bindHeader()
        billsSummary?.let {
            val checkProvider = it.biller?.provider?.toJsonString()?.let { json ->
                SharedConfig.config.fromJson<Provider>(json, object : TypeToken<Provider>() {}.type)
            }
            // The currency comes from the card data, then from the account's formatCurrency name,
            // and otherwise "---".
            val accountCurrency = it.sourceAccount?.cardAccountData?.accountCurrency ?: it.sourceAccount?.formatCurrency?.name ?: "---"
            // Summary values are taken from textValues by tag; the amount shows "---" when no
            // entry is tagged "amount".
            val amountText = it.textValues.find { entry -> ViewMatcher.matchesTag(entry, "amount") }?.trimmedText() ?: "---"
            val refNumber = it.textValues.find { entry -> ViewMatcher.matchesTag(entry, "referenceNumber") }?.trimmedText()
            // The reference shown prefers the "main_field" entry, then "referenceNumber", then
            // "---".
            var refNoUsed = it.textValues.find { entry -> ViewMatcher.matchesTag(entry, "main_field") }?.trimmedText() ?: refNumber ?: "---"
            if (checkProvider != null) {
                // PAY BILLS PROVIDER CODE
                when(checkProvider.providerCode) {
                    PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                        // For these three codes, the main field text comes from the biller
                        // parameters parsed as ParametersPNB. If parsing yields null, showError is
                        // called, but the rest of the summary is still bound.
                        val billParameters = it.biller!!.parameters?.toJsonString()?.let { json ->
                            SharedConfig.config.fromJson<ParametersPNB>(json, object : TypeToken<ParametersPNB>() {}.type)
                        }
                        if (billParameters != null) {
                            binding.mainField.text = billParameters.mainField
                        }
                        else {
                            showError("We are unable to process your request, Please try again later.")
                        }
                    }
                    PROVIDER_CODE.BAYAD -> {
                        val billParameters = it.biller!!.parameters?.toJsonString()?.let { json ->
                            SharedConfig.config.fromJson<ParametersBayad>(json, object : TypeToken<ParametersBayad>() {}.type)
                        }
                        if (billParameters != null) {
                            // Every "referenceNumber" label across all verify entries is written
                            // to mainField. return@inside only ends the current pair, like
                            // continue, so the last match is what stays. For example, labels "A"
                            // and then "B" leave "B".
                            billParameters.data.verify?.forEach { verify ->
                                verify.toList().forEach inside@{ (s, verifyMap) ->
                                    if (s == "referenceNumber") {
                                        binding.mainField.text = verifyMap.label
                                        return@inside
                                    }
                                }
                            }
                        }
                        else {
                            showError("We are unable to process your request, Please try again later.")
                        }
                    }
                    // Unknown codes leave mainField as the layout set it, and show no error.
                    PROVIDER_CODE.UNKNOWN -> {}
                }
            } else {
                // showError runs while the summary below is still bound, so the values appear
                // whatever the dialog does.
                showError("We are unable to process your request, Please try again later.")
            }
            // A reference made of digits only is regrouped by formatWithSpaces. "---" and text
            // with letters are left unchanged.
            refNoUsed = if (TextUtils.isDigitsOnly(refNoUsed)) refNoUsed.formatWithSpaces() else refNoUsed
            // A card account shows its product description and the last four digits of the
            // decrypted card number. Other accounts show the display name and the last four digits
            // of the account number.
            val firstAccount = it.sourceAccount?.cardAccountData?.let { card ->
                "${card.formatProductDescription} ${card.decryptCardNumber.takeLast(4)}"
            } ?: "${it.sourceAccount?.formatDisplayAccountName} ${it.sourceAccount?.accountNumber?.takeLast(4)}"
            binding.apply {
                titleText.text = "Pay Bills"
                accountValue.text = firstAccount
                billerName.text = it.biller?.name ?: it.biller?.alias ?: "---"
                referenceValue.text = refNoUsed
                // Commas are removed before parsing, so "1,250.50" becomes 1250.5 and is formatted
                // in the account currency. Text that does not parse, such as "---", is shown as it
                // is.
                amountValue.text = amountText.replace(",", "", false).toDoubleOrNull()?.let { amount ->
                    FormatUtils.formatCurrency(accountCurrency, amount)
                } ?: amountText
                // The time shown is when this view was bound, formatted with the pattern "MMM dd,
                // yyyy hh:mm a".
                dateTime.text = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "MMM dd, yyyy hh:mm a")
            }
        }
        hideActionButtons()

        with(viewModel) {
            // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. Each handler gets this fragment and an integer argument.
            loading.observe(viewLifecycleOwner, UiEventHandler(this@BillPayMfaDialogFragment, 0))
            uiResult.observe(viewLifecycleOwner, EventObserver(UiResultHandler(this@BillPayMfaDialogFragment, 1)))
            screenEvent.observe(viewLifecycleOwner, EventObserver(ScreenEventHandler(this@BillPayMfaDialogFragment, 1)))
            screenState.observe(viewLifecycleOwner, EventObserver(ScreenStateHandler(this@BillPayMfaDialogFragment, 1)))
            switchEvent.observe(viewLifecycleOwner, EventObserver(SwitchCallback(this@BillPayMfaDialogFragment, 1)))
            transactionResponse.observe(viewLifecycleOwner, EventObserver(ActivationFlowCallback(this@BillPayMfaDialogFragment, 0)))
            activationEvent.observe(viewLifecycleOwner, EventObserver(ActivationNavigationCallback(this@BillPayMfaDialogFragment, 0)))
            actionEvent.observe(viewLifecycleOwner, EventObserver(ActionCallback(this@BillPayMfaDialogFragment, 1)))
            clickEvent.observe(viewLifecycleOwner, EventObserver(ClickCallback(this@BillPayMfaDialogFragment, 1)))
        }
        // The Approve button goes to ActivationViewCallback, and Cancel goes to the
        // CallbackDispatcher imported here as CancelClickHandler.
        ViewUtils.setOnClickHandler(binding.btnApprove, ActivationViewCallback(this, 0))
        ViewUtils.setOnClickHandler(binding.btnCancel, CancelClickHandler(this, 1))
    }

    /**
     * The missing-permission lint is suppressed because onStart calls this only after
     * LocationUtils reports that permission is granted.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        val locationRequest = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // Updates are requested every 2000 ms, and never faster than every 1000 ms.
                LocationRequest.Builder(100, 2000L)
                    .setMinUpdateIntervalMillis(1000L)
                    .build()
            }
            else -> {
                // Devices below Android S use the deprecated create() path, with the same
                // intervals and high accuracy set by name.
                @Suppress("DEPRECATION")
                LocationRequest.create().apply {
                    interval = 2000L
                    fastestInterval = 1000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
            }
        }

        // The callback is stored in the field so that onStop can remove it. Updates are delivered
        // on the main looper, so the callback can touch views.
        val locationCallback: LocationCallback = LocationUpdateCallback(this, fusedLocationProviderClient).also { this.locationCallback = it }
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * The header text is built by buildSpanText with ResultActionHandler, imported here as
     * HeaderTextBuilder. Only the last four characters of the transaction id are shown, so
     * "TXN000123456" becomes "3456", and a missing transaction shows "----".
     */
    fun bindHeader() {
        val header = buildSpanText(HeaderTextBuilder(this, 1))
        binding.headerTitle.text = header
        val modelId = transaction?.transactionId?.takeLast(4) ?: "----"
        binding.transactionIdText.text = modelId
    }

    /**
     * Routes on viewModel.errorCode, not on the message; errorMessage is only the text shown.
     */
    fun showError(
        errorMessage: String
    ) {
        when(viewModel.errorCode) {
            "bio_auth_first_failed", "bio_auth_second_failed" -> {
                GlobalMessageDialog.Factory.newInstance(
                    header = getString(R.string.failed_title_biometric_login),
                    content = errorMessage,
                    positiveText = getString(R.string.retry_label),
                    positiveAction = RetryAction(this, 0)
                ).let { it.show(parentFragmentManager, it.tag) }
            }
            "bio_auth_third_failed" -> {
                GlobalMessageDialog.Factory.newInstance(
                    from = "mfa_biometric_auth",
                    header = getString(R.string.biometric_login_blocked_title),
                    content = errorMessage
                ).let { it.show(parentFragmentManager, it.tag) }
            }
            "NO_RESPONSE" -> {
                // No response re-sends the payment through submitPayAuth, with no dialog and no
                // retry limit in this method.
                submitPayAuth()
            }
            "MFATRAN07" -> {
                GlobalMessageDialog.Factory.newInstance(
                    from = "MFATRAN07",
                    header = getString(R.string.biometric_login_blocked_title),
                    content = errorMessage,
                    positiveText = getString(R.string.ok_label),
                    positiveAction = BottomSheetActionCallback(this, 0)
                ).let { it.show(parentFragmentManager, it.tag) }
            }
            "LMFA_001_ESM",
            "LMFA_004_ESM",
            "mfa_challenge_rejected" -> {
                // These codes replace this sheet with the PIN sheet, which is shown through the
                // same parentFragmentManager.
                PinBottomSheetDialogFragment().let { it.show(parentFragmentManager, it.tag) }
                this.dismiss()
            }
            else -> {
                // The fallback compares the message, passed through toLowerCase2, with these
                // entries. It opens the failure screen only if the message neither equals nor
                // contains any entry and the network is available. For example, a message
                // containing "system unavailable" gets the error dialog, and so does any message
                // while offline.
                val errorMessages = arrayListOf(
                    "system unavailable",
                    "system unavailable.",
                    "no response from server.",
                    "certificate pinning failure.",
                    "invalid response."
                )
                when {
                    errorMessage.toLowerCase2() !in errorMessages && errorMessages.none { errorMessage.toLowerCase2().contains(it) } &&
                    requireContext().isNetworkAvailable() -> {
                        startActivity(Intent(activity, PayBillsFailedActivityV2::class.java).apply {
                            // viewDelegates is attached to the intent's bundle while the payment
                            // data is assigned, and detached in finally. Null form and field lists
                            // add nothing, and a missing refNo is passed as "".
                            PayBillsFailedActivityV2.viewDelegates.also {
                                val bundle = extras ?: Bundle()
                                try {
                                    it.setBundle(bundle)
                                    it.accountDelegate = billsSummary?.sourceAccount
                                    it.billerDelegate = billsSummary?.biller
                                    it.billerFormsDelegate.addAll(billsSummary?.dynamicForms ?: ArrayList())
                                    it.formFieldsDelegate.addAll(billsSummary?.textValues ?: ArrayList())
                                    it.referenceNumberDelegate = billsSummary?.refNo ?: ""
                                    it.titleDelegate = errorMessage
                                } finally {
                                    it.setBundle(null)
                                }
                                replaceExtras(bundle)
                            }
                        })
                    }
                    else -> {
                        // The error dialog's default action is NavigateAction, built with this
                        // fragment.
                        ErrorDialogManager.showErrorDialogWithDefaults(message = errorMessage, defaultAction = NavigateAction(this, 0))
                    }
                }
            }
        }
    }
}

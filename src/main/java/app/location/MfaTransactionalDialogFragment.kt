/*
 * Runs a bottom sheet that cannot be cancelled and confirms a QR merchant payment through a
 * multi-factor flow. It also tracks location while the sheet is shown. The view model runs the
 * enroll, verify and challenge coroutines and publishes their results as events. Observers
 * registered in onViewCreated send those events into handleTransactional or showError.
 * handleTransactional opens the success screen, starts biometric authentication or shows an error,
 * and showError picks the next step from the view model's errorCode. paymentSummary must be set
 * before the view is created, because onViewCreated reads it once, while transaction arrives later
 * through transactionEvent.
 */
package app.location

import activation.CoroutineLauncher
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.callbacks5.MainActivity
import app.context.AppContextProvider
import app.databinding.PaymentItemBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.PinBottomSheetDialogFragment
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.appendBlock
import app.spans.buildSpanText
import app.strings.ConfigProvider
import app.text.StringUtils2
import app.ui.helpers.ClickHandler
import app.ui4.ToastFactory
import app.util.StringUtils
import app.util.ViewUtils
import app.util.finishActivity
import app.util.getCurrentActivity
import app.util.hideKeyboard
import app.util.isNetworkAvailable
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.pay_via_qr.failed.fund_transfer.FundTransferViaQRFailedActivity
import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity
import kotlin.math.min

class MfaTransactionalDialogFragment : InjectableLocationFragment() {
    lateinit var binding: PaymentItemBinding
    var mapHelper: GoogleMap? = null
    /**
     * Summary of the payment being confirmed. It fills the labels in onViewCreated, supplies the
     * reference number for submitMfaTransfer and the disclaimer fields for the success screen, and
     * is passed as-is to the failure screen.
     */
    var paymentSummary: PaymentSummary? = null
    /**
     * Created in onStart and reused while it exists. onDismiss cancels it and clears it, so a
     * later onStart builds a new one.
     */
    var biometricTimer: ExpiryCountdownTimer? = null

    /**
     * Stays null until transactionEvent delivers one. processTransactionResponse refuses to run
     * without it, and showMaskedTransactionId shows "----" in its place.
     */
    var transaction: Transaction? = null
    /**
     * When true, onStart keeps or creates the timer but does not start it.
     */
    var timerPaused: Boolean = false
    /**
     * Starts from a configuration value, and handleTransactional overwrites it with the reference
     * number of every result it handles. submitBiometricAuth reads it.
     */
    var refNo: String = ConfigProvider.config(31648)
    var refNoBackup: String = refNo

    /**
     * ownerProducer returns this fragment, so the view model lives and dies with this sheet rather
     * than with its parent or activity.
     */
    val viewModel: MfaViewModel by viewModels<MfaViewModel>(ownerProducer = { this })

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state; onStart then calls launch.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), PermissionResultCallback(this)
    )

    @SuppressLint("ObsoleteSdkInt")
    fun launchBiometric() {
        // Reached from handleTransactional for BIOMETRICS results. AuthCallbackAdapter receives
        // the authenticator's outcome on behalf of this fragment.
        val deviceId = DeviceIdProvider.getDeviceId()
        val activity = getCurrentActivity() as AppCompatActivity
        BiometricAuthenticator.authenticate(deviceId, activity, AuthCallbackAdapter(this))
    }

    fun submitBiometricAuth() {
        viewModel.apply {
            // Copied into a local so the coroutine lambda uses the reference number as it was at
            // launch time.
            val refNo1 = refNo
            // A missing token becomes "" both here and through the elvis in the launch call.
            val token = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "")
            lastErrorCode = "mfa_biometric_auth"
            // The loading observer in onViewCreated turns this into a visible progress indicator.
            loading.value = true
            CoroutineLauncher.launch(viewModelScope, null, null, { TransactionEnrollCoroutine(this@apply, token ?: "", refNo1).execute() }, 3)
        }
    }

    fun handleTransactional(transactional: MFATransactional) {
        // Set before the branch, so even an UNKNOWN result replaces the stored reference number.
        refNo = transactional.refNo
        when (transactional.getTransactionType()) {
            MFA_TRANSACTION_TYPE.TRANSACTION -> {
                val userData = transactional.userData
                // Keeps the last three characters of the id, so 9876543210 becomes "210"; a
                // missing id gives "".
                val last3 = userData.additionalPayload?.paymentSystemUniqueId?.toString()?.let {
                    it.substring(it.length - 3, it.length)
                } ?: ""
                // Commas are stripped from money strings, so "1,250.00" becomes "1250.00" and a
                // missing value becomes "0". Disclaimer and merchant fields come from the existing
                // paymentSummary, and disclaimerTransactions falls back to its disclaimer and then
                // to "".
                val summary = PaymentSummary(
                    transactionFee = userData.transactionFee?.replace(",", "") ?: "0",
                    amount = userData.amount?.replace(",", "") ?: "0",
                    refNo = userData.referenceNo ?: "",
                    destinationAccountName = userData.destinationAccountName ?: "",
                    destinationAccountNumber = userData.destinationAccountNumber ?: "",
                    sourceAccountNumber = userData.sourceAccountNumber ?: "",
                    sourceAccountName = userData.sourceAccountName ?: "",
                    transferDate = userData.transactionDate ?: "",
                    e2eRefNo = userData.e2eUserRefNo ?: "",
                    currencySymbol = userData.currency?.name ?: "",
                    totalAmount = userData.total?.replace(",", "") ?: "0",
                    disclaimer = paymentSummary?.disclaimer ?: "",
                    disclaimerReview = paymentSummary?.disclaimerReview ?: "",
                    disclaimerTransactions = paymentSummary?.disclaimerTransactions
                        ?: paymentSummary.let { if (it != null) it.disclaimer else "" },
                    loyaltyCardNumber = paymentSummary?.loyaltyCardNumber ?: "",
                    customerLabel = paymentSummary?.customerLabel ?: "",
                    purpose = userData.purpose ?: "---",
                    merchantMobileNumber = paymentSummary?.merchantMobileNumber ?: "",
                    paymentSystemUniqueId = last3,
                    ibftUserReferenceNumber = userData.ibftUserReferenceNumber ?: "",
                )
                val intent = Intent(activity, FundTransferViaQRSuccessActivity::class.java)
                // The extras holder writes its delegated properties into whichever bundle is attached to it.
                val extrasHolder = FundTransferViaQRSuccessActivity.ExtrasHolder
                // A freshly built Intent has no extras, so a new Bundle is normally used here.
                val extras = intent.extras ?: Bundle()
                try {
                    extrasHolder.currentBundle = extras
                    extrasHolder.paymentSummary = summary
                } finally {
                    extrasHolder.currentBundle = null
                }
                // Installs the bundle that the holder just filled; without this the success screen
                // gets no summary.
                intent.replaceExtras(extras)
                startActivity(intent)
                // Called after startActivity, so the success screen is already launched when the
                // current screen is finished.
                finishActivity(this)
            }

            MFA_TRANSACTION_TYPE.BIOMETRICS -> launchBiometric()
            // Shown without going through showError, so errorCode has no effect here.
            MFA_TRANSACTION_TYPE.UNKNOWN -> ErrorDialogManager.showErrorDialogWithDefaults(message = "We are unable to process your request, Please try again later.")
        }
    }


    fun submitMfaTransfer() {
        viewModel.apply {
            // The key comes from hhk.g_2.a, and a missing token is sent as "".
            val token = PrefsHolder.sharedPref.getString(hhk.g_2.a(15533), "") ?: ""
            // Prefers the id of the transaction delivered by transactionEvent, then a stored id,
            // then "".
            val transactionId = transaction?.transactionId
                ?: PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "")
                ?: ""
            // Unlike submitBiometricAuth, this uses the summary's reference number rather than the
            // refNo field.
            val refNo1 = paymentSummary?.refNo ?: ""
            lastErrorCode = "mfa_transfer_auth"
            loading.value = true
            CoroutineLauncher.launch(viewModelScope, null, null, { TransactionVerifyCoroutine(this@apply, token, transactionId, refNo1).execute() }, 3)
        }
    }

    fun processTransactionResponse(response: TransactionResponse) {
        try {
            // Taking a local copy lets the null check hold even if the field is reassigned during
            // the call.
            val txCopy = transaction
            if (txCopy == null) {
                ToastFactory.makeToast(context
                    ?: AppContextProvider.appContext(), "Please wait while we get information about your transaction.").show()
                return
            }
            // Compares the modes by their string forms; any other mode leaves the response unused.
            if (txCopy.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                txCopy.transactionResponse = response
                viewModel.let {
                    // The stored identity JSON is parsed with Gson into an Identity for the
                    // challenge coroutine; a missing entry is parsed from "".
                    val userIdentityStr = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "")
                        ?: ""
                    val userIdentity =
                        SharedConfig.config.fromJson<Identity>(userIdentityStr, object :
                            TypeToken<Identity?>() {}.type)
                    val userRegistrationUrl = TransactionAuth.configKey
                    CoroutineLauncher.launch(it.viewModelScope, null, null, { ChallengeCoroutine(it, txCopy, userIdentity, userRegistrationUrl).execute() }, 3)
                }
            }
        } catch (ex: Exception) {
            showError("We are unable to process your request, Please try again later.")
        }
    }

    fun hideActionButtons() {
        // Passes both action buttons to ViewUtils.show. It runs on a false booleanResult, on each
        // transaction result, and before the success dialog.
        binding.btnAccept.let(ViewUtils::show)
        binding.btnReject.let(ViewUtils::show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the sheet; it closes through dismiss calls
        // such as those in showError.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.LocalBottomSheetDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, so every binding access in this class must come after this
        // inflation.
        binding = PaymentItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops the countdown once the sheet is gone, even if onStop already ran.
        biometricTimer?.cancel()
        biometricTimer = null
    }

    /**
     * Holds the callback most recently registered by requestLocationUpdates, so onStop removes
     * that exact callback.
     */
    var locationCallback: LocationUpdateCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    override fun onStart() {
        super.onStart()
        // Location updates and the timer run only when permission is granted and location services
        // are on.
        if (LocationUtils.hasLocationPermission(requireContext())) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocationUpdates()
                // A timer already counting down is kept, so onDismiss can still cancel it.
                biometricTimer = biometricTimer ?: ExpiryCountdownTimer(this)
                if (!timerPaused) biometricTimer?.start()
            } else {
                // With location off, neither updates nor the timer start; the user is sent to the
                // settings prompt instead.
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            // The result goes to PermissionResultCallback, registered with permissionLauncher.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the dialog exists; BottomSheetShowListener handles the sheet once it appears.
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard(this)
        // The map callback is registered only when the child map fragment exists and is a
        // SupportMapFragment.
        childFragmentManager.findFragmentById(R.id.bottom_sheet_map)?.let {
            (it as? SupportMapFragment)?.getMapAsync(LocationComponentListener(this))
        }
        // Shows the label and "----" until a transaction arrives.
        showMaskedTransactionId()
        // When no summary was set, the labels keep their layout defaults.
        paymentSummary?.let {
            with(binding) {
                textLabel10.setText("QR Payment to Merchant")
                textLabel9.setText("${it.sourceAccountName} ${StringUtils2.lastChars(4, it.sourceAccountNumber)}")
                textAmount.setText("Destination Account")
                textLabel4.setText(it.destinationAccountName)
                textTitle.setText("Amount")
                textLabel1.setText(it.amount)
                // The date shown is the current time formatted for GMT+8, not the transaction
                // date.
                textLabel3.setText(FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "MMM dd, yyyy hh:mm a"))

                ViewUtils.setGone(layoutRowA)
                ViewUtils.setGone(layoutRowB)
            }
        }
        hideActionButtons()

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // though the view model lives on with the fragment.
        viewModel.loading.observe(viewLifecycleOwner) { ViewUtils.setVisible(binding.progress, it) }
        viewModel.booleanResult.observe(viewLifecycleOwner, EventObserver { result ->
            if (result == false) hideActionButtons()
        })
        // Stores the transaction for processTransactionResponse and submitMfaTransfer and
        // refreshes the masked id.
        viewModel.transactionEvent.observe(viewLifecycleOwner, EventObserver { transaction ->
            this.transaction = transaction
            showMaskedTransactionId()
        })

        viewModel.transactionResult.observe(viewLifecycleOwner, EventObserver { response ->
            hideActionButtons()
            handleTransactional(response)
        })

        // A null result means success without a transactional payload. After the success dialog
        // closes, the biometric enrollment call is made.
        viewModel.mfaResult.observe(viewLifecycleOwner, EventObserver { result ->
            if (result == null) {
                hideActionButtons()
                ErrorDialogManager.showSuccessDialog(onDismiss = {
                    submitBiometricAuth()
                })
            } else {
                handleTransactional(result)
            }
        })
        // The view model keeps the messages by field name: all fields' messages are joined.
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver { errors ->
            val messageText = errors.values.flatten().joinToString(", ") { it.toString() }
            ErrorDialogManager.showErrorDialog(
                title = "Validation Error",
                message = messageText,
                onDismiss = {
                })
        })
        // Every error message goes through showError, which chooses the reaction from errorCode
        // rather than from the message.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { message ->
            showError(message)
        })
        // The accept button notifies the parent through onBottomSheetCancelled if the parent
        // implements FragmentEventListener.
        ViewUtils.setOnClickHandler(binding.btnAccept) {
            (parentFragment as? FragmentEventListener)?.onBottomSheetCancelled(this)
        }
        binding.btnReject.setOnClickListener(ClickHandler(this, 1))
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Both SDK paths use the same priority, a 2000 ms interval and a 1000 ms fastest interval,
        // since min(1000, 2000) is 1000.
        val locationSvc = LocationServices.getFusedLocationProviderClient(requireActivity())
        val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            LocationRequest.Builder(100, 2000)
                .setMinUpdateIntervalMillis(min(1000L, 2000))
                .build()
        else
            LocationRequest.create().apply { priority = 100; fastestInterval = 1000L; interval = 2000L }

        // Callbacks run on the main looper, and the callback is stored so onStop can remove it.
        locationSvc.requestLocationUpdates(locationRequest, LocationUpdateCallback(this, locationSvc).also { locationCallback = it }, Looper.getMainLooper())
    }

    fun showMaskedTransactionId() {
        val spannable = buildSpanText {
            appendBlock {
                text = "Transaction ID "
                foregroundColor = Color.BLACK
                // Fonts are read from resources, so this must run while the fragment is attached.
                font = resources.getFont(R.font.roboto_500)
            }
            appendBlock {
                text = "********"
                foregroundColor = Color.GRAY
                font = resources.getFont(R.font.roboto_400)
            }
        }
        binding.textLabel6.setText(spannable)
        // Shows only what StringUtils2.lastChars keeps of the id, or "----" when no transaction
        // has arrived yet.
        val maskedId =
            transaction?.transactionId?.let { StringUtils2.lastChars(4, it) } ?: "----"
        binding.textLabel8.setText(maskedId)
    }

    /**
     * Chooses the reaction from viewModel.errorCode and uses message only as dialog or screen
     * text.
     */
    fun showError(message: String) =
        when (viewModel.errorCode) {
            "mfa_challenge_rejected", "LMFA_001_ESM", "LMFA_004_ESM" -> {
                // A rejected challenge or either LMFA code swaps this sheet for the PIN sheet on
                // the same fragment manager.
                PinBottomSheetDialogFragment().let { it.show(parentFragmentManager, it.tag) }
                this.dismiss()
            }

            "NO_RESPONSE" -> {
                // NO_RESPONSE resubmits the transfer verification with the current token,
                // transaction id and summary reference.
                submitMfaTransfer()
            }
            "bio_auth_first_failed","bio_auth_second_failed" -> {
                // For the first and second biometric failures, the dialog's action closes this
                // sheet and returns false.
                GlobalMessageDialog.Factory.newInstance(
                    header = getString(R.string.boauthfailattempt),
                    content = message,
                    positiveText = getString(R.string.retry)
                ) {
                    this.dismiss()
                    false
                }.let { it.show(parentFragmentManager, it.tag) }
            }
            "bio_auth_third_failed" -> {
                // The third biometric failure shows a dialog keyed "mfa_biometric_auth" and leaves
                // this sheet open.
                GlobalMessageDialog.Factory.newInstance("mfa_biometric_auth",
                    getString(R.string.biometricFailed), message
                )
                    .let { it.show(parentFragmentManager, it.tag) }
            }
            "MFATRAN07" -> {
                // The dialog's action closes the sheet, opens the dashboard when the host is
                // MainActivity, and returns true.
                GlobalMessageDialog.Factory.newInstance(
                    "MFATRAN07", getString(R.string.biometricFailed), message, getString(R.string.ok)
                ) {
                    this.dismiss()
                    if (activity is MainActivity) (activity as MainActivity).openDashboard()
                    true
                }.let { it.show(parentFragmentManager, it.tag) }
            }
            else -> {
                // These messages mark system or connection failures rather than a refused payment.
                val listFailedMessage = listOf(
                    "system unavailable", "system unavailable.", "no response from server.", "certificate pinning failure.", "invalid response."
                )
                // Both tests lowercase the message, so "System unavailable." and
                // "Error: System unavailable" both match.
                if (StringUtils.toLowerCase(message) !in listFailedMessage
                    && listFailedMessage.none { StringUtils.toLowerCase(message).contains(it) }
                    && requireContext().isNetworkAvailable()
                ) {
                    // Reached when the network is up and the message is not a system failure, for
                    // example "Insufficient balance"; the failure screen gets the summary and the
                    // message.
                    val intent = Intent(activity, FundTransferViaQRFailedActivity::class.java)
                    // The extras holder writes its delegated properties into whichever bundle is attached to it.
                    val extraArgs = FundTransferViaQRFailedActivity.ExtraArgs
                    val extras = intent.extras ?: Bundle()
                    try {
                        extraArgs.currentBundle = extras
                        extraArgs.paymentSummaryArg = paymentSummary
                        extraArgs.messageArg = message
                    } finally {
                        extraArgs.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    startActivity(intent)
                } else {
                    // "No response from server." or an offline device ends up here. The default
                    // action cancels the parent's pending MFA call and proceeds with false.
                    ErrorDialogManager.showErrorDialogWithDefaults(
                        message = message,
                        defaultAction = {
                            parentFragment?.run {
                                (this as PaymentFragment).cancelMfaTranServerCall()
                                this.proceedMfaTranTwo(false)
                            }
                        }
                    )
                }

            }
        }
}

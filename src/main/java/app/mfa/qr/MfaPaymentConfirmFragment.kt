/*
 * Shows a non-cancelable bottom sheet asking the user to accept or reject a QR bill payment
 * described by summary, and drives its multi-factor authorization through TransactionViewModel.
 * Accepting sends a login token, transaction id and reference to the view model. Its LiveData
 * events come back into handleMfaTransactional, which opens the success screen, starts biometric
 * authentication or shows an error. showError chooses a retry dialog, PIN sheet, silent retry or
 * failed-payment screen from viewModel.errorCode rather than from the message. While started, the
 * sheet needs location permission and enabled location, receives location updates and runs an
 * expiry timer that onDismiss cancels.
 */
package app.mfa.qr

import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.context.AppContextProvider as AppContext
import app.databinding.PaymentItemBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.PinBottomSheetDialogFragment
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.spannable
import app.ui4.ToastFactory
import app.util.StringUtils
import app.util.currentActivity
import app.util.finishActivity
import app.util.setGone as gone
import app.util.hideKeyboard
import app.util.isNetworkAvailable
import app.util.toLowerCase2
import app.util.setOnClickHandler
import app.util.show as visible
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.pay_via_qr.failed.pay_bills.PayBillsViaQRFailedActivity
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import splitties.bundle.putExtras

class MfaPaymentConfirmFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so updateTransactionIdLabel, showActionButtons and the observers
     * must only run once the view exists.
     */
    lateinit var binding: PaymentItemBinding
    var map: GoogleMap? = null
    /**
     * Not assigned here, so the caller must set it before the view is created, or the summary rows
     * stay unfilled; it also supplies disclaimers, the reference sent on accept and the data for
     * the failed screen.
     */
    var summary: PaymentSummary? = null
    /**
     * Created once in onStart and reused across restarts; onDismiss cancels it and sets it back to
     * null.
     */
    var countDownTimer: TransactionExpiryTimer? = null
    /**
     * Filled by transactionEvent; until then authenticateTransfer falls back to a stored id and
     * onTransactionResponse refuses to run.
     */
    var transaction: Transaction? = null
    /**
     * When true, onStart still creates the timer but never starts it.
     */
    var timerDisabled = false
    var referenceId: String = hhk.g_2.a(28556)
    /**
     * Starts equal to referenceId; handleMfaTransactional replaces it with data.refNo, and
     * getMfaUserToken sends whichever value is current.
     */
    var refNo: String = referenceId
    val viewModel: TransactionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the sheet, so it closes only through reject,
        // the PIN-sheet codes in showError or code that calls dismiss.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PaymentItemBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet fully expanded and non-hideable so a downward swipe cannot collapse it;
        // the cast assumes the base class builds a BottomSheetDialog.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        }

        hideKeyboard()
        // The safe cast leaves map null when the layout holds no map fragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapViewTo) as? SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            map = googleMap
            map!!.apply {
                uiSettings.isZoomControlsEnabled = true
            }
        }
        // Shows "----" until transactionEvent delivers a transaction.
        updateTransactionIdLabel()

        summary?.let { summary ->
            binding.textLabel1.text = "QR Person to Business"
            binding.textLabel2.text = "${summary.sourceAccountName} ${
                StringUtils.end(
                    4,
                    summary.sourceAccountNumber
                )
            }"
            binding.textLabel3.text = "Biller"
            binding.textLabel4.text = summary.billerName
            binding.textLabel5.text = summary.destinationAccountName
            binding.textLabel6.text = summary.destinationAccountNumber
            binding.textLabel7.text = "Amount"
            binding.textLabel8.text = summary.amount
            // The timestamp is the current time when the view is built, not a date taken from
            // summary.
            binding.textLabel9.text = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "MMM dd, yyyy hh:mm a")
            binding.layoutRowB.gone()
        }

        // The buttons start visible and are shown again when loading ends, a boolean event fails,
        // an MFA event fails or validation errors arrive.
        showActionButtons()
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                showActionButtons()
            }
        }
        viewModel.booleanEvent.observe(viewLifecycleOwner, EventObserver { (success, _) ->
            if (!success) {
                showActionButtons()
            }
        })


        // Events already marked handled are skipped; a failure shows the generic error, and a
        // success stores the transaction and refreshes the id label.
        viewModel.transactionEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.handled) return@EventObserver
            if (!it.success) {
                showError("We are unable to process your request, Please try again later.")
                return@EventObserver
            }

            transaction = it.data
            updateTransactionIdLabel()
        })

        viewModel.mfaResult.observe(viewLifecycleOwner, EventObserver {
            if (it.handled) return@EventObserver
            if (!it.success) {
                showError(it.requestId)
            }
            // A successful authorization goes on as the biometric answer below does.
            it.data?.let(::handleMfaTransactional)
        })

        // A failed MFA event only restores the buttons and shows no message.
        viewModel.mfaEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.handled) return@EventObserver
            if (!it.success) {
                showActionButtons()
                return@EventObserver
            }

            it.data?.let(::handleMfaTransactional)
        })

        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver {
            showActionButtons()
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver<String> {
            showError(it)
        })

        binding.btnAccept.setOnClickHandler {
            authenticateTransfer()
        }

        // The PIN sheet is shown on the parent manager before this sheet dismisses, so it outlives
        // this fragment.
        binding.btnReject.setOnClickListener {
            val dialog = PinBottomSheetDialogFragment()
            dialog.show(parentFragmentManager, dialog.tag)
            dismiss()
        }
    }

    /**
     * Routes an MFA answer by its transaction type; refNo is stored first, so a later biometric
     * step sends the reference from this answer.
     */
    fun handleMfaTransactional(data: MFATransactional) {
        refNo = data.refNo
        val userData = data.userData

        when (data.getTransactionType()) {
            MFA_TRANSACTION_TYPE.TRANSACTION -> {
                // Grouping commas are stripped and nulls become empty strings, so "1,250.00"
                // becomes "1250.00".
                val amount = userData.amount?.replace(",", "").orEmpty()
                val transactionFee = userData.transactionFee?.replace(",", "").orEmpty()
                val total = userData.total?.replace(",", "").orEmpty()

                // referenceNumber prefers e2eUserRefNo and falls back to referenceNo; disclaimers
                // and merchant number come from the sheet's own summary, with
                // disclaimerTransactions falling back to disclaimer.
                val paymentSummary = PaymentSummary(
                    amount = amount,
                    transactionFee = transactionFee,
                    totalAmount = total,
                    sendDate = userData.transactionDate.orEmpty(),
                    purpose = userData.purpose.orEmpty(),
                    sourceAccountName = userData.sourceAccountName.orEmpty(),
                    sourceAccountNumber = userData.sourceAccountNumber.orEmpty(),
                    destinationAccountName = userData.destinationAccountName.orEmpty(),
                    destinationAccountNumber = userData.destinationAccountNumber.orEmpty(),
                    referenceNumber = userData.e2eUserRefNo ?: userData.referenceNo.orEmpty(),
                    refNo = userData.referenceNo.orEmpty(),
                    currencySymbol = userData.currency?.name.orEmpty(),
                    disclaimer = summary?.disclaimer.orEmpty(),
                    disclaimerReview = summary?.disclaimerReview.orEmpty(),
                    disclaimerTransactions = summary?.disclaimerTransactions
                        ?: summary?.disclaimer.orEmpty(),
                    ibftUserReferenceNumber = userData.ibftUserReferenceNumber.orEmpty(),
                    additionalPayload = userData.additionalPayload,
                    savedQr = userData.savedQr ?: false,
                    merchantMobileNumber = summary?.merchantMobileNumber.orEmpty(),
                )
                val intent = Intent(activity, PayBillsViaQRSuccessActivity::class.java)
                intent.putExtras(PayBillsViaQRSuccessActivity.ExtrasSpec) {
                    summary = paymentSummary
                }
                startActivity(intent)
                // The success screen starts before the host activity finishes, so the user cannot
                // go back to the confirmation.
                finishActivity()
            }


            MFA_TRANSACTION_TYPE.BIOMETRICS -> {
                authenticateBiometric()
            }

            // Only a dialog is shown here; the buttons are not restored by this branch.
            MFA_TRANSACTION_TYPE.UNKNOWN -> {
                ErrorDialogManager.showErrorDialog(
                    message = "We are unable to process your request, Please try again later."
                )
            }
        }
    }

    var locationCallback: LocationUpdateCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    /**
     * Has three outcomes: with permission and location on, updates start and the timer runs; with
     * location off, only the settings dialog appears; without permission, the permission request
     * is launched.
     */
    override fun onStart() {
        super.onStart()
        if (LocationUtils.hasLocationPermission(requireContext())) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocationUpdates()
                // A timer already counting down is kept, so onDismiss can still cancel it.
                val timer = countDownTimer ?: TransactionExpiryTimer(this@MfaPaymentConfirmFragment)
                countDownTimer = timer
                if (!timerDisabled) {
                    timer.start()
                }
                return
            }

            LocationUtils.showLocationSettingsDialog(requireContext())
            return
        }
        permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Asks for high-accuracy fixes about every 2000 ms and no more often than every 1000 ms; the
     * callback is kept in locationCallback so onStop can remove it.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val locationRequest =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and above the builder is used and delivery waits for an accurate fix;
                // older versions use the deprecated create with the same intervals.
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L).apply {
                    setMinUpdateIntervalMillis(1000L)
                    setWaitForAccurateLocation(true)
                }
                    .build()
            } else {
                @Suppress("DEPRECATION")
                LocationRequest.create().apply {
                    interval = 2000L
                    fastestInterval = 1000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
            }

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            LocationUpdateCallback(this, fusedLocationClient).also { locationCallback = it },
            Looper.getMainLooper()
        )
    }

    /**
     * Assumes the current activity is an AppCompatActivity; the result comes back through
     * CallbackAdapter wrapping this fragment.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun authenticateBiometric() {
        val deviceId = DeviceIdProvider.getDeviceId()
        val activity = currentActivity as AppCompatActivity
        BiometricAuthenticator.authenticate(deviceId, activity, CallbackAdapter(this))
    }

    /**
     * A missing biometric token is sent as an empty string together with the current refNo.
     */
    fun getMfaUserToken() {
        val biometricToken =
            AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "").orEmpty()
        viewModel.authenticateBiometric(biometricToken, refNo)
    }

    /**
     * The transaction id comes from the loaded transaction when present, otherwise from shared
     * preferences; the reference comes from summary and is empty when summary is null.
     */
    fun authenticateTransfer() {
        val loginToken = PrefsHolder.sharedPref.getString(hhk.g_2.a(15533), "").orEmpty()
        val transactionId = transaction?.transactionId
            ?: PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "").orEmpty()
        viewModel.authenticateTransfer(loginToken, transactionId, summary?.refNo.orEmpty())
    }

    fun updateTransactionIdLabel() {
        // Clears the message area by setting an empty spannable.
        binding.textMessage.text = spannable { }
        val txnId = transaction?.transactionId?.let { StringUtils.end(4, it) } ?: "----"
        binding.textTransactionId.text = txnId
    }

    fun showActionButtons() {
        binding.btnAccept.visible()
        binding.btnReject.visible()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nulling the timer makes a later onStart build a fresh one instead of reusing a cancelled
        // timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The result can arrive after the fragment has detached, in which case it is ignored.
            val context = context ?: return@registerForActivityResult

            if (LocationUtils.isLocationEnabled(context)) {
                requestLocationUpdates()
                return@registerForActivityResult
            }

            LocationUtils.showLocationSettingsDialog(context)
        }
    }

    /**
     * Confirms the signed-in identity's answer to the loaded transaction; if no transaction has
     * arrived yet the user gets a toast and nothing else happens.
     */
    fun onTransactionResponse(response: TransactionResponse) {
        try {
            val localTransaction = transaction ?: run {
                ToastFactory.create(
                    context ?: AppContext.get(),
                    "Please wait while we get information about your transaction."
                ).show()
                return
            }

            // Modes are compared by their string form; for any mode other than ONLINE the response
            // is dropped silently.
            if (localTransaction.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                localTransaction.transactionResponse = response
                val userIdentityJson =
                    PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "").orEmpty()
                val identityType = object : TypeToken<Identity>() {}.type
                // The identity is parsed with Gson from JSON stored in shared preferences; a parse
                // failure or any other exception in this block ends in the generic error.
                val userIdentity: Identity = SharedConfig.gson.fromJson(userIdentityJson, identityType)
                val registrationUrl = TransactionAuth.configKey

                viewModel.confirmTransaction(localTransaction, userIdentity, registrationUrl)
            }
        } catch (e: Exception) {
            showError("We are unable to process your request, Please try again later.")
        }
    }

    /**
     * Branches on viewModel.errorCode, so the same message can lead to different screens depending
     * on the last code the view model recorded.
     */
    fun showError(message: String) {
        val code = viewModel.errorCode

        when (code) {
            "bio_auth_first_failed",
            "bio_auth_second_failed",
                -> {
                // The first two biometric failures offer a retry through RetryBiometricCallback;
                // the third shows an error dialog with no retry action.
                val dialog = GlobalMessageDialog.Factory.newInstance(
                    header = getString(2132018150),
                    content = message,
                    positiveText = getString(2132017242),
                    positiveAction = RetryBiometricCallback(this)
                )
                dialog.show(parentFragmentManager, dialog.tag)
            }

            "bio_auth_third_failed" -> {
                val dialog = GlobalMessageDialog.Factory.newInstance(
                    from = "mfa_biometric_auth",
                    header = getString(R.string.error__title),
                    content = message
                )
                dialog.show(parentFragmentManager, dialog.tag)
            }

            "NO_RESPONSE" -> {
                // NO_RESPONSE ignores the message and sends the accept request again.
                authenticateTransfer()
            }


            "MFATRAN07" -> {
                // MFATRAN07 shows an error whose OK button runs CancelCallback.
                val dialog = GlobalMessageDialog.Factory.newInstance(
                    from = "MFATRAN07",
                    header = getString(R.string.error__title),
                    content = message,
                    positiveText = getString(R.string.btn_btn_ok),
                    positiveAction = CancelCallback(this)
                )
                dialog.show(parentFragmentManager, dialog.tag)
            }

            else -> {
                when (code) {
                    "LMFA_001_ESM", "LMFA_004_ESM",
                    "mfa_challenge_rejected",
                        -> {
                        // Rejection codes send the user to the PIN sheet and close this sheet, as
                        // the reject button does.
                        val dialog = PinBottomSheetDialogFragment()
                        dialog.show(parentFragmentManager, dialog.tag)
                        dismiss()
                    }

                    else -> {
                        val systemErrors = arrayListOf(
                            "system unavailable",
                            "system unavailable.",
                            "no response from server.",
                            "certificate pinning failure.",
                            "invalid response."
                        )
                        // Known system failures stay in the dialog; other failures open the failed-payment screen when online.
                        val isSystemError = systemErrors.contains(message.toLowerCase2()) ||
                            systemErrors.any { message.toLowerCase2().contains(it) }
                        // When the device is offline, even a non-system error falls through to the
                        // retry dialog.
                        if (!isSystemError && requireContext().isNetworkAvailable()) {
                            val intent = Intent(activity, PayBillsViaQRFailedActivity::class.java)
                            intent.putExtras(PayBillsViaQRFailedActivity.ExtrasSpec) {
                                summary = this@MfaPaymentConfirmFragment.summary
                                failedReason = message
                            }
                            startActivity(intent)
                            // The failed screen starts without dismissing this sheet or finishing
                            // the activity.
                            return
                        }

                        // The retry action is an ErrorDialogCallback wrapping this fragment.
                        ErrorDialogManager.showErrorDialog(
                            message = message,
                            retryAction = ErrorDialogCallback(
                                this
                            )
                        )
                    }
                }
            }
        }

    }
}

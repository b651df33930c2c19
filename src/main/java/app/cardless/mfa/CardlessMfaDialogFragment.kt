/*
 * Presents a cardless withdrawal request in a non-cancelable bottom sheet with the user's position
 * on a map, and lets the user accept it through biometric verification or reject it by closing the
 * activity. onStart gates the flow on location permission and location services, then shows the
 * position, reverse geocodes it into the summary text and runs an expiry countdown. Accepting
 * sends the stored biometric token and refNo through the view model. The view model's events then
 * drive the next step: a status query, the transaction response sent back with the saved identity,
 * another biometric prompt, or error handling keyed on its errorCode. A final result of the
 * UNKNOWN type is built into a payment summary and handed to the success activity.
 */
package app.cardless.mfa

import activation.CoroutineLauncher
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.activation.flow.ActivationViewCallback
import app.auth.BiometricAuthenticator
import app.auth.CrashReporter
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.context.AppContextProvider
import app.databinding.MapBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.PinBottomSheetDialogFragment
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.buildSpanText
import app.ui.callbacks.ViewEventHandler
import app.ui4.ToastFactory
import app.util.ViewUtils
import app.util.finishActivity
import app.util.getCurrentActivity
import app.util.hideKeyboard
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import java.io.IOException
import java.util.Locale

/**
 * CardlessMfaDialogFragment - Multi-Factor Authentication for cardless withdrawal
 *
 * Shows the details of a cardless withdrawal request together with the user's
 * location on a map, and lets the user accept or reject the request.
 */
class CardlessMfaDialogFragment : InjectedDashboardSheet() {

    // ========== ViewModel & Binding ==========
    val viewModel: MfaChallengeViewModel by viewModels()
    /**
     * Assigned in onCreateView, so every method that touches the views (updateLocationText,
     * showActionButtons, the observers) must run after it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MapBinding

    // ========== Map Components ==========
    var googleMap: com.google.android.gms.maps.GoogleMap? = null

    // ========== Payment & Transaction Data ==========
    var paymentSummary: PaymentSummary? = null
    /**
     * Needed by handleTransactionResponse, which only shows a waiting toast while this is null,
     * and used for the last-four reference shown by updateLocationText.
     */
    var transaction: Transaction? = null

    // ========== Timer ==========
    var countDownTimer: ExpiryCountdownTimer? = null
    /**
     * When true, onStart keeps or creates the countdown timer but does not start it.
     */
    var timerPaused: Boolean = false

    // ========== Location Data ==========
    var latitude: Double? = null
    /**
     * Both coordinates must be set before onStart, which unwraps them with !! once location
     * permission and services are available.
     */
    var longitude: Double? = null
    /**
     * Replaced by the reverse-geocoded place text in showLocation on older API levels.
     */
    var location: String = hhk.g_2.a(7529)
    /**
     * Starts with the same value as location; handleTransactional overwrites it with the
     * transaction's refNo, and authenticateWithBiometrics sends it with the token.
     */
    var refNo: String = location

    // ========== Permission Launcher ==========
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultHandler(this)
    )

    /**
     * Shows the given position on the map after a short delay and reverse
     * geocodes it into [location]. Handles different Android API versions
     * for geocoding.
     *
     * @param latitude User's latitude coordinate
     * @param longitude User's longitude coordinate
     */
    fun showLocation(latitude: Double, longitude: Double) {
        // The delayed camera move runs 2000 ms after this call on the main looper, independent of
        // the geocoding below.
        val latLng = LatLng(latitude, longitude)

        // Updates the map after a short delay
        Handler(Looper.getMainLooper()).postDelayed(MapCameraMover(this, latLng), 2000)

        // Fallback text used when the geocoder returns no country name, for example "Philippines"
        // for a device set to an en-PH locale.
        val country = Locale.getDefault().displayCountry
        val geocoder = Geocoder(requireContext(), Locale.getDefault())

        // Reverse geocode to get address (API-aware)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the listener-based lookup, so the result is delivered to
            // GeocodeResultHandler rather than returned here.
            GeocoderHelper.reverseGeocode(
                geocoder,
                latitude,
                longitude,
                GeocodeResultHandler(country, this, 0)
            )
            // Runs right after the lookup is requested, so the text is refreshed with whatever
            // location currently holds.
            updateLocationText()
        } else {
            // Before API 33 only the blocking call exists; it runs on the calling thread and
            // returns at most one address.
            @Suppress("DEPRECATION")
            val addresses = try {
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                // A failed lookup is only reported; addresses becomes null and location keeps its
                // previous value.
                CrashReporter.logException(e)
                null
            }

            if (!addresses.isNullOrEmpty()) {
                val city = addresses[0].locality
                // A null country name falls back to the locale's display country computed above.
                val cy = addresses[0].countryName ?: country
                // Without a locality the text is the country alone; with one it is the city text
                // directly followed by the country text.
                location = if (city != null) "$city$cy" else cy
                updateLocationText()
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun startBiometricAuth() {
        // The device ID doubles as the key name, so verification is tied to a key created for this
        // device.
        val deviceId = DeviceIdProvider.getDeviceId()

        // Precondition: the current activity must be an AppCompatActivity, or the cast throws
        // ClassCastException before any prompt is shown. ChallengeCallback receives the outcome.
        BiometricAuthenticator.authenticate(
            keyName = deviceId,
            activity = getCurrentActivity() as AppCompatActivity,
            callback = ChallengeCallback(this)
        )
    }


    /**
     * Sends the stored biometric token with refNo for verification; wired to the Accept button and
     * to the view model's biometricVerifyEvent.
     */
    fun authenticateWithBiometrics() {
        // Stored biometric token, empty when missing
        val encryptedPrefs = AccountPrefs.sharedPref
        // A missing token is read as an empty string, so the request is still sent instead of
        // failing here.
        val password = encryptedPrefs.getString(
            "AccountManager.KEY_BIOMETRIC_TOKEN",
            ""
        ) ?: ""

        // Copied into a local so the coroutine uses the value current at launch, even if
        // handleTransactional changes the field later.
        val refNo = this.refNo

        viewModel.apply {
            // requestType and loading are set before the launch so the request is tagged and the
            // progress bar shows at once.
            requestType = "mfa_cardless_withdrawal_biometric_auth"
            loading.value = true
            CoroutineLauncher.c(
                viewModelScope,
                null,
                null,
                { SubmitVerificationCode(
                    this@apply,
                    password,
                    refNo
                ).invoke() },
                3
            )
        }
    }

    /**
     * Routes the view model's cardlessWithdrawalResult event; refNo is stored first, so it is
     * updated whatever the type.
     */
    fun handleTransactional(
        transaction: MFATransactional
    ) {
        refNo = transaction.refNo
        when (transaction.getTransactionType()) {
            MFA_TRANSACTION_TYPE.TRANSACTION -> {
                // No action for this type
            }
            MFA_TRANSACTION_TYPE.BIOMETRICS -> {
                // Start biometric authentication
                startBiometricAuth()
            }
            // This branch is the completed path: it merges the event's userData with
            // paymentSummary into a new summary and leaves for the success screen.
            MFA_TRANSACTION_TYPE.UNKNOWN -> {
                val userData = transaction.userData
                val e2eRefNo = userData.e2eUserRefNo ?: "--"
                val refNo = userData.referenceNo ?: "--"
                val ofiRefNo = userData.ofiRefNo ?: "--"
                // Thousands separators are stripped so the amounts stay numeric strings, for
                // example "1,500.00" becomes "1500.00"; a missing value becomes "0".
                val amount = userData.amount?.replace(",", "") ?: "0"
                val transactionFee = userData.transactionFee?.replace(",", "") ?: "0"
                val totalAmount = userData.total?.replace(",", "") ?: "0"
                val transactionDate = userData.transactionDate ?: "--"
                val purpose = userData.purpose ?: ""
                val sourceAccountName = paymentSummary?.sourceAccountName ?: ""
                // Precedence differs by field: the source account number prefers userData over
                // paymentSummary, while the destination account name below prefers paymentSummary
                // over userData.
                val sourceAccountNumber = userData.sourceAccountNumber
                    ?: paymentSummary?.sourceAccountNumber ?: "--"
                val destinationAccountName = paymentSummary?.destinationAccountName
                    ?: userData.destinationAccountName ?: "--"
                val destinationAccountNumber = userData.destinationAccountNumber ?: "--"
                val bank = paymentSummary?.bankName ?: ""
                val bankCompleteName = paymentSummary?.bankCompleteName ?: ""
                val currency = userData.currency?.name ?: ""
                val transferType = paymentSummary?.transferType ?: ""
                val disclaimer = paymentSummary?.disclaimer ?: ""
                val disclaimerReview = paymentSummary?.disclaimerReview ?: ""
                val disclaimerTransactions = paymentSummary?.disclaimerTransactions ?: ""
                val sourceAccountType = paymentSummary?.sendingMode ?: ""
                val rqUUID = userData.rqUID
                val referenceNumber = userData.referenceNumber
                val cashCode = userData.cashCode
                val transactionDateTime = userData.transactionDateTime

                val summary = PaymentSummary(
                    bankName = bank,
                    bankCompleteName = bankCompleteName,
                    sendingMode = sourceAccountType,
                    amount = amount,
                    transactionFee = transactionFee,
                    totalAmount = totalAmount,
                    sendDate = transactionDate,
                    purpose = purpose,
                    destinationAccountName = destinationAccountName,
                    destinationAccountNumber = destinationAccountNumber,
                    sourceAccountName = sourceAccountName,
                    sourceAccountNumber = sourceAccountNumber,
                    e2eRefNo = e2eRefNo,
                    refNo = refNo,
                    ofiRefNo = ofiRefNo,
                    currencySymbol = currency,
                    transferType = transferType,
                    disclaimer = disclaimer,
                    disclaimerReview = disclaimerReview,
                    disclaimerTransactions = disclaimerTransactions,
                    referenceNumber = referenceNumber,
                    cashCode = cashCode,
                    transactionDateTime = transactionDateTime,
                    rqUID = rqUUID
                )

                val context = activity

                val intent = Intent(context, CardlessWithdrawalSuccessActivity::class.java)

                // A freshly built Intent has no extras, so in practice a new Bundle is used.
                var bundle = intent.extras
                if (bundle == null) bundle = Bundle()

                // Writes the summary into the extras through the activity's extras spec
                try {
                    // The Extras spec writes into whichever bundle is set, so the bundle is set
                    // first and the summary is written through it.
                    CardlessWithdrawalSuccessActivity.Extras.setBundle(bundle)
                    CardlessWithdrawalSuccessActivity.Extras.summary = summary
                } finally {
                    // Runs even if writing the summary throws, so the shared Extras spec does not
                    // keep this bundle for the next caller.
                    CardlessWithdrawalSuccessActivity.Extras.setBundle(null)
                }

                // Copies the filled bundle onto the intent; without this the success activity
                // would receive no summary.
                intent.replaceExtras(bundle)

                startActivity(intent)

                // Closes the hosting activity after launching the success screen, so going back
                // does not return to this request.
                finishActivity()
            }
        }
    }

    /**
     * Queries the transaction's status; triggered by transactionResult and by the NO_RESPONSE
     * error code in showError.
     */
    fun proceedWithMfa() {
        // Falls back from the live transaction's ID to a stored ID, then to an empty string when
        // neither exists.
        val transactionId = transaction?.transactionId
            ?: PrefsHolder.sharedPref.getString(
                hhk.g_2.a(15532),
                ""
            ) ?: ""
        // Uses the summary's refNo, not the refNo field set by handleTransactional.
        val refNo = paymentSummary?.refNo ?: ""

        viewModel.apply {
            requestType = "mfa_cardless_withdrawal"
            loading.value = true
            CoroutineLauncher.c(
                viewModelScope,
                null,
                null,
                { RequestTransactionStatus(
                    this@apply,
                    transactionId,
                    refNo
                ).invoke() },
                3
            )
        }
    }

    /**
     * Returns the user's answer for the active transaction; modes other than online are ignored
     * without feedback.
     */
    fun handleTransactionResponse(response: TransactionResponse) {
        try {
            // The return inside run leaves the whole method, so nothing is sent until a
            // transaction has been loaded.
            val activeTransaction = transaction ?: run {
                ToastFactory.makeToast(
                    context ?: AppContextProvider.getAppContext(),
                    "Please wait while we get information about your transaction."
                ).show()
                return
            }

            // Modes are compared by their string forms.
            val transactionMode = activeTransaction.transactionMode.toString()
            val onlineMode = TransactionMode.ONLINE.toString()

            if (transactionMode == onlineMode) {
                // The response is attached to the transaction object itself, which is then passed
                // whole to RespondToTransaction.
                activeTransaction.transactionResponse = response

                val savedIdentity = PrefsHolder.sharedPref.getString(
                    hhk.g_2.a(25706),
                    ""
                ) ?: ""
                // The saved identity is stored as JSON and rebuilt here with a TypeToken so the
                // generic type is kept for parsing.
                val identity: Identity = SharedConfig.config.fromJson(
                    savedIdentity,
                    object : TypeToken<Identity?>() {
                    }.type
                )

                val registrationUrl = TransactionAuth.configKey

                CoroutineLauncher.c(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { RespondToTransaction(
                        viewModel,
                        activeTransaction,
                        identity,
                        registrationUrl
                    ).invoke() },
                    3
                )
            }
        } catch (e: Exception) {
            // Any exception in this block, including a failed identity parse, ends in this generic
            // message; the branch taken still depends on viewModel.errorCode.
            showError("We are unable to process your request, Please try again later.")
        }
    }

    // ========== Action Button Handling ==========

    /**
     * Shows the Accept and Reject buttons.
     */
    fun showActionButtons() {
        ViewUtils.show(binding.btnAccept)
        ViewUtils.show(binding.btnReject)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet; it leaves only through the
        // buttons, showError or finishing the activity.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = MapBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Cancel and clean up timer
        countDownTimer?.cancel()
        // Cleared so the next onStart builds a fresh timer instead of reusing a cancelled one.
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()

        val context = requireContext()
        // Three outcomes: no permission asks for it (the result goes to PermissionResultHandler),
        // disabled location services open the settings dialog, and only when both pass are the map
        // and timer started.
        if (LocationUtils.hasLocationPermission(context)) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                showLocation(latitude!!, longitude!!)

                // Start countdown timer; one already counting down is kept, so onDismiss can
                // still cancel it.
                countDownTimer = (countDownTimer ?: ExpiryCountdownTimer(this)).also {
                    // onStart runs each time the fragment becomes visible, so this check decides
                    // whether the kept timer is started again.
                    if (!timerPaused) {
                        it.start()
                    }
                }

            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }

        } else {
            permissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here because the dialog exists by this point; BottomSheetShowListener handles the
        // sheet once shown.
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        // Initialize map
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // The map loads asynchronously; ConnectionCallback receives it, and the map may still be
        // null until then.
        mapFragment?.getMapAsync(ConnectionCallback(this))

        // Fills the summary and reference texts before any geocoding result arrives.
        updateLocationText()

        // Setup UI based on payment summary
        paymentSummary?.let { summary ->
            binding.titleText.text = "Cardless Withdrawal Request"
            // Shows the account name with only the last four digits, for example "Savings 1234"
            // for account number 0001234.
            binding.accountText.text =
                "${summary.sourceAccountName} ${summary.sourceAccountNumber.takeLast(4)}"
            binding.amountText.text =
                FormatUtils.formatCurrency(summary.currencySymbol, summary.amount.toDouble())
            // The displayed date is the current time formatted in GMT+8, not the transaction's own
            // date.
            binding.dateText.text =
                FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "MMM dd, yyyy hh:mm a")
        }

        // Setup action buttons
        showActionButtons()

        // Observe ViewModel states
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again if it is recreated.
        viewModel.cardlessWithdrawalResult.observe(
            viewLifecycleOwner,
            EventObserver { handleTransactional(it) }
        )
        viewModel.verificationResult.observe(viewLifecycleOwner, EventObserver(ActivationViewCallback(this, 1)))
        viewModel.transactionEvent.observe(viewLifecycleOwner, EventObserver(ViewEventHandler(this, 1)))
        viewModel.transactionResponseEvent.observe(
            viewLifecycleOwner,
            EventObserver { handleTransactionResponse(it) }
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver { showError(it) }
        )
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(SwitchLambda(this, 0)))
        viewModel.transactionResult.observe(viewLifecycleOwner, EventObserver { proceedWithMfa() })
        viewModel.biometricPromptEvent.observe(
            viewLifecycleOwner,
            EventObserver { startBiometricAuth() }
        )
        viewModel.biometricVerifyEvent.observe(
            viewLifecycleOwner,
            EventObserver { authenticateWithBiometrics() }
        )

        // Setup click listeners
        ViewUtils.setOnClickHandler(binding.btnAccept) { authenticateWithBiometrics() }

        // Rejecting does not call the backend; it only finishes the hosting activity.
        binding.btnReject.setOnClickListener {
            finishActivity()
        }
    }

    fun updateLocationText() {
        // Update location display
        binding.summaryText.text = buildSpanText(MultiActionHandler(this, 0))

        // Shows the last four characters of the transaction ID, for example "TX0012345678" becomes
        // "5678", or "----" when there is no transaction or ID.
        val refNo = transaction?.transactionId?.let { it.takeLast(4) } ?: "----"
        binding.refNoText.text = refNo
    }

    fun showError(message: String) {
        // The branch depends on the view model's errorCode, not on the message text, so the code
        // must be set before the message is posted.
        val errorCode = viewModel.errorCode

        when (errorCode) {
            "bio_auth_first_failed",
            "bio_auth_second_failed" -> {
                // The first two biometric failures offer a retry: OK opens the biometric prompt
                // again.
                GlobalMessageDialog.newInstance(
                    header = getString(R.string.str_transaction_failed_title_2),
                    content = message,
                    positiveText = getString(R.string.ok),
                    positiveAction = { startBiometricAuth() }
                ).let {
                    it.show(parentFragmentManager, it.tag)
                }
            }

            "bio_auth_third_failed" -> {
                // The third failure shows a dialog with no retry action.
                GlobalMessageDialog.newInstance(
                    from = "mfa_biometric_auth",
                    header = getString(R.string.title_something_happened),
                    content = message
                ).let {
                    it.show(parentFragmentManager, it.tag)
                }
            }

            "NO_RESPONSE" -> {
                // No dialog is shown; a missing response triggers another status query and the
                // message is dropped.
                proceedWithMfa()
            }

            "MFATRAN07" -> {
                // The retry action here redirects through DashboardRedirect instead of repeating
                // the request.
                GlobalMessageDialog.newInstance(
                    from = "MFATRAN07",
                    header = getString(R.string.title_something_happened),
                    content = message,
                    positiveText = getString(R.string.retry),
                    positiveAction = { DashboardRedirect(this).invoke() }
                ).let {
                    it.show(parentFragmentManager, it.tag)
                }
            }

            "LMFA_001_ESM", "LMFA_004_ESM",
            "mfa_challenge_rejected" -> {
                // Rejected or expired challenges hand over to the PIN sheet, which is shown before
                // this sheet dismisses itself.
                PinBottomSheetDialogFragment().let {
                    it.show(parentFragmentManager, it.tag)
                }
                dismiss()
            }

            else -> {
                // Both the default and retry actions only dismiss the sheet.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = { dismiss() },
                    retryAction = { dismiss() }
                )
            }
        }
    }

}

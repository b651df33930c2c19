package app.dalrivo

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.Geocoder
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
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.databinding.TransferConfirmBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.CallbackAdapter
import app.mfa3.LocationPermissionCallback
import app.mfa3.MfaViewUpdater
import app.mfa3.PinBottomSheetDialogFragment
import app.qrscan.ActionInvoker
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.context.AppContextProvider
import app.ui4.ToastFactory
import app.spans.buildSpanText
import app.util.getCurrentActivity
import app.util.ViewUtils
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.reflect.TypeToken
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import kotlinx.coroutines.launch
import reminder.ReminderCallback
import app.auth.CrashReporter
import java.io.IOException
import java.util.Locale

/**
 * MFA challenge sheet of a fund transfer: shows the pending soft-token transaction with the device
 * and its location, counts down the digital key, and sends the user's confirm or cancel. The
 * helpers of this package (timer, map, geocoding, span and click callbacks) call back into it.
 */
class TransferConfirmFragment : HiltBottomSheetBase() {
    lateinit var binding: TransferConfirmBinding
    var locationHelper: GoogleMap? = null
    var transaction: Transaction? = null
    var currentLocation: String = ""
    /** Reference number of the pending transfer; the latest MFA answer replaces it. */
    var refNo: String = ""
    var timerSuppressed = false
    internal var countDownTimer: ExpiryCountdownTimer? = null
    val viewModel: MfaViewModel by viewModels()

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), LocationPermissionCallback(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.LocalBottomSheetDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransferConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var locationCallback: LocationUpdateCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    override fun onStart() {
        super.onStart()
        // As in LocationPermissionCallback: the timer starts only once location is allowed and on.
        if (LocationUtils.hasLocationPermission(requireContext())) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocationUpdates()
                // A timer already counting down is kept, so onDismiss can still cancel it.
                countDownTimer = countDownTimer ?: ExpiryCountdownTimer(this)
                if (!timerSuppressed) countDownTimer?.start()
            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard(this)
        (childFragmentManager.findFragmentById(R.id.bottom_sheet_map) as? SupportMapFragment)
            ?.getMapAsync(ComponentReadyCallback(this))
        updateReferenceViews()
        disableActionButtons()

        viewModel.loading.observe(viewLifecycleOwner) { MfaViewUpdater(this, 1).invoke(it) }
        viewModel.transactionEvent.observe(viewLifecycleOwner, EventObserver(ActivityCallback(this, 0)))
        // The SDK's answer to confirm or cancel; the transfer is verified either way.
        viewModel.booleanEvent.observe(viewLifecycleOwner, EventObserver(ReminderCallback(this, 1)))
        viewModel.transactionalEvent.observe(viewLifecycleOwner, EventObserver(NavigationCallback(this, 0)))
        viewModel.transactionalErrorEvent.observe(viewLifecycleOwner, EventObserver(NavigationCallback(this, 0)))
        viewModel.validationEvent.observe(viewLifecycleOwner, EventObserver(ContactCallback(this, 0)))
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(TransferActionHandler(this, 0)))

        binding.confirmButton.setOnClickListener { CallbackAdapter(this, 1).invoke(it) }
        binding.cancelButton.setOnClickListener(ClickHandler(this, 0))
    }

    /** Message with the device and its location, and the last four characters of the transaction id. */
    fun updateReferenceViews() {
        binding.messageText.text = buildSpanText(ResultCallback(this, 0))
        binding.referenceText.text = transaction?.transactionId?.takeLast(4) ?: "----"
    }

    /** Both buttons go to ViewUtils.show, whatever the name suggests, as in the other challenge sheets. */
    fun disableActionButtons() {
        ViewUtils.show(binding.confirmButton)
        ViewUtils.show(binding.cancelButton)
    }

    /** Sends the user's answer to the pending transaction through the soft-token SDK. */
    fun submitTransactionResponse(response: TransactionResponse) {
        val current = transaction
        if (current == null) {
            ToastFactory.makeToast(context ?: AppContextProvider.appContext(), "Please wait while we get information about your transaction.").show()
            return
        }
        if (current.transactionMode.toString() != TransactionMode.ONLINE.toString()) return
        current.transactionResponse = response
        val identityJson = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
        val identity: Identity = SharedConfig.gson.fromJson(identityJson, object : TypeToken<Identity>() {}.type)
        viewModel.loading.value = true
        viewModel.launch { TransactionRequestJob(viewModel, current, identity, TransactionAuth.configKey).run() }
    }

    /** Verifies the transfer with the login token, the transaction id and the reference number. */
    fun verifyTransfer() {
        val token = PrefsHolder.sharedPref.getString(hhk.g_2.a(15533), "") ?: ""
        val transactionId = transaction?.transactionId
            ?: PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "") ?: ""
        // The same ids ActionInvoker compares with when it retries the pending action.
        viewModel.pendingAction = app.strings.StringLookup.lookup(7123)
        viewModel.loading.value = true
        viewModel.launch { SubmitTokenJob(viewModel, token, transactionId, refNo).run() }
    }

    /** Verifies with the stored biometric token after a successful biometric prompt. */
    fun verifyBiometric() {
        val token = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        viewModel.pendingAction = app.strings.StringLookup.lookup(7124)
        viewModel.loading.value = true
        viewModel.launch { SubmitCredentialsJob(viewModel, token, refNo).run() }
    }

    fun showBiometricPrompt() {
        val activity = getCurrentActivity() as AppCompatActivity
        BiometricAuthenticator.authenticate(DeviceIdProvider.getDeviceId(), activity, DialogCallback(this))
    }

    /** A confirmed transfer opens its success screen; a biometric step opens the prompt. */
    fun handleTransactional(transactional: MFATransactional) {
        refNo = transactional.refNo
        when (transactional.getTransactionType()) {
            MFA_TRANSACTION_TYPE.TRANSACTION -> {
                val data = transactional.userData
                val summary = PaymentSummary(
                    amount = data.amount?.replace(",", "") ?: "0",
                    transactionFee = data.transactionFee?.replace(",", "") ?: "0",
                    totalAmount = data.total?.replace(",", "") ?: "0",
                    refNo = data.referenceNo ?: transactional.refNo,
                    e2eRefNo = data.e2eUserRefNo ?: data.referenceNo ?: "", // as the OTP sheet (OnResultLambda kind 3)
                    sourceAccountName = data.sourceAccountName ?: "",
                    sourceAccountNumber = data.sourceAccountNumber ?: "",
                    destinationAccountName = data.destinationAccountName ?: "",
                    destinationAccountNumber = data.destinationAccountNumber ?: "",
                    sendDate = data.transactionDate ?: "",
                    startDate = data.startDate ?: "",
                    endDate = data.endDate ?: "",
                    frequency = data.frequency,
                    recurring = data.recurring ?: 0,
                    currencySymbol = data.currency?.name ?: "",
                    purpose = data.purpose ?: "",
                )
                val intent = Intent(activity, FundTransferSuccessActivity::class.java)
                val extras = intent.extras ?: Bundle()
                val holder = FundTransferSuccessActivity.SummaryHolder
                try {
                    holder.currentBundle = extras
                    holder.summary = summary
                } finally {
                    holder.currentBundle = null
                }
                intent.replaceExtras(extras)
                startActivity(intent)
                requireActivity().finish()
            }
            MFA_TRANSACTION_TYPE.BIOMETRICS -> showBiometricPrompt()
            MFA_TRANSACTION_TYPE.UNKNOWN ->
                ErrorDialogManager.showErrorDialogWithDefaults(message = "We are unable to process your request, Please try again later.")
        }
    }

    /** Branches on the view model's error code, as the other MFA challenge sheets do. */
    fun handleError(message: String) {
        when (viewModel.errorCode) {
            "mfa_challenge_rejected", "LMFA_001_ESM", "LMFA_004_ESM" -> {
                PinBottomSheetDialogFragment().let { it.show(parentFragmentManager, it.tag) }
                dismiss()
            }
            "NO_RESPONSE" -> verifyTransfer()
            "MFATRAN07" -> GlobalMessageDialog.newInstance(
                header = getString(R.string.title_error),
                content = message,
                positiveText = getString(R.string.button_okay),
                positiveAction = { NavigateToDashboard(this).invoke() },
            ).let { it.show(parentFragmentManager, it.tag) }
            else -> ErrorDialogManager.showErrorDialog(
                errorCode = viewModel.errorCode,
                message = message,
                retryAction = ActionInvoker(this, 1),
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val client = LocationServices.getFusedLocationProviderClient(requireActivity())
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
            .setMinUpdateIntervalMillis(1000)
            .build()
        client.requestLocationUpdates(request, LocationUpdateCallback(this, client).also { locationCallback = it }, Looper.getMainLooper())
    }

    companion object {
        /** City and country of the coordinates into currentLocation, then the message is redrawn. */
        @JvmStatic
        fun resolveLocation(fragment: TransferConfirmFragment, latitude: Double, longitude: Double) {
            val fallbackCountry = Locale.getDefault().displayCountry
            val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                GeocoderHelper.reverseGeocode(geocoder, latitude, longitude, GeocodeCallback(fallbackCountry, fragment))
            } else {
                try {
                    @Suppress("DEPRECATION")
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    GeocodeCallback(fallbackCountry, fragment).onGeocode(addresses ?: mutableListOf())
                } catch (e: IOException) {
                    CrashReporter.logException(e)
                }
            }
            fragment.updateReferenceViews()
        }
    }
}

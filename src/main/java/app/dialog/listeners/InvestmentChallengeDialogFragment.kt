package app.dialog.listeners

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.auth.TransactionAuth
import app.callbacks.DialogActionHandler
import app.callbacks.ViewHandler
import app.databinding.InvestmentChallengeBinding
import app.mfa3.AssessmentResultLambda
import app.mfa3.DialogLambda
import app.mfa3.NavigationLambda
import app.mfa3.PermissionLambda
import app.mfa3.SuccessActionLambda
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.util.setOnClickHandler
import com.garvanix.android.R
import com.garvanix.android.extensions.toBean
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFAInvestmentTransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import kotlinx.coroutines.launch
import app.auth.CrashReporter
import java.io.IOException
import java.util.Locale

/**
 * The digital key challenge for an investment: the device's location on a map, the pending
 * transaction with a 60-second expiry, and confirm or cancel. A confirmed answer authenticates the
 * investment; a biometric step opens the prompt, and the end opens the investment success screen.
 */
class InvestmentChallengeDialogFragment : InjectedBottomSheet() {
    lateinit var binding: InvestmentChallengeBinding
    val viewModel: InvestmentMfaViewModel by viewModels()
    @JvmField var map: GoogleMap? = null
    // LocationUpdateCallback reads the map under this name; BindingCallback stores it as map.
    var googleMap: GoogleMap?
        get() = map
        set(value) { map = value }
    var countdownTimer: ExpiryCountdownTimer? = null
    var transaction: Transaction? = null
    var timerStopped = false
    var isCountingDown = false
    var locationText = ""
    var refNo = ""
    var summary: PaymentSummary? = null

    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    /** What an error dialog's action answers: the error code of the last failure. */
    class State(val action: String)

    fun getState() = State(viewModel.errorCode)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.LocalBottomSheetDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvestmentChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    var locationCallback: LocationUpdateCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    override fun onStart() {
        super.onStart()
        if (LocationUtils.hasLocationPermission(requireContext())) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                fetchLocation()
                startCountdown()
            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(SheetShowListener())
        (childFragmentManager.findFragmentById(R.id.mapContainer) as? SupportMapFragment)
            ?.getMapAsync(BindingCallback(this))
        val onLoading = ViewHandler(this, 2)
        viewModel.loading.observe(viewLifecycleOwner) { onLoading(it) }
        viewModel.transactionResult.observe(viewLifecycleOwner, EventObserver(CallbackDispatcher(this, 0)))
        viewModel.confirmResult.observe(viewLifecycleOwner, EventObserver(NavigationLambda(this, 1)))
        viewModel.authResult.observe(viewLifecycleOwner, EventObserver(DialogLambda(this, 1)))
        viewModel.mfaResult.observe(viewLifecycleOwner, EventObserver(PermissionLambda(this, 1)))
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(AssessmentResultLambda(this, 1)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(SuccessActionLambda(this, 1)))
        val onConfirm = DialogActionHandler(this, 1)
        binding.primaryButton.setOnClickHandler { onConfirm(it) }
        binding.secondaryButton.setOnClickListener(ClickHandler(this, 0))
    }

    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        val client = LocationServices.getFusedLocationProviderClient(requireActivity())
        val request = LocationRequest.Builder(100, 2000).setMinUpdateIntervalMillis(1000L).build()
        client.requestLocationUpdates(request, LocationUpdateCallback(this, client).also { locationCallback = it }, Looper.getMainLooper())
    }

    /** Looks up the city and country of the device; GeocodeResultListener stores them. */
    fun updateLocation(latitude: Double, longitude: Double) {
        val country = Locale.getDefault().displayCountry
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            GeocodeHelper.lookUpAddress(geocoder, latitude, longitude, GeocodeResultListener(country, this))
        } else {
            try {
                @Suppress("DEPRECATION")
                GeocodeResultListener(country, this).onGeocode(geocoder.getFromLocation(latitude, longitude, 1) ?: mutableListOf())
            } catch (e: IOException) {
                CrashReporter.logException(e)
            }
        }
    }

    /** Starts the expiry countdown unless it runs already or the user has answered. */
    fun startCountdown() {
        if (isCountingDown || timerStopped) return
        val timer = countdownTimer ?: ExpiryCountdownTimer(this).also { countdownTimer = it }
        timer.start()
    }

    fun showTransactionDetails() {
        binding.tvTransactionId.text = transaction?.transactionId
        binding.tvLocation.text = locationText
    }

    /** The user's answer stops the expiry countdown before it is sent. */
    fun sendTransactionResponse(response: TransactionResponse) {
        timerStopped = true
        countdownTimer?.cancel()
        respondToTransaction(response)
    }

    /** Cancelling answers the transaction and closes the challenge. */
    fun sendResponse(response: TransactionResponse) {
        sendTransactionResponse(response)
        dismiss()
    }

    /** Only an online transaction that has arrived is answered. */
    fun respondToTransaction(response: TransactionResponse) {
        val current = transaction ?: return
        if (current.transactionMode.toString() != TransactionMode.ONLINE.toString()) return
        current.transactionResponse = response
        val identity = (PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: "").toBean<Identity>()
        viewModel.loading.value = true
        viewModel.viewModelScope.launch {
            TransactionConfirmLambda(viewModel, current, identity, TransactionAuth.configKey).confirm()
            viewModel.loading.value = false
        }
    }

    /** The key was answered: the investment itself is authenticated with the transaction id. */
    fun complete() {
        val transactionId = transaction?.transactionId
            ?: PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "") ?: ""
        viewModel.loading.value = true
        viewModel.viewModelScope.launch { AuthenticateLambda(viewModel, transactionId, refNo).authenticate() }
    }

    /** A biometric step opens the prompt; the end of the flow opens the investment success screen. */
    fun handleTransaction(result: MFAInvestmentTransactional) {
        refNo = result.refNo
        when (result.transactionType) {
            MFA_TRANSACTION_TYPE.BIOMETRICS -> BiometricAuthenticator.authenticate(
                DeviceIdProvider.getDeviceId(), requireActivity() as AppCompatActivity, AuthCallbackListener(this)
            )
            MFA_TRANSACTION_TYPE.TRANSACTION -> Unit
            MFA_TRANSACTION_TYPE.UNKNOWN -> {
                val intent = Intent(activity, InvestmentSuccessActivity::class.java)
                val holder = InvestmentSuccessActivity.SummaryHolder
                val extras = intent.extras ?: Bundle()
                try {
                    holder.currentBundle = extras
                    holder.summary = result.userData
                } finally {
                    holder.currentBundle = null
                }
                intent.replaceExtras(extras)
                startActivity(intent)
                dismiss()
            }
        }
    }

    /** The biometric prompt passed: the stored biometric token answers the second factor. */
    fun onAuthenticated() {
        val token = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        viewModel.loading.value = true
        viewModel.viewModelScope.launch { SecondFactorLambda(viewModel, refNo, token).verify() }
    }

    /** Shows one error; its action answers by the error code (ActionFunction). */
    fun showItem(message: String) {
        ErrorDialogManager.showErrorDialogWithDefaults(
            errorCode = viewModel.errorCode,
            message = message,
            defaultAction = ActionFunction(this, 0),
            retryAction = DismissAction(this)
        )
    }

    /** Retries the step that failed: the investment authentication. */
    fun onPrimaryAction() = complete()

    /** Leaves the flow for the dashboard. */
    fun onSecondaryAction() {
        RestartDashboardAction(this).invoke()
    }

    /** Stops the countdown and drops the transaction once the challenge closes. */
    fun clear() {
        timerStopped = true
        isCountingDown = false
        countdownTimer?.cancel()
        countdownTimer = null
        transaction = null
    }
}

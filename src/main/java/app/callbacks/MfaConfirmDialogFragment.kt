package app.callbacks

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.databinding.PaymentItemBinding
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.buildSpanText
import app.util.ViewUtils
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.reflect.TypeToken
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import kotlinx.coroutines.launch
import strings.StringTable

/**
 * The digital key challenge sheet: the device and its location on a map, a 60-second expiry, and
 * confirm or cancel. The answer goes to the pending transaction; then the transfer check or the
 * biometric token check runs, and an error dialog's retry repeats the one last started.
 */
class MfaConfirmDialogFragment : BaseBottomSheetFragment() {
    lateinit var binding: PaymentItemBinding
    val viewModel: MfaViewModel by viewModels()
    var configStore: GoogleMap? = null
    internal var countdownTimer: KeyExpiryTimer? = null
    var transaction: Transaction? = null
    var timerPaused = false
    var isTimerRunning = false
    var refNo = ""
    /** The device's city and country once geocoded (LocationUpdateCallback). */
    var refNoBackup = ""

    @Suppress("UNCHECKED_CAST")
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 0) as ActivityResultCallback<Boolean>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.LocalBottomSheetDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentItemBinding.inflate(inflater)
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
                requestLocationUpdates()
                countdownTimer?.cancel()
                val timer = KeyExpiryTimer(this)
                countdownTimer = timer
                if (!timerPaused) timer.start()
            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(this)
        (childFragmentManager.findFragmentById(R.id.bottom_sheet_map) as? SupportMapFragment)
            ?.getMapAsync(ConnectionCallback(this))
        viewModel.loadingEvent.observe(viewLifecycleOwner, UiStateCallback(this, 0))
        viewModel.transactionEvent.observe(viewLifecycleOwner, EventObserver(TransactionCallbackDispatcher(this, 0)))
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(RiskProfileHandler(this, 0)))
        viewModel.mfaEvent.observe(viewLifecycleOwner, EventObserver(BillerCallbackDispatcher(this, 0)))
        viewModel.mfaTransactionalEvent.observe(viewLifecycleOwner, EventObserver(DialogCallbackDispatcher(this, 0)))
        viewModel.validationErrorEvent.observe(viewLifecycleOwner, EventObserver(ResultHandler(this, 0)))
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, EventObserver(StepHandler(this, 0)))
        ViewUtils.setOnClickHandler(binding.btnConfirm, ViewHandler(this, 0))
        binding.btnCancel.setOnClickListener(ClickHandler(this, 0))
    }

    fun showTransactionDetails() {
        binding.textTransactionId.text = transaction?.transactionId
    }

    /** The message that names this device and its location. */
    fun updateViews() {
        binding.textMessage.text = buildSpanText(SpannableMessageBuilder(this, 0))
    }

    /** A biometric step opens the prompt; a finished transaction ends the flow on the dashboard. */
    fun handleTransactional(result: MFATransactional) {
        refNo = result.refNo
        when (result.getTransactionType()) {
            MFA_TRANSACTION_TYPE.BIOMETRICS -> BiometricAuthenticator.authenticate(
                DeviceIdProvider.getDeviceId(), requireActivity() as AppCompatActivity, DialogCallback(this)
            )
            MFA_TRANSACTION_TYPE.TRANSACTION -> NavigationAction(this, 0).invoke()
            MFA_TRANSACTION_TYPE.UNKNOWN -> Unit
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val client = LocationServices.getFusedLocationProviderClient(requireActivity())
        val request = LocationRequest.Builder(100, 2000).setMinUpdateIntervalMillis(1000L).build()
        client.requestLocationUpdates(request, LocationUpdateCallback(this, client).also { locationCallback = it }, Looper.getMainLooper())
    }

    /** The user's answer stops the expiry countdown before it is sent. */
    fun sendTransactionResponse(response: TransactionResponse) {
        countdownTimer?.cancel()
        submitOnlineTransaction(response)
    }

    /** Only an online transaction that has arrived is answered. */
    fun submitOnlineTransaction(response: TransactionResponse) {
        val current = transaction ?: return
        if (current.transactionMode.toString() != TransactionMode.ONLINE.toString()) return
        current.transactionResponse = response
        val json = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
        val identity: Identity = SharedConfig.gson.fromJson(json, object : TypeToken<Identity>() {}.type)
        viewModel.viewModelScope.launch { viewModel.submitTransaction(current, identity, TransactionAuth.configKey) }
    }

    fun startTransferAuth() {
        val token = PrefsHolder.sharedPref.getString(hhk.g_2.a(15533), "") ?: ""
        val transactionId = transaction?.transactionId
            ?: PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "") ?: ""
        // ShareOrNavigateAction repeats the call that this code names.
        viewModel.pendingErrorCode = StringTable.get(25201)
        viewModel.loadingEvent.value = true
        viewModel.viewModelScope.launch { SecondaryRequestJob(viewModel, token, transactionId, refNo).execute() }
    }

    fun verifyBiometricToken() {
        val token = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        viewModel.pendingErrorCode = StringTable.get(25202)
        viewModel.loadingEvent.value = true
        viewModel.viewModelScope.launch { RequestJob(viewModel, token, refNo).execute() }
    }

    fun onBiometricAuthenticated() = verifyBiometricToken()

    /** Closing the dialog is the default action; retry repeats the last verification call. */
    fun showErrorDialog(message: String) {
        ErrorDialogManager.showErrorDialogWithDefaults(
            errorCode = viewModel.errorCode,
            message = message,
            defaultAction = ActionInvoker(this, 0),
            retryAction = ShareOrNavigateAction(this, 0)
        )
    }

    /** An expired key closes the sheet after DismissDelayCoroutine's wait. */
    fun changeEvreZa(expired: Boolean) {
        if (expired) lifecycleScope.launch(block = DismissDelayCoroutine(this))
    }

    fun onCloseRequested() = dismiss()
}

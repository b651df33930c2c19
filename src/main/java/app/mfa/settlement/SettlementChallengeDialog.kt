/*
 * Shows a full-screen bottom sheet that asks the user to accept or reject a settlement-account
 * change, with the accounts involved, the current date, a trace number and a location taken from
 * one location fix and reverse geocoding. Accepting calls submitTransaction, which asks the view
 * model to confirm. The view model's events come back through the observers set in onViewCreated:
 * prepare results go to handleTransactional, which may start biometrics or open the success
 * screen, and failures go to showErrorDialog, which picks a dialog from the view model's error
 * code. The fields transaction, transactionRefNo and refNumber carry state from one of these steps
 * to the next. onStart checks location permission and starts the countdown timer, onStop removes
 * location updates, and onDismiss cancels the timer.
 */
package app.mfa.settlement

import app.base.sheet.InjectedSheetFragment as BaseSettlementDialog
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFAUpdateSettlementTransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.SettlementAccountData
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity
import app.mfa3.PinBottomSheetDialogFragment
import app.activation.flow.ActivationNavigationCallback
import app.spans.buildSpanText
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.bold
import android.util.TypedValue
import app.auth.BiometricAuthenticator
import app.auth.CrashReporter
import androidx.biometric.BiometricPrompt
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.context.AppContextProvider
import app.databinding.ProgressBinding
import app.di.component.GlobalMessageDialog
import kotlinx.coroutines.launch
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.text.StringUtils2.takeLast as maskAccount
import app.util.finishActivity
import app.util.getCurrentActivity
import app.util.setGone as gone
import app.util.hideKeyboard
import app.util.setOnClickHandler
import app.util.show
import app.ui4.ToastFactory
import java.io.IOException
import java.util.Locale

class SettlementChallengeDialog: BaseSettlementDialog() {

    /**
     * Scoped to this fragment, so the loading flag, error code and transaction key set here are
     * read by the same instance that runs the confirmations.
     */
    val viewModel: UpdateSettlementViewModel by viewModels()
    /**
     * Assigned in onCreateView. Every method that touches a view, including updateLocationDisplay
     * when called from reverseGeocode, needs it set first.
     */
    lateinit var binding: ProgressBinding
    /**
     * This field and the next three are only read, in onViewCreated, so they must be assigned
     * before the view is created to appear on the sheet.
     */
    var primaryAccount: SettlementAccountData? = null
    var secondaryAccount: SettlementAccountData? = null
    var tertiaryAccount: SettlementAccountData? = null
    var fourthAccount: SettlementAccountData? = null
    /**
     * Created in onStart and cancelled and cleared in onDismiss.
     */
    var locationTimer: MfaCountdownTimer? = null
    var googleMap: GoogleMap? = null
    var transaction: Transaction? = null
    /**
     * onStart starts the timer only while this is false. Nothing shown here sets it to true.
     */
    var timerStarted = false
    /**
     * Holds the callback from the latest requestLocationUpdates call so that onStop can remove it.
     * Earlier callbacks are replaced, not kept.
     */
    var locationCallback: LocationCallback? = null
    /**
     * Shown after the "Transaction Location :" label and replaced by the reverse-geocoded city and
     * country once a fix resolves.
     */
    var locationText: String = hhk.g_2.a(28495)
    /**
     * Set from the prepare result in handleTransactional and sent by startBiometricTransaction.
     */
    var transactionRefNo: String = hhk.g_2.a(28495)
    /**
     * Set from the registerResult event and sent as the reference by submitTransaction.
     */
    var refNumber: String = hhk.g_2.a(28495)

    /**
     * The launcher is registered when the fragment is constructed, as the Activity Result API
     * requires before the fragment starts. A refusal closes the sheet. A grant requests updates,
     * or opens location settings if location is off.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocationUpdates()
            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, a back press or an outside tap cannot close the sheet. It closes only
        // through Reject, an error path or a success route.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.Theme_App_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_challenge_update_settlement_account, null, false)
        binding = ProgressBinding.bind(view)
        return view
    }

    /**
     * Cancelling here keeps the timer from firing after the sheet has closed. Clearing the field
     * lets a later onStart create a fresh one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        locationTimer?.cancel()
        locationTimer = null
    }

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    /**
     * Each start first checks permission, then whether location is on, then requests one fix.
     * Without permission, the launcher's callback takes over.
     */
    override fun onStart() {
        super.onStart()
        if (LocationUtils.hasLocationPermission(requireContext())) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocationUpdates()
                // A timer already counting down is kept, so onDismiss can still cancel it.
                locationTimer = locationTimer ?: MfaCountdownTimer(this)
                if(!timerStarted){
                    locationTimer?.start()
                }
            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's container exists only once the dialog is shown. The peek height is 60% of
        // the screen, for example 2400 px gives 1440, and the sheet opens expanded.
        dialog?.setOnShowListener { dialogInterface ->
            val parentLayout = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(parentLayout!!)

            val height = parentLayout.resources.displayMetrics.heightPixels
            val peekHeight = (height * 0.6).toInt()

            behavior.peekHeight = peekHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        hideKeyboard()

        // Fetch map
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        supportMapFragment?.getMapAsync { googleMap = it }

        // Runs before any fix or transaction exists, so the sheet first shows the initial location
        // text and "----" as the trace number.
        updateLocationDisplay()

        binding.tvTitleModal.text = "Update UITF Settlement Account"
        // The current date is formatted as month, day, year and a 12-hour time with AM/PM.
        val dateText = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "MMM dd, yyyy hh:mm a")
        binding.tvDateTime.text = dateText

        // If the primary and fourth accounts both lack a number, the checking block is hidden.
        // Otherwise the saving block is hidden when the secondary and tertiary accounts both lack
        // one. The account-details layout is hidden in either case. Both blocks stay visible only
        // when each pair has a number.
        if(primaryAccount?.accountNumber.isNullOrEmpty() && fourthAccount?.accountNumber.isNullOrEmpty()){
            binding.layoutAccountDetails.gone()
            binding.tvPrimaryAccountTitle.gone()
            binding.layoutAccountNumberChecking.gone()
            binding.tvAccountNumberCheckingTitle.gone()
        } else {
            if(secondaryAccount?.accountNumber.isNullOrEmpty() && tertiaryAccount?.accountNumber.isNullOrEmpty()){
                binding.layoutAccountDetails.gone()
                binding.tvSecondaryAccountTitle.gone()
                binding.layoutAccountNumberSaving.gone()
                binding.tvAccountNumSavingTitle.gone()
            }
        }

        // The primary row is chosen by id, while the other three rows are chosen by a non-empty
        // account number.
        if(primaryAccount?.id != null){
            binding.tvPrimaryAccount.text = "${primaryAccount?.productDescription} ${primaryAccount?.accountNumber?.let { maskAccount(4, it) }}"
        } else {
            binding.tvPrimaryAccount.text = "None"
        }
        if(!fourthAccount?.accountNumber.isNullOrEmpty()){
            binding.tvAccountNumberChecking.text = "${fourthAccount?.productDescription} ${fourthAccount?.accountNumber?.let { maskAccount(4, it) }}"
        } else {
            binding.tvAccountNumberChecking.text = "None"
        }
        if(!secondaryAccount?.accountNumber.isNullOrEmpty()){
            binding.tvAccountNumberSaving.text = "${secondaryAccount?.productDescription} ${secondaryAccount?.accountNumber?.let { maskAccount(4, it) }}"
        } else {
            binding.tvAccountNumberSaving.text = "None"
        }
        if(!tertiaryAccount?.accountNumber.isNullOrEmpty()){
            binding.tvAccountNumSaving.text = "${tertiaryAccount?.productDescription} ${tertiaryAccount?.accountNumber?.let { maskAccount(4, it) }}"
        } else {
            binding.tvAccountNumSaving.text = "None"
        }

        showActionButtons()

        // Shows the progress bar while the view model reports loading, and hides it otherwise.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading -> if (loading) binding.waitProgressBar.show() else binding.waitProgressBar.gone() }

        // Paired by type as in the investment challenge sheet: the accepted challenge (Boolean)
        // confirms with the transaction id, and both confirmations route on their outcome.
        viewModel.submitResult.observe(viewLifecycleOwner, EventObserver { prepareResult ->  handleTransactional(prepareResult) })

        viewModel.transactionResult.observe(viewLifecycleOwner, EventObserver { submitTransaction() })

        // Until this event arrives, proceedToTransaction only shows a toast. After it, the display
        // refreshes to show the trace number.
        viewModel.identityResult.observe(viewLifecycleOwner, EventObserver { result ->
            transaction = result
            updateLocationDisplay()
        })

        // The biometric confirmation's answer carries the reference that the next confirmation sends,
        // and routes on its outcome like the first one (ActivationNavigationCallback kind 2): the
        // success screen, or biometrics again.
        viewModel.registerResult.observe(viewLifecycleOwner, EventObserver { refNo ->
            refNumber = refNo.refNo
            ActivationNavigationCallback(this, 2)(refNo)
        })

        // Shows one dialog per field with that field's first message, or GENERIC_ERROR when a
        // field's list is empty.
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver { errors -> errors.values.forEach { showErrorDialog(it.firstOrNull() ?: GENERIC_ERROR) } })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { error -> showErrorDialog(error ?: GENERIC_ERROR) })

        // Accept sends the confirmation directly through submitTransaction.
        binding.btnAccept.setOnClickHandler {
            submitTransaction()
        }

        binding.btnReject.setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun showActionButtons() {
        binding.btnAccept.show()
        binding.btnReject.show()
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val fusedClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                .setMinUpdateIntervalMillis(1000L)
                .setMinUpdateDistanceMeters(0f)
                .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                .setWaitForAccurateLocation(true)
                .build()
        } else {
            LocationRequest.create().apply {
                interval = 2000L
                fastestInterval = 1000L
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val latitude = locationResult.lastLocation?.latitude
                val longitude = locationResult.lastLocation?.longitude
                // Only a fix with both coordinates goes on to reverse geocoding. The callback then
                // removes itself, so each request yields at most one geocode.
                latitude?.let { lat -> longitude?.let { lon ->
                    reverseGeocode(this@SettlementChallengeDialog, lat, lon)
                    fusedClient.removeLocationUpdates(this)
                }}
            }
        }

        this.locationCallback = locationCallback
        fusedClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    companion object {
        /** The sheet's own fallback text when a failure carries no message. */
        const val GENERIC_ERROR = "We are unable to process your request, Please try again later."

        @JvmStatic
        fun reverseGeocode(dialog: SettlementChallengeDialog, lat: Double, lon: Double) {
            val countryName = Locale.getDefault().displayCountry
            // A fix can still arrive after the sheet is closed; it then has nothing to show.
            val geocoder = Geocoder(dialog.context ?: return, Locale.getDefault())

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        lat, lon, 1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address?>) {
                                if (!addresses.isEmpty()) {
                                    val address = addresses[0]
                                    val city = address?.locality
                                    val country = address?.countryName ?: countryName
                                    // The city and country are joined with no separator, and the
                                    // city part is empty when there is no locality, leaving only
                                    // the country.
                                    dialog.locationText = "${city ?: ""}${country}"
                                    // The listener may run off the main thread, so the views are updated on it.
                                    dialog.activity?.runOnUiThread { dialog.updateLocationDisplay() }
                                }
                            }

                            override fun onError(message: String?) {
                                dialog.activity?.runOnUiThread { dialog.updateLocationDisplay() }
                            }
                        }
                    )
                    // Runs right after the asynchronous lookup starts, so the view keeps the old
                    // text until onGeocode refreshes it.
                    dialog.updateLocationDisplay()
                } else {
                // With no network or geocoder service the blocking call throws, and the location
                // text stays as it was.
                try {
                    val result = geocoder.getFromLocation(lat, lon, 1)
                    if (!result.isNullOrEmpty()) {
                        val city = result.first().locality
                        val country = result.first().countryName ?: countryName
                        dialog.locationText = "${city ?: ""}${country}"
                        dialog.updateLocationDisplay()
                    }
                } catch (e: IOException) {
                    CrashReporter.logException(e)
                }
            }
        }
    }

    /**
     * Builds a green "Transaction Location :" label followed by the location text in bold
     * extra-small type. The trace number comes from the transaction id through maskAccount(4,
     * ...), or shows "----" before identityResult arrives.
     */
    fun updateLocationDisplay() {
        binding.tvLocation.text = buildSpanText {
            green {
                text("Transaction Location :")
                bold {
                    xsmall {
                        text(" $locationText")
                    }
                }
            }
        }
        binding.tvTraceNumber.text = transaction?.transactionId?.let { maskAccount(4, it) } ?: "----"
    }

    @SuppressLint("ObsoleteSdkInt")
    fun launchBiometricAuth() {
        // The device id is used as the biometric key name.
        val keyName = DeviceIdProvider.getDeviceId()
        val activity = getCurrentActivity() as AppCompatActivity

        activity.let {
            BiometricAuthenticator.authenticate(keyName, it, object : BiometricAuthenticator.BiometricCallback {
                // A successful prompt goes straight to the biometric confirmation. An error goes
                // to showErrorDialog, which routes by the view model's current errorCode, not by
                // this errorCode.
                override fun onSuccess(authResult: BiometricPrompt.AuthenticationResult?) {
                    startBiometricTransaction()
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    showErrorDialog(error = errorMessage)
                }
            })
        }
    }

    fun startBiometricTransaction(){
        // An absent token becomes an empty string. The reference is the one handleTransactional
        // stored from the prepare step.
        val biometricToken = AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        val refNo = transactionRefNo
        // The key and the loading flag are set before the coroutine starts, so the request and the
        // progress bar reflect this confirmation.
        viewModel.transactionKey = "mfa_cardless_withdrawal_biometric_auth"
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch {
            viewModel.confirmBiometricsTransaction(biometricToken, refNo)
        }
    }

    fun handleTransactional(transactionPrepare: MFAUpdateSettlementTransactional){
        // Stored before branching, so the BIOMETRICS branch confirms with this prepare result's
        // reference.
        transactionRefNo = transactionPrepare.refNo
        when(transactionPrepare.getTransactionType()){

            // Nothing happens here for this type. The sheet stays open.
            MFA_TRANSACTION_TYPE.TRANSACTION -> {

            }

            MFA_TRANSACTION_TYPE.BIOMETRICS -> {
                launchBiometricAuth()
            }

            // An UNKNOWN type is treated as finished: the success screen opens with the user data
            // as its summary, and the host activity is closed.
            MFA_TRANSACTION_TYPE.UNKNOWN -> {
                val userData = transactionPrepare.userData
                val intent = Intent(activity, UpdateSettlementAccountSuccessActivity::class.java)
                val extrasSpec = UpdateSettlementAccountSuccessActivity.SummaryHolder
                // A new intent has no extras yet, so a fresh Bundle is used.
                val extras = intent.extras ?: Bundle()
                // The summary is assigned while currentBundle points at the extras. The finally
                // block resets currentBundle even if the assignment throws.
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.summary = userData
                } finally {
                    extrasSpec.currentBundle = null
                }
                // Puts the filled bundle onto the intent before it starts.
                intent.replaceExtras(extras)
                startActivity(intent)
                finishActivity(this@SettlementChallengeDialog)
            }
        }
    }

    fun submitTransaction() {
        // Uses the transaction's id once identityResult has arrived. Otherwise it falls back to a
        // stored preference, or an empty string.
        val transactionId = transaction?.transactionId
            ?: PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "")
            ?: ""
        // Stays at its initial value until registerResult has arrived.
        val refNo = refNumber
        viewModel.transactionKey = "mfa_cardless_withdrawal"
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch {
            viewModel.confirmTransaction(transactionId, refNo)
        }
    }

    /** The challenge answer from the sheet's spans (ResultActionHandler kind 4). */
    fun onTransactionResponse(response: TransactionResponse) = proceedToTransaction(response)

    /**
     * Any exception, for example unparsable identity JSON in preferences, ends in the generic
     * error dialog instead of propagating.
     */
    fun proceedToTransaction(response: TransactionResponse) {
        try {
            if (transaction == null) {
                ToastFactory.makeToast(context ?: AppContextProvider.getAppContext(), "Please wait while we get information about your transaction.").show()
            } else {
                // Only ONLINE transactions proceed, compared by their string forms. Other modes do
                // nothing here.
                if (transaction!!.transactionMode.toString() == TransactionMode.ONLINE.toString()) {

                    // The challenge answer is attached to the transaction before
                    // processTransaction sends it along with the stored identity.
                    transaction!!.transactionResponse = response

                    val currentTransaction = transaction!!
                    val userIdentity = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
                    val identity: Identity = SharedConfig.config.fromJson(userIdentity, object : TypeToken<Identity>() {}.type)
                    val registrationUrl = TransactionAuth.configKey
                    viewModel.viewModelScope.launch {
                        viewModel.processTransaction(currentTransaction, identity, registrationUrl)
                    }
                }
            }
        } catch (ex: Exception){
            showErrorDialog("We are unable to process your request, Please try again later.")
        }
    }

    fun showErrorDialog(error: String) {
        // The dialog is chosen by the view model's errorCode. The error text only fills the dialog
        // body.
        when(viewModel.errorCode){
            "mfa_challenge_rejected", "LMFA_001_ESM", "LMFA_004_ESM" -> {
                // A rejected or failed challenge opens the PIN sheet on the parent fragment
                // manager, and this sheet dismisses itself.
                with(PinBottomSheetDialogFragment()) {
                    show(this@SettlementChallengeDialog.parentFragmentManager, tag)
                }
                dismiss()
            }
            "MFATRAN07" -> {
                val dialog = GlobalMessageDialog.newInstance(
                    from = "MFATRAN07",
                    header = getString(R.string.error),
                    content = error,
                    positiveText = getString(R.string.ok),
                    positiveAction = {
                        dismiss()
                    }
                )
                dialog.show(parentFragmentManager, dialog.tag)
            }
            "NO_RESPONSE" -> {
                // A missing response resends the same confirmation. Each further NO_RESPONSE code
                // repeats this.
                submitTransaction()
            }
            "bio_auth_third_failed" -> {
                // After the third biometric failure, the dialog is created with no button actions
                // given here, and this sheet stays open.
                val dialog = GlobalMessageDialog.newInstance(
                    from = "mfa_biometric_auth",
                    header = getString(R.string.error),
                    content = error,
                )
                dialog.show(parentFragmentManager, dialog.tag)
            }
            "bio_auth_first_failed", "bio_auth_second_failed" -> {
                // After the first or second biometric failure, an info dialog is shown, and its
                // Close button dismisses this sheet.
                val dialog = GlobalMessageDialog.newInstance(
                    header = getString(R.string.info),
                    content = error,
                    positiveText = getString(R.string.close),
                    positiveAction = { dismiss() }
                )
                dialog.show(parentFragmentManager, dialog.tag)
            }
            else -> {
                // For any other code, both the default and the retry action close the sheet.
                ErrorDialogManager.showErrorDialogWithDefaults(message = error, defaultAction = { dismiss() }, retryAction = { dismiss() })
            }
        }
    }
}

/** Appends a child piece in the app's green (R.color.green); [block] sets its text and appends its children. */
private fun SpannableBuilder.green(block: SpannableBuilder.() -> Any?) = appendBlock {
    // The color is resolved from the application context each time the piece is built.
    color = AppContextProvider.getAppContext().getColor(R.color.green)
    block()
}

/** Appends a child piece in extra-small text: 12sp, Material's smallest text style (caption). */
private fun SpannableBuilder.xsmall(block: SpannableBuilder.() -> Any?) = appendBlock {
    // The 12sp size is converted to pixels with the display metrics and truncated. For example, a
    // scale of 2.0 gives 24 px.
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
        AppContextProvider.getAppContext().resources.displayMetrics).toInt()
    block()
}

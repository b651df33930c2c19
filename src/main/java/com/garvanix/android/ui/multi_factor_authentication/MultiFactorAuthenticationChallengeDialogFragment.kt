package com.garvanix.android.ui.multi_factor_authentication

import StringLookup.StringTable
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.databinding.SubscriptionActionsBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.ActivationCodeLambda
import app.mfa3.AuthViewModel
import app.mfa3.BottomSheetExpandOnShowListener
import app.mfa3.GeocodeCityListener
import app.mfa3.GeocoderCompat
import app.mfa3.MapReadyCallback
import app.mfa3.MfaBaseDialogFragment
import app.mfa3.MfaCountdownTimer
import app.mfa3.MfaAccessStatusHandler
import app.mfa3.MfaLocationCallback
import app.mfa3.PinBottomSheetDialogFragment
import app.mfa3.ResponseHandlerLambda
import app.session.PrefsHolder
import app.spans.boldSize
import app.spans.buildSpanText
import app.spans.newLine
import app.ui4.ToastFactory
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.User
import java.lang.reflect.Type
import app.auth.CrashReporter
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch
import com.google.android.gms.maps.GoogleMap as MapController
import app.context.AppContextProvider
import app.util.ViewUtils
import app.util.hideKeyboard
import androidx.work.WorkManager as WorkManagerHelper

class MultiFactorAuthenticationChallengeDialogFragment : MfaBaseDialogFragment() {
    val viewModel: AuthViewModel by activityViewModels()
    lateinit var binding: SubscriptionActionsBinding
    lateinit var workManagerHelper: WorkManagerHelper

    var googleMap: MapController? = null
    var countdownTimer : MfaCountdownTimer? = null
    var locationCallback: MfaLocationCallback? = null
    var transaction: Transaction? = null

    var countdownSuppressed = false
    var locationText: String = StringTable.a(15297)
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            requestLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.MfaBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.subscription_actions, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    override fun onStart() {
        super.onStart()
        // Check location permission and location service when the fragment starts
        if (LocationUtils.hasLocationPermission(requireContext())) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocation()
                // A timer already counting down is kept, so onDismiss can still cancel it.
                countdownTimer = (countdownTimer ?: MfaCountdownTimer(this)).apply {
                    if (!countdownSuppressed) start()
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

        dialog?.setOnShowListener(BottomSheetExpandOnShowListener())

        hideKeyboard(this)
        workManagerHelper = WorkManagerHelper.getInstance(requireActivity())

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(MapReadyCallback(this))
        updateSubtitle()
        showButtons()

        // retryEvent, dismissEvent and closeEvent carry no value (Unit); retry re-routes the last error.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver { error ->
            handleError(error)
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            updateSubtitle()
        })
        viewModel.booleanLiveData.observe(viewLifecycleOwner, EventObserver { it ->
            if (it) {
                // Update transaction details when data is fetched
                updateSubtitle()
            }
        })

        viewModel.transactionLiveData.observe(viewLifecycleOwner, EventObserver {
            transaction = it
        })

        viewModel.userLiveData.observe(viewLifecycleOwner, EventObserver { transactionResponse ->
            // Proceed into your application
            proceedToTransaction(transactionResponse)
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver { error ->
            handleError(error)
        })

        // Accept confirms the challenge and reject cancels it.
        ViewUtils.setOnClickHandler(binding.btnAccept, ActivationCodeLambda(this, 0))
        ViewUtils.setOnClickHandler(binding.btnReject, ResponseHandlerLambda(this, 0))
    }

    /**
     * Updates the subtitle displayed in the UI.
     * Displays the transaction message and the location of the transaction.
     */
    fun updateSubtitle() {
        val subtitle = buildSpanText {
            // Add bold transaction details
            boldSize("Message").newLine()

            transaction?.let {
                append(it.summary.toString())
                newLine().newLine()

                // Append location
                boldSize("Location").newLine()
                append(locationText)
                newLine()

                // Enable accept button if transaction mode is online
                if (it.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                    enableAccept()
                }
            }
        }

        binding.titleView.text = subtitle
    }

    /**
     * Handles errors occurring during the process.
     * Shows different dialogs or performs actions based on the error code.
     * @param error The error message.
     */
    /** The retry (retryEvent, no value): the last error is routed again. */
    private fun handleError(retry: Unit) {
        handleError(viewModel.errorLiveData.value?.peekContent().orEmpty())
    }

    fun handleError(error: String) {
        val errorCode = viewModel.errorCode
        when (errorCode) {
            "NO_RESPONSE" -> {
                submitLogin()
            }
            "LMFA_001_ESM", "LMFA_004_ESM", "mfa_challenge_rejected" -> {
                val pinBottomSheetDialogFragment = PinBottomSheetDialogFragment()
                pinBottomSheetDialogFragment.show(parentFragmentManager, pinBottomSheetDialogFragment.tag)
                dismiss()

            }
            "LMFA_002_ESM" -> {
                val dialog = GlobalMessageDialog
                    .newInstance(
                        from = "", // title
                        header = getString(R.string.account_locked), // body text
                        content = error, // description
                        positiveText = getString(R.string.ok), // positive button text
                        negativeText = getString(R.string.cancel)
                    )

                dialog.show(parentFragmentManager, dialog.tag)
                dismiss()
            }
            else -> {
                ErrorDialogManager.showErrorDialog(
                    message = error,
                    retryAction = { dismiss() },
                    defaultAction = {
                        countdownTimer?.start()
                    }
                )
            }
        }
    }

    /**
     * Submits the login token and transaction id.
     */
    fun submitLogin() {
        val loginToken = PrefsHolder.sharedPref.getString(
            hhk.g_2.a(15533), ""
        ) ?: ""

        val transactionId = transaction?.transactionId ?: PrefsHolder.sharedPref.getString(
            hhk.g_2.a(15532), ""
        ) ?: ""

        viewModel.lastAction = "login_mfa"
        viewModel.loadingLiveData.value = true
        viewModel.viewModelScope.launch {
            viewModel.submitCredentials(loginToken, transactionId)
        }
    }

    /**
     * Proceeds with the transaction authentication process.
     * Deals with different scenarios based on the transaction's details and user responses.
     */
    fun proceedToTransaction(transactionResponse: TransactionResponse) {
        try {
            // Check if transaction object is available
            val transaction = this.transaction
            if (transaction == null) {
                ToastFactory.makeToast(context ?: AppContextProvider.getAppContext(), "Please wait while we get information about your transaction.").show()
                return
            }

            // Check if transaction is online
            if (transaction.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                // Set transaction response and authenticate
                transaction.transactionResponse = transactionResponse

                // Retrieve user identity from preferences
                val userIdentityJson = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""

                // Parse user identity from JSON
                val userIdentityType: Type = object : TypeToken<Identity>() {}.type
                val userIdentity: Identity = SharedConfig.config.fromJson(userIdentityJson, userIdentityType)

                // Perform transaction authentication
                viewModel.viewModelScope.launch {
                    viewModel.authenticate(transaction, userIdentity, TransactionAuth.configKey)
                }
            }
        } catch (e: Exception) {
            // Handle exceptions
            handleError("We are unable to process your request, Please try again later.")
        }
    }

    /** The log-in answer after the challenge (userLiveData): routes by the user's access status. */
    fun proceedToTransaction(user: User) {
        MfaAccessStatusHandler(this, 0).invoke(user)
    }

    /**
     * A polled challenge transaction was received (CallbackAdapter kind 0): the user answers it with
     * the approve and reject buttons.
     */
    fun verifyTransaction() = showButtons()

    /**
     * Shows the approve and reject buttons.
     */
    fun showButtons() {
        ViewUtils.show(binding.btnAccept)
        ViewUtils.show(binding.btnReject)
    }

    /**
     * Requests the current location using the fused location provider client.
     */
    @SuppressLint("MissingPermission")  // Suppress the missing permission lint warning
    fun requestLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            2000 // interval
        ).apply {
            setMinUpdateIntervalMillis(1000) // min time between updates
            setMaxUpdateDelayMillis(0) // max wait time
            setMinUpdateDistanceMeters(0f) // min displacement
            setMaxUpdateAgeMillis(2000) // max age of a cached location
            setDurationMillis(Long.MAX_VALUE) // duration
            setWaitForAccurateLocation(true) // wait for accurate location
        }.build()


        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            MfaLocationCallback(this,fusedLocationClient).also { locationCallback = it },
            Looper.getMainLooper()
        )
    }

    companion object {
        /**
         * Enables the accept button.
         */
        @JvmStatic
        fun MultiFactorAuthenticationChallengeDialogFragment.enableAccept() {
             with(binding.btnAccept) {
                isEnabled = true
                background = context.getDrawable(R.drawable.button_background_2)
            }
        }

        /**
         * Reverse geocodes the given latitude and longitude to get the city and country.
         * @param latitude The latitude of the location.
         * @param longitude The longitude of the location.
         */
        @JvmStatic
        fun MultiFactorAuthenticationChallengeDialogFragment.reverseGeocode(latitude: Double, longitude: Double) {
            // Obtain the country name as a default value
            val defaultCountry = Locale.getDefault().displayCountry

            // Obtain the geocoder instance for the current locale
            val geocoder = Geocoder(requireContext(), Locale.getDefault())

            // Adjust the reverse geocoding approach based on the API level
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Use the GeocoderCompat class for reverse geocoding in Android 13 (API 33) and above
                GeocoderCompat.getFromLocation(
                    geocoder, latitude, longitude,
                    GeocodeCityListener(defaultCountry, this)
                )
                updateSubtitle()
            } else {
                // Use the older approach for reverse geocoding in Android versions below 13
                @Suppress("DEPRECATION")
                val addresses: List<Address>? = try {
                    geocoder.getFromLocation(latitude, longitude, 1)
                } catch (e: IOException) {
                    CrashReporter.logException(e)
                    null
                }

                // Process the obtained list of addresses
                if (!addresses.isNullOrEmpty()) {
                    // Extract the city and country information from the first address

                    val city = addresses[0].locality
                    val country = addresses[0].countryName ?: defaultCountry

                    // Update the location text with the obtained city and country
                    locationText = if (city != null) "$city$country" else country
                    updateSubtitle()
                }
            }
        }
    }

}

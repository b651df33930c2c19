/*
 * Shows a non-cancelable dialog that asks the user to accept or decline a pending transaction,
 * with a map of the device's location and a countdown. onStart secures location permission and
 * services, then starts location updates and the ExpiryCountDownTimer. onStop removes the updates,
 * and onDismiss cancels the timer. The VerificationViewModel drives the flow through one-shot
 * events observed in onViewCreated: the transaction arrives, and the user's answer becomes a
 * CONFIRM or CANCEL response sent through proceedToTransaction. Error codes then pick a retry, a
 * PIN sheet, a message dialog or a generic error dialog. The helper classes in this package read
 * and write the public fields below.
 */
package app.handlers

import com.garvanix.android.R

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.location.BottomSheetShowListener
import com.garvanix.android.BuildConfig
import androidx.appcompat.app.AppCompatActivity
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.databinding.AbstractCardBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.PinBottomSheetDialogFragment
import app.session.PrefsHolder
import app.context.AppContextProvider
import app.ui4.ToastFactory
import app.util.ViewUtils
import app.util.hideKeyboard
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFAAuthViewPin

class MfaChallengeDialogFragment : BaseMfaDialogFragment() {

    /**
     * Set in onCreateView. The timer and the location callback write to its views, and both are
     * started only after the view exists.
     */
    lateinit var binding : AbstractCardBinding
    var map: GoogleMap? = null
    /**
     * Created in onStart and reused there, then set to null in onDismiss.
     */
    var countDownTimer: ExpiryCountDownTimer? = null
    /**
     * Set only by transactionEvent, and only when BUILD_TYPE differs from table entry 388. While
     * it is null, handleTransactionResponse shows a toast and sends nothing.
     */
    var transaction: Transaction? = null
    /**
     * Kept from mfaPinEvent; ChallengeResultListener sends its refno after a successful biometric
     * check.
     */
    var authViewPin: MFAAuthViewPin? = null
    var challengeId: String? = null
    var userId: String? = null
    /**
     * Cleared only in onFinish. While true, onStart and the permission result do not start the
     * timer again, and closeEvent cancels the timer instead of dismissing.
     */
    var timerRunning = false
    /**
     * Placeholder until LocationUpdateCallback stores the geocoded place; the location button
     * shows whatever it holds when pressed.
     */
    var locationText = StringLookup.StringTable.get(21251)

    val viewModel by viewModels<VerificationViewModel>()

    /**
     * Registered as a property initializer, since result launchers must be registered before the
     * fragment starts.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                requestLocationUpdates()
                if (!timerRunning) {
                    countDownTimer?.start()
                }
            } else {
                // Opens this app's details page in the system settings, so the user can grant the
                // permission there.
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts(StringLookup.StringTable.get(20964), activity?.packageName, null)
                }
                startActivity(settingsIntent)
                   // The dialog closes right away rather than waiting for the user to come back
                   // from settings.
                   dismissAllowingStateLoss()
            }
        }

    /**
     * Only resubmits the challenge request, with an empty transaction id if none has arrived yet.
     * Any biometric prompt follows later from biometricEvent.
     */
    fun startBiometricAuth(){
        viewModel.submitRequest(userId.toString(), transaction?.transactionId ?: "", challengeId.toString())
    }


    /**
     * Sends the user's answer together with the Identity parsed from prefs. Only ONLINE
     * transactions are sent, and any other mode is dropped without notice. Any exception thrown
     * here goes to showErrorDialog, whose path depends on the view model's lastErrorCode.
     */
    fun handleTransactionResponse(response: TransactionResponse?) {
        try {
            val currentTransaction = transaction
            if (currentTransaction == null) {
               ToastFactory.makeToast(context ?: AppContextProvider.appContext(), "Please wait while we get information about your transaction.")
                    .show()
                return
            }
            // The two modes are compared by their text.
            if (currentTransaction.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                // The answer is written onto the transaction before it is passed on, so the view
                // model reads it from there.
                currentTransaction.transactionResponse = response
                viewModel.proceedToTransaction(SharedConfig.config.fromJson(PrefsHolder.prefs.getString(
                    hhk.g_2.a(25706), "") ?: "", object : TypeToken<Identity>() {}.type), currentTransaction, TransactionAuth.configKey)
            }
        } catch (e:Exception){
            showErrorDialog("We are unable to process your request, Please try again later.")
        }

    }
    /**
     * Makes both answer buttons visible.
     */
    fun hideActionButtons() {
        ViewUtils.show(binding.btnAccept)
        ViewUtils.show(binding.btnReject)
    }

    /**
     * Asks for high-accuracy fixes every 2 s, at most every 1 s, using the Builder on Android 12
     * and later. The callback runs on the main looper and is kept in locationCallback, so onStop
     * can remove it. Callers check the permission first.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
       val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
           LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
               .setMinUpdateIntervalMillis(1000)
               .build()
       } else {
           LocationRequest.create().apply {
               priority = LocationRequest.PRIORITY_HIGH_ACCURACY
               interval = 2000
               fastestInterval = 1000
           }
       }

        val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
        client.requestLocationUpdates(
            locationRequest,
            LocationUpdateCallback(this, client).also { locationCallback = it },
            Looper.getMainLooper()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog; only the dismiss calls in code
        // do.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.WarningDialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_multi_factor_authentication_challenge_dialog, container, false
        )
        val view = binding.root
        // Lets the layout's LiveData bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Keeps the timer from ticking into a closed dialog or sending CANCEL from onFinish.
        // Setting it to null makes onStart build a fresh timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The path is chosen by the view model's last error code, not by errorMsg. Unknown codes fall
     * through to the default dialog, and both of its buttons only dismiss.
     */
    fun showErrorDialog(errorMsg: String?){
        when(viewModel.lastErrorCode){
            "NO_RESPONSE" ->{
                // A silent retry; errorMsg is not shown on this path.
                startBiometricAuth()
                return
            }
            "LMFA_001_ESM", "LMFA_004_ESM", "mfa_challenge_rejected" ->{
                val fragmentLmfe001Esm = PinBottomSheetDialogFragment()
                // The sheet is shown on the parent manager before this dialog dismisses, so it
                // stays on screen.
                fragmentLmfe001Esm.show(parentFragmentManager, fragmentLmfe001Esm.tag)
                dismiss()
                return
            }
            "LMFA_002_ESM" ->{
                // errorMsg is the body here, and a null becomes empty.
                val globalDialogFragment = GlobalMessageDialog.newInstance("LMFA_002_ESM", getString(R.string.unable_to_locate_error), errorMsg.orEmpty(),
                    getString(R.string.get_help_UC), negativeText = getString(R.string.contact_bank_UC))
                globalDialogFragment.show(parentFragmentManager,globalDialogFragment.tag)
                dismiss()
                return
            }
        }
        ErrorDialogManager.showErrorDialogWithDefaults(
            message = errorMsg,
            defaultAction = { dismiss() },
            retryAction = { dismiss() }
        )
    }

    /**
     * Holds the latest registered callback; each call to requestLocationUpdates replaces it.
     */
    var locationCallback: LocationUpdateCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    /**
     * Runs on every start, so both checks are repeated each time the dialog comes back. Without
     * permission, the launcher's result continues the flow. With location off, only the settings
     * dialog appears, and neither updates nor the timer start.
     */
    override fun onStart() {
        super.onStart()
        if(LocationUtils.hasLocationPermission(requireContext())) {
            if(LocationUtils.isLocationEnabled(requireContext())) {
                requestLocationUpdates()
                // A timer already counting down is kept, so onDismiss can still cancel it.
                countDownTimer = (countDownTimer ?: ExpiryCountDownTimer(this)).apply {
                    if (!timerRunning) {
                        start()
                    }
                }
            }
            else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // map stays null until it is set, and every map call guards against that.
        mapFragment?.getMapAsync(ExtrasReader(this))
        hideActionButtons()
        // The user's answer: accepting confirms the transaction, declining cancels it (booleanEvent).
        binding.btnAccept.setOnClickListener { viewModel.booleanEvent.value = Event(true) }
        binding.btnReject.setOnClickListener { viewModel.booleanEvent.value = Event(false) }

        // While the timer counts, a close only stops the timer and the dialog stays open. Because
        // cancel leaves timerRunning true, later closes do the same.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            if (timerRunning) {
                countDownTimer?.cancel()
            } else {
                dismiss()
            }
        })
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver{
            activity?.startActivity(ScanSignActivity.handleValueActivityStart(context ?: AppContextProvider.appContext() ))
        })
        // The retry is skipped until a challengeId is known.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver{
            challengeId?.let { viewModel.submitRequest(userId.toString(), transaction?.transactionId ?: "", it) }
        })
        // The same path the timer's onFinish takes.
        viewModel.cancelEvent.observe(viewLifecycleOwner, EventObserver{
            handleTransactionResponse(TransactionResponse.CANCEL)
        })
        viewModel.booleanEvent.observe(viewLifecycleOwner, EventObserver{
            if (it){
                handleTransactionResponse(TransactionResponse.CONFIRM)
            } else{

                handleTransactionResponse(TransactionResponse.CANCEL)
            }
        })
        viewModel.transactionEvent.observe(viewLifecycleOwner, EventObserver {
            if (BuildConfig.BUILD_TYPE != StringLookup.StringTable.get(388)) {
                // Marks the transaction's coordinates with a 5 m yellow circle, using fixed
                // coordinates when they are absent.
                map?.addCircle(
                    CircleOptions()
                        .center(
                            LatLng(
                                it.latitudeLongitude?.latitude ?: 37.4223,
                                it.latitudeLongitude?.longitude ?: -122.0848
                            )
                        )
                        .radius(5.0)
                        .strokeWidth(0f)
                        .fillColor(ContextCompat.getColor(requireContext(), R.color.dark_yellow))
                )

                transaction = it
            }
            binding.operationTypeView.text = if (BuildConfig.BUILD_TYPE != StringLookup.StringTable.get(388)) {
                // A missing attribute or transaction shows the text "null".
                transaction?.attributes?.get(StringLookup.StringTable.get(5586)).toString()
            }
            else StringLookup.StringTable.get(21268)
            binding.transactionDetailView.text =  if (BuildConfig.BUILD_TYPE != StringLookup.StringTable.get(388)) {
                transaction?.attributes?.get( StringLookup.StringTable.get(21269)).toString()
            }
            else StringLookup.StringTable.get(21270)
            // Hides the map and turns the button into a green label. locationText is read at press
            // time, so a place geocoded later shows only on the next press.
            binding.seeLocationButton.setOnClickListener {
                ViewUtils.hide(binding.fragmentContainer)
                binding.seeLocationButton.setBackgroundResource(R.drawable.green_btn_background)
                binding.seeLocationButton.text = locationText
                binding.seeLocationButton.typeface = ResourcesCompat.getFont(context ?: AppContextProvider.appContext(), R.font.open_sans_bold)
                binding.seeLocationButton.setTextColor(
                    ContextCompat.getColor(context ?: AppContextProvider.appContext(), R.color.white)
                )
            }
        })
        // The challenge's answer (DataBindHandler kind 0) keeps it, and opens the biometric prompt
        // or shows the card's PIN; registered first, so it takes the event.
        viewModel.mfaPinEvent.observe(viewLifecycleOwner, EventObserver(DataBindHandler(this, 0)))
        viewModel.mfaPinEvent.observe(viewLifecycleOwner, EventObserver{
            authViewPin = it
        })
        // Every error event goes through the code-based routing in showErrorDialog.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver{
            showErrorDialog(it)
        })
        viewModel.biometricEvent.observe(viewLifecycleOwner, EventObserver{
            // Casting to AppCompatActivity throws if the hosting activity is of another type.
            // ChallengeResultListener handles the prompt's outcome.
            BiometricAuthenticator.authenticate(DeviceIdProvider.getDeviceId(), requireActivity() as AppCompatActivity, ChallengeResultListener(this))
        })
    }
}

/*
 * Runs a non-cancelable bottom sheet for a card-unlock check: it shows masked card details and the
 * device's position on a map, runs a 60-second expiry countdown, and reacts to events from a
 * shared view model. Its public fields (accountData, refNo, location, transaction, timerRunning,
 * countDownTimer) are shared state that helper classes such as BiometricAuthCallback,
 * ExpiryCountDownTimer and LocationUpdateCallback read and write. onStart requires location
 * permission and enabled location services before it starts updates and the timer; onStop removes
 * updates and onDismiss cancels the timer. handleUnlockData branches on the transaction type, and
 * proceedToTransaction signs a fetched online transaction.
 */
package mfa.evreza

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.FormatUtils
import app.auth.SharedConfig as GsonProvider
import app.session.PrefsHolder
import app.auth.TransactionAuth
import app.auth.LocationUtils.hasLocationPermission
import app.auth.LocationUtils.isLocationEnabled
import app.auth.LocationUtils.showLocationSettingsDialog
import app.callbacks2.ResultCallbackFunction
import app.camera.quirks3.CardLockSuccessDialog
import app.camera.quirks3.CardUnlockViewModel
import app.camera.quirks3.DialogAction
import crypto.CipherHolder
import app.databinding.FragmentBindingBase
import app.di.component.BspCallbackLambda
import app.di.component.BspDialogCallback
import app.di.component.GlobalMessageDialog
import app.inject.activity.ActionClickListener
import app.inject.activity.TaggedClickListener
import app.location.BottomSheetActionHandler
import app.location.FragmentEventHandler
import app.location.ListActionHandler
import app.location.SheetCallbackLambda
import app.spans.buildSpanText
import app.strings.StringLookup
import app.ui.callback.PermissionResultCallback
import app.ui4.ToastFactory
import app.util.getAppContext
import app.util.getCurrentActivity
import app.util.hideKeyboard
import app.util.show
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InitializeUnlockMFAData
import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.ViewPinContentMapping

class CardControlMFADialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this sheet shares the view model and its pending events with
     * other fragments of that activity.
     */
    val viewModel: CardUnlockViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws, and the timer and location callback
     * write into its views.
     */
    lateinit var binding: FragmentBindingBase

    /**
     * Must be set before the view is created, because bindCardDetails and the biometric success
     * path dereference it with !!.
     */
    var accountData: CardAccountData? = null

    var unlockData: InitializeUnlockMFAData? = null

    /**
     * Stays null until assigned; LocationUpdateCallback uses null-safe calls on it, so fixes that
     * arrive earlier skip the camera move and the marker.
     */
    var map: GoogleMap? = null

    /**
     * Created in onStart only when absent and cleared in onDismiss; keeping a single instance lets
     * onDismiss cancel the countdown that is actually running.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * proceedToTransaction only shows a wait toast while this is null.
     */
    var transaction : Transaction? = null

    /**
     * Set true on every timer tick and false on finish; onStart reads it so that coming back to
     * the sheet does not restart a countdown already in progress.
     */
    var timerRunning = false

    /**
     * handleUnlockData shows a success dialog for each entry whose code is CCUC_004, so an empty
     * list shows none.
     */
    var contentMappings: List<ViewPinContentMapping> = emptyList()

    /**
     * LocationUpdateCallback overwrites this with the geocoded locality and country once a lookup
     * succeeds.
     */
    var location: String = StringLookup.lookup(26700)

    /**
     * Starts with the same value as location and is replaced by the server's reference in
     * handleUnlockData; the biometric unlock call sends it.
     */
    var refNo: String = location

    /**
     * Registered during construction because the Activity Result API needs registration before the
     * fragment starts; onStart launches it when fine location is not granted.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    fun handleUnlockData(
        data: MFACreditCardUnlockData
    ) {
        // Stored before branching, so BiometricAuthCallback.onSuccess sends this reference with
        // the unlock request.
        refNo = data.refNo.toString()
        when (data.transactionType) {
            MFA_TRANSACTION_TYPE.TRANSACTION -> {

            }

            MFA_TRANSACTION_TYPE.BIOMETRICS -> {
                // The cast throws if the current activity is not an AppCompatActivity; the
                // callback keeps this fragment so it can report the result back.
                BiometricAuthenticator.authenticate(
                    DeviceIdProvider.getDeviceId(), getCurrentActivity() as AppCompatActivity,
                    BiometricAuthCallback(this)
                )
            }

            else ->{
                // Each matching mapping opens its own dialog, so duplicate codes open duplicate
                // dialogs; each dialog also needs accountData.
                contentMappings.forEach {
                    if (it.code == "CCUC_004") {
                        val cardLockSuccessfulDialog = CardLockSuccessDialog.Companion.Factory().newInstance(
                            message = it.message.toString(),
                            cardAccountData = accountData!!
                        )
                        cardLockSuccessfulDialog.show(parentFragmentManager, cardLockSuccessfulDialog.tag)
                    }
                }
                // The success dialog was shown on the parent manager, so it stays visible after
                // this sheet closes.
                dismiss()
            }
        }
    }
    /**
     * The expiry timer calls this with CANCEL when the countdown ends. With no fetched transaction
     * it asks the user to wait; for an ONLINE transaction it attaches the response, rebuilds the
     * stored identity from JSON and asks the view model to sign; any other mode does nothing.
     */
    fun proceedToTransaction(transactionResponse: TransactionResponse) {
        try {
            // Modes are compared by their string forms, so only a mode whose text matches ONLINE
            // reaches the signing branch.
            if (transaction == null) {
                // No transaction has been fetched yet
                ToastFactory.makeToast(
                    context ?: getAppContext(),
                    "Please wait while we get information about your transaction."
                ).show()
            }
            else if (transaction!!.getTransactionMode().toString() == TransactionMode.ONLINE.toString()) {
                transaction!!.transactionResponse = transactionResponse
                // A missing stored value becomes an empty JSON string, for which Gson returns null
                // instead of throwing.
                val identityJson = PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: ""
                val identity = GsonProvider.gson.fromJson<Identity>(
                    identityJson,
                    object : TypeToken<Identity>() {}.type
                )
                viewModel.signTransaction(
                    transaction!!,
                    identity,
                    TransactionAuth.configKey
                )
            }
        } catch (e: Exception) {
            // Catches every exception in the block, so a malformed stored identity or a sign call
            // that throws shows this dialog instead of crashing.
            showErrorDialog("We are unable to process your request, Please try again later.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the sheet; it closes only through dismiss()
        // calls in code, for example from biometric errors, the timer or unlock results.
        setCancelable(false)

        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding lets the layout read the view model; the lifecycle owner lets LiveData
        // expressions in the layout refresh.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_digital_key, container, false
        )
        val view = binding.root
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling and dropping the timer stops ticks from writing to a closed sheet and makes a
        // later onStart build a new timer.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * The callback currently registered with the fused location client, kept so onStop can
     * unregister it.
     */
    var locationCallback: LocationUpdateCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    /**
     * Every start checks again: with permission and services enabled, updates begin and the timer
     * starts; with services off a settings dialog appears; without permission the launcher asks
     * and PermissionResultCallback gets the result.
     */
    override fun onStart() {
        super.onStart()
        if (hasLocationPermission(requireContext())) {
            if (isLocationEnabled(requireContext())) {
                // Registers a fresh callback on every start; the previous one was removed in
                // onStop or by itself after its first fix.
                requestLocationUpdates()
                // A timer already counting down is kept, so onDismiss can still cancel it.
                countDownTimer = countDownTimer ?: ExpiryCountDownTimer(this)
                // After a stop and restart the existing timer keeps counting, so start() is
                // skipped while ticks mark it as running.
                if (!timerRunning)
                countDownTimer!!.start()
            } else {
                showLocationSettingsDialog(requireContext())
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * onStart calls this only after hasLocationPermission returns true.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Both paths request a 2-second interval and a 1-second fastest interval at high accuracy;
        // Android 12 and later also wait for an accurate first fix.
        val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
                .setMinUpdateIntervalMillis(1000)
                .setWaitForAccurateLocation(true)
                .build()
        } else {
            LocationRequest.create().apply {
                interval = 2000L
                fastestInterval = 1000L
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }
        // Results arrive on the main looper, so the callback can touch views directly.
        fusedLocationClient.requestLocationUpdates(locationRequest, LocationUpdateCallback(this, fusedLocationClient).also { locationCallback = it }, Looper.getMainLooper())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SheetShowListener is installed before the dialog appears, so it runs when the sheet is
        // first shown.
        dialog?.setOnShowListener(SheetShowListener())
        hideKeyboard(this)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.fragment_container) as? SupportMapFragment
        // The map loads asynchronously; fixes that come before it is ready find map still null.
        mapFragment?.getMapAsync(MapReadyCallback(this))
        // Reads accountData with !!, so the caller must set it before showing the sheet.
        bindCardDetails()
        hideButtons()
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed even
        // if the fragment stays.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ListActionHandler(this, 3)))
        viewModel.toggleResult.observe(viewLifecycleOwner, EventObserver(BottomSheetActionHandler(this, 1)))
        viewModel.transactionResult.observe(viewLifecycleOwner, EventObserver(FragmentEventHandler(this, 2)))
        viewModel.mfaCreditCardResult.observe(viewLifecycleOwner, EventObserver(BspDialogCallback(this, 2)))
        viewModel.mfaUnlockResult.observe(viewLifecycleOwner, EventObserver(BspCallbackLambda(this, 3)))
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(SheetCallbackLambda(this, 2)))
        binding.buttonOne.setOnClickListener(TaggedClickListener(this, 4))
        binding.buttonTwo.setOnClickListener(ActionClickListener(this, 3))
    }

    fun hideButtons(){
        binding.buttonOne.show()
        binding.buttonTwo.show()
    }

    fun bindCardDetails() {
        val text1 = buildSpanText(
            ResultCallbackFunction(this, 4)
        )
        binding.textThree.text = text1

        // The stored card number is decrypted only to mask all but its last four digits for
        // display.
        binding.textTwo.text =
            FormatUtils.maskAllButLast4(CipherHolder.decrypt(accountData!!.cardNumber))

        binding.textOne.text = accountData!!.formatProductDescription
    }

    /**
     * Shown on the parent manager, so it can stay open after this sheet closes; the positive
     * button calls back into this fragment through DialogAction.
     */
    fun showErrorDialog(msg: String) {

        GlobalMessageDialog.newInstance(
            negativeText = getString(R.string.err_general),
            content = msg,
            positiveAction = DialogAction(this, 1),
            positiveText = getString(R.string.ok)
        ).run { show(parentFragmentManager, tag) }
    }
}

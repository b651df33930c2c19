/*
 * A non-cancelable bottom-sheet dialog that shows an account link, unlink or update challenge
 * built from a PaymentSummary and lets the user accept or reject it. onCreateView binds the layout
 * by hand. onViewCreated fills the fields and connects the view model's LiveData and the button
 * listeners. onStart checks location permission, asks for fused location updates and starts an
 * expiry countdown, and onStop and onDismiss undo these steps. Results from the view model lead to
 * a biometric prompt, a retry, an error dialog, the PIN sheet or the success activity. refNo,
 * pendingRefNo, transaction and locationText are shared state that these steps read and replace.
 */
package app.auth.mfa

import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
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
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFAMPSTransactional
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.mps.MPSSuccessActivity
import app.auth.CrashReporter
import java.io.IOException
import java.util.Locale
import app.auth.LocationUtils
import app.auth.FormatUtils
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.ErrorDialogManager
import app.auth.SharedConfig
import app.auth.TransactionAuth
import app.databinding.MpsChallengeBinding as AccountBinding
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.util.ViewUtils
import app.util.finishActivity
import app.util.hideKeyboard
import app.spans.buildSpanText
import app.text.lastChars
import text.MessageFormatter
import app.di.component.GlobalMessageDialog
import app.mfa3.PinBottomSheetDialogFragment
import app.ui4.ToastFactory
import app.context.AppContextProvider as ActivityProvider
import app.strings.StringTable
import app.branch.ActionHandler
import app.branch.NavigationLambda as DialogPositiveAction
import app.branch.FormStateLambda
import dialogs.ClickCallback
import app.activation.flow.ActivationViewCallback
import app.mps.confirm.CallbackDispatcher
import app.mps.confirm.ResultActionHandler
import app.mps.confirm.FragmentActionHandler
import app.mps.confirm.DialogActionLambda
import app.cardless.mfa.SwitchLambda
import app.auth.mfa.ClickListener as RejectClickListener
import app.auth.mfa.LocationUpdateCallback as AccountViewModel2
import app.auth.mfa.NavigationAction as ErrorOkAction
import app.auth.mfa.ViewModelStoreAction as ErrorCancelAction

class AccountFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment through viewModels(). Each server call and result in this sheet goes
     * through it, and showError branches on its errorCode.
     */
    val viewModel: AuthViewModel by viewModels()

    // View Binding instance
    lateinit var binding: AccountBinding

    /**
     * Nothing in this class assigns it, so it stays null unless other code sets it.
     */
    var locationHelper: GoogleMap? = null
    /**
     * When null, onViewCreated leaves every detail field at its layout default.
     */
    var paymentSummary: PaymentSummary? = null

    // Timer for handling countdowns
    var countDownTimer: ExpiryCountDownTimer? = null

    // MFA-related data properties
    var transaction: Transaction? = null

    // Timer state
    var timerPaused = false

    // Resolved device location
    var locationText = StringTable.get(19206)

    // Transaction and reference data
    var refNo = StringTable.get(19206)
    /**
     * Sent as refNo by retryTransaction. refNo, by contrast, is overwritten by each
     * handleTransactional call and used for biometric submission.
     */
    var pendingRefNo = StringTable.get(19206)


    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. When permission is granted, the callback finishes what onStart
     * skipped: it starts location updates and the countdown.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission alone is not enough. If location services are off, the user is sent to
            // the settings dialog and no timer is started.
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocationUpdates()
                // As in onStart, a timer already counting down is kept, so onDismiss can still cancel it.
                countDownTimer = countDownTimer ?: ExpiryCountDownTimer(this)
                if (!timerPaused) {
                    countDownTimer?.start()
                }
            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            // Show rationale or handle permission denial
            Toast.makeText(
                requireContext(),
                "Permission denied. Cannot access location.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the sheet. It ends only through dismiss()
        // or finishActivity().
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the dialog supplies the container for the returned root.
        val view = inflater.inflate(2131624275, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        val btnAccept = findRequired<AppCompatButton>(2131427557)
        val btnReject = findRequired<AppCompatButton>(2131427654)
        // This view and the other lookups whose results are discarded only check that the view
        // exists, so a layout without it fails here rather than later.
        findRequired<MaterialCardView>(2131428044)
        findRequired<AppCompatImageView>(2131428426)
        findRequired<AppCompatTextView>(2131428575)
        findRequired<AppCompatTextView>(2131428576)
        val sourceAccountLabel = findRequired<AppCompatTextView>(2131428577)
        findRequired<AppCompatTextView>(2131428659)
        val purpose = findRequired<AppCompatTextView>(2131428774)
        findRequired<AppCompatTextView>(2131428940)
        findRequired<AppCompatTextView>(2131429027)
        findRequired<AppCompatTextView>(2131429034)
        findRequired<AppCompatTextView>(2131429035)
        val accountDetails = findRequired<LinearLayoutCompat>(2131429117)
        findRequired<LinearLayoutCompat>(2131429164)
        findRequired<LinearLayoutCompat>(2131429210)
        findRequired<LinearLayoutCompat>(2131429253)
        findRequired<LinearLayoutCompat>(2131429282)
        val updateDetails = findRequired<MaterialCardView>(2131429291)
        val map = findRequired<FragmentContainerView>(2131429319)
        val progressBar = findRequired<ProgressBar>(2131429677)
        val updateSourceAccount = findRequired<AppCompatTextView>(2131430114)
        val destinationAccount = findRequired<AppCompatTextView>(2131430115)
        val sourceAccount = findRequired<AppCompatTextView>(2131430120)
        val dateText = findRequired<AppCompatTextView>(2131430218)
        val remarks = findRequired<AppCompatTextView>(2131430329)
        val summaryText = findRequired<AppCompatTextView>(2131430335)
        val updateFinalBalance = findRequired<AppCompatTextView>(2131430337)
        val transactionId = findRequired<AppCompatTextView>(2131430495)
        val mpsType = findRequired<AppCompatTextView>(2131430615)

        // Built directly from the found views. The argument order must match the AccountBinding
        // constructor, because each parameter is only typed as a view class.
        binding = AccountBinding(
            view as ConstraintLayout,
            btnAccept,
            btnReject,
            sourceAccountLabel,
            purpose,
            accountDetails,
            updateDetails,
            map,
            progressBar,
            updateSourceAccount,
            destinationAccount,
            sourceAccount,
            dateText,
            remarks,
            summaryText,
            updateFinalBalance,
            transactionId,
            mpsType,
        )

        return binding.root
    }

    var locationCallback: AccountViewModel2? = null

    /**
     * Removes the callback stored by requestLocationUpdates. If updates were never requested,
     * locationCallback is null and nothing happens.
     */
    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    override fun onStart() {
        super.onStart()

        // Handle location permission and initiate countdown
        if (!LocationUtils.hasLocationPermission(requireContext())) {
            // Returns at once. The permission result callback then requests location and starts
            // the countdown, so this onStart does not.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        } else if (LocationUtils.isLocationEnabled(requireContext())) {
            requestLocationUpdates()
        } else {
            // Returns without a timer. The countdown starts on a later onStart, once location is
            // enabled.
            LocationUtils.showLocationSettingsDialog(requireContext())
            return
        }

        // A timer already counting down is kept, so onDismiss can still cancel it.
        countDownTimer = countDownTimer ?: ExpiryCountDownTimer(this)
        if (!timerPaused) {
            countDownTimer?.start()
        }
    }

    /**
     * Clearing the field lets the next onStart build a fresh timer instead of reusing a cancelled
     * one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure bottom sheet and keyboard behaviors
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        // Configure map fragment
        val mapFragment = childFragmentManager.findFragmentById(2131429319) as? SupportMapFragment
        // The map fragment is found by the container's id. The safe cast skips map setup if it is
        // missing or of another type.
        mapFragment?.getMapAsync(BranchDialogFragment(this))

        // Runs before the summary fields are set, so the transaction id shows "----" until a
        // transaction is known.
        refreshTransactionInfo()

        paymentSummary?.let { data ->

            binding.dateText.text = FormatUtils.formatDateGmt8(
                FormatUtils.getCurrentDate(),
                "MMM dd, yyyy hh:mm a"
            )
            // The MPS type stored in preferences is shown as text and also picks the branch below.
            // A value matching none of the three cases leaves the account fields at their layout
            // text.
            binding.mpsType.text =
                AccountPrefs.sharedPref.getString("AccountManager.KEY_MPS_TYPE", "") ?: ""
            binding.purpose.text = data.purpose
            binding.remarks.text = data.remarks
            when (AccountPrefs.sharedPref.getString("AccountManager.KEY_MPS_TYPE", "") ?: "") {
                "Unlink Account" -> {
                    binding.sourceAccountLabel.text = "Account"
                    binding.sourceAccount.text = data.sourceAccountName + " " + data.sourceAccountNumber.lastChars(4)
                }

                "Update Linked Account" -> {
                    // Here, the plain account row is hidden and the update card is shown in its
                    // place, with source and destination filled separately.
                    ViewUtils.setGone(binding.accountDetails)

                    ViewUtils.show(binding.updateDetails)
                    binding.updateSourceAccount.text = data.sourceAccountName + " " + data.sourceAccountNumber.lastChars(4)
                    // An empty destination name falls back to merchantName. Otherwise, the
                    // destination name and lastChars(4) of its number are joined with a space,
                    // like the source.
                    binding.destinationAccount.text = if(data.destinationAccountName.isEmpty()){
                        data.merchantName}else{
                        data.destinationAccountName + " " + data.destinationAccountNumber.lastChars(
                            4
                        )
                    }
                }

                "Link Account" -> {
                    binding.sourceAccount.text = data.sourceAccountName + " " + data.sourceAccountNumber.lastChars(4)
                }
            }
        }

        showActionButtons()

        // Observe ViewModel LiveData for UI updates
        viewModel.loading.observe(viewLifecycleOwner, FormStateLambda(this, 3))

        viewModel.transactionResult.observe(viewLifecycleOwner, EventObserver(ClickCallback(this, 2)))

        viewModel.transactionEvent.observe(viewLifecycleOwner, EventObserver(ActivationViewCallback(this, 2)))

        viewModel.loginResult.observe(viewLifecycleOwner, EventObserver(CallbackDispatcher(this, 3)))

        viewModel.mfaResult.observe(viewLifecycleOwner, EventObserver(SwitchLambda(this, 1)))

        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(ResultActionHandler(this, 3)))

        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(FragmentActionHandler(this, 2)))



        // Set up button click listeners
        ViewUtils.setOnClickHandler(binding.btnAccept, DialogActionLambda(this, 2))
        // Accept goes through ViewUtils.setOnClickHandler, while Reject uses a plain listener.
        binding.btnReject.setOnClickListener(RejectClickListener(this, 0))

    }

    /**
     * Shows the Accept and Reject buttons.
     */
    fun showActionButtons() {
        // Called once from onViewCreated, after the detail fields are filled.
        ViewUtils.show(binding.btnAccept)
        ViewUtils.show(binding.btnReject)
    }

    // Helper functions
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Callers check permission before this runs, which is why the lint warning is suppressed.
        // Both branches ask for high accuracy every 2000 ms, with no more than one update per 1000
        // ms. Android S and newer use LocationRequest.Builder, and older versions use the
        // deprecated create().
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                /* intervalMillis = */ 2000
            )
                .setMinUpdateIntervalMillis(1000)
                .build()
        } else {
            LocationRequest.create().apply {
                priority = Priority.PRIORITY_HIGH_ACCURACY
                interval = 2000
                fastestInterval = 1000
            }
        }

        // The new callback is stored in locationCallback so that onStop can remove it. Updates are
        // delivered on the main looper, so the callback may touch views.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            AccountViewModel2(this, fusedLocationClient).also { locationCallback = it },
            Looper.getMainLooper()
        )
    }



    /**
     * Called from onViewCreated and by reverseGeocode after locationText changes, to rebuild the
     * summary span. A null transaction or a null transactionId both give "----". Otherwise,
     * lastChars(4) of the id is shown.
     */
    fun refreshTransactionInfo() {
        binding.summaryText.text = buildSpanText(ActionHandler(this, 1))

        transaction?.let {
            binding.transactionId.text = if (it.transactionId != null) {
                it.transactionId.lastChars(4)
            } else {
                "----"
            }

        } ?: run {
            binding.transactionId.text = "----"
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun showBiometricPrompt() {

        // The device id serves as the key name for the biometric key.
        val mpsId = DeviceIdProvider.getDeviceId()

        // The current activity must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        val activity = app.util.getCurrentActivity() as AppCompatActivity
        val handleBiometricResult: (Boolean) -> Unit = { state ->
            if (state) {
                submitBiometricAuth()
            } else {
                showError("Biometric authentication failed.")
            }
        }

        // Success and failure arrive through ErrorCallback, which is built with this fragment.
        BiometricAuthenticator.authenticate(
            keyName = mpsId,
            activity = activity,
            callback = ErrorCallback(this)
        )
    }

    fun submitBiometricAuth() {
        // lastKey is set before the call, so the view model can tell which request its result
        // belongs to.
        viewModel.lastKey = "mfa_mps_biometric_auth"
        // The stored biometric token is sent, or an empty string if none is saved, along with the
        // refNo from the latest handleTransactional call.
        viewModel.mfaMpsBiometrics(
            authenticationString = AccountPrefs.sharedPref.getString(
                "AccountManager.KEY_BIOMETRIC_TOKEN",
                ""
            ) ?: "",
            refNo = refNo
        )
    }

    /**
     * Handles different types of MFA transactions based on the provided transactional data.
     *
     * @param transactional The MFA transactional data.
     */
    fun handleTransactional(transactional: MFAMPSTransactional) {

        // Stored before branching, so the biometric path submits this transaction's reference
        // number.
        refNo = transactional.refNo
        when (transactional.transactionType) {
            // Nothing happens for this type beyond updating refNo.
            MFA_TRANSACTION_TYPE.TRANSACTION -> {
            }

            MFA_TRANSACTION_TYPE.BIOMETRICS -> {

                showBiometricPrompt()
            }

            // The user data is handed to MPSSuccessActivity, which is started before this
            // fragment's activity is finished.
            MFA_TRANSACTION_TYPE.UNKNOWN -> {
                val data = transactional.userData


                val intent = Intent(
                    activity,
                    MPSSuccessActivity::class.java
                )

                val holder = MPSSuccessActivity.SummaryDetailsHolder
                val extras = intent.extras ?: Bundle()
                try {
                    holder.bundle = extras
                    holder.summaryDetails = data
                } finally {
                    holder.bundle = null
                }
                intent.replaceExtras(extras)
                startActivity(intent)
                finishActivity()
            }
        }

    }

    /**
     * Clears lastKey and retries. The authentication string is the transaction's id if one is
     * known, else a value from preferences, else an empty string. The retry uses pendingRefNo, not
     * refNo. showError calls this for NO_RESPONSE.
     */
    fun retryTransaction() {

        viewModel.lastKey = ""
        viewModel.mfaRetryTransaction(
            authenticationString = transaction?.transactionId
                ?: PrefsHolder.sharedPref.getString(hhk.g_2.a(15532), "") ?: "",
            refNo = pendingRefNo
        )

    }

    /**
     * Without a transaction, it shows a wait toast and returns without calling the view model.
     * context may be null if the fragment is detached, so the toast falls back to
     * ActivityProvider.
     */
    fun submitTransactionResponse(transactionResponse: TransactionResponse) {
        try {
            val transaction: Transaction =
                transaction ?: run {
                    ToastFactory.makeToast(
                        context ?: ActivityProvider.get(),
                        "Please wait while we get information about your transaction."
                    ).show()
                    return
                }

            // Modes are compared by their string form. A transaction in any mode other than ONLINE
            // is left untouched, and no request is sent.
            if (transaction.transactionMode.toString() == TransactionMode.ONLINE.toString()) {
                transaction.setTransactionResponse(transactionResponse)

                // The saved identity is JSON in preferences, deserialized with SharedConfig.config
                // and a TypeToken for Identity.
                val stringIdentity = PrefsHolder.sharedPref
                    .getString(hhk.g_2.a(25706), "") ?: ""
                val identity = SharedConfig.config
                    .fromJson<Identity>(stringIdentity, object : TypeToken<Identity>() {}.type)

                // Initiate the server interaction
                viewModel.mfaInitiateTransaction(
                    userIdentity = identity,
                    userRegistrationUrl = TransactionAuth.configKey,
                    transaction = transaction,
                )
            }
        } catch (e: Exception) {
            // Any exception above, including a failure to parse the identity, ends here. Which
            // dialog appears then depends on viewModel.errorCode, not on this message.
            showError("We are unable to process your request, Please try again later.")
        }
    }

    fun showError(message: String) {
        // The branch is chosen by the view model's last errorCode, and message is only the dialog
        // text. For example, NO_RESPONSE retries silently and never shows the message, while an
        // unlisted code such as an empty one falls to the generic error dialog.
        when (viewModel.errorCode) {
            "LMFA_001_ESM",
            "LMFA_004_ESM",
            "mfa_challenge_rejected" -> {
                // The PIN sheet is shown through parentFragmentManager, so it stays up after this
                // sheet dismisses itself on the next line.
                val pinBottomSheetDialogFragment = PinBottomSheetDialogFragment()
                pinBottomSheetDialogFragment.show(
                    parentFragmentManager,
                    pinBottomSheetDialogFragment.tag
                )
                dismiss()
            }

            "NO_RESPONSE" -> {
                retryTransaction()
            }

            "MFATRAN07" -> {
                // from = "MFATRAN07" is passed along with the dialog. The positive button runs
                // DialogPositiveAction built with this fragment.
                val dialog_warning_mfa = GlobalMessageDialog.Factory.newInstance(
                    from = "MFATRAN07",
                    header = getString(2132018206),
                    content = message,
                    positiveText = getString(2132017227),
                    positiveAction = DialogPositiveAction(this, 1)
                )
                dialog_warning_mfa.show(parentFragmentManager, dialog_warning_mfa.tag)
            }

            "bio_auth_first_failed",
            "bio_auth_second_failed" -> {
                // The first and second biometric failures share this dialog, and its positive
                // action is BiometricFailureAction.
                val dialog_warning_mfa = GlobalMessageDialog.Factory.newInstance(
                    header = getString(2132018150),
                    content = message,
                    positiveText = getString(2132017242),
                    positiveAction = BiometricFailureAction(this, 0)
                )
                dialog_warning_mfa.show(parentFragmentManager, dialog_warning_mfa.tag)
            }

            "bio_auth_third_failed" -> {
                // After the third failure, the dialog has no positive text or action and is tagged
                // with from = "mfa_biometric_auth".
                val dialog_warning_mfa = GlobalMessageDialog.Factory.newInstance(
                    from = "mfa_biometric_auth",
                    header = getString(2132018206),
                    content = message

                )
                dialog_warning_mfa.show(parentFragmentManager, dialog_warning_mfa.tag)
            }

            else -> {


                // Codes not listed above get the shared error dialog, with OK and retry actions
                // that hold this fragment.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = ErrorOkAction(this, 0),
                    retryAction = ErrorCancelAction(this, 0)
                )
            }

        }
    }

    /**
     * Device Location
     */
    companion object {


        /**
         * Turns coordinates into "city, country"-style text through MessageFormatter with an empty
         * middle argument. If there is no city, only the country is used. It asks for at most one
         * address, and an empty result leaves locationText unchanged.
         */
        fun reverseGeocode(
            fragment: AccountFragment,
            latitude: Double,
            longitude: Double
        ) {
            var loc = ""
            // Used when the address has no country name. It is the display country of the device's
            // default locale.
            var cnt = Locale.getDefault().displayCountry

            val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and newer, results arrive asynchronously through this listener
                // instead of being returned.
                geocoder.getFromLocation(latitude, longitude, 1){

                    if(it.isNotEmpty()) {
                        val city = it.first().locality
                        val country = it.first().countryName ?: cnt

                        loc = if (city != null) MessageFormatter.format(city, "", country) else country
                        fragment.locationText = loc
                        // The listener may run off the main thread, so the views are updated on it.
                        fragment.activity?.runOnUiThread { fragment.refreshTransactionInfo() }
                    }
                }
                // Runs right away, before the listener delivers, so this refresh still uses the
                // previous locationText.
                fragment.refreshTransactionInfo()
            } else {
                @Suppress("DEPRECATION")
                val addresses: MutableList<Address>? = try {
                    // The older synchronous call blocks the calling thread until the geocoder
                    // answers.
                    geocoder.getFromLocation(latitude, longitude, 1)
                } catch (e: IOException) {
                    // A geocoder I/O failure is reported and treated as no result, so locationText
                    // keeps its earlier value.
                    CrashReporter.logException(e)
                    null
                }
                if (!addresses.isNullOrEmpty()) {
                    val city = addresses.first().locality
                    val country = addresses.first().countryName ?: cnt
                    loc = if (city != null) MessageFormatter.format(city, "", country) else country
                    // Assign to your field or view.
                    fragment.locationText = loc
                    fragment.refreshTransactionInfo()
                }
            }
        }
    }
}

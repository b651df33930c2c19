/*
 * Shows a non-cancelable sheet that confirms adding a favorite payee or biller, filled from
 * whichever form Factory.newInstance set, and tracks the device location and an expiry timer while
 * it is visible. Control flows through events of the activity-scoped MfaViewModel, observed in
 * onViewCreated. A success event hands the transaction's response to proceedWithResponse, which
 * submits ONLINE transactions, and a refresh event validates the form's refNo through validateOtp.
 * Each error observer passes its message to handleFailure, which picks the next screen from
 * viewModel.errorCode. Source and form must be set before the view is created, because
 * bindFormData reads them only once.
 */
package app.mfa

import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.WorkSource
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import app.auth.ErrorDialogManager
import app.base.LoadingDialogs as ProgressBarWithTextDialog
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.TransactionAuth
import com.garvanix.android.extensions.toBean
import app.codec3.Messages
import app.context.AppContextProvider
import app.databinding.PaymentDetailsBinding2
import app.di.component.GlobalMessageDialog
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap as MapController
import app.mfa3.PinBottomSheetDialogFragment
import app.session.PrefsHolder
import app.spans.bold
import app.spans.buildSpanText
import app.spans.regular
import app.text.StringUtils2
import app.ui4.ToastFactory
import app.util.hideKeyboard
import app.util.show
import app.util.trimmedText
import com.solrator.identityGuard.mobile.sdk.Identity
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.solrator.identityGuard.mobile.sdk.TransactionMode
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.garvanix.android.models.AddBillerForm
import com.garvanix.android.models.AddPayeeForm
import com.garvanix.android.models.EventObserver

/** Dialog that confirms adding a favorite payee or biller through an MFA transaction. */
class TransactionConfirmationDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView, so bindFormData and showActionButtons may only run after it, as they do
     * from onViewCreated.
     */
    lateinit var binding: PaymentDetailsBinding2
    /**
     * Scoped to the host activity, so other fragments of that activity that ask for MfaViewModel
     * get this same instance and its events.
     */
    val viewModel: MfaViewModel by activityViewModels()
    var locationProvider: MapController? = null
    /**
     * Built in onStart and cancelled by onDismiss and by both error-message observers; onDismiss
     * also clears it.
     */
    var countDownTimer: EvreZaExpiryTimer? = null
    /**
     * While this is null, validateOtp sends an empty transaction ID, bindFormData shows "----" and
     * the success path only shows a wait toast.
     */
    var transaction: Transaction? = null
    var addPayeeForm: AddPayeeForm? = null
    var addBillerForm: AddBillerForm? = null
    /**
     * Only "FROM_ADD_PAYEE" and "FROM_ADD_BILLER" lead anywhere in validateOtp and
     * BiometricAuthListener; any other value, null included, makes them send nothing.
     */
    var source: String? = null
    var locationStarted = false
    var messageText: String = Messages.lookup(17356)
    /** City and country of the first location fix (LocationUpdateCallback), as TransferConfirmFragment.currentLocation. */
    var locationName: String = ""
    /** The message's location part (QrResultHandler kind 0) reads the place under this name. */
    val transactionDetails: String get() = locationName

    /**
     * Registered as a field initializer because AndroidX only accepts registerForActivityResult
     * before the fragment is started; onStart launches it when location permission is missing.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            // The answer can arrive after the sheet is gone, and isAdded keeps requireContext from
            // throwing in that case.
            if (isAdded) {
                if (LocationUtils.isLocationEnabled(requireContext())) {
                    requestLocation()
                } else {
                    LocationUtils.showLocationSettingsDialog(requireContext())
                }
            }
        } else {
            // A refusal only shows this toast, and no location is requested.
            Toast.makeText(
                requireContext(),
                "This app needs Location permission to proceed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so it closes only through dismiss
        // calls or when the activity finishes.
        isCancelable = false
        setStyle(1, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            PaymentDetailsBinding2.inflate(inflater, container, false)
        val view = binding.root
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(viewModel)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the timer from ticking against a closed sheet; clearing the field lets a later
        // onStart build a new timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Holds the callback from the latest requestLocation call so onStop can remove it; each call
     * replaces the stored callback.
     */
    private var locationCallback: LocationUpdateCallback? = null

    override fun onStop() {
        super.onStop()
        // Updates stop while the sheet is not shown; onStart requests them again.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(requireActivity()).removeLocationUpdates(it) }
    }

    override fun onStart() {
        super.onStart()
        // There are three outcomes. With permission and location on, updates and the timer start.
        // With location off, only the settings dialog shows. Without permission the launcher asks,
        // and a grant requests location without starting the timer.
        if (LocationUtils.hasLocationPermission(requireContext())) {
            if (LocationUtils.isLocationEnabled(requireContext())) {
                requestLocation()

                // A timer already counting down is kept, so onDismiss can still cancel it.
                countDownTimer = countDownTimer ?: EvreZaExpiryTimer(this)

                // While it ticks (locationStarted is true), it is not started again.
                if (!locationStarted) {
                    countDownTimer?.start()
                }
            } else {
                LocationUtils.showLocationSettingsDialog(requireContext())
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Runs once per view, so the forms, source and transaction must already be set; values changed
     * later are not redrawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialog()?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        // If no child map fragment has this ID, the safe cast yields null and no map callback is
        // registered.
        val mapFragment =
            childFragmentManager.findFragmentById(2131429319) as? SupportMapFragment
        mapFragment?.getMapAsync(MapReadyCallback(this))

        bindFormData()
        showActionButtons()

        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                validateOtp()
            })

        // Each polled pending transaction is shown, with the accept and reject buttons.
        viewModel.pendingTransaction.observe(viewLifecycleOwner, EventObserver(VisibilityHandler(this, 0)))

        // The identity server's answer to the submitted response: the payee or biller is validated next.
        viewModel.booleanEvent.observe(viewLifecycleOwner, EventObserver(DataLoadHandler(this, 0)))

        // The binding's Reject and Accept taps answer the transaction (CANCEL / CONFIRM).
        viewModel.firstButtonEvent.observe(viewLifecycleOwner, EventObserver(TransactionCallback(this, 0)))
        viewModel.secondButtonEvent.observe(viewLifecycleOwner, EventObserver(TransactionConfirmCallback(this, 0)))

        viewModel.navigateBackEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                showSuccessAndFinish(messageText)
            })


        viewModel.showSuccessEvent.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                // The sheet is dismissed first. The toast falls back to the application context
                // when the fragment has none, and the follow-up dialog goes to the parent manager.
                dismiss()
                ToastFactory.makeToast(context ?: AppContextProvider.getApplicationContext(), it)
                    .show()
                GlobalMessageDialog.newInstance(
                    header = "Payee transaction confirmation",
                    content = messageText,
                    positiveText = "OK",
                    negativeText = null
                )
                    .also { it.isCancelable = false }
                    .show(parentFragmentManager, "AddPayeeSuccessDialog")

            })

        viewModel.success.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                // A lastErrorCode of "validate_add_saved_account_otp" finishes at once; any other
                // value continues with the stored transaction's response.
                if (viewModel.lastErrorCode == "validate_add_saved_account_otp")
                    showSuccessAndFinish("Account successfully added")
                else {
                    // Marks the stored response with "200" before proceedWithResponse attaches it
                    // back to the transaction. With no transaction, the safe calls skip this step
                    // and the wait toast shows.
                    transaction?.transactionResponse?.errorCode = "200"
                    val response = transaction?.transactionResponse
                    if (response != null) {
                        proceedWithResponse(response)
                    } else {
                        ToastFactory.makeToast(
                            context ?: AppContextProvider.getApplicationContext(),
                            "Please wait while we get information about your transaction."
                        ).show()
                    }
                }
            }
        )

        // Every value on this stream is treated as a failure; the loading dialog is hidden first
        // so it does not stay over the error screen.
        viewModel.transactionResult.observe(
            viewLifecycleOwner,
            EventObserver<SubmitTransactionResult1> { error ->
                ProgressBarWithTextDialog.hide()
                handleFailure(error.message)
            }
        )


        viewModel.nonTransactionalResult.observe(
            viewLifecycleOwner,
            EventObserver<NonTransactionalMfaResult1> { result ->
                when (result) {

                    is NonTransactionalMfaResult1.Success -> {
                        val pref = PrefsHolder.sharedPref
                        // Calling edit without commit=true writes with apply, so the flag is set
                        // in memory at once and saved in the background before the payee
                        // transaction is sent.
                        pref.edit { putBoolean("MFAManager.SYNC_KEY", true) }
                        viewModel.sendPayeeTransaction("222")
                    }

                    is NonTransactionalMfaResult1.Error -> {
                        handleFailure(result.message)
                    }
                }
            }
        )

        // Both error-message streams cancel the timer before routing the message through
        // handleFailure; this one also logs it.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver<String> { message ->
                countDownTimer?.cancel()
                Log.e("ErrorMessage", "$message")
                handleFailure(message)
            }
        )

        viewModel.errorMessageEvent.observe(
            viewLifecycleOwner,
            EventObserver<SubmitTransactionFlowError1> { error ->
                countDownTimer?.cancel()
                handleFailure(
                    error.message
                )
            }
        )
    }

    /**
     * Sends the stored transaction's ID, or an empty string when there is none, and the matching
     * form's refNo as the OTP value. A missing form goes to handleFailure, and an unknown source
     * sends nothing.
     */
    fun validateOtp() {
        if (source == "FROM_ADD_PAYEE") {
            if (addPayeeForm != null) {
                viewModel.validateAddPayeeOtp(
                    transactionID = transaction?.transactionId ?: "",
                    otpValue = addPayeeForm!!.refNo
                )
            } else {
                handleFailure("We are unable to process your request, Please try again later.")
            }
        } else if (source == "FROM_ADD_BILLER") {
            if (addBillerForm != null) {
                viewModel.validateAddBillerOtp(
                    transactionID = transaction?.transactionId ?: "",
                    otpValue = addBillerForm!!.refNo
                )
            } else {
                handleFailure("We are unable to process your request, Please try again later.")
            }
        }
    }

    /**
     * The challenge answer's outcome (DataLoadHandler kind 0, a Boolean): the payee or biller is
     * validated next, as the sheet's refreshEvent does (the settlement twin confirms the same way
     * once its transaction is authenticated).
     */
    fun refresh() = validateOtp()

    /**
     * Only a transaction whose mode has the same toString as TransactionMode.ONLINE is submitted,
     * with the response attached and the identity read from preferences through toBean; other
     * modes do nothing.
     */
    fun proceedWithResponse(response: TransactionResponse) {
        // Any exception thrown here, from the conversion or from the submit call, becomes the
        // generic failure message in handleFailure.
        try {
            val currentTransaction = transaction
            if (currentTransaction == null) {
                ToastFactory.makeToast(
                    context ?: AppContextProvider.getApplicationContext(),
                    "Please wait while we get information about your transaction."
                ).show()
                return
            }

            val transactionType = currentTransaction.transactionMode
            val onlineMode = TransactionMode.ONLINE

            when (transactionType.toString()) {
                onlineMode.toString() -> {
                    currentTransaction.transactionResponse = response

                    viewModel.submitTransaction1(
                        transaction = currentTransaction,
                        userIdentity = (PrefsHolder.sharedPref.getString(hhk.g_2.a(25706), "") ?: "").toBean<Identity>(),
                        userRegistrationUrl = TransactionAuth.configKey
                    )
                }
            }
        } catch (e: Exception) {
            handleFailure("We are unable to process your request, Please try again later.")
        }
    }

    fun showActionButtons() {
        binding.btnAccept.show()
        binding.btnReject.show()
    }

    // Requests high-accuracy location updates every two seconds.
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // On Android 12 and above the request comes from the builder. Older versions
        // configure it through the calls in the else branch.
        val locationRequest = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val priority = 100
            Messages.checkPriority(priority)
            // Math.min(1000, 2000) is 1000 and Math.max(0, 2000) is 2000. Updates therefore come
            // at most once a second, batched by no more than 2000 ms, from fixes no older than
            // 2000 ms, with a wait for an accurate fix.
            LocationRequest.Builder(priority, 2000L).setMinUpdateIntervalMillis(Math.min(1000L, 2000L)).setMaxUpdateDelayMillis(Math.max(0L, 2000L)).setWaitForAccurateLocation(true).setMaxUpdateAgeMillis(2000L).build()
        } else {
            val request = LocationRequest.create()
            request.interval = 2000L
            request.fastestInterval = 1000L
            request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            request
        }

        // Callbacks arrive on the main looper, so LocationUpdateCallback runs on the UI thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            LocationUpdateCallback(this, fusedLocationClient).also { locationCallback = it },
            Looper.getMainLooper()
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindFormData() {
        binding.referenceText.setText(buildSpanText {
            regular("If you reported lost or stolen phone, please dial ")
            bold("<+63 (2) 8 555 0100> ")
            regular("to remove this number from your account.")
        })

        // Both forms may be set. The biller block runs last, so the title ends as "Add Favorite
        // Biller" and both groups of rows are shown.
        if (addPayeeForm != null) {
            binding.titleText.setText("Add Favorite Payee")
            binding.amountText.setText(addPayeeForm?.bankName)
            binding.noteText.setText(addPayeeForm?.receiversAccountName)
            binding.labelText.setText(addPayeeForm?.receiversAccountNumber)
            binding.totalText.setText(addPayeeForm?.nickname)

            binding.llBank.show()
            binding.llReceiversAccountName.show()
            binding.llReceiversAccountNumber.show()
            binding.llNickname.show()

        }

        if (addBillerForm != null) {
            binding.titleText.setText("Add Favorite Biller")
            binding.dateText.setText(addBillerForm?.billerName)
            binding.hintText.setText(addBillerForm?.subscriberName)
            binding.footerText.setText(addBillerForm?.subscriberNumber)
            binding.subtitleText.setText(addBillerForm?.nickname)

            binding.llBiller.show()
            binding.llSubscriberName.show()
            binding.llSubscriberNumber.show()
            binding.llAlias.show()
        }

        // The current time is written only when the field is empty, so any text already present is
        // kept.
        if (binding.txtDateTime.trimmedText().isEmpty())
            binding.txtDateTime.setText(
                FormatUtils.formatDateGmt8(
                    FormatUtils.getCurrentDate(),
                    "MMM dd, yyyy hh:mm a"
                )
            )

        // With no transaction or no ID the field shows "----"; otherwise StringUtils2.limit(4,
        // ...) shapes the ID.
        val transactionId = transaction?.transactionId?.let { StringUtils2.limit(4, it) } ?: "----"
        binding.valueText.setText(transactionId)
    }

    /**
     * Chooses by viewModel.errorCode, not by message. LMFA_001_ESM, LMFA_004_ESM and
     * mfa_challenge_rejected open the PIN sheet, and LMFA_002_ESM shows the message in a dialog;
     * each of these then dismisses this sheet. NO_RESPONSE retries validateOtp and keeps the sheet
     * open.
     */
    fun handleFailure(message: String) {

        when (viewModel.errorCode) {
            "LMFA_001_ESM" -> {
                val nextDialog = PinBottomSheetDialogFragment()
                // The next dialog is shown on the parent manager before dismiss, so it stays after
                // this sheet is removed.
                nextDialog.show(parentFragmentManager, nextDialog.tag)
                dismiss()
            }

            "LMFA_002_ESM" -> {
                val nextDialog = GlobalMessageDialog.newInstance(
                    from = "LMFA_002_ESM",
                    getString(2132018206),
                    content = message,
                    positiveText = getString(2132017230),
                    negativeText = getString(2132017227)
                )
                nextDialog.show(parentFragmentManager, nextDialog.tag)
                dismiss()
            }

            "LMFA_004_ESM" -> {
                val nextDialog = PinBottomSheetDialogFragment()
                nextDialog.show(parentFragmentManager, nextDialog.tag)
                dismiss()
            }

            "NO_RESPONSE" -> {
                validateOtp()
            }

            "mfa_challenge_rejected" -> {
                val nextDialog = PinBottomSheetDialogFragment()
                nextDialog.show(parentFragmentManager, nextDialog.tag)
                dismiss()
            }

            else -> {
                // Any other code, null included, shows the error dialog; its retry only closes
                // this sheet, and its default action does nothing.
                ErrorDialogManager.showErrorDialog(message = message,
                    retryAction = { dismiss() },
                    defaultAction = {

                    })
            }
        }
    }

    /**
     * Sets the values as plain fields, not as fragment arguments, so they exist only on the
     * returned instance.
     */
    object Factory {
        fun newInstance(
            source: String?,
            addPayeeForm: AddPayeeForm? = null,
            addBillerForm: AddBillerForm? = null
        ): TransactionConfirmationDialog {
            return TransactionConfirmationDialog().apply {
                this@apply.source = source
                this@apply.addPayeeForm = addPayeeForm
                this@apply.addBillerForm = addBillerForm
            }
        }
    }

    /**
     * Sets RESULT_OK with an empty Intent and finishes the host activity, which also removes this
     * sheet.
     */
    fun showSuccessAndFinish(text: String) {
        ToastFactory.makeToast(context ?: AppContextProvider.getApplicationContext(), text)
            .show()
        val data = Intent()
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }
}

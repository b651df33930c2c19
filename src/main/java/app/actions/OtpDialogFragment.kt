/*
 * Collects a one-time PIN in a full-screen, non-cancelable bottom sheet for the add-payee and
 * add-biller flows, then submits or resends it through LoginViewModel. onStart registers an SMS
 * receiver for the SMS Retriever broadcast and onStop unregisters it. onViewCreated starts the
 * countdown from the OTP expiry, wires the PIN field, starts the retriever and attaches the
 * LiveData observers and click handlers. genericUserData is read in onViewCreated, so it must be
 * assigned before then for the countdown and message to appear. submitOtp and resendOtp pick their
 * request from flowType, and showError sends each failure to an inline PIN error, a dashboard
 * redirect or an error dialog.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import app.callbacks2.ClickActionHandler
import app.callbacks2.LambdaHandler
import app.contracts.BluetoothEnableContract
import app.context.AppContextProvider
import app.databinding.PinVerifyBinding
import app.di.component.StyleSpanAnimatorFactory
import app.dialogs.DownloadDialogFragment
import app.billers.dialogs.NoOpFailureListener
import app.base.sheet.VoidSuccessCallback as SmsRetrieverSuccessListener
import app.location.FragmentActionHandler
import app.location.MultiActionHandler
import com.google.android.gms.auth.api.phone.SmsRetriever as SmsClientProvider
import com.google.android.gms.tasks.TaskExecutors as SmsResultKey
import text.StringFormatter
import app.ui4.ToastFactory
import app.util.StringUtils
import app.util.dpToPx
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNetworkAvailable
import app.util.isNotVisible
import app.util.setGone
import app.util.ViewUtils.setOnClickHandler
import app.util.show
import app.util.trimmedText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.receiver.SmsBroadcastReceiver
import com.garvanix.android.ui.dashboard.DashboardActivity
import kotlinx.coroutines.launch

class OtpDialogFragment : BaseOtpDialogFragment() {
    // Global variables
    lateinit var binding: PinVerifyBinding
    /**
     * Created anew in each onStart and unregistered in onStop, so every start gets its own
     * receiver and listener.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Replaced on every createDialogs call, so showBranchDialog always shows an instance that has
     * not yet been added.
     */
    lateinit var branchDialog: DownloadDialogFragment

    /**
     * Only "FROM_ADD_PAYEE" and "FROM_ADD_BILLER" are acted on; any other value, including null,
     * makes submitOtp and resendOtp do nothing after resetting the UI.
     */
    var flowType: String? = null
    /**
     * Filled by startCountDown; it keeps its previous value, initially 0, when the expiry cannot
     * be split into three parts.
     */
    var remainingMillis: Long = 0
    var genericUserData: GenericUserData? = null
    /**
     * Kept so onDismiss can stop the ticking once the dialog goes away.
     */
    var countDownTimer: CountDownTimer? = null

    // View model
    val viewModel: LoginViewModel by viewModels()
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. A null result restarts the SMS retriever, and a non-null one
     * is routed through showError.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(BluetoothEnableContract()) { msg: String? ->
            if (msg != null) showError(msg) else startSmsRetriever()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the sheet will not close it, so it closes only through
        // code paths.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinVerifyBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancel countdown timer.
        countDownTimer?.let {
            it.cancel()
        }
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()

        // Register sms broadcast receiver.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = SmsCallback(this@OtpDialogFragment)
        }
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // The permission argument accepts only broadcasts from senders holding that permission.
        // RECEIVER_EXPORTED is needed because the broadcast comes from outside the app's process.
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            filter,
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()

        // Unregister sms broadcast receiver.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set dialog on show listener
        dialog?.setOnShowListener(DialogInterface.OnShowListener { dialog: DialogInterface? ->

            // Get bottom sheet view
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            // The full height together with STATE_EXPANDED opens the sheet over the whole screen
            // instead of at its peek height.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        })
        hideKeyboard()

        // startCountDown must run first because it fills remainingMillis, which the timer is then
        // built with.
        genericUserData?.let {
            // Parse expiry and bind data to ui
            startCountDown(it)
            // Start countdown
            countDownTimer = CountdownTimerHelper(this, remainingMillis).start()
        }

        binding.txtOTP.addTextChangedListener(SearchTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(
            EditorActionListener(
                this
            )
        )
        createDialogs()

        // Started here so that an OTP SMS arriving while the form is open reaches the receiver
        // registered in onStart.
        startSmsRetriever()
        // Sets the initial disabled look, since the PIN field starts empty.
        updateSubmitButton()

        // Login live data.
        viewModel.loading.observe(
            viewLifecycleOwner,
            FragmentResultHandler(this, 0)
        )
        viewModel.userDataEvent.observe(
            viewLifecycleOwner, EventObserver(
                ScreenActionHandler(
                    this, 0
                )
            )
        )
        viewModel.profileEvent.observe(
            viewLifecycleOwner, EventObserver(
                ScreenEventHandler(
                    this, 0
                )
            )
        )
        viewModel.transferEvent.observe(
            viewLifecycleOwner, EventObserver(
                CallbackDispatcher(
                    this, 0
                )
            )
        )
        viewModel.validationEvent.observe(
            viewLifecycleOwner, EventObserver(
                MultiActionHandler(
                    this, 1
                )
            )
        )
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver(FragmentActionHandler(this, 1))
        )

        // Set click listeners
        binding.imageView.setOnClickListener(ExtraDelegate(this, 0))
        setOnClickHandler(
            binding.actionButton,
            ClickActionListener(this, 0)::onClick
        )
        binding.secondaryButton.setOnClickListener(
            CreditCardByCodeContinuation(
                this
            )
        )
        binding.subtitleText.setOnClickListener(FetchMfaWithErrorsV2Continuation(this, 0))
        binding.titleText.setOnClickListener(AccountViewModel2(this, 0))
    }

    /**
     * The success listener runs on the main thread. Failures go to a no-op listener, so manual
     * entry keeps working when the retriever cannot start.
     */
    fun startSmsRetriever() {
        val task = SmsClientProvider.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener(SmsResultKey.MAIN_THREAD, SmsRetrieverSuccessListener())
        task.addOnFailureListener(NoOpFailureListener())
    }

    /**
     * The button is enabled only while the field has text and the error label is hidden. After
     * showError shows the label, it stays disabled until resendOtp hides the label again.
     */
    fun updateSubmitButton() {
        // Update ui
        if (hasText(binding.txtOTP) && isNotVisible(binding.txtOTPError)) {
            binding.actionButton.isEnabled = true
            binding.actionButton.setTextColor(
                requireContext().getColor(R.color.white)
            )
            binding.actionButton.setBackgroundResource(R.drawable.selector_active_button)
        } else {
            binding.actionButton.isEnabled = false
            binding.actionButton.setTextColor(
                requireContext().getColor(R.color.alt_gray_77)
            )
            binding.actionButton.setBackgroundResource(R.drawable.selector_inactive_button)
        }
    }

    fun createDialogs() {
        // Branch dialog
        branchDialog = DownloadDialogFragment()

        BottomSheetDialog2(requireContext()).apply {
            noAutoDismiss()
            title(text = getString(R.string.bt_permission_dialog_title_text))
            maxWidth(literal = dpToPx(280f, resources))
            positiveButton(
                text = getString(R.string.ok_text),
                click = ClickActionHandler(this@OtpDialogFragment, 1)
            )
            negativeButton(text = getString(R.string.cancel_text), click = DialogDismissAction(0)::invoke)
        }

        BottomSheetDialog2(requireContext()).apply {
            noAutoDismiss()
            title(text = getString(R.string.cancel_dialog_title_text))
            maxWidth(literal = dpToPx(280f, resources))
            positiveButton(
                text = getString(R.string.ok_text),
                click = LambdaHandler(this@OtpDialogFragment, 1)::invoke
            )
        }
    }

    /**
     * The expiry is read as hours:minutes:seconds. For example, "01:02:03" gives 3×1000 + 2×60000
     * + 1×3600000 = 3,723,000 ms. A null expiry becomes an empty array, so time[2] throws an
     * IndexOutOfBoundsException that is caught; remainingMillis is then left unchanged and the
     * message is not shown.
     */
    fun startCountDown(genericUserData: GenericUserData) {
        try {
            // Calculate milliseconds remaining.
            val time = genericUserData.otpExpiry?.split(":")?.toTypedArray() ?: emptyArray()
            remainingMillis =
                (time[2].toInt() * 1000 + time[1].toInt() * 60 * 1000).toLong() + time[0].toInt() * 60 * 60 * 1000

            // Format span text.
            showOtpMessage(genericUserData)
        } catch (throwable: IndexOutOfBoundsException) {
            CrashReporter.logException(throwable)
        }
    }

    fun showBranchDialog() {
        createDialogs()
        // createDialogs runs first so the fragment being shown is a new DownloadDialogFragment.
        branchDialog.show(childFragmentManager, branchDialog.tag)
    }

    fun submitOtp() {
        hideKeyboard()

        // When no user data is present, a generic message is shown through showError instead of
        // any request.
        if (genericUserData != null) {
            if (flowType == "FROM_ADD_PAYEE") {
                // A null referenceNo or otpReference is sent as an empty string.
                val referenceNo = genericUserData!!.referenceNo ?: ""
                val otp = trimmedText(binding.txtOTP)
                val otpReference = genericUserData!!.otpReference ?: ""
                // The tag and loading flag are set before the call starts. postValue delivers
                // loading to its observer on the main thread later, not at once.
                viewModel.lastRequestTag = "validate_add_payee_otp"
                viewModel.loading.postValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.addPayeeConfirmOtp(referenceNo, otp, otpReference)
                }
            } else if (flowType == "FROM_ADD_BILLER") {
                val referenceNo = genericUserData!!.referenceNo ?: ""
                val otp = trimmedText(binding.txtOTP)
                val otpReference = genericUserData!!.otpReference ?: ""
                viewModel.lastRequestTag = "validate_add_biller_otp"
                viewModel.loading.postValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.addBillerConfirmOtp(referenceNo, otp, otpReference)
                }
            }
        } else showError("We are unable to process your request, Please try again later.")
    }

    fun resendOtp() {
        hideKeyboard()

        // Reset ui
        binding.txtOTP.setText("")
        binding.txtOTP.setItemBackgroundColor(requireContext().getColor(R.color.bg_gray_f7))
        setGone(binding.txtOTPError)

        if (genericUserData != null) {
            if (flowType == "FROM_ADD_PAYEE") {
                val referenceNo = genericUserData!!.referenceNo.toString()
                viewModel.lastRequestTag = "resend_add_payee_otp"
                viewModel.loading.postValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.addPayeeResendOtp(referenceNo)
                }
            } else if (flowType == "FROM_ADD_BILLER") {
                val referenceNo = genericUserData!!.referenceNo.toString()
                viewModel.lastRequestTag = "resend_add_biller_otp"
                viewModel.loading.postValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.addBillerResendOtp(referenceNo)
                }
            }
        } else showError("We are unable to process your request, Please try again later.")
    }

    fun showOtpMessage(otpData: GenericUserData) {
        // Format message
        val otpRef = otpData.otpReference ?: ""
        val otpMessage =
            StringFormatter.format(
                "Your One-Time PIN (OTP) with reference code ", otpRef,
                " has been sent to your registered mobile number:"
            )

        // Format span
        val message: SpannableStringBuilder = SpannableStringBuilder(otpMessage)
        // The colour and bold spans both cover the first occurrence of otpRef in the text. For an
        // empty otpRef, indexOf returns 0 and the spans have zero length.
        message.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.main_red)),
            otpMessage.indexOf(otpRef), otpMessage.indexOf(otpRef) + otpRef.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        StyleSpanAnimatorFactory.applyStyleSpan(
            Typeface.BOLD,
            message,
            otpMessage.indexOf(otpRef),
            otpMessage.indexOf(otpRef) + otpRef.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val textSpan = TextUtils.concat(message)
        val finalMessage: Spannable = SpannableStringBuilder(textSpan)

        // Show final otp message
        binding.resendText.text = finalMessage
        // The recipient is shown as given; a null value leaves the hint text empty.
        binding.hintText.text = otpData.recipient
    }

    /**
     * Uses inline PIN error when the message is not a generic system error and the network is up.
     * If forceLogout is set, the message goes to the dashboard instead. Generic errors, or any
     * error while offline, go to an error dialog.
     */
    fun showError(
        message: String
    ) {
        // Map generic errors.
        val errorMapping: MutableList<String> = ArrayList()
        errorMapping.add("system unavailable")
        errorMapping.add("system unavailable.")
        errorMapping.add("no response from server.")
        errorMapping.add("certificate pinning failure.")
        errorMapping.add("invalid response.")

        // Is error message part of the generic error mapping.
        var errorMessageFound = false
        // Matching is on lowercased substrings. For example, "System Unavailable, retry later"
        // contains "system unavailable" and goes to the dialog branch.
        for (errorValue in errorMapping) {
            if (StringUtils.toLowerCase2(message).contains(errorValue)) {
                errorMessageFound = true
                break
            }
        }

        // Normal use case
        if (!errorMapping.contains(StringUtils.toLowerCase2(message)) && !errorMessageFound && isNetworkAvailable(
                requireContext()
            )
        ) {
            if (viewModel.forceLogout) {
                // The message is passed to the dashboard as preLoginToken, with action
                // "FROM_PRE_LOGIN".
                val intent = Intent(activity, DashboardActivity::class.java)
                val fields = DashboardActivity.DashboardExtras
                var bundle = intent.extras
                if (bundle == null) bundle = Bundle()
                // The shared DashboardExtras object writes into the bundle only while
                // fields.bundle points at it. The finally block detaches the bundle even if a
                // write throws, so the holder does not keep it.
                try {
                    fields.bundle = bundle
                    fields.action = "FROM_PRE_LOGIN"
                    fields.preLoginToken = message
                } finally {
                    fields.bundle = null
                }
                // replaceExtras installs the filled bundle, which is new because a freshly built
                // intent has no extras.
                intent.replaceExtras(bundle)
                startActivity(intent)
            } else {
                // Show otp validation error
                binding.txtOTP.setText("")
                binding.txtOTP.setItemBackground(
                    requireContext().getDrawable(R.drawable.selector_pinview_item_error))
                binding.txtOTPError.text = message
                show(binding.txtOTPError)
                updateSubmitButton()
            }
        } else {
            // Show message in a dialog
            ErrorDialogManager.showErrorDialogWithDefaults(
                null, message, null,
                SerialDescriptorSupplier(this, 0)
            )
        }
    }

    /**
     * Falls back to the application context when the fragment is detached. It then returns
     * RESULT_OK with an empty intent and finishes the host activity.
     */
    fun finishWithMessage(message: String) {
        ToastFactory.makeToast(context ?: AppContextProvider.getContext(), message).show()
        val intent = Intent()
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
}

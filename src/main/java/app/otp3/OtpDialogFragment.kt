/*
 * Shows a full-screen bottom sheet that collects a one-time PIN and sends it to AccountsViewModel,
 * picking the validate and resend calls from the source string. Factory.newInstance puts the
 * inputs on the instance and in its arguments. onViewCreated then copies the references and expiry
 * from userData, starts the countdown, and wires the observers and click handlers. A receiver
 * registered in onStart and removed in onStop fills the PIN field from an SMS delivered by the SMS
 * Retriever. The view model events either dismiss the sheet, refresh the sent message and expiry,
 * or pass error text to showError.
 */
package app.otp3

import android.annotation.SuppressLint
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
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.CreditCardDetailSummary
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.custom.ErrorData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.receiver.SmsBroadcastReceiver
import app.auth.CrashReporter
import app.databinding.PinVerifyBinding
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.dialogs.DownloadDialogFragment
import app.di.component.GlobalMessageDialog
import app.util.ViewUtils
import app.util.dpToPx
import app.util.hasText
import app.util.hideKeyboard
import app.util.trimmedText
import kotlinx.coroutines.launch

/**
 * Holds the inputs of one PIN check, and the view model calls read them at the moment the user
 * submits or resends.
 */
class OtpDialogFragment : InjectingBottomSheet() {
    /**
     * Assigned in onCreateView, so any read of it before the view exists throws.
     */
    lateinit var binding: PinVerifyBinding

    var userData: GenericUserData? = null
    /**
     * Matched against the string literals in submitOtp and resendOtp, and a value that matches no
     * branch goes to the else branch of each.
     */
    var source: String = hhk.g_2.a(8196)
    var paymentSummary: PaymentSummary? = null
    var cardDetailSummary: CreditCardDetailSummary? = null
    var scheduleId: String? = null
    /**
     * Both dialogs are assigned only by buildDialogs, so onViewCreated calls it before the close
     * button can call confirmDialog.show().
     */
    lateinit var branchDialog: BottomSheetDialogFragment
    lateinit var confirmDialog: BottomSheetDialog2
    /**
     * Set by parseOtpExpiry, and 0 means no countdown is started.
     */
    var expiryMillis: Long = 0L
    /**
     * Kept so that onDismiss can cancel the countdown.
     */
    var resendTimer: CountDownTimer? = null

    /**
     * Copied from userData in onViewCreated and passed as the token argument of every submit call.
     */
    var tokenReference: String = hhk.g_2.a(8196)
    /**
     * Copied from userData in onViewCreated and used as the reference in every submit and resend
     * call.
     */
    var refNo: String = hhk.g_2.a(8196)

    val viewModel: AccountsViewModel by viewModels()
    /**
     * Registered while the fragment is being constructed, because registerForActivityResult has to
     * be called before the fragment is created, and the result is ignored.
     */
    val callLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * A new receiver is built on each onStart, and onStop unregisters that same instance.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreated reads back what Factory.newInstance kept in its arguments.
        if (userData == null) arguments?.let {
            userData = it.getSerializable("userData") as GenericUserData?
            source = it.getString("source", source)
            paymentSummary = it.getSerializable("paymentSummary") as PaymentSummary?
            cardDetailSummary = it.getSerializable("cardDetailSummary") as CreditCardDetailSummary?
            scheduleId = it.getString("scheduleId")
        }
        // Back presses and taps outside do not close the sheet, so it closes only through the
        // close confirmation, the back button or a view model event.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinVerifyBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown from ticking after the sheet is gone.
        resendTimer?.cancel()
        resendTimer = null
    }

    override fun onStart() {
        super.onStart()
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    intent?.let {
                        val otp =
                            it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                                ?.substringAfter("is ")
                        binding.txtOTP.setText(otp)
                    }
                }

                override fun onFailure() {}
            }
        }

        // Only senders that hold SmsRetriever.SEND_PERMISSION can deliver this broadcast, and the
        // flag is RECEIVER_EXPORTED because the broadcast comes from outside the app.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Pairs with the registration in onStart, so the receiver is only active while the sheet is
     * started.
     */
    override fun onStop() {
        super.onStop()
        // unregister sms retriever receiver
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    fun setupMessaging() {
        // Starts listening for a matching SMS. A message that arrives is delivered as
        // SMS_RETRIEVED_ACTION to the receiver registered in onStart.
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.apply {
            addOnSuccessListener { }
            addOnFailureListener { }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()
        userData?.apply {
            // A missing reference becomes an empty string, and that empty string is what gets
            // sent.
            tokenReference = otpReference.orEmpty()
            refNo = referenceNo.orEmpty()
            // Also fills the sent message and recipient number, and sets expiryMillis from
            // otpExpiry.
            parseOtpExpiry(this@apply)
            // The countdown uses the expiryMillis just parsed. With no readable expiry and no time
            // left, no countdown starts.
            if (expiryMillis > 0) resendTimer = SessionCountdownTimer(this@OtpDialogFragment, expiryMillis).start()
        }
        // setup edit text
        binding.txtOTP.addTextChangedListener(SearchTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(ImeDoneListener(this))

        //Setup Dialogs
        buildDialogs()

        setupMessaging()

        updateSubmitButton()

        // The PIN field stays disabled while a request is running.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.txtOTP.isEnabled = !isLoading
        }

        // Each of these completion events closes the sheet.
        viewModel.userDataEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.productEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.enrollmentEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.redemptionEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.mpsDetailsEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })

        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        // New user data updates the sent message and expiryMillis, while tokenReference and refNo
        // keep their values.
        viewModel.genericUserEvent.observe(
            viewLifecycleOwner,
            EventObserver { data: GenericUserData -> parseOtpExpiry(data) })

        // Every message for every field goes through showError, and each call overwrites
        // txtOTPError, so only the last message stays visible.
        viewModel.validationEvent.observe(
            viewLifecycleOwner,
            EventObserver { errors: HashMap<String, List<String>> -> errors.values.flatten().forEach { message -> showError(message, null) } })
        // The ErrorData is destructured by position into status and message.
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver { (status, message): ErrorData -> showError(message, status) })

        viewModel.pinEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })

        /* Set onClick */
        ViewUtils.setOnClickHandler(binding.btnClose) { confirmDialog.show() }
        binding.btnSubmit.setOnClickListener(ActionClickListener(this))
        ViewUtils.setOnClickHandler(binding.btnResendOtp) { resendOtp() }
        ViewUtils.setOnClickHandler(binding.btnUpdateMobile) { showBranchDialog() }
        ViewUtils.setOnClickHandler(binding.btnBack) { dismiss() }
    }

    /**
     * Reads otpExpiry as hours:minutes:seconds. For example, "00:02:30" gives 30*1000 + 2*60000 +
     * 0*3600000 = 150000 ms.
     */
    fun parseOtpExpiry(data: GenericUserData) {
        showOtpSentMessage(data)
        try {
            // A null otpExpiry gives an empty array, so reading index 2 throws the out-of-bounds
            // exception caught below.
            val expiryParts = data.otpExpiry?.split(":")?.toTypedArray() ?: arrayOf()
            expiryMillis =
                (expiryParts[2].toInt() * 1000 + expiryParts[1].toInt() * 60000).toLong() +
                        expiryParts[0].toInt() * 3600000

            showOtpSentMessage(data)
        } catch (e: IndexOutOfBoundsException) {
            // On a short or non-numeric expiry the error is logged and expiryMillis keeps its
            // earlier value.
            CrashReporter.logException(e)
        } catch (e: NumberFormatException) {
            CrashReporter.logException(e)
        }
    }

    fun showBranchDialog() {
        // Builds a new branchDialog instance before each show.
        buildDialogs()
        branchDialog.show(childFragmentManager, branchDialog.tag)
    }

    fun submitOtp() {
        hideKeyboard()
        // Each branch reads the current field text and references, sets loading to true and runs
        // its call in viewModelScope.
        when (source) {
            "FROM_FUND_TRANSFER" -> {
                // With no scheduleId, nothing is sent and loading is not set.
                scheduleId?.let { id ->
                    val ref = refNo
                    val otp = binding.txtOTP.trimmedText()
                    val token = tokenReference
                    // The tag is set before the call starts, so it is already in place when the
                    // call runs.
                    viewModel.requestTag = "confirm_ft_otp"
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.validateFundTransferOtp(ref, otp, token, id)
                    }
                }
            }

            "FROM_VIEW_PIN" -> {
                // When cardDetailSummary or its card number is null, toString() turns it into the
                // text "null", and that text is what gets passed on.
                val cardNumber = cardDetailSummary?.cardNumber.toString()
                val ref = refNo
                val otp = binding.txtOTP.trimmedText()
                val token = tokenReference
                viewModel.requestTag = "confirm_ft_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    // The lambda object is built with the view model and the values, then invoked
                    // inside the coroutine.
                    LoadAlertsLambda(viewModel, cardNumber, ref, otp, token)()
                }
            }

            "FROM_INVESTMENT" -> {
                val ref = refNo
                val otp = binding.txtOTP.trimmedText()
                val token = tokenReference
                viewModel.requestTag = "confirm_ft_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    LoadDetailsLambda(viewModel, ref, otp, token)()
                }
            }

            "FROM_PAY_BILLS" -> {
                // Which call is made depends on whether the payment summary carries card account
                // data.
                val cardAccountData = paymentSummary?.cardAccountData
                if (cardAccountData != null) {
                    val ref = refNo
                    val otp = binding.txtOTP.trimmedText()
                    val token = tokenReference
                    val cardNumber = cardAccountData.cardNumber
                    val cardAccountNumber = cardAccountData.cardAccountNumber
                    viewModel.requestTag = "confirm_pb_otp"
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch {
                        LoadFilteredLambda(viewModel, ref, otp, token, cardNumber, cardAccountNumber)()
                    }
                } else {
                    val ref = refNo
                    val otp = binding.txtOTP.trimmedText()
                    val token = tokenReference
                    viewModel.requestTag = "confirm_pb_otp"
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch {
                        LoadItemsLambda(viewModel, ref, otp, token)()
                    }
                }
            }

            "FROM_CARDLESS_WITHDRAWAL" -> {
                val ref = refNo
                val otp = binding.txtOTP.trimmedText()
                val token = tokenReference
                viewModel.requestTag = "confirm_ft_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    LoadCountLambda(viewModel, ref, otp, token)()
                }
            }

            "FROM_MPS" -> {
                val ref = refNo
                val otp = binding.txtOTP.trimmedText()
                val token = tokenReference
                viewModel.requestTag = "confirm_mps_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    LoadSummaryLambda(viewModel, ref, otp, token)()
                }
            }

            "FROM_REDEEM" -> {
                val ref = refNo
                val otp = binding.txtOTP.trimmedText()
                val token = tokenReference
                viewModel.requestTag = "confirm_ft_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    LoadPagesLambda(viewModel, ref, otp, token)()
                }
            }

            "FROM_UPDATE_SETTLEMENT" -> {
                val ref = refNo
                val otp = binding.txtOTP.trimmedText()
                val token = tokenReference
                // This branch sets no requestTag, so the view model keeps whatever tag an earlier
                // call left.
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    LoadTrendsLambda(viewModel, ref, otp, token)()
                }
            }

            else -> {
                // Handles the default source and any source string not listed above.
                scheduleId?.let { id ->
                    val ref = refNo
                    val otp = binding.txtOTP.trimmedText()
                    val token = tokenReference
                    viewModel.requestTag = "confirm_scheduled_ft_otp"
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.validateScheduledFundTransferOtp(ref, otp, token, id)
                    }
                }
            }
        }
    }

    /**
     * Clears the entered PIN, resets the item colour and hides the error before asking for a new
     * code.
     */
    fun resendOtp() {
        hideKeyboard()
        binding.txtOTP.setText("")
        binding.txtOTP.setItemBackgroundColor(requireContext().getColor(R.color.colorInternetBubble))
        ViewUtils.setGone(binding.txtOTPError)

        val ref = refNo
        // FROM_CARDLESS_WITHDRAWAL has no branch here, so it goes to the else branch.
        when (source) {
            "FROM_FUND_TRANSFER" -> {
                viewModel.requestTag = "resend_ft_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { viewModel.resendFundTransferOtp(ref) }
            }

            "FROM_VIEW_PIN" -> {
                viewModel.requestTag = "confirm_view_pin_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { loadValidation(viewModel, ref) }
            }

            "FROM_INVESTMENT" -> {
                // The investment, MPS, redeem and settlement branches set no requestTag.
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { viewModel.fetchFooter(ref) }
            }

            "FROM_PAY_BILLS" -> {
                viewModel.requestTag = "resend_pb_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { viewModel.fetchList(ref) }
            }

            "FROM_MPS" -> {
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { viewModel.fetchBanner(ref) }
            }

            "FROM_REDEEM" -> {
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { loadProfile(viewModel, ref) }
            }

            "FROM_UPDATE_SETTLEMENT" -> {
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { loadDetails(viewModel, ref) }
            }

            else -> {
                viewModel.requestTag = "resend_scheduled_ft_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { viewModel.resendScheduledFundTransferOtp(ref) }
            }
        }
    }

    // Shows the OTP error inline, or a message dialog for the cardless withdrawal error status
    fun showError(message: String, status: String?) {
        // Only the status CWO_005 takes the dialog path, and a null status always shows the error
        // inline.
        if (status != null && status == "CWO_005") {
            // The sheet is dismissed first, and the message dialog is shown from the activity's
            // fragment manager. The isStateSaved check skips the show, because showing after state
            // is saved would throw.
            this.dismiss()
            val parsedMessage =
                if (message.startsWith("Sorry...")) message.substringAfter("Sorry...").trimStart()
                else message
            val messageDialog = GlobalMessageDialog.newInstance(
                header = getString(R.string.cardless),
                content = parsedMessage,
                positiveText = getString(R.string.okay)
            )
            (activity as? AppCompatActivity)?.supportFragmentManager?.let { fm ->
                if (!fm.isStateSaved) {
                    messageDialog.show(fm, messageDialog.tag)
                }
            }
        } else {
            // Clears the PIN, marks the field with the error drawable and shows the message, then
            // updateSubmitButton disables submit while the error is visible.
            binding.txtOTP.setText("")
            binding.txtOTP.setItemBackground(requireContext().getDrawable(R.drawable.bg_icon_pin_support))
            binding.txtOTPError.text = message
            ViewUtils.show(binding.txtOTPError)
            updateSubmitButton()
        }
    }

    @SuppressLint("SetTextI18n")
    fun buildDialogs() {
        // A payment summary with card account data gets the call dialog, whose positive action
        // opens the dialer with no number. In every other case, including a null summary, a
        // DownloadDialogFragment is used.
        branchDialog = paymentSummary?.run {
            if (cardAccountData != null) GlobalMessageDialog.newInstance(
                header = "Update Mobile Number",
                content = "Please call (632) 5550 0100 or DTF 1800 10 555 0100 to update " +
                        "your mobile number.",
                positiveAction = { callLauncher.launch(Intent(Intent.ACTION_DIAL)) },
                positiveText = "Call", negativeText = "Cancel"
            ) else DownloadDialogFragment()
        } ?: DownloadDialogFragment()

        confirmDialog = BottomSheetDialog2(requireContext()).apply {
            // With noAutoDismiss the buttons do not close the dialog themselves, so the negative
            // button dismisses it explicitly and the positive button closes the whole OTP sheet.
            noAutoDismiss()
            title(text = getString(R.string.are_you_sure_want_to_update))
            maxWidth(literal = 280f.dpToPx(resources))
            positiveButton(text = getString(R.string.ok)) { this@OtpDialogFragment.dismiss() }
            negativeButton(text = getString(R.string.cancel)) { it.dismiss() }
        }

        BottomSheetDialog2(requireContext()).apply {
            noAutoDismiss()
            title(text = getString(R.string.cancel_transaction_prompt))
            maxWidth(literal = 280f.dpToPx(resources))
            positiveButton(text = getString(R.string.ok)) { this@OtpDialogFragment.dismiss() }
        }
    }

    /**
     * Submit is enabled only when the field has text and no error is showing.
     */
    fun updateSubmitButton() {
        binding.btnSubmit.apply {
            if (binding.txtOTP.hasText() && ViewUtils.isNotVisible(binding.txtOTPError)) {
                isEnabled = true
                setTextColor(requireContext().getColor(R.color.colorPrimary1))
                setBackgroundResource(R.drawable.bg_btn_receive_money)
            } else {
                isEnabled = false
                setTextColor(requireContext().getColor(R.color.colorLinkWaterDark))
                setBackgroundResource(R.drawable.bg_btn_secondary_disabled)
            }
        }
    }

    /**
     * Builds the sent message with the reference code highlighted, and puts the recipient number
     * in txtMobileNumber.
     */
    fun showOtpSentMessage(data: GenericUserData) {
        val otpReference = data.otpReference.orEmpty()
        val description =
            "Your One-Time PIN (OTP) with reference code $otpReference has been sent to your registered mobile number:"

        val spannable = SpannableStringBuilder(description)
        val otpReferenceColorSpan =
            ForegroundColorSpan(requireContext().getColor(R.color.colorWhiteTwo))
        // indexOf finds where the reference sits in the text. For example, a reference "AB12" is
        // coloured and bolded from that start to start+4, and an empty reference gives a
        // zero-length span at 0.
        description.indexOf(otpReference).let {
            val finalIndex = it + otpReference.length
            spannable.setSpan(
                otpReferenceColorSpan, it,
                finalIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), it, finalIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // TextUtils.concat on a single spannable keeps its spans, and the result is wrapped in a
        // new builder.
        binding.txtOtpMessage.text = SpannableStringBuilder(TextUtils.concat(spannable))
        binding.txtMobileNumber.text = data.recipient
    }

    /**
     * Creates the sheet with its inputs, so callers should use this instead of the bare
     * constructor.
     */
    companion object Factory {
        fun newInstance(
            userData: GenericUserData,
            source: String,
            paymentSummary: PaymentSummary? = null,
            description: String? = null,
            cardDetailSummary: CreditCardDetailSummary? = null,
            scheduleId: String? = null
        ) =
            OtpDialogFragment().apply {
                // These values are set as plain fields on the new instance, and onViewCreated
                // reads them. The arguments keep them for a dialog that the system recreates.
                this.userData = userData
                this.source = source
                this.paymentSummary = paymentSummary
                this.cardDetailSummary = cardDetailSummary
                this.scheduleId = scheduleId
                // The arguments bundle is read back by onCreate only when userData is null.
                arguments = bundleOf("userData" to userData, "source" to source, "paymentSummary" to paymentSummary,
                    "cardDetailSummary" to cardDetailSummary, "scheduleId" to scheduleId)
            }
    }


}

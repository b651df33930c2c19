/*
 * Shows a bottom-sheet dialog that takes a one-time PIN. It turns the code's expiry into a
 * countdown and shows which reference code was sent and to what number. It also listens for the
 * SMS through the SMS Retriever API and submits or resends the code through the view model.
 * newInstance fills the fields before display, and onViewCreated then runs loadCodeDetails before
 * setupViews, so remainingMillis is set when the timer starts. The receiver is registered in
 * onStart and unregistered in onStop, and onDismiss cancels the timer; LiveData results and clicks
 * go to handler objects that receive this fragment.
 */
package app.billers.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.receiver.SmsBroadcastReceiver
import app.R
import app.databinding.PinVerifyBinding
import app.util.dpToPx
import app.util.hideKeyboard
import app.util.hasText
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import app.di.component.GlobalMessageDialog
import app.mps.actions.AccountSummaryUpdater
import app.mps.actions.ActionDispatcher
import app.mps.actions.CheckbookActionHandler
import app.mps.actions.MpsActionHandler
import app.mps.actions.ResultStateHandler
import app.mps.actions.UiActionDispatcher as ScreenActionHandler
import app.mps.actions.UiActionDispatcher
import app.dialogs.DownloadDialogFragment
import app.dialogs.BottomSheetShowListener
import app.ui.callbacks5.BiometricOrNavClickListener
import app.ui.callbacks5.ScrollTopOrNavClickListener
import app.ui.callbacks5.ScrollTopOrNavClickListener2
import app.ui.callbacks5.ViewFormsOrNavClickListener
import app.auth.CrashReporter
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class OtpDialogFragment : OtpBottomSheet() {
    val viewModel by viewModels<DrataRoViewModel>()

    /**
     * Assigned in onCreateView. The countdown timer and every view-touching method read it, so
     * none of them may run before inflation.
     */
    lateinit var binding: PinVerifyBinding
    /**
     * A new receiver is created on each onStart and unregistered in onStop, which keeps the
     * register and unregister calls paired.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Replaced on every buildDialogs call, so which dialog it holds depends on isUpdateMobile at
     * that moment.
     */
    lateinit var branchDialog: BottomSheetDialogFragment
    private var confirmDialog: BottomSheetDialog2? = null

    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment is created. Each result is handed to ResultHandler.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(BluetoothEnableContract()) { ResultHandler(this, 0).onActivityResult(it) }

    /**
     * Cleared in onDismiss after cancelling, so no further tick writes to a dismissed dialog.
     */
    var countDownTimer: CountDownTimer? = null
    var activationCodeData: BraleFenCodeData? = null
    /**
     * The code's lifetime in milliseconds, derived from codeExpiry in loadCodeDetails. A value of
     * zero makes CountDownTimer.start call onFinish at once, which dismisses the dialog.
     */
    var remainingMillis: Long = 0L
    var isUpdateMobile: Boolean = false
    var isCopDeposit = false
    private var referenceCode: String = StringLookup.StringTable.get(38239)
    private var codeExpiry: String = StringLookup.StringTable.get(38239)
    private var recipientNumber: String = StringLookup.StringTable.get(38239)
    var coDepositorName: String = StringLookup.StringTable.get(38239)
    var copNumber: String = StringLookup.StringTable.get(38239)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the sheet. It closes through the timer's
        // onFinish or through explicit dismiss calls.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = PinVerifyBinding.inflate(inflater, container).also { binding = it }.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        // The forwarder hands retrieved messages back to this fragment.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = SmsReceiverForwarder(this@OtpDialogFragment)
        }

        // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION reach the receiver. On
        // recent Android versions, runtime-registered receivers must declare an export flag.
        IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").also {
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                it,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()

        // loadCodeDetails must run before setupViews, because it computes remainingMillis, which
        // setupViews passes to the countdown timer.
        loadCodeDetails()
        setupViews()
    }

    fun loadCodeDetails() {
        // Fill details
        activationCodeData?.run {
            // Null fields become empty strings, so the later split and string building never see
            // null.
            referenceCode = codeReference ?: ""
            codeExpiry = codeExpires ?: ""
            recipientNumber = recipient ?: ""
        }

        try {
            // When a co-depositor name is present, the recipient-number hint is hidden.
            if (coDepositorName.isNotEmpty()) {
                binding.hintText.setGone()
            }

            // Expiry is given as hours:minutes:seconds
            val (hours, minutes, seconds) = codeExpiry.split(":")
            val remainingHours = hours.toInt() * 1.hours.inWholeMilliseconds
            val remainingMinutes = minutes.toInt() * 1.minutes.inWholeMilliseconds
            val remainingSeconds = seconds.toInt() * 1.seconds.inWholeMilliseconds
            // Example: "00:05:30" gives 0 + 5 * 60000 + 30 * 1000 = 330000 ms.
            remainingMillis = remainingHours + remainingMinutes + remainingSeconds

            showOtpMessage()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
            showOtpMessage()
        }
    }

    private fun setupViews() {
        // Start count down timer
        countDownTimer = OtpCountDownTimer(this, remainingMillis).start()

        // Handle input
        binding.txtOTP.addTextChangedListener(SearchTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(ImeDoneSheetListener(this))

        buildDialogs()
        // Starts SMS retrieval after the dialogs are built.
        setupCallbacks()

        // Sets the submit button's initial state before any text has been entered.
        updateSubmitButton()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        viewModel.loading.observe(viewLifecycleOwner, AccountSummaryUpdater(this, 2))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ActionDispatcher(this, 3)))
        viewModel.registerResult.observe(viewLifecycleOwner, EventObserver(ResultStateHandler(this, 4)))
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(ScreenActionHandler(this, 4)))
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver(UiActionDispatcher(this, 3)))

        binding.layoutContainer.setOnClickListener(DismissClickListener(this))

        binding.actionButton.setOnClickListener(ViewFormsOrNavClickListener(this, 1))

        binding.secondaryButton.setOnClickListener(ScrollTopOrNavClickListener(this, 1))

        binding.subtitleText.setOnClickListener(BiometricOrNavClickListener(this, 1))
        binding.titleText.setOnClickListener(ScrollTopOrNavClickListener2(this, 1))
    }

    fun showBranchDialog() {
        buildDialogs()
        // The dialogs are rebuilt right before showing, so the choice reflects the current
        // isUpdateMobile value.
        branchDialog.show(childFragmentManager, branchDialog.tag)
    }

    @SuppressLint("SetTextI18n")
    fun buildDialogs() {
        branchDialog =
            if (isUpdateMobile) {
                GlobalMessageDialog.newInstance(
                    header = "Update Mobile Number",
                    content = "Please call (000) 0000 0000 or DTF 1800 00 000 0000 to update your mobile number.",
                    positiveText = "Call",
                    positiveAction = MpsActionHandler(this, 1),
                    negativeText = "Cancel",
                )
            } else {
                DownloadDialogFragment()
            }

        var dialog =
            BottomSheetDialog2(requireContext()).apply {
                // With noAutoDismiss the sheet stays open after a button click, and closing is
                // left to the click handlers.
                noAutoDismiss()
                message(text = getString(R.string.otp_resend_confirmation))
                maxWidth(literal = 280f.dpToPx(resources))
                positiveButton(text = getString(R.string.yes), click = BillerActionHandler(this@OtpDialogFragment, 0))
                negativeButton(text = getString(R.string.no), click = DialogDismisser())
            }
        confirmDialog = dialog
        dialog =
            BottomSheetDialog2(requireContext()).apply {
                noAutoDismiss()
                message(text = getString(R.string.otp_resend_code))
                maxWidth(literal = 280f.dpToPx(resources))
                positiveButton(text = getString(R.string.yes), click = CheckbookActionHandler(this@OtpDialogFragment, 1))
            }
    }

    fun setupCallbacks() {
        // Starting the retriever opens the window in which the SMS_RETRIEVED broadcast reaches the
        // receiver registered in onStart. Success and failure go to the two listeners.
        SmsRetriever.getClient(requireActivity())
            .startSmsRetriever()
            .run {
                addOnSuccessListener(TaskExecutors.MAIN_THREAD, NoOpSuccessListener())
                addOnFailureListener(NoOpFailureListener())
            }
    }

    fun submitOtp() {
        hideKeyboard()

        // Both branches send the same three values and differ only in requestTag and in which
        // view-model call is made.
        if (isCopDeposit) {
            // Nothing is sent when activationCodeData is null.
            activationCodeData?.run {
                // The two fallbacks run in opposite order. With onBoardingCode "A" and
                // codeReference "B", refCode is "A" and receipientNumber is "B"; if onBoardingCode
                // is null, both are "B".
                val refCode = onBoardingCode ?: this.codeReference ?: ""
                val otp = binding.txtOTP.trimmedText()
                val receipientNumber = codeReference ?: onBoardingCode ?: ""
                viewModel.requestTag = "cop_no"
                // Loading is set synchronously on the calling thread before the coroutine is
                // launched, so its observer sees it before the request starts.
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    viewModel.validateCopOtp(refCode, otp, receipientNumber)
                }
            }
        } else {
            activationCodeData?.run {
                val refCode = onBoardingCode ?: this.codeReference ?: ""
                val otp = binding.txtOTP.trimmedText()
                val receipientNumber = codeReference ?: onBoardingCode ?: ""
                viewModel.requestTag = "validate_add_account_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    viewModel.validateAddAccountOtp(refCode, otp, receipientNumber)
                }
            }
        }
    }

    fun showOtpMessage() {
        // isUpdateMobile takes precedence over a co-depositor name; the generic wording is the
        // fallback.
        val text =
            if (isUpdateMobile) {
                "Your One-Time PIN (OTP) with reference code " + referenceCode +
                    " has been sent to your mobile number registered with Acme Lending:"
            } else if (coDepositorName.isNotEmpty()) {
                "Your One-Time PIN (OTP) with reference code " + referenceCode +
                    " has been sent to your co-depositor's registered mobile number:"
            } else {
                "Your One-Time PIN (OTP) with reference code " + referenceCode +
                    " has been sent to your registered mobile number:"
            }

        SpannableStringBuilder(text).apply {
            val highlightColor = ForegroundColorSpan(requireContext().getColor(R.color.teal_500))
            // The highlight is located with indexOf. An empty referenceCode gives start 0 and a
            // zero-length span.
            val highlightStart = text.indexOf(referenceCode)
            val highlightEnd = highlightStart + referenceCode.length
            setSpan(highlightColor, highlightStart, highlightEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), highlightStart, highlightEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }.let { spannableText ->
            binding.resendText.text = SpannableStringBuilder(TextUtils.concat(spannableText))
        }

        // The recipient number fills the hint, which loadCodeDetails hides when a co-depositor
        // name is set.
        binding.hintText.text = recipientNumber

        binding.imageView.setGone()
        binding.layoutContainer.show()
        binding.messageText.show()
    }

    fun resendOtp() {
        hideKeyboard()

        activationCodeData?.run {
            // Co-depositor resends use copNumber instead of a code reference, but they still need
            // activationCodeData to be non-null.
            if (isCopDeposit) {
                viewModel.requestTag = "cop_no"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    viewModel.resendCopOtp(copNumber)
                }
            } else {
                val refCode = onBoardingCode ?: this.codeReference ?: ""
                viewModel.requestTag = "resend_add_account_otp"
                viewModel.loading.value = true
                viewModel.viewModelScope.launch {
                    viewModel.resendAddAccountOtp(refCode)
                }
            }
        }
    }

    fun updateSubmitButton() {
        // The button is enabled only when the field has text and the error label is not visible;
        // otherwise it shows the disabled colours.
        if (binding.txtOTP.hasText() && binding.txtOTPError.isNotVisible()) {
            binding.actionButton.isEnabled = true
            binding.actionButton.setTextColor(requireContext().getColor(R.color.color_white))
            binding.actionButton.setBackgroundResource(R.drawable.btn_primary)
        } else {
            binding.actionButton.isEnabled = false
            binding.actionButton.setTextColor(requireContext().getColor(R.color.color_primary_disabled_text))
            binding.actionButton.setBackgroundResource(R.drawable.btn_primary_disabled)
        }
    }

    companion object Factory {
        fun newInstance(
            activationCodeData: BraleFenCodeData?,
            isUpdateMobile: Boolean = false,
            coDepositorName: String = StringLookup.StringTable.get(1577),
        ): OtpDialogFragment =
            OtpDialogFragment().apply {
                this.activationCodeData = activationCodeData
                this.isUpdateMobile = isUpdateMobile
                this@apply.coDepositorName = coDepositorName
                // This factory never yields a cop-deposit instance. isCopDeposit and copNumber are
                // public vars and can only be changed on the returned object.
                this@apply.isCopDeposit = false
                this@apply.copNumber = StringLookup.StringTable.get(1577)
            }
    }
}

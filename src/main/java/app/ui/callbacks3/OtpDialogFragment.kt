/*
 * Runs a non-cancelable OTP confirmation dialog fed by a caller-assigned userData, which supplies
 * the reference, refNo, expiry and recipient. The view setup shows the reference message, starts
 * an OtpCountDownTimer and starts the SMS Retriever, whose broadcast receiver is registered only
 * between onStart and onStop. Typing flows through OtpTextWatcher into updateSubmitButton, and
 * submit or resend hands refNo and tokenReference to BillViewModel. The view model's loading,
 * message, success, error and dismiss LiveData are observed with the view's lifecycle owner.
 * userData must be set before the view is created, or none of the reference, countdown or message
 * setup runs.
 */
package app.ui.callbacks3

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auth.CrashReporter
import app.billers.dialogs.NoOpFailureListener
import app.databinding.PinVerifyBinding
import app.dialogs.DownloadDialogFragment as BranchDialogFragment
import app.ui.common.LoadingStateHandler
import app.qr.sheets.QrResultCallback as MessageEventHandler
import app.qr.sheets.OtpCallback as SuccessEventHandler
import app.util.ViewUtils
import app.ui.callbacks3.VoidSuccessCallback as SmsRetrieverStartListener
import app.util.hasText
import app.util.hideKeyboard
import app.util.trimmedText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.receiver.SmsBroadcastReceiver

/**
 * OtpDialogFragment is a dialog fragment that handles OTP (One-Time PIN) verification for fund transfers.
 *
 * Features:
 * - Displays OTP input field with countdown timer
 * - Supports OTP auto-fill from SMS
 * - Handles OTP resend functionality
 */
class OtpDialogFragment : BaseSheetFragment() {

    val viewModel: BillViewModel by viewModels()
    /**
     * Assigned in onCreateView; OtpCountDownTimer and OtpTextWatcher also write through it, so
     * they must only run while the view exists.
     */
    lateinit var binding: PinVerifyBinding // View binding for dialog layout
    var paymentSummary: PaymentSummary? = null // Payment summary details
    var userData: GenericUserData? = null // User data holding the OTP reference, expiry and recipient
    private lateinit var branchDialog: BranchDialogFragment
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver // Receiver for auto-filling OTP from SMS
    var countDownTimer: CountDownTimer? = null // Timer for OTP expiration
    var tokenReference: String = hhk.g_2.a(10918) // OTP reference, sent as the token reference when confirming
    /**
     * Overwritten in onViewCreated from userData.referenceNo, or an empty string when that is
     * null; both resend and confirm send it.
     */
    var refNo = hhk.g_2.a(10918)
    /**
     * Filled by startCountdown from otpExpiry; when parsing fails it keeps its earlier value, 0 on
     * first use, so no timer is created.
     */
    private var timeRemainingMillis: Long = 0L // Remaining time in milliseconds
    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires; results are forwarded to ResultCallback with this
     * fragment.
     */
    val smsConsentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ResultCallback(0, this).onActivityResult(it) }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinVerifyBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Cancelling and clearing the timer stops later ticks and onFinish from writing to this
     * fragment's binding or dismissing it again after it has closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        // The timer is started after startCountdown because it reads timeRemainingMillis, which
        // startCountdown fills in. If the expiry fails to parse and no time remains, no timer is
        // started.
        userData?.let { userData ->
            userData.token
            tokenReference = userData.otpReference ?: ""
            refNo = (userData.referenceNo ?: "")
            startCountdown(userData)
            if (timeRemainingMillis > 0) countDownTimer = OtpCountDownTimer(this, timeRemainingMillis).start()
        }

        binding.txtOTP.addTextChangedListener(OtpTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(ImeDoneListener(this))

        branchDialog = BranchDialogFragment()
        setupPaymentCallbacks()
        // Starts the SMS Retriever before any OTP can arrive, then sets the button's initial state
        // from the current input.
        updateSubmitButton()

        // Observers are tied to viewLifecycleOwner so they detach when the view is destroyed and
        // are not doubled if the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, Observer(LoadingStateHandler(this, 1)))
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(MessageEventHandler(this, 1)))
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(SuccessEventHandler(this, 1)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ExtraDelegate(0, this)))
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver { navigateHome() })

        binding.imageView.setOnClickListener(::onCloseButtonClicked)
        ViewUtils.setOnClickHandler(binding.actionButton) { onSubmitButtonClicked() }
        binding.secondaryButton.setOnClickListener { onResendButtonClicked() }
        binding.subtitleText.setOnClickListener { onPinViewClicked() }
        binding.titleText.setOnClickListener { onPinViewClicked() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside taps do not close the dialog; closing
        // goes through dismiss(), as the close icon, the timer and the dismiss event do.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.ChooserThemeWhite)
    }

    override fun onStart() {
        super.onStart()
        // A fresh receiver is built on each start, so onStop unregisters the same instance it
        // registered. SEND_PERMISSION limits senders to holders of that permission, and
        // RECEIVER_EXPORTED lets in the broadcast from Google Play services.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = SmsReceivedListener(this@OtpDialogFragment)
        }
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onStart; the receiver is registered on the activity, so
        // it has to be removed from there explicitly.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    fun updateSubmitButton() {
        // Enabled only when the PIN view has text and the error view is not visible. Otherwise the
        // button is greyed out and disabled, so an empty PIN cannot be submitted while an error
        // shows.
        if (binding.txtOTP.hasText() && ViewUtils.isNotVisible(binding.txtOTPError)) {
            binding.actionButton.isEnabled = true
            binding.actionButton.setTextColor(requireContext().getColor(R.color.white))
            binding.actionButton.setBackgroundResource(R.drawable.button_background)
        } else {
            binding.actionButton.isEnabled = false
            binding.actionButton.setTextColor(requireContext().getColor(R.color.twenty_percent_black))
            binding.actionButton.setBackgroundResource(R.drawable.gray_btn_bg)
        }
    }

    fun startCountdown(userData: GenericUserData){
        try {
            // otpExpiry is read as hours:minutes:seconds, so "00:05:30" gives 5×60,000 + 30×1,000
            // = 330,000 ms. A null expiry becomes an empty list, and a two-part string like
            // "05:30" also fails at time[2], both with IndexOutOfBoundsException. Non-numeric
            // parts throw NumberFormatException. In each case the error is logged,
            // timeRemainingMillis is not updated and showOtpMessage is skipped.
            val time = userData.otpExpiry?.split(":") ?: listOf()
            timeRemainingMillis = (
                    (time[2].toInt() * 1000) +
                            (time[1].toInt() * 1000 * 60)).toLong() +
                    (time[0].toInt() * 1000 * 60 * 60)
            showOtpMessage(userData)
        }catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }catch (e: NumberFormatException) {
            CrashReporter.logException(e)
        }
    }

    private fun showOtpMessage(userData: GenericUserData){
        val otpReference = userData.otpReference ?: ""
        val commentText =
            "Your One-Time PIN (OTP) with reference code $otpReference has been sent to your registered mobile number:"

        val spannableMessage = SpannableStringBuilder(commentText)

        val highlightColor = ForegroundColorSpan(requireContext().getColor(R.color.primary_brand_green))
        // The reference is located with indexOf in the built message, and the bold and
        // brand-colour spans cover that range.
        val otpReferenceStart = commentText.indexOf(otpReference)
        val otpReferenceEnd = otpReferenceStart + otpReference.length
        spannableMessage.setSpan(highlightColor, otpReferenceStart, otpReferenceEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableMessage.setSpan(StyleSpan(Typeface.BOLD), otpReferenceStart, otpReferenceEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.resendText.text = SpannableStringBuilder(TextUtils.concat(spannableMessage))
        binding.hintText.text = userData.recipient
    }

    private fun navigateHome(){ dismiss() }

    private fun onCloseButtonClicked(view: View){ dismiss() }

    fun onPinViewClicked(){
        // A new instance is made on every click and shown in childFragmentManager, so it belongs
        // to this dialog.
        branchDialog = BranchDialogFragment()
        branchDialog.show(childFragmentManager, branchDialog.tag)
    }

    fun onResendButtonClicked(){
        hideKeyboard()
        // Clearing the text fires OtpTextWatcher, which disables the submit button because the
        // field is empty. The background and error view are reset here because the watcher only
        // does that for non-empty input.
        binding.txtOTP.setText("")
        val backgroundColor = requireContext().getColor(R.color.primary_brand_green_20)
        binding.txtOTP.setItemBackgroundColor(backgroundColor)
        ViewUtils.setGone(binding.txtOTPError)

        viewModel.resendOtp(refNo)
    }

    fun onSubmitButtonClicked() {
        hideKeyboard()

        // Sends the trimmed PIN with refNo and tokenReference; the outcome returns through the
        // view-model events observed in onViewCreated.
        viewModel.confirmOtp(refNo, binding.txtOTP.trimmedText, tokenReference)
    }

    // Starts the SMS Retriever so an incoming OTP SMS can be picked up by the receiver
    fun setupPaymentCallbacks() {
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        // The start-success callback runs on the main thread; failures go to NoOpFailureListener.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SmsRetrieverStartListener())
        task.addOnFailureListener(NoOpFailureListener())
    }
}

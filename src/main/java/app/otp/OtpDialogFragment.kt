/*
 * Runs the OTP entry sheet: it shows the sent-code message, runs a countdown, listens for the SMS
 * retriever and sends confirm or resend requests. The caller sets userData before the view is
 * created. onViewCreated then copies its references, parses the expiry and starts an
 * OtpCountDownTimer, which writes into binding and dismisses the sheet when time runs out. Confirm
 * and resend set the view model's action and loading flag and launch coroutines in viewModelScope.
 * Results come back through LiveData observed against the view lifecycle. An SMS broadcast
 * receiver is registered in onStart and unregistered in onStop, and the timer is cancelled on
 * dismiss.
 */
package app.otp

import app.base.sheet.InjectedSheetFragment as BaseDialogFragment
import android.content.Context
import android.content.DialogInterface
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.callbacks3.PaymentResultCallback
import app.callbacks3.SignUpCallback
import app.callbacks3.ViewUpdateCallback
import app.billers.dialogs.NoOpFailureListener
import app.billers.dialogs.NoOpSuccessListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.databinding.PinVerifyBinding
import app.dialogs.DownloadDialogFragment
import app.mfa.QrResultHandler
import app.mfa.ResponseHandler
import app.mfa.ResultHandler
import app.strings.StringTable
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.ViewUtils.setOnClickHandler as setSafeOnClickListener
import app.util.trimmedText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.receiver.SmsBroadcastReceiver
import kotlinx.coroutines.launch

class OtpDialogFragment : BaseDialogFragment() {
    /**
     * OtpCountDownTimer and OtpTextWatcher write to this directly, and it exists only after
     * onCreateView.
     */
    internal lateinit var binding: PinVerifyBinding
    /**
     * A new instance replaces this on each onStart, and onStop unregisters the instance from the
     * matching onStart.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    private lateinit var branchDialog: DownloadDialogFragment
    /**
     * Kept so that onDismiss can cancel it, and it stays null until a positive expiry starts one.
     */
    var countDownTimer: CountDownTimer? = null
    var userData: GenericUserData? = null
    var paymentSummary: PaymentSummary? = null
    /**
     * Milliseconds parsed from userData.otpExpiry by startCountdown, left at 0 when parsing fails.
     */
    private var expiryMillis: Long = 0
    /**
     * Both references start from the same string table value and are replaced from userData in
     * onViewCreated. refNo goes to the confirm and resend requests, and tokenReference goes to
     * confirm and to the highlighted span.
     */
    var tokenReference: String = StringTable.get(14862)
    var refNo: String = tokenReference

    val viewModel: OtpViewModel by viewModels()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    val resultLauncher =
        registerForActivityResult(BluetoothEnableContract(), ResultCallback(this, 0))

    /**
     * Shown on childFragmentManager so that it belongs to this sheet, and the reference is kept in
     * branchDialog.
     */
    fun showBranchDialog() {
        val dialog = DownloadDialogFragment()
        branchDialog = dialog
        dialog.show(childFragmentManager, dialog.tag)
    }

    fun confirmOtp() {
        hideKeyboard(this)
        val otp = binding.txtOTP.trimmedText()
        viewModel.action = "confirm_ft_otp"
        viewModel.loading.value = true
        // Launched on viewModelScope, so the request keeps running if this view is recreated.
        viewModel.viewModelScope.launch {
            confirmOtpCoroutine(viewModel, refNo, otp, tokenReference)
        }
    }

    fun resendOtp() {
        hideKeyboard(this)
        // Clearing the text fires OtpTextWatcher, whose updateSubmitState call leaves the submit
        // button disabled because the field is empty.
        binding.txtOTP.setText("")
        binding.txtOTP.setItemBackgroundColor(requireContext().getColor(R.color.colorBrandPrimary))
        setGone(binding.txtOTPError)
        viewModel.action = "resend_ft_otp"
        viewModel.loading.value = true
        // resendOtpCoroutine resets loading to false once the repository answers, whether the
        // answer is a success or a failure.
        viewModel.viewModelScope.launch {
            resendOtpCoroutine(viewModel, refNo)
        }
    }

    fun updateSubmitState() {
        // The button is enabled only when some text is entered and no error is showing, and every
        // other case falls through to the disabled style.
        if (binding.txtOTP.hasText() && isNotVisible(binding.txtOTPError)) {
            binding.actionButton.isEnabled = true
            binding.actionButton.setTextColor(requireContext().getColor(R.color.colorWhite))
            binding.actionButton.setBackgroundResource(R.drawable.primary_button_bg)
            return
        }
        binding.actionButton.isEnabled = false
        binding.actionButton.setTextColor(requireContext().getColor(R.color.colorGrey))
        binding.actionButton.setBackgroundResource(R.drawable.disabled_button_bg)
    }

    fun showOtpSentMessage(data: GenericUserData) {
        val resendText =
            "Your One-Time PIN (OTP) with reference code ${data.otpReference} has been sent to your registered mobile number:"
        // The span is placed at the first occurrence of tokenReference inside resendText, so it
        // relies on onViewCreated having set tokenReference from the same otpReference value
        // first.
        SpannableStringBuilder(resendText).apply {
            setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.colorCondor)),
                resendText.indexOf(tokenReference),
                resendText.indexOf(tokenReference) + tokenReference.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                resendText.indexOf(tokenReference),
                resendText.indexOf(tokenReference) + tokenReference.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.resendText.setText(SpannableStringBuilder(TextUtils.concat(this)))
            binding.hintText.setText(data.recipient)
        }
    }

    /**
     * For example, "0:05:30" gives 30*1000 + 5*60000 + 0*3600000 = 330000 ms. A null, short or
     * non-integer value is logged. Then the message is not shown and expiryMillis keeps its old
     * value, 0 at first, in which case no countdown starts.
     */
    fun startCountdown(data: GenericUserData) {
        try {
            // otpExpiry holds hours:minutes:seconds
            val elements = data.otpExpiry?.split(":")?.toTypedArray() ?: arrayOf<String>()
            expiryMillis =
                (elements[2].toInt() * 1000 + elements[1].toInt() * 60000).toLong() + elements[0].toInt() * 3600000
            showOtpSentMessage(data)
        } catch (exception: IndexOutOfBoundsException) {
            CrashReporter.logException(exception)
        } catch (exception: NumberFormatException) {
            CrashReporter.logException(exception)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so it closes only through code
        // such as the timer's onFinish.
        isCancelable = false
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PinVerifyBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops further ticks from writing into the binding of a dismissed sheet.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = OtpSmsListener(this@OtpDialogFragment)
        }
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION admits only senders that hold that permission, and RECEIVER_EXPORTED is
        // needed because the broadcast comes from outside the app.
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard(this)
        // With no userData nothing is parsed, both references keep their initial value and no
        // timer starts.
        userData?.apply {
            token
            // tokenReference is set before startCountdown because showOtpSentMessage highlights it
            // in the message, and a missing otpReference or referenceNo becomes an empty string.
            tokenReference = otpReference ?: ""
            refNo = referenceNo ?: ""
            startCountdown(this)
            // A zero expiry, including one left by a failed parse, starts no timer.
            if (expiryMillis > 0) countDownTimer = OtpCountDownTimer(this@OtpDialogFragment, expiryMillis).also {
                it.start()
            }
        }
        binding.txtOTP.addTextChangedListener(OtpTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(BranchDialogFragment(this))
        branchDialog = DownloadDialogFragment()
        // Starts the retriever so that Play services can deliver a matching SMS to the receiver
        // registered in onStart.
        registerSmsRetriever()
        updateSubmitState()

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // the callbacks stop together with the view.
        viewModel.loading.observe(viewLifecycleOwner, Observer(SignUpCallback(this, 1)))
        viewModel.paymentSummary.observe(viewLifecycleOwner, EventObserver(PaymentResultCallback(this, 1)))
        viewModel.viewUpdate.observe(viewLifecycleOwner, EventObserver(ViewUpdateCallback(this, 1)))
        viewModel.state.observe(viewLifecycleOwner, EventObserver(QrResultHandler(this, 1)))
        viewModel.event.observe(viewLifecycleOwner, EventObserver(ResultHandler(this, 1)))
        binding.imageView.setOnClickListener(FragmentClickListener(this, 0))
        // Only the action button goes through the ViewUtils handler, while the other views take
        // plain click listeners.
        setSafeOnClickListener(binding.actionButton, ResponseHandler(this, 2))
        binding.secondaryButton.setOnClickListener(SecondaryButtonClickListener(this))
        binding.subtitleText.setOnClickListener(SubtitleClickListener(this))
        binding.titleText.setOnClickListener(ValidationClickListener(this, 0))
    }

    fun registerSmsRetriever() {
        // Success and failure results are passed to NoOpSuccessListener and NoOpFailureListener.
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsRetriever()
            .addOnSuccessListener(NoOpSuccessListener())
            .addOnFailureListener(NoOpFailureListener())
    }
}

/*
 * Bottom sheet that collects a one-time PIN for a checkbook order, shows where it was sent and
 * counts down until it expires. userData must be set before the view is created; onViewCreated
 * then copies the OTP reference and order number into fields, turns the expiry into milliseconds
 * and starts OtpCountdownTimer, which rewrites the text each second and dismisses the sheet at
 * zero. Typing goes through OtpTextWatcher to updateSubmitButton. submitOtp and resendOtp pass the
 * current values to the view model, whose LiveData results are observed for the view's lifetime.
 * An SMS receiver is registered in onStart and removed in onStop.
 */
package app.base.sheet

import StringLookup.StringTable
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.viewmodel.MultiActionLambda
import app.actions.CallbackDispatcher
import app.actions.DialogDismissAction
import app.actions.FragmentActionHandler
import app.actions.FragmentClickListener
import app.actions.FragmentResultHandler
import app.actions.ScreenActionHandler
import app.actions.ScreenEventHandler
import app.auth.CrashReporter
import app.billers.dialogs.NoOpFailureListener
import app.callbacks2.ActionCallbackFunction
import app.callbacks2.UploadResultCallback
import app.databinding.PinVerifyBinding
import app.dialogs.DownloadDialogFragment
import app.handlers.ActionButtonClickHandler
import app.inject.activity.ActionClickListener
import app.ui.activity.ActivityResultHandler
import app.util.dpToPx
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.setOnClickHandler
import app.util.show
import app.util.trimmedText
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.receiver.SmsBroadcastReceiver
import kotlinx.coroutines.launch

class OtpDialogFragment : HiltBaseBottomSheet() {

    /**
     * Set in onCreateView and read by OtpCountdownTimer and OtpTextWatcher, so neither may run
     * before the view exists.
     */
    lateinit var binding: PinVerifyBinding
    /**
     * Cancelled and cleared in onDismiss so that no further ticks write into the binding.
     */
    var countDownTimer: CountDownTimer? = null
    var userData: GenericUserData? = null
    /**
     * Only startCountdown writes this. It stays 0 until an expiry is parsed, and a CountDownTimer
     * started with 0 calls onFinish at once.
     */
    private var expiryMillis: Long = 0
    /**
     * These three start from the same StringTable entry. tokenReference and orderId are replaced
     * from userData in onViewCreated. A non-empty coDepositorFlag hides the hint and switches the
     * message to the co-depositor wording.
     */
    var tokenReference = StringTable.get(5393)
    var orderId = StringTable.get(5393)
    var coDepositorFlag = StringTable.get(5393)
    /**
     * A new instance is made on each onStart, and onStop unregisters that same instance.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    val viewModel: OrderCheckbookViewModel by viewModels()
    /**
     * Created by showDialogs, which must run before showBranchDialog shows it.
     */
    private lateinit var branchDialog: DownloadDialogFragment
    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    @JvmField val smsPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    //region INIT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside taps don't close the sheet; it closes
        // only through code such as the timer's onFinish.
        isCancelable = false; setStyle(STYLE_NO_TITLE, R.style.Base_BottomSheet_Style_Review)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PinVerifyBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = SmsCodeListener(this@OtpDialogFragment)
        }
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Only senders holding the SEND permission can deliver this broadcast, and
        // RECEIVER_EXPORTED lets a broadcast from another app, here Play services, reach the
        // receiver.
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
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(ExpandOnShowListener())
        hideKeyboard()
        // Everything that depends on userData is skipped when it is null, so the fields keep their
        // defaults and no timer runs.
        userData?.let { it: GenericUserData ->
            it.token
            tokenReference = it.otpReference ?: ""
            orderId = it.referenceNo ?: ""
            try {
                if (coDepositorFlag.isNotEmpty()) {
                    binding.hintText.setGone()
                }
            } catch (e: IndexOutOfBoundsException) {
                CrashReporter.logException(e)
            }
            // startCountdown must come first, since it sets the expiryMillis that the timer is
            // built with.
            startCountdown(it)
            countDownTimer = OtpCountdownTimer(this, expiryMillis).start()
        }
        binding.txtOTP.addTextChangedListener(OtpTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(EditorDoneListener(this))
        // Builds branchDialog now so it exists before any call to showBranchDialog.
        showDialogs()
        requestSmsRetriever()
        updateSubmitButton()
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled if the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner) { UploadResultCallback(this, 3).invoke(it) }
        viewModel.orderResult.observe(
            viewLifecycleOwner, EventObserver(ActionCallbackFunction(this, 3))
        )
        viewModel.userData.observe(viewLifecycleOwner, EventObserver(FragmentResultHandler(this, 2)))
        viewModel.userDataResult.observe(
            viewLifecycleOwner,
            EventObserver(ScreenActionHandler(this, 4))
        )
        viewModel.validationErrors.observe(
            viewLifecycleOwner, EventObserver(ScreenEventHandler(this, 2))
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner, EventObserver(CallbackDispatcher(this, 3))
        )

        binding.layoutContainer.setOnClickListener(ClickDispatcher(this, 0))
        binding.actionButton.setOnClickHandler(ActionButtonClickHandler(this, 2))
        binding.secondaryButton.setOnClickListener(ActionClickListener(this, 1))
        binding.subtitleText.setOnClickListener(CardClickListener(this, 0))
        binding.titleText.setOnClickListener(FragmentClickListener(this, 1))
    }

    //region HANDLER
    fun requestSmsRetriever() {
        // Starts the SMS Retriever; a matching message arrives later through the receiver
        // registered in onStart, not through this task. The success callback runs on the main
        // thread.
        val client = SmsRetriever.getClient(requireActivity())
        val task2 = client.startSmsRetriever()
        DialogDismissAction(1)
        val callback = VoidSuccessCallback()
        task2.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback)
        task2.addOnFailureListener(NoOpFailureListener())
    }

    fun updateSubmitButton() {
        // Submit is enabled only when the field has text and no error is showing; each branch also
        // sets a matching text colour and background.
        val enabled = binding.txtOTP.hasText() && binding.txtOTPError.isNotVisible()
        if (enabled) {
            binding.actionButton.isEnabled = true
            binding.actionButton.setTextColor(requireContext().getColor(R.color.common_white))
            binding.actionButton.setBackgroundResource(R.drawable.v2_rounded_shape)
        } else {
            binding.actionButton.isEnabled = false
            binding.actionButton.setTextColor(requireContext().getColor(R.color.app_greyish_brown))
            binding.actionButton.setBackgroundResource(R.drawable.v2_rounded_10_shape)
        }
    }

    fun submitOtp() {
        hideKeyboard()
        // The values are read here, before the coroutine starts, so the request uses what was
        // current when submit was pressed.
        val currentOrderId = orderId
        val otp = binding.txtOTP.trimmedText
        val currentTokenReference = tokenReference
        viewModel.currentStatus = "validate_add_order_checkbook_otp"
        viewModel.loading.value = true
        viewModel.viewModelScope.launch {
            viewModel.orderCheckbook(currentOrderId, otp, currentTokenReference)
        }
    }

    fun resendOtp() {
        hideKeyboard()
        binding.txtOTP.setText("")
        binding.txtOTP.setItemBackgroundColor(requireContext().getColor(R.color.app_pin_bg))
        binding.txtOTPError.setGone()
        // This does nothing when userData is null, and a null referenceNo is sent as empty. The
        // countdown is not restarted.
        userData?.let {
            val referenceNo = it.referenceNo ?: ""
            viewModel.currentStatus = "validate_add_order_checkbook_otp_resend"
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.loadCheckbook(referenceNo)
            }
        }
    }

    fun showBranchDialog() {
        showDialogs()
        branchDialog.show(childFragmentManager, branchDialog.tag)
    }

    fun startCountdown(responseModel: GenericUserData) {
        try {
            // Expiry comes as "hours:minutes:seconds"
            val time = responseModel.otpExpiry
                ?.split(":")?.toTypedArray() ?: emptyArray()
            // Example: "01:02:03" gives 3*1000 + 2*60000 + 1*3600000 = 3,723,000 ms. Fewer than
            // three parts throws IndexOutOfBoundsException, which is caught below, leaving
            // expiryMillis unchanged; the message still shows. The hours product is Int
            // arithmetic, so it holds up to 596 hours.
            expiryMillis = (time[2].toInt() * 1000 + time[1].toInt() * 60000).toLong() +
                time[0].toInt() * 3600000
            showOtpMessage(responseModel)
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
            showOtpMessage(responseModel)
        }
    }

    /**
     * Fills the reference message and the recipient hint, then swaps the image for the message
     * container.
     */
    private fun showOtpMessage(responseModel: GenericUserData) {
        val referenceCode = responseModel.otpReference ?: ""
        val message = if (coDepositorFlag.isNotEmpty()) {
            "Your One-Time PIN (OTP) with reference code $referenceCode has been sent to your co-depositor's registered mobile number:"
        } else {
            "Your One-Time PIN (OTP) with reference code $referenceCode has been sent to your registered mobile number:"
        }

        val spannableString = SpannableStringBuilder(message)
        // referenceCode is built into the message, so indexOf finds it. With the code "AB12", the
        // colour and bold spans cover those four characters at their first match.
        val referenceStartIndex = message.indexOf(referenceCode)
        val referenceEndIndex = referenceStartIndex + referenceCode.length

        val colorSpan = ForegroundColorSpan(requireContext().getColor(R.color.app_split_color))
        spannableString.setSpan(
            colorSpan,
            referenceStartIndex,
            referenceEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            referenceStartIndex,
            referenceEndIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val finalMessage = TextUtils.concat(spannableString)
        binding.resendText.setText(SpannableStringBuilder(finalMessage))
        binding.hintText.text = responseModel.recipient
        binding.imageView.setGone()
        binding.layoutContainer.show()
        binding.messageText.show()
    }

    @SuppressLint("SetTextI18n")
    fun showDialogs() {
        // Each call creates a new DownloadDialogFragment, which replaces the previous one.
        branchDialog = DownloadDialogFragment()
        BottomSheetDialog2(requireContext()).run {
            // noAutoDismiss keeps the dialog open after a button press, so closing is left to the
            // click handlers.
            noAutoDismiss()
            title(text = getString(R.string.branch_dialog_title))
            maxWidth(literal = dpToPx(280f, resources))
            positiveButton(
                text = getString(R.string.btn_show_contact),
                click = FragmentActionHandler(this@OtpDialogFragment, 2)::invoke
            )
            negativeButton(text = getString(R.string.btn_try_again), click = DismissDialogAction())
        }
        BottomSheetDialog2(requireContext()).run {
            noAutoDismiss()
            title(text = getString(R.string.branch_contk_dialog_title))
            maxWidth(literal = dpToPx(280f, resources))
            positiveButton(
                text = getString(R.string.btn_show_contact),
                click = MultiActionLambda(this@OtpDialogFragment, 3)::invoke
            )
        }
    }
}

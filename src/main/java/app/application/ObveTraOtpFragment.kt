/*
 * Runs an OTP entry step: it shows where the code was sent, counts down its expiry, fills the PIN
 * from an incoming SMS, and sends validate or resend requests through ObveTraViewModel. oacData
 * supplies the reference, expiry and recipient. parseOtpExpiry copies them into fields, turns the
 * expiry into remainingMillis and fills the message views, and startOtpTimer counts
 * remainingMillis down. The timer's end, the PIN text and the error label all feed
 * updateVerifyButtonState, which enables Verify only when there is text and no visible error.
 * ViewModel results come back as snackbars, a restarted countdown after a resend, or
 * ObveTraCustomAliasDialog on proceed.
 */
package app.application

import androidx.fragment.app.FragmentManager
import com.garvanix.android.R

import activation.CoroutineLauncher
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.billers.dialogs.NoOpFailureListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.databinding.MfaViewBinding
import app.dialogs.DownloadDialogFragment
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import com.google.android.gms.auth.api.phone.SmsRetriever as SmsClientProvider
import app.strings.StringTable
import com.google.android.gms.tasks.TaskExecutors as SmsResultKey
import app.transfer.viewmodel.ObveTraViewModel
import app.transfer.viewmodel.ResendOtpBlock
import app.transfer.viewmodel.ValidateOtpBlock
import app.util.clearText
import app.util.dpToPx
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import views.ViewFinder as ViewLookup
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ValidateObveTraOACData
import com.garvanix.android.models.ValidateQRData
import com.garvanix.android.receiver.SmsBroadcastReceiver
import java.util.Locale

class ObveTraOtpFragment : ComponentBottomSheetFragment() {
    lateinit var binding: MfaViewBinding
    /**
     * The running countdown, if any. It is cancelled before a new one starts and when the view is
     * destroyed, so ticks never reach a destroyed binding.
     */
    var timer: CountDownTimer? = null
    /**
     * Milliseconds left before the OTP expires. It is set by parseOtpExpiry and updated on every
     * tick, and a value of 0 keeps the first countdown from starting.
     */
    var remainingMillis: Long = 0
    private var otpReference: String = StringTable.lookup(9180)
    private var otpExpiry: String = StringTable.lookup(9180)
    private var otpRecipient: String = StringTable.lookup(9180)
    /**
     * Created afresh in each onStart and unregistered in onStop, so there is one registration per
     * started period.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Replaced by a new instance on every showDialogs call, which also initialises it before any
     * click can reach showBranchDialog.
     */
    private lateinit var branchDialog: DownloadDialogFragment

    val viewModel: ObveTraViewModel by viewModels()
    var qrData: ValidateQRData? = null
    var contentData: ObveTraContentData? = null
    /**
     * Source of the OTP reference, expiry and recipient. validateOtp does nothing while it is
     * null, and the oacResult observer overwrites it.
     */
    var oacData: ValidateObveTraOACData? = null
    /**
     * Registered as a field initializer, so it exists before the fragment starts. Any returned
     * activity result, whatever its code, restarts the SMS retriever.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(BluetoothEnableContract()) {
            startSmsRetriever()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses pop the back stack up to and including the named entry instead of only this
        // fragment.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack(StringTable.lookup(37123), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup below records its id in missingId before it runs. The first view that is not
        // found ends the run block early, and the code after the block reports that id.
        val view = inflater.inflate(2131624221, container, false)
        // Id of the view being looked up, reported when a required view is missing
        var missingId = R.id.clMfaViewOtpInput
        run {
            val clMfaViewOtpInput =
                ViewLookup.findChildViewById(missingId, view) as ConstraintLayout? ?: return@run
            missingId = R.id.ivMfaViewOtpInputXInfo
            val ivMfaViewOtpInputXInfo =
                ViewLookup.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
            missingId = R.id.btnMfaViewOtpInputVerify
            val btnMfaViewOtpInputVerify =
                ViewLookup.findChildViewById(missingId, view) as AppCompatButton? ?: return@run
            missingId = R.id.tvDlgApprvMsgSmsThree
            val tvDlgApprvMsgSmsThree =
                ViewLookup.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
            missingId = R.id.etDlgApprvMsgSmsTwo
            val etDlgApprvMsgSmsTwo =
                ViewLookup.findChildViewById(missingId, view) as AppCompatButton? ?: return@run
            missingId = R.id.tvSuccessTxt2
            val tvSuccessTxt2 =
                ViewLookup.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
            missingId = R.id.mcvPendingScheduledTapToPayLimitContainer
            // These views are only checked for presence and are not passed into the binding.
            if ((ViewLookup.findChildViewById(missingId, view) as MaterialCardView?) == null) return@run
            missingId = R.id.tvPendingScheduledTapToPayLimitNumber
            if ((ViewLookup.findChildViewById(missingId, view) as Guideline?) == null) return@run
            missingId = R.id.ivSendMoneyQrScanLogo
            if ((ViewLookup.findChildViewById(missingId, view) as AppCompatImageView?) == null) return@run
            missingId = R.id.tvTokenHai
            val tvTokenHai =
                ViewLookup.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
            missingId = R.id.tvTxnHistoryAmtLabel
            if ((ViewLookup.findChildViewById(missingId, view) as AppCompatTextView?) == null) return@run
            missingId = R.id.tvOtpBoxRemarkTwoDesc
            if ((ViewLookup.findChildViewById(missingId, view) as AppCompatTextView?) == null) return@run
            missingId = R.id.pb
            val pb = ViewLookup.findChildViewById(missingId, view) as ProgressBar? ?: return@run
            missingId = R.id.tvMfaOtpRemark
            val tvMfaOtpRemark =
                ViewLookup.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
            missingId = R.id.txtOTP
            val txtOTP = ViewLookup.findChildViewById(missingId, view) as PinView? ?: return@run
            missingId = R.id.mfaOtpTicker
            val mfaOtpTicker =
                ViewLookup.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
            missingId = R.id.txtOTPError
            val txtOTPError =
                ViewLookup.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
            missingId = R.id.mfaOtpError
            val mfaOtpError =
                ViewLookup.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
            // Built only when every lookup succeeded, so every binding property is non-null from
            // here on.
            binding = MfaViewBinding(
                view as ConstraintLayout,
                clMfaViewOtpInput,
                ivMfaViewOtpInputXInfo,
                btnMfaViewOtpInputVerify,
                tvDlgApprvMsgSmsThree,
                etDlgApprvMsgSmsTwo,
                tvSuccessTxt2,
                tvTokenHai,
                pb,
                tvMfaOtpRemark,
                txtOTP,
                mfaOtpTicker,
                txtOTPError,
                mfaOtpError
            )
            return binding.root
        }
        // Reached only when a lookup failed. missingId still holds the id of the view that was not
        // found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()

        // Each SMS delivered through the retriever fills the PIN with the text between the first
        // and second colon. For example, "Code: 482913" gives " 482913", which is trimmed to
        // "482913".
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    try {
                        intent?.let { data ->
                            val smsCode = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                            // The contains check makes sure the split yields at least two parts,
                            // so get(1) has an element to read.
                            smsCode?.takeIf { it.contains(":", ignoreCase = true) }
                                ?.split(":")
                                ?.get(1)
                                ?.apply { binding.txtOTP.setText(this.trim()) }
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        CrashReporter.logException(e)
                    }
                }

                // Failures leave the PIN as it is. The user can still type the code.
                override fun onFailure() {

                }

            }
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION are delivered.
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver.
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
        // Pairs with the registration in onStart. Without it the activity would keep a receiver
        // whose binding may be gone.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the current oacData into the fields and sets remainingMillis before the timer
        // below reads it.
        parseOtpExpiry()
        // A local function so the resend observer can restart the countdown. It cancels any
        // previous timer first so only one ticks at a time.
        fun startOtpTimer() {
            timer?.cancel()
            timer = object : CountDownTimer(remainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingMillis = millisUntilFinished
                    // Hours are dropped by the modulo. For 3,725,000 ms: 3725 s % 3600 = 125 s,
                    // which gives minutes 2 and seconds 5, shown as "02m05s".
                    val minutes = ((remainingMillis / 1000) % 3600) / 60
                    val seconds = (remainingMillis / 1000) % 60
                    val remaining = String.format(
                        Locale.getDefault(),
                        "%02dm%02ds",
                        minutes,
                        seconds,
                    )

                    binding.mfaOtpError.text = remaining
                }

                // On expiry, the error label is shown and the PIN field is locked. The refresh
                // that follows then disables Verify because the error is visible.
                override fun onFinish() {
                    binding.apply {
                        txtOTPError.show()
                        txtOTP.isEnabled = false
                    }
                    updateVerifyButtonState()
                }
            }.start()
        }
        if (remainingMillis > 0) startOtpTimer()
        binding.txtOTP.addTextChangedListener((object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateVerifyButtonState()
            }

        }))
        // Done or Search validates only when the PIN has text. Both actions are consumed either
        // way, so the keyboard's default handling does not run.
        binding.txtOTP.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.txtOTP.hasText()) {
                    validateOtp()
                }
                true
            } else false
        }
        // Called here so branchDialog is initialised before the click listeners below can use it.
        showDialogs()
        startSmsRetriever()
        // Sets the initial Verify state, which is disabled while the PIN is empty.
        updateVerifyButtonState()

        // After a successful resend, oacData is rebuilt from its own values with nulls turned into
        // empty strings. Expiry is then parsed again, the field is unlocked and the countdown
        // restarts. If oacData is null, a success only shows the message.
        viewModel.resendOtpResult.observe(viewLifecycleOwner, EventObserver { result ->
            binding.apply {
                result.message.showSnackMessage(root)
                if (result.isSuccess) {
                    this@ObveTraOtpFragment.oacData?.let {
                        val reference = it.otpReference ?: ""
                        val expiry = it.otpExpiresIn ?: ""
                        val recipient = it.otpRecipient ?: ""
                        val data = ValidateObveTraOACData(otpReference = reference, otpExpiresIn = expiry, otpRecipient = recipient)
                        this@ObveTraOtpFragment.oacData = data
                        parseOtpExpiry()
                        txtOTPError.setGone()
                        txtOTP.isEnabled = true
                        startOtpTimer()
                        updateVerifyButtonState()
                    }
                }
            }
        })

        // Stores the OAC answer as the new oacData. This affects validateOtp and the next resend,
        // but not the countdown already running.
        viewModel.oacResult.observe(viewLifecycleOwner, EventObserver {
            it.message.showSnackMessage(binding.root)
            it.OACData?.let { data ->
                oacData = data
            }
        })

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.pb.show() else binding.pb.setGone()
        }
        // Opens the alias dialog with the QR and content data held by this fragment, using that
        // dialog's own tag.
        viewModel.proceed.observe(viewLifecycleOwner, EventObserver {
            ObveTraCustomAliasDialog().apply {
                this.qrData = this@ObveTraOtpFragment.qrData
                this.data = contentData
                show(this@ObveTraOtpFragment.parentFragmentManager, tag)
            }
        })

        viewModel.receiptResult.observe(viewLifecycleOwner, EventObserver { })

        // The message may be null, in which case no snackbar is shown.
        viewModel.otpResult.observe(viewLifecycleOwner, EventObserver {
            it.message?.showSnackMessage(binding.root)
        })

        binding.apply {
            clMfaViewOtpInput.setOnClickListener { showBranchDialog() }
            btnMfaViewOtpInputVerify.setOnClickListener { validateOtp() }
            // Both of these views act like the back button, which triggers the callback registered
            // in onAttach.
            etDlgApprvMsgSmsTwo.setOnClickListener {
                requireActivity().onBackPressed()
            }
            tvSuccessTxt2.setOnClickListener { resendOtp() }
            tvDlgApprvMsgSmsThree.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    fun showBranchDialog() {
        showDialogs()
        // showDialogs runs first so that each show uses a new DownloadDialogFragment instance
        // rather than one already added.
        branchDialog.show(parentFragmentManager, branchDialog.tag)
    }

    /**
     * refNo is empty when qrData is null. lastAction and the loading flag are set on the ViewModel
     * before ResendOtpBlock is launched in its scope.
     */
    fun resendOtp() {
        hideKeyboard()
        val model = viewModel
        val refNo = qrData?.refNo.orEmpty()
        model.lastAction = "resend_device_transfer_otp"
        model.loading.setValue(true)
        CoroutineLauncher.launch(model.viewModelScope, null, null, ResendOtpBlock(model, refNo, null), 3)
    }

    fun validateOtp() {
        hideKeyboard()
        // Does nothing without oacData, apart from hiding the keyboard. The PIN is sent trimmed,
        // together with the OTP reference.
        oacData?.let { data ->
            val model = viewModel
            val refNo = qrData?.refNo.orEmpty()
            val otp = binding.txtOTP.trimmedText()
            val reference = data.otpReference.orEmpty()
            model.lastAction = "validate_device_transfer_otp"
            model.loading.setValue(true)
            CoroutineLauncher.launch(
                model.viewModelScope, null, null,
                ValidateOtpBlock(model, refNo, otp, reference, null), 3
            )
        }
    }

    /**
     * Called after each text change, after the timer finishes and after a resend. The button is
     * enabled only when there is a PIN and the expiry error is hidden, and its colour and
     * background change to match.
     */
    fun updateVerifyButtonState() {
        val hasText = binding.txtOTP.hasText()
        binding.apply {
            if (hasText && txtOTPError.isNotVisible()) {
                btnMfaViewOtpInputVerify.isEnabled = true
                btnMfaViewOtpInputVerify.setTextColor(requireActivity().getColor(2131101745))
                btnMfaViewOtpInputVerify.setBackgroundResource(2131231001)

            } else {
                btnMfaViewOtpInputVerify.isEnabled = false
                btnMfaViewOtpInputVerify.setTextColor(requireActivity().getColor(2131100069))
                btnMfaViewOtpInputVerify.setBackgroundResource(2131230993)
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDialogs() {
        branchDialog = DownloadDialogFragment()
        BottomSheetDialog2(requireActivity()).apply {
            noAutoDismiss()
            message(text = getString(2132017528))
            maxWidth(literal = dpToPx(280F, resources))
            // The positive handler finishes the hosting activity before dismissing the dialog.
            positiveButton(text = getString(2132017864)) { dialog ->
                this@ObveTraOtpFragment.requireActivity()
                    .finish()
                dialog.dismiss()
            }
            negativeButton(text = getString(2132017530), click = DismissDialogListener())

        }
        BottomSheetDialog2(requireActivity()).apply {
            noAutoDismiss()
            message(text = getString(2132017529))
            maxWidth(literal = dpToPx(280F, resources))
            positiveButton(text = getString(2132017864)) { dialog ->
                dialog.dismiss()
            }
        }
    }

    /**
     * Expects otpExpiry as "HH:MM:SS". For "00:02:30" the result is 30×1000 + 2×60×1000 + 0 =
     * 150,000 ms. Fields are refreshed from oacData only when it is non-null.
     */
    fun parseOtpExpiry() {
        oacData?.let { data ->
            otpReference = data.otpReference ?: ""
            otpExpiry = data.otpExpiresIn ?: ""
            otpRecipient = data.otpRecipient ?: ""

        }
        // With fewer than three parts or a non-numeric part, the exception is logged,
        // remainingMillis keeps its previous value, and showOtpMessage is skipped.
        try {
            val times = otpExpiry.split(":").toTypedArray()
            val seconds = times[2].toInt()
            val minutes = times[1].toInt()
            val hours = times[0].toInt()
            remainingMillis = (seconds * 1000 + minutes * 60 * 1000).toLong() + hours * 60 * 60 * 1000
            showOtpMessage()

        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        } catch (e: NumberFormatException) {
            CrashReporter.logException(e)
        }
    }

    private fun showOtpMessage() {
        binding.apply {
            val reference = otpReference
            // The reference is embedded in the text so that the spans below can locate it with
            // indexOf.
            val fullNoteForEightDigitOtp =
                "Your One-Time PIN (OTP) with reference code $reference has been sent to your registered mobile number:"
            val note = SpannableStringBuilder(fullNoteForEightDigitOtp)
            // Colours and bolds the first occurrence of the reference. For reference "AB12" the
            // span covers its 4 characters, wherever they first appear.
            note.setSpan(
                ForegroundColorSpan(
                    requireActivity().getColor(2131100081)
                ),
                fullNoteForEightDigitOtp.indexOf(reference),
                fullNoteForEightDigitOtp.indexOf(reference) + reference.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            note.setSpan(
                StyleSpan(Typeface.BOLD), fullNoteForEightDigitOtp.indexOf(reference),
                fullNoteForEightDigitOtp.indexOf(reference) + reference.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mfaOtpTicker.text = SpannableStringBuilder(TextUtils.concat(note))
            // Clears any previous PIN so a new OTP starts from an empty field. It also shows the
            // recipient and the input container.
            txtOTP.clearText()
            tvMfaOtpRemark.text = otpRecipient
            ivMfaViewOtpInputXInfo.setGone()
            clMfaViewOtpInput.show()
            tvTokenHai.show()
        }
    }

    /**
     * Starts listening for a matching SMS, which the receiver registered in onStart then picks up.
     * The success callback runs on the main thread executor.
     */
    fun startSmsRetriever() {
        val client = SmsClientProvider.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(SmsResultKey.MAIN_THREAD, VoidSuccessCallback())
        task.addOnFailureListener(NoOpFailureListener())
    }

    /** Shows this server message in a short snackbar over [view]. */
    fun String.showSnackMessage(view: View) = Snackbar.make(view, this, Snackbar.LENGTH_SHORT).show()
}

/** The OAC answer as this screen reads oacResult: its OTP note as the message, as ResendOtpBlock does. */
private val ValidateObveTraOACData.message: String get() = otpBody.orEmpty()

/** The OTP data the OAC answer brings for this screen: the answer itself. */
private val ValidateObveTraOACData.OACData: ValidateObveTraOACData? get() = this

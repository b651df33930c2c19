/*
 * Shows the screen where the user enters the emailed online activation code, then validates it or
 * asks for a new one. onCreate reads the launch extras into the activity's fields, works out the
 * countdown length from the code's expiry, starts the timer and wires listeners and view-model
 * observers. Field state is shared across the methods: loadCodeDetails fills referenceCode,
 * expiryTime, recipientEmail and timeLeftMillis, and showSentMessage then renders them.
 * validateCode and resendCode set the view model's status and loading flag before launching the
 * request, and results come back through the observed LiveData. The countdown timer is cancelled
 * and cleared when the lifecycle reaches onDestroy.
 */
package com.garvanix.android.ui.online_activation_code.onboarding

import app.share.account.ActionDispatcher
import app.share.account.ActivationFormAction
import app.activation.onboarding.ActionClickListener
import app.activation.onboarding.ActivationCodeTextWatcher
import app.activation.onboarding.ActivationCodeViewModel
import app.activation.onboarding.CloseClickListener
import app.activation.onboarding.DialogDismissAction
import app.activation.onboarding.ImeDoneListener
import app.activation.onboarding.InjectableActivity
import app.activation.onboarding.OtpCountdownTimer
import app.activation.onboarding.PermissionRequestAction
import app.activation.onboarding.ResendClickListener
import app.activation.onboarding.SubmitClickListener
import app.activation.onboarding.SubmitClickListener2
import app.activation.onboarding.ValidationClickListener
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.RequiredBundleProperty
import app.onboarding.ui.ActivationCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.BraleFenCodeData
import app.auth.CrashReporter
import app.databinding.OtpBinding2
import app.dialogs.DownloadDialogFragment
import app.activation.flow.ActivationNavigationCallback
import app.forms.DispatchFunction
import app.forms.DocumentFormCallback
import kotlinx.coroutines.launch
import app.di.component.GlobalMessageDialog
import app.cardless.receipt.MultiStepUpdater
import app.di.component.StyleSpanAnimatorFactory
import strings.StringLookup
import app.util.ViewUtils
import app.util.dpToPx
import app.util.hideKeyboard
import app.util.hasText as isFilled
import app.util.trimmedText

class BraleFenCodeActivity: InjectableActivity() {

    /**
     * Typed view over the launch intent's bundle; every property except activationData has a
     * default for when the extra is absent. Its bundle is only attached while onCreate copies the
     * values.
     */
    object ExtrasSpec : BundleHolder() {
        var isUpdateEmail: Boolean
                by BundleDefaultProperty(false)
        var activationData: BraleFenCodeData
                by RequiredBundleProperty
        var prefilledCode: String
                by BundleDefaultProperty(StringLookup.lookup(29921))
        var isReactivation: Boolean
                by BundleDefaultProperty(false)
        var mobileNumber: String
                by BundleDefaultProperty("")
    }

    var isUpdateEmail: Boolean = false
    // Handed on to the one-time PIN screen with the activation data (app.share.account.ActionDispatcher).
    var isReactivation: Boolean = false
    var mobileNumber: String = ""
    lateinit var binding: OtpBinding2
    lateinit var emailDialog: BottomSheetDialog2
    lateinit var branchDialog: BottomSheetDialogFragment
    var activationData: BraleFenCodeData? = null
    var timeLeftMillis: Long = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * These four start from one lookup value in init; prefilledCode is later replaced from the
     * extras, and the other three from activationData in loadCodeDetails.
     */
    var referenceCode: String
    var expiryTime: String
    var recipientEmail: String
    var prefilledCode: String
    val viewModel: ActivationCodeViewModel by viewModels()

    init {
        val initialValue = StringLookup.lookup(20147)
        referenceCode = initialValue
        expiryTime = initialValue
        recipientEmail = initialValue
        prefilledCode = initialValue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelling in onDestroy keeps the countdown from firing callbacks on this activity after
        // it is gone.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        })

        // The binding must exist before loadCodeDetails, because that method and showSentMessage
        // write to its views.
        binding = OtpBinding2.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Read the launch extras while the spec is bound to the intent's bundle
        val extrasSpec = ExtrasSpec
        // The ExtrasSpec object is shared, so it is bound to this intent's bundle only while the
        // properties are read.
        try {
            extrasSpec.isReadOnly = true
            extrasSpec.bundle = intent.extras ?: Bundle()
            activationData = extrasSpec.activationData
            isUpdateEmail = extrasSpec.isUpdateEmail
            prefilledCode = extrasSpec.prefilledCode
            isReactivation = extrasSpec.isReactivation
            mobileNumber = extrasSpec.mobileNumber
        } finally {
            extrasSpec.bundle = null
            extrasSpec.isReadOnly = false
        }

        // loadCodeDetails has to run before the timer is created, since it sets timeLeftMillis; if
        // the expiry cannot be parsed the value stays 0.
        loadCodeDetails()
        // CountDownTimer.start() returns the same timer, so the field holds the running instance
        // that the destroy observer cancels.
        countDownTimer = OtpCountdownTimer(this, timeLeftMillis).start()

        binding.pinView.addTextChangedListener(ActivationCodeTextWatcher(this))
        binding.pinView.setOnEditorActionListener(ImeDoneListener(this))

        // Builds the dialogs now so that emailDialog and branchDialog are initialised before any
        // listener can use them.
        buildDialogs()
        // Sets the primary button's starting state; the text watcher on pinView calls this again
        // as the code is typed.
        updateButtonState()

        // The view-model observers are registered with this activity as lifecycle owner, so they
        // only receive updates while it is started.
        viewModel.loading.observe(this, MultiStepUpdater(this, 3))
        viewModel.successEvent.observe(this, EventObserver(ActionDispatcher(this, 3)))
        viewModel.otpEvent.observe(this, EventObserver(ActivationFormAction(this, 2)))
        viewModel.validationErrors.observe(this, EventObserver(DispatchFunction(this, 2)))
        viewModel.messageEvent.observe(this, EventObserver(DocumentFormCallback(this, 2)))
        binding.errorText.setOnClickListener(CloseClickListener((this)))
        binding.backButton.setOnClickListener(ActionClickListener(this, 0))
        binding.primaryButton.setOnClickListener(ValidationClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(SubmitClickListener2(this, 0))
        binding.subtitleText.setOnClickListener(ResendClickListener(this, 0))
        binding.titleText.setOnClickListener(SubmitClickListener(this))

    }

    /**
     * Calls buildDialogs first so that a new branchDialog fragment, matching the current
     * isUpdateEmail, is created for each show.
     */
    fun showBranchDialog()
    {
        buildDialogs()
        branchDialog.show(supportFragmentManager, branchDialog.tag)
    }

    fun resendCode() {
        hideKeyboard(this)

        // With no activation data this does nothing, and the loading flag is not set.
        activationData?.let {
            // Prefers onBoardingCode and falls back to codeReference, then to an empty string.
            val onBoardingCode = it.onBoardingCode ?: it.codeReference ?: ""
            viewModel.status = "resend_onboarding_oac"
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.resendOnboardingCode(onBoardingCode)
            }
        }
    }

    fun validateCode() {
        hideKeyboard(this)

        // Uses opposite fallbacks for the two identifiers: with only codeReference = "R1" set,
        // both onBoardingCode and codeReference are sent as "R1".
        activationData?.let {
            val onBoardingCode = it.onBoardingCode ?: it.codeReference ?: ""
            // The entered code is trimmed before it is sent.
            val enteredCode = trimmedText(binding.pinView)
            val codeReference = it.codeReference ?: it.onBoardingCode ?: ""
            viewModel.status = "validate_onboarding_oac"
            // status and the loading flag are set before the coroutine is launched, so both
            // are in place when the request runs.
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.validateOnboardingCode(onBoardingCode, enteredCode, codeReference)
            }
        }
    }

    fun updateButtonState() {
        // The button is enabled only when pinView has text and hintText is gone; if either check
        // fails, the disabled colour and background are applied.
        val isOtpFilled = isFilled(binding.pinView)

        when {
            isOtpFilled && ViewUtils.isGone(binding.hintText) -> {
                binding.primaryButton.isEnabled = true
                binding.primaryButton.setTextColor(getColor(R.color.applicationWhite))
                binding.primaryButton.setBackgroundResource(R.drawable.bg_submit_primary)
            }

            else -> {
                binding.primaryButton.isEnabled = false
                binding.primaryButton.setTextColor(getColor(R.color.applicationBlack40))
                binding.primaryButton.setBackgroundResource(R.drawable.bg_submit_primary_disabled)
            }
        }
    }

    fun loadCodeDetails() {
        // Missing activation fields become empty strings, so the split below still runs and an
        // empty expiry ends in the caught IndexOutOfBoundsException.
        activationData?.let {
            it.onBoardingCode
            referenceCode = it.codeReference?:""
            expiryTime = it.codeExpires?:""
            recipientEmail = it.recipient?:""
        }

        try {
            // A prefilled code hides the timer text, but the countdown is still started in
            // onCreate.
            if (prefilledCode.isNotEmpty()) {
                ViewUtils.setGone(binding.timerText)
            }
            // Expiry is given as hours:minutes:seconds
            val timeParts = expiryTime.split(":").toTypedArray()
            // Example: "12:30:05" gives 5×1000 + 30×60000 + 12×3600000 = 45,005,000 ms.
            timeLeftMillis = (
                    (timeParts.get(2).toInt() * 1000) +
                            (timeParts.get(1).toInt() * 60000)
            ).toLong() + (timeParts.get(0).toInt() * 3600000)

            // Only reached when the expiry has at least three parts; otherwise the exception is
            // logged and the sent message is not shown.
            showSentMessage()
        }
        catch (e: IndexOutOfBoundsException)
        {
            CrashReporter.logException(e)
        }
    }

    @SuppressLint("SetTextI18n")
    fun buildDialogs() {

        // isUpdateEmail decides which fragment is used as branchDialog: a message dialog with a
        // call action, or a DownloadDialogFragment.
        if(isUpdateEmail)
        {
            branchDialog = GlobalMessageDialog.Factory.newInstance(
                header = "Update Email Address",
                content = "Please call (632) 5550 0100 or DTF 1800 10 555 0100 to update your email address.",
                positiveText = "Call",
                positiveAction = PermissionRequestAction(this, 0),
                negativeText = "Cancel"
            )
        }
        else
        {
            branchDialog = DownloadDialogFragment()
        }

        // noAutoDismiss keeps the dialog open after a button is clicked, so each click handler
        // decides whether it closes.
        emailDialog = BottomSheetDialog2(this)
            .noAutoDismiss()
            .title(text = getString(R.string.updateEmailAddress))
            .maxWidth(literal = dpToPx(280f, resources))
            .positiveButton(
                text = getString(R.string.proceed),
                click = ActivationCallback(this, 3)
            )
            .negativeButton(
                text = getString(R.string.cancel),
                click = DialogDismissAction(0)
            )

        BottomSheetDialog2(this)
            .noAutoDismiss()
            .title(text = getString(R.string.removeEmailAddress))
            .maxWidth(literal = dpToPx(280f, resources))
            .positiveButton(text = getString(R.string.proceed), click = ActivationNavigationCallback(this, 3)::invoke)
    }

    fun showSentMessage() {
        // The reference code is placed inside the sentence, so the indexOf below finds where it
        // begins.
        var message: CharSequence =
            "Your Online Activation Code (OAC) with reference code $referenceCode has been sent to your registered email address:"

        var spannable = SpannableStringBuilder(message)
        var color = ForegroundColorSpan(getColor(R.color.applicationBlack81))
        // The colour and bold spans cover the first occurrence of referenceCode, from startIndex
        // up to startIndex plus its length.
        var startIndex = message.indexOf(referenceCode)
        var endIndex = startIndex + referenceCode.length
        spannable.setSpan(color, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        StyleSpanAnimatorFactory.applyStyleSpan(
            Typeface.BOLD,
            spannable,
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The styled text is concatenated and wrapped again before it is set on resendText.
        message = TextUtils.concat(spannable)
        spannable = SpannableStringBuilder(message)
        binding.resendText.setText(spannable)
        // timerText is given the recipient email here, not a countdown value.
        binding.timerText.setText(recipientEmail)
        // Hides the logo and shows the back button and error text after the message is set.
        ViewUtils.setGone(binding.logoImage)
        ViewUtils.show(binding.backButton)
        ViewUtils.show(binding.errorText)
    }
}

package com.garvanix.android.ui.verify_user

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.TransferFormBindingBase
import app.di.component.GlobalMessageDialog
import app.util.buildBulletText
import app.util.disableTextSelection
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible as isHidden
import app.util.toTitleCase
import app.util.toUpperCase2 as toModelName
import app.util.trimmedText
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import androidx.appcompat.widget.AppCompatEditText
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch
import app.onboarding.BaseActivity2 as NonExistingUserBaseActivity
import verifyuser.NonExistingUserEditorActionListener
import verifyuser.NonExistingUserEmailWatcher
import verifyuser.NonExistingUserFieldWatcher
import verifyuser.NonExistingUserNameWatcher
import verifyuser.submitProfileUpdate
import verifyuser.VerifyUserViewModel
import app.mfa.NavigationHandler
import verifyuser.NonExistingUserStateCheck
import app.mfa.qr.ActionLambda
import app.mfa.qr.SignUpActionLambda

/**
 * Activity for verifying non-existing users with username, password, and confirm password.
 * 
 * This activity handles validation for new users, allowing them to
 * create credentials.
 */
class NonExistingUserActivity : NonExistingUserBaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }


    /**
     * Shared singleton. onboardingCode reads from currentBundle, so it is only read while onCreate
     * has a bundle set.
     */
    object NonExistingUserStateHolder : BundleHolder() {
        var onboardingCode: String by BundleDefaultProperty(hhk.g_2.a(16150))
    }

    lateinit var binding: TransferFormBindingBase
    val viewModel: VerifyUserViewModel by viewModels()
    /**
     * submitVerification does nothing while this is empty, so it must be replaced from the intent
     * before submit can take effect.
     */
    var onboardingCode: String = hhk.g_2.a(8471)
    /**
     * Filled in onCreate in the same order as inputViews: username, password, confirm password.
     */
    var errorViews: ArrayList<AppCompatTextView> = arrayListOf()
    var inputViews: ArrayList<AppCompatEditText> = arrayListOf()

    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_validate_non_existing_user)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        
        // Read the onboarding code from the intent extras
        val stateHolder = NonExistingUserStateHolder
        // The finally block clears the bundle and flag even if the read throws, so the shared
        // holder never keeps this intent's extras.
        try {
            stateHolder.isReading = true
            // With no extras, an empty Bundle is read instead of null.
            stateHolder.currentBundle = intent.extras ?: Bundle()
            onboardingCode = stateHolder.onboardingCode
        } finally {
            stateHolder.currentBundle = null
            stateHolder.isReading = false
        }
        
        // Build password policy text
        val passwordPolicy = "\nPassword Policy: \n\n"
        // These lines are only shown to the user. None of these rules is checked in this class.
        val policyItems = listOf(
            "has at least 8 characters",
            "has at least 1 number, uppercase, and lowercase character",
            "has at least 1 of these special characters: ! @ # \$ % ^ & * ( ) _ - + = ~ { } ; : \\ / , . ?",
            "doesn't contain your username/ID or parts of your full name",
            "should be new (not any of your last 5 passwords)",
            "should be of Moderate or Strong password strength"
        )
        // TextUtils.concat keeps the spans from the bullet text, which plain string joining would
        // drop.
        val allSpannable = TextUtils.concat(
            passwordPolicy,
            buildBulletText(7, policyItems)
        )
        val policyBuilder = SpannableStringBuilder(allSpannable)
        val policyText = viewModel.styledMessage
        policyText.value = SpannableStringBuilder("")
        // The policy text is the last value set, so it is what the view model holds after
        // onCreate.
        policyText.value = policyBuilder
        
        // Setup username input listener
        binding.txtUsername.addTextChangedListener(NonExistingUserFieldWatcher(this))
        
        // Setup password input listener
        binding.txtPassword.addTextChangedListener(NonExistingUserEmailWatcher(this))
        
        // Setup confirm password input listener
        binding.txtConfirmPassword.addTextChangedListener(NonExistingUserNameWatcher(this))
        
        // Disable text selection in password fields
        binding.txtPassword.disableTextSelection()
        // Both password fields block selection, not just the first.
        binding.txtConfirmPassword.disableTextSelection()
        
        // Setup confirm password input action listener
        binding.txtConfirmPassword.setOnEditorActionListener(NonExistingUserEditorActionListener(this))
        
        // Setup error views list
        errorViews = arrayListOf(binding.txtUsernameError, binding.txtPasswordError, binding.txtConfirmPasswordError)
        
        // Setup input views list
        inputViews = arrayListOf(binding.txtUsername, binding.txtPassword, binding.txtConfirmPassword)
        
        // Initial state
        updateSubmitState()
        // The visible-password variation on the username field keeps the typed text shown as
        // entered.
        binding.txtUsername.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // Setup observers
        viewModel.successEvent.observe(this, EventObserver {
            showSuccessDialog()
        })
        
        viewModel.resendEvent.observe(this, EventObserver {
            showResendAlertDialog(it)
        })
        
        viewModel.loading.observe(this) {
            showLoading(it)
        }

        viewModel.retryEvent.observe(this, EventObserver { fieldIndex ->
            handleRetryEvent(fieldIndex)
        })
        
        viewModel.navigateEvent.observe(this, EventObserver {
            navigateTo(it)
        })

        viewModel.validationErrors.observe(this, EventObserver {
            showValidationErrorDialog(it)
        })

        viewModel.errorMessage.observe(this, EventObserver {
            showTextErrorDialog(it)
        })
    }

    /**
     * Shows a dialog with cancel confirmation options.
     */
    fun showCancelDialog() {
        hideKeyboard()
        // Only the positive button is wired to finish the activity.
        val dialog = GlobalMessageDialog.Factory.newInstance(
            header = getString(2132017739),
            content = getString(2132017562),
            positiveText = getString(2132018213),
            positiveAction = { finish() },
            negativeText = getString(2132017842)
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Submits the verification request for a non-existing user.
     */
    fun submitVerification() {
        hideKeyboard()
        
        // With no onboarding code the request is never sent and no message is shown; the keyboard
        // is still hidden.
        if (onboardingCode.isNotEmpty()) {
            val code = onboardingCode
            val username = binding.txtUsername.trimmedText()
            val password = binding.txtPassword.trimmedText()
            // Both passwords are sent as entered; whether they match is not checked here.
            val confirmPassword = binding.txtConfirmPassword.trimmedText()
            val deviceModel = Build.MODEL.toModelName()
            // Takes the VERSION_CODES field whose position equals SDK_INT. The result has the form
            // "Android <release> - <field name>".
            val deviceOS = "Android ${Build.VERSION.RELEASE} - ${Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name}"
            val deviceManufacturer = toTitleCase(Build.MANUFACTURER)
            // flowState and loading are set before launch, so they are in place when the
            // coroutine starts.
            viewModel.flowState = "validate_non_existing_user"
            viewModel.loading.value = true
            // Runs in the view model's scope, so the request outlives a configuration change and
            // stops when the view model is cleared.
            viewModel.viewModelScope.launch(
                block = {
                    viewModel.submitProfileUpdate(code, username, password, confirmPassword,
                    deviceModel, deviceOS, deviceManufacturer)
                }
            )
        }
    }

    /**
     * Updates the state of the submit button based on input validation.
     */
    fun updateSubmitState() {
        // Submit is enabled only when all three fields have text and none of the three error
        // labels is shown.
        val isValid = binding.txtUsername.hasText() &&
                binding.txtPassword.hasText() &&
                binding.txtConfirmPassword.hasText() &&
                binding.txtUsernameError.isHidden() &&
                binding.txtPasswordError.isHidden() &&
                binding.txtConfirmPasswordError.isHidden()
        viewModel.buttonEnabled.value = isValid
    }

    /** A new user created goes on to the product intro, with no way back to this flow. */
    fun navigateTo(unit: Unit) = NavigationHandler(this, 4).invoke(unit)

    /** Each field's messages show under that field. */
    fun showValidationErrorDialog(errors: HashMap<String, List<String>>) = SignUpActionLambda(this, 4).invoke(errors)

    /** The message shows in the error dialog; confirming it sends the request again. */
    fun showTextErrorDialog(message: String) = ActionLambda(this, 4).invoke(message)

    /** The binding posts successEvent for the cancel button: ask before leaving. */
    fun showSuccessDialog() = showCancelDialog()

    /** A retry sends the form again while the flow is still this screen's (NonExistingUserStateCheck). */
    fun handleRetryEvent(unit: Unit) = NonExistingUserStateCheck(this).invoke()

    /** The dispatchers' continue step (ResponseHandler, TransactionConfirmCallback) sends the form. */
    fun onContinue() = submitVerification()

    /** The binding posts resendEvent for the save button: send the request. */
    fun showResendAlertDialog(unit: Unit) = submitVerification()
}

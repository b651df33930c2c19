package com.garvanix.android.ui.verify_user

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.FormBinding5
import app.di.component.GlobalMessageDialog
import app.util.disableTextSelection
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible as isHidden
import app.util.toTitleCase
import app.util.toUpperCase2 as toModelName
import app.util.trimmedText
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch
import verifyuser.ExistingUserCodeWatcher
import verifyuser.ExistingUserEditorActionListener
import verifyuser.ExistingUserInputWatcher
import verifyuser.submitCode
import app.onboarding.BaseActivity2 as VerifyUserBaseActivity
import verifyuser.VerifyUserViewModel
import app.banking2.ValidationDataHandler
import app.login2.LoginResultHandler
import app.mfa.CallbackRouter

/**
 * Activity for verifying existing users with their username and password.
 * 
 * This activity handles validation for existing users, allowing them to
 * verify their account using their username and password.
 */
class ExistingUserActivity : VerifyUserBaseActivity() {

    /**
     * Shared singleton. onboardingCode reads from currentBundle, so it is only read while onCreate
     * has a bundle set.
     */
    object ExistingUserStateHolder : BundleHolder() {
        var onboardingCode: String by BundleDefaultProperty(hhk.g_2.a(33774))
    }

    lateinit var binding: FormBinding5
    val viewModel: VerifyUserViewModel by viewModels()
    /**
     * submitVerification does nothing while this is empty, so it must be replaced from the intent
     * before submit can take effect.
     */
    var onboardingCode: String = hhk.g_2.a(5891)
    /**
     * Filled in onCreate in the same order as inputViews, so index i in both lists refers to the
     * same field.
     */
    var errorViews: ArrayList<TextView> = arrayListOf()
    var inputViews: ArrayList<EditText> = arrayListOf()

    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_validate_existing_user)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        
        // Read the onboarding code from the intent extras
        val stateHolder = ExistingUserStateHolder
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
        
        // Setup username input listener
        binding.txtUsername.addTextChangedListener(ExistingUserInputWatcher(this))
        
        // Setup password input listener
        binding.txtPassword.addTextChangedListener(ExistingUserCodeWatcher(this))
        
        // Disable text selection in password field
        binding.txtPassword.disableTextSelection()
        
        // Setup password input action listener
        binding.txtPassword.setOnEditorActionListener(ExistingUserEditorActionListener(this))
        
        // Setup error views list
        errorViews = arrayListOf(binding.txtUsernameError, binding.txtPasswordError)
        
        // Setup input views list
        inputViews = arrayListOf(binding.txtUsername, binding.txtPassword)
        
        // Initial state
        updateSubmitState()
        // The visible-password variation on the username field keeps the typed text shown as
        // entered.
        binding.txtUsername.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // Setup observers
        viewModel.successEvent.observe(this, EventObserver {
            showResetPasswordDialog()
        })
        
        viewModel.resendEvent.observe(this, EventObserver {
            showResendAlertDialog(it)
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
     * Submits the verification request for an existing user.
     */
    fun submitVerification() {
        hideKeyboard()
        
        // With no onboarding code the request is never sent and no message is shown; the keyboard
        // is still hidden.
        if (onboardingCode.isNotEmpty()) {
            val code = onboardingCode
            val username = binding.txtUsername.trimmedText()
            val password = binding.txtPassword.trimmedText()
            val deviceModel = Build.MODEL.toModelName()
            // Takes the VERSION_CODES field whose position equals SDK_INT. The result has the form
            // "Android <release> - <field name>".
            val deviceOS = "Android ${Build.VERSION.RELEASE} - ${Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name}"
            val deviceManufacturer = toTitleCase(Build.MANUFACTURER)
            // flowState and loading are set before launch, so they are in place when the
            // coroutine starts.
            viewModel.flowState = "validate_existing_user"
            viewModel.loading.value = true
            // Runs in the view model's scope, so the request outlives a configuration change and
            // stops when the view model is cleared.
            viewModel.viewModelScope.launch(
                block = { viewModel.submitCode(code, username, password, deviceModel, deviceOS, deviceManufacturer) }
            )
        }
    }

    /**
     * Updates the state of the submit button based on input validation.
     */
    fun updateSubmitState() {
        // Submit is enabled only when both fields have text and neither error label is shown.
        val isValid = binding.txtUsername.hasText() &&
                binding.txtPassword.hasText() &&
                binding.txtUsernameError.isHidden() &&
                binding.txtPasswordError.isHidden()
        viewModel.buttonEnabled.value = isValid
    }

    /** A successful check goes on to the product intro, with no way back to this flow. */
    fun navigateTo(unit: Unit) = CallbackRouter(this, 3).invoke(unit)

    /** Each field's messages show under that field. */
    fun showValidationErrorDialog(errors: HashMap<String, List<String>>) = LoginResultHandler(this, 3).invoke(errors)

    /** The message shows in the error dialog; confirming it sends the check again. */
    fun showTextErrorDialog(message: String) = ValidationDataHandler(this, 2).invoke(message)

    /** The binding posts successEvent for the cancel button: ask before leaving. */
    fun showResetPasswordDialog() = showCancelDialog()

    /** The binding posts resendEvent for the submit button: send the check. */
    fun showResendAlertDialog(unit: Unit) = submitVerification()
}

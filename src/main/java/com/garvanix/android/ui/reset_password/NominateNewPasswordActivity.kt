package com.garvanix.android.ui.reset_password

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.branch.ContentBindingLambda as BranchEventCallback
import app.branch.FormStateLambda as BranchResultCallback
import app.branch.ViewActionLambda as ConfirmCallback
import com.garvanix.android.models.EventObserver
import app.databinding.FormBinding11 as ActivityNominateNewPasswordBinding
import kotlinx.coroutines.launch
import app.ui.callbacks.ActivityActionHandler
import resetpassword.BranchDialogFragment
import app.ui.callbacks.ErrorClearingWatcher
import app.ui.BaseActivity as ExtrasReader
import app.ui.callbacks.PasswordTextWatcher
import app.ui.callbacks.ResetPasswordViewModel
import app.ui.callbacks.ScreenEventHandler
import app.ui.callbacks.ScreenStateHandler
import app.ui.callbacks.SwitchCallback
import app.ui.callbacks.UiResultHandler
import app.ui.callbacks.handleResult
import storage.PreferenceStore as SecurePreferences
import app.session.AccountPrefs.sharedPref
import app.util.appContext
import app.util.buildBulletText
import app.util.buildDeviceInfo
import app.util.disableTextSelection
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible as isHidden
import app.util.show
import app.util.trimmedText
import java.util.ArrayList

/**
 * The screen for choosing a new password: it checks that both entries match, keeps the submit
 * button in step with field state, and hands the trimmed values to the view model.
 */
class NominateNewPasswordActivity : ExtrasReader() {

    lateinit var binding: ActivityNominateNewPasswordBinding

    var errorViews = arrayListOf<TextView>()
    var passwordFields = arrayListOf<EditText>()
    /**
     * Starts empty. When empty, findMatches builds the pattern "(?i)" alone, which matches the
     * empty string at every position.
     */
    var keywords = emptyArray<String>()

    val viewModel: ResetPasswordViewModel by
    viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, 2131624031)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Setup the password requirements.
        val passwordRequirementsText = buildBulletText(
            7,
            listOf(
                hhk.g_2.a(25956),
                hhk.g_2.a(25957),
                hhk.g_2.a(25954),
                hhk.g_2.a(25955),
                hhk.g_2.a(25958),
                hhk.g_2.a(25959)
            )
        )

        // Setup screen
        val displayText = TextUtils.concat(hhk.g_2.a(25960), passwordRequirementsText)

        val rules: SpannableStringBuilder = SpannableStringBuilder(displayText)

        val initialRulesText = hhk.g_2.a(25961)
        with(viewModel.messageText) {
            setValue(SpannableStringBuilder(initialRulesText))
            // Bind rules to view model.
            setValue(rules)
        }

        // Attach listeners when user interacting with the editText view.
        binding.secondaryInputField.addTextChangedListener(PasswordTextWatcher(this))
        binding.inputField.addTextChangedListener(ErrorClearingWatcher(this))

        // Disable text selection from the editText.
        binding.inputField.disableTextSelection()
        binding.secondaryInputField.disableTextSelection()

        // Handle the keyboard action on the new password field.
        binding.secondaryInputField.setOnEditorActionListener(BranchDialogFragment(this))

        // Collect the error views and the password fields.
        errorViews = arrayListOf(
            binding.txtNewPasswordError,
            binding.txtConfirmPasswordError
        )

        // Index-aligned with errorViews: index 0 is the new-password field, index 1 the confirm
        // field.
        passwordFields = arrayListOf(
            binding.secondaryInputField,
            binding.inputField
        )

        // Set state for submit button.
        updateSubmitButtonState()

        // Store the initial value in the shared preferences.
        val prefs = sharedPref
        val editor = prefs.preferences.edit()
        // The key and the value are both encoded before storage. apply() writes asynchronously, so
        // a read straight after may not see the value on disk yet.
        editor.putString(SecurePreferences.encodeKey(hhk.g_2.a(25966)), prefs.encryptValue(initialRulesText))
        editor.apply()

        // Load the screen data.
        val model = viewModel
        model.lastAction = hhk.g_2.a(25967)
        // Set before the launch so the loading state is already up when the coroutine starts; the
        // coroutine is cancelled when the view model is cleared.
        model.isLoading.value = true
        model.viewModelScope.launch {
            model.handleResult()
        }

        // Wire up callbacks
        viewModel.apply {
            // Each observer is tied to this activity's lifecycle.
            successEvent.observe(this@NominateNewPasswordActivity, EventObserver(UiResultHandler(this@NominateNewPasswordActivity, 0)))
            navigateEvent.observe(this@NominateNewPasswordActivity, EventObserver(ScreenEventHandler(this@NominateNewPasswordActivity, 0)))
            showDialogEvent.observe(this@NominateNewPasswordActivity, EventObserver(ScreenStateHandler(this@NominateNewPasswordActivity, 0)))
            switchEvent.observe(this@NominateNewPasswordActivity, EventObserver(SwitchCallback(this@NominateNewPasswordActivity, 0)))
            confirmEvent.observe(this@NominateNewPasswordActivity, EventObserver(ConfirmCallback(this@NominateNewPasswordActivity, 1)))
            profileResult.observe(this@NominateNewPasswordActivity, EventObserver(ActivityActionHandler(this@NominateNewPasswordActivity, 0)))
            validationErrors.observe(this@NominateNewPasswordActivity, EventObserver(BranchEventCallback(this@NominateNewPasswordActivity, 1)))
            errorMessage.observe(this@NominateNewPasswordActivity, EventObserver(BranchResultCallback(this@NominateNewPasswordActivity, 1)))
        }
    }

    /**
     * Find any keyword that matches a case-insensitive string entered by the user.
     *
     * @param entry derived from the user.
     * @return a collection of strings populated by the regex or an empty arraylist when
     * there are no regex matches found.
     */
    fun findMatches(entry: String): ArrayList<String> {
        // Join keywords together with OR followed by a leading (?i) to enable case-insensitive.
        val regex = Regex(keywords.joinToString("|", "(?i)"))

        // Temp list used for storing any regex match results.
        val matches = arrayListOf<String>()

        // Populate list.
        regex.findAll(entry).forEach {
            matches.add(it.value)
        }

        // Return matches found or empty list.
        return matches
    }

    /**
     * Enables submit only if both fields have text, the strength label is not exactly "Weak" (an
     * empty label passes), and both error views are hidden.
     */
    fun updateSubmitButtonState() {
        val everythingFilledIn =
            binding.secondaryInputField.hasText()
                    && binding.inputField.hasText()
                    && binding.txtPasswordStrength.text.toString() != "Weak"
                    && binding.txtNewPasswordError.isHidden()
                    && binding.txtConfirmPasswordError.isHidden()

        viewModel.isUpdating.setValue(everythingFilledIn)
    }

    fun submitNewPassword() {
        // Hide the keypad.
        hideKeyboard()

        // Compares the trimmed text, so leading and trailing spaces are ignored, and the trimmed
        // values are what gets sent.
        if (binding.secondaryInputField.trimmedText() == binding.inputField.trimmedText()) {
            // Defaults to false when the flag was never stored. The two branches differ only in
            // the last argument.
            val resetWithoutLogout = sharedPref.getBoolean("AccountManager.KEY_IS_RESET_PASSWORD_WITHOUT_LOGOUT", false)
            if (resetWithoutLogout) {
                // Invoke nominate now while user is still logged in.
                viewModel.updateResetPassword(
                    binding.secondaryInputField.trimmedText(),
                    binding.inputField.trimmedText(),
                    buildDeviceInfo(appContext()),
                    true
                )
            } else {
                viewModel.updateResetPassword(
                    binding.secondaryInputField.trimmedText(),
                    binding.inputField.trimmedText(),
                    buildDeviceInfo(appContext()),
                    false
                )
            }
        } else {
            // Passwords don't match: show the error.
            binding.txtConfirmPasswordError.apply {
                text = "Oh no! You've entered the wrong details. Please try again."

                // Show the error view.
                show()
            }

            // Only the confirm field's background changes on a mismatch.
            binding.inputField.setBackgroundResource(2131230998)
        }

        // Re-evaluated so the error view just shown is taken into account.
        updateSubmitButtonState()
    }
}

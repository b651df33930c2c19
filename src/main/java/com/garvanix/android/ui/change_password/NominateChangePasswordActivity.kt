/*
 * Collects a new password and its confirmation, shows the password policy, and submits them to
 * ChangePasswordViewModel together with the old password received in the "password" extra. The
 * stored full name is split into nameParts, which findNameParts matches case-insensitively inside
 * a given text. updateButtonState combines both fields, the strength label and both error labels
 * into the submit flag. View-model events drive the screen: clear resets both fields, show reveals
 * the confirmation error, message restores the policy text and passes the payload to
 * ScreenStateHandler, and field errors are routed by key to their fields.
 */
package com.garvanix.android.ui.change_password

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.databinding.FormBindingBase
import kotlinx.coroutines.launch
import app.ui.password.ChangePasswordViewModel
import app.ui.password.submitChangePassword
import app.ui.password.NominateChangePasswordInjectionBase
import app.ui.password.NominateEditorActionListener
import app.ui.password.NominatePasswordTextWatcher
import app.ui.password.NominateResetWatcher
import storage.PreferenceStore
import app.session.AccountPrefs
import app.session.PreferenceWriter
import app.util.buildBulletText
import app.util.disableTextSelection
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.prepareStringForLiken
import app.util.setVisibleOrGone
import app.util.trimmedText
import app.branch.ViewActionLambda
import app.ui.callbacks.ScreenStateHandler

class NominateChangePasswordActivity : NominateChangePasswordInjectionBase() {

    lateinit var binding: FormBindingBase

    val viewModel: ChangePasswordViewModel by viewModels()

    private var temporaryPassword = false
    var errorViews = ArrayList<TextView>()
    var passwordFields = ArrayList<EditText>()
    private var nameParts = arrayOf<String>()
    /**
     * Replaced by the "password" extra in onCreate whenever the intent carries extras.
     */
    private var oldPassword = hhk.g_2.a(11840)

    override fun onBackPressed() {
        if (!temporaryPassword) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_nominate_change_password,
        )

        binding.lifecycleOwner = this
        binding.itemModel = viewModel

        intent.extras?.let {
            // If extras exist but lack "password", the old password becomes the default given
            // here.
            oldPassword = it.getString("password", "")
            temporaryPassword = it.getBoolean("temporary_password", false)
        }
        binding.btnBack.setVisibleOrGone(temporaryPassword.not())
        binding.txtBack.setVisibleOrGone(temporaryPassword.not())

        // A heading followed by the policy rules, which buildBulletText turns into a bulleted
        // list.
        val messageString = TextUtils.concat(
            "\n" +
                "Password Policy: \n\n",
            buildBulletText(
                7,
                listOf(
                    "has at least 8 characters",
                    "has at least 1 number, uppercase, and lowercase character",
                    "has at least 1 of these special characters: ! @ # $ % ^ & * ( ) _ - + = ~ { } ; : \\ / , . ?",
                    "doesn't contain your username/ID or parts of your full name",
                    "should be new (not any of your last 5 passwords)",
                    "should be of Moderate or Strong password strength",
                ),
            ),
        )

        val spannableString = SpannableStringBuilder(messageString)

        viewModel.messageText.setValue(SpannableStringBuilder(""))
        viewModel.messageText.setValue(spannableString)

        // The greetings entry is written through PreferenceWriter with its key passed through
        // PreferenceStore.encodeKey, while the full name below is read with the plain key.
        val greetingPrefs = AccountPrefs.sharedPref
        PreferenceWriter.writeString(
            greetingPrefs,
            "",
            greetingPrefs.preferences.edit(),
            PreferenceStore.encodeKey("AccountManager.KEY_GREETINGS"),
        )

        val fullName = AccountPrefs.sharedPref.getString("AccountManager.KEY_FULL_NAME", "")
        // The prepared name is split on single spaces; if prepareStringForLiken leaves "ana cruz"
        // unchanged, nameParts becomes ["ana", "cruz"].
        nameParts = if ((fullName ?: "").isNotEmpty()) {
            val savedFullName = AccountPrefs.sharedPref.getString("AccountManager.KEY_FULL_NAME", "")
            (savedFullName ?: "").prepareStringForLiken().split(" ").toTypedArray()
        } else {
            "".prepareStringForLiken().split(" ").toTypedArray()
        }

        binding.txtNewPassword.addTextChangedListener(
            NominatePasswordTextWatcher(
                this,
            ),
        )
        binding.txtConfirmPassword.addTextChangedListener(
            NominateResetWatcher(
                this,
            ),
        )

        binding.txtNewPassword.disableTextSelection()
        binding.txtConfirmPassword.disableTextSelection()

        binding.txtNewPassword.setOnEditorActionListener(
            NominateEditorActionListener(this),
        )

        // Kept together with passwordFields so the clear event can reset both fields and their
        // errors in one pass.
        errorViews = arrayListOf(
            binding.txtNewPasswordError,
            binding.txtConfirmPasswordError,
        )

        passwordFields = arrayListOf(
            binding.txtNewPassword,
            binding.txtConfirmPassword,
        )

        // Computes the initial state; with both fields empty the first condition already fails.
        updateButtonState()

        viewModel.finishEvent.observe(
            this,
            EventObserver {
                finish()
            },
        )

        viewModel.retryEvent.observe(
            this,
            EventObserver {
                submitNewPassword()
            },
        )

        // After both fields are emptied, the recomputed state fails the hasText checks, so submit
        // ends up disabled.
        viewModel.clearEvent.observe(
            this,
            EventObserver {
                errorViews.forEach { it.setVisibleOrGone(false) }
                passwordFields.forEach { it.text.clear() }
                updateButtonState()
            },
        )

        viewModel.showEvent.observe(
            this,
            EventObserver {
                binding.txtConfirmPasswordError.setVisibleOrGone(true)
            },
        )

        // The policy text is put back before the payload is handed to ScreenStateHandler.
        viewModel.messageEvent.observe(
            this,
            EventObserver {
                viewModel.messageText.setValue(spannableString)
                ScreenStateHandler(this, 4).invoke(it)
            },
        )

        // Each key is checked separately, so the new-password and confirmation errors can both
        // show from one result.
        viewModel.validationErrors.observe(
            this,
            EventObserver { errors ->
                if (errors.containsKey("password")) {
                    showErrors(
                        binding.txtNewPassword,
                        binding.txtNewPasswordError,
                        errors["password"],
                    )
                }

                if (errors.containsKey("confirm_password")) {
                    showErrors(
                        binding.txtConfirmPassword,
                        binding.txtConfirmPasswordError,
                        errors["confirm_password"],
                    )
                }
            },
        )

        viewModel.errorMessage.observe(
            this,
            EventObserver {
                showErrorSnackbar(it)
            },
        )
    }

    /**
     * Builds one case-insensitive alternation from nameParts, e.g. ["ana", "cruz"] gives
     * "(?i)ana|cruz"; on "AnaCruz9!" this returns ["Ana", "Cruz"], each match in the order found.
     */
    fun findNameParts(text: String): ArrayList<String> {
        val regex = Regex(nameParts.joinToString(separator = "|", prefix = "(?i)"))

        val matchedWords = ArrayList<String>()
        for (match in regex.findAll(text)) {
            matchedWords.add(match.value)
        }
        return matchedWords
    }

    /**
     * Submit needs text in both fields, a strength label other than exactly "Weak", and both error
     * labels hidden; any one failing turns it off.
     */
    fun updateButtonState() {
        viewModel.submitEnabled.setValue(
            binding.txtNewPassword.hasText() &&
                binding.txtConfirmPassword.hasText() &&
                binding.passwordError.text.toString() != "Weak" &&
                binding.txtNewPasswordError.isNotVisible &&
                binding.txtConfirmPasswordError.isNotVisible,
        )
    }

    /**
     * The old password is the one received from the intent, not typed here; a retry event reruns
     * this with the current field contents.
     */
    fun submitNewPassword() {
        hideKeyboard()

        val oldPassword = this.oldPassword
        val newPassword = binding.txtNewPassword.trimmedText
        val confirmPassword = binding.txtConfirmPassword.trimmedText
        viewModel.state = "process_change_password"
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch {
            viewModel.submitChangePassword(oldPassword, newPassword, confirmPassword)
        }
    }

    /** The message shows in the error dialog; confirming it sends the change again. */
    fun showErrorSnackbar(message: String) = ViewActionLambda(this, 5).invoke(message)
}

/*
 * Asks for the current password and hands it to ChangePasswordViewModel for checking. The submit
 * button's enabled flag is recomputed by updateButtonState from the field's text and its error
 * label. Outcomes come back as view-model events: success goes to showSnackBar, retry reruns
 * validateOldPassword, "old_password" field errors go to showErrors and other messages go to
 * showErrorSnackbar. When started with the "temporary_password" extra, the back press is ignored
 * and the back controls are hidden.
 */
package com.garvanix.android.ui.change_password

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.databinding.InputFormBinding
import kotlinx.coroutines.launch
import app.ui.password.ChangePasswordEditorListener
import app.ui.password.ChangePasswordInjectionBase
import app.ui.password.ChangePasswordResultListener
import app.ui.password.ChangePasswordTextWatcher
import app.ui.password.ChangePasswordViewModel
import app.ui.password.confirmChange
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.util.disableTextSelection
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setVisibleOrGone
import app.util.trimmedText
import app.cardless.mfa.SwitchLambda
import dialogs.ActionCallback

class ChangePasswordActivity : ChangePasswordInjectionBase() {

    /**
     * Assigned in onCreate; any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputFormBinding

    val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Set from the launching intent's extras; while true, onBackPressed does nothing and the back
     * button and label are gone.
     */
    var temporaryPassword = false

    /**
     * Registered at construction because AndroidX requires activity-result launchers to be
     * registered before the activity is started; results are handled by
     * ChangePasswordResultListener with this activity.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(BluetoothEnableContract(), ChangePasswordResultListener(this))

    override fun onBackPressed() {
        if (!temporaryPassword) {
            super.onBackPressed()
        }
    }

    /**
     * Both conditions must hold, e.g. a non-empty field with a hidden error enables submit, while
     * a visible error keeps it off even with text present.
     */
    fun updateButtonState() {
        viewModel.submitEnabled.setValue(
            binding.txtOldPassword.hasText() && binding.txtOldPasswordError.isNotVisible,
        )
    }

    /**
     * Reads the field at call time, so a retry event resends whatever is currently typed; the
     * state tag and loading flag are set before the coroutine starts.
     */
    fun validateOldPassword() {
        hideKeyboard()

        val oldPassword = binding.txtOldPassword.trimmedText
        viewModel.state = "validate_change_password"
        viewModel.isLoading.value = true
        // Runs in viewModelScope, so the request outlives a configuration change of this activity.
        viewModel.viewModelScope.launch {
            viewModel.confirmChange(oldPassword)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_change_password,
        )

        // Needed so LiveData referenced from the layout updates the views.
        binding.lifecycleOwner = this
        binding.bind(viewModel)

        // With no extras, or no such key, temporaryPassword stays false.
        intent.extras?.let {
            temporaryPassword = it.getBoolean("temporary_password", false)
        }
        binding.btnBack.setVisibleOrGone(temporaryPassword.not())
        binding.txtBack.setVisibleOrGone(temporaryPassword.not())

        binding.txtOldPassword.addTextChangedListener(
            ChangePasswordTextWatcher(this),
        )

        binding.txtOldPassword.disableTextSelection()

        binding.txtOldPassword.setOnEditorActionListener(
            ChangePasswordEditorListener(this),
        )

        arrayListOf<TextView>(
            binding.txtOldPasswordError,
        )

        arrayListOf<EditText>(
            binding.txtOldPassword,
        )

        // Computes the initial button state before the user has typed anything.
        updateButtonState()

        viewModel.successEvent.observe(
            this,
            EventObserver {
                showSnackBar(it)
            },
        )

        viewModel.finishEvent.observe(
            this,
            EventObserver {
                finish()
            },
        )

        viewModel.retryEvent.observe(
            this,
            EventObserver {
                validateOldPassword()
            },
        )

        // Only the "old_password" key is shown here; any other key in the map is ignored.
        viewModel.validationErrors.observe(
            this,
            EventObserver { errors ->
                if (errors.containsKey("old_password")) {
                    showErrors(
                        binding.txtOldPassword,
                        binding.txtOldPasswordError,
                        errors["old_password"],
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

    /** The old password passed: on to the new-password screen (its result closes this one). */
    fun showSnackBar(unit: Unit) = ActionCallback(this, 5).invoke(unit)

    /** The message shows in the error dialog, with a retry and a way back to the dashboard. */
    fun showErrorSnackbar(message: String) = SwitchLambda(this, 2).invoke(message)
}

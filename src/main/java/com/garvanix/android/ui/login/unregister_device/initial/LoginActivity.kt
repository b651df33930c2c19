/*
 * Collects a username and password to sign in on the unregister-device path. onCreate binds the
 * layout to LoginViewModel, turns off autofill and text selection on both fields, hides the
 * register button unless a saved preference is true, resets the fields and error labels, runs
 * checkFieldsAndProceed once, and subscribes to the view model's event streams.
 * checkFieldsAndProceed writes to viewModel.success whether the form may proceed. authenticate
 * sets requestType and loading, then launches FetchCoroutine with the trimmed fields, the device
 * id and the device info.
 */
package com.garvanix.android.ui.login.unregister_device.initial

import app.activation.flow.UiEventHandler
import alerts.AlertEventHandler
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.CredentialsFormBinding
import callbacks.CancelCallback
import app.ui.callbacks.UiResultHandler
import com.garvanix.android.models.EventObserver
import androidx.databinding.DataBindingUtil as BindingUtil
import app.auth.DeviceIdProvider
import app.util.buildDeviceInfo
import app.util.disableTextSelection
import app.util.trimmedText as getTrimmedText
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import listutils.ListFactory
import app.cardless.mfa.MultiActionHandler
import org.json.JSONArray
import app.session.AccountPrefs
import app.mfa.settlement.SettlementFilterHandler
import kotlinx.coroutines.launch
import strings.StringTable
import app.login.FetchCoroutine
import app.login.FirstFieldWatcher
import app.login.LoginBaseActivity
import app.login.LoginViewModel
import app.login.SecondFieldWatcher

class LoginActivity : LoginBaseActivity() {

    lateinit var binding: CredentialsFormBinding
    companion object {
        const val ZERO = 0
    }

    /**
     * Index 0 is the username error label and index 1 is the password error label, in the same
     * order as fields.
     */
    var errorViews: ArrayList<TextView> = ArrayList()
    var fields: ArrayList<EditText> = ArrayList()

    val viewModel by viewModels<LoginViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingUtil.setContentView<CredentialsFormBinding>(this, 2131624003)
        binding.setLifecycleOwner(this@LoginActivity)
        binding.setViewModel(viewModel)

        binding.txtUsername.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        binding.txtUsername.disableTextSelection()
        // Assigning imeOptions replaces any options set earlier with this single flag.
        binding.txtUsername.imeOptions = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
        binding.txtPassword.disableTextSelection()
        binding.txtPassword.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        // A missing preference reads as false, so the register button stays hidden unless the flag
        // is stored as true.
        if (!AccountPrefs.prefs.getBoolean(StringTable.get(17720), false)) {
            binding.registerButton.setGone()
        }

        binding.txtUsername.addTextChangedListener(FirstFieldWatcher(this@LoginActivity))
        binding.txtPassword.addTextChangedListener(SecondFieldWatcher(this@LoginActivity))

        errorViews.clear()
        fields.clear()
        errorViews = ListFactory.toArrayList(arrayOf<TextView>(
            binding.txtUsernameError,
            binding.txtPasswordError
        ))

        fields = ListFactory.toArrayList(arrayOf<EditText>(
            binding.txtUsername,
            binding.txtPassword
        ))
        // Each field gets the same starting text and background and loses focus, so the form opens
        // in one known state.
        fields.forEach {
            it.setText(StringTable.get(17726))
            it.setBackgroundResource(2131230996)
            it.clearFocus()
        }
        errorViews.forEach {
            it.setGone()
        }
        // Run once after the reset, so success reflects the starting field values before any
        // typing.
        checkFieldsAndProceed()

        viewModel.errorMessage.observe(this, EventObserver(AlertEventHandler(this, 2)))

        viewModel.closeEvent.observe(this, EventObserver(SettlementFilterHandler(this, 1)))

        viewModel.secondaryEvent.observe(this, EventObserver(MultiActionHandler(this, 2)))

        viewModel.userEvent.observe(this, EventObserver(UiEventHandler(this, 3)))

        viewModel.validationErrors.observe(this, EventObserver(UiResultHandler(this, 3)))

        viewModel.navigateToBack.observe(this, EventObserver(CancelCallback(this, 3)))
    }

    /**
     * Hides the keyboard and clears focus, then reads trimmed input and device details for the
     * login request.
     */
    fun authenticate() {
        hideKeyboard(this@LoginActivity)
        fields.forEach { it.clearFocus() }
        val username = binding.txtUsername.getTrimmedText()
        val password = binding.txtPassword.getTrimmedText()
        val deviceId = DeviceIdProvider.getDeviceId()
        val deviceInfo: JSONArray = buildDeviceInfo(this@LoginActivity)
        // requestType and loading are set before the coroutine starts, so it runs with the
        // unregister-device request type already in place.
        viewModel.requestType = "auth_via_unregister_device"
        viewModel.loading.value = true
        viewModel.viewModelScope.launch(
            block = FetchCoroutine(viewModel, username, password, deviceId, deviceInfo))
    }

    /**
     * Called once from onCreate; FirstFieldWatcher and SecondFieldWatcher also receive this
     * activity.
     */
    fun checkFieldsAndProceed() {
        // both fields filled and no error label shown
        val areFieldsValid = binding.txtUsername.hasText() &&
                binding.txtPassword.hasText() &&
                binding.txtUsernameError.isNotVisible() &&
                binding.txtPasswordError.isNotVisible()

        // For example, a username "a" with an empty password gives false; both filled with both
        // labels hidden gives true.
        viewModel.success.value = areFieldsValid
    }

    /** The close tap (and the error dialog's default action) ends the unregister-device login: the screen closes. */
    fun finishUnregistration() {
        finish()
    }
}

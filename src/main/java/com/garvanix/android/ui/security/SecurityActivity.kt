/*
 * Shows a security settings screen whose first switch turns biometric sign-in on or off. onCreate
 * binds the layout to the view model and enables or greys out the switch based on
 * BiometricManager's weak-biometric check. It then builds the device-data and transaction dialogs
 * and routes six view-model event streams to handler objects. toggleBiometric marks the model as
 * loading and starts an enroll coroutine when the switch is checked, or a verify coroutine when it
 * is not.
 */
package com.garvanix.android.ui.security

import activation.CoroutineLauncher
import app.callbacks2.ActionCallbackFunction
import app.callbacks2.ActionDispatcher
import app.callbacks2.ActivityCallbackFunction
import app.callbacks2.BiometricToggleListener
import app.callbacks2.ClickActionHandler
import app.callbacks2.EnrollResultCoroutine
import app.callbacks2.FileUploadViewModel
import app.callbacks2.LambdaHandler
import app.callbacks2.ResultCallbackFunction
import app.callbacks2.SecurityBaseActivity
import app.callbacks2.SecuritySuccessListener
import app.callbacks2.VerifyResultCoroutine
import app.databinding.SettingsToggleBinding2
import app.mfa3.DeviceDataDialog
import app.mfa3.TransactionDialogFragment
import app.ui.activity.ActivityResultHandler
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil
import androidx.biometric.BiometricManager
import com.garvanix.android.models.EventObserver
import androidx.core.content.ContextCompat as PermissionChecker

class SecurityActivity : SecurityBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

    }
    /**
     * Created lazily by the viewModels delegate on first read, which happens in onCreate when it
     * is handed to the binding.
     */
    val viewModel by viewModels<FileUploadViewModel>()
    /**
     * Assigned in onCreate. Reading this or either dialog field earlier, including through the
     * getters below, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsToggleBinding2
    lateinit var deviceDataDialog: DeviceDataDialog
    lateinit var transactionDialog: TransactionDialogFragment
    /** Turning the second switch on shows the device-data dialog (ActionDispatcher kind 0, and again once location is granted). */
    val pendingFragment: DeviceDataDialog get() = deviceDataDialog
    val dialogFragment: DeviceDataDialog get() = deviceDataDialog
    /** Otherwise the transaction dialog asks first; dismissing it keeps the switch on (BiometricToggleListener). */
    val fallbackDialog: TransactionDialogFragment get() = transactionDialog
    /**
     * Registered while the activity is being constructed, because the Activity Result API only
     * accepts registration before the activity is started. The granted flag goes to an
     * ActivityResultHandler built with this activity and 1.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 1) as ActivityResultCallback<Boolean>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, com.garvanix.android.R.layout.settings_toggle
        ) as SettingsToggleBinding2
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        val biometricStatus = BiometricManager.from(this)
        // 0 means biometric authentication can be used on this device
        if (biometricStatus.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == 0) {
            val colors = PermissionChecker.getColorStateList(this, 2131231610)
            binding.firstSwitch.thumbTintList = colors
            val colors1 = PermissionChecker.getColorStateList(this, 2131231611)
            binding.firstSwitch.trackTintList = colors1
            binding.firstSwitch.isEnabled = true
            // The view model's enabled value mirrors whether the switch can be used: true here,
            // false in the else branch.
            viewModel.enabled.setValue(true)
        } else {
            // Any other status, such as no enrolled biometrics or no hardware, tints both thumb
            // and track with ct_color and disables the switch.
            val ctColor =
                PermissionChecker.getColorStateList(this, com.garvanix.android.R.color.ct_color)
            binding.firstSwitch.trackTintList = ctColor
            val ctColor1 =
                PermissionChecker.getColorStateList(this, com.garvanix.android.R.color.ct_color)
            binding.firstSwitch.thumbTintList = ctColor1
            binding.firstSwitch.isEnabled = false
            viewModel.enabled.setValue(false)
        }

        // Both dialogs are rebuilt on every onCreate, so a recreated activity gets fresh instances
        // wired to itself.
        deviceDataDialog = DeviceDataDialog.Factory.create(SecuritySuccessListener(this))
        val toggleListener = BiometricToggleListener(this)
        transactionDialog = TransactionDialogFragment().apply { listener = toggleListener }

        // Each observer follows this activity's lifecycle and is removed when the activity is
        // destroyed; every handler receives this activity and 0.
        viewModel.showDialog.observe(this, EventObserver(ActionCallbackFunction(this, 0)))
        viewModel.navigateBack.observe(this, EventObserver(ActionDispatcher(this, 0)))
        viewModel.navigateNext.observe(this, EventObserver(ActivityCallbackFunction(this, 0)))
        viewModel.showSuccess.observe(this, EventObserver(ClickActionHandler(this, 0)))
        viewModel.errorMessage.observe(this, EventObserver(LambdaHandler(this, 0)))
        viewModel.messageEvent.observe(this, EventObserver(ResultCallbackFunction(this, 0)))
    }

    /**
     * Acts on the switch's current checked state. When it is checked, the switch is disabled so it
     * cannot be flipped again while enrollment runs. The model is tagged enable_biometric and set
     * to loading, and EnrollResultCoroutine is launched with viewModelScope.
     */
    fun toggleBiometric() {
        if (binding.firstSwitch.isChecked) {
            binding.firstSwitch.isEnabled = false
            val model = viewModel
            model.tag = "enable_biometric"
            model.loading.value = true
            CoroutineLauncher.launch(model.viewModelScope, null, null, { EnrollResultCoroutine(model).execute() }, 3)
            return
        }
        // The unchecked path tags the model disable_biometric and runs VerifyResultCoroutine, and
        // the switch stays enabled.
        val model = viewModel
        model.tag = "disable_biometric"
        model.loading.value = true
        CoroutineLauncher.launch(model.viewModelScope, null, null, { VerifyResultCoroutine(model).execute() }, 3)
    }
}

/*
 * A bottom sheet that cannot be cancelled and confirms the user by password or biometrics. Each
 * path sends the device id, fingerprint data and device info to an ApplicationViewModel MFA call.
 * onViewCreated wires the text field and subscribes to view-model events. Each event goes to a
 * handler object whose kind number selects a branch that calls back into this fragment's public
 * methods. The binding is set in onCreateView and must exist before any of those methods runs.
 */
package app.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.TransactionAuth
import app.callbacks2.ResultBottomSheet
import app.context.AppContextProvider
import app.databinding.EditTextFormBinding
import app.qr.sheets.MixedStateAction
import app.qr.sheets.OtpCallback
import app.qr.sheets.QrResultCallback
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.ui.callbacks3.BindingContainer
import app.ui.callbacks3.ExtraDelegate
import app.ui4.ToastFactory
import app.util.buildDeviceInfo
import app.util.disableTextSelection
import app.util.getAppContext
import app.util.getCurrentActivity
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.trimmedText
import androidx.work.WorkManager as WorkManagerHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch
import java.util.UUID

class PasswordDialogFragment : HiltBottomSheetFragment() {

    /**
     * When this is true as the view is created, the biometric prompt starts straight away.
     */
    var biometricPending = false

    var requiresRefresh = true

    /**
     * Holds the WorkManager instance (imported under an alias) fetched in onViewCreated, not the
     * BiometricManager used for the availability check.
     */
    lateinit var biometricManager: WorkManagerHelper

    lateinit var binding: EditTextFormBinding

    val viewModel: ApplicationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet; only explicit dismiss calls do.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false; the fragment framework attaches it.
        val validator = DataBindingUtil.inflate<EditTextFormBinding>(
            inflater, R.layout.edit_text_form, container, false
        )
        return validator.also {
            binding = it
            // Setting the lifecycle owner lets LiveData expressions in the layout update while
            // this fragment is alive.
            binding.lifecycleOwner = this
            binding.model = viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the sheet shows, it is forced fully expanded instead of peeking. The !! throws if
        // the Material sheet container is not found.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val layout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
        }
        hideKeyboard()
        biometricManager = WorkManagerHelper.getInstance(requireContext())
        // Availability is checked before the pending prompt, so enableSensor is set first.
        checkBiometricAvailability()
        if (biometricPending) {
            startBiometricAuth()
        }
        // The watcher hides the error label and recomputes the submit state after each edit.
        binding.txtPassword.addTextChangedListener(PasswordTextWatcher(this))
        hideKeyboard()
        binding.txtPassword.clearFocus()
        binding.txtPassword.disableTextSelection()
        binding.txtPassword.setOnEditorActionListener(EditorDoneListener(this))
        // The initial call sets the submit state for the current text before any edit.
        updateSubmitState()
        binding.txtPassword.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        binding.txtPassword.disableTextSelection()
        viewModel.openDashboardEvent.observe(viewLifecycleOwner, EventObserver(MixedStateAction(this, 2)))
        viewModel.failureEvent.observe(viewLifecycleOwner, EventObserver(ExtraDelegate(1, this)))
        // Routing by kind: finishEvent submits the password, dataLoadedEvent leads to password
        // reset, refreshEvent starts biometrics, and errorEvent resets the field.
        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver(DialogActionHandler(this, 0)))
        viewModel.dataLoadedEvent.observe(viewLifecycleOwner, EventObserver(DialogPermissionHandler(this, 0)))
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(DialogLayoutHandler(this, 0)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(DialogStepHandler(this, 0)))
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver(NoOpUnitCallback()))
        // saving is observed directly rather than through EventObserver, so DialogCallback
        // receives every value.
        viewModel.saving.observe(
            viewLifecycleOwner,
            DialogCallback(this, 0)
        )
        viewModel.userEvent.observe(viewLifecycleOwner, EventObserver(AccessStatusCallback(this, 0)))
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(CardlessWithdrawalCallback(this, 0)))
        viewModel.validationErrorsEvent.observe(viewLifecycleOwner, EventObserver(QrResultCallback(this, 2)))
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, EventObserver(OtpCallback(this, 2)))
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(BindingContainer(1, this)))
    }

    /**
     * Sets the field to a fixed string, hides the error label and restores the normal background.
     * Setting the text also fires PasswordTextWatcher.
     */
    fun showPasswordError() {
        binding.txtPassword.setText(hhk.g_2.a(14792))
        binding.txtPasswordError.setGone()
        binding.txtPassword.setBackgroundResource(R.drawable.bg_edit_text)
    }

    /**
     * Hides the whole sheet while the system prompt is up. Success starts the biometric MFA
     * request. Any error shows the sheet again, and lockout errors also show the system message as
     * a toast. If setup throws, for example when the current activity is not an AppCompatActivity,
     * the sheet is dismissed and a ResultBottomSheet is shown.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun startBiometricAuth() {
        requireView().visibility = View.GONE
        try {
            val deviceId = DeviceIdProvider.getDeviceId()
            BiometricAuthenticator.authenticate(
                deviceId,
                getCurrentActivity() as AppCompatActivity,
                object : BiometricAuthenticator.BiometricCallback {
                    override fun onSuccess(result: BiometricPrompt.AuthenticationResult?) {
                        authenticateWithBiometric()
                    }

                    override fun onError(errorCode: Int, errString: String) {
                        if (errorCode == BiometricPrompt.ERROR_LOCKOUT ||
                            errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT
                        ) {
                            val toast =
                                ToastFactory.makeToast(
                                    context ?: AppContextProvider.appContext(),
                                    errString
                                )
                            toast.show()
                        }
                        requireView().visibility = View.VISIBLE
                    }
                })
        } catch (exception: Exception) {
            dismiss()
            val resultBottomSheet = ResultBottomSheet()
            resultBottomSheet.show(parentFragmentManager, resultBottomSheet.tag)
        }
    }

    /**
     * Sends the stored biometric token with the device data. If the token is missing or empty, a
     * random UUID is sent instead. Sets saving to true, which DialogCallback observes.
     */
    fun authenticateWithBiometric() {
        requiresRefresh = true
        val accessToken = if (AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "")
                .isNullOrEmpty()
        ) {
            UUID.randomUUID().toString()
        } else AccountPrefs.sharedPref.getString("AccountManager.KEY_BIOMETRIC_TOKEN", "") ?: ""
        val deviceId = DeviceIdProvider.getDeviceId()
        val deviceData = TransactionAuth.collectDeviceFingerprint(requireContext())
            .generateDeviceData().toString()
        val deviceInfo = requireContext().buildDeviceInfo()
        viewModel.authType = "auth_via_biometric"
        viewModel.saving.value = true
        // Launching in viewModelScope lets the request continue if this fragment's view is
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.getMfaData(deviceId, accessToken, deviceData, deviceInfo)
        }
    }

    /**
     * Sends the trimmed password with the device data. Unlike the biometric path, this sets
     * loading rather than saving.
     */
    fun submitPassword() {
        hideKeyboard()
        val password = binding.txtPassword.trimmedText
        val deviceId = DeviceIdProvider.getDeviceId()
        val deviceData = TransactionAuth.collectDeviceFingerprint(
            requireContext()
        )
            .generateDeviceData().toString()
        val info = getAppContext().buildDeviceInfo()
        viewModel.authType = "auth_via_pass"
        viewModel.loading.value = true
        viewModel.viewModelScope.launch {
            viewModel.getMfa(
                password,
                deviceId,
                deviceData,
                info
            )
        }
    }

    /**
     * Turns the sensor option on only when the device supports biometrics and the stored
     * preference enables them, and the session is not from a reset. For example, a capable device
     * with KEY_FROM equal to FROM_RESET gets false, and a device without biometrics gets false at
     * once.
     */
    fun checkBiometricAvailability() {
        val biometricManager = BiometricManager.from(requireContext())
        val biometricAvailable = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        if (biometricAvailable) {
            if (SessionPrefs.sharedPref.getString("SessionManager.KEY_FROM", "") == "FROM_RESET") {
                viewModel.enableSensor.value = false
            } else {
                viewModel.enableSensor.value =
                    AccountPrefs.sharedPref.getBoolean(
                        "AccountManager.KEY_IS_ENABLED_BIOMETRICS",
                        false
                    )
            }
            return
        }
        viewModel.enableSensor.value = false
    }

    /**
     * Submit is allowed only when the field has text and the error label is not visible. For
     * example, "abc" with the label hidden gives true, while an empty field gives false.
     */
    fun updateSubmitState() {
        (binding.txtPassword.hasText() && binding.txtPasswordError.isNotVisible()).also { viewModel.verifying.value = it }
    }
}

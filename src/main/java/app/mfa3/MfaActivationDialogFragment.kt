/*
 * A non-cancelable dialog that activates MFA and then sends the user on based on the current
 * activity. onCreateView inflates the binding and binds the activity-scoped view model.
 * onViewCreated fills four span texts through shared callback classes and observes five view-model
 * events. activateMfa starts the activation coroutine from the stored `mfa`.
 * handleActivationResult confirms success, dismisses the dialog, and then routes the user.
 */
package app.mfa3

import app.mfa3.AuthViewModel as MfaViewModel
import app.base.sheet.InjectedSheetFragment as ExtraDelegate
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import app.auth.TransactionAuth
import app.auth.ToastUtils
import app.databinding.ProfileCardBinding2
import app.callbacks.StepHandler as IdentityEventHandler
import app.callbacks.ViewHandler as MessageEventHandler
import app.callbacks.RiskProfileHandler as ResetEventHandler
import app.callbacks.ResultHandler as SuccessEventHandler
import app.mfa3.BottomSheetExpandOnShowListener as SheetShowListener
import app.mfa3.PermissionLambda as StatusSpanLambda
import app.mfa3.DialogLambda as AmountSpanLambda
import app.mfa3.NavigationLambda as ErrorEventHandler
import app.mfa3.RetryCheckLambda as ErrorDismissAction
import app.session.SessionPrefs
import app.spans.buildSpanText
import app.strings.StringLookup
import app.util.currentActivity
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.MFA
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.security.SecurityActivity
import kotlinx.coroutines.launch

class MfaActivationDialogFragment : ExtraDelegate() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileCardBinding2
    /**
     * Called only when the current activity is a SecurityActivity; if it is null, nothing is
     * notified.
     */
    var successListener: OnSuccessListener? = null
    /**
     * Must be set before activateMfa, otherwise that call shows the generic error dialog instead.
     */
    var mfa: MFA? = null
    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance and
     * it outlives this fragment's view.
     */
    val viewModel: MfaViewModel by activityViewModels()
    /**
     * SuccessActionLambda reads this when it builds the subtitle span, so it must hold its value
     * before onViewCreated runs.
     */
    var countdownText: String = StringLookup.get(26344)

    /**
     * Reads the serial, activation code and config key into locals at call time, so the coroutine
     * works on those values.
     */
    fun activateMfa() {
        val cfg = mfa
        if (cfg != null) {
            val vm = viewModel
            val serial = cfg.serialNumber
            val activation = cfg.activationCode
            val configKey = TransactionAuth.configKey
            // Runs in the view model's scope, so it keeps going after this dialog is dismissed and
            // stops only when the view model is cleared.
            vm.viewModelScope.launch { ActivateIdentityCoroutine(vm, serial, activation, configKey).run() }
        } else {
            ErrorDialogManager.showErrorDialogWithDefaults(
                message = "We are unable to process your request, Please try again later.",
                defaultAction = ErrorDismissAction(this)
            )
        }
    }

    fun handleActivationResult(message: String) {
        // This runs outside the try, so an unattached fragment makes requireActivity throw to the
        // caller. The dialog is dismissed before any routing.
        ToastUtils.showIconToast(requireActivity(), message, 2131231265)
        dismiss()
        try {
            // The routing depends on which activity is in front. For any other activity, the toast
            // and the dismissal are all that happen.
            when (val activity = currentActivity) {
                is DashboardActivity -> {
                    // The session is reset before the tab switch, both here and before opening the
                    // dashboard.
                    SessionPrefs.resetSession()
                    activity.selectTab(R.id.action_invest)
                }
                is SecurityActivity -> {
                    successListener?.onSuccess()
                }
                is BankingServicesActivity -> {
                    SessionPrefs.resetSession()
                    startActivity(Intent(getActivity(), DashboardActivity::class.java))
                }
            }
        } catch (e: Exception) {
            // Routing failures are logged and swallowed, so the caller never sees them.
            CrashReporter.logException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog; only explicit dismiss calls do.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132083294)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            2131624290,
            container,
            false,
            null
        )
        val view = binding.root
        // With a lifecycle owner set, LiveData used by the layout updates the views.
        binding.lifecycleOwner = this
        binding.item = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog can be null here, so the listener is only set when one exists.
        dialog?.setOnShowListener(SheetShowListener())
        hideKeyboard()
        // Each text is built by handing a callback with kind 0 and this fragment to buildSpanText.
        binding.statusText.text = buildSpanText(StatusSpanLambda(this, 0))
        binding.amountText.text = buildSpanText(AmountSpanLambda(this, 0))
        binding.dateText.text = buildSpanText(AssessmentResultLambda(this, 0))
        binding.subtitleText.text = buildSpanText(SuccessActionLambda(this, 0))
        // Observers are tied to the view lifecycle, so they are removed with the view. The error
        // handler uses kind 0; all other handlers use kind 1.
        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver(ResetEventHandler(this, 1)))
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver(SuccessEventHandler(this, 1)))
        viewModel.identityLiveData.observe(viewLifecycleOwner, EventObserver(IdentityEventHandler(this, 1)))
        viewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver(MessageEventHandler(this, 1)))
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver(ErrorEventHandler(this, 0)))
    }

    interface OnSuccessListener {
        fun onSuccess()
    }

}

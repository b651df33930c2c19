/*
 * Shows a bottom sheet that cannot be cancelled and fills its two labels with span text from
 * ActionHandler and UiCallback index 0. It also wires the activity-scoped AuthViewModel's retry,
 * dismiss, MFA and error streams to handler objects. Calling sendDeviceData starts MFA with the
 * device data.
 */
package app.cardless.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.auth.TransactionAuth
import app.databinding.ActionButtonsBindingBase
import app.mfa3.AuthViewModel
import app.spans.buildSpanText
import app.util.hideKeyboard
import activity.AccountStateHandler
import activity.ErrorObserverCallback
import activity.ScreenActionHandler
import activity.UiActionFunction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

class DeviceDataSheet  : BottomSheetDialogFragment(){
    lateinit var binding: ActionButtonsBindingBase
    /**
     * Activity-scoped, so this sheet, RetryAction and the host activity share one instance, and it
     * outlives a recreated sheet.
     */
    val viewModel: AuthViewModel by activityViewModels()

    fun sendDeviceData() {
        with(viewModel) {
            // Collecting the fingerprint needs the sheet's context, so the sheet must be attached.
            // The generated data is passed on as a string.
            this.initializeMfa(TransactionAuth.collectDeviceFingerprint(requireContext()).generateDeviceData().toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the sheet, so closing is left to code.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View{
        binding = DataBindingUtil.inflate(inflater, R.layout.action_buttons, container, false)
        // With the fragment as owner, the layout follows LiveData changes, and it reaches the view
        // model as actions.
        binding.lifecycleOwner = this
        binding.actions = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit{
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener2())
        hideKeyboard()
        binding.rightLabel.text = buildSpanText(ActionHandler(this, 0))
        binding.leftLabel.text = buildSpanText(UiCallback(this, 0))
        // Observers are tied to viewLifecycleOwner, so each view's observers stop when that view
        // is destroyed.
        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver(ScreenActionHandler(this, 1)))
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(AccountStateHandler(this, 1)))
        viewModel.mfaLiveData.observe(viewLifecycleOwner, EventObserver(ErrorObserverCallback(this, 2)))
        viewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver<String>(UiActionFunction(this, 1)))
    }
}

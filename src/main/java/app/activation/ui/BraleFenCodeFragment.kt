/*
 * A non-cancelable bottom sheet that shows a styled message and submits an activation code.
 * onCreateView inflates the button_panel binding and sets the view model as presenter.
 * onViewCreated then installs the show listener, fills the message through BelmeNiaCallback mode 0
 * and subscribes four view model streams to their handlers. submitCode raises loading and launches
 * FetchActivationCodeAction with the code from data.
 */
package app.activation.ui

import app.base.sheet.InjectedSheetFragment as BindingContainer
import app.mps.actions.MpsActionHandler2
import app.mps.actions.MpsDashboardHandler
import app.mps.actions.MpsNavigationHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.BraleFenCodeData
import app.databinding.ButtonPanelBinding
import androidx.databinding.DataBindingUtil as BindingInflater
import kotlinx.coroutines.launch
import app.spans.buildSpanText
import app.util.hideKeyboard

class BraleFenCodeFragment : BindingContainer() {

    /**
     * Renaming the getter keeps it from clashing on the JVM with getViewModel() below.
     */
    @get:JvmName("viewModelProperty")
    private val viewModel by viewModels<BraleFenViewModel>()
    lateinit var binding: ButtonPanelBinding
    var data: BraleFenCodeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.button_panel, container, false, null)
        binding.lifecycleOwner = this
        binding.presenter = getViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then no listener is set.
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()

        buildSpanText(BelmeNiaCallback(this, 0)).let {
            binding.messageText.text = it
        }

        getViewModel().apply {
            // These observers use the fragment itself, not its view lifecycle, as the lifecycle
            // owner.
            closeEvent.observe(this@BraleFenCodeFragment, EventObserver(MpsActionHandler2(this@BraleFenCodeFragment, 1)))
            successEvent.observe(this@BraleFenCodeFragment, EventObserver(MpsNavigationHandler(this@BraleFenCodeFragment, 1)))
            activationData.observe(this@BraleFenCodeFragment, EventObserver(MpsDashboardHandler(this@BraleFenCodeFragment, 1)))
            errorMessage.observe(this@BraleFenCodeFragment, EventObserver(ErrorMessageHandler(this@BraleFenCodeFragment)))
        }
    }

    fun getViewModel(): BraleFenViewModel = viewModel

    fun submitCode() {
        getViewModel().let {
            // A null data or onBoardingCode becomes the string "null" through toString().
            val code = data?.onBoardingCode.toString()
            it.loading.value = true
            // The coroutine runs in viewModelScope, so it outlives the view and is cancelled only
            // when the view model is cleared.
            it.viewModelScope.launch(block = FetchActivationCodeAction(it, code))
        }
    }
}

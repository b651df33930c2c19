/*
 * Bottom sheet that shows one banking service, with a card icon chosen by its code and its
 * description, and sends its deletion through the PaymentViewModel shared with the activity. The
 * caller sets bankingService and sequence before the view is created. onViewCreated fills the
 * layout from them and subscribes to the view model's navigate, dismiss, error and refresh events,
 * each routed to a handler built from this dialog and a numeric kind. The request runs in the view
 * model's scope, so it is not cancelled when this sheet's view goes away.
 */
package app.banking.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.R
import app.auth.CardHelper
import app.callbacks.ViewHandler
import app.databinding.IconLabelBinding
import app.dialog.listeners.CallbackDispatcher
import app.mfa3.NavigationLambda
import app.mfa3.PermissionLambda
import app.text.StringLookup.StringTable
import app.transfer.viewmodel2.PaymentViewModel
import app.transfer.viewmodel2.submitCredentials
import app.ui.dashboard.NotNullDelegate
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.EventObserver
import kotlinx.coroutines.launch

class DeleteBankingServiceDialog : BottomSheetDialogFragment() {
    /**
     * ViewBinding of the [IconLabelBinding] view that will be used to apply
     * the data to the Views specified in this layout.
     */
    lateinit var binding: IconLabelBinding
    var helper: NotNullDelegate? = null
    /**
     * Banking service shown and deleted by this sheet.
     */
    var bankingService: BankingServiceData? = null
    /**
     * Sequence sent along with the delete request.
     */
    var sequence: String = StringTable.get(34410)
    /**
     * ViewModel shared with the host activity.
     */
    val viewModel: PaymentViewModel by activityViewModels()

    /**
     * DeleteBankingServiceCallback calls this only when viewModel.reference equals a fixed table
     * string. When bankingService is null this does nothing, and the view model stays untouched.
     */
    fun deleteBankingService() {
        bankingService?.let { service ->
            val model = viewModel
            // The code and sequence are read before the launch, so the coroutine sends the values
            // current at call time even if the fields change later.
            val code = service.code
            val requestSequence = sequence
            // The reference is set before the request starts, so event handlers that read it see
            // this action.
            model.reference = "delete_banking_service"
            model.isBusy.setValue(true)
            model.viewModelScope.launch {
                model.submitCredentials(code, requestSequence)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the sheet do not dismiss it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.icon_label,
            container,
            false
        )
        with(binding) {
            // LiveData expressions in the layout update only once a lifecycle owner is set.
            lifecycleOwner = this@DeleteBankingServiceDialog
            setModel(viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            // The listener is set before DialogFragment shows the dialog in onStart, so it runs on
            // the first show.
            setOnShowListener(BankingSheetShowListener())
        }
        hideKeyboard()

        // When bankingService is null, the icon and label keep the layout's defaults.
        bankingService?.apply {
            with(binding) {
                val dataIcon = CardHelper.getCardIconResId(code)
                imgBankingService.setImageResource(dataIcon)
                label.text = description
            }
        }

        with(viewModel) {

            // Observers are bound to viewLifecycleOwner, so they are removed with the view and
            // added again when it is recreated.
            navigateEvent.observe(viewLifecycleOwner, EventObserver(
                ViewHandler(this@DeleteBankingServiceDialog, 6)))

            dismissEvent.observe(viewLifecycleOwner, EventObserver(
                NavigationLambda(this@DeleteBankingServiceDialog, 5)))

            errorMessage.observe(viewLifecycleOwner, EventObserver(
                CallbackDispatcher(this@DeleteBankingServiceDialog, 4)))

            refreshEvent.observe(viewLifecycleOwner, EventObserver(
                PermissionLambda(this@DeleteBankingServiceDialog, 5)))
        }
    }
}

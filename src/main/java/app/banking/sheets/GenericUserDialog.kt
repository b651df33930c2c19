package app.banking.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.R
import app.cardless.withdrawal.CardlessWithdrawalHolder
import app.cardless.withdrawal.CardlessWithdrawalViewModel
import app.databinding.ItemBaseBinding
import app.mfa3.ActionDispatcher as ActionDispatcher1
import app.mfa3.AssessmentResultLambda
import app.mfa3.SuccessActionLambda
import app.billpay.MultiActionHandler
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData

/**
 * Sheet bound to the activity-scoped cardless withdrawal view model. userData must be set before
 * ReferenceNumberCallback runs, or no delete is sent.
 */
class GenericUserDialog : BottomSheetDialogFragment() {
    /**
     * ViewBinding of the [ItemBaseBinding] view that will be used to apply
     * the data to the Views specified in this layout.
     */
    lateinit var binding: ItemBaseBinding
    var helper: CardlessWithdrawalHolder? = null
    /**
     * Entry whose reference number is used by [ReferenceNumberCallback].
     */
    var userData: GenericUserData? = null
    /**
     * ViewModel shared with the host activity.
     */
    val viewModel: CardlessWithdrawalViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not dismiss the sheet.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_base, container, false)
        with(binding) {
            // The layout's LiveData bindings only update while a lifecycle owner is set.
            lifecycleOwner = this@GenericUserDialog
            item = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            // Opens the sheet fully expanded once it is shown.
            setOnShowListener(UserDataSheetShowListener())
        }
        hideKeyboard()

        with(viewModel) {

            // Observers use viewLifecycleOwner, so they are removed with the view and added again
            // when it is recreated.
            // The sheet's confirm (refreshEvent) cancels the withdrawal by its reference number (SuccessActionLambda's
            // sheet branch; its kind 3 is a merged library's dispose), and the cancellation's answer (deleteResult)
            // shows its toast and closes the sheet (ActionDispatcher1 kind 4).
            refreshEvent.observe(viewLifecycleOwner, EventObserver(
                SuccessActionLambda(this@GenericUserDialog, 6)))

            dismissEvent.observe(viewLifecycleOwner, EventObserver(
                AssessmentResultLambda(this@GenericUserDialog, 6)))

            deleteResult.observe(viewLifecycleOwner, EventObserver(
                ActionDispatcher1(this@GenericUserDialog, 4)))

            errorMessage.observe(viewLifecycleOwner, EventObserver(
                MultiActionHandler(this@GenericUserDialog, 2)))
        }
    }
}

/** The dispatchers and the cardless-withdrawal screens name this sheet GenericUserDataDialog. */
typealias GenericUserDataDialog = GenericUserDialog

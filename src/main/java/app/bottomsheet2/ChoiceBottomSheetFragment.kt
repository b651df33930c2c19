package app.bottomsheet2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.auth.ErrorDialogManager
import app.databinding.BaseTextActionBinding
import app.notification.actions.NotificationViewModel
import app.evreza.ActionHandler
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import hhk.StringLookup
import kotlinx.coroutines.launch

/**
 * Non-cancelable bottom sheet bound to the activity-scoped view model.
 */
class ChoiceBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: BaseTextActionBinding
    /**
     * The view model is scoped to the activity, so lookupKey and the loading state set here are
     * shared with other users of that activity.
     */
    val viewModel: NotificationViewModel by activityViewModels()
    var selectedIndex: Int? = null
    var listener: OnSelectionListener? = null

    /** Setup bottom sheet: non-cancelable, custom theme */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet; it closes only through dismiss(),
        // for example on closeEvent.
        isCancelable = false
        setStyle(
            STYLE_NO_TITLE,
            R.style.BottomSheetDialogThemeNoFloating
        )
    }

    /** Inflate layout and bind ViewModel */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.base_text_action,
            container,
            false,
            null
        )
        binding.apply {
            lifecycleOwner = this@ChoiceBottomSheetFragment
            model = this@ChoiceBottomSheetFragment.viewModel
        }
        return binding.root
    }

    /** Configure bottom sheet show listener and observe events */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after the dialog exists, so the listener is in place before the sheet is
        // first shown.
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.openEvent.observe(viewLifecycleOwner, EventObserver { requireContext().openUrl(it) })
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver { requireContext().showToast(it) })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { requireContext().showSnackBar(it) })
    }

    /** The sheet's confirm (openEvent): the selected page is looked up. */
    private fun Context.openUrl(unit: Unit) = confirmSelection()

    /** The lookup's answer: ActionHandler 1 hands it to the listener and closes the sheet. */
    private fun Context.showToast(message: String) = ActionHandler(this@ChoiceBottomSheetFragment, 1).invoke(message)

    /** A failed lookup's message in the error dialog; its retry confirms the selection again. */
    private fun Context.showSnackBar(message: String) =
        ErrorDialogManager.showErrorDialogWithDefaults(message = message, retryAction = StartupRouter(this@ChoiceBottomSheetFragment, 0))

    /** Starts the lookup for the selected index, if one is set */
    fun confirmSelection() {
        // With no selection this does nothing, leaving lookupKey and the loading flag unchanged.
        selectedIndex?.let { idx ->
            viewModel.lookupKey = StringLookup.get(18830)
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch { viewModel.lookupUpc(idx) }
        }
    }

    /** Callback for a selected value */
    fun interface OnSelectionListener {
        fun onSelected(value: String)
    }
}

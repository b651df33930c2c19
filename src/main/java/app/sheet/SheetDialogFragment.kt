/*
 * Shows a non-cancellable bottom sheet whose layout is bound to a SessionViewModel. Tapping the
 * span in its label calls authorize(4) on that model. Each refreshEvent handed to the observer
 * starts ActivationNavigationCallback for the host activity. The layout is inflated in
 * onCreateView and wired up in onViewCreated, so binding can only be used after onCreateView.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.databinding.ButtonLabelBinding
import app.activation.flow.ActivationNavigationCallback
import app.spans.buildSpanText
import app.ui3.SessionViewModel
import app.util.hideKeyboard
import com.garvanix.android.models.EventObserver
import dialogs.ActionCallback

class SheetDialogFragment : InjectedSheetBase() {

    private lateinit var binding: ButtonLabelBinding

    private val viewModel by viewModels<SessionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside touches do not dismiss the sheet.
        isCancelable = false
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.button_label,
            container, false
        )

        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this

        binding.report = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(SheetShowListener())

        this.hideKeyboard()
        binding.label.text = buildSpanText(ActionCallback {
            viewModel.authorize(4)
        })

        // The observer is tied to viewLifecycleOwner, so it is removed when the sheet's view is
        // destroyed.
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver{
            ActivationNavigationCallback(requireActivity()).invoke()
        })
    }

}

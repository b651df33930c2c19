/*
 * Shows a bottom sheet of action buttons, bound through data binding to a SessionViewModel.
 * onCreateView builds the binding before onViewCreated sets the dialog's show listener and event
 * observers. Confirm events go to NavigationCallback and refresh events to ResultHandler, each
 * given this fragment and 1.
 */
package app.account.sheet

import app.base.sheet.InjectedSheetFragment as ExtraDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ActionButtonsBinding3
import app.ui.dashboard.NavigationCallback
import app.ui.dashboard.ResultHandler
import app.ui3.SessionViewModel
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

class AccountBottomSheetFragment : ExtraDelegate() {

    private val viewModel by viewModels<SessionViewModel>()

    private lateinit var binding: ActionButtonsBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot close the sheet with back or an outside tap; only the fragment's own
        // code can dismiss it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.action_buttons, container, false, null)
        val view: View = binding.getRoot()
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(ExpandOnShowListener())
        hideKeyboard(this)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
        // the fragment may outlive it.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(NavigationCallback(this, 1)))
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(ResultHandler(this, 1)))
    }
}

/*
 * Fragment that shows a message above a pair of buttons backed by a SessionViewModel, binding the
 * layout to that model in onCreateView and then filling in text and observers in onViewCreated.
 * The caller sets isFromFeature and message on the instance before its view is created, because
 * onViewCreated reads them only once. The model's confirmEvent and refreshEvent are each observed
 * through a handler object built with this fragment.
 */
package app.address

import com.garvanix.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ButtonPairBinding
import app.location.MultiActionLambda
import app.location.KeyCallbackLambda
import app.resources.StringLookup
import app.ui3.SessionViewModel
import app.util.formatEmphasis
import app.util.setGone
import com.garvanix.android.models.EventObserver

class BranchDialog : InjectableFragment() {

    private lateinit var binding: ButtonPairBinding
    var isFromFeature = false
    var message = StringLookup.StringTable.get(5249)
    var source = StringLookup.StringTable.get(5249)
    private val viewModel: SessionViewModel by viewModels<SessionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.button_pair,
            container,
            false
        )
        val view = binding.root
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromFeature) {
            binding.btnViewBranch.setGone()
        }

        if (message.contains("*")) {
            binding.messageText.text = formatEmphasis(requireContext(), message)
        } else {
            binding.messageText.text = message
        }

        // Observing with viewLifecycleOwner drops these observers along with the view, so a
        // rebuilt view does not stack duplicates.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver(MultiActionLambda(this, 3)))

        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(KeyCallbackLambda(this, 3)))
    }
}

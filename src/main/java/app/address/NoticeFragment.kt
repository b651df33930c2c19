/*
 * Shows a text screen whose title comes from the SessionCache entry with code "MMF_011_ESM", and
 * binds its buttons to a SessionViewModel as the action handler. The fragment observes that view
 * model's confirm event and leaves the screen through the navigation back stack when the event
 * carries false. The view model is created for this fragment, so the binding and the observers
 * share one instance.
 */
package app.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.cache.SessionCache
import app.databinding.ActionButtonsBindingBase2
import app.ui3.SessionViewModel
import app.util.formatEmphasis
import com.garvanix.android.models.EventObserver

class NoticeFragment : InjectableFragmentAlt() {

    private lateinit var binding: ActionButtonsBindingBase2
    var label = hhk.g_2.a(5019)
    /**
     * Scoped to this fragment, so the action handler set in onCreateView and the observers in
     * onViewCreated use the same view model.
     */
    private val viewModelDelegate = viewModels<SessionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Init view with DataBindingUtil and set lifecycle owner and view models.
         */
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_screen, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.actionHandler = viewModelDelegate.value

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No title is set when the cache list is null or holds no entry with this code, and a
        // duplicated code leaves the last entry's text.
        SessionCache.cachedList?.forEach {
            when (it.code) {
                "MMF_011_ESM" -> {
                    // Values that contain an asterisk go through formatEmphasis, and any other
                    // value is shown as it is.
                    if (it.value.contains("*")) {
                        val content = formatEmphasis(requireContext(), it.value)
                        binding.titleText.text = content
                    } else {
                        binding.titleText.text = it.value
                    }
                }
            }
        }

        // A true value leaves the screen in place, and only false pops it off the back stack.
        viewModelDelegate.value.confirmEvent.observe(viewLifecycleOwner, EventObserver { onSubmit ->
            if ((onSubmit as Any?) == false) {
                findNavController().popBackStack()
            }
        })

        viewModelDelegate.value.refreshEvent.observe(viewLifecycleOwner, EventObserver {
        })
    }
}

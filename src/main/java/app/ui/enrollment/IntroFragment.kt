/*
 * Shows the enrollment introduction: a bold title and a subtitle built with span helpers, on a
 * screen where back presses do nothing. It reacts to two events of its own fragment-scoped view
 * model. A closed enrollment goes through onBackPressCallback, and agreed terms go through
 * openNextScreen. Each of these invokes a helper built with this fragment and a fixed number,
 * passing Unit.
 */
package app.ui.enrollment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.belmenia.EnrollmentViewModel
import app.databinding.ToolbarActionsBinding
import app.mfa3.ActionHandler3
import app.mfa3.CallbackAdapter
import app.spans.SpannableBuilder
import app.spans.buildSpanText
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

class IntroFragment : InjectableFragmentC() {

    var handled = false
    /**
     * viewModels() gives this fragment its own instance, separate from the one AnswersFragment
     * uses.
     */
    private val viewModel: EnrollmentViewModel by viewModels()
    var label: String? = hhk.g_2.a(484)
    private lateinit var binding: ToolbarActionsBinding
    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // Back presses are ignored on this screen
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = BackPressCallback(true)
        // Registered with this fragment as the lifecycle owner, so it only consumes back presses
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.get_additional_primary_info_fragment_layout,
            container,
            false
        )

        val root = binding.root
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root span has no parent, and textSpan takes it as its parent. The child is built and
        // appended before the root is built and assigned, so the title view gets the combined
        // text.
        val titleSpan = SpannableBuilder(null)
        titleSpan.applyStyle(SpannableBuilder.BOLD)
        val textSpan = SpannableBuilder(titleSpan)
        textSpan.text = "For us to get to know you better, we'd like to ask you a few questions. "
        textSpan.build()
        titleSpan.append(textSpan)
        titleSpan.build()
        binding.titleView.text = titleSpan
        // The subtitle text is whatever string the lambda returns.
        binding.subtitleView.text = buildSpanText{
            "Your information is private, secure and will not influence your relationship with Acme Financial in any way. "
        }
        viewModel.closeEnrollment.observe(viewLifecycleOwner, EventObserver{
            onBackPressCallback()
        })
        viewModel.tncAgreed.observe(viewLifecycleOwner, EventObserver {
            viewModel.openNextScreen()
        })
    }

    /** The enrollment is closed: the screen that the label names is shown in its place. */
    fun onBackPressCallback() {
        ActionHandler3(this, 2)(Unit)
    }

    /** The terms were agreed: the answers or the assessment screen follows (handled picks it). */
    private fun EnrollmentViewModel.openNextScreen() {
        // Declared as an extension so the observer can call it on viewModel. The body ignores that
        // receiver and passes only the enclosing fragment.
        CallbackAdapter(this@IntroFragment, 4)(Unit)
    }
}

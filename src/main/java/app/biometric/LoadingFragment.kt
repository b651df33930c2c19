/*
 * Shows the waiting screen. It inflates the layout, checks that each required view exists, and
 * renders the view model's state while the view is started. State goes from the view model's
 * StateFlow into renderState, which hides or fills the title and subtitle. Resume starts the
 * waiting screen. Pause ends its tracking and clears the view model's subscriptions, so the next
 * resume starts a fresh one.
 */
package app.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ixsafen.android.sdk.capture.ui.widget.WatermarkView
import com.ixsafen.android.sdk.capture.utils.toInvisible
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.workflow.R
import app.ixsafen.di.IxsafenComponent
import app.ixsafen.di.SdkProvider
import layout.LayoutViews

class LoadingFragment : Fragment() {

    /**
     * Set in onCreateView from the SDK component and read by ViewModelFactory when the lazy view
     * model is first used, so the view model must not be touched before onCreateView.
     */
    internal lateinit var viewModelFactory: ScopedEnvironment
    /**
     * Assigned only when every required view is found; renderState relies on it.
     */
    private lateinit var binding: LayoutViews

    private val viewModel: LoadingViewModel by viewModels { ViewModelFactory(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelFactory = (SdkProvider.getOrCreate(requireContext()) as IxsafenComponent)
            .waitingScreenTracking
        val view = inflater.inflate(R.layout.workflow_loading_fragment, container, false)
        // Binds the layout views; the id of the first missing one is reported
        var missingId = R.id.progress_circular
        // Each nested check moves missingId on before the next lookup, so on failure it still
        // holds the id that was not found.
        if (ViewBindings.findChildViewById<CircularProgressIndicator>(view, missingId) != null) {
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (subtitle != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (title != null) {
                    missingId = R.id.watermark
                    // The watermark is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById<WatermarkView>(view, missingId) != null) {
                        binding = LayoutViews(view as ConstraintLayout, subtitle, title)
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            // Collection restarts whenever the view reaches STARTED and is
                            // cancelled when it drops below, so no state is rendered on a stopped
                            // view.
                            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                viewModel.state.collect(::renderState)
                            }
                        }
                        return binding.root
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the exception message ends with that view's
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(hhk.g_2.a(17103) + resourceName)
    }

    /**
     * Idle makes both texts invisible, so they keep their space. A countdown shows them and passes
     * seconds to the title and attempts to the subtitle.
     */
    private fun renderState(state: LoadingViewModel.ViewState) {
        with(binding) {
            when (state) {
                LoadingViewModel.ViewState.IdleState -> {
                    title.toInvisible()
                    subtitle.toInvisible()
                }
                is LoadingViewModel.ViewState.CountdownState -> {
                    title.toVisible()
                    subtitle.toVisible()
                    title.setTransientText(state.seconds)
                    subtitle.setTransientText(state.attempts)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tracking ends before the subscriptions are cleared; clear leaves the CompositeDisposable
        // reusable for the next resume.
        viewModel.endWaitingScreen()
        viewModel.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds a new subscription, which the preceding pause leaves as the only one.
        viewModel.startWaitingScreen()
    }
}

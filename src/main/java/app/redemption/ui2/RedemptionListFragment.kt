/*
 * Screen fragment that inflates a data-bound layout, starts a fetch through InvestmentViewModel
 * and sets up a RecyclerView whose item taps open a RedemptionFragment. Three view-model event
 * streams are each routed through a LiveDataObserver to a handler built from this fragment, scoped
 * to the view lifecycle. A scroll listener hides the image view while the footer text is in view
 * and shows it otherwise. That listener must be removed in onDestroyView.
 */
package app.redemption.ui2

import app.base.fragment.InjectedScreenFragment as AndroidTextBase
import com.garvanix.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractDetailBinding
import app.decoration.InsetDividerDecoration
import app.images.FetchNoArgAction
import app.images.InvestmentViewModel
import app.listing.ProductAdapter
import app.mps.actions.MpsMultiAction
import app.paybills.ActionDispatcher
import app.redemption.ui.RedemptionFragment
import app.runnables.ScrollResetRunnable
import com.garvanix.android.models.ProductData
import kotlinx.coroutines.launch
import touch.TaggedFunction

class RedemptionListFragment : AndroidTextBase() {

    /**
     * Set in onCreateView. The listeners in this package read it directly, so reading it before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractDetailBinding
    var adapter: ProductAdapter? = null
    /**
     * Holds the exact instance added in onViewCreated so onDestroyView can unregister that same
     * object.
     */
    private var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener? = null
    private val viewModel: InvestmentViewModel by viewModels()
    /**
     * Each tap opens a new RedemptionFragment for the chosen product, with redemptionDetails
     * explicitly null, through addFragment.
     */
    private val OnProductSelectListener = object : ProductAdapter.OnProductSelectListener {
        override fun onProductSelected(product: ProductData) {
            val fragment = RedemptionFragment().apply {
                this.product = product
                this.redemptionDetails = null
            }
            addFragment(fragment)
        }

    }

    // Forwards every LiveData value, including null, to the wrapped function
    private class LiveDataObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            callback(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invest_redeem, container, false, null)

        return binding.root.also {
            // Using the view lifecycle owner stops bound LiveData updates once the view is
            // destroyed, even while the fragment instance survives.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(viewModel)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            currentAction = "redemption_list"
            // currentAction and isLoading are set before the launch. The fetch runs in
            // viewModelScope, so it outlives this view and is not restarted by a new view.
            isLoading.setValue(true)
            val model = this
            viewModelScope.launch { FetchNoArgAction(model).execute() }
        }

        adapter = ProductAdapter(OnProductSelectListener)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(InsetDividerDecoration(requireContext(), 30))

        // Posted so the reset runs after the scroll view has been laid out.
        binding.scrollView.post(ScrollResetRunnable(this, 1))
        val listener = ScrollChangeListener(this)
        scrollChangeListener = listener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)

        // Observing with viewLifecycleOwner removes these observers automatically when the view is
        // destroyed. Unlike the scroll listener, they need no manual cleanup.
        viewModel.retryEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(TaggedFunction(this, 2))
        )
        viewModel.redemptionEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(ActionDispatcher(this, 2))
        )
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            LiveDataObserver(MpsMultiAction(this, 2))
        )

        // Tapping the image view schedules a cache clear; see ButtonClickListener.
        binding.imageView.setOnClickListener(ButtonClickListener(this))
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's
        // observer that it was merged into on attach.
        scrollChangeListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        // Dropping the reference stops the old listener, which holds this fragment, from being
        // kept and removed again on a later view.
        scrollChangeListener = null
        super.onDestroyView()
    }

}

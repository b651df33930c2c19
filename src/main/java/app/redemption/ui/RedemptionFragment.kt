/*
 * Shows a searchable list of redemptions for one product or fund, and selecting an entry opens its
 * COP detail screen. The view model loads the list, and observers tied to the view lifecycle
 * handle results, retries and errors. Search text goes through a debounced watcher to a Handler,
 * whose FilterCallback reads redemptions, binding and historyAdapter straight from this fragment.
 * A scroll listener toggles the avatar while the view exists.
 */
package app.redemption.ui

import app.base.fragment.InjectedScreenFragment as BaseFragment2
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.RedemptionCopFragment
import app.databinding.SearchResultsBinding
import app.decoration.InsetDividerDecoration
import app.images.InvestmentViewModel
import app.listing.RedemptionAdapter
import app.paybills.SearchDebounceWatcher as AccountViewModel2
import app.qrscan.CopResultObserver
import app.qrscan.ReceiptActionHandler
import app.ui.account.ClickHandler
import app.ui.callbacks5.UitfFragment
import app.ui.common.MessageShower2
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FundData
import com.garvanix.android.models.ProductData
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.models.RedemptionCOPData

class RedemptionFragment : BaseFragment2() {

    /**
     * Assigned in onViewCreated; FilterCallback replaces its items on every filtered search.
     */
    lateinit var historyAdapter: RedemptionAdapter
    /**
     * Set in onCreateView and read by the scroll helpers and FilterCallback, so they must not run
     * before the view is created.
     */
    lateinit var binding: SearchResultsBinding

    /**
     * Whichever of product or fund is set supplies the code used for loading; product wins when
     * both are set.
     */
    var product: ProductData? = null
    var fund: FundData? = null
    var redemptionDetails: RedemptionDetailsData? = null
    /**
     * Full list that searches run against; FilterCallback only reads it and puts a filtered copy
     * into the adapter.
     */
    var redemptions = ArrayList<RedemptionCOPData>()

    val viewModel: InvestmentViewModel by viewModels()

    val historyListener: RedemptionAdapter.OnRedemptionSelectListener =
        object : RedemptionAdapter.OnRedemptionSelectListener {
            override fun onRedemptionSelected(redemptionCOPData: RedemptionCOPData) {
                // Each selection opens a new COP fragment that carries the chosen entry.
                val copFragment = RedemptionCopFragment()
                copFragment.redemption = redemptionCOPData
                addFragment(copFragment)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInContainer()
            }
        }
        // Registered with this fragment as lifecycle owner, so back presses close this screen only
        // while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstance: Bundle?): View {
        binding = DataBindingUtil.inflate<SearchResultsBinding>(inflater, R.layout.search_results, parent, false)
        val root = binding.root
        // Lets the layout's bindings observe LiveData from the view model.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)

        if (product != null) {
            viewModel.loadRedemptionList(product!!.code.toString())
        } else {
            viewModel.loadRedemptionList(fund?.code.toString())
        }

        historyAdapter = RedemptionAdapter(historyListener)

        ViewUtils.show(binding.list)

        val list = binding.list
        list.adapter = historyAdapter
        list.layoutManager = LinearLayoutManager(requireContext())
        list.addItemDecoration(InsetDividerDecoration(requireContext(), 30))

        val scrollView = binding.scrollView
        // Posted so the scroll to the top runs after the layout pass, once the scroll view has
        // measured its content.
        scrollView.post(ScrollToTopTask(this, 0))
        val scrollListener = ScrollVisibilityListener(this, 0)
        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // The view tree holds the listener, and the listener holds this fragment, so the listener
        // is removed when the view lifecycle ends.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        // Messages from the text watcher are handled by FilterCallback on the looper of the thread
        // that creates this Handler.
        val filterHandler = Handler(FilterCallback(this))
        binding.searchInput.addTextChangedListener(AccountViewModel2(filterHandler))

        val owner = viewLifecycleOwner

        // Observing with the view lifecycle owner stops these observers when the view is
        // destroyed, even if the fragment instance is kept.
        viewModel.retryEvent.observe(owner, ReceiptActionHandler(this, 1))
        viewModel.redemptionListEvent.observe(owner, CopResultObserver(this, 2))
        viewModel.errorEvent.observe(owner, EventObserver(MessageShower2()))

        binding.avatar.setOnClickListener(ClickHandler(this, 1))

        // Falls back to the fund name when there is no product or the product has no name.
        val headerName = product?.fundName ?: fund?.fundName
        binding.headerView.setText(headerName)
    }

    /** A retry opens the fund list without the dashboard navigation, as the redemption list does. */
    fun handleEvent() {
        val fragment = UitfFragment()
        fragment.hasDashboardNav = false
        replaceFragment(fragment)
    }
}

/*
 * Runs the redemption list screen. When its view is created it sets up InvestmentViewModel, starts
 * a fetch with code and copNo, loads disclaimers, and connects the view model's events, the search
 * box and scrolling to helper objects that each receive this fragment. Tapping a COP opens
 * CopDetailsDialogFragment with a ProceedAction, and that action reads redemptionData from this
 * fragment. System back and handleBack both end in showInContainer.
 */
package com.garvanix.android.ui.uitf.redemption

import activation.CoroutineLauncher
import app.cop.BaseFragment2
import app.cop.CopDetailsDialogFragment
import app.cop.FundNameObserver
import app.cop.ScrollToTopClickListener
import app.cop.ScrollVisibilityListener
import app.cop.SearchResultHandler
import app.paybills.SearchDebounceWatcher as TextWatcherAdapter
import app.databinding.SearchBinding
import app.dialogs.CallbackAdapter
import app.dialogs.DialogFragmentCallback
import app.dialogs.FragmentCallback
import app.images.FetchWithCallbackAction
import app.images.InvestmentViewModel
import app.ui.helpers.PostRunnable
import app.util.show
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvanix.android.R
import com.garvanix.android.models.COPData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FundData
import com.garvanix.android.models.ValidateRedemptionData
import request.DataRequest
import hhk.StringTable
import ui.sheet.RedemptionAdapter

class RedemptionFragment : BaseFragment2() {
    /**
     * viewModels() scopes the view model to this fragment, so it is not shared with the activity
     * or with sibling fragments.
     */
    private val viewModel: InvestmentViewModel by viewModels()
    lateinit var binding: SearchBinding
    lateinit var redemptionAdapter: RedemptionAdapter
    /**
     * ProceedAction reads this with !!, so it must be non-null by the time proceed is chosen; no
     * line in this class assigns it.
     */
    var redemptionData: ValidateRedemptionData? = null

    /**
     * The creator sets this before the view is made. When it is null, no selected fund is pushed
     * to the view model and the footer text is set to null.
     */
    var fundData: FundData? = null
    /**
     * code and copNo go to FetchWithCallbackAction only in onViewCreated, so changing them later
     * does not start a new fetch.
     */
    var copNo: DataRequest = DataRequest()
    var code: String = StringTable.get(17198)
    private var scrollListener: ScrollVisibilityListener? = null

    // Shows the COP details dialog; proceeding from it continues the redemption
    private val listener = object : RedemptionAdapter.OnItemClickListener {
        override fun onItemClick(data: COPData) {
            val action = ProceedAction(this@RedemptionFragment, data)
            val dialog = CopDetailsDialogFragment()
            dialog.copData = data
            dialog.onProceed = action
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }
    val items = ArrayList<COPData>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Register for back press updates
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                handleBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.search, container, false, null)
        val view = binding.root

        binding.s(this)
        binding.setViewModel(viewModel)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            currentAction = "csa"
            hideToolbar.setValue(true)
            // The fund the launcher handed in is this screen's chosen fund (FundNameObserver).
            fundData?.let { selectedFund.setValue(it) }
            // The work runs in viewModelScope, so it is cancelled when the view model is cleared,
            // not when the view is destroyed.
            CoroutineLauncher.launch(viewModelScope, null, null, { FetchWithCallbackAction(viewModel, code, copNo).execute() }, 3)
            loadDisclaimers()
        }

        // A new adapter is made for each view, while the click listener it receives is the same
        // object for the fragment's whole life.
        redemptionAdapter = RedemptionAdapter(listener)

        binding.resultsList.apply {
            show()
            setAdapter(redemptionAdapter)
            setLayoutManager(LinearLayoutManager(requireContext()))
        }
        // post runs the runnable later on the main thread instead of during onViewCreated.
        binding.resultsScroll.post(PostRunnable(this@RedemptionFragment, 1))
        scrollListener = ScrollVisibilityListener(this@RedemptionFragment)
        binding.resultsScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // SearchResultHandler is the Handler's callback, so it handles every message the watcher
        // sends through this Handler.
        val handlerCallback =
            Handler(SearchResultHandler(this@RedemptionFragment))
        val watcher = TextWatcherAdapter(handlerCallback)
        binding.queryInput.addTextChangedListener(watcher)
        // These observers are bound to viewLifecycleOwner, so they are dropped in onDestroyView
        // and a recreated view does not get duplicate observers.
        viewModel.validateRedemptionEvent.observe(viewLifecycleOwner, CallbackAdapter(this, 4))
        viewModel.copListEvent.observe(viewLifecycleOwner, FragmentCallback(this@RedemptionFragment, 3))
        viewModel.disclaimersEvent.observe(viewLifecycleOwner, EventObserver(DialogFragmentCallback(this@RedemptionFragment, 2)))
        viewModel.selectedFund.observe(viewLifecycleOwner, FundNameObserver(this@RedemptionFragment))
        binding.backButton.setOnClickListener(ScrollToTopClickListener(this@RedemptionFragment))
        // This sets the text directly from fundData, separately from the FundNameObserver set up
        // just above.
        binding.footerText.setText(fundData?.fundName)
    }

    override fun onDestroyView() {
        // The listener was merged into the window's tree observer when the view was attached.
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        // Clearing the field keeps a second onDestroyView from trying to remove the same listener
        // again.
        scrollListener = null
        super.onDestroyView()
    }

    /** Opens the redemption details of the chosen COP on top of this list. */
    fun showRedeemDialog(fragment: RedemptionFragment2) = addFragment(fragment)

    /** Back (system back and CallbackAdapter 4) closes this screen, as the app.redemption.ui twin does. */
    fun handleBack() = showInContainer()
}

/*
 * Shows a non-cancellable bottom sheet with two ViewPager2 pagers, one for saved payees and one
 * for billers, each tied to a circle indicator. The sheet shares the activity-scoped
 * BillPayViewModel with its pages. After the view is created, it builds both pagers, starts
 * loading payees and subscribes handler objects to the view model's events. loadSelectionDetails
 * then uses isPayeeMode, the selected payee or biller and selectedPosition to ask the view model
 * for that item's services, raising a loading flag first.
 */
package app.banking3

import activation2.CountdownCallback
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.auth.CrashReporter
import app.biller.list.BillerPagerAdapter
import app.databinding.DualPagerBinding
import app.evreza.BillerSelectionCallback
import app.evreza.BottomSheetCallback
import app.evreza.MFACallback
import app.mps.actions.ActivityCallbackHandler
import app.mps.actions.ListRefreshHandler
import app.mps.actions.MpsNavigationHandler
import app.mps.actions.MpsSheetHandler
import app.mps.actions.PayeeListRefreshHandler
import app.mps.actions.ResultHandler
import app.ui.dashboard.PageState
import app.util.hideKeyboard
import billpay.BillPayViewModel
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PayeeData
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator3
import payee.PayeePagerAdapter
import payee2.PayeeFragment
import strings.StringTable

class PayeeSelectionDialog : HiltBottomSheetDialogAlt() {

    lateinit var binding: DualPagerBinding
    lateinit var payeePagerAdapter: PayeePagerAdapter
    lateinit var billerPagerAdapter: BillerPagerAdapter
    var pageChangeListener: PageState? = null

    /**
     * Selection state read by loadSelectionDetails. isPayeeMode picks which of the two selected
     * items is used, and selectedPosition is passed through as the page position.
     */
    var selectedPayee: PayeeData? = null
    var selectedBiller: Biller? = null
    var isPayeeMode = false
    val billerItems: MutableList<Biller> = mutableListOf()
    val payeeItems: MutableList<PayeeData> = mutableListOf()
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    val viewModel: BillPayViewModel by activityViewModels()
    var selectedPosition = 0

    // Loads the items of the selected payee or biller for the current page
    fun loadSelectionDetails() {
        // The key and loading flag are set before the coroutine starts, so the view model already
        // sees them when the load begins. With no selection in the active mode, nothing happens
        // and the flag keeps its previous value.
        if (isPayeeMode) {
            val payee = selectedPayee
            if (payee != null) {
                val payeeId = payee.id.toInt()
                val position = selectedPosition
                viewModel.currentKey = StringTable.lookup(29946)
                viewModel.loadingFlag.value = true
                viewModel.viewModelScope.launch {
                    viewModel.loadPayeeServices(payeeId, position)
                }
                return
            }
        } else {
            val biller = selectedBiller
            if (biller != null) {
                // A biller without an id is loaded as id 0.
                val billerId = biller.id?.toInt() ?: 0
                val position = selectedPosition
                viewModel.currentKey = StringTable.lookup(29947)
                viewModel.loadingFlag.value = true
                viewModel.viewModelScope.launch {
                    viewModel.loadBillerServices(billerId, position)
                }
            }
        }
    }

    fun setupBillerPager() {
        billerPagerAdapter = BillerPagerAdapter(
            this, BillerSelectionCallback(this, 1)
        )
        binding.billerViewPager.adapter = billerPagerAdapter
        // Uses the fragment's view, so this must run after onCreateView; when view is null, the
        // cast throws.
        val indicator = view?.findViewById<CircleIndicator3>(R.id.billerIndicator) as CircleIndicator3
        indicator.setViewPager(binding.billerViewPager)
        // The indicator's observer makes its dot count follow item changes in the adapter.
        billerPagerAdapter.registerAdapterDataObserver(
            indicator.adapterDataObserver
        )

        // Keeps one page on each side of the current one created.
        binding.billerViewPager.offscreenPageLimit = 1
        val pageChangeCallback = ServicePageChangeCallback(this@PayeeSelectionDialog)
        binding.billerViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setupPayeePager() {
        payeePagerAdapter = PayeePagerAdapter(this, BottomSheetCallback(this, 1))
        binding.payeeViewPager.adapter = payeePagerAdapter

        val indicator = view?.findViewById<CircleIndicator3>(R.id.payeeIndicator) as CircleIndicator3
        indicator.setViewPager(binding.payeeViewPager)
        payeePagerAdapter.registerAdapterDataObserver(
            indicator.adapterDataObserver
        )
        binding.payeeViewPager.offscreenPageLimit = 1
        val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                try {

                    val currentFragment =
                        payeePagerAdapter.currentFragment as PayeeFragment

                    val payeeAdapter = currentFragment.savedPayeeAdapter

                    // Setting -1 clears the highlighted row in the newly shown page's list. The
                    // refresh runnable is posted so that it runs after the current pass rather
                    // than inside this callback.
                    payeeAdapter.selectedPosition = -1
                    payeeAdapter.notifyDataSetChanged()
                    binding.payeeViewPager.post(PagerAdapterRefreshRunnable(this@PayeeSelectionDialog))

                } catch (e: Exception) {

                    // Any failure here, such as the current fragment not being a PayeeFragment, is
                    // reported rather than crashing the page change.
                    CrashReporter.logException(e)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        }

        // Register the callback
        binding.payeeViewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet cannot be dismissed by a back press or an outside tap; it closes only when
        // dismissed from code.
        setCancelable(false)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ServiceDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dual_pager, container, false)
        val root = binding.root
        // Setting the lifecycle owner lets LiveData bound in the layout update the views, and
        // pagerData exposes the view model to the layout.
        binding.lifecycleOwner = this
        binding.pagerData = viewModel

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(ServiceSheetShowListener())
        hideKeyboard()
        // The pagers are built here rather than in onCreateView, because their setup looks up the
        // indicators through view, which is only set once onCreateView has returned.
        setupPayeePager()
        setupBillerPager()
        viewModel.currentKey = "payee_list"
        viewModel.loadingFlagPayees.value = true
        viewModel.viewModelScope.launch {
            viewModel.loadPayees()
        }
        // Observe view model events
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver(MpsNavigationHandler(this, 2))
        )

        viewModel.resetEvent.observe(
            viewLifecycleOwner,
            EventObserver(MpsSheetHandler(this, 1))
        )

        viewModel.clearEvent.observe(
            viewLifecycleOwner,
            EventObserver(ListRefreshHandler(this, 3))
        )

        viewModel.navigateEvent.observe(
            viewLifecycleOwner,
            EventObserver(PayeeListRefreshHandler(this, 2))
        )

        viewModel.payeesEvent.observe(
            viewLifecycleOwner,
            EventObserver(ActivityCallbackHandler(this, 3))
        )
        viewModel.billersEvent.observe(
            viewLifecycleOwner,
            EventObserver(ResultHandler(this, 3))
        )

        viewModel.transferSuccessEvent.observe(
            viewLifecycleOwner,
            EventObserver(CountdownCallback(this, 1))
        )
        viewModel.errorMessageEvent.observe(
            viewLifecycleOwner,
            EventObserver(MFACallback(this, 2))
        )
    }
}

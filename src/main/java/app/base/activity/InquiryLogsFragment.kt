/*
 * Shows a paged list of inquiry log entries loaded through CardlessWithdrawalViewModel.
 * onViewCreated resets the paging state, requests the first page, builds the adapter, and adds a
 * scroll listener that requests each further page. showInquiryLogs appends each delivered page to
 * the shared items list and then copies that list into the adapter, in the way tabIndex selects.
 * binding is set in onCreateView and the adapter in onViewCreated, so showInquiryLogs must not run
 * before onViewCreated has built them.
 */
package app.base.activity

import app.base.activity.HiltBaseActivity as AccountViewModel2

import app.ui.callbacks2.ActivityActionLambda
import app.ui.sheet2.ConfirmActionCallback
import app.ui.sheet2.ResultActionCallback
import app.ui.callbacks4.InquiryCallback
import app.util.LoadMoreScrollListener
import app.util.setGone as gone
import app.util.show
import app.util.setVisibleOrGone as visibleIf
import app.cardless.withdrawal.CardlessWithdrawalViewModel
import app.transfer.adapter.TransferLogAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InquiryLogsData
import com.garvanix.android.models.InquiryLogsDataList
import com.garvanix.android.ui.cardless_withdrawal.details.InquiryLogsDetails
import app.databinding.GalleryBinding

class InquiryLogsFragment : AccountViewModel2() {
    private lateinit var binding: GalleryBinding
    private lateinit var manageTransactionsAdapter: TransferLogAdapter
    /**
     * Scoped to this fragment by viewModels(), so the same instance is reused while the fragment
     * lives.
     */
    val viewModel: CardlessWithdrawalViewModel by viewModels()
    /**
     * Chooses in showInquiryLogs how the adapter gets the items: 0 refills and notifies it, 1
     * hands it a new list, and any other value leaves it untouched.
     */
    var tabIndex: Int = 0
    /**
     * Grows across pages and is cleared when the view is made again, so the list keeps every page
     * fetched for the current view.
     */
    private val items: ArrayList<InquiryLogsData> = arrayListOf()
    var accountIdent: String = hhk.g_2.a(6206)
    /**
     * Last page requested: set to 1 in onViewCreated and raised by one on each load-more scroll.
     */
    var page = 1
    /**
     * Also the threshold for the "nothing follows" label: a response with fewer entries than this
     * is treated as the last page.
     */
    val pageSize = 10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment's container attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_logs, container, false, null)
        val view = binding.root
        // Needed so LiveData used in the layout's binding expressions updates while this fragment
        // is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing before the first request keeps a recreated view from appending page 1 after
        // pages kept from the previous view.
        items.clear()
        page = 1
        viewModel.loadInquiryLogs(accountIdent, 1, 10, true)

        manageTransactionsAdapter =
            TransferLogAdapter(object : TransferLogAdapter.OnTransferSelectListener {
                override fun onTransferSelected(data: InquiryLogsData) {
                    val intent = Intent(activity, InquiryLogsDetails::class.java)
                    val spec = InquiryLogsDetails.ExtrasSpec
                    // A freshly built Intent has no extras, so a new Bundle is normally used here.
                    val extras = intent.extras ?: Bundle()
                    // The spec writes into the bundle only while it is attached
                    try {
                        spec.currentBundle = extras
                        spec.data = data
                    } finally {
                        // Runs even if setting data throws, so the spec never stays attached to
                        // this bundle.
                        spec.currentBundle = null
                    }
                    // Puts the bundle the spec filled onto the intent before the details screen
                    // starts.
                    intent.replaceExtras(extras)
                    startActivity(intent)
                }
            })

        binding.transferList.apply {
            adapter = manageTransactionsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(
                LoadMoreScrollListener(this) {
                    // Raised before the request so the next page is asked for: after the first
                    // load page is 1, so the first load-more fetches page 2.
                    page++
                    viewModel.loadInquiryLogs(accountIdent, page, pageSize, true)
                }
            )
        }

        // Posted so it runs after layout; fling(0) stops any ongoing fling before scrolling back
        // to the top.
        binding.contentScroll.post {
            binding.contentScroll.fling(0)
            binding.contentScroll.smoothScrollTo(0, 0)
        }

        // The scroll-up button is visible only while the content can still scroll upward, that is,
        // when it is not at the top.
        binding.contentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            binding.scrollUpBtn.visibility =
                if (binding.contentScroll.canScrollVertically(-1)) View.VISIBLE else View.GONE
        })

        // Each observer is bound to viewLifecycleOwner, so it stops receiving updates once this
        // view is destroyed.
        viewModel.hideEvent.observe(viewLifecycleOwner, EventObserver(ActivityActionLambda(this, 3)))

        viewModel.inquiryLogs.observe(viewLifecycleOwner, EventObserver(InquiryCallback(this, 3)))

        viewModel.inquiryLogsRefresh.observe(viewLifecycleOwner, EventObserver(ConfirmActionCallback(this, 3)))

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ResultActionCallback(this, 3)))

        binding.scrollUpBtn.setOnClickListener {
            binding.contentScroll.smoothScrollTo(0, 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showInquiryLogs(response: InquiryLogsDataList) {
        // A null data list adds nothing, and the pages already in items stay.
        response.data?.let { data ->
            for (i in data.indices) {
                // Each entry is copied field by field into a new InquiryLogsData before it is
                // stored.
                items.add(
                    InquiryLogsData(
                        data[i].accountIdentValue,
                        data[i].acctTypeValue,
                        data[i].amount,
                        data[i].fIIdent,
                        data[i].status,
                        data[i].transactionDate,
                        data[i].transactionTime,
                        data[i].xpressRefno,
                        data[i].accountName,
                        data[i].accountNumber,
                        data[i].requestDate,
                        data[i].requestTime,
                        data[i].atmLocation
                    )
                )
            }
        }

        // Checks the accumulated list, not this response, so an empty later page keeps the earlier
        // entries shown.
        if (items.size > 0) {
            when (tabIndex) {
                0 -> {
                    // Copies items so the adapter's list and items stay separate objects.
                    val list = ArrayList(items)
                    manageTransactionsAdapter.items.clear()
                    manageTransactionsAdapter.items.addAll(list)
                    manageTransactionsAdapter.notifyDataSetChanged()

                    // Uses this response's size: 10 entries hide the label, 7 entries show it, and
                    // null data counts as 0 and shows it.
                    binding.lblNothingFollows.visibleIf((response.data?.size ?: 0) < pageSize)
                }

                1 -> {
                    // Gives the adapter a fresh copy of items in place of its current list.
                    manageTransactionsAdapter.items = ArrayList(items)
                }
            }

            binding.txtNoCurrently.gone()
            binding.transferList.show()
        } else {
            // Reached only when no page so far has delivered any entry.
            binding.txtNoCurrently.show()
            binding.transferList.gone()
        }
    }
}

package fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet2.ChoiceBottomSheetFragment
import app.databinding.ListBinding3
import app.mps.actions.ResultCallbackHandler
import app.mps.actions.SubmitResultHandler
import app.mps.actions.UiActionHandler
import app.mps.actions.ViewCallbackHandler
import app.mps.actions.ViewEventHandler
import app.notification.DateGroupAdapter
import app.notification.NotificationAdapter
import app.notification.actions.NotificationViewModel
import app.runnables.ScrollRunnable
import app.strings.StringLookup
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.NotificationListData
import com.garvanix.android.ui.notification.tab.NotificationMessageActivity

/**
 * Paged notification list grouped under date headers. The view model is activity-scoped, so it
 * outlives this fragment's view.
 */
class NotificationFragment : InjectedFragment() {

    lateinit var binding: ListBinding3
    lateinit var notificationDataAdapter: DateGroupAdapter
    /**
     * These three lists are filled by NotificationResultHandler. allItems accumulates across
     * pages.
     */
    val dates = ArrayList<String?>()
    val formattedDates = ArrayList<String>()
    val allItems = ArrayList<NotificationListData>()

    var pendingAction: String = StringLookup.get(7131)

    val viewModel: NotificationViewModel by activityViewModels()
    /**
     * page is 1-based and advanced by PaginationScrollListener.
     */
    var page: Int = 1
    val pageSize: Int = 10
    var isLastPage: Boolean = false
    var isLoading: Boolean = false


    private val listener = object : NotificationAdapter.NotificationSelectCallback {
        override fun onReadStateChanged(position: Int, isRead: Boolean) {
            val cb = DialogCallback(this@NotificationFragment, isRead)
            val dialog = ChoiceBottomSheetFragment()
            dialog.selectedIndex = position
            dialog.listener = cb
            dialog.show(childFragmentManager, dialog.tag)
        }

        override fun onItemSelected(data: NotificationListData) {
            val intent = Intent(
                activity, NotificationMessageActivity::class.java
            )
            // IntentExtras writes into whichever bundle is attached. The finally detaches it even
            // if a setter throws, so later writes cannot reach this bundle.
            val bundleBuilder = NotificationMessageActivity.IntentExtras
            // A fresh Intent has no extras, so this is normally a new Bundle.
            val destBundle = intent.extras ?: Bundle()
            try {
                bundleBuilder.attach(destBundle)
                bundleBuilder.notificationExtra = data
                bundleBuilder.typeExtra = StringLookup.get(5946)
                bundleBuilder.actionExtra = StringLookup.get(5947)
            } finally {
                bundleBuilder.attach(null)
            }
            intent.replaceExtras(destBundle)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcements, container, false)
        val view = binding.root
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return view
    }

    /**
     * This also runs on first display, after onViewCreated, so the adapter is already initialised
     * when reload() uses it.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "readAll" triggers loadMessage once. The list itself is loaded by onResume's reload.
        if (pendingAction == "readAll") {
            viewModel.loadMessage()
            pendingAction = ""
        }
        notificationDataAdapter = DateGroupAdapter(
            ViewBinderHelper(), listener
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = notificationDataAdapter
        // The outer NestedScrollView does all scrolling, so its listener sees every move and can
        // drive pagination.
        binding.recyclerView.isNestedScrollingEnabled = false
        val scrollView = binding.scrollContainer
        scrollView.post(ScrollRunnable(scrollView, 1))
        scrollView.setOnScrollChangeListener(PaginationScrollListener(binding, scrollView, this))
        viewModel.allNotifications.observe(
            viewLifecycleOwner,
            EventObserver(NotificationResultHandler(this, 0))
        )
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver(SubmitResultHandler(this, 1))
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver(ViewEventHandler(this, 2))
        )
        val loadingObserver = Observer(ResultCallbackHandler(this, 2))
        viewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.dismissEvent.observe(
            viewLifecycleOwner,
            EventObserver(ViewCallbackHandler(this, 2))
        )
        viewModel.messageResult.observe(
            viewLifecycleOwner,
            EventObserver(UiActionHandler(this, 1))
        )
        binding.imageView.setOnClickListener(ScrollToTopClickListener(this))
    }

    /**
     * The single request for page 1 with pageSize * page items re-fetches everything loaded so
     * far. For example, page 3 gives 30 items. allItems is cleared first because the result
     * handler appends.
     */
    fun reload() {
        allItems.clear()
        notificationDataAdapter.notifyDataSetChanged()
        viewModel.loadNotificationPage(1, pageSize * page)
    }
}

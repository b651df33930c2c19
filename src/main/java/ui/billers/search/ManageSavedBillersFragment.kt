/*
 * Shows the saved-biller list for the hosting manage-tab activity, lets the user filter it by
 * search text and, in edit mode, reorder it by long-press drag. The list comes from the activity's
 * tab items, or from a view-model refresh when those are empty; view-model LiveData then drives
 * loading, error, biller, delete and favorite handling through observer objects. Drag state is
 * shared between the touch callback and the adapter: the start position goes into
 * selectedPosition, the latest target into layoutMode, and a differing pair copies the new order
 * into pendingBillers. Both reset methods leave edit mode and restore the title and buttons.
 */
package ui.billers.search

import app.base.fragment.InjectedScreenFragment as ActivityExceptionLogHandler
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billers.form.BillerFormStateHandler
import app.billers.form.ListUpdateHandler
import app.billers.form.BillerFormCallback
import app.context.AppContextProvider
import app.databinding.SearchListBinding
import app.decoration.InsetDividerDecoration
import app.mps.select.DispatchFunction
import app.mps.select.ViewClickListener
import app.paybills.SearchDebounceWatcher as SearchTextWatcher
import app.ui4.makeToast
import app.util.setGone as gone
import app.util.hideKeyboard
import app.util.setVisibleOrGone
import app.util.show
import app.ui.billers.BillerAdapter
import order.checkbook.result.CheckbookActionHandler
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.ixsafen.android.sdk.capture.ui.camera.ActionClickListener
import com.garvanix.android.R
import com.garvanix.android.models.Biller
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui_v2.manage.tab.ManageTabActivityV2
import java.util.Collections

/**
 * Fragment class for manage saved billers.
 */
class ManageSavedBillersFragment : ActivityExceptionLogHandler() {

    /**
     * Set in onViewCreated by casting the host activity, so the fragment must be hosted by
     * ManageTabActivityV2 or the cast throws.
     */
    lateinit var manageTabActivity: ManageTabActivityV2
    val viewModel: ManageSavedBillersViewModel by viewModels()

    lateinit var binding: SearchListBinding
    lateinit var manageSavedBillersAdapter: BillerAdapter
    var selectedBiller: Biller? = null
    /**
     * Gates long-press dragging through isLongPressDragEnabled; both reset methods set it back to
     * false.
     */
    var isEditing = false
    /**
     * Holds a copy of the adapter's order, refilled only when a drag ends at a position other than
     * where it started.
     */
    val pendingBillers = ArrayList<Biller>()

    /**
     * Drag flags allow all four directions and swipe flags are zero, so rows can be dragged but
     * never swiped away.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            sourceViewHolder: RecyclerView.ViewHolder,
            targetViewHolder: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = sourceViewHolder.adapterPosition
            val toPosition = targetViewHolder.adapterPosition

            val items = manageSavedBillersAdapter.items
            // Moves one item by swapping neighbours step by step so the items between shift by
            // one; from 1 to 3 over [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B].
            if (fromPosition < toPosition) {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(items, i, i + 1)
                    i++
                }
            } else {
                var i = fromPosition
                while (i > toPosition) {
                    Collections.swap(items, i, i - 1)
                    i--
                }
            }
            // Records the latest drop target; clearView compares it with the start position saved
            // in onSelectedChanged.
            manageSavedBillersAdapter.layoutMode = toPosition
            manageSavedBillersAdapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Only a drag start with a real holder dims the row and saves its position; the idle
            // call made on release passes a null holder and is ignored here.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                viewHolder.itemView.alpha = 0.5f
                manageSavedBillersAdapter.selectedPosition = viewHolder.adapterPosition
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Equal values mean the item ended where it started, so pendingBillers keeps its
            // previous content.
            if (manageSavedBillersAdapter.selectedPosition != manageSavedBillersAdapter.layoutMode) {
                val adapterItems = manageSavedBillersAdapter.items
                pendingBillers.clear()
                pendingBillers.addAll(adapterItems)
            }

            // Undoes the dimming from onSelectedChanged so the row does not stay half transparent.
            viewHolder.itemView.alpha = 1.0f
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Dragging starts on long press only while isEditing is true.
        override fun isLongPressDragEnabled(): Boolean {
            return isEditing
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; results go to BillerResultCallback.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BillerResultCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_list, container, false)
        val view = binding.root
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageTabActivity = activity as ManageTabActivityV2

        manageSavedBillersAdapter = BillerAdapter(ViewBinderHelper(), BillerItemListener(this))

        binding.billerList.apply {
            adapter = manageSavedBillersAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(InsetDividerDecoration(requireContext(), 30))
        }

        ItemTouchHelper(itemTouchCallback).apply {
            attachToRecyclerView(binding.billerList)
        }

        val billers = manageTabActivity.tabItems

        // filter
        val handler = Handler(Looper.getMainLooper(), BillerFilterCallback(this, billers))
        binding.txtSearchBiller.addTextChangedListener(SearchTextWatcher(handler))

        // Tab items already held by the activity are shown at once; an empty list triggers a load
        // through the view model instead.
        if (billers.isNotEmpty()) {
            manageSavedBillersAdapter.setBillers(billers)
        } else {
            viewModel.refresh()
        }

        binding.apply {
            // Visibility here follows only this initial list, so with no tab items the empty label
            // shows while the refresh runs.
            txtEmptySavedBillers.setVisibleOrGone(billers.isEmpty())
            billerList.setVisibleOrGone(billers.isNotEmpty())
        }

        // Drops focus from the search box and hides the keyboard so the screen opens without
        // typing.
        binding.txtSearchBiller.clearFocus()
        hideKeyboard()

        // Observers use viewLifecycleOwner so they stop when the view is destroyed and are not
        // duplicated when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner, BillerFormStateHandler(this, 1))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ListUpdateHandler(this, 1)))
        viewModel.billersEvent.observe(
            viewLifecycleOwner,
            EventObserver(BillerFormCallback(this, 1))
        )
        viewModel.deleteEvent.observe(viewLifecycleOwner, EventObserver(DispatchFunction(this, 3)))
        viewModel.favoriteEvent.observe(viewLifecycleOwner, EventObserver(CheckbookActionHandler(this, 2)))

        binding.btnAdd.setOnClickListener(ViewClickListener(this, 2))
        binding.btnSort.setOnClickListener(ResetSearchClickListener(this))
        binding.btnCancel.setOnClickListener(ActionClickListener(this, 1))
        binding.btnCheck.setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * Leaves edit mode without a fetch: hides revealed rows, reloads the adapter from the
     * activity's tab items, and restores the browsing title and buttons.
     */
    fun resetToDefaultView() {
        manageSavedBillersAdapter.apply {
            revealed = false
            notifyDataSetChanged()
        }

        manageSavedBillersAdapter.setBillers(manageTabActivity.tabItems)
        isEditing = false

        binding.apply {
            titleText.text = getString(R.string.lbl_saved_billers_title)
            btnAdd.show()
            btnSort.show()
            txtSearchBiller.show()
            btnCancel.gone()
            btnCheck.gone()
        }
    }

    /**
     * Toasts the message and leaves edit mode as resetToDefaultView does, but reloads billers
     * through the view model instead of reusing tab items.
     */
    fun showMessageAndReset(message: String) {
        // Falls back to the application context when the fragment is detached, so the toast can
        // still be shown.
        val ctx = context ?: AppContextProvider.get()
        ctx.makeToast(message).show()

        manageSavedBillersAdapter.apply {
            revealed = false
            notifyDataSetChanged()
        }

        isEditing = false

        binding.apply {
            // Uses ctx rather than the fragment's getString, which needs an attached fragment.
            titleText.text = ctx.getString(R.string.lbl_saved_billers_title)
            btnAdd.show()
            btnSort.show()
            txtSearchBiller.show()
            btnCancel.gone()
            btnCheck.gone()
        }

        // The adapter list is not restored from tab items here; only this refresh reloads it.
        viewModel.refresh()
    }
}

/*
 * Shows the saved payee list inside ManageTabActivityV2 and lets the user filter it by alias,
 * reorder it by dragging and submit the new order. When the view is created it reuses the
 * activity's billerItems if any are present; otherwise it asks SavedPayeesViewModel to load them.
 * Loaded results come back through LiveData observers into the adapter and the activity cache. A
 * drag that ends at a new position copies the adapter's list into sortedPayees, which goes to
 * viewModel.sortPayees when the registered contract returns. A successful sort shows a toast,
 * resets the screen to its default mode and reloads.
 */
package app.payee

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContextProvider
import app.base.fragment.InjectedScreenFragment as AndroidTextBase
import app.contract.BluetoothEnableContract
import app.databinding.ManageSavedPayeesBinding
import app.decoration.InsetDividerDecoration
import app.otp.FragmentClickListener
import app.ui.billers.PayeeAdapter
import app.ui4.ToastFactory
import app.ui.callbacks.ResetPasswordActionHandler
import app.util.FragmentUtils
import app.util.ViewUtils
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PayeeData
import com.garvanix.android.ui_v2.manage.tab.ManageTabActivityV2
import java.util.Collections

class ManageSavedPayeesFragment : AndroidTextBase() {

    lateinit var binding: ManageSavedPayeesBinding

    val viewModel: SavedPayeesViewModel by viewModels()

    lateinit var tabActivity: ManageTabActivityV2

    lateinit var savedPayeesAdapter: PayeeAdapter

    /**
     * Read by dragCallback.isLongPressDragEnabled, so a long press starts a drag only while this
     * is true; both reset paths below set it back to false.
     */
    var longPressDragEnabled = false

    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(BluetoothEnableContract()) { result ->
        handleBluetoothResult(result)
    }

    /**
     * Snapshot of the reordered list, taken in clearView and sent to viewModel.sortPayees from
     * handleBluetoothResult; it stays empty until a drag ends at a new position.
     */
    val sortedPayees: ArrayList<PayeeData> = ArrayList()

    /**
     * Dragging is allowed in all four directions, and the swipe flags are 0, so rows cannot be
     * swiped away.
     */
    val dragCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            val list = savedPayeesAdapter.items

            // Moves the item one slot at a time so the rows in between keep their order: from=1,
            // to=3 swaps (1,2) then (2,3), which leaves the dragged item at 3 and the old items 2
            // and 3 at 1 and 2.
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(list, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(list, i, i - 1)
                }
            }

            // Records the latest target position; clearView compares it with selectedPosition,
            // which is set when the drag starts, to tell whether the item really moved.
            savedPayeesAdapter.layoutMode = to
            savedPayeesAdapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping disabled
        }

        override fun isLongPressDragEnabled(): Boolean {
            return longPressDragEnabled
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Dims the dragged row and remembers where it started; the null check skips the call
            // ItemTouchHelper makes with a null holder when the drag ends.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                viewHolder.itemView.alpha = 0.5f
                savedPayeesAdapter.selectedPosition = viewHolder.adapterPosition
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Copies the list only if the drop position differs from the start, so an item dropped
            // back where it was leaves sortedPayees as it was.
            if (savedPayeesAdapter.selectedPosition != savedPayeesAdapter.layoutMode) {
                val newList = savedPayeesAdapter.items
                sortedPayees.clear()
                sortedPayees.addAll(newList)
            }
            // Undoes the 0.5 alpha set in onSelectedChanged.
            viewHolder.itemView.alpha = 1f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ManageSavedPayeesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be ManageTabActivityV2 or this cast throws ClassCastException; the
        // activity holds the payee cache in billerItems.
        tabActivity = activity as ManageTabActivityV2

        savedPayeesAdapter = PayeeAdapter(
            viewBinderHelper = ViewBinderHelper(),
            listener = PayeeItemListener(this)
        )

        binding.payeeList.adapter = savedPayeesAdapter
        binding.payeeList.layoutManager = LinearLayoutManager(requireContext())
        binding.payeeList.addItemDecoration(
            InsetDividerDecoration(
                requireContext(),
                30
            )
        )

        ItemTouchHelper(dragCallback).attachToRecyclerView(binding.payeeList)

        // Reuse billerItems from tabActivity
        val cachedPayees = tabActivity.billerItems

        // Handles messages whose obj carries the search text. A null or blank query restores a
        // copy of the whole cache. Otherwise only payees whose non-empty alias contains the query,
        // ignoring case, are kept, so "ele" matches "Electric" and skips a null alias.
        val handler = Handler(Looper.getMainLooper()) { msg ->
            val query = msg.obj as String?

            val filteredList = if (query.isNullOrBlank()) {
                ArrayList(cachedPayees)
            } else {
                ArrayList(cachedPayees.filter {
                    !it.alias.isNullOrEmpty() &&
                            it.alias.contains(query, ignoreCase = true)
                })
            }

            savedPayeesAdapter.setPayees(filteredList)
            true
        }

        binding.txtSearchPayee.addTextChangedListener(QueryDebounce(handler))

        // CHECK IF DATA ALREADY EXISTS

        if (cachedPayees.isNotEmpty()) {
            // Reuse data immediately
            savedPayeesAdapter.setPayees(cachedPayees)
        } else {
            // First load only
            viewModel.loadPayees()
        }

        // These visibilities reflect only the cache at creation; handlePayeeListResult sets them
        // again when a load finishes.
        ViewUtils.setVisibleOrGone(binding.txtEmptySavedPayees, cachedPayees.isEmpty())
        ViewUtils.setVisibleOrGone(binding.payeeList, cachedPayees.isNotEmpty())

        binding.txtSearchPayee.clearFocus()
        FragmentUtils.hideKeyboard(this)

        // Observe ViewModel

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            ResetPasswordActionHandler(this, 7).invoke(isLoading)
        }

        // Load results go through handlePayeeListResult and sort results through
        // showToastAndReset, while a failure in either request shows a toast from errorMessage.
        viewModel.payeeListResult.observe(viewLifecycleOwner, EventObserver { payees ->
            handlePayeeListResult(payees)
        })

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver { message ->
            showToastAndReset(message)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ToastFactory.makeToast(requireContext(), it).show()
        })

        binding.btnAdd.setOnClickListener(AddPayeeClickListener(this))
        binding.btnSort.setOnClickListener(FragmentClickListener(this, 1))
        binding.btnCancel.setOnClickListener(CancelClickListener(this))
        binding.btnCheck.setOnClickListener(CheckClickListener(this))
    }

    // Restore default mode
    fun restoreDefaultMode() {
        // Clears the revealed state and redraws every row, then shows the full cached list again.
        savedPayeesAdapter.revealed = false
        savedPayeesAdapter.notifyDataSetChanged()

        // Reuse previous data
        savedPayeesAdapter.setPayees(tabActivity.billerItems)

        // Ends reorder mode: dragging stops, and the title and buttons return to their default set
        // with Cancel and Check hidden.
        longPressDragEnabled = false

        binding.titleText.text = getString(R.string.manage_favorites)
        ViewUtils.show(binding.btnAdd)
        ViewUtils.show(binding.btnSort)
        ViewUtils.show(binding.txtSearchPayee)
        ViewUtils.setGone(binding.btnCancel)
        ViewUtils.setGone(binding.btnCheck)
    }

    // VIEW MODEL OBSERVERS

    private fun handlePayeeListResult(payees: List<PayeeData>) {

        // Don't overwrite filtered search results
        if (binding.txtSearchPayee.text.isNullOrEmpty()) {
            // With an empty search box the fresh list replaces the activity cache and is shown
            // from there. With a query typed, the cache is left untouched and the adapter gets a
            // copy of the fresh list.
            tabActivity.updateBillersItems(payees)
            savedPayeesAdapter.setPayees(tabActivity.billerItems)
        } else {
            savedPayeesAdapter.setPayees(ArrayList(payees))
        }

        // Redraws only when there are rows to show.
        if (savedPayeesAdapter.itemCount > 0) {
            savedPayeesAdapter.notifyDataSetChanged()
        }

        // An empty result also leaves reorder mode, then replaces the list with the empty-state
        // text.
        if (payees.isEmpty()) {
            restoreDefaultMode()
            binding.txtEmptySavedPayees.visibility = View.VISIBLE
            binding.payeeList.visibility = View.GONE
        } else {
            binding.txtEmptySavedPayees.visibility = View.GONE
            binding.payeeList.visibility = View.VISIBLE
        }
    }

    /**
     * Called when the contract started through launcher returns; the Boolean is not read, so the
     * list from the last reorder is sent for sorting either way.
     */
    private fun handleBluetoothResult(result: Boolean) {
        viewModel.sortPayees(sortedPayees)
    }

    fun showToastAndReset(message: String) {
        // Falls back to the application context when context is null, that is, when the fragment
        // is not attached.
        ToastFactory.makeToast(context ?: AppContextProvider.getAppContext(), message).show()

        // Repeats the UI reset from restoreDefaultMode but keeps the current adapter data; the
        // reload at the end replaces it through handlePayeeListResult.
        savedPayeesAdapter.revealed = false
        savedPayeesAdapter.notifyDataSetChanged()

        longPressDragEnabled = false

        binding.titleText.text = getString(R.string.manage_favorites)
        ViewUtils.show(binding.btnAdd)
        ViewUtils.show(binding.btnSort)
        ViewUtils.show(binding.txtSearchPayee)
        ViewUtils.setGone(binding.btnCancel)
        ViewUtils.setGone(binding.btnCheck)

        viewModel.loadPayees()
    }
}

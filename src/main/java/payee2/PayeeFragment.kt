/*
 * Shows one page of saved payees in a grid. WindowedSequence cuts payeeLists into windows of
 * spanCount items, and only the window at selectedIndex goes to a PayeeListAdapter, with nothing
 * selected. payeeLists, spanCount and selectedIndex are read only in onViewCreated, so the owner
 * must set them before the view is created. A tap on a payee is passed on to onPayeeSelected.
 */
package payee2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.auth.CrashReporter
import app.databinding.RecyclerBinding
import app.decoration.SpacingItemDecoration
import app.util.WindowedSequence
import com.garvanix.android.models.PayeeData
import payee.PayeeListAdapter

class PayeeFragment : Fragment() {

    private lateinit var binding: RecyclerBinding
    lateinit var savedPayeeAdapter: PayeeListAdapter
    var payeeLists: ArrayList<PayeeData> = ArrayList()   // Split into pages of spanCount items
    var selectedIndex: Int = 0     // The page to display
    /**
     * With the default of 0, GridLayoutManager throws IllegalArgumentException. The catch below
     * logs it, and the grid then shows no payees.
     */
    var spanCount = 0              // Span count of the grid and size of each page
    var onPayeeSelected: (PayeeData) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            setupList()
            // If selectedIndex matches no window, no page is assigned and the adapter stays empty.
            WindowedSequence(payeeLists.asSequence(), spanCount)
                .forEachIndexed { index, page ->
                    if (index == selectedIndex) {
                        savedPayeeAdapter.payeeItems = page
                        // The selection is cleared so that no payee on the newly shown page
                        // appears selected.
                        savedPayeeAdapter.selectedPosition = RecyclerView.NO_POSITION
                        savedPayeeAdapter.notifyDataSetChanged()
                    }
                }
        } catch (e: IllegalArgumentException) {
            CrashReporter.logException(e)
        }
    }

    private fun setupList() {
        // The lambda reads onPayeeSelected at tap time, so assigning a new handler after setup
        // still takes effect.
        savedPayeeAdapter = PayeeListAdapter { item -> onPayeeSelected.invoke(item) }
        binding.recyclerView.adapter = savedPayeeAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(requireContext()))
    }
}

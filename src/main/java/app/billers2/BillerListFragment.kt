/*
 * Shows one page of billers in a grid. onViewCreated creates the adapter, gives the RecyclerView a
 * GridLayoutManager with spanCount columns, and fills the adapter with the group of billerLists
 * found at selectedIndex. billerLists, spanCount and selectedIndex are read only there, so they
 * must be assigned before the view is created.
 */
package app.billers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.CrashReporter
import app.biller.list.SavedBillerAdapter
import app.databinding.RecyclerBinding2
import app.decoration.SpacingItemDecoration
import app.util.WindowedSequence
import com.garvanix.android.models.Biller

class BillerListFragment : Fragment() {
    private lateinit var binding: RecyclerBinding2
    lateinit var savedBillerAdapter: SavedBillerAdapter

    var billerLists: ArrayList<Biller> = arrayListOf()
    var spanCount: Int = 0
    var selectedIndex: Int = 0
    /**
     * The adapter's lambda reads this property on every tap, so a handler assigned after
     * onViewCreated still takes effect; the default ignores taps.
     */
    var onBillerSelected: (Biller) -> Unit = { biller -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            savedBillerAdapter = SavedBillerAdapter { biller -> onBillerSelected(biller) }
            binding.recycler1.adapter = savedBillerAdapter
            // If spanCount is still 0, GridLayoutManager throws IllegalArgumentException here; the
            // catch below logs it, and the grid is left without a layout manager or items.
            binding.recycler1.layoutManager = GridLayoutManager(requireContext(), spanCount)
            binding.recycler1.addItemDecoration(SpacingItemDecoration(requireContext()))
            // Group the billers by spanCount and show only the group at selectedIndex
            WindowedSequence(billerLists.asSequence(), spanCount).forEachIndexed { idx, lst ->
                if (idx == selectedIndex) {
                    savedBillerAdapter.billerList = lst
                    savedBillerAdapter.selectedPosition = -1
                    // Rebinds every row after the list has been replaced and selectedPosition set
                    // to -1.
                    savedBillerAdapter.notifyDataSetChanged()
                }
            }
        } catch (exp: IllegalArgumentException) {
            CrashReporter.logException(exp)
        }
    }
}

/*
 * Shows one page of banking services in a four-column grid. The host sets bankingServices,
 * chunkSize and savedServicesPosition before the view is built. onViewCreated gives the adapter a
 * callback bound to this fragment, splits the list into chunkSize windows and loads only the
 * window at savedServicesPosition.
 */
package app.banking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.auth.CrashReporter
import app.banking.adapters.BankingServiceAdapter
import app.databinding.RecyclerBaseBinding
import app.decoration.SpacingItemDecoration
import app.util.WindowedSequence
import com.garvanix.android.models.BankingServiceData

class BankingServicesFragment : Fragment() {

    lateinit var binding: RecyclerBaseBinding
    lateinit var adapter: BankingServiceAdapter

    var bankingServices: ArrayList<BankingServiceData> = arrayListOf()
    /**
     * Starts as DefaultServiceDataHandler, whose invoke does nothing, until a caller assigns
     * another listener.
     */
    var serviceClickListener: (BankingServiceData) -> Unit = DefaultServiceDataHandler()
    /**
     * This is the window size given to WindowedSequence, and it stays 0 unless set before
     * onViewCreated.
     */
    var chunkSize = 0
    var savedServicesPosition: Int = 0


    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.recycler_base,
            container, false, null
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            adapter = BankingServiceAdapter(BankingServiceCallback(this))
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(requireContext())
            )
            // Split the services into pages and show only the saved page
            WindowedSequence(bankingServices.asSequence(), chunkSize).forEachIndexed { idx, itemList ->
                if (idx == savedServicesPosition) {
                    // If no window index equals savedServicesPosition, adapter.services is never
                    // assigned here.
                    adapter.services = itemList
                    // The selection is reset to -1 each time a page loads, before the full
                    // refresh.
                    adapter.selectedPosition = -1
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException during setup is logged, not rethrown, so the grid may be
            // left partly set up.
            CrashReporter.logException(e)
        }
    }
}

/*
 * Shows one page of saved QR payments as a grid. The host sets savedPayments, spanCount and
 * pageIndex before the view is created, because onViewCreated reads them only once. It builds the
 * adapter and grid, splits the list into windows of spanCount items with WindowedSequence, and
 * loads only the window at pageIndex. An IllegalArgumentException during this setup is reported to
 * CrashReporter instead of crashing the screen.
 */
package app.injection.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.CrashReporter
import app.databinding.RecyclerBinding3
import app.decoration.SpacingItemDecoration
import app.util.WindowedSequence
import com.garvanix.android.models.custom.QRPaymentData
import pay.qr.saved.QrPaymentListAdapter

class SavedPaymentsFragment : Fragment() {
    lateinit var binding: RecyclerBinding3
    lateinit var savedPaymentsAdapter: QrPaymentListAdapter
    /**
     * Used both as the grid's column count and as the page size. Left at 0, GridLayoutManager
     * rejects it with an IllegalArgumentException, which the catch below reports.
     */
    var spanCount: Int = 0
    /**
     * Zero-based. If no window has this index, nothing is added to the adapter.
     */
    var pageIndex: Int = 0
    var onPaymentSelected: (QRPaymentData) -> Unit = {}

    var savedPayments: List<QRPaymentData> = arrayListOf()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Using Binding Utils to inflate the layout
        binding = RecyclerBinding3.inflate(inflater, container, false)

        // Return the `View` the binding object holds
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            savedPaymentsAdapter =
                QrPaymentListAdapter(ComponentHolder(this))

            binding.recyclerView.adapter = savedPaymentsAdapter
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(requireContext()))
            // Only the page at pageIndex is shown, each page holding spanCount payments
            WindowedSequence(savedPayments.asSequence(), spanCount).forEachIndexed { index, window ->
                if (index == pageIndex) {
                    savedPaymentsAdapter.items.clear()
                    savedPaymentsAdapter.items.addAll(window)
                    savedPaymentsAdapter.notifyDataSetChanged()
                    // Clears any selection left over from earlier items, so no cell shows as
                    // selected.
                    savedPaymentsAdapter.selectedPosition = -1
                    savedPaymentsAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: IllegalArgumentException) {
            CrashReporter.logException(e)
        }

    }

}

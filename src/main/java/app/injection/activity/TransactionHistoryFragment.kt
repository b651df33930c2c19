/*
 * Fragment that lists one of three kinds of transaction history in a single RecyclerView, chosen
 * by the source string. Before onViewCreated runs, the caller sets source and supplementaryData.
 * The matching list in supplementaryData is copied into fresh detail objects, handed to a newly
 * built adapter, and shown. When that list is missing or empty, the content view is hidden and a
 * kind-specific empty message appears instead. Each adapter is lateinit and is only initialized in
 * the branch that matches source.
 */
package app.injection.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScrollListBinding
import app.strings.StringTable
import app.transactions.DetailsTransactionAdapter
import app.transactions.InstallTransactionAdapter
import app.transactions.StatementTransactionAdapter
import com.garvanix.android.models.PrincipalSupplementaryData
import com.garvanix.android.models.TransactionV2DetailsData
import com.garvanix.android.models.TransactionV2InstallDetailsData
import com.garvanix.android.models.TransactionV2StatementDetailsData
import com.garvanix.android.ui.transaction_history.TransactionV2HistoryActivity

class TransactionHistoryFragment : Fragment() {
    lateinit var binding: ScrollListBinding
    val recentItems = ArrayList<TransactionV2DetailsData>()
    val installmentItems = ArrayList<TransactionV2InstallDetailsData>()
    val statementItems = ArrayList<TransactionV2StatementDetailsData>()
    internal lateinit var recentHistoryFragmentAdapter: DetailsTransactionAdapter
    internal lateinit var statementHistoryFragmentAdapter: StatementTransactionAdapter
    internal lateinit var installmentHistoryFragmentAdapter: InstallTransactionAdapter
    /**
     * If this is null, the chosen branch builds no items and so falls through to the empty
     * message.
     */
    var supplementaryData: PrincipalSupplementaryData? = null
    /**
     * Defaults to a string-table entry; onViewCreated compares it with three literal source names,
     * and a value matching none of them leaves the list blank.
     */
    var source: String = StringTable.get(3819)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching to container, because the fragment framework
        // attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, 2131624313, container, false, null)
        val root = binding.root
        // This lets data-bound LiveData in the layout observe this fragment's lifecycle.
        binding.lifecycleOwner = this
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // TransactionV2HistoryActivity.
        val historyActivity = activity as TransactionV2HistoryActivity
        // The three lists are fields that outlive the view, so they are cleared here so that
        // recreating the view does not append a second copy of the items.
        recentItems.clear()
        installmentItems.clear()
        statementItems.clear()
        // Matching uses exact, case-sensitive string equality; an unknown source creates no
        // adapter, so the RecyclerView keeps whatever adapter it had, which is none after a fresh
        // inflate.
        when (source) {
            "FROM_STATEMENT" -> {
                if (supplementaryData != null) {
                    val statements = supplementaryData?.statements
                    if (statements != null) {
                        for (element in statements) {
                            // Each statement entry is copied field by field into a new
                            // TransactionV2StatementDetailsData, keeping the source order.
                            statementItems.add(
                                TransactionV2StatementDetailsData(
                                    element.transactionDate,
                                    element.merchantCode,
                                    element.merchantDesc,
                                    element.transactionAmount,
                                    element.debitCreditInd,
                                    element.currency,
                                    element.date,
                                    element.icon
                                )
                            )
                        }
                    }
                }
                // A new adapter is created on every onViewCreated, replacing any earlier instance
                // held in the field.
                statementHistoryFragmentAdapter = StatementTransactionAdapter()
                binding.recyclerView.setAdapter(statementHistoryFragmentAdapter)
                binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
                // Only the non-empty path touches recyclerView visibility; the empty path hides
                // contentView instead and leaves recyclerView as inflated.
                if (!statementItems.isEmpty()) {
                    statementHistoryFragmentAdapter.replaceItems(statementItems)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                    binding.emptyMessage.setVisibility(View.GONE)
                } else {
                    binding.emptyMessage.setVisibility(View.VISIBLE)
                    binding.contentView.setVisibility(View.GONE)
                    // This is the message for an empty statement list; the other two branches use
                    // their own resource ids.
                    binding.emptyMessage.setText(getString(2132018221))
                }
            }
            "FROM_INSTALLMENT" -> {
                if (supplementaryData != null) {
                    val installments = supplementaryData?.installments
                    if (installments != null) {
                        for (element in installments) {
                            // Installment rows carry three more fields than statement rows: the
                            // current installment, the total installments and the remaining
                            // balance.
                            installmentItems.add(
                                TransactionV2InstallDetailsData(
                                    element.transactionDate,
                                    element.merchantCode,
                                    element.merchantDesc,
                                    element.transactionAmount,
                                    element.transactionIndicator,
                                    element.currInstall,
                                    element.totalInstall,
                                    element.remainingBal,
                                    element.currency,
                                    element.date,
                                    element.icon
                                )
                            )
                        }
                    }
                }
                installmentHistoryFragmentAdapter = InstallTransactionAdapter()
                binding.recyclerView.setAdapter(installmentHistoryFragmentAdapter)
                binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
                if (!installmentItems.isEmpty()) {
                    installmentHistoryFragmentAdapter.replaceItems(installmentItems)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                    binding.emptyMessage.setVisibility(View.GONE)
                } else {
                    binding.contentView.setVisibility(View.GONE)
                    binding.emptyMessage.setVisibility(View.VISIBLE)
                    // This is the empty-message resource for the installment branch.
                    binding.emptyMessage.setText(getString(2132018217))
                }
            }
            "FROM_RECENT_TRANSAC" -> {
                if (supplementaryData != null) {
                    val recentTransaction = supplementaryData?.recentTransaction
                    if (recentTransaction != null) {
                        for (element in recentTransaction) {
                            // Recent-transaction rows also carry the group field, which the other
                            // two kinds do not copy.
                            recentItems.add(
                                TransactionV2DetailsData(
                                    element.transactionDate,
                                    element.merchantCode,
                                    element.merchantDesc,
                                    element.transactionAmount,
                                    element.debitCreditInd,
                                    element.currency,
                                    element.group,
                                    element.date,
                                    element.icon
                                )
                            )
                        }
                    }
                }
                recentHistoryFragmentAdapter = DetailsTransactionAdapter()
                binding.recyclerView.setAdapter(recentHistoryFragmentAdapter)
                binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
                if (!recentItems.isEmpty()) {
                    recentHistoryFragmentAdapter.replaceItems(recentItems)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                    binding.emptyMessage.setVisibility(View.GONE)
                } else {
                    binding.emptyMessage.setVisibility(View.VISIBLE)
                    binding.contentView.setVisibility(View.GONE)
                    // This is the empty-message resource for the recent-transactions branch.
                    binding.emptyMessage.setText(getString(2132018219))
                }
            }
        }
    }
}

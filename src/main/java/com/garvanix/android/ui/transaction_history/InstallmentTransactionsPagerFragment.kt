package com.garvanix.android.ui.transaction_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScrollListBinding
import app.transactions.InstallTransactionAdapter

/**
 * One tab of the installment history screen: the card's installments in the list the card
 * screens use for them (TransactionHistoryFragment's installment source), or the empty message.
 */
class InstallmentTransactionsPagerFragment(private val data: InstallmentHistoryAndPendingTransaction) : Fragment() {

    lateinit var binding: ScrollListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131624313, container, false, null)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = InstallTransactionAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (data.installments.isNotEmpty()) {
            adapter.replaceItems(data.installments)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyMessage.visibility = View.GONE
        } else {
            binding.contentView.visibility = View.GONE
            binding.emptyMessage.visibility = View.VISIBLE
            binding.emptyMessage.text = getString(2132018217)
        }
    }
}

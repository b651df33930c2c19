/*
 * Lists credit card transactions in sections, one per card account number. onCreate takes the
 * transaction list and the title from the launch extras and sets up the toolbar. It then groups
 * the transactions by cardAccountNumber into CreditCardTransactionCategory items. For each group
 * it inflates a section holding a title and a RecyclerView. The title joins a relationship label
 * with the last four characters of the decrypted card number. The RecyclerView's
 * StatementTransactionAdapter is filled with the group's transactions converted to
 * TransactionV2StatementDetailsData. The sections are appended to categoryContainer in group
 * order.
 */
package com.garvanix.android.ui.transaction_history

import app.transactions.StatementTransactionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.CreditCardTransaction
import com.garvanix.android.models.CreditCardTransactionCategory
import com.garvanix.android.models.TransactionV2StatementDetailsData
import crypto.CipherHolder as CardNumberCipher
import app.databinding.AppBarBinder
import app.databinding.LinearContentBinding
import app.injection.activity.TransactionHistoryHiltActivity
import app.util.StringUtils
import app.text.StringUtils2 as TextHelper

class TransactionHistoryActivity : TransactionHistoryHiltActivity() {
    /**
     * Replaced in onCreate by the transactions passed in the extras.
     */
    var transactions: List<CreditCardTransaction> = mutableListOf()
    var screenTitle: String = hhk.g_2.a(27371)
    lateinit var binding: LinearContentBinding

    object Extras : BundleHolder() {
        var transactions: List<CreditCardTransaction> by BundleDefaultProperty<List<CreditCardTransaction>>(mutableListOf())
        var title: String by BundleDefaultProperty<String>(hhk.g_2.a(7786))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the launch extras through the holder, then detaches it again
        try {
            Extras.isReadOnly = true
            // intent.extras can be null, in which case an empty Bundle is attached instead.
            Extras.currentBundle = intent.extras ?: Bundle()
            transactions = Extras.transactions
            screenTitle = Extras.title
        } finally {
            // Detaches the bundle from the singleton holder even if a read throws.
            Extras.currentBundle = null
            Extras.isReadOnly = false
        }

        binding = DataBindingUtil.setContentView<LinearContentBinding>(this, R.layout.linear_content).apply {
            lifecycleOwner = this@TransactionHistoryActivity
        }

        setupToolbar(screenTitle, AppBarBinder.bind(binding.appBarLayout.root))



        val transactionCategory : MutableList<CreditCardTransactionCategory> = mutableListOf()
        // groupBy keeps keys in order of first appearance. For example, accounts A, B, A give
        // section A with two transactions, then section B with one.
        transactions.groupBy { it.cardAccountNumber }.forEach { groupedTransactions ->
            transactionCategory.add(
                CreditCardTransactionCategory(
                    groupedTransactions.key,
                    groupedTransactions.value
                )
            )
        }

        transactionCategory.forEach {
            // The view is inflated without a parent, so its layout params are set explicitly
            // below.
            val itemView = LayoutInflater.from(this).inflate(R.layout.view_recyclerview, null)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)
            itemView.layoutParams = params
            val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)

            // The label is taken from the first transaction only. Relationship P gives Principal,
            // S gives Supplementary, and any other value or an empty group gives --.
            val label =  if (it.transactionList.isNotEmpty())  {
                when (it.transactionList[0].relationship) {
                    "P" -> "Principal"
                    "S" -> "Supplementary"
                    else -> "--"
                }
            } else {
                "--"
            }
       // The card number is held encrypted and is decrypted here only so its last four characters
       // can go into the section title.
       val cardNumber = CardNumberCipher.decrypt(it.cardNumber)
            txtTitle.text = StringUtils.appendWord(label, TextHelper.takeLast(4, cardNumber))
            val adapter = StatementTransactionAdapter()
            // Each transaction is reduced to date, merchant code, merchant name, amount, indicator
            // and currency for the statement adapter.
            adapter.replaceItems(it.transactionList.map { t -> TransactionV2StatementDetailsData(t.transactionDate, t.merchantCode,
                    t.merchantName, t.transactionAmount, t.transactionIndicator, t.currency) })
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter

            // The cast requires the root of view_recyclerview to be a LinearLayoutCompat; any
            // other root throws ClassCastException.
            binding.categoryContainer.addView(itemView as LinearLayoutCompat)
        }
    }
}

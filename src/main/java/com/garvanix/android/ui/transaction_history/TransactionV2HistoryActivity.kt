/*
 * Shows one tab per card of a TransactionV2, with principal cards first and supplementary cards
 * after them. onCreate reads the shared transaction, the title and the source label from Extras.
 * It builds a TransactionHistoryFragment for each PrincipalSupplementaryData, giving the fragment
 * that card's data and the source label. Each fragment is registered with the pager adapter under
 * a title-cased "card_type card_number" title. The adapter is then attached and the tab layout is
 * bound to the pager, after which the toolbar and title are set.
 */
package com.garvanix.android.ui.transaction_history

import app.transactions.TransactionPagerAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.PrincipalSupplementaryData
import com.garvanix.android.models.TransactionV2
import app.databinding.TabsBinding2
import app.injection.activity.TransactionHistoryFragment
import app.injection.activity.TransactionV2HistoryHiltActivity
import app.util.StringUtils
import app.creditcard.CreditCardViewModel

class TransactionV2HistoryActivity : TransactionV2HistoryHiltActivity() {

    lateinit var recentHistoryFragmentAdapter: TransactionPagerAdapter
    private val viewModel: CreditCardViewModel by viewModels()
    lateinit var binding: TabsBinding2

    var transaction: TransactionV2? = null

    var screenTitle: String = hhk.g_2.a(3591)
    /**
     * Starts with the same default as screenTitle and is overwritten from the extras in onCreate.
     */
    var sourceLabel: String = screenTitle

    object Extras : BundleHolder() {
        /**
         * This is a plain field rather than a bundle property. onCreate reads it without clearing
         * it, so whatever the launcher last stored stays there.
         */
        @JvmField var sharedTransaction: TransactionV2? = null
        var title: String by BundleDefaultProperty(hhk.g_2.a(27915))
        var sourceLabel: String by BundleDefaultProperty(hhk.g_2.a(27915))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the launch extras through the holder, then detaches it again
        try {
            Extras.isReadOnly = true
            Extras.currentBundle = intent.extras ?: Bundle()
            // A null transaction leaves the list empty, and the pager then gets no pages.
            transaction = Extras.sharedTransaction
            screenTitle = Extras.title
            sourceLabel = Extras.sourceLabel
        } finally {
            Extras.currentBundle = null
            Extras.isReadOnly = false
        }

        binding = DataBindingUtil.setContentView<TabsBinding2>(this, R.layout.tabs).apply {
            lifecycleOwner = this@TransactionV2HistoryActivity
        }
        // Creates the view model before the pages are built
        viewModel

        recentHistoryFragmentAdapter = TransactionPagerAdapter(supportFragmentManager)

        val supplementaryAndPrincipalList: MutableList<PrincipalSupplementaryData> = mutableListOf()

        // Principal cards are added first, so their tabs come before the supplementary ones.
        transaction?.principal?.forEach {
            supplementaryAndPrincipalList.add(it)
        }


        // This is null when the transaction or its supplementary list is null, and only true adds
        // the supplementary cards.
        val hasSupplementaryData = transaction?.supplementary?.isNotEmpty();
        if (hasSupplementaryData == true) {
            transaction?.supplementary?.forEach {
                supplementaryAndPrincipalList.add(it)
            }
        }

           // For example, one principal card and two supplementary cards give three tabs in that
           // order.
           for (mySupplementaryAndPrincipal: PrincipalSupplementaryData in supplementaryAndPrincipalList) {
               val transactionFragment = TransactionHistoryFragment()
               transactionFragment.supplementaryData = mySupplementaryAndPrincipal
               transactionFragment.source =  sourceLabel
               val transactionTitle = mySupplementaryAndPrincipal.card_type + " " + mySupplementaryAndPrincipal.card_number
               // fragmentList and titleList are appended together, so index i in one list matches
               // index i in the other.
               recentHistoryFragmentAdapter.fragmentList.add(transactionFragment)
               recentHistoryFragmentAdapter.titleList.add(StringUtils.toTitleCase(transactionTitle))

        }

        binding.viewPager.adapter = recentHistoryFragmentAdapter
        binding.viewPager.adapter?.notifyDataSetChanged()
        // Binding happens after all pages are added, so each fragment gets a tab with its matching
        // title.
        binding.tabLayout.setupWithViewPager(binding.viewPager)


        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px)
        binding.titleText.text = screenTitle
        // The title text gets the same title color that the installment history screen uses.
        val primaryRedColor: Int = getColor(R.color.installment_trans_title)
        binding.titleText.setTextColor(primaryRedColor)
    }
}

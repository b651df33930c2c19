/*
 * Shows a card's installment history as a tabbed pager. onCreate reads the title, card number and
 * account number from the launch extras, then asks CreditCardViewModel to load that card's
 * transactions. Results come back through the installment outcome observer. When a result carries
 * an InstallmentHistoryAndPendingTransaction, the observer adds one page for it to the pager
 * adapter and binds the tabs to the pager. Errors from the view model are shown in a Dialog over
 * the main container. The installment observer is registered before loadTransaction is called.
 */
package com.garvanix.android.ui.transaction_history

import app.transactions.TransactionPagerAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import app.databinding.TabPagerBinding2
import app.injection.activity.InstallmentHistoryHiltActivity
import app.creditcard.CreditCardViewModel
import app.util.setVisibleOrGone as showProgress

class InstallmentTransactionHistoryActivity : InstallmentHistoryHiltActivity() {
    lateinit var pagerAdapter: TransactionPagerAdapter
    val viewModel: CreditCardViewModel by viewModels()
    lateinit var binding: TabPagerBinding2

    /**
     * Default title, replaced in onCreate by Extras.title.
     */
    var screenTitle: String = hhk.g_2.a(35802)

    /**
     * Its properties are read in onCreate only while a bundle is attached as currentBundle.
     */
    object Extras : BundleHolder() {
        var title: String by BundleDefaultProperty(hhk.g_2.a(31028))
        /** The card whose installments are listed, as its launcher puts it. */
        var cardNumber: String by BundleDefaultProperty("")
        // Passed together with cardNumber to loadTransaction.
        var cardAccountNumber: String by BundleDefaultProperty("")
    }

    /**
     * Copied out of Extras so the values stay available after the shared holder is detached.
     */
    var cardNumber: String = ""
    var cardAccountNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<TabPagerBinding2>(this, R.layout.tab_pager).apply {
            lifecycleOwner = this@InstallmentTransactionHistoryActivity
        }
        // Creates the view model before the extras are read
        viewModel

        // Reads the launch extras through the holder, then detaches it again
        try {
            Extras.isReadOnly = true
            // intent.extras can be null, in which case an empty Bundle is attached instead.
            Extras.currentBundle = intent.extras ?: Bundle()
            screenTitle = Extras.title
            cardNumber = Extras.cardNumber
            cardAccountNumber = Extras.cardAccountNumber
        } finally {
            // Runs even if a read throws, so the singleton Extras never keeps this intent's bundle
            // or stays read-only.
            Extras.currentBundle = null
            Extras.isReadOnly = false
        }

        pagerAdapter =
            TransactionPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px)

        binding.titleView.text = screenTitle

        val primaryRedColor: Int = getColor(R.color.installment_trans_title)

        binding.titleView.setTextColor(primaryRedColor)
         // Every event first shows the progress bar, and only a result-with-value outcome hides it
         // again, so any other outcome leaves it showing.
         viewModel.transactionResult.installmentOutcome().observe(this,
            EventObserver {
                binding.progressBar.showProgress(true)
                when (it) {
                    is Outcome.OutcomeWithResultValue<*, *> -> {
                        binding.progressBar.showProgress(false)

                        // If the data is of another type, no page is added, but the pager and tabs
                        // are still refreshed below.
                        val data = it.data as? InstallmentHistoryAndPendingTransaction
                        if (data != null) {
                            // The tab title is a fixed string followed by the card number and a
                            // closing parenthesis.
                            pagerAdapter.addFragment(
                                InstallmentTransactionsPagerFragment(data),
                                hhk.g_2.a(31021) + data.cardNumber + ")"
                            )

                        }

                        binding.viewPager.adapter?.notifyDataSetChanged()
                        // The tabs are rebuilt from the adapter's pages after the change
                        // notification, so a newly added page gets its tab.
                        binding.tabLayout.setupWithViewPager(binding.viewPager)
                    }
                }
            })


        // The card's transactions carry its installments; the progress bar shows until they arrive.
        binding.progressBar.showProgress(true)
        viewModel.loadTransaction(cardNumber, cardAccountNumber)

        // Each error event builds and shows a Dialog over the main container and the progress bar,
        // carrying the event's message.
        viewModel.errorMessage.observe(this,
            EventObserver {
     Dialog(
                binding.mainContainer,
                binding.progressBar,
                it
            ).show()

        })




    }
}

/*
 * Shows every biller from the companion's bill groups in a list with a total count and a search
 * box. onCreate inflates the layout, finds each required child view or throws, wraps them in the
 * binding, and only then fills the adapter and the labels. billGroups and title are static
 * companion state read only during onCreate, so whatever they hold at that moment is what the
 * screen shows. Typing in the search box goes to a debounce watcher that posts to a main-looper
 * Handler, and SearchMessageCallback handles those messages.
 */
package com.garvanix.android.ui_v2.pay_bills.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.billers.BillerAdapter
import carbon.widget.FrameLayout
import com.garvanix.android.models.Account
import com.garvanix.android.models.BillGroup
import com.garvanix.android.models.Biller
import com.garvanix.android.models.CardAccountData
import app.databinding.PayBillsSearchBinding
import paybills.ApiContainer
import paybills.BackClickListener
import paybills.BillsBaseActivity
import paybills.SearchMessageCallback
import app.paybills.SearchDebounceWatcher as SearchTextWatcher

class PayBillsSearchActivity : BillsBaseActivity() {

    companion object {
        @JvmField
        var selectedAccount: Account? = null

        @JvmField
        var selectedCard: CardAccountData? = null

        @JvmField
        var billGroups: ArrayList<BillGroup> = ArrayList()

        /**
         * Copied into the title view in onCreate; it keeps this initial value until something
         * assigns it.
         */
        @JvmField
        var title: String = hhk.g_2.a(19548)
    }

    lateinit var binding: PayBillsSearchBinding
    lateinit var billerAdapter: BillerAdapter
    /**
     * Starts empty for each new activity instance and is filled once in onCreate, before the
     * adapter receives it.
     */
    val billers = ArrayList<Biller>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131624047, null, false)

        // Every required child view has to be present in the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws missingView with the resource name when the child is absent, so a
        // layout change fails fast at startup.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131427538)
            ?: throw missingView(2131427538)
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131427574)
            ?: throw missingView(2131427574)
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131427999)
            ?: throw missingView(2131427999)
        // These two frames are checked for presence only; their results are not passed to the
        // binding.
        ViewBindings.findChildViewById<FrameLayout>(view, 2131428036)
            ?: throw missingView(2131428036)
        ViewBindings.findChildViewById<FrameLayout>(view, 2131428077)
            ?: throw missingView(2131428077)
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131428446)
            ?: throw missingView(2131428446)
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131428687)
            ?: throw missingView(2131428687)
        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131429015)
            ?: throw missingView(2131429015)
        val searchInput = ViewBindings.findChildViewById<AppCompatEditText>(view, 2131430516)
            ?: throw missingView(2131430516)
        val totalBillersView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131430602)
            ?: throw missingView(2131430602)

        // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val root = view as ConstraintLayout
        binding = PayBillsSearchBinding(
            root, recyclerView, backButton, frameLayout, imageView,
            textView, titleView, searchInput, totalBillersView
        )
        setContentView(root)

        // Groups are flattened in list order, keeping each group's own order; empty groups add
        // nothing and duplicate billers are kept.
        for (billGroup in billGroups) {
            billers.addAll(billGroup.biller)
        }

        binding.title.text = PayBillsSearchActivity.title

        // The adapter must be attached before billers are submitted, so the list shows them as
        // soon as it lays out.
        billerAdapter = BillerAdapter(ApiContainer(this))
        binding.recyclerView.adapter = billerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        billerAdapter.submitBillers(billers)

        // The total of the billers listed, from every group. A size of 1 gives "1 biller", and 0
        // or 3 give "0 billers" or "3 billers".
        var totalBillers = "Total Billers • ${billers.size} billers"
        // Only a count of exactly 1 drops the plural.
        if (billers.size == 1) {
            totalBillers = "Total Billers • ${billers.size} biller"
        }
        binding.totalBillers.text = totalBillers

        // Handler with custom Message callback
        val searchHandler = Handler(Looper.getMainLooper(), SearchMessageCallback(this))
        // The watcher does no filtering itself; it passes text changes on through the handler to
        // SearchMessageCallback.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(searchHandler))
        binding.backButton.setOnClickListener(BackClickListener(this, 0))

    }
}

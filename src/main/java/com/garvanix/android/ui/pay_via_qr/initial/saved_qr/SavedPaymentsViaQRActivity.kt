/*
 * Builds a screen with two swipeable strips: a pager of saved QR payments and a snapping
 * horizontal list of source accounts, each with its own position indicator. onCreate inflates the
 * layout, checks that each required child view exists with the expected type, and wraps the views
 * it keeps in a SavedPaymentBinding. It then wires adapters, scroll helpers and click listeners.
 * It asks the view model to load payees and source accounts and observes its LiveData streams,
 * handing each result to a callback object built with this activity. updateAccounts feeds accounts
 * to the adapter, and when the held account list is empty it adds one empty placeholder and greys
 * out the pager.
 */
package com.garvanix.android.ui.pay_via_qr.initial.saved_qr

import app.accounts.ui.AccountAdapter
import app.mps.actions.ResultHandler
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvanix.android.utils.recyclerview.LockableNestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import views.ViewFinder as ChildViews
import carbon.widget.FrameLayout
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.custom.QRPaymentData
import com.garvanix.android.utils.recyclerview.LockableRecyclerList
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import app.ui.dashboard.ActionHandler
import app.ui.dashboard.ScreenDataConsumer
import app.ui.dashboard.ValidationDataConsumer
import app.databinding.SavedPaymentBinding
import app.evreza.QrAccountCallback
import app.evreza.QrPaymentsListCallback
import app.forms.ClickRouter
import me.relex.circleindicator.CircleIndicator3
import app.payqr.AccountSetter
import app.payqr.ComponentActivityBase
import app.payqr.PageSelectionCallback
import app.payqr.SavedPaymentsViewModel
import app.payqr.ScrollToTopTask
import app.payqr.SnapScrollListener
import app.injection.pin.PINOrFinishAltClickListener
import app.injection.pin.PINOrFinishClickListener
import app.injection.pin.PINOrQRScanClickListener
import pay.qr.saved.SavedQrPagerAdapter
import strings.EncodedStrings
import app.task.DispatchRunnable

class SavedPaymentsViaQRActivity : ComponentActivityBase() {

    companion object {
        const val defaultPosition = 0
    }

    lateinit var binding: SavedPaymentBinding
    lateinit var pagerAdapter: SavedQrPagerAdapter
    lateinit var sourceAccountAdapter: AccountAdapter
    val viewModel: SavedPaymentsViewModel by viewModels()
    var account: Account? = null

    val pendingAccounts: ArrayList<QRPaymentData> = ArrayList()

    /**
     * Stores the accounts
     */
    val accounts: ArrayList<Account> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, so it is attached only by setContentView below,
        // and its root is cast to ConstraintLayout.
        val view = layoutInflater.inflate(2131624063, null, false)

        // Looks up a required child view, failing with its resource name when the layout lacks it
        fun requireChild(id: Int): View =
            ChildViews.findChildView(id, view)
                ?: throw NullPointerException(EncodedStrings.decode(15702) + view.resources.getResourceName(id))

        // A missing id throws NullPointerException and a wrong view type throws
        // ClassCastException, so a broken layout fails here at startup instead of later.
        val pinOrFinishButton = requireChild(2131427574) as AppCompatImageView
        val pinOrFinishAltButton = requireChild(2131427684) as AppCompatImageView
        val layout = view as ConstraintLayout
        // The result is discarded, so this call only checks that the child exists and is a
        // FrameLayout.
        requireChild(2131428063) as FrameLayout
        requireChild(2131428078) as FrameLayout
        val pinOrQrScanButton = requireChild(2131428445) as AppCompatImageView
        requireChild(2131428664) as AppCompatTextView
        val textView = requireChild(2131428831) as AppCompatTextView
        requireChild(2131428883) as AppCompatTextView
        requireChild(2131428968) as AppCompatTextView
        val routerButton = requireChild(2131428970) as AppCompatTextView
        requireChild(2131428985) as AppCompatTextView
        requireChild(2131429016) as AppCompatTextView
        val scrollContainer = requireChild(2131429432) as LockableNestedScrollView
        // This indicator is not kept in the binding; it is fetched again by id after
        // setContentView.
        requireChild(R.id.circle_indicator) as CircleIndicator3
        val pager = requireChild(2131429781) as ViewPager2
        val indicator = requireChild(2131429865) as IndefinitePagerIndicator
        val list = requireChild(2131429866) as LockableRecyclerList
        // Only the views wired up below are passed in, and their order must match the
        // SavedPaymentBinding constructor.
        binding = SavedPaymentBinding(
            layout,
            pinOrFinishButton,
            pinOrFinishAltButton,
            pinOrQrScanButton,
            textView,
            routerButton,
            pager,
            indicator,
            list,
            scrollContainer
        )
        // This must run before the findViewById call below, which searches the activity's content
        // view.
        setContentView(layout)

        pagerAdapter = SavedQrPagerAdapter(this, ActionHandler(this, 2))
        binding.pager.adapter = pagerAdapter
        val circleIndicator = findViewById<CircleIndicator3>(R.id.circle_indicator)
        circleIndicator.setViewPager(binding.pager)
        // Keeps the dot count in step when the pager adapter's items change after the indicator
        // was attached.
        pagerAdapter.registerAdapterDataObserver(circleIndicator.adapterDataObserver)
        // Keeps one page on each side of the current one built, so a neighbouring QR page is ready
        // before a swipe.
        binding.pager.offscreenPageLimit = 1
        binding.pager.registerOnPageChangeCallback(PageSelectionCallback(this))
        sourceAccountAdapter =
            AccountAdapter(this, this, AccountSetter(this)).apply {
                binding.list.adapter = this
                // post puts the runnable on the UI thread's queue, so it runs after onCreate
                // returns and the list has been attached, not during setup.
                binding.list.post(
                    DispatchRunnable(
                        2,
                        binding.list,
                        binding
                    )
                )
            }
        val snapHelper = PagerSnapHelper()
        // Makes each fling of the accounts list settle on exactly one item, the way a pager does.
        snapHelper.attachToRecyclerView(binding.list)
        // This indicator follows the same list, so the snapped item and the highlighted dot move
        // together.
        binding.indicator.attachToRecyclerView(binding.list)

        // The listener gets the same snapHelper, so it can find the item the list settled on.
        binding.list.addOnScrollListener(
            SnapScrollListener(
                binding, this,
                snapHelper
            )
        )

        // Loading starts before the observers below are registered; LiveData gives the latest
        // value to an observer once it becomes active, so results that arrive early still reach
        // them.
        viewModel.loadPayees()
        viewModel.loadSourceAccounts()

        val handler = ResultHandler(this, 4)

        viewModel.loadingLiveData.observe(this, Observer(handler))

        viewModel.qrPaymentsLiveData.observe(
            this,
            EventObserver(
                QrPaymentsListCallback(
                    this, 1
                )
            )
        )

        viewModel.accountsLiveData.observe(
            this, EventObserver(
                QrAccountCallback(this, 1)
            )
        )

        viewModel.validationErrorsLiveData.observe(
            this,
            EventObserver(
                ValidationDataConsumer(this, 3)
            )
        )

        viewModel.messageLiveData.observe(
            this,
            EventObserver(
                ScreenDataConsumer(this, 2)
            )
        )

        binding.pinOrFinishButton.setOnClickListener(
            PINOrFinishClickListener(
                this, 1
            )
        )

        binding.pinOrFinishAltButton.setOnClickListener(
            PINOrFinishAltClickListener(
                this, 1
            )
        )

        binding.pinOrQrScanButton.setOnClickListener(
            PINOrQRScanClickListener(
                this, 1
            )
        )

        binding.routerButton.setOnClickListener(
            ClickRouter(
                this, 2
            )
        )

    }


    /**
     * Updates Adapter with Account list
     */
    fun updateAccounts(data: ArrayList<Account>) {
        // The adapter receives the passed list, but the checks below read the accounts field,
        // which this method changes only by adding a placeholder.
        sourceAccountAdapter.setFilteredAccounts(data)
        // When exactly one entry is held, for example the placeholder added below, the list is
        // scrolled back to its start once the queued task runs.
        if (accounts.size == 1) {
            binding.list.post(
                ScrollToTopTask(this)
            )
        }
        // Empty case: one Account with isEmpty set is added, and the method calls itself with the
        // field. In that second call the size is 1, so ScrollToTopTask is posted, and the else-if
        // finds one empty entry and disables the pager. The recursion stops there because the list
        // is no longer empty.
        if (accounts.isEmpty()) {
            accounts.add(Account(isEmpty = true))
            updateAccounts(accounts)
        } else if (accounts.filter { it.isEmpty }.size == 1) {
            // Half opacity shows the pager as inactive, and the two flags below stop it from
            // taking clicks while the single placeholder account is present.
            binding.pager.alpha = 0.5f
            binding.pager.isClickable = false
            binding.pager.isEnabled = false
        }
    }

}

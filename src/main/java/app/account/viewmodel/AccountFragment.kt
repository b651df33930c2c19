/*
 * Shows one account's card artwork and a paged list of its transactions, taking the account from
 * the companion's currentAccount, which must be set before the view is created. onCreateView binds
 * the layout, and onViewCreated styles the card, builds the list and requests the account and its
 * first page through AccountViewModel. It then routes each view model event stream and container
 * click to a handler object. The page counter is reset when the card loads and advanced by the
 * list's load-more callback, and the back button returns the dashboard to the accounts tab.
 */
package app.account.viewmodel

import app.base.fragment.InjectedScreenFragment as AccountNominationFragment
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.DrawableAnimationHost
import app.auth.CardHelper
import app.actions.CallbackDispatcher
import app.actions.FragmentResultHandler
import app.actions.ScreenActionHandler
import app.callbacks2.ActionCallbackFunction
import app.callbacks2.ActionDispatcher
import app.callbacks2.ActivityCallbackFunction
import app.callbacks2.ClickActionHandler
import app.callbacks2.LambdaHandler
import app.callbacks2.ResultCallbackFunction
import app.codec4.ImageLoader
import app.context.AppContextProvider
import app.databinding.AccountBinding as FragmentProfileBinding
import app.injection.activity.TransactionDetailFragment
import app.location.ListActionHandler
import app.transactions.TransactionAdapter
import app.ui4.ToastFactory
import app.util.LoadMoreScrollListener
import app.util.ViewUtils
import app.util.getDashboardActivity
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Transaction
import com.garvanix.android.ui.dashboard.DashboardActivity
import ui.drawable.AlphaFade

/**
 * Layout fields are reached through binding, so nothing touching the views may run before
 * onCreateView assigns it.
 */
class AccountFragment : AccountNominationFragment() {

    lateinit var binding: FragmentProfileBinding

    /**
     * Starts from the hhk.g_2.a result and is replaced by the account's currency name in
     * updateCardView, then sent as payeeAlias when opening transaction details.
     */
    private var currencyName = hhk.g_2.a(14954)
    /**
     * Passed on as payeeName, as the alias dialog's account and as the detail screen's
     * fallbackText.
     */
    var accountNumber = hhk.g_2.a(14954)
    lateinit var dashboardActivity: DashboardActivity
    /**
     * Stays null until setupTransactionList creates the adapter with transactionListener.
     */
    internal var transactionAdapter: TransactionAdapter? = null
    /**
     * Holds the most recent dialog built by showAccountTitleDialog.
     */
    var accountTitleDialog: AccountAliasDialog? = null
    /**
     * Scoped to this fragment by viewModels, so it outlives view recreation and every observer
     * below reads the same instance.
     */
    val viewModel by viewModels<AccountViewModel>()
    /**
     * Read only by transactionListener, where null yields an id of 0.
     */
    var account: Account? = null
    /**
     * Page last requested. Example: after updateCardView sets 1, two load-more callbacks leave it
     * at 3, and the second requests page 3.
     */
    var page = 1
    val pageSize = 10
    /**
     * Kept so onDestroyView can remove exactly this listener and drop the reference.
     */
    private var scrollElevationListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing this as lifecycle owner lets the dispatcher add the callback only while the
        // fragment is started and remove it on destroy.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                getDashboardActivity().selectTab(R.id.navigation_accounts)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Throws UninitializedPropertyAccessException if currentAccount was never assigned.
        binding.account = currentAccount

        // True for exactly five image names, the same checkbook and passbook set that
        // updateCardView gives rounded corners.
        val isLoaderVisible = currentAccount.productType?.productImages?.image?.name == "green_checkbook" ||
                currentAccount.productType?.productImages?.image?.name == "black_checkbook" || currentAccount.productType?.productImages?.image?.name == "blue_checkbook"
                || currentAccount.productType?.productImages?.image?.name == "green_passbook" || currentAccount.productType?.productImages?.image?.name == "blue_passbook"
        binding.isLoading = isLoaderVisible
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the host activity is not a DashboardActivity.
        this.dashboardActivity = getActivity() as DashboardActivity
        this.dashboardActivity.setCardVisible(false)
        binding.emptyText.setText(getString(R.string.no_transactions_payees))
        binding.emptyText.setTextColor(requireContext().getColor(R.color.colorPrimary))
        updateCardView()
        setupTransactionList()
        // Posted so it runs after the first layout pass, when scroll positions are meaningful.
        binding.scrollContainer.post(ScrollToTopRunnable(this))
        scrollElevationListener = ScrollElevationListener(this)
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(scrollElevationListener)

        // The non-null assertion throws if the drawable resource cannot be loaded.
        val transactionsTitle = requireContext().getDrawable(R.drawable.headline_typeface)!!
        val transactionsHost = DrawableAnimationHost(transactionsTitle, AlphaFade(0))
        val titleTypeface = requireContext().getDrawable(R.drawable.title_typeface)!!
        val titleHost = DrawableAnimationHost(titleTypeface, AlphaFade(0))
        val tabColorDrawables = arrayListOf(binding.firstItem, binding.secondItem, binding.thirdItem, binding.fourthItem)
        val tabContentDrawables = arrayListOf(binding.primaryTab, binding.secondaryTab)
        val actionIconDrawables = arrayListOf(binding.firstTabItem, binding.secondTabItem)
        // Both hosts are attached before groups are added and started.
        transactionsHost.attach(this)
        titleHost.attach(this)

        val transactionsJob = transactionsHost.addGroup(TextCollector(tabColorDrawables, tabContentDrawables, actionIconDrawables, binding))
        val titleJob = titleHost.addGroup(ListActionHandler(actionIconDrawables, 1))
        transactionsJob.start()
        titleJob.start()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.reloadEvent.observe(viewLifecycleOwner, EventObserver(ResetToolbarAction()))

        viewModel.cancelEvent.observe(viewLifecycleOwner, EventObserver(ClickActionHandler(this, 2)))

        viewModel.openEvent.observe(viewLifecycleOwner, EventObserver(
            ActionDispatcher(this, 1)
        ))

        viewModel.retryEvent.observe(viewLifecycleOwner, EventObserver(
            LambdaHandler(this, 2)
        ))

        viewModel.pageEvent.observe(viewLifecycleOwner, EventObserver(
            ActivityCallbackFunction(this, 1)
        ))
        viewModel.openAccountEvent.observe(viewLifecycleOwner, EventObserver(
            ResultCallbackFunction(this, 1)
        ))

        viewModel.refreshedTransactions.observe(viewLifecycleOwner, EventObserver(
            ActionCallbackFunction(this, 1)
        ))
        viewModel.transactions.observe(viewLifecycleOwner, EventObserver(
            FragmentResultHandler(this, 1)
        ))
        viewModel.account.observe(viewLifecycleOwner, EventObserver(
            ScreenActionHandler(this, 1)
        ))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(
            CallbackDispatcher(this, 1)
        ))
        viewModel.closeAccountEvent.observe(viewLifecycleOwner, EventObserver(
            MultiActionLambda(this, 0)
        ))
        viewModel.accountLoadingEvent.observe(viewLifecycleOwner, EventObserver(
            VisibilityLambda(this, 0)
        ))

        // Click handlers receive the fragment and an integer selecting their behaviour.
        binding.extraContainer.setOnClickListener(
            ClickHandler(this, 0)
        )
        binding.actionContainer.setOnClickListener(
            DialogClickListener(this, 0)
        )
        binding.footerContainer.setOnClickListener(
            app.ui.helpers.ClickHandler(this, 2)
        )
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which it joined when the view was attached.
        scrollElevationListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        // Clearing it keeps a later onDestroyView from removing it twice and releases the
        // listener's hold on the fragment.
        scrollElevationListener = null
        super.onDestroyView()
    }

    fun updateCardView() {
        val account = currentAccount
        // Must run before openTransactionDetails, which forwards currencyName.
        currencyName = account.formatCurrency.name

        val imageUrl = account.productType?.productImages?.image?.url
        // A non-empty image URL loads remotely or as Base64, otherwise a bundled icon is chosen by
        // image name; a null name reaches CardHelper as the text "null".
        if (!imageUrl.isNullOrEmpty()) {
            ImageLoader.loadBase64OrUrl(binding.imgCard, imageUrl, false)
        } else {
            ImageLoader.loadResource(binding.imgCard, CardHelper.getAccountIconResId(account.productType?.productImages?.image?.name.toString()))
        }

        // For these five names, 4 dp becomes pixels by screen density; at density 2.75 that gives
        // 11 px, used for both corner radius and elevation.
        if (account.productType?.productImages?.image?.name == "green_checkbook" || account.productType?.productImages?.image?.name == "black_checkbook"
            || account.productType?.productImages?.image?.name == "blue_checkbook" || account.productType?.productImages?.image?.name == "green_passbook"
            || account.productType?.productImages?.image?.name == "blue_passbook") {
            val cornerRadiusDp = 4.toFloat()
            val cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, resources.displayMetrics)
            binding.rootLayout.setCornerRadius(cornerRadiusPx)
            binding.rootLayout.setElevation(cornerRadiusPx)
        }

        // These three debit card names show shimmer placeholders over the card name and number.
        if (account.productType?.productImages?.image?.name == "pnb_debit_mastercard" || account.productType?.productImages?.image?.name == "pnb_pal_mabuhay_miles_debit_mc"
            || account.productType?.productImages?.image?.name == "proprietary_card_pnb_debit_card") {
            ViewUtils.show(binding.llCreditCardNameShimmer)
            ViewUtils.show(binding.llCreditCardNumberShimmer)
        }

        // For the two prepaid names this replaces the image loaded above; the else branch is
        // reached only for other names.
        if (account.productType?.name == "PNB PREPAID MASTERCARD" || account.productType?.name == "PNB-PAL MABUHAY MILES PREPAID MASTERCARD") {
            when(account.productType?.name.toString()) {
                "PNB PREPAID MASTERCARD" -> {
                    ImageLoader.loadResource(binding.imgCard, R.drawable.mc_prepaid)
                }

                "PNB-PAL MABUHAY MILES PREPAID MASTERCARD" -> {
                    ImageLoader.loadResource(binding.imgCard, R.drawable.logo_sqare)
                }

                else -> {
                    ImageLoader.loadResource(binding.imgCard, R.drawable.default_account_transaction)
                }
            }
        }

        // MULTIPLY tints the badge by multiplying its pixels with light_beige, matching the
        // recoloured text.
        if (account.productType?.name == "PNB-PAL MABUHAY MILES PREPAID MASTERCARD") {

            binding.labelText.setTextColor(requireContext().getColor(R.color.light_beige))
            binding.valueText.setTextColor(requireContext().getColor(R.color.light_beige))

            val filter = PorterDuffColorFilter(requireContext().getColor(R.color.light_beige), PorterDuff.Mode.MULTIPLY)
            binding.badgeImage.setColorFilter(filter)
        }

        // Reset because the next request starts again from page 1, so the scroll callback
        // continues from 2.
        page = 1
        viewModel.loadAccount(account.accountNumber)
        // Passes true as the last argument here, while load-more requests pass false.
        viewModel.loadTransactions(account.id, 1, pageSize, true)
    }

    fun openTransactionDetails(reference: String) {
        // If the card image is not visible, the user gets a toast and no activity is started.
        if (ViewUtils.isNotVisible(binding.imgCard)) {
            ToastFactory.makeToast(context ?: AppContextProvider.getApplicationContext(),  "Please wait while loading your credit card details.", ).show()
            return
        }

        val intent = Intent(getActivity(), DashboardActivity::class.java)
        val extrasHelper = DashboardActivity.DashboardExtras
        // A freshly built Intent has no extras, so a new Bundle is used.
        val extras = intent.extras ?: Bundle()
        try {
            // The helper's setters write into whichever bundle currentBundle holds; the finally
            // block clears that shared field even if a setter throws.
            extrasHelper.currentBundle = extras
            extrasHelper.action = "FROM_TRANSACTION_DETAILS"
            extrasHelper.reference = reference
            extrasHelper.payeeName = accountNumber
            extrasHelper.payeeAlias = currencyName
        } finally {
            extrasHelper.currentBundle = null
        }
        // Copies the filled bundle onto the intent before launch.
        intent.replaceExtras(extras)
        startActivity(intent)
    }

    /**
     * The dialog is seeded with the trimmed current title, and its listener writes a changed alias
     * straight back to txtAccountTitle; the method only builds and stores the dialog.
     */
    fun showAccountTitleDialog() {
        val accountNum = accountNumber
        val alias = binding.txtAccountTitle.trimmedText()
        val listener = object : AccountAliasDialog.AliasListener {
            override fun onAliasChanged(alias: String) {
                binding.txtAccountTitle.text = alias
            }
        }
        val dialog = AccountAliasDialog()
        dialog.alias = alias
        dialog.account = accountNum
        dialog.listener = listener
        this.accountTitleDialog = dialog
    }

    fun setupTransactionList() {
        transactionAdapter = TransactionAdapter(transactionListener)
        binding.transactionList.adapter = transactionAdapter
        binding.transactionList.layoutManager = LinearLayoutManager(requireContext())
        // The counter is advanced before the request, so each callback asks for the page after the
        // last one requested, using currentAccount's id.
        binding.transactionList.addOnScrollListener(LoadMoreScrollListener(binding.transactionList) {
            val nextPage = page + 1
            page = nextPage
            viewModel.loadTransactions(currentAccount.id, nextPage, pageSize, false)
        })
    }

    private val transactionListener = object : TransactionAdapter.OnTransactionSelectListener {
        override fun onTransactionSelected(transaction: Transaction) {
            // The selected transaction, accountNumber and this id are handed to the detail
            // fragment, which replaces this one.
            val currentAccountId = account?.id ?: 0 // Provide a default or handle null
            val transactionDetailFragment = TransactionDetailFragment()
            transactionDetailFragment.transaction = transaction
            transactionDetailFragment.fallbackText = accountNumber
            transactionDetailFragment.transactionId = currentAccountId
            replaceFragment(transactionDetailFragment)
        }
    }

    companion object {
        /**
         * Shared by every instance of this fragment in the process, so it keeps whichever account
         * was assigned last.
         */
        lateinit var currentAccount: Account
    }
}

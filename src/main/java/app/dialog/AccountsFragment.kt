/*
 * Shows the user's products in four stacked sections (a sectioned account list, credit cards, time
 * deposits and UITF funds), each backed by its own RecyclerView adapter inside a scroll view with
 * pull-to-refresh. resetContent empties every adapter, hides the optional sections and asks
 * ProductListViewModel to load only the products whose flags are set in AccountManager
 * preferences. The view model's events then feed the update methods, which fill an adapter and
 * reveal its section only when something arrived. Errors route through showAccountsOrFallback,
 * which puts an isEmpty placeholder row in a known section and opens an error dialog for any other
 * key. Row taps build a detail fragment and hand it to the hosting DashboardActivity.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.viewmodel.AccountFragment
import app.accounts.list.CreditCardAdapter
import app.accounts.list.FundAdapter
import ui.checkingaccount.CheckingAccountListAdapter as MyAccountsSectionAdapter
import app.accounts.list.CalbeTiaAdapter
import app.adapter.AccountAdapter
import app.animation.DrawableAnimationHost
import app.auth.ErrorDialogManager
import app.creditcard.CreditCardDetailFragment
import app.databinding.AccountListBinding
import app.di.component.GlobalMessageDialog
import app.dialogs2.AccountFormFragment
import storage.PreferenceStore as SecurePreferences
import app.session.AccountPrefs as AccountManager
import app.session.PreferenceWriter
import app.session.SessionPrefs as SessionManager
import app.ui.CalbeTiaDetailFragment
import app.ui.handlers.UitfListFragment
import app.ui.sheet.CardActionHandler
import app.util.containsDigit
import app.util.setGone as gone
import app.util.toLowerCase2 as lowercased
import app.util.replaceItems
import app.util.setVisibleOrGone
import app.util.show as visible
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.AccountCategoryData
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.UITFData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FundData
import com.garvanix.android.models.CalbeTiaAccount
import com.garvanix.android.ui.dashboard.DashboardActivity
import kotlinx.coroutines.launch
import ui.drawable.AlphaFade

class AccountsFragment : HiltDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), and also bound to the layout as its presenter in
     * onCreateView, so the layout and the observers below share one instance.
     */
    val viewModel: ProductListViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dashboard.selectTab(R.id.pc_tab)
            }
        }
        // Registered with this fragment as lifecycle owner, so back presses reach it only while
        // the fragment is started and it is removed when the fragment is destroyed; a back press
        // switches the dashboard tab instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    lateinit var binding: AccountListBinding
    lateinit var dashboard: DashboardActivity

    lateinit var sectionedRecyclerViewAdapter: AccountAdapter

    /**
     * Section adapters handed to sectionedRecyclerViewAdapter, one per account category; cleared
     * by resetContent, rebuilt by updateAccountCategories, and given an extra placeholder section
     * by the account_list fallback.
     */
    val accounts: ArrayList<MyAccountsSectionAdapter> = arrayListOf()
    /**
     * Payment-capable accounts collected from the categories; read at click time by
     * creditCardClickListener to tell the card detail screen which sources exist. Emptied only by
     * resetContent.
     */
    val sourceAccounts: ArrayList<Account> = arrayListOf()

    internal lateinit var myCreditCardAdapter: CreditCardAdapter
    private lateinit var myCalbeTiaAdapter: CalbeTiaAdapter
    private lateinit var myUITFAdapter: FundAdapter
    // UiUpdateHandler fills the UITF list under this name.
    internal val uitfAdapter: FundAdapter get() = myUITFAdapter
    // ProfileUpdateAction2 kind 0 fills the time-deposit list under this name.
    internal val calbeTiaAdapter: CalbeTiaAdapter get() = myCalbeTiaAdapter
    /**
     * Cleared on every onPause, so a true value set from elsewhere only makes resetContent open
     * AccountFormFragment until the fragment next pauses.
     */
    var disclaimerShown = false
    var emptyMessage: String = hhk.g_2.a(32234)








    override fun onPause() {
        super.onPause()
      disclaimerShown = false
    }

    override fun onResume() {
        super.onResume()

        // Each resume stores an empty value under the encoded tap-from key, so a value written
        // during an earlier visit does not carry over into this one.
        val sharedPref = SessionManager.sharedPref
        PreferenceWriter.putString(
            sharedPref,
            "",
            sharedPref.preferences.edit(),
            SecurePreferences.encodeKey("SessionManager.KEY_TAP_FROM")
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_list, container, false)
        val root: View = binding.getRoot()
        // Using the view lifecycle rather than the fragment's lets layout bindings stop updating
        // once the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(viewModel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the fragment is hosted by any other activity; every click listener
        // and the back callback depend on this field.
        dashboard = activity as DashboardActivity


        binding.header.label.text = getString(R.string.banner_accounts)

        binding.sectionOneCard.titleView.text = "SAVINGS / E-MONEY"
        binding.sectionTwoCard.titleView.text = "CREDIT CARD"
        binding.sectionThreeCard.titleView.text = "TIME DEPOSIT"
        binding.sectionFourCard.titleView.text = "UITF INVESTMENTS"

        sectionedRecyclerViewAdapter = AccountAdapter()
        // Each list gets its own LinearLayoutManager because a layout manager can belong to only
        // one RecyclerView.
        binding.accountList.layoutManager = LinearLayoutManager(requireContext())
        binding.accountList.adapter = sectionedRecyclerViewAdapter

        // Credit card list
        myCreditCardAdapter = CreditCardAdapter(creditCardClickListener)
        binding.creditCardList.layoutManager = LinearLayoutManager(requireContext())
        binding.creditCardList.adapter = myCreditCardAdapter

        // Time deposit list
        myCalbeTiaAdapter = CalbeTiaAdapter(calbeTiaClickListener)
        binding.calbeTiaList.layoutManager = LinearLayoutManager(requireContext())
        binding.calbeTiaList.adapter = myCalbeTiaAdapter

        // UITF list
        myUITFAdapter = FundAdapter(uitfClickListener)
        binding.investmentList.layoutManager = LinearLayoutManager(requireContext())
        binding.investmentList.adapter = myUITFAdapter


        // post runs ScrollToTopRunnable after the scroll view's next layout pass, when its content
        // has been measured.
        binding.scrollView.post(ScrollToTopRunnable(this))

        val scrollListener = ScrollVisibilityListener(this)
        // The listener lives on the ViewTreeObserver only while the scroll view is in a window;
        // removing it on detach keeps a stale observer from calling into a destroyed view.
        binding.scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        val color = requireContext().getColor(R.color.white)
        binding.swipeRefresh.apply {
            setProgressBackgroundColorSchemeColor(color)
            setColorSchemeColors(requireContext().getColor(R.color.primary))
        }

        // This must come after all four adapters are assigned. resetContent calls setItems on
        // each lateinit adapter and would throw if one were still unset.
        resetContent()

        // Both drawables are required (the !! throws if either resource is absent). Each host is
        // attached to this fragment before its group is added and started, both with AlphaFade(0),
        // over the same four section containers.
        val drawable = requireContext().getDrawable(R.drawable.ic_menu)!!
        val strategy = AlphaFade(0)
        val host = DrawableAnimationHost(drawable, strategy)
        val cartDrawable = requireContext().getDrawable(R.drawable.ic_cart)!!
        val cartStrategy = AlphaFade(0)
        val cartHost = DrawableAnimationHost(cartDrawable, cartStrategy)
        val viewGroup = arrayListOf(binding.sectionOne, binding.sectionTwo, binding.sectionThree, binding.sectionFour)
        val list = arrayListOf(binding.sectionOneCard, binding.sectionTwoCard, binding.sectionThreeCard, binding.sectionFourCard)
        host.attach(this)
        cartHost.attach(this)
        val group = host.addGroup(TextViewLinesCollector(viewGroup, list))
        val cartGroup = cartHost.addGroup(ActionDispatcher(viewGroup, 0))
        group.start()
        cartGroup.start()

        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again against the new binding whenever onViewCreated runs.
        viewModel.resetTrigger.observe(viewLifecycleOwner, EventObserver { setShimmerVisible(it) })
        viewModel.refreshTrigger.observe(viewLifecycleOwner, EventObserver { resetContent() })
        viewModel.accountCategories.observe(viewLifecycleOwner, EventObserver { updateAccountCategories(it) })
        viewModel.creditCard.observe(viewLifecycleOwner, EventObserver { updateCreditCard(it) })
        // Time-deposit categories are flattened into one list: categories holding 2 and 1 deposits
        // become three rows in a single adapter, with no category headings.
        viewModel.calbeTiaCategories.observe(viewLifecycleOwner, EventObserver { updateCalbeTiaCategories(it.flatMap { category -> category.data }) })
        viewModel.uitfEnrolled.observe(viewLifecycleOwner, EventObserver(UitfEnrolledHandler(this)))
        viewModel.uitfData.observe(viewLifecycleOwner, EventObserver { updateUitfInvestment(it) })
        viewModel.dismissTrigger.observe(viewLifecycleOwner, EventObserver { hideLoadingOverlay() })

        viewModel.uitfError.observe(viewLifecycleOwner, EventObserver { errorUitfInvestment(it) })
        viewModel.accountError.observe(viewLifecycleOwner, EventObserver { errorAccount(it) })
        // Card errors skip handleError and go straight to the fallback, so they always end as the
        // card placeholder row and never as the UITF dialog.
        viewModel.creditCardError.observe(viewLifecycleOwner, EventObserver { showAccountsOrFallback(it, "credit_card_list") })
        viewModel.calbeTiaError.observe(viewLifecycleOwner, EventObserver { errorCalbeTia(it) })
        // Checkbook errors only produce a toast; no section or placeholder changes.
        viewModel.checkbookError.observe(viewLifecycleOwner, EventObserver { showCheckbookErrorToast(it) })

        // Launched in the view's lifecycle scope, so ProfileStateObserver is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileStateObserver(this))
    }

    val accountClickListener = object : MyAccountsSectionAdapter.OnAccountClickListener {
        override fun onAccountClick(account: Account) {
            val detailsFragment = AccountFragment()
            // The chosen account is passed through AccountFragment's shared currentAccount field,
            // set before the new fragment is handed to the dashboard.
            AccountFragment.currentAccount = account
 dashboard.showFragment(detailsFragment)        }
    }

    private val creditCardClickListener = object : CreditCardAdapter.OnCardClickListener {
        // The three flags are computed at tap time from sourceAccounts, so they follow the most
        // recent account load. Since only isCanBeSource accounts are collected, hasAccounts means
        // at least one payment source exists; for one source in the first currency the result is
        // true, true, false.
        override fun onItemClick(card: CardAccountData) {
            // Source accounts in the first currency
            val hasFirstCurrency = sourceAccounts.any {
                it.formatCurrency.name == hhk.g_2.a(21904) && it.isCanBeSource
            }

            // Source accounts in the second currency
            val hasSecondCurrency = sourceAccounts.any {
                it.formatCurrency.name == hhk.g_2.a(21905) && it.isCanBeSource
            }

            // Accounts exist flag
            val hasAccounts = sourceAccounts.isNotEmpty()

            val fragment = CreditCardDetailFragment().apply {
                hasSourceAccounts = hasAccounts
                hasFirstCurrencySource = hasFirstCurrency
                hasSecondCurrencySource = hasSecondCurrency
                cardAccountData = card
            }

           dashboard.showFragment(fragment)
        }
    }

    private val calbeTiaClickListener = object : CalbeTiaAdapter.OnCalbeTiaClickListener {
        override fun onItemClick(account: CalbeTiaAccount) {
            val detailsFragment = CalbeTiaDetailFragment().apply {
                // The this@apply label is needed because a bare account would resolve to the
                // listener's parameter, not the fragment's property.
                this@apply.account = account
            }
           dashboard.showFragment(detailsFragment)
        }
    }

    private val uitfClickListener = object : FundAdapter.OnFundClickListener {
        override fun onItemClick(fund: FundData) {
            val detailsFragment = UitfListFragment().apply { this.fund = fund }
           dashboard.showFragment(detailsFragment)
        }

    }

    /**
     * Order matters: local lists and adapters are emptied and the optional sections hidden first,
     * so sections appear again only when fresh results or placeholders arrive.
     */
    fun resetContent() {
        accounts.clear()
        sourceAccounts.clear()
        replaceItems(sectionedRecyclerViewAdapter, arrayListOf())
        myCreditCardAdapter.setItems(arrayListOf())
        myCalbeTiaAdapter.setItems(arrayListOf())
        myUITFAdapter.setItems(arrayListOf())

        binding.llCreditCard.gone()
        binding.llAvailableCreditLimit.gone()
        binding.cvAvailableCreditLimit.gone()
        binding.llCalbeTia.gone()
        binding.llUitfInvestment.gone()
        binding.cvDisclaimer.gone()

        if (disclaimerShown) {
           val dialog = AccountFormFragment()
           // The dialog is not yet added, so its tag is null here; hideLoadingOverlay finds it by
           // type, not by tag.
           dialog.show(parentFragmentManager, dialog.tag)

        }

        // Credit card only: load the cards and skip the other sections
        if (AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_CREDIT_CARD", false)) {
            // A user flagged with cards but no account gets only loadCreditCard; for example
            // HAS_CREDIT_CARD true and HAS_ACCOUNT false skips accounts, time deposits and UITF
            // entirely.
            if (!AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_ACCOUNT", false)) {
                viewModel.loadCreditCard()
                return
            }
        }
        // Otherwise accounts and UITF enrollment load every time, while cards and time deposits
        // load only when their flags are set.
        viewModel.loadAccounts()
        if (AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_CREDIT_CARD", false)) {
            viewModel.loadCreditCard()
        }
        // The same looked-up key also decides in setShimmerVisible whether calbeTiaList may be
        // shown.
        if (AccountManager.sharedPref.getBoolean(StringLookup.StringTable.decode(10458), false)) {
            viewModel.loadTimeDeposits()
        }
        viewModel.loadUitfEnrollment()

    }

    /**
     * Builds one section adapter per category and, per category, adds only its first
     * payment-capable account to sourceAccounts; a category holding [A, B, C] where B and C can be
     * sources adds B. An empty list leaves the sectioned list empty.
     */
    private fun updateAccountCategories(categories: List<AccountCategoryData>) {
        accounts.clear()
        // check if categories is not empty
        if (categories.isNotEmpty()) run {
            categories.forEach {
                accounts.add(MyAccountsSectionAdapter(it, accountClickListener))

                if (it.data.find { acc -> acc.isCanBeSource } != null) {
                    sourceAccounts.add(it.data.find { acc -> acc.isCanBeSource }!!)
                }
            }
        }
        replaceItems(sectionedRecyclerViewAdapter, accounts)
    }

    /** The cards' answer: one entry per card account, the aggregate limit caption and the card section (CardActionHandler kind 1). */
    private fun updateCreditCard(data: CreditCardData) = CardActionHandler(this, 1)(data)

    /** The UITF answer: the funds, their disclaimer and the UITF section (UiUpdateHandler kind 0). */
    private fun updateUitfInvestment(data: UITFData) = UiUpdateHandler(this, 0)(data)

    /**
     * An empty card list leaves the section hidden as resetContent left it.
     */
    private fun updateCreditCard(cards: List<CardAccountData>) {

        if (cards.isNotEmpty()) {myCreditCardAdapter.setItems(cards); binding.llCreditCard.visible() }

    }

    private fun updateCalbeTiaCategories(deposits: List<CalbeTiaAccount>) {
        if (deposits.isNotEmpty()) {
            myCalbeTiaAdapter.setItems(deposits)
            binding.llCalbeTia.visible()
        }

    }


    /**
     * Dismisses every added AccountFormFragment in the activity's fragment manager and stops the
     * pull-to-refresh spinner, ending the loading state resetContent may have started.
     */
    private fun hideLoadingOverlay() {
        val manager = requireActivity().supportFragmentManager
        for (fragment in manager.fragments) {
            if (fragment is AccountFormFragment && fragment.isAdded) {
                fragment.dismiss()
            }
        }
        binding.swipeRefresh.isRefreshing = false
     }

    /**
     * Runs only when the UITF flag is set. The first value is preferred: if it has a fund it
     * becomes the single row, else the second does. If neither has a fund but the first is
     * enrolled, the section and disclaimer show with an empty list; otherwise the section stays
     * hidden.
     */
    private fun updateUitfInvestment(data: Pair<FundData, FundData>) {
        if (AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_UITF", false)) {

            val (accountInfo, accountSummary) = data
            if (accountInfo.isFundPresent || accountSummary.isFundPresent) {
                myUITFAdapter.setItems(
                    if (accountInfo.isFundPresent) arrayListOf(accountInfo) else arrayListOf(
                        accountSummary
                    )
                )
                binding.llUitfInvestment.visible()
                binding.cvDisclaimer.visible()
            } else if (accountInfo.isUitfEnrolled) {
                binding.llUitfInvestment.visible()
                binding.cvDisclaimer.visible()
                myUITFAdapter.setItems(arrayListOf())
            }
        }
    }
    /**
     * UITF errors go through handleError, which may open a dialog; account and time-deposit errors
     * go straight to the placeholder.
     */
    private fun errorUitfInvestment(message: String) {
        handleError(message, "uitf_list")
    }
    private fun errorAccount(message: String) {
        showAccountsOrFallback(message, "account_list")
    }

    private fun errorCalbeTia(message: String) {
        showAccountsOrFallback(message, "time_deposit_list")
    }


    // Shows a placeholder for the given section, or an error dialog for any other key
    fun showAccountsOrFallback(message: String, fragment: String) {


        // Each known key shows a placeholder row and returns, so only an unknown key reaches the
        // error dialog below.
        when (fragment) {
            "credit_card_list" -> {
                val creditCardList = arrayListOf(
                    CardAccountData(isEmpty = true)
                )
                myCreditCardAdapter.setItems(creditCardList)
                binding.llCreditCard.visible()
                return
            }


            "time_deposit_list" -> {
                val calbeTiaList = arrayListOf(
                    CalbeTiaAccount(isEmpty = true)
                )
                myCalbeTiaAdapter.setItems(calbeTiaList)
                binding.llCalbeTia.visible()
                return
            }

            "uitf_list" -> {
                // With the UITF flag off, this key returns without showing anything, leaving the
                // section hidden.
                if (AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_UITF", false)) {
                    val noAccountFundList = arrayListOf(
                        FundData(isEmpty = true)
                    )
                    myUITFAdapter.setItems(noAccountFundList)
                    binding.llUitfInvestment.visible()
                    // The disclaimer is hidden under a placeholder row because no fund is listed.
                    binding.cvDisclaimer.gone()
                }
                return
            }

            "account_list" -> {
                // Appended after any sections already in accounts, then the whole list is pushed
                // to the sectioned adapter again.
                accounts.add(
                    MyAccountsSectionAdapter(
                        AccountCategoryData(
                            category = "SAVINGS / E-MONEY & CHECKING",
                            data = listOf(Account(isEmpty = true))
                        ),
                        accountClickListener
                    )
                )
                replaceItems(sectionedRecyclerViewAdapter, accounts)
                return
            }
        }

        // Fallback for general errors
        ErrorDialogManager.showErrorDialogWithDefaults(
            message = message,
            defaultAction = ActionDispatcher2(fragment, this)
        )
    }




    private fun showCheckbookErrorToast(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * All shimmer placeholders switch together; a content list shows only when the shimmer is off
     * and its product flag is set, so with visible false and the UITF flag false investmentList
     * stays gone.
     */
    fun setShimmerVisible(visible: Boolean) {
        binding.casaHeaderShimmer.setVisibleOrGone(visible)
        binding.casaBodyShimmer.setVisibleOrGone(visible)
        binding.ccHeaderShimmer.setVisibleOrGone(visible)
        binding.llCreditCardShimmerBody.setVisibleOrGone(visible)
        binding.llCalbeTiaShimmerHeader.setVisibleOrGone(visible)
        binding.llCalbeTiaShimmerBody.setVisibleOrGone(visible)
        binding.llUitfShimmerHeader.setVisibleOrGone(visible)
        binding.llUitfShimmerBody.setVisibleOrGone(visible)

        // Show/hide actual content based on shimmer state and data availability
        binding.accountList.setVisibleOrGone(AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_ACCOUNT", false) && !visible)
        binding.creditCardList.setVisibleOrGone(AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_CREDIT_CARD", false) && !visible)
        binding.calbeTiaList.setVisibleOrGone(AccountManager.sharedPref.getBoolean(StringLookup.StringTable.decode(10458), false) && !visible)
        binding.investmentList.setVisibleOrGone(AccountManager.sharedPref.getBoolean("AccountManager.KEY_HAS_UITF", false) && !visible)
    }

    /**
     * A message falls back to the section placeholder if its lowercase form equals a listed entry,
     * if it contains an entry with exact case, or if it has any digit. "System Unavailable"
     * matches the first test and "Error 500" the third. Any other message opens the UITF dialog
     * only when pendingReference is exactly that reference string, and falls back otherwise.
     */
    fun handleError(message: String, fragment: String) {
        // Messages that always fall back to the section placeholder
        val safeErrorMessages = mutableListOf(

            "system unavailable",
            "system unavailable.",
            "no response from server.",
            "certificate pinning failure.",
            "invalid response."
        )

        if (message.lowercased() in safeErrorMessages ||
            safeErrorMessages.any { message.contains(it, ignoreCase = false) } ||
            message.containsDigit()) {

            showAccountsOrFallback(message,fragment)

        } else {
            // Pending UITF reference gets its own dialog, anything else falls back
            if (viewModel.pendingReference == "UV_005-SDD") {
                val notification = GlobalMessageDialog.newInstance(
                    "FROM_MAF_MESSAGE",
                    header = "UITF Online is temporarily unavailable",
                    content = message,
                    positiveText = getString(R.string.title_okay),
                    positiveAction = ProfileUpdateAction(this)
                )
                // Shown on the parent fragment manager; its positive button runs
                // ProfileUpdateAction with this fragment.
                notification.show(parentFragmentManager, notification.tag)
            } else {
                showAccountsOrFallback(message,fragment)
            }
        }
    }

}

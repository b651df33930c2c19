package app.creditcard

import android.Manifest
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.databinding.CardAccountBinding
import app.dialog.AccountsFragment
import app.forms.FormSubmitHandler
import app.listeners2.SwitchActionFunction
import app.listeners2.SwitchCallbackFunction
import app.mps.actions.OnResultLambda
import app.paybills.ActionDispatcher
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.transactions.DetailsTransactionAdapter
import app.transactions.InstallTransactionAdapter
import app.transactions.StatementTransactionAdapter
import app.ui.callbacks5.ContentCallback
import app.ui.callbacks5.DetailsOrPinClickListener
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.TransactionV2
import com.garvanix.android.models.TransactionV2DetailsData
import com.garvanix.android.models.ViewPinContentMapping
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.transaction_history.TransactionV2HistoryActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.skydoves.balloon.Balloon
import touch.TaggedFunction
import ui.dialog.ActionResultHandler
import ui.dialog.DialogActionHandler

/**
 * Details of one credit card opened from the accounts list: the card summary loaded through
 * [CreditCardViewModel], its PIN-view contents and the tooltips of its actions.
 */
class CreditCardDetailFragment : InjectedFragment() {

    lateinit var binding: CardAccountBinding
    lateinit var dashboardActivity: DashboardActivity
    val viewModel: CreditCardViewModel by viewModels()

    private var scrollListener: DashboardScrollListener? = null

    /**
     * Set by the accounts list before the fragment is shown: whether the user has source accounts, and
     * whether one is in the first (PHP) or the second (USD) currency. SwitchActionFunction 2 checks them
     * before paying the card; other first-commit files name the same three flags otherwise (below).
     */
    var cardAccountData: CardAccountData? = null
    var hasSourceAccounts = false
    var hasFirstCurrencySource = false
    var hasSecondCurrencySource = false

    var creditCardData: CreditCardData? = null
    var viewPinContents: List<ViewPinContentMapping> = emptyList()
    var isLoadingDetails = false

    /** True while the available-limit card animates. */
    var isLoaded = false

    /** The card's transactions, set when [CreditCardViewModel.transactionResult] arrives (ActionDispatcher 3). */
    var selectedTransaction: TransactionV2? = null
    /** Recent rows of the principal card; ActionDispatcher 3 appends to it and shows the first three. */
    val itemList = ArrayList<TransactionV2DetailsData>()
    /** The three short lists of the screen: recent (optionsList), statements (historyList), instalments (transactionList). */
    internal val recentAdapter = DetailsTransactionAdapter()
    internal val statementAdapter = StatementTransactionAdapter()
    internal val installmentAdapter = InstallTransactionAdapter()
    /** Supplementary cards counted by ActionDispatcher 3. */
    var requestCode = 0

    /** Card state the first-commit handlers read and set: PIN lock (TaggedFunction 3, from is_locked) and lock/unlock permission. */
    var isPinLocked = false
    var isLoading = false
    /** Which face of the card shows (CardFlipClickListener). */
    var isFlipped = false
    /**
     * The three source-account flags under the names the card's sheets use: SheetCallbackLambda 1 hands
     * them over in that order when it reopens this screen, and DetailsOrPinClickListener passes them on
     * as CreditCardFragment's isAccountFrozen / isPhpStyled / isUsdStyled, which that screen's
     * TaggedClickListener checks exactly as SwitchActionFunction 2 checks the has-flags here.
     */
    var isPhpStyleApplied: Boolean
        get() = hasSourceAccounts
        set(value) { hasSourceAccounts = value }
    var isCardFrozen: Boolean
        get() = hasSourceAccounts
        set(value) { hasSourceAccounts = value }
    var isPhpColorSkipped: Boolean
        get() = hasFirstCurrencySource
        set(value) { hasFirstCurrencySource = value }
    var isUsdColorSkipped: Boolean
        get() = hasSecondCurrencySource
        set(value) { hasSecondCurrencySource = value }
    /**
     * Read by DetailsOrPinClickListener for CreditCardFragment (isCardLockedByUser): whether the card may be locked
     * and unlocked, which TaggedFunction 3 sets as [isLoading] from the summary.
     */
    var isCardLockedByUser: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    /** True while the card number shows masked (eye-off icon); TaggedFunction 3 binds the number by it. */
    var isBackgroundReady = true
    /** Started while the details load and stopped after (ActionResultHandler 4); none unless a screen sets one. */
    var highlightSequence: Animatable? = null
    /** The PIN-view contents under the name CreditCardFragment and DetailsOrPinClickListener use. */
    val pinContentMappings: List<ViewPinContentMapping> get() = viewPinContents

    private var balloon: Balloon? = null

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            ResultHandler(this).onActivityResult(granted)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card_details, container, false)
        binding.setAccountState(viewModel)
        cardAccountData?.let { binding.setCardAccount(it) }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardActivity = requireActivity() as DashboardActivity
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(DashboardScrollListener(this).also { scrollListener = it })
        binding.optionsList.adapter = recentAdapter
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = statementAdapter
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.transactionList.adapter = installmentAdapter
        binding.transactionList.layoutManager = LinearLayoutManager(requireContext())
        // The card's settings: lock or unlock, PIN and rewards (CreditCardFragment).
        binding.settingsIcon.setOnClickListener(DetailsOrPinClickListener(this, 2))

        val owner = viewLifecycleOwner
        viewModel.creditCardResult.observe(owner, EventObserver(TaggedFunction(this, 3)))
        viewModel.pinContentResult.observe(owner, EventObserver(DialogActionHandler(this, 4)))
        viewModel.loadingStateEvent.observe(owner, EventObserver(ActionResultHandler(this, 4)))
        // A swipe on refreshLayout posts openEvent (CreditCardDetailBinding.onRefresh): the card reloads.
        viewModel.openEvent.observe(owner, EventObserver(OnResultLambda(this, 4)))
        // The two eye icons post resetEvent: the card number shows or hides and the card face rebinds.
        viewModel.resetEvent.observe(owner, EventObserver {
            isBackgroundReady = !isBackgroundReady
            creditCardData?.let { data -> TaggedFunction(this, 3).invoke(data) }
        })
        viewModel.transactionResult.observe(owner, EventObserver(ActionDispatcher(this, 3)))
        // The card's actions (CreditCardDetailBinding 8, 6, 7, 2): Pay runs the source-account checks,
        // Top-up opens the transfer tab, Limit the card's history, close goes back to the accounts.
        viewModel.dismissEvent.observe(owner, EventObserver { SwitchActionFunction(this, 2).invoke(binding.constraintLayout3) })
        viewModel.showDialogEvent.observe(owner, EventObserver { showCreditCardTransfer() })
        viewModel.clearEvent.observe(owner, EventObserver(SwitchCallbackFunction(this, 2)))
        viewModel.refreshEvent.observe(owner, EventObserver {
            dashboardActivity.showFragment(AccountsFragment().apply { disclaimerShown = false })
        })
        // The MFA reference number opens the challenge; the user data opens the OTP step of the card.
        viewModel.accountResult.observe(owner, EventObserver(ContentCallback(this, 1)))
        viewModel.userDataResult.observe(owner, EventObserver(FormSubmitHandler(this, 1)))
        viewModel.errorMessage.observe(owner, EventObserver { message ->
            isLoadingDetails = false
            ErrorDialogManager.showErrorDialog(message = message)
        })

        bindCardDetails()
        viewModel.loadPinContent()

        // The card screen records where it is used; the permission result continues in ResultHandler.
        if (LocationUtils.hasLocationPermission(requireContext())) {
            requestLocation()
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which it joined when the view was attached.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        super.onDestroyView()
    }

    /** Loads the summary and the transactions of [cardAccountData]; OnResultLambda 4 calls it again on a refresh. */
    fun bindCardDetails() {
        cardAccountData?.let { card ->
            isLoadingDetails = true
            viewModel.startCreditCardLoad(card.cardNumber, card.cardAccountNumber)
            viewModel.loadTransaction(card.cardNumber, card.cardAccountNumber)
        }
    }

    /**
     * Starts viewing the card's PIN (MpsSyncHandler 1): with card-control MFA on and the device
     * registered for MFA, the MFA reference number is fetched (accountResult opens the challenge);
     * otherwise the user data is loaded (userDataResult opens the card's OTP step).
     */
    fun handleViewPin() {
        val card = cardAccountData ?: return
        viewModel.isDetailLoading.value = true
        if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_CARD_CONTROL", false) &&
            PrefsHolder.sharedPref.getBoolean(hhk.g_2.a(10573), false)
        ) {
            viewModel.loadAccount(card.cardAccountNumber, card.cardNumber)
        } else {
            viewModel.loadUserData(card.cardNumber, card.cardAccountNumber)
        }
    }

    /**
     * Shows the card's available limit in its currency (TaggedFunction 3, for an active or inactive
     * card); an empty limit shows "--", as the summary's other amounts do.
     */
    fun updateCreditLimit(data: CreditCardData) {
        binding.textView13.text = if (data.availableLimit.isNotEmpty()) {
            FormatUtils.getCurrencySymbol(data.currency) + " " + data.availableLimit
        } else {
            "--"
        }
    }

    /** Styles the card face for its product once the summary is bound (TaggedFunction 3, last step). */
    fun applyCardStyle() {
        cardAccountData?.let { card -> CardAccountAction(card, this).invoke() }
    }

    /**
     * Pays the card from a source account in its currency (SwitchActionFunction 2): the dashboard
     * opens from the card, as CreditCardFragment.openDashboard does for the same check.
     */
    fun showCardDetails() {
        val intent = Intent(activity, DashboardActivity::class.java)
        val dashboardExtras = DashboardActivity.DashboardExtras
        val extras = intent.extras ?: Bundle()
        try {
            dashboardExtras.setBundle(extras)
            dashboardExtras.action = "FROM_CREDIT_CARD"
            dashboardExtras.payeeName = cardAccountData?.decryptCardNumber ?: ""
            dashboardExtras.payeeAlias = cardAccountData?.accountCurrency ?: ""
        } finally {
            dashboardExtras.setBundle(null)
        }
        intent.replaceExtras(extras)
        startActivity(intent)
    }

    /** Empties the recent rows and the three short lists, as MpsMultiAction 3 does, before a refresh rebinds them. */
    fun clearTransactionLists() {
        itemList.clear()
        recentAdapter.replaceItems(ArrayList())
        statementAdapter.replaceItems(ArrayList())
        installmentAdapter.replaceItems(ArrayList())
    }

    /** The card's full history, one tab per principal and supplementary card, read from [source]. */
    fun openTransactionDetails(title: String, transaction: TransactionV2?, source: String) {
        val intent = Intent(requireContext(), TransactionV2HistoryActivity::class.java)
        val extras = TransactionV2HistoryActivity.Extras
        val bundle = intent.extras ?: Bundle()
        try {
            extras.currentBundle = bundle
            extras.sharedTransaction = transaction
            extras.title = title
            extras.sourceLabel = source
        } finally {
            extras.currentBundle = null
        }
        intent.replaceExtras(bundle)
        startActivity(intent)
    }

    /** Paying the card goes through the dashboard's transfer tab. */
    fun showCreditCardTransfer() = dashboardActivity.showCreditCardTransfer()

    fun requestLocation() {
        if (!LocationUtils.hasLocationPermission(requireContext())) return
        val client = LocationServices.getFusedLocationProviderClient(requireContext())
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).setMaxUpdates(1).build()
        client.requestLocationUpdates(request, GeocodingLocationCallback(this, client), Looper.getMainLooper())
    }

    /** A tooltip with [text]; it becomes the fragment's current one. */
    fun createBalloon(text: String): Balloon =
        Balloon.Builder(requireContext())
            .setText(text)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
            .also { balloon = it }

    fun getBalloon(): Balloon = balloon ?: createBalloon("")
}

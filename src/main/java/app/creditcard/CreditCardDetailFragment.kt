package app.creditcard

import android.Manifest
import android.content.Intent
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
import app.auth.LocationUtils
import app.databinding.CardAccountBinding
import app.paybills.ActionDispatcher
import app.transactions.DetailsTransactionAdapter
import app.transactions.InstallTransactionAdapter
import app.transactions.StatementTransactionAdapter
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

/**
 * Details of one credit card opened from the accounts list: the card summary loaded through
 * [CreditCardViewModel], its PIN-view contents and the tooltips of its actions.
 */
class CreditCardDetailFragment : InjectedFragment() {

    lateinit var binding: CardAccountBinding
    lateinit var dashboardActivity: DashboardActivity
    val viewModel: CreditCardViewModel by viewModels()

    /** Set by the accounts list before the fragment is shown. */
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
    /** Styling flags handed over by the opening sheet (SheetCallbackLambda 1) and on to CreditCardFragment. */
    var isPhpStyleApplied = false
    var isPhpColorSkipped = false
    var isUsdColorSkipped = false
    /** Read by DetailsOrPinClickListener for CreditCardFragment (isAccountFrozen, isCardLockedByUser). */
    var isCardFrozen = false
    var isCardLockedByUser = false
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
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(DashboardScrollListener(this))
        binding.optionsList.adapter = recentAdapter
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = statementAdapter
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.transactionList.adapter = installmentAdapter
        binding.transactionList.layoutManager = LinearLayoutManager(requireContext())

        val owner = viewLifecycleOwner
        viewModel.creditCardResult.observe(owner, EventObserver { data ->
            creditCardData = data
            isLoadingDetails = false
        })
        viewModel.pinContentResult.observe(owner, EventObserver { contents -> viewPinContents = contents })
        viewModel.transactionResult.observe(owner, EventObserver(ActionDispatcher(this, 3)))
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

    /** Binds [cardAccountData] and loads its summary; OnResultLambda 4 calls it again on a refresh. */
    fun bindCardDetails() {
        cardAccountData?.let { card ->
            CardAccountAction(card, this).invoke()
            isLoadingDetails = true
            viewModel.startCreditCardLoad(card.cardNumber, card.cardAccountNumber)
        }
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

package app.creditcard

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.databinding.CardAccountBinding
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.CreditCardData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ViewPinContentMapping
import com.garvanix.android.ui.dashboard.DashboardActivity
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

        val owner = viewLifecycleOwner
        viewModel.creditCardResult.observe(owner, EventObserver { data ->
            creditCardData = data
            isLoadingDetails = false
        })
        viewModel.pinContentResult.observe(owner, EventObserver { contents -> viewPinContents = contents })
        viewModel.errorMessage.observe(owner, EventObserver { message ->
            isLoadingDetails = false
            ErrorDialogManager.showErrorDialog(message = message)
        })

        cardAccountData?.let { card ->
            CardAccountAction(card, this).invoke()
            isLoadingDetails = true
            viewModel.startCreditCardLoad(card.cardNumber, card.cardAccountNumber)
        }
        viewModel.loadPinContent()

        // The card screen records where it is used; the permission result continues in ResultHandler.
        if (LocationUtils.hasLocationPermission(requireContext())) {
            requestLocation()
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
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

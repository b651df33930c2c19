package app.ui.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.CardHelper
import app.auth.CrashReporter
import app.banner.BannerBinding
import app.banner.ui.BannerAdapter
import com.zhpan.bannerview.BannerViewPager
import app.auth.DeviceIdProvider
import app.auth.SharedConfig
import app.databinding.DetailBindingBase2
import app.injection.dialog.SplashNotifDialog
import app.di.component.GlobalMessageDialog
import app.session.SessionPrefs
import app.strings.StringTable
import app.ui.callbacks2.ResultCallbackDispatcher
import app.ui.callbacks2.ScrollChangeHandler
import app.ui.callbacks2.SpannableDispatcher
import com.garvanix.android.R
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.models.Biller
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FavoriteData
import com.garvanix.android.models.FavoriteType
import com.garvanix.android.models.PayeeData
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dialogs.InfoBottomSheet
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale

/**
 * The Home tab of the dashboard: profile greeting, favourites and banking-service shortcuts, all
 * loaded through [HomeViewModel] and drawn by the dashboard callbacks beside this file.
 */
class HomeFragment : ComponentFragment() {

    lateinit var binding: DetailBindingBase2
    lateinit var dashboardActivity: DashboardActivity
    /** Read as [viewModel] from Kotlin and through [getViewModel] from the Java listeners. */
    @get:JvmName("viewModelProperty")
    val viewModel: HomeViewModel by viewModels()

    val favorites = ArrayList<FavoriteData>()
    val bankingServices = ArrayList<BankingServiceData>()
    val bankingItems = ArrayList<ScreenContentsData>()

    /** Shortcut slots; slot n shows the entry whose sequence is n + 1. */
    val favoriteIcons = ArrayList<View>()
    val favoriteLabels = ArrayList<View>()
    val sequenceIcons = ArrayList<View>()
    val sequenceLabels = ArrayList<View>()

    /** True while the shortcuts are in arrange mode, where a tap does not open them. */
    var servicesShown = false
    var country: String? = null
    var latestVersion: String = ""
    var popupHelper: SplashNotifDialog? = null

    private var scrollListener: ScrollChangeHandler? = null

    /** A closed splash notification reloads the screen. */
    val refreshCallback = SplashNotifDialog.DismissListener { showSelf() }

    fun getViewModel(): HomeViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardActivity = requireActivity() as DashboardActivity
        collectSlots()

        sequenceIcons.forEachIndexed { i, icon ->
            icon.setOnClickListener(ImageClickListener(this, i))
            icon.setOnLongClickListener(LongClickListener(this))
        }
        favoriteIcons.forEachIndexed { i, icon ->
            icon.setOnClickListener(PositionClickListener(this, i))
            icon.setOnLongClickListener(LongPressListener(this))
        }
        binding.backIcon.setOnClickListener(ClickListener(this))
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            showSelf()
        }
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(ScrollChangeHandler(this, 1).also { scrollListener = it })
        // The banner carousel (layout_banners): CardHelper's banners, which a tap opens by position (BannerClickListener).
        val bannerPager = view.findViewById<BannerViewPager>(R.id.id_00c0)
        bannerPager.setAdapter(BannerAdapter(requireContext()).apply {
            items.addAll(CardHelper.getBanners())
            pagerBinding = BannerBinding(bannerPager, IxsafenResultListener(this@HomeFragment))
        })

        val owner = viewLifecycleOwner
        viewModel.profileData.observe(owner, EventObserver(ProfileUpdateCallback(this, 0)))
        viewModel.favoritesData.observe(owner, EventObserver(HomeFavoritesCallback(this, 0)))
        viewModel.bankingServicesData.observe(owner, EventObserver(BankingServicesCallback(this, 0)))
        viewModel.configData.observe(owner, EventObserver(ConfigCallback(this, 0)))
        viewModel.splashNotifData.observe(owner, EventObserver(ResultCallbackDispatcher(this, 1)))
        viewModel.screenContentsData.observe(owner, EventObserver(ScreenDataConsumer(this, 0)))
        viewModel.listOfValidationData.observe(owner, EventObserver(ValidationDataConsumer(this, 0)))
        viewModel.generateRefNoData.observe(owner, EventObserver(SpannableDispatcher(this, 1)))
        viewModel.errorEvent.observe(owner, EventObserver(NavigationCallback(this, 0)))
        viewModel.messageEvent.observe(owner, EventObserver { message ->
            // The session was cleared: the screen is drawn again for a logged-out user.
            GlobalMessageDialog.newInstance(content = message).show(childFragmentManager, null)
            showSelf()
        })

        showSelf()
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

    private fun collectSlots() {
        binding.headerPanel.run {
            sequenceIcons.addAll(listOf(ivBalance1, ivBalance2, ivBalance3, ivBalance4, ivBalance5, ivBalance6, ivBalance7, ivBalance8))
        }
        binding.contentPanel.run {
            sequenceLabels.addAll(listOf(bottomText1, bottomText2, bottomText3, bottomText4, bottomText5, bottomText6, bottomText7, bottomText8))
        }
        binding.summaryPanel.run {
            favoriteIcons.addAll(listOf(icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8))
        }
        binding.listPanel.run {
            favoriteLabels.addAll(listOf(bottomText1, bottomText2, bottomText3, bottomText4, bottomText5, bottomText6, bottomText7, bottomText8))
        }
    }

    /** Loads everything the screen shows: profile, favourites, banking services and the configuration (its flags). */
    fun showSelf() {
        val deviceId = DeviceIdProvider.getDeviceId()
        viewModel.loadProfile(deviceId)
        viewModel.loadFavorites(deviceId)
        viewModel.loadBankingServiceList()
        viewModel.viewModelScope.launch(block = FetchDataCoroutine(viewModel))
    }

    fun refreshServices() {
        viewModel.loadBankingServiceList()
    }

    /** The user has to log in first: the stored wait message is shown, and its OK opens the log-in sheet (BspCallbackLambda 0). */
    fun showPleaseWait() {
        GlobalMessageDialog.newInstance(from = StringTable.lookup(20020), content = getString(R.string.wait))
            .show(childFragmentManager, null)
    }

    fun showLogoutDialog() {
        GlobalMessageDialog.newInstance(
            content = getString(R.string.text_logout_notification),
            positiveAction = { viewModel.viewModelScope.launch { viewModel.postClearSessionResult() } },
            negativeText = getString(android.R.string.cancel)
        ).show(childFragmentManager, null)
    }

    fun showForceUpdateDialog() {
        InfoBottomSheet().apply {
            arguments = bundleOf("arg_update_info" to latestVersion)
        }.show(childFragmentManager, "force_update_dialog")
    }

    fun animateBankingServices() = toggleArrangeMode(sequenceIcons)

    fun animateFavorites() = toggleArrangeMode(favoriteIcons)

    /** A long press starts or ends arrange mode; the icons wiggle while it lasts. */
    private fun toggleArrangeMode(icons: List<View>) {
        servicesShown = !servicesShown
        icons.forEach { icon ->
            icon.animate().cancel()
            if (servicesShown) {
                icon.animate().rotation(-4f).setDuration(120).withEndAction {
                    icon.animate().rotation(4f).setDuration(120).start()
                }.start()
            } else {
                icon.rotation = 0f
            }
        }
    }

    /** [sequence] is the tile's service sequence (ImageClickListener hands on slot + 1). */
    fun onSequenceClicked(sequence: Int) {
        val service = bankingServices.firstOrNull { it.sequence == sequence } ?: return
        SessionPrefs.setTapFromFavorites(sequence)
        if (service.isAuthenticatable && !SessionPrefs.isLoggedIn) {
            showPleaseWait()
        } else {
            startActivity(Intent(requireContext(), BankingServicesActivity::class.java))
        }
    }

    /** [sequence] is the favourite's sequence (PositionClickListener hands on slot + 1). */
    fun onFavoriteClicked(sequence: Int) {
        val favorite = favorites.firstOrNull { it.sequence == sequence } ?: return
        val json = SharedConfig.config.toJson(favorite.favoritable ?: return)
        when (favorite.favoriteType) {
            FavoriteType.BILLER, FavoriteType.BILLER_V2 -> openDashboard("FROM_PAY_BILLS") {
                payeeName = ""
                biller = SharedConfig.config.fromJson(json, Biller::class.java)
            }
            FavoriteType.PAYEE -> openDashboard("FROM_SAVED_PAYEE") {
                reference = ""
                payeeName = SharedConfig.config.fromJson(json, PayeeData::class.java).accountNumber
            }
            FavoriteType.UNKNOWN -> Unit
        }
    }

    /**
     * Starts the dashboard on the route [action] reads with the extras [fill] writes, as the screens that open it do:
     * a tab shown from here would be replaced by the bottom navigation's own (ResultHandler 2 on selectTab).
     */
    private fun openDashboard(action: String, fill: DashboardActivity.DashboardExtras.() -> Unit) {
        val extras = Bundle()
        try {
            DashboardActivity.DashboardExtras.setBundle(extras)
            DashboardActivity.DashboardExtras.action = action
            DashboardActivity.DashboardExtras.fill()
        } finally {
            DashboardActivity.DashboardExtras.setBundle(null)
        }
        startActivity(Intent(requireContext(), DashboardActivity::class.java).replaceExtras(extras))
    }

    /** With location permission and location on, the last known location sets the country. */
    fun initRemoteConfig() {
        if (!hasLocationPermission()) return
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { location -> LocationHandler(this).invoke(location) }
    }

    fun requestLocationUpdates() {
        if (!hasLocationPermission()) return
        val client = LocationServices.getFusedLocationProviderClient(requireContext())
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).setMaxUpdates(1).build()
        client.requestLocationUpdates(request, LocationCallbackImpl(this, client), Looper.getMainLooper())
    }

    fun updateCountryFromLocation(latitude: Double, longitude: Double) = resolveCountryFromLocation(latitude, longitude)

    @Suppress("DEPRECATION")
    fun resolveCountryFromLocation(latitude: Double, longitude: Double) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives later through the listener, which may run off the main thread.
            Geocoder(requireContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1) { addresses ->
                activity?.runOnUiThread { country = addresses.firstOrNull()?.countryCode }
            }
            return
        }
        try {
            country = Geocoder(requireContext(), Locale.getDefault())
                .getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()?.countryCode
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
}

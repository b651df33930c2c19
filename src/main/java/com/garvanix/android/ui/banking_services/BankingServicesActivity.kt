/*
 * Shows banking services in a grid and can look up the device's country. onCreate binds the
 * layout, attaches a BankingServicesAdapter, sizes the grid from screen width, hides the
 * favourites button when the list cannot scroll or nears its end, starts fetchServices on the
 * ViewModel and observes its result streams. A second path turns a location into countryName:
 * startLocationUpdates waits for one fix and passes it to resolveCountry, which asks Geocoder for
 * the country. checkLocationSettings instead reads the last known location through helper
 * listeners, and onDestroy removes any location callback still registered.
 */
package com.garvanix.android.ui.banking_services

import app.ui.async.ColorSpanAction
import app.banking.services.BankingServicesAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as d_2
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.banking2.BankingViewModel
import banking.BindingContainer
import banking.ExtraDelegate
import app.ui.BaseActivity as FetchMfaDataTContinuation
import app.banking2.PermissionResultCallback
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.ui.web.WebActivity
import app.util.StringUtils
import app.databinding.RecyclerScreenBinding
import app.auth.CrashReporter
import kotlinx.coroutines.launch
import app.cardless.mfa.DeviceDataSheet
import app.cardless.mfa.UiCallback
import app.ui.callbacks.ResetPasswordActionHandler
import java.io.IOException
import java.util.Locale

class BankingServicesActivity: FetchMfaDataTContinuation() {

    companion object {
        const val defaultValue = 0

        /** Opens [url] in [WebActivity] with the given [title]. */
        @JvmStatic
        fun openWebActivity(activity: BankingServicesActivity, title: String, url: String) {
            val intent = Intent(activity, WebActivity::class.java)
            val args = WebActivity.WebActivityArgs
            // A new Intent has no extras, so a fresh Bundle is used.
            val extras = intent.extras ?: Bundle()
            try {
                // The title and url are assigned while currentBundle points at extras; finally
                // resets it to null even if an assignment throws, so the shared args object keeps
                // no reference to this bundle.
                args.currentBundle = extras
                args.titleArg = title
                args.urlArg = url
            } finally {
                args.currentBundle = null
            }
            intent.replaceExtras(extras)
            activity.startActivity(intent)
        }
    }

    /**
     * Both are set in onCreate; reading either one earlier throws.
     */
    lateinit var binding: RecyclerScreenBinding
    lateinit var adapter: BankingServicesAdapter

    /**
     * Gets ViewModel for Banking Activity.*/
    val viewModel: BankingViewModel by viewModels()

    val itemList = ArrayList<Any>()
    val pendingItems = ArrayList<ScreenContentsData>()

    /**
     * Null until resolveCountry finds a country; then holds the name after StringUtils.normalize.
     */
    var countryName: String? = null
    var callbackHolder : DeviceDataSheet? =
        null
    /**
     * Registered while the activity is constructed, as registerForActivityResult requires before
     * the activity is started; results go to PermissionResultCallback.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        d_2(),
        PermissionResultCallback(this)
    )

    /**
     * Kept so onDestroy can remove updates that are still pending.
     */
    private var activeLocationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binary = DataBindingUtil.setContentView<RecyclerScreenBinding>(
            this,
            R.layout.recycler_screen
        )
        binding = binary

        binding.run {
            // Lets LiveData bound in the layout follow this activity's lifecycle.
            lifecycleOwner = this@BankingServicesActivity
            viewModel = this@BankingServicesActivity.viewModel
            adapter = BankingServicesAdapter(ColorSpanAction(this@BankingServicesActivity)).
                                                    also {
                                                        recyclerView.adapter = it
                                                    }

            // Columns of at least 125dp each, never fewer than 3
            recyclerView.apply {
                // The run block ignores displayMetrics and yields 125, the minimum column width in
                // dp.
                val padding = context.resources.displayMetrics.run { 125 }
                // Width in dp divided by 125, truncated: 1080 px at density 2.625 is about 411 dp,
                // giving 3; 1440 px at density 2 is 720 dp, giving 5.
                val maxItemPerRow = (context.resources.displayMetrics.widthPixels /
                        context.resources.displayMetrics.density /
                        padding).toInt()
                val minItemPerRow = if (maxItemPerRow <= 3) 3 else maxItemPerRow
                layoutManager = GridLayoutManager(
                    context, minItemPerRow)
            }

            // Posted so it runs after layout, when heights are measured; getChildAt(0) expects the
            // scroll view to have a child.
            scrollView.post { //for fav
                if (scrollView.getChildAt(0).height < scrollView.height)
                    binding.fabFavourites.hide()
            }

            scrollView.viewTreeObserver.addOnScrollChangedListener {
                // The 200 margin is in pixels, not dp; the button is hidden once the bottom edge
                // comes within it.
                if ((scrollView.scrollY + scrollView.height) >= (scrollView.getChildAt(0).height - 200))
                    binding.fabFavourites.hide()
            }
        }

        viewModel.run {
            label = "account_list"
            // Loading is set before the fetch is launched; fetchServices runs in viewModelScope,
            // so it outlives a configuration change and is cancelled only when the ViewModel is
            // cleared.
            loading.value = true
            viewModelScope.launch {
                fetchServices()
            }

            // Observers are tied to this activity's lifecycle; the services fill the list (ResetPasswordActionHandler 3).
            unitResult.observe(this@BankingServicesActivity, EventObserver { })
            accountCategoriesResult.observe(this@BankingServicesActivity, EventObserver { })
            servicesResult.observe(this@BankingServicesActivity, EventObserver(ResetPasswordActionHandler(this@BankingServicesActivity, 3)))
            navpuResult.observe(this@BankingServicesActivity, EventObserver { })
            wealthResult.observe(this@BankingServicesActivity, EventObserver { })
            refNoResult.observe(this@BankingServicesActivity, EventObserver { })
            validationResult.observe(this@BankingServicesActivity, EventObserver { })
            screenContentsResult.observe(this@BankingServicesActivity, EventObserver { })
            errorMessage.observe(this@BankingServicesActivity, EventObserver { })
        }
    }

    override fun onDestroy() {
        // Only set once startLocationUpdates has run.
        activeLocationCallback?.let {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it)
        }
        super.onDestroy()
    }

    /** Requests the last known location of the device. */
    @SuppressLint("MissingPermission")
    fun checkLocationSettings() {
        // The task can succeed with a null location when none is cached, and the success listener
        // receives that; callers must hold location permission, which the lint suppression does
        // not check.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.apply {
                BindingContainer(UiCallback(this@BankingServicesActivity, 3)).also {
                    addOnSuccessListener(it)
                }
        }.also {
            it.addOnFailureListener(ExtraDelegate(this))
        }
    }

    /**Resolves the country name for the given coordinates.
     * @param latitude Latitude of the location.
     * @param longitude Longitude of the location.*/
    fun resolveCountry(latitude: Double, longitude: Double) {
        // Uses the device locale, so the country name comes in that language before it is
        // normalized.
        val geocoder = Geocoder(this, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives later through the listener, which may run off the main thread.
            geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                addresses.firstOrNull()?.countryName?.also { runOnUiThread { countryName = StringUtils.normalize(it) } }
            }
            // Returns at once; countryName changes later, on the main thread, and an empty result
            // leaves it unchanged.
            return
        }
        // The blocking form may return null or an empty list; takeIf maps an empty list to null so
        // first() cannot fail, and an IOException is logged with countryName unchanged.
        try {
                val result = geocoder.getFromLocation(latitude, longitude, 1)?.let {
                    it.takeIf { it.isNotEmpty() }
                }
                result?.let {
                    it.first().countryName?.also {
                        countryName = StringUtils.normalize(it)
                    }
                }
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }

    /** Requests high-accuracy location updates until one location has been received. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Asks for fixes every 2000 ms, accepting them as often as every 1000 ms, at high
        // accuracy.
        val locationRequest = LocationRequest.Builder(2000).apply {
                setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                setMinUpdateIntervalMillis(1000)
        }.build()

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val locations = locationResult.locations
                if (locations.isNotEmpty()) {
                    // The last entry is the newest; updates are removed after the first batch that
                    // holds a location, so one request leads to one lookup.
                    val location: Location = locations.last()
                    resolveCountry(location.latitude, location.longitude)
                    fusedLocationClient.removeLocationUpdates(this)
                }
            }
        }
        // Callbacks run on the main thread, so resolveCountry runs there too; below Android 13 so
        // does its Geocoder lookup.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        // Stored after the request so onDestroy can remove it if no location has arrived.
        activeLocationCallback = locationCallback
    }
}

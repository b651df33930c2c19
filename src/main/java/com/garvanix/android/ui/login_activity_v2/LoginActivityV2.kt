/*
 * Drives a login screen whose layout comes from data binding and whose state sits in an
 * OnboardingViewModel. onCreate wires three buttons and a link label to handler objects and
 * restyles the open-account button when a stored flag is off. It then subscribes handlers to five
 * view-model event streams. fetchLastLocation and requestLocationUpdates ask the fused location
 * provider for fixes, and reverseGeocodeCountry turns a coordinate into a country name kept in the
 * country field. None of these three public methods is called from inside this class.
 */
package com.garvanix.android.ui.login_activity_v2

import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.WorkSource
import android.text.method.LinkMovementMethod
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.codec3.Messages
import com.google.android.gms.location.LocationRequest
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScreenContentsData
import app.databinding.ButtonGroupBaseBinding
import app.callbacks3.SignUpCallback
import app.callbacks3.ViewUpdateCallback
import app.collections.CollectionUtils2
import com.google.android.gms.location.LocationServices as LocationClients
import app.login2.AsyncFailureCallback
import app.login2.AsyncSuccessCallback
import app.login2.InjectedBaseActivity
import app.login2.LoginLocationCallback
import app.login2.LoginResultHandler
import app.login2.UnregisterClickListener
import app.mfa.DataLoadHandler
import app.mfa.NavigationHandler
import app.mfa.ResponseHandler
import app.mfa.VisibilityHandler
import account.onboarding.OnboardingViewModel
import app.mfa.qr.ClickAction
import app.mfa.qr.TransactionActionLambda
import app.auth.CrashReporter
import app.otp.ResultCallback as PermissionResultCallback
import app.session.AccountPrefs
import app.spans.buildSpanText
import com.google.android.gms.tasks.TaskExecutors as SmsResultKey
import app.util.StringUtils
import app.util.ViewUtils
import java.io.IOException
import java.util.Locale

class LoginActivityV2 : InjectedBaseActivity() {

    lateinit var binding: ButtonGroupBaseBinding
    val viewModel: OnboardingViewModel by viewModels()
    /**
     * Holds the country name after StringUtils.toUpperCase2; it stays null until a lookup finds an
     * address with a country name, and a failed lookup leaves the previous value.
     */
    var country: String? = null
    val items = ArrayList<ScreenContentsData>()

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; the permission result is handed to PermissionResultCallback
     * together with this activity.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate layout with DataBinding
        binding = DataBindingUtil.setContentView(this, 2131624007)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not refresh
        // when their values change.
        binding.lifecycleOwner = this
        // Create the view model together with the screen
        viewModel
        // Button listeners
        binding.firstButton.setOnClickListener(UnregisterClickListener(this))
        ViewUtils.setOnClickHandler(binding.btnOpenAcc, SignUpCallback(this, 2))
        binding.thirdButton.setOnClickListener(ClickAction(this, 1))
        binding.label.text = buildSpanText(ViewUpdateCallback(this, 2))
        binding.label.movementMethod = LinkMovementMethod.getInstance()
        val prefs = AccountPrefs.sharedPref
        // The flag defaults to false when the key is absent, so a fresh install takes the
        // restyling branch below.
        val isEnabled = prefs.getBoolean("AccountManager.KEY_IS_ENABLED_MAA", false)
        // Only the disabled state changes the open-account button's text colour and background;
        // when enabled it keeps the styling from the layout.
        if (!isEnabled) {
            val color = getColor(2131100069)
            binding.btnOpenAcc.setTextColor(color)
            binding.btnOpenAcc.setBackgroundResource(2131230993)
        }
        setupObservers()
    }

    /**
     * Every stream is observed with this activity as owner, so handlers run only while the screen
     * is at least started and are detached on destroy.
     */
    private fun setupObservers() {
        viewModel.obveTraContent.observe(this, EventObserver(LoginResultHandler(this, 0)))
        viewModel.generateTokenData.observe(this, EventObserver(ResponseHandler(this, 3)))
        viewModel.validationData.observe(this, EventObserver(DataLoadHandler(this, 2)))
        viewModel.errorMessage.observe(this, EventObserver(VisibilityHandler(this, 2)))
        viewModel.screenContents.observe(this, EventObserver(NavigationHandler(this, 2)))
    }

    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        // The cached last fix can be null when the provider has none; @SuppressLint only silences
        // the lint check, so the caller must already hold location permission or the call throws
        // SecurityException.
        val lastLocationTask = LocationClients.getFusedLocationProviderClient(applicationContext).getLastLocation()
        val successCallback = AsyncSuccessCallback(TransactionActionLambda(this, 1))
        // Success is delivered on SmsResultKey.MAIN_THREAD; the failure listener, added without
        // an executor, runs on the main thread.
        lastLocationTask.addOnSuccessListener(SmsResultKey.MAIN_THREAD, successCallback)
        lastLocationTask.addOnFailureListener(AsyncFailureCallback(this))
    }

    fun reverseGeocodeCountry(latitude: Double, longitude: Double) {
        // Locale.getDefault() decides the language of the returned country name, so the stored
        // value varies with the device language.
        val geocoder = Geocoder(applicationContext, Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives later through the listener, which may run off the main thread.
            geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                addresses.firstOrNull()?.countryName?.let { runOnUiThread { country = StringUtils.toUpperCase2(it) } }
            }
            return
        }
        try {
            // This asks for at most one address; below Android 13 the call blocks on I/O, so on
            // IOException country keeps its previous value.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            // getFromLocation can return null or an empty list when nothing matches, and an
            // address can lack a country name; in all of these cases country is left as it was.
            if (!addresses.isNullOrEmpty()) {
                CollectionUtils2.first(addresses).countryName?.let { country = StringUtils.toUpperCase2(it) }
            }
        } catch (e: IOException) {
            // The exception is logged and not rethrown, so the caller cannot tell a failed lookup
            // from one that found nothing.
            CrashReporter.logException(e)
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val fusedLocationClient = LocationClients.getFusedLocationProviderClient(applicationContext)
        Messages.checkPriority(100)
        // Priority 100 is high accuracy with a 2000 ms interval; min(1000, 2000) gives a 1000 ms
        // fastest interval and max(0, 2000) a 2000 ms maximum delay, so fixes may come every
        // second and may be batched for up to two seconds.
        val locationRequest = LocationRequest.Builder(100, 2000L)
            .setMinUpdateIntervalMillis(Math.min(1000L, 2000L)).setMaxUpdateDelayMillis(Math.max(0L, 2000L))
            .build()
        val locationCallback = LoginLocationCallback(this, fusedLocationClient)
        // Callbacks run on the main looper, and updates keep coming until they are removed through
        // the client, which is the same instance handed to LoginLocationCallback.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }
}

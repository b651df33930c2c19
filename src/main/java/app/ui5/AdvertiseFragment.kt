/*
 * Runs a transfer screen that ties a location fix, a QR code and a Bluetooth LE advertisement
 * together. Location is reached through checkLocationPermission or the permission launcher, which
 * call fetchLastLocation; it falls back to requestLocationUpdates, and either path ends in
 * saveLocation. saveLocation geocodes the fix, stores a fresh UUID under the session key
 * "SessionManager.KEY_GENERATED_UUID" and asks the view model for a QR. startAdvertising reads
 * that same key as its service UUID, and lifecycle callbacks start and stop it around a stored QR
 * timer. View-model results come back through observers registered in onViewCreated, two of which
 * outlive the view and are removed in onDestroy.
 */
package app.ui5

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.auth.CrashReporter
import app.auth.DeviceIdProvider
import app.auth.LocationUtils
import app.codec3.Messages
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.databinding.SeekBarPanelBinding
import app.evreza.toDp
import jp.wasabeef.glide.transformations.BlurTransformation
import storage.PreferenceStore
import app.protection.StringTable
import app.protection.WindowFlags
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.spans.buildSpanText
import app.transfer.viewmodel.ObveTraViewModel
import app.ui.callbacks2.ActionLambda
import app.ui.callbacks2.ResultLambda
import app.ui.callbacks4.ButtonStateHandler
import app.ui.callbacks4.LoadingStateHandler
import app.ui.callbacks4.ActionHandler
import app.util.StringUtils
import app.util.ViewUtils
import app.util.getAppContext
import androidx.work.WorkManager as WorkManagerHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.google.gson.Gson as i
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State is shared between the location, QR and advertising paths through fields here, while the
 * session UUID and QR timer live in SessionPrefs.
 */
class AdvertiseFragment : ComponentDialogBase() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SeekBarPanelBinding
    /**
     * Set in onViewCreated by casting the host activity, so exitAfterTimeout needs onViewCreated
     * to have run, and a host of another type throws ClassCastException.
     */
    private lateinit var dashboardActivity: DashboardActivity
    private val obveTraViewModel: ObveTraViewModel by viewModels()
    /** The device-transfer view model, under the name this screen's action callbacks read. */
    val viewModel: ObveTraViewModel get() = obveTraViewModel
    /**
     * Set in onViewCreated and used only to cancel the unique work named "TimerWork".
     */
    lateinit var workManager: WorkManagerHelper

    /**
     * Registered with observeForever, so it keeps running past the view and must be removed in
     * onDestroy.
     */
    private val qrTimerObserver = EventMessageObserver(this)
    var obveTraContent: ObveTraContentData? =
        null

    /**
     * loadQrImage encodes this value into the QR bitmap.
     */
    var qrContent: String = StringTable.get(11265)

    /**
     * Captures the initial qrContent once; later assignments to qrContent do not change this
     * fallback. Activating a QR (ProgressSliderListener) sets it to the QR's reference number.
     */
    var placeHolderText = qrContent

    /**
     * The getter swaps null for placeHolderText, which is a non-null String, so reads never return
     * null. For example, with no id set and an empty placeholder, sessionId is empty and back
     * press exits.
     */
    var sessionId: String? = null
        get() {
            return field ?: placeHolderText
        }

    /**
     * Observes the companion-level IntLiveData forever and is removed in onDestroy.
     */
    private val locationObserver = CountdownObserver(this)

    /**
     * Holds the one pending update callback so it can be replaced by a later request or removed
     * when the fragment is destroyed.
     */
    private var activeLocationCallback: LocationCallback? = null

    /**
     * A denied permission and a granted one with location services off both end in the same
     * settings dialog; only granted and enabled fetches a location.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            if (LocationUtils.isLocationEnabled(getAppContext())) {
                fetchLastLocation()
            } else {
                LocationUtils.showLocationSettingsDialog(getAppContext())
            }
        } else {
            LocationUtils.showLocationSettingsDialog(getAppContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back press leaves the screen when there is no session, otherwise re-checks the transfer
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An empty id leaves the screen; a non-empty one asks the view model to re-check
                // the transfer for this device.
                if (sessionId?.isEmpty() == true) {
                    exitAfterTimeout()
                } else {
                    obveTraViewModel.checkObveTra(
                        sessionId!!,
                        DeviceIdProvider.getDeviceId()
                    )
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            this, callback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.seek_bar_panel, container, false)
        // Layout expressions observe the view model's LiveData only when a lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.viewModel = obveTraViewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both forever observers are removed here rather than with the view, since they were not
        // tied to any lifecycle.
        obveTraViewModel.errorMessage.removeObserver(qrTimerObserver)
        ObveTraViewModel.IntLiveData.removeObserver(locationObserver)
        // Dropping the pending callback stops location updates from reaching saveLocation after
        // destruction.
        activeLocationCallback?.let {
            LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(it)
        }
        activeLocationCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Advertising stops on every pause; onResume decides whether to start it again.
        stopAdvertising()
        WindowFlags.clearFlags(requireActivity().window, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // The stored timer defaults to 0 when missing, so advertising restarts only when a
        // positive value is saved, e.g. 30 starts it and 0 does not.
        val shouldResume = SessionPrefs.sharedPref
            .getInt("SessionManager.KEY_QR_TIMER", 0) > 0
        if (shouldResume) {
            startAdvertising()
        }
        // FLAG_SECURE, passed as both value and mask, keeps the screen out of screenshots and
        // non-secure displays while resumed; onPause clears it.
        WindowFlags.setFlags(
            requireActivity().window,
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * The result is ignored; startAdvertising and stopAdvertising check BLUETOOTH_CONNECT
     * themselves on API 31 and later.
     */
    private val bluetoothPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    val intentLauncher = registerForActivityResult(BluetoothEnableContract()) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardActivity = activity as DashboardActivity
        workManager = WorkManagerHelper.getInstance(requireContext())
        // A missing or empty saved value leaves obveTraContent null, which skips the title text
        // below.
        val stringJson = AccountPrefs.sharedPref.getString(app.strings.StringTable.get(26081), "")
        if ((stringJson ?: "").isNotEmpty()) {
            // The preference is read a second time here and parsed from JSON with Gson into the
            // content model.
            obveTraContent = i().fromJson(
                AccountPrefs.sharedPref.getString(app.strings.StringTable.get(26081), "") ?: "",
                ObveTraContentData::class.java
            ) as ObveTraContentData
        }
        if (!isAdded) {
            Log.e("Bluetooth", "Fragment is not attached to an activity")
        } else {
            // API 31 and later ask for the runtime SCAN, CONNECT and ADVERTISE permissions; older
            // versions ask for the legacy BLUETOOTH and BLUETOOTH_ADMIN pair.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                )
            } else {
                arrayOf(
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH
                )
            }

            bluetoothPermissionLauncher.launch(permissions)
        }

        binding.apply {
            // Example: "Join {{2 million}}. users" gives prefix "Join ", link text "2 million" and
            // suffix " users"; the period after the braces is dropped. A null tvqm06Sdd throws at
            // the !! below.
            obveTraContent?.let {
                // The text marks its bold part as "{{...}}"
                val text = it.tvqm06Sdd!!
                val prefix = text.substringBefore("{{")
                val millions = text
                    .substringAfter("{{")
                    .substringBefore("}}")
                val rest = text
                    .substringAfter("}}.")

                val description = buildSpanText(DescriptionBuilder(
                    prefix = prefix,
                    linkText = millions,
                    suffix = rest
                ))
                titleText.setText(description)
            }
            ViewUtils.setOnClickHandler(btnCancel, ButtonStateHandler(this@AdvertiseFragment, 2))
        }

        // With no session there is no timer to keep, so the unique "TimerWork" job is cancelled.
        if (sessionId?.isEmpty() == true) {
            workManager.cancelUniqueWork("TimerWork")
        }

        binding.seekBar.setOnSeekBarChangeListener(
            ProgressSliderListener(this)
        )

        // These two outlive the view, unlike the four below.
        obveTraViewModel.errorMessage.observeForever(qrTimerObserver)
        ObveTraViewModel.IntLiveData.observeForever(locationObserver)

        // Observers bound to viewLifecycleOwner are removed automatically when the view is
        // destroyed; EventObserver wraps single-delivery events.
        obveTraViewModel.checkResult.observe(viewLifecycleOwner, EventObserver(ActionHandler(this, 4)))
        obveTraViewModel.loading.observe(viewLifecycleOwner, Observer(LoadingStateHandler(this, 3)))
        obveTraViewModel.activateQrResult.observe(viewLifecycleOwner, EventObserver(ActionLambda(this, 5)))
        obveTraViewModel.failureMessage.observe(viewLifecycleOwner, EventObserver(ResultLambda(this, 3)))
    }

    /**
     * Lint is suppressed because both callers in this class reach this only after the location
     * permission is granted.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // A cached fix is used at once; a null fix or a failed lookup falls back to live updates.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    saveLocation(location.latitude, location.longitude)
                } else {
                    requestLocationUpdates()
                }
            }
            .addOnFailureListener {
                requestLocationUpdates()
            }
    }

    /**
     * Advertises the UUID that saveLocation stored as a service UUID with the Tx power level
     * included; the stored value must parse as a UUID.
     */
    fun startAdvertising() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permission = Manifest.permission.BLUETOOTH_CONNECT
            val result = ContextCompat.checkSelfPermission(requireContext(), permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                println("BLUETOOTH_CONNECT permission not granted!")
                return
            }
        }

        // An advertisement already running with this callback is stopped first, since starting
        // again with an active callback fails.
        if (advertisingStarted) {
            stopAdvertising()
        }

        val advertiseData = AdvertiseData.Builder()
            .setIncludeTxPowerLevel(true)
            .addServiceUuid(ParcelUuid(UUID.fromString(
                SessionPrefs.sharedPref.getString("SessionManager.KEY_GENERATED_UUID", "") ?: "")))
            .build()

        val bluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
        // A device without Bluetooth gives a null adapter and advertiser, so nothing is started.
        val bluetoothAdapter = bluetoothManager?.adapter
        advertiser = bluetoothAdapter?.bluetoothLeAdvertiser

        advertiser?.startAdvertising(advertiseSettings, advertiseData, advertiseCallback)
        // Marks that a later start must stop the current advertisement first.
        advertisingStarted = true
        println("\uD83D\uDCE1 Started BLE Advertising...")
    }

    /**
     * The advertisement to stop is identified by the same callback object that started it.
     */
    fun stopAdvertising() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permission = Manifest.permission.BLUETOOTH_CONNECT
            val result = ContextCompat.checkSelfPermission(requireContext(), permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                println("BLUETOOTH_CONNECT permission not granted!")
                return
            }
        }

        advertiser?.stopAdvertising(advertiseCallback)
        println("\uD83D\uDEAB Stopped BLE Advertising.")
    }

    /**
     * Kept so stopAdvertising reaches the advertiser instance that started the broadcast.
     */
    private var advertiser: BluetoothLeAdvertiser? = null
    var enabled: Boolean = false
    private var advertisingStarted = false
    /**
     * Low-latency mode at medium power, connectable, shared by every start call.
     */
    private val advertiseSettings = AdvertiseSettings.Builder()
        .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
        .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
        .setConnectable(true)
        .build()

    /**
     * Only logs the outcome; a failure code is formatted into a string-table message.
     */
    private val advertiseCallback = object : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
            println("\u2705 BLE Advertising started successfully!")
        }

        override fun onStartFailure(errorCode: Int) {
            println(Messages.format(StringTable.get(8462), errorCode))
        }
    }

    /**
     * Cancels the timer work, shows the dashboard card and switches to the home tab.
     */
    fun exitAfterTimeout() {
        workManager.cancelUniqueWork("TimerWork")
        dashboardActivity.setCardVisible(true)
        dashboardActivity.selectTab(R.id.menu_home)
    }

    /**
     * Granted with location services on fetches a location, granted with them off shows the
     * settings dialog, and not granted launches the fine-location request.
     */
    fun checkLocationPermission() {
        when {
            LocationUtils.hasLocationPermission(requireContext()) -> {
                if (LocationUtils.isLocationEnabled(getAppContext())) {
                    fetchLastLocation()
                } else {
                    LocationUtils.showLocationSettingsDialog(getAppContext())
                }
            }
            else -> {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * Returns the launched Job; the coroutine is cancelled with the fragment's lifecycle.
     */
    fun saveLocation(latitude: Double, longitude: Double) = lifecycleScope.launch {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        try {
            // The geocoder lookup blocks, so it runs on the IO dispatcher rather than the main
            // thread that both location paths call from; it throws IOException when the service is
            // unavailable. No result means no QR is requested.
            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(latitude, longitude, 1) }
            if (addresses.isNullOrEmpty()) {
                return@launch
            }
            // Each call makes a fresh UUID, so a fix passed here replaces the session id and
            // requests a new QR.
            val uuid = UUID.randomUUID().toString().uppercase()
            val preferenceStore = SessionPrefs.sharedPref
            val editor = preferenceStore.preferences.edit()
            // Key and value pass through PreferenceStore encoding before storage, and the id is
            // read back from the same key for generateQr and later for advertising.
            editor.putString(
                PreferenceStore.encodeKey("SessionManager.KEY_GENERATED_UUID"),
                PreferenceStore.encodeValue(preferenceStore, uuid)
            )
            editor.apply()
            obveTraViewModel.generateQr(
                DeviceIdProvider.getDeviceId(),
                addresses.first().countryCode.toString(),
                latitude = latitude.toString(),
                longitude = longitude.toString(),
                SessionPrefs.sharedPref
                    .getString("SessionManager.KEY_GENERATED_UUID", "") ?: "",
            )
        } catch (e: IOException) {
            // Only IOException from the geocoder is caught; other exceptions leave the coroutine.
            CrashReporter.logException(e)
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Both branches ask for high accuracy every 2 s with updates no faster than 1 s; API 31
        // and later also wait for an accurate fix.
        val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 2_000)
                .setMinUpdateIntervalMillis(1_000)
                .setWaitForAccurateLocation(true)
                .build()
        } else {
            LocationRequest.create().apply {
                interval = 2_000L
                fastestInterval = 1_000L
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }

        // One-shot: the first non-null fix unregisters the callback, clears the field and saves
        // the location.
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                if (location != null) {
                    fusedLocationClient.removeLocationUpdates(this)
                    activeLocationCallback = null
                    saveLocation(location.latitude, location.longitude)
                }
            }
        }
        // Removing the previous callback first keeps at most one request from this method active.
        activeLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        activeLocationCallback = locationCallback
        // Results arrive on the main looper, so saveLocation is launched from the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Both branches build the same QR bitmap from qrContent with the logo, sized 52 through toDp,
     * in its centre; hidden codes are drawn blurred at radius 10 with sampling 3.
     */
    fun loadQrImage(isRevealed: Boolean) {
        try {
            val imageDrawable = requireContext().getDrawable(R.drawable.logo_symbol)
            val targetWidth = 52.toDp()
            val targetHeight = 52.toDp()
            val drawable = imageDrawable?.toBitmap(targetWidth, targetHeight)

            if (isRevealed) {
                qrBitmap = StringUtils.createQrCodeBitmap(qrContent, drawable)
                Glide.with(this).asBitmap()
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .load(qrBitmap)
                    .into(binding.leftIcon)
            } else {
                qrBitmap = StringUtils.createQrCodeBitmap(qrContent, drawable)

                Glide.with(this).asBitmap()
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).load(qrBitmap)
                    .transform(BlurTransformation(10, 3))
                    .into(binding.leftIcon)
            }

        } catch (e: Exception) {
            // Any failure, including a detached fragment in requireContext, is reported and leaves
            // the image unchanged.
            CrashReporter.logException(e)
        }
    }

    /**
     * Holds the last QR bitmap that Glide loaded into the icon.
     */
    private var qrBitmap: Bitmap? = null
    var wasPaused: Boolean = false
}

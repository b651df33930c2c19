/*
 * Checks that two devices are close before a transfer. A scanned QR code is decrypted into a
 * reference, a device type, a BLE service UUID and coordinates, and a low-latency BLE scan for
 * that UUID then estimates distance from RSSI. A match within the AccountPrefs range for the
 * device type calls viewModel.validateQr. An out-of-range result stops the scan and falls back to
 * comparing the phone's location with the QR coordinates by the haversine formula. Every decision
 * stops both the camera and the scan, and requestCameraPermission restarts the camera after
 * dialogs and on resume unless deviceFound is set.
 */
package elmevo

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.zxing.Result
import com.karumi.dexter.Dexter
import com.garvanix.android.R
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.EventObserver

import me.dm7.barcodescanner.zxing.ZXingScannerView

import crypto.CipherHolder
import app.databinding.AbstractScannerBinding
import app.session.AccountPrefs
import app.transfer.viewmodel.ObveTraViewModel
import app.transfer.viewmodel.ReferenceResolver
import app.di.component.GlobalMessageDialog
import app.util.getAppContext
import app.util.toUpperCase2 as upperCase
import app.auth.CrashReporter
import app.auth.DeviceIdProvider
import app.auth.LocationUtils
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.location.dialog.LocationDialogFragment
import app.onboarding.ui.ActivationCallback
import dialogs.ActionCallback
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * As the ZXing result handler, handleResult receives decoded codes once requestCameraPermission
 * registers this fragment with the scanner view.
 */
class ProximityScanFragment : InjectableDetailFragment(), ZXingScannerView.ResultHandler {

    val viewModel by viewModels<ObveTraViewModel>()

    /**
     * These five fields hold the QR values that loadSessionData copies in: bluetooth is parsed as
     * a service UUID in handleResult, latitude and longitude as doubles in checkLocationDistance,
     * and refNo is sent to validateQr.
     */
    private var refNo: String? = hhk.g_2.a(12267)
    private var bluetooth: String? = hhk.g_2.a(12267)
    private var deviceType: String? = hhk.g_2.a(12267)
    private var latitude: String? = hhk.g_2.a(12267)
    private var longitude: String? = hhk.g_2.a(12267)
    /**
     * This is null when the activity has no BluetoothManager or adapter; every use goes through
     * ?., so scanning and stopping then do nothing.
     */
    var bluetoothLeScanner: BluetoothLeScanner? = null

    /**
     * Both are built in handleResult before the permission request, and scanPermissionLauncher
     * reads them when it starts the scan.
     */
    var scanFilter: ScanFilter? = null
    var scanSettings: ScanSettings? = null
    var scanning = false
    lateinit var binding: AbstractScannerBinding
    /**
     * This is set once proximity is confirmed, so onResume does not reopen the camera;
     * requestCameraPermission clears it.
     */
    private var deviceFound = false
    /**
     * This handles the fine-location request launched by checkLocationPermission. On grant it
     * repeats that method's enabled check before fetching a location; a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            if (LocationUtils.hasLocationPermission(requireActivity())) {
                if (LocationUtils.isLocationEnabled(getAppContext())) {
                    fetchLastLocation()
                } else {
                    LocationUtils.showLocationSettingsDialog(getAppContext())
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses pop the parent fragment manager's back stack instead of the default
        // handling. Registering with this fragment as owner ties the callback to its lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is bound to the view model so that layout expressions can read its LiveData.
        binding = DataBindingUtil.inflate(inflater, R.layout.abstract_scanner, container, false)
        val rootView = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return rootView
    }




    /**
     * The camera and the scan are both released here as well as in onPause, so teardown works
     * whichever of the two runs.
     */
    override fun onDestroy() {
        stopBleScan()
        stopCameraPreview()
        super.onDestroy()
    }


    override fun onPause() {
        stopCameraPreview()
        stopBleScan()
        super.onPause()
    }


    /**
     * After a pause the camera is closed, so it reopens here, but only while no device has been
     * confirmed.
     */
    override fun onResume() {
        super.onResume()
        if (!deviceFound) {
            requestCameraPermission()
        }

    }








    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hintText.setText(getString(R.string.scan_qrcode_hint))
        val color = requireActivity().getColor(R.color.colorAccent) // Getting color
        binding.hintText.setTextColor(color) // Setting the color
        // The LE scanner is read once here; handleResult later checks whether the adapter is
        // enabled before any scan.
        val bluetoothManager = requireActivity().getSystemService(BluetoothManager::class.java)
        bluetoothLeScanner = bluetoothManager?.adapter?.bluetoothLeScanner

        requestCameraPermission()

        viewModel.loading.observe(viewLifecycleOwner, Observer(ActivationCallback(this, 4)))

        // A finished event closes the whole activity, not just this fragment.
        viewModel.finished.observe(viewLifecycleOwner, EventObserver {
            requireActivity().finish()
        })

        // A validation response with a null or empty deviceId counts as a rejected QR: the error
        // dialog is shown and the view model's data cleared. Otherwise the response is stored for
        // the confirmation dialog.
        viewModel.validateQrResult.observe(viewLifecycleOwner, EventObserver {
            if (it.deviceId.isNullOrEmpty()) {
                showAuthorizationErrorDialog()
                viewModel.clearData()
            } else {
                ReferenceResolver.refs = linkedMapOf("qrResultResponse" to it)
                AuthorizationConfirmationDialog.show(childFragmentManager)
            }
        })

        // The error message is shown only when getContentIfNotHandled returns a non-null string.
        viewModel.transferResult.observe(viewLifecycleOwner, EventObserver {
            it.getContentIfNotHandled()?.run {
                showTransferError()
            }
        })
    }

    /**
     * Any exception from decryption, parsing, the casts in loadSessionData or UUID.fromString (for
     * example a null or malformed bluetooth value) goes to the catch block, which shows the
     * invalid-QR dialog.
     */
    override fun handleResult(result: Result) {
        try {
            val bluetoothManager =
                requireActivity().getSystemService(BluetoothManager::class.java)

            // Get the Bluetooth adapter
            val bluetoothAdapter = bluetoothManager?.adapter

            // The QR is parsed only when Bluetooth is on. Otherwise the system is asked to enable
            // it and the code must be scanned again.
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                ReferenceResolver.parseAll(CipherHolder.decrypt(result.text))
                // The filter below uses the bluetooth field, so loadSessionData must copy the
                // resolved values first.
                loadSessionData()
                scanFilter = ScanFilter.Builder().setServiceUuid(ParcelUuid(UUID.fromString(bluetooth))).build()
                scanSettings = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
                // Scanning starts only from scanPermissionLauncher once every requested permission
                // is granted.
                requestBluetoothPermissions()
            } else {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBluetoothLauncher.launch(enableBtIntent)
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
            // The camera stays stopped while the dialog is open, and dismissing the dialog
            // restarts it through requestCameraPermission.
            stopCameraPreview()
            val dialog = GlobalMessageDialog.Factory.newInstance(
                from = "INVALID_QR_GENERIC",
                header = getString(R.string.global_confirm_title),
                content = getString(R.string.invalid_qr_code).upperCase(),
                negativeAction = { requestCameraPermission() })
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    /**
     * Each value is cast to String?, so a missing key gives null and a non-string value throws
     * ClassCastException, which handleResult catches.
     */
    private fun loadSessionData() {
        val refs = ReferenceResolver.resolved
        refNo = refs["refNo"] as String?
        bluetooth = refs["bluetooth"] as String?
        deviceType = refs["deviceType"] as String?
        latitude = refs["latitude"] as String?
        longitude = refs["longitude"] as String?
    }


    /**
     * Its result callback is empty, so turning Bluetooth on does not resume anything here.
     */
    val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }


    private val scanPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->


        if (permissions.all { it.value }) {
            // The filter list holds only the QR's service UUID, so only devices advertising that
            // UUID reach scanCallback.
            bluetoothLeScanner?.startScan(listOf(scanFilter), scanSettings, scanCallback)
        }
    }



   /**
    * Results are judged one at a time: the first result in range validates the QR, and the first
    * out-of-range result for a known device type stops the scan and falls back to location.
    */
   val scanCallback = object : ScanCallback() {
       override fun onScanFailed(errorCode: Int) {
           // A scan failure is only printed; no fallback follows it.
           println(hhk.g_2.a(15035) + errorCode)
       }

       override fun onScanResult(callbackType: Int, result: ScanResult) {
           val device = result.device
           val rssi = result.rssi
           // Distance estimated from the signal strength
           val estimatedDistance = Math.pow(10.0, (-59 - rssi) / 20.0)
           println("\uD83D\uDCE1 Found device: ${device.address} | RSSI: $rssi | Estimated Distance: $estimatedDistance m")

           // Check if the device is within range
           if (deviceType == "android") {
               // The range is read on every result with a default of 0. Since the estimate is
               // always positive, a missing key means no result is ever in range and the location
               // fallback runs.
               if (estimatedDistance <= AccountPrefs.sharedPref.getInt("AccountManager.KEY_DEVICE_TRANSFER_METER_RANGE", 0)) {
                   deviceFound = true
                   stopBleScan()
                   stopCameraPreview()

                   viewModel.validateQr(refNo!!, DeviceIdProvider.getDeviceId(), "Android " + Build.VERSION.RELEASE)
                   println("\u2705 Device within 2 meters!")
               } else {
                   // Whatever deviceType holds, checkLocationPermission stops the BLE scan, so no
                   // further results arrive. Device types other than "android" and "ios" skip both
                   // branches and scanning continues.
                   checkLocationPermission(this@ProximityScanFragment)
               }

           } else if (deviceType == "ios") {
               // iOS senders are compared with a separate preference key.
               if (estimatedDistance <= AccountPrefs.sharedPref.getInt("AccountManager.KEY_DEVICE_TRANSFER_METER_RANGE_X_PLATFORM", 0)) {
                   deviceFound = true
                   stopBleScan()
                   stopCameraPreview()
                   viewModel.validateQr(refNo!!, DeviceIdProvider.getDeviceId(), "Android " + Build.VERSION.RELEASE)
                   println("\u2705 Device within 10 meters!")
               } else {
                   checkLocationPermission(this@ProximityScanFragment)
               }
           }
       }
   }






    /**
     * The cached last location is tried first. A null result, for example when there is no recent
     * fix, triggers a fresh request whose callback also calls checkLocationDistance.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                checkLocationDistance(latitude, longitude)
            } else {
                requestLocationUpdates()
            }
        }.addOnFailureListener {

            // If the location task fails, a dialog offers a fresh location request or, on
            // dismissal, a restart of camera scanning.
            val locationAddress = getString(R.string.location_error)

            GlobalMessageDialog.Factory.newInstance (
                header = getString(R.string.global_confirm_title),
                content = locationAddress.upperCase(),
                from = MessageActions.INSTITUTION_CODE_REQUIRED,
                positiveText = getString(R.string.global_confirm_title),
                negativeText = getString(R.string.global_ok_response),
                positiveAction = constraintComponent::invoke,
                negativeAction = { locationModuleError() }
            ).show(requireActivity().supportFragmentManager, "disclaimer")
            // The camera is stopped after the dialog is shown, so no QR can be handled while it is
            // open.
            stopCameraPreview()
        }

    }

    /**
     * The location failure dialog's confirm button: asks for a fresh fix, as the lastLocation
     * failure listener (FailureHandler) does.
     */
    val constraintComponent: () -> Unit = { requestLocationUpdates() }

    /** The location failure dialog's dismissal: scanning resumes, as after the screen's other dialogs. */
    fun locationModuleError() = requestCameraPermission()

    /**
     * A validated QR that names no device: the invalid-QR dialog; its dismissal resumes scanning
     * like the screen's other dialogs.
     */
    fun showAuthorizationErrorDialog() {
        val dialog = GlobalMessageDialog.Factory.newInstance(
            from = "INVALID_QR_GENERIC",
            header = getString(R.string.global_confirm_title),
            content = getString(R.string.invalid_qr_code).upperCase(),
            negativeAction = { requestCameraPermission() })
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /** A failed validation's message, shown by the screen's error handler (ActionCallback's last kind: a dialog by error code). */
    private fun String.showTransferError() = ActionCallback(this@ProximityScanFragment, 6)(this)

    /**
     * A RuntimeException, including access to the uninitialized binding, is logged instead of
     * crashing teardown callbacks.
     */
    fun stopCameraPreview() {
        try {
            binding.scannerView.stopCamera()
        } catch (e: RuntimeException) {
            CrashReporter.logException(e)
        }
    }


    @SuppressLint("MissingPermission")
    fun stopBleScan() {
        // From API 31 the scan is left running if BLUETOOTH_CONNECT is not granted; earlier
        // versions always call stopScan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            PackageManager.PERMISSION_GRANTED != PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.BLUETOOTH_CONNECT
            )) {

            println("BLUETOOTH_CONNECT permission not granted!")
            return
        }
        bluetoothLeScanner?.stopScan(scanCallback)
        println("\uD83D\uDEAB Stopped BLE scanning.")
    }


    private fun requestBluetoothPermissions() {
        // Launching a result contract needs an attached fragment, so a detached fragment just logs
        // and returns.
        if (!isAdded) {
            Log.e("Bluetooth", "Fragment is not attached to an activity")
            return
        }

        // API 31 and later use the runtime BLE scan and connect permissions; earlier versions ask
        // for the legacy Bluetooth pair.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH
            )
        }
        scanPermissionLauncher.launch(permissions)
    }

    /**
     * The geocoder lookup runs on a worker thread and the result is posted back to the UI thread.
     * The geocoder only gates the check: the distance uses the raw coordinates.
     */
    fun checkLocationDistance(senderLat: Double, senderLng: Double) {
        val geocoder = Geocoder(requireActivity(), Locale.getDefault())
        // The activity is captured before the thread starts because requireActivity would throw
        // once the fragment is detached.
        val host = requireActivity()

        Thread { try {
            // This call blocks, which is why it runs off the main thread.
            val addresses = geocoder.getFromLocation(senderLat, senderLng, 1)
            // The fragment may be detached by the time the lookup returns, so UI work runs only
            // while isAdded.
            host.runOnUiThread { if (isAdded) {
            // A null or empty address list ends the check silently: no validation and no dialog.
            if (addresses?.isNotEmpty() == true) {
                val bankLatitude = latitude!!.toDouble()
                val bankLongitude = longitude!!.toDouble()


                // For example, sender latitude 10.00000 and QR latitude 10.00001 with equal
                // longitudes give about 1.11 m.
                val distanceInMeter = calculateHaversineDistance(senderLat, senderLng, bankLatitude, bankLongitude)

                val threeFeet = 3.0

                // Distances are in metres, so 1.11 m passes this 3.0 limit and 5 m does not.
                if (distanceInMeter <= threeFeet) {
                    deviceFound = true
                    stopCameraPreview()
                    stopBleScan()
                    println("The locations are within 3 feet of each other.")

                    viewModel.validateQr(refNo!!, DeviceIdProvider.getDeviceId(), "Android " + Build.VERSION.RELEASE)
                } else {
                    // Too far apart: the scan and camera stop and a LocationDialogFragment is
                    // shown instead.
                    stopBleScan()
                    stopCameraPreview()
                    val dialog = LocationDialogFragment()
                    // contentData is lateinit, so it must be assigned before any sender is found
                    // out of range.
                    LocationDialogFragment.contentValue = contentData
                    dialog.onDismiss = {
                    }
                    dialog.locationMode = "Location Distance"
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }
            } }
        } catch (e: IOException) {
            // A geocoder IOException restarts camera scanning through locationModuleError, on the
            // UI thread and only while attached.
            CrashReporter.logException(e)
            host.runOnUiThread { if (isAdded) locationModuleError() }
        } }.start()
    }

    /**
     * This is the haversine great-circle distance on a sphere of radius 6,371,000 m. For example,
     * a latitude difference of 0.00001 degrees gives dLat of about 1.745e-7 rad, c about 1.745e-7,
     * and so about 1.11 m.
     */
    private fun calculateHaversineDistance(
        lat1: Double, lng1: Double,
        lat2: Double, lng2: Double
    ): Double {
        val earthRadius = 6371000.0 // meters
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) *
                cos(Math.toRadians(lat2)) * sin(dLng / 2) *
                sin(dLng / 2)
        // Using atan2 with sqrt(a) and sqrt(1 - a) gives the central angle c.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadius * c
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())


        // API 31 and later use the builder with a 2 s interval, a 1 s minimum and waiting for an
        // accurate fix; older versions configure a 1 s request directly.
        val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000).apply {
                    setWaitForAccurateLocation(true)
                    setMinUpdateIntervalMillis(1000) // 1 second
                }.build()
        } else {
            LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    setInterval(1000) // 1 second
                    fastestInterval = 1000 // 1 second
                }
        }


        // The callback removes itself after its first non-empty result, so this registration gives
        // one distance check.
        val locationCallback = LocationUpdateCallback(fragment = this, locationClient = fusedLocationClient)
        // Results arrive on the main looper, so checkLocationDistance starts on the UI thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }


    /**
     * This is the single way camera scanning restarts: dialog dismissals, onResume and
     * onViewCreated all call it, and it clears deviceFound first.
     */
    fun requestCameraPermission(){
        deviceFound = false
        Dexter.withContext(requireActivity())
            .withPermissions(arrayListOf(Manifest.permission.CAMERA))
            .withListener(PermissionGrantListener(
                grantedCallback = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            // Camera failures are logged rather than thrown, leaving the screen
                            // without a preview.
                            binding.scannerView.startCamera()
                            // Set the result handler
                            if (!viewModel.finished.isInitialized) {
                                // The result handler is attached only while viewModel.finished
                                // holds no value yet.
                                binding.scannerView.setResultHandler(this)
                            }
                        } catch (e: RuntimeException) {
                            CrashReporter.logException(e)
                        }
                    }

                },
                context = requireActivity()
            ))
            .withErrorListener(PermissionErrorListener(context = requireActivity()))
            .onSameThread()
            .check()
    }

    /**
     * The companion holds state and logic shared by the scan callback and other screens.
     */
    companion object {
        /**
         * checkLocationDistance reads this when the sender is too far; it must be assigned
         * beforehand.
         */
        lateinit var contentData: ObveTraContentData
        fun checkLocationPermission(scanCallback: ProximityScanFragment) {
            // The BLE scan stops before the location fallback, so later scan results cannot
            // trigger the check again.
            scanCallback.stopBleScan()
            if (LocationUtils.hasLocationPermission(scanCallback.requireActivity())) {
                if (LocationUtils.isLocationEnabled(getAppContext())) {
                    scanCallback.fetchLastLocation()
                } else {
                    LocationUtils.showLocationSettingsDialog(getAppContext())
                }
            } else {
                // Without the permission, the request is launched and its callback in
                // permissionLauncher repeats the enabled check and fetch.
                scanCallback.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }


}

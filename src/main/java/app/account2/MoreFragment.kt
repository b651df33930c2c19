package app.account2

import android.Manifest
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.databinding.SettingsBinding
import app.di.component.GlobalMessageDialog
import app.mfa3.TransactionDialogFragment
import app.paybills.ActionDispatcher
import app.paybills.PayBillsActionFunction
import app.ui.callbacks5.ContentCallback
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.snackbar.Snackbar
import ui.dialog.DialogActionHandler
import java.io.IOException
import java.util.Locale

/**
 * The More tab: profile summary and the settings switches (biometric login, MFA, account
 * sharing), with the dialogs each switch needs.
 */
class MoreFragment : ComponentFragment() {

    lateinit var binding: SettingsBinding
    lateinit var dashboardActivity: DashboardActivity
    /** Read as [viewModel] from Kotlin and through [getViewModel] from the Java listeners. */
    @get:JvmName("viewModelProperty")
    val viewModel: AccountViewModel by viewModels()

    /** False while the switches are set from code, so their listeners ignore the change. */
    var isFirstLoad = false
    var editMode = false
    /** The profile section's expanded state: MpsEventHandler flips it and mirrors it into networkAvailable. */
    var locationReady = false
    var city = ""
    var address = ""
    var currencyCode = ""

    /** Biometric login starts at the next login, so turning it on offers to log out now. */
    val logoutDialog: DialogFragment by lazy {
        GlobalMessageDialog.newInstance(
            content = getString(R.string.more_biometrics_logout),
            positiveAction = { viewModel.logout(true) },
            negativeText = getString(android.R.string.cancel),
            negativeAction = { binding.toggleOne.isChecked = false }
        )
    }

    /** Confirms turning account sharing off; cancelling clears the saved sharing setting. */
    val unregisterDialog: DialogFragment by lazy {
        GlobalMessageDialog.newInstance(
            content = getString(R.string.more_share_account_off),
            positiveAction = { ActionDispatcher(this, 5).invoke(true) },
            negativeText = getString(android.R.string.cancel),
            negativeAction = ClearSavedSettings(this)
        )
    }

    val mpsDialog: DialogFragment by lazy {
        GlobalMessageDialog.newInstance(
            content = getString(R.string.more_mps_settings),
            positiveAction = { DialogActionHandler(this, 6).invoke(null) },
            negativeText = getString(android.R.string.cancel)
        )
    }

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LocationPermissionCallback(this))

    fun getViewModel(): AccountViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardActivity = requireActivity() as DashboardActivity
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this))

        binding.toggleOne.setOnCheckedChangeListener { _, checked ->
            if (isFirstLoad) PayBillsActionFunction(this, 2).invoke(checked)
        }
        binding.toggleTwo.setOnCheckedChangeListener { _, checked ->
            // MFA is turned off only after the device location is known.
            if (isFirstLoad && !checked) requestMfaLocation()
        }
        binding.toggleThree.setOnCheckedChangeListener { _, checked ->
            ActionDispatcher(this, 5).invoke(checked)
        }

        val owner = viewLifecycleOwner
        viewModel.profile.observe(owner, EventObserver { profile ->
            isFirstLoad = false
            ContentCallback(this, 3).invoke(profile)
            isFirstLoad = true
        })
        viewModel.errorMessage.observe(owner, EventObserver { message ->
            ErrorDialogManager.showErrorDialog(message = message)
        })
        viewModel.logoutMessage.observe(owner, EventObserver { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
                .addCallback(SnackbarShownResetCallback(this))
                .show()
        })
        isFirstLoad = true
    }

    private fun requestMfaLocation() {
        val context = requireContext()
        if (!LocationUtils.hasLocationPermission(context)) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        val client = LocationServices.getFusedLocationProviderClient(context)
        client.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                updateLocation(location.latitude, location.longitude, MFA_REQUEST)
            } else {
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).setMaxUpdates(1).build()
                client.requestLocationUpdates(request, LocationUpdateCallback(this, MFA_REQUEST, client), Looper.getMainLooper())
            }
        }
    }

    /** Resolves city and address of the position; a non-zero request id then opens the MFA dialog. */
    @Suppress("DEPRECATION")
    fun updateLocation(latitude: Double, longitude: Double, requestId: Int?) {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val callback = GeocodeCallback(Locale.getDefault().displayCountry, this, requestId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1, callback)
        } else {
            try {
                callback.onGeocode(geocoder.getFromLocation(latitude, longitude, 1) ?: mutableListOf())
            } catch (e: IOException) {
                CrashReporter.logException(e)
            }
        }
    }

    /** The MFA confirmation; cancelling it switches MFA back on. */
    fun showMfaDialog(requestId: Int) {
        if (!isAdded) return
        val dialog = TransactionDialogFragment()
        dialog.listener = OnSwitchCheckedCallback(this)
        dialog.show(childFragmentManager, "mfa_$requestId")
    }

    companion object {
        const val MFA_REQUEST = 1
    }
}

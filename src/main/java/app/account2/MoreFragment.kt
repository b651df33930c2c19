package app.account2

import android.content.Intent
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.CrashReporter
import app.databinding.SettingsBinding
import app.di.component.GlobalMessageDialog
import app.forms.ValidationCallback
import app.mfa3.DeviceDataDialog
import app.mfa3.TransactionDialogFragment
import app.forms.IdListCallback
import app.listeners2.SwitchActionFunction
import app.listeners2.SwitchCallbackFunction
import app.mps.actions.FlowActionHandler
import app.mps.actions.MpsDashboardHandler
import app.mps.actions.MpsDialogAction
import app.mps.actions.MpsEventHandler
import app.mps.actions.MpsFragmentActionHandler
import app.mps.actions.MpsMultiAction
import app.mps.actions.MpsNavigationHandler
import app.mps.actions.OnResultLambda
import app.mps.actions.ResultCallbackHandler
import app.mps.actions.SubmitResultHandler
import app.mps.actions.ViewCallbackHandler
import app.mps.actions.ViewEventHandler
import activation2.NavigateAction
import app.forms.StartupNavigator2
import app.ui.callbacks5.MultiActionCallback
import fragments.NotificationResultHandler
import app.mps.actions.MpsResultHandler
import app.paybills.ActionDispatcher
import app.paybills.PayBillsActionFunction
import app.rewards.BottomSheetConstants
import app.ui.callbacks5.ContentCallback
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.manage.ManageTabActivity
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.ui.web.WebActivity
import com.google.android.material.snackbar.Snackbar
import device.DeviceAdapter
import touch.TaggedFunction
import ui.dialog.ActionResultHandler
import ui.dialog.DialogActionHandler
import java.io.IOException
import java.util.Locale
import StringLookup.StringTable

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

    private var scrollListener: ScrollChangeListener? = null

    /** False while the switches are set from code, so ActionDispatcher (toggleThree) ignores the change. */
    var isFirstLoad = false
    var editMode = false
    /** The profile section's expanded state: MpsEventHandler flips it and mirrors it into networkAvailable. */
    var locationReady = false
    var city = ""
    var address = ""
    var currencyCode = ""
    /** The logout/unregister message's snackbar (SwitchActionFunction's logoutMessage handler). */
    var snackbar: Snackbar? = null

    /**
     * The device list in the expandable section (itemList), filled by ActionResultHandler from
     * deviceList. The constructor's listener type is the one DeviceAdapter declares.
     */
    val moreDeviceAdapter = DeviceAdapter(BottomSheetConstants())

    /**
     * Turning MFA on shows the device-data dialog once location is known (IdListCallback unchecks the
     * switch first), as SecurityActivity's pendingFragment (callbacks2.ActionDispatcher kind 0).
     */
    val mfaInitialDialog: DeviceDataDialog by lazy { DeviceDataDialog.Factory.create() }

    /** Otherwise the MFA transaction dialog asks first; its first button switches MFA back on (SecurityActivity's fallbackDialog). */
    val locationCallbacks: TransactionDialogFragment by lazy {
        TransactionDialogFragment().also { it.listener = OnSwitchCheckedCallback(this) }
    }

    /** Biometric login starts at the next login, so turning it on offers to log out now. */
    val logoutDialog: DialogFragment by lazy {
        GlobalMessageDialog.newInstance(
            content = getString(R.string.more_biometrics_logout),
            positiveAction = { viewModel.logout(true) },
            negativeText = getString(android.R.string.cancel),
            negativeAction = MpsDialogAction(this, 1)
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

    /**
     * Asks before the profile is moved to a new phone (ViewCallbackHandler shows it, one instance);
     * going on fetches the device-transfer content (ValidationCallback), which opens the transfer
     * screen through transferContentResult.
     */
    val obveTraDialog: DialogFragment by lazy {
        GlobalMessageDialog.newInstance(
            content = "",
            positiveAction = { ValidationCallback(this, 2).invoke(Unit) },
            negativeText = getString(android.R.string.cancel)
        )
    }

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LocationPermissionCallback(this))

    /** Screens opened from the settings list; RESULT_OK marks location as enabled. */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LocationSettingsResultHandler(this)::onActivityResult)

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
        binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this).also { scrollListener = it })

        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = moreDeviceAdapter
        moreDeviceAdapter.onRemoveDevice = { device -> viewModel.unregisterDeviceById(device.serial) }

        val owner = viewLifecycleOwner
        viewModel.profile.observe(owner, EventObserver { profile ->
            isFirstLoad = false
            ContentCallback(this, 3).invoke(profile)
            isFirstLoad = true
        })
        // The binding's controls post these: the three switches (positions 8, 9, 4) and the
        // scroll-to-top button (20).
        viewModel.unitEventO.observe(owner, EventObserver(PayBillsActionFunction(this, 2)))
        viewModel.unitEventP.observe(owner, EventObserver(IdListCallback(this, 1)))
        viewModel.unitEventK.observe(owner, EventObserver(ActionDispatcher(this, 5)))
        viewModel.unitEventA0.observe(owner, EventObserver(SwitchCallbackFunction(this, 3)))
        // Pull to refresh (unitEventH) loads the profile again.
        viewModel.unitEventH.observe(owner, EventObserver { loadProfile() })
        // The menu rows (positions 2-18) reach the first-commit handlers' MoreFragment branches.
        viewModel.unitEventI.observe(owner, EventObserver(MpsFragmentActionHandler(this, 3)))
        viewModel.unitEventJ.observe(owner, EventObserver(NotificationResultHandler(this, 3)))
        viewModel.unitEventL.observe(owner, EventObserver(FlowActionHandler(this, 4)))
        viewModel.unitEventM.observe(owner, EventObserver(MpsDashboardHandler(this, 2)))
        viewModel.unitEventN.observe(owner, EventObserver(MultiActionCallback(this, 5)))
        // The devices section (MpsEventHandler 3 opens and closes it) lists the devices once open.
        viewModel.unitEventQ.observe(owner, EventObserver {
            MpsEventHandler(this, 3).invoke(it)
            if (locationReady) viewModel.loadDeviceList()
        })
        viewModel.unitEventS.observe(owner, EventObserver(ViewCallbackHandler(this, 7)))
        viewModel.unitEventT.observe(owner, EventObserver(OnResultLambda(this, 5)))
        viewModel.unitEventU.observe(owner, EventObserver(MpsNavigationHandler(this, 3)))
        viewModel.unitEventV.observe(owner, EventObserver(SubmitResultHandler(this, 4)))
        viewModel.unitEventW.observe(owner, EventObserver(ViewEventHandler(this, 5)))
        viewModel.unitEventX.observe(owner, EventObserver(ResultCallbackHandler(this, 5)))
        viewModel.unitEventY.observe(owner, EventObserver(MpsMultiAction(this, 4)))
        viewModel.unitEventZ.observe(owner, EventObserver { NavigateAction(this, 1).invoke() })
        // Log out (logout(false) posts unitEventR) asks first; going on clears the session.
        viewModel.unitEventR.observe(owner, EventObserver {
            GlobalMessageDialog.newInstance(
                content = getString(R.string.text_logout_notification),
                positiveAction = { viewModel.logout(true) },
                negativeText = getString(android.R.string.cancel)
            ).show(childFragmentManager, null)
        })
        viewModel.errorMessage.observe(owner, EventObserver(TaggedFunction(this, 4)))
        viewModel.logoutMessage.observe(owner, EventObserver(SwitchActionFunction(this, 4)))
        viewModel.deviceList.observe(owner, EventObserver(ActionResultHandler(this, 6)))
        // The device-transfer content (FetchTransferContentJob) opens the transfer screen.
        viewModel.transferContentResult.observe(owner, EventObserver(MpsResultHandler(this, 3)))
        // The MPS settings (FetchMpsSettingsJob, after mpsDialog) open the MPS screen from More, as the dashboard's FROM_MPS does.
        viewModel.mpsSettingsResult.observe(owner, EventObserver { settings ->
            dashboardActivity.showFragment(MPSFragment().apply {
                sourceFlow = "FROM_MORE"
                settingsItems = settings
            })
        })
        isFirstLoad = true
        loadProfile()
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

    /** Loads the profile header (FetchProfileJob) as a retry of the profile action does. */
    fun loadProfile() {
        viewModel.lastAction = hhk.g_2.a(29019)
        StartupNavigator2(this, 1).invoke()
    }

    /**
     * Opens the More tab's web page [page] in WebActivity. The pages' addresses are hidden text, so
     * the address is a setting: system property more.page.<page>, else environment variable
     * MORE_PAGE_<page>, else the API base address (itself a setting) followed by pages/<page>.
     */
    fun openWebPage(page: Int) {
        val url = System.getProperty("more.page.$page") ?: System.getenv("MORE_PAGE_$page")
            ?: StringTable.get(19638) + "pages/$page"
        val intent = Intent(requireContext(), WebActivity::class.java)
        val args = WebActivity.WebActivityArgs
        val extras = intent.extras ?: Bundle()
        // Bound only for these writes, as BankingServicesActivity.openWebActivity does.
        try {
            args.currentBundle = extras
            args.titleArg = ""
            args.urlArg = url
        } finally {
            args.currentBundle = null
        }
        intent.replaceExtras(extras)
        startActivity(intent)
    }

    /**
     * Opens the saved payees and billers tabs (ManageTabActivity, More › Manage); the one caller
     * passes 2.
     */
    fun openManageActivity(which: Int) {
        startActivity(Intent(requireContext(), ManageTabActivity::class.java))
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

    /** Shows [mfaInitialDialog] once the device's place is known (GeocodeCallback). */
    fun showMfaDialog(requestId: Int) {
        if (!isAdded || mfaInitialDialog.isAdded) return
        mfaInitialDialog.show(childFragmentManager, "mfa_$requestId")
    }
}

package app.branches2

import account.onboarding.OnboardingViewModel
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.LocationUtils
import app.databinding.SearchFormBinding
import app.mfa.qr.ActionLambda
import app.mfa.qr.DialogAction
import app.mfa.qr.UiUpdateAction
import app.notification.actions.NotificationUpdateHandler
import app.session.AccountPrefs
import app.ui.handlers.MpsDispatcher
import app.ui.handlers.ResultDispatcher
import app.ui2.ResultCallback
import app.ui3.ReplaceableFragment
import app.util.ViewUtils
import app.util.hasText
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.OverseasBranchesData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale

/**
 * Overseas branch picker: the branches of the chosen country in a dropdown and on a map. The pick
 * is saved to preferences; the submit goes out by fromScreen (ResultDispatcher kind 2).
 */
class OverseasBranchFragment : InjectableFragment() {

    companion object {
        /**
         * Set by the factory and shared by every instance, as CountrySelectionFragment's
         * listOfValidationData.
         */
        lateinit var validationData: ListOfValidationData
    }

    lateinit var binding: SearchFormBinding
    val viewModel: OnboardingViewModel by viewModels()
    lateinit var sharedPreferences: SharedPreferences
    lateinit var branchAdapter: ArrayAdapter<String>

    var fromScreen: String? = null
    var fromCountrySelection = false
    var boaEditResponse: MAFBOAEditResponse? = null
    var boaRegisterEditResponse: MAFRegisterBoaEditResponse? = null
    var boaBranches: List<BOABranchesData>? = null
    var branches: MutableList<OverseasBranchesData> = mutableListOf()
    var listIds: List<ListIDData>? = null

    var selectedBranchId: Int = 0
    var selectedCountryId: Int = 0
    var countryName: String? = null

    @JvmField var googleMap: GoogleMap? = null
    @JvmField var selectedLatLng: LatLng? = null

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationPermissionCallback(this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overseas_branch, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferences = requireActivity().getSharedPreferences("OverseasStep7Prefs", Context.MODE_PRIVATE)

        branchAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList<String>())
        binding.inputField.setAdapter(branchAdapter)

        // Coming from the country list, the country is the one that screen just saved; otherwise
        // the one saved with the last branch pick.
        val countryId = if (fromCountrySelection) {
            AccountPrefs.prefs.getString(hhk.g_2.a(15135), null)
        } else {
            sharedPreferences.getString(StringLookup.StringTable.lookup(22391), null)
        }
        countryId?.toIntOrNull()?.let { selectedCountryId = it }
        countryName = validationData.mafAllowedCountries?.find { it.id == selectedCountryId }?.country

        // The last pick is restored only when staying on the same country.
        if (!fromCountrySelection) {
            sharedPreferences.getString(StringLookup.StringTable.lookup(22382), null)?.let {
                binding.inputField.setText(it, false)
                ViewUtils.show(binding.cardView)
            }
            sharedPreferences.getString(StringLookup.StringTable.lookup(22388), null)?.toIntOrNull()?.let {
                selectedBranchId = it
            }
            binding.labelView.text = sharedPreferences.getString(StringLookup.StringTable.lookup(22262), "")
            if (sharedPreferences.contains(StringLookup.StringTable.lookup(22384))) {
                selectedLatLng = LatLng(
                    sharedPreferences.getFloat(StringLookup.StringTable.lookup(22384), 0f).toDouble(),
                    sharedPreferences.getFloat(StringLookup.StringTable.lookup(22385), 0f).toDouble()
                )
            }
        }

        binding.inputField.addTextChangedListener(SearchTextWatcher(this))
        binding.inputField.addTextChangedListener(SearchTextWatcher2(this))
        binding.labelView.addTextChangedListener(FilterTextWatcher(this))
        binding.inputField.onItemClickListener = BranchItemClickListener(this)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(MapReadyCallback(this))
        mapFragment?.getMapAsync(MapLocationCallback(this))

        if (LocationUtils.hasLocationPermission(requireContext())) {
            countryName?.let { geocodeAddress(it) }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        updateSubmitButton()

        viewModel.loadOverseasBranches(selectedCountryId.toString())

        viewModel.overseasBranches.observe(viewLifecycleOwner, EventObserver(MpsDispatcher(this, 2)))
        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver<Unit> { DialogAction(this, 2).invoke(it) })
        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver(ActionLambda(this, 2)))
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver(ResultDispatcher(this, 2)))
        viewModel.mafBoaEdit.observe(viewLifecycleOwner, EventObserver(ResultCallback(this, 2)))
        viewModel.mafRegisterBoaEdit.observe(viewLifecycleOwner, EventObserver<MAFRegisterBoaEditResponse> { UiUpdateAction(this, 4).invoke(it) })
        viewModel.maaFile.observe(viewLifecycleOwner, EventObserver(NotificationUpdateHandler(this, 2)))
    }

    fun navigateTo(fragment: ReplaceableFragment) = addFragment(fragment)

    /**
     * Marks the branch on the map at street zoom, as MapCameraMover does. Before the map is ready
     * the position is only kept; MapLocationCallback shows it once the map arrives.
     */
    fun showLocation(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        selectedLatLng = latLng
        googleMap?.let { map ->
            map.clear()
            map.addMarker(MarkerOptions().position(latLng))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }

    /**
     * Centres the map on the chosen country, found by name.
     */
    fun geocodeAddress(address: String) {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(address, 1) { found ->
                view?.post { moveToAddress(found) }
            }
        } else {
            @Suppress("DEPRECATION")
            moveToAddress(geocoder.getFromLocationName(address, 1).orEmpty())
        }
    }

    private fun moveToAddress(found: List<Address>) {
        // With a branch already picked the map stays on it.
        if (selectedLatLng != null) return
        found.firstOrNull()?.let {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
        }
    }

    /**
     * The submit is enabled once a branch of the list is picked (its id saved) and the field
     * still holds text.
     */
    fun updateSubmitButton() {
        val isBranchSelected = binding.inputField.hasText() && selectedBranchId != 0
        with(binding.primaryButton) {
            isEnabled = isBranchSelected
            if (isBranchSelected) {
                setTextColor(requireContext().getColor(R.color.white))
                setBackgroundResource(R.drawable.primary_rounded_button)
            } else {
                setTextColor(requireContext().getColor(R.color.light_grey))
                setBackgroundResource(R.drawable.bg_button_disabled)
            }
        }
    }

    /**
     * The inputs go into fields, not arguments, as the other overseas steps' factories do.
     */
    object Factory {
        fun newInstance(
            step1: MAFBOAEditResponse?,
            step2: ListOfValidationData,
            flowType: String,
            step3: List<BOABranchesData>?,
            step4: MAFRegisterBoaEditResponse?,
            step5: List<OverseasBranchesData>?,
            step7: List<ListIDData>?
        ): OverseasBranchFragment = OverseasBranchFragment().apply {
            boaEditResponse = step1
            validationData = step2
            fromScreen = flowType
            boaBranches = step3
            boaRegisterEditResponse = step4
            branches = step5.orEmpty().toMutableList()
            listIds = step7
        }

        fun create2(
            boaEditResponse: MAFBOAEditResponse?,
            validationData: ListOfValidationData,
            fromScreen: String,
            fromCountrySelection: Boolean
        ): OverseasBranchFragment = OverseasBranchFragment().apply {
            this.boaEditResponse = boaEditResponse
            OverseasBranchFragment.validationData = validationData
            this.fromScreen = fromScreen
            this.fromCountrySelection = fromCountrySelection
        }
    }
}

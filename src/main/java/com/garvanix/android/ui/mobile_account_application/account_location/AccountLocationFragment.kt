/*
 * Shows a three-option radio screen that first resolves the device's country from its location and
 * then decides where the account application can go next. onStart checks the location permission
 * and settings and starts a last-location lookup, whose result is expected to reach
 * resolveCountryFromLocation and fill selectedCountry. onViewCreated wires a chain of view-model
 * events that ends in applyValidationData, which compares selectedCountry with the allowed-country
 * list and either adds a PaymentOptionFragment or shows a message dialog. The companion
 * contentsDataList and the lateinit binding are shared state that must be set before the methods
 * reading them run.
 */
package com.garvanix.android.ui.mobile_account_application.account_location

import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import app.context.AppContextProvider
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors as SmsResultKey
import app.accountlocation.AccountLocationRadioListener
import app.accountlocation.InjectingFragment
import app.accountlocation.LocationUpdateCallback
import app.accountlocation.OpenDashboardAction
import app.accountlocation.OpenOnBoardingAction
import app.auth.CrashReporter
import app.auth.LocationUtils
import app.callbacks5.PaymentOptionFragment
import app.databinding.RadioGroupBinding
import app.di.component.GlobalMessageDialog
import app.ui.dashboard.NavigationCallback
import app.ui4.ToastFactory
import app.ui4.showToast
import app.util.StringUtils
import account.onboarding.OnboardingViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationRequest
import app.accountlocation.LocationPermissionResult as h_2
import app.task.TaskSuccessListener as j_2
import app.accountlocation.LocationFailureListener as k_2
import com.garvanix.android.R
import com.garvanix.android.models.BoaCity
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.CountryOfBirth
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.Gender
import com.garvanix.android.models.IdType
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.PreferredKycTime
import com.garvanix.android.models.ProductTypeData
import com.garvanix.android.models.Purpose
import com.garvanix.android.models.RelationshipToApplicant
import com.garvanix.android.models.RemittanceCurrency
import com.garvanix.android.models.ScreenContentsData
import com.garvanix.android.models.SourceOfFunds
import com.garvanix.android.models.Work
import strings.StringLookup
import java.io.IOException
import java.util.Locale

/**
 * Holds the resolved country, the last validation data and the product types across the
 * asynchronous location and view-model callbacks, so results arriving in any order meet in
 * applyValidationData.
 */
class AccountLocationFragment : InjectingFragment() {

    val items = ArrayList<Any>()

    companion object {
        // Shared by every instance and lateinit, so it must be assigned before showMafMessage or
        // the payment branch of applyValidationData reads it, or Kotlin throws
        // UninitializedPropertyAccessException.
        lateinit var contentsDataList: List<ScreenContentsData>
    }

    /**
     * Stays null until geocoding yields a country name, which is stored upper-cased by
     * StringUtils.toUpperCase2 and later compared by equality with each country in
     * maoAllowedCountries.
     */
    var selectedCountry: String? = null
    lateinit var validationData: ListOfValidationData
    /**
     * Assigned in onCreateView; onViewCreated and updateNextButtonState read it, so they only work
     * after the view has been inflated.
     */
    lateinit var binding: RadioGroupBinding

    val viewModel: OnboardingViewModel by viewModels()
    var productTypes: List<ProductTypeData>? = null
    /**
     * Compared with "FROM_OPEN_ACCOUNT" and "FROM_BANKING_SERVICES"; any other value makes the
     * allowed-country branch of applyValidationData add no fragment.
     */
    var sourceFlow = StringLookup.get(96)

    /**
     * Registered during construction because AndroidX requires result launchers to be registered
     * before the fragment is created; the grant or denial is delivered to h_2.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), h_2(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RadioGroupBinding.inflate(inflater, container, false).apply {
        // Needed so LiveData used in the layout's binding expressions updates while the view
        // lifecycle is active.
        lifecycleOwner = this@AccountLocationFragment
        binding = this
        setItem(this@AccountLocationFragment.viewModel)
    }.root

    /**
     * Runs on every start, so returning from the location settings screen or the permission prompt
     * re-checks the state.
     */
    override fun onStart() {
        super.onStart()
        when {
            // Three outcomes: permission plus location enabled fetches the last location,
            // permission with location off opens the settings dialog, and no permission asks for
            // fine location.
            LocationUtils.hasLocationPermission(requireContext()) -> {
                if (LocationUtils.isLocationEnabled(requireContext())) {
                    fetchLastLocation()
                } else {
                    LocationUtils.showLocationSettingsDialog(requireContext())
                }
            }

            else -> {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.radioOne.text =
            Html.fromHtml(getString(R.string.radio_onboarding_1), Html.FROM_HTML_MODE_LEGACY)

        binding.radioThree.text =
            Html.fromHtml(getString(R.string.radio_onboarding_3), Html.FROM_HTML_MODE_LEGACY)

        // Sets the button state before any radio listener exists, so the button starts disabled
        // when no option is checked.
        updateNextButtonState()

        // These observers form a chain. A saved address saves the contact, a saved contact loads
        // validation data, and a successful load applies it. Reordering or dropping a link stops
        // the flow before applyValidationData. Both saved events arrive as Event<Unit>; one not yet
        // handled counts as true.
        viewModel.addressSavedEvent.map { Event(it.contentIfNotHandled != null) }.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                viewModel.saveContact()
            }
        })

        viewModel.contactSavedEvent.map { Event(it.contentIfNotHandled != null) }.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                viewModel.getValidationData()
            }
        })

        // Cached for applyValidationData; until it arrives the field is null and
        // PaymentOptionFragment.productTypes keeps whatever it held before.
        viewModel.productTypes.observe(viewLifecycleOwner, EventObserver {
            productTypes = it
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            requireContext().showToast(it)
        })

        // True applies the data held in validationData, so that LiveData must already have a value
        // or the !! throws NullPointerException; false leaves the screen by navigating up.
        viewModel.validationResult.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                applyValidationData(viewModel.validationData.value!!.peekContent())
            } else {
                findNavController().navigateUp()
            }
        })

        // A true result is forwarded into validationEvent, whose observer below calls
        // checkValidationAfterSaving.
        viewModel.validationListResult.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                viewModel.validationEvent.offer(true)
            }
        })

        viewModel.validationEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                viewModel.checkValidationAfterSaving()
            }
        })

        binding.radioGroup.setOnCheckedChangeListener(AccountLocationRadioListener(this))
    }

    /**
     * The button is enabled when at least one of the three radios is checked; for example radioTwo
     * checked alone gives true, none checked gives false, disabled text colour and the disabled
     * background.
     */
    internal fun updateNextButtonState() {
        val isAnyRadioChecked = binding.radioThree.isChecked ||

                binding.radioOne.isChecked ||
                binding.radioTwo.isChecked
        val isEnabled = isAnyRadioChecked

        binding.buttonSecond.isEnabled = isEnabled
        binding.buttonSecond.setTextColor(
            requireContext().getColor(
                if (isEnabled) R.color.buttonTextEnabled else R.color.buttonTextDisabled
            )
        )
        binding.buttonSecond.setBackgroundResource(
            if (isEnabled) R.drawable.btn_gradient_primary else R.drawable.btn_disabled
        )
    }

    /**
     * onStart calls this only after hasLocationPermission returns true, which is why the lint
     * check is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        val lastLocationTask = fusedLocationClient.getLastLocation()
        // The success listener runs on the main thread through SmsResultKey.MAIN_THREAD; the
        // result goes to j_2 wrapping NavigationCallback, and failures go to k_2.
        lastLocationTask.addOnSuccessListener(SmsResultKey.MAIN_THREAD, j_2(NavigationCallback(this, 4)))
        lastLocationTask.addOnFailureListener(k_2(this))
    }

    fun resolveCountryFromLocation(
        latitude: Double,
        longitude: Double
    ) {
        // On API 33 and later the listener form of getFromLocation is used with at most one
        // result; the early return keeps the blocking form below from also running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives later through the listener, which may run off the main thread.
            Geocoder(requireContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1) { addresses ->
                addresses.firstOrNull()?.countryName?.let { activity?.runOnUiThread { selectedCountry = StringUtils.toUpperCase2(it) } }
            }
            return
        }
        // Before API 33 the lookup blocks the calling thread; an IOException is reported to
        // CrashReporter and leaves selectedCountry unchanged.
        val addresses = try {
            Geocoder(requireContext(), Locale.getDefault()).getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            CrashReporter.logException(e)
            return
        }
        // A null or empty result, or a first address without a country name, leaves
        // selectedCountry as it was.
        if (!addresses.isNullOrEmpty()) {
            addresses.first().countryName?.let { selectedCountry = StringUtils.toUpperCase2(it) }
        }
    }

    /**
     * Stores the data, routes by country and source flow, then runs the list copies whichever
     * branch was taken, including when no country is known yet.
     */
    internal fun applyValidationData(validationData: ListOfValidationData) {
        this.validationData = validationData
        if (selectedCountry != null) {
            // When a country is set, maoAllowedCountries must be non-null or the !! throws;
            // matching is exact, so "FRANCE" matches only an entry whose country is "FRANCE".
            val mafAllowedCountries = validationData.maoAllowedCountries?.filter {
                it.country == selectedCountry
            }!!

            if (mafAllowedCountries.isNotEmpty()) {
                // Only the first match counts; an isMaoAllowed of false or null shows the message
                // instead of continuing.
                val shouldShowMafMessage = mafAllowedCountries.first().isMaoAllowed == true
                if (shouldShowMafMessage) {
                    // The two flows differ only in selectedOption; the static fields of
                    // PaymentOptionFragment are set before addFragment so the new fragment can
                    // read them.
                    if (sourceFlow == "FROM_OPEN_ACCOUNT") {
                        val productTypes = productTypes
                        val fragment = PaymentOptionFragment()
                        PaymentOptionFragment.validationData = validationData
                        fragment.selectedOption = "FROM_OPEN_ACCOUNT"
                        PaymentOptionFragment.screenContents = contentsDataList
                        if (productTypes != null) {
                            PaymentOptionFragment.productTypes = productTypes
                        }
                        addFragment(fragment)
                    } else if (sourceFlow == "FROM_BANKING_SERVICES") {
                        val productTypes = productTypes
                        val fragment = PaymentOptionFragment()
                        PaymentOptionFragment.validationData = validationData
                        fragment.selectedOption = "FROM_BANKING_SERVICES"
                        PaymentOptionFragment.screenContents = contentsDataList
                        if (productTypes != null) {
                            PaymentOptionFragment.productTypes = productTypes
                        }
                        addFragment(fragment)
                    }
                } else {
                    showMafMessage()
                }
            } else {
                showMafMessage()
            }
        } else {
            // context is null once the fragment is detached, so the application context is used
            // instead and the toast can still be shown.
            ToastFactory.makeToast(
                context = context ?: AppContextProvider.applicationContext(),
                message = "Please wait while getting your current location.",
            ).show()
        }

        copyGenders(validationData)
        copyCountriesOfBirth(validationData)
        copyCivilStatuses(validationData)
        copySourcesOfFunds(validationData)
        copyWork(validationData)
        copyPurposes(validationData)
        copyRelationshipsToApplicant(validationData)
        copyRemittanceCurrencies(validationData)

        // A null idType list leaves idTypeList empty; each entry is rebuilt field by field into a
        // new IdType.
        val idTypeList = arrayListOf<IdType>()
        validationData.idType?.forEach { idType ->
            idTypeList.add(
                IdType(
                    id = idType.id,
                    rmCode = idType.rmCode,
                    idType = idType.idType,
                    expiryDateRequired = idType.expiryDateRequired,
                    isMaoAllowed = idType.isMaoAllowed,
                    isBackRequired = idType.isBackRequired,
                    isMafAllowed = idType.isMafAllowed
                )
            )
        }

        copyBoaCities(validationData)
        // A null preferredKycTime list leaves the result empty; each entry keeps only id and
        // schedule.
        val preferredKycTimeList = arrayListOf<PreferredKycTime>()
        validationData.preferredKycTime?.forEach {
            preferredKycTimeList.add(
                PreferredKycTime(id = it.id, schedule = it.schedule)
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val client: FusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Asks for updates every 2000 ms, accepts them as often as every 1000 ms, and holds back
        // the first update until an accurate location is available.
        val LOCATION_REQUEST: LocationRequest = LocationRequest
            .Builder(100, 2000L)
            .setMinUpdateIntervalMillis(1000L)
            .setWaitForAccurateLocation(true)
            .build()

        // Updates are delivered on the main looper to LocationUpdateCallback, which is given the
        // client along with this fragment.
        client.requestLocationUpdates(
            LOCATION_REQUEST,
            LocationUpdateCallback(this, client),
            Looper.getMainLooper()
        )
    }

    /**
     * Every entry whose code is "MAFF_008_ESM" shows one dialog, so two such entries show two
     * dialogs and none shows nothing.
     */
    private fun showMafMessage() {
        contentsDataList.forEach {
            if (it.code == "MAFF_008_ESM") {
                // The "GO BACK" action goes through OpenOnBoardingAction for the open-account flow
                // and through OpenDashboardAction for every other flow, banking services included.
                if (sourceFlow == "FROM_OPEN_ACCOUNT") {
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        from = "FROM_MAF_MESSAGE",
                        header = "Oh no...",
                        content = it.value,
                        positiveText = "GO BACK",
                        positiveAction = OpenOnBoardingAction(this)
                    )
                    dialog.show(parentFragmentManager, dialog.tag)
                } else {
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        from = "FROM_MAF_MESSAGE",
                        header = "Oh no...",
                        content = it.value,
                        positiveText = "GO BACK",
                        positiveAction = OpenDashboardAction(this)
                    )
                    dialog.show(parentFragmentManager, dialog.tag)
                }
            }
        }
    }

    /**
     * Each copy method follows the same pattern: a null list in validationData leaves the new list
     * empty, otherwise each entry is rebuilt from the listed fields only.
     */
    fun copyGenders(validationData: ListOfValidationData) {
        val genderArrayList = arrayListOf<Gender>()
        validationData.gender?.forEach {
            genderArrayList.add(Gender(id = it.id, gender = it.gender))
        }
    }

    fun copyCountriesOfBirth(validationData: ListOfValidationData) {
        val countryOfBirthArrayList = arrayListOf<CountryOfBirth>()
        validationData.countryOfBirth?.forEach {
            countryOfBirthArrayList.add(
                CountryOfBirth(
                    id = it.id,
                    rmCode = it.rmCode,
                    country = it.country
                )
            )
        }
    }

    fun copyCivilStatuses(validationData: ListOfValidationData) {
        val civilStatusArrayList = arrayListOf<CivilStatus>()
        validationData.civilStatus?.forEach {
            civilStatusArrayList.add(
                CivilStatus(
                    id = it.id,
                    rmCode = it.rmCode,
                    civilStatus = it.civilStatus
                )
            )
        }
    }

    fun copySourcesOfFunds(validationData: ListOfValidationData) {
        val sources = arrayListOf<SourceOfFunds>()
        validationData.sourceOfFunds?.forEach {
            sources.add(SourceOfFunds(id = it.id, rmCode = it.rmCode, source = it.source))
        }
    }

    fun copyWork(validationData: ListOfValidationData) {
        val workArrayList = arrayListOf<Work>()
        validationData.work?.forEach {
            workArrayList.add(
                Work(
                    id = it.id, rmCode = it.rmCode, work = it.work
                )
            )
        }
    }

    fun copyPurposes(validationData: ListOfValidationData) {
        val purposeArrayList = arrayListOf<Purpose>()
        validationData.purpose?.forEach {
            purposeArrayList.add(Purpose(id = it.id, purpose = it.purpose))
        }
    }

    fun copyRelationshipsToApplicant(validationData: ListOfValidationData) {
        val list = arrayListOf<RelationshipToApplicant>()
        validationData.relationshipToApplicant?.forEach {
            list.add(
                RelationshipToApplicant(
                    id = it.id, rmCode = it.rmCode, relationship = it.relationship
                )
            )
        }
    }

    fun copyRemittanceCurrencies(validationData: ListOfValidationData) {
        val list = arrayListOf<RemittanceCurrency>()
        validationData.remittanceCurrency?.forEach {
            list.add(
                RemittanceCurrency(
                    id = it.id, code = it.code, name = it.name, description = it.description
                )
            )
        }
    }

    /**
     * deletedAt is copied as it stands, so entries carrying a value there are still included.
     */
    fun copyBoaCities(validationData: ListOfValidationData) {
        val boaCities = arrayListOf<BoaCity>()
        validationData.boaCities?.forEach {
            boaCities.add(
                BoaCity(
                    id = it.id,
                    city = it.city,
                    deletedAt = it.deletedAt
                )
            )
        }
    }
}

/*
 * Runs one step of an account application as a fragment: it writes every field back from the
 * private "Step3Prefs" preferences, fills the drop-down lists from the ListOfValidationData given
 * to Factory.newInstance, and enables the submit button only when updateSubmitButton finds each
 * required field filled and no error label showing. Province and city picks arrive as child
 * fragment results, are stored in the same preferences and shown again through updatePresentCity
 * and updatePermanentCity. On submit, the chosen texts are turned into ids from the validation
 * data and sent to one of four OnboardingViewModel calls chosen by entryPoint. The view model
 * answers through events observed in onViewCreated, which navigate the parent graph, toggle the
 * progress indicator or open a one-button message sheet. onViewCreated restores all values before
 * it attaches watchers and listeners, so the restore itself triggers none of them.
 */
package app.accountform

import account.onboarding.OnboardingViewModel
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.di.component.GlobalMessageDialog
import app.databinding.AccountApplicationFormBinding
import app.callbacks3.ItemSelectListener
import app.ui.dialogs.ClickHandler as IndexedClickListener
import ui.chip.CheckedChangeRelay
import app.ui2.ActionClickListener
import app.ui2.ClickHandler
import app.ui2.ConfirmClickListener
import app.util.clearText
import app.util.setGone
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoBoaResponse
import javax.inject.Inject
import android.content.Context
import androidx.activity.OnBackPressedCallback
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.Event
import com.garvanix.android.models.EventObserver
import androidx.lifecycle.map
import com.garvanix.android.models.Purpose
import com.garvanix.android.models.RelationshipToApplicant
import com.garvanix.android.models.RemittanceCurrency
import com.garvanix.android.models.SourceOfFunds
import com.garvanix.android.models.Work
import app.session.AccountPrefs
import app.util.doesNotContain
import app.util.fieldText
import app.util.inputText
import app.util.removeSubstring
import app.util.trimmedText
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import app.cache.SessionCache
import app.text.StringUtils
import app.util.hasText
import app.util.hasText as hasValue
import app.util.hasText as isFilled
import app.util.isNotVisible
import app.callbacks3.AmountFieldFocusListener
import app.callbacks3.CurrencyFieldFocusListener
import app.callbacks3.FirstFieldFocusListener
import app.callbacks3.FourthFieldFocusListener
import app.callbacks3.SecondFieldFocusListener
import app.callbacks3.ThirdFieldFocusListener
import app.forms.FocusChangeHandler
import app.forms.FocusDispatchListener
import app.forms.FocusSwitchListener
import app.forms.FocusSwitchListenerAlt
import app.forms.InputHelper
import app.forms.FocusSwitchListener as FormFocusListener
import app.accountform.ErrorFocusListener as OwnerFocusForwarderT

/**
 * Build instances through Factory.newInstance; the bare constructor leaves validationData null and
 * the arguments empty, so the drop-downs get no entries and submit resolves no ids.
 */
class AccountApplicationForm : BaseInjectedEditFragment() {

    /**
     * Injected, but onViewCreated replaces it with the activity's private "Step3Prefs" file before
     * the first read, so every key used in this class lives in that file.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Assigned in onCreateView; any method here that touches binding before the view exists fails
     * with UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountApplicationFormBinding
    /**
     * Scoped to this fragment by viewModels(), so a new fragment instance gets a new view model;
     * the layout reaches it through setPresenter.
     */
    val viewModel: OnboardingViewModel by viewModels()

    lateinit var professionAdapter: ArrayAdapter<String>
    lateinit var selectSourceOfFundsAdapter: ArrayAdapter<String>
    /**
     * When null, every drop-down list stays empty and submit skips every id lookup, so each id
     * keeps its previous value. newInstance sets it directly, and onCreateView reads it back from
     * the arguments after recreation.
     */
    var validationData: ListOfValidationData? = null
    lateinit var cityAdapter: ArrayAdapter<String>
    /**
     * Ids that submit resolves from the texts on screen and sends as strings. relationshipId and
     * countryIndex keep their old value when no entry matches; purposeId, professionIndex (source
     * of funds), incomeIndex (work) and branchIndex (civil status) are read with !! and throw on
     * no match.
     */
    var relationshipId: Int = 0
    var purposeId: Int = 0
    var professionIndex: Int = 0
    var incomeIndex: Int = 0
    var countryIndex: Int = 0
    var statusIndex: Int = 0
    var branchIndex: Int = 0

    var branchList: List<BOABranchesData>? = null
    var maoBoaResponse: MaoBoaResponse? = null
    // The store the preview's TIN is read from; no step of this build records a TIN, so
    // getTinNumber keeps its null start and the preview gets the AUN alone.
    private val universalAccountPrefs = object { var getTinNumber: String? = null }

    val incomes: ArrayList<String> = ArrayList()
    val professions: ArrayList<String> = ArrayList()
    val countries: ArrayList<String> = ArrayList()
    lateinit var selectWorkProfessionAdapter: ArrayAdapter<String>
    val branches: ArrayList<String> = ArrayList()
    lateinit var adapter: ArrayAdapter<String>
    /** The autoCompleteField's list under the name terms ActionLambda's form branch uses. */
    val suggestionAdapter: ArrayAdapter<String> get() = adapter
    /** The same list under the name the form's dropdown tap (ScreenActionHandler) uses. */
    val suggestionsAdapter: ArrayAdapter<String> get() = adapter
    val civilStatuses: ArrayList<String> = ArrayList()
    lateinit var countryAdapter: ArrayAdapter<String>
    var entryPoint: String? = hhk.g_2.a(30197)
    val purposes: ArrayList<String> = ArrayList()
    private val relationshipList: ArrayList<String> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment that the system recreated reads back what Factory.newInstance kept in its arguments.
        if (validationData == null) arguments?.let {
            // A missing key yields null through the nullable casts, which leaves that field null
            // as it was before.
            validationData = it.getSerializable("validationData") as ListOfValidationData?
            maoBoaResponse = it.getSerializable("maoBoaResponse") as MaoBoaResponse?
            entryPoint = it.getString("entryPoint")
            branchList = it.getSerializable("branchList") as List<BOABranchesData>?
        }
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate<AccountApplicationFormBinding>(inflater, R.layout.account_application_form, container, false)
        // The fragment itself, not viewLifecycleOwner, is the owner, so LiveData bound in the
        // layout follows the fragment's lifecycle.
        binding.lifecycleOwner = this
        // Hands the view model to the layout's binding variable so the layout's expressions can
        // call into it.
        binding.setPresenter(viewModel)
        return binding.root
    }

    /**
     * Update the action button text and the cancel button visibility based on the entry point
     */
    fun updateCancelButton() {
        // A null entryPoint or any value other than these four leaves the button text and the
        // cancel button as inflated.
        when (entryPoint) {
            "FROM_OPEN_ACCOUNT", "FROM_BANKING_SERVICES" -> {
                binding.secondButton.text =
                    getString(R.string.next_login_button_text_please)
                // setGone takes the cancel button out of the layout rather than only hiding it.
                binding.btnCancel.setGone()
            }

            "confirm_from_register_maa_edit",
            "confirm_from_maa_edit" -> {
                binding.secondButton.text = getString(R.string.cancel)
                binding.btnCancel.show()
            }
        }
    }

    fun updateOthersVisibility() {
        // Full-text, case-sensitive match without trimming: "others" or " Others" takes the else
        // branch like any listed profession.
        if (binding.txtSelectWorkProfession.text.toString() == "Others") {
            binding.lblOthers.show()
            binding.txtOthers.show()
        } else {
            binding.lblOthers.setGone()
            binding.txtOthers.setGone()
            // Emptying the field, resetting its background and hiding its error means a typed
            // profession does not stay behind once a listed one is picked; submit sends txtOthers
            // as it stands.
            binding.txtOthers.clearText()
            binding.txtOthers.setBackgroundResource(R.drawable.edit_text_background)
            binding.txtOthersError.setGone()
        }
    }

    /**
     * Called last in onViewCreated, after both checkboxes and all drop-down texts were restored,
     * so writing those values back did not run any of these listeners.
     */
    fun setupListeners() {
        binding.secondCheckBox.setOnCheckedChangeListener(CheckedChangeRelay(this, 1))
        binding.dropdownFour.setOnClickListener(ActionClickListener(this, 2))
        binding.dropdownThree.setOnClickListener(ClickHandler(this, 2))
        binding.dropdownTwo.setOnClickListener(ConfirmClickListener(this, 2))
        binding.dropdownOne.setOnClickListener(IndexedClickListener(this, 4))
        binding.firstCheckBox.setOnCheckedChangeListener(FirstCheckBoxCheckedListener(this))

        // Item selection handlers for the form's drop-down fields
        binding.dropdownFive.onItemClickListener = DropdownFiveItemClickListener(this)
        binding.dropdownNine.onItemClickListener = DropdownNineItemClickListener(this)
        binding.txtSelectWorkProfession.onItemClickListener = ItemSelectionRefreshListener(this)
        binding.dropdownSix.onItemClickListener = ItemSelectionSaveListener(this)
        binding.dropdownSeven.onItemClickListener = DropdownSevenItemClickListener(this)
        binding.dropdownEight.onItemClickListener = ItemSelectListener(this, 1)
    }


    /**
     * Built anew in each onViewCreated and attached to the matching drop-down; each holds only
     * display names.
     */
    private lateinit var selectRemittanceCurrencyAdapter: ArrayAdapter<String>
    private lateinit var selectRelationToApplicantAdapter: ArrayAdapter<String>
    private lateinit var selectPurposeAdapter: ArrayAdapter<String>
    private lateinit var selectSOFAdapter: ArrayAdapter<String>
    private lateinit var selectCivilStatusAdapter: ArrayAdapter<String>

    /**
     * Filled in onViewCreated with the model objects whose names go into the adapters:
     * branchOptions holds SourceOfFunds entries and focusListeners holds Work entries, whatever
     * their names suggest.
     */
    private val pendingItems = arrayListOf<RemittanceCurrency>()
    private val relationshipItems = arrayListOf<RelationshipToApplicant>()
    private val purposeItems = arrayListOf<Purpose>()
    private val branchOptions = arrayListOf<SourceOfFunds>()
    private val focusListeners = arrayListOf<Work>()
    private val civilStatusItems = arrayListOf<CivilStatus>()


    /**
     * Order matters here: adapters are filled, saved texts written back, visibility helpers run,
     * and only then are text watchers, focus listeners, observers and item listeners attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From here on every getString and edit in this class goes to this file, opened in
        // MODE_PRIVATE.
        sharedPreferences = requireActivity().getSharedPreferences("Step3Prefs", Context.MODE_PRIVATE)

        // The step indicator depends on the flow that opened the form
        when (entryPoint) {
            "FROM_OPEN_ACCOUNT","confirm_from_maa_edit" -> {
                // Open account and maa edit show step 2 of 7; banking services and registered maa
                // edit show step 3 of 6. Any other entryPoint keeps the layout's values for the
                // label, bar and total.
                binding.stepNumber.text = "2"
                binding.loadingBar.progress=2
                binding.loadingBar.max = 7
                binding.labelThirty.text = "7"
            }
            "FROM_BANKING_SERVICES","confirm_from_register_maa_edit" -> {
                binding.stepNumber.text = "3"
                binding.loadingBar.progress=3
                binding.loadingBar.max = 6
                binding.labelThirty.text = "6"
            }
        }



        // Each adapter starts with an empty mutable list and is filled from validationData below;
        // simple_list_item_1 draws each entry as one line of text.
        selectCivilStatusAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        // The adapter is attached before it is filled; ArrayAdapter.add notifies the attached view
        // of each change.
        binding.txtSelectCivilStatus.setAdapter(selectCivilStatusAdapter)
        // The civil status watcher and dropdown tap read this list as professionAdapter.
        professionAdapter = selectCivilStatusAdapter


        // Each pass adds the placeholder and one name, then removes the first placeholder, so only
        // names remain. Two statuses: [placeholder, Single] → [Single] → [Single, placeholder,
        // Married] → [Single, Married]. The saved text and its colour are set again on every pass;
        // with a null or empty list nothing here runs and the hint stays as laid out.
        validationData?.civilStatus?.forEach { civilStatus ->
            civilStatusItems.addAll(listOf(civilStatus))
            selectCivilStatusAdapter.add("Select Civil Status")
            selectCivilStatusAdapter.add(civilStatus.civilStatus)

            // getString returns the placeholder when nothing was saved, so a fresh form shows
            // "Select Civil Status".
            val savedcivilStatus = sharedPreferences.getString("selected_civil_status", "Select Civil Status")
            binding.txtSelectCivilStatus.setText(savedcivilStatus, false)

            // The placeholder is drawn in grey and any saved choice in black_custom.
            if (savedcivilStatus == "Select Civil Status") {
                val greyColor = requireContext().getColor(R.color.grey)
                binding.txtSelectCivilStatus.setTextColor(greyColor)
            } else {
                val customColor = requireContext().getColor(R.color.black_custom)
                binding.txtSelectCivilStatus.setTextColor(customColor)
            }

            // Always true at this point, since two entries were just added; ArrayAdapter.remove
            // drops only the first matching entry.
            if (selectCivilStatusAdapter.count > 0) {
                selectCivilStatusAdapter.remove("Select Civil Status")
                // Clearing the layout's hint leaves only the field text on screen, which is the
                // placeholder or the saved choice.
                binding.inputLayoutOne.hint = ""
            }
        }

        selectSOFAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectSourceOfFunds.setAdapter(selectSOFAdapter)
        // The source of funds watcher and dropdown tap read this list under its longer name.
        selectSourceOfFundsAdapter = selectSOFAdapter

        // Same placeholder pattern as civil status, with the saved text under "selected_sof".
        validationData?.sourceOfFunds?.forEach { sourceOfFunds ->
            branchOptions.addAll(listOf(sourceOfFunds))
            selectSOFAdapter.add("Select Source of Funds")
            selectSOFAdapter.add(sourceOfFunds.source)

            val savedSource = sharedPreferences.getString("selected_sof", "Select Source of Funds")
            // setText with false sets the text without filtering, so no suggestion list opens
            // while restoring.
            binding.txtSelectSourceOfFunds.setText(savedSource, false)

            if (savedSource == "Select Source of Funds") {
                val greyColor = requireContext().getColor(R.color.grey)
                binding.txtSelectSourceOfFunds.setTextColor(greyColor)
            } else {
                val customColor = requireContext().getColor(R.color.black_custom)
                binding.txtSelectSourceOfFunds.setTextColor(customColor)
            }

            if (selectSOFAdapter.count > 0) {
                selectSOFAdapter.remove("Select Source of Funds")
                binding.inputLayoutEight.hint = ""
            }
        }


        selectWorkProfessionAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectWorkProfession.setAdapter(selectWorkProfessionAdapter)

        // Same pattern for work; the restored "selected_work_profession" text is what
        // updateOthersVisibility and submit later match against.
        validationData?.work?.forEach { work ->
            focusListeners.addAll(listOf(work))
            selectWorkProfessionAdapter.add("Select Work/Profession")
            selectWorkProfessionAdapter.add(work.work)

            val savedWorkProfession = sharedPreferences.getString("selected_work_profession", "Select Work/Profession")
            binding.txtSelectWorkProfession.setText(savedWorkProfession, false)

            if (savedWorkProfession == "Select Work/Profession") {
                val greyColor = requireContext().getColor(R.color.grey)
                binding.txtSelectWorkProfession.setTextColor(greyColor)
            } else {
                val customColor = requireContext().getColor(R.color.black_custom)
                binding.txtSelectWorkProfession.setTextColor(customColor)
            }

            if (selectWorkProfessionAdapter.count > 0) {
                selectWorkProfessionAdapter.remove("Select Work/Profession")
                // The layout's hint for this field is cleared once at least one work entry exists,
                // as for the other lists.
                binding.inputLayoutNine.hint = ""
            }
        }

        selectPurposeAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectPurpose.setAdapter(selectPurposeAdapter)
        // The purpose watcher and dropdown tap read this list as cityAdapter.
        cityAdapter = selectPurposeAdapter

        // The lambda parameter is named Purpose and shadows the type inside this block;
        // Purpose.purpose is the entry's text.
        validationData?.purpose?.forEach { Purpose ->
            purposeItems.addAll(listOf(Purpose))
            selectPurposeAdapter.add("Select Purpose of Account Opening")
            selectPurposeAdapter.add(Purpose.purpose)

            val savedPurposeAccount = sharedPreferences.getString("selected_purpose_account", "Select Purpose of Account Opening")
            binding.txtSelectPurpose.setText(savedPurposeAccount, false)

            if (savedPurposeAccount == "Select Purpose of Account Opening") {
                val greyColor = requireContext().getColor(R.color.grey)
                binding.txtSelectPurpose.setTextColor(greyColor)
            } else {
                val customColor = requireContext().getColor(R.color.black_custom)
                binding.txtSelectPurpose.setTextColor(customColor)
            }

            if (selectPurposeAdapter.count > 0) {
                selectPurposeAdapter.remove("Select Purpose of Account Opening")
                // With no purpose entries this hint is kept and the field shows only the restored
                // text.
                binding.inputLayoutSix.hint = ""
            }
        }

        selectRelationToApplicantAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectRelationshipApplicant.setAdapter(selectRelationToApplicantAdapter)
        // The relationship watcher reads this list as countryAdapter.
        countryAdapter = selectRelationToApplicantAdapter

        // Same pattern for relationships; updateSourceOfFundsFields may later overwrite this text
        // or remove its saved key.
        validationData?.relationshipToApplicant?.forEach { relationship ->
            relationshipItems.addAll(listOf(relationship))
            selectRelationToApplicantAdapter.add("Select Relationship to Applicant")
            selectRelationToApplicantAdapter.add(relationship.relationship)

            val savedRelationship = sharedPreferences.getString("selected_relationship", "Select Relationship to Applicant")
            binding.txtSelectRelationshipApplicant.setText(savedRelationship, false)

            if (savedRelationship == "Select Relationship to Applicant") {
                val greyColor = requireContext().getColor(R.color.grey)
                binding.txtSelectRelationshipApplicant.setTextColor(greyColor)
            } else {
                val customColor = requireContext().getColor(R.color.black_custom)
                binding.txtSelectRelationshipApplicant.setTextColor(customColor)
            }

            if (selectRelationToApplicantAdapter.count > 0) {
                selectRelationToApplicantAdapter.remove("Select Relationship to Applicant")
                binding.inputLayoutSeven.hint = ""
            }
        }

        selectRemittanceCurrencyAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectRemittanceCurrency.setAdapter(selectRemittanceCurrencyAdapter)

        // No placeholder here: the list gets each currency name and the field shows the saved
        // currency, falling back to "PHP" when none was saved.
        validationData?.remittanceCurrency?.forEach { remittanceCurrencyItem ->
            pendingItems.addAll(listOf(remittanceCurrencyItem))
            selectRemittanceCurrencyAdapter.add(remittanceCurrencyItem.name)

            val savedRemittanceCurrency = sharedPreferences.getString("selected_remittance_currency", "PHP")
            binding.txtSelectRemittanceCurrency.setText(savedRemittanceCurrency, false)
        }


        // The province and city sheets report back through childFragmentManager; tying each
        // listener to viewLifecycleOwner removes it when the view is destroyed.
        childFragmentManager.setFragmentResultListener("provinceSelected", viewLifecycleOwner) { _, bundle ->
            val provinceCode = bundle.getString("provinceCode")
            // A missing or empty code is ignored; otherwise city() stores the province by name and
            // forgets the old present city.
            if (!provinceCode.isNullOrEmpty()) {
                city(provinceCode)
            }
        }

        childFragmentManager.setFragmentResultListener("citySelected", viewLifecycleOwner) { _, bundle ->
            val cityName = bundle.getString("cityName")
            if (cityName.isNullOrEmpty()) return@setFragmentResultListener
            // Stored before updatePresentCity runs, since that method reads the value back from
            // preferences rather than from the bundle.
            sharedPreferences.edit().putString("present_city", cityName).apply()
            updatePresentCity()
        }

        childFragmentManager.setFragmentResultListener("permanentProvinceSelected", viewLifecycleOwner) { _, result ->
            val provinceCode = result.getString("provinceCode")
            if (provinceCode.isNullOrEmpty()) return@setFragmentResultListener
            // cityPermanentFetch removes the stored permanent city, so updatePermanentCity then
            // shows "Select City" until a city is picked; an unknown code changes nothing and the
            // old city is shown again.
            cityPermanentFetch(provinceCode)
            updatePermanentCity()
        }

        childFragmentManager.setFragmentResultListener("permanentCitySelected", viewLifecycleOwner) { _, result ->
            val cityName = result.getString("cityName")
            if (cityName.isNullOrEmpty()) return@setFragmentResultListener
            // The permanent city is stored, then the field on screen is refreshed from it.
            sharedPreferences.edit().putString("permanent_city", cityName).apply()
            updatePermanentCity()
        }

        // Every field is now written back from "Step3Prefs". The address pickers fall back to
        // "Select Province" and "Select City", which the colour checks further down look for;
        // free-text fields fall back to an empty string.
        val txtPresentProvince = sharedPreferences.getString("present_province", "Select Province")
        binding.txtPresentProvince.setText(txtPresentProvince, false)

        val txtPresentCity = sharedPreferences.getString("present_city", "Select City")
        binding.txtPresentCity.setText(txtPresentCity, false)

        val txtPresentBarangay = sharedPreferences.getString("present_barangay", "")
        binding.txtPresentBarangay.setText(txtPresentBarangay)

        val txtPresentHouseStreet = sharedPreferences.getString("present_houseStreet", "")
        binding.txtPresentHouseStreet.setText(txtPresentHouseStreet)

        val txtPresentZipcode = sharedPreferences.getString("present_zipcode", "")
        binding.txtPresentZipCode.setText(txtPresentZipcode)


        val txtPermanentProvince = sharedPreferences.getString("permanent_province", "Select Province")
        binding.txtPermanentProvince.setText(txtPermanentProvince, false)

        val txtPermanentCity = sharedPreferences.getString("permanent_city", "Select City")
        binding.txtPermanentCity.setText(txtPermanentCity, false)

        val txtPermanentBarangay = sharedPreferences.getString("permanent_barangay", "")
        binding.txtPermanentBarangay.setText(txtPermanentBarangay)

        val txtPermanentHouseStreet = sharedPreferences.getString("permanent_houseStreet", "")
        binding.txtPermanentHouseStreet.setText(txtPermanentHouseStreet)

        val txtPermanentZipcode = sharedPreferences.getString("permanent_zipcode", "")
        binding.txtPermanentZipCode.setText(txtPermanentZipcode)

        // The five selection fields are set a second time here, which also covers the case where
        // their validation list was null or empty and the loops above never ran.
        val selectCivilStatus = sharedPreferences.getString("selected_civil_status", "Select Civil Status")
        binding.txtSelectCivilStatus.setText(selectCivilStatus, false)

        val selectSourceOfFunds = sharedPreferences.getString("selected_sof", "Select Source of Funds")
        binding.txtSelectSourceOfFunds.setText(selectSourceOfFunds, false)

        val selectWorkProfession = sharedPreferences.getString("selected_work_profession", "Select Work/Profession")
        binding.txtSelectWorkProfession.setText(selectWorkProfession, false)

        val selectpurpose = sharedPreferences.getString("selected_purpose_account", "Select Purpose of Account Opening")
        binding.txtSelectPurpose.setText(selectpurpose, false)

        val txtothers_work = sharedPreferences.getString("others_work", "")
        binding.txtOthers.setText(txtothers_work)

        val txtemployer = sharedPreferences.getString("employer", "")
        binding.txtEmployer.setText(txtemployer)

        val txtOthersPurpose = sharedPreferences.getString("others_purpose", "")
        binding.txtOthersPurpose.setText(txtOthersPurpose)

        val txtRemittersName = sharedPreferences.getString("remitters_name", "")
        binding.txtRemittersName.setText(txtRemittersName)

        val selectRelationshipToApplicant = sharedPreferences.getString("selected_relationship", "Select Relationship to Applicant")
        binding.txtSelectRelationshipApplicant.setText(selectRelationshipToApplicant, false)

        val txtOthersRelationship = sharedPreferences.getString("others_relationship", "")
        binding.txtOthersRelationShip.setText(txtOthersRelationship)

        val txtEstimatedRemittance = sharedPreferences.getString("estimated_remittance", "")
        binding.txtEstimatedRemittance.setText(txtEstimatedRemittance)

        // The currency gets the same "PHP" fallback as in its loop, so it is shown even when no
        // currencies were delivered.
        val selectRemittanceCurrency = sharedPreferences.getString("selected_remittance_currency", "PHP")
        binding.txtSelectRemittanceCurrency.setText(selectRemittanceCurrency, false)

        // Restoring the box and applying the flag at once: when true, setSameAsPresentAddress
        // hides the permanent block and copies the present address into it.
        val txtCheckedAddress = sharedPreferences.getBoolean("checked_address", false)
        binding.firstCheckBox.isChecked = txtCheckedAddress

        setSameAsPresentAddress(txtCheckedAddress)

        val txtMaiden = sharedPreferences.getString("maidenName", "")
        binding.txtFirstNameSuffix.setText(txtMaiden)

        val txtMiddleName = sharedPreferences.getString("middleName", "")
        binding.txtMiddleName.setText(txtMiddleName)

        val txtLastName = sharedPreferences.getString("lastName", "")
        binding.txtLastName.setText(txtLastName)

        val txtMonthlyIncome = sharedPreferences.getString("monthlyIncome", "")
        binding.txtAverageMonthlyIncome.setText(txtMonthlyIncome)

        val txtGender = sharedPreferences.getString("gender", "")
        binding.txtGenderValue.setText(txtGender)

        val txtPlaceBirth = sharedPreferences.getString("placeBirth", "")
        binding.txtPlaceBirth.setText(txtPlaceBirth)

        // Restoring this flag through updateMiddleNameState also disables and empties fieldFour
        // when the box was ticked.
        val txtMiddlenameChecked = sharedPreferences.getBoolean("check_middle_name", false)
        binding.secondCheckBox.isChecked = txtMiddlenameChecked
        updateMiddleNameState(txtMiddlenameChecked)

        // These helpers run after all texts are back, since each reads a field's current text to
        // decide what to show. Source of funds runs before the relationship helper because it may
        // rewrite the relationship text or drop its saved key.
        updateSourceOfFundsFields()
        updateOthersVisibility()
        updatePurposeFields()
        updateRelationshipFields()


        // Watchers are attached only now, so the setText calls above did not fire them.
        binding.txtGenderValue.addTextChangedListener(SaveOnlyTextWatcher(this))
        binding.txtPlaceBirth.addTextChangedListener(ShortFieldWatcher(this))

        // Same grey-or-black rule as the drop-downs, applied to the four address pickers by their
        // placeholder text.
        val txtColorCheckpresentProvince = binding.txtPresentProvince
        if (txtColorCheckpresentProvince.text.toString() == "Select Province") {
            val greyColor = requireContext().getColor(R.color.grey)
            binding.txtPresentProvince.setTextColor(greyColor)
        } else {
            val customColor = requireContext().getColor(R.color.black_custom)
            binding.txtPresentProvince.setTextColor(customColor)
        }
        val txtColorCheckPermanentProvince = binding.txtPermanentProvince
        if (txtColorCheckPermanentProvince.text.toString() == "Select Province") {
            val greyColor = requireContext().getColor(R.color.grey)
            binding.txtPermanentProvince.setTextColor(greyColor)
        } else {
            val customColor = requireContext().getColor(R.color.black_custom)
            binding.txtPermanentProvince.setTextColor(customColor)
        }

        val txtPresentCityTwo = binding.txtPresentCity
        if (txtPresentCityTwo.text.toString() == "Select City") {
            val greyColor = requireContext().getColor(R.color.grey)
            binding.txtPresentCity.setTextColor(greyColor)
        } else {
            val customColor = requireContext().getColor(R.color.black_custom)
            binding.txtPresentCity.setTextColor(customColor)
        }
        val txtPermanentCityTwo = binding.txtPermanentCity
        if (txtPermanentCityTwo.text.toString() == "Select City") {
            val greyColor = requireContext().getColor(R.color.grey)
            binding.txtPermanentCity.setTextColor(greyColor)
        } else {
            val customColor = requireContext().getColor(R.color.black_custom)
            binding.txtPermanentCity.setTextColor(customColor)
        }

        val txtPresentBarangayCount = binding.txtPresentBarangay
        // The present address fields get their watchers here and the permanent fields just after,
        // each field with its own watcher class.
        txtPresentBarangayCount.addTextChangedListener(LengthFilter20Watcher(this))

        val txtPresentHouseStreetCount = binding.txtPresentHouseStreet
        txtPresentHouseStreetCount.addTextChangedListener(
            LengthFilter40Watcher(this)
        )
        val txtPresentZipCode = binding.txtPresentZipCode
        txtPresentZipCode.addTextChangedListener(LengthFilter10Watcher(this))

        //PERMANENT ADDRESS

        val txtPermanentBarangayCount = binding.txtPermanentBarangay
        txtPermanentBarangayCount.addTextChangedListener(LengthFilter20ReviewWatcher(this))

        val txtPermanentHouseStreetCount = binding.txtPermanentHouseStreet
        txtPermanentHouseStreetCount.addTextChangedListener(
            LengthFilter40ReviewWatcher(this)
        )
        val txtPermanentZipCode = binding.txtPermanentZipCode
        txtPermanentZipCode.addTextChangedListener(LengthFilter10ReviewWatcher(this))


        val txtSelectRemittanceCurrency = binding.txtSelectRemittanceCurrency
        // The six selection fields each get their own watcher, in the same order the adapters were
        // filled.
        txtSelectRemittanceCurrency.addTextChangedListener(TextChangeWatcher(this))

        val txtSelectCivilStatus = binding.txtSelectCivilStatus
        txtSelectCivilStatus.addTextChangedListener(FirstItemColorWatcher(this))

        val txtSelectSourceOfFunds = binding.txtSelectSourceOfFunds
        txtSelectSourceOfFunds.addTextChangedListener(SecondItemColorWatcher(this))

        val txtSelectWorkProfession = binding.txtSelectWorkProfession
        txtSelectWorkProfession.addTextChangedListener(ThirdItemColorWatcher(this))

        val txtSelectPurpose = binding.txtSelectPurpose
        txtSelectPurpose.addTextChangedListener(FourthItemColorWatcher(this))

        val txtSelectRelationshipApplicant = binding.txtSelectRelationshipApplicant
        txtSelectRelationshipApplicant.addTextChangedListener(FifthItemColorWatcher(this))

        val txtOthers = binding.txtOthers
        // txtOthers and txtEmployer get watchers even while hidden; the helpers above have already
        // emptied them if hidden.
        txtOthers.addTextChangedListener(FieldFiveLengthWatcher(this))

        val txtEmployer = binding.txtEmployer
        txtEmployer.addTextChangedListener(FieldOneLengthWatcher(this))


        //REMITTANCE DETAILS

        val txtRemittersNameCount = binding.txtRemittersName
        // Remittance fields get watchers whether or not the allotment block is showing.
        txtRemittersNameCount.addTextChangedListener(
            LengthLimitedTextWatcher40(this)
        )

        val txtOthersRelationShip = binding.txtOthersRelationShip
        txtOthersRelationShip.addTextChangedListener(
            LengthLimitedTextWatcher20(this)
        )

        val txtOthersPurposeCount = binding.txtOthersPurpose
        txtOthersPurposeCount.addTextChangedListener(
            LengthLimitedTextWatcher40Alt(this)
        )

        val txtEstimatedRemittanceCount = binding.txtEstimatedRemittance
        txtEstimatedRemittanceCount.addTextChangedListener(
            AccountNumberWatcher(this)
        )

        // The three name fields and the monthly income follow, the last watcher being attached to
        // the monthly income field.
        val txtFirstNameCount = binding.txtFirstNameSuffix
        txtFirstNameCount.addTextChangedListener(
            ReferenceFieldWatcher(this)
        )

        val txtMiddleNameCount = binding.txtMiddleName
        txtMiddleNameCount.addTextChangedListener(AlternateFieldWatcher(this))

        val txtLastNameCount = binding.txtLastName
        txtLastNameCount.addTextChangedListener(
            ThirdFieldWatcher2(this)
        )

        val txtAverageMonthlyIncome = binding.txtAverageMonthlyIncome
        txtAverageMonthlyIncome.addTextChangedListener(
            FormattedFieldWatcher(this)
        )


        // Focus listeners go on after the watchers and before the first button update of this
        // pass.
        bindFocusListeners()

        updateCancelButton()

        // Runs with every field restored and every visibility helper applied, so the button starts
        // from the saved data.
        updateSubmitButton()

        // Consumes back presses while this view is active
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })

        // Fills labelEleven, fieldEleven and labelSeven from the session cache, three views that
        // updateSubmitButton checks.
        populateInitialInfo()

        // Observers are tied to viewLifecycleOwner and navigate through getParentNC, the
        // controller of the parent fragment, not this fragment's own.
        viewModel.addressSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { routeAction ->
                getParentNC().navigate(routeAction)
            }
        )

        // The payload is ignored; any contact save leads to the placement screen.
        viewModel.contactSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { schemaData ->
                getParentNC().navigate(AccountApplicationFormDirections.actionMaoToPlacement())
            }
        )

        // This contact event only recomputes the submit button.
        viewModel.contactSavedEvent2.observe(
            viewLifecycleOwner,
            EventObserver {
                updateSubmitButton()
            }
        )

        viewModel.idSavedEvent2.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                getParentNC().navigate(action)
            }
        )

        viewModel.addressSavedEvent2.observe(
            viewLifecycleOwner,
            EventObserver {
                // Any address event of this second kind leads to the edit screen, whatever it
                // carries.
                getParentNC().navigate(AccountApplicationFormDirections.actionMaoToEdit())
            }
        )

        // Employment, source and work taps all show the last failure in the same one-button popup
        // (nothing while none failed). Dismissing it does nothing else.
        viewModel.employmentSavedEvent.map { viewModel.lastFailure?.let { Event(it) } }.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            }
        )

        viewModel.sourceSavedEvent.map { viewModel.lastFailure?.let { Event(it) } }.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            }
        )

        viewModel.workSavedEvent.map { viewModel.lastFailure?.let { Event(it) } }.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            }
        )

        // The submit round trip ends here: the button comes back first, then the preview opens
        // with the AUN, and also with the TIN only when one is present.
        viewModel.additionalInfoEvent.observe(
            viewLifecycleOwner,
            EventObserver { userAUN ->
                isLoadingOut(false)

                universalAccountPrefs.getTinNumber?.let {
                    getParentNC().navigate(
                        AccountApplicationFormDirections.actionMaoToPreview(
                            userAUN,
                            universalAccountPrefs.getTinNumber,
                        )
                    )
                } ?: getParentNC().navigate(
                    AccountApplicationFormDirections.actionMaoToPreview(
                        userAUN,
                    )
                )
            },
        )

        // Marks a request going out; the button stays hidden behind the progress indicator until
        // additionalInfoEvent calls isLoadingOut(false).
        viewModel.maoBoaEvent3.observe(
            viewLifecycleOwner,
            EventObserver {
                isLoadingOut(true)
            },
        )

        // Destructures the event value into message and title for the one-button sheet; dismissing
        // it does nothing more.
        viewModel.maoBoaEvent4.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            },
        )

        // Navigates with whatever action the view model supplies.
        viewModel.updatedAdditionalInfo.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                getParentNC().navigate(action)
            },
        )

        // An empty error list goes straight to the popup; otherwise the errors are listed first
        // and the sheet's button opens the same popup. Example: [("zip", ["Invalid"])] shows
        // "Invalid", and tapping the button navigates.
        viewModel.validationErrorsEvent.observe(
            viewLifecycleOwner,
            EventObserver { errors ->
                if (errors.isEmpty()) {
                    getParentNC().navigate(AccountApplicationFormDirections.actionMaoToPopupMAO())
                } else {
                    showValidationDialog(
                        errors.toList(),
                        onSubmit = {
                            getParentNC().navigate(
                                AccountApplicationFormDirections.actionMaoToPopupMAO(),
                            )
                        },
                    )
                }
            },
        )

        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                alertErrorPopupOneButton(
                    it,
                    "title",
                    {})
            }
        )

        // Item and check listeners last: the checkbox states restored above did not run them.
        setupListeners()

    }





    /**
     * Acts only while the same-as-present box is ticked: it unticks it, which runs the check
     * listener attached in setupListeners, then empties the five permanent fields and puts "Select
     * Province" and "Select City" back as hints. With the box unticked it returns at once and
     * leaves the permanent fields alone.
     */
    fun resetPermanentAddress() {
        if (binding.firstCheckBox.isChecked) {
            binding.firstCheckBox.isChecked = false
        } else return
        binding.txtPermanentProvince.clearText()
        binding.inputLayoutThree.hint = "Select Province"

        binding.txtPermanentCity.clearText()
        binding.inputLayoutTwo.hint = "Select City"

        binding.txtPermanentBarangay.clearText()

        binding.txtPermanentHouseStreet.clearText()

        binding.txtPermanentZipCode.clearText()
    }


    /**
     * Saves the flag first so a recreated form restores it, then either locks fieldFour (disabled,
     * emptied, disabled background, error hidden) or unlocks it.
     */
    fun updateMiddleNameState(isChecked: Boolean) {
        sharedPreferences.edit().putBoolean("check_middle_name", isChecked).apply()
        binding.fieldFour.apply {
            when (isChecked) {
                true -> {
                    isEnabled = false
                    clearText()
                    setBackgroundResource(R.drawable.account_disabled_form_background_selector)
                    binding.txtMiddleNameError.setGone()
                }
                false -> {

                    isEnabled = true
                    setBackgroundResource(R.drawable.account_fill_form_background)
                }
            }

        }
        // The submit check accepts a filled fieldFour or a ticked secondCheckBox, so the button
        // state can change with either branch.
        updateSubmitButton()
    }



    /**
     * Gender id that submit resolves from the gender text; starts at 0.
     */
    private var genderId = 0
    private val items = ArrayList<String>()


    // Resolves the selected ids from the form and submits it for the current entry point.
    fun submit() {
        // Focus moves to the submit button first; when it can take focus, the field being edited
        // loses it and that field's focus listener runs before any value is read.
        binding.secondButton.requestFocus()

        validationData?.let { data ->
            val genderText = trimmedText(binding.txtGenderValue)
            val genderItem = data.gender?.firstOrNull {
                it.gender == genderText
            }
            // Fails when the shown gender is missing from the validation data
            genderId = genderItem?.id!!
        }

        // Civil status comes from txtCivilStatusValue when it has text, otherwise from the
        // drop-down; the id lands in branchIndex, and an unmatched text makes !! throw, as for
        // gender.
        val civilStatusValue = trimmedText(binding.txtCivilStatusValue)
        validationData?.let { data ->
            val civilStatusText = if (isNotNullOrEmpty(civilStatusValue)) {
                trimmedText(binding.txtCivilStatusValue)
            } else {
                fieldText(binding.txtSelectCivilStatus)
            }
            branchIndex = data.civilStatus?.firstOrNull {
                it.civilStatus == civilStatusText
            }?.id!!
        }

        validationData?.let { data ->
            val sourceOfFundsText = fieldText(binding.txtSelectSourceOfFunds)
            // The source of funds id is stored in professionIndex; an unmatched text throws here
            // too.
            professionIndex = data.sourceOfFunds?.firstOrNull {
                it.source == sourceOfFundsText
            }?.id!!
        }

        validationData?.let { data ->
            val workText = fieldText(binding.txtSelectWorkProfession)
            // The work id is stored in incomeIndex, matched on the exact drop-down text.
            incomeIndex = data.work?.firstOrNull {
                it.work == workText
            }?.id!!
            println("workId ${fieldText(binding.txtSelectWorkProfession)}")
            println("selectedWorkId $incomeIndex")
        }

        validationData?.let { data ->
            val purposeText = fieldText(binding.txtSelectPurpose)
            // The purpose id is stored in purposeId; an unmatched text throws.
            purposeId = data.purpose?.firstOrNull {
                it.purpose == purposeText
            }?.id!!
        }

        validationData?.let { data ->
            val relationshipText = fieldText(binding.txtSelectRelationshipApplicant)
            val relationshipItem = data.relationshipToApplicant?.firstOrNull {
                it.relationship == relationshipText
            }
            // Unlike the ids above, an unmatched relationship is skipped and relationshipId keeps
            // its previous value, 0 on the first submit.
            if (relationshipItem != null) {
                relationshipId = relationshipItem.id!!
            }
        }

        validationData?.let { data ->
            val currencyText = fieldText(binding.txtSelectRemittanceCurrency)
            val countryIndexs = data.remittanceCurrency?.firstOrNull {
                it.name == currencyText
            }
            // Same fallback for the currency: a name with no entry leaves countryIndex as it was.
            if (countryIndexs != null) {
                countryIndex = countryIndexs.id!!
            }
        }

        // Pads the average monthly income with decimal zeros
        if (fieldText(binding.txtAverageMonthlyIncome).isNotEmpty()) {
            // This is the fraction part after the dot, trimmed. It is used only for the one-digit
            // case below.
            val originalString = binding.txtAverageMonthlyIncome.text.toString().substringAfter(".").trim()
            // Examples: "1500" becomes "1500.00", "1500." becomes "1500.00", and "1500.5" becomes
            // "1500.50" because its fraction part is one character long. The padded text is written
            // back into the field, so the next submit starts from it.
            if (binding.txtAverageMonthlyIncome.text.toString().doesNotContain(".")) {
                binding.txtAverageMonthlyIncome.setText("${binding.txtAverageMonthlyIncome.text}.00")
            } else if (binding.txtAverageMonthlyIncome.text.toString().endsWith(".")) {
                binding.txtAverageMonthlyIncome.setText("${binding.txtAverageMonthlyIncome.text}00")
            } else if (originalString.isNotEmpty() && originalString.length < 2) {
                binding.txtAverageMonthlyIncome.setText("${binding.txtAverageMonthlyIncome.text}0")
            }
        }

        // The maa edit and open account routes read KEY_MAA_REF_NO, while the banking services and
        // registered maa edit routes read KEY_MAA_REGISTERED_REF_NO. A null entryPoint or any
        // other value matches no branch, and nothing is submitted.
        // The view model's names for the four submits: maa edit = loadDetails (dvc additional-info,
        // edit flag 1, MaoBoaResponse), open account = submitForm (dvc, flag 0, AdditionalInfoResponse),
        // banking services = submitFullForm (ste, flag 0) and registered maa edit =
        // submitRegisteredMaaEdit (ste, flag 1), as the overseas form's four pair edit and first submit.
        when (entryPoint) {
            "confirm_from_maa_edit" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    // Allotment branch: the relationship goes as its id, and the estimated
                    // remittance loses its commas, so "12,000" is sent as "12000". ?: "" turns a
                    // missing reference into an empty string.
                    viewModel.loadDetails(
                        AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtPermanentZipCode),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    // Returning skips the clearing and the second call below, so one tap sends one
                    // request.
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // Here the relationship argument is the text of the field cleared just above
                // rather than relationshipId, and the estimated remittance is passed with its
                // commas kept.
                viewModel.loadDetails(
                    AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
            "FROM_BANKING_SERVICES" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    // Same arguments in the same order as the maa edit call; only the reference
                    // key and the view model method differ.
                    viewModel.submitFullForm(
                        AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtPermanentZipCode),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // As in the maa edit branch, the cleared relationship text and the unmodified
                // remittance are passed.
                viewModel.submitFullForm(
                    AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
            "FROM_OPEN_ACCOUNT" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    // The open account call takes the same list of arguments as the three other
                    // routes.
                    viewModel.submitForm(
                        AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtPermanentZipCode),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // Non-allotment open account submit, built like the other non-allotment calls.
                viewModel.submitForm(
                    AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
            "confirm_from_register_maa_edit" -> {

                // Source of funds is "Allotment"
                if (fieldText(binding.txtSelectSourceOfFunds) == "Allotment") {
                    // Registered maa edit with allotment: relationship id and comma-free
                    // remittance, as in the other allotment branches.
                    viewModel.submitRegisteredMaaEdit(
                        AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                        inputText(binding.txtPlaceBirth),
                        fieldText(binding.txtPresentProvince),
                        fieldText(binding.txtPresentCity),
                        inputText(binding.txtPresentBarangay),
                        inputText(binding.txtPresentHouseStreet),
                        inputText(binding.txtPresentZipCode),
                        genderId,
                        fieldText(binding.txtPermanentProvince),
                        fieldText(binding.txtPermanentCity),
                        inputText(binding.txtPermanentBarangay),
                        inputText(binding.txtPermanentHouseStreet),
                        inputText(binding.txtPermanentZipCode),
                        inputText(binding.txtFirstNameSuffix),
                        inputText(binding.txtMiddleName),
                        inputText(binding.txtLastName),
                        branchIndex.toString(),
                        professionIndex.toString(),
                        inputText(binding.txtEmployer),
                        incomeIndex.toString(),
                        inputText(binding.txtOthers),
                        inputText(binding.txtRemittersName),
                        relationshipId.toString(),
                        inputText(binding.txtOthersRelationShip),
                        inputText(binding.txtEstimatedRemittance).removeSubstring(","),
                        countryIndex.toString(),
                        purposeId.toString(),
                        inputText(binding.txtOthersPurpose),
                        fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                    )
                    return
                }

                // Any other source of funds: the relationship field is cleared first
                clearText(binding.txtSelectRelationshipApplicant)
                // The last route's non-allotment call; a null or unknown entryPoint reaches none
                // of these branches.
                viewModel.submitRegisteredMaaEdit(
                    AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: "",
                    inputText(binding.txtPlaceBirth),
                    fieldText(binding.txtPresentProvince),
                    fieldText(binding.txtPresentCity),
                    inputText(binding.txtPresentBarangay),
                    inputText(binding.txtPresentHouseStreet),
                    inputText(binding.txtPresentZipCode),
                    genderId,
                    fieldText(binding.txtPermanentProvince),
                    fieldText(binding.txtPermanentCity),
                    inputText(binding.txtPermanentBarangay),
                    inputText(binding.txtPermanentHouseStreet),
                    inputText(binding.txtPermanentZipCode),
                    inputText(binding.txtFirstNameSuffix),
                    inputText(binding.txtMiddleName),
                    inputText(binding.txtLastName),
                    branchIndex.toString(),
                    professionIndex.toString(),
                    inputText(binding.txtEmployer),
                    incomeIndex.toString(),
                    inputText(binding.txtOthers),
                    inputText(binding.txtRemittersName),
                    fieldText(binding.txtSelectRelationshipApplicant),
                    inputText(binding.txtOthersRelationShip),
                    inputText(binding.txtEstimatedRemittance),
                    countryIndex.toString(),
                    purposeId.toString(),
                    inputText(binding.txtOthersPurpose),
                    fieldText(binding.txtAverageMonthlyIncome).removeSubstring(","),
                )
                return
            }
        }
    }

    /*
     * Account application form: enables the submit button once every required field is
     * valid, copies the present address to the permanent address or shows the permanent
     * address fields, and fills the form from the initial info.
     */


    private var sameAddressFlag: Int = 0;




    /**
     * The present-address province picked in the province sheet (by its id): shown and stored by
     * name, and the city stored for the earlier province is dropped, so the city is picked again.
     */
    fun city(provinceCode: String) {
        // Matches by the id's string form, so "12" finds id 12 but "012" finds nothing; no match
        // or no validationData returns before anything changes. Picking id 12 stores its name
        // under "present_province", and the city field then reads "Select City".
        val province = validationData?.provinces?.find { it.id?.toString() == provinceCode }?.province ?: return
        binding.txtPresentProvince.setText(province, false)
        // putString and remove go into one editor and are written together by one apply.
        sharedPreferences.edit().putString("present_province", province).remove("present_city").apply()
        updatePresentCity()
    }

    /** The permanent-address twin of [city]; its caller then refreshes the permanent city field. */
    fun cityPermanentFetch(provinceCode: String) {
        // An unknown code or missing validationData returns here and keeps both the province and
        // the stored permanent city.
        val province = validationData?.provinces?.find { it.id?.toString() == provinceCode }?.province ?: return
        binding.txtPermanentProvince.setText(province, false)
        sharedPreferences.edit().putString("permanent_province", province).remove("permanent_city").apply()
    }

    /** Shows the stored present city in its field (the city result listener stores it first). */
    fun updatePresentCity() {
        binding.txtPresentCity.setText(sharedPreferences.getString("present_city", "Select City"), false)
    }

    /** Shows the stored permanent city in its field. */
    fun updatePermanentCity() {
        binding.txtPermanentCity.setText(sharedPreferences.getString("permanent_city", "Select City"), false)
    }

    /** The navigation controller of the graph this form is hosted in (its parent NavHostFragment). */
    fun getParentNC(): NavController = requireParentFragment().findNavController()

    /** A one-button message sheet: [title] over [message]; its button closes it and runs [onDismiss]. */
    fun alertErrorPopupOneButton(message: String?, title: String?, onDismiss: () -> Unit) {
        // A null message becomes an empty string through orEmpty; a null title is passed on as it
        // is.
        val dialog = GlobalMessageDialog.Factory.newInstance(
            header = title,
            content = message.orEmpty(),
            positiveAction = onDismiss
        )
        // Shown in childFragmentManager, so the sheet belongs to this fragment.
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Lists the server's field errors (each field's messages, one a line) in a message sheet whose
     * button runs [onSubmit].
     */
    fun showValidationDialog(errors: List<Pair<String, List<String>>>, onSubmit: () -> Unit) {
        val dialog = GlobalMessageDialog.Factory.newInstance(
            content = errors.flatMap { it.second }.joinToString("\n"),
            positiveAction = onSubmit
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * While a request is out, the submit button gives way to the progress indicator; false puts
     * the button back (as BranchSelectFragment.setLoading does with its own button).
     */
    fun isLoadingOut(isLoading: Boolean) {
        if (isLoading) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while loading.
            binding.secondButton.visibility = View.INVISIBLE
            binding.wwelProgressBar.visibility = View.VISIBLE
        } else {
            binding.secondButton.visibility = View.VISIBLE
            binding.wwelProgressBar.visibility = View.INVISIBLE
        }
    }

    /** Submits only a form whose fields all pass (the same check that enables the submit button). */
    fun validateAndSubmit() {
        // Recomputing first makes isEnabled reflect the fields as they are now, not as they were
        // at the last refresh.
        updateSubmitButton()
        if (binding.secondButton.isEnabled) submit()
    }

    /**
     * Computes one boolean over the whole form and styles secondButton from it: enabled with white
     * text and the active background, or disabled with custom_grey text and the plain background.
     * The checks are joined by &&, so the first failing one decides and the rest are not
     * evaluated.
     */
    fun updateSubmitButton() {
        val hasAnyInput = binding.run {
            labelEleven.hasValue() && fieldEleven.isFilled() &&
                    labelTwentyFive.hasValue() && dropdownFour.hasText() && dropdownThree.hasText() &&
                    fieldTwelve.isFilled() && fieldThirteen.isFilled() && fieldFourteen.isFilled() &&

                    (firstCheckBox.isChecked || (dropdownTwo.hasText() && dropdownOne.hasText() &&
                            fieldEight.isFilled() && fieldNine.isFilled() && fieldTen.isFilled())) &&

                    fieldTwo.isFilled() &&
                    (fieldFour.isFilled() || secondCheckBox.isChecked) &&
                    fieldThree.isFilled() &&

                    ((dropdownFive.trimmedText() != "Select Civil Status" && dropdownFive.hasText()) ||
                            labelSeven.hasValue()) &&

                    dropdownNine.run {

                        // Salary, Business and Commission need fieldOne. Allotment with
                        // relationship "Others" needs only fieldSeven; any other relationship
                        // needs fieldFifteen, a real dropdownSeven choice, customAutoFormatField
                        // and dropdownEight. Any other source needs only a non-placeholder text,
                        // so "Pension" passes on its own.
                        if (trimmedText() == "Salary") {
                            fieldOne.isFilled()
                        } else when {
                            trimmedText() == "Business" -> fieldOne.isFilled()
                            trimmedText() == "Commission" -> fieldOne.isFilled()
                            trimmedText() == "Allotment" -> when {

                                dropdownSeven.trimmedText() == "Others" -> binding.fieldSeven.isFilled()

                                else -> with(binding) {
                                    fieldFifteen.isFilled() && dropdownSeven.run { hasText() && trimmedText() != "Select Relationship to Applicant" } && customAutoFormatField.isFilled() && dropdownEight.hasText()
                                }
                            }

                            else -> hasText() && trimmedText() != "Select Source of Funds" && trimmedText() != "Allotment"
                        }
                    }.also {
                    // return@run targets the outer binding.run, since this also block sits outside
                    // dropdownNine.run; a false check ends the whole computation with false, the
                    // same result the && chain gives.
                    if (it.not()) return@run false
                } &&

                    dropdownTen.run {

                        // Work: "Others" needs fieldFive filled; anything else needs only a
                        // non-placeholder text.
                        if (trimmedText() == "Others") {
                            fieldFive.isFilled()
                        } else {
                            trimmedText() != "Select Work/Profession" && hasText()
                        }
                    }.also {
                    if (it.not()) return@run false
                } &&

                    autoFormatField.hasText() &&

                    dropdownSix.run {
                        // Purpose follows the same rule with fieldSix for "Others".
                        if (trimmedText() == "Others") {
                            fieldSix.isFilled()
                        } else {
                            trimmedText() != "Select Purpose of Account Opening" && hasText()
                        }
                    }.also {
                    if (it.not()) return@run false
                } &&

                    // No error label may be showing
                    listOf(
                        labelTwentySeven, labelTwentyFour, labelTwentyThree, labelTwentySix, labelTwentyEight,

                        labelTwenty, labelEighteen, labelSeventeen, labelNineteen, labelTwentyOne,

                        labelFourteen, labelTwentyNine, labelSixteen, labelNine, labelFifteen,

                        labelTwentyTwo, labelTen, labelThirteen, labelTwelve
                    ).all {
                        // Any visible error label keeps the button off, whatever the field
                        // contents.
                        it.isNotVisible()
                    }
        }

        with(binding.secondButton) {
            if (hasAnyInput) {
                isEnabled = true
                setTextColor(requireContext().getColor(R.color.white))
                setBackgroundResource(R.drawable.maf_button_active_background)
            } else {
                isEnabled = false
                setTextColor(requireContext().getColor(R.color.custom_grey))
                setBackgroundResource(R.drawable.maf_button_background)
            }
        }
    }

    /**
     * Stores the flag, then hides secondContainer and copies dropdownFour, dropdownThree,
     * fieldTwelve, fieldThirteen and fieldFourteen into dropdownTwo, dropdownOne, fieldEight,
     * fieldNine and fieldTen. The copy happens only at the moment of the call; unticking just
     * shows the container again and keeps the copied values.
     */
    fun setSameAsPresentAddress(isChecked: Boolean) {
        val formBinding = binding
        sameAddressFlag = if (isChecked) 1 else 0
        sharedPreferences.edit().putBoolean("checked_address", isChecked).apply()

        if (isChecked) {
            binding.secondContainer.setGone()

            binding.dropdownTwo.setText(binding.dropdownFour.text)
            binding.dropdownOne.setText(binding.dropdownThree.text)
            binding.fieldEight.setText(formBinding.fieldTwelve.text)
            binding.fieldNine.setText(formBinding.fieldThirteen.text)
            binding.fieldTen.setText(binding.fieldFourteen.text)
        } else {
            binding.secondContainer.show()
        }

        // With the box ticked the permanent checks in updateSubmitButton are skipped, so the
        // button may change state here.
        updateSubmitButton()
    }

    private fun populateInitialInfo() {
        // A null cache or null data sends every lookup below to its run branch.
        val infoDetails = SessionCache.cachedInitialInfoDataResponse
        println("infoDetails $infoDetails")

        val accGender = AccountPrefs.sharedPref.getString("AccountManager.KEY_COUNTRY_BIRTH", "")
        println("AccGender ${accGender ?: ""}")
        // The value "1" under this key shows "Male"; any other value, including a missing one,
        // shows "Female", so the label always gets one of the two words.
        binding.labelEleven.setText(
            when (AccountPrefs.sharedPref.getString("AccountManager.KEY_COUNTRY_BIRTH", "") ?: "") {
                "1" -> "Male"
                else -> "Female"
            }
        )

        // A non-blank cached birthplace is shown read-only in grey on the filled background;
        // otherwise the field stays editable with the plain background.
        infoDetails?.data?.birthplace?.takeIf { et -> !StringUtils.isBlank(et) }?.let {
            binding.fieldEleven.setText(it)
            binding.fieldEleven.setBackgroundResource(R.drawable.maf_field_background2)
            binding.fieldEleven.setTextColor(requireContext().getColor(R.color.custom_grey))
            binding.fieldEleven.isEnabled = false
        } ?: run {
            binding.fieldEleven.setBackgroundResource(R.drawable.maf_field_background)
            binding.fieldEleven.setTextColor(requireContext().getColor(R.color.custom_dark_grey))
            binding.fieldEleven.isEnabled = true
        }

        println("civil ${infoDetails?.data?.civilStatus}")
        // A non-blank cached civil status replaces the drop-down: labelOne and inputLayoutOne are
        // hidden and formContainer shows labelSeven with the value. Without one the drop-down
        // stays and formContainer is hidden.
        infoDetails?.data?.civilStatus?.takeIf { et -> !StringUtils.isBlank(et) }?.let {
            binding.labelOne.setGone()
            binding.inputLayoutOne.setGone()
            binding.formContainer.show()
            binding.labelSeven.setText(it)
        } ?: run {
            binding.labelOne.show()
            binding.inputLayoutOne.show()
            binding.formContainer.setGone()
        }
    }






    /**
     * Every value goes through newInstance, which also keeps them in the arguments. validationData
     * must be set here before the fragment uses it.
     */
    companion object Factory {
        fun newInstance(
            validationData: ListOfValidationData,
            maoBoaResponse: MaoBoaResponse? = null,
            entryPoint: String?,
            branchList: List<BOABranchesData>? = null
        ): AccountApplicationForm = AccountApplicationForm().apply {
            // Setting the fields directly lets the first onCreateView skip the arguments, since it
            // reads them only while validationData is null.
            this.validationData = validationData
            this.entryPoint = entryPoint
            this.branchList = branchList
            this.maoBoaResponse = maoBoaResponse
            // These values are read back with getSerializable, so their types must be Serializable
            // for bundleOf to accept them; entryPoint is stored as a String.
            arguments = bundleOf("validationData" to validationData, "maoBoaResponse" to maoBoaResponse,
                "entryPoint" to entryPoint, "branchList" to branchList)
        }
    }


    /**
     * Called from onViewCreated after the text watchers; every listener is built with this
     * fragment, some with a number as well.
     */
    private fun bindFocusListeners() {
        binding.labelEleven.onFocusChangeListener = FormFocusListener(this, 1)
        binding.fieldEleven.onFocusChangeListener = FourthFieldFocusListener(this, 2)
        binding.dropdownFour.onFocusChangeListener = SearchFocusListener(this)
        binding.dropdownThree.onFocusChangeListener = PhoneFocusListener(this)
        binding.fieldTwelve.onFocusChangeListener = FocusSwitchListenerAlt(this, 1)
        binding.fieldThirteen.onFocusChangeListener = EmailFocusListener(this)
        binding.fieldFourteen.onFocusChangeListener = PasswordFocusListener(this)
        binding.dropdownTwo.onFocusChangeListener = NameFocusListener(this)
        binding.dropdownOne.onFocusChangeListener = AddressFocusListener(this)
        binding.fieldEight.onFocusChangeListener = CityFocusListener(this)
        binding.fieldNine.onFocusChangeListener = ZipFocusListener(this)
        binding.fieldTen.onFocusChangeListener = CodeFocusListener(this)
        binding.dropdownFive.onFocusChangeListener = OwnerFocusForwarderT(this)
        binding.txtSelectSourceOfFunds.onFocusChangeListener = FocusDispatchListener(this, 1)
        binding.dropdownTen.onFocusChangeListener = FocusSwitchListener(this, 1)
        binding.txtSelectPurpose.onFocusChangeListener = FocusChangeHandler(this, 1)
        binding.dropdownEight.onFocusChangeListener = FirstFieldFocusListener(this, 2)
        binding.txtSelectRelationshipApplicant.onFocusChangeListener =
            SecondFieldFocusListener(this, 2)
        binding.fieldTwo.onFocusChangeListener = ThirdFieldFocusListener(this, 2)
        binding.autoFormatField.onFocusChangeListener = AmountFieldFocusListener(this, 2)
        binding.txtEstimatedRemittance.onFocusChangeListener =
            CurrencyFieldFocusListener(this, 2)
    }

    /**
     * Shows the free-text purpose when InputHelper.isTextEqual reports "Others"; otherwise hides
     * it, empties it, hides its error and resets its background, so no stale text reaches submit,
     * which sends txtOthersPurpose as it stands.
     */
    fun updatePurposeFields() {
        binding.txtSelectPurpose.run {
            if (InputHelper.isTextEqual(this, "txtSelectPurpose", this, "Others")) {
                binding.lblOthersPurpose.show()
                binding.txtOthersPurpose.show()
            } else {
                binding.lblOthersPurpose.setGone()
                binding.txtOthersPurpose.setGone()
                binding.txtOthersPurpose.clearText()
                binding.txtOthersPurposeError.setGone()
                binding.txtOthersPurpose.setBackgroundResource(R.drawable.unedittext_bg)
            }
        }
    }

    /**
     * Same rule for the free-text relationship, which submit sends as txtOthersRelationShip.
     */
    fun updateRelationshipFields() {
        binding.txtSelectRelationshipApplicant.run {
            if (InputHelper.isTextEqual(this, "txtSelectRelationshipApplicant", this, "Others")) {
                binding.lblOthersRelationShip.show()
                binding.txtOthersRelationShip.show()
            } else {
                binding.lblOthersRelationShip.setGone()
                binding.txtOthersRelationShip.setGone()
                binding.txtOthersRelationShip.clearText()
                binding.txtOthersRelationShipError.setGone()
                binding.txtOthersRelationShip.setBackgroundResource(R.drawable.unedittext_bg)
            }
        }
    }

    fun updateSourceOfFundsFields() {

        binding.txtSelectSourceOfFunds.run {
            // The employer field shows only for Salary, Commission and Business, the same three
            // values for which updateSubmitButton requires fieldOne; anything else, the
            // placeholder included, hides and empties it.
            when (trimmedText()) {
                "Salary", "Commission", "Business" -> {
                    binding.lblEmployer.show()
                    binding.txtEmployer.show()
                }

                else -> {
                    binding.lblEmployer.setGone()
                    binding.txtEmployer.setGone()
                    binding.txtEmployer.clearText()
                    binding.txtEmployerError.setGone()
                    binding.txtEmployer.setBackgroundResource(R.drawable.unedittext_bg)
                }
            }
        }

        binding.txtSelectSourceOfFunds.run {
            // Allotment opens the remittance block and restores the relationship chosen earlier.
            // Any other source clears the remitter name, estimated remittance and
            // other-relationship fields and deletes "selected_relationship", so Allotment → Salary
            // → Allotment shows "Select Relationship to Applicant" again.
            if (InputHelper.isTextEqual(this, "txtSelectSourceOfFunds", this, "Allotment")) {
                binding.clAllotment.show()
                // Restore the relationship chosen earlier, or the placeholder text
                val selectedRelationship =
                    sharedPreferences.getString(
                        "selected_relationship",
                        "Select Relationship to Applicant"
                    )
                binding.txtSelectRelationshipApplicant.setText(selectedRelationship, false)

                // The placeholder is drawn in edittext_hint_color and a saved choice in
                // form_input_colors.
                if (selectedRelationship == "Select Relationship to Applicant") {
                    binding.txtSelectRelationshipApplicant.setTextColor(
                        requireContext().getColor(
                            R.color.edittext_hint_color
                        )
                    )
                } else {
                    binding.txtSelectRelationshipApplicant.setTextColor(
                        requireContext().getColor(
                            R.color.form_input_colors
                        )
                    )
                }
            } else {
                binding.clAllotment.setGone()
                binding.txtRemittersName.clearText()
                binding.txtRemittersName.setBackgroundResource(R.drawable.unedittext_bg)
                binding.txtRemittersNameError.setGone()
                binding.txtEstimatedRemittance.clearText()
                binding.txtOthersRelationShip.clearText()
                binding.txtOthersRelationShipError.setGone()
                binding.lblOthersRelationShip.setGone()
                binding.txtOthersRelationShip.setGone()
                binding.txtOthersRelationShip.setBackgroundResource(R.drawable.unedittext_bg)
                // Only the saved relationship key is removed here; the remitter and remittance
                // keys in preferences are left as they are.
                sharedPreferences.edit().remove("selected_relationship").apply()
            }
        }
    }

}

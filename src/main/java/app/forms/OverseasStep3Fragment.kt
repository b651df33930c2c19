package app.forms

import account.onboarding.OnboardingViewModel
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks3.SignUpCallback
import app.callbacks3.SignUpStateHandler
import app.databinding.AccountApplicationBinding2
import app.mfa.qr.DialogAction
import app.mfa.qr.UiUpdateAction
import app.notification.actions.ActionHandler
import app.notification.actions.NotificationMessageHandler
import app.notification.actions.NotificationUpdateHandler
import app.ui.handlers.MpsDispatcher
import app.ui2.ResultCallback
import app.util.clearText
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.OverseasBranchesData
import fragments.LaunchAction
import StringLookup.StringTable

/**
 * Third step of the overseas (MAF) account form: civil status, source of funds, work, purpose of
 * the account and, for an allotment, the remitter. Drafts live in "OverseasStep3Prefs" under the
 * keys that the field watchers write, so the step shows the last entries when it is opened again.
 */
class OverseasStep3Fragment : TextFragmentBase() {

    lateinit var binding: AccountApplicationBinding2
    lateinit var sharedPreferences: SharedPreferences
    val viewModel: OnboardingViewModel by viewModels()

    var boaEditResponse: MAFBOAEditResponse? = null
    var registerBoaEditResponse: MAFRegisterBoaEditResponse? = null
    var validationData: ListOfValidationData? = null
    var sourceScreen: String = ""
    var boaBranches: List<BOABranchesData>? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    var listIds: List<ListIDData>? = null

    lateinit var civilStatusAdapter: ArrayAdapter<String>
    lateinit var sourceOfFundsAdapter: ArrayAdapter<String>
    lateinit var workAdapter: ArrayAdapter<String>
    lateinit var purposeAdapter: ArrayAdapter<String>
    lateinit var relationshipAdapter: ArrayAdapter<String>
    lateinit var remittanceCurrencyAdapter: ArrayAdapter<String>

    /** The relationship-to-applicant list also backs the beneficiary input. */
    val beneficiaryAdapter: ArrayAdapter<String> get() = relationshipAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_account_application_step2, container, false)
        binding.lifecycleOwner = this
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = requireActivity().getSharedPreferences("OverseasStep3Prefs", Context.MODE_PRIVATE)

        val data = validationData
        civilStatusAdapter = dropdownAdapter(binding.stateDropdown, data?.civilStatus?.map { it.civilStatus })
        sourceOfFundsAdapter = dropdownAdapter(binding.purposeDropdown, data?.sourceOfFunds?.map { it.source })
        workAdapter = dropdownAdapter(binding.relationshipDropdown, data?.work?.map { it.work })
        purposeAdapter = dropdownAdapter(binding.genderDropdown, data?.purpose?.map { it.purpose })
        relationshipAdapter = dropdownAdapter(binding.citizenshipDropdown, data?.relationshipToApplicant?.map { it.relationship })
        remittanceCurrencyAdapter = dropdownAdapter(binding.idTypeDropdown, data?.remittanceCurrency?.map { it.code })

        // Restored before any watcher is attached, so the restore itself saves nothing.
        refresh()

        binding.stateDropdown.onItemClickListener = DropdownItemClickListener(this)
        binding.purposeDropdown.onItemClickListener = SecondaryDropdownItemClickListener(this)
        binding.relationshipDropdown.onItemClickListener = PrimaryItemClickListener(this)
        binding.genderDropdown.onItemClickListener = SecondaryItemClickListener(this)
        binding.citizenshipDropdown.onItemClickListener = IdTypeItemClickListener(this)
        binding.idTypeDropdown.onItemClickListener = ListItemClickListener(this)

        binding.stateDropdown.addTextChangedListener(SpinnerColorWatcher2(this))
        binding.purposeDropdown.addTextChangedListener(ErrorColorWatcher(this))
        binding.relationshipDropdown.addTextChangedListener(ItemColorWatcherA(this))
        binding.genderDropdown.addTextChangedListener(ItemColorWatcherC(this))
        binding.citizenshipDropdown.addTextChangedListener(ItemColorWatcherD(this))
        binding.idTypeDropdown.addTextChangedListener(TextChangeListener(this))

        binding.currentEmployer.addTextChangedListener(LengthLimit20Watcher(this))
        binding.currentOcc.addTextChangedListener(LengthLimit40Watcher(this))
        binding.currentHouse.addTextChangedListener(LengthLimit10Watcher(this))
        binding.ssnInput.addTextChangedListener(LengthLimitWatcherA(this))
        binding.nameInput.addTextChangedListener(LengthLimitWatcherC(this))
        binding.housingTypeInput.addTextChangedListener(NameFieldWatcher(this))
        binding.incomeInput.addTextChangedListener(ShortFieldWatcher(this))
        binding.dobInput.addTextChangedListener(ShortFieldWatcherB(this))
        binding.previousNameInput.addTextChangedListener(FieldWatcherD(this))
        binding.addressInput.addTextChangedListener(FormattingWatcher(this))
        binding.addressInput.onFocusChangeListener = DecimalFocusListener(this)
        binding.phoneInput.onFocusChangeListener = AmountFocusListener(this)
        binding.termsCheckBox.setOnCheckedChangeListener(ToggleCheckedListener(this))

        binding.titleDropdown.setOnClickListener(app.otp.ValidationClickListener(this, 1))
        binding.countryDropdown.setOnClickListener(ValidationClickListener(this))
        childFragmentManager.setFragmentResultListener("provinceSelected", viewLifecycleOwner, FragmentResultHandler(this, 0))

        // The binding posts one event per dropdown tap; each handler reopens that dropdown.
        viewModel.stateSavedEvent.observe(viewLifecycleOwner, EventObserver { showList(binding.stateDropdown, civilStatusAdapter) })
        viewModel.intentSavedEvent.observe(viewLifecycleOwner, EventObserver(NotificationUpdateHandler(this, 1)))
        viewModel.relationshipSavedEvent.observe(viewLifecycleOwner, EventObserver(ResultCallback(this, 1)))
        viewModel.religionSavedEvent.observe(viewLifecycleOwner, EventObserver(MpsDispatcher(this, 1)))
        viewModel.genderSavedEvent.observe(viewLifecycleOwner, EventObserver(NotificationMessageHandler(this, 2)))
        viewModel.languageSavedEvent.observe(viewLifecycleOwner, EventObserver<Unit> { UiUpdateAction(this, 3).invoke(it) })

        // Submit and cancel buttons.
        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver { submit() })
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver { LaunchAction(this, 2).invoke() })
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(SignUpStateHandler(this, 1)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver<String> { DialogAction(this, 1).invoke(it) })
    }

    private fun dropdownAdapter(view: AutoCompleteTextView, items: List<String?>?): ArrayAdapter<String> {
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, items.orEmpty().filterNotNull().toMutableList())
        view.setAdapter(adapter)
        return adapter
    }

    private fun showList(view: AutoCompleteTextView, adapter: ArrayAdapter<String>) {
        if (!view.isPopupShowing) {
            hideKeyboard()
            adapter.filter.filter(null)
            view.showDropDown()
        }
    }

    /** The draft fields and the preference keys their listeners save under. */
    private fun draftFields(): List<Pair<EditText, String>> = listOf(
        binding.stateDropdown to StringTable.get(32259),
        binding.purposeDropdown to StringTable.get(32810),
        binding.relationshipDropdown to StringTable.get(37223),
        binding.genderDropdown to StringTable.get(37552),
        binding.citizenshipDropdown to StringTable.get(38136),
        binding.idTypeDropdown to StringTable.get(38849),
        binding.currentEmployer to StringTable.get(527),
        binding.currentOcc to StringTable.get(4703),
        binding.currentHouse to StringTable.get(81),
        binding.ssnInput to StringTable.get(18335),
        binding.nameInput to StringTable.get(19551),
        binding.housingTypeInput to StringTable.get(20260),
        binding.incomeInput to StringTable.get(20701),
        binding.dobInput to StringTable.get(15848),
        binding.previousNameInput to StringTable.get(15930),
        binding.addressInput to StringTable.get(16256),
    )

    /** Restores the saved draft into the fields and recomputes what is shown and allowed. */
    fun refresh() {
        for ((field, key) in draftFields()) {
            val saved = sharedPreferences.getString(key, null) ?: continue
            if (field is AutoCompleteTextView) field.setText(saved, false) else field.setText(saved)
        }
        applyMiddleNameState(sharedPreferences.getBoolean("check_middle_name", false))
        updateEmployerVisibility()
        updateOthersWorkVisibility()
        updateOthersPurposeVisibility()
        updateOthersRelationshipVisibility()
        updateSubmitButton()
    }

    /** A checked box means there is no middle name: the field is emptied and locked. */
    fun applyMiddleNameState(isChecked: Boolean) {
        if (binding.termsCheckBox.isChecked != isChecked) binding.termsCheckBox.isChecked = isChecked
        sharedPreferences.edit().putBoolean("check_middle_name", isChecked).apply()
        binding.middleNameInput.isEnabled = !isChecked
        if (isChecked) {
            binding.middleNameInput.clearText()
            binding.middleNameLabel.setGone()
        }
        updateSubmitButton()
    }

    private fun showField(field: EditText, error: View?, visible: Boolean) {
        if (visible) {
            field.show()
        } else {
            field.setGone()
            field.clearText()
            error?.setGone()
        }
    }

    /** Salary, Business and Commission need the employer; an allotment needs the remitter. */
    fun updateEmployerVisibility() {
        val source = binding.purposeDropdown.trimmedText()
        showField(binding.currentEmployer, binding.lblEmployer, source == "Salary" || source == "Business" || source == "Commission")
        val allotment = source == "Allotment"
        showField(binding.nameInput, binding.nameLabel, allotment)
        showField(binding.citizenshipDropdown, null, allotment)
        showField(binding.addressInput, null, allotment)
        showField(binding.idTypeDropdown, null, allotment)
        if (!allotment) updateOthersRelationshipVisibility()
    }

    fun updateOthersWorkVisibility() =
        showField(binding.currentOcc, binding.lblOccupation, binding.relationshipDropdown.trimmedText() == "Others")

    fun updateOthersPurposeVisibility() =
        showField(binding.housingTypeInput, binding.yearsLabel, binding.genderDropdown.trimmedText() == "Others")

    fun updateOthersRelationshipVisibility() =
        showField(binding.ssnInput, binding.ssnLabel, binding.citizenshipDropdown.trimmedText() == "Others")

    /**
     * The button is enabled when the four main dropdowns are chosen, every input that is shown
     * has text and no error label is showing.
     */
    fun updateSubmitButton() {
        val chosen = listOf(binding.stateDropdown, binding.purposeDropdown, binding.relationshipDropdown, binding.genderDropdown, binding.phoneInput).all { it.hasText() }
        val shownFilled = listOf(
            binding.currentEmployer, binding.currentOcc, binding.housingTypeInput, binding.ssnInput,
            binding.nameInput, binding.citizenshipDropdown, binding.addressInput, binding.idTypeDropdown,
        ).all { it.isNotVisible() || it.hasText() }
        val noErrors = listOf(
            binding.lblEmployer, binding.lblOccupation, binding.yearsLabel, binding.ssnLabel, binding.nameLabel,
        ).all { it.isNotVisible() }
        with(binding.submitButton) {
            if (chosen && shownFilled && noErrors) {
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
     * The draft is already saved field by field. An edit from the review screen goes back to the
     * review (SignUpCallback kind 4); a new application goes on to the next step (ActionHandler
     * kind 2). Each acts only for its own source screens.
     */
    fun submit() {
        hideKeyboard()
        SignUpCallback(this, 4).invoke(null)
        ActionHandler(this, 2).invoke(null)
    }

    companion object Factory {
        fun create(
            boaEditResponse: MAFBOAEditResponse?,
            validationData: ListOfValidationData,
            sourceScreen: String,
            boaBranches: List<BOABranchesData>? = null,
            overseasBranches: List<OverseasBranchesData>? = null,
            listIds: List<ListIDData>? = null,
        ): OverseasStep3Fragment = OverseasStep3Fragment().apply {
            this.boaEditResponse = boaEditResponse
            this.validationData = validationData
            this.sourceScreen = sourceScreen
            this.boaBranches = boaBranches
            this.overseasBranches = overseasBranches
            this.listIds = listIds
        }

    }
}

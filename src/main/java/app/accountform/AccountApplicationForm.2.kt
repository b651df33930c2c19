package app.accountform

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import com.garvanix.android.R
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Purpose
import com.garvanix.android.models.RelationshipToApplicant
import com.garvanix.android.models.RemittanceCurrency
import com.garvanix.android.models.SourceOfFunds
import com.garvanix.android.models.Work
import app.databinding.AccountApplicationFormBinding

/**
 * Form screen that restores every field from the "Step3Prefs" preferences, attaches a watcher to
 * each input, and turns view-model events into navigation or one-button popups.
 */
class AccountApplicationForm : BaseInjectedEditFragment() {
    private lateinit var binding: AccountApplicationFormBinding
    /**
     * When this is null every dropdown loop below is skipped and the adapters stay empty. The
     * saved texts are still restored further down.
     */
    private var validationData: ListOfValidationData? = null
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Drives the step indicator. A null or unrecognised value leaves the indicator as the layout
     * defines it.
     */
    private var entryPoint: String? = null

    private lateinit var selectRemittanceCurrencyAdapter: ArrayAdapter<String>
    private lateinit var selectRelationToApplicantAdapter: ArrayAdapter<String>
    private lateinit var selectPurposeAdapter: ArrayAdapter<String>
    private lateinit var selectWorkProfessionAdapter: ArrayAdapter<String>
    private lateinit var selectSOFAdapter: ArrayAdapter<String>
    private lateinit var selectCivilStatusAdapter: ArrayAdapter<String>

    /**
     * Each list is filled in the same loop as its adapter, and the adapter keeps only the item
     * names. Index i in a list therefore matches position i in its dropdown.
     */
    private val pendingItems = arrayListOf<RemittanceCurrency>()
    private val relationshipItems = arrayListOf<RelationshipToApplicant>()
    private val purposeItems = arrayListOf<Purpose>()
    private val branchOptions = arrayListOf<SourceOfFunds>()
    private val focusListeners = arrayListOf<Work>()
    private val civilStatusItems = arrayListOf<CivilStatus>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MODE_PRIVATE keeps the file to this app. Values written here outlive the view, so
        // reopening the form shows the last entries.
        sharedPreferences = requireActivity().getSharedPreferences("Step3Prefs", Context.MODE_PRIVATE)

        // The step indicator depends on the flow that opened the form
        when (entryPoint) {
            "FROM_OPEN_ACCOUNT","confirm_from_maa_edit" -> {
                // Example: entering from open-account shows step 2 of 7. Entering from banking
                // services shows step 3 of 6.
                binding.stepNumber.text = "2"
                // Progress is set before max. ProgressBar clamps progress to the current max, so
                // this depends on the existing max being at least 3.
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



        selectCivilStatusAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectCivilStatus.setAdapter(selectCivilStatusAdapter)


        // One pass per civil status. The model is added to civilStatusItems and its name to the
        // adapter, so both stay in the same order.
        validationData?.civilStatus?.forEach { civilStatus ->
            civilStatusItems.addAll(listOf(civilStatus))
            // The placeholder is added and then removed in the same pass. It never stays in the
            // adapter, so the dropdown lists only real options.
            selectCivilStatusAdapter.add("Select Civil Status")
            selectCivilStatusAdapter.add(civilStatus.civilStatus)

            // This is read and applied on every pass with the same result each time. An absent key
            // falls back to the placeholder text.
            val savedcivilStatus = sharedPreferences.getString("selected_civil_status", "Select Civil Status")
            // The false argument sets the text without filtering, so restoring a value does not
            // pop open the dropdown.
            binding.txtSelectCivilStatus.setText(savedcivilStatus, false)

            // Colour depends on an exact match with the placeholder string. Grey means nothing has
            // been chosen yet.
            if (savedcivilStatus == "Select Civil Status") {
                val greyColor = requireContext().getColor(R.color.grey)
                binding.txtSelectCivilStatus.setTextColor(greyColor)
            } else {
                val customColor = requireContext().getColor(R.color.black_custom)
                binding.txtSelectCivilStatus.setTextColor(customColor)
            }

            // The adapter always holds at least the name just added, so this branch runs on every
            // pass. The hint is cleared whenever the list has one or more items.
            if (selectCivilStatusAdapter.count > 0) {
                selectCivilStatusAdapter.remove("Select Civil Status")
                binding.inputLayoutOne.hint = ""
            }
        }

        selectSOFAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectSourceOfFunds.setAdapter(selectSOFAdapter)

        // Same pattern as civil status: the placeholder is added and removed in each pass, and the
        // colour and hint are set only when the list is non-empty.
        validationData?.sourceOfFunds?.forEach { sourceOfFunds ->
            branchOptions.addAll(listOf(sourceOfFunds))
            selectSOFAdapter.add("Select Source of Funds")
            selectSOFAdapter.add(sourceOfFunds.source)

            val savedSource = sharedPreferences.getString("selected_sof", "Select Source of Funds")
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

        // Same pattern again. With a null or empty list, this field's colour and hint are left as
        // the layout sets them.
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
                binding.inputLayoutNine.hint = ""
            }
        }

        selectPurposeAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectPurpose.setAdapter(selectPurposeAdapter)

        // The lambda parameter shadows the Purpose type inside this block.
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
                binding.inputLayoutSix.hint = ""
            }
        }

        selectRelationToApplicantAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf()
        )
        binding.txtSelectRelationshipApplicant.setAdapter(selectRelationToApplicantAdapter)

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

        // There is no placeholder here. An unsaved currency shows "PHP", and its colour is not
        // adjusted.
        validationData?.remittanceCurrency?.forEach { remittanceCurrencyItem ->
            pendingItems.addAll(listOf(remittanceCurrencyItem))
            selectRemittanceCurrencyAdapter.add(remittanceCurrencyItem.name)

            val savedRemittanceCurrency = sharedPreferences.getString("selected_remittance_currency", "PHP")
            binding.txtSelectRemittanceCurrency.setText(savedRemittanceCurrency, false)
        }


        // These are registered on childFragmentManager, so only results sent by child fragments
        // arrive. Tying them to viewLifecycleOwner removes them when the view is destroyed.
        childFragmentManager.setFragmentResultListener("provinceSelected", viewLifecycleOwner) { _, bundle ->
            val provinceCode = bundle.getString("provinceCode")
            // A null or empty province code is ignored, so city() always receives a non-empty
            // code.
            if (!provinceCode.isNullOrEmpty()) {
                city(provinceCode)
            }
        }

        childFragmentManager.setFragmentResultListener("citySelected", viewLifecycleOwner) { _, bundle ->
            val cityName = bundle.getString("cityName")
            if (cityName.isNullOrEmpty()) return@setFragmentResultListener
            // apply() updates the in-memory preferences at once and writes to disk later. Any
            // later read in this process already sees the new city.
            sharedPreferences.edit().putString("present_city", cityName).apply()
            updatePresentCity()
        }

        childFragmentManager.setFragmentResultListener("permanentProvinceSelected", viewLifecycleOwner) { _, result ->
            val provinceCode = result.getString("provinceCode")
            if (provinceCode.isNullOrEmpty()) return@setFragmentResultListener
            // The city fetch starts before the permanent city field is refreshed.
            cityPermanentFetch(provinceCode)
            updatePermanentCity()
        }

        childFragmentManager.setFragmentResultListener("permanentCitySelected", viewLifecycleOwner) { _, result ->
            val cityName = result.getString("cityName")
            if (cityName.isNullOrEmpty()) return@setFragmentResultListener
            // The permanent city is only stored here. The field on screen is not refreshed by this
            // listener.
            sharedPreferences.edit().putString("permanent_city", cityName).apply()
        }

        // The province and city defaults must match the placeholder checks further down. Otherwise
        // an unsaved field would be coloured as filled.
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

        // These repeat the texts set inside the dropdown loops. They make sure a saved value shows
        // even when its option list is null or empty.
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

        // Shows "PHP" when no currency has been saved, even if the currency list is empty.
        val selectRemittanceCurrency = sharedPreferences.getString("selected_remittance_currency", "PHP")
        binding.txtSelectRemittanceCurrency.setText(selectRemittanceCurrency, false)

        val txtCheckedAddress = sharedPreferences.getBoolean("checked_address", false)
        binding.secondCheckBox.isChecked = txtCheckedAddress

        // Runs after both addresses have been restored, so it works on the saved present and
        // permanent values.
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

        val txtMiddlenameChecked = sharedPreferences.getBoolean("check_middle_name", false)
        binding.firstCheckBox.isChecked = txtMiddlenameChecked
        // Applied after the middle name text is restored, so the checkbox state and the field
        // agree on first display.
        updateMiddleNameState(txtMiddlenameChecked)

        // These run on the restored texts before any watcher is attached. They set the dependent
        // fields' visibility once for the saved state.
        updateSourceOfFundsFields()
        updateOthersVisibility()
        updatePurposeFields()
        updateRelationshipFields()


        // Watchers are attached only after every field has been restored. The setText calls above
        // therefore never trigger them.
        binding.txtGenderValue.addTextChangedListener(GenderTextWatcher(this))
        binding.txtPlaceBirth.addTextChangedListener(PlaceBirthTextWatcher(this))

        // The colour is chosen from the text now on screen. This covers the province and city
        // fields, which have no colouring step of their own.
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
        txtPresentBarangayCount.addTextChangedListener(PresentBarangayTextWatcher(this))

        val txtPresentHouseStreetCount = binding.txtPresentHouseStreet
        txtPresentHouseStreetCount.addTextChangedListener(
            PresentHouseStreetTextWatcher(this)
        )
        val txtPresentZipCode = binding.txtPresentZipCode
        txtPresentZipCode.addTextChangedListener(PresentZipCodeTextWatcher(this))

        //PERMANENT ADDRESS

        val txtPermanentBarangayCount = binding.txtPermanentBarangay
        txtPermanentBarangayCount.addTextChangedListener(PermanentBarangayTextWatcher(this))

        val txtPermanentHouseStreetCount = binding.txtPermanentHouseStreet
        txtPermanentHouseStreetCount.addTextChangedListener(
            PermanentHouseStreetTextWatcher(this)
        )
        val txtPermanentZipCode = binding.txtPermanentZipCode
        txtPermanentZipCode.addTextChangedListener(PermanentZipCodeTextWatcher(this))


        val txtSelectRemittanceCurrency = binding.txtSelectRemittanceCurrency
        txtSelectRemittanceCurrency.addTextChangedListener(RemittanceCurrencyTextWatcher(this))

        val txtSelectCivilStatus = binding.txtSelectCivilStatus
        txtSelectCivilStatus.addTextChangedListener(CivilStatusTextWatcher(this))

        val txtSelectSourceOfFunds = binding.txtSelectSourceOfFunds
        txtSelectSourceOfFunds.addTextChangedListener(SourceOfFundsTextWatcher(this))

        val txtSelectWorkProfession = binding.txtSelectWorkProfession
        txtSelectWorkProfession.addTextChangedListener(WorkProfessionTextWatcher(this))

        val txtSelectPurpose = binding.txtSelectPurpose
        txtSelectPurpose.addTextChangedListener(PurposeTextWatcher(this))

        val txtSelectRelationshipApplicant = binding.txtSelectRelationshipApplicant
        txtSelectRelationshipApplicant.addTextChangedListener(RelationshipApplicantTextWatcher(this))

        val txtOthers = binding.txtOthers
        txtOthers.addTextChangedListener(OthersTextWatcher(this))

        val txtEmployer = binding.txtEmployer
        txtEmployer.addTextChangedListener(EmployerTextWatcher(this))


        //REMITTANCE DETAILS

        val txtRemittersNameCount = binding.txtRemittersName
        txtRemittersNameCount.addTextChangedListener(
            RemittersNameTextWatcher(this)
        )

        val txtOthersRelationShip = binding.txtOthersRelationShip
        txtOthersRelationShip.addTextChangedListener(
            OthersRelationshipTextWatcher(this)
        )

        val txtOthersPurposeCount = binding.txtOthersPurpose
        txtOthersPurposeCount.addTextChangedListener(
            OthersPurposeTextWatcher(this)
        )

        val txtEstimatedRemittanceCount = binding.txtEstimatedRemittance
        txtEstimatedRemittanceCount.addTextChangedListener(
            EstimatedRemittanceTextWatcher(this)
        )

        val txtFirstNameCount = binding.txtFirstNameSuffix
        txtFirstNameCount.addTextChangedListener(
            FirstNameSuffixTextWatcher(this)
        )

        val txtMiddleNameCount = binding.txtMiddleName
        txtMiddleNameCount.addTextChangedListener(MiddleNameTextWatcher(this))

        val txtLastNameCount = binding.txtLastName
        txtLastNameCount.addTextChangedListener(
            LastNameTextWatcher(this)
        )

        val txtAverageMonthlyIncome = binding.txtAverageMonthlyIncome
        txtAverageMonthlyIncome.addTextChangedListener(
            AverageMonthlyIncomeTextWatcher(this)
        )


        // This and the two button updates below run after all texts and watchers are in place.
        // They see the fully restored form.
        bindFocusListeners()

        updateCancelButton()

        updateSubmitButton()

        // Consumes back presses while this view is active
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Because the callback is enabled and scoped to viewLifecycleOwner, back presses
                // are swallowed only until the view is destroyed.
                override fun handleOnBackPressed() {
                }
            })

        populateInitialInfo()

        getViewModel().addressSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { routeAction ->
                getParentNC().navigate(routeAction)
            }
        )

        getViewModel().contactSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { schemaData ->
                getParentNC().navigate(AccountApplicationFormDirections.actionMaoToPlacement())
            }
        )

        // This event only refreshes the submit button. It does not navigate.
        getViewModel().contactSavedEvent2.observe(
            viewLifecycleOwner,
            EventObserver {
                updateSubmitButton()
            }
        )

        getViewModel().idSavedEvent2.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                getParentNC().navigate(action)
            }
        )

        getViewModel().addressSavedEvent2.observe(
            viewLifecycleOwner,
            EventObserver {
                getParentNC().navigate(AccountApplicationFormDirections.actionMaoToEdit())
            }
        )

        // Employment, source and work failures all show the same one-button popup. Dismissing it
        // does nothing else.
        getViewModel().employmentSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            }
        )

        getViewModel().sourceSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            }
        )

        getViewModel().workSavedEvent.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            }
        )

        // The loading state is cleared before navigating, which pairs with the isLoadingOut(true)
        // in maoBoaEvent3.
        getViewModel().additionalInfoEvent.observe(
            viewLifecycleOwner,
            EventObserver { userAUN ->
                isLoadingOut(false)

                // With a TIN number, the preview gets both the AUN and the TIN. When getTinNumber
                // is null, it gets the AUN alone.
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

        // Shows the loading state that additionalInfoEvent later clears.
        getViewModel().maoBoaEvent3.observe(
            viewLifecycleOwner,
            EventObserver {
                isLoadingOut(true)
            },
        )

        getViewModel().maoBoaEvent4.observe(
            viewLifecycleOwner,
            EventObserver { (msg, title) ->
                alertErrorPopupOneButton(
                    msg,
                    title,
                    {}
                )
            },
        )

        getViewModel().additionalInfoEvent2.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                getParentNC().navigate(action)
            },
        )

        // An empty error list goes straight to the popup. Otherwise the errors are shown first,
        // and submitting from that dialog reaches the same destination.
        getViewModel().validationErrorsEvent.observe(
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

        getViewModel().messageEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The popup title is the literal text "title". Only the message comes from the
                // event.
                alertErrorPopupOneButton(
                    it,
                    "title",
                    {})
            }
        )

        // Runs last, after every observer and watcher has been registered.
        setupListeners()

    }

}

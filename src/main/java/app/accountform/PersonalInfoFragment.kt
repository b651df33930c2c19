/*
 * Runs the first step of an onboarding form. It collects first, middle and last name, suffix, date
 * of birth and country of birth, keeps a draft in the "Step1Prefs" preferences, and submits
 * through OnboardingViewModel. sourceFlow picks the path: "FROM_OPEN_ACCOUNT" edits typed fields
 * and submits them with submitFormCoroutine2. "FROM_BANKING_SERVICES" shows read-only values from
 * SessionCache and AccountPrefs, asks only for country of birth, and submits with
 * updateFormCoroutine. onViewCreated restores the draft, then attaches adapters, watchers,
 * listeners and view-model observers that call back into the public methods, and submitRequest
 * hands validationData to the next step. sourceFlow and validationData must be set before the view
 * is created, because onViewCreated reads both once.
 */
package app.accountform

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.cache.SessionCache
import app.databinding.ProfileInputBinding
import app.everify.callbacks.OnboardingProgressFragment
import app.forms.InputHelper
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.text.StringUtils
import app.util.ViewUtils
import app.util.clearText
import app.util.hasText
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util.trimmedText
import account.onboarding.OnboardingViewModel
import account.onboarding.submitFormCoroutine2
import account.onboarding.updateFormCoroutine
import com.garvanix.android.R
import com.garvanix.android.models.CountryOfBirth
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InitializeEverifyResponse
import app.qr.sheets.ViewStateAction
import app.callbacks5.ResultHandlerLambda
import app.callbacks5.ActionLambda
import app.callbacks5.NavigationLambda
import app.bottomsheet.DialogStepHandler
import app.ui.callbacks3.BindingContainer
import app.branches.ViewStateHandler
import app.dialog.TransferUpdateLambda
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.SuffixItem
import com.santalu.maskara.widget.MaskEditText
import datepicker.DatePickerFragment
import strings.StringTable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Form state lives in fields so that onViewCreated, validate and the helper listeners built with
 * this fragment all share it. binding is set in onCreateView and sharedPreferences in
 * onViewCreated; as lateinit properties, reading either one earlier throws.
 */
class PersonalInfoFragment : BaseInjectedFragment() {
    lateinit var binding: ProfileInputBinding
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Supplies the suffix and country lists and the country ids that validate matches. When it is
     * null, the suffix list holds only "Not Applicable", validate skips the country lookup, and
     * submitRequest throws on its !!.
     */
    var validationData: ListOfValidationData? = null
    lateinit var suffixAdapter: ArrayAdapter<String>
    lateinit var countryOfBirthAdapter: ArrayAdapter<String>
    /**
     * Set to 1 when the middle-name checkbox is ticked and 0 otherwise, and sent as "1" or "0".
     * The banking flow recomputes it from the cached middle name before sending.
     */
    private var middleNameMissing = 0
    var datePicker: DatePickerFragment? = null
    /**
     * Id of the CountryOfBirth that validate matched. It stays 0, or keeps its last value, when
     * validate skips the lookup.
     */
    private var countryOfBirthId = 0
    private val countryOfBirthValues = ArrayList<CountryOfBirth>()
    /**
     * onViewCreated adds only the date-of-birth field here.
     */
    val pendingValues = ArrayList<View>()
    private val suffixValues = ArrayList<SuffixItem>()
    /**
     * Written by validate in the open-account flow only, as yyyy-MM-dd. That flow returns before
     * submitting if parsing fails, so it never sends a stale value from an earlier attempt.
     */
    private var birthDate = StringTable.getString(10143)
    /**
     * The typed date with its spaces removed, stored by validate before any check runs.
     */
    private var dateOfBirthText = StringTable.getString(10143)
    /**
     * Filled by validate just before submission: either the trimmed suffix text or an empty
     * string.
     */
    private var suffix = StringTable.getString(10143)
    val viewModel: OnboardingViewModel by viewModels()
    /**
     * Compared only against "FROM_OPEN_ACCOUNT" and "FROM_BANKING_SERVICES". Any other value keeps
     * the editable layout, but validate then submits nothing and submitRequest adds no step.
     */
    var sourceFlow = StringTable.getString(10143)
    /**
     * The STRICT resolver makes impossible dates such as 02/30 throw instead of being adjusted to
     * the month's end. validate turns that exception into the invalid-date error.
     */
    private val birthDateFormatter =
        DateTimeFormatter.ofPattern(StringTable.getString(10144), Locale.US).withResolverStyle(ResolverStyle.STRICT)

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.profile_input,
            parent,
            false,
        )
        val view = binding.root
        // Lets layout expressions bound to viewModel's LiveData refresh while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This file holds the draft that is restored further down. applyMiddleNameCheck and
        // onCountryOfBirthSelected write to it as the user edits.
        sharedPreferences =
            requireActivity().getSharedPreferences(
                "Step1Prefs",
                Context.MODE_PRIVATE,
            )

        // primaryFlag is true only for the banking flow, so the layout can switch on it.
        viewModel.primaryFlag.setValue(sourceFlow == "FROM_BANKING_SERVICES")

        // The banking flow hides the editable section and its buttons, and shows the read-only
        // details with their own continue button.
        if (sourceFlow == "FROM_BANKING_SERVICES") {
            ViewUtils.setGone(binding.llEverifyUnregisteredDetails)
            ViewUtils.setGone(binding.btnContinue)
            ViewUtils.setGone(binding.btnBack)
            ViewUtils.show(binding.llDetails)
            ViewUtils.show(binding.tvSubHeader2)
            ViewUtils.show(binding.btnContinueRegistered)

            val messageText =
                SpannableBuilder(null).apply {
                    setStyle(SpannableBuilder.STYLE_DEFAULT)
                    append(
                        SpannableBuilder(this).apply {
                            text = "To help verify your identity, we will be sending your information below based on our records to National ID."
                            build()
                        },
                    )
                    build()
                }
            // The banking flow shows a fixed notice above the read-only details.
            binding.verificationMessage.setText(messageText)

            // Each registered field reads cachedInitialInfo; if the cache is null, every field
            // receives null.
            binding.registeredFirstName.setText(SessionCache.cachedInitialInfo?.firstName)
            binding.registeredMiddleName.setText(SessionCache.cachedInitialInfo?.middleName)
            binding.registeredLastName.setText(SessionCache.cachedInitialInfo?.lastName)
            binding.registeredSuffix.setText(SessionCache.cachedInitialInfo?.suffix)
            // The stored birth date is shown as kept in AccountPrefs, with an empty string when
            // the key is absent.
            binding.birthDateIxsafenText.setText(
                AccountPrefs.getPrefs().getString(
                    "AccountManager.KEY_BIRTH_DATE_IXSAFEN",
                    "",
                ) ?: "",
            )
        } else {
            // Outside the banking flow, secondaryFlag is forced to false.
            viewModel.secondaryFlag.setValue(false)
        }

        // The step counter reads 1 of 7 for open-account and 1 of 6 for banking; any other flow
        // keeps the layout's defaults.
        if (sourceFlow == "FROM_OPEN_ACCOUNT") {
            binding.currentStepText.setText("1")
            binding.progressOne.progress = 1
            binding.progressOne.max = 7
            binding.totalStepText.setText("7")
        } else if (sourceFlow == "FROM_BANKING_SERVICES") {
            binding.currentStepText.setText("1")
            binding.progressOne.progress = 1
            binding.progressOne.max = 6
            binding.totalStepText.setText("6")
        }
        // Starts empty and is filled from validationData below, in list order.
        suffixAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                ArrayList<String>(),
            )
        binding.txtSuffix.setAdapter(suffixAdapter)
        // The net list is "Not Applicable" followed by each suffix name. Each pass adds "Select
        // Suffix" and then removes it again, so suffixes [JR, SR] leave Not Applicable, JR, SR.
        // "Not Applicable" is added even when validationData is null.
        validationData.let { data ->
            suffixAdapter.add("Not Applicable")
            data?.suffix?.forEach { suffix ->
                suffixValues.addAll(listOf(suffix))
                suffixAdapter.add("Select Suffix")

                suffixAdapter.add(suffix.suffix)
                // Restores the saved suffix, with "Select Suffix" as the placeholder. The text
                // turns red for the placeholder and black for a real choice. This repeats on every
                // pass with the same result, and runs only when there is at least one suffix.
                val savedSuffix =
                    sharedPreferences.getString(
                        "selected_suffix",
                        "Select Suffix",
                    )
                binding.txtSuffix.setText(savedSuffix, false)

                if (savedSuffix == "Select Suffix") {
                    binding.txtSuffix.setTextColor(
                        requireContext().getColor(
                            R.color.red,
                        ),
                    )
                } else {
                    binding.txtSuffix.setTextColor(
                        requireContext().getColor(
                            R.color.black,
                        ),
                    )
                }

                if (suffixAdapter.count > 0) {
                    suffixAdapter.remove("Select Suffix")
                }
            }
        }

        // One adapter backs both country fields, so the editable and registered dropdowns show the
        // same list.
        countryOfBirthAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                ArrayList<String>(),
            )
        binding.txtSelectCountryOfBirth.setAdapter(countryOfBirthAdapter)
        binding.txtSelectCountryOfBirthRegistered.setAdapter(countryOfBirthAdapter)
        validationData.let { data ->
            data?.countryOfBirth?.forEach { country ->
                countryOfBirthValues.addAll(listOf(country))
                countryOfBirthAdapter.add(country.country)
                // Without a saved choice, both fields show "PHILIPPINES". validate still requires
                // that text to match a listed name exactly.
                val savedCountry = sharedPreferences.getString("selected_country_of_birth", "PHILIPPINES")
                binding.txtSelectCountryOfBirth.setText(savedCountry, false)
                binding.txtSelectCountryOfBirthRegistered.setText(savedCountry, false)
            }
        }
        // Restore saved values
        val savedFirstName = sharedPreferences.getString("firstName", "")
        val savedMiddleName = sharedPreferences.getString("middleName", "")
        val savedLastName = sharedPreferences.getString("lastName", "")
        val savedDateOfBirth = sharedPreferences.getString("dateBirth", "")
        val savedCountryOfBirth = sharedPreferences.getString("selected_country_of_birth", "PHILIPPINES")

        // Set again outside the loop so the saved or default country shows even when the list is
        // empty.
        binding.txtSelectCountryOfBirth.setText(savedCountryOfBirth, false)
        binding.txtSelectCountryOfBirthRegistered.setText(savedCountryOfBirth, false)
        binding.txtFirstName.setText(savedFirstName)
        binding.txtLastName.setText(savedLastName)
        binding.txtDateOfBirth.setText(savedDateOfBirth)
        // The middle name is restored before the checkbox is applied, so a saved checked state
        // clears it again on the next lines.
        binding.txtMiddleName.setText(savedMiddleName)

        // Restore selected suffix
        val savedSuffix = sharedPreferences.getString("selected_suffix", "Select Suffix")
        // The restored text keeps the color set in the loop above; this line changes only the
        // text.
        binding.txtSuffix.setText(savedSuffix, false)

        // Restore Checkbox state
        val savedCheckBoxState = sharedPreferences.getBoolean("check_middle_name", false)
        binding.checkBox.isChecked = savedCheckBoxState
        // Reapplies the saved checkbox state: it disables or enables the middle name, sets
        // middleNameMissing, and writes the flag back unchanged.
        applyMiddleNameCheck(savedCheckBoxState)

        // Watchers are attached only after the draft is restored, so restoring text does not
        // trigger them.
        binding.txtFirstName.addTextChangedListener(LengthLimitWatcher(this))
        binding.txtMiddleName.addTextChangedListener(NameInputWatcher(this))
        binding.txtLastName.addTextChangedListener(InputLimitWatcher(this))
        binding.txtSuffix.addTextChangedListener(StatusColorWatcher(this))

        // Shared state of the date of birth watcher
        val current = Ref.ObjectRef<String>()
        // Mutable cells shared across calls of the date watcher: current starts as "", date starts
        // as null and isEditing starts as false. They persist between keystrokes for as long as
        // the watcher lives.
        current.element = ""
        val date = Ref.ObjectRef<String>()
        val isEditing = Ref.BooleanRef()

        val calendar =
            Calendar.getInstance()
        // The date field is a masked input, and DateInputWatcher2 receives the cells and calendar
        // above together with this fragment.
        val edCal: MaskEditText = binding.txtDateOfBirth
        edCal.addTextChangedListener(
            DateInputWatcher2(
                isEditing,
                current,
                calendar,
                date,
                this,
            ),
        )
        // The picker's arguments carry a purpose tag and a callback. putSerializable requires
        // DateSetListener to be Serializable for this to compile.
        val extras = Bundle()
        extras.putString(
            "DatePickerFragment.PURPOSE",
            "DatePickerFragment.BIRTH_DATE",
        )
        extras.putSerializable(
            "DatePickerFragment.EXTRA_CALLBACK",
            DateSetListener(
                this,
                extras,
            ),
        )
        datePicker =
            DatePickerFragment().apply {
                // this@PersonalInfoFragment is needed because inside apply, this refers to the
                // DatePickerFragment.
                cancelCallback = DatePickerCancelCallback(this@PersonalInfoFragment)
            }
        // The arguments are attached after construction, before the picker is ever shown.
        datePicker!!.setArguments(extras)

        // The date field stops taking focus while its picker opens.
        pendingValues.add(binding.txtDateOfBirth)
        // The touch listener on the date field receives this fragment.
        binding.txtDateOfBirth.setOnTouchListener(
            DrawableTouchListener2(
                this,
            ),
        )

        // Each input gets its own focus listener class, all constructed with this fragment.
        binding.txtFirstName.setOnFocusChangeListener(ContactNameFocusListener(this))
        binding.txtMiddleName.setOnFocusChangeListener(
            ContactPhoneFocusListener(
                this,
            ),
        )
        binding.txtLastName.setOnFocusChangeListener(
            ContactEmailFocusListener(
                this,
            ),
        )
        binding.txtSuffix.setOnFocusChangeListener(
            ContactAddressFocusListener(
                this,
            ),
        )
        binding.txtDateOfBirth.setOnFocusChangeListener(
            FocusTextSizeListener(
                this,
            ),
        )
        binding.txtSelectCountryOfBirth.setOnFocusChangeListener(
            ContactNotesFocusListener(
                this,
            ),
        )
        binding.txtSelectCountryOfBirthRegistered.setOnFocusChangeListener(
            ContactTagFocusListener(
                this,
            ),
        )

        // Evaluated once after the draft is restored, so a complete saved draft enables continue
        // right away.
        updateContinueButton()
        // Observing with viewLifecycleOwner ties every observer to this view, so recreating the
        // view does not stack duplicate observers.
        viewModel.idSaved.observe(
            viewLifecycleOwner,
            EventObserver { result -> handleEverifyResult(result) },
        )
        viewModel.idRef.observe(viewLifecycleOwner, EventObserver { code -> handleAddressSaved(code) })
        viewModel.addressRef.observe(viewLifecycleOwner, EventObserver { message -> handleContactSaved(message) })
        // isLoading uses a plain Observer and passes each value, including null, to
        // updateButtonState.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading -> updateButtonState(loading) })
        viewModel.trigger.observe(viewLifecycleOwner, EventObserver { trigger -> handleValidationRequest(trigger) })
        viewModel.resetCallback.observe(
            viewLifecycleOwner,
            EventObserver { currentField -> resetBorderColor(currentField) },
        )
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { type -> showErrorMessage(type) })
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver { result -> handleAddressError(result) })
        viewModel.isFromIxsafen.observe(
            viewLifecycleOwner,
            EventObserver { isFromIxsafen ->
                handleIsFromIxsafen(
                    isFromIxsafen,
                )
            },
        )
        viewModel.everify.observe(viewLifecycleOwner, EventObserver { everify -> handleStartAverify(everify) })
        // Ticking or unticking the checkbox goes through ToggleCheckedListener with this fragment.
        binding.checkBox.setOnCheckedChangeListener(ToggleCheckedListener(this))
        binding.txtSuffix.setOnItemClickListener(
            ItemSelectionSaver(this),
        )

        // The editable and registered country dropdowns use different item handlers.
        binding.txtSelectCountryOfBirth.setOnItemClickListener(
            ItemSelectionHandler(this),
        )
        binding.txtSelectCountryOfBirthRegistered.setOnItemClickListener(
            ItemSelectionHandlerTwo(this),
        )

        // Here only the banking flow's continue button is wired directly to validate.
        ViewUtils.setOnClickHandler(binding.btnContinueRegistered) { validate() }
    }

    fun validate() {
        // The keyboard is hidden first, then focus moves to the continue buttons. If those buttons
        // can take focus, the text fields' focus listeners run before the fields are read.
        hideKeyboard()
        binding.btnContinue.requestFocus()
        binding.btnContinueRegistered.requestFocus()
        // Spaces are stripped, so "01 / 15 / 1990" becomes "01/15/1990" before the checks.
        val fullDate =
            binding.txtDateOfBirth
                .trimmedText()
                .removeSubstring(" ")
        val ccExpDateRegex = Regex("\\d{1,4}$")
        ccExpDateRegex.find(fullDate)?.value
        dateOfBirthText = fullDate
        // The id is found by matching the visible country text against validationData. The text
        // must equal a listed country name exactly, otherwise an error is shown and nothing is submitted. The banking
        // flow reads the registered field.
        validationData?.let {
            // The banking flow reads the registered dropdown, and every other flow reads the
            // editable one.
            val status =
                if (sourceFlow ==
                    "FROM_BANKING_SERVICES"
                ) {
                    binding.txtSelectCountryOfBirthRegistered.trimmedText()
                } else {
                    binding.txtSelectCountryOfBirth.trimmedText()
                }
            // The comparison is exact and case-sensitive, so "Philippines" does not match a listed
            // "PHILIPPINES".
            val temp =
                it.countryOfBirth?.find { country ->
                    country.country == status
                }
            countryOfBirthId = temp?.id ?: run {
                showErrorMessage("Please select a country of birth from the list")
                return
            }
        }

        // Only the open-account flow parses the typed date; the banking flow sends the stored one.
        if (sourceFlow == "FROM_OPEN_ACCOUNT") {
            val formatted =
                try {
                    val temp = dateOfBirthText.trim()
                    // An empty value or "00/00/0000" counts as invalid without parsing.
                    if (temp.isEmpty() || temp == "00/00/0000") {
                        null
                    } else if (temp.split("/").size == 3 &&
                        (
                            temp.split("/")[0] == "00" ||
                                temp.split("/")[1] ==
                                "00" ||
                                temp.split("/")[2] ==
                                "0000"
                        )
                    ) {
                        // Any zero part is rejected, for example "00/15/1990" or "01/15/0000",
                        // when the text has exactly three slash-separated parts.
                        null
                    } else {
                        LocalDate.parse(temp, birthDateFormatter)
                    }
                } catch (e: Exception) {
                    // Any parse exception becomes null, so every bad input takes the same error
                    // path.
                    null
                }

            // On failure the error label is shown, the border turns red, and validate stops
            // without submitting. updateContinueButton is not called here.
            if (formatted == null) {
                binding.txtDateOfBirthError.setText("The date format is invalid")

                ViewUtils.show(binding.txtDateOfBirthError)
                binding.txtDateOfBirth.setBackgroundResource(R.drawable.edittext_rounded_invalid)
                return
            }
            // The date is reparsed as MM/dd/yyyy and rewritten as ISO, so "01/15/1990" becomes
            // "1990-01-15".
            val originalFormat =
                DateTimeFormatter.ofPattern("MM/dd/yyyy")
            val targetFormat =
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val parsedDate =
                LocalDate.parse(
                    dateOfBirthText,
                    originalFormat,
                )
            val formattedDate = parsedDate.format(targetFormat)

            birthDate = formattedDate
        }

        // clear suffix if none was chosen
        suffix =
            if (InputHelper.isTextEqual(
                    binding.txtSuffix,
                    "txtSuffix",
                    binding.txtSuffix,
                    "Select Suffix",
                ) ||
                InputHelper.isTextEqual(
                    binding.txtSuffix,
                    "txtSuffix",
                    binding.txtSuffix,
                    "Not Applicable",
                )
            ) {
                ""
            } else {
                // Any other chosen text, for example "JR", is sent trimmed.
                binding.txtSuffix.trimmedText()
            }
        val form = viewModel
        if (sourceFlow ==
            "FROM_OPEN_ACCOUNT"
        ) {
            // The open-account flow sends the typed names, middleNameMissing, suffix, birthDate,
            // countryOfBirthId and two values read from AccountPrefs.
            form.submitFormCoroutine2(
                AccountPrefs.getPrefs().getString(
                    hhk.g_2.a(17216),
                    "",
                ) ?: "",
                binding.txtFirstName.trimmedText(),
                binding.txtMiddleName.trimmedText(),
                middleNameMissing.toString(),
                binding.txtLastName.trimmedText(),
                suffix,
                birthDate,
                countryOfBirthId,
                AccountPrefs.getPrefs().getString(
                    "AccountManager.KEY_MAA_PRODUCT_ID",
                    "",
                ) ?: "",
            )
        } else if (sourceFlow == "FROM_BANKING_SERVICES") {
            // In the banking flow the checkbox is ignored. A null or empty cached middle name
            // sends "1", and any other value sends "0".
            middleNameMissing = if (SessionCache.cachedInitialInfo?.middleName.isNullOrEmpty()) 1 else 0
            // This flow sends the cached names and suffix, the stored birth date and two
            // AccountPrefs values. Only countryOfBirthId comes from this screen.
            form.updateFormCoroutine(
                AccountPrefs.getPrefs().getString(
                    "AccountManager.KEY_MAA_REGISTERED_REF_NO",
                    "",
                ) ?: "",
                SessionCache.cachedInitialInfo?.firstName ?: "",
                SessionCache.cachedInitialInfo?.middleName ?: "",
                middleNameMissing.toString(),
                SessionCache.cachedInitialInfo?.lastName ?: "",
                SessionCache.cachedInitialInfo?.suffix ?: "",
                AccountPrefs.getPrefs().getString(
                    "AccountManager.KEY_BIRTH_DATE_IXSAFEN",
                    "",
                ) ?: "",
                countryOfBirthId,
                AccountPrefs.getPrefs().getString(
                    "AccountManager.KEY_MAA_PRODUCT_ID",
                    "",
                ) ?: "",
            )
        }
    }

    /**
     * The choice is saved first, so a recreated view restores it through onViewCreated.
     */
    fun applyMiddleNameCheck(checked: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean("check_middle_name", checked)
            .apply()

        when (checked) {
            true -> {
                // Ticked: the middle name is disabled and emptied, its error is hidden and its
                // border shows a distinct valid style.
                binding.txtMiddleName.isEnabled = false
                binding.txtMiddleName.clearText()
                binding.txtMiddleName.setBackgroundResource(R.drawable.edittext_rounded_valid2)
                ViewUtils.setGone(binding.txtMiddleNameError)
                middleNameMissing = 1
            }
            false -> {
                // Unticked: the field is re-enabled, but the text cleared earlier is not restored.
                binding.txtMiddleName.isEnabled = true
                binding.txtMiddleName.setBackgroundResource(R.drawable.edittext_rounded_valid)
                middleNameMissing = 0
            }
        }
        // The checkbox stands in for the middle name in the open-account rule, so continue must be
        // re-evaluated.
        updateContinueButton()
    }

    /**
     * The server's error text, shown by the view model's errorCode (branch or other-ID dialog, or the
     * message sheet): the screen's branch of ResultHandlerLambda (its kinds past 2 cast to this fragment).
     */
    fun showErrorMessage(message: String) = ResultHandlerLambda(this, 3)(message)

    /**
     * The loading flag: true hides the form and its buttons while a request runs, false shows them
     * (the screen's branch of app.branches.ViewStateHandler, whose last kind casts to this fragment).
     */
    fun updateButtonState(loading: Boolean?) = ViewStateHandler(this, 2)(loading)

    /**
     * The server's field errors: each message goes on the label of the field its key names, then the
     * continue button is re-evaluated (TransferUpdateLambda's last kind, which casts to this fragment).
     */
    fun handleAddressError(errors: HashMap<String, List<String>>) = TransferUpdateLambda(this, 2)(errors)

    /**
     * The everify reply: a non-empty refno opens EVerifyActivity for this screen's flow (the screen's
     * branch of ViewStateAction, kind 1, which casts to this fragment and takes this reply).
     */
    fun handleStartAverify(response: InitializeEverifyResponse) = ViewStateAction(this, 1)(response)

    /** Keeps whether this step came from the Ixsafen ID check (submitRequest clears it again). */
    fun handleIsFromIxsafen(isFromIxsafen: Boolean) = AccountPrefs.setIsFromIxsafen(isFromIxsafen)

    /**
     * The continue tap (the view model's trigger): marks the submit as under way, then checks the
     * form and submits it when valid (the screen's branch of app.ui.callbacks3.BindingContainer).
     */
    fun handleValidationRequest(trigger: Unit) = BindingContainer(3, this)(trigger)

    /**
     * The form's answer started no everify (the view model's idSaved): the step goes on to the next
     * form (app.bottomsheet.DialogStepHandler's last kind, which casts to this fragment).
     */
    fun handleEverifyResult(result: Unit) = DialogStepHandler(this, 2)(result)

    /** The suffix field's tap (idRef): reopens the suffix list (app.callbacks5.NavigationLambda, kind 1). */
    fun handleAddressSaved(code: Unit) = NavigationLambda(this, 1)(code)

    /** The country-of-birth field's tap (addressRef): reopens the country lists (app.callbacks5.ActionLambda, kind 4). */
    fun handleContactSaved(message: Unit) = ActionLambda(this, 4)(message)

    /** Puts the field's border back to the normal (valid) outline. */
    fun resetBorderColor(currentField: View) = currentField.setBackgroundResource(R.drawable.edittext_rounded_valid)

    /**
     * Called after restoring the draft, after each checkbox change and after each country
     * selection.
     */
    fun updateContinueButton() {
        if (sourceFlow == "FROM_BANKING_SERVICES") {
            // The banking flow needs only some text in the registered country field to enable its
            // button.
            val enable = binding.txtSelectCountryOfBirthRegistered.hasText()
            if (enable) {
                binding.btnContinueRegistered.isEnabled = true
                binding.btnContinueRegistered.setTextColor(
                    requireContext().getColor(R.color.white),
                )
                binding.btnContinueRegistered.setBackgroundResource(R.drawable.button_rounded_corners)
            } else {
                binding.btnContinueRegistered.isEnabled = false
                binding.btnContinueRegistered.setTextColor(
                    requireContext().getColor(R.color.dark_500),
                )
                binding.btnContinueRegistered.setBackgroundResource(R.drawable.button_rounded_corners_gray)
            }
        } else {
            // For example, first and last name, a date and a country with the box ticked enable
            // continue even with an empty middle name, provided no field's error label is visible.
            // The suffix needs no text, but its error label must be hidden.
            val enable =
                (
                    binding.txtFirstName.hasText() &&
                        (
                            binding.txtMiddleName
                                .hasText() ||
                                binding.checkBox.isChecked
                        ) &&
                        binding.txtLastName
                            .hasText() &&
                        binding.txtDateOfBirth
                            .hasText() &&
                        binding.txtSelectCountryOfBirth.hasText() &&
                        ViewUtils.isNotVisible(binding.txtFirstNameError) &&
                        ViewUtils.isNotVisible(binding.txtMiddleNameError) &&
                        ViewUtils.isNotVisible(binding.txtLastNameError) &&
                        ViewUtils.isNotVisible(binding.txtSuffixError) &&
                        ViewUtils.isNotVisible(binding.txtDateOfBirthError)
                )

            // Enabled means white text on the rounded button; disabled means dark_500 text on the
            // gray variant.
            if (enable) {
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setTextColor(
                    requireContext().getColor(R.color.white),
                )
                binding.btnContinue.setBackgroundResource(R.drawable.button_rounded_corners)
            } else {
                binding.btnContinue.isEnabled = false
                binding.btnContinue.setTextColor(
                    requireContext().getColor(R.color.dark_500),
                )
                binding.btnContinue.setBackgroundResource(R.drawable.button_rounded_corners_gray)
            }
        }
    }

    /**
     * validationData must be set here, because both flows hand it to the next step through !!. The
     * Ixsafen flag is cleared after the next step is added.
     */
    fun submitRequest() {
        // Both branches build the same next step, differing only in the source tag they pass on.
        if (sourceFlow == "FROM_OPEN_ACCOUNT") {
            val openNewAccountValidation =
                validationData!!
            val form =
                OnboardingProgressFragment()
                    .apply {
                        this.validationData = openNewAccountValidation
                        source = "FROM_OPEN_ACCOUNT"
                    }
            // addFragment is inherited and receives the step built with this flow's
            // validationData.
            addFragment(form)
        } else if (sourceFlow == "FROM_BANKING_SERVICES") {
            val savingsAccountValidation =
                validationData!!
            val form =
                OnboardingProgressFragment()
                    .apply {
                        this.validationData = savingsAccountValidation
                        source = "FROM_BANKING_SERVICES"
                    }
            addFragment(form)
        }
        // The flag is cleared for every value of sourceFlow, even one that adds no step.
        AccountPrefs.setIsFromIxsafen(false)
    }

    /** Shows the picked item in the dropdown that ItemSelectionSaver posts to. */
    fun onCountrySelected(selectedItem: String) = binding.thirdDropdown.setText(selectedItem, false)

    fun onCountryOfBirthSelected(
        parent: AdapterView<*>,
        position: Int,
    ) {
        // The cast holds because countryOfBirthAdapter holds only strings.
        val selectedItem = parent.getItemAtPosition(position) as String
        // Both fields are posted to the main looper, so each is set after the current click
        // handling returns. Picking in either dropdown makes the other match.
        binding.txtSelectCountryOfBirth.post {
            binding.txtSelectCountryOfBirth.setText(
                selectedItem,
                false,
            )
        }

        binding.txtSelectCountryOfBirthRegistered.post {
            binding.txtSelectCountryOfBirthRegistered.setText(
                selectedItem,
                false,
            )
        }
        // The choice is saved so that onViewCreated can restore it next time.
        sharedPreferences
            .edit()
            .putString("selected_country_of_birth", selectedItem)
            .apply() // Save selected country of birth
        // A new country can complete the form, so the continue state is recomputed.
        updateContinueButton()
    }
}

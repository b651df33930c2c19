/*
 * Shows the first step of an overseas account form, which collects first, middle and last name,
 * suffix, gender, country of birth, place of birth and date of birth. onViewCreated restores saved
 * values from a private preferences file before it attaches any watchers or listeners, then fills
 * the three dropdowns from validationData. updateNextButtonState recomputes whether the primary
 * button is enabled, and applyMiddleNameCheck calls it after every checkbox change. Factory.create
 * sets the inputs and entryPoint directly on a new instance. entryPoint then picks both the button
 * labels and where launchNextScreen goes: a BoaReviewFragment or MAFDepositAgreementActivity.
 */
package app.forms

import androidx.core.os.bundleOf
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import account.onboarding.OnboardingViewModel
import app.branch.ViewActionLambda
import app.branches.ActionEventHandler
import app.branches.ViewStateHandler
import app.cardless.receipt.MultiStepUpdater
import app.databinding.PaymentFormBinding
import app.dialogs2.FourthFieldFocusListener
import app.dialogs2.FragmentItemClickListener
import app.dialogs2.ThirdFieldFocusListener
import app.onboarding.ui.ActivationCallback
import app.activation.flow.ActivationFlowCallback
import app.share.account.ActionDispatcher
import app.share.account.ActivationFormAction
import app.share.account.ShareAccountDialogCallback
import app.util.ViewUtils
import app.util.clearText
import app.util.hasText as hasSelection
import app.util.hasText
import collections.ListUtils
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.ui.maf.agreement.MAFDepositAgreementActivity
import dialogs.ActionCallback
import datepicker.DatePickerFragment
import java.util.Calendar
import kotlin.jvm.internal.Ref

class OverseasStep1Fragment : DisclaimerFragmentBase() {

    /**
     * Assigned in onCreateView, so no method that touches views may run before the view is
     * inflated.
     */
    lateinit var binding: PaymentFormBinding
    /**
     * Assigned at the start of onViewCreated; applyMiddleNameCheck writes to it, so it must not be
     * called earlier.
     */
    lateinit var sharedPreferences: SharedPreferences
    var boaEditResponse: MAFBOAEditResponse? = null
    var validationData: ListOfValidationData? = null
    lateinit var genderAdapter: ArrayAdapter<String>
    lateinit var suffixAdapter: ArrayAdapter<String>
    lateinit var countryOfBirthAdapter: ArrayAdapter<String>
    var datePickerFragment: DatePickerFragment? = null
    /**
     * Replaced by Factory.create and matched against four literal strings in onViewCreated and
     * launchNextScreen; any other value keeps the layout's button text and makes launchNextScreen
     * start nothing.
     */
    var entryPoint: String = hhk.g_2.a(14120)
    /**
     * Gets one addAll call per gender item while the dropdown is built, in the same loop that adds
     * that item's label.
     */
    val genderIds = mutableListOf<Any?>()
    val countryOfBirthIds = mutableListOf<Any?>()
    /**
     * Holds views that take part in focus handling; the date field is the one added here.
     */
    val pendingIds = mutableListOf<View>()
    var registerBoaEditResponse: MAFRegisterBoaEditResponse? = null

    var boaBranches: List<BOABranchesData>? = null
    var overseasBranches: List<OverseasBranchesData>? = null

    var genderSelectionIndex = 0

    var suffixSelectionIndex = 0
    val suffixIds = mutableListOf<Any?>()
    var listIdData: List<ListIDData>? = null


    val viewModel by viewModels<OnboardingViewModel>()
    var lastSavedValue: String = hhk.g_2.a(14120)
    var previousValue: String = hhk.g_2.a(14120)

    /**
     * Saves the checkbox state under "check_middle_name" and switches the middle-name field on or
     * off. A checked box satisfies the middle-name clause in updateNextButtonState even when the
     * field is empty.
     */
    fun applyMiddleNameCheck(isChecked: Boolean) {
        sharedPreferences.edit()
            .putBoolean("check_middle_name", isChecked)
            .apply()
        if (isChecked) {
            binding.inputThree.isEnabled = false
            // Clearing here means that unchecking the box later leaves the field empty, so the
            // user must type the middle name again.
            clearText(binding.inputThree)
            binding.inputThree.setBackgroundResource(R.drawable.bg_edit_text_disabled)
            ViewUtils.setGone(binding.labelFour)
        } else {
            binding.inputThree.isEnabled = true
            binding.inputThree.setBackgroundResource(R.drawable.bg_payment_edit_text)
        }
        // Re-evaluated on every toggle because the middle-name clause of the form check depends on
        // the checkbox.
        updateNextButtonState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<PaymentFormBinding>(
            inflater,
            R.layout.payment_form,
            container,
            false,
            null
        )

        // The local variable shadows the field, so this assignment is what lets other methods
        // reach the views.
        this.binding = binding

        val view = binding.root
        // Lets data-binding expressions in the layout follow LiveData in viewModel for as long as
        // the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every saved field value and the middle-name flag live in this one private file, which is
        // read again each time the view is created.
        sharedPreferences = requireActivity().getSharedPreferences(
            "OverseasStep1Prefs",
            Context.MODE_PRIVATE
        )


        genderAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf<String>()
        )
        binding.suggestTwo.setAdapter(genderAdapter)

        // For each gender item the loop adds the placeholder and then the gender name, and then
        // removes the first placeholder again. With two genders, the adapter ends up holding just
        // those two names. The saved selection is reapplied on each pass and shown in the hint
        // colour while it still equals the placeholder.
        validationData?.gender?.let {
                for (item in it) {
                    genderIds.addAll(ListUtils.singleton(item))
                    genderAdapter.add("Select Gender")
                    genderAdapter.add(item.gender)

                    val preloadedGender =
                        sharedPreferences.getString("selected_gender", "Select Gender")
                    binding.suggestTwo.setText(preloadedGender,false)
                    if (preloadedGender == "Select Gender") {
                        val hintColor = requireContext().getColor(R.color.ft_textHintDark)
                        binding.suggestTwo.setTextColor(hintColor)
                    } else {
                        val textColor = requireContext().getColor(R.color.white)
                        binding.suggestTwo.setTextColor(textColor)
                    }
                    // The count is always above zero at this point, and remove drops only the
                    // first "Select Gender" entry, which is the one added just above.
                    if (genderAdapter.count > 0) {
                        genderAdapter.remove("Select Gender")
                    }
                }
            }

        suffixAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf<String>()
        )
        binding.suggestThree.setAdapter(suffixAdapter)

        // Built with the same add-then-remove pattern as the gender list, so only the suffix names
        // remain.
        validationData?.suffix?.let {
                for (item in it) {
                    suffixIds.addAll(ListUtils.singleton(item))
                    suffixAdapter.add("Select Suffix")
                    suffixAdapter.add(item.suffix)
                    val preloadedSuffix = sharedPreferences.getString("selected_suffix", "Select Suffix")
                    binding.suggestThree.setText(preloadedSuffix, false)
                    if (preloadedSuffix == "Select Suffix") {
                        val hintColor = requireContext().getColor(R.color.ft_textHintDark)
                        binding.suggestThree.setTextColor(hintColor)
                    } else {
                        val textColor = requireContext().getColor(R.color.white)
                        binding.suggestThree.setTextColor(textColor)
                    }
                    if (suffixAdapter.count > 0) {
                        suffixAdapter.remove("Select Suffix")
                    }
                }
            }

        // Appended after the loop, so it is the last entry and is present even when validationData
        // or its suffix list is null.
        suffixAdapter.add("Not Applicable")

        countryOfBirthAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf<String>()
        )
        binding.suggestOne.setAdapter(countryOfBirthAdapter)



        validationData?.countryOfBirth?.let {
                for (item in it) {
                    countryOfBirthIds.addAll(ListUtils.singleton(item))
                    countryOfBirthAdapter.add(item.country)

                    // Falls back to "PHILIPPINES" when no country has been saved yet.
                    val preloadedCountryOfBirth =
                        sharedPreferences.getString("selected_country_of_birth", "PHILIPPINES")
                    binding.suggestOne.setText(preloadedCountryOfBirth,false)
                }
            }


        // Missing keys give empty strings for the text fields and the placeholder strings for
        // gender and suffix.
        val savedFirstName = sharedPreferences.getString("firstName", "")
        val savedMiddleName = sharedPreferences.getString("middleName", "")
        val savedLastName = sharedPreferences.getString("lastName", "")
        val savedPlaceOfBirth = sharedPreferences.getString("placeBirth", "")
        val savedDateOfBirth = sharedPreferences.getString("dateBirth", "")
        val savedGender = sharedPreferences.getString("selected_gender", "Select Gender")
        val savedCountryOfBirth =
            sharedPreferences.getString("selected_country_of_birth", "PHILIPPINES")
        // These dropdown texts are set again here so that saved selections appear even when
        // validationData lacks the matching list and the loops above never ran.
        binding.suggestOne.setText(savedCountryOfBirth, false)
        binding.suggestTwo.setText(savedGender, false)
        binding.inputOne.setText(savedFirstName)
        binding.inputTwo.setText(savedLastName)
        binding.inputFour.setText(savedPlaceOfBirth)
        binding.maskedInput.setText(savedDateOfBirth)
        // If the middle-name box was saved as checked, applyMiddleNameCheck below clears this
        // restored text again.
        binding.inputThree.setText(savedMiddleName)
        val savedSuffix = sharedPreferences.getString("selected_suffix", "Select Suffix")
        binding.suggestThree.setText(savedSuffix, false)
        val isChecked = sharedPreferences.getBoolean("check_middle_name", false)
        binding.checkBox.isChecked =isChecked
        // Called after the checkbox is restored so that the field's enabled state and background
        // match the box; it also writes the same flag back to preferences.
        applyMiddleNameCheck(isChecked)
        // The watchers are added only after all text is restored, so the restoring setText calls
        // do not trigger them.
        binding.inputOne.addTextChangedListener(LengthLimitWatcherB(this))

        binding.inputThree.addTextChangedListener(LengthLimitWatcherD(this))

        binding.inputTwo.addTextChangedListener(CardFieldWatcher(this))

        binding.suggestThree.addTextChangedListener(SpinnerColorWatcher(this))

        // State shared with the date-of-birth formatter across text changes
        val current = Ref.ObjectRef<String>()
        current.element = ""
        val ddmmyyyy = Ref.ObjectRef<String>()
        val isUpdating = Ref.BooleanRef()
        // Holds the current date and time, and is shared with the date watcher along with the
        // three holders above.
        val cal = Calendar.getInstance()

        binding.maskedInput.addTextChangedListener(ExpiryDateWatcher(isUpdating, current, cal, ddmmyyyy, this))

        binding.inputFour.addTextChangedListener(FieldWatcherC(this))

        binding.suggestTwo.addTextChangedListener(ColorTextWatcher(this))
        // Configures the birth-date picker once. DateSetListener gets the same args bundle, and it
        // must be Serializable because it is stored with putSerializable.
        val args = Bundle()
        args.putString(
            "DatePickerFragment.PURPOSE",
            "DatePickerFragment.BIRTH_DATE"
        )
        args.putSerializable(
            "DatePickerFragment.EXTRA_CALLBACK",
            DateSetListener(this, args)
        )

        val cancelCallback = FocusOnValidInput(this)
        datePickerFragment = DatePickerFragment()
        // Safe calls are used because datePickerFragment is a nullable var, even though it was
        // assigned on the line above.
        datePickerFragment?.cancelCallback = cancelCallback
        datePickerFragment?.setArguments(args)

        // The date field stops taking focus while its picker opens.
        pendingIds.add(binding.maskedInput)
        binding.maskedInput.setOnTouchListener(DrawableTouchListener(this))

        binding.inputOne.onFocusChangeListener = CancelCallback(this)

        binding.inputThree.setOnFocusChangeListener(FetchMfaDataTContinuation(this))

        binding.inputTwo.setOnFocusChangeListener(BillerPaymentContinuation(this))

        binding.suggestThree.setOnFocusChangeListener(BillViewModel(this, 0))

        binding.maskedInput.setOnFocusChangeListener(FocusTextSizeListener(this, 0))

        binding.inputFour.setOnFocusChangeListener(BackingMap(this))

        binding.suggestTwo.setOnFocusChangeListener(ThirdFieldFocusListener(this, 1))

        binding.suggestOne.setOnFocusChangeListener(FourthFieldFocusListener(this, 1))

        // The two confirm entry points and the two entry points that start a flow get different
        // labels; any other value leaves the labels from the layout.
        when (entryPoint) {
            "confirm_from_maa_edit",
            "confirm_from_register_maa_edit"
            -> {
                binding.secondButton.text = getString(R.string.button_confirm)
                binding.firstButton.text = getString(R.string.text_ok)
            }

            "FROM_BANKING_SERVICES",
            "FROM_OPEN_ACCOUNT"-> {
                binding.secondButton.text = getString(R.string.text_continue)
                binding.firstButton.text = getString(R.string.button_skip)
            }
        }

        // Run once after restoring so that the button reflects saved values before the user
        // changes anything.
        updateNextButtonState()
        // Every observer is bound to the view's lifecycle owner, so each one stops when the view
        // is destroyed and is registered again when the view is recreated.
        viewModel.idSavedEvent.observe(getViewLifecycleOwner(), EventObserver(ViewActionLambda(this,4)))
        viewModel.addressSavedEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(ActionDispatcher(this, 2))
        )
        viewModel.contactSavedEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(ActivationFormAction(this, 1))
        )
        viewModel.clearEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(DispatchFunction(this, 0))
        )
        viewModel.retryEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(DocumentFormCallback(this, 0))
        )
        viewModel.initialInfo.observe(
            getViewLifecycleOwner(),
            EventObserver(ViewStateHandler(this, 1))
        )
        viewModel.mafBoaEdit.observe(
            getViewLifecycleOwner(),
            EventObserver(ActionEventHandler(this, 2))
        )
        viewModel.mafRegisterBoaEdit.observe(
            getViewLifecycleOwner(),
            EventObserver(ActivationCallback(this, 2))
        )
        viewModel.contactDetailsUpdate.observe(
            getViewLifecycleOwner(),
            EventObserver(ActivationFlowCallback(this, 2))
        )

        viewModel.resetEvent.observe(getViewLifecycleOwner(), EventObserver(ActionCallback(this, 4)))


        viewModel.errorMessage.observe(
            getViewLifecycleOwner(),
            EventObserver(ShareAccountDialogCallback(this, 2))
        )
        viewModel.validationErrors.observe(
            getViewLifecycleOwner(),
            EventObserver(MultiStepUpdater(this, 1))
        )

        // Attached last, after the initial applyMiddleNameCheck call, so restoring the checkbox
        // state does not go through this listener.
        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener(this))

        binding.suggestTwo.onItemClickListener = BranchItemClickListener(this)

        binding.suggestThree.onItemClickListener = CityItemClickListener(this)

        binding.suggestOne.onItemClickListener = FragmentItemClickListener(this,1)

    }

    object Factory {
        /**
         * Sets the inputs as plain properties on the instance rather than in its arguments bundle.
         * boaBranches and listIdData default to null, and registerBoaEditResponse always starts
         * null.
         */
        fun create(
            boaEditResponse: MAFBOAEditResponse?,
            validationData: ListOfValidationData?,
            entryPoint: String,
            boaBranches: List<BOABranchesData>? = null,
            overseasBranches: List<OverseasBranchesData>?,
            listIdData: List<ListIDData>? = null,
        ): OverseasStep1Fragment {
            val f = OverseasStep1Fragment()
            f.boaEditResponse = boaEditResponse
            f.validationData = validationData
            f.entryPoint = entryPoint
            f.boaBranches = boaBranches
            f.registerBoaEditResponse = null
            f.overseasBranches = overseasBranches
            f.listIdData = listIdData
            return f
        }
    }

    /**
     * Chooses the next screen from entryPoint. Both confirm paths push a BoaReviewFragment through
     * addFragment and throw if validationData is null. The banking-services and open-account paths
     * start MAFDepositAgreementActivity with the same three extras.
     */
    fun launchNextScreen() {
        when (entryPoint) {
            "confirm_from_maa_edit" -> {
                val frag =
                    BoaReviewFragment.Factory.create(
                        editResponse = boaEditResponse,
                        validationData = validationData!!,
                        branchesData = boaBranches,
                        overseasBranchesData = overseasBranches,
                        idListData = listIdData
                    )
                addFragment(frag)
            }

            "confirm_from_register_maa_edit" -> {
                // Unlike the first confirm path, this one sets no edit response and uses
                // registerBoaEditResponse, which Factory.create leaves null.
                val validation = validationData!!
                val frag = BoaReviewFragment()
                frag.editResponse = null
                frag.validationData = validation
                frag.branchesData = boaBranches
                // The review screen is told it came from banking services, whatever entry point
                // led here.
                frag.flowSource = "FROM_BANKING_SERVICES"
                frag.registerEditResponse = registerBoaEditResponse
                frag.overseasBranchesData = overseasBranches
                frag.idListData = listIdData
                // The same values are also placed in the arguments bundle under matching keys, in
                // addition to being set as properties.
                frag.arguments = bundleOf("validationData" to frag.validationData, "branchesData" to frag.branchesData, "flowSource" to frag.flowSource,
                    "registerEditResponse" to frag.registerEditResponse, "overseasBranchesData" to frag.overseasBranchesData, "idListData" to frag.idListData)
                addFragment(frag)
            }

            "FROM_BANKING_SERVICES" -> {
                val intent = Intent(activity, MAFDepositAgreementActivity::class.java)
                // A newly built Intent has no extras, so this always starts from an empty Bundle.
                val extras = intent.extras ?: Bundle()
                // Args writes into the bundle only while it is attached
                with(MAFDepositAgreementActivity.Args){
                    try {
                        currentBundle = extras
                        this.validationData = this@OverseasStep1Fragment.validationData
                        this.pageTitle = entryPoint
                        this.branches = overseasBranches
                    } finally {
                        // Detaching in finally means that later writes through Args cannot reach
                        // this bundle, even if one of the assignments throws.
                        currentBundle = null
                    }
                }
                // The filled bundle becomes the intent's extras only here, after Args has been
                // detached.
                intent.replaceExtras(extras)
                startActivity(intent)
            }
            "FROM_OPEN_ACCOUNT" -> {
                // Does the same as the banking-services branch, and entryPoint is again passed as
                // pageTitle.
                val intent = Intent(activity, MAFDepositAgreementActivity::class.java)
                val extras = intent.extras ?: Bundle()
                with(MAFDepositAgreementActivity.Args) {
                    try {
                        currentBundle = extras
                        validationData = this@OverseasStep1Fragment.validationData
                        pageTitle = entryPoint
                        branches = overseasBranches
                    } finally {
                        currentBundle = null
                    }
                }
                intent.replaceExtras(extras)
                startActivity(intent)
            }

        }
        // Runs after every branch, including when entryPoint matched none of them.
        println("overseas $overseasBranches")

    }

        /**
         * The form counts as valid only when all of these hold: first name, last name, date and
         * place of birth are non-empty, and the middle name is non-empty or its box is checked.
         * Gender must not equal the "Select Gender" placeholder as checked by
         * InputHelper.isTextEqual, gender and country must have text, and all six labels must be
         * not visible. Suffix is not checked.
         */
        fun updateNextButtonState() {
            val isFormValid =
                hasText(binding.inputOne) &&
                        (hasText(binding.inputThree) || binding.checkBox.isChecked ) &&
                        hasText(binding.inputTwo) &&
                        hasText(binding.maskedInput) &&
                        hasText(binding.inputFour) &&
                        !InputHelper.isTextEqual(binding.suggestTwo,"txtSelectGender", binding.suggestTwo, "Select Gender") &&
                        hasSelection(binding.suggestTwo) &&
                        hasSelection(binding.suggestOne) &&
                        ViewUtils.isNotVisible(binding.labelTwo) &&
                        ViewUtils.isNotVisible(binding.labelFour) &&
                        ViewUtils.isNotVisible(binding.labelThree) &&
                        ViewUtils.isNotVisible(binding.labelSix) &&
                        ViewUtils.isNotVisible(binding.labelFive) &&
                        ViewUtils.isNotVisible(binding.labelOne)

            // Enabled state, text colour and background change together, so the button never looks
            // active while it is disabled.
            if (isFormValid) {
                binding.secondButton.isEnabled = true
                binding.secondButton.setTextColor(requireContext().getColor(R.color.white_a90))
                binding.secondButton.setBackgroundResource(R.drawable.bg_overseas_button)
            } else {
                binding.secondButton.isEnabled = false
                binding.secondButton.setTextColor(requireContext().getColor(R.color.disabled_text))
                binding.secondButton.setBackgroundResource(R.drawable.bg_action_button_disabled)
            }
        }

}

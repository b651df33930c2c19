/*
 * Lets the user pick a city and branch inside a multi-step onboarding form whose labels, buttons
 * and next destination depend on the flowType string set by the Factory. onViewCreated restores
 * earlier choices from the "Step7Prefs" preferences, asks the view model for branch or product
 * data for a restored city, and wires the input fields and view model events to listener objects
 * that take this fragment. updateNextButtonState gates the next button on both fields, and proceed
 * then opens an activity or adds the next fragment for the current flow.
 */
package app.accountform

import account.onboarding.OnboardingViewModel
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
import app.branch.BranchSelectorLambda
import app.branch.ContentBindingLambda
import app.branch.FormStateLambda
import app.branch.ViewActionLambda
import app.cache.SessionCache
import app.databinding.FormBaseBinding
import app.forms.FocusTextSizeListener as CityFocusListener
import app.forms.FocusTextSizeListener
import app.forms.InputHelper
import app.mfa.settlement.SettlementFilterHandler
import app.selection.CitySelectedListener
import app.settlement.ui.ActionClickListener
import app.ui.callbacks.ActivityActionHandler
import app.ui.callbacks.SwitchCallback
import app.ui.callbacks.ViewEventHandler
import app.util.hasText
import app.util.setGone as hide
import app.util.setInvisible
import app.util.show
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoBoaResponse
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

class BranchSelectFragment : BaseInjectedFormFragment() {
    lateinit var binding: FormBaseBinding
    lateinit var sharedPreferences: SharedPreferences
    val viewModel: OnboardingViewModel by viewModels()
    var validationData: ListOfValidationData? = null

    /**
     * Stays 0 until a restored city name matches an entry in validationData.boaCities, and the
     * view model is only asked to load data once that match is found.
     */
    var selectedCityId: Int = 0

    /**
     * Stays 0 unless a saved "selected_branchID" string is found and parsed.
     */
    var selectedBranchId: Int = 0

    var items = ArrayList<BOABranchesData>()

    val pendingItems = ArrayList<BOABranchesData>()
    lateinit var branchAdapter: ArrayAdapter<String>
    var sourceFlow = hhk.g_2.a(10025)
    /**
     * Both lastFlow and flowType start from the same value as sourceFlow, and flowType is replaced
     * when the Factory is used.
     */
    var lastFlow = sourceFlow
    var flowType = sourceFlow
    var branches: List<BOABranchesData>? = null
    var maoBoaResponse: MaoBoaResponse? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.form_base,
            container, false
        )
        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferences =
            requireActivity().getSharedPreferences("Step7Prefs", Context.MODE_PRIVATE)
        // Sets the step counter for each flow, for example FROM_OPEN_ACCOUNT shows step 5 of 7. A
        // flowType outside these four strings leaves the title, bar and footer as they are in the
        // layout.
        when (flowType) {
            "FROM_OPEN_ACCOUNT", "confirm_from_maa_edit" -> {
                binding.titleText.text = "5"
                binding.loadingIndicator.setProgress(5)
                binding.loadingIndicator.setMax(7)
                binding.footerText.text = "7"
            }

            "FROM_BANKING_SERVICES", "confirm_from_register_maa_edit" -> {
                binding.titleText.text = "4"
                binding.loadingIndicator.setProgress(4)
                binding.loadingIndicator.setMax(6)
                binding.footerText.text = "6"
            }
        }
        branchAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            ArrayList()
        )
        binding.txtSelectBranch.setAdapter(branchAdapter)
        // Falls back to the field's current trimmed text, so without a saved city the lookup below
        // runs against whatever the field already shows.
        var selectedCity = sharedPreferences.getString("selected_city", binding.txtSelectCity.trimmedText)
        selectedCity?.let {
            binding.txtSelectCity.setText(it)
            // With validationData null or no city of that exact name, no id is set and no load is
            // requested. A matched city whose id is null throws here.
            validationData?.boaCities?.find { city ->
                city.city == it
            }?.let { city ->
                selectedCityId = city.id!!
                binding.txtSelectCity.setTextColor(requireContext().getColor(R.color.primary_dark))
                binding.passwordLayout.hint = ""
                binding.emailLayout.hint = ""

                // Open-account flows request branches and banking-services flows request product
                // types, both keyed by the city id as a string.
                when (flowType) {
                    "confirm_from_maa_edit", "FROM_OPEN_ACCOUNT" -> {
                        viewModel.loadBranches(selectedCityId.toString())
                    }

                    "confirm_from_register_maa_edit", "FROM_BANKING_SERVICES" -> {
                        viewModel.loadProductTypes(selectedCityId.toString())
                    }
                }
            }
        }
        sharedPreferences.getString("selected_branch", null)?.let {
            binding.txtSelectBranch.setText(it)
            binding.cvDisclaimerBranchAddress.show()
        }
        sharedPreferences.getString("selected_branchID", null)?.let {
            // A saved value that is not a valid integer makes toInt throw.
            selectedBranchId = it.toInt()
        }
        // With no saved address the disclaimer is set to an empty string.
        binding.txtDisclaimerAddress.setText(sharedPreferences.getString("address", ""))

        // The city field turns red when it is compared equal to the "Select City" placeholder, and
        // dark otherwise.
        if (InputHelper.isTextEqual(binding.txtSelectCity, "txtSelectCity", binding.txtSelectCity, "Select City")) {
            binding.txtSelectCity.setTextColor(requireContext().getColor(R.color.red))
        } else {
            binding.txtSelectCity.setTextColor(requireContext().getColor(R.color.primary_dark))
        }
        binding.txtSelectBranch.addTextChangedListener(ItemColorWatcher(this))
        binding.txtDisclaimerAddress.addTextChangedListener(PrefsSaveWatcher(this))
        binding.txtSelectCity.onFocusChangeListener =
            CityFocusListener(this, 1)
        binding.txtSelectBranch.onFocusChangeListener =
            FocusTextSizeListener(this, 1)

        // Only the edit flows show a back button, and they relabel the next button as a return to
        // the review screen.
        when (flowType) {
            "FROM_OPEN_ACCOUNT", "FROM_BANKING_SERVICES" -> {
                binding.btnBack.hide()
                binding.btnNext.text = getString(R.string.proceed)
            }

            "confirm_from_maa_edit", "confirm_from_register_maa_edit" -> {
                binding.btnBack.show()
                binding.btnNext.text = getString(R.string.back_to_review)
                binding.btnBack.text = getString(R.string.out_of_branch)
            }
        }


        // Runs after the saved city and branch are written into the fields, so the button's first
        // state matches the restored values.
        updateNextButtonState()


        // Every listener and observer below is tied to viewLifecycleOwner, so it is removed when
        // this fragment's view is destroyed.
        childFragmentManager.setFragmentResultListener("citySelected", viewLifecycleOwner, CitySelectedListener(this))
        viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver(SettlementFilterHandler(this, 3)))
        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver(SwitchCallback(this, 5)))
        viewModel.viewActionEvent.observe(viewLifecycleOwner, EventObserver(ViewActionLambda(this, 6)))
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver(ActivityActionHandler(this, 4)))
        viewModel.maoBoaEvent3.observe(viewLifecycleOwner, EventObserver(ContentBindingLambda(this, 3)))
        viewModel.maoBoaEvent4.observe(viewLifecycleOwner, EventObserver(FormStateLambda(this, 5)))
        viewModel.boaBranches.observe(viewLifecycleOwner, EventObserver(BranchSelectorLambda(this, 2)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ViewEventHandler(this, 5)))
        binding.txtSelectCity.setOnClickListener(ActionClickListener(this, 1))

        binding.txtSelectBranch.setOnItemClickListener(BranchClickListener(this))
    }

    /**
     * When b is true, the next button (and the back button in edit flows) is shown and the
     * progress button is hidden. When b is false this is reversed. Any other flowType changes
     * nothing.
     */
    fun setLoading(b: Boolean)
    {
        when (flowType) {
            "FROM_OPEN_ACCOUNT", "FROM_BANKING_SERVICES" -> {
                if (b) {
                    binding.btnNext.show()
                    binding.progressButton.setInvisible()
                } else {
                    binding.btnNext.setInvisible()
                    binding.progressButton.show()
                }
            }

            "confirm_from_maa_edit", "confirm_from_register_maa_edit" -> {
                if (b) {
                    binding.btnBack.show()
                    binding.btnNext.show()
                    binding.progressButton.setInvisible()
                } else {
                    binding.btnBack.setInvisible()
                    binding.btnNext.setInvisible()
                    binding.progressButton.show()
                }
            }
        }
    }

    fun proceed()
    {
        when (flowType) {
            "FROM_OPEN_ACCOUNT" -> {
                // The open-account flow leaves this fragment for another activity and passes the
                // cached activation data, the validation data and its source through the holder.
                val otpData = SessionCache.cachedActivationCodeData
                val intent = Intent(activity, MAADrataRoActivity::class.java)

                val argumentsHolder = MAADrataRoActivity.ArgumentsHolder
                // Uses a new Bundle when the intent has no extras, so the holder always has a
                // bundle to write into.
                val extras = intent.extras ?: Bundle()
                // The holder writes its arguments into the bundle it is bound to
                try {
                    argumentsHolder.currentBundle = extras
                    argumentsHolder.emptyArgument = otpData
                    argumentsHolder.activationArgument = validationData
                    argumentsHolder.sourceArgument = "FROM_OPEN_ACCOUNT"
                } finally {
                    // Clearing the holder in finally unbinds it from this bundle even if one of
                    // the assignments throws.
                    argumentsHolder.currentBundle = null
                }
                // Puts the filled bundle back onto the intent, because the bundle may be a new one
                // that the intent does not hold yet.
                intent.replaceExtras(extras)

                startActivity(intent)
            }

            "FROM_BANKING_SERVICES" -> {
                // validationData!! throws if the fragment was created without the Factory. The
                // Factory always sets validationData to a non-null value.
                addFragment(
                    AccountApplicationForm.Factory.newInstance(
                        validationData!!,
                        entryPoint = flowType
                    )
                )
            }

            "confirm_from_maa_edit" -> {
                // Each edit flow goes back to the review screen with the flow it came from, here
                // FROM_OPEN_ACCOUNT, along with the response and branch list passed in through the
                // Factory.
                addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!,
                        "FROM_OPEN_ACCOUNT", maoBoaResponse, branches
                    )
                )
            }

            "confirm_from_register_maa_edit" -> {
                addFragment(
                    MaoBoaReviewFragment.Factory.newInstance(
                        validationData!!,
                        "FROM_BANKING_SERVICES", maoBoaResponse, branches
                    )
                )
            }
        }
    }



    /**
     * The form is valid only when both fields have text and the branch field is not equal to its
     * "Select Branch" placeholder. For example, a typed city with the branch still on the
     * placeholder leaves the button disabled and grey.
     */
    fun updateNextButtonState() {
        val isFormValid = binding.txtSelectCity.hasText() &&
                binding.txtSelectBranch.hasText() && !InputHelper.isTextEqual(binding.txtSelectBranch, "txtSelectBranch", binding.txtSelectBranch, "Select Branch")
        binding.btnNext.isEnabled = isFormValid
        binding.btnNext.setTextColor(
            if (isFormValid) requireContext().getColor(R.color.white)
            else requireContext().getColor(R.color.cola)
        )

        binding.btnNext.setBackgroundResource(
            if (isFormValid) R.drawable.button_primary_background
            else R.drawable.button_disabled_background
        )
    }
    /**
     * Values are stored in plain fields rather than in the arguments bundle, so a fragment
     * recreated through the empty constructor starts with the default flowType and with null data.
     */
    companion object Factory {
        fun newInstance(
            validationData: ListOfValidationData, maoBoaResponse: MaoBoaResponse?,
            flowType: String, branches: List<BOABranchesData>? = null,
        ): BranchSelectFragment {
            val fragment = BranchSelectFragment()
            fragment.maoBoaResponse = maoBoaResponse
            fragment.validationData = validationData
            fragment.flowType = flowType
            fragment.branches = branches
            return fragment
        }
    }
}

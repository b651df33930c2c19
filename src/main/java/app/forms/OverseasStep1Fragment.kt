package app.forms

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
import app.util.hasSelection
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

    lateinit var binding: PaymentFormBinding
    lateinit var sharedPreferences: SharedPreferences
    var boaEditResponse: MAFBOAEditResponse? = null
    var validationData: ListOfValidationData? = null
    lateinit var genderAdapter: ArrayAdapter<String>
    lateinit var suffixAdapter: ArrayAdapter<String>
    lateinit var countryOfBirthAdapter: ArrayAdapter<String>
    var datePickerFragment: DatePickerFragment? = null
    var entryPoint: String = hhk.g_2.a(14120)
    val genderIds = mutableListOf<Any?>()
    val countryOfBirthIds = mutableListOf<Any?>()
    val pendingIds = mutableListOf<Any?>()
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

    fun applyMiddleNameCheck(isChecked: Boolean) {
        sharedPreferences.edit()
            .putBoolean("check_middle_name", isChecked)
            .apply()
        if (isChecked) {
            binding.D.isEnabled = false
            clearText(binding.D)
            binding.D.setBackgroundResource(R.drawable.bg_edit_text_disabled)
            ViewUtils.setGone(binding.E)
        } else {
            binding.D.isEnabled = true
            binding.D.setBackgroundResource(R.drawable.bg_payment_edit_text)
        }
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

        this.binding = binding

        val view = binding.root
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = requireActivity().getSharedPreferences(
            "OverseasStep1Prefs",
            Context.MODE_PRIVATE
        )


        genderAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf<String>()
        )
        binding.I.setAdapter(genderAdapter)

        validationData?.gender?.let {
                for (item in it) {
                    genderIds.addAll(ListUtils.singleton(item))
                    genderAdapter.add("Select Gender")
                    genderAdapter.add(item.gender)

                    val preloadedGender =
                        sharedPreferences.getString("selected_gender", "Select Gender")
                    binding.I.setText(preloadedGender,false)
                    if (preloadedGender == "Select Gender") {
                        val hintColor = requireContext().getColor(R.color.ft_textHintDark)
                        binding.I.setTextColor(hintColor)
                    } else {
                        val textColor = requireContext().getColor(R.color.white)
                        binding.I.setTextColor(textColor)
                    }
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
        binding.J.setAdapter(suffixAdapter)

        validationData?.suffix?.let {
                for (item in it) {
                    suffixIds.addAll(ListUtils.singleton(item))
                    suffixAdapter.add("Select Suffix")
                    suffixAdapter.add(item.suffix)
                    val preloadedSuffix = sharedPreferences.getString("selected_suffix", "Select Suffix")
                    binding.J.setText(preloadedSuffix, false)
                    if (preloadedSuffix == "Select Suffix") {
                        val hintColor = requireContext().getColor(R.color.ft_textHintDark)
                        binding.J.setTextColor(hintColor)
                    } else {
                        val textColor = requireContext().getColor(R.color.white)
                        binding.J.setTextColor(textColor)
                    }
                    if (suffixAdapter.count > 0) {
                        suffixAdapter.remove("Select Suffix")
                    }
                }
            }

        suffixAdapter.add("Not Applicable")

        countryOfBirthAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf<String>()
        )
        binding.H.setAdapter(countryOfBirthAdapter)



        validationData?.countryOfBirth?.let {
                for (item in it) {
                    countryOfBirthIds.addAll(ListUtils.singleton(item))
                    countryOfBirthAdapter.add(item.country)

                    val preloadedCountryOfBirth =
                        sharedPreferences.getString("selected_country_of_birth", "PHILIPPINES")
                    binding.H.setText(preloadedCountryOfBirth,false)
                }
            }


        val savedFirstName = sharedPreferences.getString("firstName", "")
        val savedMiddleName = sharedPreferences.getString("middleName", "")
        val savedLastName = sharedPreferences.getString("lastName", "")
        val savedPlaceOfBirth = sharedPreferences.getString("placeBirth", "")
        val savedDateOfBirth = sharedPreferences.getString("dateBirth", "")
        val savedGender = sharedPreferences.getString("selected_gender", "Select Gender")
        val savedCountryOfBirth =
            sharedPreferences.getString("selected_country_of_birth", "PHILIPPINES")
        binding.H.setText(savedCountryOfBirth, false)
        binding.I.setText(savedGender, false)
        binding.z.setText(savedFirstName)
        binding.B.setText(savedLastName)
        binding.F.setText(savedPlaceOfBirth)
        binding.x.setText(savedDateOfBirth)
        binding.D.setText(savedMiddleName)
        val savedSuffix = sharedPreferences.getString("selected_suffix", "Select Suffix")
        binding.J.setText(savedSuffix, false)
        val isChecked = sharedPreferences.getBoolean("check_middle_name", false)
        binding.u.isChecked =isChecked
        applyMiddleNameCheck(isChecked)
        binding.z.addTextChangedListener(LengthLimitWatcherB(this))

        binding.D.addTextChangedListener(LengthLimitWatcherD(this))

        binding.B.addTextChangedListener(CardFieldWatcher(this))

        binding.J.addTextChangedListener(SpinnerColorWatcher(this))

        // State shared with the date-of-birth formatter across text changes
        val current = Ref.ObjectRef<String>()
        current.element = ""
        val ddmmyyyy = Ref.ObjectRef<String>()
        val isUpdating = Ref.BooleanRef()
        val cal = Calendar.getInstance()

        binding.x.addTextChangedListener(ExpiryDateWatcher(isUpdating, current, cal, ddmmyyyy, this))

        binding.F.addTextChangedListener(FieldWatcherC(this))

        binding.I.addTextChangedListener(ColorTextWatcher(this))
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
        datePickerFragment?.cancelCallback = cancelCallback
        datePickerFragment?.setArguments(args)

        binding.x.setOnTouchListener(DrawableTouchListener(this))

        binding.z.onFocusChangeListener = CancelCallback(this)

        binding.D.setOnFocusChangeListener(FetchMfaDataTContinuation(this))

        binding.B.setOnFocusChangeListener(BillerPaymentContinuation(this))

        binding.J.setOnFocusChangeListener(BillViewModel(this, 0))

        binding.x.setOnFocusChangeListener(FocusTextSizeListener(this, 0))

        binding.F.setOnFocusChangeListener(BackingMap(this))

        binding.I.setOnFocusChangeListener(ThirdFieldFocusListener(this, 1))

        binding.H.setOnFocusChangeListener(FourthFieldFocusListener(this, 1))

        when (entryPoint) {
            "confirm_from_maa_edit",
            "confirm_from_register_maa_edit"
            -> {
                binding.t.text = getString(R.string.button_confirm)
                binding.s.text = getString(R.string.text_ok)
            }

            "FROM_BANKING_SERVICES",
            "FROM_OPEN_ACCOUNT"-> {
                binding.t.text = getString(R.string.text_continue)
                binding.s.text = getString(R.string.button_skip)
            }
        }

        updateNextButtonState()
        viewModel.idSavedEvent.observe(getViewLifecycleOwner(), EventObserver(ViewActionLambda(this,4)))
        viewModel.addressSavedEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(ActionDispatcher(this, 2))
        )
        viewModel.contactSavedEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(ActivationFormAction(this, 1))
        )
        viewModel.clearEventV0.observe(
            getViewLifecycleOwner(),
            EventObserver(DispatchFunction(this, 0))
        )
        viewModel.retryEvent.observe(
            getViewLifecycleOwner(),
            EventObserver(DocumentFormCallback(this, 0))
        )
        viewModel.initialInfoDetailEvent.observe(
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
        viewModel.contactDetailsEvent2.observe(
            getViewLifecycleOwner(),
            EventObserver(ActivationFlowCallback(this, 2))
        )

        viewModel.resetEventS1.observe(getViewLifecycleOwner(), EventObserver(ActionCallback(this, 4)))


        viewModel.errorMessage.observe(
            getViewLifecycleOwner(),
            EventObserver(ShareAccountDialogCallback(this, 2))
        )
        viewModel.validationErrors.observe(
            getViewLifecycleOwner(),
            EventObserver(MultiStepUpdater(this, 1))
        )

        binding.u.setOnCheckedChangeListener(CheckChangeListener(this))

        binding.I.onItemClickListener = BranchItemClickListener(this)

        binding.J.onItemClickListener = CityItemClickListener(this)

        binding.H.onItemClickListener = FragmentItemClickListener(this,1)

    }

    object Factory {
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

    fun launchNextScreen() {
        when (entryPoint) {
            "confirm_from_maa_edit" -> {
                val frag =
                    BoaReviewFragment.Factory.create(
                        boaEditResponse = boaEditResponse,
                        validationData = validationData!!,
                        boaBranches = boaBranches,
                        overseasBranches = overseasBranches,
                        listIdData = listIdData
                    )
                addFragment(frag)
            }

            "confirm_from_register_maa_edit" -> {
                val validation = validationData!!
                val frag = BoaReviewFragment()
                frag.boaEditResponse = null
                frag.validationData = validation
                frag.boaBranches = boaBranches
                frag.entryPoint = "FROM_BANKING_SERVICES"
                frag.registerBoaEditResponse = registerBoaEditResponse
                frag.overseasBranches = overseasBranches
                frag.listIdData = listIdData
                addFragment(frag)
            }

            "FROM_BANKING_SERVICES" -> {
                val intent = Intent(activity, MAFDepositAgreementActivity::class.java)
                val extras = intent.extras ?: Bundle()
                // Args writes into the bundle only while it is attached
                with(MAFDepositAgreementActivity.Args){
                    try {
                        currentBundle = extras
                        this.validationData = this@OverseasStep1Fragment.validationData
                        this.pageTitle = entryPoint
                        this.branches = overseasBranches
                    } finally {
                        currentBundle = null
                    }
                }
                intent.replaceExtras(extras)
                startActivity(intent)
            }
            "FROM_OPEN_ACCOUNT" -> {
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
        println("overseas $overseasBranches")

    }

        fun updateNextButtonState() {
            val isFormValid =
                hasText(binding.z) &&
                        (hasText(binding.D) || binding.u.isChecked ) &&
                        hasText(binding.B) &&
                        hasText(binding.x) &&
                        hasText(binding.F) &&
                        !isTextEqual(binding.I,"txtSelectGender", binding.I, "Select Gender") &&
                        hasSelection(binding.I) &&
                        hasSelection(binding.H) &&
                        ViewUtils.isNotVisible(binding.A) &&
                        ViewUtils.isNotVisible(binding.E) &&
                        ViewUtils.isNotVisible(binding.C) &&
                        ViewUtils.isNotVisible(binding.K) &&
                        ViewUtils.isNotVisible(binding.G) &&
                        ViewUtils.isNotVisible(binding.y)

            if (isFormValid) {
                binding.t.isEnabled = true
                binding.t.setTextColor(requireContext().getColor(R.color.white_a90))
                binding.t.setBackgroundResource(R.drawable.bg_overseas_button)
            } else {
                binding.t.isEnabled = false
                binding.t.setTextColor(requireContext().getColor(R.color.disabled_text))
                binding.t.setBackgroundResource(R.drawable.bg_action_button_disabled)
            }
        }

}

/*
 * Collects an ID type, ID number and optional expiry date during onboarding, restores earlier
 * entries from the OverseasStep4Prefs preferences, and enables the next button only when the
 * needed fields are filled. onCreateView inflates the binding and, when the fields are still
 * empty, fills them from the arguments. onViewCreated then wires the watchers, focus listeners and
 * date picker, starts a load chosen by origin, and subscribes to OnboardingViewModel events. Those
 * events go to small handler objects or to navigateNext, which opens the review screen or the next
 * step depending on origin.
 */
package app.forms

import com.garvanix.android.R

import account.onboarding.OnboardingViewModel
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PinFormBindingBase
import app.session.AccountPrefs
import app.util.clearText
import app.util.hasText
import app.util.hasText as hasValue
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.MAFRegisterBoaEditResponse
import com.garvanix.android.models.OverseasBranchesData
import datepicker.MinDatePickerFragment
import app.mps.actions.MpsFragmentActionHandler
import app.mps.actions.MpsResultHandler
import ui.dialog.ActionResultHandler
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Form for ID type, ID number and expiry date. What it loads, the button labels and the next
 * screen all depend on origin, which Factory.newInstance sets and keeps in the arguments.
 */
class IdDetailsFragment : OverseasBaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    lateinit var binding: PinFormBindingBase

    val viewModel: OnboardingViewModel by viewModels()

    /**
     * Assigned in onViewCreated from the OverseasStep4Prefs file; the form's restored values and
     * the item click listener read and write it.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Required by navigateNext, which dereferences it with !!, so it must be set by newInstance or
     * by the arguments before any save event arrives.
     */
    var validationData: ListOfValidationData? = null
    var boaEditResponse: MAFBOAEditResponse? = null
    var registerBoaEditResponse: MAFRegisterBoaEditResponse? = null
    var idTypeAdapter: ArrayAdapter<String>? = null
    var idDataList: List<ListIDData>? = null
    var boaBranches: List<BOABranchesData>? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    var datePicker: MinDatePickerFragment? = null
    /**
     * Stays 0 unless a selected_idTypeID string was stored earlier and is parsed back in
     * onViewCreated.
     */
    var selectedIdTypeId: Int = 0
    /**
     * updateNextButton searches this list to see whether the chosen type needs an expiry date;
     * while it is empty, no type counts as needing one.
     */
    var idTypes = ArrayList<ListIDData>()
    var initialOrigin: String = StringLookup.StringTable.lookup(37545)
    /**
     * Starts as initialOrigin and is replaced by newInstance or by the origin argument; the load,
     * the button labels and navigateNext all branch on it.
     */
    var origin: String = initialOrigin
    /** The expiry date without its mask, as FormSubmitHandler last sent it. */
    var defaultOrigin: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment that the system recreated reads back what Factory.newInstance or its caller kept in its arguments.
        if (validationData == null) arguments?.let {
            // Each key here matches one written by newInstance; a missing key yields null, and
            // origin keeps its current value as the default.
            boaEditResponse = it.getSerializable("boaEditResponse") as MAFBOAEditResponse?
            validationData = it.getSerializable("validationData") as ListOfValidationData?
            origin = it.getString("origin", origin)
            boaBranches = it.getSerializable("boaBranches") as List<BOABranchesData>?
            registerBoaEditResponse = it.getSerializable("registerBoaEditResponse") as MAFRegisterBoaEditResponse?
            idDataList = it.getSerializable("idDataList") as List<ListIDData>?
            overseasBranches = it.getSerializable("overseasBranches") as List<OverseasBranchesData>?
        }
        // binding.presenter and lifecycleOwner must be set on the binding before LiveData in the
        // layout can bind to the view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_details, container, false)
        val view = binding.root

        binding.presenter = viewModel
        binding.lifecycleOwner = this

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every restored value below comes from this private preferences file.
        sharedPreferences = requireActivity().getSharedPreferences("OverseasStep4Prefs", MODE_PRIVATE)

        // The adapter starts empty, and the dropdown is bound to it at once so later list loads
        // can fill it in place.
        idTypeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, arrayListOf())
        binding.txtSelectIdType.setAdapter(idTypeAdapter)


        // Edit and open-account origins call loadAccount, while the register-edit and
        // banking-services origins call loadDetail; both receive the stored int as a string, or
        // "0" when it is absent. Any other origin loads nothing.
        when (origin) {
            "confirm_from_maa_edit", "FROM_OPEN_ACCOUNT" -> {
                viewModel.loadAccount(AccountPrefs.sharedPref.getInt(hhk.g_2.a(15135), 0).toString())
            }

            "confirm_from_register_maa_edit", "FROM_BANKING_SERVICES" -> {
                viewModel.loadDetail(AccountPrefs.sharedPref.getInt(hhk.g_2.a(15135), 0).toString())
            }
        }

        binding.txtSelectIdType.hint = "Select ID Type"

        val savedIdType = sharedPreferences.getString("selected_id", null)
        val savedIdNumber = sharedPreferences.getString("idNumber", "")
        val savedExpiryDate = sharedPreferences.getString("expiryDate", "")

        // Restore UI State
        binding.txtSelectIdType.setText(savedIdType, false)
        binding.txtIdNumber.setText(savedIdNumber)
        binding.txtIdExpiryDate.setText(savedExpiryDate)
        val savedId = sharedPreferences.getString("selected_idTypeID", null)
        // The id is stored as a string, so toInt turns it back into a number; if it was never
        // stored, the 0 default is kept.
        savedId?.let { selectedIdTypeId = it.toInt() }

        // Defaults to true, so on a first visit the date field shows. When it is false, the date
        // is cleared and its error hidden, so neither can hold back updateNextButton.
        val isExpiryDateEnabled = sharedPreferences.getBoolean("expiryDateEnabled", true)
        if (isExpiryDateEnabled) {
            binding.lblIdExpiryDate.show()
            binding.txtIdExpiryDate.show()
        } else {
            binding.lblIdExpiryDate.setGone()
            binding.txtIdExpiryDate.setGone()
            binding.txtIdExpiryDate.clearText()
            binding.txtIdExpiryDateError.setGone()
        }

        binding.txtSelectIdType.addTextChangedListener(IdTypeTextWatcher(this))
        binding.txtIdNumber.addTextChangedListener(LengthLimitWatcher2(this))

        // Mask setup
        val previousText = Ref.ObjectRef<String>()
        previousText.element = ""
        val formattedDate = Ref.ObjectRef<String>()
        val isFormatting = Ref.BooleanRef()
        val calendar = Calendar.getInstance()
        // The Ref holders are given to the watcher so its state persists across text changes
        // instead of being reset on each callback.
        val dateWatcher = DateMaskWatcher(isFormatting, previousText, calendar, formattedDate, this)

        binding.txtIdExpiryDate.addTextChangedListener(dateWatcher)


        binding.txtSelectIdType.onFocusChangeListener = GroupFocusListener(this)


        binding.txtIdNumber.onFocusChangeListener = SecondaryGroupFocusListener(this)
        binding.txtIdExpiryDate.onFocusChangeListener = GroupFocusListener(this)
        // Only these four origins change the labels; any other origin keeps the layout's text.
        when (origin) {
            "FROM_BANKING_SERVICES", "FROM_OPEN_ACCOUNT" -> {
                binding.nextBtn.text = getString(R.string.overseas_heading_creation)
                binding.idDetailSubHeading.text = getString(R.string.overseas_sub_heading_creation)

            }

            "confirm_from_maa_edit" -> {
                binding.nextBtn.text = getString(R.string.edit_overseas_caps)
                binding.idDetailSubHeading.text = getString(R.string.fill_id_details)
            }

            "confirm_from_register_maa_edit" -> {
                binding.nextBtn.text = getString(R.string.edit_overseas_caps)
                binding.idDetailSubHeading.text = getString(R.string.fill_id_details)
            }
        }

        val bundle = Bundle().apply {
            // The listener travels as a Serializable in the picker's arguments, and it holds this
            // fragment and this bundle.
            putSerializable("DatePickerFutureFragment.EXTRA_CALLBACK", DatePickerListener(this@IdDetailsFragment, this))
        }

        datePicker = MinDatePickerFragment()
        datePicker?.skipMinDate = true
        datePicker?.arguments = bundle
        binding.txtIdExpiryDate.setOnTouchListener(DrawableEndTouchListener(this))
        // Run once here so the button matches the restored fields before the user types anything.
        updateNextButton()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
        // never touch a dead binding.
        viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver { showSuccessOverlay() })
        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver { data -> navigateNext() })
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver { data -> navigateNext() })
        viewModel.reviewSavedEvent.observe(viewLifecycleOwner, EventObserver { data -> navigateNext() })
        viewModel.idList.observe(viewLifecycleOwner, EventObserver { onLoadListDataResult(it) })
        viewModel.idInfo.observe(viewLifecycleOwner, EventObserver { onValidationResult(it) })
        viewModel.mafBoaEdit.observe(viewLifecycleOwner, EventObserver { response -> navigateToReview(response) })
        // This response is only stored here; navigateNext later hands it to the review screen for
        // the register-edit origin.
        viewModel.mafRegisterBoaEdit.observe(viewLifecycleOwner, EventObserver { registerBoaEditResponse = it  })
        viewModel.validationErrorsEvent.observe(viewLifecycleOwner, EventObserver { navigateToReview(it) })
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })

        binding.txtSelectIdType.setOnItemClickListener(AccountTypeItemClickListener(this))
    }

    /** The ID was saved: the entered ID goes on to the origin's calculation (FormSubmitHandler kind 0). */
    fun showSuccessOverlay() {
        FormSubmitHandler(this, 0)(Unit)
    }

    /** The ID types: the picker's list is filled again (IdListCallback kind 0). */
    fun onLoadListDataResult(list: List<ListIDData>) {
        IdListCallback(this, 0)(list)
    }

    /** The ID's validation answer: the origin's next screen (ValidationCallback kind 0). */
    fun onValidationResult(info: IDInfoResponse) {
        ValidationCallback(this, 0)(info)
    }

    /** The edited ID's answer: stored, and the review screen opens for its origin (MpsResultHandler kind 1). */
    fun navigateToReview(response: MAFBOAEditResponse) {
        MpsResultHandler(this, 1)(response)
    }

    /** The server's field errors, shown under their fields (MpsFragmentActionHandler kind 1). */
    fun navigateToReview(errors: HashMap<String, List<String>>) {
        MpsFragmentActionHandler(this, 1)(errors)
    }

    /** A failed request's message in the error dialog (ActionResultHandler kind 2). */
    fun showError(message: String) {
        ActionResultHandler(this, 2)(message)
    }

    /**
     * Both edit origins open BoaReviewFragment, and the register-edit case always passes
     * "FROM_BANKING_SERVICES" plus the stored register response. The open-account and
     * banking-services origins open OverseasStep3Fragment and pass their own origin on. Any other
     * origin does nothing.
     */
    fun navigateNext() {
        when (origin) {
            "confirm_from_maa_edit" -> {
                addFragment(BoaReviewFragment.Factory.create(boaEditResponse, validationData!!, boaBranches, overseasBranches, idDataList))

            }

            "confirm_from_register_maa_edit" -> {
                addFragment(
                    BoaReviewFragment.Factory.create(null,
                    validationData!!,
                    boaBranches,
                    "FROM_BANKING_SERVICES",
                    registerBoaEditResponse,
                    overseasBranches, idDataList
                ))
            }

            "FROM_OPEN_ACCOUNT" -> {
                addFragment(OverseasStep3Fragment.Factory.create(null, validationData!!, "FROM_OPEN_ACCOUNT", null, overseasBranches))
            }

            "FROM_BANKING_SERVICES" -> {
                addFragment(OverseasStep3Fragment.Factory.create(null, validationData!!, "FROM_BANKING_SERVICES", null, overseasBranches))
            }
        }
    }


    /**
     * Example: suppose idTypes holds a type "Passport" with expiryDateRequired true. If the user
     * enters Passport and a number but no date, allFieldsOpen is false and the button stays
     * disabled. For a type with the flag false or null, or one missing from idTypes, only the type
     * and number are needed. A visible expiry error disables the button in every case.
     */
    fun updateNextButton() {
        val selectedIdType = idTypes.find {
            it.idType == binding.txtSelectIdType.trimmedText() && it.expiryDateRequired == true
        }
        val allFieldsOpen = binding.txtSelectIdType.hasValue() &&
                binding.txtIdExpiryDate.hasText() &&
                binding.txtIdNumber.hasText()

        // Without a required expiry date only the ID type and number are needed
        val requiredFieldsFilled = binding.txtSelectIdType.hasValue() &&
                binding.txtIdNumber.hasText()

        val shouldEnable = if (selectedIdType != null) allFieldsOpen else requiredFieldsFilled
        // Enabling also swaps the text colour and background, so the button looks disabled
        // whenever it is.
        binding.nextBtn.apply {
            if (shouldEnable && binding.txtIdExpiryDateError.isNotVisible()) {
                isEnabled = true
                setTextColor(requireContext().getColor(R.color.blue_000072))
                setBackgroundResource(R.drawable.bg_primary_button)
            } else {
                isEnabled = false
                setTextColor(requireContext().getColor(R.color.grey_C8C8C8))
                setBackgroundResource(R.drawable.bg_disabled_button)

            }
        }

    }


    companion object Factory {
        fun newInstance(
            boaEditResponse: MAFBOAEditResponse?,
            validationData: ListOfValidationData,
            origin: String,
            boaBranches: List<BOABranchesData>? = null,
            idDataList: List<ListIDData>? = null,
            overseasBranches: List<OverseasBranchesData>?
        ): IdDetailsFragment {
            // The fields are set directly for the first onCreateView and also copied into
            // arguments, so that a recreated fragment can read them back.
            return IdDetailsFragment().apply {
                this.boaEditResponse = boaEditResponse
                this.validationData = validationData
                this.origin = origin
                this.boaBranches = boaBranches
                // Always null here and never placed in the bundle, so it is filled only by the
                // mafRegisterBoaEdit event.
                this.registerBoaEditResponse = null
                this.idDataList = idDataList
                this.overseasBranches = overseasBranches
                arguments = bundleOf("boaEditResponse" to boaEditResponse, "validationData" to validationData, "origin" to origin,
                    "boaBranches" to boaBranches, "idDataList" to idDataList, "overseasBranches" to overseasBranches)
            }
        }
    }
}

/*
 * Shows one onboarding step in which the user picks an ID type, enters an ID number and, where
 * shown, an expiry date, and listens to the OnboardingViewModel's events. Factory.create sets
 * validationData and flow on the new instance and in its arguments, and onCreateView falls back to
 * those arguments. onViewCreated then fills the ID type dropdown from validationData, restores
 * field values from the Step4Prefs preferences, and attaches watchers and focus listeners. The
 * dropdown's item clicks rerun updateNextButtonState, which decides whether the save button is
 * enabled. Save, error and navigation results arrive as view-model events, each handled by a
 * callback bound to this fragment.
 */
package app.accountform

import account.onboarding.OnboardingViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.R
import app.cardless.receipt.MultiStepUpdater
import app.databinding.MaskedInputBinding
import app.share.account.ActionDispatcher
import app.share.account.IdInfoCallback
import app.share.account.ShareAccountCallback
import app.share.account.ShareAccountClickCallback
import app.share.account.ShareAccountDialogCallback
import app.share.account.ShareAccountQrHandler
import app.share.account.ShareAccountResultCallback
import app.share.account.ValidationCallback
import app.util.clearText
import app.util.hasText as hasSelection
import app.util.hasText
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.IdType
import com.garvanix.android.models.ListOfValidationData
import datepicker.MinDatePickerFragment
import collections.ListUtils
import kotlin.jvm.internal.Ref
import java.util.Calendar

class IdVerificationFragment : BaseInjectedSheetFragment() {
    val viewModel: OnboardingViewModel by viewModels()
    /**
     * Initial value for flow. onCreateView may replace it with the flow kept in the arguments, and
     * that value can be null.
     */
    var defaultFlow = StringLookup.StringTable.lookup(9175)
    lateinit var sharedPreferences: SharedPreferences
    var flow: String? = defaultFlow
    var selectedPosition = 0
    /**
     * Created again on each onViewCreated, replacing any earlier instance.
     */
    var datePicker: MinDatePickerFragment? = null
    lateinit var selectIDTypeAdapter: ArrayAdapter<String>
    lateinit var binding: MaskedInputBinding
    /**
     * Collects each IdType from validationData in list order while the dropdown is filled, and is
     * appended to on every call of onViewCreated.
     */
    val idTypeValues = ArrayList<IdType>()
    /**
     * Null until Factory.create sets it or it is read back from the arguments. While null, the
     * dropdown stays empty and updateNextButtonState treats the expiry date as optional.
     */
    var validationData: ListOfValidationData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment that the system recreated reads back what Factory.create kept in its arguments.
        if (validationData == null) arguments?.let {
            // The nullable cast gives null when the key is missing, so validationData can still be
            // null afterwards.
            validationData = it.getSerializable("validationData") as ListOfValidationData?
            flow = it.getString("flow")
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.masked_input, container, false, null
        )
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values survive leaving this step and are restored below.
        sharedPreferences = requireActivity().getSharedPreferences("Step4Prefs", Context.MODE_PRIVATE)
        // The adapter starts empty and is backed by a mutable list, so the add and remove calls
        // below are allowed; an ArrayAdapter built on a fixed array would throw on them.
        selectIDTypeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mutableListOf())
        binding.txtSelectIdType.setAdapter(selectIDTypeAdapter)

        // For each ID type, the placeholder and the type name are added and then the first
        // placeholder is removed, so only names remain. With types A and B, the list goes from
        // [placeholder, A] to [A], then from [A, placeholder, B] to [A, B].
        validationData?.idType?.forEach {
            idTypeValues.addAll(ListUtils.singleton(it))
            selectIDTypeAdapter.apply {
                add("Select ID Type")
                add(it.idType)
            }
            // The text is set with filtering off so the dropdown does not open. A saved choice is
            // shown in midnight2, and the placeholder, which is also the default when nothing is
            // saved, is shown in steel.
            val selectedItem = sharedPreferences.getString("selected_id", "Select ID Type")
            binding.txtSelectIdType.setText(selectedItem, false)
            if (selectedItem == "Select ID Type") {
                val color = requireContext().getColor(R.color.steel)
                binding.txtSelectIdType.setTextColor(color)
            } else {
                val color = requireContext().getColor(R.color.midnight2)
                binding.txtSelectIdType.setTextColor(color)
            }

            if (selectIDTypeAdapter.count > 0) {
                selectIDTypeAdapter.remove("Select ID Type")
            }
        }

        // Load saved data from SharedPreferences
        val savedIdType = sharedPreferences.getString("selected_id", "Select ID Type")
        val savedIdNumber = sharedPreferences.getString("idNumber", "")
        val savedExpiryDate = sharedPreferences.getString("expiryDate", "")
        // Set again after the loop so the saved type is shown even when validationData has no ID
        // types; missing keys give the placeholder and empty fields.
        binding.txtSelectIdType.setText(savedIdType, false)
        binding.txtIdNumber.setText(savedIdNumber)
        binding.txtIdExpiryDate.setText(savedExpiryDate)

        // The expiry fields show by default. When the saved flag is false, they are hidden, the
        // date text is cleared so it does not carry over, and its error view is hidden.
        val isVisible = sharedPreferences.getBoolean("expiryDateEnabled", true)
        if (isVisible) {
            show(binding.lblIdExpiryDate)
            show(binding.txtIdExpiryDate)
        } else {
            setGone(binding.lblIdExpiryDate)
            setGone(binding.txtIdExpiryDate)
            clearText(binding.txtIdExpiryDate)
            setGone(binding.txtIdExpiryDateError)
        }

        // The watchers are added after the restore above, so setting the saved values does not
        // trigger them.
        binding.txtSelectIdType.addTextChangedListener(IdTypeValidationWatcher(this))
        binding.txtIdNumber.addTextChangedListener(MaxLengthWatcher(this))

        // State shared with the expiry date watcher across text changes
        val current = Ref.ObjectRef<String>()
        // current starts empty, while ddmmyyyy and isEdited start as null and false. These holders
        // are new on each onViewCreated, so the watcher's state resets with the view.
        current.element = ""
        val ddmmyyyy = Ref.ObjectRef<String>()
        val isEdited = Ref.BooleanRef()
        // Calendar for the current moment in the default time zone, shared with the watcher along
        // with the holders.
        val cal = Calendar.getInstance()

        binding.txtIdExpiryDate.addTextChangedListener(
            DateInputWatcher(
                isEdited,
                current,
                cal,
                ddmmyyyy,
                this@IdVerificationFragment
            )
        )

        // Set up the focus listeners for the input fields
        val dropdownListener = NoteFocusListener(this@IdVerificationFragment)
        binding.txtSelectIdType.onFocusChangeListener = dropdownListener
        val plainTextListener = TitleFocusListener(this@IdVerificationFragment)
        binding.txtIdNumber.onFocusChangeListener = plainTextListener
        val maskedInputListener = FocusChangeListener(this@IdVerificationFragment)
        binding.txtIdExpiryDate.onFocusChangeListener = maskedInputListener

        // Any other flow value, including null, keeps the button labels set in the layout.
        when (flow) {
            "FROM_BANKING_SERVICES", "FROM_OPEN_ACCOUNT" -> {
                binding.saveButton.text = getString(R.string.add_id)
                binding.cancelButton.text = getString(R.string.back)
            }
            "confirm_from_maa_edit", "confirm_from_register_maa_edit" -> {
                binding.saveButton.text = getString(R.string.save_and_continue)
                binding.cancelButton.text = getString(R.string.cancel)
            }
        }


        // Create the DatePicker fragment with arguments
        val bundle = Bundle()

        // The DateSetHandler is stored in the same bundle it receives, and that bundle then
        // becomes the picker's arguments. putSerializable requires the handler to be Serializable.
        bundle.putSerializable(
            "DatePickerFutureFragment.EXTRA_CALLBACK",
            DateSetHandler(
                this,
                bundle
            )
        )

        datePicker = MinDatePickerFragment().apply {
            skipMinDate = true
        }
        datePicker!!.arguments = bundle

        binding.txtIdExpiryDate.setOnTouchListener(DrawableTouchListener(this))

        // Sets the button once for the restored values, because the watchers were attached after
        // those values were set.
        updateNextButtonState()


        // Each stream is observed with the view's lifecycle, so the observers are dropped when the
        // view is destroyed and added again on the next onViewCreated. Each handler gets this
        // fragment and an integer argument.
        viewModel.idSavedEvent.observe(viewLifecycleOwner, EventObserver(ShareAccountQrHandler(this, 2)))
        viewModel.addressSavedEvent.observe(viewLifecycleOwner, EventObserver(ShareAccountCallback(this, 3)))
        viewModel.contactSavedEvent.observe(viewLifecycleOwner, EventObserver(ValidationCallback(this, 3)))
        viewModel.idInfo.observe(viewLifecycleOwner, EventObserver(IdInfoCallback(this, 1)))
        viewModel.boaEditStep7.observe(viewLifecycleOwner, EventObserver(ShareAccountClickCallback(this, 1)))
        viewModel.registerBoaEdit.observe(viewLifecycleOwner, EventObserver(ShareAccountResultCallback(this, 2)))
        viewModel.reviewSavedEvent.observe(viewLifecycleOwner, EventObserver(ShareAccountDialogCallback(this, 4)))
        viewModel.validationErrors.observe(
            viewLifecycleOwner,
            EventObserver(MultiStepUpdater(this, 4))
        )

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ActionDispatcher(this, 4)))

        // Choosing an item from the dropdown rechecks the save button.
        binding.txtSelectIdType.setOnItemClickListener { _, _, _, _ ->
            updateNextButtonState()
        }


    }

    /**
     * Acts only in the FROM_BANKING_SERVICES flow. checkNotNull throws IllegalStateException if
     * validationData is still null.
     */
    fun navigateToBankingServices() {
        if (flow == "FROM_BANKING_SERVICES") {
            val form = AccountApplicationForm.Factory.newInstance(
                checkNotNull(validationData), null, "FROM_BANKING_SERVICES", null)
            addFragment(form)
        }
    }
    /**
     * Enables the save button only when the ID type and number have text, the expiry error view is
     * not visible, and, if the selected type needs one, an expiry date has text.
     * requiresExpiryDate is true only when an IdType's name equals the trimmed selection and its
     * expiryDateRequired is true; null or false leaves the date optional. Example: if the type
     * needs a date and the number is filled but the date is empty, the button is disabled and
     * grey.
     */
    fun updateNextButtonState() {
        val selectedIdType = trimmedText(binding.txtSelectIdType)
        val requiresExpiryDate = validationData?.idType
            ?.any { it.idType == selectedIdType && it.expiryDateRequired == true }

        val areRequiredFieldsFilled =
            hasSelection(binding.txtSelectIdType) &&
                    (requiresExpiryDate != true || hasText(binding.txtIdExpiryDate)) &&
                    hasText(binding.txtIdNumber)

        val saveButton: Button = binding.saveButton
        if (areRequiredFieldsFilled && isNotVisible(binding.txtIdExpiryDateError)) {
            saveButton.apply {
                isEnabled = true
                setTextColor(requireContext().getColor(R.color.white))
                setBackgroundResource(R.drawable.navy_gradient_bg)
            }
        } else {
            saveButton.apply {
                isEnabled = false
                setTextColor(requireContext().getColor(R.color.brownishGrey))
                setBackgroundResource(R.drawable.gray_gradient_bg)
            }
        }
    }


    /**
     * Sets the fields directly on the new instance before it is returned, and keeps them in its
     * arguments for an instance that the system recreates.
     */
    companion object Factory {
        fun create(
            validationData: ListOfValidationData,
            flow: String?
        ): IdVerificationFragment {
            return IdVerificationFragment()
                .apply {
                    this.validationData = validationData
                    this.flow = flow
                    // bundleOf stores validationData as a Serializable, which matches the
                    // getSerializable read in onCreateView.
                    arguments = bundleOf("validationData" to validationData, "flow" to flow)
                }
        }
    }

}

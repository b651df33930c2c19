package app.dialogs2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.branch.ActionHandler
import app.branch.ResultHandler
import app.databinding.FormBinding
import app.mps.confirm.DialogActionLambda
import app.mps.confirm.FragmentActionHandler
import app.util.hideKeyboard
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import datepicker.DatePickerFragment
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The form sheet of the activation view model: two dropdowns (account type and number type), the
 * number and date fields, and a date picker on maskTwo. The submit event hands the typed values on
 * to EnrollCopDialogFragment (DialogActionLambda kind 5); the close event dismisses and clears it.
 */
class AccountFormFragment : BaseBottomSheetOne() {
    lateinit var binding: FormBinding
    val viewModel: BraleFenViewModel by viewModels()

    lateinit var accountTypeArrayAdapter: ArrayAdapter<String>
    lateinit var typeAdapter: ArrayAdapter<String>
    var datePicker: DatePickerFragment? = null

    val editTexts: ArrayList<EditText> = ArrayList()

    /** Position picked in the number-type dropdown (dropdownTwo). */
    var selectedTypeIndex = 0
    var isSelectionPending = false
    var defaultAccountType = ""
    var accountType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_account_dialog, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()

        with(binding) { editTexts.addAll(listOf(inputOne, inputTwo, editOne, maskOne, maskTwo, maskThree, editTwo)) }

        accountTypeArrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, resources.getStringArray(R.array.account_types))
        binding.dropdownOne.setAdapter(accountTypeArrayAdapter)
        typeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, resources.getStringArray(R.array.account_type))
        binding.dropdownTwo.setAdapter(typeAdapter)
        binding.dropdownTwo.setOnItemClickListener { _, _, position, _ -> selectedTypeIndex = position }

        datePicker = DatePickerFragment().apply {
            arguments = Bundle().apply { putSerializable(DatePickerFragment.EXTRA_CALLBACK, MaskTwoDateListener(this@AccountFormFragment)) }
        }
        binding.maskTwo.setOnTouchListener(ClearIconTouchListener(this))

        // Each event of the binding's clicks goes to the handler branch written for this sheet.
        viewModel.navigateNext.observe(viewLifecycleOwner, EventObserver(FragmentActionHandler(this, 3)))
        viewModel.navigateSupport.observe(viewLifecycleOwner, EventObserver(ResultHandler(this, 2)))
        viewModel.navigateClose.observe(viewLifecycleOwner, EventObserver(ActionHandler(this, 2)))
        viewModel.submitEvent.observe(viewLifecycleOwner, EventObserver(DialogActionLambda(this, 5)))
    }

    /** Empties every field and forgets the picked type and dates. */
    fun clearFields() {
        editTexts.forEach {
            it.setText("")
            it.clearFocus()
        }
        binding.dropdownOne.setText("", false)
        binding.dropdownTwo.setText("", false)
        selectedTypeIndex = 0
        isSelectionPending = false
        defaultAccountType = ""
        accountType = ""
    }

    /** Writes the picked date into maskTwo in the pattern the submit step reads it back with. */
    internal class MaskTwoDateListener(val fragment: AccountFormFragment) : DatePickerDialog.OnDateSetListener, Serializable {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
            with(fragment.binding.maskTwo) {
                setText(SimpleDateFormat(hhk.g_2.a(32833)).format(date))
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }
    }
}

package app.accountform

import account.onboarding.OnboardingViewModel
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AccountApplicationFormBinding
import app.callbacks3.ItemSelectListener
import app.listeners.IndexedClickListener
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

class AccountApplicationForm : BaseInjectedEditFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var binding: AccountApplicationFormBinding
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but is not shared with the activity or sibling fragments.
     */
    val viewModel: OnboardingViewModel by viewModels()

    lateinit var professionAdapter: ArrayAdapter<String>
    lateinit var selectSourceOfFundsAdapter: ArrayAdapter<String>
    lateinit var validationData: ListOfValidationData
    lateinit var cityAdapter: ArrayAdapter<String>
    var relationshipId: Int = 0
    var purposeId: Int = 0
    var professionIndex: Int = 0
    var incomeIndex: Int = 0
    var countryIndex: Int = 0
    var statusIndex: Int = 0
    var branchIndex: Int = 0

    lateinit var branchList: List<BOABranchesData>
    lateinit var maoBoaResponse: MaoBoaResponse

    val incomes: ArrayList<String> = ArrayList()
    val professions: ArrayList<String> = ArrayList()
    val countries: ArrayList<String> = ArrayList()
    lateinit var selectWorkProfessionAdapter: ArrayAdapter<String>
    val branches: ArrayList<String> = ArrayList()
    lateinit var adapter: ArrayAdapter<String>
    val civilStatuses: ArrayList<String> = ArrayList()
    lateinit var countryAdapter: ArrayAdapter<String>
    var entryPoint: String = hhk.g_2.a(30197)
    val purposes: ArrayList<String> = ArrayList()
    private val relationshipList: ArrayList<String> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<AccountApplicationFormBinding>(inflater, R.layout.account_application_form, container, false)
        // Without a lifecycle owner, LiveData bound from the view model would not update the
        // layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Update the action button text and the cancel button visibility based on the entry point
     */
    fun updateCancelButton() {
        // No else branch: any other entryPoint, including the default, leaves the button text and
        // cancel visibility as the layout set them.
        when (entryPoint) {
            "FROM_OPEN_ACCOUNT", "FROM_BANKING_SERVICES" -> {
                binding.secondButton.text =
                    getString(R.string.next_login_button_text_please)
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
        // This is an exact, case-sensitive match on the displayed text, so the Others field
        // appears only when the selected item reads exactly "Others".
        if (binding.txtSelectWorkProfession.text.toString() == "Others") {
            binding.lblOthers.show()
            binding.txtOthers.show()
        } else {
            binding.lblOthers.setGone()
            binding.txtOthers.setGone()
            // Hiding alone would keep the typed text and error styling. Clearing them means a
            // later switch back to Others starts empty, with the normal background and no error.
            binding.txtOthers.clearText()
            binding.txtOthers.setBackgroundResource(R.drawable.edit_text_background)
            binding.txtOthersError.setGone()
        }
    }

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
        binding.txtSelectWorkProfession.onItemClickListener = WorkProfessionItemClickListener(this)
        binding.dropdownSix.onItemClickListener = DropdownSixItemClickListener(this)
        binding.dropdownSeven.onItemClickListener = DropdownSevenItemClickListener(this)
        binding.dropdownEight.onItemClickListener = ItemSelectListener(this, 1)
    }

}

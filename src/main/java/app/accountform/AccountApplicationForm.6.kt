package app.accountform

import android.content.SharedPreferences
import app.callbacks3.AmountFieldFocusListener
import app.callbacks3.CurrencyFieldFocusListener
import app.callbacks3.FirstFieldFocusListener
import app.callbacks3.FourthFieldFocusListener
import app.callbacks3.SecondFieldFocusListener
import app.callbacks3.ThirdFieldFocusListener
import app.databinding.AccountApplicationFormBinding
import app.forms.FocusChangeHandler
import app.forms.FocusDispatchListener
import app.forms.FocusSwitchListener
import app.forms.FocusSwitchListenerAlt
import app.forms.InputHelper
import app.ui.callbacks.FormFocusListener
import app.util.clearText
import app.util.setGone
import app.util.show
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MaoBoaResponse

class AccountApplicationForm : BaseInjectedEditFragment() {

    private lateinit var binding: AccountApplicationFormBinding

    private var entryPoint: String? = null
    private var maoBoaResponse: MaoBoaResponse? = null
    private var branchList: List<BOABranchesData>? = null

    private val focusListeners = arrayListOf<FocusListener>()
    private val purposeItems = arrayListOf<AutoCompleteItem>()
    private lateinit var validationData: ListOfValidationData

    /**
     * Must be assigned before updateSourceOfFundsFields runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Every value goes through newInstance. validationData is lateinit and must be set here before
     * the fragment uses it.
     */
    object Factory {
        fun newInstance(
            validationData: ListOfValidationData,
            maoBoaResponse: MaoBoaResponse? = null,
            entryPoint: String?,
            branchList: List<BOABranchesData>? = null
        ): AccountApplicationForm = AccountApplicationForm().apply {
            this.validationData = validationData
            this.entryPoint = entryPoint
            this.branchList = branchList
            this.maoBoaResponse = maoBoaResponse
        }
    }


    /**
     * Each field gets its own listener with the fragment and a numeric mode. Several listener
     * types take 1 and others take 2.
     */
    private fun bindFocusListeners() {
        binding.labelEleven.onFocusChangeListener = FormFocusListener(this, 1)
        binding.fieldEleven.onFocusChangeListener = FourthFieldFocusListener(this, 2)
        binding.dropdownFour.onFocusChangeListener = SearchFocusListener(this)
        binding.dropdownThree.onFocusChangeListener = PhoneFocusListener(this)
        binding.fieldTwelve.onFocusChangeListener = FocusSwitchListenerAlt(this, 1)
        binding.fieldThirteen.onFocusChangeListener = EmailFocusListener(this)
        binding.fieldFourteen.onFocusChangeListener = PasswordFocusListener(this)
        binding.dropdownTwo.onFocusChangeListener = NameFocusListener(this)
        binding.dropdownOne.onFocusChangeListener = AddressFocusListener(this)
        binding.fieldEight.onFocusChangeListener = CityFocusListener(this)
        binding.fieldNine.onFocusChangeListener = ZipFocusListener(this)
        binding.fieldTen.onFocusChangeListener = CodeFocusListener(this)
        binding.dropdownFive.onFocusChangeListener = OwnerFocusForwarderT(this)
        binding.txtSelectSourceOfFunds.onFocusChangeListener = FocusDispatchListener(this, 1)
        binding.dropdownTen.onFocusChangeListener = FocusSwitchListener(this, 1)
        binding.txtSelectPurpose.onFocusChangeListener = FocusChangeHandler(this, 1)
        binding.dropdownEight.onFocusChangeListener = FirstFieldFocusListener(this, 2)
        binding.txtSelectRelationshipApplicant.onFocusChangeListener =
            SecondFieldFocusListener(this, 2)
        binding.fieldTwo.onFocusChangeListener = ThirdFieldFocusListener(this, 2)
        binding.autoFormatField.onFocusChangeListener = AmountFieldFocusListener(this, 2)
        binding.txtEstimatedRemittance.onFocusChangeListener =
            CurrencyFieldFocusListener(this, 2)
    }

    /**
     * Shows the free-text purpose field only while "Others" is selected.
     */
    private fun updatePurposeFields() {
        binding.txtSelectPurpose.run {
            if (InputHelper.isTextEqual(this, "txtSelectPurpose", this, "Others")) {
                binding.lblOthersPurpose.show()
                binding.txtOthersPurpose.show()
            } else {
                binding.lblOthersPurpose.setGone()
                binding.txtOthersPurpose.setGone()
                // The text is cleared as well as hidden, so a value typed under "Others" does not
                // survive another choice.
                binding.txtOthersPurpose.clearText()
                binding.txtOthersPurposeError.setGone()
                // The background is reset so that an error style does not remain once the field is
                // shown again.
                binding.txtOthersPurpose.setBackgroundResource(R.drawable.unedittext_bg)
            }
        }
    }

    /**
     * Shows the free-text relationship field only while "Others" is selected.
     */
    private fun updateRelationshipFields() {
        binding.txtSelectRelationshipApplicant.run {
            if (InputHelper.isTextEqual(this, "txtSelectRelationshipApplicant", this, "Others")) {
                binding.lblOthersRelationShip.show()
                binding.txtOthersRelationShip.show()
            } else {
                binding.lblOthersRelationShip.setGone()
                binding.txtOthersRelationShip.setGone()
                binding.txtOthersRelationShip.clearText()
                binding.txtOthersRelationShipError.setGone()
                binding.txtOthersRelationShip.setBackgroundResource(R.drawable.unedittext_bg)
            }
        }
    }

    private fun updateSourceOfFundsFields() {

        binding.txtSelectSourceOfFunds.run {
            // Matching is exact and case-sensitive on the trimmed text, so "salary" does not show
            // the employer field.
            when (trimmedText) {
                "Salary", "Commission", "Business" -> {
                    binding.lblEmployer.show()
                    binding.txtEmployer.show()
                }

                else -> {
                    binding.lblEmployer.setGone()
                    binding.txtEmployer.setGone()
                    binding.txtEmployer.clearText()
                    binding.txtEmployerError.setGone()
                    binding.txtEmployer.setBackgroundResource(R.drawable.unedittext_bg)
                }
            }
        }

        // This check is independent of the employer one above. "Allotment" is not in that list, so
        // the employer field is also hidden.
        binding.txtSelectSourceOfFunds.run {
            if (InputHelper.isTextEqual(this, "txtSelectSourceOfFunds", this, "Allotment")) {
                binding.clAllotment.show()
                // Restore the relationship chosen earlier, or the placeholder text
                val selectedRelationship =
                    sharedPreferences.getString(
                        "selected_relationship",
                        "Select Relationship to Applicant"
                    )
                // The false argument keeps setText from filtering, so restoring the value does not
                // open the dropdown.
                binding.txtSelectRelationshipApplicant.setText(selectedRelationship, false)

                // getString returns the placeholder when nothing is saved, so the hint colour
                // marks both "no saved choice" and a stored placeholder.
                if (selectedRelationship == "Select Relationship to Applicant") {
                    binding.txtSelectRelationshipApplicant.setTextColor(
                        requireContext().getColor(
                            R.color.edittext_hint_color
                        )
                    )
                } else {
                    binding.txtSelectRelationshipApplicant.setTextColor(
                        requireContext().getColor(
                            R.color.form_input_colors
                        )
                    )
                }
            } else {
                // Leaving Allotment clears every remitter and relationship field, so hidden values
                // are not kept with the form.
                binding.clAllotment.setGone()
                binding.txtRemittersName.clearText()
                binding.txtRemittersName.setBackgroundResource(R.drawable.unedittext_bg)
                binding.txtRemittersNameError.setGone()
                binding.txtEstimatedRemittance.clearText()
                binding.txtOthersRelationShip.clearText()
                binding.txtOthersRelationShipError.setGone()
                binding.lblOthersRelationShip.setGone()
                binding.txtOthersRelationShip.setGone()
                binding.txtOthersRelationShip.setBackgroundResource(R.drawable.unedittext_bg)
                // Removing the saved relationship means the placeholder comes back the next time
                // Allotment is picked.
                sharedPreferences.edit().remove("selected_relationship").apply()
            }
        }
    }

}

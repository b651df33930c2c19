package app.accountform

import android.content.SharedPreferences
import app.cache.SessionCache
import app.session.AccountPrefs
import app.text.StringUtils
import app.util.hasText
import app.util.hasValue
import app.util.isFilled
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import app.databinding.AccountApplicationFormBinding
import com.garvanix.android.R

/*
 * Account application form: enables the submit button once every required field is
 * valid, copies the present address to the permanent address or shows the permanent
 * address fields, and fills the form from the initial info.
 */
class AccountApplicationForm : BaseFragment2() {

    private lateinit var binding: AccountApplicationFormBinding

    /**
     * 1 while the permanent address follows the present address, otherwise 0.
     */
    private var sameAddressFlag: Int = 0;

    val focusListeners = ArrayList<AccountApplicationFormFocusListener>()

    private lateinit var sharedPreferences: SharedPreferences

    val purposeItems = ArrayList<DropDownItem>()

    private fun updateSubmitButton() {
        val hasAnyInput = binding.run {
            labelEleven.hasValue() && fieldEleven.isFilled() &&
                    labelTwentyFive.hasValue() && dropdownFour.hasText() && dropdownThree.hasText() &&
                    fieldTwelve.isFilled() && fieldThirteen.isFilled() && fieldFourteen.isFilled() &&

                    (firstCheckBox.isChecked || (dropdownTwo.hasText() && dropdownOne.hasText() &&
                            fieldEight.isFilled() && fieldNine.isFilled() && fieldTen.isFilled())) &&

                    fieldTwo.isFilled() &&
                    (fieldFour.isFilled() || secondCheckBox.isChecked) &&
                    fieldThree.isFilled() &&

                    ((dropdownFive.trimmedText != "Select Civil Status" && dropdownFive.hasText()) ||
                            labelSeven.hasValue()) &&

                    dropdownNine.run {

                        // Salary, Business and Commission all require fieldOne.
                        if (trimmedText == "Salary") {
                            fieldOne.isFilled()
                        } else when {
                            trimmedText == "Business" -> fieldOne.isFilled()
                            trimmedText == "Commission" -> fieldOne.isFilled()
                            trimmedText == "Allotment" -> when {

                                // For an allotment whose relationship is "Others", only fieldSeven
                                // is needed. Any other relationship needs four fields, including a
                                // relationship other than the placeholder.
                                dropdownSeven.trimmedText == "Others" -> binding.fieldSeven.isFilled()

                                else -> with(binding) {
                                    fieldFifteen.isFilled() && dropdownSeven.run { hasText() && trimmedText != "Select Relationship to Applicant" } && customAutoFormatField.isFilled() && dropdownEight.hasText()
                                }
                            }

                            else -> hasText() && trimmedText != "Select Source of Funds" && trimmedText != "Allotment"
                        }
                    }.also {
                    // return@run exits the outer binding.run, so hasAnyInput becomes false at once
                    // and later fields are not checked.
                    if (it.not()) return@run false
                } &&

                    dropdownTen.run {

                        if (trimmedText == "Others") {
                            fieldFive.isFilled()
                        } else {
                            trimmedText != "Select Work/Profession" && hasText()
                        }
                    }.also {
                    // As above, a failed work/profession check returns false from binding.run.
                    if (it.not()) return@run false
                } &&

                    autoFormatField.hasText() &&

                    dropdownSix.run {
                        if (trimmedText == "Others") {
                            fieldSix.isFilled()
                        } else {
                            trimmedText != "Select Purpose of Account Opening" && hasText()
                        }
                    }.also {
                    // As above, a failed purpose check returns false from binding.run.
                    if (it.not()) return@run false
                } &&

                    // No error label may be showing
                    listOf(
                        labelTwentySeven, labelTwentyFour, labelTwentyThree, labelTwentySix, labelTwentyEight,

                        labelTwenty, labelEighteen, labelSeventeen, labelNineteen, labelTwentyOne,

                        labelFourteen, labelTwentyNine, labelSixteen, labelNine, labelFifteen,

                        labelTwentyTwo, labelTen, labelThirteen, labelTwelve
                    ).all {
                        // Every listed error label must be hidden before submitting is allowed.
                        it.isNotVisible()
                    }
        }

        with(binding.secondButton) {
            // Enabled state, text color and background are always set together.
            if (hasAnyInput) {
                isEnabled = true
                setTextColor(requireContext().getColor(R.color.white))
                setBackgroundResource(R.drawable.maf_button_active_background)
            } else {
                isEnabled = false
                setTextColor(requireContext().getColor(R.color.custom_grey))
                setBackgroundResource(R.drawable.maf_button_background)
            }
        }
    }

    private fun setSameAsPresentAddress(isChecked: Boolean) {
        val formBinding = binding
        sameAddressFlag = if (isChecked) 1 else 0
        // Persisted under "checked_address" alongside the in-memory flag.
        sharedPreferences.edit().putBoolean("checked_address", isChecked).apply()

        if (isChecked) {
            binding.secondContainer.setGone()

            // Values are copied once, when the box is checked. Later edits to the present address
            // do not reach these fields, and unchecking leaves the copies in place.
            binding.dropdownTwo.setText(binding.dropdownFour.text)
            binding.dropdownOne.setText(binding.dropdownThree.text)
            binding.fieldEight.setText(formBinding.fieldTwelve.text)
            binding.fieldNine.setText(formBinding.fieldThirteen.text)
            binding.fieldTen.setText(binding.fieldFourteen.text)
        } else {
            binding.secondContainer.show()
        }

        // Re-evaluated because the checkbox changes which address fields are required.
        updateSubmitButton()
    }

    private fun populateInitialInfo() {
        val infoDetails = SessionCache.initialInfoDataResponse
        println("infoDetails $infoDetails")

        val accGender = AccountPrefs.sharedPref.getString("AccountManager.KEY_COUNTRY_BIRTH", "")
        println("AccGender ${accGender ?: ""}")
        // Any value other than "1", including a missing or empty one, shows "Female".
        binding.labelEleven.setText(
            when (AccountPrefs.sharedPref.getString("AccountManager.KEY_COUNTRY_BIRTH", "") ?: "") {
                "1" -> "Male"
                else -> "Female"
            }
        )

        // A non-blank birthplace is locked and greyed. A missing or blank one leaves the field
        // editable.
        infoDetails?.data?.birthplace?.takeIf { et -> !StringUtils.isBlank(et) }?.let {
            binding.fieldEleven.setText(it)
            binding.fieldEleven.setBackgroundResource(R.drawable.maf_field_background2)
            binding.fieldEleven.setTextColor(requireContext().getColor(R.color.custom_grey))
            binding.fieldEleven.isEnabled = false
        } ?: run {
            binding.fieldEleven.setBackgroundResource(R.drawable.maf_field_background)
            binding.fieldEleven.setTextColor(requireContext().getColor(R.color.custom_dark_grey))
            binding.fieldEleven.isEnabled = true
        }

        println("civil ${infoDetails?.data?.civilStatus}")
        infoDetails?.data?.civilStatus?.takeIf { et -> !StringUtils.isBlank(et) }?.let {
            binding.labelOne.setGone()
            binding.inputLayoutOne.setGone()
            binding.formContainer.show()
            // A filled labelSeven meets the civil-status requirement in updateSubmitButton without
            // the dropdown.
            binding.labelSeven.setText(it)
        } ?: run {
            binding.labelOne.show()
            binding.inputLayoutOne.show()
            binding.formContainer.setGone()
        }
    }


}
